/*
 * The component implements this to fill a ContactUsActivity's injected fields.
 */
package com.valrelor.android.v3.features.settings.contactus;

public interface ContactUsActivity_GeneratedInjector {
  void injectContactUsActivity(ContactUsActivity contactUsActivity);
}
