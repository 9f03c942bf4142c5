/*
 * Records notification events for a batch id as rows in a local table and pushes rows not yet sent
 * to the server. Each event first saves a row holding its action. A sync pass then reads every
 * row, sends each unflagged one according to its action, and flags it as in progress so later
 * passes skip it. init must run first, because every database access uses the stored Context.
 */
package com.valrelor.android.network;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.valrelor.android.database.OnceDB;
import com.valrelor.android.datamodel.notifications.NotificationBatchId;
import com.valrelor.android.network.webservices.OnceNetwork;
import com.valrelor.android.libs.OLog;

import java.sql.SQLException;
import java.util.List;

public enum NotificationBatchIdSingleton {
    INSTANCE;

    /**
     * Set by init and used by every method to open the database helper; each opening is paired
     * with OnceDB.releaseHelper.
     */
    private Context context;

    public void init(Context context){
        this.context = context;
    }

    /**
     * The sync inside saveNotificationAction has already flagged the new row, so this extra pass
     * skips it and only sends rows that are still unflagged.
     */
    public void notificationReceived(String batchId) {
        saveNotificationAction("NOTIFICATION_ACTION_RECEIVED", batchId);
        syncDbWithServer();
    }

    public void notificationViewed(String batchId) {
        saveNotificationAction("NOTIFICATION_ACTION_VIEWED", batchId);
        syncDbWithServer();
    }

    public void syncDbWithServer() {
        // read the notificationBatchId table
        Dao<NotificationBatchId, Long> notificationBatchIdDao = OnceDB.getHelper(context).getNotificationBatchIdDao();
        // An SQLException ends the pass and is logged; releaseHelper below still runs because it
        // sits after the catch.
        try {
            // if we have more than 0 elements, add them to the server
            if (notificationBatchIdDao.countOf() > 0L) {
                // get all notifications to add to the server
                List<NotificationBatchId> notificationBatchIdList = notificationBatchIdDao.queryForAll();
                // Rows are not deleted here; only their in-progress flag changes. Rows with any
                // other action, or already flagged, are left untouched.
                for (NotificationBatchId notification : notificationBatchIdList) {
                    // get the fields that interest us
                    String notificationAction = notification.getNotificationAction();
                    boolean isServerSyncInProgress = notification.isServerSyncInProgress();

                    // if we need to send this to the server, we send
                    if (notificationAction.equals("NOTIFICATION_ACTION_RECEIVED") && !isServerSyncInProgress) {
                        // For example, a RECEIVED row with its flag false is sent through
                        // sendNotificationReceived and then flagged, so the next pass skips it.
                        OnceNetwork.getInstance().sendNotificationReceived(notification.getId(), notification.getBatchId());
                        markServerSyncInProgress(notification.getId());
                    } else if (notificationAction.equals("NOTIFICATION_ACTION_VIEWED") && !isServerSyncInProgress) {
                        OnceNetwork.getInstance().sendNotificationViewed(notification.getId(), notification.getBatchId());
                        markServerSyncInProgress(notification.getId());
                    }
                }
            }
        } catch (SQLException e) {
            OLog.e(e);
        }
        OnceDB.releaseHelper();
    }

    /**
     * Reloads the row by its database id instead of editing the list item, and does nothing if no
     * row has that id.
     */
    private void markServerSyncInProgress(Long dbIndex) {
        Dao<NotificationBatchId, Long> notificationBatchIdDao = OnceDB.getHelper(context).getNotificationBatchIdDao();
        NotificationBatchId batchIdInDb = OnceDB.getNotificationBatchIdById(notificationBatchIdDao, dbIndex);
        if (batchIdInDb != null) {
            batchIdInDb.setServerSyncInProgress(true);
            OnceDB.saveNotificationBatchId(notificationBatchIdDao, batchIdInDb);
        }
        OnceDB.releaseHelper();
    }

    /**
     * The new row starts unflagged, so the sync call at the end of this method picks it up.
     */
    private void saveNotificationAction(String notificationAction, String batchId) {
        // save to the notificationBatchId table
        Dao<NotificationBatchId, Long> notificationBatchIdDao = OnceDB.getHelper(context).getNotificationBatchIdDao();
        NotificationBatchId notificationBatchId = new NotificationBatchId();
        notificationBatchId.setNotificationAction(notificationAction);
        notificationBatchId.setBatchId(batchId);
        OnceDB.saveNotificationBatchId(notificationBatchIdDao, notificationBatchId);
        OnceDB.releaseHelper();

        syncDbWithServer();
    }
}
