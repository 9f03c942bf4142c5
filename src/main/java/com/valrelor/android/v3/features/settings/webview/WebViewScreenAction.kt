/*
 * Each subclass is one instruction that the view model sends to the webview screen; the data
 * classes carry the URL, title or flag that the screen needs.
 */
package com.valrelor.android.v3.features.settings.webview

/**
 * Screen's actions
 */
sealed class WebViewScreenAction {
  object Back : WebViewScreenAction()

  data class InitWebView(val url: String) : WebViewScreenAction()
  data class InitToolbarTitle(val title: String) : WebViewScreenAction()
  data class ShowLoadingDialog(val show: Boolean) : WebViewScreenAction()
  data class DisplayOSS(val show: Boolean) : WebViewScreenAction()
  data class ShowOSSDialog(val show: Boolean) : WebViewScreenAction()
}
