/*
 * Wraps a ResetRatingEnvelope as an Android Parcelable and writes it to, and reads it from, a
 * Parcel field by field. write and read share an IdentityCollection that gives each instance an
 * int identity. An instance met a second time in one pass is written as that identity alone and
 * read back as the same object. CREATOR rebuilds the wrapper on the receiving side from read, and
 * getParcel returns the wrapped envelope.
 */
package com.valrelor.android.models.premium;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ResetRatingEnvelope$$Parcelable implements Parcelable, ParcelWrapper<ResetRatingEnvelope> {
    /**
     * The envelope being carried, set by the constructor and returned unchanged by getParcel.
     */
    private ResetRatingEnvelope resetRatingEnvelope$$0;
    public static final Creator<ResetRatingEnvelope$$Parcelable> CREATOR = new Creator<ResetRatingEnvelope$$Parcelable>() {
        @Override
        public ResetRatingEnvelope$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each incoming parcel gets a new identity collection, so identities from one parcel
            // never resolve against objects from another.
            return new ResetRatingEnvelope$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public ResetRatingEnvelope$$Parcelable[] newArray(int size) {
            return new ResetRatingEnvelope$$Parcelable[size];
        }
    };

    public ResetRatingEnvelope$$Parcelable(ResetRatingEnvelope resetRatingEnvelope$$2) {
        this.resetRatingEnvelope$$0 = resetRatingEnvelope$$2;
    }

    @Override public void writeToParcel(Parcel parcel$$0, int i) {
        // Writing also starts from a new collection, matching the new one read starts with.
        write(resetRatingEnvelope$$0, parcel$$0, i, new IdentityCollection());
    }

    public static void write(ResetRatingEnvelope resetRatingEnvelope$$1, Parcel parcel$$1, int i, IdentityCollection identityMap$$1) {
        // getKey returns -1 for an instance not yet written in this pass.
        int identity = identityMap$$1.getKey(resetRatingEnvelope$$1);

        if (identity != -1) {
            // Already written: only the identity goes out, and read maps it back to the instance
            // it built earlier.
            parcel$$1.writeInt(identity);
        } else {
            // put records the instance and returns its identity. The identity is written ahead of
            // the fields so read can check it before reading anything else.
            parcel$$1.writeInt(identityMap$$1.put(resetRatingEnvelope$$1));
            // Fields go out in the order received, started, previous, max, expires, status, and
            // read must use exactly the same order. A Parcel carries no field names, so swapping
            // two lines on one side shifts every value after them.
            parcel$$1.writeInt(resetRatingEnvelope$$1.receivedRatings);
            parcel$$1.writeLong(resetRatingEnvelope$$1.startedAt);
            parcel$$1.writeInt(resetRatingEnvelope$$1.previousRating);
            parcel$$1.writeInt(resetRatingEnvelope$$1.maxRatings);
            parcel$$1.writeLong(resetRatingEnvelope$$1.expiresAt);
            parcel$$1.writeString(resetRatingEnvelope$$1.status);

        }
    }

    @Override
    public ResetRatingEnvelope getParcel() {
        return resetRatingEnvelope$$0;
    }

    @Override public int describeContents() {
        // Zero declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public static ResetRatingEnvelope read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int identity = parcel$$3.readInt();
        // An identity seen before returns the instance already built. If that identity is still
        // only reserved, the object is being referred to while it is still being built, which
        // cannot be resolved, so reading stops with an exception.
        if (identityMap$$2.containsKey(identity)) {
            if (identityMap$$2.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ResetRatingEnvelope) identityMap$$2.get(identity);
        }
        // A slot is reserved and the bare instance is stored before any field is read, so a
        // reference back to it during the read can be told apart from a new object.
        int identity$$0 = identityMap$$2.reserve();

        ResetRatingEnvelope resetRatingEnvelope$$3 = new ResetRatingEnvelope();
        identityMap$$2.put(identity$$0, resetRatingEnvelope$$3);

        // Values are assigned straight to the package-private fields, bypassing the setters, in
        // the same order write emitted them.
        resetRatingEnvelope$$3.receivedRatings = parcel$$3.readInt();
        resetRatingEnvelope$$3.startedAt = parcel$$3.readLong();
        resetRatingEnvelope$$3.previousRating = parcel$$3.readInt();
        resetRatingEnvelope$$3.maxRatings = parcel$$3.readInt();
        resetRatingEnvelope$$3.expiresAt = parcel$$3.readLong();
        resetRatingEnvelope$$3.status = parcel$$3.readString();
        // Registers the finished instance under the identity read from the parcel, so later
        // occurrences of that identity return this object.
        identityMap$$2.put(identity, resetRatingEnvelope$$3);
        return resetRatingEnvelope$$3;
    }


}
