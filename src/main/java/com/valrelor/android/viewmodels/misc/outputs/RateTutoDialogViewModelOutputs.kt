/*
 * Output RateTutoDialogViewModel implements: after each fetch, either four user ratings or an
 * empty list.
 */
package com.valrelor.android.viewmodels.misc.outputs

import com.valrelor.android.models.UserRating

import io.reactivex.rxjava3.core.Observable

interface RateTutoDialogViewModelOutputs {
    fun initUsersViews(): Observable<List<UserRating>>
}
