/*
 * Shows a web page inside a settings screen, with a toolbar title and an open-source licences
 * entry, all driven by WebViewViewModel. onCreate attaches the view model, inflates and binds the
 * views, configures the WebView, subscribes to every view model output, and only then fires the
 * three init inputs so their results reach handlers that are already listening. Page loads report
 * back through the WebViewClient, and toolbar back presses and licence taps go to the view model
 * inputs. A loading dialog is shown during setup and dismissed when the view model emits false on
 * showLoadingDialog.
 */
package com.valrelor.android.ui.activities.settings;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrelor.android.R;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.ui.toolbar.ToolbarView;
import com.valrelor.android.libs.utils.TransitionUtils;
import com.valrelor.android.ui.activities.MotherActivity;
import com.valrelor.android.viewmodels.settings.WebViewViewModel;
import com.uber.autodispose.AutoDispose;

import de.psdev.licensesdialog.b_2;
import de.psdev.licensesdialog.b_2$1;
import de.psdev.licensesdialog.b_2$2;
import de.psdev.licensesdialog.b_2$3;

import kotlin.Pair;

public class WebViewActivity extends MotherActivity<WebViewViewModel> {

    @BindView(R.id.mWebView) protected WebView mWebView;
    @BindView(R.id.mOpenSourceSettingsItem) protected TextView mOpenSourceSettingsItem;
    @BindView(R.id.mToolbarView) protected ToolbarView mToolbarView;

    @OnClick(R.id.mOpenSourceSettingsItem)
    protected void onOpenSourceClicked() {
        viewModel.inputs.onOpenSourceClicked();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view model is attached before super.onCreate, so it is already in place when the
        // base class's onCreate runs.
        attachViewModel(WebViewViewModel::new, savedInstanceState);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_with_toolbar, R.layout.activity_webview);
        // Binding must follow setContentView because the bound views only exist once the layout is
        // inflated.
        ButterKnife.bind(this);

        // initViews reads both the bound views and viewModel.inputs, so it has to run after
        // binding and attachment.
        initViews();

        // Each output gets the same compose/as chain, and AutoDispose ends each subscription when
        // the scope from getScopeProvider ends.
        viewModel.outputs.back()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(__ -> back());

        viewModel.outputs.initToolbarTitle()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(title -> initToolbarTitle(title));

        viewModel.outputs.initWebView()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(url -> loadUrl(url));

        viewModel.outputs.displayOSS()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(__ -> displayOSS());

        viewModel.outputs.showLoadingDialog()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(show -> displayLoadingDialog((boolean) show));

        viewModel.outputs.showOSSDialog()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(__ -> showOSSDialog());

        // These inputs are fired last so anything they cause the outputs to emit finds the
        // subscriptions above already attached.
        viewModel.inputs.shouldInitWebView();
        viewModel.inputs.shouldInitToolbar();
        viewModel.inputs.shouldInitOSS();
    }

    @Override
    public Pair<Integer, Integer> exitTransition() {
        return TransitionUtils.exit();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initViews() {
        // Toolbar back presses are handed to the view model inputs rather than handled in this
        // activity.
        mToolbarView.setBackDelegate(viewModel.inputs);
        mToolbarView.setCurrentMode(ToolbarView.Mode.NAV_BACK);

        mWebView.getSettings().setDomStorageEnabled(true);

        // Custom user agent: default one followed by the package name and version name
        try {
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            // The parts are joined with hyphens, giving "<default agent>-<package name>-<version
            // name>".
            mWebView.getSettings().setUserAgentString(
                    mWebView.getSettings().getUserAgentString() + "-" + pInfo.packageName + "-" + pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the error is logged and the default user agent is kept.
            OLog.e(e);
        }

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The callback can arrive after the page has loaded, and it only notifies the view
                // model when viewModel is not null.
                if (viewModel != null) {
                    viewModel.inputs.onPageFinished();
                }
            }
        });

        // The loading dialog is shown as soon as the views are set up, before any URL has been
        // loaded.
        displayLoadingDialog(true);
    }

    private void initToolbarTitle(String title) {
        mToolbarView.setTitle(title);
    }

    private void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    private void displayLoadingDialog(boolean show) {
        if (show) {
            showLoadingDialog(false);
        } else {
            dismissLoadingDialog();
        }
    }

    private void displayOSS() {
        // Handler for the displayOSS output; it makes the licences entry visible.
        mOpenSourceSettingsItem.setVisibility(View.VISIBLE);
    }

    // Builds and shows the open source licences dialog from the raw notices resource
    private void showOSSDialog() {
        final b_2.a_2 licenceBuilder = new b_2.a_2(this);
        licenceBuilder.d = R.raw.notices;
        // Because e_3 is set to null and d to R.raw.notices, the second branch below is the one
        // taken.
        licenceBuilder.e_3 = null;
        licenceBuilder.i = true;

        String noticesHtml;
        if (licenceBuilder.e_3 != null) {
            noticesHtml = b_2.a(licenceBuilder.a, licenceBuilder.e_3, licenceBuilder.h, licenceBuilder.i,
                    licenceBuilder.g);
        } else if (licenceBuilder.d != null) {
            // The resource id in d is unboxed with intValue and passed with a to b_2.a, and that
            // result goes through b_2.a again together with h, i and g.
            noticesHtml = b_2.a(licenceBuilder.a, b_2.a(licenceBuilder.a, licenceBuilder.d.intValue()),
                    licenceBuilder.h, licenceBuilder.i, licenceBuilder.g);
        } else {
            // This branch uses f as the HTML directly and throws IllegalStateException when f is
            // also null.
            if (licenceBuilder.f == null) {
                throw new IllegalStateException("Notices have to be provided, see setNotices");
            }
            noticesHtml = licenceBuilder.f;
        }

        b_2 licenceDialog = new b_2(licenceBuilder.a, noticesHtml, licenceBuilder.b, licenceBuilder.c,
                licenceBuilder.j, licenceBuilder.k, (byte) 0);
        WebView licenceWebView = b_2.a(licenceDialog.b);
        // The WebView returned by b_2.a loads the HTML string in d_3 as UTF-8 text/html with no
        // base URL.
        licenceWebView.loadDataWithBaseURL(null, licenceDialog.d_3, "text/html", "utf-8", null);
        AlertDialog.Builder dialogBuilder;
        // A non-zero f is used as a theme resource through ContextThemeWrapper; zero keeps the
        // plain context b.
        if (licenceDialog.f != 0) {
            dialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(licenceDialog.b, licenceDialog.f));
        } else {
            dialogBuilder = new AlertDialog.Builder(licenceDialog.b);
        }
        // The title comes from c and the positive button label from e_3, with b_2$1 as its click
        // listener.
        dialogBuilder.setTitle(licenceDialog.c).setView(licenceWebView)
                .setPositiveButton(licenceDialog.e_3, new b_2$1(licenceDialog));
        AlertDialog dialog = dialogBuilder.create();
        // The dismiss and show listeners are set before show() so both are in place when the
        // dialog appears.
        dialog.setOnDismissListener(new b_2$2(licenceDialog));
        dialog.setOnShowListener(new b_2$3(licenceDialog, dialog));
        dialog.show();
    }
}
