/*
 * Shows the discover-your-match signup screen. It binds the view model into the layout, shows the
 * model's toasts, sends next-button clicks to next(), and pads the inset view by the bottom inset.
 * Three views start transparent and fade in a chain: textView27 fades in and out, then textView29
 * fades in, then the next button fades in and only then is enabled. Each step starts the next one
 * from its end callback. Each step also reads the nullable binding first, so the chain stops once
 * the view is destroyed.
 */
package com.valrelor.android.v3.features.signup.signup.infos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.valrelor.android.databinding.FragmentDiscoverYourMatchBinding
import com.valrelor.android.ui.kit.helper.statusBarInsets
import com.valrelor.android.v3.libs.showShortToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignupDiscoverYourMatchFragment : Hilt_SignupDiscoverYourMatchFragment() {

    private var _binding: FragmentDiscoverYourMatchBinding? = null
    private val binding get() = _binding!!

    private val viewModel: SignupDiscoverYourMatchViewModel by viewModels()
    /**
     * Each fade lasts 1500 ms, so the four chained fades take 6000 ms before the next button is
     * enabled.
     */
    private val animationAlphaDuration = 1500.toLong()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDiscoverYourMatchBinding.inflate(layoutInflater, container, false)
        binding.apply {
            this.viewModel = this@SignupDiscoverYourMatchFragment.viewModel
            // Setting the lifecycle owner lets LiveData expressions in the layout update while the
            // view is alive.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setInset()

        // Tied to viewLifecycleOwner, so the observer is removed with the view and shows no toast
        // after onDestroyView.
        viewModel.toast.observe(viewLifecycleOwner, {
            this@SignupDiscoverYourMatchFragment.showShortToast(it)
        })

        binding.nextButton.setOnClickListener { viewModel.next() }

        // The button stays off until thirdAnim's fade ends.
        binding.nextButton.setIsEnabled(false)

        // init sets the state at once: a view model kept while the view is made again already has
        // one and is not started again, which would create the account again.
        if (viewModel.state.value == null) {
            viewModel.init()
        }

        binding.apply {

            // These views start invisible every time the view is created, so the fade chain
            // replays after recreation.
            this.textView27.alpha = 0f
            this.textView29.alpha = 0f
            this.nextButton.alpha = 0f

            this@SignupDiscoverYourMatchFragment.firstAnimIn()
        }

    }

    private fun firstAnimIn() {
        // Returns without animating if the view has already been destroyed.
        val binding = _binding ?: return

        ViewCompat.animate(binding.textView27)
            .alpha(1f).setDuration(animationAlphaDuration).setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View) {}
                override fun onAnimationCancel(view: View) {}
                override fun onAnimationEnd(view: View) {
                    // Chains to the fade-out of the same text once the fade-in ends.
                    firstAnimOut()
                }
            })
            .start()
    }

    fun firstAnimOut() {
        val binding = _binding ?: return

        ViewCompat.animate(binding.textView27)
            .alpha(0f).setDuration(animationAlphaDuration).setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View) {}
                override fun onAnimationCancel(view: View) {}
                override fun onAnimationEnd(view: View) {
                    // Starts the second text's fade-in only after the first text has fully faded
                    // out.
                    secondAnimIn()
                }
            })
            .start()
    }

    fun secondAnimIn() {
        val binding = _binding ?: return

        ViewCompat.animate(binding.textView29)
            .alpha(1f).setDuration(animationAlphaDuration).setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View) {}
                override fun onAnimationCancel(view: View) {}
                override fun onAnimationEnd(view: View) {
                    // The button's fade starts only after the second text is fully shown.
                    thirdAnim()
                }
            })
            .start()
    }

    fun thirdAnim() {
        val binding = _binding ?: return

        ViewCompat.animate(binding.nextButton)
            .alpha(1f).setDuration(animationAlphaDuration).setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View) {}
                override fun onAnimationCancel(view: View) {}
                override fun onAnimationEnd(view: View) {
                    // Reads the nullable binding, so this callback does nothing once the view is
                    // destroyed.
                    _binding?.nextButton?.setIsEnabled(true)
                }
            })
            .start()
    }

    // --------------------------------------------------------------------------------------------
    // INSET
    // --------------------------------------------------------------------------------------------

    private fun setInset() {
        // On every inset pass, this replaces the bottom padding with the bottom of
        // statusBarInsets(insets) and keeps the other three paddings. It returns the insets
        // unchanged so they still reach other views.
        binding.insetTrick.setOnApplyWindowInsetsListener { view, insets ->

            val bottom = statusBarInsets(insets).bottom
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)

            return@setOnApplyWindowInsetsListener insets
        }
    }

    // --------------------------------------------------------------------------------------------

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending animation end callbacks see a null binding after this and stop the chain.
        _binding = null
    }

}
