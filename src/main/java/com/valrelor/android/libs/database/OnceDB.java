/*
 * Local persistence layer behind OnceDBType, built on ORMLite DAOs that one OnceSqliteOpenHelper
 * hands out, covering messages, matches, match history, connections, users, notification batch ids
 * and match responses. The constructor takes the helper from OpenHelperManager, which counts
 * references, so each instance's life should end with releaseHelper. Nearly every method catches
 * SQLException, logs it through OLog and returns a fallback instead of throwing: an empty list,
 * null, 0 or false, or Observable.error for most Rx variants. Some pairs do the same query twice,
 * once returning a plain value and once wrapped in an Observable on the io scheduler. Most
 * connection reads react to a failed query by deleting every connection row before returning their
 * fallback.
 */
package com.valrelor.android.libs.database;

import android.content.Context;
import android.text.TextUtils;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.libs.utils.ListUtils;
import com.valrelor.android.libs.utils.StringUtils;
import com.valrelor.android.models.chat.Message;
import com.valrelor.android.models.match.Connection;
import com.valrelor.android.models.match.LocalMatchHistory;
import com.valrelor.android.models.match.Match;
import com.valrelor.android.models.match.MatchResponse;
import com.valrelor.android.models.match.User;
import com.valrelor.android.models.notifications.NotificationBatchId;
import com.valrelor.android.network.push.OnceFcmMessageService;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OnceDB extends OnceDBType {

    /**
     * Source of every DAO used below; it is set once in the constructor and shared by all methods.
     */
    private final OnceSqliteOpenHelper mOnceSqliteOpenHelper;

    public OnceDB(Context context) {
        // OpenHelperManager keeps one shared helper and counts each getHelper call, so this must
        // be balanced by a later releaseHelper.
        mOnceSqliteOpenHelper = OpenHelperManager.getHelper(context, OnceSqliteOpenHelper.class);
    }

    @Override
    public void releaseHelper() {
        // Decrements the manager's count for its shared helper; it is not tied to this instance's
        // field.
        OpenHelperManager.releaseHelper();
    }

    @Override
    public boolean isMessageAlreadySaved(Message message) {
        try {
            // A message is identified by the client_id and sender_id pair, not by its id column;
            // createOrUpdateMessage updates rows by the same pair.
            List<Message> messagesList = mOnceSqliteOpenHelper.getMessageDao().queryBuilder()
                                                              .where().eq("client_id", message.getClient_id())
                                                              .and().eq("sender_id", message.getSender_id())
                                                              .query();
            if (messagesList.size() > 0) {
                return true;
            }
        } catch (SQLException e) {
            // Failure falls through to false, so createOrUpdateMessage takes its insert path when
            // this lookup fails.
            OLog.e(e);
        }
        return false;
    }

    @Override
    public Observable<Boolean> isAlreadySavedMessage(Message message) {
        try {
            // The query runs while this method executes, since Observable.just takes a finished
            // value; the stream then emits true for a non-empty result.
            return Observable.just(mOnceSqliteOpenHelper.getMessageDao().queryBuilder()
                                                        .where().eq("client_id", message.getClient_id())
                                                        .and().eq("sender_id", message.getSender_id())
                                                        .query())
                             .map(ListUtils::isNotEmpty)
                             .subscribeOn(Schedulers.io());
        } catch (SQLException e) {
            OLog.e(e);
            // Unlike isMessageAlreadySaved, a failure reaches the subscriber as an error rather
            // than as false.
            return Observable.error(e);
        }
    }

    @Override
    public List<Message> getPicturesMessages(String matchId) {
        try {
            // Newest first by created_at; only rows of this match that have a media_file and carry
            // the picture push type value.
            return mOnceSqliteOpenHelper.getMessageDao().queryBuilder()
                                        .orderBy("created_at", false)
                                        .where().isNotNull("media_file").and()
                                        .eq("match_id", matchId).and()
                                        .eq("type", OnceFcmMessageService.PushType.MESSAGE_PICTURE.getValue())
                                        .query();
        } catch (SQLException e) {
            OLog.e(e);
        }
        // An empty list on failure lets callers skip null checks.
        return new ArrayList<>();
    }

    @Override
    public Observable<List<Message>> fetchPicturesMessages(String matchId) {
        try {
            return Observable.just(mOnceSqliteOpenHelper.getMessageDao().queryBuilder()
                                                        .orderBy("created_at", false)
                                                        .where().isNotNull("media_file").and()
                                                        .eq("match_id", matchId).and()
                                                        .eq("type", OnceFcmMessageService.PushType.MESSAGE_PICTURE.getValue())
                                                        .query())
                             .subscribeOn(Schedulers.io());
        } catch (SQLException e) {
            OLog.e(e);
            return Observable.error(e);
        }
    }

    @Override
    public List<Message> getLastMessagesInConversationByCreatedAt(String matchId, long number, long position) {
        try {
            // Paging counts back from the newest: with position 20 and number 10 the query skips
            // the 20 newest rows and takes the next 10, ranks 21 to 30.
            List<Message> messages = mOnceSqliteOpenHelper.getMessageDao().queryBuilder()
                                                          .orderBy("created_at", false)
                                                          .offset(position)
                                                          .limit(number)
                                                          .where()
                                                          .eq("match_id", matchId)
                                                          .query();
            // Reverse results to have oldest first
            Collections.reverse(messages);
            return messages;
        } catch (SQLException e) {
            OLog.e(e);
        }
        return new ArrayList<>();
    }

    @Override
    public Observable<List<Message>> fetchLastMessagesInConversationByCreatedAt(String matchId, long number, long position) {
        try {
            // Same paging as getLastMessagesInConversationByCreatedAt; ListUtils::reverse gives
            // oldest-first order, and the query itself runs before the Observable is built.
            return Observable.just(mOnceSqliteOpenHelper.getMessageDao().queryBuilder()
                                                        .orderBy("created_at", false)
                                                        .offset(position)
                                                        .limit(number)
                                                        .where()
                                                        .eq("match_id", matchId)
                                                        .query())
                             .map(ListUtils::reverse)
                             .subscribeOn(Schedulers.io());
        } catch (SQLException e) {
            OLog.e(e);
            return Observable.error(e);
        }
    }

    @Override
    public Message getMessageByCliendId(String matchId, String clientId) {
        // A null or empty id on either side returns null without touching the database.
        if (TextUtils.isEmpty(clientId) || TextUtils.isEmpty(matchId)) {
            return null;
        }
        try {
            // queryForFirst yields null when no row matches, which is passed straight to the
            // caller.
            return mOnceSqliteOpenHelper.getMessageDao().queryBuilder()
                                        .where().eq("match_id", matchId)
                                        .and().eq("client_id", clientId)
                                        .queryForFirst();
        } catch (SQLException e) {
            OLog.e(e);
        }
        return null;
    }

    @Override
    public Observable<Message> getMessageByClientId(String matchId, String clientId) {
        // An empty or null id on either side skips the query and falls through to an empty stream.
        if (StringUtils.isNotEmpty(clientId) && StringUtils.isNotEmpty(matchId)) {
            try {
                // Observable.just cannot take null, so if queryForFirst finds no row, an empty
                // stream is returned instead.
                Message message = mOnceSqliteOpenHelper.getMessageDao().queryBuilder()
                                                       .where().eq("match_id", matchId)
                                                       .and().eq("client_id", clientId)
                                                       .queryForFirst();
                if (message == null) {
                    return Observable.empty();
                }
                return Observable.just(message)
                                 .subscribeOn(Schedulers.io());
            } catch (SQLException e) {
                OLog.e(e);
                return Observable.error(e);
            }
        }
        // Reached only when an id is missing, so subscribers see completion with no item.
        return Observable.empty();
    }

    @Override
    public void deleteMessagesByMatchId(String matchId) {
        try {
            // Removes every message of the match in one statement; the deleted row count is not
            // reported.
            DeleteBuilder<Message, Void> deleteBuilder = mOnceSqliteOpenHelper.getMessageDao().deleteBuilder();
            deleteBuilder.where()
                         .eq("match_id", matchId);
            deleteBuilder.delete();
        } catch (SQLException e) {
            OLog.e(e);
        }
    }

    @Override
    public void deleteMessagesByClientId(String clientId) {
        try {
            // Filters on client_id alone, so every row with that client id is removed whatever its
            // sender_id.
            DeleteBuilder<Message, Void> deleteBuilder = mOnceSqliteOpenHelper.getMessageDao().deleteBuilder();
            deleteBuilder.where()
                         .eq("client_id", clientId);
            deleteBuilder.delete();
        } catch (SQLException e) {
            OLog.e(e);
        }
    }

    @Override
    public Match getMatchById(String matchId) {
        try {
            // Null when the id is unknown or the query fails.
            return mOnceSqliteOpenHelper.getMatchesDao().queryBuilder().where().eq("id", matchId).queryForFirst();
        } catch (SQLException e) {
            OLog.e(e);
        }
        return null;
    }

    @Override
    public List<Match> getAllMatchesByNumber(long number) {
        List<Match> matches = new ArrayList<>();
        try {
            // Rows come in ascending id order and at most number of them; each history row's match
            // is collected.
            List<LocalMatchHistory> localMatchHistories = mOnceSqliteOpenHelper.getLocalMatchHistoryDao()
                                                                               .queryBuilder()
                                                                               .orderBy("id", true)
                                                                               .limit(number)
                                                                               .query();
            // Guards against a null or empty result so the loop is skipped and an empty list is
            // returned.
            if (localMatchHistories != null && localMatchHistories.size() > 0) {
                for (LocalMatchHistory localMatchHistory : localMatchHistories) {
                    matches.add(localMatchHistory.getMatch());
                }
            }
        } catch (SQLException e) {
            OLog.e(e);
        }
        return matches;
    }

    @Override
    public List<Match> getAllMatchesByNumber(long position, long number) {
        List<Match> matches = new ArrayList<>();
        try {
            // Example: position 5 and number 10 skip the first five history rows by id and return
            // matches from the sixth to the fifteenth.
            List<LocalMatchHistory> localMatchHistories = mOnceSqliteOpenHelper.getLocalMatchHistoryDao()
                                                                               .queryBuilder()
                                                                               .orderBy("id", true)
                                                                               .offset(position)
                                                                               .limit(number)
                                                                               .query();
            if (localMatchHistories != null && localMatchHistories.size() > 0) {
                for (LocalMatchHistory localMatchHistory : localMatchHistories) {
                    matches.add(localMatchHistory.getMatch());
                }
            }
        } catch (SQLException e) {
            OLog.e(e);
        }
        return matches;
    }

    @Override
    public void clearHistoryMatches() {
        try {
            // Deletes all history rows; the matches table is left as it is.
            DeleteBuilder<LocalMatchHistory, Long> deleteBuilder = mOnceSqliteOpenHelper.getLocalMatchHistoryDao().deleteBuilder();
            deleteBuilder.delete();
        } catch (SQLException e) {
            OLog.e(e);
        }
    }

    @Override
    public void clearMatches() {
        try {
            // Deletes all match rows; history rows are not touched here.
            DeleteBuilder<Match, String> deleteBuilder = mOnceSqliteOpenHelper.getMatchesDao().deleteBuilder();
            deleteBuilder.delete();
        } catch (SQLException e) {
            OLog.e(e);
        }
    }

    @Override
    public void createOrUpdateMessage(Message message) {
        try {
            // The existence check by client_id and sender_id picks between a column update and the
            // DAO's createOrUpdate.
            boolean isAlreadySaved = isMessageAlreadySaved(message);
            if (isAlreadySaved) {
                // The update branch rewrites only the listed columns, so match_id, client_id,
                // sender_id and from keep their stored values on every row with this pair.
                UpdateBuilder<Message, Void> updateBuilder = mOnceSqliteOpenHelper.getMessageDao().updateBuilder();
                updateBuilder.updateColumnValue("id", message.getId());
                updateBuilder.updateColumnValue("number", message.getNumber());
                updateBuilder.updateColumnValue("read", message.isRead());
                updateBuilder.updateColumnValue("media_file", message.getMedia_file());
                updateBuilder.updateColumnValue("info", message.getInfo());
                updateBuilder.updateColumnValue("type", message.getType());
                updateBuilder.updateColumnValue("status", message.getStatus());
                updateBuilder.updateColumnValue("created_at", message.getCreated_at());
                updateBuilder.where().eq("client_id", message.getClient_id()).and().eq("sender_id", message.getSender_id());
                updateBuilder.update();
            } else {
                // Only inserted messages get these defaults, so rows created here never store null
                // in client_id or from.
                if (message.getClient_id() == null) {
                    message.setClient_id("");
                }

                if (message.getFrom() == null) {
                    message.setFrom("");
                }

                // ORMLite's createOrUpdate looks the entity up by its id field and inserts or
                // updates on that basis.
                mOnceSqliteOpenHelper.getMessageDao().createOrUpdate(message);
            }
        } catch (SQLException e) {
            OLog.e(e);
        }
    }

    /**
     * Sets the read flag on every message of the match; true comes back even when the update
     * throws, so the result carries no failure signal.
     */
    private boolean readMessages(String matchId, boolean read) {
        try {
            UpdateBuilder<Message, Void> updateBuilder = mOnceSqliteOpenHelper.getMessageDao().updateBuilder();
            updateBuilder.updateColumnValue("read", read);
            updateBuilder.where().eq("match_id", matchId);
            updateBuilder.update();
        } catch (SQLException e) {
            OLog.e(e);
        }
        return true;
    }

    @Override
    public Observable<Boolean> readMessagesRx(String matchId, boolean read) {
        // readMessages is evaluated while this method runs, before the Observable exists;
        // subscribers only receive its true result.
        return Observable.just(readMessages(matchId, read))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Example: with myId "u1", messages of the match sent by "u1" keep their read flag and all
     * others get the new value.
     */
    private boolean readMessagesNotFromMe(String matchId, boolean read, String myId) {
        try {
            UpdateBuilder<Message, Void> updateBuilder = mOnceSqliteOpenHelper.getMessageDao().updateBuilder();
            updateBuilder.updateColumnValue("read", read);
            updateBuilder.where().eq("match_id", matchId).and().ne("sender_id", myId);
            updateBuilder.update();
        } catch (SQLException e) {
            OLog.e(e);
        }
        return true;
    }

    @Override
    public Observable<Boolean> readMessagesNotFromMeRx(String matchId, boolean read, String myId) {
        // As with readMessagesRx, the update runs at call time and the stream only carries its
        // true result.
        return Observable.just(readMessagesNotFromMe(matchId, read, myId))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public List<Connection> getChatRequestConnections() {
        return getConnectionsByType(Connection.ConnectionType.CHAT_REQUEST);
    }

    @Override
    public List<Connection> getLikeMessagesConnections() {
        return getConnectionsByType(Connection.ConnectionType.LIKE_MESSAGE);
    }

    /**
     * Connections of one type, newest message_sent_at first.
     */
    private List<Connection> getConnectionsByType(Connection.ConnectionType type) {
        try {
            return mOnceSqliteOpenHelper.getConnectionsDao().queryBuilder()
                    .orderBy("message_sent_at", false)
                    .where().eq("type", type)
                    .query();
        } catch (SQLException e) {
            // A failed read deletes every connection row, of all types, before the empty list is
            // returned; a failure of that delete is only logged.
            OLog.e(e);
            try {
                mOnceSqliteOpenHelper.getConnectionsDao().deleteBuilder().delete();
            } catch (SQLException ex) {
                OLog.e(e);
            }
        }
        return new ArrayList<>();
    }


    @Override
    public List<Connection> getLastConnections(long number, long position) {
        try {
            // Only CONNECTION rows, newest first; position 0 and number 20 give the 20 most
            // recent.
            return mOnceSqliteOpenHelper.getConnectionsDao().queryBuilder()
                    .orderBy("message_sent_at", false)
                    .offset(position)
                    .limit(number)
                    .where().eq("type", Connection.ConnectionType.CONNECTION)
                    .query();
        } catch (SQLException e) {
            OLog.e(e);
            try {
                mOnceSqliteOpenHelper.getConnectionsDao().deleteBuilder().delete();
            } catch (SQLException ex) {
                OLog.e(e);
            }
        }
        return new ArrayList<>();
    }


    @Override
    public Match getLastMatchEnableForReview() {
        try {
            // No orderBy is given, so the query does not fix which row with allowed_to_review
            // comes first; null on failure.
            return mOnceSqliteOpenHelper.getMatchesDao().queryBuilder()
                    .where().eq("allowed_to_review", true)
                    .queryForFirst();
        } catch (SQLException e) {
            OLog.e(e);
            return null;
        }
    }

    @Override
    public long countConnections() {
        try {
            // Counts only CONNECTION rows; a failure clears the whole connections table and yields
            // 0.
            return mOnceSqliteOpenHelper.getConnectionsDao().queryBuilder()
                    .where().eq("type", Connection.ConnectionType.CONNECTION)
                    .countOf();
        } catch (SQLException e) {
            OLog.e(e);
            try {
                mOnceSqliteOpenHelper.getConnectionsDao().deleteBuilder().delete();
            } catch (SQLException ex) {
                OLog.e(e);
            }
        }
        return 0;
    }


    @Override
    public List<Connection> getAllConnectionsNotRead(Connection.ConnectionType type) {
        try {
            // Unread rows of the given type, newest first; failure clears the table like the other
            // connection reads.
            return mOnceSqliteOpenHelper.getConnectionsDao().queryBuilder()
                    .orderBy("message_sent_at", false)
                    .where().eq("type", type)
                    .and().eq("read", false)
                    .query();
        } catch (SQLException e) {
            OLog.e(e);
            try {
                mOnceSqliteOpenHelper.getConnectionsDao().deleteBuilder().delete();
            } catch (SQLException ex) {
                OLog.e(e);
            }
        }
        return new ArrayList<>();
    }

    @Override
    public Connection getConnectionFromMatchId(String matchId) {
        try {
            // First connection for the match, or null when none exists or after a failure has
            // cleared the table.
            return mOnceSqliteOpenHelper.getConnectionsDao().queryBuilder()
                    .where().eq("match_id", matchId)
                    .queryForFirst();
        } catch (SQLException e) {
            OLog.e(e);
            try {
                mOnceSqliteOpenHelper.getConnectionsDao().deleteBuilder().delete();
            } catch (SQLException ex) {
                OLog.e(e);
            }
        }
        return null;
    }


    @Override
    public void deleteConnectionById(String connectionId) {
        try {
            DeleteBuilder<Connection, String> deleteBuilder = mOnceSqliteOpenHelper.getConnectionsDao().deleteBuilder();
            // Deletes by primary key; an unknown id deletes nothing.
            deleteBuilder.where().eq("id", connectionId);
            deleteBuilder.delete();
        } catch (SQLException e) {
            OLog.e(e);
        }
    }

    @Override
    public void deleteConnectionByMatchId(String matchId) {
        try {
            DeleteBuilder<Connection, String> deleteBuilder = mOnceSqliteOpenHelper.getConnectionsDao().deleteBuilder();
            // Removes every connection row for the match, whatever its type.
            deleteBuilder.where().eq("match_id", matchId);
            deleteBuilder.delete();
        } catch (SQLException e) {
            OLog.e(e);
        }
    }

    @Override
    public void deleteChatRequestConnections() {
        deleteConnectionsByType(Connection.ConnectionType.CHAT_REQUEST);
    }

    @Override
    public void deleteLikeMessageConnections() {
        deleteConnectionsByType(Connection.ConnectionType.LIKE_MESSAGE);
    }

    /**
     * Shared by deleteChatRequestConnections and deleteLikeMessageConnections; other types are
     * kept.
     */
    private void deleteConnectionsByType(Connection.ConnectionType type) {
        try {
            DeleteBuilder<Connection, String> deleteBuilder = mOnceSqliteOpenHelper.getConnectionsDao().deleteBuilder();
            deleteBuilder.where().eq("type", type);
            deleteBuilder.delete();
        } catch (SQLException e) {
            OLog.e(e);
        }
    }

    @Override
    public void deleteAllConnections() {
        try {
            DeleteBuilder<Connection, String> deleteBuilder = mOnceSqliteOpenHelper.getConnectionsDao().deleteBuilder();
            // Empties the connections table, the same effect as the recovery step in the
            // connection reads.
            deleteBuilder.delete();
        } catch (SQLException e) {
            OLog.e(e);
        }
    }

    /**
     * Same pattern as readMessages: every connection of the match gets the flag and true is
     * returned even on failure.
     */
    private boolean readConnections(String matchId, boolean read) {
        try {
            UpdateBuilder<Connection, String> updateBuilder = mOnceSqliteOpenHelper.getConnectionsDao().updateBuilder();
            updateBuilder.updateColumnValue("read", read);
            updateBuilder.where().eq("match_id", matchId);
            updateBuilder.update();
        } catch (SQLException e) {
            OLog.e(e);
        }
        return true;
    }

    @Override
    public Observable<Boolean> readConnectionsRx(String matchId, boolean read) {
        // The update runs while this method executes; the Observable only carries the true result.
        return Observable.just(readConnections(matchId, read))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public void updateConnectionMessage(String matchId, String lastMessage, long sentAt, boolean currentlyViewed, long lastMessageId) {
        try {
            UpdateBuilder<Connection, String> updateBuilder = mOnceSqliteOpenHelper.getConnectionsDao().updateBuilder();
            // Wrapping the text in SelectArg makes ORMLite bind it as a parameter instead of
            // writing it into the SQL text, so quotes in message text do not break the statement.
            updateBuilder.updateColumnValue("last_message", new SelectArg(lastMessage));
            updateBuilder.updateColumnValue("message_sent_at", sentAt);
            // A message that arrives while its conversation is on screen is stored as already
            // read.
            updateBuilder.updateColumnValue("read", currentlyViewed);
            updateBuilder.updateColumnValue("last_message_id", lastMessageId);
            updateBuilder.where().eq("match_id", matchId);
            updateBuilder.update();
        } catch (SQLException e) {
            OLog.e(e);
        }
    }

    @Override
    public void readLikeMessageConnection(String matchId) {
        try {
            // Marking a like-message connection as read deletes every connection row with this
            // match_id, not just like-message rows.
            DeleteBuilder<Connection, String> deleteBuilder = mOnceSqliteOpenHelper.getConnectionsDao().deleteBuilder();
            deleteBuilder.where().eq("match_id", matchId);
            deleteBuilder.delete();
        } catch (SQLException e) {
            OLog.e(e);
        }
    }

    @Override
    public User getUserById(String id) {
        try {
            // Null when no user has the id or the query fails.
            return mOnceSqliteOpenHelper.getUsersDao().queryBuilder().where().eq("id", id).queryForFirst();
        } catch (SQLException e) {
            OLog.e(e);
            return null;
        }
    }

    @Override
    public void saveUsers(List<User> users) {
        try {
            // One createOrUpdate per user with no transaction: an exception stops the loop and
            // leaves earlier users saved.
            for (User user : users) {
                mOnceSqliteOpenHelper.getUsersDao().createOrUpdate(user);
            }
        } catch (SQLException e) {
            OLog.e(e);
        }
    }

    @Override
    public NotificationBatchId getNotificationBatchIdById(Long id) {
        try {
            // idEq compares against the table's primary key column, whatever its name.
            return mOnceSqliteOpenHelper.getNotificationBatchIdDao().queryBuilder().where().idEq(id).queryForFirst();
        } catch (SQLException e) {
            OLog.e(e);
            return null;
        }
    }

    @Override
    public void saveNotificationBatchId(NotificationBatchId notificationBatchId) {
        try {
            mOnceSqliteOpenHelper.getNotificationBatchIdDao().createOrUpdate(notificationBatchId);
        } catch (SQLException e) {
            OLog.e(e);
        }
    }

    @Override
    public void deleteNotificationBatchId(Long id) {
        try {
            // Deleting an id that is absent changes nothing and throws nothing of its own.
            mOnceSqliteOpenHelper.getNotificationBatchIdDao().deleteById(id);
        } catch (SQLException e) {
            OLog.e(e);
        }
    }

    @Override
    public long countOfNotificationsBatchId() {
        try {
            // Counts all batch id rows; 0 on failure, which callers cannot tell apart from an
            // empty table.
            return mOnceSqliteOpenHelper.getNotificationBatchIdDao().countOf();
        } catch (SQLException e) {
            OLog.e(e);
            return 0;
        }
    }

    @Override
    public List<NotificationBatchId> getAllNotificationsBachId() {
        try {
            return mOnceSqliteOpenHelper.getNotificationBatchIdDao().queryForAll();
        } catch (SQLException e) {
            OLog.e(e);
        }
        return new ArrayList<>();
    }

    @Override
    public void deleteMatchResponseById(String matchId) {
        try {
            // The match id is used as the primary key of the match responses table.
            mOnceSqliteOpenHelper.getMatchesResponsesDao().deleteById(matchId);
        } catch (SQLException e) {
            OLog.e(e);
        }
    }

    @Override
    public void updateMatch(Match match) {
        try {
            // update matches by the entity's id, so a match with no stored row changes nothing.
            mOnceSqliteOpenHelper.getMatchesDao().update(match);
        } catch (SQLException e) {
            OLog.e(e);
        }
    }

    @Override
    public void createOrUpdateMatch(Match match) {
        try {
            mOnceSqliteOpenHelper.getMatchesDao().createOrUpdate(match);
        } catch (SQLException e) {
            OLog.e(e);
        }
    }

    @Override
    public void putMatchInHistory(Match match) {
        try {
            // Each call wraps the match in a fresh LocalMatchHistory entity before saving it.
            mOnceSqliteOpenHelper.getLocalMatchHistoryDao().createOrUpdate(new LocalMatchHistory(match));
        } catch (SQLException e) {
            OLog.e(e);
        }
    }

    @Override
    public boolean isInMatchHistory(String matchId) {
        try {
            // Counts history rows whose match_id column equals this id.
            long count = mOnceSqliteOpenHelper.getLocalMatchHistoryDao().queryBuilder().where()
                                              .eq("match_id", matchId)
                                              .countOf();
            return count > 0;
        } catch (SQLException e) {
            OLog.e(e);
        }
        // A failed count reports true, so callers treat the match as already in history.
        return true;
    }

    @Override
    public List<MatchResponse> queryForAllMatchResponses() {
        try {
            return mOnceSqliteOpenHelper.getMatchesResponsesDao().queryForAll();
        } catch (SQLException e) {
            OLog.e(e);
        }
        return new ArrayList<>();
    }

    @Override
    public void createOrUpdateUser(User user) {
        try {
            mOnceSqliteOpenHelper.getUsersDao().createOrUpdate(user);
        } catch (SQLException e) {
            OLog.e(e);
        }
    }

    @Override
    public void createOrUpdateConnection(Connection connection) {
        try {
            mOnceSqliteOpenHelper.getConnectionsDao().createOrUpdate(connection);
        } catch (SQLException e) {
            OLog.e(e);
        }
    }

    @Override
    public void createOrUpdateMatchResponse(MatchResponse matchResponse) {
        try {
            mOnceSqliteOpenHelper.getMatchesResponsesDao().createOrUpdate(matchResponse);
        } catch (SQLException e) {
            OLog.e(e);
        }
    }

    @Override
    public long countOfMatchResponses() {
        try {
            return mOnceSqliteOpenHelper.getMatchesResponsesDao().countOf();
        } catch (SQLException e) {
            OLog.e(e);
        }
        return 0;
    }

    @Override
    public void deleteMatchResponse(MatchResponse matchResponse) {
        try {
            mOnceSqliteOpenHelper.getMatchesResponsesDao().delete(matchResponse);
        } catch (SQLException e) {
            OLog.e(e);
        }
    }

    @Override
    public void clearDb() {
        // Delegates the whole wipe to the helper; no SQLException handling happens here.
        mOnceSqliteOpenHelper.clearDb();
    }

    @Override
    public long countOfMatches() {
        try {
            return mOnceSqliteOpenHelper.getMatchesDao().countOf();
        } catch (SQLException e) {
            OLog.e(e);
        }
        return 0;
    }

    @Override
    public long countOfMatchesInHistory() {
        try {
            return mOnceSqliteOpenHelper.getLocalMatchHistoryDao().countOf();
        } catch (SQLException e) {
            OLog.e(e);
        }
        return 0;
    }

    @Override
    public void removeDeletedMatches() {
        try {
            // Matches flagged account_deleted are loaded first so that their history rows can be
            // found.
            List<Match> matches = mOnceSqliteOpenHelper.getMatchesDao().queryBuilder().where().eq("account_deleted", true).query();
            // Returns early when no match is flagged, so no delete statement is issued.
            if (matches == null || matches.size() <= 0) {
                return;
            }

            // Delete match histories for each match deleted
            for (Match m : matches) {
                // History rows of each flagged match go before the matches themselves, so no
                // history row is left pointing at a removed match.
                DeleteBuilder<LocalMatchHistory, Long> deleteBuilder = mOnceSqliteOpenHelper.getLocalMatchHistoryDao().deleteBuilder();
                deleteBuilder.where().eq("match_id", m);
                deleteBuilder.delete();
            }
            DeleteBuilder<Match, String> matchDeleteBuilder = mOnceSqliteOpenHelper.getMatchesDao().deleteBuilder();
            // The same account_deleted filter as the lookup removes all flagged matches in one
            // statement.
            matchDeleteBuilder.where().eq("account_deleted", true);
            matchDeleteBuilder.delete();
        } catch (SQLException e) {
            OLog.e(e);
        }
    }
}
