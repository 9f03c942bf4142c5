package com.valrelor.android.libs.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.libs.utils.SharedPrefsUtils;
import com.valrelor.android.models.chat.Message;
import com.valrelor.android.models.match.Connection;
import com.valrelor.android.models.match.LocalMatchHistory;
import com.valrelor.android.models.match.Match;
import com.valrelor.android.models.match.MatchResponse;
import com.valrelor.android.models.match.User;
import com.valrelor.android.models.notifications.NotificationBatchId;

import java.io.File;
import java.io.InputStream;
import java.sql.SQLException;

/**
 * Helper class for managing the app's database tables and DAOs.
 */
public class OnceSqliteOpenHelper extends OrmLiteSqliteOpenHelper {

    // name of the database file for our code
    private static final String DATABASE_NAME = "once.db";
    // any time you make changes to your database objects, you may have to increase the database version
    private static final int DB_VERSION = 54;

    // the DAOs to access model model classes.
    private Dao<Message, Void> mMessagesDao = null;
    /**
     * Each DAO is built lazily by its getter and dropped again in close(), so a field is null
     * until first use and after every close.
     */
    private Dao<User, String> mUsersDao = null;
    private Dao<Match, String> mMatchesDao = null;
    private Dao<MatchResponse, String> mMatchesResponsesDao = null;
    private Dao<Connection, String> mConnectionsDao = null;
    private Dao<NotificationBatchId, Long> mNotificationBatchIdDao = null;
    private Dao<LocalMatchHistory, Long> mLocalMatchHistoryDao = null;

    public OnceSqliteOpenHelper(final Context context) {
        // Every default open uses this file name and DB_VERSION; raising the version makes the
        // next open run onUpgrade, which wipes all local data.
        super(context, DATABASE_NAME, null, DB_VERSION);
    }

    public OnceSqliteOpenHelper(final Context context,
                                final String databaseName,
                                final SQLiteDatabase.CursorFactory factory,
                                final int databaseVersion,
                                final InputStream stream) {
        super(context, databaseName, factory, databaseVersion, stream);
    }

    public OnceSqliteOpenHelper(final Context context,
                                final String databaseName,
                                final SQLiteDatabase.CursorFactory factory,
                                final int databaseVersion,
                                final File file) {
        super(context, databaseName, factory, databaseVersion, file);
    }

    public OnceSqliteOpenHelper(final Context context,
                                final String databaseName,
                                final SQLiteDatabase.CursorFactory factory,
                                final int databaseVersion) {
        super(context, databaseName, factory, databaseVersion);
    }

    public OnceSqliteOpenHelper(final Context context,
                                final String databaseName,
                                final SQLiteDatabase.CursorFactory factory,
                                final int databaseVersion,
                                final int configFileId) {
        super(context, databaseName, factory, databaseVersion, configFileId);
    }

    /**
     * When the database version changes, all tables are dropped and created again.
     *
     * @param database the database to upgrade
     * @param connectionSource the connection source
     * @param oldVersion the old version to upgrade
     * @param newVersion the new version to upgrade
     */
    @Override
    public void onUpgrade(final SQLiteDatabase database,
                          final ConnectionSource connectionSource,
                          final int oldVersion,
                          final int newVersion) {

        // reset last connections loading
        SharedPrefsUtils.getInstance().setLastConnectionsLoading(0L);
        // The saved connection-loading marker is reset before the drop, so that after the wipe the
        // next load starts from scratch instead of resuming from a point that no longer exists.
        dropTables();
        // after we drop the old databases, we create the new ones
        onCreate(database, connectionSource);
    }

    /**
     * Creates the database tables.
     *
     * @param database the database to create tables.
     * @param connectionSource the connection source
     */
    @Override
    public void onCreate(final SQLiteDatabase database, final ConnectionSource connectionSource) {

        // The tables for all seven model classes are created in one try block, so a failure stops
        // the remaining tables from being created. The error is only logged and never rethrown,
        // which leaves the schema partial.
        try {
            TableUtils.createTable(connectionSource, Message.class);
            TableUtils.createTable(connectionSource, User.class);
            TableUtils.createTable(connectionSource, Match.class);
            TableUtils.createTable(connectionSource, Connection.class);
            TableUtils.createTable(connectionSource, MatchResponse.class);
            TableUtils.createTable(connectionSource, NotificationBatchId.class);
            TableUtils.createTable(connectionSource, LocalMatchHistory.class);

            OLog.i("Database creation OK");
        }
        catch (SQLException e) {
            OLog.e("Database creation Failed : ", e);
        }
    }

    /**
     * Drops every table, skipping any that do not exist. A new table model must be added here, in
     * onCreate and in clearDb, or an upgrade will leave it stale.
     */
    public void dropTables() {
        try {
            TableUtils.dropTable(getConnectionSource(), Message.class, true);
            TableUtils.dropTable(getConnectionSource(), User.class, true);
            TableUtils.dropTable(getConnectionSource(), Match.class, true);
            TableUtils.dropTable(getConnectionSource(), Connection.class, true);
            TableUtils.dropTable(getConnectionSource(), MatchResponse.class, true);
            TableUtils.dropTable(getConnectionSource(), NotificationBatchId.class, true);
            TableUtils.dropTable(getConnectionSource(), LocalMatchHistory.class, true);

            OLog.i("Database drop OK");
        }
        catch (SQLException e) {
            OLog.e("Database drop Failed : ", e);
        }
    }

    /**
     * Deletes the rows but keeps the schema. As in the drop, the first failure skips the remaining
     * tables and is only logged.
     */
    public void clearDb() {

        try {
            TableUtils.clearTable(getConnectionSource(), Message.class);
            TableUtils.clearTable(getConnectionSource(), User.class);
            TableUtils.clearTable(getConnectionSource(), Match.class);
            TableUtils.clearTable(getConnectionSource(), Connection.class);
            TableUtils.clearTable(getConnectionSource(), MatchResponse.class);
            TableUtils.clearTable(getConnectionSource(), NotificationBatchId.class);
            TableUtils.clearTable(getConnectionSource(), LocalMatchHistory.class);

            OLog.i("Database clear OK");
        }
        catch (SQLException e) {
            OLog.e("Database clear Failed : ", e);
        }
    }

    /**
     * Returns the Database Access Object (DAO) for our Message class. It will create it or just give the cached
     * value. DAOs performs the SQL commands for us.
     */
    public Dao<Message, Void> getMessageDao() {

        // When getDao fails, the error is logged and null is returned, and the next call tries
        // again. Callers must be ready for a null DAO.
        if (mMessagesDao == null) {
            try {
                mMessagesDao = getDao(Message.class);
            }
            catch (SQLException error) {
                OLog.e(error);
            }
        }
        return mMessagesDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our User class. It will create it or just give the cached value.
     */
    public Dao<User, String> getUsersDao() {

        if (mUsersDao == null) {
            try {
                mUsersDao = getDao(User.class);
            }
            catch (SQLException error) {
                OLog.e(error);
            }
        }
        return mUsersDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our Match class. It will create it or just give the cached value.
     */
    public Dao<Match, String> getMatchesDao() {

        if (mMatchesDao == null) {
            try {
                mMatchesDao = getDao(Match.class);
            }
            catch (SQLException error) {
                OLog.e(error);
            }
        }
        return mMatchesDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our MatchResponse class. It will create it or just give the cached
     * value.
     */
    public Dao<MatchResponse, String> getMatchesResponsesDao() {

        if (mMatchesResponsesDao == null) {
            try {
                mMatchesResponsesDao = getDao(MatchResponse.class);
            }
            catch (SQLException error) {
                OLog.e(error);
            }
        }
        return mMatchesResponsesDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our Connection class. It will create it or just give the cached
     * value.
     */
    public Dao<Connection, String> getConnectionsDao() {

        if (mConnectionsDao == null) {
            try {
                mConnectionsDao = getDao(Connection.class);
            }
            catch (SQLException error) {
                OLog.e(error);
            }
        }
        return mConnectionsDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our NotificationBatchId class. It will create it or just give the
     * cached value.
     */
    public Dao<NotificationBatchId, Long> getNotificationBatchIdDao() {

        if (mNotificationBatchIdDao == null) {
            try {
                mNotificationBatchIdDao = getDao(NotificationBatchId.class);
            }
            catch (SQLException error) {
                OLog.e(error);
            }
        }
        return mNotificationBatchIdDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our LocalMatchHistory class. It will create it or just give the
     * cached value.
     */
    public Dao<LocalMatchHistory, Long> getLocalMatchHistoryDao() {

        if (mLocalMatchHistoryDao == null) {
            try {
                mLocalMatchHistoryDao = getDao(LocalMatchHistory.class);
            }
            catch (SQLException error) {
                OLog.e(error);
            }
        }
        return mLocalMatchHistoryDao;
    }

    /**
     * close the database connections and clear any cached DAOs
     */
    @Override
    public void close() {
        // The parent closes the connection first, and then the cached DAOs are dropped so the
        // getters rebuild them on the next use.
        super.close();

        mMessagesDao = null;
        mUsersDao = null;
        mMatchesDao = null;
        mConnectionsDao = null;
        mMatchesResponsesDao = null;
        mNotificationBatchIdDao = null;
        mLocalMatchHistoryDao = null;
    }
}
