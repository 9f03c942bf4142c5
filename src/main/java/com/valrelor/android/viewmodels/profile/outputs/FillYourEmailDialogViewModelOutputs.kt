package com.valrelor.android.viewmodels.profile.outputs

import io.reactivex.rxjava3.core.Observable

/**
 * Streams the dialog observes; both emit only after subscription, with no replay.
 */
interface FillYourEmailDialogViewModelOutputs {

    /** Emits whether the update button should be enabled.  */
    fun enableButtonUpdate(): Observable<Boolean>

    /** Emits when the email update succeeded.  */
    fun updateSettingsEmailSuccessfully(): Observable<Boolean>
}
