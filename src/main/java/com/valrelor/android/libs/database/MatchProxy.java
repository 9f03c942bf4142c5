/*
 * Keeps one shared loader of the match history, which serves pages from the local DB and falls
 * back to the network. Each public request goes through loadMatches, where one flag blocks
 * overlapping loads. The accepted load runs in an AsyncTask that may first wipe old local history,
 * then either posts DB rows to the UI through EventBus or asks OnceNetwork for more. The network
 * reply comes back through onEvent, which posts the matches and releases the flag.
 */
package com.valrelor.android.libs.database;

import android.content.Context;
import android.os.AsyncTask;
import android.text.format.DateUtils;

import com.valrelor.android.OnceApplication;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.libs.utils.SharedPrefsUtils;
import com.valrelor.android.models.match.Match;
import com.valrelor.android.network.webservices.OnceNetwork;
import com.valrelor.android.ui.OnceUiEvents;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MatchProxy {
    /**
     * Created by getInstance(Context); the no-argument getInstance() returns null until that has
     * run.
     */
    private static MatchProxy mInstance;
    private EventBus mEventBus;
    private Context mContext;
    private OnceDBType mOnceDB;
    /**
     * Cleared only by the background task that acts on it, so a reset asked for during a running
     * load is kept for the next load that passes the gate.
     */
    private boolean mResetHistory;

    /**
     * Gate for loadMatches: while it is true, every request is dropped. It is released by
     * postMatchesToUi (set to its keepLoading value), by onEvent on failure, or directly when
     * NextMatches finds nothing left.
     */
    private boolean mIsLoadingMatches = false;

    private MatchProxy(Context context) {
        mEventBus = EventBus.getDefault();
        // Registering lets onEvent receive the MatchHistoryEvent replies to the network requests
        // made in loadMatches.
        mEventBus.register(this);
        mContext = context.getApplicationContext();
        mOnceDB = ((OnceApplication) context.getApplicationContext()).component().environment().getOnceDB();
    }

    public static synchronized MatchProxy getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new MatchProxy(context);
        }
        return mInstance;
    }

    public static MatchProxy getInstance() {
        return mInstance;
    }

    private static final int DB_LOAD_SIZE = 30;
    /**
     * Size of the first screen and of each network request; DB_LOAD_SIZE is the page size for
     * later reads from the DB.
     */
    private static final int NETWORK_LOAD_SIZE = 10;

    /**
     * Two days, 172,800,000 ms: once the last cleanup time plus this is earlier than now, the next
     * accepted load wipes local history.
     */
    private static final long CACHE_MATCH_HISTORY_DURATION = DateUtils.DAY_IN_MILLIS * 2;

    public void resetHistory() {
        // Set before loadMatches so the background task sees it and clears the DB, even though
        // FirstMatches alone would not.
        mResetHistory = true;
        loadMatches(LoadType.FirstMatches, 0, null);
    }

    public void getFirstMatches() {
        loadMatches(LoadType.FirstMatches, 0, null);
    }

    public void getNextMatches(int totalMatches, Match origin) {
        loadMatches(LoadType.NextMatches, totalMatches, origin);
    }

    public void refreshAllMatchesLocally(int nbMatchesVisible) {
        loadMatches(LoadType.RefreshAllMatchesLocally, nbMatchesVisible, null);
    }

    private enum LoadType {
        FirstMatches,
        NextMatches,
        RefreshAllMatchesLocally
    }

    /**
     * A NextMatches request passes the gate only while history is not fully loaded, or when the DB
     * count differs from what the UI shows. For example, with history fully loaded, 25 in the DB
     * and 25 shown, the call does nothing. A local refresh with 0 visible is also skipped.
     */
    private void loadMatches(final LoadType loadType, final int nbMatchesLoaded, final Match lastMatch) {
        if (!mIsLoadingMatches &&
                (
                        loadType == LoadType.FirstMatches ||
                                (loadType == LoadType.RefreshAllMatchesLocally && nbMatchesLoaded > 0) ||
                                (loadType == LoadType.NextMatches && (
                                        !SharedPrefsUtils.getInstance().isHistoryFullyLoaded() ||
                                                (SharedPrefsUtils.getInstance().isHistoryFullyLoaded() &&
                                                        mOnceDB.countOfMatchesInHistory() != nbMatchesLoaded)
                                ))
                )) {
            // Set on the calling thread before the task starts, so a second call made right after
            // this one is already rejected.
            mIsLoadingMatches = true;
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    // Example: last cleanup at T and now at T + 172,800,001 ms gives true, so the
                    // DB is cleared and the cleanup time becomes now.
                    boolean clearHistory = (mResetHistory ||
                            SharedPrefsUtils.getInstance().getLastLocalHistoryCleanUpTime() + CACHE_MATCH_HISTORY_DURATION < System.currentTimeMillis());
                    if (clearHistory) {
                        OLog.d(MatchProxy.this, "Clear match history");
                        mResetHistory = false;

                        SharedPrefsUtils.getInstance().setLastLocalHistoryCleanUpTime(System.currentTimeMillis());
                        SharedPrefsUtils.getInstance().setHistoryFullyLoaded(false);
                        mOnceDB.clearHistoryMatches();
                    }

                    if (clearHistory) {
                        OLog.d(MatchProxy.this, "Local history cleared load first "+ NETWORK_LOAD_SIZE +" matches from network");
                        // After a wipe the DB holds no history, so whatever loadType was asked,
                        // the first page comes from the network with fullReload true, and the gate
                        // stays closed until onEvent.
                        OnceNetwork.getInstance().matchHistory(NETWORK_LOAD_SIZE, true);
                    } else if (loadType == LoadType.FirstMatches) {
                        OLog.d(MatchProxy.this, "Loading first " + NETWORK_LOAD_SIZE + " matches");
                        List<Match> matches = mOnceDB.getAllMatchesByNumber(NETWORK_LOAD_SIZE);
                        // if we already have the 10 first matches we can display them
                        if (matches.size() == NETWORK_LOAD_SIZE) {
                            OLog.d(MatchProxy.this, "First "+ NETWORK_LOAD_SIZE +" matches loaded from DB display");

                            // keepLoading false: the first screen is complete from the DB, no
                            // network call is made, and the gate opens.
                            postMatchesToUi(matches, true, false);
                        } else if (!SharedPrefsUtils.getInstance().isHistoryFullyLoaded() &&
                                mOnceDB.countOfMatchesInHistory() != matches.size()) { // if we dont have 10 matches we will
                            // display the content of our db while we wait to see if others exist in network
                            OLog.d(MatchProxy.this, "Display " + matches.size() + " matches right away and trying to load " +
                                    (NETWORK_LOAD_SIZE - matches.size()) + " matches from network");

                            Match lastMatch = matches.get(matches.size() - 1);
                            // Posted before the request, so the reply can't come first; keepLoading
                            // stays true for it, and onEvent will post the rest and release the flag.
                            postMatchesToUi(matches, true, true);
                            // Example: 4 local matches leads to a request for 6 more after the
                            // fourth match's id, at index 3, with fullReload false.
                            OnceNetwork.getInstance().matchHistory(NETWORK_LOAD_SIZE - matches.size(), lastMatch.getId(), matches.size() - 1, false);
                        } else { // if we are here we know that all matches are loaded, less than 10 first non archived matches
                            OLog.d(MatchProxy.this, "History all loaded display from first matches load, displaying " + matches.size() + " matches");
                            postMatchesToUi(matches, true, false);
                        }
                    } else if (loadType == LoadType.RefreshAllMatchesLocally) {
                        OLog.d(MatchProxy.this, "Reload all visible " + nbMatchesLoaded + " matches from local DB");
                        List<Match> matches = mOnceDB.getAllMatchesByNumber(nbMatchesLoaded);

                        postMatchesToUi(matches, true, false);
                    } else { // here we know that we are loading next pages of matches
                        // Reads with nbMatchesLoaded and DB_LOAD_SIZE, which gives the page after
                        // the matches already shown.
                        List<Match> matches = mOnceDB.getAllMatchesByNumber(nbMatchesLoaded, DB_LOAD_SIZE);
                        if (matches.size() == 0 && SharedPrefsUtils.getInstance().isHistoryFullyLoaded()) { // all matches are loaded no more matches we stop
                            OLog.d(MatchProxy.this, "We have loaded everything from DB and network no more to load");
                            // Nothing is posted to the UI here; only the gate is released.
                            mIsLoadingMatches = false;
                        } else if (matches.size() > 0) { // there is still data in DB to display ui
                            OLog.d(MatchProxy.this, "We have loaded " + matches.size() + " matches from DB display them");
                            postMatchesToUi(matches, false, false);
                        } else { // we have missing data we load more from network
                            OLog.d(MatchProxy.this, "We have missing data load from network load from : "+ lastMatch.getId() + ", index : " + (nbMatchesLoaded - 1));
                            // Example: with 30 shown, it asks for 10 matches after lastMatch at
                            // index 29. The gate stays closed until onEvent.
                            OnceNetwork.getInstance().matchHistory(NETWORK_LOAD_SIZE, lastMatch.getId(), nbMatchesLoaded - 1, false);
                        }
                    }
                    return null;
                }
            }.execute();
        }
    }

    /**
     * Handles replies to every matchHistory request made above. Each branch opens the gate, so a
     * reply always ends the current load.
     */
    public void onEvent(OnceNetwork.MatchHistoryEvent matchHistoryEvent) {
        if (matchHistoryEvent.isSuccessfull()) {
            if (matchHistoryEvent.getResponse() != null
                    && matchHistoryEvent.getResponse().getResult() != null
                    && matchHistoryEvent.getResponse().getResult().getMatches().size() > 0) {
                OLog.d(this, "We have loaded "+ matchHistoryEvent.getResponse().getResult().getMatches().size() +" matches from network and we post to ui");
                // fullReload from the event is passed on as isFirstMatchesLoad, so the UI treats a
                // reply to a wipe as a new first screen.
                postMatchesToUi(matchHistoryEvent.getResponse().getResult().getMatches(), matchHistoryEvent.fullReload, false);
            } else { // last page of result
                OLog.d(this, "We have loaded 0 matches from network and we post to ui");
                // An empty list is still posted, which tells the UI and releases the gate even
                // when nothing came back.
                postMatchesToUi(new ArrayList<>(), matchHistoryEvent.fullReload, false);
            }
        } else {
            // The true flag is handed to the UI event, and the gate is reopened so the user can
            // retry.
            mEventBus.post(new OnceUiEvents.HistoryMatchesLoadingFailedEvent(matchHistoryEvent.getMessage(), true));
            mIsLoadingMatches = false;
        }
    }

    /**
     * Posts from whichever thread calls it, either the background task or the one delivering
     * onEvent. The gate ends equal to keepLoading, so true keeps loads blocked until the network
     * reply.
     */
    private void postMatchesToUi(List<Match> matches, boolean isFirstMatchesLoad, boolean keepLoading) {
        mEventBus.post(new OnceUiEvents.HistoryMatchesLoadedEvents(matches, isFirstMatchesLoad));
        mIsLoadingMatches = keepLoading;
    }
}
