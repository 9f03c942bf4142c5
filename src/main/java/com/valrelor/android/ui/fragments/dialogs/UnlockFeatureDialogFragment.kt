/*
 * Shows a dialog for a locked feature in one of four states: "pick tomorrow" or "get another
 * match", each as either a to-unlock prompt or an unlocked congratulation. All four states restyle
 * the same views of one layout. The view model picks the state through its outputs, and the
 * matching private init method fills the views. Button clicks go back to the view model. Its
 * navigation outputs cancel the dialog and then call the delegate. Every output is subscribed
 * before `couldInitViews()` is sent, so the view model is asked to start only once the fragment is
 * listening.
 */
package com.valrelor.android.ui.fragments.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.valrelor.android.R
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.libs.ui.BlurFallingDialogFragment
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton
import com.valrelor.android.viewmodels.misc.UnlockFeatureDialogViewModel

class UnlockFeatureDialogFragment : BlurFallingDialogFragment<UnlockFeatureDialogViewModel>() {

    /**
     * Nullable and set only through `setDelegate`. It is not saved in the state bundle, so a
     * recreated fragment holds null until the host sets it again. Every call uses `?.`, so with no
     * delegate the callbacks are silently dropped.
     */
    private var mDelegate: Delegate? = null

    /**
     * The three open callbacks fire only after the dialog has been cancelled. `onDialogDisappear`
     * receives the Boolean that the view model's `dialogDisappear` output emits.
     */
    interface Delegate {
        fun openProfileClicked()
        fun openPickTomorrowClicked()
        fun openGetAnotherMatchClicked()
        fun onDialogDisappear(isUnlock: Boolean)
    }

    fun setDelegate(delegate: Delegate) {
        mDelegate = delegate
    }

    /**
     * This one layout supplies every view id that the four init methods look up.
     */
    override fun layoutResourceToInflate(): Int {
        return R.layout.dialog_unlock_feature
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The lambda builds the view model from the environment and the lifecycle scope. Attaching
        // it here, in `onCreateView`, makes `viewModel` available before `onViewCreated`
        // subscribes to its outputs.
        attachViewModel({ environment: Environment, scope: AndroidLifecycleScopeProvider -> UnlockFeatureDialogViewModel(environment, scope) }, savedInstanceState)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same pattern is used for every output: deliver through `observeForUI()`, then tie
        // the subscription to `scopeProvider` via AutoDispose so it is disposed with the
        // lifecycle. The four init outputs only choose which view state to draw.
        viewModel.outputs.initPickTomorrowToUnlockViews()
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { initPickTomorrowToUnlockViews() }

        viewModel.outputs.initPickTomorrowUnlockCongratzViews()
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { initPickTomorrowUnlockCongratzViews() }

        viewModel.outputs.initGetAnotherMatchToUnlockViews()
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { initGetAnotherMatchToUnlockViews() }

        viewModel.outputs.initGetAnotherMatchUnlockCongratzViews()
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { initGetAnotherMatchUnlockCongratzViews() }

        // `doOnNext` runs before the subscriber, so the dialog is cancelled first and the delegate
        // is told second. If the delegate is null, the dialog still closes.
        viewModel.outputs.showUserProfile()
                .compose(Transformers.observeForUI())
                .doOnNext { cancel() }
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { mDelegate?.openProfileClicked() }

        viewModel.outputs.showPickTomorrow()
                .compose(Transformers.observeForUI())
                .doOnNext { cancel() }
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { mDelegate?.openPickTomorrowClicked() }

        viewModel.outputs.showGetAnotherMatch()
                .compose(Transformers.observeForUI())
                .doOnNext { cancel() }
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { mDelegate?.openGetAnotherMatchClicked() }

        // Unlike the navigation outputs, this one does not cancel the dialog. It only forwards the
        // emitted flag as `isUnlock`.
        viewModel.outputs.dialogDisappear()
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { mDelegate?.onDialogDisappear(it) }

        // This is sent last, after all subscriptions exist, so any state emitted in response to it
        // reaches a subscriber.
        viewModel.inputs.couldInitViews()
    }

    /**
     * This only forwards the event to the view model. The delegate's `onDialogDisappear` is called
     * from the `dialogDisappear` subscription above, not from here.
     */
    override fun onDialogDisappear() {
        viewModel.inputs.onDialogDisappear()
    }

    /**
     * Draws the locked "pick tomorrow" prompt: it hides the congratulation block and sets the
     * title, lock image, description and green button. The click calls
     * `onClickUpdateProfileDescription` on the view model itself rather than through `inputs`.
     */
    private fun initPickTomorrowToUnlockViews() {
        requireView().findViewById<LinearLayout>(R.id.mContainerCongratzTextLinearLayout)!!.visibility = View.GONE
        requireView().findViewById<TextView>(R.id.mUnlockFeatureTitleTextView)!!.setText(R.string.com_valrelor_strings_pick_lock_title)

        val imgCongratzUnlock = requireView().findViewById<ImageView>(R.id.mCongratzUnlockLottieAnimationView)!!
        imgCongratzUnlock.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_lock_description))

        val descriptionTextView = requireView().findViewById<TextView>(R.id.mUnlockFeatureDescriptionTextView)!!
        descriptionTextView.setText(R.string.com_valrelor_strings_pick_lock_subtitle)

        val okButton = requireView().findViewById<OnceLoaderButton>(R.id.mUnlockFeatureOnceTextCenteredButton)!!
        okButton.setText(getString(R.string.com_valrelor_strings_pick_lock_button))
        context?.let { okButton.setBackground(R.drawable.bg_green_gradient_no_border) }
        okButton.setOnClickListener { viewModel.onClickUpdateProfileDescription() }
    }

    /**
     * Draws the "pick tomorrow" unlocked state: it shows the congratulation block and hides the
     * main title. Views are shared by all four states, so any visibility or text set by an earlier
     * state stays unless it is overwritten here.
     */
    private fun initPickTomorrowUnlockCongratzViews() {
        requireView().findViewById<LinearLayout>(R.id.mContainerCongratzTextLinearLayout)!!.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.mCongratzUnlockTitleTextView)!!.setText(R.string.com_valrelor_strings_pick_unlock_title)
        requireView().findViewById<TextView>(R.id.mCongratzUnlockSubtitleTextView)!!.setText(R.string.com_valrelor_strings_pick_unlock_subtitle1)
        requireView().findViewById<TextView>(R.id.mUnlockFeatureTitleTextView)!!.visibility = View.GONE

        val imgCongratzUnlock = requireView().findViewById<ImageView>(R.id.mCongratzUnlockLottieAnimationView)!!
        imgCongratzUnlock.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_pick_more))

        requireView().findViewById<TextView>(R.id.mUnlockFeatureDescriptionTextView)!!.setText(R.string.com_valrelor_strings_pick_unlock_subtitle2)
        val buttonOk = requireView().findViewById<OnceLoaderButton>(R.id.mUnlockFeatureOnceTextCenteredButton)!!
        buttonOk.setText(getString(R.string.com_valrelor_strings_pick_unlock_button))
        context?.let { buttonOk.setBackground(R.drawable.bg_green_gradient_no_border) }
        buttonOk.setOnClickListener { viewModel.inputs.onClickOkPickTomorrowUnlock() }
    }

    /**
     * This mirrors the locked "pick tomorrow" prompt, but uses the another-match image and text
     * and a yellow button, and its click calls `onClickUpdateProfileDetails`.
     */
    private fun initGetAnotherMatchToUnlockViews() {
        requireView().findViewById<LinearLayout>(R.id.mContainerCongratzTextLinearLayout)!!.visibility = View.GONE
        requireView().findViewById<TextView>(R.id.mUnlockFeatureTitleTextView)!!.setText(R.string.com_valrelor_strings_another_lock_title)

        val imgCongratzUnlock = requireView().findViewById<ImageView>(R.id.mCongratzUnlockLottieAnimationView)!!
        val okButton = requireView().findViewById<OnceLoaderButton>(R.id.mUnlockFeatureOnceTextCenteredButton)!!
        imgCongratzUnlock.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_lock_another))
        requireView().findViewById<TextView>(R.id.mUnlockFeatureDescriptionTextView)!!.setText(R.string.com_valrelor_strings_another_lock_subtitle)
        okButton.setText(getString(R.string.com_valrelor_strings_another_lock_button))
        context?.let { okButton.setBackground(R.drawable.bg_yellow_gradient_no_border) }
        okButton.setOnClickListener { viewModel.onClickUpdateProfileDetails() }
    }

    /**
     * Draws the "another match" unlocked state. Of the four states, only this one wires the close
     * button. It also sets the button background as a drawable through `ContextCompat` instead of
     * passing a resource id.
     */
    private fun initGetAnotherMatchUnlockCongratzViews() {
        requireView().findViewById<LinearLayout>(R.id.mContainerCongratzTextLinearLayout)!!.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.mCongratzUnlockTitleTextView)!!.setText(R.string.com_valrelor_strings_another_unlock_title)
        requireView().findViewById<TextView>(R.id.mCongratzUnlockSubtitleTextView)!!.setText(R.string.com_valrelor_strings_another_unlock_subtitle1)
        requireView().findViewById<TextView>(R.id.mUnlockFeatureTitleTextView)!!.visibility = View.GONE

        val imgCongratzUnlock = requireView().findViewById<ImageView>(R.id.mCongratzUnlockLottieAnimationView)!!
        val ok = requireView().findViewById<OnceLoaderButton>(R.id.mUnlockFeatureOnceTextCenteredButton)!!
        requireView().findViewById<TextView>(R.id.mUnlockFeatureDescriptionTextView)!!.setText(R.string.com_valrelor_strings_another_unlock_subtitle2)
        ok.setText(getString(R.string.com_valrelor_strings_another_unlock_button))
        imgCongratzUnlock.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_big_flash))
        context?.let { ok.background = ContextCompat.getDrawable(it, R.drawable.bg_yellow_gradient_no_border) }
        ok.setOnClickListener { viewModel.inputs.onClickOkGetAnotherMatchUnlock() }
        // This closes with `dismiss()`, whereas the navigation outputs close with `cancel()`.
        requireView().findViewById<ImageButton>(R.id.mCloseButton)!!.setOnClickListener { dismiss() }
    }

    companion object {
        /**
         * These are the values meant for `newInstance(type)`. Nothing in this class checks that
         * `type` is one of them.
         */
        const val FEATURE_GET_ANOTHER_MATCH = 0
        const val FEATURE_PICK_TOMORROW = 1

        /**
         * Stores `type` in the fragment arguments under "KEY_EXTRAS". Fragment arguments survive
         * recreation, unlike the delegate field. For example, `newInstance(FEATURE_PICK_TOMORROW)`
         * puts 1 under that key.
         */
        @JvmStatic
        fun newInstance(type: Int): UnlockFeatureDialogFragment {
            return UnlockFeatureDialogFragment().also {
                it.arguments = Bundle().also {
                    it.putInt("KEY_EXTRAS", type)
                }
            }
        }
    }
}
