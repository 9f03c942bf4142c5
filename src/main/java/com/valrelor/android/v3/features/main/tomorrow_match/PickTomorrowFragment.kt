/*
 * Shows a paged list of users that can be picked for tomorrow's match, with a header strip of
 * upcoming matches and a footer card previewing the next page. On view creation the fragment asks
 * the activity-scoped view model for page 0 and receives results through viewModel.actions, where
 * new users are merged into the adapter after de-duplication by id. Scrolling near the end of the
 * list requests the next page. A successful "pick" purchase moves that user into the upcoming
 * header, removes them from the list and refetches their page. mIsLoadingFromNetwork keeps
 * overlapping requests out, and the scroll position saved on a footer click is restored after a
 * "more_pick" purchase.
 */
package com.valrelor.android.v3.features.main.tomorrow_match

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrelor.android.R
import com.valrelor.android.databinding.FragmentPickTomorrowMatchBinding
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.predicates.FeaturesPredicate
import com.valrelor.android.libs.rooters.Router
import com.valrelor.android.libs.rx.bus.events.UserDescriptionUIEvent
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.libs.utils.OnceAppUtils
import com.valrelor.android.libs.utils.SharedPrefsUtils
import com.valrelor.android.libs.utils.ToastUtils
import com.valrelor.android.libs.utils.TransitionUtils
import com.valrelor.android.libs.utils.UserUtils
import com.valrelor.android.models.match.User
import com.valrelor.android.models.user.UserMinInfo
import com.valrelor.android.ui.OnceUiEvents
import com.valrelor.android.ui.adapters.recyclerview.RecyclerViewWithHeaderArrayAdapter
import com.valrelor.android.ui.customview.OnceCommonFriendLinearLayout
import com.valrelor.android.ui.fragments.dialogs.TutoPickTomorrowDialogFragment
import com.valrelor.android.ui.fragments.dialogs.UnlockFeatureDialogFragment
import com.valrelor.android.v3.base.MotherActivityV2
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
class PickTomorrowFragment : Hilt_PickTomorrowFragment() {
    private lateinit var binding: FragmentPickTomorrowMatchBinding

    /**
     * Scoped to the activity, so the view model and its pending results outlive this fragment's
     * view and are shared with anything else in the same activity.
     */
    private val viewModel: PickTomorrowMatchViewModel by activityViewModels()

    @Inject
    lateinit var env: Environment

    @Inject
    lateinit var router: Router

    /**
     * Computed in onViewCreated as one 5.5th of the screen width, so about five and a half
     * pictures fit across. It is used for the header and footer pictures.
     */
    private var mCircularPictureWidth = 0
    /**
     * Replaced by each successful list result. The header is rebuilt from it, and
     * addUserMinInfoDisplay appends to it when a pick succeeds.
     */
    private lateinit var mUpcomingUsersInfos: ArrayList<UserMinInfo>
    private var mUpComingBlockLinearLayout: LinearLayout? = null
    private var mUpComingMatchesLinearLayout: LinearLayout? = null
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Set when the latest page held exactly NB_OF_PICK_TOMORROW_USERS_PER_PAGE users. The scroll
     * listener only pages further while it is true.
     */
    private var mMorePagesAvailable = false
    private lateinit var mUsersRecyclerViewArrayAdapter: RecyclerViewWithHeaderArrayAdapter<User>
    private val compositeDisposable = CompositeDisposable()

    /**
     * Saved when the footer is clicked and restored after a "more_pick" purchase, so the list
     * returns to where the user was reading.
     */
    private var mCurrentScrollItemPosition = 0
    private var mCurrentScrollOffset = 0f

    /**
     * Set before every view model request and cleared on both success and failure. It stops the
     * scroll listener from firing duplicate page requests.
     */
    private var mIsLoadingFromNetwork = false

    /**
     * Makes the scroll-to-bottom requested by the launching intent happen only on the first result
     * carrying a footer, not on every later page.
     */
    private var mListScrolledToMorePickOnOpen = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPickTomorrowMatchBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * The view is wired in a fixed order. The adapter must exist before the layout manager and
     * scroll listener use it. The header views are inflated before the first result can call
     * displayUpComingInfo. The observer is registered after the first request, and LiveData still
     * delivers that result to it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        env.analytics.track(Events.PREMIUMS_SCREEN_PICK_TOMORROW)

        mUsersRecyclerViewArrayAdapter = RecyclerViewWithHeaderArrayAdapter(
            R.layout.widget_pick_tomorrow_match_item, env, childFragmentManager
        )

        // Item clicks and footer clicks only post events on the activity's bus. The purchase
        // outcome comes back later through onEventMainThread or the view model's success stream.
        mUsersRecyclerViewArrayAdapter?.setOnItemClickListener(
            object : RecyclerViewWithHeaderArrayAdapter.OnItemClickListener<User?> {
                override fun onItemClicked(
                    boundView: RecyclerViewWithHeaderArrayAdapter.BindableItemView<User?>?,
                    item: User?,
                    vararg args: Any
                ) {
                    (activity as MotherActivityV2).mEventBus
                        ?.post(OnceUiEvents.StartPickTomorrowFlow(item, "pick tomorrow"))
                }

                override fun onHeaderClicked() {
                    TODO("Not yet implemented")
                }

                // The first visible adapter position and its top edge are stored before the
                // purchase flow starts. After a "more_pick" purchase appends users,
                // scrollToPositionWithOffset can then put the same card back at the same pixel
                // offset.
                override fun onFooterClicked() {
                    //set current scroll
                    mCurrentScrollItemPosition = mLayoutManager.findFirstVisibleItemPosition()

                    //get view scrolled to first pick tomorrow card
                    val firstVisibleView = mLayoutManager.findViewByPosition(mCurrentScrollItemPosition)

                    //get scroll offset from the top border of that card
                    mCurrentScrollOffset = firstVisibleView!!.top.toFloat()

                    (activity as MotherActivityV2).mEventBus
                        ?.post(OnceUiEvents.StartMorePickTomorrowFlow())
                }
            })

        //init layout manager
        mLayoutManager = LinearLayoutManager(requireActivity().applicationContext, LinearLayoutManager.VERTICAL, false)

        binding.mPickTomorrowMatchRecyclerView.layoutManager = mLayoutManager
        binding.mPickTomorrowMatchRecyclerView.adapter = mUsersRecyclerViewArrayAdapter

        // Example: on a screen 1080 pixels wide, 1080 / 5.5 = 196.36, which truncates to 196
        // pixels per picture.
        mCircularPictureWidth = (resources.displayMetrics.widthPixels / 5.5).toInt()
        // Inflated against the RecyclerView without attaching, so the layout params fit the list.
        // The view is only added as a header when there are upcoming matches.
        mUpComingBlockLinearLayout = layoutInflater.inflate(
            R.layout.widget_upcoming, binding.mPickTomorrowMatchRecyclerView, false
        ) as LinearLayout
        mUpComingMatchesLinearLayout = mUpComingBlockLinearLayout?.findViewById(R.id.mUpComingMatchesLinearLayout)

        (activity as MotherActivityV2).showLoadingDialog()
        // The first page is requested from offset 0 with no insertion position, so its result
        // takes the append path in the observer.
        viewModel.getPremiumPickList(0, null)
        mIsLoadingFromNetwork = true

        binding.mPickTomorrowMatchRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Loads more once fewer than NB_USERS_LOADING_CRITERIA items lie past the last
                // visible one. Example: with 20 items and the last visible at position 14, 20 - 14
                // = 6 < 7 triggers a request from offset allItems.size. The itemCount > 1 check
                // skips a list holding only a header or footer.
                if (mUsersRecyclerViewArrayAdapter!!.itemCount > 1 && mMorePagesAvailable && mUsersRecyclerViewArrayAdapter!!.itemCount - mLayoutManager.findLastVisibleItemPosition() < NB_USERS_LOADING_CRITERIA) {
                    if (!mIsLoadingFromNetwork) {
                        viewModel.getPremiumPickList(mUsersRecyclerViewArrayAdapter!!.allItems.size.toLong(), null)
                        //track scroll down to load +
                        env.analytics.track(Events.PREMIUMS_TRACK_PICK_TOMORROW_LOAD_MORE)
                        mIsLoadingFromNetwork = true
                    }
                }
            }
        })

        // With the unlock feature enabled, only a locked user gets the unlock dialog, and an
        // unlocked user gets no dialog here. The tutorial is shown only when the unlock feature is
        // disabled, and then only while its display count is below 1, so at most once.
        if (FeaturesPredicate.isUnlockFeatureEnable(env.currentAppConfig.features())) {
            if (FeaturesPredicate.isFeaturePickTomorrowLock(env.currentAppConfig.features(), env.eventStore, env.currentUser.user)) {
                //open dialog
                val unlockDialog = UnlockFeatureDialogFragment.newInstance(1)
                unlockDialog.setDelegate(object : UnlockFeatureDialogFragment.Delegate {
                    override fun onDialogDisappear(mIsUnlock: Boolean) {
                        if (!mIsUnlock) {
                            // Closing the unlock dialog without unlocking ends the whole activity,
                            // because the list can't be used while locked.
                            requireActivity().finish()
                        }
                    }

                    override fun openProfileClicked() {
                        env.rxEventUIBus.remoteBottomNav().send(UserDescriptionUIEvent())
                        (activity as MotherActivityV2).back()
                    }

                    override fun openPickTomorrowClicked() {
                    }

                    override fun openGetAnotherMatchClicked() {
                    }
                })
                //delay for enter animation display
                Handler(Looper.getMainLooper())
                    .postDelayed(
                        {
                            // The runnable runs half a second later, when the fragment may already
                            // be detached and requireActivity would throw. If the activity has
                            // gone to the background, it finishes instead of showing the dialog.
                            if (isAdded) {
                                if ((activity as MotherActivityV2).isOnForeground) unlockDialog.show(requireActivity().supportFragmentManager, "dialog-unlock-pick-tomorrow-feature")
                                else requireActivity().finish()
                            }
                        },
                        500
                    )
            }
        } else {
            // Posted on the RecyclerView, so the check waits for the same delay as the unlock
            // dialog. The activity is checked for the foreground before a dialog is displayed.
            binding.mPickTomorrowMatchRecyclerView.postDelayed({
                //check activity on foreground and display tuto pick tomorrow
                if ((activity as MotherActivityV2).isOnForeground && SharedPrefsUtils.getInstance().tutoPickDisplayCount < 1) {
                    //increase tuto pick tomorrow display count
                    SharedPrefsUtils.getInstance().increaseTutoPickDisplayCount()
                    //show tutorial pick dialog fragment
                    val tutoPickFragment = TutoPickTomorrowDialogFragment.newInstance()
                    (activity as MotherActivityV2).mDialogHandler?.displayDialog(tutoPickFragment)
                }
            }, 500)
        }

        // Each result also comes back after a replacement request from handlePremiumPickEvent,
        // which carries recyclerPositionToAddNewPick.
        viewModel.actions.observe(viewLifecycleOwner, { action ->
            when (action) {
                is PickTomorrowMatchViewModel.PickTomorrowMatchActions.ShowPremiumPickList -> {
                    // Cleared on every result so the scroll listener can request again. The
                    // failure branch clears it too, so paging can resume after an error.
                    mIsLoadingFromNetwork = false
                    (activity as MotherActivityV2).dismissLoadingDialog()
                    // Held as an ArrayList because addUserMinInfoDisplay appends to this same list
                    // when a later pick succeeds.
                    mUpcomingUsersInfos = action.pickListResult.upcoming as ArrayList<UserMinInfo>
                    displayUpComingInfo()
                    val newUsers = action.pickListResult.users
                    val existingUsers = mUsersRecyclerViewArrayAdapter!!.allItems
                    // A null adapter list is treated as a first load, and the whole page goes
                    // through updateUserList. An empty page for an existing list leaves the items
                    // untouched.
                    if (newUsers.isNotEmpty() && existingUsers != null) {
                        var addedItem: User? = null
                        var addedCount = 0
                        val unseenUsers = ArrayList<User>()
                        // Quadratic id comparison against every existing item. Users already in
                        // the list are dropped, so refetching a page that overlaps the shown items
                        // adds only the new ones. Example: a refetched page of ten where nine ids
                        // are already shown gives addedCount 1.
                        newUsers.forEach { newUser ->
                            var toAdd = true
                            existingUsers.forEach { existingUser ->
                                if (newUser.id == existingUser.id) {
                                    toAdd = false
                                }
                            }
                            if (toAdd) {
                                addedCount++
                                addedItem = newUser
                                unseenUsers.add(newUser)
                            }
                        }
                        val recyclerPositionToAddNewPick = action.recyclerPositionToAddNewPick
                        // A single user absent from the adapter, with a position from the view
                        // model, is treated as the replacement for a user picked into upcoming. It
                        // is inserted at that position. Any other result has only its unseen users
                        // appended through updateUserList, so pages already shown are not reordered.
                        if (addedCount == 1 && addedItem != null && recyclerPositionToAddNewPick != null)
                            mUsersRecyclerViewArrayAdapter!!.addItemAtPosition(addedItem, recyclerPositionToAddNewPick)
                        else if (unseenUsers.isNotEmpty()) updateUserList(unseenUsers)
                    } else if (existingUsers == null) {
                        updateUserList(newUsers)
                    }
                    //add footer
                    if (newUsers.isNotEmpty() && action.pickListResult.isNext_page) {
                        // The footer previews next_users and is added only when the adapter has
                        // none yet. A page without a next page removes it, but only when that page
                        // held users.
                        val nextPageUsers = action.pickListResult.next_users
                        addFooterCard(nextPageUsers)
                        // An intent extra can ask to open the list scrolled to its last item,
                        // which is the footer card, so the "more pick" offer is in view.
                        if (requireActivity().intent != null
                            && requireActivity().intent.getBooleanExtra(
                                "KEY_SCROLL_TO_BOTTOM_OF_LIST",
                                false
                            )
                            && !mListScrolledToMorePickOnOpen
                        ) {
                            mLayoutManager.scrollToPositionWithOffset(mUsersRecyclerViewArrayAdapter!!.itemCount - 1, 0)
                            mListScrolledToMorePickOnOpen = true
                        }
                    } else if (newUsers.isNotEmpty())
                        removeFooterCard()

                    // A page shorter than ten users is taken as the last page, which stops the
                    // scroll listener from paging.
                    mMorePagesAvailable = newUsers.size == 10
                }
                is PickTomorrowMatchViewModel.PickTomorrowMatchActions.ShowPremiumPickListFailed -> {
                    // The error text from the view model is shown as a short toast, and the
                    // loading dialog is dismissed.
                    ToastUtils.showToastShort(
                        requireActivity(),
                        action.errorMessage
                    )
                    (activity as MotherActivityV2).dismissLoadingDialog()
                    mIsLoadingFromNetwork = false
                }
            }
        })

        // Only purchases with id "pick" are handled here. The user info then goes through the same
        // path as the "pick" branch of onEventMainThread.
        val disposable = viewModel.handlePickTomorrowSuccessUIEvent()
            .compose(Transformers.observeForUI())
            .filter { event ->
                event.oncePremiumId == "pick"
            }.map { event ->
                event.userMinInfo
            }.subscribe(this::handlePremiumPickEvent)
        // Held in compositeDisposable so the subscription ends in onDestroyView with the view it
        // updates.
        disp(disposable)
    }

    override fun onDestroyView() {
        // clear disposes the subscriptions but keeps the container usable, so a recreated view can
        // add new ones to the same field.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    fun exitTransition(): Pair<Int, Int> {
        return TransitionUtils.exit()
    }

    /**
     * Called on every list result, so the strip is rebuilt from scratch each time.
     */
    fun displayUpComingInfo() {
        // With no upcoming matches, the header is removed from the adapter instead of being shown
        // empty.
        if (mUpcomingUsersInfos!!.isEmpty()) {
            mUsersRecyclerViewArrayAdapter?.removeHeader()
        } else {
            mUpComingMatchesLinearLayout?.removeAllViews()
            for (userMinInfo in mUpcomingUsersInfos!!) {
                val friendLayout = OnceCommonFriendLinearLayout(requireActivity().applicationContext)
                friendLayout.setUserName(OnceAppUtils.formatMatchDate(requireActivity(), userMinInfo.match_date))
                friendLayout.setImageDimensions(
                    mCircularPictureWidth,
                    mCircularPictureWidth,
                    resources.getDimensionPixelSize(R.dimen.margin_tiny).toFloat()
                )
                friendLayout.setPicture(
                    UserUtils.getPictureUrl(
                        true, env.currentAppConfig.pictureBaseUrl(),
                        userMinInfo.user_id, userMinInfo.picture
                    )
                )
                friendLayout.setMaxLines(1)
                mUpComingMatchesLinearLayout!!.addView(friendLayout)
            }
            // The header is attached only after its strip has been filled, and the list padding is
            // cleared once a header is present.
            mUsersRecyclerViewArrayAdapter?.addHeader(mUpComingBlockLinearLayout)
            binding.mPickTomorrowMatchRecyclerView.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Adds one upcoming entry in place without a rebuild. It also attaches the header, because the
     * list may have had none while the upcoming list was empty.
     */
    private fun addUserMinInfoDisplay(userMinInfo: UserMinInfo) {
        mUsersRecyclerViewArrayAdapter!!.addHeader(mUpComingBlockLinearLayout)
        mUpcomingUsersInfos!!.add(userMinInfo)
        val friendLayout = OnceCommonFriendLinearLayout(requireActivity())
        friendLayout.setUserName(OnceAppUtils.formatMatchDate(requireActivity(), userMinInfo.match_date))
        friendLayout.setImageDimensions(
            mCircularPictureWidth,
            mCircularPictureWidth,
            resources.getDimensionPixelSize(R.dimen.margin_tiny).toFloat()
        )
        friendLayout.setPicture(
            UserUtils.getPictureUrl(
                true, env.currentAppConfig.pictureBaseUrl(),
                userMinInfo.user_id, userMinInfo.picture
            )
        )
        friendLayout.setMaxLines(1)
        mUpComingMatchesLinearLayout?.addView(friendLayout)
    }

    /**
     * Returns the index of the removed user, or -1 when no item matches user_id. Only itemCount
     * minus headerAndFooterCount items are scanned, so with 12 items, a header and a footer, j
     * goes from 0 to 9.
     */
    private fun removeUserFromInfo(userMinInfo: UserMinInfo): Int {
        val itemCount = mUsersRecyclerViewArrayAdapter!!.itemCount
        val i = itemCount - mUsersRecyclerViewArrayAdapter!!.headerAndFooterCount
        var removeIndex = -1
        if (i > 0) {
            var j = 0
            do {
                if (mUsersRecyclerViewArrayAdapter!!.getItem(j).id == userMinInfo.user_id) {
                    removeIndex = j
                    break
                }
                j++
            } while (j < i)
        }
        if (removeIndex != -1) mUsersRecyclerViewArrayAdapter!!.remove(removeIndex)
        return removeIndex
    }

    /**
     * An empty or null list switches to the "no user" layout and hides the RecyclerView. Users are
     * otherwise appended without de-duplication.
     */
    private fun updateUserList(usersList: List<User?>?) {
        if (usersList == null || usersList.isEmpty()) {
            binding.mPickTomorrowNoUserLinearLayout.visibility = View.VISIBLE
            binding.mPickTomorrowMatchRecyclerView.visibility = View.GONE
        } else {
            mUsersRecyclerViewArrayAdapter!!.addAll(usersList)
            binding.mPickTomorrowNoUserLinearLayout.visibility = View.GONE
            binding.mPickTomorrowMatchRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing while a footer is already attached, so repeated results don't stack footers or
     * refill its pictures.
     */
    private fun addFooterCard(footerUsers: List<User>) {
        val footerCount = mUsersRecyclerViewArrayAdapter!!.footerCount
        if (footerCount == 0) {
            // get users layout
            val mFooterView = layoutInflater.inflate(
                R.layout.widget_more_pick_tomorrow_footer,
                binding.mPickTomorrowMatchRecyclerView, false
            )
            //get users linear layout
            val usersLinearLayout = mFooterView.findViewById<LinearLayout>(R.id.mUsersLinearLayout)
            //get users length to display

            val displayedUsers = if (footerUsers.size > 3) footerUsers.subList(0, 4) else footerUsers

            // Shows the first four users when more than three are given, otherwise all of them.
            // The childCount check keeps pictures from being added twice to the same footer
            // layout.
            if (displayedUsers.isNotEmpty() && usersLinearLayout != null && usersLinearLayout.childCount == 0) {
                //fill users linear layout
                for (user in displayedUsers) {
                    val userImageLayout = OnceCommonFriendLinearLayout(requireActivity().applicationContext)
                    userImageLayout.setImageDimensions(mCircularPictureWidth, mCircularPictureWidth, resources.getDimensionPixelSize(R.dimen.margin_tiny_mini).toFloat())
                    userImageLayout.setPicture(
                        UserUtils.getSmallUserPictureUrl(
                            env.currentAppConfig.pictureBaseUrl(), user
                        ), env.currentAppConfig, false)
                    userImageLayout.setMaxLines(0)
                    usersLinearLayout.addView(userImageLayout)
                }
            }

            //set footer and display
            mUsersRecyclerViewArrayAdapter!!.addFooter(mFooterView as RecyclerViewWithHeaderArrayAdapter.FooterView)
        }
    }

    /**
     * The footerCount check makes removal a no-op when there is no footer.
     */
    private fun removeFooterCard() {
        if (mUsersRecyclerViewArrayAdapter!!.footerCount > 0)
            mUsersRecyclerViewArrayAdapter!!.removeFooter()
    }

    /**
     * Handles purchase results only while the activity is in the foreground. A "pick" result takes
     * the same path as the view model's success stream. A "more_pick" result appends the purchased
     * users directly, restores the saved scroll position and refreshes the footer.
     */
    fun onEventMainThread(event: OnceUiEvents.PurchaseSucessFullyFinished) {
        if ((activity as MotherActivityV2).isOnForeground) {
            if (event.oncePremiumId == "pick") {
                //update pick tomorrow lists and arrays
                val userOfNewPick = event.userMinInfo
                handlePremiumPickEvent(userOfNewPick)
            } else if (event.oncePremiumId == "more_pick") {
                env.analytics.track(Events.PREMIUMS_TRACK_PICK_TOMORROW_LOAD_MORE)
                //update users
                updateUserList(event.morePickTomorrowList.users)

                // The restore is skipped when either saved value is zero, for example when the
                // first visible card was at position 0.
                if (mCurrentScrollItemPosition != 0 && mCurrentScrollOffset != 0f) {

                    mLayoutManager.scrollToPositionWithOffset(
                        mCurrentScrollItemPosition,
                        mCurrentScrollOffset.toInt()
                    )
                }
                //update footer
                if (event.morePickTomorrowList.isNext_page) {
                    val nextPageUsersAfterMorePick = event.morePickTomorrowList.next_users
                    addFooterCard(nextPageUsersAfterMorePick)
                } else {
                    removeFooterCard()
                }
            }
        }
    }

    /**
     * The picked user moves from the list into the upcoming strip, and the page that held them is
     * refetched with their position. The observer can then insert the one unseen user at that
     * spot.
     */
    private fun handlePremiumPickEvent(userMinInfo: UserMinInfo) {
        //display this user in upcoming
        addUserMinInfoDisplay(userMinInfo)

        //remove this user from list
        var userPosition = removeUserFromInfo(userMinInfo)
        // An unmatched user falls back to position 0. The offset rounds down to the start of a
        // page: for position 23, 23 / 10 * 10 = 20, so page 20–29 is refetched with insertion
        // position 23.
        if (userPosition < 0) userPosition = 0

        //get offset
        val offset = userPosition / NB_OF_PICK_TOMORROW_USERS_PER_PAGE * NB_OF_PICK_TOMORROW_USERS_PER_PAGE
        //get new pick tomorrow list params if user got more pick of pick tomorrow card
        viewModel.getPremiumPickList(offset.toLong(), userPosition)
        mIsLoadingFromNetwork = true
    }

    private fun disp(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * NB_USERS_LOADING_CRITERIA is the number of items left below the last visible one that
     * triggers paging. NB_OF_PICK_TOMORROW_USERS_PER_PAGE is the page size used to round an offset
     * down to a page start.
     */
    companion object {
        const val NB_USERS_LOADING_CRITERIA = 7
        const val NB_OF_PICK_TOMORROW_USERS_PER_PAGE = 10
    }
}
