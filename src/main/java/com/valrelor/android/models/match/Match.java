/*
 * Models one match record and carries it through three channels: ORMLite persists it as a table
 * row keyed by id, Parceler moves it between Android components through toParcel and fromParcel,
 * and Java serialization covers the object as a whole. Most members are plain accessors; the few
 * with logic classify the type string and read the first message. equals and hashCode take every
 * field into account, comparing arrays by content.
 */
package com.valrelor.android.models.match;

import android.os.Parcelable;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.valrelor.android.models.Parceled;
import com.valrelor.android.models.chat.Message;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
@DatabaseTable
public class Match implements Parceled<Match>, Serializable {

    /**
     * Values of type checked by isLuckyDay, isAnother and isDiscovered; each comparison starts
     * from the constant, so a null type yields false for all three.
     */
    private static final String TYPE_LUCKY_DAY = "secondary";
    private static final String TYPE_ANOTHER = "another";
    private static final String TYPE_DISCOVERED = "discovered";

    /**
     * Kept fixed so that Match objects serialized earlier still deserialize; changing it makes
     * them unreadable.
     */
    private static final long serialVersionUID = -2649427080456997582L;

    /**
     * These strings equal the column names ORMLite derives from the fields id, account_deleted and
     * allowed_to_review, so they can name those columns in queries against this table.
     */
    public static final String ID = "id";
    public static final String MATCH_DELETED = "account_deleted";
    public static final String MATCH_ALLOWED_TO_REVIEW = "allowed_to_review";


    /**
     * Primary key of the row, so it must be unique across stored matches.
     */
    @DatabaseField(id = true)
    String id;

    /**
     * Stored as a foreign key to the User table and loaded again automatically when a match is
     * queried; dm below has the same type but is kept inside this row as a serialized blob.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    User user;

    /**
     * SERIALIZABLE columns store the value as a Java-serialized blob, so the value's type must
     * implement Serializable.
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
    long liked_me_at;

    @DatabaseField
    boolean passed;
    @DatabaseField
    boolean passed_me;
    @DatabaseField
    long passed_me_at;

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

    /**
     * Kept as a serialized blob like commons, as are message, intro and dm below.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    String[] suggestions;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    Message[] message;

    @DatabaseField
    String type;

    @DatabaseField
    boolean sorry;

    /**
     * Both the JSON mapper and the Parcelable helper build a HashMap for this field, and setIntro
     * takes that concrete type.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    HashMap<String, String> intro;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    User dm;

    @DatabaseField
    boolean blocked_me = false;
    @DatabaseField
    boolean blocked = false;

    @DatabaseField
    boolean account_disabled = false;

    @DatabaseField
    boolean account_deleted = false;

    @DatabaseField
    boolean allowed_to_review = false;


    /**
     *
     * @return the Parcelable wrapper for the class
     */
    @Override
    public Parcelable toParcel() {
        // Parcels.wrap picks the generated Match$$Parcelable for this class, whose constructor
        // keeps this very instance.
        return Parcels.wrap(this);
    }

    public static Match fromParcel(Parcelable parcel){
        return Parcels.unwrap(parcel);
    }

    public boolean isAnother() {
        return TYPE_ANOTHER.equals(type);
    }

    public boolean isLuckyDay() {
        return TYPE_LUCKY_DAY.equals(type);
    }

    public boolean isDiscovered() {
        return TYPE_DISCOVERED.equals(type);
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

    public long getLiked_me_at() {
        return liked_me_at;
    }

    public void setLiked_me_at(long liked_me_at) {
        this.liked_me_at = liked_me_at;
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

    public long getPassed_me_at() {
        return passed_me_at;
    }

    public void setPassed_me_at(long passed_me_at) {
        this.passed_me_at = passed_me_at;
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

    public boolean isBlocked_me() {
        return blocked_me;
    }

    public void setBlocked_me(boolean blocked_me) {
        this.blocked_me = blocked_me;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public boolean isAccount_disabled() {
        return account_disabled;
    }

    public void setAccount_disabled(boolean account_disabled) {
        this.account_disabled = account_disabled;
    }

    public boolean isAccount_deleted() {
        return account_deleted;
    }

    public void setAccount_deleted(boolean account_deleted) {
        this.account_deleted = account_deleted;
    }

    public boolean isAllowed_to_review() {
        return allowed_to_review;
    }

    public void setAllowed_to_review(boolean allowed_to_review) {
        this.allowed_to_review = allowed_to_review;
    }
    /**
     * Has the same precondition as getFirstMessage, since it reads element 0.
     */
    public String getFirstMessageText() {
        return getFirstMessage().getMessage();
    }

    /**
     * Precondition: message must be non-null and non-empty, otherwise this throws a
     * NullPointerException or an ArrayIndexOutOfBoundsException; the JSON mapper sets message to
     * null when the field is not an array.
     */
    public Message getFirstMessage() {
        return message[0];
    }

    /**
     * Also needs the first message's text to be non-null, since equals is called on it; the result
     * is a boxed boolean and is never null.
     */
    public Boolean isMessageCharm() {
        return getFirstMessageText().equals("charm");
    }

    /**
     * Arrays go through Arrays.toString so their elements appear instead of an identity hash, and
     * nested objects print through their own toString.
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
                ", liked_me_at=" + liked_me_at +
                ", passed=" + passed +
                ", passed_me=" + passed_me +
                ", passed_me_at=" + passed_me_at +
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
                ", blocked_me=" + blocked_me +
                ", blocked=" + blocked +
                ", account_disabled=" + account_disabled +
                ", account_deleted=" + account_deleted +
                ", allowed_to_review=" + allowed_to_review +
                '}';
    }

    /**
     * Compares primitive fields first, then references with null-safe checks; arrays use
     * Arrays.equals, so element order and content must match while the array instances may differ.
     * Using getClass() rather than instanceof means an instance of a subclass never equals a plain
     * Match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Match match = (Match) o;

        if (match_date != match.match_date) return false;
        if (viewed != match.viewed) return false;
        if (viewed_me != match.viewed_me) return false;
        if (viewed_me_at != match.viewed_me_at) return false;
        if (liked != match.liked) return false;
        if (liked_me != match.liked_me) return false;
        if (liked_me_at != match.liked_me_at) return false;
        if (passed != match.passed) return false;
        if (passed_me != match.passed_me) return false;
        if (passed_me_at != match.passed_me_at) return false;
        if (dismissed != match.dismissed) return false;
        if (dismissed_me != match.dismissed_me) return false;
        if (connected != match.connected) return false;
        if (number != match.number) return false;
        if (heartbeat != match.heartbeat) return false;
        if (sorry != match.sorry) return false;
        if (blocked_me != match.blocked_me) return false;
        if (blocked != match.blocked) return false;
        if (account_disabled != match.account_disabled) return false;
        if (account_deleted != match.account_deleted) return false;
        if (allowed_to_review != match.allowed_to_review) return false;
        if (id != null ? !id.equals(match.id) : match.id != null) return false;
        if (user != null ? !user.equals(match.user) : match.user != null) return false;
        if (commons != null ? !commons.equals(match.commons) : match.commons != null) return false;
        if (message_vip != null ? !message_vip.equals(match.message_vip) : match.message_vip != null)
            return false;
        if (give != null ? !give.equals(match.give) : match.give != null) return false;
        if (!Arrays.equals(suggestions, match.suggestions)) return false;
        if (!Arrays.equals(message, match.message)) return false;
        if (type != null ? !type.equals(match.type) : match.type != null) return false;
        if (intro != null ? !intro.equals(match.intro) : match.intro != null) return false;
        return dm != null ? dm.equals(match.dm) : match.dm == null;

    }

    /**
     * Combines the same fields that equals checks, multiplying by 31 before adding each field's
     * hash, so equal matches hash equally. Since every field takes part, a Match changed after
     * being put in a HashSet or used as a HashMap key is no longer found there.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (user != null ? user.hashCode() : 0);
        result = 31 * result + (commons != null ? commons.hashCode() : 0);
        // Longs are folded to an int by XOR of their high and low halves: for match_date
        // 0x100000002 the high half 1 XORed in gives 0x100000003, which casts to 3.
        result = 31 * result + (int) (match_date ^ (match_date >>> 32));
        // Each boolean adds 1 or 0.
        result = 31 * result + (viewed ? 1 : 0);
        result = 31 * result + (viewed_me ? 1 : 0);
        result = 31 * result + (int) (viewed_me_at ^ (viewed_me_at >>> 32));
        result = 31 * result + (liked ? 1 : 0);
        result = 31 * result + (liked_me ? 1 : 0);
        result = 31 * result + (int) (liked_me_at ^ (liked_me_at >>> 32));
        result = 31 * result + (passed ? 1 : 0);
        result = 31 * result + (passed_me ? 1 : 0);
        result = 31 * result + (int) (passed_me_at ^ (passed_me_at >>> 32));
        result = 31 * result + (dismissed ? 1 : 0);
        result = 31 * result + (dismissed_me ? 1 : 0);
        result = 31 * result + (connected ? 1 : 0);
        result = 31 * result + (int) (number ^ (number >>> 32));
        result = 31 * result + (message_vip != null ? message_vip.hashCode() : 0);
        result = 31 * result + (give != null ? give.hashCode() : 0);
        result = 31 * result + heartbeat;
        // Arrays.hashCode hashes by content, which matches Arrays.equals in equals.
        result = 31 * result + Arrays.hashCode(suggestions);
        result = 31 * result + Arrays.hashCode(message);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (sorry ? 1 : 0);
        result = 31 * result + (intro != null ? intro.hashCode() : 0);
        result = 31 * result + (dm != null ? dm.hashCode() : 0);
        result = 31 * result + (blocked_me ? 1 : 0);
        result = 31 * result + (blocked ? 1 : 0);
        result = 31 * result + (account_disabled ? 1 : 0);
        result = 31 * result + (account_deleted ? 1 : 0);
        result = 31 * result + (allowed_to_review ? 1 : 0);
        return result;
    }
}
