package com.valrelor.android.viewmodels.profile.errors;

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;

import io.reactivex.i;

/**
 * Error outputs of the profile details view model, with one stream for each field update.
 */
public interface ProfileDetailsViewModelErrors {
    /**
     * Each stream emits the envelope of a failed update for its field, so every field can report
     * its errors apart from the others.
     */
    i<ErrorEnvelope> updateDrinkingError();

    i<ErrorEnvelope> updateSmokingError();

    i<ErrorEnvelope> updateEducationError();

    i<ErrorEnvelope> updateOccupationError();

    i<ErrorEnvelope> updateHeightError();

    i<ErrorEnvelope> updateKidsError();

    i<ErrorEnvelope> updatePoliticsError();

    i<ErrorEnvelope> updateUserReligionError();

    i<ErrorEnvelope> updateBirthdayError();

    i<ErrorEnvelope> updateLanguagesError();

    i<ErrorEnvelope> updateEthnicitiesError();

    i<ErrorEnvelope> updateSexualityError();

    /**
     * Emits when the temporary options update fails.
     */
    i<ErrorEnvelope> updateTemporaryOptionsError();

    /**
     * Emits when refetching the user profile fails.
     */
    i<ErrorEnvelope> fetchUserMeError();
}
