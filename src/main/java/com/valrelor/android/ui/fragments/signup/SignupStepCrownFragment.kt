/*
 * Shows a signup step that announces how many crowns the user received and lets them continue.
 * onCreateView attaches the view model and inflates the layout; onViewCreated wires the OK button
 * to the delegate, subscribes to three view model outputs, then asks for the crown count. The
 * count selects singular or plural gift text, the woman flag selects a subtitle, and
 * showNextWording cross-fades the gift text into a second wording while hiding the subtitle.
 */
package com.valrelor.android.ui.fragments.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener

import com.valrelor.android.R
import com.valrelor.android.libs.BaseFragment
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.ui.customview.OnceTextCenteredButton
import com.valrelor.android.viewmodels.signup.SignupStepCrownFragmentViewModel
import autodispose2.AutoDispose

class SignupStepCrownFragment : BaseFragment<SignupStepCrownFragmentViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): SignupStepCrownFragment {
            return SignupStepCrownFragment()
        }
    }

    interface Delegate {
        fun signupOkCrownClicked()
    }

    /**
     * Stays null until setDelegate is called; the click handler uses a safe call, so taps before
     * that do nothing.
     */
    private var mDelegate: Delegate? = null

    fun setDelegate(delegate: Delegate) {
        mDelegate = delegate
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model is attached here, before any view exists, so viewModel is ready when
        // onViewCreated subscribes to it.
        attachViewModel({ environment, scope -> SignupStepCrownFragmentViewModel(environment, scope) },
                savedInstanceState)
        super<BaseFragment>.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_signup_crown, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<BaseFragment>.onViewCreated(view, savedInstanceState)

        val okButton = requireView().findViewById(R.id.mCrownOnceTextCenteredButton) as OnceTextCenteredButton
        okButton.setOnClickListener { mDelegate?.signupOkCrownClicked() }

        // Each stream is composed with observeForUI before the view is touched, and AutoDispose
        // ends the subscription with scopeProvider's lifecycle.
        viewModel.outputs.numberOfCrowns()
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { setCrownsGiftText(it) }

        viewModel.outputs.showNextWording()
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { showNextWording(it) }

        viewModel.outputs.showWomanSubtitle()
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { showWomanSubtitle(it) }

        // Called last so all three subscriptions are in place before the view model can emit.
        viewModel.inputs.fetchNumberOfCrowns()
    }

    private fun setCrownsGiftText(numberOfCrowns: Int) {
        // Only counts above one use the plural format, which String.format fills with the count,
        // so 3 puts 3 in the text; 1, 0 or negative counts show the fixed singular text with no
        // number.
        if (numberOfCrowns > 1) {
            val giftTextField: TextView = requireView().findViewById(R.id.mCrownGiftTextView) as TextView
            val textPluralFormat: String = getString(R.string.com_valrelor_strings_signup_congratulations_text_plural)
            val text: String = String.format(textPluralFormat, numberOfCrowns)
            giftTextField.setText(text)
        } else {
            val giftTextField: TextView = requireView().findViewById(R.id.mCrownGiftTextView) as TextView
            giftTextField.setText(R.string.com_valrelor_strings_signup_congratulations_text)
        }
    }

    private fun showNextWording(numberOfCrowns: Int) {
        val subtitleTextField: TextView = requireView().findViewById(R.id.mCrownSubtitleTextView) as TextView
        // INVISIBLE hides the subtitle but keeps its layout space, so the gift text does not move
        // during the fade.
        subtitleTextField.visibility = View.INVISIBLE

        // Fade the gift text out, swap its wording, then fade it back in
        ViewCompat.animate(requireView().findViewById(R.id.mCrownGiftTextView) as TextView)
                .setDuration(400).alpha(0.0f)
                .setInterpolator(DecelerateInterpolator()).setListener(object : ViewPropertyAnimatorListener {

            // Runs after the 400 ms fade-out, so the wording is swapped while the text is fully
            // transparent before fading back in.
            override fun onAnimationEnd(view: View) {
                if (view != null) {

                    // Uses the same rule as setCrownsGiftText: plural only when the count is above
                    // one.
                    if (numberOfCrowns > 1) {
                        (view as TextView).setText(R.string.com_valrelor_strings_signup_congratulations_text2_plural)
                    } else {
                        (view as TextView).setText(R.string.com_valrelor_strings_signup_congratulations_text2)
                    }
                }
                startAnimationFadeInText()
            }

            override fun onAnimationCancel(view: View) {
            }

            override fun onAnimationStart(view: View) {
            }
        }).start()
    }

    /**
     * true picks the subtitle addressed to her, false the one addressed to him.
     */
    private fun showWomanSubtitle(isWoman: Boolean) {
        if (isWoman) {
            val subtitleTextField: TextView = requireView().findViewById(R.id.mCrownSubtitleTextView) as TextView
            subtitleTextField.setText(R.string.com_valrelor_strings_signup_congratulations_subtitle_her)
        } else {
            val subtitleTextField: TextView = requireView().findViewById(R.id.mCrownSubtitleTextView) as TextView
            subtitleTextField.setText(R.string.com_valrelor_strings_signup_congratulations_subtitle_him)
        }
    }

    /**
     * Waits 300 ms, then fades back to full opacity over 400 ms, so the whole swap takes 400 + 300
     * + 400 = 1100 ms.
     */
    private fun startAnimationFadeInText() {
        ViewCompat.animate(requireView().findViewById(R.id.mCrownGiftTextView) as TextView)
                .setStartDelay(300).setDuration(400).alpha(1.0f).setInterpolator(DecelerateInterpolator())
                .start()
    }

}
