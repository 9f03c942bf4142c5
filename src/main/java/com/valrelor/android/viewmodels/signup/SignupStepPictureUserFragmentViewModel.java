package com.valrelor.android.viewmodels.signup;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.valrelor.android.libs.ActivityResult;
import com.valrelor.android.libs.CurrentLoginSignupType;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.FragmentViewModel;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.FilesUtils;
import com.valrelor.android.libs.utils.ObjectUtils;
import com.valrelor.android.libs.utils.UiUtils;
import com.valrelor.android.network.webservices.ApiOnceType;
import com.valrelor.android.network.webservices.jsonmodels.ConnectEnvelope;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.viewmodels.signup.errors.SignupStepPictureUserFragmentViewModelErrors;
import com.valrelor.android.viewmodels.signup.inputs.SignupStepPictureUserFragmentViewModelInputs;
import com.valrelor.android.viewmodels.signup.outputs.SignupStepPictureUserFragmentViewModelOutputs;
import com.uber.autodispose.android.lifecycle.a_2;
import com.uber.autodispose.c;
import com.yalantis.ucrop.UCrop;

import io.reactivex.c.e;
import io.reactivex.c.k;
import io.reactivex.h.b_2;
import io.reactivex.i;

import java.io.File;
import java.io.IOException;

/**
 * Turns a cropped picture into a bitmap, compresses it and uploads it once Next is clicked. The
 * submit always uses the most recent crop.
 */
public class SignupStepPictureUserFragmentViewModel extends FragmentViewModel
                implements SignupStepPictureUserFragmentViewModelErrors, SignupStepPictureUserFragmentViewModelInputs, SignupStepPictureUserFragmentViewModelOutputs {

    public final SignupStepPictureUserFragmentViewModelInputs inputs = this;
    public final SignupStepPictureUserFragmentViewModelOutputs outputs = this;
    public final SignupStepPictureUserFragmentViewModelErrors errors = this;

    private ContentResolver mContentResolver;
    private File mCacheDir;
    private final ApiOnceType mApiOnce;
    private final CurrentLoginSignupType mCurrentSignup;
    private final Analytics mAnalytics;

    private final i<Boolean> mChangePicture;

    public SignupStepPictureUserFragmentViewModel(Environment environment, a_2 provider) {
        super();

        mApiOnce = environment.getApiOnce();
        mCurrentSignup = environment.getCurrentLoginSignup();
        mAnalytics = environment.getAnalytics();

        // Analytics fire once for each subscriber of changePicture(), not once per click.
        mChangePicture = this.mChangePictureClick
                .b((e<Boolean>) each -> mAnalytics.track(Events.SIGNUP_V2_TRACK_PICK_ANOTHER_ONE_CLICKED, "flow", this.mCurrentSignup.getFlow()));

        mAnalytics.track(Events.SIGNUP_V2_SCREEN_ADD_PICTURE, "flow", mCurrentSignup.getFlow());

        // Callback to the picture cropped
        i<Uri> activityResultCroppedUri = this.activityResult()
                .a((k<ActivityResult>) ActivityResult::isOk)
                .a((k<ActivityResult>) result -> result.getRequestCode() == UCrop.REQUEST_CROP)
                .a((k<ActivityResult>) result -> ObjectUtils.isNotNull(result.getIntent()))
                .b(ActivityResult::getIntent)
                .b(UCrop::getOutput);

        b_2<Bitmap> croppedBitmap = b_2.c();

        // - Callback to display photo cropped on ImageView
        // - transform Uri to bitmap
        activityResultCroppedUri
                .b(this.mDisplayPhotoCropped::onNext)
                .d(this::getTransformedBitmap)
                .a(Transformers.neverError())
                .a(c.a(provider))
                .a(croppedBitmap::onNext);

        // Display success cropped Bitmap
        croppedBitmap
                .b((e<Bitmap>) each -> mAnalytics.track(Events.SIGNUP_V2_TRACK_PICTURE_PICKED, "flow", mCurrentSignup.getFlow(), "result", "OK"))
                .a(c.a(provider))
                .a(bitmap -> {
                    this.mEnableNextButton.onNext(true);
                });

        // Submit picture
        croppedBitmap
                .a(Transformers.takeWhen(this.mNextClick))
                .b((e<Bitmap>) bitmap -> this.mDisplayLoaderView.onNext(true))
                .d(this::preparePhotoToUpload)
                .d(this::submitPicture)
                .b((e<ConnectEnvelope>) envelope -> this.mDisplayLoaderView.onNext(false))
                .a(c.a(provider))
                .a(envelope -> this.mSubmitPictureSuccessfully.onNext(true));
    }

    /**
     * The resolver and the cache dir are set only here. A crop result that arrives before
     * onCreateView would decode with a null resolver.
     */
    @Override
    public void onCreateView(Context context, Bundle savedInstanceState) {
        super.onCreateView(context, savedInstanceState);
        this.mContentResolver = context.getContentResolver();
        this.mCacheDir = context.getCacheDir();
    }

    // region INPUTS
    private final b_2<Boolean> mFacebookClick = b_2.c();
    public void onClickFacebook() {
        this.mFacebookClick.onNext(true);
    }

    private final b_2<Boolean> mGalleryClick = b_2.c();
    public void onClickGallery() {
        this.mGalleryClick.onNext(true);
    }

    private final b_2<Boolean> mChangePictureClick = b_2.c();
    public void onClickChangePicture() {
        this.mChangePictureClick.onNext(true);
    }

    private final b_2<Boolean> mNextClick = b_2.c();
    public void onClickNext() {
        this.mNextClick.onNext(true);
    }

    // endregion

    // region OUTPUTS
    public i<Boolean> showFacebookAlbums() {
        return this.mFacebookClick
                .b((e<Boolean>) each -> mAnalytics.track(Events.SIGNUP_V2_TRACK_ADD_PICTURE_CLICKED, "flow", mCurrentSignup.getFlow(), "value", "fb"));
    }

    public i<Boolean> showGallery() {
        return this.mGalleryClick
                .b((e<Boolean>) each -> mAnalytics.track(Events.SIGNUP_V2_TRACK_ADD_PICTURE_CLICKED, "flow", mCurrentSignup.getFlow(), "value", "gallery"));
    }

    private final b_2<Uri> mDisplayPhotoCropped = b_2.c();
    public i<Uri> displayPhotoCropped() {
        return mDisplayPhotoCropped;
    }

    private final b_2<Boolean> mEnableNextButton = b_2.c();
    public i<Boolean> enableNextButton() {
        return mEnableNextButton;
    }

    private final b_2<Boolean> mSubmitPictureSuccessfully = b_2.c();
    public i<Boolean> submitPictureSuccessfully() {
        return mSubmitPictureSuccessfully;
    }

    public i<Boolean> changePicture() {
        return mChangePicture;
    }

    private final b_2<Boolean> mDisplayLoaderView = b_2.c();
    public i<Boolean> displayLoaderView() {
        return mDisplayLoaderView;
    }

    private final b_2<Boolean> mIsValidPicture = b_2.c();

    private final b_2<Boolean> mNotValidPictureError = b_2.c();
    public i<Boolean> notValidPictureError() {
        return mNotValidPictureError;
    }
    // endregion

    // region ERRORS
    private final b_2<Throwable> mPreparePhotoToUploadError = b_2.c();

    private final b_2<ErrorEnvelope> mSubmitPictureError = b_2.c();
    public i<ErrorEnvelope> uploadPictureError() {
        return mSubmitPictureError;
    }
    // endregion

    // region PRIVATE
    private i<Bitmap> getTransformedBitmap(Uri photoCropped) {
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(mContentResolver, photoCropped);
            // Limits the bitmap to 1500x1500 before compression, which keeps memory and upload
            // size bounded.
            bitmap = UiUtils.transformBitmapResize(bitmap, 1500, 1500);
            return i.a(bitmap);
        } catch (IOException e) {
            OLog.e(e);
            return i.a(e);
        }
    }

    private i<File> preparePhotoToUpload(Bitmap bitmap) {
        // Compression aims for about 250 KB. Its errors go to mPreparePhotoToUploadError, which
        // has no public getter.
        return FilesUtils.compressPicture(this.mCacheDir, bitmap, 250_000L)
                .a(Transformers.pipeErrorsTo(this.mPreparePhotoToUploadError))
                .a(Transformers.neverError());
    }

    private i<ConnectEnvelope> submitPicture(File compressedFileToUpload) {
        return this.mApiOnce.signupPicture(this.mCurrentSignup.getId(), compressedFileToUpload)
                .a(Transformers.pipeApiErrorsTo(this.mSubmitPictureError))
                .a(Transformers.neverError());
    }

    // endregion
}
