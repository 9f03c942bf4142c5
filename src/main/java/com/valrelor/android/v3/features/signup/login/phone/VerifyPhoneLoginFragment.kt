/*
 * Screen where the user enters a one-time code to log in by phone. Typed input and codes arriving
 * in an OTP_INTENT broadcast both go to viewModel.updateCode, and a completed code or a button tap
 * calls verify. The view model answers through actions and through verifyState, whose Success ends
 * login and opens the main activity. The receiver registered in onViewCreated and the 60-second
 * resend timer are torn down either on successful login or in onDestroyView, and
 * receiverRegistered keeps the receiver from being unregistered twice.
 */
package com.valrelor.android.v3.features.signup.login.phone

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.valrelor.android.R
import com.valrelor.android.databinding.FragmentLoginPhoneCodeV2Binding
import com.valrelor.android.libs.rooters.Router
import com.valrelor.android.v3.base.State
import com.valrelor.android.v3.features.signup.state.AuthRouter
import com.valrelor.android.v3.features.signup.state.AuthState
import com.valrelor.android.v3.libs.hideKeyboard
import com.valrelor.android.v3.libs.showDialogAccountReactivated
import com.valrelor.android.v3.libs.showShortToast
import dagger.hilt.android.AndroidEntryPoint
import `in`.aabhasjindal.otptextview.OTPListener
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class VerifyPhoneLoginFragment : Hilt_VerifyPhoneLoginFragment() {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var authRouter: AuthRouter

    private val viewModel: VerifyPhoneLoginViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView, so callbacks that can outlive the view
     * check it before touching views.
     */
    private var _binding: FragmentLoginPhoneCodeV2Binding? = null
    /**
     * Needed because unregisterReceiver throws IllegalArgumentException for a receiver that is not
     * registered.
     */
    private var receiverRegistered = false
    /**
     * Throws IllegalStateException if used before onCreateView or after onDestroyView.
     */
    private val binding: FragmentLoginPhoneCodeV2Binding get() = checkNotNull(_binding)

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the OTP_EXTRA string is ignored.
            val oneTimeCode = intent.getStringExtra("OTP_EXTRA")
            oneTimeCode?.let {
                // The view may already be gone, but the code is still passed to the view model.
                if (_binding != null) {
                    binding.otpView.setOTP(it)
                }
                viewModel.updateCode(it)
            }
        }
    }

    /**
     * Counts down RESEND_CODE_COUNTDOWN in one-second ticks, so the label starts near 01:00 and
     * ends at 00:00.
     */
    private val countDownTimer = object : CountDownTimer(RESEND_CODE_COUNTDOWN, 1000L) {
        override fun onTick(timeLeftInMillis: Long) {
            // This gives minutes within the current hour. For example, 42,300 ms gives 0 minutes
            // and 42 − 0 = 42 seconds, so the label reads "00:42".
            val minutes = TimeUnit.MILLISECONDS.toMinutes(timeLeftInMillis) -
                    TimeUnit.MILLISECONDS.toMinutes(TimeUnit.HOURS.toMillis(TimeUnit.MILLISECONDS.toHours(timeLeftInMillis)))
            val seconds = TimeUnit.MILLISECONDS.toSeconds(timeLeftInMillis) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeLeftInMillis))
            val countDown = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
            viewModel.updateCountdown(countDown)
            updateResendCodeTextView(countDown)
        }

        override fun onFinish() {
            // An empty string removes the time suffix from the resend label.
            viewModel.updateCountdown("")
            updateResendCodeTextView("")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentLoginPhoneCodeV2Binding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on the activity context, so every unregister call also goes through
        // requireActivity(). RECEIVER_NOT_EXPORTED keeps other apps from delivering to it.
        ContextCompat.registerReceiver(
            requireActivity(),
            broadcastReceiver,
            IntentFilter("OTP_INTENT"),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
        receiverRegistered = true

        // Tied to viewLifecycleOwner, so these observers stop delivering once the view is
        // destroyed.
        viewModel.actions.observe(viewLifecycleOwner) {
            handleActions(it)
        }
        viewModel.verifyState.observe(viewLifecycleOwner) {
            handleState(it)
        }
        viewModel.toast.observe(viewLifecycleOwner) { toastText ->
            showShortToast(toastText)
        }

        // Runs before viewModel.init so the listeners are set and the verify button is disabled
        // before the view model starts.
        initViews()
        viewModel.init()
    }

    private fun handleState(state: State<Boolean>) {
        // Error and Loading only toggle the button spinner. Success carries a Boolean that is
        // passed on as the onboarding flag.
        when (state) {
            is State.Error -> {
                binding.codeOnceTextCenteredButton.loading(false)
            }
            is State.Loading -> {
                binding.codeOnceTextCenteredButton.loading(true)
            }
            is State.Success -> {
                initialDataFetched(state.data)
            }
        }
    }

    private fun initViews() {
        binding.otpView.setOtpListener(
            object : OTPListener {
                override fun onInteractionListener() {
                    // Called on each edit, so partial codes are sent too. A null otp is skipped.
                    binding.otpView.otp?.let { viewModel.updateCode(it) }
                }

                override fun onOTPComplete(otp: String) {
                    // The completed string itself is not forwarded here; tapping the button
                    // reaches the same verify call.
                    viewModel.verify()
                }
            },
        )

        binding.codeOnceTextCenteredButton.setOnClickListener {
            viewModel.verify()
        }

        binding.resendCodeTextView.setOnClickListener {
            viewModel.resendCode()
        }

        // Stays disabled until an EnableNextButton action turns it on.
        enableVerifyButton(false)

        binding.otpView.requestFocusOTP()
    }

    private fun handleActions(action: VerifyPhoneLoginActions) {
        when (action) {
            is VerifyPhoneLoginActions.EnableNextButton -> {
                enableVerifyButton(action.enable)
            }
            is VerifyPhoneLoginActions.EnableResendCodeButton -> {
                enableResendCodeButton(action.enable)
            }
            is VerifyPhoneLoginActions.ShowDialogAccountReactivated -> {
                this.hideKeyboard()

                // Success is delayed until the dialog's callback runs.
                this.showDialogAccountReactivated {
                    verificationSuccess()
                }
            }
            is VerifyPhoneLoginActions.VerificationSuccess -> {
                verificationSuccess()
            }
            is VerifyPhoneLoginActions.StartCountDown -> {
                // Shows the phone number in the caption, then starts the resend timer.
                binding.textView6.text = getString(R.string.com_valrelor_strings_topbar_signup_phonenumber_caption_text, action.phone)
                startCountDownResendCode()
            }
        }
    }

    /**
     * Login is complete: the receiver is removed and the timer stopped before the activity
     * finishes, since the fragment will not see onDestroyView cleanup in time to matter.
     */
    private fun initialDataFetched(featureNewOnboarding: Boolean) {
        binding.codeOnceTextCenteredButton.loading(false)
        // Unregistered here and otherwise when the view is destroyed.
        requireActivity().unregisterReceiver(broadcastReceiver)
        // Cleared so that onDestroyView does not unregister the receiver a second time.
        receiverRegistered = false
        stopCountDown()

        // The auth state is set to DONE_LOGIN before navigating away.
        authRouter.updateCurrentState(AuthState.DONE_LOGIN)
        router.goToMainActivity(requireActivity(), false, featureNewOnboarding)

        // Finishing the activity removes the login screens from the back stack under the main
        // activity.
        requireActivity().finish()
    }

    private fun verificationSuccess() {
        this.hideKeyboard()
        // Nothing navigates here; navigation happens only when verifyState reports Success.
        viewModel.finishLogin()
    }

    private fun enableVerifyButton(isEnabled: Boolean) {
        binding.codeOnceTextCenteredButton.setIsEnabled(isEnabled)
    }

    private fun enableResendCodeButton(isEnabled: Boolean) {
        // When disabled, the label is dimmed to 0.3 alpha and made non-clickable, so taps never
        // reach resendCode.
        if (isEnabled) {
            binding.resendCodeTextView.alpha = 1.0f
            binding.resendCodeTextView.isClickable = true
            binding.resendCodeTextView.isFocusable = true
        } else {
            binding.resendCodeTextView.alpha = 0.3f
            binding.resendCodeTextView.isClickable = false
            binding.resendCodeTextView.isFocusable = false
        }
    }

    private fun startCountDownResendCode() {
        countDownTimer.start()
    }

    private fun stopCountDown() {
        countDownTimer.cancel()
    }

    private fun updateResendCodeTextView(countDown: String) {
        // The text is the resend string plus two spaces plus the time, for example "… 00:42". With
        // an empty countdown only the trailing spaces remain.
        if (_binding != null) {
            binding.resendCodeTextView.text = getString(R.string.com_valrelor_strings_signup_code_resend) + "  " + countDown
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // stop the count down timer when the view goes away, not only when it reaches zero
        stopCountDown()
        // Skipped when initialDataFetched has already unregistered the receiver.
        if (receiverRegistered) {
            requireActivity().unregisterReceiver(broadcastReceiver)
            receiverRegistered = false
        }

        // Cleared last, after the timer is cancelled, so no tick writes to released views.
        _binding = null
    }

    companion object {
        /**
         * 60,000 ms, which is 60 seconds before resend is offered again.
         */
        private const val RESEND_CODE_COUNTDOWN = 60000L
    }
}
