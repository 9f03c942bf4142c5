/*
 * Holds a match count, a base URL and a list of Match. The JSON mapper uses the getters and
 * setters, while the Parcelable wrapper reads and writes the package-private fields directly.
 * toParcel and fromParcel wrap and unwrap an instance through Parceler. equals and hashCode cover
 * all three fields, reaching them through the getters.
 */
package com.valrelor.android.models.match;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class MatchHistory implements Parceled<MatchHistory> {
    int nb_matches;
    String base_url;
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MatchHistory that = (MatchHistory) o;

        // nb_matches is compared on its own, so two histories with equal lists but different
        // counts are unequal.
        if (getNb_matches() != that.getNb_matches()) return false;
        if (getBase_url() != null ? !getBase_url().equals(that.getBase_url()) : that.getBase_url() != null)
            return false;
        // List.equals compares elements in order, so the same matches in a different order make
        // the histories unequal. Two null lists count as equal.
        return getMatches() != null ? getMatches().equals(that.getMatches()) : that.getMatches() == null;

    }

    @Override
    public int hashCode() {
        // Starts from nb_matches, and a null field adds 0. For example, nb_matches 2 with base_url
        // and matches both null gives 31 * (31 * 2) = 1922.
        int result = getNb_matches();
        result = 31 * result + (getBase_url() != null ? getBase_url().hashCode() : 0);
        result = 31 * result + (getMatches() != null ? getMatches().hashCode() : 0);
        return result;
    }
}
