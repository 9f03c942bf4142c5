package com.valrelor.android.models.match;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One row of the local match history: the match as a serialized blob, its match_id for lookups,
 * and an increasing id that keeps the order in which matches were put in history.
 */
@DatabaseTable
public class LocalMatchHistory {

    @DatabaseField(generatedId = true) long id;
    @DatabaseField String match_id;
    @DatabaseField(dataType = DataType.SERIALIZABLE) Match match;

    /**
     * For OrmLite.
     */
    public LocalMatchHistory() {
    }

    public LocalMatchHistory(Match match) {
        this.match = match;
        this.match_id = match != null ? match.getId() : null;
    }

    public Match getMatch() {
        return match;
    }
}
