/*
 * Wraps a MatchHistory as an Android Parcelable. write stores an identity number, then nb_matches,
 * base_url, the list length and each Match through Match$$Parcelable, all with one shared
 * IdentityCollection. read rebuilds the object from that same sequence and returns the instance it
 * already built when a number repeats. CREATOR calls read with a fresh collection when Android
 * restores the wrapper, and getParcel returns the wrapped object.
 */
package com.valrelor.android.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MatchHistory$$Parcelable
    implements Parcelable, ParcelWrapper<com.valrelor.android.models.match.MatchHistory>
{

  private com.valrelor.android.models.match.MatchHistory matchHistory$$0;

  public MatchHistory$$Parcelable(com.valrelor.android.models.match.MatchHistory matchHistory$$2) {
    matchHistory$$0 = matchHistory$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // A new IdentityCollection for each top-level write, so repeated objects are only matched up
    // within this write.
    write(matchHistory$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(com.valrelor.android.models.match.MatchHistory matchHistory$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(matchHistory$$1);
    // An object already written in this pass is stored as its number alone.
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      parcel$$3.writeInt(identityMap$$0.put(matchHistory$$1));
      // The order is id, nb_matches, base_url, list size, then the elements. read takes them in
      // exactly this order.
      parcel$$3.writeInt(matchHistory$$1.nb_matches);
      parcel$$3.writeString(matchHistory$$1.base_url);
      if (matchHistory$$1.matches == null) {
        // -1 marks a null list. An empty list writes 0 and no elements, so the two stay distinct.
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(matchHistory$$1.matches.size());
        // Each element goes through Match$$Parcelable with the shared collection. A list of two
        // writes the size 2, then two element records.
        for (Match match$$3 : matchHistory$$1.matches) {
          Match$$Parcelable.write(match$$3, parcel$$3, flags$$0, identityMap$$0);
        }
      }
    }
  }

  @Override
  public com.valrelor.android.models.match.MatchHistory getParcel() {
    return matchHistory$$0;
  }

  public static com.valrelor.android.models.match.MatchHistory read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int identity$$2 = parcel$$4.readInt();
    if (identityMap$$1.containsKey(identity$$2)) {
      // A known number that is still reserved means this object is reached again while its own
      // fields are being read, so reading stops with an exception.
      if (identityMap$$1.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.valrelor.android.models.match.MatchHistory) identityMap$$1.get(identity$$2));
    }
    // The new instance sits under a reserved key until all its fields and elements are read.
    int key$$0 = identityMap$$1.reserve();
    com.valrelor.android.models.match.MatchHistory matchHistory$$2 = new com.valrelor.android.models.match.MatchHistory();
    identityMap$$1.put(key$$0, matchHistory$$2);
    matchHistory$$2.nb_matches = parcel$$4.readInt();
    matchHistory$$2.base_url = parcel$$4.readString();
    int list_size$$0 = parcel$$4.readInt();
    java.util.List<com.valrelor.android.models.match.Match> list$$0;
    // Any negative size rebuilds null. A size of 0 gives an empty list, and any other size an
    // ArrayList sized up front.
    if (list_size$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new java.util.ArrayList<com.valrelor.android.models.match.Match>(list_size$$0);
      for (int i$$1 = 0; i$$1 < list_size$$0; i$$1++) {
        // Each element is read with the same collection that this object uses.
        list$$0.add(((com.valrelor.android.models.match.Match) Match$$Parcelable.read(parcel$$4, identityMap$$1)));
      }
    }
    matchHistory$$2.matches = list$$0;
    // The object is recorded under its parcel number only after the whole list has been read.
    identityMap$$1.put(identity$$2, matchHistory$$2);
    return matchHistory$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<com.valrelor.android.models.match.MatchHistory$$Parcelable> CREATOR = new Creator<com.valrelor.android.models.match.MatchHistory$$Parcelable>() {
    @Override
    public com.valrelor.android.models.match.MatchHistory$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new com.valrelor.android.models.match.MatchHistory$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public com.valrelor.android.models.match.MatchHistory$$Parcelable[] newArray(int size) {
      return new com.valrelor.android.models.match.MatchHistory$$Parcelable[size];
    }
  };
}
