/*
 * Wraps an Education as an Android Parcelable using Parceler's identity-tracking format. write and
 * read must agree on the layout: an int identity key, then, only the first time an instance is
 * seen, school_type followed by school_name. The IdentityCollection passed through both lets an
 * instance met twice in one parcel be written once and restored as the same object.
 */
package com.valrelor.android.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Education$$Parcelable
    implements Parcelable, ParcelWrapper<com.valrelor.android.models.match.Education> {

  private com.valrelor.android.models.match.Education education;

  public Education$$Parcelable(com.valrelor.android.models.match.Education education$$2) {
    education = education$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A fresh collection for each top-level write, so keys start anew for every parcel.
    write(education, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.valrelor.android.models.match.Education education$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    // A key other than -1 means this instance was already written in this parcel, so only its key
    // is repeated.
    int identity$$0 = identityMap$$0.getKey(education$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      // put assigns the next key, which read later uses to register the rebuilt object.
      parcel$$0.writeInt(identityMap$$0.put(education$$1));
      // Field order here must match the reads in read, or the two strings come back swapped.
      parcel$$0.writeString(education$$1.school_type);
      parcel$$0.writeString(education$$1.school_name);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.valrelor.android.models.match.Education getParcel() {
    return education;
  }

  public static final Parcelable.Creator<Education$$Parcelable> CREATOR = new Creator<Education$$Parcelable>() {
    @Override
    public Education$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new Education$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public Education$$Parcelable[] newArray(int size) {
      return new Education$$Parcelable[size];
    }
  };

  public static com.valrelor.android.models.match.Education read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A known key refers to an instance already read from this parcel; a key that is still only
    // reserved means that instance is mid-construction, which is reported as a loop.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.valrelor.android.models.match.Education) identityMap$$1.get(identity$$1);
    }
    // The new object is stored under a reservation before its fields are read, then stored under
    // the parcel's key once filled.
    int reservation$$0 = identityMap$$1.reserve();
    com.valrelor.android.models.match.Education education = new com.valrelor.android.models.match.Education();
    identityMap$$1.put(reservation$$0, education);
    education.school_type = parcel$$2.readString();
    education.school_name = parcel$$2.readString();
    identityMap$$1.put(identity$$1, education);
    return education;
  }
}
