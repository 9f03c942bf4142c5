/*
 * Records a like or pass locally and queues it for the server. passOrLikeAction updates the match,
 * stores a timestamped MatchResponse and calls synchronizePassOrLikeDatabase, which resends every
 * queued response younger than 24 hours and deletes older ones. Queued responses are removed by
 * OnceBackgroundHandledEventsHandler once the like or pass request succeeds, so each sync resends
 * whatever is still pending.
 */
package com.valrelor.android.network;

import android.content.Context;

import com.valrelor.android.OnceApplication;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.database.OnceDBType;
import com.valrelor.android.models.match.Match;
import com.valrelor.android.models.match.MatchResponse;
import com.valrelor.android.network.webservices.OnceNetwork;

public class PassOrLikeHandlingHelper {

    /**
     * Cast directly to OnceApplication, so it must be the application object itself.
     */
    private Context mContext;

    private OnceDBType mOnceDB;

    public PassOrLikeHandlingHelper(Context context, OnceDBType onceDB) {
        mContext = context;
        mOnceDB = onceDB;
    }

    /**
     * Matches local DB management
     * Send request to server
     *
     * @param match to update
     * @param like  true when it's a "LIKE" match
     */
    public void passOrLikeAction(Match match, boolean like) {
        if (like) {
            ((OnceApplication) mContext).component().environment().getAnalytics().track(Events.MATCH_TRACK_LIKE_MATCH);

            match.setLiked(true);
        } else {
            ((OnceApplication) mContext).component().environment().getAnalytics().track(Events.MATCH_TRACK_PASS_MATCH);

            match.setPassed(true);
        }

        mOnceDB.updateMatch(match);

        MatchResponse response = new MatchResponse();
        response.setMatchId(match.getId());
        response.setLiked(like);
        response.setResponseDate(System.currentTimeMillis());

        mOnceDB.createOrUpdateMatchResponse(response);

        // Synchronizes with isForeground false and sends every queued response, not only this one.
        synchronizePassOrLikeDatabase(false);
    }

    /**
     * Send Request to back-end
     */
    public void synchronizePassOrLikeDatabase(boolean isForeground) {
        // First check if there is something to synchronize
        if (mOnceDB.countOfMatchResponses() > 0) {

            // The window is 86,400,000 ms: a response made 25 hours ago is deleted unsent, while
            // one made 23 hours ago is sent again.
            for (MatchResponse match : mOnceDB.queryForAllMatchResponses()) {

                // Check if the match responses was made within 24 hours
                if (System.currentTimeMillis() < match.getResponseDate() + (1000 * 60 * 60 * 24)) {

                    if (match.isLiked()) {
                        OnceNetwork.getInstance().likeMatch(match.getMatchId(), isForeground);
                    } else {
                        OnceNetwork.getInstance().passMatch(match.getMatchId(), isForeground);
                    }
                } else {
                    mOnceDB.deleteMatchResponse(match);
                }
            }
        }
    }
}
