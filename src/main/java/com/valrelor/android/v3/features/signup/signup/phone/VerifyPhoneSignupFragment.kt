/*
 * Drives the signup screen where the user enters the one-time code sent to their phone, passing
 * each code to VerifyPhoneSignupViewModel, which decides when to verify, enable buttons and start
 * the resend countdown. A code can come from the OTP view's listener or from an "OTP_INTENT"
 * broadcast, and both paths call updateCode. The view model answers through three LiveData streams
 * (actions, verifyState and toast), which are observed only while the view exists. A 60-second
 * timer labels the resend link each second and reports the same text back to the view model.
 * onDestroyView releases the receiver, the timer and the binding, and receiverRegistered keeps the
 * receiver from being unregistered twice after a successful verification.
 */
package com.valrelor.android.v3.features.signup.signup.phone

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
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.valrelor.android.R
import com.valrelor.android.databinding.FragmentSignupPhoneCodeV2Binding
import com.valrelor.android.v3.base.State
import com.valrelor.android.v3.libs.showShortToast

import dagger.hilt.android.AndroidEntryPoint

import `in`.aabhasjindal.otptextview.OTPListener

import java.util.Locale
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class VerifyPhoneSignupFragment : Hilt_VerifyPhoneSignupFragment() {

    private val viewModel: VerifyPhoneSignupViewModel by viewModels()

    private var _binding: FragmentSignupPhoneCodeV2Binding? = null
    /**
     * Throws a NullPointerException outside the window between onCreateView and onDestroyView, so
     * only view-lifecycle code may use it.
     */
    private val binding
        get() = _binding!!

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /// onCreateView
    ///
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSignupPhoneCodeV2Binding.inflate(layoutInflater, container, false)

        return binding.root
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /// onViewCreated
    ///
    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Registered on the activity and detached in onDestroyView at the latest. RECEIVER_NOT_EXPORTED
        // limits delivery to broadcasts from this app.
        ContextCompat.registerReceiver(
                requireActivity(),
                broadcastReceiver,
                IntentFilter("OTP_INTENT"),
                ContextCompat.RECEIVER_NOT_EXPORTED
        )
        receiverRegistered = true

        viewModel.actions.observe(viewLifecycleOwner) {
            handleAction(it)
        }

        viewModel.verifyState.observe(viewLifecycleOwner) {
            handleState(it)
        }

        viewModel.toast.observe(viewLifecycleOwner) {
            showShortToast(it)
        }

        initViews()

        // Called last, after the observers and listeners are in place, so the view model's first
        // actions and states have somewhere to go.
        viewModel.init()
    }


    /**
     * Set when the receiver is registered and cleared on either unregister path, because Android
     * throws if a receiver that is not registered is unregistered.
     */
    private var receiverRegistered = false

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val otp = intent.getStringExtra("OTP_EXTRA")
            otp?.let { otpReceived ->
                if (_binding != null) {
                    binding.otpView?.setOTP(otpReceived)
                }
                viewModel.updateCode(otp)
            }
        }
    }


    private fun handleState(state: State<Unit>) {
        when (state) {
            is State.Loading -> {
                binding.codeOnceTextCenteredButton?.loading(true)
            }

            is State.Success -> {
                // On success the countdown and the receiver are shut down early, so later codes or
                // ticks no longer touch the screen.
                stopCountDown()
                binding.codeOnceTextCenteredButton?.loading(false)
                if (receiverRegistered) {
                    requireActivity().unregisterReceiver(broadcastReceiver)
                    receiverRegistered = false
                }
            }

            is State.Error -> {
                binding.codeOnceTextCenteredButton?.loading(false)
                // The spinner is cleared before the error is shown, so the user can retry from the
                // same field.
                binding.otpView?.showError()
            }
        }
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    /// actions
    ///
    private fun handleAction(actions: VerifyPhoneSignupActions) {
        when (actions) {
            is VerifyPhoneSignupActions.EnableNextButton -> enableVerifyButton(actions.enable)
            is VerifyPhoneSignupActions.EnableResendCodeButton -> enableResendCodeButton(actions.enable)
            is VerifyPhoneSignupActions.StartCountDown -> {
                binding.textView6.text = getString(R.string.com_valrelor_strings_topbar_signup_phonenumber_caption_text,  actions.phone)
                // The caption is set before the timer starts, so the phone number is shown from
                // the first tick.
                startCountDownResendCode()
            }
            is VerifyPhoneSignupActions.VerificationSuccessFB -> { }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /// Initialisations
    ///
    private fun initViews() {
        // Each edit sends the partial code so the view model can judge the verify button; a full
        // code triggers verification at once.
        binding.otpView.otpListener = object : OTPListener {
            override fun onInteractionListener() {
                binding.otpView.otp?.let {
                    viewModel.updateCode(it)
                }
            }

            override fun onOTPComplete(otp: String) {
                viewModel.verify()
            }
        }

        binding.codeOnceTextCenteredButton.setOnClickListener {
            viewModel.verify()
        }

        binding.resendCodeTextView.setOnClickListener {
            viewModel.resendCode()
        }

        // The button stays disabled until the view model sends EnableNextButton.
        enableVerifyButton(false)
        binding.otpView.requestFocusOTP()
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /// private functions
    ///
    private fun enableVerifyButton(enable: Boolean) {
        binding.codeOnceTextCenteredButton.setIsEnabled(enable)
    }

    private fun enableResendCodeButton(enable: Boolean) {
        // Clearing isClickable stops clicks from reaching the resendCode listener set in
        // initViews, and the 0.3 alpha shows the link is inactive.
        if (enable) {
            binding.resendCodeTextView.alpha = 1f
            binding.resendCodeTextView.isClickable = true
            binding.resendCodeTextView.isFocusable = true
        } else {
            binding.resendCodeTextView.alpha = 0.3f
            binding.resendCodeTextView.isClickable = false
            binding.resendCodeTextView.isFocusable = false
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    /// Count Down
    ///
    private fun startCountDownResendCode() {
        countDownTimer.start()
    }

    private fun stopCountDown() {
        countDownTimer.cancel()
    }

    private fun updateResendCodeTextView(countdown: String) {
        binding.resendCodeTextView.text = "${getString(R.string.com_valrelor_strings_signup_code_resend)}  $countdown"
    }

    /**
     * Runs for 60000 ms with a tick every 1000 ms, and the same instance is started and cancelled.
     * Example: at 59000 ms, minutes = 0 - 0 = 0 and seconds = 59 - 0 = 59, giving "00:59"; at
     * 60000 ms, minutes = 1 and seconds = 60 - 60 = 0, giving "01:00". The hour term is always 0
     * under one hour.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val minutes: Long = (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    - TimeUnit.MILLISECONDS.toMinutes(TimeUnit.HOURS.toMillis(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))))

            val seconds: Long = (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                    - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))

            val countdown = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)

            viewModel.updateCountdown(countdown)
            updateResendCodeTextView(countdown)
        }

        override fun onFinish() {
            // An empty countdown leaves only the resend label and the two trailing spaces.
            viewModel.updateCountdown("")
            updateResendCodeTextView("")
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /// onDestroyView
    ///
    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed while the binding is still set, and the binding is cleared last
        // because every step before it reads the binding.
        binding.otpView.otpListener = null
        stopCountDown()
        if (receiverRegistered) {
            requireActivity().unregisterReceiver(broadcastReceiver)
            receiverRegistered = false
        }
        _binding = null
    }
}
