/*
 * Declares the method a Dagger component uses to inject a DeepLinkHandlerActivity.
 */
package com.valrelor.android.v3.features.deeplink;

public interface DeepLinkHandlerActivity_GeneratedInjector {
  void injectDeepLinkHandlerActivity(DeepLinkHandlerActivity deepLinkHandlerActivity);
}
