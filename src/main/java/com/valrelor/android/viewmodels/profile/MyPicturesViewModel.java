package com.valrelor.android.viewmodels.profile;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.valrelor.android.libs.ActivityResult;
import com.valrelor.android.libs.ActivityViewModel;
import com.valrelor.android.libs.CurrentAppConfigType;
import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.predicates.FeaturesPredicate;
import com.valrelor.android.libs.predicates.GenderPredicate;
import com.valrelor.android.libs.rx.Irrelevant;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.FacebookPictureGraph;
import com.valrelor.android.libs.utils.FilesUtils;
import com.valrelor.android.libs.utils.ObjectUtils;
import com.valrelor.android.libs.utils.UiUtils;
import com.valrelor.android.models.Picture;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.models.settings.WarningDialogParams;
import com.valrelor.android.models.user.FacebookPicture;
import com.valrelor.android.network.webservices.ApiOnceType;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.ui.activities.profile.MyPicturesActivity;
import com.valrelor.android.viewmodels.profile.errors.MyPicturesViewModelErrors;
import com.valrelor.android.viewmodels.profile.inputs.MyPicturesViewModelInputs;
import com.valrelor.android.viewmodels.profile.outputs.MyPicturesViewModelOutputs;
import com.uber.autodispose.c;
import com.uber.autodispose.k;
import com.uber.autodispose.l;

import io.reactivex.c.e;
import io.reactivex.c.f;
import io.reactivex.h.b_2;
import io.reactivex.i;
import io.reactivex.j;
import io.reactivex.o;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import kotlin.c.b.g;
import kotlin.c.b.m;
import kotlin.e.d;
import kotlin.h;

import okhttp3.ad;

public final class MyPicturesViewModel extends ActivityViewModel
    implements MyPicturesViewModelErrors, MyPicturesViewModelInputs, MyPicturesViewModelOutputs {

  private final b_2<Boolean> mBackClick;
  private final b_2<Boolean> mValidateClick;
  private final b_2<Boolean> mInitUserPictures;
  private final b_2<List<Object>> mUserPictures;
  private final b_2<List<Object>> mRefreshUserPictures;
  private final b_2<List<Picture>> mFreshUserPicturesOrder;
  private final b_2<Boolean> mUpdateUserPicturesOrderSuccessfully;
  private final b_2<Boolean> mAddPictureGalleryClick;
  private final b_2<Boolean> mAddPictureFacebookClick;
  private final b_2<Boolean> mLaunchGallery;
  private final b_2<Boolean> mGalleryPermissionPreviouslyGranted;
  private final b_2<Boolean> mGalleryPermissionNotYetGranted;
  private final b_2<Boolean> mAskGalleryPermission;
  private final b_2<Boolean> mGalleryPermissionGranted;
  private final b_2<Uri> mLaunchUCrop;
  private final b_2<ErrorEnvelope> mSubmitPictureError;
  private final b_2<ErrorEnvelope> mDeletePictureError;
  private final b_2<Boolean> mDisplayLoaderView;
  private final b_2<h<Integer, Picture>> mDeletePictureClick;
  private final b_2<Integer> mDeletePictureAtLocation;
  private final b_2<Boolean> mShowConfirmDeleteDialog;
  private final b_2<Boolean> mConfirmDeleteClick;
  private final b_2<Boolean> mAskFacebookAlbumsConnection;
  private final b_2<AccessToken> mLaunchFacebookAlbums;
  private final b_2<Boolean> mShouldUpdateInstagramButton;
  private final b_2<Boolean> mUpdateInstagramButton;
  private final b_2<Boolean> mShowInstagramClick;
  private final b_2<Boolean> mLaunchInstagram;
  private final b_2<Throwable> mSubmitPictureTimeOutError;
  private final b_2<Boolean> mTimeOutError;
  private final b_2<WarningDialogParams> mShowWarningDialog;
  private final b_2<Boolean> mDisplayAddButton;
  private final b_2<Boolean> mCardAddPictureClick;
  private final b_2<Irrelevant> mCouldDisplayInstagramButton;
  private final b_2<Boolean> mEnableInstagramButton;
  private final io.reactivex.h.a_2<AccessToken> mFacebookAccessToken;
  private final io.reactivex.h.a_2<FacebookException> mFacebookAuthorizationError;
  private final CurrentUserType mCurrentUser;
  private final ApiOnceType mApiOnce;
  private final Analytics mAnalytics;
  private final CurrentAppConfigType mCurrentAppConfig;
  private final Environment environment;
  private final com.uber.autodispose.android.lifecycle.a_2 scopeProvider;
  private final MyPicturesViewModelInputs inputs;
  private final MyPicturesViewModelOutputs outputs;
  private final MyPicturesViewModelErrors errors;
  private CallbackManager mCallbackManager;
  private final i<Boolean> mBack;
  private final i<Boolean> mFetchUserPicturesOrder;
  private final i<Boolean> mCheckGalleryPermission;
  private final i<Boolean> mToggleAddPictureButton;

  /**
   * Gives code outside this class write access to mCallbackManager. The activity-result relay
   * skips forwarding while it is null.
   */
  public static final void access$setMCallbackManager$p(MyPicturesViewModel viewModel, CallbackManager callbackManager) {
    viewModel.mCallbackManager = callbackManager;
  }

  public final Environment getEnvironment() {
    return this.environment;
  }

  public final com.uber.autodispose.android.lifecycle.a_2 getScopeProvider() {
    return this.scopeProvider;
  }

  public MyPicturesViewModel(final Environment environment,
      final com.uber.autodispose.android.lifecycle.a_2 scopeProvider) {
    super();
    this.environment = environment;
    this.scopeProvider = scopeProvider;
    this.mBackClick = b_2.c();
    this.mValidateClick = b_2.c();
    this.mInitUserPictures = b_2.c();
    this.mUserPictures = b_2.c();
    this.mRefreshUserPictures = b_2.c();
    this.mFreshUserPicturesOrder = b_2.c();
    this.mUpdateUserPicturesOrderSuccessfully = b_2.c();
    this.mAddPictureGalleryClick = b_2.c();
    this.mAddPictureFacebookClick = b_2.c();
    this.mLaunchGallery = b_2.c();
    this.mGalleryPermissionPreviouslyGranted = b_2.c();
    this.mGalleryPermissionNotYetGranted = b_2.c();
    this.mAskGalleryPermission = b_2.c();
    this.mGalleryPermissionGranted = b_2.c();
    this.mLaunchUCrop = b_2.c();
    this.mSubmitPictureError = b_2.c();
    this.mDeletePictureError = b_2.c();
    this.mDisplayLoaderView = b_2.c();
    this.mDeletePictureClick = b_2.c();
    this.mDeletePictureAtLocation = b_2.c();
    this.mShowConfirmDeleteDialog = b_2.c();
    this.mConfirmDeleteClick = b_2.c();
    this.mAskFacebookAlbumsConnection = b_2.c();
    this.mLaunchFacebookAlbums = b_2.c();
    this.mShouldUpdateInstagramButton = b_2.c();
    this.mUpdateInstagramButton = b_2.c();
    this.mShowInstagramClick = b_2.c();
    this.mLaunchInstagram = b_2.c();
    this.mSubmitPictureTimeOutError = b_2.c();
    this.mTimeOutError = b_2.c();
    this.mShowWarningDialog = b_2.c();
    this.mDisplayAddButton = b_2.c();
    this.mCardAddPictureClick = b_2.c();
    this.mCouldDisplayInstagramButton = b_2.c();
    this.mEnableInstagramButton = b_2.c();
    this.mFacebookAccessToken = io.reactivex.h.a_2.c();
    this.mFacebookAuthorizationError = io.reactivex.h.a_2.c();
    this.mCurrentUser = this.environment.getCurrentUser();
    this.mApiOnce = this.environment.getApiOnce();
    this.mAnalytics = this.environment.getAnalytics();
    this.mCurrentAppConfig = this.environment.getCurrentAppConfig();
    this.inputs = this;
    this.outputs = this;
    this.errors = this;
    // Registered before the activity-result subscription below so the manager exists when results
    // start arriving.
    this.registerFacebookCallback();
    // Activity results must reach the Facebook CallbackManager, or the login callback registered
    // above never fires.
    Object scoped = this.activityResult().a((j)c.a((k)this.scopeProvider));
    ((l)scoped).a((e)(new e<ActivityResult>() {
      @Override
      public final void accept(ActivityResult result) {
        CallbackManager callbackManager = MyPicturesViewModel.this.mCallbackManager;
        if(callbackManager != null) {
          callbackManager.onActivityResult(result.getRequestCode(), result.getResultCode(), result.getIntent());
        }

      }
    }));
    this.mBack = (i)this.mBackClick;
    this.mFetchUserPicturesOrder = (i)this.mValidateClick;
    this.mCheckGalleryPermission = (i)this.mAddPictureGalleryClick;
    this.mToggleAddPictureButton = (i)this.mCardAddPictureClick;

    final class BuildWarningDialogParamsReference extends g implements kotlin.c.a.b_2<Bundle, WarningDialogParams> {
      @Override
      public final WarningDialogParams invoke(Bundle extras) {
        return ((MyPicturesViewModel) receiver).buildWarningDialogParams(extras);
      }

      BuildWarningDialogParamsReference(MyPicturesViewModel viewModel) {
        super(1, viewModel);
      }

      @Override
      public final String getName() {
        return "buildWarningDialogParams";
      }

      @Override
      public final d getOwner() {
        return m.a(MyPicturesViewModel.class);
      }

      @Override
      public final String getSignature() {
        return "buildWarningDialogParams(Landroid/os/Bundle;)Lcom/valrelor/android/models/settings/WarningDialogParams;";
      }
    }
    // The intent is delayed 500 ms on the environment scheduler before the filters and mapping
    // run, so the warning dialog appears shortly after the screen opens.
    i warningDialogParams = this.intent()
        .b(500L, TimeUnit.MILLISECONDS, this.environment.getScheduler())
        .a((io.reactivex.c.k)MyPicturesViewModel$2.INSTANCE)
        .b((f)(new MyPicturesViewModel$sam$io_reactivex_functions_Function$0((kotlin.c.a.b_2)MyPicturesViewModel$3.INSTANCE)))
        .a((io.reactivex.c.k)MyPicturesViewModel$4.INSTANCE)
        .a((io.reactivex.c.k)MyPicturesViewModel$5.INSTANCE)
        .a((io.reactivex.c.k)MyPicturesViewModel$6.INSTANCE)
        .b((f)(new MyPicturesViewModel$sam$io_reactivex_functions_Function$0((kotlin.c.a.b_2)(new BuildWarningDialogParamsReference(this)))));
    scoped = warningDialogParams.a((j)c.a((k)this.scopeProvider));
    ((l)scoped).a((e)(new MyPicturesViewModel$sam$io_reactivex_functions_Consumer$0((kotlin.c.a.b_2)(new MyPicturesViewModel$8(this.mShowWarningDialog)))));
    this.mAnalytics.track(Events.USER_PROFILE_SCREEN_MY_PICTURES);

    final class CouldDisplayAddButtonOnInitReference extends g implements kotlin.c.a.b_2 {
      @Override
      public final Object invoke(Object userPictures) {
        invoke((List) userPictures);
        return kotlin.m.a;
      }

      public final void invoke(List<Picture> userPictures) {
        ((MyPicturesViewModel) receiver).couldDisplayAddButton(userPictures);
      }

      CouldDisplayAddButtonOnInitReference(MyPicturesViewModel viewModel) {
        super(1, viewModel);
      }

      @Override
      public final String getName() {
        return "couldDisplayAddButton";
      }

      @Override
      public final d getOwner() {
        return m.a(MyPicturesViewModel.class);
      }

      @Override
      public final String getSignature() {
        return "couldDisplayAddButton(Ljava/util/List;)V";
      }
    }
    final class AddEmptyUserPicturesOnInitReference extends g implements kotlin.c.a.b_2 {
      @Override
      public final Object invoke(Object userPictures) {
        return invoke((List) userPictures);
      }

      public final List<Object> invoke(List<Picture> userPictures) {
        return ((MyPicturesViewModel) receiver).addEmptyUserPictures(userPictures);
      }

      AddEmptyUserPicturesOnInitReference(MyPicturesViewModel viewModel) {
        super(1, viewModel);
      }

      @Override
      public final String getName() {
        return "addEmptyUserPictures";
      }

      @Override
      public final d getOwner() {
        return m.a(MyPicturesViewModel.class);
      }

      @Override
      public final String getSignature() {
        return "addEmptyUserPictures(Ljava/util/List;)Ljava/util/List;";
      }
    }
    // The current user's pictures are re-emitted each time initUserPictures() is called, then
    // padded with placeholders for the grid.
    i userPictures = this.mCurrentUser.toObservable()
        .a((o)Transformers.takeWhen((i)this.mInitUserPictures))
        .b((f)(new MyPicturesViewModel$sam$io_reactivex_functions_Function$0((kotlin.c.a.b_2)MyPicturesViewModel$9.INSTANCE)))
        .b((e)(new MyPicturesViewModel$sam$io_reactivex_functions_Consumer$0((kotlin.c.a.b_2)(new CouldDisplayAddButtonOnInitReference(this)))))
        .b((f)(new MyPicturesViewModel$sam$io_reactivex_functions_Function$0((kotlin.c.a.b_2)(new AddEmptyUserPicturesOnInitReference(this)))));
    scoped = userPictures.a((j)c.a((k)this.scopeProvider));
    ((l)scoped).a((e)(new MyPicturesViewModel$sam$io_reactivex_functions_Consumer$0((kotlin.c.a.b_2)(new MyPicturesViewModel$12(this.mUserPictures)))));

    final class UpdateUserPicturesOrderReference extends g implements kotlin.c.a.b_2 {
      @Override
      public final Object invoke(Object userPictures) {
        return invoke((List) userPictures);
      }

      public final i<ad> invoke(List<Picture> userPictures) {
        return ((MyPicturesViewModel) receiver).updateUserPicturesOrder(userPictures);
      }

      UpdateUserPicturesOrderReference(MyPicturesViewModel viewModel) {
        super(1, viewModel);
      }

      @Override
      public final String getName() {
        return "updateUserPicturesOrder";
      }

      @Override
      public final d getOwner() {
        return m.a(MyPicturesViewModel.class);
      }

      @Override
      public final String getSignature() {
        return "updateUserPicturesOrder(Ljava/util/List;)Lio/reactivex/Observable;";
      }
    }
    // The order is saved, then the user is refetched and stored, and only then is success
    // reported. Failures at either request are swallowed by neverError(), so no success is
    // emitted.
    i refreshedUser = this.mFreshUserPicturesOrder
        .d((f)(new MyPicturesViewModel$sam$io_reactivex_functions_Function$0((kotlin.c.a.b_2)(new UpdateUserPicturesOrderReference(this)))))
        .d((f)(new f() {
      @Override
      public final Object apply(Object response) {
        return apply((ad) response);
      }

      public final i apply(ad response) {
        return MyPicturesViewModel.this.fetchUserMe();
      }
    }))
        .b((e)(new MyPicturesViewModel$sam$io_reactivex_functions_Consumer$0((kotlin.c.a.b_2)(new MyPicturesViewModel$15(this.mCurrentUser)))));
    scoped = refreshedUser.a((j)c.a((k)this.scopeProvider));
    ((l)scoped).a((e)(new e<UserMe>() {
      @Override
      public final void accept(UserMe me) {
        MyPicturesViewModel.this.mUpdateUserPicturesOrderSuccessfully.onNext(Boolean.TRUE);
      }
    }));
    scoped = ((i)this.mGalleryPermissionPreviouslyGranted).a((j)c.a((k)this.scopeProvider));
    ((l)scoped).a((e)(new e<Boolean>() {
      @Override
      public final void accept(Boolean granted) {
        MyPicturesViewModel.this.mLaunchGallery.onNext(Boolean.TRUE);
      }
    }));
    scoped = ((i)this.mGalleryPermissionNotYetGranted).a((j)c.a((k)this.scopeProvider));
    ((l)scoped).a((e)(new e<Boolean>() {
      @Override
      public final void accept(Boolean granted) {
        MyPicturesViewModel.this.mAskGalleryPermission.onNext(Boolean.TRUE);
      }
    }));
    scoped = ((i)this.mGalleryPermissionGranted).a((j)c.a((k)this.scopeProvider));
    ((l)scoped).a((e)(new e<Boolean>() {
      @Override
      public final void accept(Boolean granted) {
        MyPicturesViewModel.this.mLaunchGallery.onNext(Boolean.TRUE);
      }
    }));
    // Picks gallery results out of activityResult(). The filters and mapping classes select the
    // request and a successful result before extracting the Uri passed to the cropper.
    i galleryUri = this.activityResult()
        .a((io.reactivex.c.k)(new MyPicturesViewModel$sam$io_reactivex_functions_Predicate$0((kotlin.c.a.b_2)MyPicturesViewModel$20.INSTANCE)))
        .a((io.reactivex.c.k)MyPicturesViewModel$21.INSTANCE)
        .a((io.reactivex.c.k)MyPicturesViewModel$22.INSTANCE)
        .b((f)(new MyPicturesViewModel$sam$io_reactivex_functions_Function$0((kotlin.c.a.b_2)MyPicturesViewModel$23.INSTANCE)))
        .a((io.reactivex.c.k)MyPicturesViewModel$24.INSTANCE)
        .b((e)(new e<Intent>() {
      @Override
      public final void accept(Intent intent) {
        MyPicturesViewModel.this.mAnalytics.track(Events.USER_PROFILE_TRACK_PICK_PICTURE, "from", "gallery");
      }
    }))
        .b((f)(new MyPicturesViewModel$sam$io_reactivex_functions_Function$0((kotlin.c.a.b_2)MyPicturesViewModel$26.INSTANCE)))
        .b((e)(new e<Uri>() {
      @Override
      public final void accept(Uri uri) {
        MyPicturesViewModel.this.mAnalytics.track(Events.USER_PROFILE_SCREEN_CROP_PICTURE, "type", "phone");
      }
    }));
    scoped = galleryUri.a((j)c.a((k)this.scopeProvider));
    ((l)scoped).a((e)(new MyPicturesViewModel$sam$io_reactivex_functions_Consumer$0((kotlin.c.a.b_2)(new MyPicturesViewModel$28(this.mLaunchUCrop)))));
    // Cropped Uris are relayed through this subject so the upload chain keeps a single
    // subscription of its own.
    b_2<Uri> bitmapToSubmit = b_2.c();
    i croppedUri = this.activityResult()
        .a((io.reactivex.c.k)(new MyPicturesViewModel$sam$io_reactivex_functions_Predicate$0((kotlin.c.a.b_2)MyPicturesViewModel$29.INSTANCE)))
        .a((io.reactivex.c.k)MyPicturesViewModel$30.INSTANCE)
        .a((io.reactivex.c.k)MyPicturesViewModel$31.INSTANCE)
        .b((f)(new MyPicturesViewModel$sam$io_reactivex_functions_Function$0((kotlin.c.a.b_2)MyPicturesViewModel$32.INSTANCE)))
        .b((f)(new MyPicturesViewModel$sam$io_reactivex_functions_Function$0((kotlin.c.a.b_2)MyPicturesViewModel$33.INSTANCE)));
    scoped = croppedUri.a((j)c.a((k)this.scopeProvider));
    ((l)scoped).a((e)(new MyPicturesViewModel$34(bitmapToSubmit)));

    final class GetTransformedBitmapReference extends g implements kotlin.c.a.b_2<Uri, i<Bitmap>> {
      @Override
      public final i<Bitmap> invoke(Uri uri) {
        return ((MyPicturesViewModel) receiver).getTransformedBitmap(uri);
      }

      GetTransformedBitmapReference(MyPicturesViewModel viewModel) {
        super(1, viewModel);
      }

      @Override
      public final String getName() {
        return "getTransformedBitmap";
      }

      @Override
      public final d getOwner() {
        return m.a(MyPicturesViewModel.class);
      }

      @Override
      public final String getSignature() {
        return "getTransformedBitmap(Landroid/net/Uri;)Lio/reactivex/Observable;";
      }
    }
    final class PreparePhotoToUploadReference extends g implements kotlin.c.a.b_2<Bitmap, i<File>> {
      @Override
      public final i<File> invoke(Bitmap bitmap) {
        return ((MyPicturesViewModel) receiver).preparePhotoToUpload(bitmap);
      }

      PreparePhotoToUploadReference(MyPicturesViewModel viewModel) {
        super(1, viewModel);
      }

      @Override
      public final String getName() {
        return "preparePhotoToUpload";
      }

      @Override
      public final d getOwner() {
        return m.a(MyPicturesViewModel.class);
      }

      @Override
      public final String getSignature() {
        return "preparePhotoToUpload(Landroid/graphics/Bitmap;)Lio/reactivex/Observable;";
      }
    }
    final class SubmitPictureReference extends g implements kotlin.c.a.b_2<File, i<UserMe>> {
      @Override
      public final i<UserMe> invoke(File file) {
        return ((MyPicturesViewModel) receiver).submitPicture(file);
      }

      SubmitPictureReference(MyPicturesViewModel viewModel) {
        super(1, viewModel);
      }

      @Override
      public final String getName() {
        return "submitPicture";
      }

      @Override
      public final d getOwner() {
        return m.a(MyPicturesViewModel.class);
      }

      @Override
      public final String getSignature() {
        return "submitPicture(Ljava/io/File;)Lio/reactivex/Observable;";
      }
    }
    final class CouldDisplayAddButtonOnSubmitReference extends g implements kotlin.c.a.b_2 {
      @Override
      public final Object invoke(Object userPictures) {
        invoke((List) userPictures);
        return kotlin.m.a;
      }

      public final void invoke(List<Picture> userPictures) {
        ((MyPicturesViewModel) receiver).couldDisplayAddButton(userPictures);
      }

      CouldDisplayAddButtonOnSubmitReference(MyPicturesViewModel viewModel) {
        super(1, viewModel);
      }

      @Override
      public final String getName() {
        return "couldDisplayAddButton";
      }

      @Override
      public final d getOwner() {
        return m.a(MyPicturesViewModel.class);
      }

      @Override
      public final String getSignature() {
        return "couldDisplayAddButton(Ljava/util/List;)V";
      }
    }
    final class AddEmptyUserPicturesOnSubmitReference extends g implements kotlin.c.a.b_2 {
      @Override
      public final Object invoke(Object userPictures) {
        return invoke((List) userPictures);
      }

      public final List<Object> invoke(List<Picture> userPictures) {
        return ((MyPicturesViewModel) receiver).addEmptyUserPictures(userPictures);
      }

      AddEmptyUserPicturesOnSubmitReference(MyPicturesViewModel viewModel) {
        super(1, viewModel);
      }

      @Override
      public final String getName() {
        return "addEmptyUserPictures";
      }

      @Override
      public final d getOwner() {
        return m.a(MyPicturesViewModel.class);
      }

      @Override
      public final String getSignature() {
        return "addEmptyUserPictures(Ljava/util/List;)Ljava/util/List;";
      }
    }
    // The loader is shown only after a compressed file exists and hidden once the refreshed list
    // is built. An error mid-upload hides it through the error streams instead.
    i submittedPictures = bitmapToSubmit
        .d((f)(new MyPicturesViewModel$sam$io_reactivex_functions_Function$0((kotlin.c.a.b_2)(new GetTransformedBitmapReference(this)))))
        .a((o)Transformers.neverError())
        .d((f)(new MyPicturesViewModel$sam$io_reactivex_functions_Function$0((kotlin.c.a.b_2)(new PreparePhotoToUploadReference(this)))))
        .b((e)(new e<File>() {
      @Override
      public final void accept(File file) {
        MyPicturesViewModel.this.mDisplayLoaderView.onNext(Boolean.TRUE);
      }
    }))
        .d((f)(new MyPicturesViewModel$sam$io_reactivex_functions_Function$0((kotlin.c.a.b_2)(new SubmitPictureReference(this)))))
        .b((e)(new e<UserMe>() {
      @Override
      public final void accept(UserMe me) {
        MyPicturesViewModel.this.mAnalytics.track(Events.USER_PROFILE_TRACK_PICTURE_SENT, "result", "OK");
      }
    }))
        .b((e)(new MyPicturesViewModel$sam$io_reactivex_functions_Consumer$0((kotlin.c.a.b_2)(new MyPicturesViewModel$39(this.mCurrentUser)))))
        .b((f)(new MyPicturesViewModel$sam$io_reactivex_functions_Function$0((kotlin.c.a.b_2)MyPicturesViewModel$40.INSTANCE)))
        .b((e)(new MyPicturesViewModel$sam$io_reactivex_functions_Consumer$0((kotlin.c.a.b_2)(new CouldDisplayAddButtonOnSubmitReference(this)))))
        .b((f)(new MyPicturesViewModel$sam$io_reactivex_functions_Function$0((kotlin.c.a.b_2)(new AddEmptyUserPicturesOnSubmitReference(this)))))
        .b((e)(new e<List<? extends Object>>() {
      @Override
      public final void accept(List<? extends Object> list) {
        MyPicturesViewModel.this.mDisplayLoaderView.onNext(Boolean.FALSE);
      }
    }));
    scoped = submittedPictures.a((j)c.a((k)this.scopeProvider));
    ((l)scoped).a((e)(new MyPicturesViewModel$sam$io_reactivex_functions_Consumer$0((kotlin.c.a.b_2)(new MyPicturesViewModel$44(this.mRefreshUserPictures)))));
    // Non-API upload failures hide the loader and are tracked as KO before timeOutError() is
    // signalled.
    i timeOutError = this.mSubmitPictureTimeOutError.b((e)(new e<Throwable>() {
      @Override
      public final void accept(Throwable error) {
        MyPicturesViewModel.this.mDisplayLoaderView.onNext(Boolean.FALSE);
      }
    }))
        .b((e)(new e<Throwable>() {
      @Override
      public final void accept(Throwable error) {
        MyPicturesViewModel.this.mAnalytics.track(Events.USER_PROFILE_TRACK_PICTURE_SENT, "result", "KO");
      }
    }));
    scoped = timeOutError.a((j)c.a((k)this.scopeProvider));
    ((l)scoped).a((e)(new e<Throwable>() {
      @Override
      public final void accept(Throwable error) {
        MyPicturesViewModel.this.mTimeOutError.onNext(Boolean.TRUE);
      }
    }));
    // A delete click only opens the confirmation dialog. The actual delete waits for
    // mConfirmDeleteClick, paired with the most recent click.
    scoped = ((i)this.mDeletePictureClick).a((j)c.a((k)this.scopeProvider));
    ((l)scoped).a((e)(new e() {
      @Override
      public final void accept(Object positionAndPicture) {
        this.accept((h)positionAndPicture);
      }

      public final void accept(h<Integer, Picture> positionAndPicture) {
        MyPicturesViewModel.this.mShowConfirmDeleteDialog.onNext(Boolean.TRUE);
      }
    }));

    final class DeletePictureReference extends g implements kotlin.c.a.b_2 {
      @Override
      public final Object invoke(Object positionAndPicture) {
        return invoke((h) positionAndPicture);
      }

      public final i<Integer> invoke(h<Integer, Picture> positionAndPicture) {
        return ((MyPicturesViewModel) receiver).deletePicture(positionAndPicture);
      }

      DeletePictureReference(MyPicturesViewModel viewModel) {
        super(1, viewModel);
      }

      @Override
      public final String getName() {
        return "deletePicture";
      }

      @Override
      public final d getOwner() {
        return m.a(MyPicturesViewModel.class);
      }

      @Override
      public final String getSignature() {
        return "deletePicture(Lkotlin/Pair;)Lio/reactivex/Observable;";
      }
    }
    // Server deletion runs only when hasEnoughPictures() is true, so the last remaining picture is
    // never sent to the delete endpoint.
    i deletedPosition = this.mDeletePictureClick.a((o)Transformers.takeWhen((i)this.mConfirmDeleteClick))
        .a((io.reactivex.c.k)(new io.reactivex.c.k() {
      @Override
      public final boolean test(Object it) {
        return this.test((h)it);
      }

      public final boolean test(h<Integer, Picture> it) {
        return MyPicturesViewModel.this.hasEnoughPictures();
      }
    }))
        .d((f)(new MyPicturesViewModel$sam$io_reactivex_functions_Function$0((kotlin.c.a.b_2)(new DeletePictureReference(this)))))
        .b((e)(new e<Integer>() {
      @Override
      public final void accept(Integer position) {
        MyPicturesViewModel.this.mAnalytics.track(Events.USER_PROFILE_TRACK_DELETE_PICTURE_CHOICE, "result", "OK");
      }
    }));
    scoped = deletedPosition.a((j)c.a((k)this.scopeProvider));
    ((l)scoped).a((e)(new MyPicturesViewModel$sam$io_reactivex_functions_Consumer$0((kotlin.c.a.b_2)(new MyPicturesViewModel$52(this.mDeletePictureAtLocation)))));
    // This stream mirrors the one above with the predicate negated. Each confirmed delete
    // therefore takes exactly one of the two paths, and both emit to mDeletePictureAtLocation.
    i localDeletePosition = this.mDeletePictureClick.a((o)Transformers.takeWhen((i)this.mConfirmDeleteClick))
        .a((io.reactivex.c.k)(new io.reactivex.c.k() {
      @Override
      public final boolean test(Object it) {
        return this.test((h)it);
      }

      public final boolean test(h<Integer, Picture> it) {
        return !MyPicturesViewModel.this.hasEnoughPictures();
      }
    }))
        .b((f)MyPicturesViewModel$54.INSTANCE);
    scoped = localDeletePosition.a((j)c.a((k)this.scopeProvider));
    ((l)scoped).a((e)(new MyPicturesViewModel$sam$io_reactivex_functions_Consumer$0((kotlin.c.a.b_2)(new MyPicturesViewModel$55(this.mDeletePictureAtLocation)))));
    scoped = ((i)this.mDeletePictureError).a((j)c.a((k)this.scopeProvider));
    ((l)scoped).a((e)(new e<ErrorEnvelope>() {
      @Override
      public final void accept(ErrorEnvelope envelope) {
        MyPicturesViewModel.this.mAnalytics.track(Events.USER_PROFILE_TRACK_DELETE_PICTURE_CHOICE, "result", "KO");
      }
    }));
    scoped = ((i)this.mFacebookAccessToken).a((j)c.a((k)this.scopeProvider));
    ((l)scoped).a((e)(new MyPicturesViewModel$sam$io_reactivex_functions_Consumer$0((kotlin.c.a.b_2)(new MyPicturesViewModel$57(this.mLaunchFacebookAlbums)))));
    // The two filters below split the click on whether a token has been cached yet: with a token
    // the albums open, and without one the user is asked to connect.
    scoped = this.mAddPictureFacebookClick.a((io.reactivex.c.k)(new io.reactivex.c.k<Boolean>() {
      @Override
      public final boolean test(Boolean it) {
        // d() reads the latest value of the behavior subject, which is null until a login succeeds
        // or a valid token is reused.
        return ObjectUtils.isNotNull(MyPicturesViewModel.this.mFacebookAccessToken.d());
      }
    })).a((j)c.a((k)this.scopeProvider));
    ((l)scoped).a((e)(new e<Boolean>() {
      @Override
      public final void accept(Boolean clicked) {
        MyPicturesViewModel.this.mLaunchFacebookAlbums.onNext(MyPicturesViewModel.this.mFacebookAccessToken.d());
      }
    }));
    scoped = this.mAddPictureFacebookClick.a((io.reactivex.c.k)(new io.reactivex.c.k<Boolean>() {
      @Override
      public final boolean test(Boolean it) {
        return ObjectUtils.isNull(MyPicturesViewModel.this.mFacebookAccessToken.d());
      }
    })).a((j)c.a((k)this.scopeProvider));
    ((l)scoped).a((e)(new e<Boolean>() {
      @Override
      public final void accept(Boolean clicked) {
        MyPicturesViewModel.this.mAskFacebookAlbumsConnection.onNext(Boolean.TRUE);
      }
    }));

    final class GetFacebookPictureDataReference extends g implements kotlin.c.a.b_2<Intent, h<? extends FacebookPicture, ? extends String>> {
      @Override
      public final h<FacebookPicture, String> invoke(Intent intent) {
        return ((MyPicturesViewModel) receiver).getFacebookPictureData(intent);
      }

      GetFacebookPictureDataReference(MyPicturesViewModel viewModel) {
        super(1, viewModel);
      }

      @Override
      public final String getName() {
        return "getFacebookPictureData";
      }

      @Override
      public final d getOwner() {
        return m.a(MyPicturesViewModel.class);
      }

      @Override
      public final String getSignature() {
        return "getFacebookPictureData(Landroid/content/Intent;)Lkotlin/Pair;";
      }
    }
    final class BuildFacebookPictureUrlReference extends g implements kotlin.c.a.b_2 {
      @Override
      public final Object invoke(Object facebookPictureToken) {
        return invoke((h) facebookPictureToken);
      }

      public final String invoke(h<? extends FacebookPicture, String> facebookPictureToken) {
        return ((MyPicturesViewModel) receiver).buildFacebookPictureUrl(facebookPictureToken);
      }

      BuildFacebookPictureUrlReference(MyPicturesViewModel viewModel) {
        super(1, viewModel);
      }

      @Override
      public final String getName() {
        return "buildFacebookPictureUrl";
      }

      @Override
      public final d getOwner() {
        return m.a(MyPicturesViewModel.class);
      }

      @Override
      public final String getSignature() {
        return "buildFacebookPictureUrl(Lkotlin/Pair;)Ljava/lang/String;";
      }
    }
    final class FetchFacebookPictureFromUrlReference extends g implements kotlin.c.a.b_2<String, i<Bitmap>> {
      @Override
      public final i<Bitmap> invoke(String url) {
        return ((MyPicturesViewModel) receiver).fetchFacebookPictureFromUrl(url);
      }

      FetchFacebookPictureFromUrlReference(MyPicturesViewModel viewModel) {
        super(1, viewModel);
      }

      @Override
      public final String getName() {
        return "fetchFacebookPictureFromUrl";
      }

      @Override
      public final d getOwner() {
        return m.a(MyPicturesViewModel.class);
      }

      @Override
      public final String getSignature() {
        return "fetchFacebookPictureFromUrl(Ljava/lang/String;)Lio/reactivex/Observable;";
      }
    }
    final class GetUriFromBitmapReference extends g implements kotlin.c.a.b_2<Bitmap, i<Uri>> {
      @Override
      public final i<Uri> invoke(Bitmap bitmap) {
        return ((MyPicturesViewModel) receiver).getUriFromBitmap(bitmap);
      }

      GetUriFromBitmapReference(MyPicturesViewModel viewModel) {
        super(1, viewModel);
      }

      @Override
      public final String getName() {
        return "getUriFromBitmap";
      }

      @Override
      public final d getOwner() {
        return m.a(MyPicturesViewModel.class);
      }

      @Override
      public final String getSignature() {
        return "getUriFromBitmap(Landroid/graphics/Bitmap;)Lio/reactivex/Observable;";
      }
    }
    // For Facebook picks, the selected picture and token are turned into a Graph URL, the image is
    // downloaded, and it is saved to a Uri that goes to the same cropper as gallery picks.
    i facebookUri = this.activityResult()
        .a((io.reactivex.c.k)(new MyPicturesViewModel$sam$io_reactivex_functions_Predicate$0((kotlin.c.a.b_2)MyPicturesViewModel$62.INSTANCE)))
        .a((io.reactivex.c.k)MyPicturesViewModel$63.INSTANCE)
        .a((io.reactivex.c.k)MyPicturesViewModel$64.INSTANCE)
        .b((f)(new MyPicturesViewModel$sam$io_reactivex_functions_Function$0((kotlin.c.a.b_2)MyPicturesViewModel$65.INSTANCE)))
        .b((e)(new e<Intent>() {
      @Override
      public final void accept(Intent intent) {
        MyPicturesViewModel.this.mAnalytics.track(Events.USER_PROFILE_TRACK_PICK_PICTURE, "from", "fb");
      }
    }))
        .b((f)(new MyPicturesViewModel$sam$io_reactivex_functions_Function$0((kotlin.c.a.b_2)(new GetFacebookPictureDataReference(this)))))
        .b((f)(new MyPicturesViewModel$sam$io_reactivex_functions_Function$0((kotlin.c.a.b_2)(new BuildFacebookPictureUrlReference(this)))))
        .a((f)(new MyPicturesViewModel$sam$io_reactivex_functions_Function$0((kotlin.c.a.b_2)(new FetchFacebookPictureFromUrlReference(this)))))
        .a((f)(new MyPicturesViewModel$sam$io_reactivex_functions_Function$0((kotlin.c.a.b_2)(new GetUriFromBitmapReference(this)))));
    scoped = facebookUri.a((j)c.a((k)this.scopeProvider));
    ((l)scoped).a((e)(new MyPicturesViewModel$sam$io_reactivex_functions_Consumer$0((kotlin.c.a.b_2)(new MyPicturesViewModel$71(this.mLaunchUCrop)))));
    // Each request re-reads the current user, so the button state reflects the latest profile.
    i hasInstagram = this.mCurrentUser.toObservable()
        .a((o)Transformers.takeWhen((i)this.mShouldUpdateInstagramButton))
        .b((f)(new MyPicturesViewModel$sam$io_reactivex_functions_Function$0((kotlin.c.a.b_2)MyPicturesViewModel$72.INSTANCE)));
    scoped = hasInstagram.a((j)c.a((k)this.scopeProvider));
    ((l)scoped).a((e)(new MyPicturesViewModel$sam$io_reactivex_functions_Consumer$0((kotlin.c.a.b_2)(new MyPicturesViewModel$73(this.mUpdateInstagramButton)))));
    hasInstagram = this.mCurrentUser.toObservable()
        .a((o)Transformers.takeWhen((i)this.mShowInstagramClick))
        .b((f)(new MyPicturesViewModel$sam$io_reactivex_functions_Function$0((kotlin.c.a.b_2)MyPicturesViewModel$74.INSTANCE)));
    scoped = hasInstagram.a((j)c.a((k)this.scopeProvider));
    ((l)scoped).a((e)(new MyPicturesViewModel$sam$io_reactivex_functions_Consumer$0((kotlin.c.a.b_2)(new MyPicturesViewModel$75(this.mLaunchInstagram)))));
    // The config feature flag is read on every call, not cached.
    scoped = this.mCouldDisplayInstagramButton.b((f)(new f() {
      @Override
      public final Object apply(Object it) {
        return apply((Irrelevant) it);
      }

      public final boolean apply(Irrelevant it) {
        return FeaturesPredicate.isInstagramButtonEnable(MyPicturesViewModel.this.mCurrentAppConfig.features());
      }
    })).a((j)c.a((k)this.scopeProvider));
    ((l)scoped).a((e)(new MyPicturesViewModel$sam$io_reactivex_functions_Consumer$0((kotlin.c.a.b_2)(new MyPicturesViewModel$77(this.mEnableInstagramButton)))));
  }

  public final MyPicturesViewModelInputs getInputs() {
    return this.inputs;
  }

  public final MyPicturesViewModelOutputs getOutputs() {
    return this.outputs;
  }

  public final MyPicturesViewModelErrors getErrors() {
    return this.errors;
  }

  private ContentResolver mContentResolver;
  private int mCroppedImageWidth;
  private int mCroppedImageHeight;
  private File mCacheDir;
  private Context mContext;

  /**
   * The context, resolver and cache directory are needed by the picture pipeline, so uploads must
   * not start before onCreate.
   */
  @Override
  public final void onCreate(Context context, Bundle savedInstanceState) {
    super.onCreate(context, savedInstanceState);
    this.mContext = context;
    this.mContentResolver = context.getContentResolver();
    this.mCacheDir = context.getCacheDir();
  }

  @Override
  public final i<Boolean> back() {
    return this.mBack;
  }

  @Override
  public final void initUserPictures() {
    this.mInitUserPictures.onNext(Boolean.TRUE);
  }

  @Override
  public final void onBackClicked() {
    this.mBackClick.onNext(Boolean.TRUE);
  }

  @Override
  public final i<List<Object>> userPictures() {
    return (i)this.mUserPictures;
  }

  @Override
  public final void onOptionClicked() {
    this.mValidateClick.onNext(Boolean.TRUE);
  }

  @Override
  public final i<Boolean> fetchUserPicturesOrder() {
    return this.mFetchUserPicturesOrder;
  }

  /**
   * A null list is ignored, so no order request is sent.
   */
  @Override
  public final void freshUserPicturesOrder(List<Picture> userPictures) {
    if(userPictures != null) {
      this.mFreshUserPicturesOrder.onNext(userPictures);
    }

  }

  @Override
  public final i<Boolean> updateUserPicturesOrderSuccessfully() {
    return (i)this.mUpdateUserPicturesOrderSuccessfully;
  }

  @Override
  public final void onClickAddPictureGallery() {
    this.mAddPictureGalleryClick.onNext(Boolean.TRUE);
  }

  @Override
  public final void onClickAddPictureFacebook() {
    this.mAddPictureFacebookClick.onNext(Boolean.TRUE);
  }

  @Override
  public final i<Boolean> checkGalleryPermission() {
    return this.mCheckGalleryPermission;
  }

  @Override
  public final void galleryPermissionPreviouslyGranted() {
    this.mGalleryPermissionPreviouslyGranted.onNext(Boolean.TRUE);
  }

  @Override
  public final void galleryPermissionNotYetGranted() {
    this.mGalleryPermissionNotYetGranted.onNext(Boolean.TRUE);
  }

  @Override
  public final i<Boolean> askGalleryPermission() {
    return (i)this.mAskGalleryPermission;
  }

  @Override
  public final void galleryPermissionGranted() {
    this.mGalleryPermissionGranted.onNext(Boolean.TRUE);
  }

  @Override
  public final i<Boolean> launchGallery() {
    return (i)this.mLaunchGallery;
  }

  @Override
  public final i<Uri> launchUCrop() {
    return (i)this.mLaunchUCrop;
  }

  @Override
  public final i<List<Object>> refreshUserPictures() {
    return (i)this.mRefreshUserPictures;
  }

  @Override
  public final i<Boolean> displayLoaderView() {
    return (i)this.mDisplayLoaderView;
  }

  /**
   * These side effects hide the loader and track KO. They run only for subscribers of this
   * returned Observable, and each call builds a new chain.
   */
  @Override
  public final i<ErrorEnvelope> submitPictureError() {
    i submitPictureError = this.mSubmitPictureError.b((e)(new e<ErrorEnvelope>() {
      @Override
      public final void accept(ErrorEnvelope envelope) {
        MyPicturesViewModel.this.mDisplayLoaderView.onNext(Boolean.FALSE);
      }
    })).b((e)(new e<ErrorEnvelope>() {
      @Override
      public final void accept(ErrorEnvelope envelope) {
        MyPicturesViewModel.this.mAnalytics.track(Events.USER_PROFILE_TRACK_PICTURE_SENT, "result", "KO");
      }
    }));
    return submitPictureError;
  }

  @Override
  public final void onDeletePictureClick(int position, Picture userPicture) {
    this.mDeletePictureClick.onNext(new h<>(position, userPicture));
  }

  @Override
  public final i<Boolean> showConfirmDeleteDialog() {
    return (i)this.mShowConfirmDeleteDialog;
  }

  /**
   * Only a confirmation advances the delete. Cancelled and dismissed dialogs are ignored, and the
   * extra data is unused.
   */
  @Override
  public final void onQuestionDialogFragmentListenerDisappeared(boolean confirmed, boolean cancelled, Parcelable[] extraData) {
    if(confirmed) {
      this.mConfirmDeleteClick.onNext(Boolean.TRUE);
    }

  }

  @Override
  public final i<Integer> deletePictureAtLocation() {
    return (i)this.mDeletePictureAtLocation;
  }

  /**
   * A current, unexpired token is reused directly. Otherwise any existing session is logged out
   * before a fresh login is started with the requested read permissions.
   */
  @Override
  public final void onClickFacebookConnect(MyPicturesActivity activity, List<String> facebookPermissions) {
    if(AccessToken.getCurrentAccessToken() != null) {
      AccessToken currentAccessToken = AccessToken.getCurrentAccessToken();
      if(!currentAccessToken.isExpired()) {
        this.mFacebookAccessToken.onNext(AccessToken.getCurrentAccessToken());
        return;
      }
    }

    // Logging out first means an expired token never lingers alongside the new login.
    LoginManager.getInstance().logOut();
    LoginManager.getInstance().logInWithReadPermissions((Activity)activity, (Collection)facebookPermissions);
  }

  @Override
  public final i<Boolean> askFacebookAlbumsConnection() {
    return (i)this.mAskFacebookAlbumsConnection;
  }

  @Override
  public final i<AccessToken> launchFacebookAlbums() {
    return (i)this.mLaunchFacebookAlbums;
  }

  @Override
  public final void shouldUpdateInstagramButton() {
    this.mShouldUpdateInstagramButton.onNext(Boolean.TRUE);
  }

  @Override
  public final i<Boolean> updateInstagramButton() {
    return (i)this.mUpdateInstagramButton;
  }

  @Override
  public final void onClickShowInstagram() {
    this.mShowInstagramClick.onNext(Boolean.TRUE);
  }

  @Override
  public final i<Boolean> launchInstagram() {
    return (i)this.mLaunchInstagram;
  }

  @Override
  public final i<WarningDialogParams> showWarningDialog() {
    return (i)this.mShowWarningDialog;
  }

  @Override
  public final i<Boolean> displayAddButton() {
    return (i)this.mDisplayAddButton;
  }

  @Override
  public final void onAddPictureClick() {
    this.mCardAddPictureClick.onNext(Boolean.TRUE);
  }

  @Override
  public final i<Boolean> toggleAddPictureButton() {
    return this.mToggleAddPictureButton;
  }

  @Override
  public final i<Boolean> enableInstagramButton() {
    return (i)this.mEnableInstagramButton;
  }

  @Override
  public final void couldDisplayInstagramButton() {
    this.mCouldDisplayInstagramButton.onNext(Irrelevant.INSTANCE);
  }

  @Override
  public final i<Boolean> timeOutError() {
    return (i)this.mTimeOutError;
  }

  // Appends empty placeholder pictures until the configured maximum is reached.
  private final List<Object> addEmptyUserPictures(List<Picture> userPictures) {
    // This is negative when the user already has more pictures than the limit. In that case no
    // placeholders are added and the list is returned unchanged.
    int orphansCount = this.mCurrentAppConfig.limitMaxPictures() - userPictures.size();
    ArrayList<Object> emptyPictures = new ArrayList<>();
    if(orphansCount > 0) {
      // Counts from 1 to orphansCount inclusive, so exactly orphansCount placeholders are added.
      // For example, a limit of 6 with 4 pictures adds 2.
      int i = 1;

      while(true) {
        // A Picture with all-null fields stands for an empty slot in the grid.
        emptyPictures.add(new Picture(null, null, null, null, null, false, 63, null));
        if(i == orphansCount) {
          break;
        }

        ++i;
      }
    }

    // The real pictures are inserted before the placeholders, so filled slots always come first
    // and empty ones trail.
    emptyPictures.addAll(0, (Collection)userPictures);
    return emptyPictures;
  }

  private final i<UserMe> fetchUserMe() {
    i userMe = this.mApiOnce.fetchUserMe().a((o)Transformers.neverError());
    return userMe;
  }

  private final i<ad> updateUserPicturesOrder(List<Picture> userPictures) {
    i response = this.mApiOnce.orderPictures(userPictures).a((o)Transformers.neverError());
    return response;
  }

  /**
   * The picture is scaled to fit within 1500 by 1500. The resulting size is stored because
   * submitPicture sends it with the file.
   */
  private final i<Bitmap> getTransformedBitmap(Uri uri) {
    i transformedBitmap;
    try {
      Bitmap bitmap = UiUtils.transformBitmapResize(MediaStore.Images.Media.getBitmap(this.mContentResolver, uri), 1500, 1500);
      // These fields are shared state. If a second crop starts before the first upload is sent,
      // the upload may carry the dimensions of the later picture.
      this.mCroppedImageWidth = bitmap.getWidth();
      this.mCroppedImageHeight = bitmap.getHeight();
      transformedBitmap = i.a((Object)bitmap);
    } catch (IOException exception) {
      OLog.e(exception);
      transformedBitmap = i.a((Throwable)exception);
    }

    return transformedBitmap;
  }

  private final i<File> preparePhotoToUpload(Bitmap bitmap) {
    // Compresses into the cache directory, where 250000L is passed as the size argument. A
    // compression failure is swallowed by neverError(), so no upload happens.
    i compressedFile = FilesUtils.compressPicture(this.mCacheDir, bitmap, 250000L).a((o)Transformers.neverError());
    return compressedFile;
  }

  /**
   * Depends on getTransformedBitmap having run for this picture first, so the dimensions match the
   * file being sent.
   */
  private final i<UserMe> submitPicture(File file) {
    // API errors go to mSubmitPictureError and every other error goes to
    // mSubmitPictureTimeOutError. Both paths turn the loader off.
    i userMe = this.mApiOnce.cropPicture(file, this.mCroppedImageWidth, this.mCroppedImageHeight).a((o)Transformers.pipeApiErrorsTo(this.mSubmitPictureError)).a((o)Transformers.pipeErrorsTo(this.mSubmitPictureTimeOutError));
    return userMe;
  }

  private final i<Integer> deletePicture(h<Integer, Picture> positionAndUserPicture) {
    final class CouldDisplayAddButtonOnDeleteReference extends g implements kotlin.c.a.b_2 {
      @Override
      public final Object invoke(Object userPictures) {
        invoke((List) userPictures);
        return kotlin.m.a;
      }

      public final void invoke(List<Picture> userPictures) {
        ((MyPicturesViewModel) receiver).couldDisplayAddButton(userPictures);
      }

      CouldDisplayAddButtonOnDeleteReference(MyPicturesViewModel viewModel) {
        super(1, viewModel);
      }

      @Override
      public final String getName() {
        return "couldDisplayAddButton";
      }

      @Override
      public final d getOwner() {
        return m.a(MyPicturesViewModel.class);
      }

      @Override
      public final String getSignature() {
        return "couldDisplayAddButton(Ljava/util/List;)V";
      }
    }
    // API errors go to mDeletePictureError, and neverError() then drops them, so a failed delete
    // emits no position and the list is left as it was.
    i deletedPosition = this.mApiOnce.deletePicture(positionAndUserPicture.b().getId())
        .a((o)Transformers.pipeApiErrorsTo(this.mDeletePictureError))
        .a((o)Transformers.neverError())
        .b((e)(new MyPicturesViewModel$sam$io_reactivex_functions_Consumer$0((kotlin.c.a.b_2)(new MyPicturesViewModel$deletePicture$1(this.mCurrentUser)))))
        .b((f)(new MyPicturesViewModel$sam$io_reactivex_functions_Function$0((kotlin.c.a.b_2)MyPicturesViewModel$deletePicture$2.INSTANCE)))
        .b((e)(new MyPicturesViewModel$sam$io_reactivex_functions_Consumer$0((kotlin.c.a.b_2)(new CouldDisplayAddButtonOnDeleteReference(this)))))
        .b((f)(new MyPicturesViewModel$deletePicture$4(positionAndUserPicture)));
    return deletedPosition;
  }

  /**
   * Login results arrive through mCallbackManager, which only sees them because the constructor
   * forwards every activity result to it.
   */
  private final void registerFacebookCallback() {
    this.mCallbackManager = CallbackManager.Factory.create();
    LoginManager loginManager = LoginManager.getInstance();
    CallbackManager callbackManager = this.mCallbackManager;
    FacebookCallback<LoginResult> facebookCallback = new FacebookCallback<LoginResult>() {
      @Override
      public final void onSuccess(LoginResult loginResult) {
        MyPicturesViewModel.this.mFacebookAccessToken.onNext(loginResult.getAccessToken());
      }

      @Override
      public final void onCancel() {
      }

      @Override
      public final void onError(FacebookException error) {
        // Only authorization failures are published. Other Facebook errors and cancellations are
        // dropped.
        if(error instanceof FacebookAuthorizationException) {
          MyPicturesViewModel.this.mFacebookAuthorizationError.onNext(error);
        }

      }
    };
    loginManager.registerCallback(callbackManager, (FacebookCallback)facebookCallback);
  }

  /**
   * Reads the picture and token that the album screen put in the result intent under these keys.
   */
  private final h<FacebookPicture, String> getFacebookPictureData(Intent intent) {
    FacebookPicture picture = FacebookPicture.fromParcel(intent.getParcelableExtra("KEY_FB_PICTURE"));
    String accessToken = intent.getStringExtra("KEY_ACCESS_TOKEN");
    return new h<>(picture, accessToken);
  }

  private final String buildFacebookPictureUrl(h<? extends FacebookPicture, String> facebookPictureToken) {
    // Assumes the parsed picture is non-null; a missing extra would throw here.
    String pictureId = facebookPictureToken.a().getId();
    return FacebookPictureGraph.getUrl(pictureId, facebookPictureToken.b());
  }

  private final i<Bitmap> fetchFacebookPictureFromUrl(final String url) {
    // The download is wrapped in a Callable and subscribed on the io.reactivex.g.a_2.b()
    // scheduler, so it runs when the chain subscribes rather than when this method is called.
    i bitmap = i.a((Callable)(new MyPicturesViewModel$fetchFacebookPictureFromUrl$1(url))).b(io.reactivex.g.a_2.b());
    return bitmap;
  }

  private final i<Uri> getUriFromBitmap(Bitmap bitmap) {
    i<Uri> uri = FilesUtils.bitmapToUriConverter(this.mContext, bitmap, false);
    return uri;
  }

  /**
   * The title, reason and button text may be null if the extras lack them. Only the current user
   * is required.
   */
  private final WarningDialogParams buildWarningDialogParams(Bundle extras) {
    String title = extras.getString("KEY_TITLE");
    String reason = extras.getString("KEY_REASON");
    String buttonText = extras.getString("KEY_BUTTON_TEXT");
    UserMe user = this.mCurrentUser.getUser();
    // Throws if no user is loaded, which ends the warning-dialog stream.
    if(user == null) {
      throw new IllegalArgumentException("Required value was null.");
    } else {
      boolean isAWoman = GenderPredicate.isAWoman(user);
      return new WarningDialogParams(title, reason, buttonText, isAWoman);
    }
  }

  /**
   * Emits false for the add button only when exactly 7 pictures are present; any other count,
   * including more than 7, emits true.
   */
  private final void couldDisplayAddButton(List<Picture> userPictures) {
    // This fixed 7 is separate from limitMaxPictures(), so the add button and the placeholder
    // padding can disagree if the configured limit is not 7.
    if(userPictures.size() == 7) {
      this.mDisplayAddButton.onNext(Boolean.FALSE);
    } else {
      this.mDisplayAddButton.onNext(Boolean.TRUE);
    }

  }

  /**
   * A delete counts as a server delete only while the user has at least two pictures; with one or
   * none, the delete stays local to the list.
   */
  private final boolean hasEnoughPictures() {
    // getUser() is dereferenced directly, so this throws if no current user is set when a delete
    // is confirmed.
    return this.mCurrentUser.getUser().getPictures().size() > 1;
  }
}
