/*
 * Shows a blurred dialog that prompts the user to fill in their travels, inflated from
 * dialog_fill_travels and backed by FillInMyProfileDialogViewModel. The host registers a Delegate
 * through setDelegate. Tapping the travels area dismisses the dialog and then calls the delegate,
 * while the close button only dismisses.
 */
package com.valrelor.android.ui.fragments.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.valrelor.android.R
import com.valrelor.android.libs.ui.BlurAlphaInDialogFragment
import com.valrelor.android.viewmodels.profile.FillInMyProfileDialogViewModel

class FillTravelsDialogFragment:
    BlurAlphaInDialogFragment<FillInMyProfileDialogViewModel>() {

    /**
     * This is a plain field, not kept in arguments or saved state, so a recreated fragment has no
     * delegate until setDelegate is called again.
     */
    private var mDelegate: Delegate? = null

    fun setDelegate(delegate: Delegate) {
        mDelegate = delegate
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The view model is attached before calling the base onCreateView, so it exists by the
        // time onViewCreated runs.
        attachViewModel({ environment, vm ->
            FillInMyProfileDialogViewModel(environment, vm) }, savedInstanceState)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These lookups are null-safe, so if the layout lacks this id no listener is set. With no
        // delegate, the tap only dismisses.
        view.findViewById<View>(R.id.dialog_fill_my_travels)?.setOnClickListener {
            cancel()
            mDelegate?.onTravelsClicked()
        }

        view.findViewById<View>(R.id.close_button)?.setOnClickListener {
            cancel()
        }
    }

    /** View Methods */

    @LayoutRes
    override fun layoutResourceToInflate(): Int {
        return R.layout.dialog_fill_travels
    }

    /** Interface Delegate */
    interface Delegate {
        fun onTravelsClicked()
    }

    companion object {
        @JvmStatic
        fun newInstance(): FillTravelsDialogFragment {
            return FillTravelsDialogFragment()
        }
    }
}
