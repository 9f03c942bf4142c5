/*
 * Asks the user for an email address in a blurred dialog and sends it to
 * FillMyEmailDialogViewModel. Each edit is pushed to the view model's inputs, and the submit
 * button or the keyboard's send action requests the update. Two view model outputs drive the UI:
 * one enables or disables the button, and a success event shows a toast and cancels the dialog.
 * Both subscriptions are delivered on the UI thread and are tied to scopeProvider through
 * AutoDispose, so they stop with the fragment's scope.
 */
package com.valrelor.android.ui.fragments.dialogs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import android.widget.Toast
import autodispose2.AutoDispose
import com.google.android.material.textfield.TextInputEditText
import com.valrelor.android.R
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.libs.ui.BlurAlphaInDialogFragment
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton
import com.valrelor.android.viewmodels.profile.FillMyEmailDialogViewModel

class FillMyEmailDialogFragment : BlurAlphaInDialogFragment<FillMyEmailDialogViewModel>() {

    override fun layoutResourceToInflate(): Int {
        return R.layout.dialog_fill_your_email
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.attachViewModel({ environment, scope -> FillMyEmailDialogViewModel(environment, scope) }, savedInstanceState)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val onceLoaderButton = view.findViewById<OnceLoaderButton>(R.id.mFillYourEmailOnceTextCenteredButton)!!
        // The view model decides when the button is usable, for example from the current email
        // input, and this only mirrors that value.
        viewModel.getOutputs().enableButtonUpdate()
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { enabled -> onceLoaderButton.setIsEnabled(enabled) }
        // On a successful update the toast is shown in doOnNext before the subscriber cancels, so
        // the message is queued before the dialog closes.
        viewModel.getOutputs().updateSettingsEmailSuccessfully()
                .compose(Transformers.observeForUI())
                .doOnNext {
                    showToast()
                }
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe {
                    cancel()
                }

        val fillYourEmail = view.findViewById<TextInputEditText>(R.id.email)!!
        fillYourEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(email: Editable?) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Every keystroke sends the whole current text, not just the change, so the view model
            // always holds the latest full value.
            override fun onTextChanged(email: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.getInputs().email(email.toString())
            }
        })

        fillYourEmail.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            // Only the send action is consumed, and it triggers the same update as the button; any
            // other action returns false so the system handles it.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                viewModel.getInputs().onClickButtonUpdate()
                handled = true
            }
            handled
        }

        onceLoaderButton.setOnClickListener { viewModel.getInputs().onClickButtonUpdate() }
        val closeButton = view.findViewById<ImageButton>(R.id.mCloseButton)!!
        // Uses dismiss rather than cancel, unlike the success path, so any cancel listener does
        // not run for this button.
        closeButton.setOnClickListener { dismiss() }
        if (dialog != null) {
            // Keeps the soft keyboard hidden when the dialog window opens; the user has to tap the
            // field to bring it up.
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }
    }

    private fun showToast() {
        val editEmailTitle = getString(R.string.com_valrelor_strings_settings_update_email_btw_title)
        val editEmailSubtitle = getString(R.string.com_valrelor_strings_settings_update_email_btw_subtitle)

        // Title and subtitle are joined with one space, so "A" and "B" become "A B".
        val message = "$editEmailTitle $editEmailSubtitle"
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    companion object {

        @JvmStatic
        fun newInstance(): FillMyEmailDialogFragment {
            return FillMyEmailDialogFragment()
        }
    }
}
