/*
 * Static null tests, plus requireNotNull, which returns its argument unchanged or throws
 * NullPointerException with one of two messages.
 */
package com.valrelor.android.libs.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Null checks usable as method references in Rx chains.
 */
public final class ObjectUtils {
  private ObjectUtils() {
    throw new UnsupportedOperationException();
  }

  public static boolean isNull(final @Nullable Object object) {
    return object == null;
  }

  public static boolean isNotNull(final @Nullable Object object) {
    return object != null;
  }

  /**
   * Returns the value, or throws a NullPointerException when it is null.
   */
  public static @NonNull <T> T requireNotNull(final @Nullable T value) {
    if (value == null) {
      throw new NullPointerException("Value should not be null.");
    }
    return value;
  }

  public static @NonNull <T> T requireNotNull(final @Nullable T value, final @NonNull Class<T> klass) {
    if (value == null) {
      // The message names the class through Class.toString, e.g. "class java.lang.String required
      // to be non-null."
      throw new NullPointerException(klass.toString() + " required to be non-null.");
    }
    return value;
  }

  /**
   * Null stays null; anything else is converted with its toString.
   */
  public static @Nullable String toString(final @Nullable Object object) {
    // Unlike String.valueOf, which gives the text "null", a null here stays a null reference.
    return object == null ? null : object.toString();
  }
}
