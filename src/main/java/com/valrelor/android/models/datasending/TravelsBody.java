/*
 * Plain holder for a list of strings under the key travels, which its JSON mapper reads and
 * writes. equals and hashCode follow the list.
 */
package com.valrelor.android.models.datasending;

import java.util.List;

public class TravelsBody {

    List<String> travels;

    public List<String> getTravels() {
        return travels;
    }

    public void setTravels(List<String> travels) {
        // Stores the caller's list itself, so later changes to that list show through getTravels.
        this.travels = travels;
    }

    @Override
    public String toString() {
        return "TravelsBody{" +
                "travels=" + travels +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TravelsBody that = (TravelsBody) o;

        return travels != null ? travels.equals(that.travels) : that.travels == null;

    }

    @Override
    public int hashCode() {
        return travels != null ? travels.hashCode() : 0;
    }
}
