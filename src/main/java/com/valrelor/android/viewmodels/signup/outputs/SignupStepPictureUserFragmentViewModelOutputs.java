package com.valrelor.android.viewmodels.signup.outputs;

import android.net.Uri;

import io.reactivex.i;

/**
 * Picture step streams; displayPhotoCropped carries the cropped image Uri.
 */
public interface SignupStepPictureUserFragmentViewModelOutputs {
  i<Boolean> enableNextButton();
  i<Boolean> displayLoaderView();
  i<Uri> displayPhotoCropped();
  i<Boolean> showGallery();
  i<Boolean> changePicture();
  i<Boolean> showFacebookAlbums();
  i<Boolean> submitPictureSuccessfully();
}
