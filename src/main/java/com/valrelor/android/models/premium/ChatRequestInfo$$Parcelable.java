/*
 * Moves a ChatRequestInfo through an Android Parcel using Parceler's identity tracking, so a
 * shared instance is written once and restored as a single object. writeToParcel and the CREATOR
 * start with an empty IdentityCollection. The static write and read methods are also called from
 * ChatRequest's wrapper with that wrapper's collection, and they pass it on to the User wrapper so
 * the whole graph shares one map of keys. The field order is identity, estimatedDistance, user,
 * distanceInKm, and read must keep that order.
 */
package com.valrelor.android.models.premium;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrelor.android.models.match.User$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ChatRequestInfo$$Parcelable
    implements Parcelable, ParcelWrapper<com.valrelor.android.models.premium.ChatRequestInfo> {

  /**
   * The model this wrapper holds, supplied by the constructor or by read, and handed back by
   * getParcel.
   */
  private com.valrelor.android.models.premium.ChatRequestInfo chatRequestInfo$$0;

  public ChatRequestInfo$$Parcelable(com.valrelor.android.models.premium.ChatRequestInfo chatRequestInfo) {
    chatRequestInfo$$0 = chatRequestInfo;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(chatRequestInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.valrelor.android.models.premium.ChatRequestInfo chatRequestInfo, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // getKey returns -1 for an instance not yet recorded. In every other case only the existing
    // key is written, and the fields are skipped.
    int identity = identityCollection.getKey(chatRequestInfo);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key is written ahead of the fields so that read can bind it before it descends into
      // the user.
      parcel.writeInt(identityCollection.put(chatRequestInfo));
      // Parcel.writeString accepts null, and readString returns it as null, so a missing estimated
      // distance survives the trip.
      parcel.writeString(chatRequestInfo.estimatedDistance);
      // The user shares this identity collection, so a User already written elsewhere in the same
      // graph is written as its key alone.
      User$$Parcelable.write(chatRequestInfo.user, parcel, flags, identityCollection);
      parcel.writeInt(chatRequestInfo.distanceInKm);
    }
  }

  @Override
  public com.valrelor.android.models.premium.ChatRequestInfo getParcel() {
    return chatRequestInfo$$0;
  }

  public static final Creator<ChatRequestInfo$$Parcelable> CREATOR = new Creator<ChatRequestInfo$$Parcelable>() {
    @Override
    public ChatRequestInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new ChatRequestInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ChatRequestInfo$$Parcelable[] newArray(int size) {
      return new ChatRequestInfo$$Parcelable[size];
    }
  };

  public static com.valrelor.android.models.premium.ChatRequestInfo read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    // A known key returns the earlier instance. If that key is only reserved, the object is still
    // under construction further up the call stack, and the method throws.
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.valrelor.android.models.premium.ChatRequestInfo) identityCollection.get(identity);
    }
    // Register the instance before reading its fields so nested references back to it resolve
    int reservedIdentity = identityCollection.reserve();
    com.valrelor.android.models.premium.ChatRequestInfo chatRequestInfo = new com.valrelor.android.models.premium.ChatRequestInfo();
    identityCollection.put(reservedIdentity, chatRequestInfo);
    chatRequestInfo.estimatedDistance = parcel.readString();
    // Reads the user with the same collection, so a back-reference inside it to a finished
    // instance resolves to the shared object.
    chatRequestInfo.user = User$$Parcelable.read(parcel, identityCollection);
    chatRequestInfo.distanceInKm = parcel.readInt();
    // Binds the key from the parcel as well. For example, if the parcel carried key 2 for this
    // info, any later key 2 in the same parcel returns this object.
    identityCollection.put(identity, chatRequestInfo);
    return chatRequestInfo;
  }
}
