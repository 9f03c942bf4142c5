/*
 * Flattens a MessagesList into an Android Parcel and rebuilds it, serving the Parceler library's
 * Parcels.wrap and unwrap. write and read must visit the fields in exactly the same order:
 * chat_pictures_url, keyboard_status, base_url, the message count and messages, chat_key, then
 * user. Both take an IdentityCollection shared with the Message and User writers and readers. An
 * object met twice in one parcel is therefore written once and referred to later by its identity
 * number.
 */
package com.valrelor.android.models.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrelor.android.models.match.User$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MessagesList$$Parcelable implements Parcelable, ParcelWrapper<MessagesList> {

	private MessagesList messagesList;

	public MessagesList$$Parcelable( MessagesList messagesList ) {
		this.messagesList = messagesList;
	}

	@Override
	public void writeToParcel( Parcel parcel, int flags ) {
		// Each top-level write starts a fresh identity table, so identity numbers only mean
		// something within one parcel.
		write( messagesList, parcel, flags, new IdentityCollection() );
	}

	public static void write( MessagesList messagesList, Parcel parcel, int flags, IdentityCollection identityCollection ) {
		// -1 means this instance has not yet been written into this parcel; otherwise only its
		// identity number is written and all fields are skipped.
		int identity = identityCollection.getKey( messagesList );
		if (identity != -1) {
			parcel.writeInt( identity );
		} else {
			parcel.writeInt( identityCollection.put( messagesList ) );
			parcel.writeString( messagesList.chat_pictures_url );
			parcel.writeString( messagesList.keyboard_status );
			parcel.writeString( messagesList.base_url );
			if (messagesList.messages == null) {
				// -1 marks a null list so that read can tell it apart from an empty one, whose
				// count is 0.
				parcel.writeInt( -1 );
			} else {
				parcel.writeInt( messagesList.messages.size() );
				for (Message message : messagesList.messages) {
					Message$$Parcelable.write( message, parcel, flags, identityCollection );
				}
			}
			parcel.writeString( messagesList.chat_key );
			User$$Parcelable.write( messagesList.user, parcel, flags, identityCollection );
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public MessagesList getParcel() {
		return messagesList;
	}

	/**
	 * Android calls CREATOR to rebuild the wrapper; each rebuild starts with an empty identity
	 * table, mirroring writeToParcel.
	 */
	public static final Creator<MessagesList$$Parcelable> CREATOR = new Creator<MessagesList$$Parcelable>() {
		@Override
		public MessagesList$$Parcelable createFromParcel( Parcel parcel ) {
			return new MessagesList$$Parcelable( read( parcel, new IdentityCollection() ) );
		}

		@Override
		public MessagesList$$Parcelable[] newArray( int size ) {
			return new MessagesList$$Parcelable[ size ];
		}
	};

	public static MessagesList read( Parcel parcel, IdentityCollection identityCollection ) {
		int identity = parcel.readInt();
		// An identity already seen in this parcel refers back to an instance built earlier, which
		// is returned instead of reading any fields.
		if (identityCollection.containsKey( identity )) {
			// A reserved but not yet filled identity means the instance is still being built
			// further up the call stack, so read throws rather than return a half-built object.
			if (identityCollection.isReserved( identity )) {
				throw new ParcelerRuntimeException( "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory." );
			}
			return (MessagesList) identityCollection.get( identity );
		} else {
			int key = identityCollection.reserve();
			MessagesList messagesList = new MessagesList();
			// The new instance is registered before its fields are read, so a message or user that
			// points back to it resolves to this same object.
			identityCollection.put( key, messagesList );
			messagesList.chat_pictures_url = parcel.readString();
			messagesList.keyboard_status = parcel.readString();
			messagesList.base_url = parcel.readString();
			int size = parcel.readInt();
			ArrayList<Message> messages = size < 0 ? null : new ArrayList<Message>( size );
			if (messages == null) {
				messagesList.messages = null;
			} else {
				for (int i = 0; i < size; i++) {
					messages.add( Message$$Parcelable.read( parcel, identityCollection ) );
				}
				messagesList.messages = messages;
			}
			messagesList.chat_key = parcel.readString();
			messagesList.user = User$$Parcelable.read( parcel, identityCollection );
			// Registering under the identity read from the parcel lets later references to that
			// number return this instance.
			identityCollection.put( identity, messagesList );
			return messagesList;
		}
	}
}
