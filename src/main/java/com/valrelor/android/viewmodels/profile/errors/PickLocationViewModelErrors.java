/*
 * Error streams for the location picker: denied deletion, location not found, and API errors from
 * updating the user location.
 */
package com.valrelor.android.viewmodels.profile.errors;

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;

import io.reactivex.Observable;

public interface PickLocationViewModelErrors {
    Observable<Boolean> deleteNotAuthorizedError();

    Observable<Boolean> locationNotFindError();

    Observable<ErrorEnvelope> updateUserLocationError();
}
