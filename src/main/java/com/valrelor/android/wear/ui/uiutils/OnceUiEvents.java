/*
 * Two plain event classes, each carrying one public value set by its constructor: a DataMap for a
 * match refresh, or an int id for a clicked action.
 */
package com.valrelor.android.wear.ui.uiutils;

import com.google.android.gms.wearable.DataMap;

public class OnceUiEvents {

    private OnceUiEvents() {
    }

    public static class MatchRefreshedEvent {

        public DataMap dataMap;

        public MatchRefreshedEvent(final DataMap dataMap) {
            this.dataMap = dataMap;
        }
    }

    public static class ActionClicked {

        public int id;

        public ActionClicked(final int id) {
            this.id = id;
        }
    }

}
