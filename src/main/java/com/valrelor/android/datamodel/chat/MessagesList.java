/*
 * Holds one chat's messages together with a User and four strings, and converts to and from a
 * Parcelable wrapper through Parceler. toParcel wraps the object for an Android Parcel and
 * fromParcel unwraps such a wrapper; the class is also Serializable.
 */
package com.valrelor.android.datamodel.chat;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;
import com.valrelor.android.datamodel.match.User;

import java.io.Serializable;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class MessagesList implements Parceled<MessagesList>, Serializable {

    private static final long serialVersionUID = 3163162910936828957L;

    /**
     * These fields are package-private because MessagesList$$Parcelable, in the same package,
     * reads and assigns them directly; making them private would break that class.
     */
    User user;
    List<Message> messages;
    String base_url;
    String chat_key;
    String keyboard_status;
    String chat_pictures_url;

    /**
     * Returns the MessagesList held by a wrapper, such as one from toParcel or one received
     * through a Parcel.
     */
    public static MessagesList fromParcel(Parcelable parcel) {
        return Parcels.unwrap(parcel);
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    public String getBase_url() {
        return base_url;
    }

    public void setBase_url(String base_url) {
        this.base_url = base_url;
    }

    public String getChat_key() {
        return chat_key;
    }

    public void setChat_key(String chat_key) {
        this.chat_key = chat_key;
    }

    public String getChat_pictures_url() {
        return chat_pictures_url;
    }

    public void setChat_pictures_url(String chat_pictures_url) {
        this.chat_pictures_url = chat_pictures_url;
    }

    public String getKeyboard_status() {
        return keyboard_status;
    }

    public void setKeyboard_status(String keyboard_status) {
        this.keyboard_status = keyboard_status;
    }


    @Override public String toString() {
        return "MessagesList{" +
                "user=" + user +
                ", messages=" + messages +
                ", base_url='" + base_url + '\'' +
                ", chat_key='" + chat_key + '\'' +
                ", keyboard_status='" + keyboard_status + '\'' +
                ", chat_pictures_url='" + chat_pictures_url + '\'' +
                '}';
    }

    /**
     * Wraps this object so it can be written to a Parcel; fromParcel reverses the wrapping.
     */
    @Override public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
