/*
 * Data model for the reply to a request for another match: a state string, a Match, a deadline and
 * a process id. The JSON mapper fills it through its setters, while the Parcelable wrapper
 * accesses the package-private fields directly. toParcel and fromParcel wrap and unwrap it with
 * Parceler. equals and hashCode compare all four values through their getters.
 */
package com.valrelor.android.models.premium;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;
import com.valrelor.android.models.match.Match;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class GetAnotherMatchResult implements Parceled<GetAnotherMatchResult> {

    /**
     * Pinned serialization version. Changing this value makes previously serialized forms of this
     * class unreadable under Java serialization.
     */
    private static final long serialVersionUID = 5198349631749932213L;

    /**
     * The fields are package-private so that the Parceler wrapper in the same package can assign
     * them directly.
     */
    String state;

    Match match;

    long deadline;

    long process_id;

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
     * Reverses toParcel, and expects a parcelable that wraps a GetAnotherMatchResult.
     */
    public static GetAnotherMatchResult fromParcel(final Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        GetAnotherMatchResult that = (GetAnotherMatchResult) o;

        // The two longs are compared first, then state and match with null-safe equality, where
        // null matches only null.
        if (getDeadline() != that.getDeadline()) {
            return false;
        }
        if (getProcess_id() != that.getProcess_id()) {
            return false;
        }
        if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
            return false;
        }
        return getMatch() != null ? getMatch().equals(that.getMatch()) : that.getMatch() == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getState() != null ? getState().hashCode() : 0);
        result = 31 * result + (getMatch() != null ? getMatch().hashCode() : 0);
        // Folds each long into an int by XORing its high and low halves. For example, a deadline
        // of -1 gives 0xFFFFFFFFFFFFFFFF ^ 0x00000000FFFFFFFF = 0xFFFFFFFF00000000, which casts to
        // the int 0.
        result = 31 * result + (int) (getDeadline() ^ (getDeadline() >>> 32));
        result = 31 * result + (int) (getProcess_id() ^ (getProcess_id() >>> 32));
        return result;
    }
}
