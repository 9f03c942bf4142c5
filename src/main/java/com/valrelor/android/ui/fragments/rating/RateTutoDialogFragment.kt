/*
 * Shows a dialog explaining profile ratings, with an illustration picked by the current user's
 * gender. The view model is attached while the view is created. In onViewCreated the fragment
 * subscribes to its users output, wires both buttons to cancel(), and only then asks the view
 * model to load users from the arguments.
 */
package com.valrelor.android.ui.fragments.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.content.ContextCompat
import autodispose2.AutoDispose.autoDisposable
import com.valrelor.android.R
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.libs.ui.BlurAlphaInDialogFragment
import com.valrelor.android.models.UserRating
import com.valrelor.android.models.enums.Gender
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton
import com.valrelor.android.viewmodels.misc.RateTutoDialogViewModel

/**
 * Tutorial dialog about profile ratings.
 */
class RateTutoDialogFragment : BlurAlphaInDialogFragment<RateTutoDialogViewModel>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Attached before the base view is built, so viewModel is already set when onViewCreated
        // reads its inputs and outputs.
        attachViewModel(
            { e, s ->
                RateTutoDialogViewModel(e, s)
            },
            savedInstanceState
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.outputs
            .initUsersViews()
            .compose(Transformers.observeForUI())
            .to(autoDisposable(scopeProvider))
            .subscribe(::initUsersViews)

        // The main button and the close button both just cancel the dialog.
        view.findViewById<OnceLoaderButton>(R.id.mTutoRateProfileDialogButton)!!.setOnClickListener {
            cancel()
        }

        view.findViewById<ImageButton>(R.id.mCloseButton)!!.setOnClickListener { cancel() }

        // Called after the subscription above, so a result emitted by this call reaches
        // initUsersViews.
        viewModel.inputs.fetchUserFromArguments()
    }

    private fun initUsersViews(users: List<UserRating>) {
        // A MAN user gets the rate_more_f drawable; every other gender value, including an unset
        // one, gets rate_more_m.
        val imageId = if (environment().currentUser.user.gender == Gender.MAN) {
            R.drawable.rate_more_f
        } else {
            R.drawable.rate_more_m
        }
        requireView().findViewById<ImageView>(R.id.imageView45)!!.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                imageId
            )
        )
    }

    /**
     * The layout the base dialog class inflates for this fragment.
     */
    override fun layoutResourceToInflate(): Int {
        return R.layout.dialog_tuto_rate_profile
    }

    companion object {
        const val KEY_USERS = "KEY_USERS"

        @JvmStatic
        fun newInstance(): RateTutoDialogFragment {
            return RateTutoDialogFragment()
        }

        @JvmStatic
        fun newInstance(users: List<UserRating>): RateTutoDialogFragment {
            // putParcelableArrayList takes an ArrayList, hence the cast; the list is stored under
            // KEY_USERS in the fragment's arguments.
            val args = Bundle()
            val fragment = RateTutoDialogFragment()
            args.putParcelableArrayList(KEY_USERS, users as ArrayList<UserRating>)
            fragment.arguments = args
            return fragment
        }
    }
}
