/*
 * Lets a MatchId travel through an Android Parcel by writing and reading its one string field.
 * write and read use an IdentityCollection that numbers instances, so an instance already written
 * is recorded only as its index. writeToParcel and CREATOR each start a fresh collection, so both
 * sides number instances from the same starting point. read must consume values in exactly the
 * order that write produced them.
 */
package com.valrelor.android.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MatchId$$Parcelable implements Parcelable, ParcelWrapper<com.valrelor.android.models.match.MatchId> {

    /**
     * Holds the instance given to the constructor or rebuilt by CREATOR; getParcel returns it.
     */
    private com.valrelor.android.models.match.MatchId matchId$$0;

    public MatchId$$Parcelable(com.valrelor.android.models.match.MatchId matchId$$2) {
        matchId$$0 = matchId$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(matchId$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.valrelor.android.models.match.MatchId matchId$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written; a repeat writes only its index, and
        // read looks that index up instead of expecting field data.
        int mapIndex = identityMap.getKey(matchId$$1);
        if (mapIndex != -1) {
            parcel.writeInt(mapIndex);
        } else {
            // The new index is written before the fields, so read can register the rebuilt object
            // under the same number.
            parcel.writeInt(identityMap.put(matchId$$1));
            // Reads the field directly, which compiles because MatchId leaves it package-private
            // in this same package.
            parcel.writeString(matchId$$1.matchId);
        }
    }

    @Override
    public com.valrelor.android.models.match.MatchId getParcel() {
        return matchId$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static com.valrelor.android.models.match.MatchId read(Parcel parcel, IdentityCollection identityMap) {
        int mapIndex = parcel.readInt();
        // A known index means the writer emitted only a back-reference, with no field data after
        // it.
        if (identityMap.containsKey(mapIndex)) {
            // A reserved slot belongs to an object that is still being filled further up the call
            // stack, and that case is rejected with an exception.
            if (identityMap.isReserved(mapIndex)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.valrelor.android.models.match.MatchId) identityMap.get(mapIndex);
        } else {
            // A placeholder slot is reserved and filled before the fields are read. The object is
            // then stored again under the writer's index so that later back-references resolve to
            // it.
            int key = identityMap.reserve();
            com.valrelor.android.models.match.MatchId matchId2 = new com.valrelor.android.models.match.MatchId();
            identityMap.put(key, matchId2);
            matchId2.matchId = parcel.readString();
            identityMap.put(mapIndex, matchId2);
            return matchId2;
        }
    }

    public static final Parcelable.Creator<com.valrelor.android.models.match.MatchId$$Parcelable> CREATOR = new Parcelable.Creator<com.valrelor.android.models.match.MatchId$$Parcelable>() {
        @Override
        public MatchId$$Parcelable createFromParcel(Parcel parcel) {
            return new MatchId$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MatchId$$Parcelable[] newArray(int size) {
            return new MatchId$$Parcelable[size];
        }
    };
}
