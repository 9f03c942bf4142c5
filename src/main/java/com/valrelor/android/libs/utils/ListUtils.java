/*
 * Null-tolerant emptiness checks and small list builders; every list they return is a new
 * ArrayList the caller may change.
 */
package com.valrelor.android.libs.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * List helpers usable as method references in Rx chains.
 */
public final class ListUtils {
  private ListUtils() {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns a new list on each call rather than a shared empty one, so adding to it affects no
   * other caller.
   */
  public static @NonNull <T> List<T> empty() {
    return new ArrayList<>();
  }

  /**
   * A null list counts as empty.
   */
  public static boolean isEmpty(final @Nullable List<?> list) {
    return list == null || list.isEmpty();
  }

  public static boolean isNotEmpty(final @Nullable List<?> list) {
    return !isEmpty(list);
  }

  /**
   * The first element, or null for an empty list.
   */
  public static @Nullable <T> T first(final @NonNull List<T> list) {
    // A null first element also returns null, so a null result alone does not mean the list is
    // empty.
    return list.isEmpty() ? null : list.get(0);
  }

  /**
   * A reversed copy; the given list is left as it is.
   */
  public static @NonNull <T> List<T> reverse(final @NonNull List<T> list) {
    // A shallow copy: the elements themselves are shared with the given list.
    final List<T> reversed = new ArrayList<>(list);
    Collections.reverse(reversed);
    return reversed;
  }

  /**
   * A mutable list holding the single item.
   */
  public static @NonNull <T> List<T> toList(final @NonNull T item) {
    final List<T> list = new ArrayList<>();
    list.add(item);
    return list;
  }
}
