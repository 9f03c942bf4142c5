/*
 * Output streams for the match-now view: back navigation, list contents, removal by position,
 * empty-state toggling, match, explain and unlock-feature dialogs, profile details and flow
 * starts.
 */
package com.valrelor.android.viewmodels.match.outputs

import com.valrelor.android.models.match.Match
import com.valrelor.android.models.match.User

import io.reactivex.rxjava3.core.Observable

interface GetAnotherMatchNowViewModelOutputs {
    fun back(): Observable<Boolean>
    fun pickUsers(): Observable<List<User>>
    /**
     * Removal here is by list position, while the curated outputs remove by user id.
     */
    fun deleteUserAtPosition(): Observable<Int>
    fun showEmptyListViews(): Observable<Boolean>
    fun showMatchDialog(): Observable<Match>
    fun startLikeMessageFlow(): Observable<Match>
    fun showExplainDialog(): Observable<Boolean>

    fun showUserProfileDetails(): Observable<Boolean>
    fun startGetAnotherMatchNowFlow(): Observable<User>
    fun showUnlockFeatureDialog(): Observable<Boolean>
    fun closeDueToFeatureNotUnlock(): Observable<Boolean>
}
