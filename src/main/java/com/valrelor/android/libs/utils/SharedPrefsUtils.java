/*
 * Persists small pieces of app state in two private SharedPreferences files. One is a general file
 * that clearSharedPrefs wipes, and the other is a separate install file that survives it.
 * Counters, flags and timestamps are read and written straight through on each call. The last
 * matches, the sorry-match id, the two unread-notification objects, the displayed chat-request ids
 * and the picture base URL are also kept in static fields, loaded on first read and replaced on
 * write. Object values go through the shared Jackson mapper as JSON strings, and the no-argument
 * getInstance returns null until getInstance(Context) has created the shared instance.
 */
package com.valrelor.android.libs.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.models.notifications.UnreadNotifications;
import com.valrelor.android.network.ApiEndpoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SharedPrefsUtils {
    /**
     * Name of the general preferences file; every value except the installation id lives here and
     * is erased by clearSharedPrefs.
     */
    private static final String SHAREDS_PREFS_NAME = "ONCE_PREFS";
    /**
     * Separate file holding only the installation id, so that value outlives clearSharedPrefs.
     */
    private static final String INSTALL_PREFS_NAME = "ONCE_INSTALL_PREFS";

    private static final String KEY_LAST_MATCHES = "KEY_LAST_MATCHES";
    private static final String KEY_FCM_REG_ID = "KEY_FCM_REG_ID";
    private static final String KEY_LAST_FULL_CONNECTIONS_LOADING = "KEY_LAST_FULL_CONNECTIONS_LOADING";
    private static final String KEY_LAST_SORRY_MATCH_DISPLAYED_ID = "KEY_LAST_SORRY_MATCH_DISPLAYED_ID";
    private static final String KEY_MESSAGE_BEING_WRITTEN = "KEY_MESSAGE_BEING_WRITTEN";

    private static final String KEY_TUTO_GET_ANOTHER_MATCH_NOW_DISPLAY_COUNT = "KEY_TUTO_GET_ANOTHER_MATCH_NOW_DISPLAY_COUNT";
    private static final String KEY_TUTO_PICK_DISPLAY_COUNT = "KEY_TUTO_PICK_DISPLAY_COUNT";
    private static final String KEY_TUTO_RATE_PROFILE_COUNT = "KEY_TUTO_RATE_PROFILE_COUNT";

    /**
     * counter of the total number of app launches
     */
    private static final String KEY_APP_LAUNCH = "KEY_APP_LAUNCH";

    /**
     * counter of the total number of times the user has rated a profile
     */
    private static final String KEY_RATING_COUNT_SINCE_LAST_SIGNUP = "KEY_RATING_COUNT_SINCE_LAST_SIGNUP";
    private static final String KEY_LAST_UPDATE_APP_POPUP_TIME = "KEY_LAST_UPDATE_APP_POPUP_TIME";
    private static final String KEY_UNREAD_CHAT_NOTIFICATIONS = "KEY_UNREAD_CHAT_NOTIFICATIONS";
    private static final String KEY_UNREAD_NOTIFICATIONS = "KEY_UNREAD_NOTIFICATIONS";
    private static final String KEY_APP_INSTALLATION = "KEY_APP_INSTALLATION";
    private static final String KEY_CHAT_REQUESTS_DISPLAYED_TO_USER = "KEY_CHAT_REQUESTS_DISPLAYED_TO_USER";
    private static final String KEY_PICTURE_BASE_URL = "KEY_PICTURE_BASE_URL";
    private static final String KEY_LAST_MATCH_NOTIFICATON_TIME = "KEY_LAST_MATCH_NOTIFICATON_TIME";
    private static final String KEY_LAST_LOCAL_HISTORY_CLEAN_UP = "KEY_LAST_LOCAL_HISTORY_CLEAN_UP";
    private static final String KEY_GIFTS_POPUP_DISPLAY_COUNT = "KEY_GIFTS_POPUP_DISPLAY_COUNT";
    private static final String KEY_LAST_MISSING_MATCHES_DISPLAYED_TIME = "KEY_LAST_MISSING_MATCHES_DISPLAYED_TIME";
    private static final String KEY_SORRY_VIP = "KEY_SORRY_VIP";
    private static final String KEY_HISTORY_FULLY_LOADED = "KEY_HISTORY_FULLY_LOADED";
    private static final String KEY_CHAT_WARNING_DISPLAY_COUNT = "KEY_CHAT_WARNING_DISPLAY_COUNT";
    private static final String KEY_SLOW_DATING_RESULT_HELP_COUNT = "KEY_SLOW_DATING_RESULT_HELP_COUNT";
    private static final String KEY_IS_PICKER = "KEY_IS_PICKER";
    private static final String KEY_SLOW_GROUP = "KEY_SLOW_GROUP";
    private static final String KEY_LAST_WHO_LIKED_ME_TAB_VISITED = "KEY_LAST_WHO_LIKED_ME_TAB_VISITED";
    private static final String KEY_AD_REWARD_DISPLAY_REMAINING = "KEY_AD_REWARD_DISPLAY_REMAINING";

    /**
     * In-memory caches, static so they are shared by every SharedPrefsUtils object; a null field
     * means not yet loaded, so the matching getter reads the file again.
     */
    private static List<String> mLastMatches;
    private static String mLastDisplayedSorryMatchId;
    private static UnreadNotifications mUnreadChatNotifications;
    private static UnreadNotifications mUnreadNotifications;
    private static List mChatRequestNotificationsDisplayed;
    private static String mPictureBaseUrl;

    /**
     * Created lazily by getInstance(Context) and then reused; both getInstance methods synchronize
     * on the class.
     */
    private static SharedPrefsUtils mInstance;

    private ObjectMapper mObjectMapper;
    private Context mContext;

    /**
     * Returns null until getInstance(Context) has run at least once, so callers of this overload
     * depend on that earlier initialization.
     */
    public static synchronized SharedPrefsUtils getInstance() {
        return mInstance;
    }

    /**
     * The context passed on later calls is ignored once the instance exists.
     */
    public static synchronized SharedPrefsUtils getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SharedPrefsUtils(context);
        }

        return mInstance;
    }

    public SharedPrefsUtils(Context context) {
        // Keeping the application context means the long-lived instance holds no reference to the
        // Activity or Service that was passed in.
        mContext = context.getApplicationContext();
        mObjectMapper = VariousUtils.getParserInstance();
    }

    /**
     * Resets the in-memory caches before clearing the file, otherwise getters would keep returning
     * the old cached values. The install preferences file is left untouched.
     */
    public void clearSharedPrefs() {
        mLastMatches = null;

        // chat notifications
        mUnreadChatNotifications = null;
        mUnreadNotifications = null;
        mChatRequestNotificationsDisplayed = null;
        mLastDisplayedSorryMatchId = null;
        mPictureBaseUrl = null;
        mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * Serializes obj to JSON and stores it under key. A null obj, or one Jackson fails to
     * serialize (the error is only logged), leaves json null, and putString with null removes the
     * key, so the next read yields null.
     */
    private void saveObjectToSharedPrefs(String key, Object obj) {
        String json = null;

        if (obj != null) {
            try {
                json = mObjectMapper.writeValueAsString(obj);
            } catch (IOException e) {
                OLog.e(e);
            }
        }

        mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE).
                edit().putString(key, json).apply();
    }

    /**
     * Returns null when the key is absent or the stored JSON cannot be parsed into instanceClass;
     * parse errors are logged, not thrown.
     */
    private Object readObjectFromJsonSharedPrefs(String key, Class instanceClass) {
        String json = mContext.getSharedPreferences(SHAREDS_PREFS_NAME,
                Context.MODE_PRIVATE).getString(key, null);
        Object obj = null;

        if (json != null) {
            try {
                obj = mObjectMapper.readValue(json, instanceClass);
            } catch (IOException e) {
                OLog.e(e);
            }
        }

        return obj;
    }

    public Context getContext() {
        return mContext;
    }

    public List<String> getLastMatches() {
        if (mLastMatches == null) {
            // Raw ArrayList target: Jackson fills it with whatever element types the JSON holds,
            // which are strings for lists saved by setLastMatches. If nothing is stored the cache
            // stays null and the file is read again on the next call.
            mLastMatches = (List) readObjectFromJsonSharedPrefs(KEY_LAST_MATCHES,
                    ArrayList.class);
        }

        return mLastMatches;
    }

    public void setLastMatches(List<String> mLastMatches) {
        // The parameter shadows the static field, and this.mLastMatches still refers to the static
        // cache; cache and file are updated together so later gets see the new list.
        this.mLastMatches = mLastMatches;
        saveObjectToSharedPrefs(KEY_LAST_MATCHES, mLastMatches);
    }

    public String getFCMRegistrationId() {
        // Returns a fixed sentinel string rather than null when no token has been stored yet.
        return mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE).
                getString(KEY_FCM_REG_ID, "NEED_SEND_FCM_TOKEN_TO_SERVER");
    }

    public void setFCMRegistrationId(String FCMRegistrationId) {
        mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE).
                edit().putString(KEY_FCM_REG_ID, FCMRegistrationId).apply();
    }

    public long getLastConnectionsLoading() {
        // 0 when never recorded or after clearSharedPrefs.
        return mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE).
                getLong(KEY_LAST_FULL_CONNECTIONS_LOADING, 0);
    }

    public void setLastConnectionsLoading(long loading) {
        mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE).
                edit().putLong(KEY_LAST_FULL_CONNECTIONS_LOADING, loading).apply();
    }

    public String getLastDisplayedSorryMatchId() {
        // When nothing is stored a fixed placeholder id is cached instead, so this never returns
        // null.
        if (mLastDisplayedSorryMatchId == null) {
            mLastDisplayedSorryMatchId = mContext.getSharedPreferences(SHAREDS_PREFS_NAME,
                    Context.MODE_PRIVATE).
                    getString(KEY_LAST_SORRY_MATCH_DISPLAYED_ID, "XXXX");
        }

        return mLastDisplayedSorryMatchId;
    }

    public void setLastDisplayedSorryMatchId(String matchId) {
        // Null or empty ids are ignored, leaving both the cache and the stored value unchanged.
        if (!TextUtils.isEmpty(matchId)) {
            mLastDisplayedSorryMatchId = matchId;
            mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE).
                    edit().putString(KEY_LAST_SORRY_MATCH_DISPLAYED_ID, matchId).apply();
        }
    }

    public void clearConnectionChatMessageBeingWritten(String connectionId) {
        // Keys are per connection: connection id 42 maps to KEY_MESSAGE_BEING_WRITTEN_42.
        mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE).
                edit().remove(KEY_MESSAGE_BEING_WRITTEN + "_" + connectionId).apply();
    }

    /**
     * we are backing up the message put by the user in the chat window, such that we can preserve it
     * between app launches
     *
     * @param connectionId the connection id on which the chat is opened
     * @param message      the message being written
     */
    public void setConnectionChatMessageBeingWritten(String connectionId, String message) {
        // An empty message is not stored and does not erase an earlier draft;
        // clearConnectionChatMessageBeingWritten is the way to drop it.
        if (!TextUtils.isEmpty(message) && !TextUtils.isEmpty(connectionId)) {
            mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE).
                    edit().putString(KEY_MESSAGE_BEING_WRITTEN + "_" + connectionId, message).apply();
        }
    }

    public String getConnectionChatMessageBeingWritten(String connectionId) {
        // Returns an empty string when no draft exists for the connection.
        return mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE).
                getString(KEY_MESSAGE_BEING_WRITTEN + "_" + connectionId, "");
    }

    public int getTutoGetAnotherMatchNowDisplayCount() {
        return mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE).
                getInt(KEY_TUTO_GET_ANOTHER_MATCH_NOW_DISPLAY_COUNT, 0);
    }

    public void increaseTutoGetAnotherMatchNowDisplayCount() {
        // Read-then-write: apply updates the in-memory map immediately, so back-to-back increments
        // from one thread add up, e.g. 2 becomes 3 then 4.
        mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(KEY_TUTO_GET_ANOTHER_MATCH_NOW_DISPLAY_COUNT,
                        getTutoGetAnotherMatchNowDisplayCount() + 1)
                .apply();
    }

    public int getAdRewardDisplayRemaining() {
        return mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE).
                getInt(KEY_AD_REWARD_DISPLAY_REMAINING, 0);
    }

    public void setAdRewardDisplayRemaining(int remaining) {
        mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(KEY_AD_REWARD_DISPLAY_REMAINING, remaining)
                .apply();
    }

    public int decreaseAdRewardDisplayRemaining() {
        // No floor at zero: starting from 0 this stores -1 and returns -1, since the return value
        // is read back after the write.
        setAdRewardDisplayRemaining(getAdRewardDisplayRemaining() - 1);
        return getAdRewardDisplayRemaining();
    }

    public int getTutoPickDisplayCount() {
        return mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE).
                getInt(KEY_TUTO_PICK_DISPLAY_COUNT, 0);
    }

    public void increaseTutoPickDisplayCount() {
        mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(KEY_TUTO_PICK_DISPLAY_COUNT,
                        getTutoPickDisplayCount() + 1)
                .apply();
    }

    public int getTutoRateProfileDisplayCount() {
        return mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE).
                getInt(KEY_TUTO_RATE_PROFILE_COUNT, 0);
    }

    public void increaseTutoRateProfileDisplayCount() {
        mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(KEY_TUTO_RATE_PROFILE_COUNT,
                        getTutoRateProfileDisplayCount() + 1)
                .apply();
    }

    /**
     * Reads the rating counter key; it starts at 0 and grows only through
     * increaseRatingCountSinceFirstTutorial until clearSharedPrefs wipes it.
     */
    public int getRatingCountSinceFirstTutorial() {
        return mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE).
                getInt(KEY_RATING_COUNT_SINCE_LAST_SIGNUP, 0);
    }

    public void increaseRatingCountSinceFirstTutorial() {
        mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(KEY_RATING_COUNT_SINCE_LAST_SIGNUP,
                        getRatingCountSinceFirstTutorial() + 1)
                .apply();
    }

    public int getAppLaunches() {
        return mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE).
                getInt(KEY_APP_LAUNCH, 0);
    }

    public void increaseAppLaunches() {
        // Counts every call; within this class only clearSharedPrefs resets it.
        mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(KEY_APP_LAUNCH, getAppLaunches() + 1)
                .apply();
    }

    public long getLastUpdateAppPopUpDisplayTime() {
        return mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE).
                getLong(KEY_LAST_UPDATE_APP_POPUP_TIME, 0L);
    }

    public void setLastUpdateAppPopUpDisplayTime(long time) {
        mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE).
                edit().putLong(KEY_LAST_UPDATE_APP_POPUP_TIME, time).apply();
    }

    public UnreadNotifications getUnreadChatNotifications() {
        // Null after parsing when nothing is stored or the JSON does not match
        // UnreadNotifications; the null is not cached, so each call retries the read.
        if (mUnreadChatNotifications == null) {
            mUnreadChatNotifications = (UnreadNotifications) this.readObjectFromJsonSharedPrefs(
                    KEY_UNREAD_CHAT_NOTIFICATIONS, UnreadNotifications.class);
        }

        return mUnreadChatNotifications;
    }

    public void setUnreadChatNotifications(UnreadNotifications notifications) {
        // Passing null clears both the cache and the stored JSON.
        mUnreadChatNotifications = notifications;
        this.saveObjectToSharedPrefs(KEY_UNREAD_CHAT_NOTIFICATIONS, notifications);
    }

    public UnreadNotifications getUnreadNotifications() {
        if (mUnreadNotifications == null) {
            mUnreadNotifications = (UnreadNotifications) this.readObjectFromJsonSharedPrefs(
                    KEY_UNREAD_NOTIFICATIONS, UnreadNotifications.class);
        }

        return mUnreadNotifications;
    }

    public void setUnreadNotifications(UnreadNotifications notifications) {
        mUnreadNotifications = notifications;
        this.saveObjectToSharedPrefs(KEY_UNREAD_NOTIFICATIONS, notifications);
    }

    public void setChatRequestDisplayed(List<String> notificationIds) {
        // The list reference itself is cached, so later changes the caller makes to it show up in
        // getChatRequestsDisplayed without being saved.
        mChatRequestNotificationsDisplayed = notificationIds;
        this.saveObjectToSharedPrefs(KEY_CHAT_REQUESTS_DISPLAYED_TO_USER, notificationIds);
    }

    public List<String> getChatRequestsDisplayed() {
        if (mChatRequestNotificationsDisplayed == null) {
            mChatRequestNotificationsDisplayed = (List) this.readObjectFromJsonSharedPrefs(
                    KEY_CHAT_REQUESTS_DISPLAYED_TO_USER, ArrayList.class);

            // A missing or unreadable value becomes an empty list that is cached, so this getter
            // never returns null, even after setChatRequestDisplayed(null).
            if (mChatRequestNotificationsDisplayed == null) {
                mChatRequestNotificationsDisplayed = new ArrayList<>();
            }
        }

        // The cached list is returned directly; adding ids to it changes the cache but writes
        // nothing until setChatRequestDisplayed is called.
        return mChatRequestNotificationsDisplayed;
    }

    /**
     * get the base url to access chat picture, as stored in sharedPrefs, falling back to a default one
     *
     * @return the base URL to access images
     */
    public String getPictureBaseUrl() {
        if (mPictureBaseUrl == null) {
            // The default is ApiEndpoint.server applied to a fixed path, used when no URL has been
            // stored.
            mPictureBaseUrl = mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE).
                    getString(KEY_PICTURE_BASE_URL, ApiEndpoint.server("https://pictures.cdn.example/chats/regular"));

            // An empty stored string also falls back to the same default.
            if (TextUtils.isEmpty(mPictureBaseUrl)) {
                mPictureBaseUrl = ApiEndpoint.server("https://pictures.cdn.example/chats/regular");
            }
        }

        return mPictureBaseUrl;
    }

    public void setPictureBaseUrl(String baseUrl) {
        // Null or empty URLs are ignored, so the stored value is only ever replaced by a non-empty
        // one.
        if (!TextUtils.isEmpty(baseUrl)) {
            mPictureBaseUrl = baseUrl;
            mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE).
                    edit().putString(KEY_PICTURE_BASE_URL, baseUrl).apply();
        }
    }

    public void setLastMatchNotificationTimeMinutes(long timeMinutes) {
        // Stored verbatim; this class does no unit conversion, so readers must use the same unit
        // the caller wrote.
        mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE).
                edit().putLong(KEY_LAST_MATCH_NOTIFICATON_TIME, timeMinutes).apply();
    }

    public long getLastMatchNotificaitonTimeMinutes() {
        return mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE).
                getLong(KEY_LAST_MATCH_NOTIFICATON_TIME, 0L);
    }

    public long getLastLocalHistoryCleanUpTime() {
        return mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE).
                getLong(KEY_LAST_LOCAL_HISTORY_CLEAN_UP, 0L);
    }

    public void setLastLocalHistoryCleanUpTime(long timeMillis) {
        mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE).
                edit().putLong(KEY_LAST_LOCAL_HISTORY_CLEAN_UP, timeMillis).apply();
    }

    public void increaseGiftsPopupDisplayCount() {
        mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(KEY_GIFTS_POPUP_DISPLAY_COUNT,
                        getGiftsPopupDisplayCount() + 1)
                .apply();
    }

    public int getGiftsPopupDisplayCount() {
        return mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE).
                getInt(KEY_GIFTS_POPUP_DISPLAY_COUNT, 0);
    }

    public long getLastMissingMatchesDisplayedTime() {
        return mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE).
                getLong(KEY_LAST_MISSING_MATCHES_DISPLAYED_TIME, 0L);
    }

    public void setLastMissingMatchesDisplayedTime(long timeMillis) {
        mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE).
                edit().putLong(KEY_LAST_MISSING_MATCHES_DISPLAYED_TIME, timeMillis).apply();
    }

    public boolean isSorryVip() {
        // False when never set or after clearSharedPrefs.
        return mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(KEY_SORRY_VIP, false);
    }

    public void setSorryVip(boolean vip) {
        mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_SORRY_VIP, vip).apply();
    }

    public void setHistoryFullyLoaded(boolean fullyLoaded) {
        mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_HISTORY_FULLY_LOADED, fullyLoaded).apply();
    }

    public boolean isHistoryFullyLoaded() {
        return mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(KEY_HISTORY_FULLY_LOADED, false);
    }

    public int getChatWarningDisplayCount() {
        return mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE)
                .getInt(KEY_CHAT_WARNING_DISPLAY_COUNT, 0);
    }

    public void increaseChatWarningDisplayCount() {
        mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(KEY_CHAT_WARNING_DISPLAY_COUNT,
                        getChatWarningDisplayCount() + 1)
                .apply();
    }

    public int getSlowDatingResultHelpDisplayCount() {
        return mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE)
                .getInt(KEY_SLOW_DATING_RESULT_HELP_COUNT, 0);
    }

    // ----------------------------------------------------
    // slow-dating variables
    // ----------------------------------------------------

    public boolean isPicker() {
        return mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(KEY_IS_PICKER, false);
    }

    public void setIsPicker(boolean isPicker) {
        mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(KEY_IS_PICKER, isPicker)
                .apply();
    }

    public String getSlowGroup() {
        // Falls back to the string default when no group has been stored.
        return mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE)
                .getString(KEY_SLOW_GROUP, "default");
    }

    public void setSlowGroup(String group) {
        // Passing null removes the key, so the next getSlowGroup returns the default again.
        mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(KEY_SLOW_GROUP, group)
                .apply();
    }

    // ----------------------------------------------------

    public void setLastWhoLikedMeTabVisited(Long timestamp) {
        // The Long is unboxed for putLong, so a null timestamp throws NullPointerException.
        mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE).
                edit().putLong(KEY_LAST_WHO_LIKED_ME_TAB_VISITED, timestamp).apply();
    }

    public Long getLastWhoLikedMeTabVisited() {
        // Returns 0 when the tab visit was never recorded; the primitive is boxed into the Long
        // result.
        return mContext.getSharedPreferences(SHAREDS_PREFS_NAME, Context.MODE_PRIVATE).
                getLong(KEY_LAST_WHO_LIKED_ME_TAB_VISITED, 0L);
    }

    public String getInstallation() {
        // Read from the install file, so this value survives clearSharedPrefs; an empty string
        // when never set.
        return mContext.getSharedPreferences(INSTALL_PREFS_NAME, Context.MODE_PRIVATE)
                .getString(KEY_APP_INSTALLATION, "");
    }

    public void setInstallation(String installationId) {
        mContext.getSharedPreferences(INSTALL_PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(KEY_APP_INSTALLATION, installationId)
                .apply();
    }
}
