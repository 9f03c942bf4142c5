/*
 * Immutable holder for three values of independent types, set once in the constructor and read
 * through public final fields.
 */
package com.valrelor.android.libs;

/**
 * Three values carried together through a stream.
 */
public final class Tuple<A, B, C> {
  public final A first;
  public final B second;
  public final C third;

  public Tuple(final A first, final B second, final C third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }
}
