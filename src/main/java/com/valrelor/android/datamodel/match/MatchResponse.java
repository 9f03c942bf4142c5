/*
 * Row type for an ORMLite table and Parceler data object holding a match id, a long responseDate,
 * a liked flag and message text. ORMLite maps each @DatabaseField to a column, with matchId as
 * primary key. MatchResponse$$Parcelable copies the same four fields in and out of an Android
 * Parcel, and toParcel and fromParcel go through Parceler's Parcels helper.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.valrelor.android.datamodel.Parceled;

import org.parceler.Parcel;
import org.parceler.Parcels;

@DatabaseTable
@Parcel
public class MatchResponse implements Parceled<MatchResponse> {

    /**
     * These constants equal the field names, which ORMLite uses as column names by default, so
     * they can name columns in queries; message has no constant.
     */
    public static final String ID = "matchId";
    public static final String REPONSE_DATE = "responseDate";
    public static final String LIKED = "liked";

    /**
     * id = true makes matchId the primary key, so two responses with the same matchId map to one
     * row.
     */
    @DatabaseField(id = true)
    String matchId;

    /**
     * A plain long; the class applies no unit or conversion to it.
     */
    @DatabaseField
    long responseDate;

    @DatabaseField
    boolean liked;

    @DatabaseField
    String message;

    /**
     * ORMLite and MatchResponse$$Parcelable both create instances through this no-arg constructor
     * before filling the fields.
     */
    public MatchResponse() {
    }

    /**
     * The result is cast to MatchResponse, so a Parcelable wrapping another type throws
     * ClassCastException.
     */
    public static MatchResponse fromParcel(Parcelable parcel) {
        return Parcels.unwrap(parcel);
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public long getResponseDate() {
        return responseDate;
    }

    public void setResponseDate(long responseDate) {
        this.responseDate = responseDate;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "MatchResponse{" +
                "matchId='" + matchId + '\'' +
                ", responseDate=" + responseDate +
                ", liked=" + liked +
                ", message='" + message + '\'' +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

}
