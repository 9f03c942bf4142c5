/*
 * Profile screen view model that turns the fragment's input calls into RxJava streams for the view
 * to subscribe to. Navigation clicks pass straight through as outputs. Init and description
 * requests emit the current user or its description. An OK result for request code 28 carries a
 * new description through the server update, a user re-fetch and a current-user refresh, and may
 * show the unlock dialog once. All subjects are PublishSubjects and do not replay, so the view
 * must subscribe to outputs before events fire.
 */
package com.valrelor.android.viewmodels.profile;

import android.content.Intent;

import com.valrelor.android.libs.ActivityResult;
import com.valrelor.android.libs.CurrentAppConfigType;
import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.EventStoreType;
import com.valrelor.android.libs.FragmentViewModel;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.predicates.FeaturesPredicate;
import com.valrelor.android.libs.rx.Irrelevant;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.StringUtils;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.network.webservices.ApiOnceType;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.viewmodels.profile.errors.ProfileFragmentViewModelErrors;
import com.valrelor.android.viewmodels.profile.inputs.ProfileFragmentViewModelInputs;
import com.valrelor.android.viewmodels.profile.outputs.ProfileFragmentViewModelOutputs;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import autodispose2.AutoDispose;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

public class ProfileFragmentViewModel extends FragmentViewModel implements
        ProfileFragmentViewModelErrors,
        ProfileFragmentViewModelInputs,
        ProfileFragmentViewModelOutputs {
    /**
     * Input subjects, fed by the interface methods below; an emission with no subscriber is
     * dropped.
     */
    private final PublishSubject<Boolean> mMyDescriptionClick = PublishSubject.create();
    private final PublishSubject<Boolean> mMyInformationClick = PublishSubject.create();
    private final PublishSubject<Boolean> mMatchSettingsClick = PublishSubject.create();
    private final PublishSubject<Boolean> mProfilePicturesEditClick = PublishSubject.create();
    private final PublishSubject<Boolean> mProfileLocationClick = PublishSubject.create();
    private final PublishSubject<String> mShowMyDescription = PublishSubject.create();
    private final PublishSubject<Boolean> mShouldInitProfile = PublishSubject.create();
    private final PublishSubject<UserMe> mInitProfile = PublishSubject.create();
    private final PublishSubject<ActivityResult> mOnActivityResult = PublishSubject.create();
    /**
     * Output and error subjects that the view observes through the accessor methods.
     */
    private final PublishSubject<Boolean> mShowLoadingDialog = PublishSubject.create();
    private final PublishSubject<ErrorEnvelope> mUpdateDescriptionError = PublishSubject.create();
    private final PublishSubject<ErrorEnvelope> mFetchUserMeError = PublishSubject.create();
    private final PublishSubject<String> mInitDescription = PublishSubject.create();
    private final PublishSubject<Boolean> mShowUnlockFeatureDialog = PublishSubject.create();
    private final PublishSubject<Boolean> mShowPickTomorrow = PublishSubject.create();
    private final PublishSubject<Irrelevant> mShowPickLocationMapClicked = PublishSubject.create();

    private final CurrentUserType mCurrentUser;
    private final Analytics mAnalytics;
    private final ApiOnceType mApiOnce;
    private final CurrentAppConfigType mCurrentAppConfig;
    private final EventStoreType mEventStore;

    /**
     * Aliases of the click subjects, assigned in the constructor, so each click is re-emitted
     * unchanged as a navigation output.
     */
    private final Observable<Boolean> mShowProfileDetails;
    private final Observable<Boolean> mShowMatchSettings;
    private final Observable<Boolean> mShowPickLocation;
    private final Observable<Boolean> mShowEditMyPictures;
    private final Observable<Irrelevant> mShowPickLocationMap;

    // Inputs
    public final ProfileFragmentViewModelInputs inputs = this;
    // Outputs
    public final ProfileFragmentViewModelOutputs outputs = this;
    // Errors
    public final ProfileFragmentViewModelErrors errors = this;

    /**
     * Every subscription below is bound to the fragment scope by AutoDispose, so it is disposed
     * with the fragment's lifecycle rather than when the view model is cleared.
     */
    public ProfileFragmentViewModel(final Environment environment, AndroidLifecycleScopeProvider fragment) {
        super();
        this.mCurrentUser = environment.getCurrentUser();
        this.mAnalytics = environment.getAnalytics();
        this.mApiOnce = environment.getApiOnce();
        this.mCurrentAppConfig = environment.getCurrentAppConfig();
        this.mEventStore = environment.getEventStore();

        // INIT
        mShowProfileDetails = mMyInformationClick;
        mShowMatchSettings = mMatchSettingsClick;
        mShowPickLocation = mProfileLocationClick;
        mShowEditMyPictures = mProfilePicturesEditClick;

        mShowPickLocationMap = mShowPickLocationMapClicked;

        // Both shouldInitProfile and refreshUserProfile push into mShouldInitProfile, so either
        // one re-emits the current user to initProfile.
        mCurrentUser.toObservable()
                .compose(Transformers.takeWhen(mShouldInitProfile))
                .to(AutoDispose.autoDisposable(fragment))
                .subscribe(mInitProfile::onNext);

        // A description click tracks the analytics event first, then emits the user's description
        // to showMyDescription.
        mCurrentUser.toObservable()
                .compose(Transformers.takeWhen(mMyDescriptionClick))
                .doOnNext(userMe -> {
                    this.mAnalytics.track(Events.USER_PROFILE_SCREEN_DESCRIPTION);
                })
                .map(userMe -> this.fetchSafeDescription(userMe))
                .to(AutoDispose.autoDisposable(fragment))
                .subscribe(mShowMyDescription::onNext);

        // 28 is the request code of the description editor
        Observable<Intent> activityResult = mOnActivityResult
                .filter((ActivityResult result) -> result.isOk())
                .filter((ActivityResult result) -> result.getRequestCode() == 28)
                .map((ActivityResult result) -> result.getIntent());

        // A local relay, so the unlock-dialog chain gets each saved description without
        // subscribing to mInitDescription.
        PublishSubject<String> updateDescriptionSubject = PublishSubject.create();

        // Because of switchMap, a new editor result cancels any update or fetch still in flight
        // for an earlier one. The loading dialog is hidden only after fetchUserMe emits a user.
        // The refreshed description then goes to both the relay and initDescription.
        activityResult
                .doOnNext(intent -> this.mShowLoadingDialog.onNext(true))
                .map(intent -> this.getDescriptionResult(intent))
                .switchMap(description -> this.updateDescription(description))
                .switchMap(stringEnvelope -> this.fetchUserMe())
                .doOnNext(mCurrentUser::refresh)
                .doOnNext(userMe -> this.mAnalytics.track(Events.USER_PROFILE_TRACK_DESCRIPTION_SET))
                .doOnNext(userMe -> this.mShowLoadingDialog.onNext(false))
                .map(userMe -> this.fetchSafeDescription(userMe))
                .doOnNext(updateDescriptionSubject::onNext)
                .to(AutoDispose.autoDisposable(fragment))
                .subscribe(mInitDescription::onNext);

        // Only non-empty descriptions are considered, and each one re-reads the current user.
        // take(1) means the unlock dialog is shown at most once, after which this chain completes.
        updateDescriptionSubject
                .filter(StringUtils::isNotEmpty)
                .flatMap(description -> mCurrentUser.toObservable())
                .filter(userMe -> FeaturesPredicate.isFeaturePickTomorrowLock(
                        mCurrentAppConfig.features(),
                        mEventStore,
                        userMe))
                .take(1L)
                .to(AutoDispose.autoDisposable(fragment))
                .subscribe(aBoolean -> mShowUnlockFeatureDialog.onNext(true));

        // When the fragment arguments contain KEY_OPEN_DESCRIPTION, this acts as a description
        // click 500 ms later, which runs the same analytics and description path as
        // onMyDescriptionClicked.
        arguments()
                .filter(bundle -> bundle.containsKey("KEY_OPEN_DESCRIPTION"))
                .delay(500L, TimeUnit.MILLISECONDS)
                .to(AutoDispose.autoDisposable(fragment))
                .subscribe(bundle -> this.mMyDescriptionClick.onNext(true));
    }

    @Override
    public void shouldInitProfile() {
        mShouldInitProfile.onNext(true);
    }

    @Override
    public void onMyDescriptionClicked() {
        this.mMyDescriptionClick.onNext(true);
    }

    @Override
    public void onMyInformationClicked() {
        this.mMyInformationClick.onNext(true);
    }

    @Override
    public void onMatchSettingsClicked() {
        this.mMatchSettingsClick.onNext(true);
    }

    @Override
    public void onProfilePicturesEditClicked() {
        this.mProfilePicturesEditClick.onNext(true);
    }

    @Override
    public void onProfileLocationClicked() {
        this.mProfileLocationClick.onNext(true);
    }

    @Override
    public void onActivityResult(ActivityResult activityResult) {
        this.mOnActivityResult.onNext(activityResult);
    }

    @Override
    public void onShowPickLocationMapClicked() {
        this.mShowPickLocationMapClicked.onNext(Irrelevant.INSTANCE);
    }

    /**
     * Left empty; the view model does nothing with this input.
     */
    @Override
    public void onDialogDisappear(boolean shouldReopen) {
        /* no-op */
    }

    @Override
    public void refreshUserProfile() {
        mShouldInitProfile.onNext(true);
    }

    @Override
    public void openProfileClicked() {
        /* no-op */
    }

    @Override
    public void openGetAnotherMatchClicked() {
        /* no-op */
    }

    @Override
    public Observable<UserMe> initProfile() {
        return mInitProfile;
    }

    @Override
    public Observable<String> showMyDescription() {
        return mShowMyDescription;
    }

    @Override
    public Observable<Boolean> showProfileDetails() {
        return mShowProfileDetails;
    }

    @Override
    public Observable<Boolean> showMatchSettings() {
        return mShowMatchSettings;
    }

    @Override
    public Observable<Boolean> showPickLocation() {
        return mShowPickLocation;
    }

    @Override
    public Observable<Boolean> showEditMyPictures() {
        return mShowEditMyPictures;
    }

    @Override
    public Observable<Boolean> showLoadingDialog() {
        return mShowLoadingDialog;
    }

    @Override
    public Observable<String> initDescription() {
        return mInitDescription;
    }

    @Override
    public Observable<Boolean> showUnlockFeatureDialog() {
        return mShowUnlockFeatureDialog;
    }

    @Override
    public Observable<Boolean> showPickTomorrow() {
        return mShowPickTomorrow;
    }

    @Override
    public void openPickTomorrowClicked() {
        // The only source of showPickTomorrow; each call emits true.
        mShowPickTomorrow.onNext(true);
    }

    @Override
    public Observable<Irrelevant> showPickLocationMap() {
        return mShowPickLocationMap;
    }

    @Override
    public Observable<ErrorEnvelope> updateDescriptionError() {
        return mUpdateDescriptionError;
    }

    @Override
    public Observable<ErrorEnvelope> fetchUserMeError() {
        return mFetchUserMeError;
    }

    /////////////////////////////////////////////////////////////////////////
    //   Description Activity result
    /////////////////////////////////////////////////////////////////////////
    private String fetchSafeDescription(UserMe userMe) {
        // RxJava 3 does not allow map to return null, so a null description would end the chain
        // that calls this.
        return userMe.getDescription();
    }

    /**
     * Expects a String array stored as a Serializable extra under KEY_VALUES, whose first element
     * is the new description. A missing extra or an empty array throws here.
     */
    private String getDescriptionResult(Intent intent) {
        String[] stringsArray
                = (String[]) intent.getSerializableExtra("KEY_VALUES");
        return stringsArray[0];
    }

    private Observable<ResponseBody> updateDescription(String description) {
        // The error helpers send API failures to updateDescriptionError instead of the calling
        // chain.
        return this.mApiOnce.updateUserDescription(description)
                .compose(Transformers.pipeApiErrorsTo(this.mUpdateDescriptionError))
                .compose(Transformers.neverError());
    }

    private Observable<UserMe> fetchUserMe() {
        // Fetch failures go to fetchUserMeError, and the re-fetched user feeds the current-user
        // refresh.
        return this.mApiOnce.fetchUserMe()
                .compose(Transformers.pipeApiErrorsTo(this.mFetchUserMeError))
                .compose(Transformers.neverError());
    }
}
