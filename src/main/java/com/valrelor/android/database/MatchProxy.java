/*
 * Keeps one shared access point to the stored match history, deciding for each request whether the
 * matches in the database can go straight to the UI or must first be fetched from the network.
 * getLastMaches reads the stored matches and checks them for gaps in numbering. It then either
 * posts a HistoryMatchesLoadedEvents on the EventBus or starts a network request. The network
 * answer comes back later through onEvent, which posts the result or a failure event and clears
 * the historyLoading flag. When the upcoming-matches feature is enabled, upcoming matches from
 * shared preferences are put in front of every posted list.
 */
package com.valrelor.android.database;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.valrelor.android.datamodel.match.Match;
import com.valrelor.android.datamodel.match.MatchHistory;
import com.valrelor.android.datamodel.match.User;
import com.valrelor.android.datamodel.user.UserMinInfo;
import com.valrelor.android.network.webservices.OnceNetwork;
import com.valrelor.android.ui.OnceUiEvents;
import com.valrelor.android.utils.SharedPrefsUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MatchProxy {

    /**
     * Created lazily by getInstance(Context); the no-argument getInstance returns null until that
     * has run once.
     */
    private static MatchProxy instance;

    private Context context;

    private Dao<Match, String> matchesDao;
    private Dao<User, String> usersDao;

    private EventBus eventBus = EventBus.getDefault();
    /**
     * Set to true just before each network history request and cleared only in onEvent, so at most
     * one request is started until the network answers.
     */
    private boolean historyLoading = false;

    private MatchProxy(Context context){
        // Registration is needed for onEvent to receive MatchHistoryEvent posts from the network
        // layer.
        eventBus.register(this);
        // Only the application context is kept, so this long-lived singleton does not hold on to
        // an Activity.
        this.context = context.getApplicationContext();
        matchesDao = OnceDB.getHelper(this.context).getMatchesDao();
        usersDao = OnceDB.getHelper(this.context).getUsersDao();
    }

    public static synchronized MatchProxy getInstance(Context context) {
        if (instance == null) {
            instance = new MatchProxy(context);
        }

        return instance;
    }

    public static MatchProxy getInstance() {
        return instance;
    }

    /**
     * Reads up to limit stored matches on the calling thread with no network fallback, and puts
     * upcoming matches at index 0 when the feature flag is on.
     */
    public List<Match> getLastMatchesSynchronous(int limit) {
        List<Match> lastMatches = OnceDB.getLastMatchesExcept(matchesDao, limit, null);

        if (SharedPrefsUtils.getInstance().getFeatures() != null
                && SharedPrefsUtils.getInstance().getFeatures().getUpcoming_matches_in_history() != null
                && SharedPrefsUtils.getInstance().getFeatures().getUpcoming_matches_in_history().isEnabled()) {
            lastMatches.addAll(0, toUpcomingMatches(SharedPrefsUtils.getInstance().getUpcomingMatches()));
        }

        return lastMatches;
    }


    /**
     * Every path ends by either posting stored matches to the UI or starting one network request
     * whose result arrives later in onEvent. With reset, the stored history is cleared first, so
     * the empty-list branch fetches from the network unless a request is already in flight.
     */
    public void getLastMaches(boolean reset, boolean getMissing, int maxThreshold, int minThreshold, int newestNumberSent, List<String> matchesToExclude){

        List<Match> lastMatches;

        if (reset){
            lastMatches = new ArrayList<>();
            OnceDB.clearHistoryMatches(matchesDao, minThreshold);
        }else
            lastMatches = OnceDB.getLastMatchesExcept(matchesDao, maxThreshold, matchesToExclude);

        // The index is at least 1 when a gap exists, because the first match has no predecessor to
        // compare against.
        int firstNumberNotInMatchesList = findGapIndex(lastMatches);

        boolean noIntegrityDetected = (firstNumberNotInMatchesList == -1);
        // Excluded matches are not returned from the database, so a full page may be short by that
        // many. For example, maxThreshold 20 with 3 excluded accepts 17 to 20 matches.
        int excludedMatchesSize = matchesToExclude==null? 0 : matchesToExclude.size();

        if (lastMatches.size() == 0 && !historyLoading) { // No matches in db

            historyLoading = true;
            OnceNetwork.getInstance().matchHistory(maxThreshold, minThreshold, matchesToExclude);
        } else if (lastMatches.size() >= maxThreshold - excludedMatchesSize && lastMatches.size() <= maxThreshold && noIntegrityDetected) {  // At least maxValue of matches

            // The page is full, allowing for exclusions, and has no gap in numbering.
            postHistoryMatches(lastMatches, false);
        } else if (lastMatches.size() != maxThreshold && noIntegrityDetected && lastMatches.size() > 0 && lastMatches.get(lastMatches.size() - 1).getNumber() == 1) { // All matches

            // Fewer matches than a page, but the oldest has number 1, so the whole history is
            // already stored.
            postHistoryMatches(lastMatches, false);
        } else if (newestNumberSent == 0 && lastMatches.size() <= minThreshold) {  // Initial loading

            postHistoryMatches(lastMatches, false);
        } else if (getMissing && noIntegrityDetected && !historyLoading) {

            // No gap exists but more matches are wanted, so the request continues from
            // newestNumberSent.
            historyLoading = true;
            OnceNetwork.getInstance().matchHistory(maxThreshold, minThreshold, newestNumberSent, matchesToExclude);
        } else if (getMissing
                && !historyLoading) {

            historyLoading = true;
            // Reached only when a gap exists, so firstNumberNotInMatchesList is at least 1. For
            // numbers 10, 9, 7 the gap index is 2, and the request starts at 9 - 1 = 8.
            OnceNetwork.getInstance().matchHistory(maxThreshold, minThreshold, (int) (lastMatches.get(firstNumberNotInMatchesList - 1).getNumber() - 1), matchesToExclude);
        } else {    // Nothing to load

            // Also reached while a request is already in flight, in which case the stored matches
            // are posted as they are.
            postHistoryMatches(lastMatches, false);
        }

    }

    /**
     * Event received when the Network finished to load the match history.
     * Posts the loaded matches, or the failure, to the UI.
     */
    public void onEvent(OnceNetwork.MatchHistoryEvent historyEvent) {

        if (historyEvent.isSuccessfull()) {
            if(historyEvent.getResponse()!=null
                    && historyEvent.getResponse().getResult() != null && ((MatchHistory) historyEvent.getResponse().getResult()).getMatches().size() > 0
                    && historyEvent.historySize != 0) {
                // The loaded matches are posted only when the response holds a non-empty
                // MatchHistory and a non-zero historySize. Otherwise an empty list is posted, so
                // the UI always gets an answer.
                postHistoryMatches(historyEvent.loadedMatches, true);
            } else {
                postHistoryMatches(new ArrayList<Match>(), true);
            }
        } else {
            eventBus.post(new OnceUiEvents.HistoryMatchesLoadingFailedEvent(historyEvent.getMessage(), true));
        }

        // Cleared on both success and failure, so a failed request does not block later ones.
        historyLoading = false;
    }

    /**
     * The upcoming matches are prepended according to the feature flag alone. addUpcomingMatches
     * is only passed on in the event.
     */
    private void postHistoryMatches(List<Match> lastMatches, boolean addUpcomingMatches) {
        if (SharedPrefsUtils.getInstance().getFeatures() != null
                && SharedPrefsUtils.getInstance().getFeatures().getUpcoming_matches_in_history() != null
                && SharedPrefsUtils.getInstance().getFeatures().getUpcoming_matches_in_history().isEnabled()) {
            lastMatches.addAll(0, toUpcomingMatches(SharedPrefsUtils.getInstance().getUpcomingMatches()));
        }
        eventBus.post(new OnceUiEvents.HistoryMatchesLoadedEvents(lastMatches, addUpcomingMatches));
    }

    // Convert the UserMinInfo into a Match
    private List<Match> toUpcomingMatches(List<UserMinInfo> upcomingMatches) {
        List<Match> matches = new ArrayList<>();
        // Walks the list backwards, so the output is reversed: [A, B, C] gives [C, B, A].
        for (int i = upcomingMatches.size() - 1; i >= 0; i--) {
            UserMinInfo upcomingMatch = upcomingMatches.get(i);
            Match newMatch = new Match();
            newMatch.setUser(upcomingMatch.toUser());
            newMatch.setType("upcoming");
            // The match date is carried in the message_vip field of the created Match.
            newMatch.setMessage_vip(upcomingMatch.getMatch_date());

            matches.add(newMatch);
        }

        return matches;
    }


    // Index of the first match whose number does not follow the previous one, or -1
    private int findGapIndex(List<Match> matches) {

        int i = 0;
        long prevMatchNumber = -1;

        for(Match match : matches){

            // Numbers are expected to fall by exactly one per match, newest first. For 10, 9, 7
            // the check fails at index 2 because 9 - 1 is 8.
            if (prevMatchNumber != -1 &&  (prevMatchNumber -1) != match.getNumber())
                return i;

            prevMatchNumber = match.getNumber();
            i++;
        }

        return -1;
    }
}
