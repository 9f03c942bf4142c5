/*
 * The component implements this to fill a ContactUsFragment's injected fields.
 */
package com.valrelor.android.v3.features.settings.contactus;

public interface ContactUsFragment_GeneratedInjector {
  void injectContactUsFragment(ContactUsFragment contactUsFragment);
}
