/*
 * A change-picture click, then a gallery or Facebook source choice, and next.
 */
package com.valrelor.android.viewmodels.signup.inputs;

public interface SignupStepPictureUserFragmentViewModelInputs {
    void onClickChangePicture();

    void onClickGallery();
    void onClickFacebook();
    void onClickNext();
}
