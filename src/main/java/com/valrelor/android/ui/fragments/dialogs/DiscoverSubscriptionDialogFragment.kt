/*
 * Shows a subscription upsell dialog whose content depends on why it was opened: top rating,
 * favorite profiles, or a pending chat request. The companion factories store the type, and for
 * chat requests the parcelled request, in the fragment arguments. The view model attached in
 * onCreateView emits on its outputs, and each handler fills the banner, description and
 * chat-request views. onViewCreated subscribes to every output before calling couldInitViews. The
 * subscribe button goes through the view model, whose showSubscription output notifies the
 * delegate and closes the dialog.
 */
package com.valrelor.android.ui.fragments.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import autodispose2.AutoDispose
import com.facebook.drawee.view.SimpleDraweeView
import com.valrelor.android.R
import com.valrelor.android.libs.extensions.loadPixelate
import com.valrelor.android.libs.extensions.loadResource
import com.valrelor.android.libs.predicates.FeaturesPredicate
import com.valrelor.android.libs.predicates.GenderPredicate
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.libs.ui.BlurFallingDialogFragment
import com.valrelor.android.libs.utils.OnceAppUtils
import com.valrelor.android.libs.utils.UserUtils
import com.valrelor.android.models.UserMe
import com.valrelor.android.models.premium.ChatRequest
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton
import com.valrelor.android.viewmodels.subscription.DiscoverSubscriptionDialogViewModel

class DiscoverSubscriptionDialogFragment : BlurFallingDialogFragment<DiscoverSubscriptionDialogViewModel>() {
    /**
     * Optional listener set by the host through setDelegate; every call through it is
     * null-checked, so a dialog shown without a delegate still opens and closes but reports
     * nothing.
     */
    private var mDelegate: Delegate? = null

    // Adds the dialog through a transaction committed with state loss allowed
    override fun show(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    /**
     * The view model is attached before delegating to the base class, so it already exists when
     * onViewCreated subscribes to its outputs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        attachViewModel({environment, scope -> DiscoverSubscriptionDialogViewModel(environment, scope) },
                savedInstanceState)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Host callbacks: onDialogDisappear is forwarded from the base dialog's disappearance hook,
     * and onClickShowSubscription fires when the view model's showSubscription output emits.
     */
    interface Delegate {
        fun onDialogDisappear()
        fun onClickShowSubscription()
    }

    fun setDelegate(delegate: Delegate) {
        mDelegate = delegate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tap is not handled here; it is passed to the view model, which answers through the
        // showSubscription output.
        view.findViewById<OnceLoaderButton>(R.id.mDiscoverSubscribeOnceTextCenteredButton)!!.setOnClickListener {
            viewModel.inputs.subscriptionClick()
        }

        view.findViewById<ImageButton>(R.id.mCloseButton)!!.setOnClickListener {
            dismiss()
        }

        // Each output is observed on the UI thread and disposed with the fragment's scope, because
        // the handlers reach views through requireView.
        viewModel.outputs.initMyTopRatingViews()
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(this::initMyTopRatingViews)

        viewModel.outputs.initChatRequestViews()
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(this::initChatRequestViews)

        viewModel.outputs.showSubscription()
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { showSubscription() }

        viewModel.outputs.initFavoriteUserProfilesViews()
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(this::initFavoriteUserProfilesViews)

        // Called only after all four subscriptions exist, so emissions it triggers reach the
        // handlers above.
        viewModel.inputs.couldInitViews()
    }

    override fun layoutResourceToInflate(): Int = R.layout.dialog_discover_subscription

    override fun onDialogDisappear() {
        mDelegate?.onDialogDisappear()
    }

    /**
     * Top-rating variant: reveals the banner, picks its image from the user's gender through
     * GenderPredicate, and sets the top-rating description.
     */
    private fun initMyTopRatingViews(user: UserMe) {
        requireView().findViewById<SimpleDraweeView>(R.id.mDiscoverBannerSimpleDraweeView)!!.apply {
            visibility = View.VISIBLE
            if(GenderPredicate.isAWoman(user)) {
                loadResource(R.drawable.premium_m)
            } else {
                loadResource(R.drawable.premium_fem)
            }
        }

        requireView().findViewById<TextView>(R.id.mDiscoverDescriptionTextView)!!.apply {
            setText(R.string.com_valrelor_strings_discover_subscription_top_rating_description)
        }
    }

    /**
     * Favorite-profiles variant; the banner handling matches initMyTopRatingViews, and only the
     * description text differs.
     */
    private fun initFavoriteUserProfilesViews(user: UserMe) {
        requireView().findViewById<SimpleDraweeView>(R.id.mDiscoverBannerSimpleDraweeView)!!.apply {
            visibility = View.VISIBLE
            if(GenderPredicate.isAWoman(user)) {
                loadResource(R.drawable.premium_m)
            } else {
                loadResource(R.drawable.premium_fem)
            }
        }

        requireView().findViewById<TextView>(R.id.mDiscoverDescriptionTextView)!!.apply {
            setText(R.string.com_valrelor_strings_discover_subscription_who_you_rated_description)
        }
    }

    /**
     * Chat-request variant: reveals the rounded photo, name and details views, then fills them
     * from chatRequest.info.
     */
    private fun initChatRequestViews(chatRequest: ChatRequest) {
        requireView().findViewById<SimpleDraweeView>(R.id.mDiscoverProfileRoundedSimpleDraweeView)!!.apply {
            visibility = View.VISIBLE
        }

        val mChatRequestNameTextView = requireView().findViewById<TextView>(R.id.mChatRequestNameTextView)!!.apply {
            visibility = View.VISIBLE
        }
        val mChatRequestDetailsTextView = requireView().findViewById<TextView>(R.id.mChatRequestDetailsTextView)!!.apply {
            visibility = View.VISIBLE
        }

        // The picture is loaded pixelated, at the blur strength from the chat-request feature
        // config; if no URL is produced, the photo view stays visible with nothing loaded.
        UserUtils.getSmallUserPictureUrl(environment().currentAppConfig.pictureBaseUrl(), chatRequest.info.user)?.let {
            val pictureUrlString = it
            requireView().findViewById<SimpleDraweeView>(R.id.mDiscoverProfileRoundedSimpleDraweeView)!!.apply {
                loadPixelate(pictureUrlString, environment().currentAppConfig.features().featureChatRequest.blur)
            }
        }

        requireView().findViewById<TextView>(R.id.mDiscoverDescriptionTextView)!!.apply {
            setText(R.string.com_valrelor_strings_discover_subscription_chat_request_description)
        }

        chatRequest.info.apply {
            val userName = user.firstName
            // Age is appended only when positive: age 27 gives "Name, 27", while age 0 gives just
            // the name.
            mChatRequestNameTextView.text = if(user.age > 0) "$userName, ${user.age}" else {
                userName
            }
            // Details priority: the coarse estimate when the feature is on and an estimate exists,
            // otherwise kilometres when above zero, otherwise the details line is hidden again.
            if(FeaturesPredicate.isChatRequestWithEstimationDistance(environment().currentAppConfig.features())
                    && estimatedDistance != null) {
                // Only gender "m" uses the him strings, and any other value uses her. Only "close"
                // and "mid" are matched, so any other estimate falls to the far string. For
                // example, estimate "mid" with gender "f" gives the mid-her label.
                val stringDistance = if (user.gender == "m") {
                    when {
                        estimatedDistance == "close" -> {
                            getString(R.string.com_valrelor_strings_label_chat_request_close_him)
                        }
                        estimatedDistance == "mid" -> {
                            getString(R.string.com_valrelor_strings_label_chat_request_mid_him)
                        }
                        else -> {
                            getString(R.string.com_valrelor_strings_label_chat_request_far_him)
                        }
                    }
                } else {
                    when {
                        estimatedDistance == "close" -> {
                            getString(R.string.com_valrelor_strings_label_chat_request_close_her)
                        }
                        estimatedDistance == "mid" -> {
                            getString(R.string.com_valrelor_strings_label_chat_request_mid_her)
                        }
                        else -> {
                            getString(R.string.com_valrelor_strings_label_chat_request_far_her)
                        }
                    }
                }
                mChatRequestDetailsTextView.apply {
                    text = stringDistance
                    visibility = View.VISIBLE
                }
            } else if(distanceInKm > 0){
                mChatRequestDetailsTextView.apply {
                    // Formatting of distanceInKm is left to OnceAppUtils, using this fragment's
                    // context.
                    text = OnceAppUtils.getUserLocationString(this@DiscoverSubscriptionDialogFragment.context, distanceInKm, false)
                    visibility = View.VISIBLE
                }
            } else {
                // Undoes the VISIBLE set at the top of this method when there is no distance to
                // show.
                mChatRequestDetailsTextView.visibility = View.GONE
            }
        }
    }

    /**
     * The delegate is told first and the dialog is cancelled afterwards; with no delegate, the
     * dialog just closes.
     */
    private fun showSubscription() {
        mDelegate?.onClickShowSubscription()
        cancel()
    }

    /**
     * Type codes passed to newInstance and stored under KEY_EXTRAS in the fragment arguments.
     */
    companion object {
        const val MY_TOP_RATING = 0
        const val CHAT_REQUEST = 1
        const val MAX_DISTANCE = 2
        const val FAVORITE_USER_PROFILES = 3

        @JvmStatic
        fun newInstance(type: Int): DiscoverSubscriptionDialogFragment {
            val fragment = DiscoverSubscriptionDialogFragment()
            val bundle = Bundle()
            bundle.putInt("KEY_EXTRAS", type)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(chatRequest: ChatRequest): DiscoverSubscriptionDialogFragment {
            val fragment = DiscoverSubscriptionDialogFragment()
            val bundle = Bundle()
            bundle.putInt("KEY_EXTRAS", CHAT_REQUEST)
            bundle.putParcelable("KEY_CHAT_REQUEST_INFO", chatRequest.toParcel())
            fragment.arguments = bundle
            return fragment
        }
    }
}
