/*
 * Request body that holds the chosen ethnicities as a list of strings, null until set.
 */
package com.valrelor.android.models.datasending;

import java.util.List;

/**
 * Body of the ethnicity update: the chosen ethnicities.
 */
public class EthnicityBody {

    List<String> ethnicities;

    public List<String> getEthnicities() {
        return ethnicities;
    }

    public void setEthnicities(List<String> ethnicities) {
        // Keeps the caller's list itself, so later changes to that list show up in this body.
        this.ethnicities = ethnicities;
    }

    @Override
    public String toString() {
        return "EthnicityBody{" +
                "ethnicities=" + ethnicities +
                '}';
    }
}
