/*
 * Request body that holds the chosen hobbies as a list of strings, null until set.
 */
package com.valrelor.android.models.datasending;

import java.util.List;

/**
 * Body of the hobbies update: the chosen hobbies.
 */
public class HobbiesBody {

    List<String> hobbies;

    public List<String> getHobbies() {
        return hobbies;
    }

    public void setHobbies(List<String> hobbies) {
        // Stores the given list by reference; no copy is made.
        this.hobbies = hobbies;
    }

    @Override
    public String toString() {
        return "HobbiesBody{" +
                "hobbies=" + hobbies +
                '}';
    }
}
