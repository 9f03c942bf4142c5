/*
 * Wraps FacebookData as an Android Parcelable using Parceler's identity-tracking format. After the
 * instance's int key, each list is written as a count, or -1 for null, followed by its elements
 * through FacebookFriend$$Parcelable and FacebookLike$$Parcelable. The same IdentityCollection is
 * passed into those nested calls so an element instance that appears more than once is written in
 * full once and restored as a single object. write and read must keep the friends-then-likes
 * order.
 */
package com.valrelor.android.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FacebookData$$Parcelable
    implements Parcelable, ParcelWrapper<com.valrelor.android.models.match.FacebookData> {

  private com.valrelor.android.models.match.FacebookData facebookData;

  public FacebookData$$Parcelable(com.valrelor.android.models.match.FacebookData facebookData$$2) {
    facebookData = facebookData$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Starts a new collection for each top-level write, so keys are local to one parcel.
    write(facebookData, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.valrelor.android.models.match.FacebookData facebookData$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(facebookData$$1);
    // Already written earlier in this parcel: only the key goes out and the lists are not
    // repeated.
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      parcel$$0.writeInt(identityMap$$0.put(facebookData$$1));
      if (facebookData$$1.friends == null) {
        // -1 marks a null list so read can tell it apart from an empty one, which writes 0 and no
        // elements.
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(facebookData$$1.friends.size());
        for (com.valrelor.android.models.match.FacebookFriend facebookFriend : facebookData$$1.friends) {
          // Shares identityMap$$0 so a friend already written elsewhere in this parcel is emitted
          // as just its key.
          com.valrelor.android.models.match.FacebookFriend$$Parcelable.write(facebookFriend, parcel$$0, flags, identityMap$$0);
        }
      }
      if (facebookData$$1.likes == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(facebookData$$1.likes.size());
        for (com.valrelor.android.models.match.FacebookLike facebookLike : facebookData$$1.likes) {
          com.valrelor.android.models.match.FacebookLike$$Parcelable.write(facebookLike, parcel$$0, flags, identityMap$$0);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.valrelor.android.models.match.FacebookData getParcel() {
    return facebookData;
  }

  public static final Parcelable.Creator<FacebookData$$Parcelable> CREATOR = new Creator<FacebookData$$Parcelable>() {
    @Override
    public FacebookData$$Parcelable createFromParcel(Parcel parcel$$1) {
      // A new collection per parcel mirrors writeToParcel, so keys read here match the ones
      // written.
      return new FacebookData$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public FacebookData$$Parcelable[] newArray(int size) {
      return new FacebookData$$Parcelable[size];
    }
  };

  public static com.valrelor.android.models.match.FacebookData read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A key already present means the object was read earlier in this parcel; if it is only
    // reserved, the object is still being built, which is reported as a loop.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.valrelor.android.models.match.FacebookData) identityMap$$1.get(identity$$1);
    }
    // The new object is registered under a reservation before its lists are read, then under the
    // parcel's key once complete.
    int reservation$$0 = identityMap$$1.reserve();
    com.valrelor.android.models.match.FacebookData facebookData = new com.valrelor.android.models.match.FacebookData();
    identityMap$$1.put(reservation$$0, facebookData);
    java.util.List<com.valrelor.android.models.match.FacebookFriend> friends;
    int friends$$2$$0 = parcel$$2.readInt();
    // Any negative count restores null, and 0 restores an empty ArrayList; for example, a friends
    // count of -1 followed by a likes count of 2 gives null friends and two likes.
    if (friends$$2$$0 < 0) {
      friends = null;
    } else {
      // Presized with the count read above so adding the elements needs no regrowth.
      friends = new java.util.ArrayList<com.valrelor.android.models.match.FacebookFriend>(friends$$2$$0);
      for (int i$$0 = 0; i$$0 < friends$$2$$0; i$$0++) {
        com.valrelor.android.models.match.FacebookFriend facebookFriend = com.valrelor.android.models.match.FacebookFriend$$Parcelable.read(parcel$$2, identityMap$$1);
        friends.add(facebookFriend);
      }
    }
    facebookData.friends = friends;
    java.util.List<com.valrelor.android.models.match.FacebookLike> likes;
    int likes$$2$$0 = parcel$$2.readInt();
    if (likes$$2$$0 < 0) {
      likes = null;
    } else {
      likes = new java.util.ArrayList<com.valrelor.android.models.match.FacebookLike>(likes$$2$$0);
      for (int i$$1 = 0; i$$1 < likes$$2$$0; i$$1++) {
        com.valrelor.android.models.match.FacebookLike facebookLike = com.valrelor.android.models.match.FacebookLike$$Parcelable.read(parcel$$2, identityMap$$1);
        likes.add(facebookLike);
      }
    }
    facebookData.likes = likes;
    identityMap$$1.put(identity$$1, facebookData);
    return facebookData;
  }
}
