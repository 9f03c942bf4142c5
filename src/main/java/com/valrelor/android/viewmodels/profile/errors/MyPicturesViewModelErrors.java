/*
 * Error streams for the picture editor: picture submit API errors and a timeout signal.
 */
package com.valrelor.android.viewmodels.profile.errors;

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;

import io.reactivex.Observable;

public interface MyPicturesViewModelErrors {
    Observable<ErrorEnvelope> submitPictureError();

    Observable<Boolean> timeOutError();
}
