/*
 * Contract a component implements to fill a WebViewFragment's injected fields.
 */
package com.valrelor.android.v3.features.settings.webview;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
