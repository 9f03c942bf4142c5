/*
 * Holds one chat's message list together with its user, base and pictures URLs, chat key and
 * keyboard status, and can be passed between Android components as a Parcelable. toParcel and
 * fromParcel use Parceler's Parcels helpers, which go through MessagesList$$Parcelable. That class
 * reads and writes the fields directly, which is why they are package-private. The JSON mapper
 * goes through the getters and setters instead, and equals and hashCode compare all six fields by
 * value.
 */
package com.valrelor.android.models.chat;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;
import com.valrelor.android.models.match.User;

import java.io.Serializable;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class MessagesList implements Parceled<MessagesList>, Serializable {

	/**
	 * Serialization ID.
	 */
	private static final long serialVersionUID = 3163162910936828957L;

	/**
	 * Reverses toParcel by unwrapping a Parcelable made by Parcels.wrap back into its
	 * MessagesList; the type comes from the declared return type.
	 */
	public static MessagesList fromParcel( Parcelable parcelable ) {return Parcels.unwrap( parcelable );}

	User user;
	/**
	 * May be null, and both the JSON and the parcel forms keep that distinct from an empty list.
	 */
	List<Message> messages;
	String base_url;
	String chat_key;
	String keyboard_status;
	String chat_pictures_url;

	public User getUser() {
		return user;
	}

	public void setUser( User user ) {
		this.user = user;
	}

	public List<Message> getMessages() {
		return messages;
	}

	/**
	 * Stores the given list reference itself, so later changes the caller makes to that list show
	 * up here.
	 */
	public void setMessages( List<Message> messages ) {
		this.messages = messages;
	}

	public String getBase_url() {
		return base_url;
	}

	public void setBase_url( String base_url ) {
		this.base_url = base_url;
	}

	public String getChat_key() {
		return chat_key;
	}

	public void setChat_key( String chat_key ) {
		this.chat_key = chat_key;
	}

	public String getChat_pictures_url() {
		return chat_pictures_url;
	}

	public void setChat_pictures_url( String chat_pictures_url ) {
		this.chat_pictures_url = chat_pictures_url;
	}

	public String getKeyboard_status() {
		return keyboard_status;
	}

	public void setKeyboard_status( String keyboard_status ) {
		this.keyboard_status = keyboard_status;
	}

	/**
	 * Prints every field, so messages and user appear through their own toString.
	 */
	@Override
	public String toString() {
		return "MessagesList{" +
				"user=" + user +
				", messages=" + messages +
				", base_url='" + base_url + '\'' +
				", chat_key='" + chat_key + '\'' +
				", keyboard_status='" + keyboard_status + '\'' +
				", chat_pictures_url='" + chat_pictures_url + '\'' +
				'}';
	}

	@Override
	public Parcelable toParcel() {
		// Parcels.wrap picks the MessagesList$$Parcelable wrapper, whose constructor keeps this
		// same instance rather than a copy.
		return Parcels.wrap( this );
	}

	@Override
	public boolean equals( Object obj ) {
		if (this == obj) {
			return true;
		}
		// Comparing getClass rather than using instanceof means a subclass instance never equals a
		// plain MessagesList, which keeps equals symmetric.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		//noinspection SimplifiableIfStatement,RedundantIfStatement
		MessagesList that = (MessagesList) obj;
		if (this.getUser() != null ? !this.getUser().equals( that.getUser() ) : that.getUser() != null) {
			return false;
		}
		// Lists compare element by element in order, so the same messages in a different order are
		// unequal.
		if (this.getMessages() != null ? !this.getMessages().equals( that.getMessages() ) : that.getMessages() != null) {
			return false;
		}
		if (this.getBase_url() != null ? !this.getBase_url().equals( that.getBase_url() ) : that.getBase_url() != null) {
			return false;
		}
		if (this.getChat_key() != null ? !this.getChat_key().equals( that.getChat_key() ) : that.getChat_key() != null) {
			return false;
		}
		if (this.getKeyboard_status() != null ? !this.getKeyboard_status().equals( that.getKeyboard_status() ) : that.getKeyboard_status() != null) {
			return false;
		}
		if (this.getChat_pictures_url() != null ? !this.getChat_pictures_url().equals( that.getChat_pictures_url() ) : that.getChat_pictures_url() != null) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Fields are combined in the same order as equals, and each null adds 0; with only
		// chat_key set to "a" (hash 97), the result is 97·31² = 93217.
		int result = this.getUser() != null ? this.getUser().hashCode() : 0;
		result = 31 * result + (this.getMessages() != null ? this.getMessages().hashCode() : 0);
		result = 31 * result + (this.getBase_url() != null ? this.getBase_url().hashCode() : 0);
		result = 31 * result + (this.getChat_key() != null ? this.getChat_key().hashCode() : 0);
		result = 31 * result + (this.getKeyboard_status() != null ? this.getKeyboard_status().hashCode() : 0);
		result = 31 * result + (this.getChat_pictures_url() != null ? this.getChat_pictures_url().hashCode() : 0);
		return result;
	}
}
