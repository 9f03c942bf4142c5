/*
 * Contract a component implements to fill a WebViewActivity's injected fields.
 */
package com.valrelor.android.v3.features.settings.webview;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
