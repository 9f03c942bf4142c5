/*
 * Declares the output streams a combined login and signup screen model exposes to its view. Most
 * streams are Boolean triggers for moving to a login or signup step, checking or asking for
 * gallery and location permissions, or opening the main screen. A few carry data: a Uri for the
 * image crop screen, a Facebook AccessToken for album browsing, and a String for the location map.
 */
package com.valrelor.android.viewmodels.signup.outputs;

import android.net.Uri;

import com.facebook.AccessToken;

import io.reactivex.Observable;

/**
 * Observable here is the io.reactivex RxJava 2 type, not the rxjava3 type used by most step
 * interfaces, so implementers must return RxJava 2 streams.
 */
public interface LoginSignupViewModelOutputs {
  Observable<Boolean> clearBackground();
  Observable<Boolean> displayLoaderView();

  Observable<Boolean> checkGalleryPermission();
  Observable<Uri> launchUCrop();
  Observable<Boolean> askGalleryPermission();
  Observable<Boolean> launchGallery();
  Observable<Boolean> askFacebookAlbumsConnection();
  Observable<AccessToken> launchFacebookAlbums();

  Observable<Boolean> launchLoginFlow();
  Observable<Boolean> launchLoginPhoneNumberFlow();
  Observable<Boolean> launchSignupPhoneNumberFlow();
  Observable<Boolean> launchLoginAccountKitFlow();
  Observable<Boolean> launchSignupAccountKitFlow();
  Observable<Boolean> launchLoginPhoneCodeVerify();
  Observable<Boolean> launchSignupPhoneCodeVerify();
  Observable<Boolean> launchFacebookPhoneVerification();
  Observable<Boolean> launchSignUpFlow();
  Observable<Boolean> launchCrown();
  Observable<Boolean> launchEmail();
  Observable<Boolean> launchFirstName();
  Observable<Boolean> launchAge();
  Observable<Boolean> launchGender();
  Observable<Boolean> launchSexuality();
  Observable<Boolean> launchPicture();
  Observable<Boolean> launchMatch();
  Observable<String> launchLocationMap();

  Observable<Boolean> checkLocationPermission();
  Observable<Boolean> askLocationPermission();
  Observable<Boolean> checkLocationSetting();
  Observable<Boolean> launchPermissionLocation();
  Observable<Boolean> fetchCurrentLocation();
  Observable<Boolean> closePermissionLocationDialog();
  Observable<Boolean> launchMainActivity();
  Observable<Boolean> launchDialogInfoAccountReactivated();
}
