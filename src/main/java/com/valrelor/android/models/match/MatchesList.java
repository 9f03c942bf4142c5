/*
 * Holds a match count, a base URL string, a list of Match entries, a next-match time, a sorryVip
 * flag and a nested AnotherMatchStatus. JSON conversion goes through
 * MatchesList$$JsonObjectMapper, and parceling goes through MatchesList$$Parcelable via toParcel
 * and fromParcel. equals and hashCode cover all six fields, so two lists are equal only when every
 * field, nested objects included, compares equal.
 */
package com.valrelor.android.models.match;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class MatchesList implements Parceled<MatchesList> {

    /**
     * Set from its own JSON key and never derived from matches, so it can differ from
     * matches.size().
     */
    int nb_matches;
    String base_url;
    /**
     * May be null; both the JSON mapper and the parcel wrapper keep null distinct from an empty
     * list.
     */
    List<Match> matches;
    long next_match_time;
    boolean sorryVip;
    AnotherMatchStatus another_status;

    /**
     * Expects a Parcelable produced by toParcel, and returns the MatchesList it wraps.
     */
    public static MatchesList fromParcel(final Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

    public int getNb_matches() {
        return nb_matches;
    }

    public void setNb_matches(final int nb_matches) {
        this.nb_matches = nb_matches;
    }

    public String getBase_url() {
        return base_url;
    }

    public void setBase_url(final String base_url) {
        this.base_url = base_url;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this object's equals,
     * hashCode and toString.
     */
    public List<Match> getMatches() {
        return matches;
    }

    /**
     * Keeps the reference it is given, so later changes made by the caller to that list are
     * visible here.
     */
    public void setMatches(final List<Match> matches) {
        this.matches = matches;
    }

    public long getNext_match_time() {
        return next_match_time;
    }

    public void setNext_match_time(final long next_match_time) {
        this.next_match_time = next_match_time;
    }

    public AnotherMatchStatus getAnother_status() {
        return another_status;
    }

    public void setAnother_status(final AnotherMatchStatus another_status) {
        this.another_status = another_status;
    }

    public boolean isSorryVip() {
        return sorryVip;
    }

    public void setSorryVip(final boolean sorryVip) {
        this.sorryVip = sorryVip;
    }

    @Override
    public String toString() {
        return "MatchesList{" +
                "nb_matches=" + nb_matches +
                ", base_url='" + base_url + '\'' +
                ", matches=" + matches +
                ", next_match_time=" + next_match_time +
                ", sorryVip=" + sorryVip +
                ", another_status=" + another_status +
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

        final MatchesList that = (MatchesList) o;

        if (nb_matches != that.nb_matches) {
            return false;
        }
        if (next_match_time != that.next_match_time) {
            return false;
        }
        if (sorryVip != that.sorryVip) {
            return false;
        }
        if (base_url != null ? !base_url.equals(that.base_url) : that.base_url != null) {
            return false;
        }
        // List equality compares the elements in order using Match.equals, so the same matches in
        // a different order are unequal.
        if (matches != null ? !matches.equals(that.matches) : that.matches != null) {
            return false;
        }
        return another_status != null ? another_status.equals(that.another_status) : that.another_status == null;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in declaration order with the multiplier 31. For example, nb_matches
        // 1 with every other field null, 0 or false gives 31^5 = 28629151.
        int result = nb_matches;
        result = 31 * result + (base_url != null ? base_url.hashCode() : 0);
        result = 31 * result + (matches != null ? matches.hashCode() : 0);
        // Folds the 64-bit time into an int by XORing its upper and lower halves.
        result = 31 * result + (int) (next_match_time ^ (next_match_time >>> 32));
        result = 31 * result + (sorryVip ? 1 : 0);
        result = 31 * result + (another_status != null ? another_status.hashCode() : 0);
        return result;
    }
}
