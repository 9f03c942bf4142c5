/*
 * Wraps a FacebookAlbumsResult so Android can pass it in a Parcel, writing and reading its fields
 * in one fixed order. Both directions pass an IdentityCollection on to the nested FacebookAlbum
 * writes and reads. An instance met twice within one pass is stored once and afterwards referred
 * to by its integer key. The static write and read are the pair other wrappers call, while CREATOR
 * and writeToParcel start each top-level pass with a fresh collection.
 */
package com.valrelor.android.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FacebookAlbumsResult$$Parcelable implements Parcelable, ParcelWrapper<FacebookAlbumsResult> {
  public static final Parcelable.Creator<FacebookAlbumsResult$$Parcelable> CREATOR = new Parcelable.Creator<FacebookAlbumsResult$$Parcelable>() {
    @Override
    public FacebookAlbumsResult$$Parcelable createFromParcel(Parcel parcel) {
      return new FacebookAlbumsResult$$Parcelable(FacebookAlbumsResult$$Parcelable.read(parcel,
          new IdentityCollection()));
    }

    @Override
    public FacebookAlbumsResult$$Parcelable[] newArray(int size) {
      return new FacebookAlbumsResult$$Parcelable[size];
    }
  };

  private FacebookAlbumsResult facebookAlbumsResult$$0;

  public FacebookAlbumsResult$$Parcelable(FacebookAlbumsResult facebookAlbumsResult) {
    facebookAlbumsResult$$0 = facebookAlbumsResult;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(facebookAlbumsResult$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(FacebookAlbumsResult facebookAlbumsResult, Parcel parcel, int flags,
      IdentityCollection identityMap) {
    // getKey returns -1 for an instance not yet seen in this pass; otherwise the stored key alone
    // stands for the whole object.
    int identity = identityMap.getKey(facebookAlbumsResult);
    if (identity != -1) {
      // Already written: only the reference key is stored
      parcel.writeInt(identity);
    } else {
      // The key from put is written first, because read uses it to find or register the instance
      // before touching any field.
      parcel.writeInt(identityMap.put(facebookAlbumsResult));
      if (facebookAlbumsResult.albums == null) {
        // -1 marks a null list so read can tell it apart from an empty list, which writes 0 and
        // reads back as an empty ArrayList.
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(facebookAlbumsResult.albums.size());
        for (FacebookAlbum facebookAlbum : facebookAlbumsResult.albums) {
          FacebookAlbum$$Parcelable.write(facebookAlbum, parcel, flags, identityMap);
        }
      }
      // query_id goes before facebook_id, and read takes them in this same order; the parcel holds
      // no names, so changing either side alone would swap the two values.
      parcel.writeString(facebookAlbumsResult.query_id);
      parcel.writeString(facebookAlbumsResult.facebook_id);
    }
  }

  @Override
  public FacebookAlbumsResult getParcel() {
    return facebookAlbumsResult$$0;
  }

  public static FacebookAlbumsResult read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A key seen before returns the existing instance, so two references to one result in the
    // parcel become one object again.
    if (identityMap.containsKey(identity)) {
      // A key that is only reserved means that object is still being built further up the call
      // chain, and such a loop cannot be resolved here, so reading stops.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (FacebookAlbumsResult) identityMap.get(identity);
    }
    // The new instance is registered under a reservation before its albums are read, and the same
    // map is passed to each nested album read.
    int reservation = identityMap.reserve();
    FacebookAlbumsResult facebookAlbumsResult = new FacebookAlbumsResult();
    identityMap.put(reservation, facebookAlbumsResult);
    int size = parcel.readInt();
    ArrayList<FacebookAlbum> albums;
    if (size < 0) {
      albums = null;
    } else {
      albums = new ArrayList<>(size);
      for (int i = 0; i < size; i++) {
        albums.add(FacebookAlbum$$Parcelable.read(parcel, identityMap));
      }
    }
    facebookAlbumsResult.albums = albums;
    facebookAlbumsResult.query_id = parcel.readString();
    facebookAlbumsResult.facebook_id = parcel.readString();
    // Only now, with every field set, is the object stored under the key taken from the parcel.
    identityMap.put(identity, facebookAlbumsResult);
    return facebookAlbumsResult;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
