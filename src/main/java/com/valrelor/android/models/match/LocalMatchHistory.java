/*
 * Persists one history entry in a local table through OrmLite, pointing to its Match by foreign
 * key.
 */
package com.valrelor.android.models.match;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One row of the local match history: the match, a reference to its row in the Match table (column
 * match_id, read afresh with each query), and an increasing id that keeps the order in which
 * matches were put in history.
 */
@DatabaseTable
public class LocalMatchHistory {

    @DatabaseField(generatedId = true) long id;
    @DatabaseField(foreign = true, foreignAutoRefresh = true) Match match;

    /**
     * For OrmLite.
     */
    public LocalMatchHistory() {
    }

    /**
     * The id stays 0 until OrmLite inserts the row and writes the generated value back.
     */
    public LocalMatchHistory(Match match) {
        this.match = match;
    }

    public Match getMatch() {
        return match;
    }
}
