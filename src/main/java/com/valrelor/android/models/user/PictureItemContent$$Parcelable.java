/*
 * Wraps a PictureItemContent for passing in an Android Parcel. write stores an identity key, then
 * baseUrl, the nested PictureData, userId and the two booleans, and read takes them back in that
 * exact order. The same IdentityCollection is handed on to the PictureData wrapper, so nested
 * objects and this one share one key numbering within a pass. A repeated reference therefore comes
 * back as the same instance.
 */
package com.valrelor.android.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrelor.android.models.match.PictureData$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PictureItemContent$$Parcelable implements Parcelable, ParcelWrapper<com.valrelor.android.models.user.PictureItemContent> {
    public static final Parcelable.Creator<PictureItemContent$$Parcelable> CREATOR = new Parcelable.Creator<PictureItemContent$$Parcelable>() {
        @Override
        public PictureItemContent$$Parcelable createFromParcel(Parcel parcel) {
            return new PictureItemContent$$Parcelable(PictureItemContent$$Parcelable.read(parcel,
                    new IdentityCollection()));
        }

        @Override
        public PictureItemContent$$Parcelable[] newArray(int size) {
            return new PictureItemContent$$Parcelable[size];
        }
    };

    private com.valrelor.android.models.user.PictureItemContent pictureItemContent$$0;

    public PictureItemContent$$Parcelable(PictureItemContent pictureItemContent) {
        pictureItemContent$$0 = pictureItemContent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(pictureItemContent$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PictureItemContent pictureItemContent, Parcel parcel, int flags,
            IdentityCollection identityMap) {
        // A picture item already written in this pass is stored as its key alone.
        int identity = identityMap.getKey(pictureItemContent);
        if (identity != -1) {
            // Already written: only the reference key is stored
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(pictureItemContent));
            parcel.writeString(pictureItemContent.baseUrl);
            // The nested object is written in place between the two strings, using the shared
            // identity map; read calls the matching PictureData read at the same point.
            PictureData$$Parcelable.write(pictureItemContent.pictureData, parcel, flags, identityMap);
            parcel.writeString(pictureItemContent.userId);
            // Booleans go out as ints: 1 for true and 0 for false.
            parcel.writeInt(pictureItemContent.required ? 1 : 0);
            parcel.writeInt(pictureItemContent.empty ? 1 : 0);
        }
    }

    @Override
    public com.valrelor.android.models.user.PictureItemContent getParcel() {
        return pictureItemContent$$0;
    }

    public static PictureItemContent read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An existing key returns the shared instance; a key that is reserved but unfilled is a
        // reference back to an object still being built, so reading stops.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PictureItemContent) identityMap.get(identity);
        }
        // The empty object is registered before any field is read, and the same map is passed to
        // the nested PictureData read; it is stored under its parcel key only after all five
        // fields are set.
        int reservation = identityMap.reserve();
        PictureItemContent pictureItemContent = new PictureItemContent();
        identityMap.put(reservation, pictureItemContent);
        pictureItemContent.baseUrl = parcel.readString();
        pictureItemContent.pictureData = PictureData$$Parcelable.read(parcel, identityMap);
        pictureItemContent.userId = parcel.readString();
        // Any value other than 1 reads as false, so the 0 that write produces gives false.
        pictureItemContent.required = parcel.readInt() == 1;
        pictureItemContent.empty = parcel.readInt() == 1;
        identityMap.put(identity, pictureItemContent);
        return pictureItemContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
