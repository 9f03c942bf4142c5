/*
 * Holds one permission-name string constant, nested in a class named permission.
 */
package com.valrelor.android;

public final class Manifest {
  public static final class permission {
    public static final String INTERNAL_BROADCAST = "com.valrelor.android.batch.permission.INTERNAL_BROADCAST";
  }
}
