/*
 * Declares, as an abstract contract, the local storage operations the app needs for users, chat
 * messages, matches, match responses, connections and notification batch ids. Every method is
 * abstract with no body, so callers program against this type while a subclass decides storage,
 * threading and error handling. Several queries come in two forms: one that returns a value or
 * list directly, and one wrapped in an RxJava Observable for callers that subscribe instead of
 * waiting on the call.
 */
package com.valrelor.android.libs.database;

import com.valrelor.android.models.chat.Message;
import com.valrelor.android.models.match.Connection;
import com.valrelor.android.models.match.Match;
import com.valrelor.android.models.match.MatchResponse;
import com.valrelor.android.models.match.User;
import com.valrelor.android.models.notifications.NotificationBatchId;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * Because no method here has a body, what happens on a missing row, a null argument or a storage
 * failure depends entirely on the subclass in use.
 */
public abstract class OnceDBType {

    abstract public void createOrUpdateUser(User user);

    abstract public void createOrUpdateMessage(Message message);

    abstract public void createOrUpdateMatch(Match match);

    abstract public void createOrUpdateConnection(Connection connection);

    abstract public void deleteConnectionByMatchId(String matchId);

    abstract public void deleteConnectionById(String id);

    abstract public void releaseHelper();

    abstract public void clearDb();

    abstract public void clearHistoryMatches();

    abstract public void clearMatches();

    abstract public void deleteChatRequestConnections();

    abstract public void deleteLikeMessageConnections();

    abstract public void deleteAllConnections();

    abstract public User getUserById(String string);

    abstract public Match getMatchById(String id);

    abstract public void updateMatch(Match match);

    abstract public Connection getConnectionFromMatchId(String id);

    /**
     * Takes the client id first and the match id second, the reverse of getMessageByClientId
     * below, so a caller moving between the two must swap its arguments.
     */
    abstract public Message getMessageByCliendId(String clientId, String matchId);

    abstract public long countOfMatches();

    abstract public long countOfMatchesInHistory();

    abstract public long countConnections();

    abstract public long countOfNotificationsBatchId();

    abstract public void putMatchInHistory(Match matchResponse);

    abstract public boolean isInMatchHistory(String id);

    abstract public Observable<Message> getMessageByClientId(String matchId, String clientId);

    abstract public boolean isMessageAlreadySaved(Message message);

    /**
     * Observable form of a saved-message check on the same Message argument; the plain boolean
     * form is isMessageAlreadySaved just above.
     */
    abstract public Observable<Boolean> isAlreadySavedMessage(Message message);

    abstract public void saveUsers(final List<User> profileUsers);

    abstract public List<Message> getPicturesMessages(String matchId);

    abstract public Observable<List<Message>> fetchPicturesMessages(final String matchId);

    abstract public void deleteMatchResponse(MatchResponse matchResponse);

    /**
     * Observable form of getLastMessagesInConversationByCreatedAt at the end of this class, with
     * the same three parameters: a match id and two long values.
     */
    abstract public Observable<List<Message>> fetchLastMessagesInConversationByCreatedAt(
            final String matchId,
            final long createdAt,
            final long offset);

    abstract public List<Connection> getLikeMessagesConnections();

    abstract public List<Connection> getChatRequestConnections();

    abstract public List<Connection> getAllConnectionsNotRead(Connection.ConnectionType connectionType);

    abstract public void readLikeMessageConnection(String matchId);

    abstract public long countOfMatchResponses();

    abstract public void createOrUpdateMatchResponse(MatchResponse matchResponse);

    abstract public List<MatchResponse> queryForAllMatchResponses();

    abstract public Observable<Boolean> readMessagesRx(String matchId, boolean toRead);

    abstract public Observable<Boolean> readMessagesNotFromMeRx(String matchId, boolean toRead, String userId);

    abstract public Observable<Boolean> readConnectionsRx(String matchId, boolean isLikeMessage);

    abstract public void updateConnectionMessage(
            String matchId,
            String kind,
            long createdAt,
            boolean activatedMicrophone,
            long timeLeft);

    /**
     * Overloaded with the two-argument form below; both take long parameters and return a List of
     * Match, so int literals passed in widen to long.
     */
    abstract public List<Match> getAllMatchesByNumber(long size);

    abstract public List<Match> getAllMatchesByNumber(long start, long end);

    abstract public List<Connection> getLastConnections(long size, long index);

    abstract public void removeDeletedMatches();

    abstract public void deleteMessagesByClientId(String clientId);

    abstract public void deleteMessagesByMatchId(String matchId);

    abstract public void saveNotificationBatchId(NotificationBatchId notificationBatchId);

    /**
     * Takes a boxed Long, unlike the primitive longs used elsewhere, so a null id compiles here;
     * how a null is handled is left to the subclass.
     */
    abstract public NotificationBatchId getNotificationBatchIdById(Long id);

    abstract public void deleteNotificationBatchId(Long id);

    abstract public List<NotificationBatchId> getAllNotificationsBachId();

    abstract public void deleteMatchResponseById(String pairingSession);

    abstract public Match getLastMatchEnableForReview();

    abstract public List<Message> getLastMessagesInConversationByCreatedAt(
            final String matchId,
            final long createdAt,
            final long offset);
}
