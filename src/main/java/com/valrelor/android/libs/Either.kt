package com.valrelor.android.libs

/**
 * References one of two possible types.
 *
 * @param <L> Left type.
 * @param <R> Right type.
 */
sealed class Either<L, R> {

  /**
   * Reduces this either into a single value.
   */
  fun <T> either(ifLeft: Function1<L, T>, ifRight: Function1<R, T>): T =
    when (this) {
      is Left -> ifLeft(this.left)
      is Right -> ifRight(this.right)
    }

  /** Returns true if this instance has a left value, false otherwise. */
  fun isLeft(): Boolean = this is Left

  /** Returns true if this instance has a right value, false otherwise. */
  fun isRight(): Boolean = this is Right

  /** Returns the left value or null if absent. */
  fun left(): L? = when (this) {
    is Left -> this.left
    is Right -> null
  }

  /** Returns the right value or null if absent. */
  fun right(): R? = when (this) {
    is Left -> null
    is Right -> this.right
  }

  /**
   * Maps the right type value and returns a new [Either].
   */
  fun <T> map(transform: Function1<R, T>): Either<L, T> =
    when (this) {
      is Left -> Left(left)
      is Right -> Right(transform(this.right))
    }

  /**
   * Maps the left type value and returns a new [Either].
   */
  fun <T> mapLeft(transform: Function1<L, T>): Either<T, R> =
    when (this) {
      is Left -> Left(transform(this.left))
      is Right -> Right(this.right)
    }

  /**
   * The value is internal, so code outside the module reads it through left(), right() or
   * either(); left() and right() return null for the other side and so cannot tell an absent value
   * from a stored null.
   */
  class Left<L, R>(internal val left: L) : Either<L, R>()
  class Right<L, R>(internal val right: R) : Either<L, R>()
}
