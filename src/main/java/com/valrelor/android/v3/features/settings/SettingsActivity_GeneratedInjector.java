/*
 * The component implements this to fill a SettingsActivity's injected fields.
 */
package com.valrelor.android.v3.features.settings;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
