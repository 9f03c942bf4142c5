/*
 * A static helper that rebuilds a string map in the order of its values.
 */
package com.valrelor.android.libs.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class JavaUtils {
  private JavaUtils() {
    throw new UnsupportedOperationException();
  }

  /**
   * A copy of the map whose iteration order follows the values in ascending order.
   */
  public static Map<String, String> sortByComparator(final Map<String, String> unsortedMap) {
    final List<Map.Entry<String, String>> entries = new ArrayList<>(unsortedMap.entrySet());
    // Uses plain String order, so "10" sorts before "9". The sort is stable, so equal values keep
    // the input map's iteration order, and a null value throws NullPointerException. For example,
    // {a=3, b=1, c=2} gives b, c, a.
    Collections.sort(entries, (lhs, rhs) -> lhs.getValue().compareTo(rhs.getValue()));
    final Map<String, String> sortedMap = new LinkedHashMap<>();
    for (Map.Entry<String, String> entry : entries) {
      sortedMap.put(entry.getKey(), entry.getValue());
    }
    return sortedMap;
  }
}
