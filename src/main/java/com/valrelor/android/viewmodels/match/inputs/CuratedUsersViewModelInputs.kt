/*
 * Input contract for the curated users screen: fetch, paging and report calls, plus inherited
 * toolbar back and adapter delegate callbacks.
 */
package com.valrelor.android.viewmodels.match.inputs

import com.valrelor.android.libs.ui.toolbar.ToolbarView
import com.valrelor.android.models.user.CuratedUser
import com.valrelor.android.ui.adapters.PickCuratedUserAdapter

import kotlin.Pair

interface CuratedUsersViewModelInputs : ToolbarView.BackDelegate,
    PickCuratedUserAdapter.Delegate {
    fun fetchUsers()
    fun fetchNext()
    /**
     * The pair holds the user's list position and the user; reason is nullable.
     */
    fun submitReportUser(positionUser: Pair<Int, CuratedUser>, reason: String?)
}
