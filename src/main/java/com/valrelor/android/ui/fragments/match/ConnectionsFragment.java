/*
 * Shows the user's connections in a paged list with pull-to-refresh and an empty-state
 * placeholder. Resume, swipe refresh and several event handlers call refreshConnections. It only
 * asks OnceNetwork for connections since a stored timestamp; the answer arrives later as a
 * ConnectionsTimestampEvent. That handler recounts the local database and calls
 * updateConnectionsDisplay to reload the adapter. Scrolling near the end reads more rows from the
 * local database while fewer than mTotalConnectionNumber are loaded. Tapping a row either posts a
 * chat request dialog event or opens ChatActivity. In share mode, returning from that chat
 * finishes the host activity.
 */
package com.valrelor.android.ui.fragments.match;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.libs.predicates.GenderPredicate;
import com.valrelor.android.libs.predicates.SexualityPredicate;
import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.libs.ui.LoadingDialog;
import com.valrelor.android.libs.utils.FrescoUtils;
import com.valrelor.android.libs.utils.OnceAppUtils;
import com.valrelor.android.libs.utils.SharedPrefsUtils;
import com.valrelor.android.libs.utils.ToastUtils;
import com.valrelor.android.models.chat.Message;
import com.valrelor.android.models.match.ChatRequestConditions;
import com.valrelor.android.models.match.Connection;
import com.valrelor.android.network.webservices.OnceNetwork;
import com.valrelor.android.ui.OnceUiEvents;
import com.valrelor.android.v3.features.chat.ChatActivity;
import com.valrelor.android.ui.adapters.ConnectionsAdapter;
import com.valrelor.android.ui.customview.OnceConnectionItemLinearLayout;
import com.valrelor.android.ui.fragments.MotherFragment;
import com.valrelor.android.ui.fragments.dialogs.ChatRequestNotificationDialogFragment;
import com.valrelor.android.viewmodels.match.ConnectionsFragmentViewModel;

import java.util.List;

public class ConnectionsFragment extends MotherFragment<ConnectionsFragmentViewModel> {

    /**
     * Set by ConnectionsFragment_MembersInjector during onCreateView. It is used to open the
     * picture editor and match details.
     */
    protected Router mRouter;

    /**
     * Page size for each local database read when scrolling loads more rows.
     */
    public static final int NB_CONNECTIONS = 30;
    /**
     * More rows load once fewer than this many adapter items remain below the last visible one.
     */
    private static final int CONNECTION_LOADING_CRITERIA = 10;

    protected @BindView(R.id.mConnectionsSwipeRefreshLayout)
    SwipeRefreshLayout mConnectionsSwipeRefreshLayout;
    protected @BindView(R.id.mConnectionsRecyclerView)
    RecyclerView mConnectionsRecyclerView;
    protected @BindView(R.id.mNoConnectionsNestedScrollView)
    NestedScrollView mNoConnectionsNestedScrollView;
    protected @BindView(R.id.mNoConnectionsPlaceholderSimpleDraweeView)
    SimpleDraweeView mNoConnectionsPlaceholderSimpleDraweeView;
    protected @BindView(R.id.mEmptyChatPictureSimpleDraweeView)
    SimpleDraweeView mEmptyChatPictureSimpleDraweeView;

    private ConnectionsAdapter mConnectionsAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Total connections counted in the local database, set by the connections response handlers.
     * Paging stops when the adapter's chat connection count reaches it. It starts at 0, so nothing
     * pages before the first count.
     */
    private long mTotalConnectionNumber;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        attachViewModel(ConnectionsFragmentViewModel::new, savedInstanceState);
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_connections, container, false);
        ButterKnife.bind(this, view);
        // Injection runs after ButterKnife binding and takes the environment's router, so mRouter
        // is only usable once onCreateView has run.
        ConnectionsFragment_MembersInjector.create(() -> environment().getRouter()).injectMembers(this);
        // The fragment must be created with an arguments bundle. Its KEY_USER_ID value is handed
        // to the adapter.
        String user_id = getArguments().getString("KEY_USER_ID");

        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mConnectionsRecyclerView.setLayoutManager(mLayoutManager);

        // Either share extra marks share mode. The adapter gets the flag, and onItemSelected later
        // forwards the whole bundle to ChatActivity.
        boolean isSharing = getArguments().containsKey(Intent.EXTRA_TEXT) ||
                getArguments().containsKey(Intent.EXTRA_STREAM);
        mConnectionsAdapter = new ConnectionsAdapter(environment(), user_id, getContext(), isSharing);
        mConnectionsRecyclerView.setAdapter(mConnectionsAdapter);

        mConnectionsSwipeRefreshLayout.setColorSchemeColors(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.com_valrelor_color_blue));
        mConnectionsSwipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner stays on until the ConnectionsTimestampEvent handler turns it off.
            mConnectionsSwipeRefreshLayout.setRefreshing(true);
            refreshConnections();
        });
        mConnectionsAdapter.setOnItemClickListener(this::onItemSelected);
        mConnectionsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: with 40 items and the last visible at position 35, remainingItems is 40
                // - 36 = 4, which is below 10. If fewer than mTotalConnectionNumber chat
                // connections are loaded, the next 30 are read.
                int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();
                long remainingItems = mConnectionsAdapter.getItemCount() -
                        (lastVisibleItemPosition + 1);

                // The item count check keeps paging off until a display update has filled the
                // adapter. The check runs on scroll state changes, not on every scroll offset.
                if (mConnectionsAdapter.getItemCount() > 0 &&
                        remainingItems < CONNECTION_LOADING_CRITERIA &&
                        mConnectionsAdapter.getChatConnectionsCount() < mTotalConnectionNumber) {
                    // The offset is the number of chat connections already in the adapter, so each
                    // page starts after the rows already loaded.
                    List<Connection> connections = environment().getOnceDB()
                            .getLastConnections(NB_CONNECTIONS, mConnectionsAdapter.getChatConnectionsCount());

                    mConnectionsAdapter.addChatConnections(connections);
                }
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 6 is the request code onItemSelected uses to start ChatActivity in share mode. The
        // host activity is finished whatever the result code.
        if (requestCode == 6) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume asks the network for changes, so coming back from a chat refreshes the
        // list.
        refreshConnections();
    }

    /**
     * Sends the last loading timestamp from shared preferences. Nothing is returned; the outcome
     * comes back as a ConnectionsTimestampEvent.
     */
    private void refreshConnections() {
        OnceNetwork.getInstance().connectionsTimestamp(SharedPrefsUtils.getInstance()
                .getLastConnectionsLoading());
    }

    /**
     * Reloads the adapter from the local database. The callback then shows either the list or the
     * placeholder, based on the item count.
     */
    private void updateConnectionsDisplay() {

        mConnectionsAdapter.refreshAllConnections(() -> {
            // The null check skips all view updates once the bound views have been cleared.
            if (mConnectionsSwipeRefreshLayout != null) {
                if (mConnectionsAdapter.getItemCount() > 0) {
                    mConnectionsSwipeRefreshLayout.setVisibility(View.VISIBLE);
                    mNoConnectionsNestedScrollView.setVisibility(View.GONE);
                } else {
                    mConnectionsSwipeRefreshLayout.setVisibility(View.GONE);
                    mNoConnectionsNestedScrollView.setVisibility(View.VISIBLE);

                    // The banner follows the user's own gender. For a woman, the man chat picture
                    // shows if she is straight or bisexual, otherwise the woman picture. For
                    // anyone else, the woman picture shows if straight or bisexual, otherwise the
                    // man picture.
                    if (GenderPredicate.isAWoman(environment().getCurrentUser().getUser())) {
                        FrescoUtils.loadResource(R.drawable.banner_edit_my_picture_woman, mNoConnectionsPlaceholderSimpleDraweeView);
                        if (!(SexualityPredicate.isStraight(environment().getCurrentUser().getUser())
                                || SexualityPredicate.isBiSexual(environment().getCurrentUser().getUser()))) {
                            FrescoUtils.loadResource(R.drawable.placeholder_chat_woman, mEmptyChatPictureSimpleDraweeView);
                        } else {
                            FrescoUtils.loadResource(R.drawable.placeholder_chat_man, mEmptyChatPictureSimpleDraweeView);
                        }
                    } else {
                        FrescoUtils.loadResource(R.drawable.banner_edit_my_picture_man, mNoConnectionsPlaceholderSimpleDraweeView);
                        if (SexualityPredicate.isStraight(environment().getCurrentUser().getUser())) {
                            FrescoUtils.loadResource(R.drawable.placeholder_chat_woman, mEmptyChatPictureSimpleDraweeView);

                        } else if (SexualityPredicate.isBiSexual(environment().getCurrentUser().getUser())) {
                            FrescoUtils.loadResource(R.drawable.placeholder_chat_woman, mEmptyChatPictureSimpleDraweeView);

                        } else {
                            FrescoUtils.loadResource(R.drawable.placeholder_chat_man, mEmptyChatPictureSimpleDraweeView);

                        }
                    }
                }
            }
        }, environment().getOnceDB());
    }

    void onItemSelected(View view, Connection connection) {
        // True only when a condition exists and its age delta or location delta is non-zero.
        boolean hasGoodConditions = connection.getCondition() != null &&
                (connection.getCondition().getAge_delta() != 0 ||
                        connection.getCondition().getLocation_delta() != 0);

        // Chat requests with such conditions go through a confirmation dialog posted on the event
        // bus instead of opening the chat.
        if (connection.isChatRequestType() &&
                hasGoodConditions) {
            boolean userIsFree = connection.isFree();
            ChatRequestConditions conditions = connection.getCondition();
            ChatRequestNotificationDialogFragment.TYPE confirmationType = ChatRequestNotificationDialogFragment.TYPE.DEFAULT_NOTIFICATION;
            // The location delta wins: when both deltas are non-zero, the type is
            // LOCATION_DELTA_NOTIFICATION.
            if (conditions.getLocation_delta() != 0) {
                confirmationType = ChatRequestNotificationDialogFragment.TYPE.LOCATION_DELTA_NOTIFICATION;
            } else if (conditions.getAge_delta() != 0) {
                confirmationType = ChatRequestNotificationDialogFragment.TYPE.AGE_DELTA_NOTIFICATION;
            }
            mEventBus.post(new OnceUiEvents.ShowChatRequestDialog(confirmationType, connection.getUser(), userIsFree, conditions));
        } else {
            if (getActivity() != null) {
                // Set for chat request and like rows. Those launches skip the shared picture
                // transition.
                boolean isDiscoverWithCard = false;

                Intent intent = new Intent(getActivity(), ChatActivity.class);
                intent.putExtra("KEY_MATCH_ID", connection.getMatch_id());
                intent.putExtra("KEY_SHARE_EXTRAS", getArguments());

                if (connection.isChatRequestType()) {
                    isDiscoverWithCard = true;
                    intent.putExtra("KEY_USER_ID", connection.getUser().getId());
                    intent.putExtra("KEY_CHAT_REQUEST_USER_IS_FREE", connection.isFree());
                    intent.putExtra("KEY_IS_CHAT_REQUEST", true);
                }

                if (connection.isLikeType()) {
                    isDiscoverWithCard = true;
                    intent.putExtra("KEY_USER_ID", connection.getUser().getId());
                    intent.putExtra("KEY_MATCH_ID", connection.getMatch_id());
                    intent.putExtra("KEY_IS_LIKE_MESSAGE", true);
                }

                // The cast requires the adapter's item views to be OnceConnectionItemLinearLayout.
                ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                        ((OnceConnectionItemLinearLayout) view).getUserPictureView(),
                        "TRANSITION_USER_PICTURE");

                // The shared picture transition is only used for plain matches
                if (getArguments().containsKey(Intent.EXTRA_TEXT) ||
                        getArguments().containsKey(Intent.EXTRA_STREAM)) {
                    // In share mode the chat starts for result with code 6, so onActivityResult
                    // can close the host afterwards.
                    if (!isDiscoverWithCard) {
                        ActivityCompat.startActivityForResult(getActivity(), intent, 6, optionsCompat.toBundle());
                    } else{
                        ActivityCompat.startActivityForResult(getActivity(), intent, 6, null);
                    }
                } else {
                    // Outside share mode no result is awaited.
                    if (!isDiscoverWithCard) {
                        ActivityCompat.startActivity(getActivity(), intent, optionsCompat.toBundle());
                    } else{
                        ActivityCompat.startActivity(getActivity(), intent, null);
                    }
                }
            }
        }
    }

    @OnClick(R.id.mNoConnectionsOnceTextCenteredButton)
    protected void onClickImproveMyPictures() {
        if (getActivity() != null) {
            mRouter.goToMyPictures(getActivity());
        }
    }

    public void onEventMainThread(OnceUiEvents.NewConnectionEvent newConnectionEvent) {
        refreshConnections();
    }

    public void onEventMainThread(OnceUiEvents.ConnectionBlockedMe connectionBlockedMe) {
        refreshConnections();
    }

    public void onEventMainThread(OnceUiEvents.OnConnectionClickedInEvent onConnectionClickedInEvent) {
        // Opens match details only when the connection has both a user and a match id, and the
        // fragment is attached.
        if (onConnectionClickedInEvent.connection.getUser() != null &&
                onConnectionClickedInEvent.connection.getMatch_id() != null &&
                getActivity() != null) {
            mRouter.goToMatchDetails(getActivity(),
                    "connections",
                    onConnectionClickedInEvent.connection.getMatch_id(),
                    false);
        }
    }

    public void onEventMainThread(OnceUiEvents.StartFullConnectionsRefreshEvent startFullConnectionsRefreshEvent) {
        // This loading dialog is dismissed by the ConnectionsEvent or DeleteDiscoverEvent handler.
        LoadingDialog.show(getFragmentManager());
    }

    public void onEventMainThread(OnceUiEvents.MessageUpdatedEvent messageUpdatedEvent) {
        updateConnectionsDisplay();
    }

    public void onEventMainThread(OnceNetwork.ConnectionsEvent connectionsEvent) {
        // The total is recounted even when the request failed, so paging follows whatever the
        // database now holds.
        mTotalConnectionNumber = environment().getOnceDB().countConnections();
        if (!connectionsEvent.isSuccessfull()) {
            ToastUtils.showToastShort(getActivity(), connectionsEvent.getMessage());
        }

        updateConnectionsDisplay();

        LoadingDialog.dismiss();
    }

    public void onEventMainThread(OnceNetwork.ConnectionsTimestampEvent connectionsTimestampEvent) {
        // Unlike ConnectionsEvent, the count changes only on success. Either way the list is
        // redrawn and the swipe spinner stops.
        if (connectionsTimestampEvent.isSuccessfull()) {
            mTotalConnectionNumber = environment().getOnceDB().countConnections();
        } else {
            ToastUtils.showToastShort(getActivity(), connectionsTimestampEvent.getMessage());
        }
        updateConnectionsDisplay();
        mConnectionsSwipeRefreshLayout.setRefreshing(false);
    }

    public void onEventMainThread(Message message) {
        // Typing indicators and empty messages leave the list unchanged, so only real text
        // triggers a reload.
        if (!message.isTyping() && !TextUtils.isEmpty(message.getMessage())) {
            updateConnectionsDisplay();
        }
    }

    public void onEventMainThread(OnceNetwork.MessagesEvent messagesEvent) {
        if (messagesEvent.isSuccessfull()) {
            updateConnectionsDisplay();
        }
    }

    public void onEventMainThread(OnceNetwork.DismissMatchEvent dismissEvent) {
        if (dismissEvent.isSuccessfull()) {
            updateConnectionsDisplay();
        }
    }

    public void onEventMainThread(OnceNetwork.DeleteDiscoverEvent deleteDiscoverEvent) {
        if (deleteDiscoverEvent.isSuccessfull()) {
            // On success the user is unmarked as a displayed chat request. The list is then
            // redrawn from the database, and a network refresh follows.
            OnceAppUtils.removeChatRequestAsDisplayedForUserId(deleteDiscoverEvent.user.getId());
            updateConnectionsDisplay();
            refreshConnections();
        } else {
            ToastUtils.showToastShort(getActivity(), deleteDiscoverEvent.getMessage());
        }

        // The dialog is dismissed on both success and failure.
        LoadingDialog.dismiss();
    }
}
