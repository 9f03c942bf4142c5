/*
 * The component implements this to fill a SettingsFragment's injected fields.
 */
package com.valrelor.android.v3.features.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
