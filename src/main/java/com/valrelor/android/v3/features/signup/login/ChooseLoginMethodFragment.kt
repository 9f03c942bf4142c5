/*
 * Shows the login-method choice screen, with an optional looping background video, and turns
 * button taps into view model calls or a Facebook login. Events come back through the view model's
 * chooseLoginMethodActions stream into handleActions. There they move the auth router to
 * DONE_LOGIN, show the reactivation dialog, or toast an error. The Facebook result returns through
 * onActivityResult into the injected CallbackManager. The binding exists only between onCreateView
 * and onDestroyView, so every binding access must fall in that window.
 */
package com.valrelor.android.v3.features.signup.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.valrelor.android.R
import com.valrelor.android.databinding.FragmentSigninV2Binding
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.OLog
import com.valrelor.android.libs.rooters.Router
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.statusBarHeight
import com.valrelor.android.ui.kit.helper.statusBarInsets
import com.valrelor.android.ui.kit.helper.visible
import com.valrelor.android.v3.features.signup.state.AuthRouter
import com.valrelor.android.v3.features.signup.state.AuthState
import com.valrelor.android.v3.libs.showDialogAccountReactivated
import com.valrelor.android.v3.libs.showShortToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

// ktlint-disable max-line-length
@AndroidEntryPoint
class ChooseLoginMethodFragment : Hilt_ChooseLoginMethodFragment() {
    @Inject
    lateinit var fbCallbackManager: CallbackManager

    @Inject
    lateinit var authRouter: AuthRouter

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var env: Environment

    private var _binding: FragmentSigninV2Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!
    private val viewModel: ChooseLoginMethodViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSigninV2Binding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to the view lifecycle, so no event reaches handleActions after the
        // binding is cleared. It is registered before viewModel.init() is called.
        viewModel.chooseLoginMethodActions.observe(viewLifecycleOwner) {
            handleActions(it)
        }
        initViews()
        viewModel.init()

        playVideo()
    }

    private fun playVideo() {
        // The video is used only when the app config feature flag asks for it; otherwise the
        // static image takes its place.
        if (env.currentAppConfig.features().featureRefreshedSignup.videoOnFirstScreen) {
            try {
                binding.videoView.setOnPreparedListener { mp ->
                    // Scale the video so it fills the view without distortion
                    val videoRatio = mp.videoWidth / mp.videoHeight.toFloat()
                    // Both ratios are width over height, so scaleX above 1 means the video is
                    // wider than the view. For example, a 1920x1080 video in a 1080x1920 view
                    // gives 1.778 / 0.5625 ≈ 3.16, so the view is stretched 3.16x horizontally and
                    // the sides fall outside it. A narrower video with scaleX 0.5 instead gets
                    // scaleY 2.
                    val screenRatio = binding.videoView.width / binding.videoView.height.toFloat()
                    val scaleX = videoRatio / screenRatio
                    if (scaleX >= 1f) {
                        binding.videoView.scaleX = scaleX
                    } else {
                        binding.videoView.scaleY = 1f / scaleX
                    }
                    mp.isLooping = true
                    // seekTo takes milliseconds. With looping on, later passes restart from the
                    // beginning, so this offset only affects the first pass.
                    mp.seekTo(7000)
                    mp.start()
                }

                // Points at the bundled raw video by resource id. Once the video is prepared, the
                // listener above scales it and starts it.
                val uri = Uri.parse("android.resource://" + requireActivity().packageName + "/" + R.raw.video)
                binding.videoView.setVideoURI(uri)
            } catch (e: Exception) {
                // A failure while setting up playback falls back to the same static image as the
                // flag-off path.
                OLog.e(e)
                binding.videoView.gone()
                binding.imageView3.visible()
            }
        } else {
            binding.videoView.gone()
            binding.imageView3.visible()
        }
    }

    fun initViews() {
        setInset()

        val fbPermissions = arrayListOf("user_birthday", "user_photos", "email")

        binding.facebookOnceTextCenteredButton.setOnClickListener {
            // The view model is told first. The Facebook SDK then opens its login flow, whose
            // result arrives through onActivityResult.
            viewModel.triggerFacebookLogin()
            LoginManager.getInstance().logInWithReadPermissions(this, fbPermissions)
        }
        binding.phoneOnceTextCenteredButton.setOnClickListener {
            viewModel.navigateToPhoneLogin()
        }
        binding.signInBackButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun handleActions(actions: ChooseLoginMethodActions) {
        when (actions) {
            is ChooseLoginMethodActions.FaceBookLoginSuccess -> {
                // Only the auth router state changes here; the featureNewOnboarding value carried
                // by the event is not read.
                authRouter.updateCurrentState(AuthState.DONE_LOGIN)
            }
            is ChooseLoginMethodActions.ShowDialogAccountReactivated -> {
                // Initial data is fetched from the dialog's callback, not right away.
                showDialogAccountReactivated {
                    viewModel.fetchInitialData()
                }
            }
            is ChooseLoginMethodActions.FacebookLoginError -> {
                showShortToast(actions.errorEnvelope)
            }
        }
    }

    private fun setInset() {
        binding.insetTrick.setOnApplyWindowInsetsListener { v, insets ->
            val systemInsets = statusBarInsets(insets)
            // Only the bottom padding follows the system insets; left, top and right keep their
            // existing values. Returning the insets lets other views receive them too.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemInsets.bottom)
            insets
        }

        binding.signInBackButton.setOnApplyWindowInsetsListener { view, insets ->
            val statusBarHeight = requireActivity().statusBarHeight()
            view.setPadding(
                view.paddingLeft,
                statusBarHeight,
                view.paddingRight,
                view.paddingBottom
            )
            insets
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarded before super so the Facebook SDK sees each result; without this, the login
        // started in initViews would never report back.
        fbCallbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment stops holding the old view hierarchy; any later binding access
        // throws.
        _binding = null
    }
}
