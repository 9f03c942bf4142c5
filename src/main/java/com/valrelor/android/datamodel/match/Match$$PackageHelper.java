/*
 * Static read and write accessors for every persisted field of Match: one getter (FG in the name)
 * and one setter (FS) per field. They let code holding a Match reach its package-private fields
 * without going through Match's own methods. Each method touches exactly one field directly, with
 * no checks, conversion or copying. A null Match argument ends in a NullPointerException. The
 * methods share no state beyond the Match passed in, so they can be called in any order.
 */
package com.valrelor.android.datamodel.match;

import com.valrelor.android.datamodel.chat.Message;

import java.util.HashMap;

/**
 * Holds no instance state. Every member is static and takes the target Match as its first
 * argument, so the class works only as a set of field-access functions.
 */
public class Match$$PackageHelper {
    public static boolean accessMatch$FG$viewed(Match match) {
        return match.viewed;
    }

    public static boolean accessMatch$FG$viewed_me(Match match) {
        return match.viewed_me;
    }

    /**
     * Returns the same User reference that the match holds in dm, not a copy, so changes made to
     * the returned object show through the match.
     */
    public static User accessMatch$FG$dm(Match match) {
        return match.dm;
    }

    public static boolean accessMatch$FG$passed_me(Match match) {
        return match.passed_me;
    }

    public static boolean accessMatch$FG$connected(Match match) {
        return match.connected;
    }

    public static Commons accessMatch$FG$commons(Match match) {
        return match.commons;
    }

    public static long accessMatch$FG$number(Match match) {
        return match.number;
    }

    public static boolean accessMatch$FG$dismissed_me(Match match) {
        return match.dismissed_me;
    }

    public static String accessMatch$FG$id(Match match) {
        return match.id;
    }

    public static User accessMatch$FG$user(Match match) {
        return match.user;
    }

    public static String accessMatch$FG$type(Match match) {
        return match.type;
    }

    /**
     * The array returned is the one the match stores, so writing into its slots changes the
     * match's suggestions. A null field comes back as null.
     */
    public static String[] accessMatch$FG$suggestions(Match match) {
        return match.suggestions;
    }

    public static boolean accessMatch$FG$passed(Match match) {
        return match.passed;
    }

    /**
     * heartbeat is an int on both sides, so the value passes through with no widening or
     * narrowing.
     */
    public static int accessMatch$FG$heartbeat(Match match) {
        return match.heartbeat;
    }

    public static String accessMatch$FG$message_vip(Match match) {
        return match.message_vip;
    }

    public static long accessMatch$FG$match_date(Match match) {
        return match.match_date;
    }

    public static boolean accessMatch$FG$dismissed(Match match) {
        return match.dismissed;
    }

    public static boolean accessMatch$FG$liked_me(Match match) {
        return match.liked_me;
    }

    /**
     * As with suggestions, the Message array is returned by reference and may be null.
     */
    public static Message[] accessMatch$FG$message(Match match) {
        return match.message;
    }

    public static long accessMatch$FG$viewed_me_at(Match match) {
        return match.viewed_me_at;
    }

    public static boolean accessMatch$FG$liked(Match match) {
        return match.liked;
    }

    /**
     * Returns the field with its String, String element types, as the field declares them.
     */
    public static HashMap<String, String> accessMatch$FG$intro(Match match) {
        return match.intro;
    }

    public static Give accessMatch$FG$give(Match match) {
        return match.give;
    }

    public static boolean accessMatch$FG$sorry(Match match) {
        return match.sorry;
    }

    /**
     * Setters assign the field directly with no validation or side effects. Unlike Match's own
     * setters, they are static and need the instance passed in.
     */
    public static void accessMatch$FS$viewed(Match match, boolean viewed) {
        match.viewed = viewed;
    }

    public static void accessMatch$FS$viewed_me(Match match, boolean viewed_me) {
        match.viewed_me = viewed_me;
    }

    public static void accessMatch$FS$dm(Match match, User dm) {
        match.dm = dm;
    }

    public static void accessMatch$FS$passed_me(Match match, boolean passed_me) {
        match.passed_me = passed_me;
    }

    public static void accessMatch$FS$connected(Match match, boolean connected) {
        match.connected = connected;
    }

    public static void accessMatch$FS$commons(Match match, Commons commons) {
        match.commons = commons;
    }

    /**
     * number is a long here as in Match, so values outside int range pass through unchanged.
     */
    public static void accessMatch$FS$number(Match match, long number) {
        match.number = number;
    }

    public static void accessMatch$FS$dismissed_me(Match match, boolean dismissed_me) {
        match.dismissed_me = dismissed_me;
    }

    public static void accessMatch$FS$id(Match match, String id) {
        match.id = id;
    }

    public static void accessMatch$FS$user(Match match, User user) {
        match.user = user;
    }

    public static void accessMatch$FS$type(Match match, String type) {
        match.type = type;
    }

    public static void accessMatch$FS$suggestions(Match match, String[] suggestions) {
        match.suggestions = suggestions;
    }

    public static void accessMatch$FS$passed(Match match, boolean passed) {
        match.passed = passed;
    }

    public static void accessMatch$FS$heartbeat(Match match, int heartbeat) {
        match.heartbeat = heartbeat;
    }

    public static void accessMatch$FS$message_vip(Match match, String message_vip) {
        match.message_vip = message_vip;
    }

    public static void accessMatch$FS$match_date(Match match, long match_date) {
        match.match_date = match_date;
    }

    public static void accessMatch$FS$dismissed(Match match, boolean dismissed) {
        match.dismissed = dismissed;
    }

    public static void accessMatch$FS$liked_me(Match match, boolean liked_me) {
        match.liked_me = liked_me;
    }

    /**
     * The caller's array is stored as is, so later writes into it by the caller also change the
     * match's messages.
     */
    public static void accessMatch$FS$message(Match match, Message[] message) {
        match.message = message;
    }

    public static void accessMatch$FS$viewed_me_at(Match match, long viewed_me_at) {
        match.viewed_me_at = viewed_me_at;
    }

    public static void accessMatch$FS$liked(Match match, boolean liked) {
        match.liked = liked;
    }

    /**
     * The map is stored as given, by reference, so later edits to the caller's map change the
     * match's intro.
     */
    public static void accessMatch$FS$intro(Match match, HashMap intro) {
        match.intro = intro;
    }

    public static void accessMatch$FS$give(Match match, Give give) {
        match.give = give;
    }

    public static void accessMatch$FS$sorry(Match match, boolean sorry) {
        match.sorry = sorry;
    }
}
