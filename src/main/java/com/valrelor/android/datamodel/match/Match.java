/*
 * Data holder for one match entry: an id, a User, a set of boolean state flags with timestamps and
 * counters, messages, suggestions and extra data. ORMLite persists it as a table, and it is passed
 * between Android components through Parceler. Fields are package-private, so Match$$Parcelable
 * and Match$$PackageHelper in the same package reach them directly, while other code uses the
 * getters and setters. The type string drives the isAnother, isLuckyDay and isDiscovered checks.
 * toParcel and fromParcel wrap and unwrap the object through Parcels.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcelable;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.valrelor.android.datamodel.Parceled;
import com.valrelor.android.datamodel.chat.Message;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import org.parceler.Parcel;
import org.parceler.Parcels;

@DatabaseTable
@Parcel
public class Match implements Parceled<Match>, Serializable {

    /**
     * ID, MATCH_DATE and NUMBER equal field names, which ORMLite uses as column names unless told
     * otherwise. Renaming those fields would leave these strings naming columns that no longer
     * exist.
     */
    public static final String ID = "id";
    public static final String MATCH_DATE = "match_date";

    public static final String NUMBER = "number";
    /**
     * MATCH_NUMBER holds the same string as NUMBER, so either one names the number column.
     */
    public static final String MATCH_NUMBER = "number";

    /**
     * This is the only public type value, and no method in this class tests for it. The other
     * three are private and are checked only through the is methods below.
     */
    public static final String TYPE_UPCOMING = "upcoming";

    /**
     * A fixed value, so adding or removing fields does not by itself change the serialized class
     * identity.
     */
    private static final long serialVersionUID = -2649427080456997582L;
    private static final String TYPE_DISCOVERED = "discovered";
    private static final String TYPE_LUCKY_DAY = "secondary";
    private static final String TYPE_ANOTHER = "another";

    /**
     * id is the primary key and is not generated by ORMLite here, so it must be set, and unique,
     * before a row is stored.
     */
    @DatabaseField(id = true)
    String id;

    /**
     * user is stored as a foreign key to the User table. foreignAutoRefresh makes ORMLite load the
     * full User when a Match is read.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    User user;

    /**
     * SERIALIZABLE fields such as commons are stored as Java-serialized bytes in a single column,
     * so their classes must implement Serializable.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    Commons commons;

    @DatabaseField
    long match_date;

    @DatabaseField
    boolean viewed;

    @DatabaseField
    boolean viewed_me;

    @DatabaseField
    long viewed_me_at;

    @DatabaseField
    boolean liked;

    @DatabaseField
    boolean liked_me;

    @DatabaseField
    boolean passed;

    @DatabaseField
    boolean passed_me;

    @DatabaseField
    boolean dismissed;

    @DatabaseField
    boolean dismissed_me;

    @DatabaseField
    boolean connected;

    @DatabaseField
    long number;

    @DatabaseField
    String message_vip;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    Give give;

    @DatabaseField
    int heartbeat;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    String[] suggestions;

    /**
     * The whole message array goes into one serialized column rather than a separate table.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    Message[] message;

    @DatabaseField
    String type;

    @DatabaseField
    boolean sorry;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    HashMap<String, String> intro;

    /**
     * dm is serialized into this row, unlike user, which is a foreign reference. A saved dm is
     * therefore a copy held in this row, separate from the User table.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    User dm;

    /**
     * Calling equals on the constant makes these checks return false when type is null instead of
     * throwing.
     */
    public boolean isAnother() {
        return TYPE_ANOTHER.equals(type);
    }

    public boolean isLuckyDay() {
        // True only when type matches the string in TYPE_LUCKY_DAY exactly, including case.
        return TYPE_LUCKY_DAY.equals(type);
    }

    public boolean isDiscovered() {
        return TYPE_DISCOVERED.equals(type);
    }

    /**
     * Reverses toParcel: Parcels.unwrap returns the Match held by the Parcelable wrapper.
     */
    public static Match fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    /**
     * No-argument constructor that ORMLite requires and that Match$$Parcelable calls when
     * rebuilding from a Parcel. All fields start at their defaults: null, false or 0.
     */
    public Match() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Commons getCommons() {
        return commons;
    }

    public void setCommons(Commons commons) {
        this.commons = commons;
    }

    public long getMatch_date() {
        return match_date;
    }

    public void setMatch_date(long match_date) {
        this.match_date = match_date;
    }

    public boolean isViewed() {
        return viewed;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }

    public boolean isViewed_me() {
        return viewed_me;
    }

    public void setViewed_me(boolean viewed_me) {
        this.viewed_me = viewed_me;
    }

    public long getViewed_me_at() {
        return viewed_me_at;
    }

    public void setViewed_me_at(long viewed_me_at) {
        this.viewed_me_at = viewed_me_at;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean isLiked_me() {
        return liked_me;
    }

    public void setLiked_me(boolean liked_me) {
        this.liked_me = liked_me;
    }

    public boolean isPassed() {
        return passed;
    }

    public void setPassed(boolean passed) {
        this.passed = passed;
    }

    public boolean isPassed_me() {
        return passed_me;
    }

    public void setPassed_me(boolean passed_me) {
        this.passed_me = passed_me;
    }

    public boolean isDismissed() {
        return dismissed;
    }

    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }

    public boolean isDismissed_me() {
        return dismissed_me;
    }

    public void setDismissed_me(boolean dismissed_me) {
        this.dismissed_me = dismissed_me;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public String getMessage_vip() {
        return message_vip;
    }

    public void setMessage_vip(String message_vip) {
        this.message_vip = message_vip;
    }

    public Give getGive() {
        return give;
    }

    public void setGive(Give give) {
        this.give = give;
    }

    public int getHeartbeat() {
        return heartbeat;
    }

    public void setHeartbeat(int heartbeat) {
        this.heartbeat = heartbeat;
    }

    /**
     * The array and map accessors hand over the stored reference itself, so callers share the
     * object with this match.
     */
    public String[] getSuggestions() {
        return suggestions;
    }

    public void setSuggestions(String[] suggestions) {
        this.suggestions = suggestions;
    }

    public Message[] getMessage() {
        return message;
    }

    public void setMessage(Message[] message) {
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSorry() {
        return sorry;
    }

    public void setSorry(boolean sorry) {
        this.sorry = sorry;
    }

    public HashMap<String, String> getIntro() {
        return intro;
    }

    public void setIntro(HashMap<String, String> intro) {
        this.intro = intro;
    }

    public User getDm() {
        return dm;
    }

    public void setDm(User dm) {
        this.dm = dm;
    }

    /**
     * Arrays.toString prints array contents, or "null" for a null array. user, dm, commons and
     * give print through their own toString, and null ones print as "null".
     */
    @Override
    public String toString() {
        return "Match{" +
                "id='" + id + '\'' +
                ", user=" + user +
                ", commons=" + commons +
                ", match_date=" + match_date +
                ", viewed=" + viewed +
                ", viewed_me=" + viewed_me +
                ", viewed_me_at=" + viewed_me_at +
                ", liked=" + liked +
                ", liked_me=" + liked_me +
                ", passed=" + passed +
                ", passed_me=" + passed_me +
                ", dismissed=" + dismissed +
                ", dismissed_me=" + dismissed_me +
                ", connected=" + connected +
                ", number=" + number +
                ", message_vip='" + message_vip + '\'' +
                ", give=" + give +
                ", heartbeat=" + heartbeat +
                ", suggestions=" + Arrays.toString(suggestions) +
                ", message=" + Arrays.toString(message) +
                ", type='" + type + '\'' +
                ", sorry=" + sorry +
                ", intro=" + intro +
                ", dm=" + dm +
                '}';
    }

    /**
     * Parcels.wrap returns a Match$$Parcelable around this instance, which keeps the reference
     * without copying. fromParcel recovers it.
     */
    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
