/*
 * Declares one method that performs injection into a given OnceApplication.
 */
package com.valrelor.android;

public interface OnceApplication_GeneratedInjector {
  void injectOnceApplication(OnceApplication onceApplication);
}
