/*
 * Wraps InstagramImages as an Android Parcelable. The three picture variants are written and read
 * through InstagramPictureDetails$$Parcelable with the same IdentityCollection. A details object
 * shared by two fields, or already written earlier in the same pass, goes out once and comes back
 * as one shared instance. CREATOR starts a new collection for each parcel and wraps what read
 * rebuilds.
 */
package com.valrelor.android.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class InstagramImages$$Parcelable implements Parcelable, ParcelWrapper<InstagramImages> {
    private InstagramImages instagramImages$$0;
    public static final Creator<InstagramImages$$Parcelable> CREATOR = new Creator<InstagramImages$$Parcelable>() {
        @Override
        public InstagramImages$$Parcelable createFromParcel(Parcel parcel$$2) {
            // A new identity collection per incoming parcel keeps identities from separate parcels
            // apart.
            return new InstagramImages$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public InstagramImages$$Parcelable[] newArray(int size) {
            return new InstagramImages$$Parcelable[size];
        }
    };

    public InstagramImages$$Parcelable(InstagramImages instagramImages$$2) {
        this.instagramImages$$0 = instagramImages$$2;
    }

    @Override public void writeToParcel(Parcel parcel$$0, int i) {
        write(instagramImages$$0, parcel$$0, i, new IdentityCollection());
    }

    public static void write(InstagramImages instagramImages$$1, Parcel parcel$$1, int i, IdentityCollection identityMap$$1) {
        // -1 means this instance has not been written in the current pass.
        int identity = identityMap$$1.getKey(instagramImages$$1);

        if (identity != -1) {
            // A repeat occurrence writes only its identity.
            parcel$$1.writeInt(identity);
        } else {
            // The identity goes first, then the children in the order thumbnail, low_resolution,
            // standard_resolution, which read must follow.
            parcel$$1.writeInt(identityMap$$1.put(instagramImages$$1));
            // Sharing identityMap with the child writer means a details object used for both
            // thumbnail and low_resolution is written in full only once. The second call emits
            // just its identity.
            InstagramPictureDetails$$Parcelable.write(instagramImages$$1.thumbnail, parcel$$1, i, identityMap$$1);
            InstagramPictureDetails$$Parcelable.write(instagramImages$$1.low_resolution, parcel$$1, i, identityMap$$1);
            InstagramPictureDetails$$Parcelable.write(instagramImages$$1.standard_resolution, parcel$$1, i, identityMap$$1);

        }
    }

    @Override
    public InstagramImages getParcel() {
        return instagramImages$$0;
    }

    @Override public int describeContents() {
        return 0;
    }

    public static InstagramImages read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int identity = parcel$$3.readInt();
        // A known identity returns the instance already rebuilt. One still reserved means a
        // reference back to an object under construction, which stops the read with an exception.
        if (identityMap$$2.containsKey(identity)) {
            if (identityMap$$2.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (InstagramImages) identityMap$$2.get(identity);
        }
        // The bare instance is registered under a reserved slot before its children are read.
        int identity$$0 = identityMap$$2.reserve();

        InstagramImages instagramImages$$3 = new InstagramImages();
        identityMap$$2.put(identity$$0, instagramImages$$3);

        // Read order matches write order: thumbnail, low_resolution, standard_resolution.
        instagramImages$$3.thumbnail = InstagramPictureDetails$$Parcelable.read(parcel$$3, identityMap$$2);
        instagramImages$$3.low_resolution = InstagramPictureDetails$$Parcelable.read(parcel$$3, identityMap$$2);
        instagramImages$$3.standard_resolution = InstagramPictureDetails$$Parcelable.read(parcel$$3, identityMap$$2);
        // Registers the instance under the identity from the parcel, so later references to it
        // resolve here.
        identityMap$$2.put(identity, instagramImages$$3);
        return instagramImages$$3;
    }


}
