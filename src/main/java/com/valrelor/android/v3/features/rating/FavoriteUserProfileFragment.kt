/*
 * Shows the profiles the user rated as a vertical, paged list. Row clicks go to the view model
 * shared with the activity, which replies through actions. This fragment handles pick-tomorrow,
 * chat request and the two subscription actions, and leaves Back and Close to the activity. The
 * list is refetched on each resume, the next page is requested as the list scrolls, and the
 * paginator and binding are released with the view.
 */
package com.valrelor.android.v3.features.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrelor.android.databinding.ActivityFavoriteUserProfileBinding
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.rooters.Router
import com.valrelor.android.libs.ui.RecyclerViewPaginator
import com.valrelor.android.models.UserRating
import com.valrelor.android.ui.OnceUiEvents
import com.valrelor.android.ui.adapters.RatedProfileAdapter
import com.valrelor.android.ui.adapters.RatedProfileType
import com.valrelor.android.ui.fragments.dialogs.DiscoverSubscriptionDialogFragment
import com.valrelor.android.v3.base.MotherActivityV2
import com.valrelor.android.v3.libs.showShortToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Lists the profiles the user rated; the view model answers with the list, the pick / chat request
 * flows and the subscription prompts.
 */
@AndroidEntryPoint
class FavoriteUserProfileFragment : Hilt_FavoriteUserProfileFragment() {

    /**
     * Field injection, filled during onAttach by the Hilt base class, so it cannot be used any
     * earlier.
     */
    @Inject
    lateinit var router: Router

    @Inject
    lateinit var env: Environment

    /**
     * Shared with FavoriteUserProfileActivity, which answers Back and Close.
     */
    private val viewModel: FavoriteUserProfileViewModel by activityViewModels()

    private var _binding: ActivityFavoriteUserProfileBinding? = null
    /**
     * Throws if read outside the view's lifetime, that is between onDestroyView and the next
     * onCreateView.
     */
    private val binding get() = _binding!!

    /**
     * Created in onViewCreated and stopped in onDestroyView. It is nullable because no view exists
     * before or after that span.
     */
    private var recyclerViewPaginator: RecyclerViewPaginator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityFavoriteUserProfileBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = binding.mFavoriteProfilesRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The RecyclerView's size does not depend on its items, so it can skip re-measuring
            // itself when the list changes.
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
        }

        // Clicks are forwarded unchanged; whatever follows comes back from the view model as an
        // action.
        val adapter = RatedProfileAdapter(RatedProfileType.I_RATED, object : RatedProfileAdapter.Delegate {
            override fun pickTomorrowClick(userRating: UserRating) {
                viewModel.pickTomorrowClick(userRating)
            }

            override fun sendChatRequestClick(userRating: UserRating) {
                viewModel.sendChatRequestClick(userRating)
            }
        })
        recyclerView.adapter = adapter

        // The paginator calls fetchNext as the list scrolls; it is stopped with the view.
        recyclerViewPaginator = RecyclerViewPaginator(recyclerView) { viewModel.fetchNext() }

        // All observers use viewLifecycleOwner, so they detach with the view and do not stack when
        // the view is recreated.
        viewModel.mFavoriteUsers.observe(viewLifecycleOwner) { adapter.takeItems(it) }

        viewModel.actions.observe(viewLifecycleOwner) { action ->
            when (action) {
                is FavoriteUserProfileScreenAction.ShowPickTomorrowFlow -> showPickTomorrowFlow(action.userRating)
                is FavoriteUserProfileScreenAction.ShowSendChatRequest -> showSendChatRequest(action.userRating)
                is FavoriteUserProfileScreenAction.ShowSubscriptionDialog -> showSubscriptionDialog()
                is FavoriteUserProfileScreenAction.ShowSubscription -> showSubscription()
                // Back and Close are handled by the activity.
                else -> Unit
            }
        }

        viewModel.toast.observe(viewLifecycleOwner) { showShortToast(it) }

        // The view model answers only for users who are not VIP.
        viewModel.shouldDisplaySubscriptionDialog()
    }

    /**
     * Refetched on every resume, so the list reflects ratings changed while another screen was in
     * front.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchFavoriteProfiles()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopped together with the view, since onViewCreated makes a new paginator for every new
        // view.
        recyclerViewPaginator?.stop()
        _binding = null
    }

    private fun showPickTomorrowFlow(rating: UserRating) {
        (activity as? MotherActivityV2)?.mEventBus
            ?.post(OnceUiEvents.StartPickTomorrowFlow(rating, "who you rated"))
    }

    private fun showSendChatRequest(rating: UserRating) {
        (activity as? MotherActivityV2)?.mEventBus
            ?.post(OnceUiEvents.StartChatRequestFlow(rating, true, "who you rated"))
    }

    /**
     * Closing the dialog makes the view model close the screen.
     */
    private fun showSubscriptionDialog() {
        // Shown in the parent fragment manager under a fixed tag. Both delegate callbacks pass
        // straight to the view model.
        val modal = DiscoverSubscriptionDialogFragment.newInstance(DiscoverSubscriptionDialogFragment.FAVORITE_USER_PROFILES)
        modal.setDelegate(object : DiscoverSubscriptionDialogFragment.Delegate {
            override fun onDialogDisappear() {
                viewModel.onDialogDisappear()
            }

            override fun onClickShowSubscription() {
                viewModel.onClickShowSubscription()
            }
        })
        modal.show(parentFragmentManager, "dialog-discover-subscription")
    }

    /**
     * This screen closes after handing off to the subscription flow, so going back does not return
     * here.
     */
    private fun showSubscription() {
        // Does nothing when the fragment is detached from its activity.
        activity?.let {
            router.goToSubscriptionFlowWithTagHandler(it, "who you rated")
            it.finish()
        }
    }
}
