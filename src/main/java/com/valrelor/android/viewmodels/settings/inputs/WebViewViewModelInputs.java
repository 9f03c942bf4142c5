/*
 * Inputs of WebViewViewModel; the three init calls release intent extras to their outputs.
 */
package com.valrelor.android.viewmodels.settings.inputs;

import com.valrelor.android.libs.ui.toolbar.ToolbarView;

public interface WebViewViewModelInputs extends ToolbarView.BackDelegate {
    void shouldInitWebView();
    void shouldInitToolbar();
    void shouldInitOSS();
    void onOpenSourceClicked();
    void onPageFinished();
}
