/*
 * Hosts the chat screen: a toolbar with back, picture and overflow-menu handling above a
 * ChatFragment placed in the frame container. The match id read from the launch extras gates the
 * report, block, video-call and status-refresh actions, each of which asks ChatMatchViewModel to
 * act. The view model answers through its actions LiveData, which this activity turns into toasts,
 * analytics events and dismissal of the loading dialog shown before the request. The view model is
 * scoped to this activity, so fragments that use the activity's store and factory get the same
 * instance.
 */
package com.valrelor.android.v3.features.chat

import android.os.Bundle
import androidx.activity.viewModels
import com.valrelor.android.R
import com.valrelor.android.databinding.ActivityFrameWithToolbarV2Binding
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.ui.toolbar.ToolbarView
import com.valrelor.android.libs.utils.ToastUtils
import com.valrelor.android.ui.fragments.dialogs.MultiChoiceDialogFragment
import com.valrelor.android.ui.fragments.dialogs.QuestionDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatActivity : Hilt_ChatActivity(), ToolbarView.BackDelegate, ToolbarView.OptionMenuItemDelegate, ToolbarView.PictureDelegate, ToolbarView.RefuseCallsDelegate {

    private val viewModel: ChatMatchViewModel by viewModels()

    /**
     * Null when the extra is absent or empty; report, video-call and refresh actions then do
     * nothing, and blocking closes the screen instead.
     */
    private var mMatchId: String? = null

    private lateinit var binding: ActivityFrameWithToolbarV2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFrameWithToolbarV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // With no extras at all the id stays null and no screen event is tracked.
        intent.extras?.let {
            mMatchId = it.getString("KEY_MATCH_ID", null)
            // An empty id is turned into null so later null checks cover both cases. The screen
            // event is tracked only for a real id, and a missing "from" extra is sent as an empty
            // string.
            if (mMatchId.isNullOrEmpty()) mMatchId = null
            else environment().analytics.track(Events.CHAT_SCREEN_CHAT, "from", it.getString("KEY_FROM", null) ?: "", "match_id", mMatchId!!)
        }

        // The activity registers itself for every toolbar callback, and setIconMore shows the
        // overflow icon whose items arrive in onOptionMenuItemClicked.
        binding.mToolbarView.setCurrentMode(ToolbarView.Mode.NAV_BACK_SETTINGS)
        binding.mToolbarView.setOptionMenuItemDelegate(this)
        binding.mToolbarView.setBackDelegate(this)
        binding.mToolbarView.setPictureDelegate(this)
        binding.mToolbarView.setRefuseCallsDelegate(this)
        binding.mToolbarView.setIconMore()

        // The fragment is added only on first creation; after recreation the restored one is kept.
        if (savedInstanceState == null) {
            val fragmentTransaction = this.supportFragmentManager.beginTransaction()

            fragmentTransaction.setCustomAnimations(
                R.anim.slide_in_right_fragment, R.anim.slide_out_left_fragment,
                R.anim.slide_in_left_fragment, R.anim.slide_out_right_fragment
            )

            fragmentTransaction.add(R.id.container_fragment, ChatFragment(), null)
            fragmentTransaction.commit()
        }

        initListeners()
    }

    private fun initListeners() {
        // The toolbar's picture and icon visibility follow the view model rather than being set
        // here.
        viewModel.mToolbarBlurredPicture.observe(this) { url ->
            binding.mToolbarView.setUnbluredPicture(url)
        }

        viewModel.mShowMenuView.observe(this) {
            binding.mToolbarView.showContainerIconRight()
        }

        viewModel.mShowBackView.observe(this) {
            binding.mToolbarView.showIconLeft()
        }

        // Most result branches close the loading dialog; the two chat-protection branches leave it
        // as it is.
        viewModel.actions.observe(this) { event ->
            when (event) {
                is ChatMatchViewModel.ChatFragmentActions.ReportSuccess -> {
                    ToastUtils.showToastLong(this, getString(com.valrelor.android.R.string.com_valrelor_strings_label_chat_userhasbeenreported))
                    environment().analytics.track(Events.MATCH_TRACK_REPORT_USER, "from", "chat", "reason", event.reason)
                    dismissLoadingDialog()
                }
                is ChatMatchViewModel.ChatFragmentActions.BlockSuccess -> {
                    ToastUtils.showToastLong(this, getString(com.valrelor.android.R.string.com_valrelor_strings_label_chat_userhasbeenblocked))
                    // The screen closes after a block only while it is in the foreground;
                    // otherwise only the toast is shown.
                    if (isOnForeground) supportFinishAfterTransition()
                    dismissLoadingDialog()
                }
                is ChatMatchViewModel.ChatFragmentActions.DisplayErrorMessages -> {
                    ToastUtils.showToastShort(this, event.errorMessage)
                    dismissLoadingDialog()
                }
                // Matched by equality rather than a type check because this action is a single
                // object. The refresh pushes the stored connection back into the view model so the
                // new status is shown.
                ChatMatchViewModel.ChatFragmentActions.UpdateVideoCallsSuccess -> {
                    updateConnectionsStatuses()
                    environment().analytics.track(Events.CHAT_TRACK_ALLOW_VIDEO_CALL, "result", "OK")
                    dismissLoadingDialog()
                }
                is ChatMatchViewModel.ChatFragmentActions.UpdateVideoCallsFailed -> {
                    environment().analytics.track(Events.CHAT_TRACK_ALLOW_VIDEO_CALL, "result", "KO")
                    ToastUtils.showToastLongError(this, event.errorMessage)
                    dismissLoadingDialog()
                }
                is ChatMatchViewModel.ChatFragmentActions.DeactivateChatProtectionSuccess -> {
                    environment().analytics.track(Events.CHAT_TRACK_ALLOW_NUDE_PICTURES_CLICKED, "result", "OK")
                    updateConnectionsStatuses()
                }
                is ChatMatchViewModel.ChatFragmentActions.DeactivateChatProtectionFailed -> {
                    environment().analytics.track(Events.CHAT_TRACK_ALLOW_NUDE_PICTURES_CLICKED, "result", "KO")
                    ToastUtils.showToastLongError(this, event.errorMessage)
                }
                else -> {}
            }
        }
    }

    override fun onBackClicked() {
        finish()
    }

    /**
     * Picture taps are deliberately ignored on this screen.
     */
    override fun onPictureClicked() {
    }

    /**
     * Item ids not listed here are ignored.
     */
    override fun onOptionMenuItemClicked(itemId: Int) {
        when (itemId) {
            R.id.mBlockItem -> blockUser()
            R.id.mReportItem -> reportUser()
            R.id.mBlockVideoItem -> deactivateVideoCalls()
        }
    }

    override fun displayRefuseCalls(): Boolean {
        return false
    }

    /**
     * The chosen option's key, not its display text, is what reportMatch receives. The
     * multi-choice dialog is dismissed before the loading dialog opens.
     */
    fun reportUser() {
        reportUser(object : MultiChoiceDialogFragment.MultiChoiceDialogFragmentListener {
            override fun onChoiceClicked(text: String, key: String) {
                dismissMultiChoiceDialog()
                showLoadingDialog()
                mMatchId?.let {
                    viewModel.reportMatch(it, key)
                }
            }

            override fun onCanceled() {
                dismissMultiChoiceDialog()
            }
        }, "chat")
    }

    /**
     * Without a match id there is nothing to block, so the screen just closes.
     */
    fun blockUser() {
        if (mMatchId != null) {
            environment().analytics.track(Events.CHAT_SCREEN_UNMATCH_DIALOG)
            // The answer to the confirmation dialog is handled in setBlockUserDialogListener. If
            // mDialogHandler is null, no dialog appears.
            val questionDialogFragment = QuestionDialogFragment.newInstance(QuestionDialogFragment.TYPE.BLOCK_USER, null)
            setBlockUserDialogListener(questionDialogFragment)
            mDialogHandler?.displayDialog(questionDialogFragment)
        } else {
            supportFinishAfterTransition()
        }
    }

    /**
     * Tracks the tap and shows the loading dialog before the request; the UpdateVideoCalls
     * branches in initListeners dismiss it.
     */
    fun deactivateVideoCalls() {
        environment().analytics.track(Events.CHAT_TRACK_REFUSE_VIDEO_CALL)
        showLoadingDialog()
        mMatchId?.let {
            viewModel.deactivateVideoCalls(it)
        }
    }

    fun setBlockUserDialogListener(questionDialogFragment: QuestionDialogFragment) {
        // A true state means the user confirmed the block. Both answers are tracked, OK or KO, but
        // only a confirmation reaches the view model.
        questionDialogFragment.setQuestionDialogFragmentListener { state, _, _ ->
            if (state) {
                showLoadingDialog()

                mMatchId?.let { matchId ->
                    viewModel.blockMatch(matchId)
                }

                environment().analytics.track(Events.CHAT_TRACK_UNMATCH_CHOICE, "result", "OK")
            } else {
                environment().analytics.track(Events.CHAT_TRACK_UNMATCH_CHOICE, "result", "KO")
            }
        }
    }

    /**
     * Reads the match's stored connection from the local database and re-seeds both the
     * nude-protection and video-call statuses from it. With no match id, or no stored connection,
     * nothing changes.
     */
    fun updateConnectionsStatuses() {
        val connection = mMatchId?.let {
            environment().onceDB.getConnectionFromMatchId(
                it
            )
        }
        connection?.let {
            viewModel.initNudeProtectionStatus(it)
            viewModel.initVideoCallsStatus(it)
        }
    }

    companion object {
        const val TRANSITION_USER_PICTURE = "TRANSITION_USER_PICTURE"
    }
}
