/*
 * Declares the streams the my-pictures view model emits to its view: navigation, loading and
 * refreshing pictures, launching crop, gallery and Instagram, deletion and warnings, loader and
 * button states, permission checks and Facebook albums. These are RxJava 2 Observables from
 * io.reactivex, unlike the rxjava3 outputs beside them, so subscribers must use that library's
 * Observer and Disposable types.
 */
package com.valrelor.android.viewmodels.profile.outputs;

import android.net.Uri;

import com.facebook.AccessToken;
import com.valrelor.android.models.settings.WarningDialogParams;

import io.reactivex.Observable;

import java.util.List;

public interface MyPicturesViewModelOutputs {
    Observable<Boolean> back();

    Observable<Boolean> fetchUserPicturesOrder();

    /**
     * Both picture streams are typed List<Object>, so the elements are not restricted to Picture
     * and the adapter must check each item's type.
     */
    Observable<List<Object>> userPictures();

    Observable<List<Object>> refreshUserPictures();

    Observable<Uri> launchUCrop();

    Observable<Boolean> launchGallery();

    Observable<Boolean> launchInstagram();

    /**
     * Emits an Integer index into the displayed list.
     */
    Observable<Integer> deletePictureAtLocation();

    Observable<Boolean> updateUserPicturesOrderSuccessfully();

    Observable<Boolean> displayLoaderView();

    Observable<Boolean> showConfirmDeleteDialog();

    Observable<WarningDialogParams> showWarningDialog();

    Observable<Boolean> displayAddButton();

    Observable<Boolean> checkGalleryPermission();

    Observable<Boolean> askGalleryPermission();

    Observable<Boolean> askFacebookAlbumsConnection();

    /**
     * Carries the Facebook AccessToken that opening the albums requires.
     */
    Observable<AccessToken> launchFacebookAlbums();

    Observable<Boolean> toggleAddPictureButton();

    Observable<Boolean> updateInstagramButton();

    Observable<Boolean> enableInstagramButton();
}
