/*
 * Drives a contact-support screen whose state lives in a ContactUsViewModel shared with the host
 * activity. The user's input flows one way, from the two spinners, the message field, the email
 * field and the send button into the view model. The view model's decisions come back as
 * ContactUsScreenAction values, and one observer turns each into a view change, a toast, the end
 * of the activity or a step of the delete-account dialog flow. Setup order matters: onCreateView
 * inflates the binding, then onViewCreated builds the adapters and the DialogHandler before
 * registering listeners and asking the view model for its initial actions. The host must be a
 * ContactUsActivity, because several steps cast to it.
 */
package com.valrelor.android.v3.features.settings.contactus

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import com.valrelor.android.R
import com.valrelor.android.databinding.ActivityContactUsBinding
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.OLog
import com.valrelor.android.libs.rooters.Router
import com.valrelor.android.libs.utils.DialogHandler
import com.valrelor.android.libs.utils.ObjectUtils
import com.valrelor.android.libs.utils.ToastUtils
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope
import com.valrelor.android.ui.fragments.dialogs.EnterTextDialogFragment
import com.valrelor.android.ui.fragments.dialogs.basedialogs.MotherDialogFragment
import com.valrelor.android.v3.features.signup.AuthActivity
import com.valrelor.android.viewmodels.settings.datas.SpinnerTicketTypeContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContactUsFragment : Hilt_ContactUsFragment() {
    /**
     * Assigned in onCreateView, so any view access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityContactUsBinding

    @Inject lateinit var router: Router
    @Inject lateinit var env: Environment

    /**
     * activityViewModels scopes the view model to the host activity, so its state outlives a
     * recreated fragment view and is shared with the activity's other fragments.
     */
    private val viewModel: ContactUsViewModel by activityViewModels()

    /**
     * Null until initViews fills it with three rows, and the selection listener maps a spinner
     * position back to a row through it.
     */
    private var mSpinnerRegardingTypeContentArrayAdapter: ArrayAdapter<SpinnerTicketTypeContent>? = null
    /**
     * Position 0 is the NO_REASON placeholder and enableDeleteTypeOption appends after the last
     * row, so positions read by the selection listener stay stable.
     */
    private var mSpinnerTicketTypeContentArrayAdapter: ArrayAdapter<SpinnerTicketTypeContent>? = null

    /**
     * The [DialogFragment] created when the user delete his account.
     */
    private var mEnterTextDialogFragment: EnterTextDialogFragment? = null

    /**
     * Ends up holding the formatted "not enough characters" text, used both as the message hint
     * and as the second text handed to viewModel.ticketType.
     */
    var mLabelDefault: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityContactUsBinding.inflate(layoutInflater, container, false)
        // Tying data binding to the view lifecycle stops binding updates once the view is
        // destroyed, even though the fragment itself may live on.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the view model calls below, because enableDeleteTypeOption dereferences
        // the ticket adapter with !! and would throw if it were still null.
        initViews()
        initListeners()
        // Called after initListeners, so the actions these two calls produce have an observer
        // registered.
        viewModel.isValidEmail()
        viewModel.initDeleteTypeOption()

        // Check if there is a delete Dialog
        savedInstanceState?.let {
            (activity as ContactUsActivity).mDialogHandler?.getDialog()?.let {
                if (it is EnterTextDialogFragment) {
                    setDeleteAccountDialogListener(it)
                }
            }
        }
    }

    fun initListeners() {

        // The click only delegates; the view model decides whether the message is sent, and the
        // button's enabled state comes back as SetSendButtonIsEnabled.
        binding.mSendButton.setOnClickListener {
            viewModel.send()
        }

        binding.mTextEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // nothing to do.
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // onTextChanged receives the whole current text, not only the changed range, so
                // the view model always holds the full message.
                viewModel.message(s.toString())
            }

            override fun afterTextChanged(s: Editable) {
                // nothing to do.
            }
        })

        binding.mMailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // nothing to do.
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Same pattern as the message field: each edit pushes the full email text to the
                // view model.
                viewModel.email(s.toString())
            }

            override fun afterTextChanged(s: Editable) {
                // nothing to do.
            }
        })

        // Each action maps to one view method; any action type not listed falls into the empty
        // else branch and is ignored.
        viewModel.actions.observe(this) { action ->
            when (action) {
                is ContactUsScreenAction.EnableEmailEditText -> {
                    enableMailEditText(action.enable)
                }
                is ContactUsScreenAction.DisplayTicketNoReasonViews -> {
                    handleNoTicketSelectedViews()
                }
                is ContactUsScreenAction.DisplayTicketSelectedViews -> {
                    // The action's show value is the hint wording that will replace the message
                    // field's hint.
                    handleTicketTypeSelectedViews(action.show)
                }
                is ContactUsScreenAction.SetSendButtonIsEnabled -> {
                    setSendButtonIsEnabled(action.enable)
                }
                is ContactUsScreenAction.SendMessageSuccessfully -> {
                    sendMessageSuccessfully()
                }
                is ContactUsScreenAction.ShowLoadingDialog -> {
                    (activity as ContactUsActivity).showLoadingDialog(false)
                }
                is ContactUsScreenAction.EnableDeleteTypeOption -> {
                    enableDeleteTypeOption()
                }
                is ContactUsScreenAction.ShowDeleteAccountDialog -> {
                    showDeleteAccountDialog()
                }
                is ContactUsScreenAction.DeleteAccountCancelDialog -> {
                    cancelDeleteAccountDialog()
                }
                is ContactUsScreenAction.DeleteAccountBadWordTyped -> {
                    showDeleteAccountBadWordTypedToast()
                }
                is ContactUsScreenAction.DeleteAccountSuccessfully -> {
                    deleteAccountSuccessfully()
                }
                is ContactUsScreenAction.SendMessageError -> {
                    sendMessageError(action.error)
                }
                is ContactUsScreenAction.DeleteAccountError -> {
                    showDeleteAccountErrorToast(action.envelope)
                }
                else -> {}
            }
        }
    }

    fun initViews() {
        // The resource is a format string completed below with the minimum length.
        mLabelDefault = getString(R.string.com_valrelor_strings_label_contactus_not_enough_characters)
        (activity as ContactUsActivity).mDialogHandler = DialogHandler(requireActivity().supportFragmentManager)
        // MIN_MESSAGE_CHARACTER_LENGTH is the String "10", so the resource's placeholder must
        // accept a string (for example %s); a %d placeholder would make String.format throw
        // IllegalFormatConversionException.
        mLabelDefault = java.lang.String.format(mLabelDefault, MIN_MESSAGE_CHARACTER_LENGTH)
        // Disabled from the start, until the view model emits SetSendButtonIsEnabled(true).
        setSendButtonIsEnabled(false)
        binding.mTextEditText.hint = mLabelDefault
        mSpinnerRegardingTypeContentArrayAdapter = ArrayAdapter(requireActivity(), R.layout.spinner_item)
        mSpinnerRegardingTypeContentArrayAdapter?.add(SpinnerTicketTypeContent(HELP_SUPPORT, getString(R.string.com_valrelor_strings_label_contactus_help_support)))
        mSpinnerRegardingTypeContentArrayAdapter?.add(SpinnerTicketTypeContent(REASON_FEEDBACK, getString(R.string.com_valrelor_strings_label_contactus_feedback)))
        mSpinnerRegardingTypeContentArrayAdapter?.add(SpinnerTicketTypeContent(REASON_DATA_ACCESS, getString(R.string.com_valrelor_strings_label_contactus_personnaldata)))
        // A Spinner selects position 0 once it is laid out and fires onItemSelected, so
        // HELP_SUPPORT reaches viewModel.regardingType without any user action.
        binding.mRegardingTypeSpinner.adapter = mSpinnerRegardingTypeContentArrayAdapter
        binding.mRegardingTypeSpinner.onItemSelectedListener = getOnItemRegardingTypeSelectedListener()

        mSpinnerTicketTypeContentArrayAdapter = ArrayAdapter(requireActivity(), R.layout.spinner_item)
        // The placeholder comes first, so the initial automatic selection reports NO_REASON rather
        // than a real reason.
        mSpinnerTicketTypeContentArrayAdapter?.add(SpinnerTicketTypeContent(NO_REASON, getString(R.string.com_valrelor_strings_label_contactus_select)))
        mSpinnerTicketTypeContentArrayAdapter?.add(SpinnerTicketTypeContent(REASON_EDIT_ACCOUNT, getString(R.string.com_valrelor_strings_label_contactus_reason_edit_account)))
        mSpinnerTicketTypeContentArrayAdapter?.add(SpinnerTicketTypeContent(REASON_TECHNICAL_PROBLEM, getString(R.string.com_valrelor_strings_label_contactus_reason_technical_issue)))
        mSpinnerTicketTypeContentArrayAdapter?.add(SpinnerTicketTypeContent(REASON_PAYMENT_PROBLEM, getString(R.string.com_valrelor_strings_label_contactus_reason_payment_issue)))
        mSpinnerTicketTypeContentArrayAdapter?.add(SpinnerTicketTypeContent(REASON_SUBSCRIPTION_PROBLEM, getString(R.string.com_valrelor_strings_label_contactus_reason_subscription_issue)))
        mSpinnerTicketTypeContentArrayAdapter?.add(SpinnerTicketTypeContent(REASON_QUESTION, getString(R.string.com_valrelor_strings_label_contactus_reason_question)))
        binding.mTicketTypeSpinner.adapter = mSpinnerTicketTypeContentArrayAdapter
        binding.mTicketTypeSpinner.onItemSelectedListener = getOnItemTicketTypeSelectedListener()
    }

    private fun enableDeleteTypeOption() {
        // Appended as position 6, after REASON_QUESTION; each call adds another row, and nothing
        // here checks whether one is already present.
        mSpinnerTicketTypeContentArrayAdapter!!.add(SpinnerTicketTypeContent(REASON_DELETE_ACCOUNT, getString(R.string.com_valrelor_strings_label_contactus_reason_delete_account)))
    }

    private fun getOnItemTicketTypeSelectedListener(): AdapterView.OnItemSelectedListener {
        return object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The position indexes the adapter in insertion order; for example, position 2
                // yields the REASON_TECHNICAL_PROBLEM row.
                val content = ObjectUtils.requireNotNull(mSpinnerTicketTypeContentArrayAdapter!!.getItem(position))
                // The view model receives the delete confirmation wording at index 0 and the
                // default hint at index 1, in that order.
                viewModel.ticketType(content, arrayOf(getString(R.string.com_valrelor_strings_label_settings_areyousuredeleteaccount), mLabelDefault))
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                // nothing to do.
            }
        }
    }

    private fun getOnItemRegardingTypeSelectedListener(): AdapterView.OnItemSelectedListener {
        return object : AdapterView.OnItemSelectedListener {
            /**
             * view is nullable here, as in the ticket listener; the platform passes null when the
             * selected row has no view.
             */
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val content = ObjectUtils.requireNotNull(mSpinnerRegardingTypeContentArrayAdapter!!.getItem(position))
                // Only the selected row is passed, and any view change comes back through the
                // actions observer.
                viewModel.regardingType(content)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                // nothing to do.
            }
        }
    }

    private fun enableMailEditText(enable: Boolean) {
        if (enable) {
            // VISIBLE and GONE are used here, rather than INVISIBLE, so the hidden email block
            // takes no layout space.
            binding.mEmailLinearLayout.visibility = View.VISIBLE
        } else {
            binding.mEmailLinearLayout.visibility = View.GONE
        }
    }

    private fun handleNoTicketSelectedViews() {
        binding.mMessageTextView.visibility = View.GONE
        binding.mTextEditText.visibility = View.GONE
        // Only the message views are hidden; the send button keeps its visibility and is just
        // disabled.
        setSendButtonIsEnabled(false)
    }

    private fun handleTicketTypeSelectedViews(wording: String) {
        binding.mTextEditText.hint = wording
        binding.mMessageTextView.visibility = View.VISIBLE
        binding.mTextEditText.visibility = View.VISIBLE
        // This makes the button visible but does not enable it; the enabled state is still set
        // only by SetSendButtonIsEnabled.
        binding.mSendButton.visibility = View.VISIBLE
    }

    /**
     * Enable or disable the send button.
     *
     * @param enable True to enable it, else false to disable it.
     */
    private fun setSendButtonIsEnabled(enable: Boolean) {
        binding.mSendButton.setIsEnabled(enable)
    }

    /**
     * Actions when the ticket is sent.
     */
    private fun sendMessageSuccessfully() {
        // RESULT_OK reaches whichever activity started this one for a result, before the screen
        // closes.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    /**
     * Send message error.
     *
     * @param error : error.
     */
    private fun sendMessageError(error: Throwable) {
        (activity as ContactUsActivity).dismissLoadingDialog()
        // The throwable's message is shown to the user as is, and the full error is then logged.
        ToastUtils.showToastShort(requireActivity(), error.message)
        OLog.e(error)
    }

    /**
     * Show a dialog to ask if the user really wants to delete his account.
     */
    private fun showDeleteAccountDialog() {
        // The title, the instruction formatted with the validation word, and an empty initial
        // text; the bad-word toast formats the same instruction, so both show identical wording.
        mEnterTextDialogFragment = EnterTextDialogFragment.newInstance(getString(R.string.com_valrelor_strings_label_contactus_delete_account_are_you_sure),
                String.format(getString(R.string.com_valrelor_strings_label_contactus_delete_account_what_to_type), getString(R.string.com_valrelor_strings_label_contactus_delete_account_validation)), "")
        // The listener is attached before the dialog is displayed, so a quick confirm or cancel
        // cannot be missed.
        setDeleteAccountDialogListener(mEnterTextDialogFragment as EnterTextDialogFragment)
        (activity as ContactUsActivity).mDialogHandler?.displayDialog(mEnterTextDialogFragment as MotherDialogFragment)
    }

    /**
     *
     * Set listeners for the delete account dialog.
     *
     * @param enterTextDialogFragment the dialog to show.
     */
    private fun setDeleteAccountDialogListener(enterTextDialogFragment: EnterTextDialogFragment) {
        enterTextDialogFragment.setEnterTextDialogFragmentListener(object : EnterTextDialogFragment.EnterTextDialogFragmentListener {
            override fun onEnterTextDialogFragmentDisappeared(okClicked: Boolean, cancelClicked: Boolean, enteredText: String?) {
                // do nothing
            }

            override fun onConfirm(enteredText: String?) {
                // The localized validation word is passed alongside the typed text, so the word
                // the user must type follows the device language.
                viewModel.deleteAccountConfirm(enteredText, getString(R.string.com_valrelor_strings_label_contactus_delete_account_validation))
            }

            override fun onCanceled() {
                // The view model answers with DeleteAccountCancelDialog, which closes the dialog
                // through cancelDeleteAccountDialog.
                viewModel.deleteAccountCancel()
            }
        })
    }

    /**
     * Cancel the delete account dialog.
     */
    private fun cancelDeleteAccountDialog() {
        // The safe call makes this a no-op when this fragment instance never created the dialog
        // itself.
        mEnterTextDialogFragment?.cancel()
    }

    /**
     * Show error toast when user typed wrong word to delete account.
     */
    private fun showDeleteAccountBadWordTypedToast() {
        // Repeats the dialog's instruction so the user sees again exactly which word was expected.
        ToastUtils.showToastShort(requireActivity(), String.format(getString(R.string.com_valrelor_strings_label_contactus_delete_account_what_to_type), getString(R.string.com_valrelor_strings_label_contactus_delete_account_validation)))
    }

    /**
     * Delete the account successfully on Server. Close the activity and get back to authentification
     * activity.
     */
    private fun deleteAccountSuccessfully() {
        (activity as ContactUsActivity).dismissLoadingDialog()
        // The activity finishes before AuthActivity starts.
        requireActivity().finish()
        val intent = Intent(requireActivity(), AuthActivity::class.java)
        // CLEAR_TASK together with NEW_TASK drops every activity in the task, so Back cannot
        // return to screens of the deleted account.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Error when we try to delete the account on Server
     *
     * @param envelope Error envelope
     */
    private fun showDeleteAccountErrorToast(envelope: ErrorEnvelope) {
        (activity as ContactUsActivity).dismissLoadingDialog()
        // The loading dialog is dismissed first, so the toast is not covered by it.
        ToastUtils.showToastShort(requireActivity(), envelope.message)
    }

    /**
     * Show or hide Reason Tickets.
     *
     * @param enable True to show it, or false to hide it.
     */
    private fun enableReasonSpinner(enable: Boolean) {
        if (!enable) {
            binding.mContainerTicketTypeLinearLayout.visibility = View.GONE
        } else {
            binding.mContainerTicketTypeLinearLayout.visibility = View.VISIBLE
        }
    }

    /**
     * These are the identifiers attached to spinner rows; the selected row carries one of them to
     * the view model.
     */
    companion object {
        const val NO_REASON = "NO_REASON"
        const val HELP_SUPPORT = "HELP_SUPPORT"
        const val REASON_EDIT_ACCOUNT = "reason_edit_account"
        const val REASON_TECHNICAL_PROBLEM = "reason_technical_problem"
        const val REASON_PAYMENT_PROBLEM = "reason_payment_problem"
        const val REASON_SUBSCRIPTION_PROBLEM = "reason_subscription_problem"
        const val REASON_QUESTION = "reason_question"
        const val REASON_FEEDBACK = "reason_feedback"
        const val REASON_DATA_ACCESS = "reason_data_access"
        const val REASON_DELETE_ACCOUNT = "reason_delete_account"
        /**
         * Kept as a String because its only use here is as an argument to String.format for the
         * hint.
         */
        private const val MIN_MESSAGE_CHARACTER_LENGTH = "10"
    }
}
