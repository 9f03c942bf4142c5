/*
 * Static helpers that run queries, updates and deletes on the app's local SQLite store through
 * ORMLite DAOs, for messages, matches, connections, purchased products, users and notification
 * batch ids. Callers get the shared open helper with getHelper, take the DAOs they need from it,
 * pass them into these methods, and pair each getHelper with releaseHelper. Each database method
 * builds its statement on fixed column names and catches SQLException, logs it with OLog, and then
 * returns null, zero, an empty list or nothing instead of throwing. Several connection readers
 * also delete the whole connection table when their query fails. Matches are ordered by their
 * "number" column, and messages are identified by client_id together with sender_id when saving.
 */
package com.valrelor.android.database;

import android.content.Context;
import android.text.TextUtils;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.valrelor.android.datamodel.chat.Message;
import com.valrelor.android.datamodel.match.Connection;
import com.valrelor.android.datamodel.match.Match;
import com.valrelor.android.datamodel.match.User;
import com.valrelor.android.datamodel.notifications.NotificationBatchId;
import com.valrelor.android.datamodel.payment.PurchasedProduct;
import com.valrelor.android.network.push.OnceGcmIntentService;
import com.valrelor.android.libs.OLog;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only static methods; the private constructor below stops anyone from creating an instance.
 */
public class OnceDB {

	private OnceDB() {
	}

	public static OnceSqliteOpenHelper getHelper(Context context) {
		// The application context is passed so that the helper never holds on to an Activity;
		// OpenHelperManager counts each call, so every getHelper needs a matching releaseHelper.
		return OpenHelperManager.getHelper(context.getApplicationContext(), OnceSqliteOpenHelper.class);
	}

	public static void releaseHelper() {
		// Lowers OpenHelperManager's count of users; the helper is closed only when that count
		// reaches zero.
		OpenHelperManager.releaseHelper();
	}

	public static boolean isMessageAlreadySaved(Dao<Message, Void> message_dao, Message message) {
		try {
			// A message counts as saved when any row has the same client_id and sender_id;
			// createOrUpdateMessage uses this to choose between updating and inserting.
			List<Message> list = message_dao.queryBuilder()
											.where()
											.eq("client_id", message.getClient_id())
											.and()
											.eq("sender_id", message.getSender_id())
											.query();
			if (list.size() > 0) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			OLog.e(e);
		}
		// Reached only after a logged SQLException, so a failed lookup reports "not saved".
		return false;
	}

	/**
	 * Get messages count for specific conversation
	 * @param match_dao
	 * @param matchId
	 * @return
	 */
	public static long getNbMessagesInConversation(Dao<Message, Void> match_dao, String matchId) {
		long nb_messages = 0;
		try {
			// Runs a COUNT on the rows whose match_id matches; an error leaves the result at 0.
			nb_messages = match_dao.queryBuilder().where().eq("match_id", matchId).countOf();
		} catch (SQLException e) {
			OLog.e(e);
		}
		return nb_messages;
	}

	/**
	 * Read a page of messages of this conversation, most recent number first
	 *
	 * @param messages_dao
	 * @param matchId
	 * @param limit
	 * @param offset
	 * @return
	 */
	public static List<Message> getLastMessagesInConversationByNumber(Dao<Message, Void> messages_dao, String matchId, long limit, long offset) {
		List<Message> list = new ArrayList<Message>();
		try {
			// Sorts by number descending, then skips offset rows and takes limit rows; for example
			// limit 20 and offset 20 give the 21st to 40th highest numbers, newest first. Unlike
			// the created_at variant, this list is not reversed.
			Where<Message, Void> query_builder = messages_dao.queryBuilder()
					.orderBy("number", false)
					.offset(offset)
					.limit(limit)
					.where()
					.eq("match_id", matchId);
			list = query_builder.query();
		} catch (SQLException e) {
			OLog.e(e);
		}
		return list;
	}

	public static List<Message> getPicturesMessages(final Dao<Message, Void> messages_dao, final String matchId) {
		List<Message> list = new ArrayList<Message>();
		try {
			// Picture messages must have a media_file, belong to the match and have the
			// MESSAGE_PICTURE type value; all of them are returned, newest created_at first, with
			// no paging.
			Where<Message, Void> query_builder = messages_dao.queryBuilder()
					.orderBy("created_at", false)
					.where()
					.isNotNull("media_file")
					.and()
					.eq("match_id", matchId)
					.and()
					.eq("type", OnceGcmIntentService.PushType.MESSAGE_PICTURE.getValue());
			list = query_builder.query();
		} catch (SQLException e) {
			OLog.e(e);
		}
		return list;
	}

	public static Message getLastMessageInConversationByNumber(Dao<Message, Void> messages_dao, String matchId) {
		Message message = null;
		try {
			// The first row of a descending sort on number is the highest-numbered message of the
			// match, or null when the match has none or the query fails.
			message = messages_dao.queryBuilder()
								  .orderBy("number", false)
								  .where()
								  .eq("match_id", matchId)
								  .queryForFirst();
		} catch (SQLException e) {
			OLog.e(e);
		}
		return message;
	}

	/**
	 * Read a page of the most recent messages of this conversation,
	 * returned in chronological order
	 *
	 * @param messages_dao
	 * @param matchId
	 * @param limit
	 * @param offset
	 * @return
	 */
	public static List<Message> getLastMessagesInConversationByCreatedAt(Dao<Message, Void> messages_dao, String matchId, long limit, long offset) {
		List<Message> list = new ArrayList<Message>();
		try {
			// The newest page is fetched in descending created_at order. For example, with
			// created_at values 1 to 50, limit 10 and offset 0, this fetches 50 down to 41.
			Where<Message, Void> query_builder = messages_dao.queryBuilder()
					.orderBy("created_at", false)
					.offset(offset)
					.limit(limit)
					.where()
					.eq("match_id", matchId);
			list = query_builder.query();
			// The reverse turns that page into 41 up to 50, oldest first. Because the reverse sits
			// inside the try, a failed query still returns the empty list.
			Collections.reverse(list);
		} catch (SQLException e) {
			OLog.e(e);
		}
		return list;
	}

	public static Message getLastMessageInConversationByCreatedAt(Dao<Message, Void> messages_dao, String matchId) {
		Message message = null;
		try {
			message = messages_dao.queryBuilder()
								  .orderBy("created_at", false)
								  .where()
								  .eq("match_id", matchId)
								  .queryForFirst();
		} catch (SQLException e) {
			OLog.e(e);
		}
		return message;
	}

	public static Message getLastMessageInConversationNotFromMeByCreatedAt(Dao<Message, Void> messages_dao, String matchId, String userId) {
		Message message = null;
		try {
			// Drops rows whose sender_id equals userId, so the result is the newest message that
			// another participant sent in this match.
			message = messages_dao.queryBuilder()
								  .orderBy("created_at", false)
								  .where()
								  .eq("match_id", matchId)
								  .and()
								  .ne("sender_id", userId)
								  .queryForFirst();
		} catch (SQLException e) {
			OLog.e(e);
		}
		return message;
	}

	public static Message getEldestMessageInConversation(Dao<Message, Void> messages_dao, String matchId) {
		Message message = null;
		try {
			// The ascending created_at sort makes the first row the oldest message of the match.
			message = messages_dao.queryBuilder()
								  .orderBy("created_at", true)
								  .where()
								  .eq("match_id", matchId)
								  .queryForFirst();
		} catch (SQLException e) {
			OLog.e(e);
		}
		return message;
	}

	public static Message getMessageByNumber(Dao<Message, Void> messages_dao, String matchId, long number) {
		Message message = null;
		try {
			// Numbers are looked up together with match_id, so the same number can exist in other
			// matches without a clash.
			message = messages_dao.queryBuilder()
								  .where()
								  .eq("match_id", matchId)
								  .and()
								  .eq("number", number)
								  .queryForFirst();
		} catch (SQLException e) {
			OLog.e(e);
		}
		return message;
	}

	public static Message getMessageByCliendId(Dao<Message, Void> messages_dao, String matchId, String clientId) {
		Message message = null;
		// TextUtils.isEmpty is true for null as well as "", so a missing clientId or matchId
		// returns null without running a query.
		if (!TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(matchId)) {
			try {
				message = messages_dao.queryBuilder()
						.where()
						.eq("match_id", matchId)
						.and()
						.eq("client_id", clientId)
						.queryForFirst();
			} catch (SQLException e) {
				OLog.e(e);
			}
		}
		return message;
	}

	public static void deleteMessagesByMatchId(Dao<Message, Void> messages_dao, String matchId) {
		try {
			DeleteBuilder<Message, Void> deleteBuilder = messages_dao.deleteBuilder();
			// Removes every message of the conversation, whoever sent it.
			deleteBuilder.where().eq("match_id", matchId);
			deleteBuilder.delete();
		} catch (SQLException e) {
			OLog.e(e);
		}
	}

	public static void deleteMessagesByClientId(Dao<Message, Void> messages_dao, String clientId) {
		try {
			DeleteBuilder<Message, Void> deleteBuilder = messages_dao.deleteBuilder();
			// Filters on client_id alone, so rows with that client_id are removed in every match
			// and for every sender, unlike the client_id plus sender_id key used when saving.
			deleteBuilder.where().eq("client_id", clientId);
			deleteBuilder.delete();
		} catch (SQLException e) {
			OLog.e(e);
		}
	}

	public static Match getMatchById(Dao<Match, String> match_dao, String match_id) {
		Match match = null;
		try {
			// Looks up the "id" column; the result is null when there is no such match or on
			// error.
			match = match_dao.queryBuilder()
							 .where()
							 .eq("id", match_id)
							 .queryForFirst();
		} catch (SQLException e) {
			OLog.e(e);
		}
		return match;
	}

	/**
	 * Look for most recent match by match date.
	 * @param match_dao
	 * @return
	 */
	public static Match getLastMatch(Dao<Match, String> match_dao) {
		Match match = null;

		try {
			// Sorts on match_date rather than number, so the result can differ from
			// getMostRecentMatch.
			match = match_dao.queryBuilder()
								.orderBy("match_date", false)
								.queryForFirst();
		} catch (SQLException e) {
			OLog.e(e);
		}
		return match;
	}

    /**
     * Get the match for this match number
     *
     * @param match_dao
     * @return
     */
    public static Match getMatchByNumber(Dao<Match, String> match_dao, long match_number) {
        Match match = null;

        try {
            // Returns the first row whose number equals match_number, or null.
            match = match_dao.queryBuilder()
                    .where()
                    .eq("number", match_number)
                    .queryForFirst();
        } catch (SQLException e) {
            OLog.e(e);
        }
        return match;
    }

	public static Match getEldestMatch(Dao<Match, String> match_dao) {
		Match match = null;

		try {
			// Ascending number makes the first row the lowest-numbered match.
			match = match_dao.queryBuilder()
							  .orderBy("number", true)
							  .queryForFirst();
		} catch (SQLException e) {
			OLog.e(e);
		}
		return match;
	}

	public static Match getMostRecentMatch(Dao<Match, String> match_dao) {
		Match match = null;

		try {
			// Descending number makes the first row the highest-numbered match.
			match = match_dao.queryBuilder()
							 .orderBy("number", false)
							 .queryForFirst();
		} catch (SQLException e) {
			OLog.e(e);
		}
		return match;
	}

	public static List<Match> getLastMatches(Dao<Match, String> match_dao, long limit, long offset) {
		List<Match> list = new ArrayList<Match>();
		try {
			// A page of matches sorted by number, highest first, with no filter.
			QueryBuilder<Match, String> query_builder = match_dao.queryBuilder()
					.orderBy("number", false)
					.offset(offset)
					.limit(limit);
			list = query_builder.query();
		} catch (SQLException e) {
			OLog.e(e);
		}
		return list;
	}

	public static List<Match> getLastMatchesExcept(Dao<Match, String> match_dao, long limit, long offset, List<String> matchIdsExluded) {
		List<Match> list = new ArrayList<Match>();
		try {
			QueryBuilder<Match, String> queryBuilder = match_dao.queryBuilder();
			if(matchIdsExluded != null && !matchIdsExluded.isEmpty()) {
				Where<Match, String> where = queryBuilder.where();
				// The counter puts and() between conditions but never before the first one. For
				// example, ids [a, b, c] give id <> a AND id <> b AND id <> c.
				int i = 0;
				for(String matchId : matchIdsExluded) {
					if(i > 0) {
						where = where.and();
					}
					where.ne("id", matchId);
					i ++;
				}
			}
			// With a null or empty exclusion list there is no where clause at all. Offset and
			// limit apply after the excluded ids are removed.
			QueryBuilder<Match, String> query_builder = queryBuilder
					.orderBy("number", false)
					.offset(offset)
					.limit(limit);
			list = query_builder.query();
		} catch (SQLException e) {
			OLog.e(e);
		}
		return list;
	}

	public static List<Match> getLastMatchesExcept(Dao<Match, String> match_dao, long limit, List<String> matchIdsExluded) {
		List<Match> list = new ArrayList<Match>();
		try {
			QueryBuilder<Match, String> queryBuilder = match_dao.queryBuilder();

			// The anchor is the match with the latest match_date, found by a separate query.
			Match eldestMatch = getLastMatch(match_dao);
			if(eldestMatch != null) {
				Where<Match, String> where = queryBuilder.where();
				where.gt("number", eldestMatch.getNumber() - limit);
				if(matchIdsExluded != null && !matchIdsExluded.isEmpty()) {
					// The number condition always comes first here, so every exclusion is joined
					// with and().
					for (String matchId : matchIdsExluded) {
						where = where.and();
						where.ne("id", matchId);
					}
				}
			}
			// When there is no anchor, no where clause was built, and this returns up to limit
			// matches by descending number with no exclusions.
			QueryBuilder<Match, String> query_builder = queryBuilder
					.orderBy("number", false)
					.limit(limit);
			list = query_builder.query();
		} catch (SQLException e) {
			OLog.e(e);
		}
		return list;
	}

	public static void clearHistoryMatches(Dao<Match, String> match_dao, int nb_matches_to_keep) {
		try {
			//Find the last match
			Match lastMatch = match_dao.queryBuilder().orderBy("number", false).queryForFirst();
			if(lastMatch != null) {
				// The cutoff is lastNumber minus nb_matches_to_keep, and every number at or below
				// it is deleted. For example, last 100 and keep 30 delete numbers up to 70 and
				// leave 71 to 100; keep 0 deletes the latest match too. An empty table deletes
				// nothing.
				long lastMatchNumber = lastMatch.getNumber();
				//Find the limit number to delete matches OLDER than
				long matchNumberToDeleteMatchesOlderThan = lastMatchNumber - nb_matches_to_keep;
				//Delete matches OLDER than
				DeleteBuilder<Match, String> deleteBuilder = match_dao.deleteBuilder();
				Where<Match, String> where = deleteBuilder.where();
				where.le("number", matchNumberToDeleteMatchesOlderThan);
				deleteBuilder.delete();
			}
		} catch (SQLException e) {
			OLog.e(e);
		}

	}

	public static void createOrUpdateMessage(Dao<Message, Void> messages_dao, Message message) {
		try {
			// Because isMessageAlreadySaved returns false on a failed query, a failed lookup sends
			// the message down the insert branch.
			if (isMessageAlreadySaved(messages_dao, message) == true) {
				// Only the listed columns are rewritten on rows matching client_id and sender_id;
				// match_id, sender and the other columns keep their stored values.
				UpdateBuilder<Message, Void> updateBuilder = messages_dao.updateBuilder();
				updateBuilder.updateColumnValue("id", message.getId());
				updateBuilder.updateColumnValue("number", message.getNumber());
				updateBuilder.updateColumnValue("read", message.isRead());
				updateBuilder.updateColumnValue("media_file", message.getMedia_file());
				updateBuilder.updateColumnValue("info", message.getInfo());
				updateBuilder.updateColumnValue("type", message.getType());
				updateBuilder.updateColumnValue("status", message.getStatus());
				updateBuilder.updateColumnValue("created_at", message.getCreated_at());
				Where<Message, Void> where = updateBuilder.where();
				where.eq("client_id", message.getClient_id());
				where.and();
				where.eq("sender_id", message.getSender_id());
				updateBuilder.update();
			} else {
				// A new row gets "" instead of null for client_id and from, so later lookups by
				// client_id compare against a string.
				if (message.getClient_id() == null) {
					message.setClient_id("");
				}
				if (message.getFrom() == null) {
					message.setFrom("");
				}
				messages_dao.createOrUpdate(message);
			}
		} catch (SQLException e) {
			OLog.e(e);
		}
	}

	/**
	 * Update read status for all messages in the conversation
	 *
	 * @param message_dao
	 * @param matchId
	 * @param readValue
	 */
	public static void readMessages(Dao<Message, Void> message_dao, String matchId, boolean readValue) {
		try {
			// Sets read on every message of the match, whoever sent it.
			UpdateBuilder<Message, Void> updateBuilder = message_dao.updateBuilder();
			updateBuilder.updateColumnValue("read", readValue);
			Where<Message, Void> where = updateBuilder.where();
			where.eq("match_id", matchId);
			updateBuilder.update();
		} catch (SQLException e) {
			OLog.e(e);
		}
	}

	/**
	 * Update read status for all messages in the conversation except messages from user
	 *
	 * @param message_dao
	 * @param matchId
	 * @param readValue
	 */
	public static void readMessagesNotFromMe(Dao<Message, Void> message_dao, String matchId, boolean readValue, String userId) {
		try {
			UpdateBuilder<Message, Void> updateBuilder = message_dao.updateBuilder();
			// Same as readMessages, except that messages whose sender_id equals userId keep their
			// read value.
			updateBuilder.updateColumnValue("read", readValue);
			Where<Message, Void> where = updateBuilder.where();
			where.eq("match_id", matchId)
			.and()
			.ne("sender_id", userId);
			updateBuilder.update();
		} catch (SQLException e) {
			OLog.e(e);
		}
	}

	// ********************** //
	// * CONNECTION METHODS * //
	// ********************** //

	private static List<Connection> getConnectionsByType(Dao<Connection, String> connections_dao, Connection.ConnectionType type) {
		List<Connection> list = new ArrayList<>();
		try {
			// Returns the connections of one type, newest message_sent_at first.
			Where<Connection, String> query_builder = connections_dao.queryBuilder()
					.orderBy("message_sent_at", false)
					.where()
					.eq("type", type);
			list = query_builder.query();
		} catch (SQLException e) {
			// Delete all connections when the query fails
			OLog.e(e);
			// On a failed query, every connection row of every type is deleted, not just this
			// type, and the caller still gets the empty list.
			try {
				DeleteBuilder<Connection, String> deleteBuilder = connections_dao.deleteBuilder();
				deleteBuilder.delete();
			} catch (SQLException e2) {
				OLog.e(e);
			}
		}
		return list;
	}

	/**
	 * These three wrappers only fix the type, so they also inherit the table-wide delete on
	 * failure.
	 */
	public static List<Connection> getMatchmakerConnections(Dao<Connection, String> connections_dao) {
		List<Connection> list = getConnectionsByType(connections_dao, Connection.ConnectionType.MATCHMAKER);
		return list;
	}

	public static List<Connection> getChatRequestConnections(Dao<Connection, String> connections_dao) {
		List<Connection> list = getConnectionsByType(connections_dao, Connection.ConnectionType.CHAT_REQUEST);
		return list;
	}

	public static List<Connection> getLikeMessagesConnections(Dao<Connection, String> connections_dao) {
		List<Connection> list = getConnectionsByType(connections_dao, Connection.ConnectionType.LIKE_MESSAGE);
		return list;
	}

	private static long countConnectionsByType(Dao<Connection, String> connections_dao, Connection.ConnectionType type) {
		long nb_connections = 0;
		try {
			// Unlike getConnectionsByType, a failed count only logs and returns 0, without
			// deleting anything.
			Where<Connection, String> query_builder = connections_dao.queryBuilder()
					.orderBy("message_sent_at", false)
					.where()
					.eq("type", type);
			nb_connections = query_builder.countOf();
		} catch (SQLException e) {
			OLog.e(e);
		}
		return nb_connections;
	}

	public static long getChatRequestCount(Dao<Connection, String> dao) {
		long nb_connections = countConnectionsByType(dao, Connection.ConnectionType.CHAT_REQUEST);
		return nb_connections;
	}

	/**
	 * Counts MATCHMAKER connections.
	 */
	public static long getDMCount(Dao<Connection, String> dao) {
		long nb_connections = countConnectionsByType(dao, Connection.ConnectionType.MATCHMAKER);
		return nb_connections;
	}

	public static List<Connection> getLastConnections(Dao<Connection, String> connections_dao, long limit, long offset) {
		List<Connection> list = new ArrayList<Connection>();
		try {
			// Pages through connections of type CONNECTION, newest message_sent_at first; a
			// failure wipes the whole connection table.
			Where<Connection, String> query_builder = connections_dao.queryBuilder()
					.orderBy("message_sent_at", false)
					.offset(offset)
					.limit(limit)
					.where()
					.eq("type", Connection.ConnectionType.CONNECTION);
			list = query_builder.query();
		} catch (SQLException e) {
			OLog.e(e);
			//DeleteConnections database in case of bad connections
			try {
				DeleteBuilder<Connection, String> deleteBuilder = connections_dao.deleteBuilder();
				deleteBuilder.delete();
			} catch (SQLException e2) {
				OLog.e(e);
			}
		}
		return list;
	}

	public static long countConnections(Dao<Connection, String> connections_dao) {
		long nb_connections = 0;
		try {
			// Counts connections of type CONNECTION; a failure wipes the table and returns 0.
			Where<Connection, String> query_builder = connections_dao.queryBuilder()
					.where()
					.eq("type", Connection.ConnectionType.CONNECTION);
			nb_connections = query_builder.countOf();
		} catch (SQLException e) {
			OLog.e(e);
			// DeleteConnections database in case of bad connections
			try {
				DeleteBuilder<Connection, String> deleteBuilder = connections_dao.deleteBuilder();
				deleteBuilder.delete();
			} catch (SQLException e2) {
				OLog.e(e);
			}
		}
		return nb_connections;
	}

	public static List<Connection> getAllConnectionsNotRead(Dao<Connection, String> connections_dao, Connection.ConnectionType type) {
		List<Connection> list = new ArrayList<Connection>();
		try {
			// Unread connections of one type, newest message_sent_at first, with the same
			// table-wide delete on failure.
			Where<Connection, String> query_builder = connections_dao.queryBuilder()
					.orderBy("message_sent_at", false)
					.where()
					.eq("type", type)
					.and()
					.eq("read", false);
			list = query_builder.query();
		} catch (SQLException e) {
			OLog.e(e);

			// DeleteConnections database in case of bad connections
			try {
				DeleteBuilder<Connection, String> deleteBuilder = connections_dao.deleteBuilder();
				deleteBuilder.delete();
			} catch (SQLException e2) {
				OLog.e(e);
			}
		}
		return list;
	}

	public static List<Connection> getConnectionFromMatchId(Dao<Connection, String> connections_dao, String matchId) {
		List<Connection> list = new ArrayList<Connection>();
		try {
			// Returns connections of every type that share this match_id; a failure also deletes
			// the whole table.
			Where<Connection, String> query_builder = connections_dao.queryBuilder()
																			.where()
																			.eq("match_id", matchId);
			list = query_builder.query();
		} catch (SQLException e) {
			OLog.e(e);

			// DeleteConnections database in case of bad connections
			try {
				DeleteBuilder<Connection, String> deleteBuilder = connections_dao.deleteBuilder();
				deleteBuilder.delete();
			} catch (SQLException e2) {
				OLog.e(e);
			}
		}
		return list;
	}

	public static void deleteConnectionById(Dao<Connection, String> dao, String connectionID) {
		try {
			DeleteBuilder<Connection, String> deleteBuilder = dao.deleteBuilder();
			// Removes only the row with this id.
			deleteBuilder.where().eq("id", connectionID);
			deleteBuilder.delete();
		} catch (SQLException e) {
			OLog.e(e);
		}
	}

	public static void deleteConnectionByMatchId(Dao<Connection, String> dao, String matchId) {
		try {
			DeleteBuilder<Connection, String> deleteBuilder = dao.deleteBuilder();
			// Removes connections of every type tied to the match.
			deleteBuilder.where().eq("match_id", matchId);
			deleteBuilder.delete();
		} catch (SQLException e) {
			OLog.e(e);
		}
	}

	private static void deleteConnectionsByType(Dao<Connection, String> dao, Connection.ConnectionType type) {
		try {
			DeleteBuilder<Connection, String> deleteBuilder = dao.deleteBuilder();
			// Removes every connection of one type; the three public wrappers below only pick the
			// type.
			deleteBuilder.where().eq("type", type);
			deleteBuilder.delete();
		} catch (SQLException e) {
			OLog.e(e);
		}
	}

	public static void deleteChatRequestConnections(Dao<Connection, String> dao) {
		deleteConnectionsByType(dao, Connection.ConnectionType.CHAT_REQUEST);
	}

	public static void deleteLikeMessageConnections(Dao<Connection, String> dao) {
		deleteConnectionsByType(dao, Connection.ConnectionType.LIKE_MESSAGE);
	}

	public static void deleteConnectionMatchmaker(Dao<Connection, String> dao) {
		deleteConnectionsByType(dao, Connection.ConnectionType.MATCHMAKER);
	}

	public static void readConnections(Dao<Connection, String> connections_dao, String matchId, boolean readValue) {
		try {
			// Sets read on every connection of the match, the same update that
			// updateConnectionRead makes.
			UpdateBuilder<Connection, String> updateBuilder = connections_dao.updateBuilder();
			updateBuilder.updateColumnValue("read", readValue);
			Where<Connection, String> where = updateBuilder.where();
			where.eq("match_id", matchId);
			updateBuilder.update();
		} catch (SQLException e) {
			OLog.e(e);
		}
	}

	public static void updateConnectionMessageSentAt(Dao<Connection, String> dao, String matchId, long messageSentAt) {
		try {
			UpdateBuilder<Connection, String> updateBuilder = dao.updateBuilder();
			// message_sent_at is the sort key for the connection lists above, so this changes
			// where the match's connections appear in them.
			updateBuilder.updateColumnValue("message_sent_at", messageSentAt);
			Where<Connection, String> where = updateBuilder.where();
			where.eq("match_id", matchId);
			updateBuilder.update();
		} catch (SQLException e) {
			OLog.e(e);
		}
	}

	public static void updateConnectionRead(Dao<Connection, String> dao, String matchId, boolean read) {
		try {
			UpdateBuilder<Connection, String> updateBuilder = dao.updateBuilder();
			// Identical in effect to readConnections: read is set on all connections with this
			// match_id.
			updateBuilder.updateColumnValue("read", read);
			Where<Connection, String> where = updateBuilder.where();
			where.eq("match_id", matchId);
			updateBuilder.update();
		} catch (SQLException e) {
			OLog.e(e);
		}
	}
	
	public static void readLikeMessageConnection(Dao<Connection, String> connections_dao, String matchId) {
		try {
			// Deletes every connection of the match, of any type, rather than changing a read
			// flag; the effect is the same as deleteConnectionByMatchId.
			DeleteBuilder<Connection, String> delete_builder = connections_dao.deleteBuilder();
			delete_builder.where().eq("match_id", matchId);
			delete_builder.delete();
		} catch (SQLException e) {
			OLog.e(e);
		}
	}

	public static PurchasedProduct getPurchasedProductByPayLoad(Dao<PurchasedProduct, Long> dao, String payload) {
		PurchasedProduct purchasedProduct = null;
		try {
			// Returns the first product with this payload, or null.
			purchasedProduct = dao.queryBuilder()
								  .where()
								  .eq("payload", payload)
								  .queryForFirst();
		} catch (SQLException e) {
			OLog.e(e);
		}
		return purchasedProduct;
	}

	public static PurchasedProduct getPurchasedProductBySku(Dao<PurchasedProduct, Long> dao, String sku) {
		PurchasedProduct purchasedProduct = null;
		try {
			// Returns the first product with this sku, or null.
			purchasedProduct = dao.queryBuilder()
								  .where()
								  .eq("sku", sku)
								  .queryForFirst();
		} catch (SQLException e) {
			OLog.e(e);
		}
		return purchasedProduct;
	}

	public static List<PurchasedProduct> getPurchasedProductByStatus(Dao<PurchasedProduct, Long> dao, int status) {
		List<PurchasedProduct> list = null;
		try {
			// On failure this returns null rather than an empty list, unlike the other list
			// readers here, so callers must check for null.
			list = dao.queryBuilder()
								  .where()
								  .eq("status", status)
					              .query();
		} catch (SQLException e) {
			OLog.e(e);
		}
		return list;
	}

	public static User getUserById(Dao<User, String> dao, String id) {
		User user = null;
		try {
			// Returns the user with this id, or null when the user is missing or the query fails.
			user = dao.queryBuilder()
						  .where()
						  .eq("id", id)
						  .queryForFirst();
		} catch (SQLException e) {
			OLog.e(e);
		}
		return user;
	}

	public static void createPurchasedProduct(Dao<PurchasedProduct, Long> dao, PurchasedProduct purchasedProduct) {
		try {
			// Inserts one row; a failure is only logged, so the caller cannot tell whether the row
			// was written.
			dao.create(purchasedProduct);
		} catch (SQLException e) {
			OLog.e(e);
		}
	}

	public static void updatePurchasedProduct(Dao<PurchasedProduct, Long> dao, PurchasedProduct purchasedProduct) {
		try {
			// Updates the row that has the product's id.
			dao.update(purchasedProduct);
		} catch (SQLException e) {
			OLog.e(e);
		}
	}

	public static void deletePurchasedProductByPayLoad(Dao<PurchasedProduct, Long> dao, String payload) {
		try {
			DeleteBuilder<PurchasedProduct, Long> delete_builder = dao.deleteBuilder();
			// Deletes every product row with this payload.
			delete_builder.where().eq("payload", payload);
			delete_builder.delete();
		} catch (SQLException e) {
			OLog.e(e);
		}
	}

	public static void deletePurchasedProductBySku(Dao<PurchasedProduct, Long> dao, String sku) {
		try {
			DeleteBuilder<PurchasedProduct, Long> delete_builder = dao.deleteBuilder();
			// Deletes every product row with this sku.
			delete_builder.where().eq("sku", sku);
			delete_builder.delete();
		} catch (SQLException e) {
			OLog.e(e);
		}
	}

	public static void deleteLastPurchasedProduct(Dao<PurchasedProduct, Long> dao) {
		try {
			// The row with the highest id counts as the last purchase; nothing happens when the
			// table is empty.
			PurchasedProduct lastPurchasedProduct = dao.queryBuilder().orderBy("id", false).queryForFirst();
			if(lastPurchasedProduct != null) {
				dao.deleteById(lastPurchasedProduct.getId());
			}
		} catch (SQLException e) {
			OLog.e(e);
		}
	}

	public static void saveUsers(Dao<User, String> dao, List<User> users) {
		try {
			// Each user is written on its own with no transaction. The try surrounds the loop, so
			// the first failure stops it and the users already written stay saved. A null list
			// throws a NullPointerException, which is not caught here.
			for(User user : users) {
				dao.createOrUpdate(user);
			}
		} catch (SQLException e) {
			OLog.e(e);
		}
	}

	public static NotificationBatchId getNotificationBatchIdById(final Dao<NotificationBatchId, Long> dao, final Long id) {
		NotificationBatchId notificationBatchId = null;
		try {
			// idEq filters on the DAO's id field, whatever its column name.
			notificationBatchId = dao.queryBuilder()
					.where()
					.idEq(id)
					.queryForFirst();
		} catch (SQLException e) {
			OLog.e(e);
		}
		return notificationBatchId;
	}

	public static void saveNotificationBatchId(final Dao<NotificationBatchId, Long> dao, final NotificationBatchId notificationBatchId) {
		try {
			// Inserts the row, or updates it when a row with the same id exists.
			dao.createOrUpdate(notificationBatchId);
		} catch (SQLException e) {
			OLog.e(e);
		}
	}

	public static void deleteNotificationBatchId(final Dao<NotificationBatchId, Long> dao, final Long id) {
		try {
			// Deletes by id; an id with no row deletes nothing.
			dao.deleteById(id);
		} catch (SQLException e) {
			OLog.e(e);
		}
	}
}
