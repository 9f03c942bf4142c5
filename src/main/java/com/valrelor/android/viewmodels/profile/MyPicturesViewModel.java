/*
 * Drives the "my pictures" profile screen as a reactive view model. The view calls input methods
 * that push into PublishSubjects, and the constructor wires those subjects, plus the activity's
 * intent and activity results, into chains that call the API, refresh the current user and feed
 * output subjects the view observes. Adding a picture runs from gallery or Facebook album
 * selection, through a crop screen, to resize, compression and upload. Deleting a picture asks for
 * confirmation first, then deletes on the server or only locally depending on how many pictures
 * the user has. Every subscription is bound to the lifecycle scope provider, and onCreate must
 * supply the Context before any image work runs.
 */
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
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.ObservableTransformer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Pair;

import okhttp3.ResponseBody;

/**
 * A single object serves as its own inputs, outputs and errors. Its output observables are the
 * same subjects the inputs push into, or chains built from them in the constructor.
 */
public final class MyPicturesViewModel extends ActivityViewModel
    implements MyPicturesViewModelErrors, MyPicturesViewModelInputs, MyPicturesViewModelOutputs {

  /**
   * Input and output subjects. Each public input method pushes a constant (usually Boolean.TRUE)
   * into one of them, so their values carry no data; only their Pair, List, Uri, ErrorEnvelope,
   * AccessToken and WarningDialogParams payloads do.
   */
  private final PublishSubject<Boolean> mBackClick;
  private final PublishSubject<Boolean> mValidateClick;
  private final PublishSubject<Boolean> mInitUserPictures;
  private final PublishSubject<List<Object>> mUserPictures;
  private final PublishSubject<List<Object>> mRefreshUserPictures;
  private final PublishSubject<List<Picture>> mFreshUserPicturesOrder;
  private final PublishSubject<Boolean> mUpdateUserPicturesOrderSuccessfully;
  private final PublishSubject<Boolean> mAddPictureGalleryClick;
  private final PublishSubject<Boolean> mAddPictureFacebookClick;
  private final PublishSubject<Boolean> mLaunchGallery;
  private final PublishSubject<Boolean> mGalleryPermissionPreviouslyGranted;
  private final PublishSubject<Boolean> mGalleryPermissionNotYetGranted;
  private final PublishSubject<Boolean> mAskGalleryPermission;
  private final PublishSubject<Boolean> mGalleryPermissionGranted;
  private final PublishSubject<Uri> mLaunchUCrop;
  private final PublishSubject<ErrorEnvelope> mSubmitPictureError;
  private final PublishSubject<ErrorEnvelope> mDeletePictureError;
  private final PublishSubject<Boolean> mDisplayLoaderView;
  /**
   * Holds the adapter position and the picture the user tapped to delete. Three chains in the
   * constructor read it: one to show the dialog, and two that wait for confirmation and split on
   * hasEnoughPictures.
   */
  private final PublishSubject<Pair<Integer, Picture>> mDeletePictureClick;
  private final PublishSubject<Integer> mDeletePictureAtLocation;
  private final PublishSubject<Boolean> mShowConfirmDeleteDialog;
  private final PublishSubject<Boolean> mConfirmDeleteClick;
  private final PublishSubject<Boolean> mAskFacebookAlbumsConnection;
  private final PublishSubject<AccessToken> mLaunchFacebookAlbums;
  private final PublishSubject<Boolean> mShouldUpdateInstagramButton;
  private final PublishSubject<Boolean> mUpdateInstagramButton;
  private final PublishSubject<Boolean> mShowInstagramClick;
  private final PublishSubject<Boolean> mLaunchInstagram;
  /**
   * Receives the errors from the upload call that are not piped to mSubmitPictureError. It is
   * consumed by the timeOutError chain.
   */
  private final PublishSubject<Throwable> mSubmitPictureTimeOutError;
  private final PublishSubject<Boolean> mTimeOutError;
  private final PublishSubject<WarningDialogParams> mShowWarningDialog;
  private final PublishSubject<Boolean> mDisplayAddButton;
  private final PublishSubject<Boolean> mCardAddPictureClick;
  private final PublishSubject<Irrelevant> mCouldDisplayInstagramButton;
  private final PublishSubject<Boolean> mEnableInstagramButton;
  /**
   * A BehaviorSubject rather than a PublishSubject, so that a Facebook click can read the last
   * token synchronously through getValue() to decide between launching albums and asking for a
   * connection.
   */
  private final io.reactivex.subjects.BehaviorSubject<AccessToken> mFacebookAccessToken;
  private final io.reactivex.subjects.BehaviorSubject<FacebookException> mFacebookAuthorizationError;
  private final CurrentUserType mCurrentUser;
  private final ApiOnceType mApiOnce;
  private final Analytics mAnalytics;
  private final CurrentAppConfigType mCurrentAppConfig;
  private final Environment environment;
  /**
   * Lifecycle scope handed to AutoDispose on every subscription in the constructor, so those
   * chains are disposed together with the scope's lifecycle.
   */
  private final com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider scopeProvider;
  /**
   * All three point at this instance. They are set in the constructor and exposed through
   * getInputs, getOutputs and getErrors.
   */
  private final MyPicturesViewModelInputs inputs;
  private final MyPicturesViewModelOutputs outputs;
  private final MyPicturesViewModelErrors errors;
  /**
   * Not final because it is assigned in registerFacebookCallback after construction starts, and
   * through the static accessor below. The activity-result forwarder reads it and skips forwarding
   * while it is null.
   */
  private CallbackManager mCallbackManager;
  /**
   * Plain aliases of input subjects. The back click, the validate click, the gallery add click and
   * the card add click are re-exposed unchanged as outputs, so the view reacts to its own taps.
   */
  private final Observable<Boolean> mBack;
  private final Observable<Boolean> mFetchUserPicturesOrder;
  private final Observable<Boolean> mCheckGalleryPermission;
  private final Observable<Boolean> mToggleAddPictureButton;

  /**
   * Static setter that lets code outside an instance replace mCallbackManager on a given view
   * model.
   */
  public static final void access$setMCallbackManager$p(MyPicturesViewModel viewModel, CallbackManager callbackManager) {
    viewModel.mCallbackManager = callbackManager;
  }

  public final Environment getEnvironment() {
    return this.environment;
  }

  public final com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider getScopeProvider() {
    return this.scopeProvider;
  }

  /**
   * Builds every reactive chain once, at construction, and binds each one to scopeProvider.
   * Nothing flows until the view calls input methods or the base class emits intents and activity
   * results. The current user, API, analytics and app config are taken from the environment before
   * any chain that uses them is built.
   */
  public MyPicturesViewModel(final Environment environment,
      final com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider scopeProvider) {
    super();
    this.environment = environment;
    this.scopeProvider = scopeProvider;
    this.mBackClick = PublishSubject.create();
    this.mValidateClick = PublishSubject.create();
    this.mInitUserPictures = PublishSubject.create();
    this.mUserPictures = PublishSubject.create();
    this.mRefreshUserPictures = PublishSubject.create();
    this.mFreshUserPicturesOrder = PublishSubject.create();
    this.mUpdateUserPicturesOrderSuccessfully = PublishSubject.create();
    this.mAddPictureGalleryClick = PublishSubject.create();
    this.mAddPictureFacebookClick = PublishSubject.create();
    this.mLaunchGallery = PublishSubject.create();
    this.mGalleryPermissionPreviouslyGranted = PublishSubject.create();
    this.mGalleryPermissionNotYetGranted = PublishSubject.create();
    this.mAskGalleryPermission = PublishSubject.create();
    this.mGalleryPermissionGranted = PublishSubject.create();
    this.mLaunchUCrop = PublishSubject.create();
    this.mSubmitPictureError = PublishSubject.create();
    this.mDeletePictureError = PublishSubject.create();
    this.mDisplayLoaderView = PublishSubject.create();
    this.mDeletePictureClick = PublishSubject.create();
    this.mDeletePictureAtLocation = PublishSubject.create();
    this.mShowConfirmDeleteDialog = PublishSubject.create();
    this.mConfirmDeleteClick = PublishSubject.create();
    this.mAskFacebookAlbumsConnection = PublishSubject.create();
    this.mLaunchFacebookAlbums = PublishSubject.create();
    this.mShouldUpdateInstagramButton = PublishSubject.create();
    this.mUpdateInstagramButton = PublishSubject.create();
    this.mShowInstagramClick = PublishSubject.create();
    this.mLaunchInstagram = PublishSubject.create();
    this.mSubmitPictureTimeOutError = PublishSubject.create();
    this.mTimeOutError = PublishSubject.create();
    this.mShowWarningDialog = PublishSubject.create();
    this.mDisplayAddButton = PublishSubject.create();
    this.mCardAddPictureClick = PublishSubject.create();
    this.mCouldDisplayInstagramButton = PublishSubject.create();
    this.mEnableInstagramButton = PublishSubject.create();
    this.mFacebookAccessToken = io.reactivex.subjects.BehaviorSubject.create();
    this.mFacebookAuthorizationError = io.reactivex.subjects.BehaviorSubject.create();
    this.mCurrentUser = this.environment.getCurrentUser();
    this.mApiOnce = this.environment.getApiOnce();
    this.mAnalytics = this.environment.getAnalytics();
    this.mCurrentAppConfig = this.environment.getCurrentAppConfig();
    this.inputs = this;
    this.outputs = this;
    this.errors = this;
    // Runs before the activity-result subscription below, so the CallbackManager already exists
    // when results start arriving.
    this.registerFacebookCallback();
    // Forwards every activity result to the Facebook CallbackManager. Without this, a login
    // started by LoginManager would not reach the FacebookCallback registered in
    // registerFacebookCallback.
    Object scoped = this.activityResult().as((ObservableConverter)AutoDispose.autoDisposable((ScopeProvider)this.scopeProvider));
    ((ObservableSubscribeProxy)scoped).subscribe((Consumer)(new Consumer<ActivityResult>() {
      @Override
      public final void accept(ActivityResult result) {
        CallbackManager callbackManager = MyPicturesViewModel.this.mCallbackManager;
        if(callbackManager != null) {
          callbackManager.onActivityResult(result.getRequestCode(), result.getResultCode(), result.getIntent());
        }

      }
    }));
    // These four aliases are assigned after the subjects they wrap, because they read those final
    // fields.
    this.mBack = (Observable)this.mBackClick;
    this.mFetchUserPicturesOrder = (Observable)this.mValidateClick;
    this.mCheckGalleryPermission = (Observable)this.mAddPictureGalleryClick;
    this.mToggleAddPictureButton = (Observable)this.mCardAddPictureClick;

    // Function-reference wrapper that binds this view model as receiver and forwards invoke to
    // buildWarningDialogParams. getName, getOwner and getSignature return the target's Kotlin
    // reflection metadata.
    final class BuildWarningDialogParamsReference extends FunctionReference implements kotlin.jvm.functions.Function1<Bundle, WarningDialogParams> {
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
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MyPicturesViewModel.class);
      }

      @Override
      public final String getSignature() {
        return "buildWarningDialogParams(Landroid/os/Bundle;)Lcom/valrelor/android/models/settings/WarningDialogParams;";
      }
    }
    // Turns an incoming intent into warning-dialog parameters. Only intents with extras pass, and
    // those extras must contain the reason, title and button-text entries. An intent missing any
    // one of them yields no dialog.
    Observable warningDialogParams = this.intent()
        .b(500L, TimeUnit.MILLISECONDS, this.environment.getScheduler())
        .filter((io.reactivex.functions.Predicate)IntentHasExtrasPredicate.INSTANCE)
        .map((Function)(new MyPicturesFunctionAdapter((kotlin.jvm.functions.Function1)GetIntentExtrasReference.INSTANCE)))
        .filter((io.reactivex.functions.Predicate)HasReasonExtraPredicate.INSTANCE)
        .filter((io.reactivex.functions.Predicate)HasTitleExtraPredicate.INSTANCE)
        .filter((io.reactivex.functions.Predicate)HasButtonTextExtraPredicate.INSTANCE)
        .map((Function)(new MyPicturesFunctionAdapter((kotlin.jvm.functions.Function1)(new BuildWarningDialogParamsReference(this)))));
    // Each built WarningDialogParams is handed to ShowWarningDialogFunction, which wraps
    // mShowWarningDialog, the source of the showWarningDialog output.
    scoped = warningDialogParams.as((ObservableConverter)AutoDispose.autoDisposable((ScopeProvider)this.scopeProvider));
    ((ObservableSubscribeProxy)scoped).subscribe((Consumer)(new MyPicturesConsumerAdapter((kotlin.jvm.functions.Function1)(new ShowWarningDialogFunction(this.mShowWarningDialog)))));
    // The screen-view event is tracked once per view model construction, not each time the screen
    // is shown.
    this.mAnalytics.track(Events.USER_PROFILE_SCREEN_MY_PICTURES);

    // Bound reference to couldDisplayAddButton used as a side effect. invoke(Object) casts to
    // List, runs the method and returns Unit.
    final class CouldDisplayAddButtonOnInitReference extends FunctionReference implements kotlin.jvm.functions.Function1 {
      @Override
      public final Object invoke(Object userPictures) {
        invoke((List) userPictures);
        return kotlin.Unit.INSTANCE;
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
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MyPicturesViewModel.class);
      }

      @Override
      public final String getSignature() {
        return "couldDisplayAddButton(Ljava/util/List;)V";
      }
    }
    // Bound reference to addEmptyUserPictures, used in the initial picture-list chain.
    final class AddEmptyUserPicturesOnInitReference extends FunctionReference implements kotlin.jvm.functions.Function1 {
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
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MyPicturesViewModel.class);
      }

      @Override
      public final String getSignature() {
        return "addEmptyUserPictures(Ljava/util/List;)Ljava/util/List;";
      }
    }
    // Initial list load. The current-user stream is composed with Transformers.takeWhen on
    // mInitUserPictures, so initUserPictures() is the trigger. The user's pictures update the
    // add-button visibility and are then padded with placeholders before being pushed to
    // mUserPictures.
    Observable userPictures = this.mCurrentUser.toObservable()
        .compose((ObservableTransformer)Transformers.takeWhen((Observable)this.mInitUserPictures))
        .map((Function)(new MyPicturesFunctionAdapter((kotlin.jvm.functions.Function1)UserMePicturesOnInitProperty.INSTANCE)))
        .doOnNext((Consumer)(new MyPicturesConsumerAdapter((kotlin.jvm.functions.Function1)(new CouldDisplayAddButtonOnInitReference(this)))))
        .map((Function)(new MyPicturesFunctionAdapter((kotlin.jvm.functions.Function1)(new AddEmptyUserPicturesOnInitReference(this)))));
    scoped = userPictures.as((ObservableConverter)AutoDispose.autoDisposable((ScopeProvider)this.scopeProvider));
    ((ObservableSubscribeProxy)scoped).subscribe((Consumer)(new MyPicturesConsumerAdapter((kotlin.jvm.functions.Function1)(new UserPicturesFunction(this.mUserPictures)))));

    // Bound reference to updateUserPicturesOrder, used by the reorder chain.
    final class UpdateUserPicturesOrderReference extends FunctionReference implements kotlin.jvm.functions.Function1 {
      @Override
      public final Object invoke(Object userPictures) {
        return invoke((List) userPictures);
      }

      public final Observable<ResponseBody> invoke(List<Picture> userPictures) {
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
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MyPicturesViewModel.class);
      }

      @Override
      public final String getSignature() {
        return "updateUserPicturesOrder(Ljava/util/List;)Lio/reactivex/Observable;";
      }
    }
    // Reorder save. switchMap means a newer order list drops the in-flight request for an older
    // one. After the order response, the user is refetched and the current user is refreshed from
    // it before success is reported.
    Observable refreshedUser = this.mFreshUserPicturesOrder
        .switchMap((Function)(new MyPicturesFunctionAdapter((kotlin.jvm.functions.Function1)(new UpdateUserPicturesOrderReference(this)))))
        .switchMap((Function)(new Function() {
      @Override
      public final Object apply(Object response) {
        return apply((ResponseBody) response);
      }

      public final Observable apply(ResponseBody response) {
        return MyPicturesViewModel.this.fetchUserMe();
      }
    }))
        .b((Consumer)(new MyPicturesConsumerAdapter((kotlin.jvm.functions.Function1)(new RefreshCurrentUserOnOrderReference(this.mCurrentUser)))));
    scoped = refreshedUser.as((ObservableConverter)AutoDispose.autoDisposable((ScopeProvider)this.scopeProvider));
    ((ObservableSubscribeProxy)scoped).subscribe((Consumer)(new Consumer<UserMe>() {
      @Override
      public final void accept(UserMe me) {
        MyPicturesViewModel.this.mUpdateUserPicturesOrderSuccessfully.onNext(Boolean.TRUE);
      }
    }));
    // Permission branches. Previously granted and newly granted both launch the gallery directly,
    // while not yet granted only asks for the permission. The gallery then opens after
    // galleryPermissionGranted is called.
    scoped = ((Observable)this.mGalleryPermissionPreviouslyGranted).as((ObservableConverter)AutoDispose.autoDisposable((ScopeProvider)this.scopeProvider));
    ((ObservableSubscribeProxy)scoped).subscribe((Consumer)(new Consumer<Boolean>() {
      @Override
      public final void accept(Boolean granted) {
        MyPicturesViewModel.this.mLaunchGallery.onNext(Boolean.TRUE);
      }
    }));
    scoped = ((Observable)this.mGalleryPermissionNotYetGranted).as((ObservableConverter)AutoDispose.autoDisposable((ScopeProvider)this.scopeProvider));
    ((ObservableSubscribeProxy)scoped).subscribe((Consumer)(new Consumer<Boolean>() {
      @Override
      public final void accept(Boolean granted) {
        MyPicturesViewModel.this.mAskGalleryPermission.onNext(Boolean.TRUE);
      }
    }));
    scoped = ((Observable)this.mGalleryPermissionGranted).as((ObservableConverter)AutoDispose.autoDisposable((ScopeProvider)this.scopeProvider));
    ((ObservableSubscribeProxy)scoped).subscribe((Consumer)(new Consumer<Boolean>() {
      @Override
      public final void accept(Boolean granted) {
        MyPicturesViewModel.this.mLaunchGallery.onNext(Boolean.TRUE);
      }
    }));
    // Gallery pick result. Results must be OK, carry the gallery request code, have an intent and
    // have data in that intent. The data Uri is then sent on to launchUCrop so the view opens the
    // crop screen.
    Observable galleryUri = this.activityResult()
        .filter((io.reactivex.functions.Predicate)(new MyPicturesPredicateAdapter((kotlin.jvm.functions.Function1)GalleryResultIsOkReference.INSTANCE)))
        .filter((io.reactivex.functions.Predicate)GalleryRequestPredicate.INSTANCE)
        .filter((io.reactivex.functions.Predicate)GalleryResultHasIntentPredicate.INSTANCE)
        .map((Function)(new MyPicturesFunctionAdapter((kotlin.jvm.functions.Function1)GalleryResultIntentProperty.INSTANCE)))
        .filter((io.reactivex.functions.Predicate)IntentHasDataPredicate.INSTANCE)
        .doOnNext((Consumer)(new Consumer<Intent>() {
      @Override
      public final void accept(Intent intent) {
        MyPicturesViewModel.this.mAnalytics.track(Events.USER_PROFILE_TRACK_PICK_PICTURE, "from", "gallery");
      }
    }))
        .b((Function)(new MyPicturesFunctionAdapter((kotlin.jvm.functions.Function1)GetIntentDataReference.INSTANCE)))
        .b((Consumer)(new Consumer<Uri>() {
      @Override
      public final void accept(Uri uri) {
        MyPicturesViewModel.this.mAnalytics.track(Events.USER_PROFILE_SCREEN_CROP_PICTURE, "type", "phone");
      }
    }));
    scoped = galleryUri.as((ObservableConverter)AutoDispose.autoDisposable((ScopeProvider)this.scopeProvider));
    ((ObservableSubscribeProxy)scoped).subscribe((Consumer)(new MyPicturesConsumerAdapter((kotlin.jvm.functions.Function1)(new LaunchUCropFromGalleryFunction(this.mLaunchUCrop)))));
    // Local subject that links the crop-result chain to the upload chain. In this class only
    // CroppedUriConsumer feeds it.
    PublishSubject<Uri> bitmapToSubmit = PublishSubject.create();
    // Crop result. It must be OK, carry the crop request code and an intent. The UCrop output Uri
    // is extracted from that intent and handed to CroppedUriConsumer with bitmapToSubmit.
    Observable croppedUri = this.activityResult()
        .filter((io.reactivex.functions.Predicate)(new MyPicturesPredicateAdapter((kotlin.jvm.functions.Function1)CropResultIsOkReference.INSTANCE)))
        .filter((io.reactivex.functions.Predicate)CropRequestPredicate.INSTANCE)
        .filter((io.reactivex.functions.Predicate)CropResultHasIntentPredicate.INSTANCE)
        .map((Function)(new MyPicturesFunctionAdapter((kotlin.jvm.functions.Function1)CropResultIntentProperty.INSTANCE)))
        .map((Function)(new MyPicturesFunctionAdapter((kotlin.jvm.functions.Function1)GetUCropOutputReference.INSTANCE)));
    scoped = croppedUri.as((ObservableConverter)AutoDispose.autoDisposable((ScopeProvider)this.scopeProvider));
    ((ObservableSubscribeProxy)scoped).subscribe((Consumer)(new CroppedUriConsumer(bitmapToSubmit)));

    // Bound references for the upload chain. Each forwards invoke to the named private method on
    // this view model, in pipeline order: getTransformedBitmap, preparePhotoToUpload,
    // submitPicture.
    final class GetTransformedBitmapReference extends FunctionReference implements kotlin.jvm.functions.Function1<Uri, Observable<Bitmap>> {
      @Override
      public final Observable<Bitmap> invoke(Uri uri) {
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
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MyPicturesViewModel.class);
      }

      @Override
      public final String getSignature() {
        return "getTransformedBitmap(Landroid/net/Uri;)Lio/reactivex/Observable;";
      }
    }
    final class PreparePhotoToUploadReference extends FunctionReference implements kotlin.jvm.functions.Function1<Bitmap, Observable<File>> {
      @Override
      public final Observable<File> invoke(Bitmap bitmap) {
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
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MyPicturesViewModel.class);
      }

      @Override
      public final String getSignature() {
        return "preparePhotoToUpload(Landroid/graphics/Bitmap;)Lio/reactivex/Observable;";
      }
    }
    final class SubmitPictureReference extends FunctionReference implements kotlin.jvm.functions.Function1<File, Observable<UserMe>> {
      @Override
      public final Observable<UserMe> invoke(File file) {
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
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MyPicturesViewModel.class);
      }

      @Override
      public final String getSignature() {
        return "submitPicture(Ljava/io/File;)Lio/reactivex/Observable;";
      }
    }
    // Same couldDisplayAddButton and addEmptyUserPictures references as in the initial load, built
    // separately for the upload chain.
    final class CouldDisplayAddButtonOnSubmitReference extends FunctionReference implements kotlin.jvm.functions.Function1 {
      @Override
      public final Object invoke(Object userPictures) {
        invoke((List) userPictures);
        return kotlin.Unit.INSTANCE;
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
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MyPicturesViewModel.class);
      }

      @Override
      public final String getSignature() {
        return "couldDisplayAddButton(Ljava/util/List;)V";
      }
    }
    final class AddEmptyUserPicturesOnSubmitReference extends FunctionReference implements kotlin.jvm.functions.Function1 {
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
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MyPicturesViewModel.class);
      }

      @Override
      public final String getSignature() {
        return "addEmptyUserPictures(Ljava/util/List;)Ljava/util/List;";
      }
    }
    // Upload pipeline, stage by stage: read and resize the cropped image (recording its size),
    // compress it to a cache file, show the loader, upload with the recorded width and height,
    // track success, refresh the current user, take their pictures, update add-button visibility,
    // pad with placeholders, hide the loader, and push the list to refreshUserPictures.
    Observable submittedPictures = bitmapToSubmit
        .switchMap((Function)(new MyPicturesFunctionAdapter((kotlin.jvm.functions.Function1)(new GetTransformedBitmapReference(this)))))
        .compose((ObservableTransformer)Transformers.neverError())
        .switchMap((Function)(new MyPicturesFunctionAdapter((kotlin.jvm.functions.Function1)(new PreparePhotoToUploadReference(this)))))
        .doOnNext((Consumer)(new Consumer<File>() {
      @Override
      public final void accept(File file) {
        MyPicturesViewModel.this.mDisplayLoaderView.onNext(Boolean.TRUE);
      }
    }))
        .d((Function)(new MyPicturesFunctionAdapter((kotlin.jvm.functions.Function1)(new SubmitPictureReference(this)))))
        .b((Consumer)(new Consumer<UserMe>() {
      @Override
      public final void accept(UserMe me) {
        MyPicturesViewModel.this.mAnalytics.track(Events.USER_PROFILE_TRACK_PICTURE_SENT, "result", "OK");
      }
    }))
        .b((Consumer)(new MyPicturesConsumerAdapter((kotlin.jvm.functions.Function1)(new RefreshCurrentUserOnSubmitReference(this.mCurrentUser)))))
        .b((Function)(new MyPicturesFunctionAdapter((kotlin.jvm.functions.Function1)UserMePicturesOnSubmitProperty.INSTANCE)))
        .b((Consumer)(new MyPicturesConsumerAdapter((kotlin.jvm.functions.Function1)(new CouldDisplayAddButtonOnSubmitReference(this)))))
        .b((Function)(new MyPicturesFunctionAdapter((kotlin.jvm.functions.Function1)(new AddEmptyUserPicturesOnSubmitReference(this)))))
        .b((Consumer)(new Consumer<List<? extends Object>>() {
      @Override
      public final void accept(List<? extends Object> list) {
        MyPicturesViewModel.this.mDisplayLoaderView.onNext(Boolean.FALSE);
      }
    }));
    scoped = submittedPictures.as((ObservableConverter)AutoDispose.autoDisposable((ScopeProvider)this.scopeProvider));
    ((ObservableSubscribeProxy)scoped).subscribe((Consumer)(new MyPicturesConsumerAdapter((kotlin.jvm.functions.Function1)(new RefreshUserPicturesFunction(this.mRefreshUserPictures)))));
    // Non-API upload failures hide the loader, track "KO" and then emit TRUE on the timeOutError
    // output. The error itself is not passed on.
    Observable timeOutError = this.mSubmitPictureTimeOutError.doOnNext((Consumer)(new Consumer<Throwable>() {
      @Override
      public final void accept(Throwable error) {
        MyPicturesViewModel.this.mDisplayLoaderView.onNext(Boolean.FALSE);
      }
    }))
        .b((Consumer)(new Consumer<Throwable>() {
      @Override
      public final void accept(Throwable error) {
        MyPicturesViewModel.this.mAnalytics.track(Events.USER_PROFILE_TRACK_PICTURE_SENT, "result", "KO");
      }
    }));
    scoped = timeOutError.as((ObservableConverter)AutoDispose.autoDisposable((ScopeProvider)this.scopeProvider));
    ((ObservableSubscribeProxy)scoped).subscribe((Consumer)(new Consumer<Throwable>() {
      @Override
      public final void accept(Throwable error) {
        MyPicturesViewModel.this.mTimeOutError.onNext(Boolean.TRUE);
      }
    }));
    // A delete tap only opens the confirmation dialog. The tapped pair is picked up later by the
    // chains that wait on mConfirmDeleteClick.
    scoped = ((Observable)this.mDeletePictureClick).as((ObservableConverter)AutoDispose.autoDisposable((ScopeProvider)this.scopeProvider));
    ((ObservableSubscribeProxy)scoped).subscribe((Consumer)(new Consumer() {
      @Override
      public final void accept(Object positionAndPicture) {
        this.accept((Pair)positionAndPicture);
      }

      public final void accept(Pair<Integer, Picture> positionAndPicture) {
        MyPicturesViewModel.this.mShowConfirmDeleteDialog.onNext(Boolean.TRUE);
      }
    }));

    // Bound reference to deletePicture, used by the server-side delete chain.
    final class DeletePictureReference extends FunctionReference implements kotlin.jvm.functions.Function1 {
      @Override
      public final Object invoke(Object positionAndPicture) {
        return invoke((Pair) positionAndPicture);
      }

      public final Observable<Integer> invoke(Pair<Integer, Picture> positionAndPicture) {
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
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MyPicturesViewModel.class);
      }

      @Override
      public final String getSignature() {
        return "deletePicture(Lkotlin/Pair;)Lio/reactivex/Observable;";
      }
    }
    // Confirmed delete when the current user has more than one picture. Example: with 3 pictures,
    // hasEnoughPictures is true, the server delete runs, "OK" is tracked and the deleted position
    // goes to deletePictureAtLocation.
    Observable deletedPosition = this.mDeletePictureClick.compose((ObservableTransformer)Transformers.takeWhen((Observable)this.mConfirmDeleteClick))
        .filter((io.reactivex.functions.Predicate)(new io.reactivex.functions.Predicate() {
      @Override
      public final boolean test(Object it) {
        return this.test((Pair)it);
      }

      public final boolean test(Pair<Integer, Picture> it) {
        return MyPicturesViewModel.this.hasEnoughPictures();
      }
    }))
        .d((Function)(new MyPicturesFunctionAdapter((kotlin.jvm.functions.Function1)(new DeletePictureReference(this)))))
        .b((Consumer)(new Consumer<Integer>() {
      @Override
      public final void accept(Integer position) {
        MyPicturesViewModel.this.mAnalytics.track(Events.USER_PROFILE_TRACK_DELETE_PICTURE_CHOICE, "result", "OK");
      }
    }));
    scoped = deletedPosition.as((ObservableConverter)AutoDispose.autoDisposable((ScopeProvider)this.scopeProvider));
    ((ObservableSubscribeProxy)scoped).subscribe((Consumer)(new MyPicturesConsumerAdapter((kotlin.jvm.functions.Function1)(new DeletePictureAtLocationFunction(this.mDeletePictureAtLocation)))));
    // Confirmed delete when the user has one picture or none. No API call is made; the position
    // from the pair is sent to deletePictureAtLocation through
    // LocalDeletePictureAtLocationFunction. It shares the same confirmation stream as the server
    // chain, and the two predicates are exact opposites.
    Observable localDeletePosition = this.mDeletePictureClick.compose((ObservableTransformer)Transformers.takeWhen((Observable)this.mConfirmDeleteClick))
        .filter((io.reactivex.functions.Predicate)(new io.reactivex.functions.Predicate() {
      @Override
      public final boolean test(Object it) {
        return this.test((Pair)it);
      }

      public final boolean test(Pair<Integer, Picture> it) {
        return !MyPicturesViewModel.this.hasEnoughPictures();
      }
    }))
        .b((Function)PicturePositionFunction.INSTANCE);
    scoped = localDeletePosition.as((ObservableConverter)AutoDispose.autoDisposable((ScopeProvider)this.scopeProvider));
    ((ObservableSubscribeProxy)scoped).subscribe((Consumer)(new MyPicturesConsumerAdapter((kotlin.jvm.functions.Function1)(new LocalDeletePictureAtLocationFunction(this.mDeletePictureAtLocation)))));
    // Delete failures piped from the API are only tracked here, as "KO"; no view output is emitted
    // for them in this class.
    scoped = ((Observable)this.mDeletePictureError).as((ObservableConverter)AutoDispose.autoDisposable((ScopeProvider)this.scopeProvider));
    ((ObservableSubscribeProxy)scoped).subscribe((Consumer)(new Consumer<ErrorEnvelope>() {
      @Override
      public final void accept(ErrorEnvelope envelope) {
        MyPicturesViewModel.this.mAnalytics.track(Events.USER_PROFILE_TRACK_DELETE_PICTURE_CHOICE, "result", "KO");
      }
    }));
    // Any token pushed into mFacebookAccessToken, from the login callback or from
    // onClickFacebookConnect, is passed to LaunchFacebookAlbumsFunction wrapping
    // mLaunchFacebookAlbums.
    scoped = ((Observable)this.mFacebookAccessToken).as((ObservableConverter)AutoDispose.autoDisposable((ScopeProvider)this.scopeProvider));
    ((ObservableSubscribeProxy)scoped).subscribe((Consumer)(new MyPicturesConsumerAdapter((kotlin.jvm.functions.Function1)(new LaunchFacebookAlbumsFunction(this.mLaunchFacebookAlbums)))));
    // Facebook add click when a token is already held: the predicate checks the BehaviorSubject's
    // current value, and the consumer re-sends that same token to launchFacebookAlbums.
    scoped = this.mAddPictureFacebookClick.a((io.reactivex.functions.Predicate)(new io.reactivex.functions.Predicate<Boolean>() {
      @Override
      public final boolean test(Boolean it) {
        return ObjectUtils.isNotNull(MyPicturesViewModel.this.mFacebookAccessToken.getValue());
      }
    })).as((ObservableConverter)AutoDispose.autoDisposable((ScopeProvider)this.scopeProvider));
    ((ObservableSubscribeProxy)scoped).subscribe((Consumer)(new Consumer<Boolean>() {
      @Override
      public final void accept(Boolean clicked) {
        MyPicturesViewModel.this.mLaunchFacebookAlbums.onNext(MyPicturesViewModel.this.mFacebookAccessToken.getValue());
      }
    }));
    // Facebook add click with no token yet: the view is asked to start the connection, which leads
    // to onClickFacebookConnect.
    scoped = this.mAddPictureFacebookClick.filter((io.reactivex.functions.Predicate)(new io.reactivex.functions.Predicate<Boolean>() {
      @Override
      public final boolean test(Boolean it) {
        return ObjectUtils.isNull(MyPicturesViewModel.this.mFacebookAccessToken.getValue());
      }
    })).as((ObservableConverter)AutoDispose.autoDisposable((ScopeProvider)this.scopeProvider));
    ((ObservableSubscribeProxy)scoped).subscribe((Consumer)(new Consumer<Boolean>() {
      @Override
      public final void accept(Boolean clicked) {
        MyPicturesViewModel.this.mAskFacebookAlbumsConnection.onNext(Boolean.TRUE);
      }
    }));

    // Bound references for the Facebook pick chain. Each forwards to the named private method, in
    // order: read the intent extras, build the picture URL, download the bitmap, write it to a
    // Uri.
    final class GetFacebookPictureDataReference extends FunctionReference implements kotlin.jvm.functions.Function1<Intent, Pair<? extends FacebookPicture, ? extends String>> {
      @Override
      public final Pair<FacebookPicture, String> invoke(Intent intent) {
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
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MyPicturesViewModel.class);
      }

      @Override
      public final String getSignature() {
        return "getFacebookPictureData(Landroid/content/Intent;)Lkotlin/Pair;";
      }
    }
    final class BuildFacebookPictureUrlReference extends FunctionReference implements kotlin.jvm.functions.Function1 {
      @Override
      public final Object invoke(Object facebookPictureToken) {
        return invoke((Pair) facebookPictureToken);
      }

      public final String invoke(Pair<? extends FacebookPicture, String> facebookPictureToken) {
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
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MyPicturesViewModel.class);
      }

      @Override
      public final String getSignature() {
        return "buildFacebookPictureUrl(Lkotlin/Pair;)Ljava/lang/String;";
      }
    }
    final class FetchFacebookPictureFromUrlReference extends FunctionReference implements kotlin.jvm.functions.Function1<String, Observable<Bitmap>> {
      @Override
      public final Observable<Bitmap> invoke(String url) {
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
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MyPicturesViewModel.class);
      }

      @Override
      public final String getSignature() {
        return "fetchFacebookPictureFromUrl(Ljava/lang/String;)Lio/reactivex/Observable;";
      }
    }
    final class GetUriFromBitmapReference extends FunctionReference implements kotlin.jvm.functions.Function1<Bitmap, Observable<Uri>> {
      @Override
      public final Observable<Uri> invoke(Bitmap bitmap) {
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
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MyPicturesViewModel.class);
      }

      @Override
      public final String getSignature() {
        return "getUriFromBitmap(Landroid/graphics/Bitmap;)Lio/reactivex/Observable;";
      }
    }
    // Facebook album pick result. Results must be OK, carry the Facebook picture request code and
    // have an intent. The picture and token extras become a URL, the bitmap is downloaded on the
    // io scheduler and saved to a Uri, and that Uri is sent to launchUCrop, like a gallery pick.
    Observable facebookUri = this.activityResult()
        .filter((io.reactivex.functions.Predicate)(new MyPicturesPredicateAdapter((kotlin.jvm.functions.Function1)FacebookResultIsOkReference.INSTANCE)))
        .filter((io.reactivex.functions.Predicate)FacebookPictureRequestPredicate.INSTANCE)
        .filter((io.reactivex.functions.Predicate)FacebookResultHasIntentPredicate.INSTANCE)
        .map((Function)(new MyPicturesFunctionAdapter((kotlin.jvm.functions.Function1)FacebookResultIntentProperty.INSTANCE)))
        .doOnNext((Consumer)(new Consumer<Intent>() {
      @Override
      public final void accept(Intent intent) {
        MyPicturesViewModel.this.mAnalytics.track(Events.USER_PROFILE_TRACK_PICK_PICTURE, "from", "fb");
      }
    }))
        .b((Function)(new MyPicturesFunctionAdapter((kotlin.jvm.functions.Function1)(new GetFacebookPictureDataReference(this)))))
        .b((Function)(new MyPicturesFunctionAdapter((kotlin.jvm.functions.Function1)(new BuildFacebookPictureUrlReference(this)))))
        .a((Function)(new MyPicturesFunctionAdapter((kotlin.jvm.functions.Function1)(new FetchFacebookPictureFromUrlReference(this)))))
        .a((Function)(new MyPicturesFunctionAdapter((kotlin.jvm.functions.Function1)(new GetUriFromBitmapReference(this)))));
    scoped = facebookUri.as((ObservableConverter)AutoDispose.autoDisposable((ScopeProvider)this.scopeProvider));
    ((ObservableSubscribeProxy)scoped).subscribe((Consumer)(new MyPicturesConsumerAdapter((kotlin.jvm.functions.Function1)(new LaunchUCropFromFacebookFunction(this.mLaunchUCrop)))));
    // Reads whether the current user has Instagram each time shouldUpdateInstagramButton() fires,
    // and pushes the answer to updateInstagramButton.
    Observable hasInstagram = this.mCurrentUser.toObservable()
        .compose((ObservableTransformer)Transformers.takeWhen((Observable)this.mShouldUpdateInstagramButton))
        .map((Function)(new MyPicturesFunctionAdapter((kotlin.jvm.functions.Function1)UserMeHasInstagramOnUpdateProperty.INSTANCE)));
    scoped = hasInstagram.as((ObservableConverter)AutoDispose.autoDisposable((ScopeProvider)this.scopeProvider));
    ((ObservableSubscribeProxy)scoped).subscribe((Consumer)(new MyPicturesConsumerAdapter((kotlin.jvm.functions.Function1)(new UpdateInstagramButtonFunction(this.mUpdateInstagramButton)))));
    // Same user lookup, but triggered by the Instagram click; the result goes to launchInstagram.
    hasInstagram = this.mCurrentUser.toObservable()
        .compose((ObservableTransformer)Transformers.takeWhen((Observable)this.mShowInstagramClick))
        .map((Function)(new MyPicturesFunctionAdapter((kotlin.jvm.functions.Function1)UserMeHasInstagramOnClickProperty.INSTANCE)));
    scoped = hasInstagram.as((ObservableConverter)AutoDispose.autoDisposable((ScopeProvider)this.scopeProvider));
    ((ObservableSubscribeProxy)scoped).subscribe((Consumer)(new MyPicturesConsumerAdapter((kotlin.jvm.functions.Function1)(new LaunchInstagramFunction(this.mLaunchInstagram)))));
    // Each couldDisplayInstagramButton() call rereads the features from the current app config, so
    // a changed config is reflected on the next call.
    scoped = this.mCouldDisplayInstagramButton.b((Function)(new Function() {
      @Override
      public final Object apply(Object it) {
        return apply((Irrelevant) it);
      }

      public final boolean apply(Irrelevant it) {
        return FeaturesPredicate.isInstagramButtonEnable(MyPicturesViewModel.this.mCurrentAppConfig.features());
      }
    })).as((ObservableConverter)AutoDispose.autoDisposable((ScopeProvider)this.scopeProvider));
    ((ObservableSubscribeProxy)scoped).subscribe((Consumer)(new MyPicturesConsumerAdapter((kotlin.jvm.functions.Function1)(new EnableInstagramButtonFunction(this.mEnableInstagramButton)))));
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

  /**
   * Set only in onCreate. Each context-dependent step reads them: getTransformedBitmap
   * (mContentResolver), preparePhotoToUpload (mCacheDir) and getUriFromBitmap (mContext). So
   * onCreate must run before any picture is processed.
   */
  private ContentResolver mContentResolver;
  /**
   * Shared state between two steps of the upload chain. getTransformedBitmap writes the resized
   * image's size, and submitPicture sends it with the file, so the two must run in that order for
   * the same image.
   */
  private int mCroppedImageWidth;
  private int mCroppedImageHeight;
  private File mCacheDir;
  private Context mContext;

  /**
   * Captures the Context and the resolver and cache directory derived from it, after the base
   * class has handled its own creation.
   */
  @Override
  public final void onCreate(Context context, Bundle savedInstanceState) {
    super.onCreate(context, savedInstanceState);
    this.mContext = context;
    this.mContentResolver = context.getContentResolver();
    this.mCacheDir = context.getCacheDir();
  }

  @Override
  public final Observable<Boolean> back() {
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
  public final Observable<List<Object>> userPictures() {
    return (Observable)this.mUserPictures;
  }

  @Override
  public final void onOptionClicked() {
    this.mValidateClick.onNext(Boolean.TRUE);
  }

  @Override
  public final Observable<Boolean> fetchUserPicturesOrder() {
    return this.mFetchUserPicturesOrder;
  }

  /**
   * A null list is dropped, so the reorder chain only ever receives non-null lists.
   */
  @Override
  public final void freshUserPicturesOrder(List<Picture> userPictures) {
    if(userPictures != null) {
      this.mFreshUserPicturesOrder.onNext(userPictures);
    }

  }

  @Override
  public final Observable<Boolean> updateUserPicturesOrderSuccessfully() {
    return (Observable)this.mUpdateUserPicturesOrderSuccessfully;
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
  public final Observable<Boolean> checkGalleryPermission() {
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
  public final Observable<Boolean> askGalleryPermission() {
    return (Observable)this.mAskGalleryPermission;
  }

  @Override
  public final void galleryPermissionGranted() {
    this.mGalleryPermissionGranted.onNext(Boolean.TRUE);
  }

  @Override
  public final Observable<Boolean> launchGallery() {
    return (Observable)this.mLaunchGallery;
  }

  @Override
  public final Observable<Uri> launchUCrop() {
    return (Observable)this.mLaunchUCrop;
  }

  @Override
  public final Observable<List<Object>> refreshUserPictures() {
    return (Observable)this.mRefreshUserPictures;
  }

  @Override
  public final Observable<Boolean> displayLoaderView() {
    return (Observable)this.mDisplayLoaderView;
  }

  /**
   * Builds a new chain on each call. Every subscriber therefore runs its own loader-hide and "KO"
   * tracking for each API error on upload.
   */
  @Override
  public final Observable<ErrorEnvelope> submitPictureError() {
    Observable submitPictureError = this.mSubmitPictureError.doOnNext((Consumer)(new Consumer<ErrorEnvelope>() {
      @Override
      public final void accept(ErrorEnvelope envelope) {
        MyPicturesViewModel.this.mDisplayLoaderView.onNext(Boolean.FALSE);
      }
    })).b((Consumer)(new Consumer<ErrorEnvelope>() {
      @Override
      public final void accept(ErrorEnvelope envelope) {
        MyPicturesViewModel.this.mAnalytics.track(Events.USER_PROFILE_TRACK_PICTURE_SENT, "result", "KO");
      }
    }));
    return submitPictureError;
  }

  /**
   * The position is boxed into the Pair with the picture so both chains after confirmation know
   * where and what to delete.
   */
  @Override
  public final void onDeletePictureClick(int position, Picture userPicture) {
    this.mDeletePictureClick.onNext(new Pair<>(position, userPicture));
  }

  @Override
  public final Observable<Boolean> showConfirmDeleteDialog() {
    return (Observable)this.mShowConfirmDeleteDialog;
  }

  /**
   * Only a confirmed dismissal counts. The cancelled flag and extraData are ignored, and an
   * unconfirmed dismissal emits nothing.
   */
  @Override
  public final void onQuestionDialogFragmentListenerDisappeared(boolean confirmed, boolean cancelled, Parcelable[] extraData) {
    if(confirmed) {
      this.mConfirmDeleteClick.onNext(Boolean.TRUE);
    }

  }

  @Override
  public final Observable<Integer> deletePictureAtLocation() {
    return (Observable)this.mDeletePictureAtLocation;
  }

  /**
   * Reuses the SDK's current token when it exists and has not expired, pushing it straight into
   * mFacebookAccessToken. Otherwise a fresh login is started, and its token arrives later through
   * the registered FacebookCallback.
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

    // Logging out first clears any stale or expired session before requesting read permissions
    // again.
    LoginManager.getInstance().logOut();
    LoginManager.getInstance().logInWithReadPermissions((Activity)activity, (Collection)facebookPermissions);
  }

  @Override
  public final Observable<Boolean> askFacebookAlbumsConnection() {
    return (Observable)this.mAskFacebookAlbumsConnection;
  }

  @Override
  public final Observable<AccessToken> launchFacebookAlbums() {
    return (Observable)this.mLaunchFacebookAlbums;
  }

  @Override
  public final void shouldUpdateInstagramButton() {
    this.mShouldUpdateInstagramButton.onNext(Boolean.TRUE);
  }

  @Override
  public final Observable<Boolean> updateInstagramButton() {
    return (Observable)this.mUpdateInstagramButton;
  }

  @Override
  public final void onClickShowInstagram() {
    this.mShowInstagramClick.onNext(Boolean.TRUE);
  }

  @Override
  public final Observable<Boolean> launchInstagram() {
    return (Observable)this.mLaunchInstagram;
  }

  @Override
  public final Observable<WarningDialogParams> showWarningDialog() {
    return (Observable)this.mShowWarningDialog;
  }

  @Override
  public final Observable<Boolean> displayAddButton() {
    return (Observable)this.mDisplayAddButton;
  }

  /**
   * Card taps are re-emitted unchanged on toggleAddPictureButton; the view decides what toggling
   * means.
   */
  @Override
  public final void onAddPictureClick() {
    this.mCardAddPictureClick.onNext(Boolean.TRUE);
  }

  @Override
  public final Observable<Boolean> toggleAddPictureButton() {
    return this.mToggleAddPictureButton;
  }

  @Override
  public final Observable<Boolean> enableInstagramButton() {
    return (Observable)this.mEnableInstagramButton;
  }

  /**
   * Irrelevant.INSTANCE is only a trigger; the decision is made from the app config in the
   * constructor chain.
   */
  @Override
  public final void couldDisplayInstagramButton() {
    this.mCouldDisplayInstagramButton.onNext(Irrelevant.INSTANCE);
  }

  @Override
  public final Observable<Boolean> timeOutError() {
    return (Observable)this.mTimeOutError;
  }

  // Appends empty placeholder pictures until the configured maximum is reached.
  private final List<Object> addEmptyUserPictures(List<Picture> userPictures) {
    // Example: with limitMaxPictures() at 6 and 4 user pictures, orphansCount is 2 and two
    // placeholders are made. With 6 or more pictures it is zero or negative and none are added.
    int orphansCount = this.mCurrentAppConfig.limitMaxPictures() - userPictures.size();
    ArrayList<Object> emptyPictures = new ArrayList<>();
    if(orphansCount > 0) {
      int i = 1;

      // The first placeholder is added before i is compared, which is correct only because
      // orphansCount > 0 was checked. For orphansCount 2: i=1 adds and continues, i=2 adds and
      // breaks.
      while(true) {
        emptyPictures.add(new Picture(null, null, null, null, null, false, 63, null));
        if(i == orphansCount) {
          break;
        }

        ++i;
      }
    }

    // Real pictures are inserted at index 0, so they come first and placeholders fill the tail,
    // for example [p1, p2, p3, p4, empty, empty].
    emptyPictures.addAll(0, (Collection)userPictures);
    return emptyPictures;
  }

  /**
   * Refetches the signed-in user after a reorder, composed with Transformers.neverError() so the
   * result feeds the reorder chain's switchMap.
   */
  private final Observable<UserMe> fetchUserMe() {
    Observable userMe = this.mApiOnce.fetchUserMe().compose((ObservableTransformer)Transformers.neverError());
    return userMe;
  }

  /**
   * Sends the whole ordered list in one API call. Its result is only used to sequence the user
   * refetch.
   */
  private final Observable<ResponseBody> updateUserPicturesOrder(List<Picture> userPictures) {
    Observable response = this.mApiOnce.orderPictures(userPictures).compose((ObservableTransformer)Transformers.neverError());
    return response;
  }

  /**
   * Reads the bitmap for the cropped Uri through the content resolver and resizes it with UiUtils.
   * It records the result's width and height for submitPicture and returns it as a single-item
   * observable.
   */
  private final Observable<Bitmap> getTransformedBitmap(Uri uri) {
    Observable transformedBitmap;
    try {
      Bitmap bitmap = UiUtils.transformBitmapResize(MediaStore.Images.Media.getBitmap(this.mContentResolver, uri), 1500, 1500);
      this.mCroppedImageWidth = bitmap.getWidth();
      this.mCroppedImageHeight = bitmap.getHeight();
      transformedBitmap = Observable.just((Object)bitmap);
    } catch (IOException exception) {
      OLog.e(exception);
      transformedBitmap = Observable.error((Throwable)exception);
    }

    return transformedBitmap;
  }

  /**
   * Compresses the bitmap into a file in the app cache directory via FilesUtils.compressPicture.
   * The error handling composed here applies only to this step.
   */
  private final Observable<File> preparePhotoToUpload(Bitmap bitmap) {
    Observable compressedFile = FilesUtils.compressPicture(this.mCacheDir, bitmap, 250000L).compose((ObservableTransformer)Transformers.neverError());
    return compressedFile;
  }

  /**
   * Uploads the file with the width and height recorded by the last getTransformedBitmap call. API
   * errors are routed to mSubmitPictureError and other errors to mSubmitPictureTimeOutError, which
   * the constructor chains turn into loader-hide, tracking and outputs.
   */
  private final Observable<UserMe> submitPicture(File file) {
    Observable userMe = this.mApiOnce.cropPicture(file, this.mCroppedImageWidth, this.mCroppedImageHeight).compose((ObservableTransformer)Transformers.pipeApiErrorsTo(this.mSubmitPictureError)).compose((ObservableTransformer)Transformers.pipeErrorsTo(this.mSubmitPictureTimeOutError));
    return userMe;
  }

  /**
   * Deletes one picture on the server by the id taken from the pair. It then refreshes the current
   * user, updates add-button visibility from their remaining pictures, and emits the position to
   * remove from the list.
   */
  private final Observable<Integer> deletePicture(Pair<Integer, Picture> positionAndUserPicture) {
    // Bound reference to couldDisplayAddButton, built per call for this delete chain.
    final class CouldDisplayAddButtonOnDeleteReference extends FunctionReference implements kotlin.jvm.functions.Function1 {
      @Override
      public final Object invoke(Object userPictures) {
        invoke((List) userPictures);
        return kotlin.Unit.INSTANCE;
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
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MyPicturesViewModel.class);
      }

      @Override
      public final String getSignature() {
        return "couldDisplayAddButton(Ljava/util/List;)V";
      }
    }
    // API errors go to mDeletePictureError, where the constructor tracks "KO". The current user is
    // refreshed from the response before its pictures are read.
    Observable deletedPosition = this.mApiOnce.deletePicture(positionAndUserPicture.b().getId())
        .compose((ObservableTransformer)Transformers.pipeApiErrorsTo(this.mDeletePictureError))
        .compose((ObservableTransformer)Transformers.neverError())
        .doOnNext((Consumer)(new MyPicturesConsumerAdapter((kotlin.jvm.functions.Function1)(new RefreshCurrentUserOnDeleteReference(this.mCurrentUser)))))
        .map((Function)(new MyPicturesFunctionAdapter((kotlin.jvm.functions.Function1)UserMePicturesOnDeleteProperty.INSTANCE)))
        .doOnNext((Consumer)(new MyPicturesConsumerAdapter((kotlin.jvm.functions.Function1)(new CouldDisplayAddButtonOnDeleteReference(this)))))
        .map((Function)(new DeletedPicturePositionFunction(positionAndUserPicture)));
    return deletedPosition;
  }

  /**
   * Creates the CallbackManager and registers the login callback with the shared LoginManager.
   * Results reach it only because the constructor forwards activity results to mCallbackManager.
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

      // A cancelled login emits nothing, so the view gets no token and no error.
      @Override
      public final void onCancel() {
      }

      @Override
      public final void onError(FacebookException error) {
        // Only authorization errors are published to mFacebookAuthorizationError; other Facebook
        // errors are dropped here.
        if(error instanceof FacebookAuthorizationException) {
          MyPicturesViewModel.this.mFacebookAuthorizationError.onNext(error);
        }

      }
    };
    loginManager.registerCallback(callbackManager, (FacebookCallback)facebookCallback);
  }

  /**
   * Reads the picture from the "KEY_FB_PICTURE" parcelable extra and the token from the
   * "KEY_ACCESS_TOKEN" string extra of the album result.
   */
  private final Pair<FacebookPicture, String> getFacebookPictureData(Intent intent) {
    FacebookPicture picture = FacebookPicture.fromParcel(intent.getParcelableExtra("KEY_FB_PICTURE"));
    String accessToken = intent.getStringExtra("KEY_ACCESS_TOKEN");
    return new Pair<>(picture, accessToken);
  }

  /**
   * Passes the picture id and the token from the pair to FacebookPictureGraph.getUrl.
   */
  private final String buildFacebookPictureUrl(Pair<? extends FacebookPicture, String> facebookPictureToken) {
    String pictureId = facebookPictureToken.a().getId();
    return FacebookPictureGraph.getUrl(pictureId, facebookPictureToken.b());
  }

  private final Observable<Bitmap> fetchFacebookPictureFromUrl(final String url) {
    // The download is wrapped in a Callable and subscribed on the Schedulers.io()
    // scheduler, so it runs when the chain subscribes rather than when this method is called.
    Observable bitmap = Observable.fromCallable((Callable)(new DownloadFacebookPictureCallable(url))).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    return bitmap;
  }

  /**
   * Turns the downloaded Facebook bitmap into a Uri through FilesUtils, using the Context from
   * onCreate, so it can go through the same crop step as gallery picks.
   */
  private final Observable<Uri> getUriFromBitmap(Bitmap bitmap) {
    Observable<Uri> uri = FilesUtils.bitmapToUriConverter(this.mContext, bitmap, false);
    return uri;
  }

  /**
   * Reads title, reason and button text from the intent extras. Together with whether the current
   * user is a woman, these form the dialog parameters. The upstream filters ensure the extras
   * exist before this runs.
   */
  private final WarningDialogParams buildWarningDialogParams(Bundle extras) {
    String title = extras.getString("KEY_TITLE");
    String reason = extras.getString("KEY_REASON");
    String buttonText = extras.getString("KEY_BUTTON_TEXT");
    UserMe user = this.mCurrentUser.getUser();
    // With no current user, this throws IllegalArgumentException inside the map, which ends the
    // warning-dialog chain with an error.
    if(user == null) {
      throw new IllegalArgumentException("Required value was null.");
    } else {
      boolean isAWoman = GenderPredicate.isAWoman(user);
      return new WarningDialogParams(title, reason, buttonText, isAWoman);
    }
  }

  /**
   * Only a list of exactly 7 pictures hides the add button. For example, 7 emits FALSE, while 6 or
   * 0 emits TRUE. This runs on the initial load, after an upload and after a server delete.
   */
  private final void couldDisplayAddButton(List<Picture> userPictures) {
    if(userPictures.size() == 7) {
      this.mDisplayAddButton.onNext(Boolean.FALSE);
    } else {
      this.mDisplayAddButton.onNext(Boolean.TRUE);
    }

  }

  /**
   * Reads the current user's pictures synchronously each time a delete is confirmed. For example,
   * 2 pictures returns true (server delete) and 1 returns false (local delete only).
   */
  private final boolean hasEnoughPictures() {
    return this.mCurrentUser.getUser().getPictures().size() > 1;
  }
}
