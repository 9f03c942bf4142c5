/*
 * Extends PremiumResult with one private string id, exposed as getMatch_id and setMatch_id, and
 * converts to and from an Android Parcelable through Parceler's Parcels.wrap and unwrap.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;
import com.valrelor.android.datamodel.premium.PremiumResult;

import java.io.Serializable;

import org.parceler.Parcels;

public class MatchId extends PremiumResult implements Parceled<MatchId>, Serializable {

    private static final long serialVersionUID = 2985343035035211038L;

    private String matchId;

    public MatchId() {
    }

    public static MatchId fromParcel(Parcelable parcel) {
        // The explicit cast makes a Parcelable that wraps another type fail here with
        // ClassCastException.
        return (MatchId) Parcels.unwrap(parcel);
    }

    /**
     * Accessors use the match_id spelling while the field is matchId.
     */
    public String getMatch_id() {
        return matchId;
    }

    public void setMatch_id(String match_id) {
        this.matchId = match_id;
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

}
