/*
 * Manages the app's local SQLite database through ORMLite: it creates one table per model class,
 * rebuilds all of them on a version change, and hands out one cached DAO per model. onUpgrade
 * chains dropTables and onCreate, dropping every table first because createTable fails on a table
 * that already exists. The DAO fields are shared state, filled lazily by the getters and reset by
 * close, so a getter called after close fetches a fresh DAO.
 */
package com.valrelor.android.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.valrelor.android.datamodel.chat.Message;
import com.valrelor.android.datamodel.match.Connection;
import com.valrelor.android.datamodel.match.Match;
import com.valrelor.android.datamodel.match.MatchResponse;
import com.valrelor.android.datamodel.match.User;
import com.valrelor.android.datamodel.notifications.NotificationBatchId;
import com.valrelor.android.datamodel.payment.PurchasedProduct;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.utils.SharedPrefsUtils;

import java.io.File;
import java.io.InputStream;
import java.sql.SQLException;

public class OnceSqliteOpenHelper extends OrmLiteSqliteOpenHelper {

	/**
	 * Cached DAOs, each null until its getter first succeeds and null again after close. The Void
	 * key on the message DAO is ORMLite's marker for a class with no ID field, so message rows are
	 * reached by queries rather than by ID.
	 */
	private Dao<Message, Void> messageDao;
	private Dao<User, String> usersDao;
	private Dao<Match, String> matchesDao;
	private Dao<Connection, String> connectionsDao;
	private Dao<MatchResponse, String> matchesResponsesDao;
	private Dao<PurchasedProduct, Long> purchasedProductsDao;
	private Dao<NotificationBatchId, Long> notificationBatchIdDao;

	/**
	 * Opens the default database file at schema version 27; raising this number makes the platform
	 * call onUpgrade on devices holding an older file, which wipes all local rows.
	 */
	public OnceSqliteOpenHelper(Context context) {
		super(context, "once.db", null, 27);
	}

	public OnceSqliteOpenHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory,
			int databaseVersion) {
		super(context, databaseName, factory, databaseVersion);
	}

	public OnceSqliteOpenHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory,
			int databaseVersion, int configFileId) {
		super(context, databaseName, factory, databaseVersion, configFileId);
	}

	public OnceSqliteOpenHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory,
			int databaseVersion, File configFile) {
		super(context, databaseName, factory, databaseVersion, configFile);
	}

	public OnceSqliteOpenHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory,
			int databaseVersion, InputStream input) {
		super(context, databaseName, factory, databaseVersion, input);
	}

	@Override
	public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
		// Each createTable throws if its table already exists; the first failure is logged, the
		// remaining tables are skipped, and the error never reaches the caller.
		try {
			TableUtils.createTable(connectionSource, Message.class);
			TableUtils.createTable(connectionSource, User.class);
			TableUtils.createTable(connectionSource, Match.class);
			TableUtils.createTable(connectionSource, Connection.class);
			TableUtils.createTable(connectionSource, MatchResponse.class);
			TableUtils.createTable(connectionSource, PurchasedProduct.class);
			TableUtils.createTable(connectionSource, NotificationBatchId.class);

			OLog.i("Database creation OK");
		} catch (SQLException e) {
			OLog.e("Database creation Failed : ", e);
		}
	}

	/**
	 * The old and new version numbers are ignored, so any version change, whatever the gap, ends
	 * in a full drop and rebuild with all local rows lost.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int i, int i2) {
		// reset the local connections loading date on upgrades
		SharedPrefsUtils.getInstance().setLastConnectionsLoading(0L);

		// drop and recreate tables
		dropTables();
		// Runs after dropTables so createTable meets no existing table; since onCreate swallows
		// its own errors, a failed rebuild is only logged.
		onCreate(sqLiteDatabase, connectionSource);
	}

	/**
	 * Deletes the tables themselves; with ignoreErrors set to true, a table that does not exist
	 * does not fail the call. Being public, it can run outside an upgrade, and the tables then
	 * stay absent until onCreate runs again.
	 */
	public void dropTables() {
		try {
			TableUtils.dropTable(getConnectionSource(), Message.class, true);
			TableUtils.dropTable(getConnectionSource(), User.class, true);
			TableUtils.dropTable(getConnectionSource(), Match.class, true);
			TableUtils.dropTable(getConnectionSource(), Connection.class, true);
			TableUtils.dropTable(getConnectionSource(), MatchResponse.class, true);
			TableUtils.dropTable(getConnectionSource(), PurchasedProduct.class, true);
			TableUtils.dropTable(getConnectionSource(), PurchasedProduct.class, true);
			TableUtils.dropTable(getConnectionSource(), NotificationBatchId.class, true);

			OLog.i("Database drop OK");
		} catch (SQLException e) {
			OLog.e("Database drop Failed : ", e);
		}
	}

	/**
	 * Empties every table but keeps the schema; as in onCreate, the first SQLException is logged
	 * and the tables after it are left untouched.
	 */
	public void clearDb() {
		try {
			TableUtils.clearTable(getConnectionSource(), Message.class);
			TableUtils.clearTable(getConnectionSource(), User.class);
			TableUtils.clearTable(getConnectionSource(), Match.class);
			TableUtils.clearTable(getConnectionSource(), Connection.class);
			TableUtils.clearTable(getConnectionSource(), MatchResponse.class);
			TableUtils.clearTable(getConnectionSource(), PurchasedProduct.class);
			TableUtils.clearTable(getConnectionSource(), NotificationBatchId.class);

			OLog.i("Database clear OK");
		} catch (SQLException e) {
			OLog.e("Database clear Failed : ", e);
		}
	}

	/**
	 * Fetches the DAO once and caches it; if getDao throws, the error is logged, the field stays
	 * null, this call returns null and the next call tries again. The other getters follow the
	 * same pattern.
	 */
	public Dao<Message, Void> getMessageDao() {
		if (messageDao == null) {
			try {
				messageDao = getDao(Message.class);
			} catch (SQLException e) {
				OLog.e(e);
			}
		}
		return messageDao;
	}

	public Dao<User, String> getUsersDao() {
		if (usersDao == null) {
			try {
				usersDao = getDao(User.class);
			} catch (SQLException e) {
				OLog.e(e);
			}
		}
		return usersDao;
	}

	public Dao<Match, String> getMatchesDao() {
		if (matchesDao == null) {
			try {
				matchesDao = getDao(Match.class);
			} catch (SQLException e) {
				OLog.e(e);
			}
		}
		return matchesDao;
	}

	public Dao<MatchResponse, String> getMatchesResponsesDao() {
		if (matchesResponsesDao == null) {
			try {
				matchesResponsesDao = getDao(MatchResponse.class);
			} catch (SQLException e) {
				OLog.e(e);
			}
		}
		return matchesResponsesDao;
	}

	public Dao<Connection, String> getConnectionsDao() {
		if (connectionsDao == null) {
			try {
				connectionsDao = getDao(Connection.class);
			} catch (SQLException e) {
				OLog.e(e);
			}
		}
		return connectionsDao;
	}

	public Dao<PurchasedProduct, Long> getPurchasedProductsDao() {
		if (purchasedProductsDao == null) {
			try {
				purchasedProductsDao = getDao(PurchasedProduct.class);
			} catch (SQLException e) {
				OLog.e(e);
			}
		}
		return purchasedProductsDao;
	}

	public Dao<NotificationBatchId, Long> getNotificationBatchIdDao() {
		if (notificationBatchIdDao == null) {
			try {
				notificationBatchIdDao = getDao(NotificationBatchId.class);
			} catch (SQLException e) {
				OLog.e(e);
			}
		}
		return notificationBatchIdDao;
	}

	/**
	 * Drops the cached DAOs after closing so that a later getter call fetches a new DAO rather
	 * than one tied to the closed helper.
	 */
	@Override
	public void close() {
		super.close();
		messageDao = null;
		usersDao = null;
		matchesDao = null;
		connectionsDao = null;
		matchesResponsesDao = null;
		purchasedProductsDao = null;
		notificationBatchIdDao = null;
	}

}
