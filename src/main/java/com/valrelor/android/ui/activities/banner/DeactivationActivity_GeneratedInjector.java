/*
 * Declares a single method that takes a DeactivationActivity to inject.
 */
package com.valrelor.android.ui.activities.banner;

public interface DeactivationActivity_GeneratedInjector {
  void injectDeactivationActivity(DeactivationActivity deactivationActivity);
}
