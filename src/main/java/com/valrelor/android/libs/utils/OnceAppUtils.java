/*
 * Stateless helpers used across screens. Match checks read the match's first message and its user.
 * Chat-request helpers keep a list of user ids in SharedPrefsUtils, reading a copy, changing it
 * and writing it back. The formatting helpers turn distances, heights, dates and second-based
 * timestamps into display strings. The screen actions start system intents, and logout clears
 * session state through the app's Environment, the local database and the preferences.
 */
package com.valrelor.android.libs.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.format.DateUtils;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.valrelor.android.OnceApplication;
import com.valrelor.android.R;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.database.OnceDBType;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.models.chat.Message;
import com.valrelor.android.models.match.Connection;
import com.valrelor.android.models.match.Match;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * App-wide helpers on matches, connections, dates and distances, and a few screen actions.
 * Timestamps are in seconds.
 */
public final class OnceAppUtils {
  private OnceAppUtils() {
    throw new UnsupportedOperationException();
  }

  // region Matches

  /**
   * The match's first message was sent by the matched user.
   */
  public static boolean userHasBeenMessagedByHisMatch(final Match match) {
    // Needs the user's id to be non-null and equal to the sender of message 0; a null user or a
    // null id gives false.
    return hasMessage(match) && match.getUser() != null
      && match.getUser().getId() != null && match.getUser().getId().equals(match.getMessage()[0].getSender_id());
  }

  /**
   * The match's first message was sent by the user (not by the matched user).
   */
  public static boolean userHasMessagedHisMatch(final Match match) {
    // The comparison is sender_id.equals(userId), so a user whose id is null counts as a different
    // sender and gives true whenever a first message exists.
    return hasMessage(match) && match.getUser() != null
      && !match.getMessage()[0].getSender_id().equals(match.getUser().getId());
  }

  private static boolean hasMessage(final Match match) {
    // Checks run left to right, so index 0 is read only once the array is known to be non-empty;
    // both message checks above go through here first.
    return match != null && match.getMessage() != null && match.getMessage().length > 0
      && match.getMessage()[0] != null && match.getMessage()[0].getSender_id() != null;
  }

  /**
   * The match is one of the current matches, whose ids are stored as lastMatchesIds.
   */
  public static boolean isOneOfTheMatches(final Match match, final List<String> lastMatchesIds) {
    // A null match or a null list gives false instead of throwing.
    return match != null && lastMatchesIds != null && lastMatchesIds.contains(match.getId());
  }

  /**
   * The stored ids and the ids of the matches are not the same set.
   */
  public static boolean areMatchesListDifferent(final List<String> matchesIds, final List<Match> matches) {
    // Both lists must be non-null. Sets drop order and duplicates, so ids [a, b, b] against
    // matches a and b give false.
    final Set<String> newIds = new HashSet<>();
    for (Match match : matches) {
      newIds.add(match.getId());
    }
    return !newIds.equals(new HashSet<>(matchesIds));
  }

  /**
   * A charm extra is present among the message extras.
   */
  public static boolean isCharm(final Map<String, Integer> extras) {
    // Any non-null value counts, even 0; a charm key mapped to null gives false.
    return extras != null && extras.get("charm") != null;
  }

  // endregion

  // region Connections and messages

  /**
   * There is at least one unread connection of this type in the local database.
   */
  public static boolean areThereUnreadMessages(final Connection.ConnectionType type, final OnceDBType onceDB) {
    return !onceDB.getAllConnectionsNotRead(type).isEmpty();
  }

  /**
   * The connection's last message was read, or it was sent by the user himself.
   */
  public static boolean isUserMeReceivedMessageRead(final Connection connection, final UserMe userMe) {
    // A read connection returns true without looking at userMe; otherwise userMe, when given, must
    // have a non-null id.
    return connection.isRead() || (userMe != null && userMe.getId().equals(connection.getSender_id()));
  }

  public static boolean isPushMessageInfoNull(final Message message) {
    return message == null || message.getInfo() == null;
  }

  // endregion

  // region Chat requests already displayed

  public static void addChatRequestAsDisplayedForUserId(final String userId) {
    // Works on a copy and adds the id only when it is absent, so each id is stored at most once;
    // the list is written back only on a change.
    final List<String> displayed = new ArrayList<>(SharedPrefsUtils.getInstance().getChatRequestsDisplayed());
    if (!displayed.contains(userId)) {
      displayed.add(userId);
      SharedPrefsUtils.getInstance().setChatRequestDisplayed(displayed);
    }
  }

  public static void removeChatRequestAsDisplayedForUserId(final String userId) {
    final List<String> displayed = new ArrayList<>(SharedPrefsUtils.getInstance().getChatRequestsDisplayed());
    // remove(Object) drops only the first occurrence and returns whether it found one, so the
    // preferences are written only when the id was stored.
    if (displayed.remove(userId)) {
      SharedPrefsUtils.getInstance().setChatRequestDisplayed(displayed);
    }
  }

  public static boolean isChatRequestAlreadyDisplayed(final String userId) {
    return SharedPrefsUtils.getInstance().getChatRequestsDisplayed().contains(userId);
  }

  // endregion

  // region Formatting

  /**
   * "12 km" (or "7 mi" where imperial units are used), inside the "... away" label when withAway.
   */
  public static String getUserLocationString(final Context context, final int distanceInKm, final boolean withAway) {
    // Without a context no resources can be read, so the label is empty.
    if (context == null) {
      return "";
    }
    // Math.round gives whole miles, rounding half up, so 6.5 becomes 7; kilometres are shown as
    // given.
    final String distance = VariousUtils.isImperialSystem()
      ? Math.round(VariousUtils.convertKmToMi(distanceInKm)) + " " + context.getString(R.string.com_valrelor_strings_word_mi)
      : distanceInKm + " " + context.getString(R.string.com_valrelor_strings_word_km);
    return withAway ? context.getString(R.string.com_valrelor_strings_label_match_location_away, distance) : distance;
  }

  /**
   * A height in centimetres as feet and inches, e.g. 180 gives 5'10".
   */
  public static String convertCmToInchDisplay(final Context context, final int heightInCm) {
    // The int cast truncates: 150 cm is 59.05 inches, so 59, which gives 4 feet and 11 inches.
    final int inch = (int) (heightInCm * 0.3937);
    final int feet = inch / 12;
    final int inches = inch - feet * 12;
    return feet + context.getString(R.string.com_valrelor_strings_unit_feet) + " "
      + inches + context.getString(R.string.com_valrelor_strings_unit_inch);
  }

  /**
   * A match date ("yyyy-MM-dd") as the weekday and the date; any other text is shown as it is.
   */
  public static String formatMatchDate(final Context context, final String matchDate) {
    if (matchDate == null) {
      return "";
    }
    try {
      // Locale.US keeps the digits parseable on any device. The parse is lenient and reads only a
      // leading date, so extra text after it is ignored, and the result is midnight in the
      // device's time zone.
      final Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(matchDate);
      return DateUtils.formatDateTime(context, date.getTime(),
        DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR);
    } catch (ParseException e) {
      return matchDate;
    }
  }

  /**
   * How long ago the timestamp is, in days ("today", "yesterday", "3 days ago"); abbreviated when
   * abbreviate.
   */
  public static String timeStampToDaysAgo(final Context context, final long timestampInSeconds, final boolean abbreviate) {
    // Seconds are multiplied by 1000L to get milliseconds. The day resolution counts whole days,
    // and a future timestamp gives an "in N days" form.
    return DateUtils.getRelativeTimeSpanString(timestampInSeconds * 1000L, System.currentTimeMillis(),
      DateUtils.DAY_IN_MILLIS, abbreviate ? DateUtils.FORMAT_ABBREV_RELATIVE : 0).toString();
  }

  public static boolean isTimestampToday(final long timestampInSeconds) {
    // Compares year and day of year in the device's default time zone. This checks the calendar
    // day, not the last 24 hours, so 23:59 yesterday is not today.
    final Calendar then = Calendar.getInstance();
    then.setTimeInMillis(timestampInSeconds * 1000L);
    final Calendar now = Calendar.getInstance();
    return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
      && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
  }

  // endregion

  // region Screen actions

  public static Snackbar makeSnackbar(final Activity activity, final View view, final String text, final int duration) {
    // The snackbar is only created, and the caller must call show(); duration takes values such as
    // Snackbar.LENGTH_SHORT.
    return Snackbar.make(view, text, duration);
  }

  /**
   * Opens the system settings page of this app (to grant a permission denied for good).
   */
  public static void openMyAppSettingsDetailPage(final Activity activity) {
    // A package: Uri holding this app's package name selects its own details page; NEW_TASK opens
    // settings in a task of its own.
    final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
      Uri.fromParts("package", activity.getPackageName(), null));
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    activity.startActivity(intent);
  }

  /**
   * Offers the text to the apps that share plain text; the result comes back under requestCode.
   */
  public static void shareText(final Activity activity, final String chooserTitle, final String subject,
    final String text, final int requestCode) {
    final Intent intent = new Intent(Intent.ACTION_SEND)
      .setType("text/plain")
      .putExtra(Intent.EXTRA_SUBJECT, subject)
      .putExtra(Intent.EXTRA_TEXT, text);
    // createChooser shows the chooser every time, even when a default app was set.
    activity.startActivityForResult(Intent.createChooser(intent, chooserTitle), requestCode);
  }

  /**
   * Ends the session on this device: signup state, events, user and token, local database and
   * stored preferences are cleared.
   */
  public static void logout(final Activity activity, final OnceDBType onceDB) {
    // The activity's application must be OnceApplication or the cast throws. The clears run in
    // this order, and an exception in one skips the rest.
    final Environment environment = ((OnceApplication) activity.getApplication()).component().environment();
    environment.getCurrentLoginSignup().clear();
    environment.getEventStore().clear();
    environment.getCurrentUser().logout();
    onceDB.clearDb();
    SharedPrefsUtils.getInstance().clearSharedPrefs();
  }

  // endregion
}
