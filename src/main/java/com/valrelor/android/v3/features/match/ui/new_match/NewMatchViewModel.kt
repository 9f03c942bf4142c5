/*
 * Turns user and match API streams into NewMatchFragmentActions, which are posted through the
 * actions LiveEvent after switching to the main-thread scheduler. loadMatch fetches matches and
 * first syncs them into preferences, the local database and match-response flags via
 * updateMatchList. It then posts success or failure. deleteDiscover posts a success event only for
 * successful responses, and refreshedUser posts a refresh on each current-user emission. Every
 * subscription is passed to disp.
 */
package com.valrelor.android.v3.features.match.ui.new_match

import com.hadilq.liveevent.LiveEvent
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.database.MatchProxy
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.libs.utils.SharedPrefsUtils
import com.valrelor.android.models.match.User
import com.valrelor.android.network.webservices.jsonmodels.MatchesEnvelope
import com.valrelor.android.v3.base.BaseViewModel
import com.valrelor.android.v3.di.MainThreadScheduler
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Inject

class NewMatchViewModel @Inject constructor(
    val env: Environment,
    @MainThreadScheduler val scheduler: Scheduler,
    l: OnceLogger,
) : BaseViewModel(l) {

    /**
     * Outputs
     */
    val actions = LiveEvent<NewMatchFragmentActions>()

    /**
     * Helpers
     */
    fun refreshedUser() {
        disp(
            env.currentUser.toObservable()
                .compose(Transformers.observeForUI())
                .observeOn(scheduler)
                .subscribe {
                    actions.value = NewMatchFragmentActions.RefreshMatchFragmentContent
                }
        )
    }

    fun loadMatch() {
        disp(
            env.apiOnce.fetchMatches()
                .doOnNext {
                    // Runs in doOnNext before observeOn, so all storage writes finish on the
                    // emitting thread before UpdateMatchSuccess is posted.
                    updateMatchList(it)
                }
                .observeOn(scheduler)
                .subscribe(
                    {
                        actions.value = NewMatchFragmentActions.UpdateMatchSuccess(it)
                    },
                    {
                        actions.value = NewMatchFragmentActions.UpdateMatchFailed(it.message)
                    }
                )
        )
    }

    fun deleteDiscover(user: User) {
        disp(
            env.apiOnce.deleteDiscover(user.id)
                .observeOn(scheduler)
                .subscribe(
                    {
                        // Unsuccessful responses post no action at all.
                        if (it.isSuccessful) {
                            actions.value = NewMatchFragmentActions.DeleteDiscoverSuccess
                        }
                    },
                    {
                        // Delete failures reuse the match failure event.
                        actions.value = NewMatchFragmentActions.UpdateMatchFailed(it.message)
                    }
                )
        )
    }

    private fun updateMatchList(matchesList: MatchesEnvelope) {
        SharedPrefsUtils.getInstance().setSorryVip(matchesList.isSorryVip())
        env.currentUser.updateNextMatchTimestamp(matchesList.nextMatchTime)
        // Loaded once, so every match is checked against the same response snapshot.
        val matchResponses = env.onceDB.queryForAllMatchResponses()
        var resetMatchesHistory = false

        for (match in matchesList.matches) {
            env.onceDB.createOrUpdateUser(match.user)

            // Flags are only ever set, never cleared; e.g. a liked response whose matchId equals
            // match.id sets isLiked before the match is saved.
            for (matchResponse in matchResponses) {
                if (matchResponse.matchId == match.id) {
                    if (matchResponse.isLiked) {
                        match.isLiked = true
                    } else {
                        match.isPassed = true
                    }
                }
            }

            env.onceDB.createOrUpdateMatch(match)
        }

        // Runs after all matches are saved; one match missing from history is enough, and an empty
        // list leaves history untouched.
        for (match in matchesList.matches) {
            if (!env.onceDB.isInMatchHistory(match.id)) {
                if (!resetMatchesHistory) {
                    resetMatchesHistory = true
                }
            }
        }

        if (resetMatchesHistory) {
            MatchProxy.getInstance().resetHistory()
        }
    }
}
