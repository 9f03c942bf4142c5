/*
 * Shows a scrollable, paged list of curated users of the type passed in the launching intent, and
 * lets the viewer open, like, chat with or report each one. Rows after position 3 are gated behind
 * a subscription when access is limited. onCreate reads the extras, sets up the views, and builds
 * a delegate that sends adapter clicks to the view model, router or event bus. It also attaches a
 * paginator for further pages and a scroll listener that tells each visible row how much of it
 * shows. The view model's actions LiveData fills the adapter, removes liked or reported users and
 * toggles the empty and VIP views.
 */
package com.valrelor.android.v3.features.curated

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrelor.android.R
import com.valrelor.android.databinding.ActivityCuratedUsersV2Binding
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.predicates.FeaturesPredicate
import com.valrelor.android.libs.predicates.GenderPredicate
import com.valrelor.android.libs.rooters.Router
import com.valrelor.android.libs.ui.RecyclerViewPaginator
import com.valrelor.android.libs.ui.toolbar.ToolbarView
import com.valrelor.android.libs.utils.ToastUtils
import com.valrelor.android.libs.utils.TransitionUtils
import com.valrelor.android.models.Picture
import com.valrelor.android.models.UserRating
import com.valrelor.android.models.UserRatingChatRequest
import com.valrelor.android.models.enums.Gender
import com.valrelor.android.models.match.PictureData
import com.valrelor.android.models.user.CuratedUser
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope
import com.valrelor.android.ui.OnceUiEvents
import com.valrelor.android.ui.adapters.PickCuratedUserAdapter
import com.valrelor.android.ui.fragments.dialogs.MultiChoiceDialogFragment
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.visible
import com.valrelor.android.ui.misc.AnimationEndListener
import com.valrelor.android.ui.viewholders.match.CuratedUserViewHolder
import com.valrelor.android.viewmodels.match.inputs.CuratedUsersViewModelInputs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.min

@AndroidEntryPoint
class CuratedUsersActivityV2: Hilt_CuratedUsersActivityV2() {

    /**
     * Scoped to this activity; its actions LiveData drives every list change observed in
     * observeViewModel.
     */
    private val viewModell by viewModels<CuratedUsersViewModelV2>()

    lateinit var binding: ActivityCuratedUsersV2Binding
    lateinit var adapter: PickCuratedUserAdapter
    /**
     * Required extra "KEY_TYPE": onCreate throws a NullPointerException if the extras or this
     * string are missing. It is sent with every analytics event and passed to the adapter, router
     * and chat rating.
     */
    private lateinit var type: String
    /**
     * Read from "KEY_IS_FREE", which getBoolean turns into false when absent; combined with isVip
     * it decides whether the adapter limits access.
     */
    private var isFree: Boolean = false
    /**
     * Loaded once in initViews and reused for every successful like; its end listener hides the
     * like FAB again.
     */
    private lateinit var likeSucessAnimation: Animation

    @Inject lateinit var router: Router

    /**
     * Created in onCreate once the adapter is attached, and stopped in onDestroy.
     */
    private lateinit var recyclerViewPaginator: RecyclerViewPaginator

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityCuratedUsersV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        type = intent.extras!!.getString("KEY_TYPE")!!
        isFree = intent.extras!!.getBoolean("KEY_IS_FREE")

        // Must run before the scroll listener is added, because it installs the
        // LinearLayoutManager that the listener casts to, and loads the like animation.
        initViews()

        // One object serves both the view model input interface and the adapter delegate; the
        // adapter callbacks below route taps to dialogs, the router, the view model or the event
        // bus.
        val delegate = object :CuratedUsersViewModelInputs, PickCuratedUserAdapter.Delegate {
            override fun fetchUsers() {

            }

            override fun fetchNext() {

            }

            override fun onBackClicked() {

            }

            override fun submitReportUser(positionUser: Pair<Int, CuratedUser>, reason: String?) {

            }

            override fun onReportUserClicked(position: Int, curatedUser: CuratedUser) {
                showReportUserDialog(Pair(position, curatedUser))
            }

            override fun onCuratedUserClicked(position: Int, curatedUser: CuratedUser) {
                // Positions 0 to 3 always open normally. For example, tapping position 4 while
                // limitedAccess is true tracks "blurred-photo" and opens the subscription flow
                // instead of the user details.
                if (adapter.limitedAccess && position > 3) {
                    environment().analytics.trackAction(
                        Events.CURATED_ACTION_USERS_LIST,
                        "cta",
                        "blurred-photo",
                        "type",
                        type
                    )
                    subscribeVip()
                } else {
                    showUserDetails(curatedUser)
                    environment().analytics.track(
                        Events.CURATED_TRACK_USER_DETAILS_CLICKED,
                        "type",
                        type
                    )
                }
            }

            override fun onSendMultiPriceChatRequestClicked(position: Int, curatedUser: CuratedUser) {
                startChatRequestFlow(curatedUser)
                environment().analytics.track(
                    Events.CURATED_TRACK_CHAT_USER_CLICKED,
                    "type",
                    type
                )
            }

            // Only the request goes out here; the LikeUserSuccess action later plays the animation
            // and removes the row.
            override fun onCuratedUserLiked(position: Int, curatedUser: CuratedUser) {
                viewModell.likeCuratedUser(curatedUser)
                environment().analytics.track(
                    Events.CURATED_TRACK_CHAT_USER_CLICKED,
                    "type",
                    type
                )
            }

            override fun onCloseCuratedUsersListClicked() {
               finish()
            }

        }
        // The third argument is limitedAccess. It is true only for a non-free list viewed by a
        // non-VIP user; for example, isFree false and isVip false gives true.
        adapter = PickCuratedUserAdapter(
            delegate,
            type, !isFree && !isVip()
        )

        binding.curatedUsersRecyclerView.adapter = adapter


        // The paginator calls onNextPage to ask the view model for the next page of users.
        recyclerViewPaginator = RecyclerViewPaginator(
            recyclerView = binding.curatedUsersRecyclerView,
            onNextPage = { viewModell.fetchNextUsers() }
        )

        binding.curatedUsersRecyclerView.addOnScrollListener(scrollListner)


        observeViewModel()

        // "KEY_FROM" is optional: getString yields null when it is missing, and the null is passed
        // on as-is.
        viewModell.fetchInitialUsers(type,intent.extras!!.getString("KEY_FROM"))


    }

    override fun exitTransition() = TransitionUtils.exit()

    /**
     * Counts as VIP either with a real VIP status, or when the app features make the curated list
     * free for women and the current user is a woman.
     */
    private fun isVip(): Boolean {
        val env = this.environment()
        return env.currentUser.isVIP || (FeaturesPredicate.isCuratedFreeForWomen(env.currentAppConfig.features()) && GenderPredicate.isAWoman(env.currentUser.user))
    }

    private fun subscribeVip() {
        router.goToSubscriptionFlowWithTagHandler(this, "tab_curated")
    }

    /*
     * Observe ViewModel
     */
    private fun observeViewModel() {
        // Bound to this activity's lifecycle, so updates stop once it is destroyed.
        viewModell.actions.observe(this) { actions ->
            when (actions) {

                is CurratedActions.ReportSuccessful -> {
                    submitReportUserSuccessfully()
                    adapter.deleteUserById(actions.userId)
                }

                is CurratedActions.LikeUserSuccess -> {
                    likedAnimation()
                    adapter.deleteUserById(actions.userId)
                }


                is CurratedActions.ShowUser -> {


                    // On an empty result the adapter keeps its old rows, but the list is hidden
                    // behind the empty view.
                    if(actions.users.isEmpty() ) {
                        showEmptyListViews(true)
                        showVIPButton(false)
                    } else {
                        showEmptyListViews(false)
                        // The button appears only if some row is gated. With 4 users (positions 0
                        // to 3) none is gated and the button hides; with 5 users it shows.
                        showVIPButton(adapter.limitedAccess && actions.users.size > 3)
                        adapter.takeUsers(actions.users)
                    }

                }

            }
        }



    }


    fun initViews() {
        binding.toolbarView.setCurrentMode(ToolbarView.Mode.NAV_BACK)
        binding.toolbarView.setBackDelegate(object : ToolbarView.BackDelegate {
            override fun onBackClicked() {
                finish()
            }
        })
        binding.toolbarView.setTitle(R.string.com_valrelor_strings_label_curated_screen_title)

        likeSucessAnimation = AnimationUtils.loadAnimation(this, R.anim.explode_fade_out)

        likeSucessAnimation
            .setAnimationListener(object : AnimationEndListener() {
                override fun onAnimationEnd(animation: Animation) {

                    binding.curatedUserLikeSuccessFAB.visibility = View.GONE
                }
            })


        // Must stay a LinearLayoutManager, because scrollListner casts the layout manager to that
        // type.
        val linearLayoutManager =
            LinearLayoutManager(binding.curatedUsersRecyclerView.context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.curatedUsersRecyclerView.layoutManager = linearLayoutManager
        binding.curatedUsersRecyclerView.setHasFixedSize(true)
        binding.curatedUsersRecyclerView.itemAnimator = DefaultItemAnimator()

        binding.vipButton.setOnClickListener {
            environment().analytics.trackAction(
                Events.CURATED_ACTION_USERS_LIST,
                "cta",
                "see-all",
                "type",
                type
            )
            subscribeVip()
        }
    }


      /**
       * Exactly one of the empty container and the list is visible after each call.
       */
      private fun showEmptyListViews(enable: Boolean) {
        if (enable) {

            binding.curatedUsersEmptyContainerLinearLayout.visible()
            binding.curatedUsersRecyclerView.gone()


        } else {
            binding.curatedUsersEmptyContainerLinearLayout.gone()
            binding.curatedUsersRecyclerView.visible()
        }
    }


    private fun showVIPButton(enable: Boolean) {
        if (enable) {
            binding.vipButtonLayout.visible()
        } else {
            binding.vipButtonLayout.gone()
        }
    }

    private fun likedAnimation() {
        binding.curatedUserLikeSuccessFAB.visible()

        // Men get the chat-request icon and everyone else the heart, matching what a like means
        // for each.
        if (GenderPredicate.isAMan(environment().currentUser.user)) {
            binding.curatedUserLikeSuccessFAB.setIcon(R.drawable.ic_chat_request)
        } else {
            binding.curatedUserLikeSuccessFAB.setIcon(R.drawable.ic_white_heart)
        }

        // The animation's end listener set in initViews hides the FAB once it finishes.
        binding.curatedUserLikeSuccessFAB.startAnimation(likeSucessAnimation)
    }


    /*
      Open multi choice dialog
      from where user can cancel or select a value
   */
    private fun showReportUserDialog(positionUser: Pair<Int, CuratedUser>) {
        // Both dialog outcomes dismiss the dialog. A chosen choice sends its key, which may be
        // null, as the report reason; ReportSuccessful later shows a toast and removes the row.
        reportUser(object : MultiChoiceDialogFragment.MultiChoiceDialogFragmentListener {

            override fun onChoiceClicked(text: String?, key: String?) {
                viewModell.submitReportUser(positionUser, key)
                dismissMultiChoiceDialog()
            }

            override fun onCanceled() {
                dismissMultiChoiceDialog()
            }
        },"curated")
    }


    /**
     * Each size URL is baseUrl, userId and the file name joined by "/". For example, base "b", id
     * "u" and p60 "x" give the thumb "b/u/x".
     */
    private fun getPicture(userId: String, baseUrl: String, pictureData: PictureData): Picture {
        return Picture(
            id = userId,
            thumb = baseUrl + "/" + userId + "/" + pictureData.p60,
            small = baseUrl + "/" + userId + "/" + pictureData.p120,
            medium = baseUrl + "/" + userId + "/" + pictureData.p300,
            large = baseUrl + "/" + userId + "/" + pictureData.p600,
            isPendingValidation = pictureData.isTmp)
    }

    private fun startChatRequestFlow(curatedUser: CuratedUser) {
        // A missing distance yields an estimate of "" and -1 km. The main picture needs a first
        // entry in pictures that is a PictureData; an empty list or another type throws. The
        // rating always carries givenRating 5 and a chat request flagged true with the user's
        // price.
        var rating = UserRating(
            id = curatedUser.user.id,
            firstName = curatedUser.user.firstName,
            age = curatedUser.user.age,
            gender = Gender.fromTag(curatedUser.user.gender),
            distanceEstimate = if (curatedUser.user.distance != null && curatedUser.user.distance.estimate != null) curatedUser.user.distance.estimate else "",
            distanceInKilometers = if (curatedUser.user.distance != null) curatedUser.user.distance.km else -1,
            pictures = emptyList(),
            mainPicture = getPicture(
                curatedUser.user.id,
                environment().currentAppConfig.pictureBaseUrl(),
                curatedUser.user.pictures[0] as PictureData),
            chatRequest = UserRatingChatRequest(true,curatedUser.price),
            givenRating = 5,
            curatedType = type
        )

        // The safe call means nothing is posted while mEventBus is null.
        mEventBus?.post(
            OnceUiEvents.StartChatRequestFlow(
                rating,
                true,
                "curated"
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        recyclerViewPaginator.stop()
    }



    /*
        Display  Success Toast
     */
    private fun submitReportUserSuccessfully() {

        ToastUtils.showToastLong(this,
            getString(R.string.com_valrelor_strings_label_chat_userhasbeenreported))
    }

    /*
      Display errors with errors description
   */
    private fun showToastError(envelope: ErrorEnvelope) {
        ToastUtils.showToastShort(this, envelope.error)
    }

    private fun showUserDetails(curatedUser: CuratedUser) {
        // Passes the list type and the user's price along with the user to the details screen.
        router.goToUserDetails(this,curatedUser.user,type,curatedUser.price)
    }

    /**
     * Reports to each visible curated user item how much of its height
     * is currently visible inside the RecyclerView
     */
    val scrollListner = object : RecyclerView.OnScrollListener() {
        // Computes, for each visible row, the fraction of its height inside the list. Say the list
        // spans 100 to 1100 and a 300 px row is clipped to 1000 to 1100. Its bottom reaches the
        // list bottom, so (1100 − 1000) / 300 ≈ 0.33. A row from 50 to 350 gives (350 − 100) / 300
        // ≈ 0.83. A row from 200 to 500 gives 400 / 300, capped to 1.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisible: Int = linearLayoutManager.findFirstVisibleItemPosition()
            val lastVisible: Int = linearLayoutManager.findLastVisibleItemPosition()
            val listRect = Rect()
            val itemRect = Rect()
            recyclerView.getGlobalVisibleRect(listRect)
            for (position in firstVisible..lastVisible) {
                // Skips positions with no laid-out view, a zero height (which would divide by
                // zero) or no on-screen part.
                val item = linearLayoutManager.findViewByPosition(position) ?: continue
                if (item.height <= 0) continue
                if (!item.getGlobalVisibleRect(itemRect))
                    continue

                val visibleVerticalExtent: Float = if (itemRect.bottom >= listRect.bottom)
                    min((listRect.bottom - itemRect.top).toFloat() / item.height, 1f)
                else
                    min((itemRect.bottom - listRect.top).toFloat() / item.height, 1f)

                // Only CuratedUserViewHolder rows receive the value; other holder types are
                // ignored.
                val holder = recyclerView.findViewHolderForAdapterPosition(position)
                if (holder is CuratedUserViewHolder) {
                    holder.setVisibilityExtent(visibleVerticalExtent)
                }
            }
        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            // Removes the returned user id from both the view model's list and the adapter. The
            // adapter call is guarded because the property may not be assigned yet.
            52 -> {
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    intent.getStringExtra("KEY_USER_ID")?.let {
                        viewModell.deleteUserFromList(it)
                        if (this::adapter.isInitialized) {
                            adapter.deleteUserById(it)
                        }
                    }
                }
            }
            // Runs for any result code. After a subscription, isVip may now be true, which clears
            // limitedAccess. Every row is then redrawn, and the more-than-3 rule is reapplied to
            // the current row count.
            55 -> {
                if (this::adapter.isInitialized) {
                    adapter.limitedAccess = !isFree && !isVip()
                    adapter.notifyDataSetChanged()
                    showVIPButton(adapter.limitedAccess && adapter.users().size > 3)
                }
            }
        }
    }

}
