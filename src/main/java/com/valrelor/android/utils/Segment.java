package com.valrelor.android.utils;

import com.valrelor.android.libs.OLog;

/**
 * Analytics calls of the older screens (screens shown, events with key/value properties). The
 * Segment service is not used any more: each call is written to the app log.
 */
public final class Segment {
  private static Segment sInstance;

  private Segment() {
  }

  public static synchronized Segment getInstance() {
    if (sInstance == null) {
      sInstance = new Segment();
    }
    return sInstance;
  }

  /**
   * properties: key, value, key, value...
   */
  public void track(final String event, final Object... properties) {
    OLog.d("Segment", "track " + event + describe(properties));
  }

  public void screen(final String name, final Object... properties) {
    OLog.d("Segment", "screen " + name + describe(properties));
  }

  public void trackLogin(final Object signupResult, final String signupType) {
    OLog.d("Segment", "login " + signupType + " " + signupResult);
  }

  private static String describe(final Object[] properties) {
    final StringBuilder builder = new StringBuilder();
    for (int index = 0; index + 1 < properties.length; index += 2) {
      builder.append(' ').append(properties[index]).append('=').append(properties[index + 1]);
    }
    return builder.toString();
  }
}
