/*
 * Writes a ChatRequest into an Android Parcel and rebuilds it with Parceler's IdentityCollection,
 * so an instance reached twice in one object graph is written once and read back as the same
 * object. writeToParcel and the CREATOR each start a fresh collection. The static write and read
 * methods take one as a parameter so that nested wrappers such as ChatRequestInfo's share it. read
 * must consume values in exactly the order write produced them: identity, showDialog, info,
 * timestamp.
 */
package com.valrelor.android.models.premium;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ChatRequest$$Parcelable
    implements Parcelable, ParcelWrapper<com.valrelor.android.models.premium.ChatRequest> {

  /**
   * The wrapped model, supplied by the constructor or by read, and returned by getParcel.
   */
  private com.valrelor.android.models.premium.ChatRequest chatRequest$$0;

  public ChatRequest$$Parcelable(com.valrelor.android.models.premium.ChatRequest chatRequest) {
    chatRequest$$0 = chatRequest;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(chatRequest$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.valrelor.android.models.premium.ChatRequest chatRequest, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // A key of -1 means the instance is not yet in this collection. An instance already seen is
    // written as its key alone, so a repeated reference costs a single int.
    int identity = identityCollection.getKey(chatRequest);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put registers the instance and returns its new key. The key is written first so that read
      // can map it before any field is read.
      parcel.writeInt(identityCollection.put(chatRequest));
      // The boolean is stored as an int, 1 for true and 0 for false, and read decodes it by
      // comparing with 1.
      parcel.writeInt(chatRequest.showDialog ? 1 : 0);
      com.valrelor.android.models.premium.ChatRequestInfo$$Parcelable.write(chatRequest.info, parcel, flags, identityCollection);
      parcel.writeLong(chatRequest.timestamp);
    }
  }

  @Override
  public com.valrelor.android.models.premium.ChatRequest getParcel() {
    return chatRequest$$0;
  }

  public static final Creator<ChatRequest$$Parcelable> CREATOR = new Creator<ChatRequest$$Parcelable>() {
    @Override
    public ChatRequest$$Parcelable createFromParcel(Parcel parcel) {
      return new ChatRequest$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ChatRequest$$Parcelable[] newArray(int size) {
      return new ChatRequest$$Parcelable[size];
    }
  };

  public static com.valrelor.android.models.premium.ChatRequest read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    // A key that is already present belongs either to an instance that was fully read earlier,
    // which is returned and shared, or to one that is only reserved and still being built, which
    // throws.
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.valrelor.android.models.premium.ChatRequest) identityCollection.get(identity);
    }
    // Register the instance before reading its fields so nested references back to it resolve
    int reservedIdentity = identityCollection.reserve();
    com.valrelor.android.models.premium.ChatRequest chatRequest = new com.valrelor.android.models.premium.ChatRequest();
    identityCollection.put(reservedIdentity, chatRequest);
    chatRequest.showDialog = parcel.readInt() == 1;
    chatRequest.info = com.valrelor.android.models.premium.ChatRequestInfo$$Parcelable.read(parcel, identityCollection);
    chatRequest.timestamp = parcel.readLong();
    // Also binds the key read from the parcel, so later back-references carrying that key return
    // this instance. For example, if write emitted key 0 for this request, a later int 0 in the
    // same parcel resolves here.
    identityCollection.put(identity, chatRequest);
    return chatRequest;
  }
}
