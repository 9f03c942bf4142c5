/*
 * View model for the signup step where the user picks, crops and uploads a profile picture.
 * Gallery, Facebook and change-picture clicks become outputs that tell the view what to open, each
 * tracked in analytics. A UCrop result is shown, then decoded into a resized bitmap, and that
 * bitmap enables Next. On each Next click, the latest bitmap is compressed into the cache
 * directory and uploaded for the current signup id, with the loader shown and hidden around the
 * upload. onCreateView must run before a crop result arrives, because the content resolver and
 * cache directory are only set there.
 */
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
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import autodispose2.AutoDispose;
import com.yalantis.ucrop.UCrop;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.io.IOException;

/**
 * One instance serves as inputs, outputs and errors through the three fields below.
 */
public class SignupStepPictureUserFragmentViewModel extends FragmentViewModel
                implements SignupStepPictureUserFragmentViewModelErrors, SignupStepPictureUserFragmentViewModelInputs, SignupStepPictureUserFragmentViewModelOutputs {

    public final SignupStepPictureUserFragmentViewModelInputs inputs = this;
    public final SignupStepPictureUserFragmentViewModelOutputs outputs = this;
    public final SignupStepPictureUserFragmentViewModelErrors errors = this;

    /**
     * These two fields are not final because they are only set in onCreateView; until then they
     * are null.
     */
    private ContentResolver mContentResolver;
    private File mCacheDir;
    private final ApiOnceType mApiOnce;
    private final CurrentLoginSignupType mCurrentSignup;
    private final Analytics mAnalytics;

    /**
     * Built once in the constructor, so its analytics step runs once per subscriber for each
     * click.
     */
    private final Observable<Boolean> mChangePicture;

    public SignupStepPictureUserFragmentViewModel(Environment environment, AndroidLifecycleScopeProvider provider) {
        super();

        mApiOnce = environment.getApiOnce();
        mCurrentSignup = environment.getCurrentLoginSignup();
        mAnalytics = environment.getAnalytics();

        mChangePicture = this.mChangePictureClick
                .doOnNext(each -> mAnalytics.track(Events.SIGNUP_V2_TRACK_PICK_ANOTHER_ONE_CLICKED, "flow", this.mCurrentSignup.getFlow()));

        // The screen view is tracked as soon as the view model is constructed.
        mAnalytics.track(Events.SIGNUP_V2_SCREEN_ADD_PICTURE, "flow", mCurrentSignup.getFlow());

        // Callback to the picture cropped
        Observable<Uri> activityResultCroppedUri = this.activityResult()
                .filter(ActivityResult::isOk)
                .filter(result -> result.getRequestCode() == UCrop.REQUEST_CROP)
                .filter(result -> ObjectUtils.isNotNull(result.getIntent()))
                .map(ActivityResult::getIntent)
                .map(UCrop::getOutput);

        // Shared by two chains: the first enables Next, and the second waits for a Next click
        // before uploading.
        PublishSubject<Bitmap> croppedBitmap = PublishSubject.create();

        // - Callback to display photo cropped on ImageView
        // - transform Uri to bitmap
        activityResultCroppedUri
                .doOnNext(this.mDisplayPhotoCropped::onNext)
                .switchMap(this::getTransformedBitmap)
                .compose(Transformers.neverError())
                .to(AutoDispose.autoDisposable(provider))
                .subscribe(croppedBitmap::onNext);

        // Display success cropped Bitmap
        croppedBitmap
                .doOnNext(each -> mAnalytics.track(Events.SIGNUP_V2_TRACK_PICTURE_PICKED, "flow", mCurrentSignup.getFlow(), "result", "OK"))
                .to(AutoDispose.autoDisposable(provider))
                .subscribe(bitmap -> {
                    // Next stays disabled until at least one cropped bitmap has been decoded.
                    this.mEnableNextButton.onNext(true);
                });

        // Submit picture
        croppedBitmap
                .compose(Transformers.takeWhen(this.mNextClick))
                .doOnNext(bitmap -> this.mDisplayLoaderView.onNext(true))
                .switchMap(this::preparePhotoToUpload)
                .switchMap(this::submitPicture)
                .doOnNext(envelope -> this.mDisplayLoaderView.onNext(false))
                .to(AutoDispose.autoDisposable(provider))
                .subscribe(envelope -> this.mSubmitPictureSuccessfully.onNext(true));

        // Compression failure: hide the loader and report the picture as not valid
        this.mPreparePhotoToUploadError
                .to(AutoDispose.autoDisposable(provider))
                .subscribe(error -> {
                    // A compression failure hides the loader that was shown on the Next click and
                    // reports the picture as not valid.
                    this.mDisplayLoaderView.onNext(false);
                    this.mNotValidPictureError.onNext(true);
                });
    }

    @Override
    public void onCreateView(Context context, Bundle savedInstanceState) {
        super.onCreateView(context, savedInstanceState);
        // Later decoding needs the content resolver, and compression needs the cache directory.
        this.mContentResolver = context.getContentResolver();
        this.mCacheDir = context.getCacheDir();
    }

    // region INPUTS
    private final PublishSubject<Boolean> mFacebookClick = PublishSubject.create();
    public void onClickFacebook() {
        this.mFacebookClick.onNext(true);
    }

    private final PublishSubject<Boolean> mGalleryClick = PublishSubject.create();
    public void onClickGallery() {
        this.mGalleryClick.onNext(true);
    }

    private final PublishSubject<Boolean> mChangePictureClick = PublishSubject.create();
    public void onClickChangePicture() {
        this.mChangePictureClick.onNext(true);
    }

    private final PublishSubject<Boolean> mNextClick = PublishSubject.create();
    public void onClickNext() {
        this.mNextClick.onNext(true);
    }

    // endregion

    // region OUTPUTS
    public Observable<Boolean> showFacebookAlbums() {
        // Each call returns a new stream with its own analytics step, so each subscriber tracks
        // the click on its own.
        return this.mFacebookClick
                .doOnNext(each -> mAnalytics.track(Events.SIGNUP_V2_TRACK_ADD_PICTURE_CLICKED, "flow", mCurrentSignup.getFlow(), "value", "fb"));
    }

    /**
     * Same as showFacebookAlbums, but the tracked value is "gallery".
     */
    public Observable<Boolean> showGallery() {
        return this.mGalleryClick
                .doOnNext(each -> mAnalytics.track(Events.SIGNUP_V2_TRACK_ADD_PICTURE_CLICKED, "flow", mCurrentSignup.getFlow(), "value", "gallery"));
    }

    private final PublishSubject<Uri> mDisplayPhotoCropped = PublishSubject.create();
    /**
     * Emits the cropped Uri before decoding, so the view can show it even if decoding later fails.
     */
    public Observable<Uri> displayPhotoCropped() {
        return mDisplayPhotoCropped;
    }

    private final PublishSubject<Boolean> mEnableNextButton = PublishSubject.create();
    public Observable<Boolean> enableNextButton() {
        return mEnableNextButton;
    }

    private final PublishSubject<Boolean> mSubmitPictureSuccessfully = PublishSubject.create();
    public Observable<Boolean> submitPictureSuccessfully() {
        return mSubmitPictureSuccessfully;
    }

    public Observable<Boolean> changePicture() {
        return mChangePicture;
    }

    private final PublishSubject<Boolean> mDisplayLoaderView = PublishSubject.create();
    public Observable<Boolean> displayLoaderView() {
        return mDisplayLoaderView;
    }

    private final PublishSubject<Boolean> mIsValidPicture = PublishSubject.create();

    private final PublishSubject<Boolean> mNotValidPictureError = PublishSubject.create();
    public Observable<Boolean> notValidPictureError() {
        return mNotValidPictureError;
    }
    // endregion

    // region ERRORS
    private final PublishSubject<Throwable> mPreparePhotoToUploadError = PublishSubject.create();

    private final PublishSubject<ErrorEnvelope> mSubmitPictureError = PublishSubject.create();
    /**
     * Emits API errors from the picture upload.
     */
    public Observable<ErrorEnvelope> uploadPictureError() {
        return mSubmitPictureError;
    }
    // endregion

    // region PRIVATE
    private Observable<Bitmap> getTransformedBitmap(Uri photoCropped) {
        // Decodes the bitmap synchronously, then resizes it through UiUtils with bounds of 1500
        // and 1500.
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(mContentResolver, photoCropped);
            bitmap = UiUtils.transformBitmapResize(bitmap, 1500, 1500);
            return Observable.just(bitmap);
        } catch (IOException e) {
            OLog.e(e);
            // On an IOException, not-valid-picture is signalled here. The error observable that
            // follows is stopped by the caller's neverError.
            this.mNotValidPictureError.onNext(true);
            return Observable.error(e);
        }
    }

    private Observable<File> preparePhotoToUpload(Bitmap bitmap) {
        // Compresses into the cache directory; errors go to mPreparePhotoToUploadError, whose
        // constructor subscriber hides the loader.
        return FilesUtils.compressPicture(this.mCacheDir, bitmap, 250_000L)
                .compose(Transformers.pipeErrorsTo(this.mPreparePhotoToUploadError))
                .compose(Transformers.neverError());
    }

    private Observable<ConnectEnvelope> submitPicture(File compressedFileToUpload) {
        // Uploads for the signup id held by mCurrentSignup. API errors go to mSubmitPictureError,
        // and neverError keeps the Next-click chain alive.
        return this.mApiOnce.signupPicture(this.mCurrentSignup.getId(), compressedFileToUpload)
                .compose(Transformers.pipeApiErrorsTo(this.mSubmitPictureError))
                .compose(Transformers.neverError());
    }

    // endregion
}
