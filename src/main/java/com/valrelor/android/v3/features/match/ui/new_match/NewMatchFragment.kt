/*
 * Drives the match screen: a history list with two header cards, a status card shown instead of
 * the list when the profile blocks matching or a match is pending, and popups for the current
 * daily matches and follow-up calls to action. The shared NewMatchViewModel loads matches and
 * emits actions, MatchProxy is asked for history pages and local refreshes, and the
 * onEventMainThread handlers push loaded history into the adapter. Current daily match ids persist
 * in SharedPrefsUtils as lastMatches, with mMatches as an in-memory copy rebuilt from the database
 * whenever it is null. The event bus is registered in onResume and unregistered in onPause, so
 * these handlers only run while the fragment is resumed.
 */
package com.valrelor.android.v3.features.match.ui.new_match

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrelor.android.R
import com.valrelor.android.databinding.CardNewHistoryHeaderBinding
import com.valrelor.android.databinding.FragmentMatchBinding
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Event
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.calltoactions.CallToAction
import com.valrelor.android.libs.calltoactions.CallToActionState
import com.valrelor.android.libs.calltoactions.CallToActionType
import com.valrelor.android.libs.database.MatchProxy
import com.valrelor.android.libs.payment.InAppExtras
import com.valrelor.android.libs.predicates.EmailPredicate
import com.valrelor.android.libs.predicates.FeaturesPredicate
import com.valrelor.android.libs.predicates.GenderPredicate
import com.valrelor.android.libs.predicates.SexualityPredicate
import com.valrelor.android.libs.predicates.SubscriptionPredicate
import com.valrelor.android.libs.rooters.Router
import com.valrelor.android.libs.ui.LoadingDialog
import com.valrelor.android.libs.utils.DialogHandler
import com.valrelor.android.libs.utils.OnceAppUtils
import com.valrelor.android.libs.utils.SharedPrefsUtils
import com.valrelor.android.libs.utils.ToastUtils
import com.valrelor.android.models.Prices
import com.valrelor.android.models.match.Connection
import com.valrelor.android.models.match.LikeMatch
import com.valrelor.android.models.match.Match
import com.valrelor.android.models.match.User
import com.valrelor.android.network.PassOrLikeHandlingHelper
import com.valrelor.android.network.webservices.OnceNetwork
import com.valrelor.android.network.webservices.jsonmodels.MatchesEnvelope
import com.valrelor.android.ui.OnceUiEvents
import com.valrelor.android.ui.adapters.MatchAdapter
import com.valrelor.android.ui.customview.OnceMatchCardView
import com.valrelor.android.ui.customview.UserStatusCardView
import com.valrelor.android.ui.fragments.dialogs.AddPicturesDialogFragment
import com.valrelor.android.ui.fragments.dialogs.AlertDialogFragment
import com.valrelor.android.ui.fragments.dialogs.CuratedIncentiveDialogFragment
import com.valrelor.android.ui.fragments.dialogs.FillMyEmailDialogFragment
import com.valrelor.android.ui.fragments.dialogs.MoreRatingDialogFragment
import com.valrelor.android.ui.fragments.dialogs.SorryDialogFragment
import com.valrelor.android.ui.misc.AnimationEndListener
import com.valrelor.android.v3.base.MotherActivityV2
import com.valrelor.android.v3.features.connections.CharmRequestActivity
import com.valrelor.android.v3.features.connections.ChatRequestActivity
import com.valrelor.android.v3.features.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import de.greenrobot.event.EventBus
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Implements the card click callbacks, and MatchAdapter is built with this fragment as its
 * listener, so taps on history cards come back to onMatchCardClicked and onMatchCardButtonClicked.
 */
@AndroidEntryPoint
class NewMatchFragment : Hilt_NewMatchFragment(),
    OnceMatchCardView.MatchCardButtonClickListener {
    /**
     * Supplies the current user, app config, prices, local match database, event store and
     * analytics read throughout this class.
     */
    @Inject
    lateinit var env: Environment

    @Inject
    lateinit var passOrLikeHandlingHelper: PassOrLikeHandlingHelper

    /**
     * Performs the screen navigations started here; each call is given the hosting activity.
     */
    @Inject
    lateinit var router: Router

    private lateinit var binding: FragmentMatchBinding
    /**
     * Header row for the history list; it is inflated against the recycler but not attached, and
     * onViewCreated hands its root to the adapter as the header.
     */
    private lateinit var headerBinding: CardNewHistoryHeaderBinding

    /**
     * Scoped to the activity, so the same instance and its actions LiveData are shared with other
     * fragments of that activity and outlive this fragment's view.
     */
    private val viewModel: NewMatchViewModel by activityViewModels()

    /**
     * Single animation instance reused for every slide-in of the status card;
     * makeUserStatusWarningAppear dereferences it with !!, so it must be loaded in onCreate first.
     */
    private var mEnterTopAnimation: Animation? = null
    /**
     * Also read by the scroll listener to find the last visible position when deciding whether to
     * fetch the next history page.
     */
    private var mLayoutManager: LinearLayoutManager? = null
    private lateinit var mOnceMatchAdapter: MatchAdapter
    /**
     * In-memory copy of the current daily matches. Null means "not known", and displayProperPopup
     * then rebuilds it from the ids stored in lastMatches, so setting it to null forces a reload
     * from the local database.
     */
    private var mMatches: ArrayList<Match>? = null
    /**
     * True until the first onResume, which fetches the first matches; every later resume only
     * refreshes the already loaded matches locally.
     */
    private var mJustLaunched = true
    /**
     * Set while the status card slide-in is running, so repeated refreshes during the animation
     * neither restart it nor fire the tracking event again.
     */
    private var mUserStatusWarningTopAnimationStarted = false
    /**
     * Delayed reload posted on the recycler. Non-null means one is already queued; the runnable
     * clears it itself, so at most one is pending at a time.
     */
    private var mReloadMatchFromNetwork: Runnable? = null
    /**
     * Time of the last loadMatch call that got through the throttle; starting at 0 lets the first
     * call pass.
     */
    private var mLastMatchRetryCall: Long = 0
    /**
     * Curated type passed to the curated incentive dialog; the "curated" call to action only shows
     * that dialog when this is non-null.
     */
    private var mCuratedTypeUsers: String? = null
    /**
     * Time the matches screen was last opened or last returned from; showMatches will not open it
     * again within 2000 ms of this.
     */
    private var mLastMatchDialogDisplayTime: Long = 0
    /**
     * Taken from the LAST_MATCH result extra; when no call to action is shown, a true value makes
     * displayUsualCallToAction open the rating screen.
     */
    private var mOneMatchWasPassed = false
    /**
     * Once set by displayProperPopup, the women auto-switch to the rating screen is not triggered
     * again by this fragment instance.
     */
    var START_WOMEN_CHECKED = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads the slide-in animation before any view exists, so it is ready when the first
        // refresh shows the status card.
        initAnimations()
    }

    private fun initAnimations() {
        mEnterTopAnimation = AnimationUtils.loadAnimation(this.context, R.anim.enter_top)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only after recreation: a sorry dialog restored by the activity's dialog handler lost its
        // listener, so a new one is attached. Its match list is null, so closing that restored
        // dialog does not reopen the matches screen.
        if (savedInstanceState != null) {
            if ((activity as MotherActivityV2).mDialogHandler != null) {
                if ((activity as MotherActivityV2).mDialogHandler?.dialog is SorryDialogFragment) {
                    val listener = (activity as MotherActivityV2).mDialogHandler?.dialog
                    setSorryDialogListener(listener as SorryDialogFragment, null)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMatchBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Vertical and not reversed, so position 0 is the top of the list, which onActivityResult
        // scrolls back to.
        mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.mMatchHistoryRecyclerView.layoutManager = mLayoutManager
        headerBinding =
            CardNewHistoryHeaderBinding.inflate(layoutInflater, binding.mMatchHistoryRecyclerView, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built on every view creation; it needs env and this fragment as its click listener, and
        // takes the header row next.
        mOnceMatchAdapter = MatchAdapter(layoutInflater, env,this)
        mOnceMatchAdapter.setHeaderView(headerBinding.root)
        // Resets the picker flag and slow group stored in shared prefs each time the view is
        // created.
        SharedPrefsUtils.getInstance().setIsPicker(false)
        SharedPrefsUtils.getInstance().slowGroup = ""

        // The two header cards only navigate while the fragment is attached, since the router
        // needs the activity.
        headerBinding.cardMatchTomorrow.setOnClickListener(View.OnClickListener {
            if (activity != null) {
                router.goToPickTomorrow(requireActivity())
            }
        })

        // The "another match" subtitle wording depends on the current user's gender.
        if (GenderPredicate.isAMan(env.currentUser.user)) {
            headerBinding.cardMatchNow.subtitle.setText(R.string.com_valrelor_strings_label_matchhistory_label_another_match_subtitle_him)
        } else {
            headerBinding.cardMatchNow.subtitle.setText(R.string.com_valrelor_strings_label_matchhistory_label_another_match_subtitle_her)
        }

        headerBinding.cardMatchNow.setOnClickListener(View.OnClickListener {
            if (activity != null) {
                router.goToGetAnotherMatchNow(requireActivity())
            }
        })
        binding.mMatchHistoryRecyclerView.adapter = mOnceMatchAdapter
        // Loads history lazily: when a scroll gesture changes state near the bottom, the next page
        // is requested after the matches already in the adapter, starting from its last match.
        binding.mMatchHistoryRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView, newState: Int
                ) {
                    // A list holding no match or one match never triggers paging.
                    if (mOnceMatchAdapter.matchesCount > 1) {
                        // Example: 20 matches loaded and last visible position 16 gives 20 - 16 =
                        // 4, which is below 5, so the next page is requested; with last visible
                        // position 15 the difference is 5 and nothing is requested.
                        if (mOnceMatchAdapter.matchesCount - mLayoutManager!!.findLastVisibleItemPosition() < NB_MATCHES_LOADING_CRITERIA) {
                            MatchProxy.getInstance()
                                .getNextMatches(mOnceMatchAdapter.matchesCount, mOnceMatchAdapter.lastMatch)
                        }
                    }
                }
            })

        // Asks the view model to refresh the user before the actions LiveData is observed with the
        // view lifecycle, so actions stop being delivered once the view is destroyed.
        viewModel.refreshedUser()
        viewModel.actions.observe(viewLifecycleOwner) { action ->
            when(action){
                is NewMatchFragmentActions.RefreshMatchFragmentContent -> {
                    refreshMatchFragmentContent()
                }
                is NewMatchFragmentActions.UpdateMatchSuccess -> {
                    // Dismisses the loading dialog opened by the NewMatchEvent handler, then
                    // stores the new matches and refreshes the locally loaded history.
                    LoadingDialog.dismiss()
                    fillMatchDetail(action.matchEnvelope)
                    fullLocalRefresh()
                    // The match countdown lives in MainActivity, so it is only updated when this
                    // fragment is hosted there.
                    if(activity is MainActivity) {
                        (activity as MainActivity).updateMatchCountDown(action.matchEnvelope)
                    }
                }
                is NewMatchFragmentActions.UpdateMatchFailed -> {
                    // On failure the matches are left unchanged, but the history is still
                    // refreshed from local data and the error message is shown as a toast.
                    LoadingDialog.dismiss()
                    ToastUtils.showToastShort(activity, action.errorMessage)
                    fullLocalRefresh()
                }
                is NewMatchFragmentActions.DeleteDiscoverSuccess -> {
                }
            }

        }
    }

    /**
     * Saves the envelope's sorry-VIP flag, then replaces mMatches with the returned matches. The
     * matches popup is only triggered when the returned set differs from the stored lastMatches
     * ids, so reloading the same daily matches refreshes the screen without reopening the popup.
     */
    private fun fillMatchDetail(matchsEnvelope: MatchesEnvelope) {
        SharedPrefsUtils.getInstance()
            .setSorryVip(matchsEnvelope.isSorryVip)
        if (matchsEnvelope.nbMatches > 0) {
            val matches = matchsEnvelope.matches
            val lastMatchs: List<String>? = SharedPrefsUtils.getInstance().lastMatches
            // A missing stored list counts as different, so the first load always stores ids and
            // shows the popup.
            if (lastMatchs == null || OnceAppUtils.areMatchesListDifferent(
                    lastMatchs,
                    matches
                )
            ) {
                // Only ids are persisted; the Match objects are later looked up again in the local
                // database by displayProperPopup.
                val ids: MutableList<String> = ArrayList()
                for (match in matches) {
                    ids.add(match.id)
                }
                SharedPrefsUtils.getInstance().setLastMatches(ids)
                mMatches = ArrayList(matches)
                refreshMatchFragmentContent()
                displayProperPopup()
            } else {
                mMatches = ArrayList(matches)
                refreshMatchFragmentContent()
            }
        } else {
            // No matches: the stored id list is emptied and the cache cleared, so
            // displayProperPopup's non-empty lastMatches check stops any popup.
            SharedPrefsUtils.getInstance().setLastMatches(ArrayList())
            mMatches = null
            refreshMatchFragmentContent()
        }
    }


    /**
     * Registers for bus events before loading, so results posted while resumed reach the
     * onEventMainThread handlers.
     */
    override fun onResume() {
        super.onResume()
        val eventBus = (requireActivity() as MotherActivityV2).mEventBus
        eventBus?.register(this)
        // The first resume fetches the first matches through MatchProxy; later resumes refresh the
        // matches already in the adapter locally.
        if (mJustLaunched) {
            mJustLaunched = false
            MatchProxy.getInstance().getFirstMatches()
        } else {
            fullLocalRefresh()
        }
        // After the next layout pass, the cached matches are dropped and rebuilt from stored ids,
        // the screen is refreshed, and the popup logic runs, so each resume re-evaluates the daily
        // matches.
        waitLayoutDrawing(Runnable {
            mMatches = null
            refreshMatchFragmentContent()
            displayProperPopup()
        })
    }

    override fun onPause() {
        super.onPause()
        val eventBus = (requireActivity() as MotherActivityV2).mEventBus
        eventBus?.unregister(this)
    }

    /**
     * Runs the given code once, after the next global layout of the main container, when view
     * sizes are known. If the tree observer is no longer alive it cannot take a listener, so the
     * code runs at once.
     */
    private fun waitLayoutDrawing(codeToPerform: Runnable) {
        val viewTreeObserver: ViewTreeObserver? =
            binding.mGlobalContainerRelativeLayout.viewTreeObserver
        if (viewTreeObserver!!.isAlive) {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                // At this point the layout is complete and the
                // dimensions of recyclerView and any child views
                // are known. Remove listener after first usage.
                override fun onGlobalLayout() {
                    // The observer is fetched again because the one captured at registration may
                    // have been replaced; removing from a dead observer would throw, hence the
                    // isAlive check.
                    val viewTreeObserver: ViewTreeObserver? =
                        binding.mGlobalContainerRelativeLayout.viewTreeObserver
                    if (viewTreeObserver!!.isAlive) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                    // Runs whether or not the listener could be removed.
                    codeToPerform.run()
                }
            })
        } else {
            codeToPerform.run()
        }
    }

    /**
     * Decides what to show for the current daily matches: opens the matches screen when at least
     * one is neither liked nor passed and the activity is in the foreground; otherwise, for women
     * with the auto-switch feature on, opens the rating screen once. It does nothing unless the
     * database holds matches and lastMatches is non-empty.
     */
    private fun displayProperPopup() {
        if (env.onceDB.countOfMatches() > 0 && SharedPrefsUtils.getInstance().lastMatches != null && SharedPrefsUtils.getInstance().lastMatches.size > 0) {
            // Rebuilds the cache from stored ids; ids that are null or have no row in the database
            // are skipped, so the list can be shorter than lastMatches.
            if (mMatches == null) {
                val lastMatchs: List<String?>? = SharedPrefsUtils.getInstance().lastMatches
                mMatches = ArrayList()
                if (lastMatchs != null) {
                    for (matchid in lastMatchs) {
                        val tmpMatch: Match? = env.onceDB.getMatchById(matchid)
                        if (tmpMatch != null) {
                            mMatches?.add(tmpMatch)
                        }
                    }
                }
            }
            // An empty rebuilt list stops here with no popup.
            if (mMatches != null && mMatches?.size!! > 0) {
                val activedMatches = ArrayList<Match>()
                if (mMatches != null) {
                    // Walks from the end, so the active list comes out reversed. Example: mMatches
                    // [A, B, C] with B liked gives [C, A].
                    for (i in mMatches!!.indices.reversed()) {
                        val match: Match = mMatches!![i]
                        if (!match.isLiked && !match.isPassed) {
                            activedMatches.add(match)
                        }
                    }
                }

                // Any active match takes priority over the rating auto-switch.
                if (activedMatches.size > 0 && (activity as MotherActivityV2).isOnForeground) {
                    // display matches
                    showMatches(activedMatches)
                } else if (GenderPredicate.isAWoman(env.currentUser.user)
                    && env.currentAppConfig
                        .features().featureWomenAutoswitch.isEnable && !START_WOMEN_CHECKED
                ) {
                    // Set before posting, so a second call cannot post the rating event again.
                    START_WOMEN_CHECKED = true
                    val eventBus: EventBus? =
                        (activity as MotherActivityV2).mEventBus
                    eventBus?.post(OnceUiEvents.ShowRatingFragment())
                    env.analytics.track(Events.OTHERS_TRACK_WOMEN_AUTO_SWITCH_RATING)
                }
            }
        }
    }

    /**
     * Shows the sorry dialog once per sorry match id, otherwise opens the matches screen. If
     * several matches are sorry, the last one in the list sets the id; for example sorry flags on
     * A and C give C.
     */
    private fun showMatches(matches: List<Match>) {
        var displaySorry = false
        var sorryMatchId = ""
        for (match in matches) {
            if (match.isSorry) {
                displaySorry = true
                sorryMatchId = match.id
            }
        }

        // Comparing with the stored id keeps the same sorry match from showing the dialog twice,
        // even across launches.
        if (displaySorry && sorryMatchId != SharedPrefsUtils.getInstance()
                .lastDisplayedSorryMatchId
        ) {
            SharedPrefsUtils.getInstance().setLastDisplayedSorryMatchId(sorryMatchId)
            var sorryDialogListener = SorryDialogFragment.newInstance()
            // The listener keeps the matches, so when the dialog reports back, showMatches runs
            // again and, now that the id is stored, goes on to the matches screen.
            setSorryDialogListener(sorryDialogListener, matches)
            val dialogHander: DialogHandler? =
                (activity as MotherActivityV2).mDialogHandler
            dialogHander?.displayDialog(sorryDialogListener)
        } else if (System.currentTimeMillis() > mLastMatchDialogDisplayTime + 2000) // 2 sec
        {
            // Throttled to once per 2000 ms and skipped while the dialog handler shows a dialog.
            // The dialog handler is dereferenced with !!, so it must be non-null here.
            if (!(activity as MotherActivityV2).mDialogHandler?.isDialogVisible!!) {
                // Example: last opened at 50000 ms, a call at 51500 ms is dropped; one at 52001 ms
                // opens the screen and stores 52001.
                mLastMatchDialogDisplayTime = System.currentTimeMillis()
                // Reset before opening; onActivityResult sets it again from the result.
                mOneMatchWasPassed = false
                env.analytics.track(Events.MATCH_SCREEN_DAILY_MATCHES_DIALOG)
                // The result returns to onActivityResult under MATCH_DISPLAY_REQUEST_CODE.
                router.openMatches(requireActivity(), matches, MATCH_DISPLAY_REQUEST_CODE)
            }
        }
    }

    /**
     * The callback only acts while the activity is in the foreground and only when matches were
     * given; with null matches, as after recreation, closing the dialog does nothing more.
     */
    private fun setSorryDialogListener(sorryDialogListener: SorryDialogFragment, matches: List<Match>?) {
        sorryDialogListener.setSorryDialogFragmentListener { _ ->
            if ((activity as MotherActivityV2).isOnForeground) {
                if (matches != null) {
                    showMatches(matches)
                }
            }
        }
    }

    /**
     * Chooses the visible state in priority order: refused profile, profile being created, waiting
     * for verification, missing pictures, match due now, then plain history. The first matching
     * user condition wins, and each status branch fills the status card through
     * makeUserStatusWarningAppear.
     */
    fun refreshMatchFragmentContent() {
        // A non-empty passedReason means the profile was refused; the reason is shown under the
        // message and the button leads to the pictures screen.
        if (!TextUtils.isEmpty(env.currentUser.user.passedReason)) {
            val reportMsg: String = getString(R.string.com_valrelor_strings_label_dialog_sorry_we_cant_find_a_match)
            makeUserStatusWarningAppear(
                getString(R.string.com_valrelor_strings_label_dialog_title_passed),
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.com_valrelor_color_dark_blue
                ),
                R.drawable.missing_pictures_new,
                reportMsg, env.currentUser.user.passedReason,
                getString(R.string.com_valrelor_strings_button_dialog_change_picture),
                UserStatusCardView.UserStatusCardViewListener {
                    if (activity != null) {
                        router.goToMyPictures(requireActivity())
                    }
                }, Events.SIGNUP_V2_TRACK_DISPLAY_PROFILE_REFUSED
            )
        } else if (env.currentUser.user.isFacebookProcessing) {
            makeUserStatusWarningAppear(
                getString(R.string.com_valrelor_strings_label_dialog_title_one_moment),
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.com_valrelor_color_blue
                ),
                R.drawable.ic_camera,
                getString(R.string.com_valrelor_strings_label_dialog_profile_being_created),
                "",
                getString(R.string.com_valrelor_strings_button_dialog_completeyourprofile),
                UserStatusCardView.UserStatusCardViewListener {
                    (activity as MotherActivityV2).mEventBus?.post(OnceUiEvents.ShowProfileFragment())
                }, null
            )
        } else if (!env.currentUser.user.isPictureVerified && env.currentUser.user.isGoingToBeMatched) {
            val imageResource: Int
            // The illustration follows the gender the user is interested in.
            imageResource =
                if (SexualityPredicate.isInterestedInWomen(env.currentUser.user)) R.drawable.lookinggood_f else R.drawable.lookinggood_m
            makeUserStatusWarningAppear(
                getString(R.string.com_valrelor_strings_label_dialog_title_looking_match),
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.com_valrelor_color_dark_blue
                ),
                imageResource,
                getString(R.string.com_valrelor_strings_label_dialog_we_are_finding_match),
                "",
                getString(R.string.com_valrelor_strings_button_dialog_completeyourprofile),
                UserStatusCardView.UserStatusCardViewListener {
                    (activity as MotherActivityV2).mEventBus?.post(OnceUiEvents.ShowProfileFragment())
                }, Events.SIGNUP_V2_TRACK_DISPLAY_WAITING_FOR_MATCH
            )
        } else if (!env.currentUser.user.isPendingValidation && !env.currentUser.user.isGoingToBeMatched) {
            // Builds the message from the configured minimum picture count for the user's gender;
            // a minimum of exactly 1 uses the singular strings, any other value is formatted into
            // the plural strings.
            var reportMsg: String
            val buttonMessage: String
            if (GenderPredicate.isAMan(env.currentUser.user)) {
                if (env.currentAppConfig
                        .minPicturesMan() == 1
                ) {
                    reportMsg =
                        getString(R.string.com_valrelor_strings_label_dialog_you_need_at_least_one_picture)
                    buttonMessage = getString(R.string.com_valrelor_strings_button_dialog_uploadapicture)
                } else {
                    reportMsg = getString(
                        R.string.com_valrelor_strings_label_dialog_you_need_at_least_pictures,
                        env.currentAppConfig.minPicturesMan()
                    )
                    buttonMessage = getString(
                        R.string.com_valrelor_strings_button_dialog_upload_at_least_pictures,
                        env.currentAppConfig.minPicturesMan()
                    )
                }
            } else {
                if (env.currentAppConfig
                        .minPicturesWoman() == 1
                ) {
                    reportMsg =
                        getString(R.string.com_valrelor_strings_label_dialog_you_need_at_least_one_picture)
                    buttonMessage = getString(R.string.com_valrelor_strings_button_dialog_uploadapicture)
                } else {
                    reportMsg = getString(
                        R.string.com_valrelor_strings_label_dialog_you_need_at_least_pictures,
                        env.currentAppConfig.minPicturesWoman()
                    )
                    buttonMessage = getString(
                        R.string.com_valrelor_strings_button_dialog_upload_at_least_pictures,
                        env.currentAppConfig.minPicturesWoman()
                    )
                }
            }
            // Only reached when passedReason is empty or null, since the first branch takes any
            // other value; when it is null no card is shown and the views keep their current
            // visibility.
            if (env.currentUser.user.passedReason != null) {
                val title: String =
                    getString(R.string.com_valrelor_strings_label_dialog_title_pictures_needed)
                makeUserStatusWarningAppear(
                    title,
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.com_valrelor_color_dark_blue
                    ),
                    R.drawable.ic_camera,
                    reportMsg,
                    env.currentUser.user.passedReason,
                    buttonMessage,
                    UserStatusCardView.UserStatusCardViewListener {
                        if (activity != null) {
                            router.goToMyPictures(requireActivity())
                        }
                    }, Events.SIGNUP_V2_TRACK_DISPLAY_MISSING_PICTURES
                )
            }
        } else if (System.currentTimeMillis() >= env.currentUser.user.nextMatchAtInSeconds * 1000) {
            // Both the list and the status card are hidden while the match is fetched.
            showMatchingYou()
            // Queues one reload after 5000 ms; further refreshes in that window find the runnable
            // non-null and queue nothing, and loadMatchNetwork applies its own throttle too.
            if (mReloadMatchFromNetwork == null) {
                mReloadMatchFromNetwork = Runnable {
                    loadMatchNetwork()
                    mReloadMatchFromNetwork = null
                }
                binding.mMatchHistoryRecyclerView.postDelayed(mReloadMatchFromNetwork, MINIMAL_DELAY_BETWEEN_2_MATCH_CALLS.toLong())
            }
        } else {
            showHistory()
        }
    }

    /**
     * Throttles loadMatch to one call per MINIMAL_DELAY_BETWEEN_2_MATCH_CALLS; dropped calls leave
     * mLastMatchRetryCall unchanged, which the NewMatchEvent handler relies on.
     */
    private fun loadMatchNetwork() {
        // Example: last call at 10000 ms and now 14000 ms gives 15000 < 14000, false, so the call
        // is dropped; at 15001 ms it goes through.
        if (mLastMatchRetryCall + MINIMAL_DELAY_BETWEEN_2_MATCH_CALLS < System.currentTimeMillis()) {
            mLastMatchRetryCall = System.currentTimeMillis()
            viewModel.loadMatch()
        }
    }

    /**
     * Always updates the card's content and listener, but only slides it in when it is hidden or
     * above the top and no slide-in is running. The tracking event is sent only on that
     * transition, not on every refresh.
     */
    private fun makeUserStatusWarningAppear(titleText: String,titleTextColor: Int,imageResource: Int,subTitleText: String,reasonText: String?,buttonText: String,userStatusCardViewListener: UserStatusCardView.UserStatusCardViewListener,trackingEvent: Event?) {
        // The card is looked up by id on each call and dereferenced with !!, so the layout must
        // contain mUserStatusCardView.
        val userStatusCardView = binding.root.findViewById<UserStatusCardView>(R.id.mUserStatusCardView)!!
        userStatusCardView.setTitleText(titleText, titleTextColor)
        userStatusCardView.setImage(imageResource)
        userStatusCardView.setSubtitleText(subTitleText)
        userStatusCardView.setReasonText(reasonText)
        userStatusCardView.setButtonValues(buttonText)
        userStatusCardView.setIncentiveCardViewListener(userStatusCardViewListener)
        if ((userStatusCardView.visibility == View.GONE || userStatusCardView.y < 0) && !mUserStatusWarningTopAnimationStarted) {
            mUserStatusWarningTopAnimationStarted = true
            if (trackingEvent != null) {
                env.analytics.track(trackingEvent)
            }
            // Made visible before the animation starts, which also hides the history list.
            showUserStatusWarning()
            // The listener is replaced on the shared animation each time; it clears the flag when
            // the slide-in ends, allowing the next one.
            mEnterTopAnimation!!.setAnimationListener(object : AnimationEndListener() {
                    override fun onAnimationEnd(animation: Animation) {
                        mUserStatusWarningTopAnimationStarted = false
                    }
                })
            userStatusCardView.startAnimation(mEnterTopAnimation)
        }
    }

    /**
     * Asks the activity to show the rating screen, but only while it is in the foreground.
     */
    private fun showRatingScreen() {
        if ((activity as MotherActivityV2).isOnForeground) {
            (activity as MotherActivityV2).mEventBus?.post(OnceUiEvents.ShowRatingFragment())
        }
    }

    private fun openChat(connection: Connection) {
        if (activity != null) {
            if (connection.isChatRequestType) {
                val intent = Intent(requireActivity(), ChatRequestActivity::class.java)
                intent.putExtra(
                    "KEY_USER_ID_FOR_REQUEST",
                    connection.user.id
                )
                startActivityForResult(intent, 39)
            }
            if (connection.isLikeType) {
                val intent = Intent(requireActivity(), CharmRequestActivity::class.java)
                intent.putExtra(
                    "KEY_USER_ID_FOR_REQUEST",
                    connection.match_id
                )
                startActivity(intent)
            }
        }
    }

    private fun showConnectionsScreen() {
        if ((activity as MotherActivityV2).isOnForeground) {
            (activity as MotherActivityV2).mEventBus?.post(OnceUiEvents.ShowConnectionsFragment())
        }
    }

    /**
     * Asks MatchProxy to reload from local storage as many matches as the adapter currently holds,
     * so paging depth is kept across refreshes.
     */
    private fun fullLocalRefresh() {
        val currentlyLoadedMatches: Int = mOnceMatchAdapter.matchesCount
        MatchProxy.getInstance().refreshAllMatchesLocally(currentlyLoadedMatches)
    }

    /**
     * Leaves neither the history nor the status card visible while a match is being fetched.
     */
    private fun showMatchingYou() {
        hideHistory()
        hideUserStatusWarning()
    }

    /**
     * View specifics
     */
    private fun showUserStatusWarning() {
        // The card and the history list are never shown together; showing one hides the other.
        hideHistory()
        val userStatusCardView = binding.root.findViewById<UserStatusCardView>(R.id.mUserStatusCardView)!!
        // Cancels any running slide-in so the card is not left mid-animation when its visibility
        // changes.
        userStatusCardView.clearAnimation()
        userStatusCardView.visibility = View.VISIBLE
    }

    private fun showHistory() {
        hideUserStatusWarning()
        binding.mMatchHistoryRecyclerView.visibility = View.VISIBLE
    }

    private fun hideUserStatusWarning() {
        val userStatusCardView = binding.root.findViewById<UserStatusCardView>(R.id.mUserStatusCardView)!!
        userStatusCardView.clearAnimation()
        userStatusCardView.visibility = View.GONE
    }

    private fun hideHistory() {
        binding.mMatchHistoryRecyclerView.visibility = View.GONE
    }

    /**
     * A tap on a current daily match that is still active and whose account is reachable reopens
     * the matches popup; any other match with a non-empty id opens its detail screen.
     */
    override fun onMatchCardClicked(match: Match) {
        // isOneOfTheMatches checks the match against the stored lastMatches ids, so older matches
        // in the history always go to details.
        if (!match!!.isPassed && !match.isLiked && OnceAppUtils.isOneOfTheMatches(match,
                SharedPrefsUtils.getInstance().lastMatches
            )
            && !match.isBlocked_me && !match.isBlocked && !match.isAccount_disabled && !match.isAccount_deleted
        ) {
            displayProperPopup()
        } else {
            if (match.id != null && !TextUtils.isEmpty(match.id)) {
                if (activity != null) {
                    router.goToMatchDetails(
                        requireActivity(), "match",
                        match.id, false
                    )
                }
            }
        }
    }

    /**
     * Button taps resolve in order: unreachable accounts go to details; an active daily match
     * reopens the popup; a connected match opens chat; a liked match with no messages either way
     * starts the like-message flow; anything else goes to details.
     */
    override fun onMatchCardButtonClicked(match: Match) {
        // Blocked, disabled or deleted accounts are checked first, so none of the later branches
        // can apply to them.
        if (match!!.isAccount_disabled || match.isBlocked_me || match.isBlocked || match.isAccount_deleted) {
            if (activity != null) {
                router.goToMatchDetails(requireActivity(), "match",match.id, false)
            }
        } else {
            // Same active-daily-match test as in onMatchCardClicked; the repeated blocked and
            // account checks are always true here because of the branch above.
            if (!match.isPassed && !match.isLiked && OnceAppUtils.isOneOfTheMatches(match,
                    SharedPrefsUtils.getInstance().lastMatches
                )
                && !match.isBlocked_me && !match.isBlocked && !match.isAccount_disabled && !match.isAccount_deleted
            ) {
                displayProperPopup()
            } else {
                // Only unreachable accounts are excluded at this point; passed, liked or older
                // matches continue by connection and message state.
                if (match.isConnected) {
                    // Open chat
                    if (activity != null) {
                        router.goToChatMatch(requireActivity(), "match",match.id,
                            null,
                            false,
                            false,
                            -1,
                            false)
                    }
                } else if (!OnceAppUtils.userHasMessagedHisMatch(match)
                    && !OnceAppUtils.userHasBeenMessagedByHisMatch(match) && match.isLiked
                ) {
                    (activity as MotherActivityV2).mEventBus?.post(
                        OnceUiEvents.StartLikeMessageFlow(
                            match, false,
                            "history"
                        )
                    )
                } else {
                    if (activity != null) {
                        router.goToMatchDetails(
                            requireActivity(), "match",
                            match.id, false
                        )
                    }
                }
            }
        }
    }

    /**
     * Handles the return from the matches screen and from the request started with code 39.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MATCH_DISPLAY_REQUEST_CODE) {
            // Restarts the 2-second throttle from the moment of return, so showMatches cannot
            // reopen the matches screen right away.
            mLastMatchDialogDisplayTime = System.currentTimeMillis()
            // Cleared so the next popup check rebuilds the matches from the database, picking up
            // likes and passes made on that screen.
            mMatches = null
            binding.mMatchHistoryRecyclerView.smoothScrollToPosition(0)
            if (data != null) {
                mOneMatchWasPassed = data.getBooleanExtra("LAST_MATCH", false)
                val passMatch: Match? =
                    data.getSerializableExtra("PASS_MATCH") as Match?
                if (passMatch != null) {
                    // A passed match in the result can trigger a call to action; a missing
                    // PASS_MATCH extra skips it.
                    displayUsualCallToAction(passMatch)
                }
            }
            // Refreshes the screen state and then the locally loaded history after the result has
            // been applied.
            refreshMatchFragmentContent()
            fullLocalRefresh()
        } else if (requestCode == 39 && resultCode == 4242) {
            // Result code 4242 on request 39 passes the MATCH extra, cast to User and possibly
            // null, to deleteDiscover.
            OnceNetwork.getInstance()
                .deleteDiscover(data?.getSerializableExtra("MATCH") as User?)
        }
    }

    /**
     * Picks at most one follow-up after a match is passed: the missing-matches alert first, then
     * the configured daily call to action, and otherwise the rating screen when the last match was
     * passed. Each branch needs the activity in the foreground; the alert also needs subscriptions
     * enabled, the sorry-VIP flag, a match that is not "another", and a previous alert more than
     * 28800000 ms ago.
     */
    private fun displayUsualCallToAction(lastMatch: Match?) {
        // 28800000 ms = 8 hours between two missing matches popups
        if ((activity as MotherActivityV2).isOnForeground && env.currentAppConfig
                .features().featureSubscription.isEnable && env.sharedPrefsUtils.isSorryVip
            && System.currentTimeMillis() - SharedPrefsUtils.getInstance().lastMissingMatchesDisplayedTime > 28800000L
            && lastMatch != null && !lastMatch.isAnother ) {
            // The time is saved before the dialog shows, so the 8-hour window starts even if the
            // dialog is dismissed without action.
            SharedPrefsUtils.getInstance().setLastMissingMatchesDisplayedTime(System.currentTimeMillis())
            env.analytics.track(Events.MATCH_SCREEN_MISSING_MATCHES_POPUP)
            val missingMatchesDialog =
                AlertDialogFragment.newInstance(
                    getString(R.string.com_valrelor_strings_label_match_message_sorry),
                    getString(R.string.com_valrelor_strings_label_extra_maches_missing),
                    getString(R.string.com_valrelor_strings_label_extra_maches_missing_button),
                    "MISSING_MATCH"
                )
            missingMatchesDialog.setDelegate {
                // The navigation is delayed by 300 ms and checks the fragment is still attached,
                // since the dialog closes first.
                Handler().postDelayed(Runnable {
                    if (activity != null) router.goToMatchSettings(
                        requireActivity()
                    )
                }, 300)
            }
            missingMatchesDialog.show(requireActivity().supportFragmentManager, MISSING_MATCHES_DIALOG)
        } else if ((activity as MotherActivityV2).isOnForeground && FeaturesPredicate.isDailyMatchCallToActionEnable(
                env.currentAppConfig
                    .features()
            ) && CallToAction.getTypeToDisplay(env.currentAppConfig.features(),
                env.eventStore,
                env.currentUser
                    .user
            ) !== CallToActionType.NONE) {
            // Computed a second time with the same arguments as in the condition above; NONE was
            // excluded there, so one of the tags below is expected.
            val type: CallToActionType = CallToAction.getTypeToDisplay(
                env.currentAppConfig.features(),
                env.eventStore,
                env.currentUser.user
            )
            // Each handled tag saves a CallToActionState with the current time and 1 in the event
            // store and sends the displayed event tagged with the cta name; several tags do so
            // only when their own condition holds, and an unknown tag does nothing.
            when (type.tag) {
                "instant_match_now" -> {
                    (activity as MotherActivityV2).mEventBus?.post(OnceUiEvents.StartInstantMatchNowFlow())
                    // The state is saved after the event is posted, so it is recorded even if the
                    // activity ignores the event.
                    env.eventStore
                        .setCallToActionInstantMatchState(CallToActionState(
                        DateTime.now().millis, 1
                    ))
                    env.analytics
                        .track(
                            Events.MATCH_SCREEN_POST_MATCH_CALL_TO_ACTION_DISPLAYED,
                            "cta",
                            "instant_match_now"
                        )
                }
                "sub_trial" -> {
                    // Needs subscriptions enabled for this user and loaded prices, and then an
                    // active free trial for those prices; otherwise nothing is shown or recorded.
                    if (SubscriptionPredicate.isSubscriptionEnable(
                            env.currentAppConfig
                                .features(), env.currentUser
                        ) && env.currentPrices.prices() != null
                    ) {
                        val prices: Prices? = env.currentPrices.prices()
                        if (SubscriptionPredicate.isSubscriptionFreeTrialActive(
                                prices!!, env.currentAppConfig
                                    .features(),
                                env.eventStore
                            )
                        ) {
                            router.goToSubscriptionFreeTrial(requireActivity())
                            env.eventStore
                                .setCallToActionSubscriptionTrialState(CallToActionState(
                                DateTime.now().millis, 1
                            ))
                            env.analytics
                                .track(
                                    Events.MATCH_SCREEN_POST_MATCH_CALL_TO_ACTION_DISPLAYED,
                                    "cta",
                                    "sub_trial"
                                )
                        }
                    }
                }
                "rate_more" -> {
                    // State and tracking are recorded before the dialog is shown.
                    env.eventStore
                        .setCallToActionRateMoreState(CallToActionState(DateTime.now().millis, 1))
                    env.analytics
                        .track(
                            Events.MATCH_SCREEN_POST_MATCH_CALL_TO_ACTION_DISPLAYED,
                            "cta",
                            "rate_more"
                        )
                    // The dialog cannot be dismissed by tapping outside, and it leads to the
                    // rating screen when it disappears.
                    val dialog: MoreRatingDialogFragment = MoreRatingDialogFragment.newInstance()
                    dialog.setBackgroundDismissable(false)
                    dialog.setDelegate(object : MoreRatingDialogFragment.Delegate {
                            override fun onDialogDisappeared() {
                                showRatingScreen()
                            }
                        })
                    dialog.show(requireActivity().supportFragmentManager, MORE_RATING_DIALOG)
                }
                "love_experiment" -> {
                    // Only offered while the feature is enabled and the user has no personality
                    // yet.
                    if (env.currentAppConfig.features().loveExperiment.enabled && env.currentUser.user.personality == null) {
                        env.eventStore
                            .setcallToActionLoveExperimentState(CallToActionState(DateTime.now().millis, 1))
                        env.analytics
                            .track(
                                Events.MATCH_SCREEN_POST_MATCH_CALL_TO_ACTION_DISPLAYED,
                                "cta",
                                "love_experiment"
                            )
                        router.goToLoveExperiment(requireActivity())
                    }
                }
                "discount" -> {
                    // Only offered when msLevel is 0.
                    if (env.currentUser.user.msLevel == 0) {
                        env.eventStore
                            .setCallToActionDiscountState(
                            CallToActionState(DateTime.now().millis, 1))
                        env.analytics
                            .track(
                                Events.MATCH_SCREEN_POST_MATCH_CALL_TO_ACTION_DISPLAYED,
                                "cta",
                                "discount"
                            )
                        router.goToInAppPickPlan(requireActivity(), "cta", InAppExtras(), true)
                    }
                }
                "curated" -> {
                    // Otherwise, or when the user does not act, the rating screen is shown
                    // instead; in the dialog callback the curated screen opens only when the user
                    // clicked and the activity is in the foreground.
                    if (FeaturesPredicate.isCuratedUsersEnable(env.currentAppConfig.features()) && mCuratedTypeUsers != null) {
                        env.eventStore
                            .setCallToActionCuratedState(
                            CallToActionState(DateTime.now().millis, 1))
                        env.analytics
                            .track(
                                Events.MATCH_SCREEN_POST_MATCH_CALL_TO_ACTION_DISPLAYED,
                                "cta",
                                "curated"
                            )
                        val dialog1: CuratedIncentiveDialogFragment =
                            CuratedIncentiveDialogFragment.newInstance(mCuratedTypeUsers!!)
                        dialog1.setBackgroundDismissable(false)
                        dialog1.setDelegate(object : CuratedIncentiveDialogFragment.Delegate {
                                override fun onDialogDisappeared(clicked: Boolean) {
                                    if ((activity as MotherActivityV2).isOnForeground && activity != null && clicked) {
                                        router.goToCuratedUserV2(
                                            requireActivity(), mCuratedTypeUsers!!, "cta",
                                            false
                                        )
                                    }
                                }
                            })
                        dialog1.show(
                            requireActivity().supportFragmentManager,
                            CURATED_INCENTIVE_DIALOG
                        )
                    } else {
                        showRatingScreen()
                    }
                }
                "get_email" -> {
                    // Shown only while the stored email is not valid; the state is recorded after
                    // the dialog is shown.
                    if (EmailPredicate.isNotValidEmail(env.currentUser.user.email)) {
                        val dialog2: FillMyEmailDialogFragment =
                            FillMyEmailDialogFragment.newInstance()
                        dialog2.show(requireActivity().supportFragmentManager, FILL_YOUR_EMAIL_DIALOG)
                        env.eventStore
                            .setCallToActionEmailState(CallToActionState(DateTime.now().millis, 1))
                        env.analytics
                            .track(
                                Events.MATCH_SCREEN_POST_MATCH_CALL_TO_ACTION_DISPLAYED,
                                "cta",
                                "get_email"
                            )
                    }
                }
                "add_pictures" -> {
                    // Offered to users with 2 pictures or fewer; pictures is dereferenced with !!,
                    // so it must be non-null. With more pictures the rating screen opens instead.
                    if (env.currentUser.user.pictures!!.size <= 2) {
                        env.eventStore
                            .setCallToActionAddPicturesState(
                            CallToActionState(DateTime.now().millis, 1))
                        env.analytics
                            .track(
                                Events.MATCH_SCREEN_POST_MATCH_CALL_TO_ACTION_DISPLAYED,
                                "cta",
                                "add_pictures"
                            )
                        val dialog1: AddPicturesDialogFragment = AddPicturesDialogFragment.newInstance()
                        dialog1.setBackgroundDismissable(false)
                        dialog1.setDelegate(object : AddPicturesDialogFragment.Delegate {
                                override fun onDialogDisappeared() {
                                    if ((activity as MotherActivityV2).isOnForeground) {
                                        router.goToMyPictures(requireActivity())
                                    }
                                }
                            })
                        dialog1.show(requireActivity().supportFragmentManager, ADD_PICTURES_DIALOG)
                    } else {
                        showRatingScreen()
                    }
                }
                else -> {}
            }
        } else if (mOneMatchWasPassed) {
            // Fallback when no call to action applied: after a passed last match, the rating
            // screen opens 200 ms later.
            binding.mGlobalContainerRelativeLayout.postDelayed({ showRatingScreen() }, 200)
        }
    }

    /**
     * Puts a loaded history page into the adapter: a full reload replaces the list, otherwise the
     * page is appended. A null or empty page changes nothing.
     */
    fun onEventMainThread(event: OnceUiEvents.HistoryMatchesLoadedEvents) {
        val reloadAll: Boolean = event.isFullReload
        if (reloadAll && event.matches != null && event.matches.size > 0) {
            mOnceMatchAdapter.changeAllMatches(event.matches)
        } else if (event.matches != null && event.matches.size > 0) {
            mOnceMatchAdapter.addAll(event.matches)
        }
        // While the list is hidden, the screen state is evaluated again, since the new data may
        // allow the history to appear.
        if (binding.mMatchHistoryRecyclerView.visibility != View.VISIBLE) {
            refreshMatchFragmentContent()
        }
    }

    /**
     * History load failures are only reported as a long toast; the list keeps what it has.
     */
    fun onEventMainThread(event: OnceUiEvents.HistoryMatchesLoadingFailedEvent) {
        ToastUtils.showToastLong(activity, event.message)
    }

    /**
     * New connections and blocks change how history cards look, so the loaded matches are reloaded
     * locally.
     */
    fun onEventMainThread(event: OnceUiEvents.NewConnectionEvent?) {
        fullLocalRefresh()
    }

    fun onEventMainThread(event: OnceUiEvents.ConnectionBlockedMe?) {
        fullLocalRefresh()
    }

    fun onEventMainThread(event: OnceUiEvents.PurchaseSucessFullyFinished) {
        // Only purchases with id "message" or "instant_match_now", in any letter case, trigger a
        // local refresh.
        if (event.oncePremiumId.equals(
                "message",
                ignoreCase = true
            ) || event.oncePremiumId.equals(
                "instant_match_now",
                ignoreCase = true
            )
        ) {
            fullLocalRefresh()
        }
    }

    fun onEventMainThread(event: OnceNetwork.LikeMatchEvent) {
        // Reacts only to a successful like made by the user, not an automatic sync, whose result
        // is a connection; the screen and the popup are then evaluated again.
        if (event.isSuccessfull && !event.isAutoSynchro && (event.response.result as LikeMatch).isConnected) {
            refreshMatchFragmentContent()
            displayProperPopup()
        }
    }

    fun onEventMainThread(event: OnceUiEvents.RefreshMatchEvent) {
        // Goes through the same 5000 ms throttle as every other match load.
        loadMatchNetwork()
    }

    fun onEventMainThread(event: OnceUiEvents.NewMatchEvent?) {
        // The loading dialog is dismissed by the UpdateMatchSuccess or UpdateMatchFailed action.
        // If the throttle in loadMatchNetwork drops the call, it is dismissed right away.
        LoadingDialog.show(requireActivity().supportFragmentManager)
        // The picture verification status is updated to true before the match is loaded.
        env.currentUser.updatePictureVerifyStatus(true)
        binding.mGlobalContainerRelativeLayout.postDelayed({
            // Works because loadMatchNetwork writes mLastMatchRetryCall only when the call passes
            // the throttle; an unchanged value means no load started and no action will arrive to
            // dismiss the dialog.
            val previousCall = mLastMatchRetryCall
            loadMatchNetwork()
            if (mLastMatchRetryCall == previousCall) {
                LoadingDialog.dismiss()
            }
        }, 200)
    }

    fun onEventMainThread(event: OnceUiEvents.RefreshMatchDisplayEvent) {
        // A forced refresh drops the cached matches so displayProperPopup reloads them from the
        // database.
        if (event.force) {
            mMatches = null
        }
        refreshMatchFragmentContent()
        displayProperPopup()
    }

    companion object {
        /**
         * Request code used both to open the matches screen and to recognise its result in
         * onActivityResult.
         */
        const val MATCH_DISPLAY_REQUEST_CODE = 200
        /**
         * Paging starts when fewer than this many matches remain after the last visible position.
         */
        const val NB_MATCHES_LOADING_CRITERIA = 5

        //Dialog keys
        const val MORE_RATING_DIALOG = "MORE_RATING_DIALOG"
        const val FILL_YOUR_EMAIL_DIALOG = "FILL_YOUR_EMAIL_DIALOG"
        const val ADD_PICTURES_DIALOG = "ADD_PICTURES_DIALOG"
        const val MISSING_MATCHES_DIALOG = "MISSING_MATCHES_DIALOG"
        const val CURATED_INCENTIVE_DIALOG = "CURATED_INCENTIVE_DIALOG"
        /**
         * In milliseconds; used both as the delay before a queued reload and as the minimum gap
         * between two loadMatch calls.
         */
        const val MINIMAL_DELAY_BETWEEN_2_MATCH_CALLS = 5000

        var START_WOMEN_CHECKED = false
    }
}
