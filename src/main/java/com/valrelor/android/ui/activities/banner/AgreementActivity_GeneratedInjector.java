/*
 * Declares a single method that takes an AgreementActivity to inject.
 */
package com.valrelor.android.ui.activities.banner;

public interface AgreementActivity_GeneratedInjector {
  void injectAgreementActivity(AgreementActivity agreementActivity);
}
