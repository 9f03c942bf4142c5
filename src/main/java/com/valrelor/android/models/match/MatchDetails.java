/*
 * Holds a base URL string and a Match. The JSON mapper uses the getters and setters, while the
 * Parcelable wrapper reads and writes the package-private fields directly. toParcel and fromParcel
 * wrap and unwrap an instance through Parceler. equals and hashCode cover both fields and treat
 * two nulls as equal.
 */
package com.valrelor.android.models.match;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class MatchDetails implements Parceled<MatchDetails> {
    String baseUrl;
    Match match;

    public static MatchDetails fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public Match getMatch() {
        return match;
    }

    public void setMatch(Match match) {
        this.match = match;
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

    @Override
    public String toString() {
        return "MatchDetails{" +
                "baseUrl='" + baseUrl + '\'' +
                ", match=" + match +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MatchDetails that = (MatchDetails) o;

        // Two null baseUrls count as equal, but a null on one side only makes the objects unequal.
        // match is compared the same way.
        if (baseUrl != null ? !baseUrl.equals(that.baseUrl) : that.baseUrl != null) return false;
        return match != null ? match.equals(that.match) : that.match == null;

    }

    @Override
    public int hashCode() {
        // A null field adds 0. For example, baseUrl "a" (hash 97) with a null match gives 31 * 97
        // = 3007.
        int result = baseUrl != null ? baseUrl.hashCode() : 0;
        result = 31 * result + (match != null ? match.hashCode() : 0);
        return result;
    }

}
