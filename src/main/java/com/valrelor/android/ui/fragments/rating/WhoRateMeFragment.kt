/*
 * Shows a paginated, pull-to-refresh list of the users who rated the current user, fed by
 * WhoRateMeFragmentViewModel. onCreateView attaches the view model. onViewCreated builds the list,
 * subscribes to every output and error stream, then starts the first fetch. Output events update
 * the adapter, toggle an empty-state illustration, post pick or chat flows on the event bus, open
 * a subscription dialog or screen, or ask the host Delegate to close. onResume re-checks the
 * subscription dialog each time, and onDestroy stops the paginator.
 */
package com.valrelor.android.ui.fragments.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import autodispose2.AutoDispose.autoDisposable
import com.facebook.drawee.view.SimpleDraweeView
import com.valrelor.android.R
import com.valrelor.android.libs.rooters.Router
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.libs.ui.RecyclerViewPaginator
import com.valrelor.android.libs.ui.SwipeRefresher
import com.valrelor.android.libs.utils.FrescoUtils
import com.valrelor.android.libs.utils.ToastUtils
import com.valrelor.android.models.UserRating
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope
import com.valrelor.android.ui.OnceUiEvents
import com.valrelor.android.ui.adapters.RatedProfileAdapter
import com.valrelor.android.ui.adapters.RatedProfileType
import com.valrelor.android.ui.fragments.dialogs.DiscoverSubscriptionDialogFragment
import com.valrelor.android.viewmodels.rating.WhoRateMeFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * It shows you the list of users who rated your profile.
 */
@AndroidEntryPoint
class WhoRateMeFragment : Hilt_WhoRateMeFragment() {

    /**
     * Injected by Hilt; used only to open the subscription screens in showSubscription.
     */
    @Inject
    internal lateinit var mRouter: Router

    /**
     * Optional host callback; while it is null, close events from the view model do nothing.
     */
    private var mDelegate: Delegate? = null
    /**
     * Kept as a field so onDestroy can stop it; it stays null if onViewCreated never ran.
     */
    private var recyclerViewPaginator: RecyclerViewPaginator? = null

    /**
     * Implemented by the host to react when the view model asks this screen to close.
     */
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
    ): View? {
        attachViewModel(
            { e, s -> WhoRateMeFragmentViewModel(e, s) },
            savedInstanceState
        )
        // The base call runs, but its returned view is dropped and this fragment's own layout is
        // returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_who_rate_me, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = view.findViewById<RecyclerView>(R.id.mWhoRateMeRecyclerView)!!.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
        }

        // The view model's inputs must implement the adapter's Delegate, because row actions go
        // straight to the view model through this cast.
        val adapter =
            RatedProfileAdapter(
                RatedProfileType.RATED_ME,
                viewModel.inputs as RatedProfileAdapter.Delegate
            ).also {
                recyclerView.adapter = it
            }

        // Scrolling triggers loadNext, which asks the view model for the next batch through
        // fetchNext.
        recyclerViewPaginator = RecyclerViewPaginator(recyclerView) { loadNext() }

        // A pull calls refresh, and the second lambda gives the refresher the isFetching stream.
        SwipeRefresher(
            this,
            view.findViewById<SwipeRefreshLayout>(R.id.mWhoRateMeSwipeRefreshLayout)!!,
            { viewModel.inputs.refresh() },
            {
                viewModel.outputs.isFetching()
            }
        )

        // Each emitted list is handed whole to the adapter's takeItems.
        viewModel.outputs
            .users()
            .compose(Transformers.observeForUI())
            .to(autoDisposable(scopeProvider))
            .subscribe(adapter::takeItems)

        viewModel.outputs
            .showPickTomorrowFlow()
            .compose(Transformers.observeForUI())
            .to(autoDisposable(scopeProvider))
            .subscribe(::showPickTomorrowFlow)

        viewModel.outputs
            .showSendChatRequestFlow()
            .compose(Transformers.observeForUI())
            .to(autoDisposable(scopeProvider))
            .subscribe(::showSendChatRequest)

        viewModel.outputs
            .showEmptyRatingsViews()
            .compose(Transformers.observeForUI())
            .to(autoDisposable(scopeProvider))
            .subscribe(::showEmptyRatingsViews)

        // Events that arrive while the fragment is not in the foreground are dropped, not queued
        // for later.
        viewModel.outputs
            .showSubscriptionDialog()
            .compose(Transformers.observeForUI())
            .filter { isOnForeground() }
            .to(autoDisposable(scopeProvider))
            .subscribe { showSubscriptionDialog() }

        viewModel.outputs
            .close()
            .compose(Transformers.observeForUI())
            .to(autoDisposable(scopeProvider))
            .subscribe { mDelegate?.close() }

        viewModel.outputs
            .showSubscription()
            .compose(Transformers.observeForUI())
            .to(autoDisposable(scopeProvider))
            .subscribe { discount -> showSubscription(discount) }

        // Errors are shown only while the fragment is attached, since the toast uses the activity
        // as its context.
        viewModel.errors
            .fetchUserRateMeListError()
            .compose(Transformers.observeForUI())
            .filter { activity != null }
            .to(autoDisposable(scopeProvider))
            .subscribe(::showToastError)

        // Started last, so every subscription above is in place before results arrive.
        viewModel.inputs.fetchUsers()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, and any resulting dialog request comes back through
        // showSubscriptionDialog.
        viewModel.inputs.couldDisplaySubscriptionDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        recyclerViewPaginator?.apply { stop() }
    }

    private fun loadNext() {
        viewModel.inputs.fetchNext()
    }

    /**
     * If the current user has no rating, the list of users to be displayed is empty. In this case we show
     * a special layout, with an illustration.
     *
     * @param enable indicates if we want to show this special layout
     */
    private fun showEmptyRatingsViews(enable: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.mContainerEmptyRating)!!.visibility =
            if (enable) View.VISIBLE else View.GONE

        if (enable) {
            // The placeholder image is loaded only when the empty layout is shown.
            FrescoUtils.loadResource(
                R.drawable.no_rating_placeholder,
                requireView().findViewById<SimpleDraweeView>(R.id.mNoRatingPlaceholderSimpleDraweeView)!!
            )
            // The empty state uses a white background and the list uses a grey one; both are
            // skipped if the fragment has no activity.
            activity?.let {
                requireView().findViewById<RelativeLayout>(R.id.mContainerWhoRateMe)!!.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.com_valrelor_color_white
                    )
                )
            }
        } else {
            activity?.let {
                requireView().findViewById<RelativeLayout>(R.id.mContainerWhoRateMe)!!.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.com_valrelor_color_match_dialog_grey_background
                    )
                )
            }
        }
    }

    /**
     * Both flows are posted on the event bus tagged with the source "who rated me".
     */
    private fun showPickTomorrowFlow(user: UserRating) {
        mEventBus.post(
            OnceUiEvents.StartPickTomorrowFlow(
                user,
                "who rated me"
            )
        )
    }

    private fun showSendChatRequest(user: UserRating) {
        mEventBus.post(
            OnceUiEvents.StartChatRequestFlow(
                user,
                true,
                "who rated me"
            )
        )
    }

    private fun showToastError(error: ErrorEnvelope) {
        ToastUtils.showToastShort(activity, error.message)
    }

    private fun showSubscriptionDialog() {
        // The view model's inputs must also implement the dialog's Delegate, so the dialog's
        // callbacks go back to the view model.
        val dialogFragment = DiscoverSubscriptionDialogFragment.newInstance(0)
        dialogFragment.setDelegate((viewModel as WhoRateMeFragmentViewModel).inputs as DiscoverSubscriptionDialogFragment.Delegate)
        dialogFragment.show(parentFragmentManager, "dialog-discover-subscription")
    }

    private fun showSubscription(discount: Boolean) {
        // Does nothing when the fragment is detached; otherwise it opens one of two subscription
        // routes and then finishes the host activity.
        activity?.apply {
            if (discount) {
                mRouter.goToInAppPickPlan(
                    requireActivity(),
                    "who rated me",
                    53,
                    true,
                    true
                )
            } else {
                mRouter.goToSubscriptionFlowWithTagHandler(
                    this,
                    "who rated me"
                )
            }
            finish()
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(shouldDisplayDiscount: Boolean): WhoRateMeFragment {
            return WhoRateMeFragment().also {
                val args = Bundle().also { bundle ->
                    bundle.putBoolean("KEY_DISCOUNT", shouldDisplayDiscount)
                }
                it.arguments = args
            }
        }
    }
}
