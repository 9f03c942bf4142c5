/*
 * Wraps InstagramPicture as an Android Parcelable. Its nested images object is written and read
 * through InstagramImages$$Parcelable with the same IdentityCollection, which in turn handles the
 * three picture variants. The whole object tree therefore shares one identity space, and shared
 * objects are written once. CREATOR rebuilds the wrapper from read, using a new collection for
 * each parcel.
 */
package com.valrelor.android.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class InstagramPicture$$Parcelable implements Parcelable, ParcelWrapper<InstagramPicture> {
    private InstagramPicture instagramPicture$$0;
    public static final Creator<InstagramPicture$$Parcelable> CREATOR = new Creator<InstagramPicture$$Parcelable>() {
        @Override
        public InstagramPicture$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new InstagramPicture$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public InstagramPicture$$Parcelable[] newArray(int size) {
            return new InstagramPicture$$Parcelable[size];
        }
    };

    public InstagramPicture$$Parcelable(InstagramPicture instagramPicture$$2) {
        this.instagramPicture$$0 = instagramPicture$$2;
    }

    @Override public void writeToParcel(Parcel parcel$$0, int i) {
        write(instagramPicture$$0, parcel$$0, i, new IdentityCollection());
    }

    public static void write(InstagramPicture instagramPicture$$1, Parcel parcel$$1, int i, IdentityCollection identityMap$$1) {
        // -1 means the picture has not been written yet in this pass.
        int identity = identityMap$$1.getKey(instagramPicture$$1);

        if (identity != -1) {
            // A repeat occurrence writes only its identity.
            parcel$$1.writeInt(identity);
        } else {
            // The identity is written before any child, because read consumes it first.
            parcel$$1.writeInt(identityMap$$1.put(instagramPicture$$1));
            // If this images object was already written earlier in the same pass, only its
            // identity int goes out here.
            InstagramImages$$Parcelable.write(instagramPicture$$1.images, parcel$$1, i, identityMap$$1);
            // maxImageSize must come after images on both sides; read takes the int only after the
            // nested images read returns.
            parcel$$1.writeInt(instagramPicture$$1.maxImageSize);

        }
    }

    @Override
    public InstagramPicture getParcel() {
        return instagramPicture$$0;
    }

    @Override public int describeContents() {
        return 0;
    }

    public static InstagramPicture read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int identity = parcel$$3.readInt();
        // A known identity returns the rebuilt instance. A still-reserved one signals a reference
        // back to an object under construction and stops the read with an exception.
        if (identityMap$$2.containsKey(identity)) {
            if (identityMap$$2.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (InstagramPicture) identityMap$$2.get(identity);
        }
        // The bare picture is registered before images is read, so a reference to it during that
        // read can be resolved or detected.
        int identity$$0 = identityMap$$2.reserve();

        InstagramPicture instagramPicture$$3 = new InstagramPicture();
        identityMap$$2.put(identity$$0, instagramPicture$$3);

        // The order matches write: the nested images first, then maxImageSize.
        instagramPicture$$3.images = InstagramImages$$Parcelable.read(parcel$$3, identityMap$$2);
        instagramPicture$$3.maxImageSize = parcel$$3.readInt();
        // Registers the finished picture under the identity read from the parcel.
        identityMap$$2.put(identity, instagramPicture$$3);
        return instagramPicture$$3;
    }


}
