/*
 * Holds a match result, a base URL and one Match, on top of the fields it inherits from
 * PremiumResult. It converts to and from an Android Parcelable through Parceler's Parcels.wrap and
 * Parcels.unwrap.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;
import com.valrelor.android.datamodel.premium.PremiumResult;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class MatchDetails extends PremiumResult implements Parceled<MatchDetails> {

    private static final long serialVersionUID = -2323410870334858255L;

    String base_url;
    Match match;

    /**
     * Casts whatever Parcels.unwrap returns, so passing in a wrapper that holds another type
     * throws ClassCastException.
     */
    public static MatchDetails fromParcel(Parcelable in) {
        return (MatchDetails) Parcels.unwrap(in);
    }

    public String getBase_url() {
        return base_url;
    }

    public void setBase_url(String base_url) {
        this.base_url = base_url;
    }

    public Match getMatch() {
        return match;
    }

    public void setMatch(Match match) {
        this.match = match;
    }

    @Override
    public String toString() {
        return "MatchesDetails{" +
                "base_url='" + base_url + '\'' +
                ", match=" + match +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
