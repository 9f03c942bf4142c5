/*
 * Records notification received and viewed events as NotificationBatchId rows and reports them to
 * the server. Each public event method saves a row through saveToDatabase and then syncs.
 * syncDbWithServer walks the stored rows and sends those that are received or viewed and not yet
 * in progress. It flags each sent row so later passes skip it. INSTANCE holds no state of its own;
 * all state lives in the database that is passed in.
 */
package com.valrelor.android.network;

import com.valrelor.android.libs.database.OnceDBType;
import com.valrelor.android.models.notifications.NotificationBatchId;
import com.valrelor.android.network.webservices.OnceNetwork;

import java.util.List;

public enum NotificationBatchIdHelper {
  INSTANCE;

  public void notificationReceived(String batchId, OnceDBType dbType) {
    saveToDatabase("NOTIFICATION_ACTION_RECEIVED", batchId, dbType);
    // saveToDatabase has already synced once, so this second pass skips the rows the first pass
    // flagged.
    syncDbWithServer(dbType);
  }

  public void notificationViewed(String batchId, OnceDBType dbType) {
    saveToDatabase("NOTIFICATION_ACTION_VIEWED", batchId, dbType);
    syncDbWithServer(dbType);
  }

  public void syncDbWithServer(OnceDBType db) {
    if (db.countOfNotificationsBatchId() > 0) {
      List<NotificationBatchId> allNotifications = db.getAllNotificationsBachId();
      for (NotificationBatchId notification : allNotifications) {
        String notificationAction = notification.getNotificationAction();
        boolean isSyncInProgress = notification.isServerSyncInProgress();
        // Rows with any other action, or already in progress, are left untouched.
        if (notificationAction.equals("NOTIFICATION_ACTION_RECEIVED") && !isSyncInProgress) {
          OnceNetwork.getInstance().sendNotificationReceived(notification.getId(), notification.
              getBatchId());
          updateEntryToSyncInProgress(notification.getId(), db);
        } else if (notificationAction.equals("NOTIFICATION_ACTION_VIEWED") && !isSyncInProgress) {
          OnceNetwork.getInstance().sendNotificationViewed(notification.getId(), notification.
              getBatchId());
          updateEntryToSyncInProgress(notification.getId(), db);
        }
      }
    }
  }

  /**
   * Re-reads the row by id and saves it with the flag set; if no row has that id, nothing changes.
   */
  private void updateEntryToSyncInProgress(Long notificationId, OnceDBType db) {
    NotificationBatchId notificationFromDb = db.getNotificationBatchIdById(notificationId);
    if (notificationFromDb != null) {
      notificationFromDb.setServerSyncInProgress(true);
      db.saveNotificationBatchId(notificationFromDb);
    }
  }

  private void saveToDatabase(String notificationAction, String batchId, OnceDBType db) {
    NotificationBatchId notificationBatchId = new NotificationBatchId();
    notificationBatchId.setNotificationAction(notificationAction);
    notificationBatchId.setBatchId(batchId);
    db.saveNotificationBatchId(notificationBatchId);
    syncDbWithServer(db);
  }
}
