/*
 * Shows the users who rated the current user as a paged, pull-to-refresh list. The list shares an
 * activity-scoped view model with WhoRateMeActivity. On view creation the fragment passes its
 * arguments to the view model, wires the list, paginator and swipe refresher, observes users,
 * actions and toasts, and then starts the first fetch. Actions drive the pick-tomorrow and chat
 * request events, the empty-state layout, the subscription dialog and the purchase screens. Each
 * resume asks whether the dialog may show again.
 */
package com.valrelor.android.v3.features.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrelor.android.R
import com.valrelor.android.databinding.FragmentWhoRateMeBinding
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.rooters.Router
import com.valrelor.android.libs.ui.RecyclerViewPaginator
import com.valrelor.android.libs.ui.SwipeRefresher
import com.valrelor.android.libs.utils.FrescoUtils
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
 * It shows you the list of users who rated your profile.
 */
@AndroidEntryPoint
class WhoRateMeFragment : Hilt_WhoRateMeFragment() {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var env: Environment

    /**
     * Shared with WhoRateMeActivity, which answers Back and Close.
     */
    private val viewModel: WhoRateMeViewModel by activityViewModels()

    private var _binding: FragmentWhoRateMeBinding? = null
    /**
     * Valid only while the view exists; onDestroyView sets it back to null.
     */
    private val binding get() = _binding!!

    /**
     * Set by the host through setDelegate and kept only in this field, so a fragment recreated by
     * the system has no delegate until one is set again. When it is null, closing the dialog only
     * informs the view model.
     */
    private var mDelegate: Delegate? = null
    private var recyclerViewPaginator: RecyclerViewPaginator? = null

    interface Delegate {
        fun close()
    }

    fun setDelegate(delegate: Delegate) {
        this.mDelegate = delegate
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWhoRateMeBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The discount flag travels in the arguments, where the view model reads it.
        viewModel.arguments(arguments)

        val recyclerView = binding.mWhoRateMeRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
        }

        val adapter = RatedProfileAdapter(RatedProfileType.RATED_ME, object : RatedProfileAdapter.Delegate {
            override fun pickTomorrowClick(userRating: UserRating) {
                viewModel.pickTomorrowClick(userRating)
            }

            override fun sendChatRequestClick(userRating: UserRating) {
                viewModel.sendChatRequestClick(userRating)
            }
        })
        recyclerView.adapter = adapter

        // Reaching the end of the list asks the view model for the next page.
        recyclerViewPaginator = RecyclerViewPaginator(recyclerView) { viewModel.fetchNext() }

        // Tied to the view lifecycle. A pull calls refresh, and the second lambda supplies the
        // fetching state that the refresher follows.
        SwipeRefresher(
            viewLifecycleOwner,
            binding.mWhoRateMeSwipeRefreshLayout,
            { viewModel.refresh() },
            { viewModel.isFetchingObservable() }
        )

        // All observers use viewLifecycleOwner, so they stop with the view and are not doubled
        // when the view is recreated.
        viewModel.mUsers.observe(viewLifecycleOwner) { adapter.takeItems(it) }

        // Every action is listed, including Back and Close, which need nothing here.
        viewModel.actions.observe(viewLifecycleOwner) { action ->
            when (action) {
                is WhoRateMeScreenAction.ShowPickTomorrowFlow -> showPickTomorrowFlow(action.userRating)
                is WhoRateMeScreenAction.ShowSendChatRequestFlow -> showSendChatRequest(action.userRating)
                is WhoRateMeScreenAction.ShowEmptyRatingsViews -> showEmptyRatingsViews(action.enable)
                is WhoRateMeScreenAction.ShowSubscriptionDialog -> {
                    // The dialog shows only while the host is a MotherActivityV2 in the
                    // foreground. Otherwise the action is dropped, and the next resume asks the
                    // view model again.
                    if ((activity as? MotherActivityV2)?.isOnForeground == true) {
                        showSubscriptionDialog()
                    }
                }
                is WhoRateMeScreenAction.ShowSubscription -> showSubscription(action.showDiscount)
                is WhoRateMeScreenAction.FetchUserRateMeListError -> showShortToast(action.envelope)
                // Back and Close are handled by the activity.
                is WhoRateMeScreenAction.Back, is WhoRateMeScreenAction.Close -> Unit
            }
        }

        viewModel.toast.observe(viewLifecycleOwner) { showShortToast(it) }

        // The first page is fetched once per view creation. Later pages come from the paginator,
        // and a pull triggers a refresh.
        viewModel.fetchUsers()
    }

    /**
     * Checked on every resume, so coming back from another screen can show the subscription dialog
     * again; the view model only answers for users who are not VIP.
     */
    override fun onResume() {
        super.onResume()
        viewModel.couldDisplaySubscriptionDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recyclerViewPaginator?.stop()
        _binding = null
    }

    /**
     * If the current user has no rating, the list of users to be displayed is empty. In this case we show
     * a special layout, with an illustration.
     */
    private fun showEmptyRatingsViews(enable: Boolean) {
        // Example: true shows the empty container with the placeholder image on a white
        // background. False hides the container and restores the grey list background.
        binding.mContainerEmptyRating.visibility = if (enable) View.VISIBLE else View.GONE

        if (enable) {
            FrescoUtils.loadResource(R.drawable.no_rating_placeholder, binding.mNoRatingPlaceholderSimpleDraweeView)
            binding.mContainerWhoRateMe.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.com_valrelor_color_white)
            )
        } else {
            binding.mContainerWhoRateMe.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.com_valrelor_color_match_dialog_grey_background)
            )
        }
    }

    private fun showPickTomorrowFlow(user: UserRating) {
        (activity as? MotherActivityV2)?.mEventBus
            ?.post(OnceUiEvents.StartPickTomorrowFlow(user, "who rated me"))
    }

    private fun showSendChatRequest(user: UserRating) {
        (activity as? MotherActivityV2)?.mEventBus
            ?.post(OnceUiEvents.StartChatRequestFlow(user, true, "who rated me"))
    }

    /**
     * Closing the dialog without subscribing closes the screen, as the list is for VIP users.
     */
    private fun showSubscriptionDialog() {
        val dialogFragment = DiscoverSubscriptionDialogFragment.newInstance(DiscoverSubscriptionDialogFragment.MY_TOP_RATING)
        dialogFragment.setDelegate(object : DiscoverSubscriptionDialogFragment.Delegate {
            override fun onDialogDisappear() {
                viewModel.onDialogDisappear()
                // The view model is told first, and then the host's delegate, if any, receives
                // close.
                mDelegate?.close()
            }

            override fun onClickShowSubscription() {
                viewModel.onClickShowSubscription()
            }
        })
        dialogFragment.show(parentFragmentManager, "dialog-discover-subscription")
    }

    /**
     * In both branches the current activity is finished after starting the purchase screen, so
     * going back does not return here.
     */
    private fun showSubscription(discount: Boolean) {
        activity?.apply {
            if (discount) {
                // The discount path opens the plan picker with fixed arguments; without a
                // discount, the standard subscription flow starts.
                router.goToInAppPickPlan(this, "who rated me", 53, true, true)
            } else {
                router.goToSubscriptionFlowWithTagHandler(this, "who rated me")
            }
            finish()
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(shouldDisplayDiscount: Boolean): WhoRateMeFragment {
            // The view model reads the flag from the arguments under "KEY_DISCOUNT".
            return WhoRateMeFragment().also {
                // A fragment made with the bare constructor has no arguments, so the view model
                // then receives null.
                it.arguments = Bundle().also { bundle ->
                    bundle.putBoolean("KEY_DISCOUNT", shouldDisplayDiscount)
                }
            }
        }
    }
}
