package com.valrelor.android.v3.features.signup.signup.location;

/**
 * Generated entry point interface for the {@link LocationSelectionActivity} super class.
 */
public interface LocationSelectionActivity_GeneratedInjector {
  /**
   * Hilt calls this to field-inject the activity; the activity is the only argument.
   */
  void injectLocationSelectionActivity(LocationSelectionActivity activity);
}
