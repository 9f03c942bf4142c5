/*
 * Holds a match id, a long responseDate and a liked flag. The class is an ORMLite table row, a
 * Parceler type handled by MatchResponse$$Parcelable, and a JSON type handled by
 * MatchResponse$$JsonObjectMapper. The fields are package-private so that the parcel wrapper can
 * read and set them directly.
 */
package com.valrelor.android.models.match;

import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.valrelor.android.models.Parceled;

import org.parceler.Parcel;
import org.parceler.Parcels;

@DatabaseTable
@Parcel
public class MatchResponse implements Parceled<MatchResponse> {

    /**
     * id = true makes matchId the table's primary key, so each stored row has a distinct matchId.
     */
    @DatabaseField(id = true)
    String matchId;

    @DatabaseField
    long responseDate;

    @DatabaseField
    boolean liked;

    /**
     * Expects a Parcelable produced by toParcel, and returns the MatchResponse it wraps.
     */
    public static MatchResponse fromParcel(final Parcelable parcelable) {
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

    public long getResponseDate() {
        return responseDate;
    }

    public void setResponseDate(final long responseDate) {
        this.responseDate = responseDate;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(final boolean liked) {
        this.liked = liked;
    }

    @Override
    public String toString() {
        return "MatchResponse{" +
                "matchId='" + matchId + '\'' +
                ", responseDate=" + responseDate +
                ", liked=" + liked +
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

        final MatchResponse that = (MatchResponse) o;

        // equals compares all three fields, so two responses with the same matchId are unequal if
        // their date or liked flag differ, even though the table keys rows by matchId alone.
        if (responseDate != that.responseDate) {
            return false;
        }
        if (liked != that.liked) {
            return false;
        }
        return matchId != null ? matchId.equals(that.matchId) : that.matchId == null;
    }

    @Override
    public int hashCode() {
        int result = matchId != null ? matchId.hashCode() : 0;
        // This folds the 64-bit date into 32 bits by XORing its two halves. For example, a
        // responseDate of 1L << 32 gives (1L << 32) ^ 1, which casts to 1.
        result = 31 * result + (int) (responseDate ^ (responseDate >>> 32));
        // The combination gives 0 when all fields are at their defaults, since a null id, a 0 date
        // and a false flag each add 0.
        result = 31 * result + (liked ? 1 : 0);
        return result;
    }
}
