package com.valrelor.android.viewmodels.signup.outputs;

import android.net.Uri;

import com.facebook.AccessToken;

import io.reactivex.i;

/**
 * Streams the login and signup host screen observes; each emission asks the view to perform the
 * named navigation, permission or dialog step.
 */
public interface LoginSignupViewModelOutputs {
  i<Boolean> clearBackground();
  i<Boolean> displayLoaderView();

  i<Boolean> checkGalleryPermission();
  /**
   * Carries the image Uri to hand to the crop screen.
   */
  i<Uri> launchUCrop();
  i<Boolean> askGalleryPermission();
  i<Boolean> launchGallery();
  i<Boolean> askFacebookAlbumsConnection();
  /**
   * Carries the Facebook access token used to open the user's albums.
   */
  i<AccessToken> launchFacebookAlbums();

  i<Boolean> launchLoginFlow();
  i<Boolean> launchLoginPhoneNumberFlow();
  i<Boolean> launchSignupPhoneNumberFlow();
  i<Boolean> launchLoginAccountKitFlow();
  i<Boolean> launchSignupAccountKitFlow();
  i<Boolean> launchLoginPhoneCodeVerify();
  i<Boolean> launchSignupPhoneCodeVerify();
  i<Boolean> launchFacebookPhoneVerification();
  i<Boolean> launchSignUpFlow();
  i<Boolean> launchCrown();
  i<Boolean> launchEmail();
  i<Boolean> launchFirstName();
  i<Boolean> launchAge();
  i<Boolean> launchGender();
  i<Boolean> launchSexuality();
  i<Boolean> launchPicture();
  i<Boolean> launchMatch();
  /**
   * Emits a String for the location map screen to open with.
   */
  i<String> launchLocationMap();

  i<Boolean> checkLocationPermission();
  i<Boolean> askLocationPermission();
  i<Boolean> checkLocationSetting();
  i<Boolean> launchPermissionLocation();
  i<Boolean> fetchCurrentLocation();
  i<Boolean> closePermissionLocationDialog();
  i<Boolean> launchMainActivity();
  i<Boolean> launchDialogInfoAccountReactivated();
}
