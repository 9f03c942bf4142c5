package com.valrelor.android.viewmodels.settings;

import com.valrelor.android.libs.ActivityResult;
import com.valrelor.android.libs.ActivityViewModel;
import com.valrelor.android.libs.CurrentAppConfigType;
import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.Tuple;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.predicates.MetricsSystemPredicate;
import com.valrelor.android.libs.predicates.SubscriptionPredicate;
import com.valrelor.android.libs.rx.bus.RxEventUIBus;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.BooleanUtils;
import com.valrelor.android.libs.utils.ObjectUtils;
import com.valrelor.android.libs.utils.VariousUtils;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.network.webservices.ApiOnceType;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.viewmodels.settings.errors.MatchSettingsViewModelErrors;
import com.valrelor.android.viewmodels.settings.inputs.MatchSettingsViewModelInputs;
import com.valrelor.android.viewmodels.settings.outputs.MatchSettingsViewModelOutputs;
import com.uber.autodispose.c;

import io.reactivex.c.f;
import io.reactivex.c.k;
import io.reactivex.h.a_2;
import io.reactivex.h.b_2;
import io.reactivex.i;
import io.reactivex.n;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.h;

/**
 * View model for the match settings screen: view calls on inputs push into subjects, and the
 * wiring in the constructor turns those into output streams the view observes.
 */
public class MatchSettingsViewModel extends ActivityViewModel implements MatchSettingsViewModelErrors, MatchSettingsViewModelInputs, MatchSettingsViewModelOutputs {

    private final ApiOnceType mApiOnce;
    private final Analytics mAnalytics;
    private final CurrentUserType mCurrentUser;
    private final CurrentAppConfigType mCurrentAppConfig;
    private final Locale mLocale;

    private final b_2<Boolean> mBackClick = b_2.c();
    private final b_2<Boolean> mFetchUserMe = b_2.c();
    private final b_2<Boolean> mInitViews = b_2.c();
    private final b_2<Boolean> mAgeClick = b_2.c();
    private final b_2<Boolean> mEthnicityClick = b_2.c();
    private final b_2<Boolean> mReligionClick = b_2.c();
    private final b_2<Boolean> mDistanceClick = b_2.c();
    private final b_2<Boolean> mMultiMatchClick = b_2.c();
    private final b_2<Boolean> mUpdateProfileClick = b_2.c();
    private final b_2<Boolean> mShowLoader = b_2.c();
    private final b_2<Boolean> mHideLoader = b_2.c();
    private final b_2<Boolean> mShowSubscriptionDescriptionActivity = b_2.c();
    private final b_2<Boolean> mShouldEnableSettingsVIP = b_2.c();
    private final b_2<Boolean> mEnableSettingsVIP = b_2.c();
    private final i<Boolean> mShowEditProfileDetails;
    private final i<Boolean> mBack;
    private final b_2<String> mInitAge = b_2.c();
    private final b_2<String> mInitEthnicity = b_2.c();
    private final b_2<String> mInitReligion = b_2.c();
    private final b_2<String> mInitDistance = b_2.c();
    private final b_2<ErrorEnvelope> mErrorEnvelope = b_2.c();
    private final b_2<h<Integer, Integer>> mActivityResultSuccessAge = b_2.c();
    private final b_2<List<String>> mActivityResultSuccessEthnicity = b_2.c();
    private final b_2<List<String>> mActivityResultSuccessReligion = b_2.c();
    private final b_2<Boolean> mShowAlertUpdateEthnicity = b_2.c();
    private final b_2<Boolean> mShowAlertUpdateReligion = b_2.c();
    private final b_2<h<Integer, Integer>> mShowEditAgeActivity = b_2.c();
    private final b_2<List<String>> mShowEditEthnicityActivity = b_2.c();
    private final b_2<List<String>> mShowEditReligionActivity = b_2.c();
    private final b_2<Tuple<Integer, Integer, Integer>> mShowEditMaxDistanceActivity = b_2.c();
    private final b_2<Boolean> mShouldShowSettingsVIP = b_2.c();
    private final b_2<Boolean> mShowSettingsVIP = b_2.c();
    private final b_2<Boolean> enableReligion = b_2.c();
    private final b_2<Boolean> enableEthnicity = b_2.c();
    private final a_2<String> mTextAny = a_2.c();

    public final MatchSettingsViewModelInputs inputs = this;
    public final MatchSettingsViewModelOutputs outputs = this;
    public final MatchSettingsViewModelErrors errors = this;

    public MatchSettingsViewModel(final Environment environment, com.uber.autodispose.android.lifecycle.a_2 lifecycle) {
        mApiOnce = environment.getApiOnce();
        mAnalytics = environment.getAnalytics();
        mCurrentUser = environment.getCurrentUser();
        mCurrentAppConfig = environment.getCurrentAppConfig();
        mLocale = environment.getLocale();

        // Both outputs are the input subjects themselves, so each click is passed straight through
        // to the view.
        mShowEditProfileDetails = mUpdateProfileClick;
        mBack = mBackClick;

        mAnalytics.track(Events.MATCH_SETTINGS_SCREEN_MATCH_SETTINGS);

        RxEventUIBus rxEventUIBus = environment.getRxEventUIBus();

        // Any subscription event from the UI bus enables the VIP settings without checking VIP
        // status again.
        rxEventUIBus.subscription().toObservable()
                .a(c.a(lifecycle))
                .a(data -> mEnableSettingsVIP.onNext(true));

        // A settings event on the bus reloads the labels from the current user.
        rxEventUIBus.settings().toObservable()
                .a(c.a(lifecycle))
                .a(settings -> mFetchUserMe.onNext(true));

        activityResult()
                .a((k<ActivityResult>) ActivityResult::isOk)
                .a(c.a(lifecycle))
                .a(result -> handleActivityResultSuccessfully(result));

        b_2<UserMe> userMeSubject = b_2.c();

        // Emits the current user only when a fetch is requested, so the labels don't refresh on
        // every user change, only on init or a settings event.
        mCurrentUser.toObservable()
                .a(Transformers.takeWhen(mFetchUserMe))
                .a(c.a(lifecycle))
                .a(userMeSubject::onNext);

        mInitViews.b(data -> {
                    return shouldDisplayReligion();
                })
                .a(c.a(lifecycle))
                .a(enableReligion::onNext);

        mInitViews.b(data -> {
                    return shouldDisplayEthnicity();
                })
                .a(c.a(lifecycle))
                .a(enableEthnicity::onNext);

        userMeSubject.b(this::getAgeRange)
                .a(c.a(lifecycle))
                .a(mInitAge::onNext);

        userMeSubject.b(this::getEthnicity)
                .a(c.a(lifecycle))
                .a(mInitEthnicity::onNext);

        userMeSubject.b(this::getReligion)
                .a(c.a(lifecycle))
                .a(mInitReligion::onNext);

        userMeSubject.b(this::getDistance)
                .a(c.a(lifecycle))
                .a(mInitDistance::onNext);

        mCurrentUser.toObservable()
                .a(Transformers.takeWhen(mAgeClick))
                .b(userMe -> {
                    return new h<>(userMe.getMatchSettings().getAgeMin(), userMe.getMatchSettings().getAgeMax());
                })
                .b(data -> {
                    mAnalytics.track(Events.MATCH_SETTINGS_SCREEN_MATCH_AGE);
                })
                .a(c.a(lifecycle))
                .a(mShowEditAgeActivity::onNext);

        // The match ethnicity editor opens only if the user has set their own ethnicity. Otherwise
        // the chain below shows a prompt to update the profile first.
        mCurrentUser.toObservable()
                .a(Transformers.takeWhen(mEthnicityClick))
                .a((k<UserMe>) userMe -> userMe.getEthnicity().size() > 0)
                .b(userMe -> {
                    return userMe.getMatchSettings().getEthnicities();
                })
                .b(data -> {
                    mAnalytics.track(Events.MATCH_SETTINGS_SCREEN_ETHNICITY);
                })
                .a(c.a(lifecycle))
                .a(mShowEditEthnicityActivity::onNext);

        // This reads the user synchronously and must stay the exact opposite of the filter above,
        // so each click gives either the editor or the alert.
        mEthnicityClick
                .a((k<Boolean>) data -> mCurrentUser.getUser().getEthnicity().size() == 0)
                .b(data -> {
                    mAnalytics.track(Events.MATCH_SETTINGS_SCREEN_ETHNICITY_WARNING_DIALOG);
                })
                .a(c.a(lifecycle))
                .a(data -> mShowAlertUpdateEthnicity.onNext(true));

        // As with ethnicity, the religion editor needs the user's own religion to be set; the next
        // chain covers the null case.
        mCurrentUser.toObservable()
                .a(Transformers.takeWhen(mReligionClick))
                .a((k<UserMe>) userMe -> ObjectUtils.isNotNull(userMe.getReligion()))
                .b(userMe -> {
                    return userMe.getMatchSettings().getReligions();
                })
                .b(data -> {
                    mAnalytics.track(Events.MATCH_SETTINGS_SCREEN_RELIGION);
                })
                .a(c.a(lifecycle))
                .a(mShowEditReligionActivity::onNext);

        mReligionClick
                .a((k<Boolean>) data -> ObjectUtils.isNull(mCurrentUser.getUser().getReligion()))
                .b(data -> {
                    mAnalytics.track(Events.MATCH_SETTINGS_SCREEN_RELIGION_WARNING_DIALOG);
                })
                .a(c.a(lifecycle))
                .a(data -> mShowAlertUpdateReligion.onNext(true));


        // The VIP check reads the current user's flag, not the emitted user. Non-VIP users get the
        // subscription screen from the chain below.
        mCurrentUser.toObservable()
                .a(Transformers.takeWhen(mDistanceClick))
                .a((k<UserMe>) userMe -> BooleanUtils.isTrue(mCurrentUser.isVIP()))
                .b(userMe -> {
                    return userMe.getMatchSettings().getDistance();
                })
                .b(this::maxDistanceInfo)
                .b(data -> {
                    mAnalytics.track(Events.MATCH_SETTINGS_SCREEN_DISTANCE);
                })
                .a(c.a(lifecycle))
                .a(mShowEditMaxDistanceActivity::onNext);

        mDistanceClick
                .a((k<Boolean>) data -> BooleanUtils.isFalse(mCurrentUser.isVIP()))
                .a(c.a(lifecycle))
                .a(data -> mShowSubscriptionDescriptionActivity.onNext(true));

        // For VIP users, a multi-match click does nothing in this view model.
        mMultiMatchClick
                .a((k<Boolean>) data -> BooleanUtils.isFalse(mCurrentUser.isVIP()))
                .a(c.a(lifecycle))
                .a(data -> mShowSubscriptionDescriptionActivity.onNext(true));

        mShouldShowSettingsVIP
                .b(data -> {
                    return SubscriptionPredicate.isVIPFeatureEnable(mCurrentAppConfig.features(), mCurrentUser);
                })
                .a(c.a(lifecycle))
                .a(mShowSettingsVIP::onNext);

        // Passes the raw VIP flag through; a null flag would break the stream.
        mShouldEnableSettingsVIP
                .b(data -> {
                    return mCurrentUser.isVIP();
                })
                .a(c.a(lifecycle))
                .a(mEnableSettingsVIP::onNext);

        // The loader shows first, then the server call runs. On success the local user is updated
        // and the label refreshed; only then is the loader hidden.
        mActivityResultSuccessAge
                .b(ageRange -> {
                    mShowLoader.onNext(true);
                })
                .d(this::updateSettingsAge)
                .a((f<h<Integer, Integer>, n<UserMe>>) ageRange -> updateUserMatchSettingsAge(ageRange))
                .b(this::getAgeRange)
                .b(ageRange -> {
                    mHideLoader.onNext(true);
                })
                .a(c.a(lifecycle))
                .a(mInitAge::onNext);

        mActivityResultSuccessEthnicity
                .b(ethnicity -> {
                    mShowLoader.onNext(true);
                })
                .d(this::updateSettingsEthnicity)
                .a((f<List<String>, n<UserMe>>) ethnicity -> updateUserMatchSettingsEthnicity(ethnicity))
                .b(this::getEthnicity)
                .b(ethnicity -> {
                    mHideLoader.onNext(true);
                })
                .a(c.a(lifecycle))
                .a(mInitEthnicity::onNext);

        mActivityResultSuccessReligion
                .b(religion -> {
                    mShowLoader.onNext(true);
                })
                .d(this::updateSettingsReligion)
                .a((f<List<String>, n<UserMe>>) religion -> updateUserMatchSettingsReligion(religion))
                .b(this::getReligion)
                .b(religion -> {
                    mHideLoader.onNext(true);
                })
                .a(c.a(lifecycle))
                .a(mInitReligion::onNext);
    }

    public void onBackClicked() {
        mBackClick.onNext(true);
    }

    /**
     * The "any" text must be stored before the fetch is triggered, because building the labels
     * reads it right away.
     */
    public void shouldInitViews(String anyText) {
        mTextAny.onNext(anyText);
        mFetchUserMe.onNext(true);
        mInitViews.onNext(true);
    }

    public void shouldEnableSettingsVIP() {
        mShouldEnableSettingsVIP.onNext(true);
    }

    public void shouldShowSettingsVIP() {
        mShouldShowSettingsVIP.onNext(true);
    }

    public void ageClick() {
        mAgeClick.onNext(true);
    }

    public void ethnicityClick() {
        mEthnicityClick.onNext(true);
    }

    public void religionClick() {
        mReligionClick.onNext(true);
    }

    public void distanceClick() {
        mDistanceClick.onNext(true);
    }

    public void multiMatchClick() {
        mMultiMatchClick.onNext(true);
    }

    public void onClickAlertOnceTextCenteredButton() {
        mUpdateProfileClick.onNext(true);
    }

    @Override
    public i<Boolean> back() {
        return mBack;
    }

    @Override
    public i<Boolean> showLoaderView() {
        return mShowLoader;
    }

    @Override
    public i<Boolean> hideLoaderView() {
        return mHideLoader;
    }

    @Override
    public i<Boolean> showSubscriptionDescriptionActivity() {
        return mShowSubscriptionDescriptionActivity;
    }

    @Override
    public i<Boolean> enableSettingsVIP() {
        return mEnableSettingsVIP;
    }

    @Override
    public i<Boolean> showSettingsVIP() {
        return mShowSettingsVIP;
    }

    @Override
    public i<String> initAge() {
        return mInitAge;
    }

    @Override
    public i<String> initEthnicity() {
        return mInitEthnicity;
    }

    @Override
    public i<String> initReligion() {
        return mInitReligion;
    }

    @Override
    public i<String> initDistance() {
        return mInitDistance;
    }

    @Override
    public i<Boolean> enableReligion() {
        return enableReligion;
    }

    @Override
    public i<Boolean> enableEthnicity() {
        return enableEthnicity;
    }

    @Override
    public i<h<Integer, Integer>> showEditAgeActivity() {
        return mShowEditAgeActivity;
    }

    @Override
    public i<List<String>> showEditEthnicityActivity() {
        return mShowEditEthnicityActivity;
    }

    @Override
    public i<List<String>> showEditReligionActivity() {
        return mShowEditReligionActivity;
    }

    @Override
    public i<Tuple<Integer, Integer, Integer>> showEditMaxDistanceActivity() {
        return mShowEditMaxDistanceActivity;
    }

    @Override
    public i<Boolean> showAlertUpdateEthnicity() {
        return mShowAlertUpdateEthnicity;
    }

    @Override
    public i<Boolean> showAlertUpdateReligion() {
        return mShowAlertUpdateReligion;
    }

    @Override
    public i<Boolean> showEditProfileDetails() {
        return mShowEditProfileDetails;
    }

    @Override
    public i<ErrorEnvelope> showErrorToast() {
        return mErrorEnvelope;
    }


    private boolean shouldDisplayReligion() {
        return mCurrentAppConfig.features().getFeatureDisplayReligions().isEnable();
    }

    private boolean shouldDisplayEthnicity() {
        return mCurrentAppConfig.features().getFeatureDisplayEthnicities().isEnable();
    }

    // Request codes: 11 religion list, 12 ethnicity list, 14 age range
    private void handleActivityResultSuccessfully(final ActivityResult result) {
        switch (result.getRequestCode()) {
            case 12:
                // Both list results share the extra key, so only the request code tells them
                // apart; a result without that extra yields a null array, and Arrays.asList then
                // throws.
                String[] ethnicities = (String[]) result.getIntent().getSerializableExtra("KEY_SELECTED_KEY");
                mActivityResultSuccessEthnicity.onNext(Arrays.asList(ethnicities));
                break;
            case 11:
                String[] religions = (String[]) result.getIntent().getSerializableExtra("KEY_SELECTED_KEY");
                mActivityResultSuccessReligion.onNext(Arrays.asList(religions));
                break;
            case 14:
                // A missing extra comes through as -1 and is passed on unchecked to the server and
                // the local preferences.
                int minAge = (int) result.getIntent().getIntExtra("KEY_SELECTED_MIN_VALUE", -1);
                int maxAge = (int) result.getIntent().getIntExtra("KEY_SELECTED_MAX_VALUE", -1);

                mActivityResultSuccessAge.onNext(new h<>(minAge, maxAge));
                break;
            default:
                break;
        }
    }

    private String getAgeRange(UserMe userMe) {
        String maxAge = "" + userMe.getMatchSettings().getAgeMax();

        // Any maximum of 75 or more is shown as "75+", so a stored range of 25 to 80 reads
        // "25-75+".
        if (userMe.getMatchSettings().getAgeMax() >= 75) {
            maxAge = "75+";
        }

        return "" + userMe.getMatchSettings().getAgeMin() + "-" + maxAge;

    }

    private String getEthnicity(UserMe userMe) {
        List<String> ethnicitiesList = userMe.getMatchSettings().getEthnicities();
        StringBuilder ethnicitiesString = new StringBuilder();

        // Nothing selected and every option selected both read as the "any" text, capitalised,
        // e.g. "any" becomes "Any".
        if (ethnicitiesList.size() == 0 || ethnicitiesList.size() == mCurrentAppConfig.ethnicities().size()) {
            // This reads the last text given to shouldInitViews, so that call must come before any
            // user is emitted here; before it there is no value and the substring call fails. An
            // empty text fails the same way.
            String anyText = mTextAny.d();
            ethnicitiesString.append(anyText.substring(0, 1).toUpperCase(Locale.getDefault()) + anyText.substring(1));
        } else {
            String separator = "";
            for (String ethnicity : ethnicitiesList) {
                ethnicitiesString.append(separator);
                separator = "\n";
                // Stored keys are mapped to display names through the app config, one per line; a
                // key missing from the config appends "null".
                ethnicitiesString.append(mCurrentAppConfig.ethnicities().get(ethnicity));
            }
        }

        return ethnicitiesString.toString();
    }

    private String getReligion(UserMe userMe) {
        List<String> religionsList = userMe.getMatchSettings().getReligions();
        StringBuilder religionsString = new StringBuilder();

        // Same rule as for ethnicities: an empty list or one as long as the config's full list is
        // shown as the "any" text.
        if (religionsList.size() == 0 || religionsList.size() == mCurrentAppConfig.religions().size()) {
            String anyText = mTextAny.d();
            religionsString.append(anyText.substring(0, 1).toUpperCase(Locale.getDefault()) + anyText.substring(1));
        } else {
            String separator = "";
            for (String ethnicity : religionsList) {
                religionsString.append(separator);
                separator = "\n";
                religionsString.append(mCurrentAppConfig.religions().get(ethnicity));
            }
        }

        return religionsString.toString();
    }

    private String getDistance(UserMe userMe) {
        // The displayed distance uses the injected locale, while maxDistanceInfo checks
        // VariousUtils.isImperialSystem(). The two can disagree, so the label and the editor may
        // use different units.
        if (MetricsSystemPredicate.isImperial(mLocale)) {
            return String.valueOf(Math.round(VariousUtils.convertKmToMi(userMe.getMatchSettings().getDistance()))) + " mi";
        } else {
            return String.valueOf(Math.round(userMe.getMatchSettings().getDistance())) + " km";
        }
    }

    private Tuple<Integer, Integer, Integer> maxDistanceInfo(double distanceKm) {
        int distanceInt;
        int maxRadiusInt;
        int steppingSizeInt;

        // Builds (current distance, slider maximum, step) in the user's unit, e.g. 50 km is (50,
        // 100, 5) in metric; imperial uses a maximum of 60 mi in steps of 3.
        if (VariousUtils.isImperialSystem()) {
            distanceInt = (int) Math.round(VariousUtils.convertKmToMi(distanceKm));
            maxRadiusInt = 60;
            steppingSizeInt = 3;
        } else {
            distanceInt = (int) Math.round(distanceKm);
            maxRadiusInt = 100;
            steppingSizeInt = 5;
        }

        return new Tuple<>(distanceInt, maxRadiusInt, steppingSizeInt);
    }

    private i<h<Integer, Integer>> updateSettingsAge(h<Integer, Integer> ageRange) {
        // Server errors go to the error toast stream and are then dropped, so a failed update
        // emits nothing. The chain stops before the loader is hidden and before local settings
        // change.
        return mApiOnce.updateSettingsAge(ageRange.a(), ageRange.b())
                .a(Transformers.pipeApiErrorsTo(mErrorEnvelope))
                .a(Transformers.neverError())
                .b(data -> ageRange);
    }

    private i<UserMe> updateUserMatchSettingsAge(h<Integer, Integer> ageRange) {
        // This runs only after the server accepted the range, so the local user changes only on
        // success.
        mCurrentUser.updatePreferenceMatchAgeRage(ageRange);
        mAnalytics.track(Events.MATCH_SETTINGS_TRACK_AGE_SET);

        // Returns the user stream so the new settings flow on to the label; switchMap-style
        // chaining means only the latest one matters.
        return mCurrentUser.toObservable();
    }

    private i<List<String>> updateSettingsEthnicity(List<String> ethnicity) {
        return mApiOnce.updateSettingsEthnicities(ethnicity)
                .a(Transformers.pipeApiErrorsTo(mErrorEnvelope))
                .a(Transformers.neverError())
                .b(data -> ethnicity);
    }

    private i<UserMe> updateUserMatchSettingsEthnicity(List<String> ethnicity) {
        // Picking every ethnicity is stored locally as an empty list, the same as "any", while the
        // server receives the full list. An empty pick is stored as it is.
        if (ethnicity.size() == mCurrentAppConfig.ethnicities().size()) {
            mCurrentUser.updatePreferenceMatchEthnicities(new ArrayList<>());
        } else {
            mCurrentUser.updatePreferenceMatchEthnicities(ethnicity);
        }

        mAnalytics.track(Events.MATCH_SETTINGS_TRACK_ETHNICITY_SET);

        return mCurrentUser.toObservable();
    }

    private i<List<String>> updateSettingsReligion(List<String> religion) {
        return mApiOnce.updateSettingsReligions(religion)
                .a(Transformers.pipeApiErrorsTo(mErrorEnvelope))
                .a(Transformers.neverError())
                .b(data -> religion);
    }

    private i<UserMe> updateUserMatchSettingsReligion(List<String> religion) {
        // Both an empty pick and a full pick are stored locally as an empty list, meaning "any".
        if (religion.size() == mCurrentAppConfig.religions().size() || religion.size() == 0) {
            mCurrentUser.updatePreferenceMatchReligions(new ArrayList<>());
        } else {
            mCurrentUser.updatePreferenceMatchReligions(religion);
        }

        mAnalytics.track(Events.MATCH_SETTINGS_TRACK_RELIGION_SET);

        return mCurrentUser.toObservable();
    }
}
