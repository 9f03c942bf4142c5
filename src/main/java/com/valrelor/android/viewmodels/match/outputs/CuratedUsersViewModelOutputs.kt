/*
 * Output streams the curated users view subscribes to: back navigation, list contents, the report
 * dialog and its result, removals by id, empty-state toggling, likes, user details and chat
 * request starts.
 */
package com.valrelor.android.viewmodels.match.outputs

import com.valrelor.android.libs.rx.Irrelevant
import com.valrelor.android.models.user.CuratedUser

import io.reactivex.rxjava3.core.Observable

import kotlin.Pair

interface CuratedUsersViewModelOutputs {
    fun back(): Observable<Boolean>
    fun pickUsers(): Observable<List<CuratedUser>>
    /**
     * The pair carries the list position with the user, the same shape submitReportUser takes
     * back.
     */
    fun showReportUserDialog(): Observable<Pair<Int, CuratedUser>>
    fun submitReportUserSuccessfully(): Observable<Irrelevant>
    fun deleteUserById(): Observable<String>

    fun showEmptyListViews(): Observable<Boolean>
    fun userLikedSuccessfully(): Observable<CuratedUser>
    fun showUserDetails(): Observable<CuratedUser>

    fun startChatRequestFlow(): Observable<CuratedUser>
}
