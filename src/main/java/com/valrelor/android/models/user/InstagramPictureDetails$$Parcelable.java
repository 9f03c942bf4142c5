/*
 * Turns an InstagramPictureDetails into an Android Parcelable and back. writeToParcel and CREATOR
 * each start a new IdentityCollection and call the static write and read. Other wrappers can call
 * those with a shared collection, so one instance appears in the parcel only once. The layout is
 * an int identity key followed, on first occurrence only, by the url string.
 */
package com.valrelor.android.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InstagramPictureDetails$$Parcelable
    implements Parcelable, ParcelWrapper<com.valrelor.android.models.user.InstagramPictureDetails> {

  public static final Parcelable.Creator<InstagramPictureDetails$$Parcelable> CREATOR =
      new Parcelable.Creator<InstagramPictureDetails$$Parcelable>() {
        @Override
        public InstagramPictureDetails$$Parcelable createFromParcel(Parcel parcel) {
          // Starts with an empty collection, matching the fresh one writeToParcel used for the
          // same top-level object.
          return new InstagramPictureDetails$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public InstagramPictureDetails$$Parcelable[] newArray(int size) {
          return new InstagramPictureDetails$$Parcelable[size];
        }
      };
  private com.valrelor.android.models.user.InstagramPictureDetails instagramPictureDetails;

  public InstagramPictureDetails$$Parcelable(com.valrelor.android.models.user.InstagramPictureDetails instagramPictureDetails) {
    this.instagramPictureDetails = instagramPictureDetails;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(instagramPictureDetails, parcel, flags, new IdentityCollection());
  }

  public static void write(com.valrelor.android.models.user.InstagramPictureDetails instagramPictureDetails, Parcel parcel, int flags,
      IdentityCollection identityMap) {
    // -1 means this collection has not seen the instance; any other key is written alone, and read
    // resolves it to the object built at its first occurrence.
    int identity = identityMap.getKey(instagramPictureDetails);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(instagramPictureDetails));
      // read must consume exactly this one string after the key.
      parcel.writeString(instagramPictureDetails.url);
    }
  }

  @Override
  public com.valrelor.android.models.user.InstagramPictureDetails getParcel() {
    return instagramPictureDetails;
  }

  public static com.valrelor.android.models.user.InstagramPictureDetails read(Parcel parcel, IdentityCollection identityMap) {
    com.valrelor.android.models.user.InstagramPictureDetails instagramPictureDetails;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.valrelor.android.models.user.InstagramPictureDetails)identityMap.get(identity);
    } else {
      // The new instance fills a reserved slot before url is read and is then stored under the
      // parcel's identity, so later occurrences of the same key return this object.
      int id = identityMap.reserve();
      instagramPictureDetails = new com.valrelor.android.models.user.InstagramPictureDetails();
      identityMap.put(id, instagramPictureDetails);
      instagramPictureDetails.url = parcel.readString();
      identityMap.put(identity, instagramPictureDetails);
    }
    return instagramPictureDetails;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
