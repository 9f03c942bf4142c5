/*
 * Wraps a MatchDetails as an Android Parcelable. write stores an identity number, then baseUrl,
 * then hands the nested match to Match$$Parcelable with the same IdentityCollection. read rebuilds
 * the object in that same order. CREATOR calls read with a fresh collection when Android restores
 * the wrapper. getParcel returns the wrapped object.
 */
package com.valrelor.android.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MatchDetails$$Parcelable
    implements Parcelable, ParcelWrapper<com.valrelor.android.models.match.MatchDetails>
{

  private com.valrelor.android.models.match.MatchDetails matchDetails$$0;

  public MatchDetails$$Parcelable(com.valrelor.android.models.match.MatchDetails matchDetails$$2) {
    matchDetails$$0 = matchDetails$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // A new IdentityCollection for each top-level write, so numbers only line up repeated objects
    // within this write.
    write(matchDetails$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(com.valrelor.android.models.match.MatchDetails matchDetails$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(matchDetails$$1);
    // An object already written in this pass is stored as its number alone, with no fields.
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      parcel$$3.writeInt(identityMap$$0.put(matchDetails$$1));
      parcel$$3.writeString(matchDetails$$1.baseUrl);
      // The nested match gets the same flags and collection. read must take it right after
      // baseUrl, using the collection it was given.
      Match$$Parcelable.write(matchDetails$$1.match, parcel$$3, flags$$0, identityMap$$0);
    }
  }

  @Override
  public com.valrelor.android.models.match.MatchDetails getParcel() {
    return matchDetails$$0;
  }

  public static com.valrelor.android.models.match.MatchDetails read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int identity$$2 = parcel$$4.readInt();
    if (identityMap$$1.containsKey(identity$$2)) {
      // A known number that is still reserved means this object is referred to while its own
      // fields are being read. That cannot be resolved, so reading stops with an exception.
      if (identityMap$$1.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.valrelor.android.models.match.MatchDetails) identityMap$$1.get(identity$$2));
    }
    // The new instance is held under a reserved key while baseUrl and the nested match are read.
    int key$$0 = identityMap$$1.reserve();
    com.valrelor.android.models.match.MatchDetails matchDetails$$2 = new com.valrelor.android.models.match.MatchDetails();
    identityMap$$1.put(key$$0, matchDetails$$2);
    matchDetails$$2.baseUrl = parcel$$4.readString();
    // Reads the nested match with the same collection, so numbers assigned during the write
    // resolve to the same instances here.
    matchDetails$$2.match = Match$$Parcelable.read(parcel$$4, identityMap$$1);
    // The object is recorded under its parcel number only after its nested match has been fully
    // read.
    identityMap$$1.put(identity$$2, matchDetails$$2);
    return matchDetails$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<com.valrelor.android.models.match.MatchDetails$$Parcelable> CREATOR = new Creator<com.valrelor.android.models.match.MatchDetails$$Parcelable>() {
    @Override
    public com.valrelor.android.models.match.MatchDetails$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new com.valrelor.android.models.match.MatchDetails$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public com.valrelor.android.models.match.MatchDetails$$Parcelable[] newArray(int size) {
      return new com.valrelor.android.models.match.MatchDetails$$Parcelable[size];
    }
  };
}
