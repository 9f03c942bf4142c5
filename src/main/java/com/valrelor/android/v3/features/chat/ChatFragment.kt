/*
 * Runs a one-to-one chat screen. It reads the match id, shared content and flags from the host
 * activity's intent, shows messages through MessageAdapter, and sends text, typing and picture
 * messages through ChatHelper. Loading goes through the activity-scoped ChatMatchViewModel:
 * onResume asks it for messages and match details, and its actions LiveData sends results back,
 * which fill mMatch and mOtherUser. Live updates arrive as EventBus onEventMainThread callbacks;
 * these append or update messages, show the typing line, track both users' call consent and handle
 * chat requests. A picture goes from mPicturePickedUri (gallery, camera or share) through UCrop to
 * mPictureCroppedUri, then is resized and sent, and each step waits until mOtherUser and
 * mCurrentUser are both non-null.
 */
package com.valrelor.android.v3.features.chat

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.app.RemoteInput
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import autodispose2.AutoDispose

import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener
import com.valrelor.android.R
import com.valrelor.android.databinding.FragmentChatMatchV2Binding
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.OLog
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.predicates.GenderPredicate
import com.valrelor.android.libs.predicates.SubscriptionPredicate
import com.valrelor.android.libs.rooters.Router
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.libs.utils.Constants
import com.valrelor.android.libs.utils.OnceAppUtils
import com.valrelor.android.libs.utils.SharedPrefsUtils
import com.valrelor.android.libs.utils.StringUtils
import com.valrelor.android.libs.utils.ToastUtils
import com.valrelor.android.libs.utils.UiUtils
import com.valrelor.android.libs.utils.UserUtils
import com.valrelor.android.models.UserMe
import com.valrelor.android.models.chat.IntrosPushInfo
import com.valrelor.android.models.chat.Message
import com.valrelor.android.models.chat.SendMessage
import com.valrelor.android.models.chat.SendMessagePicture
import com.valrelor.android.models.chat.SendMessageText
import com.valrelor.android.models.chat.SendMessageTyping
import com.valrelor.android.models.match.Match
import com.valrelor.android.models.match.SingleChatRequestResult
import com.valrelor.android.models.match.User
import com.valrelor.android.models.premium.ChatRequest
import com.valrelor.android.models.premium.ChatRequestInfo
import com.valrelor.android.network.push.OnceFcmMessageService
import com.valrelor.android.network.webservices.OnceNetwork
import com.valrelor.android.network.webservices.OnceNetwork.ReceivedChatRequestEvent
import com.valrelor.android.network.webservices.OnceNetwork.ReplyEvent
import com.valrelor.android.network.websocket.ChatHelper
import com.valrelor.android.ui.OnceUiEvents
import com.valrelor.android.ui.OnceUiEvents.PurchaseSucessFullyFinished
import com.valrelor.android.ui.adapters.MessageAdapter
import com.valrelor.android.ui.adapters.recyclerview.BottomSpaceItemDecoration
import com.valrelor.android.ui.customview.OnceNotificationRelativeLayout
import com.valrelor.android.ui.fragments.dialogs.CallConsentDialogFragment
import com.valrelor.android.ui.fragments.dialogs.ChatProtectionDialogFragment
import com.valrelor.android.ui.fragments.dialogs.DiscoverSubscriptionDialogFragment
import com.valrelor.android.ui.fragments.dialogs.InfoDialogFragment
import com.valrelor.android.ui.fragments.dialogs.MultiChoiceDialogFragment
import com.valrelor.android.ui.fragments.dialogs.QuestionDialogFragment
import com.valrelor.android.ui.fragments.dialogs.UnlockChatProtectionDialogFragment
import com.valrelor.android.ui.misc.AnimationEndListener
import com.valrelor.android.v3.base.MotherActivityV2
import com.valrelor.android.v3.features.chat.ChatMatchViewModel.ChatFragmentActions
import com.valrelor.android.v3.features.match.ui.VideoCallActivity
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity

import dagger.hilt.android.AndroidEntryPoint

import de.greenrobot.event.EventBus

import io.reactivex.rxjava3.core.Observable

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlin.math.max

import org.parceler.Parcels

/**
 * Used to display a message  and messages flow between two users
 *
 */
@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment(), DiscoverSubscriptionDialogFragment.Delegate {

    /**
     * Assigned in onCreateView. Every listener, observer and EventBus handler reads its views
     * through it, so none of them may run before the view exists.
     */
    private lateinit var binding: FragmentChatMatchV2Binding

    private var mMatch: Match? = null
    /**
     * Filled from the local database in onViewCreated when a match id is known, otherwise later by
     * match details or by a received chat request. While it is null, sendMessage sends nothing and
     * picked or cropped pictures stay waiting.
     */
    private var mOtherUser: User? = null // Belle du match ou belle de connexion au choix (chat req, custom match ...)
    private var mCurrentUser: UserMe? = null // Beau veinard currently logged in
    /**
     * A blank KEY_MATCH_ID extra becomes null, so null means no match is known yet. It can be set
     * later from an incoming message of the other user or from a discover purchase event.
     */
    private var mMatchId: String? = null

    //region URI

    private var mPicturePickedUri: Uri? = null // Uri de la photo choisie depuis (la galerie / le camera roll)
    /**
     * Set by the crop result and used by checkPictureCroppedAndUpload, which clears it once the
     * upload starts. It is set back when resizing fails, and it is also handed to the
     * resend-picture dialog.
     */
    private var mPictureCroppedUri: Uri? = null // Uri de la photo rognée (si pica cliqué puis cropImage)

    //endregion

    private lateinit var mOnceChatAdapter: MessageAdapter

    /**
     * Vertical and not reversed, so the newest message is the last adapter position and
     * scrollToBottom targets itemCount - 1.
     */
    private lateinit var mLayoutManager: LinearLayoutManager

    /**
     * A single Timer for the whole fragment. Its tasks run on the timer's own background thread,
     * not the main thread.
     */
    private val mTypingTimeoutTimer: Timer = Timer() // Timer to auto dispose the timertask after the delay.

    /**
     * Non-null exactly while a stop-typing timeout is pending. The text watcher reads it so that
     * typing(true) is sent only once per burst of keystrokes.
     */
    private var mTimeoutTypingTimerTask: TimerTask? = null // Timer task to send stop typing after some delay while user types (subscription on keystroke)

    /**
     * Both flags mirror view model LiveData in init. The flag for me decides whether a protected
     * picture opens or asks to be unlocked. The flag for the other user decides whether the
     * protection warning comes before picking a picture.
     */
    private var mIsNudesAllowedForMe = false
    private var mIsNudesAllowedForOther = false

    /**
     * Read only by the delayed check in checkIfMatchIsNewConnection.
     */
    private var mIsNewConnection = false // Boolean indicating if the displayed connection is new

    /**
     * Checked together with mMatchId in onResume. The discover purchase and reply events set it to
     * true so the next resume loads messages.
     */
    private var mLoadMessages = true // Boolean indicating if the messages are loaded on resume

    /**
     * Makes checkIfMatchIsNewConnection post at most once, even though match details are requested
     * again on each resume.
     */
    private var mCheckConnectionDone = false // Boolean set to true if we checked if the loaded user and match are a new connection

    /**
     * These three fields are copied from a received chat request and are read only when
     * displayDiscoverInVIP builds its ChatRequest.
     */
    private var mChatRequestExpiryTime: Long? = null // Setted when chat request received
    private var mChatRequestDistance = 0 // Setted when chat request received
    private var mChatRequestEstimatedDistance: String? = null // Setted when chat request received

    /**
     * Call consent of the current user and of the other user. Both start false and change only
     * through intro messages handled in onEventMainThread(Message). A call can be joined only when
     * both are true.
     */
    private var mIsUserAcceptCalls = false
    private var mIsMatchAcceptCalls = false

    /**
     * Read by the keyboard layout listener to skip auto-scrolling. Nothing in this class sets it
     * to true.
     */
    private var mToolbarAnimationInProgress = false

    @Inject lateinit var env: Environment
    @Inject lateinit var router: Router
    /**
     * Scoped to the host activity, so its state outlives this fragment's view and is shared with
     * anything else in that activity that uses the same view model type.
     */
    private val viewModel: ChatMatchViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentChatMatchV2Binding.inflate(layoutInflater, container, false)
        // Ties data binding to the view lifecycle, so bound LiveData stops updating the views once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        // With no intent extras the activity closes, and the return skips all setup below,
        // including the adapter, the listeners and init().
        val extras = activity.intent?.extras ?: run {
            activity.supportFinishAfterTransition()
            return
        }

        // SHARE ACTION
        extras.getBundle("KEY_SHARE_EXTRAS")?.let { b ->
            val sharedText = b.getString(Intent.EXTRA_TEXT)
            // Shared text pre-fills the input. A shared image is only stored here and goes to
            // cropping from onResume or from match details, once both users are known.
            sharedText?.let { binding.mMessageToSendEditText.setText(it) }
            val sharedImageUri: Uri? = b.getParcelable(Intent.EXTRA_STREAM)
            sharedImageUri?.let { mPicturePickedUri = sharedImageUri }
        }

        // MATCH ID
        mMatchId = activity.intent.getStringExtra("KEY_MATCH_ID")
        // Treats an empty extra the same as a missing one, so later checks can test for null only.
        if (mMatchId == "") mMatchId = null

        // IS NEW CONNECTION
        mIsNewConnection = activity.intent.getBooleanExtra("KEY_NEW_CONNECTION", false)

        // Read once here. Both sendMessage and the crop and upload checks need it to be non-null.
        mCurrentUser = env.currentUser.user

        // Max height of a picture in the chat, computed from the screen height
        val displayMetrics = DisplayMetrics()
        activity.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // Caps chat pictures at a quarter of the screen height. For example, a screen 2400 px high
        // gives 2400 / 4 = 600 px.
        val maxPictureHeight = displayMetrics.heightPixels / MAX_PICTURE_HEIGHT_DIVIDER

        binding.mMessageToSendEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Sends typing(true) only when the text is longer than 2 characters and no timeout is
            // pending. With "hey", the third character starts the timer, and later keystrokes send
            // nothing until the timer or a send clears the task.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length > 2 && mTimeoutTypingTimerTask == null) typing(true)
            }
        })

        // Sends on the IME send action or on an Enter key event. Returning true consumes every
        // editor action on this field, so the keyboard's default handling never runs.
        binding.mMessageToSendEditText.setOnEditorActionListener { v, actionId, event ->
            if (v?.id == R.id.mMessageToSendEditText) {
                if (actionId == EditorInfo.IME_ACTION_SEND) onSendClicked()
                else if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)  onSendClicked()
            }
            true
        }

        // The commit listener gives a URI. Typing is stopped, then the URI's string form is sent
        // as an ordinary text message. A null URI only stops typing.
        binding.mMessageToSendEditText.setCommitListener { uri ->
            typing(false)
            uri?.let { sendMessageText(it.toString()) }
        }

        // Other user (match/connection)
        mMatchId?.let {
            // When the match is stored locally, the other user is known right away and the loading
            // dialog below is skipped.
            mMatch = env.onceDB.getMatchById(it)
            mMatch?.let { match -> mOtherUser = match.user }
        }
        // Without the other user there is no avatar URL yet. The loading dialog shown here is
        // dismissed by the match details result or by the chat request and reply events.
        val otherUserPictureUrl: String? = if (mOtherUser != null) {
            UserUtils.getSmallUserPictureUrl(env.currentAppConfig.pictureBaseUrl(), mOtherUser)
        } else {
            // Otherwise, will be located when loading will be done (chat request, custom match..)
            (activity as MotherActivityV2).showLoadingDialog()
            null
        }

        // Środkowe recyclerview z wiadomościami
        mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // Built with mOtherUser possibly still null. loadUserInToolbar later gives the adapter the
        // other user and picture, and match details call notifyDataSetChanged. Each bubble array
        // holds one layout followed by four drawables, in the order given below.
        mOnceChatAdapter = MessageAdapter(
                mCurrentUser,
                mOtherUser,
                SharedPrefsUtils.getInstance().pictureBaseUrl,
                maxPictureHeight,
                otherUserPictureUrl,
                otherBubbleResourcesId, meBubbleResourcesId
        ).apply {
            // Position 7 goes to onFirstMessageClicked. Any other position goes to
            // onMessageClicked when its item is non-null and is ignored otherwise.
            setOnItemClickListener { _, position, item ->
                if (position == 7) {
                    onFirstMessageClicked()
                } else item?.let { onMessageClicked(item) }
            }
        }

        binding.mChatRecyclerView.layoutManager = mLayoutManager
        // Adds a large bottom margin after the list so the last bubble is not flush against the
        // input bar.
        binding.mChatRecyclerView.addItemDecoration(
            BottomSpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.margin_big_large))
        )
        binding.mChatRecyclerView.adapter = mOnceChatAdapter

        /**
         * Keyboard appeared !
         *
         */
        binding.mChatRecyclerView.addOnLayoutChangeListener { _, _, _, _, vBottom, _, _, _, oBottom ->
            if (vBottom < oBottom && !mToolbarAnimationInProgress) {
                // A bottom that moved up means the list got shorter, as when the keyboard opens.
                // The list scrolls only if the input field has focus, after a 100 ms delay so the
                // new layout has settled.
                if (binding.mMessageToSendEditText.hasFocus())
                    binding.mChatRecyclerView.postDelayed({ binding.mChatRecyclerView.smoothScrollToPosition(oBottom) }, 100L)
            }
        }

        binding.mPickImageImageView.setOnClickListener { onPickPictureClicked() }
        init()
    }
    private fun init() {
        // Keep local copies because the click handlers and picker read these flags synchronously.
        viewModel.mIsNudesAllowedForMe.observe(viewLifecycleOwner) { mIsNudesAllowedForMe = it }
        viewModel.mIsNudesAllowedForOther.observe(viewLifecycleOwner) { mIsNudesAllowedForOther = it }
        viewModel.messages.observe(viewLifecycleOwner) { messages ->
            if (messages.isNotEmpty()) {
                // Empty lists are ignored, so a pending or failed load never clears messages
                // already shown. The list scrolls to the bottom only when it was empty, so a
                // reload on resume keeps the user's position.
                val displayScrollDown = mOnceChatAdapter.itemCount  == 0
                displayAndReplaceAllMessagesLoaded(messages, displayScrollDown)
            }
        }
        // Both load outcomes retry the picture upload, since a crop may have finished while
        // messages were loading.
        viewModel.actions.observe(this) { action ->
            when(action) {
                is ChatFragmentActions.DisplayMessagesLoadingSuccess -> {
                    checkPictureCroppedAndUpload()
                    onMessagesLoaded()
                    onMessageLoadFinish()
                }
                is ChatFragmentActions.DisplayMessagesLoadingFailed -> {
                    checkPictureCroppedAndUpload()
                    onMessageLoadFinish()
                }
                is ChatFragmentActions.StartVideoCallSuccess -> {
                    // The session id and token from the view model open VideoCallActivity. The
                    // loading dialog shown by joinCall(Boolean) is dismissed on success and on
                    // failure alike.
                    val sessionId = action.startVideoCall.session_id
                    val token = action.startVideoCall.token
                    joinCall(sessionId, token)
                    env.analytics.track(Events.CHAT_TRACK_START_VIDEO_CALL, "result", "OK")
                    (activity as MotherActivityV2).dismissLoadingDialog()
                    refreshCallIcon()
                }
                is ChatFragmentActions.StartVideoCallFailed -> {
                    env.analytics.track(Events.CHAT_TRACK_START_VIDEO_CALL, "result", "KO")
                    ToastUtils.showToastLongError(requireActivity(), action.errorMessage)
                    (activity as MotherActivityV2).dismissLoadingDialog()
                    refreshCallIcon()
                }
                 is ChatFragmentActions.MatchDetailsSuccess -> {

                    // mOtherUser must be set first, because the toolbar, the wear reply, the crop
                    // and the upload below all need it. A match that is no longer connected shows
                    // a toast and closes the screen.
                    mMatch = action.matchDetails.match
                    mMatch?.let {
                        mOtherUser = it.user
                        loadUserInToolbar(mOtherUser)
                        checkIfMatchIsNewConnection()
                        handleMessagesFromWear()
                        checkPicturePickedAndCrop()
                        checkPictureCroppedAndUpload()
                        mOnceChatAdapter.notifyDataSetChanged()
                        if (mMatch?.isConnected == false) {
                            ToastUtils.showToastLong(activity, getString(R.string.com_valrelor_strings_label_chat_no_longer_connected))
                            requireActivity().supportFinishAfterTransition()
                        }
                    } ?: run {
                        // A null match is reported with the current stack trace, and the return
                        // skips dismissing the loading dialog below.
                        OLog.reportText("Match null in match details matchId: $mMatchId, otherUser : ${mOtherUser?.id}",
                            Thread.currentThread().stackTrace)
                        return@observe
                    }
                    (requireActivity() as MotherActivityV2).dismissLoadingDialog()
                }
                else -> {}
            }

        }

        // Stops typing before sending so the stop event goes out along with the message, as
        // onSendClicked does.
        binding.mSendMessageImageView.setOnClickListener {
            typing(false)
            sendMessageText(binding.mMessageToSendEditText.text.toString())
        }

        // Both call views share one handler. refreshCallIcon decides which of them is visible.
        binding.mCallImageView.setOnClickListener { onStartCallClicked() }
        binding.mChatCallLinearLayout.setOnClickListener { onStartCallClicked() }
    }

    /**
     * Restore the message being written and load the messages and match details
     */
    override fun onResume() {
        super.onResume()
        // The guard matters because onStart registers too, and EventBus registration is not
        // idempotent.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Runs on every resume while a match id is known, so coming back to the screen reloads the
        // messages and the match details.
        if (mLoadMessages && mMatchId != null) {
            // It's important to check if a message is typed before
            if (TextUtils.isEmpty(binding.mMessageToSendEditText.text.toString())) {
                // The saved draft is restored only into an empty field, so shared text or text
                // already typed is not overwritten.
                binding.mMessageToSendEditText.setText(SharedPrefsUtils.getInstance().getConnectionChatMessageBeingWritten(mMatchId))
            }

            // Charger les messages du match ou de la connection
            val nbMessagesToLoad = if (mOnceChatAdapter.itemCount > 0) mOnceChatAdapter.itemCount.toLong()
            else NB_MESSAGES_LOADING.toLong()

            mMatchId?.also { matchId ->
                viewModel.getMessages(matchId, nbMessagesToLoad)
                viewModel.matchDetails(matchId)
            }
        }

        // A URI picked while the fragment was away, such as a shared image, goes to cropping once
        // both users are known (else once the match details have loaded).
        mPicturePickedUri?.let {
            checkPicturePickedAndCrop()
        }
    }

    private fun onStartCallClicked() {
        // When the video call feature is off, clicks do nothing. The branches check both consents
        // first, then mine alone, then the other's alone, then neither.
        if (env.currentAppConfig.features().featureVideoCalls.isEnable) {
            if (mIsUserAcceptCalls && mIsMatchAcceptCalls) {
                joinCall(true)
            }
            else if (mIsUserAcceptCalls) {
                mCurrentUser?.let {
                    if (GenderPredicate.isAMan(it)) ToastUtils.showToastLong(
                            activity,
                            R.string.com_valrelor_strings_label_chat_call_consent_wait_consent_him
                    )
                    else ToastUtils.showToastLong(
                            activity,
                            R.string.com_valrelor_strings_label_chat_call_consent_wait_consent_her
                    )
                }
            }
            else if (mIsMatchAcceptCalls) askForConsent(true)
            else { // mIsMatchAcceptCalls == false
                // With an empty list there is no last message, and the request is refused when too
                // few messages are loaded.
                val lastMessage = if (mOnceChatAdapter.itemCount > 0) mOnceChatAdapter.getItem(mOnceChatAdapter.itemCount - 1) else null
                // The toast and return happen only if both tests hold: the last message number is
                // below messagesToActivate (or there is no message), and fewer items are loaded
                // than that. With a threshold of 10, a last number of 4 with 4 items shows the
                // toast, while a last number of 12 goes on to the consent dialog.
                if (lastMessage == null || lastMessage.number!! < env.currentAppConfig.features()
                            .featureVideoCalls.messagesToActivate) {
                    if (mOnceChatAdapter.itemCount < env.currentAppConfig.features()
                            .featureVideoCalls.messagesToActivate
                    ) {
                        ToastUtils.showToastLong(
                                activity,
                                R.string.com_valrelor_strings_label_chat_call_consent_chat_enough
                        )
                        return
                    }
                }
                // false tells the dialog that the other user has not accepted calls yet.
                askForConsent(false)
            }
        }
    }

    /**
     * Update typing status. The timeout timer is started when the user starts typing, and after [ChatFragment#DELAY_TIMEOUT_TYPING], we send
     * that stop typing is triggered.
     *
     * @param isTyping If user is currently typing
     */
    private fun typing(isTyping: Boolean) {
        // Schedules a stop-typing task only when none is pending and typing starts. Any other call
        // cancels a pending task and clears it. Either way, the call ends by sending an event with
        // the given flag, so each typing(false) tells the other side that typing stopped.
        if (mTimeoutTypingTimerTask == null && isTyping) {
            /**
             * Déclenchement du timer
             *
             */
            mTimeoutTypingTimerTask = object : TimerTask() {
                override fun run() {
                    // Runs on the Timer thread after DELAY_TIMEOUT_TYPING ms (5000). It clears the
                    // task and sends the stop event from that thread.
                    typing(false)
                }
            }
            mTypingTimeoutTimer.schedule(mTimeoutTypingTimerTask, DELAY_TIMEOUT_TYPING.toLong())
        } else {
            mTimeoutTypingTimerTask?.let {
                /**
                 * Annulation du timer
                 *
                 */
                it.cancel()
                // purge drops cancelled tasks from the timer's queue so they do not pile up over
                // many typing bursts.
                mTypingTimeoutTimer.purge()
                mTimeoutTypingTimerTask = null
            }
        }
        val typingEvent = SendMessageTyping().apply { setTyping(isTyping) }
        sendMessage(typingEvent)
    }

    /**
     * Returns false and sends nothing until both users are known. Otherwise it fills the sender,
     * receiver, match id and first name and hands the message to ChatHelper, along with the chat
     * protection flag.
     */
    private fun sendMessage(sendMessage: SendMessage) : Boolean{
        if (mOtherUser != null && mCurrentUser != null) {
            sendMessage.sender_id = mCurrentUser?.id
            // The other user's secondaryId wins when present, and id is used otherwise.
            sendMessage.receiver_id = mOtherUser!!.secondaryId ?: mOtherUser?.id

            sendMessage.match_id = mMatchId

            // from is left untouched when the first name is empty.
            if (!TextUtils.isEmpty(mCurrentUser?.firstName)) {
                sendMessage.from = mCurrentUser!!.firstName
            }

            if (activity != null && isAdded) {

                ChatHelper.getInstance((activity ?: requireActivity())).sendMessage(
                        (activity?.applicationContext) ?: requireActivity().applicationContext,
                        sendMessage,
                        env.currentAppConfig.features().featureChatProtection.isEnable
                )
            }
            return true
        }
        return false
    }

    private fun onSendClicked() {
        typing(false)
        sendMessageText(binding.mMessageToSendEditText.text.toString())
    }

    /**
     * Scans inward from both ends, treating any char with code at most 32 as blank, to test
     * whether anything visible remains. For "  hi \n", startIndex stops at 2 and endIndex at 3, so
     * "hi" is found and the original untrimmed text is sent. For "   ", startIndex passes endIndex
     * and the slice is empty. For "", the loop never runs.
     */
    private fun sendMessageText(message: String) {
        var startIndex = 0
        var endIndex = message.length - 1
        var startFound = false

        while (startIndex <= endIndex) {
            val charToCheck = if (startFound) message[endIndex] else message[startIndex]
            val charToCheckIsWhitespaceOrControl = charToCheck.toInt() <= ' '.toInt()
            if (startFound) {
                if (!charToCheckIsWhitespaceOrControl) {
                    break
                }
                endIndex--
            } else {
                if (!charToCheckIsWhitespaceOrControl) {
                    startFound = true
                } else {
                    startIndex++
                }
            }
        }
        val isMessageWhitespaceOrControl = TextUtils.isEmpty(message.subSequence(startIndex, endIndex + 1).toString())

        if (!isMessageWhitespaceOrControl) {
            val textMessage = SendMessageText().apply { setMessage(message) }

            // The input and the saved draft are cleared only when sendMessage accepted the
            // message, so text typed before the other user is known stays in place.
            if (sendMessage(textMessage)) {
                binding.mMessageToSendEditText.editableText.clear()
                SharedPrefsUtils.getInstance().clearConnectionChatMessageBeingWritten(mMatchId)
            }
        }
    }

    /**
     * A fresh array on each read: the layout for my messages, then four background variants, in
     * the order MessageAdapter receives them.
     */
    private val meBubbleResourcesId: IntArray
        get() = intArrayOf(
                R.layout.widget_message_me_item_dm,
                R.drawable.rounded_chat_blue_dm_border_top_bottom_background,
                R.drawable.rounded_chat_blue_dm_border_top_background,
                R.drawable.rounded_chat_blue_dm_border_bottom_background,
                R.drawable.rounded_chat_blue_dm_background)

    /**
     * The same shape as meBubbleResourcesId, for the other user's messages.
     */
    private val otherBubbleResourcesId: IntArray
        get() = intArrayOf(
                R.layout.widget_message_her_item_dm,
                R.drawable.rounded_chat_bubble_white_border_top_bottom_background,
                R.drawable.rounded_chat_bubble_white_border_top_background,
                R.drawable.rounded_chat_bubble_white_border_bottom_background,
                R.drawable.rounded_chat_bubble_white_background
        )



    private fun displayAndReplaceAllMessagesLoaded(messages: List<Message>, displayScrollDown: Boolean) {
        mOnceChatAdapter.replaceAll(messages)
        if (displayScrollDown) scrollToBottom()
        // The call icon depends on the item count and the last message number, so it is refreshed
        // after each full replace.
        refreshCallIcon()
    }

    private fun scrollToBottom() {
        // max keeps an empty list at position 0 instead of -1.
        binding.mChatRecyclerView.scrollToPosition(max(mOnceChatAdapter.itemCount - 1, 0))
    }

    private fun onMessagesLoaded() {
    }

    /**
     * The view model gets the picture URL whenever it is non-empty, whether or not mMatchId is
     * set, and an empty string when the URL is null or empty.
     */
    private fun loadUserInToolbar(user: User?) {
        if (user == null) return

        val otherUserPictureUrl: String? =
            UserUtils.getSmallUserPictureUrl(env.currentAppConfig.pictureBaseUrl(), user)

        otherUserPictureUrl?.takeIf { it.isNotEmpty() && mMatchId == null }?.apply {
            viewModel.setUnbluredPicture(this)
        } ?: otherUserPictureUrl?.takeIf { it.isNotEmpty() }?.apply {
            viewModel.setUnbluredPicture(this)
        } ?: viewModel.setUnbluredPicture("")

        // Lets the adapter show the other user's avatar even when the user was unknown at
        // construction.
        mOnceChatAdapter.setUrlOtherPicture(otherUserPictureUrl, user)
    }

    private fun onMessageLoadFinish() {
    }

    private fun checkIfMatchIsNewConnection() {
        if (!mCheckConnectionDone) {
            mCheckConnectionDone = true
            // The 500 ms post runs after the view settles. Activity, match and flag are checked
            // again inside because the fragment may be detached by then.
            binding.mSendMessageImageView.postDelayed({
                if (activity != null && mMatch != null && mIsNewConnection) {
                    (requireActivity() as MotherActivityV2).mEventBus?.post(OnceUiEvents.ShowNewConnectionEvent(
                            mMatch, false, null))
                }
            }, 500L)
        }
    }

    private fun handleMessagesFromWear() {
        requireActivity().let {
            // Only acts when the intent carries the wear flag and RemoteInput has a
            // "extra_voice_reply" text. That text is sent like a typed message, and the activity
            // finishes afterwards. It is called from match details, so both users are known by
            // then.
            if (it.intent.hasExtra("KEY_MESSAGE_FROM_WEAR")) {
                val remoteInput = RemoteInput.getResultsFromIntent(it.intent)
                if (remoteInput != null) {
                    env.analytics.track(Events.CHAT_TRACK_SEND_MESSAGE_FROM_WEAR)
                    val inputString = remoteInput.getCharSequence("extra_voice_reply")
                    if (inputString != null) {
                        binding.mMessageToSendEditText.setText(inputString.toString())
                        onSendClicked()
                        it.finish()
                    }
                }
            }
        }
    }

    /**
     * Send the cropped picture, if any, once both users are known
     */
    private fun checkPictureCroppedAndUpload() {
        // Needs both users and a cropped URI. The URI is cleared as soon as the upload starts, so
        // a later call cannot send it twice; a resize failure puts it back.
        if (mOtherUser != null && mCurrentUser != null && mPictureCroppedUri != null) {

            (activity as MotherActivityV2).showLoadingDialog()
            mPictureCroppedUri?.let { resizeAndSendPicture(it, null) }
            mPictureCroppedUri = null
        }
    }

    private fun refreshCallIcon() {
        // With the large button, the small icon is hidden and the labelled layout is shown, and
        // the other way round. The icon and text then reflect whether both users, only me, only
        // the other user or nobody has consented.
        if (env.currentAppConfig.features().featureVideoCalls.isEnable) {
            if (env.currentAppConfig.features().featureVideoCalls.largeButton) {
                binding.mCallImageView.visibility = View.GONE
                binding.mChatCallLinearLayout.visibility = View.VISIBLE
            }
            else {
                binding.mCallImageView.visibility = View.VISIBLE
                binding.mChatCallLinearLayout.visibility = View.GONE
            }
            if (mIsUserAcceptCalls && mIsMatchAcceptCalls) {
                binding.mCallImageView.setImageResource(R.drawable.ic_call_ready)
                binding.mChatCallImageView.setImageResource(R.drawable.ic_call_ready)
                binding.mChatCallTextView.setText(R.string.com_valrelor_strings_label_chat_call_consent_call_both_approved)
            }
            else if (mIsUserAcceptCalls) {
                binding.mCallImageView.setImageResource(R.drawable.ic_call_approval)
                binding.mChatCallImageView.setImageResource(R.drawable.ic_call_approval)
                // The waiting text is chosen by the other user's gender. Nothing is set when that
                // user is unknown.
                mOtherUser?.let {
                    if (GenderPredicate.isAMan(it)) binding.mChatCallTextView.setText(
                        R.string.com_valrelor_strings_label_chat_call_consent_wait_consent_him
                    )
                    else binding.mChatCallTextView.setText(
                        R.string.com_valrelor_strings_label_chat_call_consent_wait_consent_her
                    )
                }
            }
            else {
                if (mIsMatchAcceptCalls) {
                    binding.mCallImageView.setImageResource(R.drawable.ic_call_approval)
                    binding.mChatCallImageView.setImageResource(R.drawable.ic_call_approval)
                    binding.mChatCallTextView.setText(R.string.com_valrelor_strings_label_dialog_call_consent_title2)
                }
                else if (mOnceChatAdapter.itemCount == 0
                    || (mOnceChatAdapter.getItem(mOnceChatAdapter.itemCount - 1)).number < env.currentAppConfig.features().featureVideoCalls.messagesToActivate) {
                    // Uses the same two-part threshold as onStartCallClicked. Below it, the icons
                    // show the disabled state, and with the large button both call views are
                    // hidden before returning.
                    if (mOnceChatAdapter.itemCount
                        < env.currentAppConfig.features().featureVideoCalls.messagesToActivate
                    ) {
                        binding.mCallImageView.setImageResource(R.drawable.ic_call_disabledd)
                        binding.mChatCallImageView.setImageResource(R.drawable.ic_call_disabledd)
                        if (env.currentAppConfig.features().featureVideoCalls.largeButton) {
                            binding.mCallImageView.visibility = View.GONE
                            binding.mChatCallLinearLayout.visibility = View.GONE
                        }
                        return
                    }
                }
                binding.mCallImageView.setImageResource(R.drawable.ic_call_disabledd)
                binding.mChatCallImageView.setImageResource(R.drawable.ic_call_disabledd)
                binding.mChatCallTextView.setText(R.string.com_valrelor_strings_label_dialog_call_consent_subtitle1)
            }
        }
        else binding.mCallImageView.visibility = View.GONE
    }

    private fun displayMessagesLoadingFailed(errorMessage: String?) {
        ToastUtils.showToastLong(activity, errorMessage)
    }

    /**
     * Click on first message
     * Open the match details
     *
     */
    fun onFirstMessageClicked() {
        // Without a match id the click does nothing.
        mMatchId?.also { matchId ->
            router.goToMatchDetails(requireActivity(), "chat", matchId, true)
        }
    }

    fun onMessageClicked(message: Message) {
        // created_at is in seconds, so it is compared with the current millis divided by 1000,
        // minus 1200 s. For example, at 1,000,000 s a message created at 999,000 joins the call,
        // while one at 998,000 does not.
        if ((message.info != null) && (message.info is IntrosPushInfo) &&
            (message.info as IntrosPushInfo).intro_type == 3 && message.created_at > System.currentTimeMillis() / 1000 - 1200) { // Expiration de 20min pour un appel video raté

            joinCall(false)
        }
        else if (message.status == 3) {
            // The message is wrapped with Parcels as the dialog's extra argument.
            // setResendPictureDialogListener later unwraps it from the second argument slot.
            val dialogFragment = QuestionDialogFragment.newInstance(
                    QuestionDialogFragment.TYPE.RESEND_CHAT_PICTURE, null, mPictureCroppedUri,  Parcels.wrap(message))
            setResendPictureDialogListener(dialogFragment)
            (requireActivity() as MotherActivityV2).mDialogHandler?.displayDialog(dialogFragment)
        }
        else {
            if ((message.type == OnceFcmMessageService.PushType.MESSAGE_PICTURE.value) && !mIsNudesAllowedForMe && message.media_file != null && message.media_file.contains(Constants.PATH_CAT)) {
                env.analytics.track(Events.CHAT_SCREEN_UNLOCK_CHAT_PROTECTION_DIALOG)
                val fragment = UnlockChatProtectionDialogFragment.newInstance()
                fragment.setUnlockChatProtectionDialogFragmentFragmentListener(object:
                        UnlockChatProtectionDialogFragment.UnlockChatProtectionDialogFragmentFragmentListener {
                    override fun onDialogDisappeared(actionConfirmed: Boolean) {
                        if (actionConfirmed) mMatchId?.let { viewModel.deactivateChatProtection(it) }
                        else env.analytics.track(Events.CHAT_TRACK_UNLOCK_CHAT_PROTECTION_OK_CLICKED)
                    }
                })
                fragment.showNow(requireActivity().supportFragmentManager, UNLOCK_CHAT_PROCTECTION_DIALOG)
            }
            else if ((message.type == OnceFcmMessageService.PushType.MESSAGE_PICTURE.value) && !TextUtils.isEmpty(message.media_file)) {

                // Zoom on picture
                mMatchId?.also { matchId ->
                    var positionToLoad = 0
                    // Builds a URL for each picture message of the match, walking the database
                    // list from its end. positionToLoad ends up as the list size right after the
                    // clicked message is added; for example, if it is the second URL added, the
                    // value is 2.
                    val picturesUrlsList = ArrayList<String>()
                    val picturesMessages: List<Message> = env.onceDB.getPicturesMessages(matchId)

                    for (i in picturesMessages.indices.reversed()) {
                        val curMessage = picturesMessages[i]
                        val stringBuilder = StringBuilder()
                        stringBuilder.append(SharedPrefsUtils.getInstance().pictureBaseUrl)
                        stringBuilder.append("/")
                        // Paths containing Constants.PATH_CAT are used directly after the base
                        // URL, while others get the match id as a folder segment first.
                        if (curMessage.media_file != null && !curMessage.media_file.contains(Constants.PATH_CAT)) {
                            stringBuilder.append(curMessage.match_id)
                            stringBuilder.append("/")
                        }

                        stringBuilder.append(curMessage.media_file)
                        picturesUrlsList.add(stringBuilder.toString())
                        if (message.client_id == curMessage.client_id) {
                            positionToLoad = picturesUrlsList.size
                        }
                    }
                    env.analytics.track(Events.CHAT_TRACK_ZOOM_IMAGE_CLICKED)
                    env.router.goToZoomPictures(requireActivity(), "chat", null, picturesUrlsList, positionToLoad)
                }

            }
            else {
                // Juster, sporadyczne klikanie komórek, otwiera się klawiatura
                UiUtils.hideKeyboard(binding.mMessageToSendEditText)
            }
        }
    }

    // region || VIDEO CALL ||

    private fun askForConsent(isOtherAcceptCalls: Boolean) {
        // Acceptance is sent only if the user confirms and the activity is still in the
        // foreground.
        val dialog = CallConsentDialogFragment.newInstance(isOtherAcceptCalls)
        dialog.setCallConsentDialogFragmentListener { result ->
            if (result && (requireActivity() as MotherActivityV2).isOnForeground) sendAcceptCall()
        }
        dialog.showNow(requireActivity().supportFragmentManager, CALL_CONSENT_DIALOG)
    }

    private fun sendAcceptCall() {
        // Only asks the view model. The consent flags change later, when the intro message comes
        // back through EventBus.
        mMatchId?.let(viewModel::activateVideoCalls)
    }

    /**
     * Shows the loading dialog and greys out the icon. The view model's StartVideoCall action
     * later opens the call or shows the error, dismisses the dialog and refreshes the icon.
     */
    private fun joinCall(initCall: Boolean) {
        (requireActivity() as MotherActivityV2).showLoadingDialog()
        binding.mCallImageView.setImageResource(R.drawable.ic_call_disabledd)
        mMatchId?.let { viewModel.startVideoCall(it, initCall) }
    }

    private fun joinCall(sessionId: String, token: String) {
        val intent = Intent(requireActivity(), VideoCallActivity::class.java)
        // The other user is passed as a parcel, or null if it is still unknown.
        intent.putExtra("KEY_USER", mOtherUser?.toParcel())
        intent.putExtra("KEY_SESSION_ID", sessionId)
        intent.putExtra("KEY_SESSION_TOKEN", token)
        startActivity(intent)
    }

    // endregion

    /**
     * Listener for resend picture dialog
     *
     * If resend, get the backed up messages and to do resend.
     * If delete, delete it.
     *
     * @param dialogFragment Fragment of dialog
     */
    private fun setResendPictureDialogListener(dialogFragment: QuestionDialogFragment) {
        dialogFragment.setQuestionDialogFragmentListener { affirmativeChoice, negativeChoice, args ->
            if (args != null && args.size == 2 && Parcels.unwrap<Any>(args[1]) is Message) {
                val errorMessage = Parcels.unwrap<Any>(args[1]) as Message
                if (affirmativeChoice) {
                    if (!TextUtils.isEmpty(errorMessage.getTempPictureUri())) {
                        val uri = Uri.parse(errorMessage.getTempPictureUri())
                        resizeAndSendPicture(uri, errorMessage)
                    } else {
                        ChatHelper.resendMessage(errorMessage, requireActivity(), null, env.analytics, env.currentAppConfig.features().featureChatProtection.isEnable)
                    }
                } else if (negativeChoice) {
                    ChatHelper.deleteMessage(errorMessage, requireActivity())
                }
            }
        }
    }

    /**
     * Resize picture (if rescheduled or not)
     *
     * @param uri          Picture to resize
     * @param errorMessage Message
     */
    private fun resizeAndSendPicture(uri: Uri, errorMessage: Message?) {
        try {
            // The bitmap is loaded and resized to the 1000 by 1000 bounds before the Observable
            // exists, so an IOException from loading goes to the catch below, not to the error
            // callback. The result is delivered on the UI thread and disposed with the activity's
            // scope.
            Observable.just(UiUtils.transformBitmapResize(MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, uri), 1000, 1000))
                    .compose(Transformers.observeForUI())
                    .to(AutoDispose.autoDisposable((activity as MotherActivityV2).scopeProvider))
                    .subscribe(
                            { bitmap ->
                                // On Success
                                if (errorMessage == null) {
                                    // A new picture carries both the bitmap and its URI. A failed
                                    // earlier send is resent through ChatHelper with the new
                                    // bitmap.
                                    val pictureMessage = SendMessagePicture().apply {
                                        setPicture(bitmap)
                                        setUri(uri)
                                    }
                                    sendMessage(pictureMessage)
                                } else {
                                    ChatHelper.resendMessage(errorMessage, requireActivity(), bitmap, env.analytics,
                                        env.currentAppConfig.features().featureChatProtection.isEnable)
                                }
                                (activity as MotherActivityV2).dismissLoadingDialog()
                            }) { _ ->
                        // OnFailure
                        mPictureCroppedUri = uri
                        when {
                            errorMessage != null && !TextUtils.isEmpty(errorMessage.tempPictureUri) -> {
                                ChatHelper.deleteMessage(errorMessage, activity)
                                onPickPictureClicked()
                            }
                            else -> ToastUtils.showToastLongError(activity, getString(R.string.com_valrelor_strings_label_chat_cant_resize_image))
                        }
                        (activity as MotherActivityV2).dismissLoadingDialog()
                    }
        } catch (e: IOException) {
            OLog.e(e)
            ToastUtils.showToastLongError(activity, getString(R.string.com_valrelor_strings_label_chat_cant_resize_image))
            (activity as MotherActivityV2).dismissLoadingDialog()
        }
    }

    fun onPickPictureClicked() {
        // The protection warning is shown only while fewer than 3 warnings have been displayed,
        // and each display raises the count; a count of 2 shows it once more, and then it is
        // skipped. The picker opens after the dialog only if the user confirms while the activity
        // is in the foreground.
        if (env.currentAppConfig.features().featureChatProtection.isEnable && !mIsNudesAllowedForOther && env.sharedPrefsUtils.chatWarningDisplayCount < 3) {
            env.sharedPrefsUtils.increaseChatWarningDisplayCount()
            env.analytics.track(Events.CHAT_SCREEN_CHAT_PROTECTION_DIALOG)
            val fragment = mOtherUser?.let { ChatProtectionDialogFragment.newInstance(it) }
            fragment?.setChatProtectionDialogFragmentFragmentListener(object :
                    ChatProtectionDialogFragment.ChatProtectionDialogFragmentFragmentListener {
                override fun onDialogDisappeared(actionConfirmed: Boolean) {
                    if (actionConfirmed && (activity as MotherActivityV2).isOnForeground) {
                        env.analytics.track(Events.CHAT_TRACK_CHAT_PROTECTION_OK_CLICKED)
                        pickPictureSource()
                    }
                }
            })
            fragment?.showNow(requireActivity().supportFragmentManager, CHAT_PROCTECTION_DIALOG)
        } else {
            pickPictureSource()
        }
    }

    fun pickPictureSource() {

        // The keys decide the route: "camera" opens the camera, and any other key, here "phone",
        // opens the gallery.
        val cameraValue = MultiChoiceDialogFragment.ChoiceValue()
        cameraValue.key = "camera"
        cameraValue.text = getString(R.string.com_valrelor_strings_label_pictures_fromcamera)
        cameraValue.resourceDrawable = R.drawable.ic_camera_casal2

        val galleryValue = MultiChoiceDialogFragment.ChoiceValue()
        galleryValue.key = "phone"
        galleryValue.text = getString(R.string.com_valrelor_strings_label_pictures_fromgallery)
        galleryValue.resourceDrawable = R.drawable.ic_gallery_casal

        val list = mutableListOf(cameraValue, galleryValue)

        (activity as MotherActivityV2).showMultiChoiceDialog(null, list, object :
                MultiChoiceDialogFragment.MultiChoiceDialogFragmentListener {
            override fun onChoiceClicked(text: String?, key: String) {
                (activity as MotherActivityV2).dismissMultiChoiceDialog()
                // Waits 500 ms after dismissing the choice dialog, and goes on only if the
                // activity is still attached and in the foreground.
                binding.mChatContainerLinearLayout.postDelayed({
                    if (activity != null && (activity as MotherActivityV2).isOnForeground) {
                        if ("camera" == key) {
                            onPickPictureFromCameraClicked()
                        } else {
                            onPickPictureFromGalleryClicked()
                        }
                    }
                }, 500)
            }

            override fun onCanceled() {
                (activity as MotherActivityV2).dismissMultiChoiceDialog()
            }
        })
    }

    /**
     * Listener de "l'album photo" du choose picture dialog
     *
     */
    fun onPickPictureFromGalleryClicked() {
        env.analytics.track(Events.CHAT_TRACK_PICK_IMAGE_CLICKED, "from", "gallery")
        // Asks for read storage access through Dexter. A permanent denial shows a snackbar with a
        // shortcut to the app settings. An ordinary denial does nothing.
        Dexter.withActivity(activity)
            .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    pickPicturesFromGallery()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    if (response.isPermanentlyDenied) {
                        OnceAppUtils.makeSnackbar(
                                requireActivity(),
                                binding.mChatContainerLinearLayout,
                                getString(R.string.com_valrelor_strings_label_chat_need_access_to_external_storage),
                                Snackbar.LENGTH_LONG)
                                .setAction(getString(R.string.com_valrelor_strings_label_navbar_settings)) { OnceAppUtils.openMyAppSettingsDetailPage(requireActivity()) }
                                .show()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                    val permissionRationaleDialog = InfoDialogFragment.newInstance(InfoDialogFragment.TYPE.PERMISSION_RATIONALE_STORAGE,
                        getString(R.string.com_valrelor_strings_label_chat_need_access_to_external_storage),
                        getString(R.string.com_valrelor_strings_word_ok),
                        R.drawable.ic_frog_blue_gradient)
                    // The request goes on only once the rationale dialog is closed.
                    permissionRationaleDialog.setInfoDialogFragmentListener { token.continuePermissionRequest() }
                    (activity as MotherActivityV2).mDialogHandler?.displayDialog(permissionRationaleDialog)
                }
            }).check()
    }


    /**
     * Listener du "photo" du choose picture dialog
     *
     */
    fun onPickPictureFromCameraClicked() {
        env.analytics.track(Events.CHAT_TRACK_PICK_IMAGE_CLICKED, "from", "camera")
        // Camera access goes through Dexter's multi-permission flow. The camera starts only when
        // every requested permission is granted.
        Dexter.withActivity(requireActivity()).withPermissions(Manifest.permission.CAMERA)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        if (report.areAllPermissionsGranted()) {
                            launchCameraIntent()
                        } else if (report.isAnyPermissionPermanentlyDenied) {
                            OnceAppUtils.makeSnackbar(
                                    requireActivity(), binding.mChatContainerLinearLayout,
                                    getString(R.string.com_valrelor_strings_label_chat_need_access_to_external_storage),
                                    Snackbar.LENGTH_LONG)
                                    .setAction(getString(R.string.com_valrelor_strings_label_navbar_settings)) { OnceAppUtils.openMyAppSettingsDetailPage(requireActivity()) }
                                    .show()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
                        val permissionRationaleDialog = InfoDialogFragment.newInstance(InfoDialogFragment.TYPE.PERMISSION_RATIONALE_STORAGE,
                            getString(R.string.com_valrelor_strings_label_chat_need_access_to_external_storage),
                            getString(R.string.com_valrelor_strings_word_ok),
                            R.drawable.ic_frog_blue_gradient)
                        permissionRationaleDialog.setInfoDialogFragmentListener { token.continuePermissionRequest() }
                        (activity as MotherActivityV2).mDialogHandler?.displayDialog(permissionRationaleDialog)
                    }
                }).check()
    }

    /**
     * Registered as a field initializer, so it exists before the fragment is started, as the
     * Activity Result API requires.
     */
    private val requestPickPictureFromPhoneResult =
    registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {

            // A successful pick stores the returned URI. A result with no data is tracked as KO,
            // and the crop check then finds no URI and does nothing. A cancel clears both picture
            // URIs.
            result.data?.let {
                env.analytics.track(Events.CHAT_TRACK_IMAGE_PICK_RESULT, "result", "OK")
                mPicturePickedUri = it.data
            } ?: run {
                env.analytics.track(Events.CHAT_TRACK_IMAGE_PICK_RESULT, "result", "KO")
            }
            checkPicturePickedAndCrop()
        } else {
            mPicturePickedUri = null
            mPictureCroppedUri = null
        }
    }

    private fun pickPicturesFromGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        requestPickPictureFromPhoneResult.launch(intent)
    }

    private val requestPickPictureFromCameraResult =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The camera writes into the URI prepared in launchCameraIntent, so success is
                // judged by that field, not by the result data.
                if (mPicturePickedUri != null) {
                    env.analytics.track(Events.CHAT_TRACK_IMAGE_PICK_RESULT, "result", "OK")
                } else {
                    env.analytics.track(Events.CHAT_TRACK_IMAGE_PICK_RESULT, "result", "KO")
                }
                checkPicturePickedAndCrop()
            } else {
                mPicturePickedUri = null
                mPictureCroppedUri = null
            }
        }

    private fun launchCameraIntent() {
        val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
        val timeStamp = dateFormat.format(Date())
        // The name starts with IMG_ and the time. createTempFile adds its own random part before
        // .jpg, so names do not collide.
        val imageFileName = "IMG_$timeStamp"

        val storageDir = requireActivity().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)
        try {
            val tempImageFile = File.createTempFile(imageFileName, ".jpg", storageDir)
            // The URI comes from FileProvider under the authority made of the package name plus
            // ".fileprovider". It is stored before launching so the camera result can crop it.
            mPicturePickedUri = FileProvider.getUriForFile(requireActivity().applicationContext, "${requireActivity().applicationContext.packageName}.fileprovider", tempImageFile)

            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mPicturePickedUri)
            // On API 21 and lower, the URI is also put in clipData with read and write grants so
            // the camera app can write to it.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                takePictureIntent.clipData = ClipData.newRawUri("", mPicturePickedUri)
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            requestPickPictureFromCameraResult.launch(takePictureIntent)
        } catch (e: IOException) {
            // Both failures are only logged, and the user gets no message.
            OLog.e(e)
        } catch (e: Exception) {
            OLog.e(e)
        }
    }

    //region --- IN APP NOTIFICATIONS ---

    private fun showInAppNotification(icon: Int, text: Int, listener: View.OnClickListener) {
        // Slides the banner in, sets its icon, text and click action, then hides it after 10000 ms
        // if the activity is still in the foreground.
        binding.mChatInAppNotificationLinearLayout.visibility = View.VISIBLE
        val enterBottomAnimation = AnimationUtils.loadAnimation(requireActivity(), R.anim.enter_bottom)
        binding.mCallInAppNotifImageView.setImageResource(icon)
        binding.mCallInAppNotifTextView.setText(text)
        binding.mChatInAppNotificationLinearLayout.setOnClickListener(listener)
        binding.mChatInAppNotificationLinearLayout.startAnimation(enterBottomAnimation)
        binding.mChatInAppNotificationLinearLayout.postDelayed({
            if (activity != null && (activity as MotherActivityV2).isOnForeground) {
                hideInAppNotification()
            }
        }, 10000L)
    }

    private fun hideInAppNotification() {
        val leaveBottomAnimation = AnimationUtils.loadAnimation(requireActivity(), R.anim.leave_bottom)
        // GONE is set only when the exit animation ends, so the slide-out stays visible.
        leaveBottomAnimation.setAnimationListener(object : AnimationEndListener() {
            override fun onAnimationEnd(animation: Animation) {
                binding.mChatInAppNotificationLinearLayout.visibility = View.GONE
            }
        })
        binding.mChatInAppNotificationLinearLayout.startAnimation(leaveBottomAnimation)
    }

    //endregion

    fun onEventMainThread(msg: Message) {
        // EventBus delivers onEventMainThread on the main thread. A message for another chat shows
        // an in-app notification unless it has no text, is a typing event or was sent by me.
        // Execution then goes on to the checks below, which add it here only if it concerns the
        // other user or this match id.
        if (mMatchId != null && !TextUtils.equals(msg.match_id, mMatchId)) {
            // Message received from another chat than current chat
            // (message is from another chat than chat of current connection)
            if (msg.message == null || msg.isTyping) return
            if (msg.sender_id == env.currentUser.user.id) return
            msg.sender_id?.let { senderId ->
                val matchUser = env.onceDB.getUserById(senderId)
                // A sender missing from the local database triggers a network match-details
                // request for the message, and no notification is shown.
                matchUser?.apply {
                    msg.from = firstName
                    msg.image_url =
                        UserUtils.getMainUserPictureUrl(
                            env.currentAppConfig.pictureBaseUrl(),
                            matchUser
                        )
                    // An empty text is replaced by the "is typing" label. A null text has already
                    // returned above.
                    if (StringUtils.isEmpty(msg.message)) msg.message =
                        getString(R.string.com_valrelor_strings_label_chat_istyping)
                    val onceNotificationRelativeLayout =
                        OnceNotificationRelativeLayout(requireActivity()).apply {
                            setTexts(msg)
                            show(requireActivity())
                        }
                    onceNotificationRelativeLayout.setOnClickListener {
                        env.analytics.track(
                            Events.OTHERS_TRACK_IN_APP_NOTIFICATION,
                            "type",
                            "message"
                        )
                        // Tapping the notification opens that chat through the router.
                        env.router.goToChatMatch(
                            requireActivity(),
                            "inappnotification",
                            msg.match_id, null, false, false, -1, true
                        )
                    }
                }
                    ?: OnceNetwork.getInstance().messageMatchDetails(
                        msg
                    )
            }
        }
        mOtherUser?.also { otherUser ->
            /**
             * For video call
             *
             */
            if (msg.info != null && msg.info is IntrosPushInfo && (msg.info as IntrosPushInfo).intro_type == 1) {
                if (otherUser.id == msg.sender_id) {
                    mIsMatchAcceptCalls = true
                } else {
                    mIsUserAcceptCalls = true
                }
                if (mIsMatchAcceptCalls && mIsUserAcceptCalls) {
                    ToastUtils.showToastLong(requireActivity(), R.string.com_valrelor_strings_label_chat_call_consent_call_both_approved)
                }
                refreshCallIcon()
                env.analytics.track(Events.CHAT_TRACK_VIDEO_CALLS_ALLOWED)
            } else if (msg.info != null && msg.info is IntrosPushInfo && (msg.info as IntrosPushInfo).intro_type == 2) {
                if (otherUser.id == msg.sender_id) {
                    mIsMatchAcceptCalls = false
                } else {
                    mIsUserAcceptCalls = false
                }
                refreshCallIcon()
            }

            in_app_notif@ run {
                val otherUserId: String? = otherUser.id
                // A message with text that involves the other user or this match id is appended
                // and the list scrolls down. A message with no text only shows or hides the typing
                // line.
                if (msg.message != null && (TextUtils.equals(msg.sender_id, otherUserId) ||
                                TextUtils.equals(msg.receiver_id, otherUserId) ||
                                TextUtils.equals(msg.match_id, mMatchId))) {
                    mOnceChatAdapter.add(mOnceChatAdapter.itemCount, msg)
                    scrollToBottom()
                    if (TextUtils.equals(msg.sender_id, otherUserId)) {
                        // The first message from the other user supplies the missing match id, and
                        // the host ChatActivity is told to update its statuses. Each such message
                        // then marks the match's messages as read.
                        if (mMatchId == null) {
                            mMatchId = msg.match_id
                            (activity as ChatActivity).updateConnectionsStatuses()
                        }
                        mMatchId?.let { viewModel.readMessages(it) }
                    }
                } else if ((TextUtils.equals(msg.sender_id, otherUserId) || TextUtils.equals(msg.receiver_id, otherUserId) || TextUtils.equals(msg.match_id, mMatchId))) {
                    // Other user is typing message etc
                    if (msg.isTyping) {
                        binding.mTypingTextView.visibility = View.VISIBLE
                        var from = msg.from
                        // Try to get the name from message
                        // and otherwise from the other user
                        if (TextUtils.isEmpty(msg.from)) from = mOtherUser?.firstName
                        val builder = StringBuilder()
                        builder.append(from)
                        builder.append(" ")
                        builder.append(getString(R.string.com_valrelor_strings_label_chat_istyping))
                        binding.mTypingTextView.text = builder.toString()
                    } else {
                        binding.mTypingTextView.visibility = View.GONE
                    }
                }
                if (env.currentAppConfig.features().featureVideoCalls.isEnable) {
                    // Fires when the item count equals messagesToActivate exactly; with 10, it
                    // fires while the list holds 10 items. Tapping the banner opens the consent
                    // dialog.
                    if (mOnceChatAdapter.itemCount == env.currentAppConfig.features().featureVideoCalls.messagesToActivate) {
                        showInAppNotification(
                            R.drawable.ic_call_disabledd,
                            R.string.com_valrelor_strings_label_chat_call_consent_call_available
                        ) {
                            askForConsent(false)
                        }
                        env.analytics.track(Events.CHAT_TRACK_VIDEO_CALLS_AVAILABLE)
                        refreshCallIcon()
                    }
                }
            }
        }
    }

    fun onEventMainThread(event: OnceUiEvents.MessageUpdatedEvent) {
        // Updates only messages with text whose sender or receiver is the other user.
        if (mOtherUser != null) {
            val msg = event.message
            val otherUserId: String? = mOtherUser?.id
            if (msg.message != null && (TextUtils.equals(msg.sender_id, otherUserId) ||
                            TextUtils.equals(msg.receiver_id, otherUserId))) {

                // A resent message moves to the end of the list unless it is already last, and
                // then the list scrolls down. Any other update is applied in place.
                if (event.wasResending) {
                    val msgPosition = mOnceChatAdapter.getMessagePostion(msg)
                    if (msgPosition != mOnceChatAdapter.itemCount - 1) {
                        mOnceChatAdapter.moveMessageToEnd(event.message)
                        scrollToBottom()
                    } else {
                        mOnceChatAdapter.updateMessage(msg)
                    }
                } else {
                    mOnceChatAdapter.updateMessage(msg)
                }
            }
        }
    }

    fun onEventMainThread(event: ReceivedChatRequestEvent) {
        if (event.isSuccessfull) {
            // A null result means the request expired: the view model refreshes the connections, a
            // short toast is shown and the activity finishes. Otherwise the request's user, expiry
            // and distance are stored, the toolbar is filled, the VIP offer may open and the list
            // is hidden. The loading dialog is dismissed in every case.
            if (event.response.result == null) { // Chat request expired, go back
                viewModel.connectionsTimestamp()
                ToastUtils.showToastShort(requireActivity(), getString(R.string.com_valrelor_strings_label_chat_request_expired))
                requireActivity().finish()

            }
            else {
                mOtherUser = (event.response.result as SingleChatRequestResult).user
                mChatRequestExpiryTime = (event.response.result as SingleChatRequestResult).expires
                mChatRequestDistance = (event.response.result as SingleChatRequestResult).distance.km
                mChatRequestEstimatedDistance = (event.response.result as SingleChatRequestResult).distance.estimate

                loadUserInToolbar(mOtherUser)

                // Display chat dialog VIP

                displayDiscoverInVIP()

                // Hide messages
                hideChat()
            }
        }
        else ToastUtils.showToastShort(requireActivity(), event.message)
        (activity as MotherActivityV2).dismissLoadingDialog()
    }

    fun onEventMainThread(event: PurchaseSucessFullyFinished) {
        if (TextUtils.equals(event.oncePremiumId, "discover")) {
            // A discover purchase gives this screen a match id and allows the next resume to load
            // messages. The details are requested directly from OnceNetwork here, not through the
            // view model.
            mMatchId = event.matchId
            mLoadMessages = true
            OnceNetwork.getInstance().matchDetails(mMatchId)
        }
    }

    fun onEventMainThread(event: ReplyEvent) {
        if (event.isSuccessfull) {
            // A successful reply makes the chat usable again: back and menu are shown, the input
            // and buttons are enabled and made opaque, the input gets focus and the list is shown.
            mLoadMessages = true

            viewModel.showBackView(true)
            viewModel.showMenuView(true)

            binding.mPickImageImageView.setAlpha(1.0f)
            binding.mSendMessageImageView.setAlpha(1.0f)
            binding.mMessageToSendEditText.setEnabled(true)
            binding.mMessageToSendEditText.requestFocus()
            binding.mPickImageImageView.setClickable(true)
            binding.mSendMessageImageView.setClickable(true)

            // Display all
            showChat()
        }
        (activity as MotherActivityV2).dismissLoadingDialog()
    }

    /**
     * Display the "discover in VIP" popup
     */
    private fun displayDiscoverInVIP() {
        // The offer needs the discover VIP feature, subscriptions being enabled and a user with 0
        // crowns. The request data is copied into a temporary ChatRequest, and the timestamp is
        // set only when an expiry was received.
        if (SubscriptionPredicate.isDiscoverVIPInFeature(
                env.currentAppConfig.features()
            ) && SubscriptionPredicate.isSubscriptionEnable(
                env.currentAppConfig.features(), env.currentUser
            ) && env.currentUser.user.crowns == 0
        ) {
            // Copy datas in chat request
            val temporaryChatRequest = ChatRequest()
            val requestInfo = ChatRequestInfo().apply {
                user = mOtherUser
                estimatedDistance = mChatRequestEstimatedDistance
                distanceInKm = mChatRequestDistance
            }

            temporaryChatRequest.apply {
                info = requestInfo
                mChatRequestExpiryTime?.apply {
                    timestamp = mChatRequestExpiryTime!!.toLong()
                }
            }

            val discoverSubscriptionDialogFragment =
                DiscoverSubscriptionDialogFragment.newInstance(temporaryChatRequest)
            // This fragment becomes the delegate, so closing the dialog or choosing the
            // subscription ends the activity.
            discoverSubscriptionDialogFragment.setDelegate(this)
            discoverSubscriptionDialogFragment.addOverLappingBackground()
            // The dialog is shown 500 ms later on the main looper, with the fragment manager read
            // at that moment.
            Handler(Looper.getMainLooper()).postDelayed({
                val fm = requireActivity().supportFragmentManager
                discoverSubscriptionDialogFragment.show(fm, "dialog-discover-vip")
            }, 500)
        }
    }

    fun hideChat() {
        binding.mChatRecyclerView.visibility = View.GONE
    }

    fun showChat() {
        binding.mChatRecyclerView.visibility = View.VISIBLE
    }

    private fun checkPicturePickedAndCrop() {
        // Cropping starts only when both users are known. Otherwise the picked URI is kept for a
        // later call, such as from onResume or the match details; it is cleared once cropping starts.
        if (mOtherUser != null && mCurrentUser != null && mPicturePickedUri != null) {
            env.analytics.track(Events.CHAT_SCREEN_CONFIRM_IMAGE_DIALOG)
            launchUCrop(mPicturePickedUri)
            // Cleared right after launching, so a later onResume or match details result does not
            // open UCrop again for the same picture.
            mPicturePickedUri = null
        }
    }

    private fun launchUCrop(pictureToCropUri: Uri?) {
        // Output is JPEG, and gestures are limited to the options listed, with the toolbar and
        // controls in the app's colours.
        val uCropOptions = UCrop.Options().apply {
            setCompressionFormat(Bitmap.CompressFormat.JPEG)
            setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.NONE)
            setToolbarColor(ContextCompat.getColor(requireActivity(), R.color.com_valrelor_color_white))
            setStatusBarColor(ContextCompat.getColor(requireActivity(), R.color.com_valrelor_color_dark_blue))
            setActiveControlsWidgetColor(ContextCompat.getColor(requireActivity(), R.color.com_valrelor_color_dark_blue))
            setToolbarWidgetColor(ContextCompat.getColor(requireActivity(), R.color.com_valrelor_color_dark_blue))
            setToolbarTitle(getString(R.string.com_valrelor_strings_label_navbar_crop_picture))
        }

        // The crop always writes to the same file in cacheDir, so each new crop overwrites the
        // last one. A null URI launches nothing.
        pictureToCropUri?.also { uri ->
            requestCropPictureResult.launch(
                UCrop.of(uri,
                    Uri.fromFile(File(requireActivity().cacheDir, CROPPED_IMAGE_FILE_NAME))
                )
                    .withOptions(uCropOptions)
                    .getIntent(requireActivity()))
        }
    }

    /**
     * Get result after cropped picture
     */
    private val requestCropPictureResult =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A successful crop stores UCrop's output URI, or null if no data came back. The
                // upload itself waits for checkPictureCroppedAndUpload, which runs after messages
                // load or match details arrive. A cancel clears both picture URIs.
                val resultData = result.data
                mPictureCroppedUri = if (resultData != null) {
                    UCrop.getOutput(resultData)
                } else {
                    null
                }
            } else {
                mPicturePickedUri = null
                mPictureCroppedUri = null
            }
        }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and again in onResume, and unregistered in onPause; the guard
        // avoids registering twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        // While paused, no EventBus events reach this fragment, so typing and incoming messages
        // are missed until onResume registers again.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Used by onResume for the first load, when the adapter is still empty.
         */
        const val NB_MESSAGES_LOADING = 30
        const val NB_MESSAGES_LOADING_CRITERIA = 10

        /**
         * In milliseconds. This is the timeout before typing(false) is sent automatically.
         */
        const val DELAY_TIMEOUT_TYPING = 5000

        /**
         * The chat picture's maximum height is the screen height divided by this value.
         */
        const val MAX_PICTURE_HEIGHT_DIVIDER = 4

        /**
         * Tags under which the consent and protection dialogs are shown with showNow.
         */
        const val CALL_CONSENT_DIALOG = "CALL_CONSENT_DIALOG"
        const val CHAT_PROCTECTION_DIALOG = "CHAT_PROCTECTION_DIALOG"
        const val UNLOCK_CHAT_PROCTECTION_DIALOG = "UNLOCK_CHAT_PROCTECTION_DIALOG"

        // Cropping //
        const val CROPPED_IMAGE_FILE_NAME = "/temp-cropped-image.jpg"
    }

    //region --- Chat request ---

    override fun onDialogDisappear() {
        // The discover dialog's delegate callbacks: closing it leaves the chat, and choosing the
        // subscription opens the subscription flow, then leaves.
        requireActivity().finish()
    }

    override fun onClickShowSubscription() {
        router.goToSubscriptionFlowWithTagHandler(requireActivity(), "chat request")
        requireActivity().finish()
    }

    //endregion
}
