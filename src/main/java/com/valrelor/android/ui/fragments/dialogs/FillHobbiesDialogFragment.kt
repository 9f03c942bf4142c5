/*
 * Shows a dialog prompting the user to fill in their hobbies, backed by the fill-in-profile view
 * model attached in onCreateView. Tapping the prompt cancels the dialog and then calls the
 * delegate's onHobbiesClicked, while the close button only cancels.
 */
package com.valrelor.android.ui.fragments.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valrelor.android.R
import com.valrelor.android.libs.ui.BlurAlphaInDialogFragment
import com.valrelor.android.viewmodels.profile.FillInMyProfileDialogViewModel

class FillHobbiesDialogFragment : BlurAlphaInDialogFragment<FillInMyProfileDialogViewModel>() {
    private var mDelegate: Delegate? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        attachViewModel({environment, scope -> FillInMyProfileDialogViewModel(environment, scope) },
                savedInstanceState)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    interface Delegate {
        fun onHobbiesClicked()
    }

    fun setDelegate(delegate: Delegate) {
        mDelegate = delegate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ?. lookups mean a layout lacking either view leaves that action unbound. Because the
        // delegate is optional, without one the prompt tap only closes the dialog.
        view.findViewById<View>(R.id.dialog_fill_my_hobbies)?.setOnClickListener {
            cancel()
            mDelegate?.onHobbiesClicked()
        }

        view.findViewById<View>(R.id.close_button)?.setOnClickListener {
            cancel()
        }
    }

    override fun layoutResourceToInflate(): Int = R.layout.dialog_fill_hobbies

    companion object {
        @JvmStatic
        fun newInstance(): FillHobbiesDialogFragment {
            return FillHobbiesDialogFragment()
        }
    }
}
