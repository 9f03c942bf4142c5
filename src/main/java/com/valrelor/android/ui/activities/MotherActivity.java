/*
 * Base screen that other activities extend to get shared dialog management, in-app notifications
 * driven by EventBus events, and the premium purchase flows. Several Start…Flow event handlers
 * build an InAppPaymentDialogFragment and show it through the shared DialogHandler. When that
 * dialog disappears after a payment, its listener switches on the purchase type and calls a
 * consume method that hits the API. A forbidden API error opens a plan-picking screen with a
 * request code, and onActivityResult reruns the same consume method with the InAppExtras it sent.
 * Dialog references survive recreation through onSaveInstanceState and onCreate, and bus events
 * reach the activity only between onResume and onPause.
 */
package com.valrelor.android.ui.activities;

import static autodispose2.AutoDispose.autoDisposable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.LayoutRes;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;

import com.batch.android.Batch;
import com.batch.android.BatchMessage;
import com.valrelor.android.R;
import com.valrelor.android.libs.ActivityViewModel;
import com.valrelor.android.libs.BaseActivity;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.payment.InAppExtras;
import com.valrelor.android.libs.predicates.FeaturesPredicate;
import com.valrelor.android.libs.predicates.GenderPredicate;
import com.valrelor.android.libs.rx.bus.events.GetAnotherMatchNowSuccessUIEvent;
import com.valrelor.android.libs.rx.bus.events.MoreRatingSuccessUIEvent;
import com.valrelor.android.libs.rx.bus.events.PickTomorrowSuccessUIEvent;
import com.valrelor.android.libs.rx.bus.events.SendChatRequestSuccessUIEvent;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.DialogHandler;
import com.valrelor.android.libs.utils.MessageExtraUtils;
import com.valrelor.android.libs.utils.SharedPrefsUtils;
import com.valrelor.android.libs.utils.StringUtils;
import com.valrelor.android.libs.utils.ToastUtils;
import com.valrelor.android.libs.utils.UserUtils;
import com.valrelor.android.libs.utils.VariousUtils;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.models.UserRating;
import com.valrelor.android.models.appconfig.MessageExtra;
import com.valrelor.android.models.chat.CrownsReceivedPushInfo;
import com.valrelor.android.models.chat.Message;
import com.valrelor.android.models.enums.Gender;
import com.valrelor.android.models.enums.InterestedIn;
import com.valrelor.android.models.match.Match;
import com.valrelor.android.models.match.User;
import com.valrelor.android.models.user.UserMinInfo;
import com.valrelor.android.network.push.OnceFcmMessageService;
import com.valrelor.android.network.webservices.OnceNetwork;
import com.valrelor.android.network.webservices.OnceNetwork.DeleteDiscoverEvent;
import com.valrelor.android.network.webservices.OnceNetwork.MessageMatchDetailsEvent;
import com.valrelor.android.network.webservices.OnceNetwork.OnceNetworkEvent;
import com.valrelor.android.network.webservices.OnceNetwork.ReplyEvent;
import com.valrelor.android.network.webservices.exceptions.UnauthorizedException;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.network.websocket.ChatHelper;
import com.valrelor.android.network.websocket.OnceChatMessagesHandler;
import com.valrelor.android.network.websocket.ReconnectingWebSocket;
import com.valrelor.android.ui.OnceUiEvents.CrownsReceivedEvent;
import com.valrelor.android.ui.OnceUiEvents.LikePopUpDisplayMatchClicked;
import com.valrelor.android.ui.OnceUiEvents.NewConnectionEvent;
import com.valrelor.android.ui.OnceUiEvents.NewMatchEvent;
import com.valrelor.android.ui.OnceUiEvents.PurchaseSucessFullyFinished;
import com.valrelor.android.ui.OnceUiEvents.RefreshMatchDisplayEvent;
import com.valrelor.android.ui.OnceUiEvents.ShowNewConnectionEvent;
import com.valrelor.android.ui.OnceUiEvents.SimpleMessageInAppNotifcationEvent;
import com.valrelor.android.ui.OnceUiEvents.StartChatRequestFlow;
import com.valrelor.android.ui.OnceUiEvents.StartDiscoverFlow;
import com.valrelor.android.ui.OnceUiEvents.StartGetAnotherMatchNowFlow;
import com.valrelor.android.ui.OnceUiEvents.StartInstantMatchNowFlow;
import com.valrelor.android.ui.OnceUiEvents.StartLikeMessageFlow;
import com.valrelor.android.ui.OnceUiEvents.StartMorePickTomorrowFlow;
import com.valrelor.android.ui.OnceUiEvents.StartMoreRatingFlow;
import com.valrelor.android.ui.OnceUiEvents.StartPickTomorrowFlow;
import com.valrelor.android.ui.customview.OnceNotificationRelativeLayout;
import com.valrelor.android.ui.fragments.dialogs.CongratzDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.ConnectedDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.CrownsReceivedDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.InAppPaymentDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.InAppPaymentDialogFragment.InAppPaymentDialogFragmentListener;
import com.valrelor.android.ui.fragments.dialogs.LoadingDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.MultiChoiceDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.MultiChoiceDialogFragment.ChoiceValue;
import com.valrelor.android.ui.fragments.dialogs.SendLikeMessageExtrasPremiumDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.SendLikeMessagePremiumDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.MotherDialogFragment;
import com.valrelor.android.v3.features.main.MainActivity;

import de.greenrobot.event.EventBus;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Subclasses choose the view model type passed to BaseActivity. environment(), getScopeProvider()
 * and isOnForeground(), used throughout, are inherited rather than defined here.
 */
public class MotherActivity<ViewModelType extends ActivityViewModel> extends BaseActivity<ViewModelType> {

  /**
   * Tag under which the loading dialog is added to the fragment manager; the instance itself is
   * tracked in mLoadingDialog.
   */
  private static final String LOADING_DIALOG_TAG = "LOADING_DIALOG_TAG";
  /**
   * Shared tag for every congratulation dialog. These are shown straight through the fragment
   * manager, not DialogHandler, so onSaveInstanceState does not save them.
   */
  private static final String CONGRATZ_DIALOG = "CONGRATZ_DIALOG";
  private static final String MULTI_CHOICE_DIALOG_TAG = "MULTI_CHOICE_DIALOG_TAG";
  /**
   * Bundle key for the DialogHandler's current dialog. It is written only while isDialogVisible()
   * is true and read back in onCreate.
   */
  private static final String LAST_DIALOG_FRAGMENT_STATE = "LAST_DIALOG_FRAGMENT_STATE";
  /**
   * Bundle keys for the two send-like-message dialogs. They are shown with show() outside
   * DialogHandler, so each needs its own save and restore entry.
   */
  private static final String SEND_MESSAGE_DIALOG_FRAGMENT_STATE = "SEND_MESSAGE_DIALOG_FRAGMENT_STATE";
  private static final String SEND_MESSAGE_EXTRAS_DIALOG_FRAGMENT_STATE = "SEND_MESSAGE_EXTRAS_DIALOG_FRAGMENT_STATE";
  /**
   * Fragment manager tags used when those two dialogs are shown, separate from the bundle keys
   * above.
   */
  private static final String SEND_LIKE_MESSAGE_DIALOG = "SEND_LIKE_MESSAGE_DIALOG";
  private static final String SEND_LIKE_MESSAGE_EXTRAS_DIALOG = "SEND_LIKE_MESSAGE_EXTRAS_DIALOG";

  /**
   * Process-wide default bus assigned in onCreate. The activity registers for its
   * onEventMainThread handlers in onResume and unregisters in onPause.
   */
  protected EventBus mEventBus;

  /**
   * Holds the current dialog. getDialog() is checked to re-attach listeners after recreation and
   * to skip a duplicate connected dialog.
   */
  protected DialogHandler mDialogHandler;
  /**
   * Non-null from showLoadingDialog until dismissLoadingDialog clears it. That null check keeps a
   * second loading dialog from being stacked on the first.
   */
  protected LoadingDialogFragment mLoadingDialog;
  /**
   * Last multi-choice dialog shown; it is replaced on every showMultiChoiceDialog call and
   * cancelled by dismissMultiChoiceDialog.
   */
  protected MultiChoiceDialogFragment mMultiChoiceDialogFragment;
  /**
   * Set when displaySendPremiumMessage or the onCreate restore shows one of these dialogs. Its
   * listener sets it back to null once the dialog reports a result, which stops
   * onSaveInstanceState from saving it again.
   */
  private SendLikeMessagePremiumDialogFragment mSendLikeMessageDialogFragment;
  private SendLikeMessageExtrasPremiumDialogFragment mSendLikeMessageExtrasDialogFragment;

  /**
   * Gives subclasses and fragments the same handler whose visible dialog is saved and restored
   * with the activity.
   */
  public DialogHandler getDialogFactory() {
    return mDialogHandler;
  }

  @SuppressWarnings("unchecked")
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The handler must exist before the restore below, because the restored dialog is handed to it
    // and then read back through getDialog().
    mDialogHandler = new DialogHandler(getSupportFragmentManager());

    // A non-null bundle means the activity is being recreated, so dialogs that were showing are
    // reconnected here.
    if (savedInstanceState != null) {
      if (savedInstanceState.containsKey(LAST_DIALOG_FRAGMENT_STATE)) {
        // The fragment manager re-creates the saved fragment itself. getFragment returns that
        // instance, and displayDialog registers it with the handler again.
        MotherDialogFragment previousDialog =
            (MotherDialogFragment) getSupportFragmentManager().getFragment(savedInstanceState,
                LAST_DIALOG_FRAGMENT_STATE);
        mDialogHandler.displayDialog(previousDialog);
      }
      // Listeners are attached with setters on the instance. The restored payment dialog is
      // therefore given the same setup this activity applies when it first shows one.
      if (mDialogHandler.getDialog() instanceof InAppPaymentDialogFragment) {
        setInAppDialogFragmentListener((InAppPaymentDialogFragment) mDialogHandler.getDialog());
      }

      // Same re-attachment for a restored connected dialog, whose listener decides between opening
      // the chat and posting RefreshMatchDisplayEvent.
      if (mDialogHandler.getDialog() instanceof ConnectedDialogFragment) {
        setConnectedDialogListener((ConnectedDialogFragment) mDialogHandler.getDialog());
      }
      // The send-like-message dialogs are restored into their own fields first, because their
      // listener setters read the field rather than take a parameter.
      if (savedInstanceState.containsKey(SEND_MESSAGE_DIALOG_FRAGMENT_STATE)) {
        mSendLikeMessageDialogFragment =
            (SendLikeMessagePremiumDialogFragment) getSupportFragmentManager().getFragment(
                savedInstanceState, SEND_MESSAGE_DIALOG_FRAGMENT_STATE);
        setSendLikeMessageDialogFragmentListener();
      }
      if (savedInstanceState.containsKey(SEND_MESSAGE_EXTRAS_DIALOG_FRAGMENT_STATE)) {
        mSendLikeMessageExtrasDialogFragment =
            (SendLikeMessageExtrasPremiumDialogFragment) getSupportFragmentManager().getFragment(
                savedInstanceState, SEND_MESSAGE_EXTRAS_DIALOG_FRAGMENT_STATE);
        setSendLikeMessageExtrasDialogFragmentListener();
      }
    }
    // Assigned after the restore block; onResume and the event handlers rely on it being set.
    mEventBus = EventBus.getDefault();

    // A launching intent carrying KEY_NUMBER_OF_CROWNS opens the crowns dialog at once. Because of
    // the containsKey check, the 0 default of getIntExtra applies only when the stored value is
    // not an int.
    Bundle extras = getIntent().getExtras();
    if (extras != null && extras.containsKey("KEY_NUMBER_OF_CROWNS")) {
      displayCrownsReceivedDialog(getIntent().getIntExtra("KEY_NUMBER_OF_CROWNS", 0));
    }
    // A Batch in-app message waiting in the queue is popped and shown only when do-not-disturb is
    // off. With it on, the pending message is left pending.
    if (!Batch.Messaging.isDoNotDisturbEnabled() && Batch.Messaging.hasPendingMessage()) {
      BatchMessage pendingMessage = Batch.Messaging.popPendingMessage();
      if (pendingMessage != null) {
        Batch.Messaging.show(this, pendingMessage);
      }
    }
  }

  /**
   * While this screen is in front, system and chat notifications are cleared, bus delivery is
   * turned back on, and the chat socket is reconnected if it dropped.
   */
  @Override protected void onResume() {
    super.onResume();
    OnceFcmMessageService.cleanNotification(this, true);
    OnceChatMessagesHandler.cleanChatNotification(this, true);
    OnceChatMessagesHandler.cleanTypingNotification(this);
    // EventBus throws when an already registered subscriber registers again, hence the guard. The
    // sticky variant also delivers the latest sticky event of each handled type right away, so
    // sticky events posted while paused are still seen.
    if (!mEventBus.isRegistered(this)) {
      mEventBus.registerSticky(this);
    }
    // Reconnects only from DISCONNECTED, leaving a connection in any other status as it is.
    if (ChatHelper.getInstance(this).getConnectionStatus() == ReconnectingWebSocket.ConnectionStatus.DISCONNECTED) {
      ChatHelper.getInstance(this).connect();
    }
  }

  @Override protected void onPause() {
    super.onPause();
    // After this, events posted on the bus are not delivered to this activity. Sticky ones are
    // picked up again by registerSticky in onResume.
    mEventBus.unregister(this);
  }

  @Override protected void onSaveInstanceState(Bundle savedInstanceState) {
    super.onSaveInstanceState(savedInstanceState);
    // putFragment needs a fragment attached to the manager, so each dialog is saved only when
    // visible or added. Dialogs already dismissed leave no key and are not restored.
    if (mDialogHandler.isDialogVisible()) {
      getSupportFragmentManager().putFragment(savedInstanceState, LAST_DIALOG_FRAGMENT_STATE,
          mDialogHandler.getDialog());
    }
    if (mSendLikeMessageDialogFragment != null && mSendLikeMessageDialogFragment.isAdded()) {
      getSupportFragmentManager().putFragment(savedInstanceState, SEND_MESSAGE_DIALOG_FRAGMENT_STATE,
          mSendLikeMessageDialogFragment);
    }
    if (mSendLikeMessageExtrasDialogFragment != null
        && mSendLikeMessageExtrasDialogFragment.isAdded()) {
      getSupportFragmentManager().putFragment(savedInstanceState,
          SEND_MESSAGE_EXTRAS_DIALOG_FRAGMENT_STATE, mSendLikeMessageExtrasDialogFragment);
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar home button closes the screen, using the shared-element return transition when
      // one is set, and the item is reported as handled.
      case android.R.id.home:
        supportFinishAfterTransition();
        break;

      default:
        return super.onOptionsItemSelected(item);
    }

    return true;
  }

  @Override public void setContentView(@LayoutRes int layoutResID) {
    super.setContentView(layoutResID);
  }

  /**
   * Inflates the outer layout, then the inner one into the view with id mContainerFrameLayout. The
   * outer layout has to supply that container; with a null root the inner view is inflated but
   * never attached.
   */
  public void setContentView(@LayoutRes int layoutResID, @LayoutRes int innerLayoutResID) {
    setContentView(layoutResID);
    getLayoutInflater().inflate(innerLayoutResID, findViewById(R.id.mContainerFrameLayout));
  }


  /**
   * Closes the screen when a network call fails because the user is no longer authorized.
   */
  public void onEventMainThread(OnceNetworkEvent event) {

    // Any other exception type on a network event is ignored by this handler.
    if (event.getException() instanceof UnauthorizedException) {
      supportFinishAfterTransition();
    }
  }


  ///////////////////////
  //////PREMIUM PUSHES
  /////////////////////
  public void onEventMainThread(LikePopUpDisplayMatchClicked event) {
    // The "likemessage" source and the trailing true are passed through to the router unchanged.
    environment().getRouter()
        .goToMatchDetails(this, "likemessage", event.match.getId(), true);
  }

  /**
   * Completes the request started by launchReply. On success a NewConnectionEvent goes back on the
   * bus, carrying the match only when the event asks for the connection popup; on failure the
   * server message is toasted. The loading dialog is dismissed in both cases.
   */
  public void onEventMainThread(ReplyEvent event) {
    if (event.isSuccessfull()) {
      if (event.displayConnectionPopup) {
        mEventBus.post(new NewConnectionEvent(event.match));
      } else {
        mEventBus.post(new NewConnectionEvent());
      }
    } else {
      ToastUtils.showToastShort(this, event.getMessage());
    }
    dismissLoadingDialog();
  }

  /**
   * Shows a cancellable loading dialog and fires the reply. The outcome arrives later as a
   * ReplyEvent, handled above, which is delivered only while the activity is registered on the
   * bus.
   */
  protected void launchReply(Match match, boolean reply) {
    showLoadingDialog();
    environment().getAnalytics().track(Events.PREMIUMS_TRACK_LIKE_MESSAGES_REPLY);
    OnceNetwork.getInstance().reply(match, reply);
  }

  /**
   * When this receives a message, it displays an in-app notification, except if the message is
   * a typing message or if it comes from the current user.
   *
   * @param message : the received message
   */
  public void onEventMainThread(Message message) {
    if (message.getMessage() != null && !message.isTyping()) {
      // The current user's id is the receiver of equals, so a null sender id passes this check and
      // is stopped by the next one.
      if (!environment().getCurrentUser().getUser().getId().equals(message.getSender_id())) {
        if (message.getSender_id() != null) {
          // A sender already stored locally gives the notification a first name and main picture.
          // Otherwise the match details are fetched, and the MessageMatchDetailsEvent handler
          // shows the notification instead.
          User sender = environment().getOnceDB().getUserById(message.getSender_id());
          if (sender != null) {
            message.setFrom(sender.getFirstName());
            message.setImage_url(
                UserUtils.getMainUserPictureUrl(environment().getCurrentAppConfig().pictureBaseUrl(),
                    sender));
            // A non-null but empty text, for example "", would show a blank banner, so the
            // is-typing label is put in its place.
            if (StringUtils.isEmpty(message.getMessage())) {
              message.setMessage(getString(R.string.com_valrelor_strings_label_chat_istyping));
            }
            OnceNotificationRelativeLayout notification = new OnceNotificationRelativeLayout(this);
            notification.setTexts(message);
            notification.show(this);
            // A tap records the notification type and opens the chat of the message's match.
            notification.setOnClickListener(v -> {
              environment().getAnalytics().track(Events.OTHERS_TRACK_IN_APP_NOTIFICATION,
                  "type", "message");
              environment().getRouter()
                  .goToChatMatch(this, "inappnotification", message.getMatch_id(), null,
                      false, false, -1, true);
            });
          } else {
            // Asynchronous: nothing is shown now, and the result is expected on the bus as a
            // MessageMatchDetailsEvent.
            OnceNetwork.getInstance().messageMatchDetails(message);
          }
        }
      }
    }
  }

  /**
   * Second half of the unknown-sender path from the Message handler; an unsuccessful lookup shows
   * nothing.
   */
  public void onEventMainThread(MessageMatchDetailsEvent event) {
    if (event.isSuccessfull()) {
      OnceNotificationRelativeLayout notification = new OnceNotificationRelativeLayout(this);
      notification.setTexts(event.message);
      notification.show(this);
      notification.setOnClickListener(v -> {
        environment().getAnalytics()
            .track(Events.OTHERS_TRACK_IN_APP_NOTIFICATION, "type",
                "message");
        environment().getRouter()
            .goToChatMatch(this, "inappnotification", event.message.getMatch_id(), null,
                false, false, -1, true);
      });
    }
  }

  /**
   * Unlike the chat notifications, a tap here starts MainActivity directly with the match id under
   * KEY_MATCH_ID instead of going through the router.
   */
  public void onEventMainThread(NewMatchEvent event) {
    OnceNotificationRelativeLayout notification = new OnceNotificationRelativeLayout(this);
    notification.setTexts(event.message);
    notification.show(this);
    notification.setOnClickListener(v -> {
      Intent intent = new Intent(this, MainActivity.class);
      intent.putExtra("KEY_MATCH_ID", event.message.getMatch_id());
      ActivityCompat.startActivity(this, intent, null);
      environment().getAnalytics()
          .track(Events.OTHERS_TRACK_IN_APP_NOTIFICATION, "type",
              "match");
    });
  }

  /**
   * Banner with text only; no click action is attached.
   */
  public void onEventMainThread(SimpleMessageInAppNotifcationEvent event) {
    OnceNotificationRelativeLayout notification = new OnceNotificationRelativeLayout(this);
    notification.setTexts(event.message);
    notification.show(this);
  }

  /**
   * Nothing is shown when the event has no message.
   */
  public void onEventMainThread(final NewConnectionEvent event) {
    if (event.message != null) {
      OnceNotificationRelativeLayout notificationRelativeLayout =
          new OnceNotificationRelativeLayout(this);
      notificationRelativeLayout.setTexts(event.message);
      notificationRelativeLayout.show(this);
      // A tap opens the chat for the connection's match with the first router flag set to true.
      notificationRelativeLayout.setOnClickListener(v -> {
        if (event.message != null) {
          environment().getRouter()
              .goToChatMatch(this, "notifications", event.message.getMatch_id(), null,
                  true, false, -1, false);
        } else {
          environment().getRouter()
              .goToChatMatch(this, "notifications", event.match.getId(), null, true,
                  false, -1, false);
        }
      });
    }
  }

  public void onEventMainThread(CrownsReceivedEvent event) {
    // A crowns event counts when it has a push message or a positive count. With a message, the
    // count is read from its info, which has to be a CrownsReceivedPushInfo for the cast to
    // succeed; without one, nbCrowns is used as given. Example: no message with nbCrowns 0 shows
    // nothing, while no message with nbCrowns 5 shows the dialog for 5.
    if (event.message != null || event.nbCrowns > 0) {
      if (event.message != null) {
        event.nbCrowns = ((CrownsReceivedPushInfo) event.message.getInfo()).getNb_crowns();
      }
      displayCrownsReceivedDialog(event.nbCrowns);
    }
  }

  /**
   * Also reached from onCreate when the launching intent carries a crown count.
   */
  public void displayCrownsReceivedDialog(int nbCrowns) {
    CrownsReceivedDialogFragment crownsReceivedDialogFragment =
        CrownsReceivedDialogFragment.newInstance(nbCrowns);
    mDialogHandler.displayDialog(crownsReceivedDialogFragment);
  }

  /**
   * Displays the connected dialog, unless it is already displayed for the same match.
   *
   * @param event : the new connection to display
   */
  public void onEventMainThread(final ShowNewConnectionEvent event) {
    // Compares by match id; a connected dialog whose match is null does not block a new one.
    if (mDialogHandler.getDialog() instanceof ConnectedDialogFragment
        && ((ConnectedDialogFragment) mDialogHandler.getDialog()).getMatch() != null
        && ((ConnectedDialogFragment) mDialogHandler.getDialog()).getMatch()
        .getId()
        .equals(event.match.getId())) {
      return;
    }
    ConnectedDialogFragment connectedDialogFragment =
        ConnectedDialogFragment.newInstance(environment().getCurrentUser().getUser(), event.match,
            event.goToChat, event.messageReceived);
    // The listener is set before displayDialog, so it is in place before the dialog can call it.
    setConnectedDialogListener(connectedDialogFragment);
    environment().getAnalytics().track(Events.MATCH_SCREEN_YOU_ARE_CONNECTED);
    mDialogHandler.displayDialog(connectedDialogFragment);
  }

  /**
   * Also used by onCreate for a restored dialog. The chat opens only when both goToChat and
   * messageReceived are true; every other combination posts RefreshMatchDisplayEvent for whichever
   * screens listen for it.
   */
  public void setConnectedDialogListener(ConnectedDialogFragment dialogFragment) {
    dialogFragment.setConnectedDialogFragmentFragmentListener(
        (goToChat, match, messageReceived) -> {
          if (goToChat && messageReceived) {
            environment().getRouter()
                .goToChatMatch(MotherActivity.this, "connections", match.getId(), null,
                    false, false, -1, false);
          } else {
            mEventBus.post(new RefreshMatchDisplayEvent());
          }
        });
  }

  /**
   * Cancellable by default. The consume methods pass false so the user cannot dismiss it while a
   * purchase request is running.
   */
  public void showLoadingDialog() {
    showLoadingDialog(true);
  }

  public void showLoadingDialog(boolean cancelable) {
    // Nothing happens in the background or when a loading dialog is already tracked.
    if (isOnForeground() && mLoadingDialog == null) {
      mLoadingDialog = new LoadingDialogFragment();
      Bundle args = new Bundle();
      args.putBoolean("KEY_DIALOG_CANCELABLE", cancelable);

      mLoadingDialog.setArguments(args);
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.add(mLoadingDialog, LOADING_DIALOG_TAG);
      // commitAllowingStateLoss avoids the exception a normal commit throws after
      // onSaveInstanceState, at the cost of the dialog not being part of the saved state.
      transaction.commitAllowingStateLoss();
    }
  }

  /**
   * Skipped entirely when the activity is not in the foreground; each call builds a fresh fragment
   * and replaces the field.
   */
  protected void showMultiChoiceDialog(String title, List<ChoiceValue> list,
      MultiChoiceDialogFragment.MultiChoiceDialogFragmentListener multiChoiceDialogFragmentListener) {
    if (isOnForeground()) {
      mMultiChoiceDialogFragment = MultiChoiceDialogFragment.newInstance();
      mMultiChoiceDialogFragment.setMultiChoiceDialogFragmentListener(
          multiChoiceDialogFragmentListener);
      mMultiChoiceDialogFragment.addChoicesItems(list, title);
      if (isOnForeground()) {
        mMultiChoiceDialogFragment.show(getSupportFragmentManager(), MULTI_CHOICE_DIALOG_TAG);
      }
    }
  }

  /**
   * Builds one choice per report reason from the app config. The map key becomes the choice key
   * and the text is uppercased with the default locale, with no icon and no title. Example: an
   * entry "spam" → "Spam" becomes key "spam" with text "SPAM". The order follows the map's key
   * set, and the caller's listener receives the picked choice.
   */
  public void reportUser(
      MultiChoiceDialogFragment.MultiChoiceDialogFragmentListener multiChoiceDialogFragmentListener,
      String from) {
    environment().getAnalytics().track(Events.MATCH_SCREEN_REPORT_DIALOG, "from", from);
    Set<String> reportList = environment().getCurrentAppConfig().reportReasons().keySet();
    List<ChoiceValue> choiceValues = new ArrayList<>();
    for (String key : reportList) {
      ChoiceValue choiceValue = new ChoiceValue();
      choiceValue.key = key;
      choiceValue.text = environment().getCurrentAppConfig()
          .reportReasons()
          .get(key)
          .toUpperCase(Locale.getDefault());
      choiceValue.resourceDrawable = 0;
      choiceValues.add(choiceValue);
    }
    showMultiChoiceDialog(null, choiceValues, multiChoiceDialogFragmentListener);
  }

  public void dismissMultiChoiceDialog() {
    // The field is kept after cancelling, so it still refers to the same instance afterwards.
    if (mMultiChoiceDialogFragment != null) {
      mMultiChoiceDialogFragment.cancel();
    }
  }

  public void dismissLoadingDialog() {
    if (mLoadingDialog != null) {
      // dismissAllowingStateLoss works even after the state is saved. Clearing the field lets the
      // next showLoadingDialog add a new one, and with no loading dialog this method does nothing.
      mLoadingDialog.dismissAllowingStateLoss();
      mLoadingDialog = null;
    }
  }

  /**
   * The only reaction to a discover deletion here is closing the loading dialog.
   */
  public void onEventMainThread(DeleteDiscoverEvent event) {
    dismissLoadingDialog();
  }

  /**
   * The button says "pick him" when either the user or the rating is a man, and "pick her"
   * otherwise, including when both are null. Only event.user goes to the router, with the "pick"
   * price and request code 56; a RESULT_OK for 56 then consumes the pick with the KEY_USER_ID
   * returned.
   */
  public void onEventMainThread(StartPickTomorrowFlow event) {
    String pickMessage = "";
    if ((event.user != null && GenderPredicate.isAMan(event.user)) || (event.userRating != null && GenderPredicate.isAMan(event.userRating))) {
      pickMessage = getString(R.string.com_valrelor_strings_button_premium_picktomorrow_pick_him);
    } else {
      pickMessage = getString(R.string.com_valrelor_strings_button_premium_picktomorrow_pick_her);
    }
    environment().getAnalytics()
        .track(Events.PREMIUMS_TRACK_PICK_TOMORROW_STARTED, "from", event.from);

    environment().getRouter()
        .goToMatchUserDetails(this, "pick", event.user, pickMessage, environment().getCurrentPrices()
            .creditsByPremium("pick"), 56);
  }

  /**
   * Same pattern for match now. The label follows event.user's gender, and request code 57 brings
   * back KEY_USER_ID, which onActivityResult passes to consumeGetAnotherMatchNow.
   */
  public void onEventMainThread(StartGetAnotherMatchNowFlow event) {
    String buttonLabel;
    if (event.user != null && GenderPredicate.isAMan(event.user)) {
      buttonLabel = getString(R.string.com_valrelor_strings_button_premium_picktomorrow_pick_him);
    } else {
      buttonLabel = getString(R.string.com_valrelor_strings_button_premium_picktomorrow_pick_her);
    }
    environment().getAnalytics().track(Events.PREMIUMS_TRACK_NEW_GET_ANOTHER_STARTED);

    environment().getRouter()
        .goToMatchUserDetails(this, "match_now", event.user, buttonLabel,
            environment().getCurrentPrices().creditsByPremium("match_now"),
            57);
  }

  /**
   * Chooses between four outcomes from the message-extra feature: a crown-priced charm dialog, the
   * send dialog opened directly, a gift dialog with price 0, or the default paid message dialog.
   */
  public void onEventMainThread(StartLikeMessageFlow event) {

    // Charm wins over the plain extras flag. Its price comes from the first configured message
    // extra, so messageExtras must hold at least one entry.
    if (environment().getCurrentAppConfig().features().getFeatureMessageExtra().isCharmEnable()) {
      // The popup counter is raised in the charm and gift branches only, and the gift branch below
      // stops being chosen once the counter passes 2.
      SharedPrefsUtils.getInstance().increaseGiftsPopupDisplayCount();
      String title;
      String caption;
      String action;
      int backgroundScreen = 0;

      // Like-flow dialogs get a gray background; others keep 0.
      if (event.fromLikeFlow) {
        backgroundScreen = R.color.com_valrelor_color_chat_bubble_background_gray;
      }
      // Any gender other than "m" in either case, including an empty one, gets the "her" wording;
      // event.user must be non-null.
      if (event.user.getGender().equalsIgnoreCase("m")) {
        title =
            getString(R.string.com_valrelor_strings_label_premium_message_grab_his_attention);
        caption =
            getString(R.string.com_valrelor_strings_label_premium_message_send_him_charm_notified);
        action =
            getString(R.string.com_valrelor_strings_label_dialog_send_a_charm);
      } else {
        title =
            getString(R.string.com_valrelor_strings_label_premium_message_grab_her_attention);
        caption =
            getString(R.string.com_valrelor_strings_label_premium_message_send_her_charm_notified);
        action =
            getString(R.string.com_valrelor_strings_label_dialog_send_a_charm);
      }
      InAppPaymentDialogFragment inAppPaymentDialogFragment =
          new InAppPaymentDialogFragment.Builder().openedFrom(event.from)
              .backgroundScreen(backgroundScreen)
              .largeIcon(0, R.drawable.background_round_shape_white)
              .smallIcon(R.drawable.ic_crown2, R.drawable.circle_bg_purple_gradient_no_border)
              .text(title, caption, null)
              .firstButton("message",
                  environment().getCurrentAppConfig().messageExtras().get(0).getPrice(), action,
                  R.drawable.ic_new_crown, R.drawable.bg_purple_gradient_no_border)
              .match(event.match).flow(false, event.fromLikeFlow).createNewInstance();
      // When the payment dialog closes with a purchase, the listener's "message" case consumes a
      // charm directly because charms are enabled.
      environment().getAnalytics()
          .track(Events.PREMIUMS_TRACK_LIKE_MESSAGES_STARTED, "flow", event.from, "extras", "true");
      setInAppDialogFragmentListener(inAppPaymentDialogFragment);
      mDialogHandler.displayDialog(inAppPaymentDialogFragment);
    } else if (environment().getCurrentAppConfig().features().getFeatureMessageExtra().isEnable() &&
        SharedPrefsUtils.getInstance().getGiftsPopupDisplayCount() > 2) {
      // Example with extras enabled and charms off, starting from a count of 0: the first three
      // starts show the gift dialog and raise the count to 1, 2 and 3. The fourth sees 3 > 2 and
      // opens the send dialog without a payment dialog. The tracked "extras" value is the flag
      // itself, true on this branch.
      displaySendPremiumMessage(event.match, event.fromLikeFlow, event.from);
      environment().getAnalytics()
          .track(Events.PREMIUMS_TRACK_LIKE_MESSAGES_STARTED, "flow", event.from, "extras",
              String.valueOf(environment().getCurrentAppConfig().features().getFeatureMessageExtra().isEnable()));
    } else if (environment().getCurrentAppConfig().features().getFeatureMessageExtra().isEnable()) {

      SharedPrefsUtils.getInstance().increaseGiftsPopupDisplayCount();
      String title;
      String caption;
      String action;
      int backgroundScreen = 0;

      if (event.fromLikeFlow) {
        backgroundScreen = R.color.com_valrelor_color_chat_bubble_background_gray;
      }
      if (event.user.getGender().equalsIgnoreCase("m")) {
        title =
            getString(R.string.com_valrelor_strings_label_premium_message_grab_his_attention);
        caption =
            getString(R.string.com_valrelor_strings_label_premium_message_send_him_gift_notified);
        action =
            getString(R.string.com_valrelor_strings_label_premium_message_grab_his_attention);
      } else {
        title =
            getString(R.string.com_valrelor_strings_label_premium_message_grab_her_attention);
        caption =
            getString(R.string.com_valrelor_strings_label_premium_message_send_her_gift_notified);
        action =
            getString(R.string.com_valrelor_strings_label_premium_message_grab_her_attention);
      }
      // Price 0 here. Once the dialog closes with a purchase, the listener's "message" case opens
      // displaySendPremiumMessage because charms are off.
      InAppPaymentDialogFragment inAppPaymentDialogFragment =
          new InAppPaymentDialogFragment.Builder().openedFrom(event.from)
              .backgroundScreen(backgroundScreen)
              .largeIcon(0, R.drawable.background_round_shape_white)
              .smallIcon(R.drawable.ic_gift, R.drawable.circle_bg_green_gradient_no_border)
              .text(title, caption, null)
              .firstButton("message",
                  0, action,
                  R.drawable.ic_gift, R.drawable.selector_rounded_green_gradient)
              .match(event.match).flow(false, event.fromLikeFlow).createNewInstance();
      environment().getAnalytics()
          .track(Events.PREMIUMS_TRACK_LIKE_MESSAGES_STARTED, "flow", event.from, "extras", "true");
      setInAppDialogFragmentListener(inAppPaymentDialogFragment);
      mDialogHandler.displayDialog(inAppPaymentDialogFragment);
    } else { // *** NON ACTIVE MESSAGE EXTRAS ***
      int backgroundScreen = 0;

      if (event.fromLikeFlow) {
        backgroundScreen = R.color.com_valrelor_color_chat_bubble_background_gray;
      }
      String title;
      String caption;
      String action;
      if (event.user.getGender().equalsIgnoreCase("m")) {
        title = getString(R.string.com_valrelor_strings_label_premium_message_explanation_title_him);
        caption = getString(R.string.com_valrelor_strings_label_premium_message_explanation_text_him);
        action = getString(R.string.com_valrelor_strings_button_premium_message_default);
      } else {
        title = getString(R.string.com_valrelor_strings_label_premium_message_explanation_title_her);
        caption = getString(R.string.com_valrelor_strings_label_premium_message_explanation_text_her);
        action = getString(R.string.com_valrelor_strings_button_premium_message_default);
      }
      InAppPaymentDialogFragment inAppPaymentDialogFragment =
          new InAppPaymentDialogFragment.Builder().openedFrom(event.from)
              .backgroundScreen(backgroundScreen)
              .smallIcon(R.drawable.ic_send, R.drawable.circle_bg_purple_gradient_no_border)
              .largeIcon(0, R.drawable.background_round_shape_white)
              .text(title, caption, null)
              .firstButton("message",
                  environment().getCurrentPrices().creditsByPremium("message"), action,
                  R.drawable.ic_new_crown, R.drawable.bg_purple_gradient_no_border)
              .match(event.match).flow(false, event.fromLikeFlow).createNewInstance();
      environment().getAnalytics()
          .track(Events.PREMIUMS_TRACK_LIKE_MESSAGES_STARTED, "flow", event.from, "extras", "false");
      setInAppDialogFragmentListener(inAppPaymentDialogFragment);
      mDialogHandler.displayDialog(inAppPaymentDialogFragment);
    }
  }

  /**
   * No payment dialog for discover: the price carried by the event is consumed straight away.
   */
  public void onEventMainThread(StartDiscoverFlow event) {
    OLog.d("Purchase discover Ticket. Starting discover consumption.");
    consumeDiscoverOnOnce(event.user.getId(), event.price);
    environment().getAnalytics()
        .track(Events.PREMIUMS_TRACK_DISCOVER_STARTED, "price", String.valueOf(event.price));
  }

  /**
   * Fixed "more_pick" type and price; a completed purchase leads to consumeMorePickOnOnce through
   * the dialog listener.
   */
  public void onEventMainThread(StartMorePickTomorrowFlow event) {
    InAppPaymentDialogFragment paymentDialog =
        new InAppPaymentDialogFragment.Builder().openedFrom("more_pick")
            .largeIcon(R.drawable.pick_more_photo, R.drawable.background_round_shape_white)
            .smallIcon(R.drawable.ic_expand, R.drawable.circle_bg_green_gradient_no_border)
            .text(getString(R.string.com_valrelor_strings_label_picktomorrow_more_payment_title),
                getString(R.string.com_valrelor_strings_label_picktomorrow_more_payment_subtitle), null)
            .firstButton("more_pick",
                environment().getCurrentPrices().creditsByPremium("more_pick"),
                getString(R.string.com_valrelor_strings_button_picktomorrow_more_pick),
                R.drawable.ic_new_crown, R.drawable.bg_green_gradient_no_border)
            .createNewInstance();
    environment().getAnalytics().track(Events.PREMIUMS_TRACK_MORE_PICK_STARTED);
    setInAppDialogFragmentListener(paymentDialog);
    mDialogHandler.displayDialog(paymentDialog);
  }

  public void onEventMainThread(StartInstantMatchNowFlow event) {
    String action;
    String caption;
    // The standard-text flag picks between gendered wording, based on whom the current user is
    // interested in, and a surprise wording with the second subtitle.
    if (this.environment()
        .getCurrentAppConfig()
        .features()
        .getFeatureInstantMatchNow()
        .getStandardTextButton()) {
      // Any interest other than MAN, including null, gets the "her" button text.
      if (this.environment().getCurrentUser().getUser().getInterestedIn() == InterestedIn.MAN) {
        action = getString(
            R.string.com_valrelor_strings_button_premium_instant_match_discover_him);
      } else {
        action = getString(
            R.string.com_valrelor_strings_button_premium_instant_match_discover_her);
      }
      caption = getString(R.string.com_valrelor_strings_label_premium_instant_match_subtitle);
    } else {
      action = getString(R.string.com_valrelor_strings_button_premium_instant_match_discover_surprise);
      caption = getString(R.string.com_valrelor_strings_label_premium_instant_match_subtitle2);
    }

    InAppPaymentDialogFragment paymentDialog;
    // The animation flag picks the layout: a Lottie animation with the caption chosen above, or a
    // blurred photo that always uses the first subtitle.
    if (this.environment()
        .getCurrentAppConfig()
        .features()
        .getFeatureInstantMatchNow()
        .getShowAnimation()) {
      paymentDialog = new InAppPaymentDialogFragment.Builder().openedFrom(
          "instant_match_now")
          .lottieAnimation(R.raw.gift)
          .text(null, caption, null)
          .firstButton("instant_match_now",
              environment().getCurrentPrices().creditsByPremium("instant_match_now"),
              action, R.drawable.ic_new_crown,
              R.drawable.bg_pink_gradient_no_border)
          .secondButton(null, 0,
              getString(R.string.com_valrelor_strings_button2_premium_instant_match_no_thanks), 0,
              R.drawable.background_round_shape_transparent, getResources().getColor(R.color.com_valrelor_color_casal), false)

          .createNewInstance();
    } else {
      int bgImage;
      // A current user of Gender.MAN sees the blurred woman, and anyone else sees the blurred man.
      if (this.environment().getCurrentUser().getUser().getGender() == Gender.MAN) {
        bgImage = R.drawable.blury_girl;
      } else {
        bgImage = R.drawable.blury_man;
      }

      paymentDialog = new InAppPaymentDialogFragment.Builder().openedFrom(
          "instant_match_now")
          .smallIcon(R.drawable.ic_magic_wand, R.drawable.circle_bg_pink_gradient_no_border)
          .largeIcon(bgImage, 0)
          .text(null, getString(R.string.com_valrelor_strings_label_premium_instant_match_subtitle),
              null)
          .firstButton("instant_match_now",
              environment().getCurrentPrices().creditsByPremium("instant_match_now"),
              action, R.drawable.ic_new_crown,
              R.drawable.bg_pink_gradient_no_border)
          .secondButton(null, 0,
              getString(R.string.com_valrelor_strings_button2_premium_instant_match_no_thanks), 0,
              R.drawable.background_round_shape_transparent, getResources().getColor(R.color.com_valrelor_color_casal), false)

          .createNewInstance();
    }

    environment().getAnalytics().track(Events.PREMIUMS_TRACK_INSTANT_MATCH_NOW_STARTED);
    setInAppDialogFragmentListener(paymentDialog);
    mDialogHandler.displayDialog(paymentDialog);
  }

  /**
   * Fixed "more_rating" type and price; a completed purchase leads to consumeMoreRatingOnOnce.
   */
  public void onEventMainThread(StartMoreRatingFlow event) {
    InAppPaymentDialogFragment rating =
        new InAppPaymentDialogFragment.Builder().openedFrom("more_rating")
            .largeIcon(R.drawable.more_profile, 0)
            .smallIcon(R.drawable.ic_star_white, R.drawable.circle_bg_red_gradient_no_border)
            .text(getString(R.string.com_valrelor_strings_label_rating_more_rating_title),
                getString(R.string.com_valrelor_strings_label_rating_more_rating_subtitle), null)
            .firstButton("more_rating",
                environment().getCurrentPrices().creditsByPremium("more_rating"),
                getString(R.string.com_valrelor_strings_button_rating_more_rating),
                R.drawable.ic_new_crown, R.drawable.bg_red_gradient_no_border)
            .createNewInstance();
    environment().getAnalytics().track(Events.PREMIUMS_TRACK_MORE_RATING_STARTED);
    setInAppDialogFragmentListener(rating);
    mDialogHandler.displayDialog(rating);
  }

  /**
   * Builds the chat request dialog from three parts: the rated user's first name as title, a
   * highlight line from the distance, and a caption from the flow or the price tier.
   */
  public void onEventMainThread(StartChatRequestFlow event) {
    String caption = "";
    String title = event.userRating.getFirstName();
    String highlight = "";
    // The type stays "chat_request" in every case, so the listener always routes a purchase from
    // this dialog to consumeChatRequestOnOnce.
    String inAppPaymentType = "chat_request";
    // Top rating flow: the caption invites to like the user
    if (event.isTopRatingFlow) {
      if (GenderPredicate.isAMan(event.userRating)) {
        caption = getString(R.string.com_valrelor_strings_label_dialog_like_him);
      } else {
        caption = getString(R.string.com_valrelor_strings_label_dialog_like_her);
      }
    }
    // DISTANCE AREA
    // With an estimated distance, only a "close" estimation is displayed
    if (environment().getCurrentAppConfig().features().getFeatureChatRequest().isEstimateDistanceEnable()
        && event.estimatedDistance != null && StringUtils.isNotEmpty(event.estimatedDistance)) {
      if (GenderPredicate.isAMan(event.userRating)) {
        if (event.estimatedDistance.equals("close")) {
          highlight =
              getString(R.string.com_valrelor_strings_label_chat_request_close_him);
        } else {
          // Any estimate other than "close" leaves no highlight at all: null, not the empty
          // string.
          highlight = null;
        }
      } else {
        if (event.estimatedDistance.equals("close")) {
          highlight =
              getString(R.string.com_valrelor_strings_label_chat_request_close_her);
        } else {
          highlight = null;
        }
      }
     // otherwise the distance in km or miles is displayed
    } else if (event.distanceInKm != null && event.distanceInKm > 0) {
      if (VariousUtils.isImperialSystem()) {
        highlight = getString(R.string.com_valrelor_strings_label_match_location_away,
            (Math.round(VariousUtils.convertKmToMi(event.distanceInKm))) + " " + getString(
                R.string.com_valrelor_strings_word_mi));
      } else {
        highlight = getString(R.string.com_valrelor_strings_label_match_location_away, event.distanceInKm + " " + getString(
            R.string.com_valrelor_strings_word_km));
      }
    }

    // CHAT REQUEST MULTI PRICE
    int creditsPrice = 0;
    // Multi-price applies only to women with the feature on. Their own chat request price sets
    // both the charge and the caption, which replaces any top-rating caption: 0 free, 1 cheap, 3
    // expensive, and anything else, such as 2, the default text.
    if (GenderPredicate.isAWoman(event.userRating) && FeaturesPredicate
        .isChatRequestWithMultiPriceEnable(environment().getCurrentAppConfig().features())) {
      creditsPrice = event.userRating.getChatRequest().getPrice();
      switch (event.userRating.getChatRequest().getPrice()) {
        case 0:
          caption =
              getString(R.string.com_valrelor_strings_label_chatRequest_multiprice_subcaption_free);
          break;
        case 1:
          caption =
              getString(R.string.com_valrelor_strings_label_chatRequest_multiprice_subcaption_cheap);
          break;
        case 3:
          caption = getString(
              R.string.com_valrelor_strings_label_chatRequest_multiprice_subcaption_expensive);
          break;
        default:
          caption = getString(
              R.string.com_valrelor_strings_label_chatRequest_multiprice_subcaption_default);
      }
    } else {
      // Everyone else is shown the configured "chat_request" price; consumeChatRequestOnOnce sends
      // userRating's own chat request price to the API either way.
      creditsPrice = environment().getCurrentPrices().creditsByPremium("chat_request");
    }

    InAppPaymentDialogFragment inAppPaymentDialogFragment =
        new InAppPaymentDialogFragment.Builder().openedFrom(inAppPaymentType)
            .smallIcon(R.drawable.ic_chat_request, R.drawable.circle_bg_red_gradient_no_border)
            .text(title, highlight, caption)
            .firstButton("chat_request",
                creditsPrice,
                getString(R.string.com_valrelor_strings_button_dialog_send_chat_request),
                R.drawable.ic_new_crown, R.drawable.bg_red_gradient_no_border)
            .userRating(event.userRating)
            .createNewInstance();
    environment().getAnalytics()
        .track(Events.PREMIUMS_TRACK_CHAT_REQUEST_STARTED, "from", event.from, "price", String.valueOf(creditsPrice));
    setInAppDialogFragmentListener(inAppPaymentDialogFragment);
    mDialogHandler.displayDialog(inAppPaymentDialogFragment);
  }

  /*
    ************* INAPP DIALOG FRAGMENT LISTENER
     */

  private void setInAppDialogFragmentListener(InAppPaymentDialogFragment inAppPaymentDialogFragment) {
    // The same listener serves every payment dialog this class builds. A button click only cancels
    // the dialog; the consume work starts when the dialog reports that it disappeared.
    inAppPaymentDialogFragment.setInAppDialogFragmentListener(new InAppPaymentDialogFragmentListener() {
      @Override public void onButtonClicked() {
        if (inAppPaymentDialogFragment != null) {
          inAppPaymentDialogFragment.cancel();
        }
      }

      @Override
      public void onInAppPaymentDialogFragmentDisappeared(String type, boolean isInAppPayment,
          boolean freePurchase, boolean cancel, Match match, User user, UserMe me,
          UserRating userRating, boolean messageLikeFromLikeFlow, int chatRequestPrince, String from) {
        // Only a completed in-app payment that was not cancelled triggers consumption. Unknown
        // types fall through every case and do nothing.
        if (isInAppPayment && !cancel) {
          if ("pick".equals(type)) {
            OLog.d("Purchase is pick tomorrow. Starting pick tomorrow consumption.");
            // The user is preferred over the rating; with both null nothing is consumed.
            if (user != null) {
              consumePickTomorrowOnOnce(user.getId());
            } else if (userRating != null) {
              consumePickTomorrowOnOnce(userRating);
            }
          } else if ("message".equals(type)) {
            // Charms go straight to the API with the first configured extra's id and the text
            // "charm". Otherwise the user first writes the message in the send dialog.
            if (environment().getCurrentAppConfig().features().getFeatureMessageExtra().isCharmEnable()) {
              OLog.d("Purchase is time machine. Starting premium like message consumption.");
              consumeLikeMessageOnOnce(match, match.getId(),
                  environment().getCurrentAppConfig().messageExtras().get(0).getId(), "charm",
                  messageLikeFromLikeFlow);
            } else {
              displaySendPremiumMessage(match, messageLikeFromLikeFlow, from);
            }
          } else if ("discover".equals(type)) {
            OLog.d("Purchase discover Ticket. Starting discover consumption.");
            // The discover price travels in the chatRequestPrince parameter, and user must be
            // non-null here.
            consumeDiscoverOnOnce(user.getId(), chatRequestPrince);
          } else if ("more_pick".equals(type)) {
            OLog.d("Purchase is more pick. Starting more pick consumption.");
            consumeMorePickOnOnce();
          } else if ("more_rating".equals(type)) {
            OLog.d("Purchase is more ratings. Starting more rating consumption.");
            consumeMoreRatingOnOnce();
          } else if ("chat_request".equals(type)) {
            OLog.d("Purchase is chat request. Starting chat request consumption.");
            consumeChatRequestOnOnce(userRating);
          } else if ("match_now".equals(type)) {
            OLog.d(
                "Purchase is new get another match now. Starting new get another match now "
                    + "consumption.");
            // user must be non-null for match now.
            consumeGetAnotherMatchNow(user.getId());
          } else if ("instant_match_now".equals(type)) {
            OLog.d("Purchase is instant match now. Starting instant match now consumption.");
            consumeInstantMatchNow();
          }
        }
      }
    });
  }

  /**
   * With extras enabled, only the active extras from the app config are offered. With them off,
   * the plain send dialog gets the picture base URL, the background and the "message" price. Both
   * dialogs are shown with show() rather than DialogHandler and get their listener before showing.
   */
  public void displaySendPremiumMessage(Match match, boolean messageLikeFromLikeFlow, String from) {
    // Only the plain dialog uses this background.
    int backgroundScreen = 0;

    if (messageLikeFromLikeFlow) {
      backgroundScreen = R.color.com_valrelor_color_chat_bubble_background_gray;
    }
    if (environment().getCurrentAppConfig().features().getFeatureMessageExtra().isEnable()) {

      List<MessageExtra> messageExtraList = new ArrayList<>();

      for (MessageExtra messageExtra : environment().getCurrentAppConfig().messageExtras()) {
        if (messageExtra.isActive()) {
          messageExtraList.add(messageExtra);
        }
      }

      mSendLikeMessageExtrasDialogFragment =
          SendLikeMessageExtrasPremiumDialogFragment.newInstance(match, messageLikeFromLikeFlow,
              messageExtraList);

      setSendLikeMessageExtrasDialogFragmentListener();
      mSendLikeMessageExtrasDialogFragment.show(getSupportFragmentManager(),
          SEND_LIKE_MESSAGE_EXTRAS_DIALOG);
    } else {
      mSendLikeMessageDialogFragment =
          SendLikeMessagePremiumDialogFragment.newInstance(match,
              environment().getCurrentAppConfig().pictureBaseUrl(), backgroundScreen,
              messageLikeFromLikeFlow, environment().getCurrentPrices().creditsByPremium("message"));
      setSendLikeMessageDialogFragmentListener();
      mSendLikeMessageDialogFragment.show(getSupportFragmentManager(), SEND_LIKE_MESSAGE_DIALOG);
    }
  }

  /**
   * Called only after the field is assigned. A consumed result starts the like-message API call,
   * and in every case the field is cleared so onSaveInstanceState stops saving the dialog.
   */
  private void setSendLikeMessageDialogFragmentListener() {
    mSendLikeMessageDialogFragment.setSendLikeMessageDialogFragmentListener(
        (consumed, match, message, messageLikeFromLikeFlow, extraId) -> {
          if (consumed) {
            OLog.d("Purchase is time machine. Starting premium like message consumption.");
            consumeLikeMessageOnOnce(match, match.getId(), message, extraId, messageLikeFromLikeFlow);
          }
          mSendLikeMessageDialogFragment = null;
        });
  }

  /**
   * Same contract as the plain dialog's listener, applied to the extras dialog and its own field.
   */
  private void setSendLikeMessageExtrasDialogFragmentListener() {
    mSendLikeMessageExtrasDialogFragment.setSendLikeMessageDialogFragmentListener(
        (consumed, match, message, messageLikeFromLikeFlow, extraId) -> {
          if (consumed) {
            OLog.d("Purchase is time machine. Starting premium like message consumption.");
            consumeLikeMessageOnOnce(match, match.getId(), message, extraId, messageLikeFromLikeFlow);
          }
          mSendLikeMessageExtrasDialogFragment = null;
        });
  }


  /**
   * Thin entry points: the extra's price when an extra id is given, or the type's configured price
   * when it is not.
   */
  public void decreaseWalletWithExtra(String type, String extraId) {
    decreaseWalletExtra(type, extraId);
  }

  public void decreaseWallet(String type) {
    decreaseWalletExtra(type, null);
  }

  /**
   * Nothing is deducted when the local crown count is already 0 or lower. An extra's price is used
   * only when an id is given, extras are enabled and the id is found among the configured extras;
   * any other case falls back to the type price. Example: extra "e1" priced 5 that is found
   * deducts 5, while an unknown id deducts the "message" price.
   */
  public void decreaseWalletExtra(String type, String extraId) {
    if (environment().getCurrentUser().getUser().getCrowns() > 0) {
      int priceToDecrease;
      if (extraId != null
          && environment().getCurrentAppConfig().features().getFeatureMessageExtra().isEnable()
          && MessageExtraUtils.getExtraById(environment().getCurrentAppConfig().messageExtras(), extraId) != null) {
        priceToDecrease =
            MessageExtraUtils.getExtraById(environment().getCurrentAppConfig().messageExtras(), extraId).getPrice();
      } else {
        priceToDecrease = environment().getCurrentPrices().creditsByPremium(type);
      }
      decreaseWalletByPrice(type, priceToDecrease);
    }
  }

  /**
   * Deducts the given amount from the locally held user without a balance check and reports it as
   * spent credits. Discover and chat requests call it with the price that was sent to the API.
   */
  public void decreaseWalletByPrice(String type, int priceToDecrease) {
    environment().getCurrentUser().decreaseCrownsBy(priceToDecrease);
    environment().getAnalytics().trackSpentCredits(type, priceToDecrease);
  }

  /**
   * Called when the API refuses a consumption as forbidden, which is tracked as not enough crowns.
   * The request code and extras come back in onActivityResult so the same consumption can be
   * retried. The subscription-first feature decides whether subscription plans or in-app plans are
   * offered.
   */
  private void displayPurchaseFlow(String inAppPaymentType, int requestCode, InAppExtras inAppExtras) {
    environment().getAnalytics().track(Events.PREMIUMS_TRACK_NOT_ENOUGH_CROWNS_FOR_PREMIUM);

    if (FeaturesPredicate.isSubFirstEnabled(environment().getCurrentAppConfig().features(),
        environment().getCurrentUser(), inAppPaymentType)) {
      environment().getRouter()
          .goToSubscriptionPickPlanValueResult(this, requestCode, inAppPaymentType, inAppExtras, false);
    } else {
      environment().getRouter().goToInAppPickPlan(this, inAppPaymentType, requestCode, inAppExtras);
    }
  }

  /*
   *********
   * CONSUME
   *********
   */

  private void consumePickTomorrowOnOnce(String userId) {
    // Non-cancellable loading dialog; each exit path below dismisses it.
    showLoadingDialog(false);
    // The picked user must already be in the local database. Otherwise no request is sent, and the
    // loading dialog shown above is dismissed.
    final User user = environment().getOnceDB().getUserById(userId);
    if (user != null) {
      // The error subject is subscribed before the request starts, because a PublishSubject only
      // reaches current subscribers and an earlier envelope would be lost. A forbidden error opens
      // the purchase flow with request code 33; any other error is tracked as KO and toasted.
      PublishSubject<ErrorEnvelope> error = PublishSubject.create();
      // AutoDispose ends both subscriptions when the activity's scope ends, so neither callback
      // runs after that.
      error.compose(Transformers.observeForUI())
          .to(autoDisposable(getScopeProvider()))
          .subscribe(errorEnvelope -> {
            dismissLoadingDialog();
            if (errorEnvelope.isForbidden()) {
              displayPurchaseFlow("pick", 33,
                  new InAppExtras(userId));
            } else {
              environment().getAnalytics()
                  .track(Events.PAYMENT_TRACK_CONSUMING_PREMIUM_RESULT, "flow", "pick", "result",
                      "KO", "value", errorEnvelope.getMessage());
              ToastUtils.showToastShort(this, errorEnvelope.getMessage());
            }
          });

      // API errors go to the subject above, so this subscriber has no error handler of its own and
      // handles results on the UI thread.
      environment().getApiOnce()
          .pickUser(user.getId())
          .compose(Transformers.pipeApiErrorsTo(error))
          .compose(Transformers.neverError())
          .compose(Transformers.observeForUI())
          .to(autoDisposable(getScopeProvider()))
          .subscribe(dateResult -> {
            dismissLoadingDialog();
            environment().getAnalytics()
                .track(Events.PAYMENT_TRACK_CONSUMING_PREMIUM_RESULT, "flow",
                    "pick", "result", "OK");
            // Deducts the configured "pick" price from the local wallet after the server accepted
            // the pick.
            decreaseWallet("pick");
            String successMessage =
                getString(R.string.com_valrelor_strings_label_dialog_youllbematch);
            environment().getAnalytics().track(Events.PREMIUMS_TRACK_PICK_TOMORROW_SUCCESS);
            displayCongratzDialog(user, null, successMessage, dateResult.getDateOfMatch());
            // The summary uses the user's first picture, so the stored user needs at least one.
            UserMinInfo userMinInfo = new UserMinInfo();
            userMinInfo.setUser_id(user.getId());
            userMinInfo.setPictureData(user.getPictures().get(0));
            userMinInfo.setMatch_date(dateResult.getDateOfMatch());
            // The same result is announced on both buses: EventBus subscribers get
            // PurchaseSucessFullyFinished, and Rx UI bus subscribers get
            // PickTomorrowSuccessUIEvent.
            mEventBus.post(
                new PurchaseSucessFullyFinished("pick", userMinInfo));
            environment().getRxEventUIBus()
                .inAppPayment()
                .send(new PickTomorrowSuccessUIEvent("pick", userMinInfo));
          });
    } else {
      dismissLoadingDialog();
    }
  }

  /**
   * Rating variant, used when the dialog listener has no user. No local database lookup is needed,
   * since the rating carries the id and main picture, and a forbidden error passes the whole
   * rating in the InAppExtras for the retry.
   */
  private void consumePickTomorrowOnOnce(final UserRating userRating) {
    showLoadingDialog(false);

    PublishSubject<ErrorEnvelope> error = PublishSubject.create();
    error.compose(Transformers.observeForUI())
        .to(autoDisposable(getScopeProvider()))
        .subscribe(errorEnvelope -> {
          dismissLoadingDialog();
          if (errorEnvelope.isForbidden()) {
            displayPurchaseFlow("pick", 33,
                new InAppExtras(userRating));
          } else {
            environment().getAnalytics()
                .track(Events.PAYMENT_TRACK_CONSUMING_PREMIUM_RESULT, "flow", "pick", "result", "KO",
                    "value", errorEnvelope.getMessage());
            ToastUtils.showToastShort(this, errorEnvelope.getMessage());
          }
        });

    environment().getApiOnce()
        .pickUser(userRating.getId())
        .compose(Transformers.pipeApiErrorsTo(error))
        .compose(Transformers.neverError())
        .compose(Transformers.observeForUI())
        .to(autoDisposable(getScopeProvider()))
        .subscribe(dateResult -> {
          dismissLoadingDialog();
          environment().getAnalytics()
              .track(Events.PAYMENT_TRACK_CONSUMING_PREMIUM_RESULT, "flow", "pick",
                  "result", "OK");
          decreaseWallet("pick");
          String successMessage = getString(R.string.com_valrelor_strings_label_dialog_youllbematch);
          environment().getAnalytics().track(Events.PREMIUMS_TRACK_PICK_TOMORROW_SUCCESS);
          displayCongratzDialog(userRating, successMessage, dateResult.getDateOfMatch());
          UserMinInfo userMinInfo = new UserMinInfo();
          userMinInfo.setUser_id(userRating.getId());
          // Stores the small URL of the rating's main picture, where the user variant stores
          // picture data.
          userMinInfo.setMainPictureUrl(userRating.getMainPicture().getSmall());
          userMinInfo.setMatch_date(dateResult.getDateOfMatch());
          mEventBus.post(
              new PurchaseSucessFullyFinished("pick", userMinInfo));
          environment().getRxEventUIBus()
              .inAppPayment()
              .send(new PickTomorrowSuccessUIEvent("pick", userMinInfo));
        });
  }

  /**
   * A null match is looked up in the local database by matchId, which is how the purchase-restore
   * path calls this method. If neither source yields a match, the loading dialog opened here is
   * dismissed and no request is sent.
   */
  private void consumeLikeMessageOnOnce(Match match, String matchId, String message, String extraId, boolean messageLikeFromLikeFlow) {
    showLoadingDialog(false);
    if (match == null) {
      match = environment().getOnceDB().getMatchById(matchId);
    }

    if (match != null) {
      final Match likeConversation = match;
      // Forbidden errors save the match id, text, extra id and like-flow flag under request code
      // 34, which is enough for onActivityResult to call back here with a null match.
      PublishSubject<ErrorEnvelope> error = PublishSubject.create();
      error.compose(Transformers.observeForUI())
          .to(autoDisposable(getScopeProvider()))
          .subscribe(errorEnvelope -> {
            dismissLoadingDialog();
            if (errorEnvelope.isForbidden()) {
              displayPurchaseFlow("message", 34,
                  new InAppExtras(matchId, message, extraId, messageLikeFromLikeFlow));
            } else {
              environment().getAnalytics()
                  .track(Events.PAYMENT_TRACK_CONSUMING_PREMIUM_RESULT, "flow",
                      "message", "result", "KO", "value", errorEnvelope.getMessage());
              ToastUtils.showToastShort(this, errorEnvelope.getMessage());
            }
          });

      environment().getApiOnce()
          .premiumLikeMessage(likeConversation, message, extraId)
          .compose(Transformers.pipeApiErrorsTo(error))
          .compose(Transformers.neverError())
          .compose(Transformers.observeForUI())
          .to(autoDisposable(getScopeProvider()))
          .subscribe(likeMatch -> {
            dismissLoadingDialog();
            environment().getAnalytics()
                .track(Events.PAYMENT_TRACK_CONSUMING_PREMIUM_RESULT, "flow",
                    "message", "result", "OK");

            // With an extra, its price is deducted. Without one, the "message" price is deducted
            // only when prices are loaded and that price exists.
            if (extraId != null) {
              decreaseWalletWithExtra("message", extraId);
            } else {
              if (environment().getCurrentPrices().prices() != null) {
                if (environment().getCurrentPrices()
                    .creditsByPremium("message") != null) {
                  decreaseWallet("message");
                }
              }
            }
            // The local match then reflects the sent message. It is marked liked, and its messages
            // are replaced by a single unread message from the current user, timed in seconds
            // since the epoch, with the extra counted once when present; the match is then saved
            // to the local database.
            likeConversation.setLiked(true);
            Message messageReturned = new Message();
            messageReturned.setSender_id(environment().getCurrentUser().getUser().getId());
            messageReturned.setMessage(message);
            messageReturned.setCreated_at(System.currentTimeMillis() / 1000L);
            messageReturned.setRead(false);
            if (extraId != null) {
              // Example: extra id "e1" gives the message extras {"e1": 1}.
              HashMap<String, Integer> extras = new HashMap<>();
              extras.put(extraId, 1);
              messageReturned.setExtras(extras);
            }

            likeConversation.setMessage(new Message[] { messageReturned });
            environment().getOnceDB().updateMatch(likeConversation);
            // Without an extra and outside the like flow the title is "message sent"; with an
            // extra it is "charm sent" or "gift sent" depending on the charm flag. Inside the like
            // flow there is no title, no congratulation dialog and no success tracking.
            String title = null;
            if (!messageLikeFromLikeFlow && extraId == null) {
              title = getString(R.string.com_valrelor_strings_label_premium_congratulations_messagesent);
              environment().getAnalytics()
                  .track(Events.PREMIUMS_TRACK_LIKE_MESSAGES_SUCCESS, "extras", "false");
            } else if (!messageLikeFromLikeFlow) {
              if(environment().getCurrentAppConfig().features().getFeatureMessageExtra().isCharmEnable()) {
                title = getString(R.string.com_valrelor_strings_label_premium_congratulations_charmsent);
              } else {
                title = getString(R.string.com_valrelor_strings_label_premium_congratulations_giftsent);
              }
              environment().getAnalytics()
                  .track(Events.PREMIUMS_TRACK_LIKE_MESSAGES_SUCCESS, "extras", "true");
            }

            if (!messageLikeFromLikeFlow) {
              displayCongratzDialogCharm(likeConversation.getUser(), null, title, null);
            }
            // Posted in every successful case, like flow included.
            mEventBus.post(
                new PurchaseSucessFullyFinished("message", likeConversation));
          });
    } else {
      dismissLoadingDialog();
    }
  }

  /**
   * The price comes from the caller, either the event or the payment listener, rather than from
   * the configured prices. A forbidden error saves the user id and price for request code 36.
   */
  private void consumeDiscoverOnOnce(String user_id, final int priceSpent) {
    showLoadingDialog(false);
    PublishSubject<ErrorEnvelope> error = PublishSubject.create();
    error.compose(Transformers.observeForUI())
        .to(autoDisposable(getScopeProvider()))
        .subscribe(errorEnvelope -> {
          dismissLoadingDialog();

          if (errorEnvelope.isForbidden()) {
            displayPurchaseFlow("discover", 36,
                new InAppExtras(user_id, priceSpent));
          } else {
            environment().getAnalytics()
                .track(Events.PAYMENT_TRACK_CONSUMING_PREMIUM_RESULT, "flow",
                    "discover", "result", "KO", "value", errorEnvelope.getMessage());
            ToastUtils.showToastShort(this, errorEnvelope.getMessage());
          }
        });

    environment().getApiOnce()
        .acceptDiscover(user_id, priceSpent)
        .compose(Transformers.pipeApiErrorsTo(error))
        .compose(Transformers.neverError())
        .compose(Transformers.observeForUI())
        .to(autoDisposable(getScopeProvider()))
        .subscribe(matchId -> {
          dismissLoadingDialog();

          environment().getAnalytics()
              .track(Events.PAYMENT_TRACK_CONSUMING_PREMIUM_RESULT, "flow",
                  "discover", "result", "OK");
          // Deducts the same price that was sent to the API.
          decreaseWalletByPrice("discover", priceSpent);
          // Requests connections changed since the last loading timestamp held in shared
          // preferences.
          OnceNetwork.getInstance()
              .connectionsTimestamp(
                  SharedPrefsUtils.getInstance().getLastConnectionsLoading());
          environment().getAnalytics()
              .track(Events.PREMIUMS_TRACK_DISCOVER_SUCCESS, "price", String.valueOf(priceSpent));
          // Subscribers receive the new match id.
          mEventBus.post(
              new PurchaseSucessFullyFinished("discover", matchId.getMatchId()));
        });
  }

  /**
   * Forbidden errors open the purchase flow with request code 37 and empty extras, since nothing
   * else is needed to retry.
   */
  private void consumeMorePickOnOnce() {
    showLoadingDialog(false);
    PublishSubject<ErrorEnvelope> error = PublishSubject.create();
    error.compose(Transformers.observeForUI())
        .to(autoDisposable(getScopeProvider()))
        .subscribe(errorEnvelope -> {
          dismissLoadingDialog();

          if (errorEnvelope.isForbidden()) {
            displayPurchaseFlow("more_pick", 37,
                new InAppExtras());
          } else {
            environment().getAnalytics()
                .track(Events.PAYMENT_TRACK_CONSUMING_PREMIUM_RESULT, "flow",
                    "more_pick", "result", "KO", "value", errorEnvelope.getMessage());
            ToastUtils.showToastShort(this, errorEnvelope.getMessage());
          }
        });

    environment().getApiOnce()
        .pickMore()
        .compose(Transformers.pipeApiErrorsTo(error))
        .compose(Transformers.neverError())
        .compose(Transformers.observeForUI())
        .to(autoDisposable(getScopeProvider()))
        .subscribe(pickListResult -> {
          dismissLoadingDialog();

          environment().getAnalytics()
              .track(Events.PAYMENT_TRACK_CONSUMING_PREMIUM_RESULT, "flow",
                  "more_pick", "result", "OK");
          // The charge happens whatever the returned list holds; the congratulation dialog and the
          // bus event follow only for a non-empty list.
          decreaseWallet("more_pick");
          environment().getAnalytics().track(Events.PREMIUMS_TRACK_MORE_PICK_SUCCESS);
          if (pickListResult.getUsers() != null && pickListResult.getUsers().size() > 0) {
            // Example: three returned users give the congratulation title formatted with 3, shown
            // with the first user.
            String title = getString(R.string.com_valrelor_strings_label_picktomorrow_more_congratulations_title,
                pickListResult.getUsers().size());
            displayCongratzDialog(pickListResult.getUsers().get(0), null, title, null);
            mEventBus.post(
                new PurchaseSucessFullyFinished("more_pick", pickListResult));
          }
        });
  }

  /**
   * Request code 38 retries with empty extras. Success is announced only to Rx UI bus subscribers
   * through MoreRatingSuccessUIEvent, with no dialog shown here.
   */
  private void consumeMoreRatingOnOnce() {
    showLoadingDialog(false);
    PublishSubject<ErrorEnvelope> error = PublishSubject.create();
    error.compose(Transformers.observeForUI())
        .to(autoDisposable(getScopeProvider()))
        .subscribe(errorEnvelope -> {
          dismissLoadingDialog();
          if (errorEnvelope.isForbidden()) {
            displayPurchaseFlow("more_rating", 38,
                new InAppExtras());
          } else {
            environment().getAnalytics()
                .track(Events.PAYMENT_TRACK_CONSUMING_PREMIUM_RESULT, "flow",
                    "more_rating", "result", "KO", "value", errorEnvelope.getMessage());
            ToastUtils.showToastShort(this, errorEnvelope.getMessage());
          }
        });

    environment().getApiOnce()
        .rateMore()
        .compose(Transformers.pipeApiErrorsTo(error))
        .compose(Transformers.neverError())
        .compose(Transformers.observeForUI())
        .to(autoDisposable(getScopeProvider()))
        .subscribe(empty -> {
          dismissLoadingDialog();
          environment().getAnalytics()
              .track(Events.PAYMENT_TRACK_CONSUMING_PREMIUM_RESULT, "flow", "more_rating",
                  "result", "OK");
          decreaseWallet("more_rating");
          environment().getAnalytics().track(Events.PREMIUMS_TRACK_MORE_RATING_SUCCESS);
          environment().getRxEventUIBus().inAppPayment().send(new MoreRatingSuccessUIEvent());
        });
  }

  private void consumeChatRequestOnOnce(final UserRating userRating) {
    showLoadingDialog(false);
    PublishSubject<ErrorEnvelope> error = PublishSubject.create();
    error.compose(Transformers.observeForUI())
        .to(autoDisposable(getScopeProvider()))
        .subscribe(errorEnvelope -> {
          dismissLoadingDialog();

          if (errorEnvelope.isForbidden()) {
            // Curated users buy under their own type. Example: curated type "x" opens the purchase
            // flow for "curated_user_x", while others use "chat_request"; either way the rating
            // travels with request code 39.
            displayPurchaseFlow(userRating.getCuratedType() != null
                    ? "curated_user_" + userRating.getCuratedType()
                    : "chat_request", 39,
                new InAppExtras(userRating));
          } else {
            environment().getAnalytics()
                .track(Events.PAYMENT_TRACK_CONSUMING_PREMIUM_RESULT, "flow",
                    "chat_request", "result", "KO", "value", errorEnvelope.getMessage());
            ToastUtils.showToastShort(this, errorEnvelope.getMessage());
          }
        });

    // A curated type selects likeCuratedUser instead of sendChatRequest. Both branches send the
    // rating's own chat request price and deduct that same price on success.
    if (userRating.getCuratedType() != null) {
      environment().getApiOnce()
          .likeCuratedUser(userRating.getCuratedType(), userRating.getId(),
              userRating.getChatRequest().getPrice())
          .compose(Transformers.pipeApiErrorsTo(error))
          .compose(Transformers.neverError())
          .compose(Transformers.observeForUI())
          .to(autoDisposable(getScopeProvider()))
          .subscribe(empty -> {
            dismissLoadingDialog();
            environment().getAnalytics()
                .track(Events.PAYMENT_TRACK_CONSUMING_PREMIUM_RESULT, "flow",
                    "chat_request", "result", "OK");
            decreaseWalletByPrice("chat_request", userRating.getChatRequest().getPrice());
            // For curated users, SendChatRequestSuccessUIEvent is sent through the Runnable, only
            // when the congratulation button is pressed. The plain branch sends it right after
            // showing the dialog.
            displayCongratzDialog(userRating,
                (GenderPredicate.isAMan(userRating)
                    ? getString(R.string.com_valrelor_strings_label_dialog_congratz_send_chat_request_him)
                    : getString(R.string.com_valrelor_strings_label_dialog_congratz_send_chat_request)),
                () -> environment().getRxEventUIBus()
                    .inAppPayment()
                    .send(new SendChatRequestSuccessUIEvent(userRating)));
            environment().getAnalytics().track(Events.PREMIUMS_TRACK_CHAT_REQUEST_SUCCESS);
            mEventBus.post(new PurchaseSucessFullyFinished("chat_request"));
          });
    } else {
      environment().getApiOnce()
          .sendChatRequest(userRating.getId(), userRating.getChatRequest().getPrice())
          .compose(Transformers.pipeApiErrorsTo(error))
          .compose(Transformers.neverError())
          .compose(Transformers.observeForUI())
          .to(autoDisposable(getScopeProvider()))
          .subscribe(responseBody -> {
            dismissLoadingDialog();
            environment().getAnalytics()
                .track(Events.PAYMENT_TRACK_CONSUMING_PREMIUM_RESULT, "flow",
                    "chat_request", "result", "OK");
            decreaseWalletByPrice("chat_request", userRating.getChatRequest().getPrice());
            displayCongratzDialog(userRating, GenderPredicate.isAMan(userRating)
                ? getString(R.string.com_valrelor_strings_label_dialog_congratz_send_chat_request_him)
                : getString(R.string.com_valrelor_strings_label_dialog_congratz_send_chat_request));
            environment().getAnalytics().track(Events.PREMIUMS_TRACK_CHAT_REQUEST_SUCCESS);
            mEventBus.post(new PurchaseSucessFullyFinished("chat_request"));
            environment().getRxEventUIBus()
                .inAppPayment()
                .send(new SendChatRequestSuccessUIEvent(userRating));
          });
    }
  }

  /**
   * Shows no loading dialog of its own, so the dismissLoadingDialog calls close only one opened
   * elsewhere and otherwise do nothing. Errors are reported with getError() rather than
   * getMessage(), and forbidden uses request code 47 with the user id.
   */
  private void consumeGetAnotherMatchNow(final String userId) {
    PublishSubject<ErrorEnvelope> error = PublishSubject.create();
    error.compose(Transformers.observeForUI())
        .to(autoDisposable(getScopeProvider()))
        .subscribe(errorEnvelope -> {
          dismissLoadingDialog();

          if (errorEnvelope.isForbidden()) {
            displayPurchaseFlow("match_now", 47,
                new InAppExtras(userId));
          } else {
            environment().getAnalytics()
                .track(Events.PAYMENT_TRACK_CONSUMING_PREMIUM_RESULT, "flow",
                    "match_now", "result", "KO", "value", errorEnvelope.getError());
            ToastUtils.showToastShort(this, errorEnvelope.getError());
          }
        });

    environment().getApiOnce()
        .buyGetAnotherMatchNow(userId)
        .compose(Transformers.pipeApiErrorsTo(error))
        .compose(Transformers.neverError())
        .compose(Transformers.observeForUI())
        .to(autoDisposable(getScopeProvider()))
        .subscribe(matchResult -> {
          dismissLoadingDialog();
          environment().getAnalytics()
              .track(Events.PAYMENT_TRACK_CONSUMING_PREMIUM_RESULT, "flow",
                  "match_now", "result", "OK");
          // Subscribers of GetAnotherMatchNowSuccessUIEvent receive the match returned by the
          // purchase.
          decreaseWallet("match_now");
          environment().getAnalytics().track(Events.PREMIUMS_TRACK_NEW_GET_ANOTHER_SUCCESS);
          environment().getRxEventUIBus()
              .inAppPayment()
              .send(new GetAnotherMatchNowSuccessUIEvent(matchResult.getMatch()));
        });
  }

  /**
   * Same shape as the match-now consumption, with request code 48 and empty extras. On success the
   * returned result is not read; OnceNetwork is asked for the match instead.
   */
  private void consumeInstantMatchNow() {
    PublishSubject<ErrorEnvelope> error = PublishSubject.create();
    error.compose(Transformers.observeForUI())
        .to(autoDisposable(getScopeProvider()))
        .subscribe(errorEnvelope -> {
          dismissLoadingDialog();
          if (errorEnvelope.isForbidden()) {
            displayPurchaseFlow("instant_match_now", 48,
                new InAppExtras());
          } else {
            environment().getAnalytics()
                .track(Events.PAYMENT_TRACK_CONSUMING_PREMIUM_RESULT, "flow",
                    "instant_match_now", "result", "KO", "value", errorEnvelope.getError());
            ToastUtils.showToastShort(this, errorEnvelope.getError());
          }
        });

    environment().getApiOnce()
        .buyInstantMatchNow()
        .compose(Transformers.pipeApiErrorsTo(error))
        .compose(Transformers.neverError())
        .compose(Transformers.observeForUI())
        .to(autoDisposable(getScopeProvider()))
        .subscribe(matchResult -> {
          dismissLoadingDialog();
          environment().getAnalytics()
              .track(Events.PAYMENT_TRACK_CONSUMING_PREMIUM_RESULT, "flow",
                  "instant_match_now", "result", "OK");
          decreaseWallet("instant_match_now");
          environment().getAnalytics().track(Events.PREMIUMS_TRACK_INSTANT_MATCH_NOW_SUCCESS);
          OnceNetwork.getInstance().match();
        });
  }

  /**
   * Purple variant for charms and gifts; the button listener just closes the dialog. Like the
   * other congratulation dialogs, it is shown under CONGRATZ_DIALOG outside DialogHandler.
   */
  public void displayCongratzDialogCharm(final User user, final String description,
      final String successMessage, final String matchDate) {
    CongratzDialogFragment congratzDialogFragment = new CongratzDialogFragment();
    congratzDialogFragment.setTint(R.drawable.circle_bg_purple_gradient_no_border);
    congratzDialogFragment.setBtnBg(R.drawable.bg_purple_gradient_no_border);
    congratzDialogFragment.setUserPickedMessageAndDate(
        environment().getCurrentAppConfig().pictureBaseUrl(), user, description, successMessage, matchDate, this);
    congratzDialogFragment.setCongratzDialogFragmentListener(user1 -> {
      congratzDialogFragment.cancel();
    });
    congratzDialogFragment.show(getSupportFragmentManager(), CONGRATZ_DIALOG);
  }

  /**
   * Green variant for picks and more picks, built from a User with an optional description and
   * match date.
   */
  public void displayCongratzDialog(final User user, final String description,
      final String successMessage, final String matchDate) {
    CongratzDialogFragment congratzDialogFragment = new CongratzDialogFragment();
    congratzDialogFragment.setTint(R.drawable.circle_bg_green_gradient_no_border);
    congratzDialogFragment.setBtnBg(R.drawable.bg_green_gradient_no_border);
    congratzDialogFragment.setUserPickedMessageAndDate(
        environment().getCurrentAppConfig().pictureBaseUrl(), user, description, successMessage, matchDate, this);
    congratzDialogFragment.setCongratzDialogFragmentListener(user1 -> {
      congratzDialogFragment.cancel();
    });
    congratzDialogFragment.show(getSupportFragmentManager(), CONGRATZ_DIALOG);
  }

  /**
   * Red rating variant used after a plain chat request, without a match date.
   */
  public void displayCongratzDialog(final UserRating userRating, final String successMessage) {
    final CongratzDialogFragment congratzDialogFragment = new CongratzDialogFragment();
    congratzDialogFragment.setUserRating(userRating, successMessage);
    congratzDialogFragment.setBtnBg(R.drawable.bg_red_gradient_no_border);
    congratzDialogFragment.setCongratzDialogFragmentListener(user -> {
      congratzDialogFragment.cancel();
    });
    congratzDialogFragment.setTint(R.drawable.circle_bg_red_gradient_no_border);
    congratzDialogFragment.show(getSupportFragmentManager(), CONGRATZ_DIALOG);
  }

  /**
   * The dialog is cancelled before the optional action runs; a null action just closes it.
   */
  public void displayCongratzDialog(final UserRating userRating, final String successMessage,
      final Runnable optionalAction) {
    final CongratzDialogFragment congratzDialogFragment = new CongratzDialogFragment();
    congratzDialogFragment.setUserRating(userRating, successMessage);
    congratzDialogFragment.setBtnBg(R.drawable.bg_red_gradient_no_border);
    congratzDialogFragment.setTint(R.drawable.circle_bg_red_gradient_no_border);
    congratzDialogFragment.setCongratzDialogFragmentListener(user -> {
      congratzDialogFragment.cancel();
      if (optionalAction != null) {
        optionalAction.run();
      }
    });
    congratzDialogFragment.show(getSupportFragmentManager(), CONGRATZ_DIALOG);
  }

  /**
   * Green rating variant with a match date, used after picking from a rating.
   */
  public void displayCongratzDialog(final UserRating userRating, final String successMessage,
      final String matchDate) {
    final CongratzDialogFragment congratzDialogFragment = new CongratzDialogFragment();
    congratzDialogFragment.setUserRating(userRating, successMessage, matchDate, this);
    congratzDialogFragment.setBtnBg(R.drawable.bg_green_gradient_no_border);
    congratzDialogFragment.setTint(R.drawable.circle_bg_green_gradient_no_border);
    congratzDialogFragment.setCongratzDialogFragmentListener(user -> {
      congratzDialogFragment.cancel();
    });
    congratzDialogFragment.show(getSupportFragmentManager(), CONGRATZ_DIALOG);
  }

  /**
   * Completes the purchase round trip started by displayPurchaseFlow and the detail screens. On
   * RESULT_OK the request code chooses the consume method to rerun; cases that read InAppExtras
   * need the result intent, while 37, 38 and 48 retry without data. Any result code other than
   * RESULT_OK and 1 does nothing.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case 33:
          environment().getAnalytics()
              .track(Events.PAYMENT_TRACK_RESTORE_PREMIUM_FLOW, "flow", "pick");
          if (data != null) {
            // Retries the pick with the user id saved in InAppExtras; that user must still be in
            // the local database.
            InAppExtras inAppExtras = data.getParcelableExtra("KEY_EXTRAS");
            consumePickTomorrowOnOnce(inAppExtras.getUserId());
          }
          break;
        case 34:
          environment().getAnalytics()
              .track(Events.PAYMENT_TRACK_RESTORE_PREMIUM_FLOW, "flow", "message");

          if (data != null) {
            InAppExtras inAppExtras = data.getParcelableExtra("KEY_EXTRAS");
            // A null match makes consumeLikeMessageOnOnce look the match up by the saved id.
            consumeLikeMessageOnOnce(null, inAppExtras.getMatchId(), inAppExtras.getMessage(),
                inAppExtras.getExtraId(), inAppExtras.isFromLikeFlow());
          }
          break;
        case 36:
          environment().getAnalytics()
              .track(Events.PAYMENT_TRACK_RESTORE_PREMIUM_FLOW, "flow", "discover");

          if (data != null) {
            InAppExtras inAppExtras = data.getParcelableExtra("KEY_EXTRAS");
            // The price saved at the first attempt is reused for the retry.
            consumeDiscoverOnOnce(inAppExtras.getUserId(), inAppExtras.getCrPrice());
          }
          break;
        case 37:
          environment().getAnalytics()
              .track(Events.PAYMENT_TRACK_RESTORE_PREMIUM_FLOW, "flow", "more_pick");
          consumeMorePickOnOnce();
          break;
        case 38:
          environment().getAnalytics()
              .track(Events.PAYMENT_TRACK_RESTORE_PREMIUM_FLOW, "flow", "more_rating");
          consumeMoreRatingOnOnce();
          break;
        case 39:
          environment().getAnalytics()
              .track(Events.PAYMENT_TRACK_RESTORE_PREMIUM_FLOW, "flow", "chat_request");
          if (data != null) {
            InAppExtras inAppExtras = data.getParcelableExtra("KEY_EXTRAS");
            consumeChatRequestOnOnce(inAppExtras.getUserRating());
          }
          break;
        case 47:
          environment().getAnalytics()
              .track(Events.PAYMENT_TRACK_RESTORE_PREMIUM_FLOW, "flow", "match_now");
          if (data != null) {
            InAppExtras inAppExtras = data.getParcelableExtra("KEY_EXTRAS");
            consumeGetAnotherMatchNow(inAppExtras.getUserId());
          }
          break;
        // Codes 56 and 57 come from the detail screens opened by the pick and match-now flows.
        // They return a plain KEY_USER_ID and are not tracked as restores.
        case 56:
          if (data != null) {
            consumePickTomorrowOnOnce(data.getStringExtra("KEY_USER_ID"));
          }
          break;
        case 57:
          if (data != null) {
            consumeGetAnotherMatchNow(data.getStringExtra("KEY_USER_ID"));
          }
          break;
        case 48:
          environment().getAnalytics()
              .track(Events.PAYMENT_TRACK_RESTORE_PREMIUM_FLOW, "flow", "instant_match_now");
          consumeInstantMatchNow();
          break;
        default:
          break;
      }
    } else if (resultCode == 1) {
      // A result code of 1 sends the user to the in-app plan picker, using the KEY_FROM type and
      // KEY_EXTRAS from the returned intent and keeping the same request code for the next result.
      environment().getRouter()
          .goToInAppPickPlan(this, data.getStringExtra("KEY_FROM"), requestCode,
              (InAppExtras) data.getParcelableExtra("KEY_EXTRAS"));
    }
  }
}
