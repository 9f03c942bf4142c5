/*
 * Runs a one-to-one OpenTok video call. Dexter first asks for camera and microphone access; once
 * both are granted, the activity reads the other user and the session id and token from the intent
 * and connects a Session. The activity registers itself as the session, reconnection, publisher,
 * subscriber and signal listener, so the call is driven by SDK callbacks. onConnected builds and
 * publishes the local camera, onStreamReceived subscribes to the first remote stream and swaps the
 * layout, and onStreamDropped swaps it back. Whether mPublisher and mSubscriber are null decides
 * which container holds which video, and onDestroy tears everything down.
 */
package com.valrelor.android.v3.features.match.ui

import android.Manifest
import android.media.AudioManager
import android.os.Bundle
import android.os.Parcelable
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.valrelor.android.R
import com.valrelor.android.databinding.ActivityVideoCallBinding
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.OLog
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.rooters.Router
import com.valrelor.android.libs.utils.FrescoUtils
import com.valrelor.android.libs.utils.OnceAppUtils
import com.valrelor.android.libs.utils.ToastUtils
import com.valrelor.android.libs.utils.UserUtils
import com.valrelor.android.models.match.User
import com.valrelor.android.ui.adapters.recyclerview.RecyclerViewArrayAdapter
import com.valrelor.android.ui.fragments.dialogs.InfoDialogFragment
import com.opentok.android.BaseVideoRenderer
import com.opentok.android.Connection
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.PublisherKit
import com.opentok.android.Session
import com.opentok.android.Stream
import com.opentok.android.Subscriber
import com.opentok.android.SubscriberKit
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The overloads of onConnected, onDisconnected and onError are told apart only by their first
 * parameter type (Session, SubscriberKit or PublisherKit), because one class implements all five
 * listener interfaces.
 */
@AndroidEntryPoint
class VideoCallActivity : Hilt_VideoCallActivity(),
    Session.SessionListener, Session.ReconnectionListener, PublisherKit.PublisherListener, SubscriberKit.SubscriberListener,
    Session.SignalListener {

    @Inject
    lateinit var env: Environment
    @Inject
    lateinit var router: Router

    private lateinit var binding: ActivityVideoCallBinding

    /**
     * Null until startCall runs, which happens only after both permissions are granted; every use
     * goes through a safe call, so lifecycle calls before then do nothing.
     */
    private var mSession: Session? = null
    /**
     * Built in onConnected, replaced by the kit passed to onStreamCreated, and set to null by
     * onStreamDestroyed and by the session onError; the button handlers check it before touching
     * it.
     */
    private var mPublisher: PublisherKit? = null
    /**
     * Holds the subscriber for the first remote stream; while it is non-null, onStreamReceived
     * ignores further streams, and onStreamDropped clears it so a later stream can be taken.
     */
    private var mSubscriber: Subscriber? = null
    private val mIsVideoPlaying = true
    /**
     * Tracks what the mic button last set on publishAudio; only that button changes it.
     */
    private var mIsMicOn = true
    private val mControlsVisible = true
    private var mAnimationInProgress = false
    private var mOtherUser: User? = null
    private var mIdeasLayoutManager: RecyclerView.LayoutManager? = null
    private var mIdeasAdapter: RecyclerViewArrayAdapter<String>? = null
    private var mEmojisLayoutManager: RecyclerView.LayoutManager? = null
    private var mEmojisAdapter: RecyclerViewArrayAdapter<String>? = null

    /**
     * The call starts asynchronously from the permission callback, after initListener has run, so
     * the click handlers must cope with a null publisher.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVideoCallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        checkPermissions()

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        initListener()
    }

    private fun initListener() {
        binding.mCycleCameraImageView.setOnClickListener {
            // cycleCamera is declared on Publisher, not PublisherKit, so the field is checked
            // against the subclass before the cast.
            if (mPublisher != null && mPublisher is Publisher) {
                env.analytics.track(Events.CHAT_TRACK_SWITCH_CAMERA_VIDEO_CALL)
                (mPublisher as Publisher).cycleCamera()
            }
        }

        // Hanging up only finishes the activity; onDestroy does the disconnect and the publisher
        // teardown.
        binding.mHangupImageView.setOnClickListener {
            finish()
            env.analytics.track(Events.CHAT_TRACK_HANGUP_VIDEO_CALL)
        }

        // The icon shows the action the next tap will take, for example ic_mic_on after muting.
        // Taps do nothing while there is no publisher.
        binding.mPauseMicImageView.setOnClickListener {
            mPublisher?.let {
                if (mIsMicOn) {
                    mPublisher!!.publishAudio = false
                    mIsMicOn = false
                    binding.mPauseMicImageView.setImageResource(R.drawable.ic_mic_on)
                    env.analytics.track(Events.CHAT_TRACK_PAUSE_AUDIO_CALL)
                } else {
                    mPublisher!!.publishAudio = true
                    mIsMicOn = true
                    binding.mPauseMicImageView.setImageResource(R.drawable.ic_mic_mute)
                    env.analytics.track(Events.CHAT_TRACK_RESUME_AUDIO_CALL)
                }
            }
        }

        binding.mSubscriberContainer.setOnClickListener {

        }
    }

    override fun onPause() {
        super.onPause()
        // Passes the activity pause on to the session; before startCall the safe call does
        // nothing.
        mSession?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mSession?.onResume()
    }

    /**
     * Disconnects first, then destroys the publisher, then detaches whichever video views are
     * still held, and finally undoes the voice-call volume stream set in onStreamReceived.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Stop and destroy our session:
        mSession?.disconnect()

        mPublisher?.let {
            mPublisher!!.destroy()
        }
        if (mSubscriber != null) {
            binding.mSubscriberContainer.removeAllViews()
        }
        if (mPublisher != null) {
            binding.mPublisherContainer.removeAllViews()
        }
        setVolumeControlStream(AudioManager.USE_DEFAULT_STREAM_TYPE)
    }

    /**
     * There are three outcomes: all granted starts the call; any permanent denial shows a snackbar
     * linking to app settings and leaves the activity open with no call; any other denial finishes
     * the activity.
     */
    fun checkPermissions() {
        Dexter.withActivity(this)
            .withPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        startCall()
                    } else if (report.isAnyPermissionPermanentlyDenied) {
                        OnceAppUtils.makeSnackbar(
                            this@VideoCallActivity, binding.mSubscriberContainer, getString(R.string.com_valrelor_strings_label_chat_call_consent_access_camera), Snackbar.LENGTH_LONG
                        )
                            .setAction(getString(R.string.com_valrelor_strings_label_navbar_settings)) { _ ->
                                OnceAppUtils.openMyAppSettingsDetailPage(this@VideoCallActivity)
                            }
                            .show()
                    } else {
                        finish()
                    }
                }

                // Dexter's request resumes only when the dialog listener calls
                // continuePermissionRequest; if mDialogHandler is null, no dialog is shown and the
                // request stays pending.
                override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
                    InfoDialogFragment.newInstance(
                        InfoDialogFragment.TYPE.PERMISSION_RATIONALE_STORAGE,
                        getString(R.string.com_valrelor_strings_label_chat_call_consent_access_camera),
                        getString(R.string.com_valrelor_strings_word_ok),
                        R.drawable.ic_call_ready
                    )
                        .also { infoDialogFragment ->
                            infoDialogFragment.setInfoDialogFragmentListener { token.continuePermissionRequest() }
                            mDialogHandler?.displayDialog(infoDialogFragment)
                        }
                }
            }).check()
    }

    /**
     * Needs a KEY_USER parcelable and the KEY_SESSION_ID and KEY_SESSION_TOKEN strings in the
     * intent. The other user's small picture is shown as a placeholder until their video arrives.
     * The session and reconnection listeners are set before connect; the signal listener is set
     * after it.
     */
    private fun startCall() {
        mOtherUser = User.fromParcel(intent.getParcelableExtra<Parcelable>("KEY_USER"))

        val mSmallPictureUrl = UserUtils.getSmallUserPictureUrl(env.currentAppConfig.pictureBaseUrl(), mOtherUser)
        FrescoUtils.stream(mSmallPictureUrl, binding.mPictureOtherUserSimpleDraweeView)

        mSession = Session.Builder(this, SECRET_KEY, intent.getStringExtra("KEY_SESSION_ID")).build()
        mSession?.setSessionListener(this)
        mSession?.setReconnectionListener(this)
        mSession?.connect(intent.getStringExtra("KEY_SESSION_TOKEN"))
        mSession?.setSignalListener(this)
    }

    /**
     * The signal type carries the sender's id, for example "discover-42" for user 42, so the
     * receiver can tell who sent it. Nothing is sent without a session.
     */
    private fun sendTypeValue(type: String, value: String) {
        if (mSession == null) {
            return
        }
        mSession?.let {
            mSession?.sendSignal(type + "-" + env.currentUser.user.id, value)
        }
    }

    private fun localLog(message: String, isError: Boolean) {
        if (isError) {
            OLog.e(message)
        } else {
            OLog.d(message)
        }
    }

    /**
     * Builds a fresh Publisher, starts its preview, makes the video fill its view, places it by
     * layout state, and only then publishes it to the session.
     */
    override fun onConnected(session: Session?) {
        localLog("Session connected : " + session?.sessionId, false)
        mPublisher = Publisher.Builder(this).build()
        mPublisher?.setPublisherListener(this@VideoCallActivity)
        (mPublisher as Publisher).startPreview()
        mPublisher?.let {
            mPublisher!!.renderer?.setStyle(
                BaseVideoRenderer.STYLE_VIDEO_SCALE,
                BaseVideoRenderer.STYLE_VIDEO_FILL
            )
        }

        // With no remote stream subscribed yet, the local camera takes the full-screen container;
        // otherwise it goes into the miniature.
        if (mSubscriber == null) {
            putUserStreamInLargeVideo()
        } else {
            putUserStreamInMiniatureVideo()
        }

        mSession?.publish(mPublisher)
    }

    /**
     * Clears both containers and shows the local camera full screen, with the other user's picture
     * and the translucent view visible and the mini picture hidden. Both z-order flags are turned
     * off so the surface does not draw above those overlay views.
     */
    private fun putUserStreamInLargeVideo() {
        binding.mSubscriberContainer.removeAllViews()
        binding.mPublisherContainer.removeAllViews()
        binding.mPictureOtherUserSimpleDraweeView.visibility = View.VISIBLE
        binding.mTranslucentView.visibility = View.VISIBLE
        binding.mMiniPictureRelativeLayout.visibility = View.INVISIBLE
        binding.mSubscriberContainer.addView(mPublisher?.view)
        if (mPublisher?.view is SurfaceView) {

            (mPublisher?.view as SurfaceView).setZOrderOnTop(false)
            (mPublisher?.view as SurfaceView).setZOrderMediaOverlay(false)
        }
    }

    /**
     * setZOrderMediaOverlay(true) layers the small preview surface above the full-screen
     * subscriber surface. The two bringToFront calls run in order, so mMeRevealView ends up above
     * mPublisherContainer.
     */
    private fun putUserStreamInMiniatureVideo() {
        binding.mPublisherContainer.removeAllViews()
        binding.mPublisherContainer.visibility = View.VISIBLE
        binding.mPublisherContainer.addView(mPublisher?.view)

        if (mPublisher?.view is SurfaceView) {
            (mPublisher?.view as SurfaceView).setZOrderMediaOverlay(true)
        }
        binding.mPublisherContainer.bringToFront()
        binding.mMeRevealView.bringToFront()
        binding.mMiniPictureRelativeLayout.visibility = View.VISIBLE
    }

    /**
     * Any session disconnect finishes the activity, including the one started from onDestroy.
     */
    override fun onDisconnected(session: Session?) {
        localLog("Session disconnected : " + session?.sessionId, false)
        finish()
    }

    /**
     * Only the first stream is used. The activity subscribes to it, hides the placeholder picture,
     * moves the remote video into the large container and its own camera into the miniature, and
     * points the volume keys at the voice-call stream.
     */
    override fun onStreamReceived(session: Session?, stream: Stream?) {
        localLog("Stream received : " + stream?.streamId, false)
        if (mSubscriber == null) {
            mSubscriber = Subscriber.Builder(this, stream).build()
            mSubscriber?.renderer?.setStyle(BaseVideoRenderer.STYLE_VIDEO_SCALE, BaseVideoRenderer.STYLE_VIDEO_FILL)
            mSubscriber?.setSubscriberListener(this@VideoCallActivity)

            mSession?.subscribe(mSubscriber as SubscriberKit)

            binding.mTranslucentView.visibility = View.INVISIBLE
            binding.mPictureOtherUserSimpleDraweeView.visibility = View.INVISIBLE

            putOtherUserInLargeVideo()
            putUserStreamInMiniatureVideo()
            setVolumeControlStream(AudioManager.STREAM_VOICE_CALL)
        }
    }

    /**
     * The large container is cleared first because putUserStreamInLargeVideo may have left the
     * local camera view in it.
     */
    private fun putOtherUserInLargeVideo() {
        binding.mSubscriberContainer.removeAllViews()
        binding.mSubscriberContainer.addView(mSubscriber?.view)
        if (mSubscriber?.view is SurfaceView) {
            (mSubscriber?.view as SurfaceView).setZOrderMediaOverlay(false)
        }
    }

    /**
     * The dropped stream is not compared with the subscribed one; any drop while a subscriber is
     * held returns to the solo layout and the default volume stream.
     */
    override fun onStreamDropped(session: Session?, stream: Stream?) {
        localLog("Stream dropped : " + stream?.streamId + ", session id : " + session?.sessionId, false)

        if (mSubscriber != null) {
            mSubscriber = null
            putUserStreamInLargeVideo()
            binding.mPictureOtherUserSimpleDraweeView.visibility = View.VISIBLE
            setVolumeControlStream(AudioManager.USE_DEFAULT_STREAM_TYPE)
        }
    }

    /**
     * Clearing mPublisher makes the camera and mic buttons inert and makes onDestroy skip
     * destroying the publisher.
     */
    override fun onError(session: Session?, opentokError: OpentokError?) {
        localLog("PublisherKit error : " + opentokError?.message, true)
        mPublisher = null
    }

    override fun onConnected(subscriberKit: SubscriberKit?) {
        localLog("Subscriber connected", false)
    }

    override fun onDisconnected(subscriberKit: SubscriberKit?) {
        localLog("Subscriber disconnected", false)
    }

    override fun onError(subscriberKit: SubscriberKit?, opentokError: OpentokError?) {
        localLog("Subscriber error :" + opentokError?.message, true)
    }

    /**
     * Adopts the kit the SDK reports as publishing, which is the same object passed to publish in
     * onConnected.
     */
    override fun onStreamCreated(publisherKit: PublisherKit?, stream: Stream?) {
        localLog("Stream created : " + stream?.streamId, false)
        mPublisher = publisherKit
    }

    /**
     * After this, onDestroy neither destroys a publisher nor clears mPublisherContainer.
     */
    override fun onStreamDestroyed(publisherKit: PublisherKit?, stream: Stream) {
        localLog("Stream destroyed : " + stream.streamId, false)
        mPublisher = null
    }

    override fun onError(publisherKit: PublisherKit?, opentokError: OpentokError?) {
        localLog("Subscriber error :" + opentokError?.message, true)
    }

    override fun onReconnecting(session: Session?) {
        ToastUtils.showToastLong(this,R.string.com_valrelor_strings_label_chat_call_consent_reconnecting)
    }

    override fun onReconnected(session: Session?) {
        ToastUtils.showToastLong(this,R.string.com_valrelor_strings_label_chat_call_consent_reconnected)
    }

    /**
     * Incoming signals are only logged; the sender id is in the type suffix added by
     * sendTypeValue.
     */
    override fun onSignalReceived(session: Session?, type: String?, data: String?, connection: Connection?) {
        localLog("onSignalReceived type : $type, data : $data", false)
    }

    /**
     * Does nothing unless isOnForeground is true. Otherwise the view is made visible before the
     * animation starts, and the wrapper forwards each animation event unchanged to the given
     * listener.
     */
    private fun makeViewAppearFromLeft(view: View, listener: Animation.AnimationListener) {
        if (isOnForeground) {
            val mLeftAnimation = AnimationUtils.loadAnimation(this, R.anim.enter_left)
            mLeftAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    listener.onAnimationStart(animation)
                }

                override fun onAnimationEnd(animation: Animation) {
                    listener.onAnimationEnd(animation)
                }

                override fun onAnimationRepeat(animation: Animation) {
                    listener.onAnimationRepeat(animation)
                }
            })
            view.visibility = View.VISIBLE
            view.startAnimation(mLeftAnimation)
        }
    }

    /**
     * The mask's layoutParams must be RelativeLayout.LayoutParams, or the cast throws. Each side
     * is valuePercent of 95% of the container, minus the border on both edges. For a 1000 by 800
     * container at 50% with a 4 px border: width is round(475.0) - 8 = 467 and height is
     * round(380.0) - 8 = 372. Multiplying by 0.95 makes the math Double, so the percent division
     * does not truncate.
     */
    private fun setDiscoverViewSize(_mask: View, container: View, valuePercent: Int, maskBorderSizeInPixels: Int) {
        val mask = _mask
        mask.visibility = View.VISIBLE

        val params = mask.layoutParams as RelativeLayout.LayoutParams
        val newWidth = Math.round(container.width * 0.95 * valuePercent / 100).toInt()
        params.width = newWidth - maskBorderSizeInPixels * 2
        params.height = Math.round(container.height * 0.95 * valuePercent / 100).toInt() - maskBorderSizeInPixels * 2

        mask.layoutParams = params
    }

    /**
     * Sends the number as a decimal string, for example 30 becomes "30", under the discover type,
     * with the sender id appended by sendTypeValue.
     */
    private fun sendRevealValue(value: Int) {
        sendTypeValue(SIGNAL_TYPE_DISCOVER, "" + value)
    }

    /**
     * The signal type names are joined with the sender's id by sendTypeValue; the key constant is
     * the first argument after the context given to Session.Builder in startCall.
     */
    companion object {
        private const val ANIMATION_ALPHA_DURATION = 1500L
        private const val SIGNAL_TYPE_DISCOVER = "discover"
        private const val SIGNAL_TYPE_EMOJI = "emoji"
        private const val SIGNAL_TYPE_IDEA = "idea"
        // OpenTok API key
        private const val SECRET_KEY = "YOUR_OPENTOK_API_KEY"
    }
}
