/*
 * Outputs of WebViewViewModel; each is backed by a PublishSubject, so only values emitted after
 * subscribing arrive.
 */
package com.valrelor.android.viewmodels.settings.outputs;

import io.reactivex.rxjava3.core.Observable;

public interface WebViewViewModelOutputs {
    Observable<Boolean> back();
    Observable<String> initWebView();
    Observable<String> initToolbarTitle();
    Observable<Boolean> showLoadingDialog();
    Observable<Boolean> displayOSS();
    Observable<Boolean> showOSSDialog();
}
