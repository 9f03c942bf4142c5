/*
 * Stores the app's user, session, settings and screen-state values in one private
 * SharedPreferences file named "ONCE_PREFS", and keeps the larger values as parsed objects in
 * static fields. Objects, maps and lists are written as JSON strings and read back with a single
 * Jackson ObjectMapper. Primitives and plain strings go straight into typed preference entries and
 * are read from the file on every call. A cached getter parses the stored JSON only while its
 * static field is null, and each matching setter updates the field before writing the file. A
 * context must reach getInstance(Context) before the no-argument getInstance returns anything, and
 * clearSharedPrefs resets every cache together with the whole file.
 */
package com.valrelor.android.utils;

import android.content.Context;
import com.valrelor.android.libs.OLog;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.valrelor.android.datamodel.data.Features;
import com.valrelor.android.datamodel.data.StringsHashMap;
import com.valrelor.android.datamodel.match.NotificationsSettings;
import com.valrelor.android.datamodel.match.User;
import com.valrelor.android.datamodel.notifications.UnreadNotifications;
import com.valrelor.android.datamodel.premium.Prices;
import com.valrelor.android.datamodel.premium.UserMinInfoList;
import com.valrelor.android.datamodel.signup.SignupResult;
import com.valrelor.android.datamodel.user.UserMinInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The "unchecked" part covers the raw ArrayList.class reads that are assigned to List<String>
 * fields, and the raw List fields that the getters return as List<String>.
 */
@SuppressWarnings({"unused", "unchecked"})
public class SharedPrefsUtils {

  // The single shared instance. getInstance(Context) creates it the first time it is needed, and
  // nothing here ever resets it, so the context from the first call is the one kept for the rest
  // of the process.
  private static SharedPrefsUtils instance;
  // Holds the application context rather than the caller's context, so the long-lived singleton
  // keeps no reference to whatever activity or service first created it.
  private Context appContext;

  // CACHED VALUES
  private static SignupResult signupResult;
  // These static caches follow one rule. A null field means the value is not loaded yet or has
  // been cleared, and the matching getter then reads the preference file. A non-null field is
  // returned as it is, without reading the file again. Only getInstance is synchronized, so the
  // getters and setters read and write these fields without any lock.
  private static List<String> lastMatches;
  private static User meUser;
  private static NotificationsSettings notificationsSettings;
  private static String baseUrl;
  private static String pictureBaseUrl;
  // These option maps, and the other HashMap caches, are read back through StringsHashMap. The
  // field accepts that type as a HashMap<String, String>, so Jackson has concrete key and value
  // types to build.
  private static HashMap<String, String> ethnicities;
  private static HashMap<String, String> religions;
  private static HashMap<String, String> languages;
  private static HashMap<String, String> schools;

  private static HashMap<String, String> reportReasons;
  // A plain string cache. Its getter substitutes a placeholder default, so once it has been read
  // it stays non-null until clearSharedPrefs runs.
  private static String lastDisplayedSorryMatchId;

  private static HashMap<String, String> disableReasons;
  private static Prices prices;
  private static User dmUser;
  // Declared as a raw List, and the getter returns it as List<String>. When no key is stored, the
  // getter caches an empty list instead of leaving this null.
  private static List lastIntrosDisplayed;
  private static UnreadNotifications unreadChatNotifications;
  private static UnreadNotifications unreadNotifications;
  private static Features features;

    // Follows the same pattern as lastIntrosDisplayed: a raw list that holds an empty list when
    // nothing has been stored.
    private static List chatRequestsDisplayed;

    // Parsed through UserMinInfoList, so its elements are typed UserMinInfo objects rather than
    // generic maps. It holds an empty list when no key is stored.
    private static List<UserMinInfo> upcomingMatches;

  // JACKSON
  private ObjectMapper objectMapper;

  // The constructor is private, so instances come only from getInstance(Context).
  private SharedPrefsUtils(Context context) {
    // Taking the application context here means every later getSharedPreferences call resolves
    // against the app's own storage, whatever context was passed in.
    appContext = context.getApplicationContext();
    objectMapper = new ObjectMapper();
    // With this setting off, JSON written from an older shape of a model class can still be read.
    // Properties the class no longer declares are skipped instead of making readValue throw.
    objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
  }

  // Returns the instance without creating it. It is null until getInstance(Context) has run once
  // in this process, so code that can run before then must handle a null result.
  public static synchronized SharedPrefsUtils getInstance() {
    return instance;
  }

  // Creates the singleton lazily while holding the class lock. Later calls ignore their context
  // argument and return the instance that already exists.
  public static synchronized SharedPrefsUtils getInstance(Context context) {
    if (instance == null) {
      instance = new SharedPrefsUtils(context);
    }

    return instance;
  }

  // Resets every static cache to null and then removes every key in ONCE_PREFS, including the
  // uncached counters, flags and timestamps. Afterwards each getter returns its default. For
  // example, getBaseUrl falls back to its built-in URL and getLastIntrosDisplayed returns a fresh
  // empty list.
  public void clearSharedPrefs() {
    // The caches must be nulled as well as the file. The getters read the file only while a field
    // is null, so without this step they would keep returning the old objects.
    signupResult = null;
    lastMatches = null;
    meUser = null;
    notificationsSettings = null;
    baseUrl = null;
    ethnicities = null;
    religions = null;
    languages = null;
    schools = null;
    reportReasons = null;
    lastIntrosDisplayed = null;
    unreadChatNotifications = null;
    unreadNotifications = null;
    chatRequestsDisplayed = null;
    pictureBaseUrl = null;
    lastDisplayedSorryMatchId = null;
    disableReasons = null;
    prices = null;
    dmUser = null;
    features = null;
    upcomingMatches = null;

    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    // apply() empties the in-memory preferences at once and writes the file in the background.
    // Later reads in this process therefore see no keys, even before the disk write finishes.
    prefs.edit().clear().apply();
  }

  // Parses the signup result lazily. It returns null when nothing is stored, when null was stored,
  // or when the stored JSON fails to parse; a parse error is only logged. After a failed parse the
  // field stays null, so each later call tries the parse again.
  public SignupResult getSignupResult() {
    if (signupResult == null) {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      String s = prefs.getString("KEY_SIGNUP_RESULT", null);
      if (s != null) {
        try {
          // Only IOException is caught, and Jackson's parse and mapping errors are subclasses of
          // it. A malformed string therefore ends up logged here instead of being thrown to the
          // caller.
          signupResult = objectMapper.readValue(s, SignupResult.class);
        } catch (IOException e) {
          OLog.e(e);
        }
      }
    }
    return signupResult;
  }

  // Updates the cache first and then writes the JSON. If serialization throws, the cache holds the
  // new value while the file keeps the previous one. The previous value is then seen again only
  // once the cache is empty, after clearSharedPrefs or a new process.
  public void setSignupResult(SignupResult signupResult) {
    SharedPrefsUtils.signupResult = signupResult;
    try {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      // Passing null stores the JSON text null rather than removing the key. That text parses back
      // to null on the next read from the file.
      prefs.edit().putString("KEY_SIGNUP_RESULT", objectMapper.writeValueAsString(signupResult)).apply();
    } catch (JsonProcessingException e) {
      OLog.e(e);
    }
  }

  // Reads into raw ArrayList.class, so Jackson is given no element type. JSON strings come back as
  // String, but any non-string element would arrive as some other type despite the List<String>
  // return type.
  public List<String> getLastMatches() {
    if (lastMatches == null) {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      String s = prefs.getString("KEY_LAST_MATCHES", null);
      if (s != null) {
        try {
          lastMatches = objectMapper.readValue(s, ArrayList.class);
        } catch (IOException e) {
          OLog.e(e);
        }
      }
    }
    return lastMatches;
  }

  // The list is cached by reference. Later changes the caller makes to it show up in
  // getLastMatches at once, but they reach the file only when this setter runs again.
  public void setLastMatches(List<String> lastMatches) {
    SharedPrefsUtils.lastMatches = lastMatches;
    try {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      prefs.edit().putString("KEY_LAST_MATCHES", objectMapper.writeValueAsString(lastMatches)).apply();
    } catch (JsonProcessingException e) {
      OLog.e(e);
    }
  }

  // Reads the value from the file on each call, with no cache. It returns 0 when no time has been
  // stored.
  public long getNextMatchTime() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getLong("KEY_NEXT_MATCH_TIME", 0L);
  }

  public void setNextMatchTime(long matchTime) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putLong("KEY_NEXT_MATCH_TIME", matchTime).apply();
  }

  // Uses the same lazy pattern as getSignupResult, under KEY_USER_ME. The User returned is the
  // cached object itself, so changes made to it are written to the file only through setMeUser.
  public User getMeUser() {
    if (meUser == null) {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      String s = prefs.getString("KEY_USER_ME", null);
      if (s != null) {
        try {
          meUser = objectMapper.readValue(s, User.class);
        } catch (IOException e) {
          OLog.e(e);
        }
      }
    }
    return meUser;
  }

  // Serializes the whole User on every call. apply() queues the disk write without blocking the
  // caller.
  public void setMeUser(User meUser) {
    SharedPrefsUtils.meUser = meUser;
    try {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      prefs.edit().putString("KEY_USER_ME", objectMapper.writeValueAsString(meUser)).apply();
    } catch (JsonProcessingException e) {
      OLog.e(e);
    }
  }

  // The getter name has "Notifications" while the setter below has "Notification". Both use the
  // same key and the same static cache.
  public NotificationsSettings getNotificationsSettings() {
    if (notificationsSettings == null) {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      String s = prefs.getString("KEY_NOTIFICATIONS_SETTINGS", null);
      if (s != null) {
        try {
          notificationsSettings = objectMapper.readValue(s, NotificationsSettings.class);
        } catch (IOException e) {
          OLog.e(e);
        }
      }
    }
    return notificationsSettings;
  }

  // As with the other JSON setters, the cache is set even if serialization fails. In that case the
  // file keeps its older settings.
  public void setNotificationSettings(NotificationsSettings notificationsSettings) {
    SharedPrefsUtils.notificationsSettings = notificationsSettings;
    try {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      prefs.edit()
          .putString("KEY_NOTIFICATIONS_SETTINGS", objectMapper.writeValueAsString(notificationsSettings))
          .apply();
    } catch (JsonProcessingException e) {
      OLog.e(e);
    }
  }

  // Returns Integer.MIN_VALUE when no signup type has been stored. That lets callers tell "never
  // set" apart from any real stored value other than MIN_VALUE itself.
  public int getSignupType() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getInt("KEY_SIGNUP_TYPE", Integer.MIN_VALUE);
  }

  public void setSignupType(int signupType) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putInt("KEY_SIGNUP_TYPE", signupType).apply();
  }

  public String getGCCMRegistrationId() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getString("KEY_GCM_REG_ID", null);
  }

  // The value is written without any check. A null value removes the key, after which the getter
  // returns null again.
  public void setGCCMRegistrationId(String gccmRegistrationId) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putString("KEY_GCM_REG_ID", gccmRegistrationId).apply();
  }

  // Uses the same Integer.MIN_VALUE marker as getSignupType for a version that was never recorded.
  public int getLastAppVersion() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getInt("KEY_LAST_APP_VERSION", Integer.MIN_VALUE);
  }

  public void setLastAppVersion(int lastAppVersion) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putInt("KEY_LAST_APP_VERSION", lastAppVersion).apply();
  }

  // The default is applied twice. getString's default covers a missing key, and the isEmpty check
  // covers a key that holds an empty string. The result is cached, so it is read from the file
  // only once until setBaseUrl or clearSharedPrefs changes the field.
  public String getBaseUrl() {
    if (baseUrl == null) {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      baseUrl = prefs.getString("KEY_BASE_URL", "https://api.app-backend.example/");
      if (TextUtils.isEmpty(baseUrl)) {
        baseUrl = "https://api.app-backend.example/";
      }
    }
    return baseUrl;
  }

  // Null or empty input is ignored, leaving both the cache and the file unchanged. That means this
  // setter cannot bring back the built-in default; only clearSharedPrefs does that.
  public void setBaseUrl(String baseUrl) {
    if (!TextUtils.isEmpty(baseUrl)) {
      SharedPrefsUtils.baseUrl = baseUrl;
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      prefs.edit().putString("KEY_BASE_URL", baseUrl).apply();
    }
  }

  // Uses the same double fallback as getBaseUrl: the built-in default is used whether the key is
  // missing or stored empty.
  public String getPictureBaseUrl() {
    if (pictureBaseUrl == null) {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      pictureBaseUrl = prefs.getString("KEY_PICTURE_BASE_URL", "https://pictures.app-backend.example/chats");

      if (TextUtils.isEmpty(pictureBaseUrl)) {
        pictureBaseUrl = "https://pictures.app-backend.example/chats";
      }
    }
    return pictureBaseUrl;
  }

  // Ignores empty input like setBaseUrl does, so a stored picture URL can only be replaced by a
  // non-empty one.
  public void setPictureBaseUrl(String pictureBaseUrl) {
    if (!TextUtils.isEmpty(pictureBaseUrl)) {
      SharedPrefsUtils.pictureBaseUrl = pictureBaseUrl;
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      prefs.edit().putString("KEY_PICTURE_BASE_URL", pictureBaseUrl).apply();
    }
  }

  // Lazily parses the ethnicity map. It returns null when the key is missing or the JSON fails to
  // parse, so callers must handle null before looking anything up.
  public HashMap<String, String> getEthnicities() {
    if (ethnicities == null) {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      String s = prefs.getString("KEY_ETHNICITIES", null);
      if (s != null) {
        try {
          ethnicities = objectMapper.readValue(s, StringsHashMap.class);
        } catch (IOException e) {
          OLog.e(e);
        }
      }
    }
    return ethnicities;
  }

  // The four option-map setters share the parameter name optionsStrings, but each one writes its
  // own key and its own cache.
  public void setEthnicities(HashMap<String, String> optionsStrings) {
    SharedPrefsUtils.ethnicities = optionsStrings;
    try {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      prefs.edit().putString("KEY_ETHNICITIES", objectMapper.writeValueAsString(optionsStrings)).apply();
    } catch (JsonProcessingException e) {
      OLog.e(e);
    }
  }

  // Follows the same lazy pattern as getEthnicities, under KEY_RELIGIONS. The map returned is the
  // cached instance, not a copy.
  public HashMap<String, String> getReligions() {
    if (religions == null) {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      String s = prefs.getString("KEY_RELIGIONS", null);
      if (s != null) {
        try {
          religions = objectMapper.readValue(s, StringsHashMap.class);
        } catch (IOException e) {
          OLog.e(e);
        }
      }
    }
    return religions;
  }

  public void setReligions(HashMap<String, String> optionsStrings) {
    SharedPrefsUtils.religions = optionsStrings;
    try {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      prefs.edit().putString("KEY_RELIGIONS", objectMapper.writeValueAsString(optionsStrings)).apply();
    } catch (JsonProcessingException e) {
      OLog.e(e);
    }
  }

  // Uses the same read-once-then-cache path under KEY_LANGUAGES, with null on a missing key or a
  // parse error.
  public HashMap<String, String> getLanguages() {
    if (languages == null) {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      String s = prefs.getString("KEY_LANGUAGES", null);
      if (s != null) {
        try {
          languages = objectMapper.readValue(s, StringsHashMap.class);
        } catch (IOException e) {
          OLog.e(e);
        }
      }
    }
    return languages;
  }

  public void setLanguages(HashMap<String, String> optionsStrings) {
    SharedPrefsUtils.languages = optionsStrings;
    try {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      prefs.edit().putString("KEY_LANGUAGES", objectMapper.writeValueAsString(optionsStrings)).apply();
    } catch (JsonProcessingException e) {
      OLog.e(e);
    }
  }

  // Uses the same pattern under KEY_SCHOOLS. A failed parse is logged, and the next call reads the
  // file again.
  public HashMap<String, String> getSchools() {
    if (schools == null) {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      String s = prefs.getString("KEY_SCHOOLS", null);
      if (s != null) {
        try {
          schools = objectMapper.readValue(s, StringsHashMap.class);
        } catch (IOException e) {
          OLog.e(e);
        }
      }
    }
    return schools;
  }

  public void setSchools(HashMap<String, String> optionsStrings) {
    SharedPrefsUtils.schools = optionsStrings;
    try {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      prefs.edit().putString("KEY_SCHOOLS", objectMapper.writeValueAsString(optionsStrings)).apply();
    } catch (JsonProcessingException e) {
      OLog.e(e);
    }
  }

  // Report reasons are cached like the option maps. They are read through StringsHashMap so the
  // keys and values are typed as strings.
  public HashMap<String, String> getReportReasons() {
    if (reportReasons == null) {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      String s = prefs.getString("KEY_REPORT_REASONS", null);
      if (s != null) {
        try {
          reportReasons = objectMapper.readValue(s, StringsHashMap.class);
        } catch (IOException e) {
          OLog.e(e);
        }
      }
    }
    return reportReasons;
  }

  public void setReportReasons(HashMap<String, String> reportReasons) {
    SharedPrefsUtils.reportReasons = reportReasons;
    try {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      prefs.edit().putString("KEY_REPORT_REASONS", objectMapper.writeValueAsString(reportReasons)).apply();
    } catch (JsonProcessingException e) {
      OLog.e(e);
    }
  }

  // The stored key is KEY_LAST_FULL_CONNECTIONS_LOADING. It returns 0 when nothing has been
  // stored.
  public long getLastConnectionsLoading() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getLong("KEY_LAST_FULL_CONNECTIONS_LOADING", 0L);
  }

  public void setLastConnectionsLoading(long lastConnectionsLoading) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putLong("KEY_LAST_FULL_CONNECTIONS_LOADING", lastConnectionsLoading).apply();
  }

  // Returns null when no hash has been stored. There is no cache, so each call reads the file.
  public String getHash() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getString("KEY_HASH", null);
  }

  // A null or empty hash is skipped. A stored hash can therefore only be replaced by a non-empty
  // one, or erased by clearSharedPrefs.
  public void setHash(String hash) {
    if (!TextUtils.isEmpty(hash)) {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      prefs.edit().putString("KEY_HASH", hash).apply();
    }
  }

  // Reads the value stored under KEY_CLIENT_ID, or null when none has been stored.
  public String getInstagramClientId() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getString("KEY_CLIENT_ID", null);
  }

  // Empty input is dropped, in the same way as setHash.
  public void setInstagramClientId(String clientId) {
    if (!TextUtils.isEmpty(clientId)) {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      prefs.edit().putString("KEY_CLIENT_ID", clientId).apply();
    }
  }

  public String getSupportInfo() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getString("KEY_SUPPORT_INFO", null);
  }

  // Empty support info is ignored, so the last non-empty value stays in place.
  public void setSupportInfo(String supportInfo) {
    if (!TextUtils.isEmpty(supportInfo)) {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      prefs.edit().putString("KEY_SUPPORT_INFO", supportInfo).apply();
    }
  }

  // Falls back to the placeholder "XXXX" when no id is stored, so the result is never null.
  // Because the result is cached, the file is read only once until the value is set or cleared.
  public String getLastDisplayedSorryMatchId() {
    if (lastDisplayedSorryMatchId == null) {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      lastDisplayedSorryMatchId = prefs.getString("KEY_LAST_SORRY_MATCH_DISPLAYED_ID", "XXXX");
    }
    return lastDisplayedSorryMatchId;
  }

  // Empty input is ignored. Otherwise the cache and the file are updated together, so the next
  // getter call returns this id without reading the file.
  public void setLastDisplayedSorryMatchId(String lastDisplayedSorryMatchId) {
    if (!TextUtils.isEmpty(lastDisplayedSorryMatchId)) {
      SharedPrefsUtils.lastDisplayedSorryMatchId = lastDisplayedSorryMatchId;
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      prefs.edit().putString("KEY_LAST_SORRY_MATCH_DISPLAYED_ID", lastDisplayedSorryMatchId).apply();
    }
  }

  // Returns false until setUserSetMatchPreferences stores a value. The key is
  // KEY_USER_WENT_TO_SETTINGS, which differs from the method name.
  public boolean getUserSetMatchPreferences() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getBoolean("KEY_USER_WENT_TO_SETTINGS", false);
  }

  public void setUserSetMatchPreferences(boolean userWentToSettings) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putBoolean("KEY_USER_WENT_TO_SETTINGS", userWentToSettings).apply();
  }

  // Returns 0 when no bounce count has been stored.
  public int getNbBounce() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getInt("KEY_NB_BOUNCE", 0);
  }

  public void setNbBounce(int nbBounce) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putInt("KEY_NB_BOUNCE", nbBounce).apply();
  }

  // Removes only the draft for this connection id and leaves the drafts for other ids alone. For
  // example, conId "42" removes the key KEY_MESSAGE_BEING_WRITTEN_42.
  public void clearConnectionChatMessageBeingWritten(String conId) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().remove("KEY_MESSAGE_BEING_WRITTEN_" + conId).apply();
  }

  // Skips the write when the message or the id is null or empty. Saving an empty draft therefore
  // leaves any older draft in place, and clearConnectionChatMessageBeingWritten is the way to drop
  // it.
  public void setConnectionChatMessageBeingWritten(String conId, String message) {
    if (!TextUtils.isEmpty(message) && !TextUtils.isEmpty(conId)) {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      prefs.edit().putString("KEY_MESSAGE_BEING_WRITTEN_" + conId, message).apply();
    }
  }

  // Returns an empty string, not null, when no draft is stored for this id.
  public String getConnectionChatMessageBeingWritten(String conId) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getString("KEY_MESSAGE_BEING_WRITTEN_" + conId, "");
  }

  public int getTutoPickDisplayCount() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getInt("KEY_TUTO_PICK_DISPLAY_COUNT", 0);
  }

  // Reads the current count through the getter and writes count + 1. For example, a stored 2
  // becomes 3, and a missing key becomes 1. apply() updates the in-memory map at once, so a
  // following call on the same thread sees the new count. At Integer.MAX_VALUE, int arithmetic
  // wraps the count to Integer.MIN_VALUE.
  public void increaseTutoPickDisplayCount() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putInt("KEY_TUTO_PICK_DISPLAY_COUNT", getTutoPickDisplayCount() + 1).apply();
  }

  public int getTutoRateProfileDisplayCount() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getInt("KEY_TUTO_RATE_PROFILE_COUNT", 0);
  }

  // Pairs with getTutoRateProfileDisplayCount and uses the same read-then-write step on
  // KEY_TUTO_RATE_PROFILE_COUNT.
  public void increaseRateProfileDisplayCount() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putInt("KEY_TUTO_RATE_PROFILE_COUNT", getTutoRateProfileDisplayCount() + 1).apply();
  }

  public int getAppLaunches() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getInt("KEY_APP_LAUNCH", 0);
  }

  // Each call adds one to the launch count, starting from 0 when the key is missing.
  public void increaseAppLaunches() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putInt("KEY_APP_LAUNCH", getAppLaunches() + 1).apply();
  }

  public void setLimitPictures(int limitPictures) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putInt("KEY_LIMIT_PICTURES", limitPictures).apply();
  }

  // Returns 7 until setLimitPictures stores a value.
  public int getLimitPictures() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getInt("KEY_LIMIT_PICTURES", 7);
  }

  // Returns 2 until setMinPicturesMen stores a value.
  public int getMinPicturesMen() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getInt("KEY_MIN_PICTURE_MEN", 2);
  }

  public void setMinPicturesMen(int minPicturesMen) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putInt("KEY_MIN_PICTURE_MEN", minPicturesMen).apply();
  }

  // Returns 1 until setMinPicturesWomen stores a value.
  public int getMinPicturesWomen() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getInt("KEY_MIN_PICTURE_WOMEN", 1);
  }

  public void setMinPicturesWomen(int minPicturesWomen) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putInt("KEY_MIN_PICTURE_WOMEN", minPicturesWomen).apply();
  }

  // Returns -1 when no version has been stored.
  public int getNewAndroidAppVersion() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getInt("KEY_NEW_ANDROID_APP_VERSION", -1);
  }

  public void setNewAndroidAppVersion(int newAndroidAppVersion) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putInt("KEY_NEW_ANDROID_APP_VERSION", newAndroidAppVersion).apply();
  }

  // Defaults to true, so a fresh install or a cleared file reports validation as pending until
  // false is stored.
  public boolean getPendingValidation() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getBoolean("KEY_PENDING_VALIDATION", true);
  }

  public void setPendingValidation(boolean pendingValidation) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putBoolean("KEY_PENDING_VALIDATION", pendingValidation).apply();
  }

  public String getPassedReason() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getString("KEY_PASSED_REASON", "");
  }

  // A null reason removes the key, after which getPassedReason returns an empty string.
  public void setPassedReason(String reason) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putString("KEY_PASSED_REASON", reason).apply();
  }

  public void setWillBeMatched(boolean willBeMatched) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putBoolean("KEY_WILL_BE_MATCHED", willBeMatched).apply();
  }

  public boolean getWillBeMatched() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getBoolean("KEY_WILL_BE_MATCHED", false);
  }

  // Returns 0 when the popup time has never been recorded.
  public long getLastUpdateAppPopUpDisplayTime() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getLong("KEY_LAST_UPDATE_APP_POPUP_TIME", 0L);
  }

  public void setLastUpdateAppPopUpDisplayTime(long time) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putLong("KEY_LAST_UPDATE_APP_POPUP_TIME", time).apply();
  }

  public void setIsSubscriber(boolean isSubscriber) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putBoolean("KEY_IS_SUBSCRIBER", isSubscriber).apply();
  }

  // Returns false until setIsSubscriber(true) is stored.
  public boolean isSubscriber() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getBoolean("KEY_IS_SUBSCRIBER", false);
  }

  public void setSubscribiptionAutoRenew(boolean subscribiptionAutoRenew) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putBoolean("KEY_SUBSCRIBIPTION_AUTO_RENEW", subscribiptionAutoRenew).apply();
  }

  public boolean isSubscribiptionAutoRenew() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getBoolean("KEY_SUBSCRIBIPTION_AUTO_RENEW", false);
  }

  public void setDMFeatureActivated(boolean dmFeatureActivated) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putBoolean("KEY_IS_DM_FEATURE_ACTIVATED", dmFeatureActivated).apply();
  }

  public boolean isDMFeatureActivated() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getBoolean("KEY_IS_DM_FEATURE_ACTIVATED", false);
  }

  // A null flow type removes the key, so getDMFlowType falls back to its default string.
  public void setDMFlowType(String dmFlowType) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putString("KEY_DM_FLOW_TYPE", dmFlowType).apply();
  }

  public String getDMFlowType() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getString("KEY_DM_FLOW_TYPE", "dm-crowns");
  }

  // Uses the same lazy map parse as the option maps, under KEY_DISABLE_REASONS. It returns null if
  // the key is missing or unreadable.
  public HashMap<String, String> getDisableReasons() {
    if (disableReasons == null) {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      String s = prefs.getString("KEY_DISABLE_REASONS", null);
      if (s != null) {
        try {
          disableReasons = objectMapper.readValue(s, StringsHashMap.class);
        } catch (IOException e) {
          OLog.e(e);
        }
      }
    }
    return disableReasons;
  }

  public void setDisableReasons(HashMap<String, String> disableReasons) {
    SharedPrefsUtils.disableReasons = disableReasons;
    try {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      prefs.edit().putString("KEY_DISABLE_REASONS", objectMapper.writeValueAsString(disableReasons)).apply();
    } catch (JsonProcessingException e) {
      OLog.e(e);
    }
  }

  // Returns 0 when no signup time has been stored.
  public long getFacebookSignupTime() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getLong("KEY_FB_SIGNUP_TIME", 0L);
  }

  public void setFacebookSignupTime(long facebookSignupTime) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putLong("KEY_FB_SIGNUP_TIME", facebookSignupTime).apply();
  }

  // Lazily parses the prices. A null result means the key is missing, null was stored, or the JSON
  // could not be read.
  public Prices getPrices() {
    if (prices == null) {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      String s = prefs.getString("KEY_PRICES", null);
      if (s != null) {
        try {
          prices = objectMapper.readValue(s, Prices.class);
        } catch (IOException e) {
          OLog.e(e);
        }
      }
    }
    return prices;
  }

  public void setPrices(Prices prices) {
    SharedPrefsUtils.prices = prices;
    try {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      prefs.edit().putString("KEY_PRICES", objectMapper.writeValueAsString(prices)).apply();
    } catch (JsonProcessingException e) {
      OLog.e(e);
    }
  }

  // Returns true until false is stored, and getDisplayEthnicities below behaves the same way.
  public boolean getDisplayReligions() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getBoolean("KEY_DISPLAY_RELIGIONS", true);
  }

  public void setDisplayReligions(boolean displayReligions) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putBoolean("KEY_DISPLAY_RELIGIONS", displayReligions).apply();
  }

  public boolean getDisplayEthnicities() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getBoolean("KEY_DISPLAY_ETHNICITIES", true);
  }

  public void setDisplayEthnicities(boolean displayEthnicities) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putBoolean("KEY_DISPLAY_ETHNICITIES", displayEthnicities).apply();
  }

  // Returns false until a value is stored.
  public boolean getInChatPictures() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getBoolean("KEY_IN_CHAT_PICTURES", false);
  }

  public void setInChatPictures(boolean inChatPictures) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putBoolean("KEY_IN_CHAT_PICTURES", inChatPictures).apply();
  }

  public long getLastTutoFirstMatchDisplayTime() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getLong("KEY_LAST_TUTO_FIRST_MATCH_DISPLAY_TIME", 0L);
  }

  public void setLastTutoFirstMatchDisplayTime(long time) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putLong("KEY_LAST_TUTO_FIRST_MATCH_DISPLAY_TIME", time).apply();
  }

  public void setAllowBackMatch(boolean allowBackMatch) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putBoolean("KEY_ANDROID_ALLOW_BACK", allowBackMatch).apply();
  }

  // The key is KEY_ANDROID_ALLOW_BACK, and the value defaults to false.
  public boolean getAllowBackMatch() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getBoolean("KEY_ANDROID_ALLOW_BACK", false);
  }

  // Kept apart from the signed-in user: it has its own key and its own cache, but the same User
  // type and lazy parse.
  public User getDMUser() {
    if (dmUser == null) {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      String s = prefs.getString("KEY_DM_USER", null);
      if (s != null) {
        try {
          dmUser = objectMapper.readValue(s, User.class);
        } catch (IOException e) {
          OLog.e(e);
        }
      }
    }
    return dmUser;
  }

  public void setDMUser(User dmUser) {
    SharedPrefsUtils.dmUser = dmUser;
    try {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      prefs.edit().putString("KEY_DM_USER", objectMapper.writeValueAsString(dmUser)).apply();
    } catch (JsonProcessingException e) {
      OLog.e(e);
    }
  }

  // The setter name is singular and the getter name plural, but both use KEY_LAST_INTROS and the
  // same cache.
  public void setLastIntroDisplayed(List<String> lastIntroDisplayed) {
    SharedPrefsUtils.lastIntrosDisplayed = lastIntroDisplayed;
    try {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      prefs.edit().putString("KEY_LAST_INTROS", objectMapper.writeValueAsString(lastIntroDisplayed))
          .apply();
    } catch (JsonProcessingException e) {
      OLog.e(e);
    }
  }

  // Unlike most cached getters, a missing key yields a new empty ArrayList that is cached but not
  // written to the file. Changes made to that list reach the file only through
  // setLastIntroDisplayed. Null is still returned if the stored JSON fails to parse.
  public List<String> getLastIntrosDisplayed() {
    if (lastIntrosDisplayed == null) {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      String s = prefs.getString("KEY_LAST_INTROS", null);
      if (s != null) {
        try {
          lastIntrosDisplayed = objectMapper.readValue(s, ArrayList.class);
        } catch (IOException e) {
          OLog.e(e);
        }
      } else {
        lastIntrosDisplayed = new ArrayList<>();
      }
    }
    return lastIntrosDisplayed;
  }

  public void setLastDMOnboardingPopupDisplayTime(long time) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putLong("KEY_LAST_DM_ONBOARDING_POPUP_DISPLAY_TIME", time).apply();
  }

  public long getLastDMOnboardingPopupDisplayTime() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getLong("KEY_LAST_DM_ONBOARDING_POPUP_DISPLAY_TIME", 0L);
  }

  public void setUserCurrency(String currency) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putString("KEY_USER_CURRENCY", currency).apply();
  }

  public String getUserCurrency() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    // Upper-cases the stored code on every read, using the default locale. For example, a stored
    // "eur" returns "EUR". A null passed to setUserCurrency removes the key, so "USD" comes back.
    return prefs.getString("KEY_USER_CURRENCY", "USD").toUpperCase();
  }

  public void setIsShowLikeInProfile(boolean showLikeInProfile) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putBoolean("KEY_SHOW_LIKE_IN_PROFILE", showLikeInProfile).apply();
  }

  // Returns true until false is stored.
  public boolean getIsShowLikeInProfile() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getBoolean("KEY_SHOW_LIKE_IN_PROFILE", true);
  }

  public void setDMChatKeyboardStatus(String dmChatKeyboardStatus) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putString("KEY_DM_KEYBOARD_STATUS", dmChatKeyboardStatus).apply();
  }

  // Returns "open" when no status has been stored.
  public String getDMChatKeyboardStatus() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getString("KEY_DM_KEYBOARD_STATUS", "open");
  }

  public void setQualityRatio(float ratio) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putFloat("KEY_QUALITY_RATIO", ratio).apply();
  }

  // Returns 0.0f when no ratio has been stored.
  public float getQualityRatio() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getFloat("KEY_QUALITY_RATIO", 0.0f);
  }

  // Lazily parses the unread chat notifications, under a key separate from getUnreadNotifications
  // even though both use the same type.
  public UnreadNotifications getUnreadChatNotifications() {
    if (unreadChatNotifications == null) {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      String s = prefs.getString("KEY_UNREAD_CHAT_NOTIFICATIONS", null);
      if (s != null) {
        try {
          unreadChatNotifications = objectMapper.readValue(s, UnreadNotifications.class);
        } catch (IOException e) {
          OLog.e(e);
        }
      }
    }
    return unreadChatNotifications;
  }

  // Sets the cache even if serialization fails, so the file may then hold the older value.
  public void setUnreadChatNotifications(UnreadNotifications unreadChatNotifications) {
    SharedPrefsUtils.unreadChatNotifications = unreadChatNotifications;
    try {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      prefs.edit()
          .putString("KEY_UNREAD_CHAT_NOTIFICATIONS", objectMapper.writeValueAsString(unreadChatNotifications))
          .apply();
    } catch (JsonProcessingException e) {
      OLog.e(e);
    }
  }

  public void setNbRated(int nbRated) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putInt("KEY_NB_RATED", nbRated).apply();
  }

  // Returns 0 when no rated count has been stored.
  public int getNbRated() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getInt("KEY_NB_RATED", 0);
  }

  // Uses the same lazy parse as the chat variant, under KEY_UNREAD_NOTIFICATIONS. It returns null
  // on a missing key or a parse error.
  public UnreadNotifications getUnreadNotifications() {
    if (unreadNotifications == null) {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      String s = prefs.getString("KEY_UNREAD_NOTIFICATIONS", null);
      if (s != null) {
        try {
          unreadNotifications = objectMapper.readValue(s, UnreadNotifications.class);
        } catch (IOException e) {
          OLog.e(e);
        }
      }
    }
    return unreadNotifications;
  }

  public void setUnreadNotifications(UnreadNotifications unreadNotifications) {
    SharedPrefsUtils.unreadNotifications = unreadNotifications;
    try {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      prefs.edit()
          .putString("KEY_UNREAD_NOTIFICATIONS", objectMapper.writeValueAsString(unreadNotifications))
          .apply();
    } catch (JsonProcessingException e) {
      OLog.e(e);
    }
  }

  // Lazily parses the Features object. Unknown JSON properties are skipped because of the mapper
  // setting made in the constructor.
  public Features getFeatures() {
    if (features == null) {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      String s = prefs.getString("KEY_FEATURES", null);
      if (s != null) {
        try {
          features = objectMapper.readValue(s, Features.class);
        } catch (IOException e) {
          OLog.e(e);
        }
      }
    }
    return features;
  }

  public void setFeatures(Features features) {
    SharedPrefsUtils.features = features;
    try {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      prefs.edit().putString("KEY_FEATURES", objectMapper.writeValueAsString(features)).apply();
    } catch (JsonProcessingException e) {
      OLog.e(e);
    }
  }

  public void setChatRequestMayBeFree(boolean chatRequestMayBeFree) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putBoolean("KEY_CHAT_REQUEST_FREE", chatRequestMayBeFree).apply();
  }

  // Returns false until a value is stored.
  public boolean getChatRequestMayBeFree() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getBoolean("KEY_CHAT_REQUEST_FREE", false);
  }

  // Stored as a plain flag with no date attached, so it stays true until false is stored or the
  // file is cleared.
  public void setHasRatedToday(boolean hasRatedToday) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putBoolean("KEY_HAS_RATED_TODAY", hasRatedToday).apply();
  }

  public boolean getHasRatedToday() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getBoolean("KEY_HAS_RATED_TODAY", false);
  }

  // The list is cached by reference and serialized as a JSON array.
  public void setChatRequestDisplayed(List<String> chatRequestsDisplayedToUser) {
    SharedPrefsUtils.chatRequestsDisplayed = chatRequestsDisplayedToUser;
    try {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      prefs.edit()
          .putString("KEY_CHAT_REQUESTS_DISPLAYED_TO_USER", objectMapper.writeValueAsString(chatRequestsDisplayedToUser))
          .apply();
    } catch (JsonProcessingException e) {
      OLog.e(e);
    }
  }

  // Returns a new empty list, cached but not saved, when the key is missing. It returns null only
  // when the stored JSON fails to parse.
  public List<String> getChatRequestsDisplayed() {
    if (chatRequestsDisplayed == null) {
      SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
      String s = prefs.getString("KEY_CHAT_REQUESTS_DISPLAYED_TO_USER", null);
      if (s != null) {
        try {
          chatRequestsDisplayed = objectMapper.readValue(s, ArrayList.class);
        } catch (IOException e) {
          OLog.e(e);
        }
      } else {
        chatRequestsDisplayed = new ArrayList<>();
      }
    }
    return chatRequestsDisplayed;
  }

  public void setRateTheAppLastDisplayTime(long rateTheAppLastDisplayTime) {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putLong("KEY_LAST_RATE_THE_APP_DISPLAY_TIME", rateTheAppLastDisplayTime).apply();
  }

  // Returns 0 when the rate-the-app prompt time has never been recorded.
  public long getRateTheAppLastDisplayTime() {
    SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
    return prefs.getLong("KEY_LAST_RATE_THE_APP_DISPLAY_TIME", 0L);
  }

    // Writes the list as a JSON array of UserMinInfo objects. A null list is stored as the JSON
    // text null.
    public void setUpcomingMatches(List<UserMinInfo> upcomingMatches) {
        SharedPrefsUtils.upcomingMatches = upcomingMatches;
        try {
            SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
            prefs.edit()
                    .putString("KEY_UPCOMING_MATCHES", objectMapper.writeValueAsString(upcomingMatches))
                    .apply();
        } catch (JsonProcessingException e) {
            OLog.e(e);
        }
    }

    // Like getChatRequestsDisplayed, this returns an empty list when the key is missing and null
    // when parsing fails.
    public List<UserMinInfo> getUpcomingMatches() {
        if (upcomingMatches == null) {
            SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
            String s = prefs.getString("KEY_UPCOMING_MATCHES", null);
            if (s != null) {
                try {
                    // Reading into UserMinInfoList, a type assignable to List<UserMinInfo>, gives
                    // Jackson the element type. Stored objects therefore come back as UserMinInfo
                    // rather than as generic maps.
                    upcomingMatches = objectMapper.readValue(s, UserMinInfoList.class);
                } catch (IOException e) {
                    OLog.e(e);
                }
            } else {
                upcomingMatches = new ArrayList<>();
            }
        }
        return upcomingMatches;
    }

    public void setChatRequestScarcityMaxTimeSeconds(int maxSec) {
        SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
        prefs.edit().putInt("KEY_CHAT_REQUEST_SCARCITY_MAX_TIME", maxSec).apply();
    }

    // Defaults to 24 * 60 * 60 = 86400 seconds, which is one day, when no value has been stored.
    public int getChatRequestScarcityMaxTimeSeconds() {
        SharedPreferences prefs = appContext.getSharedPreferences("ONCE_PREFS", Context.MODE_PRIVATE);
        return prefs.getInt("KEY_CHAT_REQUEST_SCARCITY_MAX_TIME", (24 * 60 * 60));
    }
}
