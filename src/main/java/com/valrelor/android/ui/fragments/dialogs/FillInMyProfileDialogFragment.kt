/*
 * Shows a blurred prompt dialog that invites the user to improve their profile, with a banner
 * image, an action button and a close button. The host registers a Delegate through setDelegate,
 * and the action button notifies that delegate before closing the dialog. The view model is
 * attached in onCreateView but is not read here.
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
import com.valrelor.android.libs.ui.BlurAlphaInDialogFragment
import com.valrelor.android.ui.customview.OnceTextCenteredButton
import com.valrelor.android.viewmodels.profile.FillInMyProfileDialogViewModel

class FillInMyProfileDialogFragment : BlurAlphaInDialogFragment<FillInMyProfileDialogViewModel>() {

    /**
     * Optional listener; while it is null, the action button only closes the dialog.
     */
    private var mDelegate: Delegate? = null

    override fun layoutResourceToInflate(): Int {
        return R.layout.dialog_fill_your_profile
    }

    /**
     * Should be called before the user can click, since the click handler reads mDelegate when it
     * fires.
     */
    fun setDelegate(delegate: FillInMyProfileDialogFragment.Delegate) {
        mDelegate = delegate
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.attachViewModel({ environment, scope -> FillInMyProfileDialogViewModel(environment, scope) }, savedInstanceState)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fillYourProfileSimpleDraweeView = view.findViewById<SimpleDraweeView>(R.id.mFillYourProfileSimpleDraweeView)!!
        // The banner is a local drawable, so no network image is involved.
        fillYourProfileSimpleDraweeView.loadResource(R.drawable.banner_fill_your_profile)

        val fillYourProfileOnceTextCenteredButton = view.findViewById<OnceTextCenteredButton>(R.id.mFillYourProfileOnceTextCenteredButton)!!
        fillYourProfileOnceTextCenteredButton.setOnClickListener {
            // The delegate is told first and the dialog is then cancelled, so the host gets the
            // event even though the dialog goes away.
            mDelegate?.improveProfileClicked()
            cancel()
        }

        val closeButton = view.findViewById<ImageButton>(R.id.mCloseButton)!!
        // Closing through this button cancels without calling the delegate.
        closeButton.setOnClickListener {
            cancel()
        }

    }

    /**
     * Implemented by the host to react when the user chooses to improve their profile.
     */
    interface Delegate {
        fun improveProfileClicked()
    }

    companion object {
        @JvmStatic
        fun newInstance(): FillInMyProfileDialogFragment {
            return FillInMyProfileDialogFragment()
        }
    }
}
