/*
 * Request body with one list of language strings, null until set.
 */
package com.valrelor.android.models.datasending;

import java.util.List;

/**
 * Body of the languages update: the languages the user speaks.
 */
public class LanguageBody {

    List<String> languages;

    public List<String> getLanguages() {
        return languages;
    }

    public void setLanguages(List<String> languages) {
        // Keeps the list it is given rather than a copy, so changes made to it later are
        // serialized too.
        this.languages = languages;
    }

    @Override
    public String toString() {
        return "LanguageBody{" +
                "languages=" + languages +
                '}';
    }
}
