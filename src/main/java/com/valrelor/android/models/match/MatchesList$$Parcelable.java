/*
 * Lets a MatchesList travel through an Android Parcel, together with its nested AnotherMatchStatus
 * and its list of Match. write and read pass one IdentityCollection down to the wrappers for those
 * types, so every object in the tree is numbered in a single sequence. The field order written by
 * write is the contract that read depends on. writeToParcel and CREATOR each start a fresh
 * collection.
 */
package com.valrelor.android.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MatchesList$$Parcelable implements Parcelable, ParcelWrapper<com.valrelor.android.models.match.MatchesList> {

    /**
     * Holds the object that this Parcelable carries; getParcel returns it.
     */
    private com.valrelor.android.models.match.MatchesList matchesList$$6;

    public MatchesList$$Parcelable(com.valrelor.android.models.match.MatchesList matchesList$$8) {
        matchesList$$6 = matchesList$$8;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(matchesList$$6, parcel, flags, new IdentityCollection());
    }

    public static void write(com.valrelor.android.models.match.MatchesList matchesList$$7, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A non-negative key means this list was already written earlier in the parcel, so only
        // its index goes out.
        int mapIndex = identityMap.getKey(matchesList$$7);
        if (mapIndex != -1) {
            parcel.writeInt(mapIndex);
        } else {
            parcel.writeInt(identityMap.put(matchesList$$7));
            // The order is sorryVip, nb_matches, base_url, another_status, the matches list and
            // next_match_time. read uses this exact order, so any reordering must change both
            // methods together.
            parcel.writeInt(matchesList$$7.sorryVip ? 1 : 0);
            parcel.writeInt(matchesList$$7.nb_matches);
            parcel.writeString(matchesList$$7.base_url);
            // The same identityMap is passed down, so the nested status is numbered after this
            // list and can refer to objects written earlier in the tree.
            AnotherMatchStatus$$Parcelable.write(matchesList$$7.another_status, parcel, flags, identityMap);
            if (matchesList$$7.matches == null) {
                // -1 marks a null list, which is distinct from an empty list's size of 0; read
                // maps any negative size back to null.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(matchesList$$7.matches.size());
                // Elements are written in list order with the shared identityMap and are read back
                // in that order, so the list keeps its order across the parcel.
                for (Match match$$2 : matchesList$$7.matches) {
                    Match$$Parcelable.write(match$$2, parcel, flags, identityMap);
                }
            }
            parcel.writeLong(matchesList$$7.next_match_time);
        }
    }

    @Override
    public com.valrelor.android.models.match.MatchesList getParcel() {
        return matchesList$$6;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static com.valrelor.android.models.match.MatchesList read(Parcel parcel, IdentityCollection identityMap) {
        int mapIndex = parcel.readInt();
        if (identityMap.containsKey(mapIndex)) {
            if (identityMap.isReserved(mapIndex)) {
                // A reserved index means a nested read referred back to an object that is not
                // finished yet, so decoding stops with an exception.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.valrelor.android.models.match.MatchesList) identityMap.get(mapIndex);
        } else {
            // The placeholder is reserved before the nested status and matches are read, so a
            // nested reference back to this list is detected as reserved rather than read as new
            // data.
            int key = identityMap.reserve();
            com.valrelor.android.models.match.MatchesList matchesList2 = new com.valrelor.android.models.match.MatchesList();
            identityMap.put(key, matchesList2);
            matchesList2.sorryVip = parcel.readInt() == 1;
            matchesList2.nb_matches = parcel.readInt();
            matchesList2.base_url = parcel.readString();
            matchesList2.another_status = AnotherMatchStatus$$Parcelable.read(parcel, identityMap);
            int size = parcel.readInt();
            ArrayList<Match> list;
            if (size < 0) {
                list = null;
            } else {
                // The list is presized to the count that was read; a count of 0 gives an empty,
                // non-null list.
                list = new ArrayList<Match>(size);
                for (int i = 0; i < size; i++) {
                    list.add(Match$$Parcelable.read(parcel, identityMap));
                }
            }
            matchesList2.matches = list;
            matchesList2.next_match_time = parcel.readLong();
            // The list is stored under the writer's index only once it is fully read, so later
            // back-references in the parcel resolve to this same object.
            identityMap.put(mapIndex, matchesList2);
            return matchesList2;
        }
    }

    public static final Parcelable.Creator<com.valrelor.android.models.match.MatchesList$$Parcelable> CREATOR = new Parcelable.Creator<com.valrelor.android.models.match.MatchesList$$Parcelable>() {
        @Override
        public MatchesList$$Parcelable createFromParcel(Parcel parcel) {
            // Decoding starts from a new identity collection, matching the fresh one that
            // writeToParcel uses.
            return new MatchesList$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MatchesList$$Parcelable[] newArray(int size) {
            return new MatchesList$$Parcelable[size];
        }
    };
}
