/*
 * Gives the same rate-the-app flow in a different layout, dialog_rate_the_app_rocket, backed by
 * RateTheAppRocketDialogViewModel. Button clicks go to view model inputs, and the view model's
 * outputs drive the dialog. A rate output cancels the dialog and then tells the optional delegate,
 * and a close output only cancels. Disappearance is passed back to the view model so it can act on
 * the dialog leaving.
 */
package com.valrelor.android.ui.fragments.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import autodispose2.AutoDispose

import com.valrelor.android.R
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.libs.ui.BlurFallingDialogFragment
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton
import com.valrelor.android.viewmodels.misc.RateTheAppRocketDialogViewModel

class RateTheAppRocketDialogFragment : BlurFallingDialogFragment<RateTheAppRocketDialogViewModel>() {

    interface Delegate{
        fun onRateOurAppClicked()
    }

    /**
     * Nullable and set through setDelegate. If it is never set, rate outputs only cancel the
     * dialog.
     */
    private var mDelegate: Delegate? = null

    companion object {
        fun newInstance(): RateTheAppRocketDialogFragment {
            return RateTheAppRocketDialogFragment()
        }
    }

    fun setDelegate(delegate: Delegate) {
        mDelegate = delegate
    }

    override fun layoutResourceToInflate(): Int {
        return R.layout.dialog_rate_the_app_rocket
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Attaching before super.onCreateView means viewModel exists by the time onViewCreated
        // reads its outputs. Saved state is passed along too.
        attachViewModel({ environment, scope -> RateTheAppRocketDialogViewModel(environment, scope) }, savedInstanceState)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // cancel() in doOnNext runs ahead of the subscribe block, so the delegate is called after
        // the dialog has been asked to cancel. Subscriptions end with scopeProvider.
        viewModel.outputs.onRateOurAppClicked()
                .compose(Transformers.observeForUI())
                .doOnNext {cancel()}
                .to(AutoDispose.autoDisposable(scopeProvider)).subscribe{mDelegate?.onRateOurAppClicked()}
        viewModel.outputs.closeDialog()
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(scopeProvider)).subscribe { cancel() }
        // These ids differ from the other rate dialog's ids. The !! throws if
        // dialog_rate_the_app_rocket lacks one of them.
        view.findViewById<OnceLoaderButton>(R.id.mRateButton)!!.setOnClickListener {
            viewModel.inputs.onRateTheAppClicked()
        }
        view.findViewById<OnceLoaderButton>(R.id.mNoButton)!!.setOnClickListener {
            viewModel.inputs.onRateTheAppPassedClicked()
        }
        view.findViewById<OnceLoaderButton>(R.id.mMayBeButton)!!.setOnClickListener {
            viewModel.inputs.onRateTheAppLaterClicked()
        }
    }

    /**
     * Forwards every disappearance to the view model input, whatever caused it.
     */
    override fun onDialogDisappear() {
        viewModel.inputs.onDialogDisappear()
    }
}
