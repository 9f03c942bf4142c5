package com.valrelor.android.viewmodels.profile.outputs;

import android.net.Uri;

import com.facebook.AccessToken;
import com.valrelor.android.models.settings.WarningDialogParams;

import io.reactivex.i;

import java.util.List;

/**
 * Outputs of the pictures screen, each a stream of type i from io.reactivex that the view
 * subscribes to.
 */
public interface MyPicturesViewModelOutputs {
    i<Boolean> back();

    i<Boolean> fetchUserPicturesOrder();

    /**
     * Items are typed Object, so the list can hold more than one kind of entry.
     */
    i<List<Object>> userPictures();

    i<List<Object>> refreshUserPictures();

    /**
     * Emits the Uri that is handed on to the crop screen.
     */
    i<Uri> launchUCrop();

    i<Boolean> launchGallery();

    i<Boolean> launchInstagram();

    /**
     * Emits the position of the picture to remove.
     */
    i<Integer> deletePictureAtLocation();

    i<Boolean> updateUserPicturesOrderSuccessfully();

    i<Boolean> displayLoaderView();

    i<Boolean> showConfirmDeleteDialog();

    i<WarningDialogParams> showWarningDialog();

    i<Boolean> displayAddButton();

    i<Boolean> checkGalleryPermission();

    i<Boolean> askGalleryPermission();

    i<Boolean> askFacebookAlbumsConnection();

    /**
     * Emits the AccessToken the albums screen is opened with.
     */
    i<AccessToken> launchFacebookAlbums();

    i<Boolean> toggleAddPictureButton();

    i<Boolean> updateInstagramButton();

    i<Boolean> enableInstagramButton();
}
