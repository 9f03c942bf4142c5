/*
 * Holds one chat message as a plain field bag used three ways. ORMLite maps the @DatabaseField
 * fields to table columns, and Parceler wraps the object for Android parcels through toParcel and
 * fromParcel. Java serialization can also write it as a whole. The fields are package-private, so
 * Message$$Parcelable and Message$$PackageHelper in the same package read and write them directly.
 * The getters and setters only read and assign, with no validation, defaults or copying. websocket
 * and typing are not marked transient, so they still travel through parcels and Java
 * serialization.
 */
package com.valrelor.android.datamodel.chat;

import android.os.Parcelable;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.valrelor.android.datamodel.Parceled;

import java.io.Serializable;

import org.parceler.Parcel;
import org.parceler.Parcels;

/**
 * One chat message of the old chat. Stored by ORMLite (no id column: rows are found by match_id, client_id
 * and sender_id; typing and websocket are transient state) and passed between screens by Parceler.
 */
@DatabaseTable
@Parcel
public class Message implements Parceled<Message>, Serializable {

    /**
     * Fixed, so serialized Messages stay readable across changes to the class. Changing it makes
     * earlier serialized copies fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    @DatabaseField
    boolean read;
    @DatabaseField
    String receiver_id;
    @DatabaseField
    String image_url;
    @DatabaseField
    String match_id;
    @DatabaseField
    long created_at;
    @DatabaseField
    String tempPictureUri;
    @DatabaseField
    String message;
    @DatabaseField
    int type;
    @DatabaseField
    String client_id;
    @DatabaseField
    String sender_id;
    @DatabaseField
    String media_file;
    @DatabaseField
    long internalId;
    @DatabaseField
    long number;
    @DatabaseField
    boolean show_read;
    boolean websocket;
    boolean typing;
    @DatabaseField
    long read_at;
    @DatabaseField
    String from;
    @DatabaseField
    String id;
    @DatabaseField
    int status;
    /**
     * DataType.SERIALIZABLE stores the PushInfo as serialized bytes in one column. PushInfo
     * therefore has to implement Serializable, and changes to it can break reading stored rows.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    PushInfo info;

    /**
     * ORMLite and the Parcelable reader both create instances through this constructor, so it must
     * keep taking no arguments. Fields start at false, 0 or null.
     */
    public Message() {
    }

    /**
     * Parcels.unwrap returns the Message held by a wrapper such as one made by toParcel. The
     * result type is inferred as Message, so passing a wrapper of another class fails with
     * ClassCastException here.
     */
    public static Message fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getReceiver_id() {
        return receiver_id;
    }

    public void setReceiver_id(String receiver_id) {
        this.receiver_id = receiver_id;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public String getTempPictureUri() {
        return tempPictureUri;
    }

    public void setTempPictureUri(String tempPictureUri) {
        this.tempPictureUri = tempPictureUri;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getSender_id() {
        return sender_id;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public String getMedia_file() {
        return media_file;
    }

    public void setMedia_file(String media_file) {
        this.media_file = media_file;
    }

    public long getInternalId() {
        return internalId;
    }

    public void setInternalId(long internalId) {
        this.internalId = internalId;
    }

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public boolean isShow_read() {
        return show_read;
    }

    public void setShow_read(boolean show_read) {
        this.show_read = show_read;
    }

    public boolean isWebsocket() {
        return websocket;
    }

    public void setWebsocket(boolean websocket) {
        this.websocket = websocket;
    }

    public boolean isTyping() {
        return typing;
    }

    public void setTyping(boolean typing) {
        this.typing = typing;
    }

    public long getRead_at() {
        return read_at;
    }

    public void setRead_at(long read_at) {
        this.read_at = read_at;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * status and type are raw ints, and their setters accept any value.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the held PushInfo itself, not a copy.
     */
    public PushInfo getInfo() {
        return info;
    }

    public void setInfo(PushInfo info) {
        this.info = info;
    }

    @Override
    public String toString() {
        // Strings are quoted and nulls print inside the quotes, so a new Message prints as
        // Message{read=false, receiver_id='null', image_url='null', ... info=null}. The output
        // includes the message text.
        return "Message{" +
                "read=" + read +
                ", receiver_id='" + receiver_id + '\'' +
                ", image_url='" + image_url + '\'' +
                ", match_id='" + match_id + '\'' +
                ", created_at=" + created_at +
                ", tempPictureUri='" + tempPictureUri + '\'' +
                ", message='" + message + '\'' +
                ", type=" + type +
                ", client_id='" + client_id + '\'' +
                ", sender_id='" + sender_id + '\'' +
                ", media_file='" + media_file + '\'' +
                ", internalId=" + internalId +
                ", number=" + number +
                ", show_read=" + show_read +
                ", websocket=" + websocket +
                ", typing=" + typing +
                ", read_at=" + read_at +
                ", from='" + from + '\'' +
                ", id='" + id + '\'' +
                ", status=" + status +
                ", info=" + info +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        // Parcels.wrap uses the Parcelable wrapper for this class, Message$$Parcelable, and
        // fromParcel reverses it.
        return Parcels.wrap(this);
    }
}
