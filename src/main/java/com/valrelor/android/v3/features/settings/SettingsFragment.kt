/*
 * Runs a settings screen that forwards taps, switch changes and dialog results to a
 * SettingsViewModel and renders the SettingsScreenAction values it sends back. onViewCreated wires
 * the click and switch listeners, subscribes to the view model's actions, and asks it to load the
 * user, the developer options and the voucher flag. Each action is handled by a private method
 * that toggles visibility, fills in values, shows a dialog or toast, or navigates through the
 * injected Router. Dialog callbacks feed the outcome back to the view model, which answers with
 * success, error or follow-up actions. Dialogs and the loading spinner go through the host, so the
 * fragment must sit in a MotherActivityV2.
 */
package com.valrelor.android.v3.features.settings

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.valrelor.android.R
import com.valrelor.android.databinding.ActivitySettingsBinding
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.rooters.Router
import com.valrelor.android.libs.utils.ToastUtils
import com.valrelor.android.models.UserNotificationSettings
import com.valrelor.android.models.user.UserVoucherResult
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope
import com.valrelor.android.ui.fragments.dialogs.CrownsReceivedDialogFragment
import com.valrelor.android.ui.fragments.dialogs.EnterTextDialogFragment
import com.valrelor.android.ui.fragments.dialogs.InfoDialogFragment
import com.valrelor.android.ui.fragments.dialogs.MultiChoiceDialogFragment
import com.valrelor.android.ui.fragments.dialogs.QuestionDialogFragment
import com.valrelor.android.v3.base.MotherActivityV2
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt injects env and router into this fragment when it attaches, so they can be used from
 * onCreateView onward.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; reading it before that throws, because it is lateinit.
     */
    private lateinit var binding: ActivitySettingsBinding
    /**
     * Holds the most recently created text-entry dialog, whether for account deletion or for a
     * voucher, so cancelDeleteDialog and consumeVoucherSuccessfully act on whichever of the two
     * flows started last.
     */
    private var mEnterTextDialogFragment: EnterTextDialogFragment? = null

    @Inject
    lateinit var env: Environment

    @Inject
    lateinit var router: Router

    // region viewModels
    private val viewModel: SettingsViewModel by activityViewModels()
    // endregion

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivitySettingsBinding.inflate(
            layoutInflater,
            container,
            false
        ).apply {
            // Binds data-binding observers to the view's lifecycle rather than the fragment's, so
            // they stop when the view is destroyed even though the fragment may live on.
            this.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mSettingAppVersionTextView.text = "Version: 3.81.15122022"

        // The actions observer registered here is the only path by which the load requests below,
        // and every later view-model call, reach the UI.
        initListener()
        click()
        // Each switch reports its new state straight to the view model, one method per item;
        // saving and any error toast come back as actions.
        binding.mMatchConnectionAppNotificationsSettingsItem.setOnCheckedChangedListener { _, checked -> viewModel.matchConnectionAppNotificationsSettingsItem(checked) }
        binding.mMatchConnectionMailNotificationsSettingsItem.setOnCheckedChangedListener { _, checked -> viewModel.matchConnectionMailNotificationsSettingsItem(checked) }
        binding.mMessageAppNotificationsSettingsItem.setOnCheckedChangedListener { _, checked -> viewModel.messageAppNotificationsSettingsItem(checked) }
        // Three load requests; their results come back as EnableDeveloperOptions, EnableEmailView,
        // InitEmail, InitNotificationsSettings and EnableVoucherView actions, or as
        // FetchUserMeError.
        viewModel.displayDeveloperOptions()
        viewModel.initUserMe()
        viewModel.shouldDisplayVoucherView()

        // A non-null state means the view is being rebuilt, and a dialog the host's handler still
        // holds would otherwise keep listeners that point at the previous fragment instance.
        savedInstanceState?.let {
            val dialogHandler = (activity as MotherActivityV2).mDialogHandler
            // Re-attaches the same three callbacks used in
            // showDeleteAccountConfirmationDialogFragment, so a restored text-entry dialog still
            // reports to the view model.
            if (dialogHandler?.dialog is EnterTextDialogFragment) {
                mEnterTextDialogFragment =
                    (activity as MotherActivityV2).mDialogHandler?.dialog as EnterTextDialogFragment
                mEnterTextDialogFragment?.setEnterTextDialogFragmentListener(object :
                    EnterTextDialogFragment.EnterTextDialogFragmentListener {
                    override fun onConfirm(enteredText: String?) {
                        enteredText?.let {
                            viewModel.onConfirm(it)
                        }
                    }

                    override fun onCanceled() {
                        viewModel.onCanceled()
                    }

                    override fun onEnterTextDialogFragmentDisappeared(
                        okClicked: Boolean,
                        cancelClicked: Boolean,
                        enteredText: String?
                    ) {
                        viewModel.onEnterTextDialogFragmentDisappeared(
                            okClicked,
                            cancelClicked,
                            enteredText
                        )
                    }
                })
            }
            // if question dialog
            val dialogFragment =
                (activity as MotherActivityV2).mDialogHandler?.dialog
            // Only a LOGOUT question dialog gets a new listener; question dialogs of any other
            // type are left as they are.
            if (dialogFragment is QuestionDialogFragment) {
                val questionDialogFragment =
                    (activity as MotherActivityV2).mDialogHandler?.dialog as QuestionDialogFragment
                when (questionDialogFragment.type) {
                    QuestionDialogFragment.TYPE.LOGOUT -> questionDialogFragment.setQuestionDialogFragmentListener { okClicked, cancelClicked, parcelables ->
                        viewModel.onQuestionDialogFragmentListenerDisappeared(
                            okClicked,
                            cancelClicked,
                            parcelables
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    fun initListener() {
        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, so a
        // rebuilt view never ends up with two observers. Several success actions (Logout,
        // DisableUserSuccessFully, DeleteAccountSuccessfully) all lead to logout().
        viewModel.actions.observe(viewLifecycleOwner) { action ->
            when (action) {
                is SettingsScreenAction.EnableEmailView -> enableEmailViews(action.enable)
                is SettingsScreenAction.InitEmail -> initEmail(action.email)
                is SettingsScreenAction.InitNotificationsSettings -> initNotificationsSettings(action.notificationSettings)
                is SettingsScreenAction.EnableDeveloperOptions -> enableDeveloperOptions(action.enable)
                is SettingsScreenAction.ShowInfoDialogFragment -> shouldDisplayDeveloperOptions(action.message)
                is SettingsScreenAction.ShowLoadingDialog -> displayLoadingDialog(action.show)
                is SettingsScreenAction.ShowUpdateMailActivity -> showUpdateMailActivity(action.email)
                is SettingsScreenAction.UpdateSettingsEmailSuccessfully -> updateSettingsEmailSuccessfullyToast()
                is SettingsScreenAction.ShowWebView -> showWebView(action.titleUrl)
                is SettingsScreenAction.ShowWebViewWithOSS -> showWebViewWithOSS(action.titleUrl)
                is SettingsScreenAction.ShowContactUsActivity -> showContactUsActivity()
                is SettingsScreenAction.ShowLogoutQuestionDialogFragment -> showLogoutQuestionDialogFragment()
                is SettingsScreenAction.Logout -> logout()
                is SettingsScreenAction.ShowDisableAccountDialogFragment -> showDisableAccountDialogFragment(
                    action.choiceValues
                )
                is SettingsScreenAction.DisableUserSuccessFully -> logout()
                is SettingsScreenAction.ResetLocalVipSuccessfully -> resetLocalVipSuccessfully()
                is SettingsScreenAction.ShowDeleteAccountConfirmationDialogFragment -> showDeleteAccountConfirmationDialogFragment()
                is SettingsScreenAction.ShowDeleteAccountReasonToShortToast -> showDeleteAccountReasonToShortToast()
                is SettingsScreenAction.CancelDeleteDialog -> cancelDeleteDialog()
                is SettingsScreenAction.DeleteAccountSuccessfully -> logout()
                is SettingsScreenAction.EnableVoucherView -> enableVoucherView(action.enable)
                is SettingsScreenAction.EnableManifestoView -> enableManifestoView(action.enable)
                is SettingsScreenAction.StartVoucherSettingsFlow -> startVoucherSettingsFlow()
                is SettingsScreenAction.ConsumeVoucherSuccessfully -> consumeVoucherSuccessfully(
                    action.userVoucherResult
                )

                is SettingsScreenAction.FetchUserMeError -> showErrorToast(action.envelope)
                is SettingsScreenAction.UpdateSettingsNotificationsError -> showErrorToast(action.envelope)
                is SettingsScreenAction.UpdateSettingsEmailError -> showErrorToast(action.envelope)
                is SettingsScreenAction.DisableUserError -> showErrorToast(action.envelope)
                is SettingsScreenAction.DeleteAccountError -> showErrorToast(action.envelope)
                is SettingsScreenAction.ConsumeVoucherApiError -> showErrorToast(action.envelope)
                else -> ""
            }
        }
    }

    /**
     * All ten items share this fragment as their click listener; onClick tells them apart by view
     * id.
     */
    fun click() {
        binding.mEmailSettingsItem.setOnClickListener(this)
        binding.mFaqSettingsItem.setOnClickListener(this)
        binding.mManifestoSettingsItem.setOnClickListener(this)
        binding.mContactUsSettingsItem.setOnClickListener(this)
        binding.mTermsOfServiceSettingsItem.setOnClickListener(this)
        binding.mLogoutSettingsItem.setOnClickListener(this)
        binding.mDisableAccountSettingsItem.setOnClickListener(this)
        binding.mUseVoucherSettingsItem.setOnClickListener(this)
        binding.mResetLocalVipSettingsItem.setOnClickListener(this)
        binding.mDeleteAccountSettingsItem.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // Views whose id matches no branch are ignored. For the web pages, titles and URLs are
        // read from string resources here, so the view model receives plain strings and later
        // sends them back as a title/URL pair.
        when (view.id) {
            binding.mEmailSettingsItem.id -> viewModel.onEmailClicked()
            binding.mFaqSettingsItem.id -> {
                val title = getString(R.string.com_valrelor_strings_title_faq)
                val url = getString(R.string.com_valrelor_strings_url_faq)
                viewModel.onFaqClicked(title, url)
            }
            binding.mManifestoSettingsItem.id -> {
                val title = getString(R.string.com_valrelor_strings_label_settings_manifesto)
                val url = getString(R.string.com_valrelor_strings_signup_manifesto_rules_link)
                viewModel.onManifestoClicked(title, url)
            }
            binding.mContactUsSettingsItem.id -> viewModel.onContactUsClicked()
            binding.mTermsOfServiceSettingsItem.id -> {
                val title = getString(R.string.com_valrelor_strings_title_termsofservice)
                val url = getString(R.string.com_valrelor_strings_url_termsofservice)
                viewModel.onTermsOfServiceClicked(title, url)
            }
            binding.mLogoutSettingsItem.id -> viewModel.onLogoutClicked()
            binding.mDisableAccountSettingsItem.id -> viewModel.onDisableAccountClicked()
            binding.mUseVoucherSettingsItem.id -> viewModel.onUseVoucherClicked()
            binding.mResetLocalVipSettingsItem.id -> viewModel.onResetLocalVipClicked()
            binding.mDeleteAccountSettingsItem.id -> viewModel.onDeleteAccountClicked()
        }
    }

    /**
     * Both branches make the account subtitle and email item visible; only the false branch also
     * replaces the item's text with the placeholder string.
     */
    private fun enableEmailViews(enable: Boolean) {
        if (enable) {
            binding.mAccountSubtitle.visibility = View.VISIBLE
            binding.mEmailSettingsItem.visibility = View.VISIBLE
        }
        else {
            binding.mAccountSubtitle.visibility = View.VISIBLE
            binding.mEmailSettingsItem.visibility = View.VISIBLE
            binding.mEmailSettingsItem.setText(
                getString(R.string.com_valrelor_strings_label_settings_email_placeholder)
            )
        }
    }

    private fun initEmail(email: String) {
        binding.mEmailSettingsItem.setValueText(email)
    }

    /**
     * Match settings drive two switches (push and email), while message settings drive only the
     * push switch.
     */
    private fun initNotificationsSettings(userNotificationSettings: UserNotificationSettings) {
        binding.mMatchConnectionAppNotificationsSettingsItem.setChecked(userNotificationSettings.match.isPushEnable)
        binding.mMatchConnectionMailNotificationsSettingsItem.setChecked(userNotificationSettings.match.isEmailEnable)
        binding.mMessageAppNotificationsSettingsItem.setChecked(userNotificationSettings.message.isPushEnable)
    }

    /**
     * GONE, rather than INVISIBLE, removes both developer items from the layout so no empty space
     * is left behind.
     */
    private fun enableDeveloperOptions(enable: Boolean) {
        binding.mDeleteAccountSettingsItem.visibility = if (enable) View.VISIBLE else View.GONE
        binding.mResetLocalVipSettingsItem.visibility = if (enable) View.VISIBLE else View.GONE
    }

    /**
     * Shows the view model's message in a DEEP_LINK info dialog with a single OK label.
     */
    private fun shouldDisplayDeveloperOptions(message: String) {
        val infoDialogFragment =
            InfoDialogFragment.newInstance(
                InfoDialogFragment.TYPE.DEEP_LINK,
                message,
                getString(R.string.com_valrelor_strings_word_ok),
                0
            )
        // The dialog is posted 200 ms later on the email item's handler rather than shown straight
        // away.
        binding.mEmailSettingsItem.postDelayed({
            (activity as MotherActivityV2).mDialogHandler?.displayDialog(
                infoDialogFragment
            )
        }, 200)
    }

    /**
     * The spinner belongs to the host activity, so it stays up across any dialog this fragment
     * opens until a matching false action or showErrorToast dismisses it.
     */
    private fun displayLoadingDialog(show: Boolean) {
        if (show) (activity as MotherActivityV2).showLoadingDialog()
        else (activity as MotherActivityV2).dismissLoadingDialog()
    }

    private fun showUpdateMailActivity(email: String) {
        router.goToUpdateEmail(requireActivity())
    }

    private fun updateSettingsEmailSuccessfullyToast() {
        ToastUtils.showToastLong(
            requireActivity(),
            getString(R.string.com_valrelor_strings_label_settings_confirmation_mail_sent)
        )
    }

    /**
     * first is the page title and second is the URL, in the order onClick passed them to the view
     * model.
     */
    private fun showWebView(titleUrl: Pair<String, String>) {
        router.goToWebView(requireActivity(), titleUrl.first, titleUrl.second)
    }

    /**
     * Same title/URL pair layout as showWebView, but opened through the router's OSS web-view
     * route.
     */
    private fun showWebViewWithOSS(titleUrl: Pair<String, String>) {
        router.goToWebViewWithOSS(requireActivity(), titleUrl.first, titleUrl.second)
    }

    private fun showContactUsActivity() {
        router.goToContactUs(requireActivity())
    }

    /**
     * Only okClicked, cancelClicked and the parcelables reach the view model; it decides whether
     * to answer with a Logout action.
     */
    private fun showLogoutQuestionDialogFragment() {
        val questionDialogFragment =
            QuestionDialogFragment.newInstance(QuestionDialogFragment.TYPE.LOGOUT, null)
        questionDialogFragment.setQuestionDialogFragmentListener { okClicked, cancelClicked, parcelables ->
            viewModel.onQuestionDialogFragmentListenerDisappeared(
                okClicked,
                cancelClicked,
                parcelables
            )
        }
        (activity as MotherActivityV2).mDialogHandler?.displayDialog(
            questionDialogFragment
        )
    }

    /**
     * Shared by logout, account disabling and account deletion.
     */
    private fun logout() {
        val notificationManager =
            requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Clears every notification this app still has on display, so none remain visible after
        // the session ends.
        notificationManager.cancelAll()
        // After 500 ms, opens the welcome screen and finishes the host activity, so the settings
        // screen is not left on the back stack.
        binding.mTermsOfServiceSettingsItem.postDelayed({
            router.goToWelcome(requireActivity())
            requireActivity().finish()
        }, 500)
    }

    /**
     * The host shows the list. Choosing an entry dismisses it and sends that entry's key to the
     * view model; cancelling only dismisses it.
     */
    private fun showDisableAccountDialogFragment(choiceValues: List<MultiChoiceDialogFragment.ChoiceValue>) {
        (activity as MotherActivityV2).let {
            it.showMultiChoiceDialog(
                null,
                choiceValues,
                object : MultiChoiceDialogFragment.MultiChoiceDialogFragmentListener {
                    // Only the key is forwarded; the displayed text is ignored.
                    override fun onChoiceClicked(text: String?, key: String) {
                        (activity as MotherActivityV2).dismissMultiChoiceDialog()
                        viewModel.onDisableUserClicked(key)
                    }

                    override fun onCanceled() {
                        (activity as MotherActivityV2).dismissMultiChoiceDialog()
                    }
                }
            )
        }
    }

    /**
     * Fixed, non-localised text, shown only after the developer-only reset item is used.
     */
    private fun resetLocalVipSuccessfully() {
        ToastUtils.showToastShort(requireActivity(), "Vip reset!")
    }

    /**
     * The dialog asks the confirmation question with an empty hint and empty starting text; the
     * view model judges the entered reason and answers with a too-short toast, a
     * CancelDeleteDialog, success or an error.
     */
    private fun showDeleteAccountConfirmationDialogFragment() {
        mEnterTextDialogFragment = EnterTextDialogFragment.newInstance(
            getString(R.string.com_valrelor_strings_label_settings_areyousuredeleteaccount),
            "",
            ""
        )
        mEnterTextDialogFragment?.setEnterTextDialogFragmentListener(object :
            EnterTextDialogFragment.EnterTextDialogFragmentListener {
            // A null entry is dropped, so the view model's onConfirm only ever receives a non-null
            // string, possibly empty.
            override fun onConfirm(enteredText: String?) {
                enteredText?.let {
                    viewModel.onConfirm(it)
                }
            }

            override fun onCanceled() {
                viewModel.onCanceled()
            }

            override fun onEnterTextDialogFragmentDisappeared(
                okClicked: Boolean,
                cancelClicked: Boolean,
                enteredText: String?
            ) {
                viewModel.onEnterTextDialogFragmentDisappeared(
                    okClicked,
                    cancelClicked,
                    enteredText
                )
            }
        })
        (activity as MotherActivityV2).mDialogHandler?.displayDialog(
            mEnterTextDialogFragment
        )
    }

    /**
     * Sent by the view model when the typed deletion reason fails its length check; the dialog
     * stays open, so the user can edit the text.
     */
    private fun showDeleteAccountReasonToShortToast() {
        ToastUtils.showToastLong(
            requireActivity(),
            getString(R.string.com_valrelor_strings_label_settings_reasonatleast10)
        )
    }

    /**
     * Acts on whichever text dialog was created last; a no-op if none has been created yet.
     */
    private fun cancelDeleteDialog() {
        mEnterTextDialogFragment?.cancel()
    }

    /**
     * GONE hides the voucher item without leaving a gap; the flag comes from
     * shouldDisplayVoucherView.
     */
    private fun enableVoucherView(enable: Boolean) {
        binding.mUseVoucherSettingsItem.visibility = if (enable) View.VISIBLE else View.GONE
    }

    private fun enableManifestoView(enable: Boolean) {
        binding.mManifestoSettingsItem.visibility = if (enable) View.VISIBLE else View.GONE
    }

    /**
     * Unlike the delete flow, this dialog is shown directly on the activity's fragment manager
     * under the tag VOUCHER_DIALOG, not through the host's dialog handler.
     */
    private fun startVoucherSettingsFlow() {
        mEnterTextDialogFragment = EnterTextDialogFragment.newInstance(
            getString(R.string.com_valrelor_strings_label_settings_fill_in_your_code),
            getString(R.string.com_valrelor_strings_label_settings_hint_voucher),
            ""
        )
        mEnterTextDialogFragment?.setEnterTextDialogFragmentListener(object :
            EnterTextDialogFragment.EnterTextDialogFragmentListener {
            // OK and Cancel both just close the dialog; the code is handled once the dialog
            // reports that it has gone.
            override fun onConfirm(enteredText: String?) {
                mEnterTextDialogFragment?.cancel()
            }

            override fun onCanceled() {
                mEnterTextDialogFragment?.cancel()
            }

            override fun onEnterTextDialogFragmentDisappeared(
                okClicked: Boolean,
                cancelClicked: Boolean,
                enteredText: String?
            ) {
                // Only an OK close submits the code; closing the dialog any other way does
                // nothing.
                if (okClicked) {
                    (activity as MotherActivityV2).showLoadingDialog()
                    // The code is upper-cased with the device locale before submission, so "ab12"
                    // becomes "AB12"; under a Turkish locale an "i" becomes a dotted capital "İ".
                    // A null entry leaves the spinner up until another action dismisses it.
                    enteredText?.let { viewModel.voucherCode(it.uppercase(Locale.getDefault())) }
                }
            }
        })
        mEnterTextDialogFragment?.show(requireActivity().supportFragmentManager, "VOUCHER_DIALOG")
    }

    /**
     * Success closes any remaining text dialog and the spinner shown in the voucher flow, then
     * shows the credit from the result in a dialog tagged CROWNS_RECEIVED_DIALOG.
     */
    private fun consumeVoucherSuccessfully(userVoucherResult: UserVoucherResult) {
        mEnterTextDialogFragment?.dismiss()
        (activity as MotherActivityV2).dismissLoadingDialog()
        CrownsReceivedDialogFragment.newInstance(userVoucherResult.credit)
            .show(requireActivity().supportFragmentManager, "CROWNS_RECEIVED_DIALOG")
    }

    /**
     * Every error action ends here, so whichever request failed, the spinner is dismissed first
     * and any open dialog stays as it is.
     */
    private fun showErrorToast(envelope: ErrorEnvelope) {
        (activity as MotherActivityV2).dismissLoadingDialog()
        // Shows the server's message from the envelope as-is, as a long toast.
        ToastUtils.showToastLong(requireActivity(), envelope.message)
    }
}
