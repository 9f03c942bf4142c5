package com.valrelor.android.viewmodels.signup.errors;

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;

import io.reactivex.Observable;

public interface SignupStepSexualityUserFragmentViewModelErrors {
    Observable<ErrorEnvelope> updateSignupSexualityError();
}
