/*
 * Holds the one match that its JSON mapper reads from the match key of a response.
 */
package com.valrelor.android.models.match;

/**
 * Answer of the calls that create a match (match a user, get another match, instant match): the
 * new match.
 */
public class MatchResult {

    public Match match;

    public MatchResult() {
    }

    public Match getMatch() {
        return match;
    }

    public void setMatch(Match match) {
        this.match = match;
    }
}
