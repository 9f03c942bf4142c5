/*
 * Drives a screen that shows a web page. It reads a title, a URL and an open-source flag from the
 * launching intent's extras, and releases each one only when the view calls the matching init
 * input. Inputs are PublishSubjects fed by the public input methods. Outputs are those subjects,
 * or aliases of them, that the view subscribes to. None of the subjects replay, so the view must
 * subscribe to an output before calling its init input, or the value is lost. All internal
 * subscriptions end with the lifecycle scope passed to the constructor.
 */
package com.valrelor.android.viewmodels.settings;

import android.os.Bundle;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.valrelor.android.libs.ActivityViewModel;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.BooleanUtils;
import com.valrelor.android.libs.utils.ObjectUtils;
import com.valrelor.android.viewmodels.settings.inputs.WebViewViewModelInputs;
import com.valrelor.android.viewmodels.settings.outputs.WebViewViewModelOutputs;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class WebViewViewModel extends ActivityViewModel implements WebViewViewModelInputs,
        WebViewViewModelOutputs {

    /**
     * Analytics client taken from the environment; only sendTracker uses it, during web view
     * initialisation.
     */
    private final Analytics mAnalytics;

    // Inputs
    private final PublishSubject<Boolean> mBackClick = PublishSubject.create();
    private final PublishSubject<Boolean> mShouldInitWebView = PublishSubject.create();
    private final PublishSubject<Boolean> mShouldInitToolbar = PublishSubject.create();
    private final PublishSubject<Boolean> mShouldInitOSS = PublishSubject.create();
    private final PublishSubject<Boolean> mOpenSourceClick = PublishSubject.create();

    // Outputs
    private final Observable<Boolean> mBack;
    private final PublishSubject<String> mToolbarTitle = PublishSubject.create();
    private final PublishSubject<String> mUrl = PublishSubject.create();
    private final PublishSubject<Boolean> mShowLoadingDialog = PublishSubject.create();
    private final PublishSubject<Boolean> mPageFinished = PublishSubject.create();
    private final PublishSubject<Boolean> mDisplayOSS = PublishSubject.create();
    private final Observable<Boolean> mShowOSSDialog;

    // Public
    public final WebViewViewModelInputs inputs = this;
    public final WebViewViewModelOutputs outputs = this;

    public WebViewViewModel(Environment environment,
                            AndroidLifecycleScopeProvider androidLifecycleScopeProvider) {
        this.mAnalytics = environment.getAnalytics();
        // Both outputs alias their input subjects, so each click passes straight through as true,
        // with no filtering.
        mShowOSSDialog = mOpenSourceClick;
        mBack = mBackClick;

        // Null intents and intents with no extras are dropped, so none of the three pipelines
        // below emits for them. Each pipeline releases the extras only when its own trigger
        // subject fires through takeWhen. A missing title or URL key yields an empty string rather
        // than no emission. The open-source pipeline emits true only for a flag that is present
        // and true.
        Observable<Bundle> bundle = intent()
                .filter(ObjectUtils::isNotNull)
                .filter(intent -> ObjectUtils.isNotNull(intent.getExtras()))
                .map(intent -> ObjectUtils.requireNotNull(intent.getExtras()));

        // Init Toolbar title
        bundle
                .compose(Transformers.takeWhen(mShouldInitToolbar))
                .map(bundle1 -> bundle1.getString("KEY_ACTIVITY_TITLE", ""))
                .to(AutoDispose.autoDisposable(androidLifecycleScopeProvider))
                .subscribe(title -> mToolbarTitle.onNext(title));

        // Init WebView
        bundle
                .compose(Transformers.takeWhen(mShouldInitWebView))
                .doOnNext(this::sendTracker)
                .map(bundle1 -> bundle1.getString("KEY_URL", ""))
                .to(AutoDispose.autoDisposable(androidLifecycleScopeProvider))
                .subscribe(url -> mUrl.onNext(url));

        // Open Source
        bundle
                .compose(Transformers.takeWhen(mShouldInitOSS))
                .filter(bundle1 -> bundle1.containsKey("KEY_SHOW_OPEN_SOURCE"))
                .map(bundle1 -> bundle1.getBoolean("KEY_SHOW_OPEN_SOURCE"))
                .filter(BooleanUtils::isTrue)
                .to(AutoDispose.autoDisposable(androidLifecycleScopeProvider))
                .subscribe(showDialog -> mDisplayOSS.onNext(true));

        // Each page-finished signal hides the loading dialog by emitting false; repeated finishes
        // emit false again.
        mPageFinished
                .to(AutoDispose.autoDisposable(androidLifecycleScopeProvider))
                .subscribe(finished -> mShowLoadingDialog.onNext(false));
    }

    // Inputs
    @Override
    public void onBackClicked() {
        mBackClick.onNext(true);
    }

    /**
     * Tracks the analytics event and then emits the URL, so it must come after subscribing to
     * initWebView, since mUrl does not replay.
     */
    @Override
    public void shouldInitWebView() {
        mShouldInitWebView.onNext(true);
    }

    @Override
    public void shouldInitToolbar() {
        mShouldInitToolbar.onNext(true);
    }

    @Override
    public void shouldInitOSS() {
        mShouldInitOSS.onNext(true);
    }

    @Override
    public void onOpenSourceClicked() {
        mOpenSourceClick.onNext(true);
    }

    @Override
    public void onPageFinished() {
        this.mPageFinished.onNext(true);
    }

    // Outputs
    @Override
    public Observable<Boolean> back() {
        return mBack;
    }

    @Override
    public Observable<String> initWebView() {
        // Emits the KEY_URL extra, or an empty string when the key is absent.
        return mUrl;
    }

    @Override
    public Observable<String> initToolbarTitle() {
        return mToolbarTitle;
    }

    @Override
    public Observable<Boolean> showLoadingDialog() {
        return mShowLoadingDialog;
    }

    @Override
    public Observable<Boolean> displayOSS() {
        // Emits true only when KEY_SHOW_OPEN_SOURCE is present and true; it never emits false.
        return mDisplayOSS;
    }

    @Override
    public Observable<Boolean> showOSSDialog() {
        return mShowOSSDialog;
    }

    /**
     * Picks the event from the open-source flag: true tracks the terms-of-service event, and a
     * missing or false flag tracks the FAQ event. For example, extras with the flag set to false
     * track SETTINGS_SCREEN_FAQ.
     */
    private void sendTracker(Bundle bundle) {
        if(bundle.containsKey("KEY_SHOW_OPEN_SOURCE")
                && bundle.getBoolean("KEY_SHOW_OPEN_SOURCE", false)) {
            this.mAnalytics.track(Events.SETTINGS_SCREEN_TERMS_OF_SERVICES);
        }
        else {
            this.mAnalytics.track(Events.SETTINGS_SCREEN_FAQ);
        }
    }
}
