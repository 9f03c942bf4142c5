/*
 * Holds one page of match data (the matches, their count, the base URL, the next match time, a
 * rank and an optional extra status) and converts itself to and from a Parcelable through
 * Parceler's Parcels helper.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class MatchesList implements Parceled<MatchesList> {
    /**
     * Fields are package-private, so MatchesList$$Parcelable in this package reads and writes them
     * directly rather than through the getters and setters.
     */
    int nb_matches;
    String base_url;
    List<Match> matches;
    long next_match_time;
    long matchmaking_rank;
    AnotherMatchStatus another_status;

    /**
     * Parcels.unwrap gets the wrapped MatchesList back from a Parcelable made by toParcel, such as
     * one read back from a Bundle.
     */
    public static MatchesList fromParcel(Parcelable parcelable) {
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

    public long getNext_match_time() {
        return next_match_time;
    }

    public void setNext_match_time(long next_match_time) {
        this.next_match_time = next_match_time;
    }

    public long getMatchmaking_rank() {
        return matchmaking_rank;
    }

    public void setMatchmaking_rank(long matchmaking_rank) {
        this.matchmaking_rank = matchmaking_rank;
    }

    public AnotherMatchStatus getAnother_status() {
        return another_status;
    }

    public void setAnother_status(AnotherMatchStatus another_status) {
        this.another_status = another_status;
    }

    @Override
    public String toString() {
        return "MatchesList{" +
                "nb_matches=" + nb_matches +
                ", base_url='" + base_url + '\'' +
                ", matches=" + matches +
                ", next_match_time=" + next_match_time +
                ", matchmaking_rank=" + matchmaking_rank +
                ", another_status=" + another_status +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
