/*
 * Holds one page of matches together with the nb_matches count and a base_url string. Unlike the
 * sibling models it is not Serializable, so it crosses Android components only through Parceler.
 * nb_matches is a separately stored number that nothing here keeps equal to the size of matches.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.Parcels;

/**
 * One page of the match history as the old API sends it; MatchHistory$$Parcelable reads and writes
 * the package-private fields directly.
 */
@Parcel
public class MatchHistory implements Parceled<MatchHistory> {
    int nb_matches;
    String base_url;
    /**
     * Null until set.
     */
    List<Match> matches;

    public static MatchHistory fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    public int getNb_matches() {
        return nb_matches;
    }

    public void setNb_matches(int nb_matches) {
        this.nb_matches = nb_matches;
    }

    public String getBase_url() {
        return base_url;
    }

    public void setBase_url(String base_url) {
        this.base_url = base_url;
    }

    public List<Match> getMatches() {
        return matches;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here.
     */
    public void setMatches(List<Match> matches) {
        this.matches = matches;
    }

    @Override
    public String toString() {
        return "MatchHistory{" +
                "nb_matches=" + nb_matches +
                ", base_url='" + base_url + '\'' +
                ", matches=" + matches +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
