/*
 * Boolean streams an unlock-feature dialog view model exposes to its view. They cover dismissal,
 * setting up congratulation or to-unlock views for two unlock kinds, and requests to show another
 * match, tomorrow's pick or the user profile.
 */
package com.valrelor.android.viewmodels.misc.outputs

import io.reactivex.rxjava3.core.Observable

interface UnlockFeatureDialogViewModelOutputs {
    fun dialogDisappear(): Observable<Boolean>

    fun initGetAnotherMatchUnlockCongratzViews(): Observable<Boolean>

    fun initGetAnotherMatchToUnlockViews(): Observable<Boolean>

    fun initPickTomorrowUnlockCongratzViews(): Observable<Boolean>

    fun initPickTomorrowToUnlockViews(): Observable<Boolean>

    fun showGetAnotherMatch(): Observable<Boolean>

    fun showPickTomorrow(): Observable<Boolean>

    fun showUserProfile(): Observable<Boolean>
}
