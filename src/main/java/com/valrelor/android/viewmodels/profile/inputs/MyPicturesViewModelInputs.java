/*
 * Declares the events the my-pictures screen sends into its view model: loading the user's
 * pictures, reordering them, adding one from the gallery, Facebook or Instagram, and reporting the
 * state of the gallery permission. Through the extended interfaces, the same object also takes
 * toolbar back and option taps, adapter events and question-dialog answers, so the view can
 * register it directly as each of those listeners.
 */
package com.valrelor.android.viewmodels.profile.inputs;

import com.valrelor.android.libs.ui.toolbar.ToolbarView;
import com.valrelor.android.models.Picture;
import com.valrelor.android.ui.activities.profile.MyPicturesActivity;
import com.valrelor.android.ui.adapters.MyPicturesAdapter;
import com.valrelor.android.ui.fragments.dialogs.QuestionDialogFragment;

import java.util.List;

public interface MyPicturesViewModelInputs extends ToolbarView.BackDelegate, ToolbarView.OptionDelegate, MyPicturesAdapter.Delegate, QuestionDialogFragment.QuestionDialogFragmentListener {

    void initUserPictures();

    void onClickAddPictureGallery();

    void shouldUpdateInstagramButton();

    void couldDisplayInstagramButton();

    void freshUserPicturesOrder(List<Picture> pictures);

    /**
     * Unlike the other inputs here, it takes the activity itself along with the list of permission
     * names to request.
     */
    void onClickFacebookConnect(MyPicturesActivity activity, List<String> permissionList);

    void onClickAddPictureFacebook();

    void onClickShowInstagram();

    void galleryPermissionPreviouslyGranted();

    void galleryPermissionGranted();

    void galleryPermissionNotYetGranted();
}
