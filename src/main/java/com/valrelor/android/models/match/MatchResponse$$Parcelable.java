/*
 * Lets a MatchResponse travel through an Android Parcel. write sends an identity index followed by
 * matchId, responseDate and liked, and read rebuilds the object in that same order. An
 * IdentityCollection shared across one parcel means an instance seen twice is written once and
 * then referenced by its index. writeToParcel and CREATOR each begin with a fresh collection, so
 * the writer and the reader number instances alike.
 */
package com.valrelor.android.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MatchResponse$$Parcelable implements Parcelable, ParcelWrapper<com.valrelor.android.models.match.MatchResponse> {

    /**
     * Holds the object that this Parcelable carries; getParcel returns it.
     */
    private com.valrelor.android.models.match.MatchResponse matchResponse$$0;

    public MatchResponse$$Parcelable(com.valrelor.android.models.match.MatchResponse matchResponse$$2) {
        matchResponse$$0 = matchResponse$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(matchResponse$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.valrelor.android.models.match.MatchResponse matchResponse$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means the instance has not been written yet in this parcel; any other value is
        // emitted alone as a back-reference.
        int mapIndex = identityMap.getKey(matchResponse$$1);
        if (mapIndex != -1) {
            parcel.writeInt(mapIndex);
        } else {
            parcel.writeInt(identityMap.put(matchResponse$$1));
            // The field order here is string, then long, then int, and read must follow the same
            // order; changing one side alone shifts every later value.
            parcel.writeString(matchResponse$$1.matchId);
            parcel.writeLong(matchResponse$$1.responseDate);
            // The boolean travels as an int, 1 or 0, and read treats only 1 as true.
            parcel.writeInt(matchResponse$$1.liked ? 1 : 0);
        }
    }

    @Override
    public com.valrelor.android.models.match.MatchResponse getParcel() {
        return matchResponse$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static com.valrelor.android.models.match.MatchResponse read(Parcel parcel, IdentityCollection identityMap) {
        int mapIndex = parcel.readInt();
        // A known index is a back-reference, so no field data follows it in the parcel.
        if (identityMap.containsKey(mapIndex)) {
            // A reserved slot marks an object that is still being built, so that reference cannot
            // be returned and an exception is thrown instead.
            if (identityMap.isReserved(mapIndex)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.valrelor.android.models.match.MatchResponse) identityMap.get(mapIndex);
        } else {
            // A placeholder is reserved before the fields are read. After reading, the object is
            // also stored under the writer's index so that later references to that index return
            // this same object.
            int key = identityMap.reserve();
            com.valrelor.android.models.match.MatchResponse matchResponse2 = new com.valrelor.android.models.match.MatchResponse();
            identityMap.put(key, matchResponse2);
            matchResponse2.matchId = parcel.readString();
            matchResponse2.responseDate = parcel.readLong();
            matchResponse2.liked = parcel.readInt() == 1;
            identityMap.put(mapIndex, matchResponse2);
            return matchResponse2;
        }
    }

    public static final Parcelable.Creator<com.valrelor.android.models.match.MatchResponse$$Parcelable> CREATOR = new Parcelable.Creator<com.valrelor.android.models.match.MatchResponse$$Parcelable>() {
        @Override
        public MatchResponse$$Parcelable createFromParcel(Parcel parcel) {
            // Each call decodes from a new identity collection, matching the fresh collection used
            // by writeToParcel.
            return new MatchResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MatchResponse$$Parcelable[] newArray(int size) {
            return new MatchResponse$$Parcelable[size];
        }
    };
}
