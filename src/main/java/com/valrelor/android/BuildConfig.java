/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.valrelor.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.valrelor.android";
  public static final String BUILD_TYPE = "release";
  // Field from build type: release
  public static final boolean DEV = false;
}
