/*
 * Shows the signup welcome screen. It inflates a data-bound layout tied to WelcomeViewModel, pads
 * an inset view from window insets and records the screen through the view model. When an
 * app-config flag allows, it plays a bundled raw video that loops and is scaled to fill its view;
 * otherwise it shows a still image. The binding exists only from onCreateView until onDestroyView
 * clears it, and the video and inset handlers reach it through the fragment during that time.
 */
package com.valrelor.android.v3.features.signup.welcome

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.fragment.app.viewModels
import com.valrelor.android.R
import com.valrelor.android.databinding.FragmentWelcomeSignupV2Binding
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.OLog
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.statusBarInsets
import com.valrelor.android.ui.kit.helper.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WelcomeFragment: Hilt_WelcomeFragment() {

    /**
     * Non-null accessor over _binding. It throws if used before onCreateView runs or after
     * onDestroyView sets the field to null.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentWelcomeSignupV2Binding? = null

    @Inject
    lateinit var env: Environment

    private val viewModel: WelcomeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWelcomeSignupV2Binding.inflate(layoutInflater, container, false)
        // The layout gets the view model and the view's lifecycle owner, so its expressions can
        // call the view model and observe data only while the view exists.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setInset()
        // init only tracks the screen-view analytics event, so the event is sent again each time
        // the view is recreated.
        viewModel.init()
        playVideo()
    }

    private fun playVideo() {
        if (env.currentAppConfig.features().featureRefreshedSignup.videoOnFirstScreen) {
            // Any exception while setting up the player falls back to the still image, the same
            // result as when the flag is off.
            try {
                // The listener is set before the URI so that it is in place when the video
                // finishes preparing.
                binding.videoView.setOnPreparedListener { mediaPlayer -> onVideoPrepared(this, mediaPlayer) }
                // An android.resource URI built from the package name and the raw resource id
                // points at the video bundled with the app.
                val uri = "android.resource://" + requireActivity().packageName + "/" + R.raw.video
                binding.videoView.setVideoURI(Uri.parse(uri))
            } catch (exception: Exception) {
                OLog.e(exception)
                binding.videoView.gone()
                binding.imageView.visible()
            }
        } else {
            binding.videoView.gone()
            binding.imageView.visible()
        }
    }

    private fun setInset() {
        binding.insetTrick.setOnApplyWindowInsetsListener { view, insets -> applyInsets(view, insets) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Playback is stopped before the binding is dropped, because the video view can't be
        // reached after that.
        binding.videoView.stopPlayback()
        _binding = null
    }

    companion object {
        private fun onVideoPrepared(fragment: WelcomeFragment, mp: MediaPlayer) {
            val videoWidth = mp.videoWidth.toFloat()
            val videoHeight = mp.videoHeight.toFloat()
            val videoProportion = videoWidth / videoHeight
            val screenWidth = fragment.binding.videoView.width.toFloat()
            val screenHeight = fragment.binding.videoView.height.toFloat()
            val screenProportion = screenWidth / screenHeight
            // Scale the view so the video fills it without distortion
            val ratio = videoProportion / screenProportion
            // For example, a 1920x1080 video (1.78) in a 1080x1920 view (0.56) gives a ratio of
            // about 3.16, so the view is stretched 3.16 times horizontally. A ratio of 0.5 instead
            // stretches it twice vertically. The other axis keeps its existing scale.
            if (ratio >= 1.0f) {
                fragment.binding.videoView.scaleX = ratio
            } else {
                fragment.binding.videoView.scaleY = 1.0f / ratio
            }
            mp.isLooping = true
            mp.start()
        }

        private fun applyInsets(view: View, insets: WindowInsets): WindowInsets {
            val statusBarsInsets = statusBarInsets(insets)
            // Only the bottom padding changes, and it takes the bottom value of the status-bar
            // insets. The insets are returned unchanged.
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, statusBarsInsets.bottom)
            return insets
        }
    }
}
