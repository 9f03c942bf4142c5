package com.valrelor.android.viewmodels.signup.errors;

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;

import io.reactivex.i;

public interface SignupStepSexualityUserFragmentViewModelErrors {
    i<ErrorEnvelope> updateSignupSexualityError();
}
