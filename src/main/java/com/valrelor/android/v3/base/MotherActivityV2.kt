/*
 * Shared base of the v3 screens. EventBus registration lasts only while the activity is resumed;
 * back presses are queued and handled on the main thread while it is started; each resume clears
 * notifications and reconnects the chat socket. Dialog fragments are saved and restored across
 * recreation, with their listeners attached again. Start*Flow events open payment dialogs whose
 * choices lead to the consume* methods. Each consume call shows a loading dialog, calls the API,
 * and on success charges the local wallet and posts success events; a forbidden reply opens a
 * purchase screen whose result, under the same request code, reaches onActivityResult and runs the
 * consumption again.
 */
package com.valrelor.android.v3.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.batch.android.Batch
import com.valrelor.android.OnceApplication
import com.valrelor.android.OnceApplicationGraph
import com.valrelor.android.R
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.OLog
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.payment.InAppExtras
import com.valrelor.android.libs.predicates.FeaturesPredicate
import com.valrelor.android.libs.predicates.GenderPredicate
import com.valrelor.android.libs.rx.Irrelevant
import com.valrelor.android.libs.rx.bus.events.GetAnotherMatchNowSuccessUIEvent
import com.valrelor.android.libs.rx.bus.events.MoreRatingSuccessUIEvent
import com.valrelor.android.libs.rx.bus.events.PickTomorrowSuccessUIEvent
import com.valrelor.android.libs.rx.bus.events.SendChatRequestSuccessUIEvent
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.libs.utils.DialogHandler
import com.valrelor.android.libs.utils.MessageExtraUtils
import com.valrelor.android.libs.utils.SharedPrefsUtils
import com.valrelor.android.libs.utils.StringUtils
import com.valrelor.android.libs.utils.ToastUtils
import com.valrelor.android.libs.utils.UserUtils
import com.valrelor.android.libs.utils.VariousUtils
import com.valrelor.android.models.UserRating
import com.valrelor.android.models.appconfig.MessageExtra
import com.valrelor.android.models.chat.CrownsReceivedPushInfo
import com.valrelor.android.models.chat.Message
import com.valrelor.android.models.enums.Gender
import com.valrelor.android.models.enums.InterestedIn
import com.valrelor.android.models.match.Match
import com.valrelor.android.models.match.User
import com.valrelor.android.models.user.UserMinInfo
import com.valrelor.android.network.push.OnceFcmMessageService
import com.valrelor.android.network.webservices.OnceNetwork
import com.valrelor.android.network.webservices.exceptions.UnauthorizedException
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope
import com.valrelor.android.network.websocket.ChatHelper
import com.valrelor.android.network.websocket.OnceChatMessagesHandler
import com.valrelor.android.network.websocket.ReconnectingWebSocket
import com.valrelor.android.ui.OnceUiEvents
import com.valrelor.android.ui.customview.OnceNotificationRelativeLayout
import com.valrelor.android.ui.fragments.dialogs.CongratzDialogFragment
import com.valrelor.android.ui.fragments.dialogs.ConnectedDialogFragment
import com.valrelor.android.ui.fragments.dialogs.CrownsReceivedDialogFragment
import com.valrelor.android.ui.fragments.dialogs.InAppPaymentDialogFragment
import com.valrelor.android.ui.fragments.dialogs.LoadingDialogFragment
import com.valrelor.android.ui.fragments.dialogs.MultiChoiceDialogFragment
import com.valrelor.android.ui.fragments.dialogs.SendLikeMessageExtrasPremiumDialogFragment
import com.valrelor.android.ui.fragments.dialogs.SendLikeMessagePremiumDialogFragment
import com.valrelor.android.ui.fragments.dialogs.basedialogs.MotherDialogFragment
import com.valrelor.android.v3.features.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import de.greenrobot.event.EventBus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Locale

/**
 * Base of the v3 activities: environment, back handling, dialogs (loading, multi choice,
 * congratulations, in-app payment), EventBus in-app notifications and the crown spends
 * (consume*OnOnce) with their retry after a purchase. Port of ui/activities/MotherActivity on
 * AppCompatActivity; replies and message details go through MotherViewModelV2.
 */
@AndroidEntryPoint
abstract class MotherActivityV2 : Hilt_MotherActivityV2() {

    /**
     * Set in onCreate. Every use goes through ?., so events posted before then are simply not
     * sent.
     */
    var mEventBus: EventBus? = null
    /**
     * Tracks the single main dialog; its dialog and isDialogVisible feed the
     * LAST_DIALOG_FRAGMENT_STATE save and restore.
     */
    var mDialogHandler: DialogHandler? = null
    /**
     * Non-null while a loading dialog added by showLoadingDialog is showing; it is the gate that
     * keeps a second one from being added.
     */
    private var mLoadingDialog: LoadingDialogFragment? = null
    /**
     * Kept only so that dismissMultiChoiceDialog can cancel the last one shown; it is not saved
     * across recreation.
     */
    private var mMultiChoiceDialogFragment: MultiChoiceDialogFragment? = null
    /**
     * Non-null from displaySendPremiumMessage until its listener fires; while it is added it is
     * saved, and it is reattached in onCreate.
     */
    private var mSendLikeMessageDialogFragment: SendLikeMessagePremiumDialogFragment? = null
    private var mSendLikeMessageExtrasDialogFragment: SendLikeMessageExtrasPremiumDialogFragment? = null

    /**
     * Created lazily on first access, which is the observe call in onCreate, from the store and
     * factory given by the two lambda classes, so it is scoped to this activity.
     */
    private val motherViewModel: MotherViewModelV2 by ViewModelLazy(
        MotherViewModelV2::class,
        MotherActivityV2ViewModelStoreLambda(this),
        MotherActivityV2ViewModelFactoryLambda(this),
        { defaultViewModelCreationExtras }
    )

    /**
     * Back requests are consumed on the main thread while the activity is started.
     */
    private val mBack = PublishSubject.create<Irrelevant>()

    /**
     * True from onResume to onPause.
     */
    var isOnForeground = false
        /**
         * Only onResume and onPause change it; showLoadingDialog and showMultiChoiceDialog do
         * nothing while it is false.
         */
        private set

    /**
     * When false (splash), the chat socket is not connected when the activity resumes.
     */
    private var chatEnabled = true

    /**
     * Created on the first consume call. AutoDispose ends each subscription at the event that
     * closes the state current when it subscribed: a call made while resumed is dropped on
     * ON_PAUSE, and one replayed from onActivityResult, while only started, is dropped on ON_STOP.
     */
    val scopeProvider: AndroidLifecycleScopeProvider by lazy {
        AndroidLifecycleScopeProvider.from(this)
    }

    fun getDialogFactory(): DialogHandler? = mDialogHandler

    /**
     * Read on every onResume, so it must be set before the resume whose reconnect it should block.
     */
    fun setChatEnabled(enabled: Boolean) {
        chatEnabled = enabled
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first. It injects this activity and restores the fragment manager's
        // fragments, which getFragment below looks up by the saved keys.
        super.onCreate(savedInstanceState)
        OLog.v(toString(), "onCreate")
        mDialogHandler = DialogHandler(supportFragmentManager)

        // Dialogs are restored by the keys onSaveInstanceState writes; their listeners are set again.
        if (savedInstanceState != null) {
            // The key exists only if onSaveInstanceState found a visible dialog; displayDialog
            // makes that fragment the handler's current dialog again.
            if (savedInstanceState.containsKey(LAST_DIALOG_FRAGMENT_STATE)) {
                val previousDialog = supportFragmentManager.getFragment(
                    savedInstanceState, LAST_DIALOG_FRAGMENT_STATE
                ) as MotherDialogFragment?
                if (previousDialog != null) {
                    mDialogHandler?.displayDialog(previousDialog)
                }
            }
            (mDialogHandler?.dialog as? InAppPaymentDialogFragment)?.let { setInAppDialogFragmentListener(it) }
            (mDialogHandler?.dialog as? ConnectedDialogFragment)?.let { setConnectedDialogListener(it) }
            // Restored fragments come back without their lambda listeners, so each one is attached
            // again at once.
            if (savedInstanceState.containsKey(SEND_MESSAGE_DIALOG_FRAGMENT_STATE)) {
                mSendLikeMessageDialogFragment = supportFragmentManager.getFragment(
                    savedInstanceState, SEND_MESSAGE_DIALOG_FRAGMENT_STATE
                ) as SendLikeMessagePremiumDialogFragment?
                setSendLikeMessageDialogFragmentListener()
            }
            if (savedInstanceState.containsKey(SEND_MESSAGE_EXTRAS_DIALOG_FRAGMENT_STATE)) {
                mSendLikeMessageExtrasDialogFragment = supportFragmentManager.getFragment(
                    savedInstanceState, SEND_MESSAGE_EXTRAS_DIALOG_FRAGMENT_STATE
                ) as SendLikeMessageExtrasPremiumDialogFragment?
                setSendLikeMessageExtrasDialogFragmentListener()
            }
        }
        // The default bus is process-wide; this activity registers only in onResume.
        mEventBus = EventBus.getDefault()

        // The observer is bound to this activity's lifecycle, so view model actions reach
        // handleMotherAction only while it is started.
        motherViewModel.actions.observe(this) { action -> handleMotherAction(action) }

        // A crowns push opens the activity with the number of crowns received.
        val extras = intent.extras
        // 0 is only the fallback of getIntExtra; containsKey already guarantees the extra exists.
        if (extras != null && extras.containsKey("KEY_NUMBER_OF_CROWNS")) {
            displayCrownsReceivedDialog(intent.getIntExtra("KEY_NUMBER_OF_CROWNS", 0))
        }
        // A Batch in-app message is held back while do-not-disturb is on.
        if (!Batch.Messaging.isDoNotDisturbEnabled() && Batch.Messaging.hasPendingMessage()) {
            // popPendingMessage can still return null, so show runs only when there is a message.
            Batch.Messaging.popPendingMessage()?.let { Batch.Messaging.show(this, it) }
        }
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        OLog.v(toString(), "onStart")
        // Resubscribed on every onStart and disposed on ON_STOP.
        mBack.observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_STOP)))
            .subscribe { goBack() }
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Set after super.onResume, so dialogs shown from resume-time events already see the
        // activity as foreground.
        isOnForeground = true
        OLog.v(toString(), "onResume")
        // Each resume clears pending system notifications, both pushed and chat or typing ones.
        OnceFcmMessageService.cleanNotification(this, true)
        OnceChatMessagesHandler.cleanChatNotification(this, true)
        OnceChatMessagesHandler.cleanTypingNotification(this)
        // Sticky events posted while paused are delivered now.
        if (mEventBus?.isRegistered(this) == false) {
            mEventBus?.registerSticky(this)
        }
        // A reconnect is tried only from DISCONNECTED; a socket that is still connecting or
        // connected is left alone, so repeated resumes do not open a second connection.
        if (chatEnabled && ChatHelper.getInstance(this).connectionStatus == ReconnectingWebSocket.ConnectionStatus.DISCONNECTED) {
            ChatHelper.getInstance(this).connect()
        }
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        isOnForeground = false
        OLog.v(toString(), "onPause")
        // Only the resumed activity shows in-app notifications and flow dialogs.
        mEventBus?.unregister(this)
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mDialogHandler?.let {
            if (it.isDialogVisible) {
                // isDialogVisible implies the handler holds a dialog, which is why dialog is
                // asserted non-null.
                supportFragmentManager.putFragment(outState, LAST_DIALOG_FRAGMENT_STATE, it.dialog!!)
            }
        }
        mSendLikeMessageDialogFragment?.let {
            // putFragment needs a fragment attached to this manager, so a send dialog that was
            // already closed but still referenced is not saved.
            if (it.isAdded) supportFragmentManager.putFragment(outState, SEND_MESSAGE_DIALOG_FRAGMENT_STATE, it)
        }
        mSendLikeMessageExtrasDialogFragment?.let {
            if (it.isAdded) supportFragmentManager.putFragment(outState, SEND_MESSAGE_EXTRAS_DIALOG_FRAGMENT_STATE, it)
        }
    }

    @CallSuper
    override fun onBackPressed() {
        // A back press is only queued. The onStart subscription performs it on the main thread,
        // and a press made while stopped is lost because PublishSubject does not replay.
        back()
    }

    /**
     * Go back. This method can be called safely from any thread.
     */
    fun back() {
        mBack.onNext(Irrelevant.INSTANCE)
    }

    /**
     * The custom transition as an <enter, exit> pair, or null for none.
     */
    protected open fun exitTransition(): Pair<Int, Int>? = null

    /**
     * super.onBackPressed must run first; overridePendingTransition applies to the transition the
     * finish just started.
     */
    private fun goBack() {
        super.onBackPressed()
        exitTransition()?.let { overridePendingTransition(it.first, it.second) }
    }

    // -- convenience accessors

    protected fun application() = getApplication() as OnceApplication

    /**
     * The application graph is read again on every call; every environment() use in this class
     * goes through this cast.
     */
    protected fun component(): OnceApplicationGraph = application().component()

    fun environment(): Environment = component().environment()

    /**
     * Both reply outcomes close the loading dialog that launchReply opened. MatchDetailsSuccess
     * answers messageMatchDetails for a sender missing from the local database, and shows the
     * notification that could not be built directly.
     */
    private fun handleMotherAction(action: MotherViewModelV2.MotherViewModelActions) {
        when (action) {
            is MotherViewModelV2.MotherViewModelActions.ReplySuccess -> {
                if (action.displayConnectionPopup) {
                    // With a popup, the event carries the replied match; otherwise it is posted
                    // empty.
                    mEventBus?.post(OnceUiEvents.NewConnectionEvent(action.match))
                } else {
                    mEventBus?.post(OnceUiEvents.NewConnectionEvent())
                }
                dismissLoadingDialog()
            }
            is MotherViewModelV2.MotherViewModelActions.ReplyError -> {
                ToastUtils.showToastShort(this, action.errorMessage)
                dismissLoadingDialog()
            }
            is MotherViewModelV2.MotherViewModelActions.MatchDetailsSuccess ->
                showMessageNotification(action.message)
            is MotherViewModelV2.MotherViewModelActions.DisplayErrorMessages ->
                OLog.d("MotherActivityV2: ${action.errorMessage}")
            is MotherViewModelV2.MotherViewModelActions.UpdateConnectionsTimestamp -> Unit
            is MotherViewModelV2.MotherViewModelActions.UpdateMatchSuccess -> Unit
        }
    }

    /**
     * Closes the screen when a network call fails because the user is no longer authorized.
     */
    open fun onEventMainThread(event: OnceNetwork.OnceNetworkEvent<*>) {
        // Any pending network event whose exception is UnauthorizedException closes this screen
        // with its exit transition.
        if (event.exception is UnauthorizedException) {
            supportFinishAfterTransition()
        }
    }

    ///////////////////////
    //////PREMIUM PUSHES
    /////////////////////
    fun onEventMainThread(event: OnceUiEvents.LikePopUpDisplayMatchClicked) {
        // "likemessage" is the source label passed to the router with the match id.
        environment().router.goToMatchDetails(this, "likemessage", event.match.id, true)
    }

    protected fun launchReply(match: Match, reply: Boolean) {
        // The loading dialog opened here is closed by handleMotherAction on ReplySuccess or
        // ReplyError.
        showLoadingDialog()
        environment().analytics.track(Events.PREMIUMS_TRACK_LIKE_MESSAGES_REPLY)
        motherViewModel.reply(match, reply)
    }

    /**
     * Shows an in-app notification for a received message, except for typing messages and the
     * current user's own messages.
     */
    open fun onEventMainThread(message: Message) {
        if (message.message != null && !message.isTyping) {
            if (environment().currentUser.user.id != message.sender_id) {
                if (message.sender_id != null) {
                    // A sender found locally fills the name and picture at once; an unknown sender
                    // is resolved by the view model, and the notification appears later through
                    // MatchDetailsSuccess.
                    val sender = environment().onceDB.getUserById(message.sender_id)
                    if (sender != null) {
                        message.from = sender.firstName
                        message.image_url = UserUtils.getMainUserPictureUrl(
                            environment().currentAppConfig.pictureBaseUrl(), sender
                        )
                        // The text is already non-null here, but it can be empty; an empty string
                        // shows the typing label instead.
                        if (StringUtils.isEmpty(message.message)) {
                            message.message = getString(R.string.com_valrelor_strings_label_chat_istyping)
                        }
                        showMessageNotification(message)
                    } else {
                        motherViewModel.messageMatchDetails(message)
                    }
                }
            }
        }
    }

    private fun showMessageNotification(message: Message) {
        val notification = OnceNotificationRelativeLayout(this)
        notification.setTexts(message)
        notification.show(this)
        // A tap opens the chat of the message's match, tagged "inappnotification".
        notification.setOnClickListener {
            environment().analytics.track(Events.OTHERS_TRACK_IN_APP_NOTIFICATION, "type", "message")
            environment().router.goToChatMatch(
                this, "inappnotification", message.match_id, null, false, false, -1, true
            )
        }
    }

    fun onEventMainThread(event: OnceUiEvents.NewMatchEvent) {
        val notification = OnceNotificationRelativeLayout(this)
        notification.setTexts(event.message)
        notification.show(this)
        notification.setOnClickListener {
            // A tap opens MainActivity with the match id under "KEY_MATCH_ID".
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("KEY_MATCH_ID", event.message.match_id)
            ActivityCompat.startActivity(this, intent, null)
            environment().analytics.track(Events.OTHERS_TRACK_IN_APP_NOTIFICATION, "type", "match")
        }
    }

    fun onEventMainThread(event: OnceUiEvents.SimpleMessageInAppNotifcationEvent) {
        val notification = OnceNotificationRelativeLayout(this)
        notification.setTexts(event.message)
        // No click listener is set, so a tap does nothing beyond the layout's own behaviour.
        notification.show(this)
    }

    open fun onEventMainThread(event: OnceUiEvents.NewConnectionEvent) {
        // A connection event without a message shows no notification.
        if (event.message != null) {
            val notification = OnceNotificationRelativeLayout(this)
            notification.setTexts(event.message)
            notification.show(this)
            notification.setOnClickListener {
                if (event.message != null) {
                    environment().router.goToChatMatch(
                        this, "notifications", event.message.match_id, null, true, false, -1, false
                    )
                } else {
                    environment().router.goToChatMatch(
                        this, "notifications", event.match.id, null, true, false, -1, false
                    )
                }
            }
        }
    }

    fun onEventMainThread(event: OnceUiEvents.CrownsReceivedEvent) {
        // The crown count comes from the push info whenever a message is attached.
        if (event.message != null || event.nbCrowns > 0) {
            if (event.message != null) {
                // The push info's nb_crowns replaces the event's count: a message with 5 crowns
                // shows 5, whatever nbCrowns held. An event with no message and nbCrowns 0 shows
                // nothing.
                event.nbCrowns = (event.message.info as CrownsReceivedPushInfo).nb_crowns
            }
            displayCrownsReceivedDialog(event.nbCrowns)
        }
    }

    fun displayCrownsReceivedDialog(nbCrowns: Int) {
        // Goes through the dialog handler, so it replaces the current main dialog and is saved
        // with the state.
        mDialogHandler?.displayDialog(CrownsReceivedDialogFragment.newInstance(nbCrowns))
    }

    /**
     * Displays the connected dialog, unless it is already displayed for the same match.
     */
    fun onEventMainThread(event: OnceUiEvents.ShowNewConnectionEvent) {
        val current = mDialogHandler?.dialog
        // Example: a ConnectedDialogFragment for match A is showing and a second event for A
        // arrives; it is ignored. An event for match B replaces the dialog.
        if (current is ConnectedDialogFragment && current.match != null && current.match.id == event.match.id) {
            return
        }
        val connectedDialogFragment = ConnectedDialogFragment.newInstance(
            environment().currentUser.user, event.match, event.goToChat, event.messageReceived
        )
        // The listener is attached before display; onCreate attaches it again to a restored
        // instance.
        setConnectedDialogListener(connectedDialogFragment)
        environment().analytics.track(Events.MATCH_SCREEN_YOU_ARE_CONNECTED)
        mDialogHandler?.displayDialog(connectedDialogFragment)
    }

    open fun setConnectedDialogListener(connectedDialogListener: ConnectedDialogFragment) {
        // Any other combination, including goToChat without messageReceived, only asks listeners
        // to refresh the match display.
        connectedDialogListener.setConnectedDialogFragmentFragmentListener { goToChat, match, messageReceived ->
            // Opening the chat needs both goToChat and messageReceived.
            if (goToChat && messageReceived) {
                environment().router.goToChatMatch(
                    this@MotherActivityV2, "connections", match.id, null, false, false, -1, false
                )
            } else {
                mEventBus?.post(OnceUiEvents.RefreshMatchDisplayEvent())
            }
        }
    }

    fun showLoadingDialog() {
        // Cancelable by default; every consume call passes false, so the user cannot dismiss the
        // dialog while a purchase runs.
        showLoadingDialog(true)
    }

    fun showLoadingDialog(cancelable: Boolean) {
        // At most one loading dialog, and only while in the foreground.
        if (isOnForeground && mLoadingDialog == null) {
            val loadingDialog = LoadingDialogFragment()
            val args = Bundle()
            args.putBoolean("KEY_DIALOG_CANCELABLE", cancelable)
            loadingDialog.arguments = args
            mLoadingDialog = loadingDialog
            // commitAllowingStateLoss lets this run even after state was saved; the dialog is then
            // not restored on recreation, but the field still blocks new ones until
            // dismissLoadingDialog.
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(loadingDialog, LOADING_DIALOG_TAG)
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * Clearing the field is what allows showLoadingDialog to create a new dialog.
     */
    fun dismissLoadingDialog() {
        mLoadingDialog?.let {
            // dismissAllowingStateLoss tolerates a saved state in the same way; the field is
            // cleared either way.
            it.dismissAllowingStateLoss()
            mLoadingDialog = null
        }
    }

    fun showMultiChoiceDialog(
        title: String?,
        list: List<MultiChoiceDialogFragment.ChoiceValue>,
        multiChoiceDialogFragmentListener: MultiChoiceDialogFragment.MultiChoiceDialogFragmentListener
    ) {
        // The inner foreground check repeats the outer one, so a dialog is built and shown only
        // while resumed.
        if (isOnForeground) {
            val dialog = MultiChoiceDialogFragment.newInstance()
            dialog.setMultiChoiceDialogFragmentListener(multiChoiceDialogFragmentListener)
            dialog.addChoicesItems(list, title)
            // Overwritten on each call, so only the most recent dialog can be cancelled later.
            mMultiChoiceDialogFragment = dialog
            if (isOnForeground) {
                dialog.show(supportFragmentManager, MULTI_CHOICE_DIALOG_TAG)
            }
        }
    }

    fun reportUser(
        multiChoiceDialogFragmentListener: MultiChoiceDialogFragment.MultiChoiceDialogFragmentListener,
        from: String
    ) {
        // The "from" value only labels the analytics event; the listener handles the chosen reason
        // key.
        environment().analytics.track(Events.MATCH_SCREEN_REPORT_DIALOG, "from", from)
        // One choice per configured report reason, shown in upper case.
        val reasons = environment().currentAppConfig.reportReasons()
        val choiceValues = ArrayList<MultiChoiceDialogFragment.ChoiceValue>()
        for (key in reasons.keys) {
            val choiceValue = MultiChoiceDialogFragment.ChoiceValue()
            choiceValue.key = key
            // Each key comes from the map itself; the value text is upper-cased in the device
            // locale.
            choiceValue.text = reasons[key]!!.uppercase(Locale.getDefault())
            choiceValue.resourceDrawable = 0
            choiceValues.add(choiceValue)
        }
        showMultiChoiceDialog(null, choiceValues, multiChoiceDialogFragmentListener)
    }

    fun dismissMultiChoiceDialog() {
        // Cancels the most recent multi-choice dialog, even when that was shown for something
        // else.
        mMultiChoiceDialogFragment?.cancel()
    }

    fun onEventMainThread(event: OnceNetwork.DeleteDiscoverEvent) {
        // A discover deletion only ends the loading state here.
        dismissLoadingDialog()
    }

    fun onEventMainThread(event: OnceUiEvents.StartPickTomorrowFlow) {
        // The user is treated as a man if either the user or the rating says so; with neither
        // present, the "her" label is used.
        val pickMessage = if ((event.user != null && GenderPredicate.isAMan(event.user)) ||
            (event.userRating != null && GenderPredicate.isAMan(event.userRating))
        ) {
            getString(R.string.com_valrelor_strings_button_premium_picktomorrow_pick_him)
        } else {
            getString(R.string.com_valrelor_strings_button_premium_picktomorrow_pick_her)
        }
        environment().analytics.track(Events.PREMIUMS_TRACK_PICK_TOMORROW_STARTED, "from", event.from)
        // Request code 56 returns here with "KEY_USER_ID" and starts the pick consumption.
        environment().router.goToMatchUserDetails(
            this, "pick", event.user, pickMessage, environment().currentPrices.creditsByPremium("pick"), 56
        )
    }

    fun onEventMainThread(event: OnceUiEvents.StartGetAnotherMatchNowFlow) {
        val buttonLabel = if (event.user != null && GenderPredicate.isAMan(event.user)) {
            getString(R.string.com_valrelor_strings_button_premium_picktomorrow_pick_him)
        } else {
            getString(R.string.com_valrelor_strings_button_premium_picktomorrow_pick_her)
        }
        environment().analytics.track(Events.PREMIUMS_TRACK_NEW_GET_ANOTHER_STARTED)
        // Request code 57 returns here with "KEY_USER_ID" and starts the get-another-match consumption.
        environment().router.goToMatchUserDetails(
            this, "match_now", event.user, buttonLabel, environment().currentPrices.creditsByPremium("match_now"), 57
        )
    }

    fun onEventMainThread(event: OnceUiEvents.StartLikeMessageFlow) {
        // The branches are tried in order: charm dialog, then the send dialog directly once the
        // counter is past 2, then the gift dialog, then the plain paid message. Example: with
        // extras on, charm off and counter 2, the gift dialog shows and the counter becomes 3; the
        // next event goes straight to the send dialog without counting.
        val featureMessageExtra = environment().currentAppConfig.features().featureMessageExtra
        // A gray background marks a dialog opened from the like flow; 0 means none.
        val backgroundScreen = if (event.fromLikeFlow) R.color.com_valrelor_color_chat_bubble_background_gray else 0
        // Gender is compared to "m" ignoring case; anything else picks the "her" strings.
        val isMan = event.user.gender.equals("m", ignoreCase = true)
        if (featureMessageExtra.isCharmEnable) {
            // The charm dialog also raises the counter, so turning charm off later can skip the
            // gift dialog at once.
            SharedPrefsUtils.getInstance().increaseGiftsPopupDisplayCount()
            val title = getString(
                if (isMan) R.string.com_valrelor_strings_label_premium_message_grab_his_attention
                else R.string.com_valrelor_strings_label_premium_message_grab_her_attention
            )
            val caption = getString(
                if (isMan) R.string.com_valrelor_strings_label_premium_message_send_him_charm_notified
                else R.string.com_valrelor_strings_label_premium_message_send_her_charm_notified
            )
            val action = getString(R.string.com_valrelor_strings_label_dialog_send_a_charm)
            // The button shows the price of the first configured message extra.
            val inAppPaymentDialogFragment = InAppPaymentDialogFragment.Builder().openedFrom(event.from)
                .backgroundScreen(backgroundScreen)
                .largeIcon(0, R.drawable.background_round_shape_white)
                .smallIcon(R.drawable.ic_crown2, R.drawable.circle_bg_purple_gradient_no_border)
                .text(title, caption, null)
                .firstButton(
                    "message", environment().currentAppConfig.messageExtras()[0].price, action,
                    R.drawable.ic_new_crown, R.drawable.bg_purple_gradient_no_border
                )
                .match(event.match).flow(false, event.fromLikeFlow).createNewInstance()
            environment().analytics.track(Events.PREMIUMS_TRACK_LIKE_MESSAGES_STARTED, "flow", event.from, "extras", "true")
            setInAppDialogFragmentListener(inAppPaymentDialogFragment)
            mDialogHandler?.displayDialog(inAppPaymentDialogFragment)
        } else if (featureMessageExtra.isEnable && SharedPrefsUtils.getInstance().giftsPopupDisplayCount > 2) {
            displaySendPremiumMessage(event.match, event.fromLikeFlow, event.from)
            environment().analytics.track(
                Events.PREMIUMS_TRACK_LIKE_MESSAGES_STARTED, "flow", event.from, "extras",
                featureMessageExtra.isEnable.toString()
            )
        } else if (featureMessageExtra.isEnable) {
            SharedPrefsUtils.getInstance().increaseGiftsPopupDisplayCount()
            val title = getString(
                if (isMan) R.string.com_valrelor_strings_label_premium_message_grab_his_attention
                else R.string.com_valrelor_strings_label_premium_message_grab_her_attention
            )
            val caption = getString(
                if (isMan) R.string.com_valrelor_strings_label_premium_message_send_him_gift_notified
                else R.string.com_valrelor_strings_label_premium_message_send_her_gift_notified
            )
            val inAppPaymentDialogFragment = InAppPaymentDialogFragment.Builder().openedFrom(event.from)
                .backgroundScreen(backgroundScreen)
                .largeIcon(0, R.drawable.background_round_shape_white)
                .smallIcon(R.drawable.ic_gift, R.drawable.circle_bg_green_gradient_no_border)
                .text(title, caption, null)
                .firstButton("message", 0, title, R.drawable.ic_gift, R.drawable.selector_rounded_green_gradient)
                .match(event.match).flow(false, event.fromLikeFlow).createNewInstance()
            environment().analytics.track(Events.PREMIUMS_TRACK_LIKE_MESSAGES_STARTED, "flow", event.from, "extras", "true")
            setInAppDialogFragmentListener(inAppPaymentDialogFragment)
            mDialogHandler?.displayDialog(inAppPaymentDialogFragment)
        } else { // *** NON ACTIVE MESSAGE EXTRAS ***
            val title = getString(
                if (isMan) R.string.com_valrelor_strings_label_premium_message_explanation_title_him
                else R.string.com_valrelor_strings_label_premium_message_explanation_title_her
            )
            val caption = getString(
                if (isMan) R.string.com_valrelor_strings_label_premium_message_explanation_text_him
                else R.string.com_valrelor_strings_label_premium_message_explanation_text_her
            )
            val action = getString(R.string.com_valrelor_strings_button_premium_message_default)
            // Without extras, the standard "message" price applies; the !! asserts that the prices
            // list has it.
            val inAppPaymentDialogFragment = InAppPaymentDialogFragment.Builder().openedFrom(event.from)
                .backgroundScreen(backgroundScreen)
                .smallIcon(R.drawable.ic_send, R.drawable.circle_bg_purple_gradient_no_border)
                .largeIcon(0, R.drawable.background_round_shape_white)
                .text(title, caption, null)
                .firstButton(
                    "message", environment().currentPrices.creditsByPremium("message")!!, action,
                    R.drawable.ic_new_crown, R.drawable.bg_purple_gradient_no_border
                )
                .match(event.match).flow(false, event.fromLikeFlow).createNewInstance()
            environment().analytics.track(Events.PREMIUMS_TRACK_LIKE_MESSAGES_STARTED, "flow", event.from, "extras", "false")
            setInAppDialogFragmentListener(inAppPaymentDialogFragment)
            mDialogHandler?.displayDialog(inAppPaymentDialogFragment)
        }
    }

    fun onEventMainThread(event: OnceUiEvents.StartDiscoverFlow) {
        // Discover skips the payment dialog and consumes right away at the event's price.
        OLog.d("Purchase discover Ticket. Starting discover consumption.")
        // No dialog: the event's own price is sent to the server and charged.
        consumeDiscoverOnOnce(event.user.id, event.price)
        environment().analytics.track(Events.PREMIUMS_TRACK_DISCOVER_STARTED, "price", event.price.toString())
    }

    fun onEventMainThread(event: OnceUiEvents.StartMorePickTomorrowFlow) {
        val paymentDialog = InAppPaymentDialogFragment.Builder().openedFrom("more_pick")
            .largeIcon(R.drawable.pick_more_photo, R.drawable.background_round_shape_white)
            .smallIcon(R.drawable.ic_expand, R.drawable.circle_bg_green_gradient_no_border)
            .text(
                getString(R.string.com_valrelor_strings_label_picktomorrow_more_payment_title),
                getString(R.string.com_valrelor_strings_label_picktomorrow_more_payment_subtitle), null
            )
            .firstButton(
                "more_pick", environment().currentPrices.creditsByPremium("more_pick")!!,
                getString(R.string.com_valrelor_strings_button_picktomorrow_more_pick),
                R.drawable.ic_new_crown, R.drawable.bg_green_gradient_no_border
            )
            .createNewInstance()
        environment().analytics.track(Events.PREMIUMS_TRACK_MORE_PICK_STARTED)
        setInAppDialogFragmentListener(paymentDialog)
        mDialogHandler?.displayDialog(paymentDialog)
    }

    fun onEventMainThread(event: OnceUiEvents.StartInstantMatchNowFlow) {
        val featureInstantMatchNow = environment().currentAppConfig.features().featureInstantMatchNow
        val action: String
        val caption: String
        // The standard label names who the user wants (him when interested in men); otherwise a
        // surprise label and the second subtitle are used.
        if (featureInstantMatchNow.standardTextButton) {
            action = if (environment().currentUser.user.interestedIn == InterestedIn.MAN) {
                getString(R.string.com_valrelor_strings_button_premium_instant_match_discover_him)
            } else {
                getString(R.string.com_valrelor_strings_button_premium_instant_match_discover_her)
            }
            caption = getString(R.string.com_valrelor_strings_label_premium_instant_match_subtitle)
        } else {
            action = getString(R.string.com_valrelor_strings_button_premium_instant_match_discover_surprise)
            caption = getString(R.string.com_valrelor_strings_label_premium_instant_match_subtitle2)
        }
        val builder = InAppPaymentDialogFragment.Builder().openedFrom("instant_match_now")
        if (featureInstantMatchNow.showAnimation) {
            // Only the animated variant uses the computed caption; the illustrated variant always
            // shows the first subtitle.
            builder.lottieAnimation(R.raw.gift)
                .text(null, caption, null)
        } else {
            // The blurred background shows the opposite gender of the current user.
            val bgImage = if (environment().currentUser.user.gender == Gender.MAN) R.drawable.blury_girl else R.drawable.blury_man
            builder.smallIcon(R.drawable.ic_magic_wand, R.drawable.circle_bg_pink_gradient_no_border)
                .largeIcon(bgImage, 0)
                .text(null, getString(R.string.com_valrelor_strings_label_premium_instant_match_subtitle), null)
        }
        val paymentDialog = builder
            .firstButton(
                "instant_match_now", environment().currentPrices.creditsByPremium("instant_match_now")!!,
                action, R.drawable.ic_new_crown, R.drawable.bg_pink_gradient_no_border
            )
            .secondButton(
                null, 0, getString(R.string.com_valrelor_strings_button2_premium_instant_match_no_thanks), 0,
                R.drawable.background_round_shape_transparent, resources.getColor(R.color.com_valrelor_color_casal), false
            )
            .createNewInstance()
        environment().analytics.track(Events.PREMIUMS_TRACK_INSTANT_MATCH_NOW_STARTED)
        setInAppDialogFragmentListener(paymentDialog)
        mDialogHandler?.displayDialog(paymentDialog)
    }

    fun onEventMainThread(event: OnceUiEvents.StartMoreRatingFlow) {
        val rating = InAppPaymentDialogFragment.Builder().openedFrom("more_rating")
            .largeIcon(R.drawable.more_profile, 0)
            .smallIcon(R.drawable.ic_star_white, R.drawable.circle_bg_red_gradient_no_border)
            .text(
                getString(R.string.com_valrelor_strings_label_rating_more_rating_title),
                getString(R.string.com_valrelor_strings_label_rating_more_rating_subtitle), null
            )
            .firstButton(
                "more_rating", environment().currentPrices.creditsByPremium("more_rating")!!,
                getString(R.string.com_valrelor_strings_button_rating_more_rating),
                R.drawable.ic_new_crown, R.drawable.bg_red_gradient_no_border
            )
            .createNewInstance()
        environment().analytics.track(Events.PREMIUMS_TRACK_MORE_RATING_STARTED)
        setInAppDialogFragmentListener(rating)
        mDialogHandler?.displayDialog(rating)
    }

    fun onEventMainThread(event: OnceUiEvents.StartChatRequestFlow) {
        // Empty strings remain as displayed text unless a branch below replaces them.
        var caption: String? = ""
        val title = event.userRating.firstName
        var highlight: String? = ""
        // Top rating flow: the caption invites to like the user.
        if (event.isTopRatingFlow) {
            caption = if (GenderPredicate.isAMan(event.userRating)) {
                getString(R.string.com_valrelor_strings_label_dialog_like_him)
            } else {
                getString(R.string.com_valrelor_strings_label_dialog_like_her)
            }
        }
        // With an estimated distance, only a "close" estimation is displayed; otherwise the
        // distance in km or miles.
        if (environment().currentAppConfig.features().featureChatRequest.isEstimateDistanceEnable &&
            event.estimatedDistance != null && StringUtils.isNotEmpty(event.estimatedDistance)
        ) {
            // Any estimation other than "close" gives a null highlight, and the km branch is
            // skipped: "far" with 12 km shows no distance.
            highlight = if (event.estimatedDistance == "close") {
                if (GenderPredicate.isAMan(event.userRating)) {
                    getString(R.string.com_valrelor_strings_label_chat_request_close_him)
                } else {
                    getString(R.string.com_valrelor_strings_label_chat_request_close_her)
                }
            } else {
                null
            }
        } else if (event.distanceInKm != null && event.distanceInKm > 0) {
            // In imperial locales the converted distance is rounded to whole miles and the "mi"
            // word is appended; otherwise the km value is shown as given.
            highlight = if (VariousUtils.isImperialSystem()) {
                getString(
                    R.string.com_valrelor_strings_label_match_location_away,
                    Math.round(VariousUtils.convertKmToMi(event.distanceInKm.toDouble())).toString() + " " +
                        getString(R.string.com_valrelor_strings_word_mi)
                )
            } else {
                getString(
                    R.string.com_valrelor_strings_label_match_location_away,
                    event.distanceInKm.toString() + " " + getString(R.string.com_valrelor_strings_word_km)
                )
            }
        }

        // Multi-price applies only to women with the feature enabled: the price is the user's own.
        val creditsPrice: Int
        // This caption replaces the top-rating caption. Example: price 0 shows the free caption, 3
        // the expensive one, and 2 falls to the default.
        if (GenderPredicate.isAWoman(event.userRating) &&
            FeaturesPredicate.isChatRequestWithMultiPriceEnable(environment().currentAppConfig.features())
        ) {
            creditsPrice = event.userRating.chatRequest.price
            caption = when (creditsPrice) {
                0 -> getString(R.string.com_valrelor_strings_label_chatRequest_multiprice_subcaption_free)
                1 -> getString(R.string.com_valrelor_strings_label_chatRequest_multiprice_subcaption_cheap)
                3 -> getString(R.string.com_valrelor_strings_label_chatRequest_multiprice_subcaption_expensive)
                else -> getString(R.string.com_valrelor_strings_label_chatRequest_multiprice_subcaption_default)
            }
        } else {
            // Everyone else pays the configured chat request price, which the !! asserts is
            // present.
            creditsPrice = environment().currentPrices.creditsByPremium("chat_request")!!
        }

        val inAppPaymentDialogFragment = InAppPaymentDialogFragment.Builder().openedFrom("chat_request")
            .smallIcon(R.drawable.ic_chat_request, R.drawable.circle_bg_red_gradient_no_border)
            .text(title, highlight, caption)
            .firstButton(
                "chat_request", creditsPrice,
                getString(R.string.com_valrelor_strings_button_dialog_send_chat_request),
                R.drawable.ic_new_crown, R.drawable.bg_red_gradient_no_border
            )
            .userRating(event.userRating)
            .createNewInstance()
        environment().analytics.track(
            Events.PREMIUMS_TRACK_CHAT_REQUEST_STARTED, "from", event.from, "price", creditsPrice.toString()
        )
        setInAppDialogFragmentListener(inAppPaymentDialogFragment)
        mDialogHandler?.displayDialog(inAppPaymentDialogFragment)
    }

    /*
     ************* INAPP DIALOG FRAGMENT LISTENER
     */
    private fun setInAppDialogFragmentListener(inAppPaymentDialogFragment: InAppPaymentDialogFragment) {
        // A new listener holds this dialog and this activity; it is lost when the fragment is
        // recreated, hence the call again in onCreate.
        inAppPaymentDialogFragment.setInAppDialogFragmentListener(
            MotherActivityV2InAppDialogFragmentListener(inAppPaymentDialogFragment, this)
        )
    }

    fun displaySendPremiumMessage(match: Match?, messageLikeFromLikeFlow: Boolean, from: String?) {
        val backgroundScreen = if (messageLikeFromLikeFlow) R.color.com_valrelor_color_chat_bubble_background_gray else 0
        // With extras enabled, the extras dialog is used; it never receives backgroundScreen,
        // which only the plain dialog takes.
        if (environment().currentAppConfig.features().featureMessageExtra.isEnable) {
            // Only active extras are offered in the send dialog.
            val messageExtraList: List<MessageExtra> =
                environment().currentAppConfig.messageExtras().filter { it.isActive }
            mSendLikeMessageExtrasDialogFragment =
                SendLikeMessageExtrasPremiumDialogFragment.newInstance(match, messageLikeFromLikeFlow, messageExtraList)
            setSendLikeMessageExtrasDialogFragmentListener()
            // show() commits through the manager, so this dialog lives outside the dialog handler
            // and is saved through its own key.
            mSendLikeMessageExtrasDialogFragment?.show(supportFragmentManager, SEND_LIKE_MESSAGE_EXTRAS_DIALOG)
        } else {
            mSendLikeMessageDialogFragment = SendLikeMessagePremiumDialogFragment.newInstance(
                match, environment().currentAppConfig.pictureBaseUrl(), backgroundScreen,
                messageLikeFromLikeFlow, environment().currentPrices.creditsByPremium("message")!!
            )
            setSendLikeMessageDialogFragmentListener()
            mSendLikeMessageDialogFragment?.show(supportFragmentManager, SEND_LIKE_MESSAGE_DIALOG)
        }
    }

    private fun setSendLikeMessageDialogFragmentListener() {
        // The match id goes in as the user id and the extra id as the fourth argument. The field
        // is cleared whether or not a purchase was made, so onSaveInstanceState stops saving the
        // dialog.
        mSendLikeMessageDialogFragment?.setSendLikeMessageDialogFragmentListener { consumed, match, message, messageLikeFromLikeFlow, extraId ->
            if (consumed) {
                OLog.d("Purchase is time machine. Starting premium like message consumption.")
                consumeLikeMessageOnOnce(match, match.id, message, extraId, messageLikeFromLikeFlow)
            }
            mSendLikeMessageDialogFragment = null
        }
    }

    private fun setSendLikeMessageExtrasDialogFragmentListener() {
        mSendLikeMessageExtrasDialogFragment?.setSendLikeMessageDialogFragmentListener { consumed, match, message, messageLikeFromLikeFlow, extraId ->
            if (consumed) {
                OLog.d("Purchase is time machine. Starting premium like message consumption.")
                consumeLikeMessageOnOnce(match, match.id, message, extraId, messageLikeFromLikeFlow)
            }
            mSendLikeMessageExtrasDialogFragment = null
        }
    }

    fun decreaseWalletWithExtra(type: String, extraId: String?) {
        // Both wrappers end in decreaseWalletExtra; only the extras variant can charge an extra's
        // price.
        decreaseWalletExtra(type, extraId)
    }

    fun decreaseWallet(type: String) {
        decreaseWalletExtra(type, null)
    }

    /**
     * Nothing is charged locally when the wallet is already at zero; the server has accepted the
     * purchase by the time this runs.
     */
    fun decreaseWalletExtra(type: String, extraId: String?) {
        if (environment().currentUser.user.crowns > 0) {
            // An extra counts only with an id and the extras feature on. Example: an extra priced
            // 3 takes 3 crowns; with the feature off, the type's configured price is taken.
            val extra = if (extraId != null && environment().currentAppConfig.features().featureMessageExtra.isEnable) {
                MessageExtraUtils.getExtraById(environment().currentAppConfig.messageExtras(), extraId)
            } else {
                null
            }
            val priceToDecrease = extra?.price ?: environment().currentPrices.creditsByPremium(type)!!
            decreaseWalletByPrice(type, priceToDecrease)
        }
    }

    fun decreaseWalletByPrice(type: String, priceToDecrease: Int) {
        // The local balance and spend analytics change together, with the same amount.
        environment().currentUser.decreaseCrownsBy(priceToDecrease)
        environment().analytics.trackSpentCredits(type, priceToDecrease)
    }

    /**
     * Reached from a consume call answered 403 (not enough crowns): opens the subscription or the
     * crowns screen; the request code replays the consumption in onActivityResult.
     */
    private fun displayPurchaseFlow(inAppPaymentType: String, requestCode: Int, inAppExtras: InAppExtras) {
        environment().analytics.track(Events.PREMIUMS_TRACK_NOT_ENOUGH_CROWNS_FOR_PREMIUM)
        // Whether to lead with subscriptions depends on the features, the user and the purchase
        // type; both routes carry the request code and extras for the replay.
        if (FeaturesPredicate.isSubFirstEnabled(
                environment().currentAppConfig.features(), environment().currentUser, inAppPaymentType
            )
        ) {
            environment().router.goToSubscriptionPickPlanValueResult(this, requestCode, inAppPaymentType, inAppExtras, false)
        } else {
            environment().router.goToInAppPickPlan(this, inAppPaymentType, requestCode, inAppExtras)
        }
    }

    /**
     * Error subject for a consume call: a 403 opens the purchase flow, other errors are toasted.
     */
    private fun consumeErrors(flow: String, onForbidden: () -> Unit): PublishSubject<ErrorEnvelope> {
        // A new subject for each call, so its forbidden callback keeps that call's own extras and
        // request code.
        val error = PublishSubject.create<ErrorEnvelope>()
        // Subscribed before the API call, so no error is missed; it is disposed with the same
        // scope as the call.
        error.compose(Transformers.observeForUI())
            .to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { errorEnvelope ->
                dismissLoadingDialog()
                if (errorEnvelope.isForbidden) {
                    onForbidden()
                } else {
                    environment().analytics.track(
                        Events.PAYMENT_TRACK_CONSUMING_PREMIUM_RESULT, "flow", flow, "result", "KO",
                        "value", errorEnvelope.message
                    )
                    ToastUtils.showToastShort(this, errorEnvelope.message)
                }
            }
        return error
    }

    /*
     *********
     * CONSUME
     *********
     */
    fun consumePickTomorrowOnOnce(userId: String) {
        showLoadingDialog(false)
        // The picked user must be in the local database.
        val user = environment().onceDB.getUserById(userId) ?: return dismissLoadingDialog()
        val error = consumeErrors("pick") { displayPurchaseFlow("pick", 33, InAppExtras(userId)) }
        environment().apiOnce
            .pickUser(user.id)
            .compose(Transformers.pipeApiErrorsTo(error))
            .compose(Transformers.neverError())
            .compose(Transformers.observeForUI())
            .to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { dateResult ->
                dismissLoadingDialog()
                environment().analytics.track(Events.PAYMENT_TRACK_CONSUMING_PREMIUM_RESULT, "flow", "pick", "result", "OK")
                // The wallet is charged only after the server accepts, at the configured "pick"
                // price.
                decreaseWallet("pick")
                val successMessage = getString(R.string.com_valrelor_strings_label_dialog_youllbematch)
                environment().analytics.track(Events.PREMIUMS_TRACK_PICK_TOMORROW_SUCCESS)
                displayCongratzDialog(user, null, successMessage, dateResult.dateOfMatch)
                val userMinInfo = UserMinInfo()
                userMinInfo.user_id = user.id
                userMinInfo.pictureData = user.picture
                userMinInfo.match_date = dateResult.dateOfMatch
                mEventBus?.post(OnceUiEvents.PurchaseSucessFullyFinished("pick", userMinInfo))
                // Success goes out on both EventBus and the rx UI bus, so listeners on either one
                // see it.
                environment().rxEventUIBus.inAppPayment().send(PickTomorrowSuccessUIEvent("pick", userMinInfo))
            }
    }

    /**
     * Variant for users known only as a rating; the small main picture stands for the picture.
     */
    fun consumePickTomorrowOnOnce(userRating: UserRating) {
        showLoadingDialog(false)
        val error = consumeErrors("pick") { displayPurchaseFlow("pick", 33, InAppExtras(userRating)) }
        environment().apiOnce
            .pickUser(userRating.id)
            .compose(Transformers.pipeApiErrorsTo(error))
            .compose(Transformers.neverError())
            .compose(Transformers.observeForUI())
            .to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { dateResult ->
                dismissLoadingDialog()
                environment().analytics.track(Events.PAYMENT_TRACK_CONSUMING_PREMIUM_RESULT, "flow", "pick", "result", "OK")
                decreaseWallet("pick")
                val successMessage = getString(R.string.com_valrelor_strings_label_dialog_youllbematch)
                environment().analytics.track(Events.PREMIUMS_TRACK_PICK_TOMORROW_SUCCESS)
                displayCongratzDialog(userRating, successMessage, dateResult.dateOfMatch)
                val userMinInfo = UserMinInfo()
                userMinInfo.user_id = userRating.id
                // Only the small URL of the main picture is stored; the other variant stores the
                // full picture data instead.
                userMinInfo.mainPictureUrl = userRating.mainPicture.small
                userMinInfo.match_date = dateResult.dateOfMatch
                mEventBus?.post(OnceUiEvents.PurchaseSucessFullyFinished("pick", userMinInfo))
                environment().rxEventUIBus.inAppPayment().send(PickTomorrowSuccessUIEvent("pick", userMinInfo))
            }
    }

    /**
     * A null match is looked up in the local database by its id (purchase restore path).
     */
    fun consumeLikeMessageOnOnce(
        match: Match?,
        toUserId: String,
        messageId: String?,
        fromScreenName: String?,
        isFromLikeFlow: Boolean
    ) {
        showLoadingDialog(false)
        // The given match wins; otherwise it is looked up by toUserId, and a miss ends the call.
        val likeConversation = match ?: environment().onceDB.getMatchById(toUserId) ?: return dismissLoadingDialog()
        val error = consumeErrors("message") {
            // The replay extras keep the match id, text, extra id and flow flag, so request code
            // 34 can rebuild this call with a null match.
            displayPurchaseFlow("message", 34, InAppExtras(toUserId, messageId, fromScreenName, isFromLikeFlow))
        }
        environment().apiOnce
            .premiumLikeMessage(likeConversation, messageId!!, fromScreenName)
            .compose(Transformers.pipeApiErrorsTo(error))
            .compose(Transformers.neverError())
            .compose(Transformers.observeForUI())
            .to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe {
                dismissLoadingDialog()
                environment().analytics.track(Events.PAYMENT_TRACK_CONSUMING_PREMIUM_RESULT, "flow", "message", "result", "OK")
                // An extra id charges the extra's price, otherwise the plain "message" price.
                if (fromScreenName != null) {
                    // The callers pass the extra id in fromScreenName. With one, that extra's
                    // price is charged; otherwise the plain price is charged only when the prices
                    // table has it.
                    decreaseWalletWithExtra("message", fromScreenName)
                } else if (environment().currentPrices.prices() != null &&
                    environment().currentPrices.creditsByPremium("message") != null
                ) {
                    decreaseWallet("message")
                }
                // The local match shows the sent message without reloading (created_at in seconds).
                likeConversation.isLiked = true
                val messageReturned = Message()
                messageReturned.sender_id = environment().currentUser.user.id
                messageReturned.message = messageId
                messageReturned.created_at = System.currentTimeMillis() / 1000L
                messageReturned.isRead = false
                if (fromScreenName != null) {
                    val extras = HashMap<String, Int>()
                    // The extras map records one unit of that extra, keyed by its id.
                    extras[fromScreenName] = 1
                    messageReturned.extras = extras
                }
                likeConversation.message = arrayOf(messageReturned)
                environment().onceDB.updateMatch(likeConversation)
                var title: String? = null
                // Titles: no extra gives "message sent"; an extra gives the charm or gift title.
                // The like flow shows no congratulations at all.
                if (!isFromLikeFlow && fromScreenName == null) {
                    title = getString(R.string.com_valrelor_strings_label_premium_congratulations_messagesent)
                    environment().analytics.track(Events.PREMIUMS_TRACK_LIKE_MESSAGES_SUCCESS, "extras", "false")
                } else if (!isFromLikeFlow) {
                    title = if (environment().currentAppConfig.features().featureMessageExtra.isCharmEnable) {
                        getString(R.string.com_valrelor_strings_label_premium_congratulations_charmsent)
                    } else {
                        getString(R.string.com_valrelor_strings_label_premium_congratulations_giftsent)
                    }
                    environment().analytics.track(Events.PREMIUMS_TRACK_LIKE_MESSAGES_SUCCESS, "extras", "true")
                }
                if (!isFromLikeFlow) {
                    displayCongratzDialogCharm(likeConversation.user, null, title, null)
                }
                mEventBus?.post(OnceUiEvents.PurchaseSucessFullyFinished("message", likeConversation))
            }
    }

    /**
     * The price travels with the request and is charged locally as given.
     */
    fun consumeDiscoverOnOnce(userId: String, priceSpent: Int) {
        showLoadingDialog(false)
        val error = consumeErrors("discover") { displayPurchaseFlow("discover", 36, InAppExtras(userId, priceSpent)) }
        environment().apiOnce
            .acceptDiscover(userId, priceSpent)
            .compose(Transformers.pipeApiErrorsTo(error))
            .compose(Transformers.neverError())
            .compose(Transformers.observeForUI())
            .to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { matchId ->
                dismissLoadingDialog()
                environment().analytics.track(Events.PAYMENT_TRACK_CONSUMING_PREMIUM_RESULT, "flow", "discover", "result", "OK")
                // The event's price is charged, not a configured one, matching what acceptDiscover
                // was sent.
                decreaseWalletByPrice("discover", priceSpent)
                // Connections are reloaded from the last loading timestamp so the new match shows up.
                OnceNetwork.getInstance().connectionsTimestamp(SharedPrefsUtils.getInstance().lastConnectionsLoading)
                environment().analytics.track(Events.PREMIUMS_TRACK_DISCOVER_SUCCESS, "price", priceSpent.toString())
                mEventBus?.post(OnceUiEvents.PurchaseSucessFullyFinished("discover", matchId.matchId))
            }
    }

    fun consumeMorePickOnOnce() {
        showLoadingDialog(false)
        val error = consumeErrors("more_pick") { displayPurchaseFlow("more_pick", 37, InAppExtras()) }
        environment().apiOnce
            .pickMore()
            .compose(Transformers.pipeApiErrorsTo(error))
            .compose(Transformers.neverError())
            .compose(Transformers.observeForUI())
            .to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { pickListResult ->
                dismissLoadingDialog()
                environment().analytics.track(Events.PAYMENT_TRACK_CONSUMING_PREMIUM_RESULT, "flow", "more_pick", "result", "OK")
                decreaseWallet("more_pick")
                environment().analytics.track(Events.PREMIUMS_TRACK_MORE_PICK_SUCCESS)
                // Only a non-empty list shows the congratulations (for 3 users, a title with 3 and
                // the first user) and posts the event; an empty list is still charged.
                if (pickListResult.users != null && pickListResult.users.size > 0) {
                    val title = getString(
                        R.string.com_valrelor_strings_label_picktomorrow_more_congratulations_title,
                        pickListResult.users.size
                    )
                    displayCongratzDialog(pickListResult.users[0], null, title, null)
                    mEventBus?.post(OnceUiEvents.PurchaseSucessFullyFinished("more_pick", pickListResult))
                }
            }
    }

    fun consumeMoreRatingOnOnce() {
        showLoadingDialog(false)
        val error = consumeErrors("more_rating") { displayPurchaseFlow("more_rating", 38, InAppExtras()) }
        environment().apiOnce
            .rateMore()
            .compose(Transformers.pipeApiErrorsTo(error))
            .compose(Transformers.neverError())
            .compose(Transformers.observeForUI())
            .to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe {
                dismissLoadingDialog()
                environment().analytics.track(Events.PAYMENT_TRACK_CONSUMING_PREMIUM_RESULT, "flow", "more_rating", "result", "OK")
                decreaseWallet("more_rating")
                environment().analytics.track(Events.PREMIUMS_TRACK_MORE_RATING_SUCCESS)
                environment().rxEventUIBus.inAppPayment().send(MoreRatingSuccessUIEvent())
            }
    }

    fun consumeChatRequestOnOnce(userRating: UserRating?) {
        // A null rating returns before any loading dialog is shown.
        if (userRating == null) return
        showLoadingDialog(false)
        val error = consumeErrors("chat_request") {
            // Curated users are sold under their own purchase type.
            displayPurchaseFlow(
                if (userRating.curatedType != null) "curated_user_" + userRating.curatedType else "chat_request",
                39, InAppExtras(userRating)
            )
        }
        val successMessage = if (GenderPredicate.isAMan(userRating)) {
            getString(R.string.com_valrelor_strings_label_dialog_congratz_send_chat_request_him)
        } else {
            getString(R.string.com_valrelor_strings_label_dialog_congratz_send_chat_request)
        }
        // Curated users go through likeCuratedUser with their type; both paths send the rating's
        // own price.
        if (userRating.curatedType != null) {
            environment().apiOnce
                .likeCuratedUser(userRating.curatedType, userRating.id, userRating.chatRequest.price)
                .compose(Transformers.pipeApiErrorsTo(error))
                .compose(Transformers.neverError())
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe {
                    dismissLoadingDialog()
                    environment().analytics.track(Events.PAYMENT_TRACK_CONSUMING_PREMIUM_RESULT, "flow", "chat_request", "result", "OK")
                    // The charge is the rating's chat request price, the same amount sent to the
                    // server.
                    decreaseWalletByPrice("chat_request", userRating.chatRequest.price)
                    // For curated users the success UI event is sent once the dialog is closed.
                    displayCongratzDialog(userRating, successMessage) {
                        environment().rxEventUIBus.inAppPayment().send(SendChatRequestSuccessUIEvent(userRating))
                    }
                    environment().analytics.track(Events.PREMIUMS_TRACK_CHAT_REQUEST_SUCCESS)
                    mEventBus?.post(OnceUiEvents.PurchaseSucessFullyFinished("chat_request"))
                }
        } else {
            environment().apiOnce
                .sendChatRequest(userRating.id, userRating.chatRequest.price)
                .compose(Transformers.pipeApiErrorsTo(error))
                .compose(Transformers.neverError())
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe {
                    dismissLoadingDialog()
                    environment().analytics.track(Events.PAYMENT_TRACK_CONSUMING_PREMIUM_RESULT, "flow", "chat_request", "result", "OK")
                    decreaseWalletByPrice("chat_request", userRating.chatRequest.price)
                    displayCongratzDialog(userRating, successMessage)
                    environment().analytics.track(Events.PREMIUMS_TRACK_CHAT_REQUEST_SUCCESS)
                    mEventBus?.post(OnceUiEvents.PurchaseSucessFullyFinished("chat_request"))
                    // Here the UI event is sent at once, not after the dialog closes as in the
                    // curated path.
                    environment().rxEventUIBus.inAppPayment().send(SendChatRequestSuccessUIEvent(userRating))
                }
        }
    }

    fun consumeGetAnotherMatchNow(userId: String) {
        // Unlike the other consume calls, this one opens no loading dialog first.
        val error = consumeErrors("match_now") { displayPurchaseFlow("match_now", 47, InAppExtras(userId)) }
        environment().apiOnce
            .buyGetAnotherMatchNow(userId)
            .compose(Transformers.pipeApiErrorsTo(error))
            .compose(Transformers.neverError())
            .compose(Transformers.observeForUI())
            .to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { matchResult ->
                dismissLoadingDialog()
                environment().analytics.track(Events.PAYMENT_TRACK_CONSUMING_PREMIUM_RESULT, "flow", "match_now", "result", "OK")
                decreaseWallet("match_now")
                environment().analytics.track(Events.PREMIUMS_TRACK_NEW_GET_ANOTHER_SUCCESS)
                // The bought match is sent on the rx UI bus; nothing goes out on EventBus.
                environment().rxEventUIBus.inAppPayment().send(GetAnotherMatchNowSuccessUIEvent(matchResult.getMatch()))
            }
    }

    fun consumeInstantMatchNow() {
        val error = consumeErrors("instant_match_now") { displayPurchaseFlow("instant_match_now", 48, InAppExtras()) }
        environment().apiOnce
            .buyInstantMatchNow()
            .compose(Transformers.pipeApiErrorsTo(error))
            .compose(Transformers.neverError())
            .compose(Transformers.observeForUI())
            .to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe {
                dismissLoadingDialog()
                environment().analytics.track(Events.PAYMENT_TRACK_CONSUMING_PREMIUM_RESULT, "flow", "instant_match_now", "result", "OK")
                // Charged at the configured "instant_match_now" price.
                decreaseWallet("instant_match_now")
                environment().analytics.track(Events.PREMIUMS_TRACK_INSTANT_MATCH_NOW_SUCCESS)
                // A successful instant match fetches the matches again.
                OnceNetwork.getInstance().match()
            }
    }

    /**
     * Called when a congratulations dialog is closed; subclasses move their flow on.
     */
    open fun congratzDisapear(congratzDialogFragment: CongratzDialogFragment) {
        // Subclasses that override this decide whether the dialog is cancelled.
        congratzDialogFragment.cancel()
    }

    /**
     * Same as displayCongratzDialog, with the purple style used after a like message.
     */
    fun displayCongratzDialogCharm(user: User?, description: String?, successMessage: String?, matchDate: String?) {
        val congratzDialogFragment = CongratzDialogFragment()
        congratzDialogFragment.setTint(R.drawable.circle_bg_purple_gradient_no_border)
        congratzDialogFragment.setBtnBg(R.drawable.bg_purple_gradient_no_border)
        congratzDialogFragment.setUserPickedMessageAndDate(
            environment().currentAppConfig.pictureBaseUrl(), user, description, successMessage, matchDate, this
        )
        // Closing the dialog calls congratzDisapear, so subclasses can move their flow on.
        congratzDialogFragment.setCongratzDialogFragmentListener { congratzDisapear(congratzDialogFragment) }
        congratzDialogFragment.show(supportFragmentManager, CONGRATZ_DIALOG)
    }

    fun displayCongratzDialog(user: User?, description: String?, successMessage: String?, matchDate: String?) {
        val congratzDialogFragment = CongratzDialogFragment()
        congratzDialogFragment.setTint(R.drawable.circle_bg_green_gradient_no_border)
        congratzDialogFragment.setBtnBg(R.drawable.bg_green_gradient_no_border)
        congratzDialogFragment.setUserPickedMessageAndDate(
            environment().currentAppConfig.pictureBaseUrl(), user, description, successMessage, matchDate, this
        )
        congratzDialogFragment.setCongratzDialogFragmentListener { congratzDisapear(congratzDialogFragment) }
        congratzDialogFragment.show(supportFragmentManager, CONGRATZ_DIALOG)
    }

    fun displayCongratzDialog(userRating: UserRating, successMessage: String?) {
        val congratzDialogFragment = CongratzDialogFragment()
        // The rating variants style the dialog red, for chat requests, and the other ones style it
        // green.
        congratzDialogFragment.setUserRating(userRating, successMessage)
        congratzDialogFragment.setBtnBg(R.drawable.bg_red_gradient_no_border)
        congratzDialogFragment.setCongratzDialogFragmentListener { congratzDisapear(congratzDialogFragment) }
        congratzDialogFragment.setTint(R.drawable.circle_bg_red_gradient_no_border)
        congratzDialogFragment.show(supportFragmentManager, CONGRATZ_DIALOG)
    }

    /**
     * The optional action runs after the dialog is closed.
     */
    fun displayCongratzDialog(userRating: UserRating, successMessage: String?, optionalAction: Runnable?) {
        val congratzDialogFragment = CongratzDialogFragment()
        congratzDialogFragment.setUserRating(userRating, successMessage)
        congratzDialogFragment.setBtnBg(R.drawable.bg_red_gradient_no_border)
        congratzDialogFragment.setTint(R.drawable.circle_bg_red_gradient_no_border)
        congratzDialogFragment.setCongratzDialogFragmentListener {
            congratzDisapear(congratzDialogFragment)
            // The action runs after congratzDisapear, so an override sees the dialog close first.
            optionalAction?.run()
        }
        congratzDialogFragment.show(supportFragmentManager, CONGRATZ_DIALOG)
    }

    fun displayCongratzDialog(userRating: UserRating, successMessage: String?, matchDate: String?) {
        val congratzDialogFragment = CongratzDialogFragment()
        // Green style with the match date, used by the rating variant of the pick consumption.
        congratzDialogFragment.setUserRating(userRating, successMessage, matchDate, this)
        congratzDialogFragment.setBtnBg(R.drawable.bg_green_gradient_no_border)
        congratzDialogFragment.setTint(R.drawable.circle_bg_green_gradient_no_border)
        congratzDialogFragment.setCongratzDialogFragmentListener { congratzDisapear(congratzDialogFragment) }
        congratzDialogFragment.show(supportFragmentManager, CONGRATZ_DIALOG)
    }

    /**
     * Request codes tie each purchase screen back to the consumption that was refused (33..48),
     * or to the pick / match-now details screens (56, 57).
     */
    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        OLog.v(toString(), "onActivityResult")
        // Runs before onResume, while the activity is only started, so the replayed consumption is
        // scoped to ON_STOP.
        if (resultCode == Activity.RESULT_OK) {
            // Purchase screens return the InAppExtras that displayPurchaseFlow gave them under
            // "KEY_EXTRAS".
            val inAppExtras = data?.getParcelableExtra<InAppExtras>("KEY_EXTRAS")
            when (requestCode) {
                33 -> {
                    environment().analytics.track(Events.PAYMENT_TRACK_RESTORE_PREMIUM_FLOW, "flow", "pick")
                    inAppExtras?.userId?.let { consumePickTomorrowOnOnce(it) }
                }
                34 -> {
                    environment().analytics.track(Events.PAYMENT_TRACK_RESTORE_PREMIUM_FLOW, "flow", "message")
                    inAppExtras?.let {
                        // The match is passed as null, so the consumption looks it up by the
                        // stored match id.
                        consumeLikeMessageOnOnce(null, it.matchId!!, it.message, it.extraId, it.isFromLikeFlow)
                    }
                }
                36 -> {
                    environment().analytics.track(Events.PAYMENT_TRACK_RESTORE_PREMIUM_FLOW, "flow", "discover")
                    inAppExtras?.let { consumeDiscoverOnOnce(it.userId!!, it.crPrice!!) }
                }
                37 -> {
                    environment().analytics.track(Events.PAYMENT_TRACK_RESTORE_PREMIUM_FLOW, "flow", "more_pick")
                    consumeMorePickOnOnce()
                }
                38 -> {
                    environment().analytics.track(Events.PAYMENT_TRACK_RESTORE_PREMIUM_FLOW, "flow", "more_rating")
                    consumeMoreRatingOnOnce()
                }
                39 -> {
                    environment().analytics.track(Events.PAYMENT_TRACK_RESTORE_PREMIUM_FLOW, "flow", "chat_request")
                    inAppExtras?.let { consumeChatRequestOnOnce(it.userRating) }
                }
                47 -> {
                    environment().analytics.track(Events.PAYMENT_TRACK_RESTORE_PREMIUM_FLOW, "flow", "match_now")
                    inAppExtras?.userId?.let { consumeGetAnotherMatchNow(it) }
                }
                48 -> {
                    environment().analytics.track(Events.PAYMENT_TRACK_RESTORE_PREMIUM_FLOW, "flow", "instant_match_now")
                    consumeInstantMatchNow()
                }
                // The details screens return only the user id, which starts the purchase itself.
                56 -> data?.getStringExtra("KEY_USER_ID")?.let { consumePickTomorrowOnOnce(it) }
                57 -> data?.getStringExtra("KEY_USER_ID")?.let { consumeGetAnotherMatchNow(it) }
            }
        } else if (resultCode == 1 && data != null) {
            environment().router.goToInAppPickPlan(
                this, data.getStringExtra("KEY_FROM")!!, requestCode,
                data.getParcelableExtra<InAppExtras>("KEY_EXTRAS")!!
            )
        }
    }

    companion object {
        private const val LOADING_DIALOG_TAG = "LOADING_DIALOG_TAG"
        private const val CONGRATZ_DIALOG = "CONGRATZ_DIALOG"
        private const val MULTI_CHOICE_DIALOG_TAG = "MULTI_CHOICE_DIALOG_TAG"
        /**
         * The three state keys pair each putFragment in onSaveInstanceState with its getFragment
         * in onCreate.
         */
        private const val LAST_DIALOG_FRAGMENT_STATE = "LAST_DIALOG_FRAGMENT_STATE"
        private const val SEND_MESSAGE_DIALOG_FRAGMENT_STATE = "SEND_MESSAGE_DIALOG_FRAGMENT_STATE"
        private const val SEND_MESSAGE_EXTRAS_DIALOG_FRAGMENT_STATE = "SEND_MESSAGE_EXTRAS_DIALOG_FRAGMENT_STATE"
        /**
         * Fragment tags for the two send dialogs shown in displaySendPremiumMessage.
         */
        private const val SEND_LIKE_MESSAGE_DIALOG = "SEND_LIKE_MESSAGE_DIALOG"
        private const val SEND_LIKE_MESSAGE_EXTRAS_DIALOG = "SEND_LIKE_MESSAGE_EXTRAS_DIALOG"
    }
}
