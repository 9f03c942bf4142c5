/*
 * Applies network results to the local database away from the main thread, then rebroadcasts them.
 * The singleton builds a private EventBus, subscribes itself to it, and gives OnceNetwork a worker
 * thread with its own Looper. The worker's onEvent reposts each network event it receives onto
 * that private bus, so the onEvent handlers here run on the worker thread, while the
 * onEventMainThread handlers are delivered on the main thread. Most handlers write matches, users,
 * connections, messages or notification batch ids through the application's OnceDB when the
 * response succeeded. Each network event handler then posts the same event, sometimes with data
 * attached, to the default EventBus for the rest of the app.
 */
package com.valrelor.android.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.valrelor.android.OnceApplication;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.libs.database.MatchProxy;
import com.valrelor.android.libs.utils.SharedPrefsUtils;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.models.chat.Message;
import com.valrelor.android.models.chat.MessagesList;
import com.valrelor.android.models.match.Connection;
import com.valrelor.android.models.match.ConnectionsResult;
import com.valrelor.android.models.match.Match;
import com.valrelor.android.models.match.MatchDetails;
import com.valrelor.android.models.match.MatchHistory;
import com.valrelor.android.models.match.MatchResponse;
import com.valrelor.android.models.match.MatchesList;
import com.valrelor.android.models.match.User;
import com.valrelor.android.models.notifications.NotificationBatchId;
import com.valrelor.android.network.webservices.OnceNetwork;
import com.valrelor.android.ui.OnceUiEvents;
import com.valrelor.android.v3.features.main.connections.ConnectionsFragmentV2;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.SubscriberExceptionEvent;

import java.util.ArrayList;
import java.util.List;

public class OnceBackgroundHandledEventsHandler {

    /**
     * Application context, so the singleton holds no Activity; every handler casts it to
     * OnceApplication to reach the environment's OnceDB, analytics and current user.
     */
    private Context mContext;

    /**
     * Private bus that only this object subscribes to; because events are posted to it from the
     * worker thread, that thread is where the onEvent handlers execute.
     */
    private EventBus mLocalBus;


    /**
     * Thread owning a Looper, so runnables posted through mHandler execute on it one at a time in
     * posting order.
     */
    public class OnceAsynchronousWorker extends Thread {

        /**
         * The thread starts as soon as it is constructed; mHandler is assigned inside run(), on
         * the new thread.
         */
        public OnceAsynchronousWorker() {
            this.start();
        }

        public Handler mHandler;

        @Override
        public void run() {
            // Looper.prepare must come before the Handler is created, since the Handler binds to
            // the calling thread's Looper; loop() then blocks and processes posted messages for
            // the life of the thread.
            Looper.prepare();
            mHandler = new Handler();
            Looper.loop();
        }

        /**
         * Posting through mHandler moves delivery onto the worker thread, where the private bus
         * calls the matching onEvent handler below synchronously.
         */
        public void onEvent(final OnceNetwork.OnceNetworkEvent event) {
            mHandler.post(() -> mLocalBus.post(event));
        }
    }

    /**
     * Lazily created single instance, guarded by the synchronized getInstance.
     */
    private static OnceBackgroundHandledEventsHandler mInstance = null;

    /**
     * The handler registers on mLocalBus before the worker is handed to OnceNetwork, so it is
     * subscribed before any event can be reposted to the bus.
     */
    private OnceBackgroundHandledEventsHandler(Context context) {
        mContext = context.getApplicationContext();
        mLocalBus =  EventBus.builder().build();
        mLocalBus.register(this);
        OnceNetwork.getInstance().registerBackgroundHandler(new OnceAsynchronousWorker());
    }

    /**
     * Only the first caller's context is used; contexts passed on later calls are ignored.
     */
    public synchronized static OnceBackgroundHandledEventsHandler getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new OnceBackgroundHandledEventsHandler(context);

        }

        return mInstance;
    }

    /**
     * The private bus posts this when one of the handlers below throws, so such exceptions are
     * logged through OLog.
     */
    public void onEvent(SubscriberExceptionEvent event) {
        OLog.e(event.throwable);
    }

    /*
     * Single event handling for like match request
     */
    public void onEvent(OnceNetwork.LikeMatchEvent event) {
        // On failure nothing is written, but the event is still forwarded at the end so listeners
        // see the failed result; the other handlers follow the same pattern.
        if(event.isSuccessfull()){
            // The stored match is read before the queued like is removed. The pending
            // MatchResponse is deleted even when no match is stored, so PassOrLikeHandlingHelper
            // will not resend it.
            Match m = ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().getMatchById(event.matchId);
            ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().deleteMatchResponseById(event.matchId);
            if (m != null) {
                m.setConnected(event.getResponse().getResult().isConnected());
                ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().updateMatch(m);
                // The updated Match is attached to the event only when it was found locally.
                event.match = m;

                // Analytics records the achieved level only when the like produced a connection.
                if (m.isConnected()){
                    ((OnceApplication) mContext.getApplicationContext()).component().environment().getAnalytics().trackAchievedLevel();
                }
            }
        }
        EventBus.getDefault().post(event);
    }

    /*
     * Single event handling for reply message
     */
    public void onEvent(OnceNetwork.ReplyEvent event) {
        // A successful reply marks the match liked and connected; it is upserted, so a match not
        // yet stored is created.
        if(event.isSuccessfull()) {
            event.match.setLiked(true);
            event.match.setConnected(true);
            ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().createOrUpdateMatch(event.match);
            ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().readLikeMessageConnection(event.match.getId());
        }
        EventBus.getDefault().post(event);
    }

    /*
     * Single event handling for dismiss match request
     */
    public void onEvent(OnceNetwork.DismissMatchEvent event) {
        // Only the like-message connection for this match is marked read; the match itself is left
        // as stored.
        if(event.isSuccessfull()) {
            ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().readLikeMessageConnection(event.match.getId());
        }
        EventBus.getDefault().post(event);
    }

    /*
     * Single event handling for pass match request
     */
    public void onEvent(OnceNetwork.PassMatchEvent event) {
        // Same as the like path without a connected flag: the queued pass is dropped and the
        // stored match, if any, is attached to the event.
        if(event.isSuccessfull()){
            Match m = ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().getMatchById(event.matchId);
            ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().deleteMatchResponseById(event.matchId);
            if (m != null) {
                event.match = m;
            }
        }
        EventBus.getDefault().post(event);
    }

    /*
     * Multiple event handling for match request
     */
    public void onEvent(OnceNetwork.MatchEvent event) {
        if(event.isSuccessfull()){
            MatchesList response = event.getResponse().getResult();
            // The sorry-VIP flag and the next match timestamp are saved from every successful
            // response, before the matches are processed.
            SharedPrefsUtils.getInstance().setSorryVip(event.getResponse().getResult().isSorryVip());

            ((OnceApplication) mContext.getApplicationContext()).component().environment().getCurrentUser().updateNextMatchTimestamp(event.getResponse().getResult().getNext_match_time());

            boolean shouldResetMatchHistory = false;

            // Pending local like/pass responses are read once and merged into each incoming match
            // before it is saved, so a decision the server has not yet confirmed stays on the
            // stored match.
            List<MatchResponse> matchResponses = ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().queryForAllMatchResponses();

            for (Match m : response.getMatches()) {
                ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().createOrUpdateUser(m.getUser());

                // Linear scan per match. E.g. responses [{A, liked}, {C, not liked}] with matches
                // A and B: A is saved liked, B keeps the server flags, and C is ignored.
                for (MatchResponse res : matchResponses) {
                    if (res.getMatchId().equals(m.getId())) {
                        if (res.isLiked()) {
                            m.setLiked(true);
                        } else {
                            m.setPassed(true);
                        }
                    }
                }

                ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().createOrUpdateMatch(m);
            }

            // One match absent from the stored history is enough to reset the MatchProxy history
            // once; if all are already in history nothing is reset.
            for (Match m : response.getMatches()) {
                if (!((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().isInMatchHistory(m.getId())){
                    shouldResetMatchHistory = true;
                }
            }

            if (shouldResetMatchHistory) {
            	MatchProxy.getInstance().resetHistory();
            }
        }
        EventBus.getDefault().post(event);
    }

    /*
     * MatchHistory event handling
     */
    public void onEvent(OnceNetwork.MatchHistoryEvent event) {
        if(event.isSuccessfull()){
            MatchHistory response = event.getResponse().getResult();
            List<Match> matches = response.getMatches();

            List<MatchResponse> matchResponses = ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().queryForAllMatchResponses();

            // Same merge as for MatchEvent, and each match is also put into history;
            // removeDeletedMatches then runs once for the whole page.
            for (Match m : matches) {
                ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().createOrUpdateUser(m.getUser());
                for (MatchResponse res : matchResponses) {
                    if (res.getMatchId().equals(m.getId())) {
                        if (res.isLiked()) {
                            m.setLiked(true);
                        } else {
                            m.setPassed(true);
                        }
                    }
                }
                ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().createOrUpdateMatch(m);
                ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().putMatchInHistory(m);
            }
            ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().removeDeletedMatches();
            // History counts as fully loaded when the server returned fewer matches than
            // requested: loadSize 20 with 12 returned gives true, 20 returned gives false.
            SharedPrefsUtils.getInstance().setHistoryFullyLoaded(event.loadSize > matches.size());
        }
        EventBus.getDefault().post(event);
    }

    /*
     * UserDetailsEvent event handling
     */
    public void onEvent(OnceNetwork.UserDetailsEvent event) {
        if(event.isSuccessfull()){
            ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().createOrUpdateUser(event.getResponse().getResult().getUser());
        }
        EventBus.getDefault().post(event);
    }

    /*
     * MatchDetailsEvent event handling
     */
    public void onEvent(OnceNetwork.MatchDetailsEvent event) {
        if(event.isSuccessfull()){
            MatchDetails response = event.getResponse().getResult();
            Match m = response.getMatch();

            List<MatchResponse> matchResponses = ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().queryForAllMatchResponses();
            // A null match skips the user and match writes, but removeDeletedMatches still runs.
            if (m != null) {
                ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().createOrUpdateUser(m.getUser());
                for (MatchResponse res : matchResponses) {
                    if (res.getMatchId().equals(m.getId())) {
                        if (res.isLiked()) {
                            m.setLiked(true);
                        } else {
                            m.setPassed(true);
                        }
                    }
                }
                ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().createOrUpdateMatch(m);
            }
            ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().removeDeletedMatches();
        }
        EventBus.getDefault().post(event);
    }

    /*
     * Single event handling for MotherConnectionsEvent request
     */
    public void onEvent(OnceNetwork.MotherConnectionsEvent event) {
        // Chat requests and like messages arrive with the connections; these two helpers run
        // first, and each replaces only its own connection type.
        if(event.isSuccessfull()){
            updateConnectionsFromChatRequest(event.getResponse().getResult());
            updateConnectionsFromLikeMessages(event.getResponse().getResult());

            SharedPrefsUtils.getInstance().setLastConnectionsLoading(event.getResponse().getResult().getTimestamp());

            for (Connection c : event.getResponse().getResult().getConnections()) {
                // Connection ids are set to the user id; DeleteDiscoverEvent relies on this when
                // it deletes by user id.
                c.setId(c.getUser().getId());
                ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().createOrUpdateConnection(c);
            }

            //Handle deleted matches...
            if (event.getResponse().getResult().getDeleted() != null && !event.getResponse().getResult().getDeleted().isEmpty()) {
                // For each deleted id, the stored match is disconnected, then its connection and
                // messages are deleted; the deletions run even when no match is stored locally.
                for (String id : event.getResponse().getResult().getDeleted()) {
                    Match m = ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().getMatchById(id);
                    if (m != null) {
                        m.setConnected(false);
                        ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().updateMatch(m);
                    }
                    ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().deleteConnectionByMatchId(id);
                    ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().deleteMessagesByMatchId(id);
                }
            }

            // Counted after the upserts and deletions above, so it reflects the table as this
            // response left it.
            long countConnections = ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().countConnections();

            // A ConnectionsEvent with remaining connections requests the next page by query id,
            // and that page comes back through this handler. A ConnectionsTimestampEvent compares
            // the local count with the server total instead, e.g. 48 local against 50 on the
            // server triggers the full refresh. Other event types only save.
            if (event instanceof OnceNetwork.ConnectionsEvent && event.getResponse().getResult().getRemaining_connections() > 0) {

                // Load the rest of the connections
                OnceNetwork.getInstance().connections(event.getResponse().getResult().getQuery_id());
            } else if (event instanceof OnceNetwork.ConnectionsTimestampEvent && countConnections != event.getResponse().getResult().getTotal()) {

                // Local count differs from the server total, so clear connections and load them all again
                EventBus.getDefault().post(new OnceUiEvents.StartFullConnectionsRefreshEvent());

                ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().deleteAllConnections();

                // The reload starts from an empty connections table, after the UI has been told a
                // full refresh began.
                OnceNetwork.getInstance().connections(ConnectionsFragmentV2.Companion.getNB_CONNECTIONS());
            }
        }
        EventBus.getDefault().post(event);
    }

    /**
     * A null chat_requests list leaves stored chat-request connections untouched; a non-null list,
     * even an empty one, replaces all of them.
     */
    private void updateConnectionsFromChatRequest(ConnectionsResult response) {

        //Handle Connection from Chat Request...
        if (response.getChat_requests() != null) {
            ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().deleteChatRequestConnections();
            for (Connection c : response.getChat_requests()) {
                c.setId(c.getUser().getId());
                // Every chat request is stored as unread.
                c.setRead(false);
                c.setType(Connection.ConnectionType.CHAT_REQUEST);
                // A condition whose age and location deltas are both 0 is dropped, so the
                // connection is stored with no condition.
                if (c.getCondition().getAge_delta() == 0 && c.getCondition().getLocation_delta() == 0) {
                    c.setCondition(null);
                }
                ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().createOrUpdateConnection(c);
            }
        }
    }

    /**
     * Same replace rule as chat requests: null keeps the stored like-message connections, any list
     * replaces them.
     */
    private void updateConnectionsFromLikeMessages(ConnectionsResult response) {

        //Handle Connection from Like Messages...
        if (response.getLike_messages() != null) {
            ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().deleteLikeMessageConnections();
            for (Connection c : response.getLike_messages()) {
                c.setId(c.getUser().getId());
                c.setType(Connection.ConnectionType.LIKE_MESSAGE);
                ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().createOrUpdateConnection(c);

                // The match is looked up by the connection's match id, since the connection's own
                // id was just set to the user id.
                Match m = ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().getMatchById(c.getMatch_id());

                // Only a match with no messages gets one message built from the connection's last
                // message text and extras; existing messages are kept.
                if (m != null && (m.getMessage() == null || m.getMessage().length == 0)) {
                    Message message = new Message();
                    message.setMessage(c.getLast_message());
                    message.setExtras(c.getLast_message_extras());
                    m.setMessage(new Message[]{message});

                    ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().createOrUpdateMatch(m);
                }


            }
        }

    }


    /*
     * Single event handling for deactivate chat protection request
     */
    public void onEvent(OnceNetwork.DeactivateChatProtectionEvent event) {
        // The returned connection replaces the stored one.
        if(event.isSuccessfull()){
            ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().createOrUpdateConnection(event.getResponse().getResult().getConnection());
        }
        EventBus.getDefault().post(event);
    }

    /*
     * Single event handling for UpdateVideoCallsEvent request
     */
    public void onEvent(OnceNetwork.UpdateVideoCallsEvent event) {
        // The returned connection replaces the stored one.
        if(event.isSuccessfull()){
            ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().createOrUpdateConnection(event.getResponse().getResult().getConnection());
        }
        EventBus.getDefault().post(event);
    }

    /*
     * DeleteDiscoverEvent event handling
     */
    public void onEvent(OnceNetwork.DeleteDiscoverEvent event) {
        // Deletes by user id, matching the id given to connections when they are stored.
        if(event.isSuccessfull()){
            ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().deleteConnectionById(event.user.getId());
        }
        EventBus.getDefault().post(event);
    }




    /*
     * Single event handling for BlockMatchEvent
     */
    public void onEvent(OnceNetwork.BlockMatchEvent event) {
        // Handled like a server-side deletion: the stored match is disconnected, then its
        // connection and messages are deleted by match id even when no match is stored.
        if(event.isSuccessfull()){
            Match m = ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().getMatchById(event.matchId);
            if (m != null) {
                m.setConnected(false);
                ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().updateMatch(m);
            }
            ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().deleteConnectionByMatchId(event.matchId);
            ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().deleteMessagesByMatchId(event.matchId);
        }
        EventBus.getDefault().post(event);
    }

    /*
     * MessagesEvent event handling
     */
    public void onEvent(OnceNetwork.MessagesEvent event) {

        // In all three branches event.messages is read back from the database, so listeners get
        // the stored conversation even when the request failed.
        if(event.isSuccessfull()){

            MessagesList response = event.getResponse().getResult();
            if (response != null) {
                // The picture base URL is saved whenever a response exists, even with no messages.
                SharedPrefsUtils.getInstance().setPictureBaseUrl(response.getChat_pictures_url());
            }

            if (response != null && response.getMessages() != null && response.getMessages().size() > 0) {
                for(Message m : response.getMessages()) {
                    if (m != null){
                        // Messages sent by the current user are given status 2 before they are
                        // stored.
                        if(m.getSender_id().equals(((OnceApplication) mContext.getApplicationContext()).component().environment().getCurrentUser().getUser().getId())){
                            m.setStatus(2);
                        }
                        // Typing indicators are not persisted.
                        if(!m.isTyping()) {
                            ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().createOrUpdateMessage(m);
                        }
                    }
                }

                // Read back by chat key with the event's size and offset, so the page can include
                // stored messages beyond those just received.
                event.messages = ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().getLastMessagesInConversationByCreatedAt(response.getChat_key(), event.size, event.offset);
            } else {
                // With a null response the match id is used as the conversation key.
                event.messages = ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().getLastMessagesInConversationByCreatedAt(response != null ? response.getChat_key() : event.matchId, event.size, event.offset);
            }

        } else {
            event.messages = ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().getLastMessagesInConversationByCreatedAt(event.matchId, event.size, event.offset);
        }
        EventBus.getDefault().post(event);
    }

    /*
     * GetPremiumPickListEvent event handling
     */
    public void onEvent(OnceNetwork.GetPremiumPickListEvent event) {
        if(event.isSuccessfull()){
            // A null users list still calls saveUsers, with an empty list.
            List<User> list = new ArrayList<>();
            if (event.getResponse().getResult().getUsers() != null) {
                list.addAll(event.getResponse().getResult().getUsers());
            }

            ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().saveUsers(list);
        }
        EventBus.getDefault().post(event);
    }

    /*
     * ReadMessagesEvent event handling
     */
    public void onEvent(OnceNetwork.ReadMessagesEvent event) {

        // Runs whether or not the request succeeded; the success flag is passed to each database
        // call, and subscribe() starts each Rx operation. When SharedPrefsUtils has no instance,
        // me stays null and readMessagesRx is used without excluding the current user's messages.
        UserMe me = (SharedPrefsUtils.getInstance() != null) ? ((OnceApplication) mContext.getApplicationContext()).component().environment().getCurrentUser().getUser() : null;
        if (me != null) {
            ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().readMessagesNotFromMeRx(event.matchId, event.isSuccessfull(), me.getId()).subscribe();
        } else {
            ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().readMessagesRx(event.matchId, event.isSuccessfull()).subscribe();
        }

        ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().readConnectionsRx(event.matchId, event.isSuccessfull()).subscribe();


        EventBus.getDefault().post(event);
    }

    /**
     * Delivered on the main thread. A confirmed batch id is deleted; on failure the stored batch
     * id, if one exists, gets serverSyncInProgress set to true and is saved.
     */
    public void onEventMainThread(OnceNetwork.NotificationReceivedServerNotifiedEvent event) {

        if(event.isSuccessfull()){
            ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().deleteNotificationBatchId(event.id);
        } else {
            NotificationBatchId nb = ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().getNotificationBatchIdById(event.id);
            if (nb != null){
                nb.setServerSyncInProgress(true);
                ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().saveNotificationBatchId(nb);
            }
        }
        EventBus.getDefault().post(event);
    }

    /**
     * Same handling as for the received notification, applied to the viewed notification.
     */
    public void onEventMainThread(OnceNetwork.NotificationViewedServerNotifiedEvent event){
        if(event.isSuccessfull()){
            ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().deleteNotificationBatchId(event.id);
        } else {
            NotificationBatchId nb = ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().getNotificationBatchIdById(event.id);
            if (nb != null){
                nb.setServerSyncInProgress(true);
                ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().saveNotificationBatchId(nb);
            }
        }
        EventBus.getDefault().post(event);
    }

}
