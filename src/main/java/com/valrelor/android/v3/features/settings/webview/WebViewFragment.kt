/*
 * Sets up a WebView with DOM storage, JavaScript and an extended user agent, then drives it from
 * the shared WebViewViewModel. The three shouldInit calls make the view model post actions, and
 * their answers come back on the same stream the activity watches. The binding lives only between
 * onCreateView and onDestroyView. Clicks on the open source item and the page-finished callback
 * are sent back to the view model rather than handled here.
 */
package com.valrelor.android.v3.features.settings.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import com.valrelor.android.R
import com.valrelor.android.databinding.ActivityWebviewBinding
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.OLog
import com.valrelor.android.libs.rooters.Router
import com.valrelor.android.v3.base.MotherActivityV2
import dagger.hilt.android.AndroidEntryPoint
import de.psdev.licensesdialog.LicensesDialog
import javax.inject.Inject

/**
 * The web page of WebViewActivity, with the open source licences item when the intent asks for it.
 */
@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment() {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var env: Environment

    /**
     * Shared with WebViewActivity, which gave it the intent and handles Back, the title and the
     * loading dialog.
     */
    private val viewModel: WebViewViewModel by activityViewModels()

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws a
     * NullPointerException outside that window, so no view callback may touch it later.
     */
    private var _binding: ActivityWebviewBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ActivityWebviewBinding.inflate(layoutInflater, container, false)
        // Lets data-bound expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        binding.mOpenSourceSettingsItem.setOnClickListener {
            viewModel.onOpenSourceClicked()
        }

        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed,
        // before _binding is cleared, and a recreated view gets one fresh observer instead of a
        // duplicate.
        viewModel.actions.observe(viewLifecycleOwner) { action ->
            when (action) {
                is WebViewScreenAction.InitWebView -> binding.mWebView.loadUrl(action.url)
                is WebViewScreenAction.DisplayOSS -> binding.mOpenSourceSettingsItem.visibility = View.VISIBLE
                is WebViewScreenAction.ShowOSSDialog -> showOSSDialog()
                // Back, the title and the loading dialog are handled by the activity.
                else -> Unit
            }
        }

        // Asked only after the observers are attached.
        viewModel.shouldInitWebView()
        viewModel.shouldInitToolbar()
        viewModel.shouldInitOSS()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view tree can be collected while the fragment object itself
        // lives on.
        _binding = null
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initViews() {
        val webView = binding.mWebView
        // Lets pages use localStorage and sessionStorage.
        webView.settings.domStorageEnabled = true

        // Custom user agent: default one followed by the package name and version name
        try {
            val context = requireContext()
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // With default agent D, package P and version name V the result is D-P-V; a null
            // versionName is appended as the text null.
            webView.settings.userAgentString =
                webView.settings.userAgentString + "-" + pInfo.packageName + "-" + pInfo.versionName
        } catch (e: Exception) {
            // Any failure here, such as requireContext() with no host or a failed package lookup,
            // is only logged and the default agent is kept.
            OLog.e(e)
        }

        webView.settings.javaScriptEnabled = true
        // Setting a plain client also keeps link clicks loading inside this WebView instead of
        // opening another app.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Called for every finished load, including later navigations inside the page, so
                // the view model may hear it more than once.
                viewModel.onPageFinished()
            }
        }

        // The loading dialog shows from the start and is hidden when the page has finished.
        (activity as? MotherActivityV2)?.showLoadingDialog(false)
    }

    // Builds and shows the open source licences dialog from the raw notices resource
    private fun showOSSDialog() {
        // setIncludeOwnLicense(true) adds the dialog library's own licence to the notices read
        // from R.raw.notices.
        LicensesDialog.Builder(requireContext())
            .setNotices(R.raw.notices)
            .setIncludeOwnLicense(true)
            .build()
            .show()
    }
}
