/*
 * Null-tolerant Boolean tests: isTrue and isFalse both return false for null, so neither is the
 * negation of the other.
 */
package com.valrelor.android.libs.utils;

import androidx.annotation.Nullable;

/**
 * Boolean predicates usable as method references; a null Boolean is neither true nor false.
 */
public final class BooleanUtils {
  private BooleanUtils() {
    throw new UnsupportedOperationException();
  }

  public static boolean isTrue(final @Nullable Boolean bool) {
    return bool != null && bool;
  }

  public static boolean isFalse(final @Nullable Boolean bool) {
    return bool != null && !bool;
  }
}
