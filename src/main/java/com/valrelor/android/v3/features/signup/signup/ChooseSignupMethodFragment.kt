/*
 * Shows the sign-up method choice screen: Facebook or phone buttons, consent checkboxes with terms
 * and privacy links, and either a looping background video or a still image. Taps and checkbox
 * changes go to ChooseSignupMethodViewModel, and the fragment reacts to the actions it emits by
 * switching the consent UI, enabling the buttons, starting Facebook login or opening the main
 * activity. Facebook login results come back through onActivityResult and are passed to the
 * injected CallbackManager. The view binding exists only between onCreateView and onDestroyView.
 */
package com.valrelor.android.v3.features.signup.signup

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.valrelor.android.R
import com.valrelor.android.databinding.FragmentSignupFlowChooserV2Binding
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.OLog
import com.valrelor.android.libs.rooters.Router
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.statusBarHeight
import com.valrelor.android.ui.kit.helper.statusBarInsets
import com.valrelor.android.ui.kit.helper.visible
import com.valrelor.android.v3.base.State
import com.valrelor.android.v3.libs.showDialogAccountReactivated
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChooseSignupMethodFragment : Hilt_ChooseSignupMethodFragment() {
  @Inject
  lateinit var fbCallbackManager: CallbackManager

  @Inject
  lateinit var router: Router

  @Inject
  lateinit var env: Environment

  private var _binding: FragmentSignupFlowChooserV2Binding? = null

  /**
   * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
   */
  private val binding get() = _binding!!

  private val viewModel: ChooseSignupMethodViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentSignupFlowChooserV2Binding.inflate(layoutInflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    initViews()

    // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and never
    // touch a cleared binding.
    viewModel.actions.observe(viewLifecycleOwner) {
      handleActions(it)
    }
    viewModel.fbSignupState.observe(viewLifecycleOwner) { handleState(it) }

    viewModel.init()

    playVideo()
  }

  private fun playVideo() {
    if (env.currentAppConfig.features().featureRefreshedSignup.videoOnFirstScreen) {
      try {
        binding.videoView.setOnPreparedListener { mp ->
          val mVideoRatio = mp.videoWidth.toFloat() / mp.videoHeight
          val mScreenRatio = binding.videoView.width.toFloat() / binding.videoView.height
          val scaleX = mVideoRatio / mScreenRatio

          if (scaleX >= 1f) {
            binding.videoView.scaleX = scaleX
          } else {
            binding.videoView.scaleY = 1f / scaleX
          }

          mp.isLooping = true
          // Playback starts 7000 ms into the clip.
          mp.seekTo(7000)
          mp.start()
        }

        // Builds an android.resource URI from the package name and the raw resource id.
        val uri =
          Uri.parse("android.resource://" + requireActivity().packageName + "/" + R.raw.video)
        binding.videoView.setVideoURI(uri)
      } catch (e: Exception) {
        OLog.e(e)
        binding.videoView.gone()
        binding.imageView3.visible()
      }
    } else {
      binding.videoView.gone()
      binding.imageView3.visible()
    }
  }

  private fun handleState(state: State<Unit>) {
    // Every state is currently ignored, so signup state changes have no effect on the UI.
    when (state) {
      is State.Success -> Unit
      is State.Error -> Unit // TODO handle errors
      is State.Loading -> Unit
    }
  }

  private fun handleActions(action: ChooseSignupMethodAction) {
    when (action) {
      is ChooseSignupMethodAction.ConsentEnabled -> enableConsent(action.enabled)
      is ChooseSignupMethodAction.EnableButton -> enableButtons(action.enabled)
      is ChooseSignupMethodAction.FacebookClicked -> facebookSignup()
      is ChooseSignupMethodAction.FaceBookLoginSuccess -> {
        router.goToMainActivity(requireActivity(), false, action.featureNewOnboarding)
        // Finishing the host activity keeps the back button from returning to the signup screen.
        requireActivity().finish()
      }
      is ChooseSignupMethodAction.ShowDialogAccountReactivated -> {
        // The lambda given to the dialog reloads initial data through the view model.
        showDialogAccountReactivated { viewModel.fetchInitialData() }
      }
    }
  }

  private fun initViews() {
    setInset()
    setupTermsAndContidionsTextviews()

    binding.facebookOnceTextCenteredButton.setOnClickListener {
      viewModel.facebookClicked()
    }

    binding.phoneOnceTextCenteredButton.setOnClickListener {
      viewModel.phoneNumberClicked()
    }

    // Tapping the label toggles the checkbox, which fires its change listener, so both paths
    // report through conditionChecked.
    binding.conditionsTextView.setOnClickListener {
      binding.conditionsCheckBox.toggle()
    }
    binding.conditionsCheckBox.setOnCheckedChangeListener { _, checked ->
      viewModel.conditionChecked(checked)
    }

    binding.sensitiveDataTextView.setOnClickListener {
      binding.sensitiveDataCheckBox.toggle()
    }
    binding.sensitiveDataCheckBox.setOnCheckedChangeListener { _, checked ->
      viewModel.sensitiveChecked(checked)
    }

    binding.signUpBackButton.setOnClickListener {
      requireActivity().onBackPressed()
    }
  }

  private fun facebookSignup() {
    when {
      // A current, unexpired token skips a new login. Otherwise any stale session is logged out
      // before read permissions are requested, and the result arrives through onActivityResult.
      AccessToken.getCurrentAccessToken() != null && // check expiration date of token
        !AccessToken.getCurrentAccessToken()!!.isExpired -> {
        viewModel.signupTokenAlreadyPresent()
      }

      else -> {
        LoginManager.getInstance().logOut()
        LoginManager.getInstance().logInWithReadPermissions(
          this,
          arrayListOf("user_birthday", "user_photos", "email")
        )
      }
    }
  }

  private fun setupTermsAndContidionsTextviews() {
    setupTermsAndContidionsTextview(
      binding.conditionsTextView,
      R.string.com_valrelor_strings_label_login_conditions_empty
    )
    setupTermsAndContidionsTextview(
      binding.oldConditionsTextView,
      R.string.com_valrelor_strings_label_login_conditions_empty_old
    )
  }

  private fun setupTermsAndContidionsTextview(termTextView: TextView, textResource: Int) {
    // The terms and privacy anchors fill the format arguments of textResource, in that order.
    val terms = "<a href=\"" + getString(R.string.com_valrelor_strings_url_termsofservice) + "\">" +
      getString(R.string.com_valrelor_strings_label_login_conditions_terms) +
      "</a>"
    val privacy = "<a href=\"" + getString(R.string.com_valrelor_strings_url_privacy) + "\">" +
      getString(R.string.com_valrelor_strings_label_login_conditions_privacy) +
      "</a>"

    // Flag 0 is HtmlCompat's legacy parsing mode.
    termTextView.text = HtmlCompat.fromHtml(
      getString(textResource, terms, privacy),
      0
    )
    // LinkMovementMethod makes the anchor spans tappable.
    termTextView.movementMethod = LinkMovementMethod.getInstance()
    termTextView.linksClickable = true
    termTextView.setLinkTextColor(
      ContextCompat.getColor(
        requireContext(),
        R.color.com_facebook_blue
      )
    )
  }

  /**
   * Showing the consent block hides the old conditions text and disables both buttons until an
   * EnableButton action enables them again.
   */
  private fun enableConsent(showConsent: Boolean) {
    if (showConsent) {
      binding.oldConditionsTextView.visibility = View.GONE
      binding.consentLinearLayout.visibility = View.VISIBLE
      enableButtons(false)
    } else {
      binding.oldConditionsTextView.visibility = View.VISIBLE
      binding.consentLinearLayout.visibility = View.GONE
    }
  }

  private fun enableButtons(enable: Boolean) {
    binding.facebookOnceTextCenteredButton.setIsEnabled(enable)
    binding.phoneOnceTextCenteredButton.isEnabled = enable
  }

  private fun setInset() {
    // Adds the bottom inset as padding on insetTrick and the status bar height as top padding on
    // the back button. The insets are returned unchanged so they still reach other views.
    binding.insetTrick.setOnApplyWindowInsetsListener { v, insets ->
      val inset = statusBarInsets(insets)
      v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, inset.bottom)
      insets
    }
    binding.signUpBackButton.setOnApplyWindowInsetsListener { v, insets ->
      val top = requireActivity().statusBarHeight()
      v.setPadding(v.paddingLeft, top, v.paddingRight, v.paddingBottom)
      insets
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Passes the result to Facebook's CallbackManager so the login started in facebookSignup is
    // delivered.
    fbCallbackManager.onActivityResult(requestCode, resultCode, data)
    super.onActivityResult(requestCode, resultCode, data)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the binding releases the destroyed view hierarchy, since the fragment can outlive
    // its view.
    _binding = null
  }
}
