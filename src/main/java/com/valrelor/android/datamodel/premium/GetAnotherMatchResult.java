/*
 * Holds a premium request's outcome: a state string, the Match involved, a deadline and a process
 * id. The @Parcel annotation lets the Parceler library move it through a Parcel. toParcel wraps it
 * with Parcels.wrap, and fromParcel takes the object back out with Parcels.unwrap. The field reads
 * and writes are done by GetAnotherMatchResult$$Parcelable.
 */
package com.valrelor.android.datamodel.premium;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;
import com.valrelor.android.datamodel.match.Match;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class GetAnotherMatchResult extends PremiumResult implements Parceled<GetAnotherMatchResult> {

    private static final long serialVersionUID = 5198349631749932213L;

    private String state;
    private Match match;
    private long deadline;
    private long process_id;

    public GetAnotherMatchResult() {
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Match getMatch() {
        return match;
    }

    public void setMatch(Match match) {
        this.match = match;
    }

    public long getDeadline() {
        return deadline;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public long getProcess_id() {
        return process_id;
    }

    public void setProcess_id(long process_id) {
        this.process_id = process_id;
    }

    @Override
    public String toString() {
        return "GetAnotherMatchResult{" +
                "state='" + state + '\'' +
                ", match=" + match +
                ", deadline=" + deadline +
                ", process_id=" + process_id +
                '}';
    }

    /**
     * Unwraps a Parcelable that was produced by toParcel or by another wrapper of this type. The
     * result is cast to GetAnotherMatchResult through the generic return type of Parcels.unwrap.
     */
    public static GetAnotherMatchResult fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    /**
     * Wraps this object with Parcels.wrap so it can be put wherever an Android Parcelable is
     * expected.
     */
    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
