/*
 * Shows a one-screen tutorial dialog about getting another match, backed by
 * GetAnotherMatchNowTutoDialogViewModel and inflated from dialog_get_another_match_now_tuto.
 * onViewCreated picks the banner from the current user's gender and wires both buttons to simply
 * dismiss. Nothing is reported back to the caller.
 */
package com.valrelor.android.ui.fragments.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import com.facebook.drawee.view.SimpleDraweeView
import com.valrelor.android.R
import com.valrelor.android.libs.extensions.loadResource
import com.valrelor.android.libs.predicates.GenderPredicate
import com.valrelor.android.libs.ui.BlurAlphaInDialogFragment
import com.valrelor.android.ui.customview.OnceTextCenteredButton
import com.valrelor.android.viewmodels.match.GetAnotherMatchNowTutoDialogViewModel
import com.valrelor.android.viewmodels.subscription.DiscoverSubscriptionDialogViewModel

class GetAnotherMatchNowTutoDialogFragment : BlurAlphaInDialogFragment<GetAnotherMatchNowTutoDialogViewModel>() {

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// The view model is attached before calling the base onCreateView, so it exists by the
		// time onViewCreated runs.
		this.attachViewModel({ env, vm -> GetAnotherMatchNowTutoDialogViewModel(env, vm) }, savedInstanceState)
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The banners are crossed: a user for whom isAWoman holds sees the man banner, and anyone
		// else sees the woman banner.
		if (GenderPredicate.isAWoman(this.environment().currentUser.user)) {
			// These !! lookups throw if the layout lacks these ids.
			view.findViewById<SimpleDraweeView>(R.id.mPictureTutoGetAnotherMatchNowSimpleDraweeView)!!.loadResource(R.drawable.banner_get_another_match_now_man)
		} else {
			view.findViewById<SimpleDraweeView>(R.id.mPictureTutoGetAnotherMatchNowSimpleDraweeView)!!.loadResource(R.drawable.banner_get_another_match_now_woman)
		}
		view.findViewById<OnceTextCenteredButton>(R.id.mGotItOnceTextCenteredButton)!!.setOnClickListener { cancel() }
		view.findViewById<ImageButton>(R.id.mCloseButton)!!.setOnClickListener { cancel() }
	}

	override fun layoutResourceToInflate() = R.layout.dialog_get_another_match_now_tuto

	companion object {
		fun newInstance() = GetAnotherMatchNowTutoDialogFragment()
	}
}
