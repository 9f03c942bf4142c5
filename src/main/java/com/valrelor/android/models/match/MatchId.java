/*
 * Holds a single string id. The object can be parceled through Parceler's Parcels.wrap and unwrap,
 * is also Serializable, and compares by value. Its JSON form is handled by
 * MatchId$$JsonObjectMapper under the key "match_id".
 */
package com.valrelor.android.models.match;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;

import java.io.Serializable;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class MatchId implements Parceled<MatchId>, Serializable {

    /**
     * Package-private so that MatchId$$Parcelable can read and set it directly.
     */
    String matchId;

    /**
     * Expects a Parcelable produced by toParcel, and returns the MatchId it wraps.
     */
    public static MatchId fromParcel(final Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(final String matchId) {
        this.matchId = matchId;
    }

    @Override
    public String toString() {
        return "MatchId{" +
                "matchId='" + matchId + '\'' +
                '}';
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final MatchId matchId1 = (MatchId) o;

        // Two ids are equal when both strings match or both are null, which agrees with hashCode
        // returning 0 for a null id.
        return matchId != null ? matchId.equals(matchId1.matchId) : matchId1.matchId == null;
    }

    @Override
    public int hashCode() {
        return matchId != null ? matchId.hashCode() : 0;
    }
}
