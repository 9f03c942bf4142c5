/*
 * Wraps ChatRequestConditions as an Android Parcelable using Parceler's identity tracking. write
 * records the instance in an IdentityCollection and, on its first appearance only, follows the
 * identity int with age_delta and then location_delta. read mirrors that order and reuses an
 * already built instance when an identity repeats. CREATOR starts each parcel with a new
 * collection.
 */
package com.valrelor.android.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ChatRequestConditions$$Parcelable
    implements Parcelable, ParcelWrapper<ChatRequestConditions>
{

  private ChatRequestConditions chatRequestConditions$$0;

  public ChatRequestConditions$$Parcelable(ChatRequestConditions chatRequestConditions$$2) {
    chatRequestConditions$$0 = chatRequestConditions$$2;
  }


  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(chatRequestConditions$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(ChatRequestConditions chatRequestConditions$$2, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$1) {
    // A result of -1 means the instance is new to this pass; otherwise only its earlier identity
    // is written.
    int identity$$1 = identityMap$$1.getKey(chatRequestConditions$$2);
    if (identity$$1 != -1) {
      parcel$$3.writeInt(identity$$1);
    } else {
      identity$$1 = identityMap$$1.put(chatRequestConditions$$2);
      parcel$$3.writeInt(identity$$1);
      // Both fields are ints written in this order. read takes age_delta first and location_delta
      // second, so both sides must change together.
      parcel$$3.writeInt(chatRequestConditions$$2.age_delta);
      parcel$$3.writeInt(chatRequestConditions$$2.location_delta);
    }
  }

  @Override
  public ChatRequestConditions getParcel() {
    return chatRequestConditions$$0;
  }

  public static final Parcelable.Creator<ChatRequestConditions$$Parcelable> CREATOR = new Parcelable.Creator<ChatRequestConditions$$Parcelable>() {


    @Override
    public ChatRequestConditions$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new ChatRequestConditions$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public ChatRequestConditions$$Parcelable[] newArray(int size) {
      return new ChatRequestConditions$$Parcelable[size];
    }

  };

  public static ChatRequestConditions read(Parcel parcel$$6, IdentityCollection identityMap$$2) {
    int identity$$3 = parcel$$6.readInt();
    if (identityMap$$2.containsKey(identity$$3)) {
      // A reserved identity means the object is still being built, and read refuses to return it.
      if (identityMap$$2.isReserved(identity$$3)) {
        throw new ParcelerRuntimeException(((("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                                              "  This error is most likely due to using @ParcelConstructor or @ParcelFactory."))));
      }
      return ((ChatRequestConditions) identityMap$$2.get(identity$$3));
    } else {
      // The empty instance is stored under a reserved identity before its fields are read, and
      // under the parcel's identity afterwards.
      int identity$$2 = identityMap$$2.reserve();
      ChatRequestConditions chatRequestConditions$$1 = new ChatRequestConditions();
      identityMap$$2.put(identity$$2, chatRequestConditions$$1);
      chatRequestConditions$$1.age_delta = parcel$$6.readInt();
      chatRequestConditions$$1.location_delta = parcel$$6.readInt();
      identityMap$$2.put(identity$$3, chatRequestConditions$$1);
      return chatRequestConditions$$1;
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors or other special objects are carried.
    return 0;
  }

}
