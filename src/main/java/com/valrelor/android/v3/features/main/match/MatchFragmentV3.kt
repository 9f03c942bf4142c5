/*
 * Shows the user's match home screen: a horizontal connections list fed by
 * MatchFragmentV3ViewModel, a horizontal history of past matches fed through MatchProxy and
 * EventBus events, a daily-match area driven by the activity-scoped Matchv3ViewModel, and a status
 * card that takes the history's place when the account's state blocks matching. Data arrives
 * through LiveData observers and through onEvent/onEventMainThread handlers, which only receive
 * events between the register call in onResume and the unregister call in onPause.
 * refreshMatchFragmentContent decides which card is shown and may schedule a delayed network match
 * call. displayProperPopup turns the stored last-match ids into the daily-match display. Shared
 * state is the mMatches cache, the pending mReloadMatchFromNetwork runnable and the
 * mLastMatchRetrycCall throttle timestamp.
 */
package com.valrelor.android.v3.features.main.match

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.livermor.delegateadapter.delegate.CompositeDelegateAdapter
import com.valrelor.android.R
import com.valrelor.android.databinding.FragmentHistoryBinding
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Event
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.database.MatchProxy
import com.valrelor.android.libs.predicates.GenderPredicate
import com.valrelor.android.libs.predicates.SexualityPredicate
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.libs.ui.LoadingDialog
import com.valrelor.android.libs.utils.OnceAppUtils
import com.valrelor.android.libs.utils.SharedPrefsUtils
import com.valrelor.android.libs.utils.ToastUtils
import com.valrelor.android.models.chat.Message
import com.valrelor.android.models.match.Match
import com.valrelor.android.models.match.MatchesList
import com.valrelor.android.models.match.User
import com.valrelor.android.network.webservices.OnceNetwork
import com.valrelor.android.ui.OnceUiEvents
import com.valrelor.android.ui.adapters.MatchAdapterV2
import com.valrelor.android.ui.customview.OnceMatchCardView
import com.valrelor.android.ui.customview.UserStatusCardView
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.visible
import com.valrelor.android.v3.features.chat.ChatActivity
import com.valrelor.android.v3.features.connections.CharmRequestActivity
import com.valrelor.android.v3.features.connections.ChatRequestActivity
import com.valrelor.android.v3.features.main.match.adapter.ChatHistoryAdapter
import com.valrelor.android.v3.features.main.match.adapter.ChatRequestHistoryAdapter
import com.valrelor.android.v3.features.main.match.adapter.LikeHistoryAdapter
import com.valrelor.android.v3.features.match.ui.matchv3.MatchAction
import com.valrelor.android.v3.features.match.ui.matchv3.MatchMode
import com.valrelor.android.v3.features.match.ui.matchv3.Matchv3ViewModel
import com.valrelor.android.v3.features.match.ui.new_match.NewMatchFragment
import dagger.hilt.android.AndroidEntryPoint
import de.greenrobot.event.EventBus
import javax.inject.Inject

/**
 * Hilt injects env through the generated base class before onViewCreated reads it. EventBus finds
 * the handlers below by their onEvent/onEventMainThread method names, not by annotation.
 */
@AndroidEntryPoint
class MatchFragmentV3 : Hilt_MatchFragmentV3() {

  /**
   * Supplies the current user, router, analytics, app config and local match database used
   * throughout the fragment.
   */
  @Inject lateinit var env: Environment

  /**
   * [matchVm] Match view model shared with the host activity.
   */
  private val viewModel: MatchFragmentV3ViewModel by viewModels()
  private val matchVm: Matchv3ViewModel by activityViewModels()

  private var _binding: FragmentHistoryBinding? = null
  /**
   * Non-null accessor that throws if used before onCreateView assigns _binding.
   */
  private val binding: FragmentHistoryBinding get() = _binding!!

  /**
   * The first onResume asks MatchProxy for the first matches. Each later onResume only re-reads
   * the loaded matches locally.
   */
  private var justLaunched = true
  /**
   * Assigned in onCreate, so it is ready before onResume registers the fragment.
   */
  lateinit var eventBus: EventBus

  companion object {
    /**
     * Milliseconds. Used as the delay before a scheduled network match call and as the minimum gap
     * between two match() calls in loadMatchNetwork.
     */
    private const val MINIMAL_DELAY_BETWEEN_2_MATCH_CALLS = 5000L
    /**
     * The next history page is requested once fewer than this many items remain after the last
     * visible one.
     */
    private const val NB_MATCHES_LOADING_CRITERIA = 5
    /**
     * Distance from the end of connectionAdapter at which the connections scroll check is true.
     */
    internal const val CONNECTION_LOADING_CRITERIA = 10
  }

  /**
   * Non-null while a delayed loadMatchNetwork is queued on binding.history. This stops a second
   * one from being scheduled, and the runnable clears the field after it runs.
   */
  private var mReloadMatchFromNetwork: Runnable? = null
  /**
   * Time of the last match() call that actually went out. Starting at 0 lets the first call pass
   * the throttle.
   */
  private var mLastMatchRetrycCall: Long = 0
  private var mLastMatchDialogDisplayTime: Long = 0
  /**
   * Cached daily matches. Null means displayProperPopup rebuilds the cache from the stored
   * last-match ids. A MatchEvent sets it, and a forced refresh or an empty response clears it.
   */
  private var mMatches: ArrayList<Match>? = null

  /**
   * Built in onViewCreated. fullLocalRefresh and the history handlers read matchesCount from it,
   * so they need the view to exist first.
   */
  lateinit var onceMatchAdapter: MatchAdapterV2

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    eventBus = EventBus.getDefault()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = FragmentHistoryBinding.inflate(layoutInflater, container, false)
    // Data-binding expressions in the layout then observe LiveData only while the view lifecycle
    // is active.
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Reads the injected current user, so env must already be set.
    binding.welcome.text = "Welcome back ${env.currentUser.user.firstName} \uD83D\uDC4B"

    val layoutManagerConn =
      LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
    binding.requestRecycler.layoutManager = layoutManagerConn
    // connectionAdapter is created as a property initializer, so it already exists when the view
    // is built.
    binding.requestRecycler.adapter = connectionAdapter
    binding.requestRecycler
      .addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerViewV: RecyclerView, newState: Int) {
          super.onScrollStateChanged(recyclerViewV, newState)

          val lastPosition = layoutManagerConn.findLastVisibleItemPosition()

          // Example: with 25 items and the last visible position at 16, 16 >= 25 - 10 holds.
          if ((connectionAdapter.itemCount > 0) && (lastPosition >= connectionAdapter.itemCount - CONNECTION_LOADING_CRITERIA)) {
            // Reaching the end of the connections list loads nothing more for now.
          }
        }
      })

    // MATCH ADAPTER
    onceMatchAdapter =
      MatchAdapterV2(layoutInflater, env, object : OnceMatchCardView.MatchCardButtonClickListener {

      // A tap on a match that is among the stored last matches, is neither liked nor passed, and
      // carries no blocked, disabled or deleted flag opens the daily-match popup. Any other tap
      // opens the details screen, but only if the id is non-empty and the fragment is attached.
      override fun onMatchCardClicked(match: Match) {
        if (!match.isPassed && !match.isLiked && OnceAppUtils.isOneOfTheMatches(match, SharedPrefsUtils.getInstance().lastMatches) && !match.isBlocked_me &&
          !match.isBlocked && !match.isAccount_disabled && !match.isAccount_deleted) {
          displayProperPopup()
        } else if (match.id != null && !TextUtils.isEmpty(match.id) && activity != null) {
          env.router.goToMatchDetails(requireActivity(), "match", match.id, false)
        }
      }

      // The branches are checked in order: blocked, disabled or deleted goes to details; an
      // undecided current match shows the popup; a connected match opens chat; a liked match where
      // neither side has messaged starts the like-message flow; anything else goes to details.
      // Because blocked matches are caught first, they never reach chat.
      override fun onMatchCardButtonClicked(match: Match) {
        if (match.isAccount_disabled || match.isBlocked_me || match.isBlocked || match.isAccount_deleted) {
          // This guard keeps requireActivity from throwing when the fragment is detached.
          if (activity != null) {
            env.router.goToMatchDetails(requireActivity(), "match", match.id, false)
          }
        } else if (!match.isPassed && !match.isLiked && OnceAppUtils.isOneOfTheMatches(match, SharedPrefsUtils.getInstance().lastMatches) && !match.isBlocked_me &&
          !match.isBlocked && !match.isAccount_disabled && !match.isAccount_deleted) {
          displayProperPopup()
        } else if (match.isConnected) {
          if (activity != null) {
            env.router.goToChatMatch(requireActivity(), "match", match.id, null, false,
                                     false, -1, false)
          }
        } else if (!OnceAppUtils.userHasMessagedHisMatch(match) && !OnceAppUtils.userHasBeenMessagedByHisMatch(match) && match.isLiked) {
          // Only the event is posted here. Whatever subscribes to StartLikeMessageFlow on the
          // default bus runs the flow.
          eventBus.post(OnceUiEvents.StartLikeMessageFlow(match, false, "history"))
        } else {
          if (activity != null) {
            env.router.goToMatchDetails(requireActivity(), "match", match.id, false)
          }
        }
      }
    })

    val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

    binding.history.layoutManager = layoutManager
    binding.history.adapter = onceMatchAdapter
    binding.history.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Example: with matchesCount 12 and the last visible position at 8, 12 - 8 = 4 < 5, so
        // getNextMatches(12, lastMatch) runs. This check runs on every scroll state change, so the
        // request can repeat while the list stays near its end.
        if (onceMatchAdapter.matchesCount > 1 && onceMatchAdapter.matchesCount -
          layoutManager.findLastVisibleItemPosition() < NB_MATCHES_LOADING_CRITERIA
        ) {
          MatchProxy.getInstance().getNextMatches(onceMatchAdapter.matchesCount, onceMatchAdapter.lastMatch)
        }
      }
    })

    binding.matchmaker.setOnClickListener {
      env.router.goToPickTomorrow(requireActivity())
    }
    binding.cantwait.setOnClickListener {
      env.router.goToGetAnotherMatchNow(requireActivity())
    }
    binding.lucky.setOnClickListener {
      // Instant matching starts through a bus event, not through the router.
      eventBus.post(OnceUiEvents.StartInstantMatchNowFlow())
    }

    // Each new connections list replaces the whole adapter content.
    viewModel.connections.observe(viewLifecycleOwner) { connections ->
      refreshConnections(connections)
    }

    // View-model actions become activity launches in handleAction.
    viewModel.actions.observe(viewLifecycleOwner) { refreshAction ->
      handleAction(refreshAction)
    }

    // Collects match actions from the activity-scoped match view model.
    matchVm.action.observe(viewLifecycleOwner) {
      // NoMoreMatch is the only action handled. It hides the daily-match area, restores the
      // history and recomputes the status card.
      when(it) {
        is MatchAction.NoMoreMatch -> {
          binding.dailyMatch.gone()
          binding.historyContent.visible()
          refreshMatchFragmentContent()
        }
        else -> {}
      }
    }

    // Initial connections load. onResume reloads them again on every resume.
    viewModel.refreshConnectionsList()
    // Every current-user emission re-runs refreshMatchFragmentContent on the UI thread. The
    // subscription ends at the fragment's ON_DESTROY, not the view's.
    env.currentUser.toObservable()
      .compose(Transformers.observeForUI())
      .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
      .subscribe { refreshMatchFragmentContent() }
  }


  /**
   * Each item is routed to whichever of the three delegate adapters handles its type, which is why
   * the list is List<Any>.
   */
  val connectionAdapter = CompositeDelegateAdapter(
    ChatRequestHistoryAdapter(), LikeHistoryAdapter(), ChatHistoryAdapter()
  )

  /**
   * Registered as a property initializer, so registration happens while the fragment is being
   * created, before it is started. A result code of 4242 makes it read the "MATCH" extra as a
   * User, delete that discover entry over the network and reload connections.
   */
  private val showChatRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    if (result.resultCode == 4242) {
      val user = result.data?.getSerializableExtra("MATCH") as User
      OnceNetwork.getInstance().deleteDiscover(user)
      viewModel.refreshConnectionsList()
    }
  }

  /**
   * Chat and like requests start their activities directly. A chat request goes through
   * showChatRequest so its result can trigger the deletion above.
   */
  private fun handleAction(actions: MatchFragmentActions) {
    when (actions) {
      is MatchFragmentActions.ChatClicked -> {
        val intent = Intent(activity, ChatActivity::class.java)
        intent.putExtra("KEY_MATCH_ID", actions.connection.match_id)
        intent.putExtra("KEY_FROM", "match")
        startActivity(intent)
      }
      is MatchFragmentActions.ChatRequestClicked -> {
        val chatRequestIntent = Intent(requireActivity(), ChatRequestActivity::class.java).apply {
          // Sends the connection's user id, while the like branch sends match_id under the same
          // extra key.
          putExtra("KEY_USER_ID_FOR_REQUEST", actions.connection.user.id)
        }
        showChatRequest.launch(chatRequestIntent)
      }
      is MatchFragmentActions.LikeClicked -> {
        val likeIntent = Intent(requireActivity(), CharmRequestActivity::class.java).apply {
          putExtra("KEY_USER_ID_FOR_REQUEST", actions.connection.match_id)
        }
        startActivity(likeIntent)
      }
    }
  }

  private fun refreshConnections(connections: List<Any>) {
    // Replaces all items. The list returns to the first position only when there is something to
    // show.
    connectionAdapter.swapData(connections)
    if (connections.isNotEmpty()) {
      binding.requestRecycler.scrollToPosition(0)
    }
  }

  @SuppressWarnings("unused")
  // CONNECTIONS NETWORK EVENTS
  fun onEventMainThread(event: OnceNetwork.ConnectionsEvent) {
    // This handler and the three that follow each reload connections only on success and ignore
    // failures.
    if (event.isSuccessfull) {
      viewModel.refreshConnectionsList()
    }
  }

  @SuppressWarnings("unused")
  fun onEventMainThread(event: OnceNetwork.ConnectionsTimestampEvent) {
    if (event.isSuccessfull) {
      viewModel.refreshConnectionsList()
    }
  }

  @SuppressWarnings("unused")
  fun onEventMainThread(event: OnceNetwork.DismissMatchEvent) {
    if (event.isSuccessfull) {
      viewModel.refreshConnectionsList()
    }
  }

  @SuppressWarnings("unused")
  fun onEventMainThread(event: OnceNetwork.DeleteDiscoverEvent) {
    if (event.isSuccessfull) {
      viewModel.refreshConnectionsList()
    }
  }

  /**
   * Registering the bus before asking for matches lets the responses reach this fragment. The
   * status card and the popup are recomputed last, after the matches have been requested or
   * refreshed.
   */
  override fun onResume() {
    super.onResume()
    viewModel.refreshConnectionsList()
    eventBus.register(this)
    if (justLaunched) {
      justLaunched = false
      MatchProxy.getInstance().getFirstMatches()
    } else {
      fullLocalRefresh()
    }
    refreshMatchFragmentContent()
    displayProperPopup()
  }

  override fun onPause() {
    super.onPause()
    // Events posted while the fragment is paused are missed, and onResume makes up for that by
    // refreshing everything.
    eventBus.unregister(this)
  }

  /**
   * The first true condition picks the card: a non-empty passed reason shows the refused-profile
   * card; Facebook processing shows the one-moment card; a user who is unverified but going to be
   * matched shows the looking-for-match card; a user neither pending validation nor going to be
   * matched shows the pictures-needed card; a reached next-match time shows the history and
   * schedules a network call; otherwise the history is shown and connections reload.
   */
  private fun refreshMatchFragmentContent() {
    if (!TextUtils.isEmpty(env.currentUser.user.passedReason)) {
      val title = getString(R.string.com_valrelor_strings_label_dialog_title_passed)
      val titleColor = ContextCompat.getColor(requireContext(), R.color.com_valrelor_color_dark_blue)
      val subtitle = getString(R.string.com_valrelor_strings_label_dialog_sorry_we_cant_find_a_match)
      val reason = env.currentUser.user.passedReason ?: ""
      val buttonText = getString(R.string.com_valrelor_strings_button_dialog_change_picture)
      makeUserStatusWarningAppear(title, titleColor, R.drawable.missing_pictures_new, subtitle, reason, buttonText,
        {
          if (activity != null) {
            env.router.goToMyPictures(requireActivity())
          }
        }, Events.SIGNUP_V2_TRACK_DISPLAY_PROFILE_REFUSED)
    } else if (env.currentUser.user.isFacebookProcessing) {
      val title = getString(R.string.com_valrelor_strings_label_dialog_title_one_moment)
      val titleColor = ContextCompat.getColor(requireContext(), R.color.com_valrelor_color_blue)
      val subtitle = getString(R.string.com_valrelor_strings_label_dialog_profile_being_created)
      val buttonText = getString(R.string.com_valrelor_strings_button_dialog_completeyourprofile)
      makeUserStatusWarningAppear(title, titleColor, R.drawable.ic_camera, subtitle, "", buttonText,
        { eventBus.post(OnceUiEvents.ShowProfileFragment()) }, null)
    } else if (!env.currentUser.user.isPictureVerified && env.currentUser.user.isGoingToBeMatched) {

      // The illustration depends on whom the user is interested in, not on the user's own gender.
      val resId = if (SexualityPredicate.isInterestedInWomen(env.currentUser.user)) {
        R.drawable.lookinggood_f
      } else {
        R.drawable.lookinggood_m
      }
      val title = getString(R.string.com_valrelor_strings_label_dialog_title_looking_match)
      val titleColor = ContextCompat.getColor(requireContext(), R.color.com_valrelor_color_dark_blue)
      val subtitle = getString(R.string.com_valrelor_strings_label_dialog_we_are_finding_match)
      val buttonText = getString(R.string.com_valrelor_strings_button_dialog_completeyourprofile)
      makeUserStatusWarningAppear(title, titleColor, resId, subtitle, "", buttonText,
        { eventBus.post(OnceUiEvents.ShowProfileFragment()) }, Events.SIGNUP_V2_TRACK_DISPLAY_WAITING_FOR_MATCH)

    } else if (!env.currentUser.user.isPendingValidation && !env.currentUser.user.isGoingToBeMatched) {
      val text: String
      val uploadpicture: String
      if (GenderPredicate.isAMan(env.currentUser.user)) {
        // A minimum of 1 uses the singular strings. Example: minPicturesMan() of 3 fills both
        // format strings with 3.
        if (env.currentAppConfig.minPicturesMan() == 1) {
          text = getString(R.string.com_valrelor_strings_label_dialog_you_need_at_least_one_picture)
          uploadpicture = getString(R.string.com_valrelor_strings_button_dialog_uploadapicture)
        } else {
          text = getString(R.string.com_valrelor_strings_label_dialog_you_need_at_least_pictures, env.currentAppConfig.minPicturesMan())
          uploadpicture = getString(R.string.com_valrelor_strings_button_dialog_upload_at_least_pictures, env.currentAppConfig.minPicturesMan())
        }
      } else {
        if (env.currentAppConfig.minPicturesWoman() == 1) {
          text = getString(R.string.com_valrelor_strings_label_dialog_you_need_at_least_one_picture)
          uploadpicture = getString(R.string.com_valrelor_strings_button_dialog_uploadapicture)
        } else {
          text = getString(
            R.string.com_valrelor_strings_label_dialog_you_need_at_least_pictures,
            env.currentAppConfig.minPicturesWoman()
          )
          uploadpicture = getString(
            R.string.com_valrelor_strings_button_dialog_upload_at_least_pictures,
            env.currentAppConfig.minPicturesWoman()
          )
        }
      }
      val title = getString(R.string.com_valrelor_strings_label_dialog_title_pictures_needed)
      val titleColor = ContextCompat.getColor(requireContext(), R.color.com_valrelor_color_dark_blue)
      val reason = env.currentUser.user.passedReason ?: ""
      makeUserStatusWarningAppear(title, titleColor, R.drawable.ic_camera, text, reason, uploadpicture,
        {
          if (activity != null) {
            env.router.goToMyPictures(requireActivity())
          }
        }, Events.SIGNUP_V2_TRACK_DISPLAY_MISSING_PICTURES)

    } else if (System.currentTimeMillis() >= env.currentUser.user.nextMatchAtInSeconds * 1000) {
      if (binding.userStatusCardView.visibility == View.VISIBLE) {
        showHistory()
      }
      // Repeated refreshes within the delay share one pending runnable instead of stacking calls.
      if (mReloadMatchFromNetwork == null) {
        mReloadMatchFromNetwork = Runnable {
          loadMatchNetwork()
          mReloadMatchFromNetwork = null
        }
        // Runs on the main thread 5000 ms later, unless the view has been detached by then.
        binding.history.postDelayed(mReloadMatchFromNetwork, MINIMAL_DELAY_BETWEEN_2_MATCH_CALLS)
      }
    } else {
      if (binding.userStatusCardView.visibility == View.VISIBLE) {
        showHistory()
      }
      viewModel.refreshConnectionsList()
    }
  }

  private fun loadMatchNetwork() {
    // Example: after a call at t=10000, a call at 14000 is skipped and one at 15001 goes out.
    if (mLastMatchRetrycCall + MINIMAL_DELAY_BETWEEN_2_MATCH_CALLS < System.currentTimeMillis()) {
      mLastMatchRetrycCall = System.currentTimeMillis()
      OnceNetwork.getInstance().match()
    }
  }

  /**
   * Fills the card every time, but tracks the event and shows the card only when it is hidden or
   * positioned above the top. Re-filling a card that is already visible therefore tracks nothing.
   */
  fun makeUserStatusWarningAppear(
    titleText: String,
    titleTextColor: Int,
    imageResource: Int,
    subtitleText: String,
    passedReason: String,
    buttonText: String,
    userStatusCardViewListener: UserStatusCardView.UserStatusCardViewListener,
    trackingEvent: Event?,
    ) {
    val userStatusCardView = binding.userStatusCardView as UserStatusCardView
    userStatusCardView.setTitleText(titleText, titleTextColor)
    userStatusCardView.setImage(imageResource)
    userStatusCardView.setSubtitleText(subtitleText)
    userStatusCardView.setReasonText(passedReason)
    userStatusCardView.setButtonValues(buttonText)
    userStatusCardView.setIncentiveCardViewListener(userStatusCardViewListener)

    if (binding.userStatusCardView.visibility == View.GONE || binding.userStatusCardView.y < 0) {
      if (trackingEvent != null) {
        env.analytics.track(trackingEvent)
      }
      showUserStatusWarning()
    }
  }

  private fun showUserStatusWarning() {
    // The history and the status card are never shown together: each show helper hides the other.
    hideHistory()
    binding.userStatusCardView.visible()
  }

  private fun hideHistory() {
    binding.historyContent.gone()
  }

  private fun showHistory() {
    hideUserStatusWarning()
    binding.historyContent.visible()
  }

  private fun hideUserStatusWarning() {
    binding.userStatusCardView.gone()
  }

  fun onEventMainThread(event: OnceUiEvents.HistoryMatchesLoadedEvents) {
    // A full reload with items replaces the list, a partial load with items appends, and a null or
    // empty list leaves the adapter unchanged.
    if (event.isFullReload && event.matches != null && event.matches.size > 0) {
      onceMatchAdapter.changeAllMatches(event.matches)
    } else if (event.matches != null && event.matches.size > 0) {
      onceMatchAdapter.addAll(event.matches)
    }
    // The status card is recomputed only while the history list is hidden.
    if (binding.history.visibility != View.VISIBLE) {
      refreshMatchFragmentContent()
    }
  }

  private fun fullLocalRefresh() {
    // Re-reads locally as many matches as are already displayed.
    MatchProxy.getInstance().refreshAllMatchesLocally(onceMatchAdapter.matchesCount)
  }

  private fun displayProperPopup() {
    // Nothing happens unless the database holds matches and stored last-match ids exist.
    if (env.onceDB.countOfMatches() > 0 && SharedPrefsUtils.getInstance().lastMatches != null
      && SharedPrefsUtils.getInstance().lastMatches.size > 0
    ) {
      // The cache is built from stored ids once. Later calls reuse it until a MatchEvent replaces
      // it or a forced refresh clears it.
      if (mMatches == null) {
        val ids: List<String>? = SharedPrefsUtils.getInstance().lastMatches
        mMatches = ArrayList()
        if (ids != null) {
          for (id in ids) {
            if (mMatches == null) continue
            // getMatchById may give entries that are missing; those are dropped by the null check
            // below.
            mMatches!!.add(env.onceDB.getMatchById(id))
          }
        }
      }
      if (mMatches != null && mMatches!!.size > 0) {
        val matchesToDisplay: MutableList<Match> = ArrayList()
        // The loop walks backwards, so matchesToDisplay holds the undecided matches in reverse
        // stored order.
        for (i in mMatches!!.size - 1 downTo 0) {
          val match = mMatches!![i]
          if (match != null && !match.isLiked && !match.isPassed) {
            matchesToDisplay.add(match)
          }
        }

        if (matchesToDisplay.size > 0) {
          showMatches(matchesToDisplay)
        } else if (GenderPredicate.isAWoman(env.currentUser.user)) {
          // When no undecided match is left, a woman with the autoswitch feature enabled is sent
          // to the rating screen. The static flag limits this to once while the flag stays set.
          if (env.currentAppConfig.features().featureWomenAutoswitch
              .isEnable && !NewMatchFragment.START_WOMEN_CHECKED
          ) {
            NewMatchFragment.START_WOMEN_CHECKED = true
            eventBus.post(OnceUiEvents.ShowRatingFragment())
            env.analytics.track(Events.OTHERS_TRACK_WOMEN_AUTO_SWITCH_RATING)
          }
        }
      }
    }
  }

  private fun showMatches(matchesToDisplay: List<Match>) {
    for (match in matchesToDisplay) {
      if (match.isSorry) {
      }
    }
    // The shared view model gets the matches in DAILY_MATCH mode. The daily-match area then
    // replaces the history.
    matchVm.parseMatch(matchesToDisplay, MatchMode.DAILY_MATCH)
    if (matchesToDisplay.isNotEmpty()) {
      binding.dailyMatch.visible()
      binding.historyContent.gone()
    }
  }

  // MATCH NETWORK EVENTS
  @SuppressWarnings("unused")
  fun onEventMainThread(event: OnceNetwork.MatchEvent) {
    // The loading dialog closes whether or not the call succeeded.
    LoadingDialog.dismiss()
    if (event.isSuccessfull) {
      SharedPrefsUtils.getInstance().setSorryVip((event.response.result as MatchesList).isSorryVip)
      val matchEvent: MatchesList = event.response.result as MatchesList
      if (matchEvent.nb_matches > 0) {
        val matches: List<Match> = matchEvent.matches
        val matchesIdMemory = SharedPrefsUtils.getInstance().lastMatches
        // If the ids match the stored ones, only the cache is refreshed and no popup is shown. New
        // ids, or no stored ids, are saved and trigger the popup.
        if (matchesIdMemory != null && !OnceAppUtils.areMatchesListDifferent(matchesIdMemory, matches)) {
          mMatches = matchEvent.matches as ArrayList<Match>
          refreshMatchFragmentContent()
        } else {
          val newMatchesIdList: MutableList<String> = ArrayList()
          for (match in matches) {
            newMatchesIdList.add(match.id)
          }
          SharedPrefsUtils.getInstance().setLastMatches(newMatchesIdList)
          mMatches = matches as ArrayList<Match>
          refreshMatchFragmentContent()
          displayProperPopup()
        }
      } else {
        // Zero matches clear both the cache and the stored ids, so displayProperPopup then shows
        // nothing.
        mMatches = null
        val newMatchesIdList: MutableList<String> = ArrayList()
        SharedPrefsUtils.getInstance().setLastMatches(newMatchesIdList)
        refreshMatchFragmentContent()
      }
    } else {
      ToastUtils.showToastShort(activity, event.message)
    }
    // Runs after every response, success or failure.
    fullLocalRefresh()
  }

  @SuppressWarnings("unused")
  fun onEvent(event: OnceNetwork.OnceNetworkEvent<*>?) {
  }

  @SuppressWarnings("unused")
  fun onEventMainThread(event: OnceUiEvents.NewConnectionEvent) {
    fullLocalRefresh()
  }

  @SuppressWarnings("unused")
  fun onEventMainThread(event: OnceUiEvents.ConnectionBlockedMe) {
    fullLocalRefresh()
  }

  @SuppressWarnings("unused")
  fun onEventMainThread(event: OnceUiEvents.PurchaseSucessFullyFinished) {
    // Only the "message" and "instant_match_now" purchases, compared without case, change what the
    // history shows.
    if (event.oncePremiumId.equals("message", ignoreCase = true)
      || event.oncePremiumId.equals("instant_match_now", ignoreCase = true)
    ) {
      fullLocalRefresh()
    }
  }

  @SuppressWarnings("unused")
  fun onEventMainThread(event: OnceNetwork.LikeMatchEvent) {
    // Likes that come from automatic synchronisation do not refresh the list.
    if (event.isSuccessfull && !event.isAutoSynchro) {
      fullLocalRefresh()
    }
  }

  @SuppressWarnings("unused")
  fun onEventMainThread(event: OnceUiEvents.RefreshMatchDisplayEvent) {
    if (event.force) {
      // Dropping the cache makes displayProperPopup rebuild it from the stored ids.
      mMatches = null
    }
    refreshMatchFragmentContent()
    displayProperPopup()
    // Scrolls the history back to the start only when daily matches are cached.
    if (mMatches != null && mMatches!!.isNotEmpty()) {
      binding.history.scrollToPosition(0)
    }
  }

  fun onEventMainThread(event: OnceUiEvents.RefreshMatchEvent) {
    loadMatchNetwork()
  }

  @SuppressWarnings("unused")
  fun onEventMainThread(event: OnceUiEvents.NewMatchEvent) {
    // Marks the picture as verified, then asks for matches, subject to the 5-second throttle.
    env.currentUser.updatePictureVerifyStatus(true)
    loadMatchNetwork()
  }

  @SuppressWarnings("unused")
  fun onEventMainThread(message: Message?) {

    // Messages with no text and typing indicators are ignored.
    if (message?.message == null || message.isTyping) {
      return
    }

    // Ignore messages sent by the current user
    if (message.sender_id == env.currentUser.user.id) {
      return
    }
    // A message from another sender brings the connections list back to its first item.
    if (message.sender_id != null) {
      // scroll to the first element when the message is received
      binding.requestRecycler.smoothScrollToPosition(0)
    }
  }
}
