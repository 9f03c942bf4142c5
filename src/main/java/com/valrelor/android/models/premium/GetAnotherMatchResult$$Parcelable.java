/*
 * Writes a GetAnotherMatchResult into an Android Parcel and rebuilds it, tracking every instance
 * in a Parceler IdentityCollection so that repeated references in one graph collapse to a single
 * object. writeToParcel and the CREATOR each begin with a new collection. The static write and
 * read methods carry it into the Match wrapper, so the result and everything reachable through its
 * match share one key space. The layout is identity, process_id, match, state, deadline, and read
 * must consume it in exactly that order or every later value is misread.
 */
package com.valrelor.android.models.premium;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrelor.android.models.match.Match$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GetAnotherMatchResult$$Parcelable
    implements Parcelable, ParcelWrapper<com.valrelor.android.models.premium.GetAnotherMatchResult> {

  /**
   * The wrapped result, either passed to the constructor or produced by read, and returned by
   * getParcel.
   */
  private com.valrelor.android.models.premium.GetAnotherMatchResult getAnotherMatchResult$$0;

  public GetAnotherMatchResult$$Parcelable(
      com.valrelor.android.models.premium.GetAnotherMatchResult getAnotherMatchResult) {
    getAnotherMatchResult$$0 = getAnotherMatchResult;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(getAnotherMatchResult$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.valrelor.android.models.premium.GetAnotherMatchResult getAnotherMatchResult, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // -1 marks an instance that is not yet recorded. A recorded instance is written as its key
    // alone, with no fields after it.
    int identity = identityCollection.getKey(getAnotherMatchResult);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns the next key and records the instance before its fields are written. This lets
      // the match, which is written next, refer back to this result by key.
      parcel.writeInt(identityCollection.put(getAnotherMatchResult));
      parcel.writeLong(getAnotherMatchResult.process_id);
      // The match is written inline with the same collection, so a Match already written elsewhere
      // in the graph shrinks to its key.
      Match$$Parcelable.write(getAnotherMatchResult.match, parcel, flags, identityCollection);
      // A null state is allowed here, because Parcel.writeString and readString carry null
      // through.
      parcel.writeString(getAnotherMatchResult.state);
      parcel.writeLong(getAnotherMatchResult.deadline);
    }
  }

  @Override
  public com.valrelor.android.models.premium.GetAnotherMatchResult getParcel() {
    return getAnotherMatchResult$$0;
  }

  public static final Creator<GetAnotherMatchResult$$Parcelable> CREATOR = new Creator<GetAnotherMatchResult$$Parcelable>() {
    @Override
    public GetAnotherMatchResult$$Parcelable createFromParcel(Parcel parcel) {
      return new GetAnotherMatchResult$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public GetAnotherMatchResult$$Parcelable[] newArray(int size) {
      return new GetAnotherMatchResult$$Parcelable[size];
    }
  };

  public static com.valrelor.android.models.premium.GetAnotherMatchResult read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    // A key already in the collection returns the finished instance it names. A key that is only
    // reserved means construction is still in progress higher up the call stack, and reading
    // throws.
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.valrelor.android.models.premium.GetAnotherMatchResult) identityCollection.get(identity);
    }
    // Register the instance before reading its fields so nested references back to it resolve
    int reservedIdentity = identityCollection.reserve();
    com.valrelor.android.models.premium.GetAnotherMatchResult getAnotherMatchResult = new com.valrelor.android.models.premium.GetAnotherMatchResult();
    identityCollection.put(reservedIdentity, getAnotherMatchResult);
    getAnotherMatchResult.process_id = parcel.readLong();
    // Reads the match with the shared collection, so a reference inside it to an already finished
    // instance returns that same object.
    getAnotherMatchResult.match = Match$$Parcelable.read(parcel, identityCollection);
    getAnotherMatchResult.state = parcel.readString();
    getAnotherMatchResult.deadline = parcel.readLong();
    // Also registers the parcel's own key. For example, if this result was written with key 0, a
    // later key 0 read from the same parcel resolves to this object instead of a new copy.
    identityCollection.put(identity, getAnotherMatchResult);
    return getAnotherMatchResult;
  }
}
