/*
 * Carries a UserGivenReview across Android Parcels for Parceler. write and read share an
 * IdentityCollection that gives each instance an integer id. An instance already written in the
 * same parcel is emitted as its id alone and read back as the same object. Fields are stored by
 * position, so write and read must list them in the same order.
 */
package com.valrelor.android.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserGivenReview$$Parcelable implements Parcelable, ParcelWrapper<UserGivenReview> {

  private UserGivenReview userGivenReview$$0;

  public UserGivenReview$$Parcelable(UserGivenReview userGivenReview$$2) {
    userGivenReview$$0 = userGivenReview$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(userGivenReview$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(UserGivenReview userGivenReview$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // -1 marks an instance not seen in this parcel. Only then are its fields written after the
    // newly assigned id.
    int identity$$0 = identityMap$$0.getKey(userGivenReview$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      identity$$0 = identityMap$$0.put(userGivenReview$$1);
      parcel$$1.writeInt(identity$$0);
            // The sequence is reviewedId, reviewerId, lookRating, comment, id, likedConversation,
            // dateRating, matchId, commentVisible. Parcel.writeString accepts null, so absent
            // strings need no special case.
            parcel$$1.writeString(userGivenReview$$1.reviewedId);
            parcel$$1.writeString(userGivenReview$$1.reviewerId);
            parcel$$1.writeString(userGivenReview$$1.lookRating);
            parcel$$1.writeString(userGivenReview$$1.comment);
            parcel$$1.writeString(userGivenReview$$1.id);
            // Booleans travel as ints, 1 for true and 0 for false.
            parcel$$1.writeInt(userGivenReview$$1.likedConversation ? 1 : 0);
            parcel$$1.writeInt(userGivenReview$$1.dateRating);
            parcel$$1.writeString(userGivenReview$$1.matchId);
            parcel$$1.writeInt(userGivenReview$$1.commentVisible ? 1 : 0);
    }
  }

  @Override
  public UserGivenReview getParcel() {
    return userGivenReview$$0;
  }

  public static final Creator<UserGivenReview$$Parcelable> CREATOR = new Creator<UserGivenReview$$Parcelable>() {
    @Override
    public UserGivenReview$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Each unparcel starts from an empty IdentityCollection, so the ids from write are resolved
      // only within one parcel.
      return new UserGivenReview$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public UserGivenReview$$Parcelable[] newArray(int size) {
      return new UserGivenReview$$Parcelable[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  public static UserGivenReview read(Parcel parcel$$5, IdentityCollection identityMap$$3) {
    int identity$$2 = parcel$$5.readInt();
    // A known id returns the earlier instance. A reserved id means that object is still being
    // built, which the code treats as a loop it cannot finish.
    if (identityMap$$3.containsKey(identity$$2)) {
      if (identityMap$$3.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (UserGivenReview) identityMap$$3.get(identity$$2);
    } else {
      // Reserving a slot before reading the fields is what lets the check above detect a reference
      // back to an instance still under construction.
      int reservation$$0 = identityMap$$3.reserve();
      UserGivenReview userGivenReview$$3 = new UserGivenReview();
      identityMap$$3.put(reservation$$0, userGivenReview$$3);
          userGivenReview$$3.reviewedId = parcel$$5.readString();
          userGivenReview$$3.reviewerId = parcel$$5.readString();
          userGivenReview$$3.lookRating = parcel$$5.readString();
          userGivenReview$$3.comment = parcel$$5.readString();
          userGivenReview$$3.id = parcel$$5.readString();
          // Only an int of exactly 1 reads as true; 0 or any other value reads as false.
          userGivenReview$$3.likedConversation = parcel$$5.readInt() == 1;
          userGivenReview$$3.dateRating = parcel$$5.readInt();
          userGivenReview$$3.matchId = parcel$$5.readString();
          userGivenReview$$3.commentVisible = parcel$$5.readInt() == 1;
      identityMap$$3.put(identity$$2, userGivenReview$$3);
      return userGivenReview$$3;
    }
  }
}
