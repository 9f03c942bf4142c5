/*
 * Represents a link between two users, stored as a row in an ORMLite table and convertible to a
 * Parcelable through Parceler. Scalar fields map to their own columns, while user, dm and
 * condition are each stored as a serialized blob in a single column. The fields are
 * package-private, so Connection$$Parcelable in the same package reads and assigns them directly.
 * toParcel and fromParcel are the paired entry points that wrap and unwrap an instance.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcelable;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.valrelor.android.datamodel.Parceled;

import org.parceler.Parcel;
import org.parceler.Parcels;

@DatabaseTable
@Parcel
public class Connection implements Parceled<Connection> {

    /**
     * Column names for queries. Each matches the field of the same name, which ORMLite uses as the
     * default column name.
     */
    public static final String ID = "id";
    public static final String READ = "read";
    public static final String MESSAGE_SENT_AT = "message_sent_at";
    public static final String MATCH_ID = "match_id";
    public static final String TYPE = "type";

    /**
     * id is the table's primary key.
     */
    @DatabaseField(id = true)
    String id;

    /**
     * Stored with Java serialization in one column, so the nested User fields cannot be queried
     * individually.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    User user;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    User dm;

    @DatabaseField
    boolean can_talk;

    @DatabaseField
    long last_message_id;

    @DatabaseField
    String last_message;

    @DatabaseField
    long message_sent_at;

    @DatabaseField
    boolean read;

    @DatabaseField
    String match_id;

    @DatabaseField
    String receiver_id;

    @DatabaseField
    String sender_id;

    /**
     * Defaults to CONNECTION, so a freshly constructed instance reports isConnectionType true
     * until type is set.
     */
    @DatabaseField
    ConnectionType type = ConnectionType.CONNECTION;

    @DatabaseField
    boolean free;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    ChatRequestConditions condition;

    /**
     * Boxed so that a missing expiry can be null; the parcel wrapper writes a -1 marker in that
     * case.
     */
    @DatabaseField
    Long expires;

    /**
     * Unwraps a Parcelable produced by toParcel back into the Connection it holds.
     */
    public static Connection fromParcel(Parcelable parcel) {
        return Parcels.unwrap(parcel);
    }

    /**
     * The four kinds a Connection can take. The value is persisted by ORMLite and carried in the
     * parcel through Java serialization.
     */
    public enum ConnectionType {
        CONNECTION, CHAT_REQUEST, LIKE_MESSAGE, MATCHMAKER
    }

    /**
     * Each is*Type test calls equals on the constant, so a null type makes all four return false
     * instead of throwing.
     */
    public boolean isMatchmakerType() {
        return ConnectionType.MATCHMAKER.equals(type);
    }

    public boolean isChatRequestType() {
        return ConnectionType.CHAT_REQUEST.equals(type);
    }

    public boolean isLikeType() {
        return ConnectionType.LIKE_MESSAGE.equals(type);
    }

    public boolean isConnectionType() {
        return ConnectionType.CONNECTION.equals(type);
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

    public User getDm() {
        return dm;
    }

    public void setDm(User dm) {
        this.dm = dm;
    }

    public boolean isCan_talk() {
        return can_talk;
    }

    public void setCan_talk(boolean can_talk) {
        this.can_talk = can_talk;
    }

    public long getLast_message_id() {
        return last_message_id;
    }

    public void setLast_message_id(long last_message_id) {
        this.last_message_id = last_message_id;
    }

    public String getLast_message() {
        return last_message;
    }

    public void setLast_message(String last_message) {
        this.last_message = last_message;
    }

    public long getMessage_sent_at() {
        return message_sent_at;
    }

    public void setMessage_sent_at(long message_sent_at) {
        this.message_sent_at = message_sent_at;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public String getReceiver_id() {
        return receiver_id;
    }

    public void setReceiver_id(String receiver_id) {
        this.receiver_id = receiver_id;
    }

    public String getSender_id() {
        return sender_id;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public ConnectionType getType() {
        return type;
    }

    public void setType(ConnectionType type) {
        this.type = type;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public ChatRequestConditions getCondition() {
        return condition;
    }

    public void setCondition(ChatRequestConditions condition) {
        this.condition = condition;
    }

    public Long getExpires() {
        return expires;
    }

    public void setExpires(Long expires) {
        this.expires = expires;
    }

    @Override
    public String toString() {
        return "Connection{" +
                "id='" + id + '\'' +
                ", user=" + user +
                ", dm=" + dm +
                ", can_talk=" + can_talk +
                ", last_message_id=" + last_message_id +
                ", last_message='" + last_message + '\'' +
                ", message_sent_at=" + message_sent_at +
                ", read=" + read +
                ", match_id='" + match_id + '\'' +
                ", receiver_id='" + receiver_id + '\'' +
                ", sender_id='" + sender_id + '\'' +
                ", type=" + type +
                ", free=" + free +
                ", chatRequestCondition=" + condition +
                ", expires=" + expires +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
