/*
 * The two API error streams of the profile screen: description update failures and user re-fetch
 * failures, both fed by ProfileFragmentViewModel.
 */
package com.valrelor.android.viewmodels.profile.errors;

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;

import io.reactivex.rxjava3.core.Observable;

public interface ProfileFragmentViewModelErrors {
    Observable<ErrorEnvelope> updateDescriptionError();

    Observable<ErrorEnvelope> fetchUserMeError();
}
