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
import com.uber.autodispose.android.lifecycle.a_2;
import com.uber.autodispose.c;

import io.reactivex.h.b_2;
import io.reactivex.i;

import java.util.concurrent.TimeUnit;

import okhttp3.ad;

/**
 * Fragment view model that turns profile screen input events into outputs; errors from the
 * description update and the profile refetch go to separate error streams.
 */
public class ProfileFragmentViewModel extends FragmentViewModel implements
        ProfileFragmentViewModelErrors,
        ProfileFragmentViewModelInputs,
        ProfileFragmentViewModelOutputs {
    private final b_2<Boolean> mMyDescriptionClick = b_2.c();
    private final b_2<Boolean> mMyInformationClick = b_2.c();
    private final b_2<Boolean> mMatchSettingsClick = b_2.c();
    private final b_2<Boolean> mProfilePicturesEditClick = b_2.c();
    private final b_2<Boolean> mProfileLocationClick = b_2.c();
    private final b_2<String> mShowMyDescription = b_2.c();
    private final b_2<Boolean> mShouldInitProfile = b_2.c();
    private final b_2<UserMe> mInitProfile = b_2.c();
    private final b_2<ActivityResult> mOnActivityResult = b_2.c();
    private final b_2<Boolean> mShowLoadingDialog = b_2.c();
    private final b_2<ErrorEnvelope> mUpdateDescriptionError = b_2.c();
    private final b_2<ErrorEnvelope> mFetchUserMeError = b_2.c();
    private final b_2<String> mInitDescription = b_2.c();
    private final b_2<Boolean> mShowUnlockFeatureDialog = b_2.c();
    private final b_2<Boolean> mShowPickTomorrow = b_2.c();
    private final b_2<Irrelevant> mShowPickLocationMapClicked = b_2.c();

    private final CurrentUserType mCurrentUser;
    private final Analytics mAnalytics;
    private final ApiOnceType mApiOnce;
    private final CurrentAppConfigType mCurrentAppConfig;
    private final EventStoreType mEventStore;

    private final i<Boolean> mShowProfileDetails;
    private final i<Boolean> mShowMatchSettings;
    private final i<Boolean> mShowPickLocation;
    private final i<Boolean> mShowEditMyPictures;
    private final i<Irrelevant> mShowPickLocationMap;

    // Inputs
    public final ProfileFragmentViewModelInputs inputs = this;
    // Outputs
    public final ProfileFragmentViewModelOutputs outputs = this;
    // Errors
    public final ProfileFragmentViewModelErrors errors = this;

    /**
     * Every subscription built here is bound to the given fragment's lifecycle, so all pipelines
     * stop when it ends.
     */
    public ProfileFragmentViewModel(final Environment environment, a_2 fragment) {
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

        // Each shouldInitProfile or refreshUserProfile call emits the latest current user as an
        // initProfile output.
        mCurrentUser.toObservable()
                .a(Transformers.takeWhen(mShouldInitProfile))
                .a(c.a(fragment))
                .a(mInitProfile::onNext);

        // Each description click records an analytics event, then emits the current user's
        // description to open the editor.
        mCurrentUser.toObservable()
                .a(Transformers.takeWhen(mMyDescriptionClick))
                .b(userMe -> {
                    this.mAnalytics.track(Events.USER_PROFILE_SCREEN_DESCRIPTION);
                })
                .b(userMe -> this.fetchSafeDescription(userMe))
                .a(c.a(fragment))
                .a(mShowMyDescription::onNext);

        // 28 is the request code of the description editor
        i<Intent> activityResult = mOnActivityResult
                .a((ActivityResult result) -> result.isOk())
                .a((ActivityResult result) -> result.getRequestCode() == 28)
                .b((ActivityResult result) -> result.getIntent());

        b_2<String> updateDescriptionSubject = b_2.c();

        // Order matters: the loading dialog is shown before the network calls and hidden only
        // after the refetched user has been stored.
        activityResult
                .b(intent -> this.mShowLoadingDialog.onNext(true))
                .b(intent -> this.getDescriptionResult(intent))
                .d(description -> this.updateDescription(description))
                .d(stringEnvelope -> this.fetchUserMe())
                .b(mCurrentUser::refresh)
                .b(userMe -> this.mAnalytics.track(Events.USER_PROFILE_TRACK_DESCRIPTION_SET))
                .b(userMe -> this.mShowLoadingDialog.onNext(false))
                .b(userMe -> this.fetchSafeDescription(userMe))
                .b(updateDescriptionSubject::onNext)
                .a(c.a(fragment))
                .a(mInitDescription::onNext);

        // An empty description never opens the unlock dialog, and a non-empty one opens it only
        // when the feature is locked for the current user.
        updateDescriptionSubject
                .a(StringUtils::isNotEmpty)
                .a(description -> mCurrentUser.toObservable())
                .a(userMe -> FeaturesPredicate.isFeaturePickTomorrowLock(
                        mCurrentAppConfig.features(),
                        mEventStore,
                        userMe))
                .b(1L)
                .a(c.a(fragment))
                .a(aBoolean -> mShowUnlockFeatureDialog.onNext(true));

        // When the fragment's arguments carry KEY_OPEN_DESCRIPTION, the editor is opened as if the
        // user had clicked description, after a 500 ms delay.
        arguments()
                .a(bundle -> bundle.containsKey("KEY_OPEN_DESCRIPTION"))
                .a(500L, TimeUnit.MILLISECONDS)
                .a(c.a(fragment))
                .a(bundle -> this.mMyDescriptionClick.onNext(true));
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
     * The profile screen ignores this dialog callback.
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
    public i<UserMe> initProfile() {
        return mInitProfile;
    }

    @Override
    public i<String> showMyDescription() {
        return mShowMyDescription;
    }

    @Override
    public i<Boolean> showProfileDetails() {
        return mShowProfileDetails;
    }

    @Override
    public i<Boolean> showMatchSettings() {
        return mShowMatchSettings;
    }

    @Override
    public i<Boolean> showPickLocation() {
        return mShowPickLocation;
    }

    @Override
    public i<Boolean> showEditMyPictures() {
        return mShowEditMyPictures;
    }

    @Override
    public i<Boolean> showLoadingDialog() {
        return mShowLoadingDialog;
    }

    @Override
    public i<String> initDescription() {
        return mInitDescription;
    }

    @Override
    public i<Boolean> showUnlockFeatureDialog() {
        return mShowUnlockFeatureDialog;
    }

    @Override
    public i<Boolean> showPickTomorrow() {
        return mShowPickTomorrow;
    }

    @Override
    public void openPickTomorrowClicked() {
        mShowPickTomorrow.onNext(true);
    }

    @Override
    public i<Irrelevant> showPickLocationMap() {
        return mShowPickLocationMap;
    }

    @Override
    public i<ErrorEnvelope> updateDescriptionError() {
        return mUpdateDescriptionError;
    }

    @Override
    public i<ErrorEnvelope> fetchUserMeError() {
        return mFetchUserMeError;
    }

    /////////////////////////////////////////////////////////////////////////
    //   Description Activity result
    /////////////////////////////////////////////////////////////////////////
    private String fetchSafeDescription(UserMe userMe) {
        return userMe.getDescription();
    }

    /**
     * The editor returns its values as a String array under KEY_VALUES; only the first element is
     * used. A missing extra or an empty array throws here.
     */
    private String getDescriptionResult(Intent intent) {
        String[] stringsArray
                = (String[]) intent.getSerializableExtra("KEY_VALUES");
        String description = stringsArray[0];
        return description;
    }

    /**
     * API errors are sent to updateDescriptionError and the returned stream then finishes without
     * emitting.
     */
    private i<ad> updateDescription(String description) {
        return this.mApiOnce.updateUserDescription(description)
                .a(Transformers.pipeApiErrorsTo(this.mUpdateDescriptionError))
                .a(Transformers.neverError());
    }

    /**
     * API errors are sent to fetchUserMeError and the returned stream then finishes without
     * emitting.
     */
    private i<UserMe> fetchUserMe() {
        return this.mApiOnce.fetchUserMe()
                .a(Transformers.pipeApiErrorsTo(this.mFetchUserMeError))
                .a(Transformers.neverError());
    }
}
