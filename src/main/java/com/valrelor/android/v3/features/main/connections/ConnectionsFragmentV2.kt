/*
 * Shows the user's connections in a paged list filled from the local database and keeps it in step
 * with the network. refreshConnections asks OnceNetwork for changes since the stored timestamp,
 * and the answer comes back as an EventBus event. The event handlers then recount connections,
 * reload the adapter and switch between the list and the empty view. Scrolling near the end pulls
 * further pages from the database, bounded by totalConnectionNumber. Taps open the chat-request,
 * charm-request or chat screen, and request results trigger another refresh. Events are received
 * only between onResume and onPause, and the view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.valrelor.android.v3.features.main.connections

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valrelor.android.R
import com.valrelor.android.databinding.FragmentConnectionsBinding
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.ui.LoadingDialog
import com.valrelor.android.libs.utils.OnceAppUtils
import com.valrelor.android.libs.utils.SharedPrefsUtils
import com.valrelor.android.libs.utils.ToastUtils
import com.valrelor.android.models.chat.Message
import com.valrelor.android.models.match.Connection
import com.valrelor.android.models.match.User
import com.valrelor.android.network.webservices.OnceNetwork
import com.valrelor.android.ui.OnceUiEvents
import com.valrelor.android.ui.adapters.ConnectionsAdapter
import com.valrelor.android.ui.customview.OnceConnectionItemLinearLayout
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.visible
import com.valrelor.android.v3.features.chat.ChatActivity
import com.valrelor.android.v3.features.connections.CharmRequestActivity
import com.valrelor.android.v3.features.connections.ChatRequestActivity

import dagger.hilt.android.AndroidEntryPoint

import de.greenrobot.event.EventBus

import javax.inject.Inject

@AndroidEntryPoint
class ConnectionsFragmentV2 : Hilt_ConnectionsFragmentV2() {

    /**
     * Tuning for scroll paging. Example: with 40 items and the last visible at position 32, 7
     * items remain, fewer than 10, so a page of up to 30 more is read from the database at offset
     * chatConnectionsCount.
     */
    companion object {
        val NB_CONNECTIONS = 30L
        const val CONNECTION_LOADING_CRITERIA = 10
    }

    /**
     * Non-null only while the view exists; set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentConnectionsBinding? = null

    @Inject
    lateinit var env: Environment

    /**
     * Throws if read after onDestroyView, which is why the adapter callback in
     * updateConnectionsDisplay checks _binding instead.
     */
    private val binding get() = _binding!!
    /**
     * Connection count read from the database when connection events arrive. It starts at 0, so
     * scroll paging loads nothing before the first event.
     */
    var totalConnectionNumber: Long = 0

    /**
     * Built in onViewCreated, and read by the scroll listener and the display update, which all
     * run after it.
     */
    lateinit var _adapter: ConnectionsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, as the fragment returns the root itself.
        _binding = FragmentConnectionsBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if the fragment has no arguments; the user id itself may be
        // null.
        val displayedUserId = requireArguments().getString("KEY_USER_ID")
        // The same arguments are later forwarded to ChatActivity under KEY_SHARE_EXTRAS.
        val isShare = requireArguments().containsKey(Intent.EXTRA_TEXT) || requireArguments().containsKey(
            Intent.EXTRA_STREAM)
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // Init Adapter
        _adapter = ConnectionsAdapter(env, displayedUserId, requireContext(), isShare)

        binding.mConnectionsRecyclerView.layoutManager = layoutManager
        binding.mConnectionsRecyclerView.adapter = _adapter

        binding.mConnectionsSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(
            requireActivity(),
            R.color.com_valrelor_color_blue
        ))
        binding.mConnectionsSwipeRefreshLayout.setOnRefreshListener {
            // The spinner is stopped at once, and the ConnectionsTimestampEvent handler clears it
            // again when the answer arrives.
            binding.mConnectionsSwipeRefreshLayout.isRefreshing = false
            refreshConnections()
        }

        _adapter.setOnItemClickListener { view, data -> onItemSelected(view, data) }

        binding.mNoConnectionsOnceTextCenteredButton.setOnClickListener {
            env.router.goToProfile(requireActivity())
        }

        // Load the next page of connections from the local DB when nearing the end of the list
        binding.mConnectionsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Reached only when the scroll state changes, not on every scrolled pixel.
                val currentLastPosition = layoutManager.findLastVisibleItemPosition()
                val remainingItemInAdapter = _adapter.itemCount - (currentLastPosition + 1)

                // The itemCount check keeps an empty list from paging; the second check stops once
                // every counted connection is loaded.
                if (_adapter.itemCount > 0 && remainingItemInAdapter < CONNECTION_LOADING_CRITERIA) {
                    if (_adapter.chatConnectionsCount < totalConnectionNumber) {
                        val connections =
                            env.onceDB.getLastConnections(NB_CONNECTIONS, _adapter.chatConnectionsCount)
                        _adapter.addChatConnections(connections)
                    }
                }
            }
        })

        // Startup routing from the host activity's intent. The two flags are checked
        // independently, and because the extras are not cleared here, a recreated view relaunches
        // the request screen.
        if (requireActivity().intent.getBooleanExtra("KEY_GO_TO_CHAT_REQUEST", false)) {
            val connectionId = requireActivity().intent.getStringExtra("KEY_USER_ID_FOR_REQUEST")
            if (connectionId != null) {
                Log.d("FOO", "Connection User ID $connectionId")
                val intent = Intent(requireActivity(), ChatRequestActivity::class.java)
                intent.putExtra("KEY_USER_ID_FOR_REQUEST", connectionId)
                showChatRequest.launch(intent)
            }
        }

        if (requireActivity().intent.getBooleanExtra("KEY_GO_TO_CHARM_REQUEST", false)) {
            val connectionId = requireActivity().intent.getStringExtra("KEY_USER_ID_FOR_REQUEST")
            if (connectionId != null) {
                val intent = Intent(requireActivity(), CharmRequestActivity::class.java)
                intent.putExtra("KEY_USER_ID_FOR_REQUEST", connectionId)
                showCharmRequest.launch(intent)
            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before the fragment starts, as the result
     * API requires.
     */
    val showChatRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // There are no request codes
            refreshConnections()

            val intent = result.data
            intent?.getStringExtra("KEY_MATCH_ID")?.let { matchId ->
                // Open activity
                val chatIntent =
                    Intent(activity, ChatActivity::class.java)
                chatIntent.putExtra("KEY_MATCH_ID", matchId)
                chatIntent.putExtra("KEY_FROM", "connections")
                startActivity(chatIntent)
            }
        } else if (result.resultCode == 4242) {
            val intent = result.data

            //TODO Serializable used here
            val selectedUser = intent?.getSerializableExtra("MATCH") as User
            // The outcome arrives as DeleteDiscoverEvent, handled further down.
            OnceNetwork.getInstance().deleteDiscover(selectedUser)
            refreshConnections()
        }
    }

    /**
     * Same as showChatRequest for RESULT_OK, without the removal code.
     */
    val showCharmRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // There are no request codes
            refreshConnections()

            val intent = result.data
            intent?.getStringExtra("KEY_MATCH_ID")?.let { matchId ->
                // Open activity
                val chatIntent =
                    Intent(activity, ChatActivity::class.java)
                chatIntent.putExtra("KEY_MATCH_ID", matchId)
                chatIntent.putExtra("KEY_FROM", "connections")
                startActivity(chatIntent)
            }
        }
        // Runs for every result code, so an OK result sends two refresh requests.
        refreshConnections()
    }

    /**
     * Only sends the request; the list changes when ConnectionsTimestampEvent is handled.
     */
    private fun refreshConnections() {
        OnceNetwork.getInstance().connectionsTimestamp(SharedPrefsUtils.getInstance().lastConnectionsLoading)
    }

    /**
     * Picks the screen for a tapped row. A chat request whose condition has a non-zero age_delta
     * or location_delta, say 0 and 3, goes to ChatRequestActivity without the activity check.
     * Other chat requests reach the same screen through the else branch. Likes open
     * CharmRequestActivity, and everything else opens the chat.
     */
    fun onItemSelected(v: View, data: Connection) {
        var selectedConnection = data

        if (selectedConnection.isChatRequestType && selectedConnection.condition != null
            && (selectedConnection.condition.age_delta != 0 || selectedConnection.condition.location_delta != 0)
        ) {
            val requestIntent = Intent(requireActivity(), ChatRequestActivity::class.java)
            requestIntent.putExtra("KEY_USER_ID_FOR_REQUEST", selectedConnection.user.id)
            showChatRequest.launch(requestIntent)
        } else {
            val activity = activity
            if (activity != null) {
                if (selectedConnection.isChatRequestType) {
                    val intent = Intent(requireActivity(), ChatRequestActivity::class.java)
                    intent.putExtra("KEY_USER_ID_FOR_REQUEST", selectedConnection.user.id)
                    showChatRequest.launch(intent)
                } else if (selectedConnection.isLikeType) {
                    val intent = Intent(requireContext(), CharmRequestActivity::class.java)
                    // The match id, not the user id, travels under the request key here.
                    intent.putExtra("KEY_USER_ID_FOR_REQUEST", selectedConnection.match_id)
                    showCharmRequest.launch(intent)
                } else {
                    val chatIntent =
                        Intent(activity, ChatActivity::class.java)
                    chatIntent.putExtra("KEY_MATCH_ID", selectedConnection.match_id)
                    // The fragment arguments are forwarded, so a pending share reaches the chat.
                    chatIntent.putExtra("KEY_SHARE_EXTRAS", arguments)
                    chatIntent.putExtra("KEY_FROM", "connections")

                    // The clicked view must be an OnceConnectionItemLinearLayout, or the cast
                    // throws. Its picture becomes the shared element named
                    // TRANSITION_USER_PICTURE.
                    val options: ActivityOptionsCompat =
                        ActivityOptionsCompat.makeSceneTransitionAnimation(
                            requireActivity(),
                            (v as OnceConnectionItemLinearLayout).userPictureView,
                            "TRANSITION_USER_PICTURE"
                        )
                    ActivityCompat.startActivity(requireActivity(), chatIntent, options.toBundle())
                }
            }
        }
    }

    private fun updateConnectionsDisplay() {
        // The adapter reloads from the database and then runs this callback, which may find the
        // view already destroyed.
        _adapter.refreshAllConnections(Runnable {
            if (_binding != null) {
                if (_adapter.itemCount > 0) {
                    binding.mConnectionsSwipeRefreshLayout.visible()
                    binding.mNoConnectionsNestedScrollView.gone()
                } else {
                    binding.mConnectionsSwipeRefreshLayout.gone()
                    binding.mNoConnectionsNestedScrollView.visible()
                }
            }
        },env.onceDB)
    }

    ////////////
    // Events //
    ////////////
    fun onEventMainThread(newConnectionEvent: OnceUiEvents.NewConnectionEvent?) {
        // EventBus calls each onEventMainThread on the main thread, chosen by parameter type. A
        // new connection and a block both ask the network for fresh data.
        refreshConnections()
    }

    fun onEventMainThread(connectionBlockedMe: OnceUiEvents.ConnectionBlockedMe?) {
        refreshConnections()
    }

    fun onEventMainThread(onConnectionClickedInEvent: OnceUiEvents.OnConnectionClickedInEvent) {
        // Both fields are needed, because the match id is passed on to the details screen.
        if (onConnectionClickedInEvent.connection.user != null
            && onConnectionClickedInEvent.connection.match_id != null
        ) {
            activity?.let {
                env.router.goToMatchDetails(
                    requireActivity(),
                    "connections",
                    onConnectionClickedInEvent.connection.match_id,
                    false
                )
            }
        }
    }

    fun onEventMainThread(startFullConnectionsRefreshEvent: OnceUiEvents.StartFullConnectionsRefreshEvent?) {
        // Closed by the ConnectionsEvent and DeleteDiscoverEvent handlers.
        LoadingDialog.show(fragmentManager)
    }

    fun onEventMainThread(messageUpdatedEvent: OnceUiEvents.MessageUpdatedEvent?) {
        updateConnectionsDisplay()
    }

    fun onEventMainThread(connectionsEvent: OnceNetwork.ConnectionsEvent) {
        // Recounted even on failure, since the local database may still have changed.
        totalConnectionNumber = env.onceDB.countConnections()
        if (!connectionsEvent.isSuccessfull)
            ToastUtils.showToastShort(activity,
                connectionsEvent.message)
        updateConnectionsDisplay()
        LoadingDialog.dismiss()
    }

    fun onEventMainThread(connectionsTimestampEvent: OnceNetwork.ConnectionsTimestampEvent) {
        if (connectionsTimestampEvent.isSuccessfull) {
            // On failure the old count is kept, but the display is still reloaded and the spinner
            // stopped.
            totalConnectionNumber = env.onceDB.countConnections()
        } else {
            ToastUtils.showToastShort(activity,
                connectionsTimestampEvent.message)
        }
        updateConnectionsDisplay()
        binding.mConnectionsSwipeRefreshLayout.isRefreshing = false
    }

    fun onEventMainThread(message: Message) {
        // Typing indicators and empty messages leave the list alone.
        if (!message.isTyping && !TextUtils.isEmpty(message.message)) {
            updateConnectionsDisplay()
        }
    }

    fun onEventMainThread(messagesEvent: OnceNetwork.MessagesEvent) {
        if (messagesEvent.isSuccessfull) {
            updateConnectionsDisplay()
        }
    }

    fun onEventMainThread(dismissMatchEvent: OnceNetwork.DismissMatchEvent) {
        if (dismissMatchEvent.isSuccessfull) {
            updateConnectionsDisplay()
        }
    }

    fun onEventMainThread(deleteDiscoverEvent: OnceNetwork.DeleteDiscoverEvent) {
        if (deleteDiscoverEvent.isSuccessfull) {
            // Refresh Request Chat Status
            OnceAppUtils.removeChatRequestAsDisplayedForUserId(deleteDiscoverEvent.user.id)

            // Redraws from local data at once, then asks the network for the changed connections.
            updateConnectionsDisplay()
            refreshConnections()
        } else {
            ToastUtils.showToastShort(activity,
                deleteDiscoverEvent.message)
        }
        // Closed whether the deletion succeeded or failed.
        LoadingDialog.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // The refresh is asked for before registering, so an answer posted before register would
        // not reach this fragment.
        refreshConnections()
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        // Events posted while paused are missed, and the refresh in onResume makes up for them.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the destroyed view is not held, and later binding reads throw.
        _binding = null
    }
}
