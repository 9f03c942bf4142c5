/*
 * Shows a falling, blurred dialog inviting the user to rate more, with its image chosen by whom
 * the current user is interested in. Taps on the main button go through MoreRatingDialogViewModel,
 * whose onButtonClicked output closes the dialog. When the base class reports the dialog
 * disappearing, onDialogDisappear feeds the view model, and its onDialogDisappeared output reaches
 * the Delegate. Both subscriptions pass through observeForUI and are disposed by scopeProvider.
 */
package com.valrelor.android.ui.fragments.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import autodispose2.AutoDispose

import com.facebook.drawee.view.SimpleDraweeView
import com.valrelor.android.R
import com.valrelor.android.libs.extensions.loadResource
import com.valrelor.android.libs.predicates.SexualityPredicate
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.libs.ui.BlurFallingDialogFragment
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton
import com.valrelor.android.viewmodels.misc.MoreRatingDialogViewModel

class MoreRatingDialogFragment: BlurFallingDialogFragment<MoreRatingDialogViewModel>() {

	/**
	 * This field is not restored after recreation. With no delegate, the disappearance is dropped.
	 */
	private var mDelegate: Delegate? = null

	fun setDelegate(delegate: Delegate) {
		mDelegate = delegate
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		this.attachViewModel({ env, vm -> MoreRatingDialogViewModel(env, vm) }, savedInstanceState)
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		this.viewModel.outputs.onButtonClicked()
				.compose(Transformers.observeForUI())
				.to(AutoDispose.autoDisposable(this.scopeProvider))
				.subscribe { cancel() }
		this.viewModel.outputs.onDialogDisappeared()
				.compose(Transformers.observeForUI())
				.to(AutoDispose.autoDisposable(this.scopeProvider))
				.subscribe { mDelegate?.onDialogDisappeared() }
		// Users interested in men get rate_more_m, and everyone else gets rate_more_f.
		if (SexualityPredicate.isInterestedInMen(this.environment().currentUser.user)) {
			view.findViewById<SimpleDraweeView>(R.id.mMoreRatingCTAImageView)!!.loadResource(R.drawable.rate_more_m)
		} else {
			view.findViewById<SimpleDraweeView>(R.id.mMoreRatingCTAImageView)!!.loadResource(R.drawable.rate_more_f)
		}
		view.findViewById<OnceLoaderButton>(R.id.mMoreRatingButton)!!.setOnClickListener { this.viewModel.inputs.onClickButton() }
		// This closes the dialog directly, bypassing the view model's button path.
		view.findViewById<ImageButton>(R.id.mCloseButton)!!.setOnClickListener { cancel() }
	}

	/**
	 * Called by the base class, this starts the chain that ends in Delegate.onDialogDisappeared.
	 */
	override fun onDialogDisappear() {
		this.viewModel.inputs.onDialogDisappear()
	}

	/** View Methods */
	override fun layoutResourceToInflate() = R.layout.dialog_more_rating

	/** Interface Delegate */
	interface Delegate {
		fun onDialogDisappeared()
	}

	companion object {
		fun newInstance() = MoreRatingDialogFragment()
	}
}
