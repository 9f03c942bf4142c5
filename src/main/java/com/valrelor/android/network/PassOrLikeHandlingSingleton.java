package com.valrelor.android.network;

import android.content.Context;
import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.valrelor.android.database.OnceDB;
import com.valrelor.android.database.OnceSqliteOpenHelper;
import com.valrelor.android.datamodel.chat.Message;
import com.valrelor.android.datamodel.match.Match;
import com.valrelor.android.datamodel.match.MatchResponse;
import com.valrelor.android.network.webservices.OnceNetwork;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.utils.SharedPrefsUtils;

import java.sql.SQLException;
import java.util.List;

public class PassOrLikeHandlingSingleton {

    private Context context;
    /**
     * The first caller's context is kept for the life of the process; later contexts are ignored.
     */
    private static PassOrLikeHandlingSingleton instance = null;

    private PassOrLikeHandlingSingleton(Context context) {
        this.context = context;
    }

    public static synchronized PassOrLikeHandlingSingleton getInstance(Context context) {
        if (instance == null)
            instance = new PassOrLikeHandlingSingleton(context);
        return instance;
    }

    public void passOrLikeAction(final String matchId, boolean isLiked, String message) {
        Dao<Match, String> matchDao = OnceDB.getHelper(context).getMatchesDao();
        Match match;
        try {
            match = matchDao.queryForId(matchId);
            // queryForId returns null for an unknown id, in which case the overload below is not
            // called.
            if (match != null)
                passOrLikeAction(match, isLiked, message);
        } catch (SQLException e) {
            OLog.e(e);
        }
        OnceDB.releaseHelper();
    }

    public void passOrLikeAction(Match match, boolean isLike, String message){
        OnceSqliteOpenHelper helper = OnceDB.getHelper(context);
        Dao<MatchResponse, String> matchesResponsesDao = helper.getMatchesResponsesDao();
        Dao<Match, String> matchDao = helper.getMatchesDao();
        // Sets only one flag; a pass does not clear an earlier like, or the reverse.
        if (isLike)
            match.setLiked(true);
        else
            match.setPassed(true);

        // We also save a message to the match if needed to be able to display it locally
        Message matchMessage = new Message();
        matchMessage.setMessage(message);
        // Message times are in seconds, while the response date below is in milliseconds.
        matchMessage.setCreated_at(System.currentTimeMillis() / 1000L);
        matchMessage.setSender_id(SharedPrefsUtils.getInstance().getMeUser().getId());
        // The local message replaces any existing messages on the match and is stored only when
        // non-empty.
        if (!TextUtils.isEmpty(message))
            match.setMessage(new Message[]{matchMessage});

        try {
            // Save the match
            matchDao.update(match);
            // Create the matchResponse
            MatchResponse matchResponse = new MatchResponse();
            matchResponse.setMatchId(match.getId());
            matchResponse.setMessage(message);
            // createOrUpdate keys on the response's id field, so responses for one match may
            // overwrite each other depending on that key.
            matchResponse.setLiked(isLike);
            matchResponse.setResponseDate(System.currentTimeMillis());
            // create or update
            matchesResponsesDao.createOrUpdate(matchResponse);
            // after updating the db we synchronize it with the server
            synchronizePassOrLikeDatabase(false);
        } catch (SQLException sqlException) {
            OLog.e(sqlException);
        }
        OnceDB.releaseHelper();
    }


    /**
     * This methods runs through the list of pass and like operations
     * It sends all the pass and like requests to the server
     *
     * @param isFromFeed whether this call is performed from the feed
     */
    public void synchronizePassOrLikeDatabase(boolean isFromFeed) {
        // read the stored pass and like responses
        Dao<MatchResponse, String> matchesResponsesDao = OnceDB.getHelper(context).getMatchesResponsesDao();
        try {
            // if we have more than 0 elements, add them to the server
            if (matchesResponsesDao.countOf() > 0L) {
                // get the matchResponse to add on the server
                List<MatchResponse> matchResponseList = matchesResponsesDao.queryForAll();
                for (MatchResponse response : matchResponseList) {
                    // responses older than one day are no longer sent
                    boolean shouldSend = System.currentTimeMillis() < response.getResponseDate() + 86400000L;
                    if (shouldSend) {
                        if (response.isLiked())
                            OnceNetwork.getInstance().likeMatch(response.getMatchId(), response.getMessage(), isFromFeed);
                        else
                            OnceNetwork.getInstance().passMatch(response.getMatchId(), isFromFeed);
                    } else {
                        // must delete this match response
                        matchesResponsesDao.delete(response);
                    }
                }
            }
        } catch (SQLException e) {
            OLog.e(e);
        }
        OnceDB.releaseHelper();
    }
}
