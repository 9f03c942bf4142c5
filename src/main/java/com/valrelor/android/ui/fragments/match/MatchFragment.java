/*
 * Runs the daily-match screen. It shows a list of past matches, a status card that explains why
 * the user can't be matched yet, and pop-ups for new daily matches, chat requests and new
 * connections. refreshMatchFragmentContent uses the current user's flags and next-match time to
 * choose between the card, the history list or neither. displayProperPopup shows at most one
 * pop-up per call, checking queued connections first, then chat requests, then daily matches.
 * Network and database results arrive through the onEventMainThread handlers, which update
 * mMatches and the stored match ids and then call those two methods again. The static
 * MotherActivity.STARTUP_DIALOG_OPENED flag and mLastMatchDialogDisplayTime are shared with the
 * dialog listeners to stop a second startup dialog from opening over the first.
 */
package com.valrelor.android.ui.fragments.match;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrelor.android.R;
import com.valrelor.android.libs.analytics.Event;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.calltoactions.CallToAction;
import com.valrelor.android.libs.calltoactions.CallToActionState;
import com.valrelor.android.libs.calltoactions.CallToActionType;
import com.valrelor.android.libs.database.MatchProxy;
import com.valrelor.android.libs.payment.InAppExtras;
import com.valrelor.android.libs.predicates.EmailPredicate;
import com.valrelor.android.libs.predicates.FeaturesPredicate;
import com.valrelor.android.libs.predicates.GenderPredicate;
import com.valrelor.android.libs.predicates.SexualityPredicate;
import com.valrelor.android.libs.predicates.SubscriptionPredicate;
import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.ui.LoadingDialog;
import com.valrelor.android.libs.utils.OnceAppUtils;
import com.valrelor.android.libs.utils.SharedPrefsUtils;
import com.valrelor.android.libs.utils.ToastUtils;
import com.valrelor.android.models.match.ChatRequestConditions;
import com.valrelor.android.models.match.Connection;
import com.valrelor.android.models.match.LikeMatch;
import com.valrelor.android.models.match.Match;
import com.valrelor.android.models.match.MatchesList;
import com.valrelor.android.network.PassOrLikeHandlingHelper;
import com.valrelor.android.network.webservices.OnceNetwork;
import com.valrelor.android.ui.OnceUiEvents;
import com.valrelor.android.ui.activities.MotherActivity;
import com.valrelor.android.ui.adapters.MatchAdapter;
import com.valrelor.android.ui.customview.OnceMatchCardView;
import com.valrelor.android.ui.customview.UserStatusCardView;
import com.valrelor.android.ui.fragments.MotherFragment;
import com.valrelor.android.ui.fragments.dialogs.AlertDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.ChatRequestNotificationDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.FillMyEmailDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.MatchDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.SorryDialogFragment;
import com.valrelor.android.ui.misc.AnimationEndListener;
import com.valrelor.android.viewmodels.match.MatchFragmentViewModel;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Also receives clicks from the history cards through MatchCardButtonClickListener, so
 * MatchAdapter is given this fragment as its listener.
 */
public class MatchFragment extends MotherFragment<MatchFragmentViewModel> implements
    OnceMatchCardView.MatchCardButtonClickListener {

  /**
   * Fragment tag used when the daily-match dialog is shown.
   */
  private static final String MATCH_DIALOG = "MATCH_DIALOG";
  /**
   * Bundle key under which the shown match dialog is stored in onSaveInstanceState and looked up
   * again in onCreate.
   */
  private static final String MATCH_DIALOG_FRAGMENT_STATE = "MATCH_DIALOG_FRAGMENT_STATE";
  /**
   * Used twice: as the minimum gap in milliseconds between two match calls in loadMatchNetwork,
   * and as the delay before the scheduled reload in refreshMatchFragmentContent.
   */
  private static final long MINIMAL_DELAY_BETWEEN_2_MATCH_CALLS = 5000;
  private static final String MISSING_MATCHES_DIALOG = "MISSING_MATCHES_DIALOG";
  /**
   * Paging threshold: more history is requested once fewer than this many items lie below the last
   * visible position.
   */
  private static final int NB_MATCHES_LOADING_CRITERIA = 5;
  //===============================================================================================
  // FIELDS
  //===============================================================================================
  private Animation mEnterTopAnimation;
  //===============================================================================================
  // VIEW BINDING
  //===============================================================================================
  @BindView(R.id.mMatchHistoryRecyclerView) protected RecyclerView mMatchHistoryRecyclerView;
  @BindView(R.id.mGlobalContainerRelativeLayout) protected RelativeLayout mGlobalContainerRelativeLayout;
  @BindView(R.id.mUserStatusCardView) protected UserStatusCardView mUserStatusCardView;
  private MatchAdapter mOnceMatchAdapter;
  private LinearLayoutManager mLayoutManager;
  /**
   * Daily-match dialog currently on screen, or null. It is set to null when the dialog disappears
   * and restored from saved state after recreation.
   */
  MatchDialogFragment mMatchDialogFragment;
  /**
   * Time of the last show or dismissal of the match dialog; showMatches waits at least 2000 ms
   * after it before opening another one.
   */
  long mLastMatchDialogDisplayTime;
  /**
   * Cached daily matches for the pop-up. Null means displayProperPopup rebuilds the list from the
   * ids stored in shared preferences.
   */
  List<Match> mMatches;
  /**
   * Pending new-connection events, polled first-in first-out, one per displayProperPopup call.
   */
  private Queue<OnceUiEvents.ShowNewConnectionEvent> mConnectedStack = new ConcurrentLinkedQueue<>();
  /**
   * Time of the last match request that loadMatchNetwork actually sent; starting at 0 lets the
   * first call through.
   */
  private long mLastMatchRetrycCall = 0;
  /**
   * Set when a match is passed in the open dialog and reset when a new dialog opens; after
   * dismissal it can trigger the rating screen.
   */
  boolean mOneMatchWasPassed = false;
  //===============================================================================================
  // DEPENDENCIES
  //===============================================================================================
  protected PassOrLikeHandlingHelper mPassOrLikeHandlingHelper;
  /**
   * True while the status card's enter animation runs, so later refreshes update the card's
   * content without starting the animation again.
   */
  private boolean mUserStatusWarningTopAnimationStarted = false;
  protected Router mRouter;
  /**
   * Lets the first onResume load the first matches from MatchProxy while later resumes only
   * refresh locally.
   */
  private boolean mJustLaunched = true;
  //===============================================================================================
  // RESOURCE BINDING
  //===============================================================================================
  @BindString(R.string.com_valrelor_strings_label_match_message_sorry) protected String mMissingMatchTitle;
  @BindString(R.string.com_valrelor_strings_label_extra_maches_missing) protected String mMissingMatchMessage;
  @BindString(R.string.com_valrelor_strings_label_extra_maches_missing_button) protected String mMissingMatchButtonText;
  //===============================================================================================
  // TIMER DEFINITION
  //===============================================================================================
  private Runnable mReloadMatchFromNetwork;

  //===============================================================================================
  // CONFIG
  //===============================================================================================
  @Override
  public void onCreate(Bundle savedState) {
    super.onCreate(savedState);

    initAnimations();

    // A match dialog saved in onSaveInstanceState is looked up again here.
    if (savedState != null && savedState.containsKey(MATCH_DIALOG_FRAGMENT_STATE)) {
      mMatchDialogFragment = (MatchDialogFragment) getFragmentManager().a(savedState, MATCH_DIALOG_FRAGMENT_STATE);
      if (mMatchDialogFragment != null) {
        // The restored dialog gets its listener again so that like, pass and dismissal callbacks
        // reach this fragment.
        setMatchDialogListener();
      }
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The view model is attached before the base class's onCreateView runs.
    attachViewModel(MatchFragmentViewModel::new, savedInstanceState);
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_match, container, false);
    ButterKnife.bind(this, view);
    // Injection gives mRouter and mPassOrLikeHandlingHelper, which the click handlers below and
    // the dialog listener use.
    component().inject(this);

    mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    mMatchHistoryRecyclerView.setLayoutManager(mLayoutManager);
    mOnceMatchAdapter = new MatchAdapter(inflater, environment(), this);
    // Header card with two buttons, inflated with the list as layout parent but not attached; the
    // adapter places it above the matches.
    View headerView = inflater.inflate(R.layout.card_who_tomorrow, mMatchHistoryRecyclerView, false);
    mOnceMatchAdapter.setHeaderView(headerView);
    headerView.findViewById(R.id.mTomorrowMatchButton).setOnClickListener(v -> {
      // The click may arrive after the fragment has left its activity, so routing only happens
      // while one is attached.
      if (getActivity() != null) {
        mRouter.goToPickTomorrow(getActivity());
      }
    });
    headerView.findViewById(R.id.mGetAnotherMatchButton).setOnClickListener(v -> {
      if (getActivity() != null) {
        mRouter.goToGetAnotherMatchNow(getActivity());
      }
    });
    mMatchHistoryRecyclerView.setAdapter(mOnceMatchAdapter);
    // Scroll listener that pages more history from MatchProxy as the user nears the end of the
    // list.
    mMatchHistoryRecyclerView.a(new RecyclerView.n() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Example: with 20 matches and the last visible position at 16, 20 − 16 = 4 is below 5, so
        // the next page is requested starting after the 20 already loaded. With a single match no
        // page is requested.
        if (mOnceMatchAdapter.getMatchesCount() > 1 && (mOnceMatchAdapter.getMatchesCount() - mLayoutManager.findLastVisibleItemPosition() < NB_MATCHES_LOADING_CRITERIA)) {
          MatchProxy.getInstance().getNextMatches(mOnceMatchAdapter.getMatchesCount(), mOnceMatchAdapter.getLastMatch());
        }
      }

    });

    // Each emission of the current user is observed on the UI thread and rebuilds the screen.
    // AutoDispose ends the subscription with the scope provider's lifecycle.
    environment().getCurrentUser()
        .toObservable()
        .compose(Transformers.observeForUI())
        .as(com.uber.autodispose.AutoDispose.autoDisposable(getScopeProvider()))
        .subscribe(me -> refreshMatchFragmentContent());
    return view;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // After recreation, a sorry dialog restored by the dialog handler gets its listener back with
    // no match list, so closing it only clears the startup flag.
    if (savedInstanceState != null && mDialogHandler.getDialog() instanceof SorryDialogFragment) {
      setSorryDialogListener((SorryDialogFragment) mDialogHandler.getDialog(), null);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The dialog is stored only while it is attached, so a dialog that is being dismissed isn't
    // restored.
    if (mMatchDialogFragment != null && mMatchDialogFragment.isAdded()) {
      getFragmentManager().a(outState, MATCH_DIALOG_FRAGMENT_STATE, mMatchDialogFragment);
    }
  }

  private void initAnimations() {
    mEnterTopAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.enter_top);
  }

  //----------------------------------
  // Execute code once layout is ready
  //----------------------------------
  private void waitLayoutDrawing(final Runnable codeToPerform) {
    // Runs codeToPerform once the container has been laid out, so the code that runs after layout
    // sees measured views.
    ViewTreeObserver viewTreeObserver = mGlobalContainerRelativeLayout.getViewTreeObserver();

    if (viewTreeObserver.isAlive()) {
      viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @SuppressWarnings("deprecation")
        @Override
        public void onGlobalLayout() {
          // The observer is fetched again because the one captured above may no longer be alive
          // when the callback fires.
          ViewTreeObserver currentObserver = mGlobalContainerRelativeLayout.getViewTreeObserver();
          // Removal is done only from API 16 on; on older versions the listener stays registered
          // and codeToPerform runs again on every later layout pass.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (currentObserver.isAlive()) {
              currentObserver.removeOnGlobalLayoutListener(this);
            }
          }

          codeToPerform.run();
        }
      });
    } else {
      // With a dead observer no layout callback would arrive, so the code runs at once.
      codeToPerform.run();
    }
  }

  @Override public void onResume() {
    super.onResume();

    // The first resume asks MatchProxy for the first matches; later resumes reload the already
    // shown count from the local store.
    if (mJustLaunched) {
      mJustLaunched = false;
      MatchProxy.getInstance().getFirstMatches();
    } else {
      fullLocalRefresh();
    }

    waitLayoutDrawing(() -> {
      // Clearing the cache makes displayProperPopup rebuild the daily matches from the stored ids,
      // so likes or passes made elsewhere are picked up.
      mMatches = null;
      refreshMatchFragmentContent();
      displayProperPopup();
    });

  }

  //===============================================================================================
  // MATCHES FICHES
  //===============================================================================================
  private void loadMatchNetwork() {
    // Strictly greater than 5 s must have passed. Example: last call at 10,000 ms; at 14,000 the
    // sum 15,000 is not below it, so nothing is sent; at 15,001 the request goes out and the
    // timestamp moves.
    if (mLastMatchRetrycCall + MINIMAL_DELAY_BETWEEN_2_MATCH_CALLS < System.currentTimeMillis()) {
      mLastMatchRetrycCall = System.currentTimeMillis();
      OnceNetwork.getInstance().match();
    }
  }

  //===============================================================================================
  // DISPLAY  AND CONTROLLERS
  //===============================================================================================
  public void refreshMatchFragmentContent() {
    // Checks user states in order, and the first one that holds wins: a non-empty passed reason
    // (photo refused), profile still being created, matching in progress without a verified
    // picture, missing pictures, and finally the timing check that chooses between the 'matching
    // you' state and the history list.
    if (!TextUtils.isEmpty(environment().getCurrentUser().getUser().getPassedReason())) {
      int image;
      // The banner follows the user's own gender here, while the matching-in-progress branch below
      // follows the gender they are interested in.
      if (GenderPredicate.isAWoman(environment().getCurrentUser().getUser())) {
        image = R.drawable.banner_add_picture_women;
      } else {
        image = R.drawable.banner_add_picture_men;
      }
      // getActivity() serves as the colour context, so this expects the fragment to be attached
      // when a refresh runs.
      makeUserStatusWarningAppear(
        getString(R.string.com_valrelor_strings_label_dialog_title_passed),
        ContextCompat.getColor(getActivity(), R.color.com_valrelor_color_dark_blue),
        image,
        getString(R.string.com_valrelor_strings_label_dialog_sorry_we_cant_find_a_match),
        environment().getCurrentUser().getUser().getPassedReason(),
        R.drawable.selector_rounded_red_warning_gradient,
        R.drawable.ic_camera_white,
        getString(R.string.com_valrelor_strings_button_dialog_change_picture),
        () -> {
          if (getActivity() != null) {
            mRouter.goToMyPictures(getActivity());
          }
        }
        , Events.SIGNUP_V2_TRACK_DISPLAY_PROFILE_REFUSED
      );

    } else {
      // While the profile is still being created, the card sends the user to the profile screen
      // through the event bus and tracks no display event, since null is passed.
      if (environment().getCurrentUser().getUser().isFacebookProcessing()) {
        int image;
        if (GenderPredicate.isAWoman(environment().getCurrentUser().getUser())) {
          image = R.drawable.banner_add_picture_women;
        } else {
          image = R.drawable.banner_add_picture_men;
        }
        makeUserStatusWarningAppear(
          getString(R.string.com_valrelor_strings_label_dialog_title_one_moment),
          ContextCompat.getColor(getActivity(), R.color.com_valrelor_color_blue),
          image,
          getString(R.string.com_valrelor_strings_label_dialog_profile_being_created),
          "",
          R.drawable.selector_rounded_blue_gradient,
          R.drawable.ic_profile_alt,
          getString(R.string.com_valrelor_strings_button_dialog_completeyourprofile),
          () -> mEventBus.post(new OnceUiEvents.ShowProfileFragment()),
          null
          );
      } else {
        // A user still waiting to be matched without a verified picture sees the 'finding your
        // match' card with the green button.
        if (!environment().getCurrentUser().getUser().isPictureVerified() && environment().getCurrentUser().getUser().isGoingToBeMatched()) {
          int image;

          if (SexualityPredicate.isInterestedInWomen(environment().getCurrentUser().getUser())) {
            image = R.drawable.banner_matching_in_progress_women;
          } else {
            image = R.drawable.banner_matching_in_progress_men;
          }
          makeUserStatusWarningAppear(
            getString(R.string.com_valrelor_strings_label_dialog_title_looking_match),
            ContextCompat.getColor(getActivity(), R.color.com_valrelor_color_dark_blue),
            image,
            getString(R.string.com_valrelor_strings_label_dialog_we_are_finding_match),
            "",
            R.drawable.selector_rounded_green_gradient,
            R.drawable.ic_profile_alt,
            getString(R.string.com_valrelor_strings_button_dialog_completeyourprofile),
            () -> mEventBus.post(new OnceUiEvents.ShowProfileFragment()),
            Events.SIGNUP_V2_TRACK_DISPLAY_WAITING_FOR_MATCH
          );
        } else {

          // Reached when the picture is verified or the user isn't going to be matched. With
          // neither validation pending nor a match planned, the user must add pictures.
          if (!environment().getCurrentUser().getUser().isPendingValidation()
              && !environment().getCurrentUser().getUser().isGoingToBeMatched()) {

            String titleLabel;
            String warningLabel;

            if (GenderPredicate.isAMan(environment().getCurrentUser().getUser())) {

              // The minimum picture count comes from the app config per gender. With a minimum of
              // 1 the singular strings are used; with, say, 3, the plural strings are formatted
              // with 3.
              if (environment().getCurrentAppConfig().minPicturesMan() == 1) {
                warningLabel = getString(R.string.com_valrelor_strings_label_dialog_you_need_at_least_one_picture);
                titleLabel = getString(R.string.com_valrelor_strings_button_dialog_uploadapicture);
              } else {
                warningLabel = getString(R.string.com_valrelor_strings_label_dialog_you_need_at_least_pictures, environment().getCurrentAppConfig().minPicturesMan());
                titleLabel = getString(R.string.com_valrelor_strings_button_dialog_upload_at_least_pictures, environment().getCurrentAppConfig().minPicturesMan());
              }
            } else {
              if (environment().getCurrentAppConfig().minPicturesWoman() == 1) {
                warningLabel = getString(R.string.com_valrelor_strings_label_dialog_you_need_at_least_one_picture);
                titleLabel = getString(R.string.com_valrelor_strings_button_dialog_uploadapicture);
              } else {
                warningLabel =
                    getString(R.string.com_valrelor_strings_label_dialog_you_need_at_least_pictures, environment().getCurrentAppConfig().minPicturesWoman());
                titleLabel = getString(R.string.com_valrelor_strings_button_dialog_upload_at_least_pictures, environment().getCurrentAppConfig().minPicturesWoman());
              }
            }
            int image;
            if (GenderPredicate.isAWoman(environment().getCurrentUser().getUser())) {
              image = R.drawable.banner_add_picture_women;
            } else {
              image = R.drawable.banner_add_picture_men;
            }
            makeUserStatusWarningAppear(
              getString(R.string.com_valrelor_strings_label_dialog_title_pictures_needed),
              ContextCompat.getColor(getActivity(), R.color.com_valrelor_color_dark_blue),
              image,
              warningLabel,
              environment().getCurrentUser().getUser().getPassedReason(),
              R.drawable.selector_rounded_red_warning_gradient,
              R.drawable.ic_camera_white,
              titleLabel,
              () -> {
                if (getActivity() != null) {
                  mRouter.goToMyPictures(getActivity());
                }
              }
            , Events.SIGNUP_V2_TRACK_DISPLAY_MISSING_PICTURES
            );
          } else {

            // The next-match time is stored in seconds and compared in milliseconds; the long
            // literal makes the multiplication run in long. Example: 1,700,000,000 s becomes
            // 1,700,000,000,000 ms, and once the clock passes it the screen shows 'matching you'.
            if (System.currentTimeMillis() >= ((environment().getCurrentUser().getUser().getNextMatchAtInSeconds() * 1000L))) {
              // Both the card and the history are hidden while new matches are expected.
              showMatchingYou();

              // One reload is scheduled 5 s later. The runnable clears the field after running so
              // a later refresh can schedule another; loadMatchNetwork's own throttle still
              // applies.
              if(mReloadMatchFromNetwork == null){
                mReloadMatchFromNetwork = () -> {
                  loadMatchNetwork();
                  mReloadMatchFromNetwork = null;
                };
                mMatchHistoryRecyclerView.postDelayed(mReloadMatchFromNetwork, MINIMAL_DELAY_BETWEEN_2_MATCH_CALLS);
              }
            } else {
              // Before the next-match time the user only sees past matches.
              showHistory();
            }
          }
        }
      }
    }

  }

  private void displayProperPopup() {

    // Chat-request connections are read from the local database; only those without a condition
    // are kept for the notification.
    final List<Connection> chatRequestConnections = environment().getOnceDB().getChatRequestConnections();
    final List<Connection> connections = new ArrayList<>();
    for (Connection connection : chatRequestConnections) {
      if (connection.getCondition() == null) {
        connections.add(connection);
      }
    }

    // First priority is a queued new-connection event, which is removed from the queue as it is
    // posted. Nothing is posted while another startup dialog is open.
    if (!MotherActivity.STARTUP_DIALOG_OPENED && mConnectedStack.size() > 0) {
      mEventBus.post(mConnectedStack.poll());
    } else if (!MotherActivity.STARTUP_DIALOG_OPENED && connections.size() > 0 &&
        !OnceAppUtils.isChatRequestAlreadyDisplayed(connections.get(0).getUser().getId())) {
      final Connection connection = connections.get(0);
      final boolean ischatRequestFree = connection.isFree();
      final ChatRequestConditions chatRequestConditions = connection.getCondition();
      // The notification type looks at the conditions in order: a non-zero location delta, then a
      // non-zero age delta, otherwise the default notification.
      final ChatRequestNotificationDialogFragment.TYPE type =
          chatRequestConditions != null && chatRequestConditions.getLocation_delta() != 0
              ? ChatRequestNotificationDialogFragment.TYPE.LOCATION_DELTA_NOTIFICATION :
              chatRequestConditions != null && chatRequestConditions.getAge_delta() != 0 ?
                  ChatRequestNotificationDialogFragment.TYPE.AGE_DELTA_NOTIFICATION :
                  ChatRequestNotificationDialogFragment.TYPE.DEFAULT_NOTIFICATION;
      mEventBus.post(
          new OnceUiEvents.ShowChatRequestDialog(
              type, connection.getUser(),
              ischatRequestFree, chatRequestConditions));

    } else if (environment().getOnceDB().countOfMatches() > 0 && SharedPrefsUtils.getInstance().getLastMatches() != null && SharedPrefsUtils.getInstance().getLastMatches().size() > 0) {

      if (mMatches == null) {
        // Ids are resolved one by one from the database; an id with no row adds null, which the
        // loop below skips.
        List<String> mIdMatches = SharedPrefsUtils.getInstance().getLastMatches();
        mMatches = new ArrayList<>();

        if (mIdMatches != null) {
          for (String matchId : mIdMatches) {
            mMatches.add(environment().getOnceDB().getMatchById(matchId));
          }
        }
      }

      if (mMatches != null && mMatches.size() > 0) {
        List<Match> matches = new ArrayList<>();
        // The list is walked from the end, so the dialog gets the matches in reverse stored order.
        // Only matches that were neither liked nor passed are kept.
        for (int i = mMatches.size() - 1; i >= 0; i--) {
          Match match = mMatches.get(i);


          if (match != null) {
            if (!match.isLiked() && !match.isPassed()) {
              matches.add(match);
            }
          }
        }

        // The dialog is shown only while the fragment is in the foreground and at least one
        // undecided match is left.
        if (matches.size() > 0 && isOnForeground()) {
          showMatches(matches);
        }
      }
    }
  }

  private void showMatches(List<Match> matches) {

    String sorryMatchId = "";
    boolean sorryMatchFound = false;

    // If several matches are marked sorry, the id of the last one in the list is kept.
    for (Match match : matches) {
      if (match.isSorry()) {
        sorryMatchId = match.getId();
        sorryMatchFound = true;
      }
    }

    // The sorry dialog appears once per sorry match id. When it closes, its listener calls
    // showMatches again with the same list; the stored id now matches, so that call goes on to the
    // match dialog.
    if (!MotherActivity.STARTUP_DIALOG_OPENED && sorryMatchFound && !sorryMatchId.equals(
        SharedPrefsUtils.getInstance().getLastDisplayedSorryMatchId())) {
      MotherActivity.STARTUP_DIALOG_OPENED = true;

      SharedPrefsUtils.getInstance().setLastDisplayedSorryMatchId(sorryMatchId);
      SorryDialogFragment sorryDialogFragment = SorryDialogFragment.newInstance();
      final List<Match> finalMatches = matches;
      setSorryDialogListener(sorryDialogFragment, finalMatches);
      mDialogHandler.displayDialog(sorryDialogFragment);
    } else if (!MotherActivity.STARTUP_DIALOG_OPENED && System.currentTimeMillis() > mLastMatchDialogDisplayTime + 2000 && !mDialogHandler.isDialogVisible()) {
      mLastMatchDialogDisplayTime = System.currentTimeMillis();
      MotherActivity.STARTUP_DIALOG_OPENED = true;
      if (mMatchDialogFragment != null) {
        List<Match> matchList = mMatchDialogFragment.getMatches();
        // An open dialog counts as the same when its list has the same size and the same first id;
        // in that case it is left open.
        if (matchList != null && matches.size() == matchList.size() && matches.get(0).getId().equals(matchList.get(0).getId())) {
          return;
        } else {
          mMatchDialogFragment.cancel();
          mMatchDialogFragment = null;
        }
      }

      // The pass flag is reset so the rating prompt only reflects passes made in this dialog.
      mMatchDialogFragment = MatchDialogFragment.newInstance(matches, true, true, false, true);
      mOneMatchWasPassed = false;
      setMatchDialogListener();
      // Each opening of the daily-matches dialog is tracked before it is shown.
      environment().getAnalytics().track(Events.MATCH_SCREEN_DAILY_MATCHES_DIALOG);
      mMatchDialogFragment.show(getFragmentManager(), MATCH_DIALOG);
    }
  }

  private void setSorryDialogListener(SorryDialogFragment sorryDialogFragment, List<Match> finalMatches) {
    // When the sorry dialog closes, the startup slot is freed, and the matches held back behind it
    // are offered if the fragment is in the foreground and a list was given.
    sorryDialogFragment.setSorryDialogFragmentListener(
        result -> {
          MotherActivity.STARTUP_DIALOG_OPENED = false;
          if (isOnForeground() && finalMatches != null) {
            showMatches(finalMatches);
          }
        }
    );
  }

  private void setMatchDialogListener() {
    mMatchDialogFragment
        .setMatchDialogFragmentListener(new MatchDialogFragment.MatchDialogFragmentListener() {
          @Override
          public void onMatchLikedFirstClick(Match match) {
            // do nothing
          }

          @Override
          public void onMatchPassedFirstClick(Match match) {
            // do nothing
          }

          @Override
          public void onMatchDialogFragmentDisappeared(Match idinterested) {
            // Clearing the dialog, the startup flag and the cache lets the next displayProperPopup
            // rebuild the matches. The dismissal time starts the 2 s gap before another dialog.
            mMatchDialogFragment = null;
            MotherActivity.STARTUP_DIALOG_OPENED = false;
            mLastMatchDialogDisplayTime = System.currentTimeMillis();

            mMatches = null;
            mMatchHistoryRecyclerView.d(0);
            // the missing matches popup is shown at most once every 8 hours
            if (isOnForeground()
                && environment().getCurrentAppConfig().features().getFeatureSubscription().isEnable()
                && environment().getSharedPrefsUtils().isSorryVip()
                && ((System.currentTimeMillis() - SharedPrefsUtils.getInstance().getLastMissingMatchesDisplayedTime()) > 28800000L)
                && (idinterested != null)
                && !idinterested.isAnother()) {
              // The display time is saved before the alert is shown so the next dismissal is
              // measured against it.
              SharedPrefsUtils.getInstance().setLastMissingMatchesDisplayedTime(
                  System.currentTimeMillis());
              environment().getAnalytics().track(Events.MATCH_SCREEN_MISSING_MATCHES_POPUP);

              final AlertDialogFragment dialog =
                  AlertDialogFragment.newInstance(mMissingMatchTitle, mMissingMatchMessage,
                      mMissingMatchButtonText, "MISSING_MATCH");
              // The button opens match settings after 300 ms, and only while the fragment is still
              // attached.
              dialog.setDelegate(() -> {
                new Handler().postDelayed(() -> {
                  if (getActivity() != null) {
                    mRouter.goToMatchSettings(getActivity());
                  }
                }, 300);
              });
              dialog.show(getFragmentManager(), MISSING_MATCHES_DIALOG);
            } else if (isOnForeground() && FeaturesPredicate.isDailyMatchCallToActionEnable(environment().getCurrentAppConfig().features()) &&
                CallToAction.getTypeToDisplay(environment().getCurrentAppConfig().features(), environment().getEventStore(),
                    environment().getCurrentUser().getUser()) != CallToActionType.NONE) {
              switch (CallToAction.getTypeToDisplay(environment().getCurrentAppConfig().features(), environment().getEventStore(),
                  environment().getCurrentUser().getUser())
                  .getTag()) {
                // In each case the call-to-action state is saved with the current time and a count
                // of 1, and analytics are tracked, only when the action actually happens.
                case "sub_trial":
                  // The free-trial screen opens only if subscriptions are enabled for this user,
                  // prices are loaded and the free trial is active.
                  if (SubscriptionPredicate.isSubscriptionEnable(environment().getCurrentAppConfig().features(), environment().getCurrentUser()) &&
                      environment().getCurrentPrices().prices() != null &&
                      SubscriptionPredicate.isSubscriptionFreeTrialActive(environment().getCurrentPrices().prices(),
                      environment().getCurrentAppConfig().features(), environment().getEventStore())) {
                    mRouter.goToSubscriptionFreeTrial(getActivity());
                    environment().getEventStore().setCallToActionSubscriptionTrialState(new CallToActionState(DateTime.now().getMillis(), 1));
                    environment().getAnalytics()
                        .track(Events.MATCH_SCREEN_POST_MATCH_CALL_TO_ACTION_DISPLAYED,
                            "cta",
                            "sub_trial");
                  }
                  break;
                case "discount":
                  // The discount plan picker is only offered to users whose level is 0.
                  if(environment().getCurrentUser().getUser().getMsLevel() == 0){
                    environment().getEventStore().setCallToActionDiscountState(new CallToActionState(DateTime.now().getMillis(), 1));
                    environment().getAnalytics()
                      .track(Events.MATCH_SCREEN_POST_MATCH_CALL_TO_ACTION_DISPLAYED,
                        "cta",
                        "discount");

                    mRouter.goToInAppPickPlan(getActivity(), "cta", new InAppExtras(), true);
                  }
                  break;
                // The instant-match flow is started through the event bus without further checks.
                case "instant_match_now":

                  mEventBus.post(new OnceUiEvents.StartInstantMatchNowFlow());
                  environment().getEventStore().setCallToActionInstantMatchState(new CallToActionState(DateTime.now().getMillis(), 1));
                  environment().getAnalytics()
                      .track(Events.MATCH_SCREEN_POST_MATCH_CALL_TO_ACTION_DISPLAYED,
                          "cta",
                          "instant_match_now");
                  break;
                case "get_email":
                  // The email dialog appears only when the stored email fails the validity check.
                  if (EmailPredicate.isNotValidEmail(environment().getCurrentUser().getUser().getEmail())) {
                    FillMyEmailDialogFragment fragment = FillMyEmailDialogFragment.newInstance();
                    fragment.show(getActivity().getSupportFragmentManager(), "fill_your_email_dialog");
                    environment().getEventStore().setCallToActionEmailState(new CallToActionState(DateTime.now().getMillis(), 1));
                    environment().getAnalytics()
                        .track(Events.MATCH_SCREEN_POST_MATCH_CALL_TO_ACTION_DISPLAYED,
                            "cta",
                            "get_email");
                  }
                  break;
                default:
                  break;
              }
            } else {
              // If neither pop-up nor call to action ran and a match was passed, the rating screen
              // is requested after 200 ms, provided the fragment is still in the foreground then.
              if (mOneMatchWasPassed) {
                mGlobalContainerRelativeLayout.postDelayed(
                  () -> {
                    if (isOnForeground()) {
                      mEventBus.post(new OnceUiEvents.ShowRatingFragment());
                    }
                  }, 200);
              }
            }
            // Once the dialog is gone, the screen state and the list are refreshed so the decided
            // matches show up in the history.
            refreshMatchFragmentContent();
            fullLocalRefresh();
          }

          @Override
          public void onMatchLikedWithMessage(Match idinterested) {
            // Liking with a message is handed to the flow that writes the message, tagged as
            // coming from the daily match.
            mEventBus.post(new OnceUiEvents.StartLikeMessageFlow(idinterested, true, "daily match"));
          }

          @Override
          public void onMatchLiked(Match idinterested) {
            // The match is marked before the helper runs, so a later displayProperPopup no longer
            // counts it as undecided.
            idinterested.setLiked(true);
            mPassOrLikeHandlingHelper.passOrLikeAction(idinterested, true);
          }

          @Override
          public void onMatchPassed(Match idinterested) {
            idinterested.setPassed(true);
            // Records the pass for the rating prompt shown after the dialog closes.
            mOneMatchWasPassed = true;
            mPassOrLikeHandlingHelper.passOrLikeAction(idinterested, false);
          }
        });
  }
  //===============================================================================================
  // WARNING FLAP BAR ANIMATION
  //===============================================================================================
  private void makeUserStatusWarningAppear(String title, int titleColor, int imageResId, String mainText, String subText,
      @DrawableRes int imageButtonResId, @DrawableRes int buttonDrawable, String buttonText, UserStatusCardView.UserStatusCardViewListener button,
      Event displayEventTracking) {

    // The card's content is updated on every call, even when it is already visible.
    mUserStatusCardView.setTitleText(title, titleColor);
    mUserStatusCardView.setImage(imageResId);
    mUserStatusCardView.setSubtitleText(mainText);
    mUserStatusCardView.setReasonText(subText);
    mUserStatusCardView.setButtonValues(buttonText, imageButtonResId, buttonDrawable);
    mUserStatusCardView.setIncentiveCardViewListener(button);

    // The entrance runs only when the card is hidden or still above the top edge, and no entrance
    // is already running.
    if ((mUserStatusCardView.getVisibility() == View.GONE || mUserStatusCardView.getY() < 0) && !mUserStatusWarningTopAnimationStarted) {
      mUserStatusWarningTopAnimationStarted = true;

      // A null event means this card's appearance isn't tracked.
      if (displayEventTracking != null) {
        environment().getAnalytics().track(displayEventTracking);
      }

      showUserStatusWarning();
      // The listener is set on the shared animation object each time, and clears the flag when the
      // entrance ends.
      mEnterTopAnimation.setAnimationListener(new AnimationEndListener() {
        @Override
        public void onAnimationEnd(Animation animation) {
          mUserStatusWarningTopAnimationStarted = false;
        }
      });
      mUserStatusCardView.startAnimation(mEnterTopAnimation);
    }
  }

  //===============================================================================================
  // MATCHES LISTENER
  //===============================================================================================
  public void onEventMainThread(OnceUiEvents.HistoryMatchesLoadedEvents event) {
    // A full reload with matches replaces the adapter's list and a partial one appends; a null or
    // empty list leaves the adapter unchanged.
    if (event.isFullReload && event.matches != null && event.matches.size() > 0) {
      mOnceMatchAdapter.changeAllMatches(event.matches);
    } else if (event.matches != null && event.matches.size() > 0) {
      mOnceMatchAdapter.addAll(event.matches);
    }

    // If the history is hidden, the screen state is checked again, which can reveal the history
    // now that matches are loaded.
    if (mMatchHistoryRecyclerView.getVisibility() != View.VISIBLE) {
      refreshMatchFragmentContent();
    }
  }

  public void onEventMainThread(OnceUiEvents.HistoryMatchesLoadingFailedEvent error) {
    ToastUtils.showToastLong(getActivity(), error.message);
  }

  //===============================================================================================
  // ACTIONS LISTENERS
  //===============================================================================================
  final void fullLocalRefresh() {
    // Passes the number of matches already shown so MatchProxy can reload that many from local
    // data.
    MatchProxy.getInstance().refreshAllMatchesLocally(mOnceMatchAdapter.getMatchesCount());
  }

  @Override
  public void onMatchCardClicked(Match match) {
    // A match that is decided, not in the last daily batch, blocked, disabled or deleted belongs
    // to the history and opens its details. Otherwise it is still undecided, and the daily-match
    // pop-up is offered again.
    if (match.isPassed() || match.isLiked() || !OnceAppUtils.isOneOfTheMatches(match, SharedPrefsUtils.getInstance().getLastMatches()) || match.isBlocked_me() || match.isBlocked() || match.isAccount_disabled()
        || match.isAccount_deleted()) {
      // Details need a non-empty id and an attached activity.
      if (match.getId() != null && !TextUtils.isEmpty(match.getId()) && getActivity() != null) {
        mRouter.goToMatchDetails(getActivity(), "match", match.getId(), false);
      }
    }else{
      displayProperPopup();
    }
  }

  @Override
  public void onMatchCardButtonClicked(Match match) {

    // Blocked, disabled or deleted profiles always lead to the details screen, whatever the like
    // or connection state.
    if (match.isAccount_disabled() || match.isBlocked_me() || match.isBlocked() || match.isAccount_deleted()) {
      if (getActivity() != null) {
        mRouter.goToMatchDetails(getActivity(), "match", match.getId(), false);
      }
      return;
    }

    if (match.isPassed() || match.isLiked() || !OnceAppUtils.isOneOfTheMatches(match, SharedPrefsUtils.getInstance().getLastMatches()) || match.isBlocked_me() || match.isBlocked() || match.isAccount_disabled()
        || match.isAccount_deleted()) {
      // For a history match: a connection opens the chat; if either side already sent a message,
      // the details open; a liked match without messages starts the like-message flow tagged
      // 'history'; anything else opens the details.
      if (match.isConnected()) {
        if (getActivity() != null) {
          mRouter.goToChatMatch(getActivity(), "match", match.getId(), null, false, false, false, false);
        }
      } else {

        if (OnceAppUtils.userHasMessagedHisMatch(match) || OnceAppUtils.userHasBeenMessagedByHisMatch(match)) {
          if (getActivity() != null) {
            mRouter.goToMatchDetails(getActivity(), "match", match.getId(), false);
          }
        } else if (match.isLiked()) {
          mEventBus.post(new OnceUiEvents.StartLikeMessageFlow(match, false, "history"));
        } else {

          if (getActivity() != null) {
            mRouter.goToMatchDetails(getActivity(), "match", match.getId(), false);
          }
        }
      }
    } else {
      // An undecided daily match reopens the pop-up instead of acting on the card.
      displayProperPopup();
    }
  }

  //===============================================================================================
  // VISUAL HELPERS
  //===============================================================================================
  private void showMatchingYou() {
    // While new matches are being prepared, neither the history nor the status card is shown.
    hideHistory();
    hideUserStatusWarning();
  }

  private void showUserStatusWarning() {
    hideHistory();
    // The card's previous animation is cleared before it is made visible, so the new entrance
    // starts from a clean state.
    mUserStatusCardView.clearAnimation();
    mUserStatusCardView.setVisibility(View.VISIBLE);
  }

  private void showHistory() {
    // History and card replace each other on screen.
    hideUserStatusWarning();
    mMatchHistoryRecyclerView.setVisibility(View.VISIBLE);
  }

  private void hideUserStatusWarning() {
    mUserStatusCardView.clearAnimation();
    mUserStatusCardView.setVisibility(View.GONE);
  }

  private void hideHistory() {
    mMatchHistoryRecyclerView.setVisibility(View.GONE);
  }

  //===============================================================================================
  // NETWORK HELPERS
  //===============================================================================================
  public void onEventMainThread(OnceNetwork.MatchEvent event) {
    // Closes the loading dialog that the NewMatchEvent handler may have shown, whatever the
    // outcome.
    LoadingDialog.dismiss();

    if (event.isSuccessfull()) {
      // The sorry-VIP flag is stored for the missing-matches alert checked when the match dialog
      // closes.
      SharedPrefsUtils.getInstance().setSorryVip(event.getResponse().getResult().isSorryVip());
      MatchesList results = event.getResponse().getResult();

      if (results.getNb_matches() > 0) {

        final List<Match> matches = results.getMatches();
        List<String> oldMatches = SharedPrefsUtils.getInstance().getLastMatches();

        // The same set of ids as the stored batch only updates the cache and the screen, with no
        // pop-up. A new batch, or no stored batch, saves its ids and offers the pop-up. Example:
        // stored [a, b] and received [a, b] refreshes only; received [a, c] stores [a, c] and
        // shows the dialog.
        if (oldMatches != null && !OnceAppUtils.areMatchesListDifferent(oldMatches, matches)) {
          mMatches = results.getMatches();
          refreshMatchFragmentContent();
        } else {
          ArrayList<String> newMatches = new ArrayList<>();
          for (Match match : matches) {
            newMatches.add(match.getId());
          }
          SharedPrefsUtils.getInstance().setLastMatches(newMatches);
          mMatches = matches;
          refreshMatchFragmentContent();
          displayProperPopup();
        }
      } else {
        // Zero matches clears the stored ids and the cache, so no daily-match pop-up can be built.
        SharedPrefsUtils.getInstance().setLastMatches(new ArrayList<>());
        mMatches = null;
        refreshMatchFragmentContent();
      }
    } else {
      ToastUtils.showToastShort(getActivity(), event.getMessage());
    }
    // The history is reloaded locally after every match response, including failures.
    fullLocalRefresh();
  }

  public void onEventMainThread(OnceUiEvents.NewConnectionEvent m) {
    fullLocalRefresh();
  }

  public void onEventMainThread(OnceUiEvents.ConnectionBlockedMe m) {
    fullLocalRefresh();
  }

  public void onEventMainThread(OnceUiEvents.PurchaseSucessFullyFinished m) {
    // Only purchases with the ids 'message' and 'instant_match_now' reload the history.
    if (m.oncePremiumId.equalsIgnoreCase("message")
        ||
        m.oncePremiumId.equalsIgnoreCase("instant_match_now")) {
      fullLocalRefresh();
    }
  }

  public void onEventMainThread(OnceNetwork.LikeMatchEvent event) {
    // Only like responses from a direct action count; auto-synchronised ones are ignored.
    if (event.isSuccessfull() && !event.isAutoSynchro) {

      final LikeMatch result = event.getResponse().getResult();

      if (result.isConnected()) {
        // A new connection is queued and displayProperPopup is called right away; it posts the
        // event unless another startup dialog is open, in which case the event waits for a later
        // call.
        mConnectedStack.add(new OnceUiEvents.ShowNewConnectionEvent(event.match, true, event.getMessage()));
        refreshMatchFragmentContent();
        displayProperPopup();
      }
    }
  }


  public void onEventMainThread(OnceUiEvents.RefreshMatchEvent event) {
    // Requests from the event bus still go through the 5 s throttle.
    loadMatchNetwork();
  }

  public void onEventMainThread(final OnceUiEvents.NewMatchEvent m) {
    // The picture is marked verified and the match call is delayed 200 ms. loadMatchNetwork's 5 s
    // throttle may still drop it, in which case the loading dialog is dismissed right away.
    LoadingDialog.show(getFragmentManager());
    environment().getCurrentUser().updatePictureVerifyStatus(true);

    // The match call waits 200 ms after the picture status is updated.
    mGlobalContainerRelativeLayout.postDelayed(() -> {
      long previousCall = mLastMatchRetrycCall;
      loadMatchNetwork();
      if (mLastMatchRetrycCall == previousCall) {
        LoadingDialog.dismiss();
      }
    }, 200);
  }

  public void onEventMainThread(final OnceUiEvents.RefreshMatchDisplayEvent m) {
    // A forced refresh drops the cached matches so the next pop-up is rebuilt from the stored ids.
    if (m.force) {
      mMatches = null;
    }

    refreshMatchFragmentContent();
  }

}
