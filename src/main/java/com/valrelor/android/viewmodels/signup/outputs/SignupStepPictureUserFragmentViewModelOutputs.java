/*
 * Outputs for the signup picture step: next-button and loader states, a Uri of the cropped photo
 * to display, triggers to show the gallery, change the picture or show Facebook albums, and a
 * submit success signal.
 */
package com.valrelor.android.viewmodels.signup.outputs;

import android.net.Uri;

import io.reactivex.rxjava3.core.Observable;

public interface SignupStepPictureUserFragmentViewModelOutputs {
  Observable<Boolean> enableNextButton();
  Observable<Boolean> displayLoaderView();
  Observable<Uri> displayPhotoCropped();
  Observable<Boolean> showGallery();
  Observable<Boolean> changePicture();
  Observable<Boolean> showFacebookAlbums();
  Observable<Boolean> submitPictureSuccessfully();
}
