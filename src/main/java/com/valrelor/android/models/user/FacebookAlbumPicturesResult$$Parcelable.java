/*
 * Puts the album pictures result into an Android Parcel and rebuilds it. write emits the id,
 * query_id, album_id, then the picture count and each picture through the picture wrapper, and
 * read rebuilds them in that order. Parceler's IdentityCollection numbers each object once per
 * parcel, so a repeated object is written as its id alone. The same collection is passed to every
 * picture so they share the numbering.
 */
package com.valrelor.android.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class FacebookAlbumPicturesResult$$Parcelable
implements Parcelable, ParcelWrapper<FacebookAlbumPicturesResult>
{

  private FacebookAlbumPicturesResult facebookAlbumPicturesResult$$0;

  public FacebookAlbumPicturesResult$$Parcelable(FacebookAlbumPicturesResult facebookAlbumPicturesResult$$2) {
    facebookAlbumPicturesResult$$0 = facebookAlbumPicturesResult$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new collection is made for each parcel write.
    write(facebookAlbumPicturesResult$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(FacebookAlbumPicturesResult facebookAlbumPicturesResult$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(facebookAlbumPicturesResult$$1);
    // For an object that has already been seen, only the id goes into the parcel.
    if (identity$$0  != -1) {
      parcel$$0 .writeInt(identity$$0 );
    } else {
      identity$$0 = identityMap$$0 .put(facebookAlbumPicturesResult$$1);
      parcel$$0 .writeInt(identity$$0 );
      // The strings go in as query_id, then album_id, and read takes them in the same order.
      parcel$$0 .writeString(facebookAlbumPicturesResult$$1.query_id);
      parcel$$0 .writeString(facebookAlbumPicturesResult$$1.album_id);
      if (facebookAlbumPicturesResult$$1.pictures == null) {
        // -1 marks a null list so that read can tell it apart from an empty one, which writes 0.
        parcel$$0 .writeInt(-1);
      } else {
        parcel$$0 .writeInt(facebookAlbumPicturesResult$$1.pictures.size());
        // Each picture is written with the shared collection, so it joins this parcel's numbering.
        for (FacebookPicture facebookPicture$$1 : facebookAlbumPicturesResult$$1.pictures) {
          FacebookPicture$$Parcelable.write(facebookPicture$$1, parcel$$0, flags, identityMap$$0 );
        }
      }
    }
  }

  @SuppressWarnings("SuspiciousMethodCalls")
@Override
  public FacebookAlbumPicturesResult getParcel() {
    return facebookAlbumPicturesResult$$0;
  }

  static public FacebookAlbumPicturesResult read(Parcel parcel$$2, IdentityCollection identityMap$$0) {
    int identity$$2 = parcel$$2.readInt();
    if (identityMap$$0 .containsKey(identity$$2)) {
      // An id that is known but still reserved means this object is still being read; the loop
      // can't be resolved, so this throws.
      if (identityMap$$0 .isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (FacebookAlbumPicturesResult)identityMap$$0 .get(identity$$2);
    } else {
      int identity$$1 = identityMap$$0 .reserve();
      FacebookAlbumPicturesResult facebookAlbumPicturesResult$$4 = new FacebookAlbumPicturesResult();
      // Registered under the reserved slot before any field is read, so nested picture reads can
      // refer back to it.
      identityMap$$0 .put(identity$$1, facebookAlbumPicturesResult$$4);
      facebookAlbumPicturesResult$$4.query_id = parcel$$2.readString();
      facebookAlbumPicturesResult$$4.album_id = parcel$$2.readString();
      int int1 = parcel$$2.readInt();
      List<FacebookPicture> list$$3;
      // Any negative count, such as the -1 from write, restores a null list; a count of 2 reads
      // two pictures into a list sized for 2.
      if (int1 < 0) {
        list$$3 = null;
      } else {
        list$$3 = new ArrayList<FacebookPicture>( int1 );
        for (int int2 = 0;int2 < int1; int2++) {
          list$$3 .add(FacebookPicture$$Parcelable.read(parcel$$2, identityMap$$0 ));
        }
      }
      facebookAlbumPicturesResult$$4.pictures = list$$3;
      FacebookAlbumPicturesResult facebookAlbumPicturesResult$$3 = facebookAlbumPicturesResult$$4;
      // Also stored under the parcel's id, so later repeats of that id return this instance.
      identityMap$$0 .put(identity$$2, facebookAlbumPicturesResult$$3);
      return facebookAlbumPicturesResult$$3;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<FacebookAlbumPicturesResult$$Parcelable> CREATOR = new Parcelable.Creator<FacebookAlbumPicturesResult$$Parcelable>() {


    @Override
    public FacebookAlbumPicturesResult$$Parcelable createFromParcel(Parcel parcel$$1) {
      // Reads start with an empty collection, as writes do.
      return new FacebookAlbumPicturesResult$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public FacebookAlbumPicturesResult$$Parcelable[] newArray(int size) {
      return new FacebookAlbumPicturesResult$$Parcelable[size];
    }
  };

}
