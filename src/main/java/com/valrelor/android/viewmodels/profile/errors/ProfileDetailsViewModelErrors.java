/*
 * One API error stream per profile detail that can be updated, such as drinking, height or
 * languages, plus user re-fetch errors, so the view can react to each field separately. Each
 * stream carries the server's ErrorEnvelope.
 */
package com.valrelor.android.viewmodels.profile.errors;

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;

import io.reactivex.Observable;

/**
 * Implemented by the profile details view model and exposed to its view as an error interface.
 */
public interface ProfileDetailsViewModelErrors {
    Observable<ErrorEnvelope> updateDrinkingError();

    Observable<ErrorEnvelope> updateSmokingError();

    Observable<ErrorEnvelope> updateEducationError();

    Observable<ErrorEnvelope> updateOccupationError();

    Observable<ErrorEnvelope> updateHeightError();

    Observable<ErrorEnvelope> updateKidsError();

    Observable<ErrorEnvelope> updatePoliticsError();

    Observable<ErrorEnvelope> updateUserReligionError();

    Observable<ErrorEnvelope> updateBirthdayError();

    Observable<ErrorEnvelope> updateLanguagesError();

    Observable<ErrorEnvelope> updateEthnicitiesError();

    Observable<ErrorEnvelope> updateSexualityError();

    Observable<ErrorEnvelope> updateTemporaryOptionsError();

    Observable<ErrorEnvelope> fetchUserMeError();
}
