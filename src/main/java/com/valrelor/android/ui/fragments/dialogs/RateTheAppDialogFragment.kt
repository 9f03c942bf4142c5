/*
 * Shows a rate-the-app prompt whose three buttons only forward clicks to RateTheAppDialogViewModel
 * inputs. The view model answers on two outputs that the fragment subscribes to once the view
 * exists. A rate output cancels the dialog and then notifies the delegate, and a close output only
 * cancels. When the dialog disappears, the fragment reports that back to the view model.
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
import com.valrelor.android.viewmodels.misc.RateTheAppDialogViewModel

class RateTheAppDialogFragment : BlurFallingDialogFragment<RateTheAppDialogViewModel>() {

    interface Delegate {
        fun onRateOurAppClicked()
    }

    /**
     * Stays null until setDelegate is called. A rate output still cancels the dialog then, but no
     * one is told.
     */
    private var mDelegate: Delegate? = null

    companion object {
        fun newInstance(): RateTheAppDialogFragment {
            return RateTheAppDialogFragment()
        }
    }

    fun setDelegate(delegate: Delegate) {
        mDelegate = delegate
    }

    override fun layoutResourceToInflate(): Int {
        return R.layout.dialog_rate_the_app
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model is attached here, before the view is built, so viewModel is ready when
        // onViewCreated subscribes to its outputs.
        attachViewModel({ environment, scope -> RateTheAppDialogViewModel(environment, scope) }, savedInstanceState)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // doOnNext runs before the subscriber, so each rate output calls cancel() first and only
        // then calls the delegate. Both subscriptions are delivered through observeForUI and end
        // with scopeProvider.
        viewModel.outputs.onRateOurAppClicked()
                .compose(Transformers.observeForUI())
                .doOnNext {cancel()}
                .to(AutoDispose.autoDisposable(scopeProvider)).subscribe {mDelegate?.onRateOurAppClicked()}
        viewModel.outputs.closeDialog()
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(scopeProvider)).subscribe { cancel() }
        // The !! throws if the layout lacks this id. The button only reports a click, and the view
        // model chooses which output follows.
        view.findViewById<OnceLoaderButton>(R.id.mRate2Button)!!.setOnClickListener {
            viewModel.inputs.onRateTheAppClicked()
        }
        view.findViewById<OnceLoaderButton>(R.id.mNo2Button)!!.setOnClickListener {
            viewModel.inputs.onRateTheAppPassedClicked()
        }
        view.findViewById<OnceLoaderButton>(R.id.mMayBe2Button)!!.setOnClickListener {
            viewModel.inputs.onRateTheAppLaterClicked()
        }
    }

    /**
     * Lets the view model react when the dialog leaves, whichever button or output closed it.
     */
    override fun onDialogDisappear() {
        viewModel.inputs.onDialogDisappear()
    }
}
