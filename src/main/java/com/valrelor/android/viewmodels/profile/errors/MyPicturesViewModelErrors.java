package com.valrelor.android.viewmodels.profile.errors;

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;

import io.reactivex.i;

/**
 * Error outputs of the pictures view model.
 */
public interface MyPicturesViewModelErrors {
    i<ErrorEnvelope> submitPictureError();

    /**
     * Emits when the picture submission times out.
     */
    i<Boolean> timeOutError();
}
