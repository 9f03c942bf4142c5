/*
 * Plain model of one chat message that three mechanisms fill and read. OrmLite maps the annotated
 * fields to table columns, Message$$Parcelable reads and writes the package-private fields in
 * place, and Message$$JsonObjectMapper goes through the getters and setters. toParcel and
 * fromParcel wrap and unwrap it through Parcels, which ends in Message$$Parcelable. All three need
 * the no-argument constructor.
 */
package com.valrelor.android.models.chat;

import android.os.Parcelable;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.valrelor.android.models.Parceled;
import org.parceler.Parcel;
import org.parceler.Parcels;
import java.io.Serializable;
import java.util.HashMap;

/**
 * One chat message. Stored by OrmLite (found by match_id, client_id and sender_id; internalId is the
 * local row id), passed between screens via Parceler. created_at is in seconds; status 2 means sent,
 * 3 and 4 are failures.
 */
@Parcel
@DatabaseTable
public class Message implements Parceled<Message>, Serializable {

    /**
     * MessageUpdatedPushInfo holds a whole Message, so changing this value stops messages
     * serialized earlier inside such pushes from being read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * OrmLite assigns this value on insert, so a Message not yet stored keeps 0 here. id below
     * comes from the JSON id key and is a separate value.
     */
    @DatabaseField(generatedId = true)
    long internalId;
    @DatabaseField
    long id;
    @DatabaseField
    long number;
    @DatabaseField
    String client_id;
    @DatabaseField
    String match_id;
    @DatabaseField
    String sender_id;
    @DatabaseField
    String receiver_id;
    @DatabaseField
    String from;
    @DatabaseField
    String message;
    @DatabaseField
    String media_file;
    @DatabaseField
    String image_url;
    /**
     * A column and a Parcel field but never part of the JSON form, so a Message parsed from JSON
     * has it null.
     */
    @DatabaseField
    String tempPictureUri;
    @DatabaseField
    int type;
    @DatabaseField
    int status;
    @DatabaseField
    long created_at;
    @DatabaseField
    boolean read;
    boolean typing;
    /**
     * OrmLite stores info and extras as serialized bytes, so a PushInfo subtype changed
     * incompatibly, or given a new serialVersionUID, can no longer be read from existing rows.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    PushInfo info;
    /**
     * Declared as HashMap: Message$$Parcelable casts the deserialized value to HashMap, and the
     * JSON mapper always builds one.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    HashMap<String, Integer> extras;

    /**
     * OrmLite, Message$$Parcelable.read and the JSON mapper all create instances with this
     * constructor before setting fields.
     */
    public Message() {
    }


    public static Message fromParcel(Parcelable parcelable) {
        // The Parcelable must wrap a Message, as toParcel produces. Anything else fails at the
        // cast to the Message return type.
        return Parcels.unwrap(parcelable);
    }

    @Override
    public Parcelable toParcel() {
        // When the system parcels the returned object, its fields are written by
        // Message$$Parcelable.write.
        return Parcels.wrap(this);
    }

    public long getInternalId() {
        return internalId;
    }

    public void setInternalId(long internalId) {
        this.internalId = internalId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public String getSender_id() {
        return sender_id;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public String getReceiver_id() {
        return receiver_id;
    }

    public void setReceiver_id(String receiver_id) {
        this.receiver_id = receiver_id;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMedia_file() {
        return media_file;
    }

    public void setMedia_file(String media_file) {
        this.media_file = media_file;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getTempPictureUri() {
        return tempPictureUri;
    }

    public void setTempPictureUri(String tempPictureUri) {
        this.tempPictureUri = tempPictureUri;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isTyping() {
        return typing;
    }

    public void setTyping(boolean typing) {
        this.typing = typing;
    }

    public PushInfo getInfo() {
        return info;
    }

    public void setInfo(PushInfo info) {
        this.info = info;
    }

    public HashMap<String, Integer> getExtras() {
        return extras;
    }

    public void setExtras(HashMap<String, Integer> extras) {
        this.extras = extras;
    }


    @Override
    public String toString() {
        return "Message{internalId=" + internalId +
                ", id=" + id +
                ", number=" + number +
                ", client_id=" + client_id +
                ", match_id=" + match_id +
                ", sender_id=" + sender_id +
                ", receiver_id=" + receiver_id +
                ", from=" + from +
                ", message=" + message +
                ", media_file=" + media_file +
                ", image_url=" + image_url +
                ", tempPictureUri=" + tempPictureUri +
                ", type=" + type +
                ", status=" + status +
                ", created_at=" + created_at +
                ", read=" + read +
                ", typing=" + typing +
                ", info=" + info +
                ", extras=" + extras +
                '}';
    }
}
