/*
 * Drives the match settings screen: public input methods push events into subjects, the chains
 * built in the constructor turn them into output streams the screen observes, and every
 * subscription is bound to the supplied lifecycle. shouldInitViews must be called first. It stores
 * the "any" label that the ethnicity and religion formatters read, and it fires the first user
 * fetch that fills the age, ethnicity, religion and distance summaries. Clicks open editors or
 * warning dialogs, depending on the current user's profile and VIP state. OK editor results are
 * sent to the API, written into the current user on success, and reformatted back into the summary
 * streams, with a loader shown around each update.
 */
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
import autodispose2.AutoDispose;

import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

/**
 * The class implements its own inputs, outputs and errors interfaces. The three public fields
 * below all point at this same instance, so the view gets separate typed handles to one object.
 */
public class MatchSettingsViewModel extends ActivityViewModel implements MatchSettingsViewModelErrors, MatchSettingsViewModelInputs, MatchSettingsViewModelOutputs {

    private final ApiOnceType mApiOnce;
    private final Analytics mAnalytics;
    private final CurrentUserType mCurrentUser;
    private final CurrentAppConfigType mCurrentAppConfig;
    private final Locale mLocale;

    /**
     * Click and request triggers. Each is fed true by one public method below, and only the event
     * matters, never the Boolean value.
     */
    private final PublishSubject<Boolean> mBackClick = PublishSubject.create();
    private final PublishSubject<Boolean> mFetchUserMe = PublishSubject.create();
    private final PublishSubject<Boolean> mInitViews = PublishSubject.create();
    private final PublishSubject<Boolean> mAgeClick = PublishSubject.create();
    private final PublishSubject<Boolean> mEthnicityClick = PublishSubject.create();
    private final PublishSubject<Boolean> mReligionClick = PublishSubject.create();
    private final PublishSubject<Boolean> mDistanceClick = PublishSubject.create();
    private final PublishSubject<Boolean> mMultiMatchClick = PublishSubject.create();
    private final PublishSubject<Boolean> mUpdateProfileClick = PublishSubject.create();
    /**
     * The loader is shown when an editor result arrives. It is hidden after the local update
     * reformats the row, or from the API method when the call errors.
     */
    private final PublishSubject<Boolean> mShowLoader = PublishSubject.create();
    private final PublishSubject<Boolean> mHideLoader = PublishSubject.create();
    private final PublishSubject<Boolean> mShowSubscriptionDescriptionActivity = PublishSubject.create();
    /**
     * mShouldEnableSettingsVIP is the request and mEnableSettingsVIP is the output. The output
     * also gets true from the subscription event bus.
     */
    private final PublishSubject<Boolean> mShouldEnableSettingsVIP = PublishSubject.create();
    private final PublishSubject<Boolean> mEnableSettingsVIP = PublishSubject.create();
    /**
     * These are assigned in the constructor as plain aliases of the click subjects, so a back
     * press or the warning dialog button reaches the view unchanged.
     */
    private final Observable<Boolean> mShowEditProfileDetails;
    private final Observable<Boolean> mBack;
    /**
     * Display strings for the four summary rows. All four are emitted on each fetch trigger. Age,
     * ethnicity and religion are emitted again after a successful edit.
     */
    private final PublishSubject<String> mInitAge = PublishSubject.create();
    private final PublishSubject<String> mInitEthnicity = PublishSubject.create();
    private final PublishSubject<String> mInitReligion = PublishSubject.create();
    private final PublishSubject<String> mInitDistance = PublishSubject.create();
    private final PublishSubject<ErrorEnvelope> mErrorEnvelope = PublishSubject.create();
    /**
     * Values decoded from OK editor results, consumed by the update pipelines at the end of the
     * constructor.
     */
    private final PublishSubject<Pair<Integer, Integer>> mActivityResultSuccessAge = PublishSubject.create();
    private final PublishSubject<List<String>> mActivityResultSuccessEthnicity = PublishSubject.create();
    private final PublishSubject<List<String>> mActivityResultSuccessReligion = PublishSubject.create();
    private final PublishSubject<Boolean> mShowAlertUpdateEthnicity = PublishSubject.create();
    private final PublishSubject<Boolean> mShowAlertUpdateReligion = PublishSubject.create();
    private final PublishSubject<Pair<Integer, Integer>> mShowEditAgeActivity = PublishSubject.create();
    private final PublishSubject<List<String>> mShowEditEthnicityActivity = PublishSubject.create();
    private final PublishSubject<List<String>> mShowEditReligionActivity = PublishSubject.create();
    /**
     * Holds the distance, the maximum radius and the step size in the chosen unit, as built by
     * maxDistanceInfo.
     */
    private final PublishSubject<Tuple<Integer, Integer, Integer>> mShowEditMaxDistanceActivity = PublishSubject.create();
    private final PublishSubject<Boolean> mShouldShowSettingsVIP = PublishSubject.create();
    private final PublishSubject<Boolean> mShowSettingsVIP = PublishSubject.create();
    /**
     * Visibility flags for the religion and ethnicity rows, read from the app config features on
     * each init.
     */
    private final PublishSubject<Boolean> enableReligion = PublishSubject.create();
    private final PublishSubject<Boolean> enableEthnicity = PublishSubject.create();
    /**
     * A BehaviorSubject, so getEthnicity and getReligion can read the latest label synchronously
     * through getValue. It holds no value until shouldInitViews runs.
     */
    private final BehaviorSubject<String> mTextAny = BehaviorSubject.create();

    public final MatchSettingsViewModelInputs inputs = this;
    public final MatchSettingsViewModelOutputs outputs = this;
    public final MatchSettingsViewModelErrors errors = this;

    /**
     * All reactive wiring is built here once. Each subscription goes through AutoDispose with the
     * lifecycle scope, so the chains stop when that scope ends.
     */
    public MatchSettingsViewModel(final Environment environment, autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider lifecycle) {
        mApiOnce = environment.getApiOnce();
        mAnalytics = environment.getAnalytics();
        mCurrentUser = environment.getCurrentUser();
        mCurrentAppConfig = environment.getCurrentAppConfig();
        mLocale = environment.getLocale();

        mShowEditProfileDetails = mUpdateProfileClick;
        mBack = mBackClick;

        // The screen view is tracked once per view model construction, not once per init call.
        mAnalytics.track(Events.MATCH_SETTINGS_SCREEN_MATCH_SETTINGS);

        RxEventUIBus rxEventUIBus = environment.getRxEventUIBus();

        // Any subscription bus event forces the VIP enabled output to true without rereading the
        // user's VIP flag.
        rxEventUIBus.subscription().toObservable()
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(data -> mEnableSettingsVIP.onNext(true));

        // A settings bus event fires the fetch trigger again, which refreshes all four summary
        // rows from the current user.
        rxEventUIBus.settings().toObservable()
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(settings -> mFetchUserMe.onNext(true));

        // Only results with an OK status reach the request code switch, so a cancelled editor
        // changes nothing.
        activityResult()
                .filter(ActivityResult::isOk)
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(result -> handleActivityResultSuccessfully(result));

        // A local hub, so one user emission taken at a fetch trigger fans out to the four
        // formatters below.
        PublishSubject<UserMe> userMeSubject = PublishSubject.create();

        // The current user stream is passed on through takeWhen, keyed to mFetchUserMe. That
        // trigger is fired by shouldInitViews and by settings bus events.
        mCurrentUser.toObservable()
                .compose(Transformers.takeWhen(mFetchUserMe))
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(userMeSubject::onNext);

        // The feature flags are read from the app config on each init and not cached.
        mInitViews.map(data -> {
                    return shouldDisplayReligion();
                })
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(enableReligion::onNext);

        mInitViews.map(data -> {
                    return shouldDisplayEthnicity();
                })
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(enableEthnicity::onNext);

        // All four formatters read the same UserMe. getEthnicity and getReligion also need
        // mTextAny, which shouldInitViews sets before it fires the fetch trigger.
        userMeSubject.map(this::getAgeRange)
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mInitAge::onNext);

        userMeSubject.map(this::getEthnicity)
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mInitEthnicity::onNext);

        userMeSubject.map(this::getReligion)
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mInitReligion::onNext);

        userMeSubject.map(this::getDistance)
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mInitDistance::onNext);

        // The age editor opens with the stored pair, for example ageMin 25 and ageMax 40 give
        // Pair(25, 40).
        mCurrentUser.toObservable()
                .compose(Transformers.takeWhen(mAgeClick))
                .map(userMe -> {
                    return new Pair<>(userMe.getMatchSettings().getAgeMin(), userMe.getMatchSettings().getAgeMax());
                })
                .doOnNext(data -> {
                    mAnalytics.track(Events.MATCH_SETTINGS_SCREEN_MATCH_AGE);
                })
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mShowEditAgeActivity::onNext);

        // The ethnicity editor and the ethnicity warning exclude each other. The editor needs a
        // non-empty profile ethnicity, and the chain below handles the empty case. The filter
        // checks the profile ethnicity, but the editor receives the match setting ethnicities.
        mCurrentUser.toObservable()
                .compose(Transformers.takeWhen(mEthnicityClick))
                .filter(userMe -> userMe.getEthnicity().size() > 0)
                .map(userMe -> {
                    return userMe.getMatchSettings().getEthnicities();
                })
                .doOnNext(data -> {
                    mAnalytics.track(Events.MATCH_SETTINGS_SCREEN_ETHNICITY);
                })
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mShowEditEthnicityActivity::onNext);

        // This reads the user synchronously through getUser, so the warning path does not depend
        // on the user stream.
        mEthnicityClick
                .filter(data -> mCurrentUser.getUser().getEthnicity().size() == 0)
                .doOnNext(data -> {
                    mAnalytics.track(Events.MATCH_SETTINGS_SCREEN_ETHNICITY_WARNING_DIALOG);
                })
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(data -> mShowAlertUpdateEthnicity.onNext(true));

        // The same split as ethnicity, but decided by whether the profile religion is null rather
        // than empty.
        mCurrentUser.toObservable()
                .compose(Transformers.takeWhen(mReligionClick))
                .filter(userMe -> ObjectUtils.isNotNull(userMe.getReligion()))
                .map(userMe -> {
                    return userMe.getMatchSettings().getReligions();
                })
                .doOnNext(data -> {
                    mAnalytics.track(Events.MATCH_SETTINGS_SCREEN_RELIGION);
                })
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mShowEditReligionActivity::onNext);

        mReligionClick
                .filter(data -> ObjectUtils.isNull(mCurrentUser.getUser().getReligion()))
                .doOnNext(data -> {
                    mAnalytics.track(Events.MATCH_SETTINGS_SCREEN_RELIGION_WARNING_DIALOG);
                })
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(data -> mShowAlertUpdateReligion.onNext(true));


        // VIP users get the distance editor, with the stored kilometre distance turned into a
        // tuple by maxDistanceInfo. VIP status is read from mCurrentUser, not from the emitted
        // user.
        mCurrentUser.toObservable()
                .compose(Transformers.takeWhen(mDistanceClick))
                .filter((Predicate<UserMe>) userMe -> BooleanUtils.isTrue(mCurrentUser.isVIP()))
                .map(userMe -> {
                    return userMe.getMatchSettings().getDistance();
                })
                .map(this::maxDistanceInfo)
                .doOnNext(data -> {
                    mAnalytics.track(Events.MATCH_SETTINGS_SCREEN_DISTANCE);
                })
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mShowEditMaxDistanceActivity::onNext);

        // Distance clicks that fail the isFalse check open the subscription description instead of
        // the editor.
        mDistanceClick
                .filter((Predicate<Boolean>) data -> BooleanUtils.isFalse(mCurrentUser.isVIP()))
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(data -> mShowSubscriptionDescriptionActivity.onNext(true));

        // Multi-match has only a non-VIP path here, so a click from a VIP user emits nothing from
        // this view model.
        mMultiMatchClick
                .filter((Predicate<Boolean>) data -> BooleanUtils.isFalse(mCurrentUser.isVIP()))
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(data -> mShowSubscriptionDescriptionActivity.onNext(true));

        // Visibility of the VIP section depends on both the app config features and the current
        // user, through SubscriptionPredicate.
        mShouldShowSettingsVIP
                .map(data -> {
                    return SubscriptionPredicate.isVIPFeatureEnable(mCurrentAppConfig.features(), mCurrentUser);
                })
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mShowSettingsVIP::onNext);

        // Emits the user's current VIP flag on request, which can be false. The bus path above
        // only ever emits true.
        mShouldEnableSettingsVIP
                .map(data -> {
                    return mCurrentUser.isVIP();
                })
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mEnableSettingsVIP::onNext);

        // The age pipeline shows the loader, calls the API, and on success writes the value
        // locally and reformats it. With switchMap, a newer result that arrives before the older
        // call finishes drops the older response. A failed call emits nothing, so the local write
        // is skipped.
        mActivityResultSuccessAge
                .doOnNext(ageRange -> {
                    mShowLoader.onNext(true);
                })
                .switchMap(this::updateSettingsAge)
                .flatMap(ageRange -> updateUserMatchSettingsAge(ageRange))
                .map(this::getAgeRange)
                .doOnNext(ageRange -> {
                    mHideLoader.onNext(true);
                })
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mInitAge::onNext);

        // The same pipeline for ethnicities. The local write step stores a full selection as an
        // empty list.
        mActivityResultSuccessEthnicity
                .doOnNext(ethnicity -> {
                    mShowLoader.onNext(true);
                })
                .switchMap(this::updateSettingsEthnicity)
                .flatMap(ethnicity -> updateUserMatchSettingsEthnicity(ethnicity))
                .map(this::getEthnicity)
                .doOnNext(ethnicity -> {
                    mHideLoader.onNext(true);
                })
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mInitEthnicity::onNext);

        // The same pipeline for religions. Here both a full and an empty selection are stored as
        // an empty list.
        mActivityResultSuccessReligion
                .doOnNext(religion -> {
                    mShowLoader.onNext(true);
                })
                .switchMap(this::updateSettingsReligion)
                .flatMap(religion -> updateUserMatchSettingsReligion(religion))
                .map(this::getReligion)
                .doOnNext(religion -> {
                    mHideLoader.onNext(true);
                })
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mInitReligion::onNext);
    }

    public void onBackClicked() {
        mBackClick.onNext(true);
    }

    /**
     * The order matters: the label must be stored before the fetch fires, because the formatters
     * read mTextAny synchronously during that fetch.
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

    /**
     * The button of the update-profile warning dialog. Its click reaches the view through
     * showEditProfileDetails.
     */
    public void onClickAlertOnceTextCenteredButton() {
        mUpdateProfileClick.onNext(true);
    }

    @Override
    public Observable<Boolean> back() {
        return mBack;
    }

    @Override
    public Observable<Boolean> showLoaderView() {
        return mShowLoader;
    }

    @Override
    public Observable<Boolean> hideLoaderView() {
        return mHideLoader;
    }

    @Override
    public Observable<Boolean> showSubscriptionDescriptionActivity() {
        return mShowSubscriptionDescriptionActivity;
    }

    @Override
    public Observable<Boolean> enableSettingsVIP() {
        return mEnableSettingsVIP;
    }

    @Override
    public Observable<Boolean> showSettingsVIP() {
        return mShowSettingsVIP;
    }

    @Override
    public Observable<String> initAge() {
        return mInitAge;
    }

    @Override
    public Observable<String> initEthnicity() {
        return mInitEthnicity;
    }

    @Override
    public Observable<String> initReligion() {
        return mInitReligion;
    }

    @Override
    public Observable<String> initDistance() {
        return mInitDistance;
    }

    @Override
    public Observable<Boolean> enableReligion() {
        return enableReligion;
    }

    @Override
    public Observable<Boolean> enableEthnicity() {
        return enableEthnicity;
    }

    @Override
    public Observable<Pair<Integer, Integer>> showEditAgeActivity() {
        return mShowEditAgeActivity;
    }

    @Override
    public Observable<List<String>> showEditEthnicityActivity() {
        return mShowEditEthnicityActivity;
    }

    @Override
    public Observable<List<String>> showEditReligionActivity() {
        return mShowEditReligionActivity;
    }

    @Override
    public Observable<Tuple<Integer, Integer, Integer>> showEditMaxDistanceActivity() {
        return mShowEditMaxDistanceActivity;
    }

    @Override
    public Observable<Boolean> showAlertUpdateEthnicity() {
        return mShowAlertUpdateEthnicity;
    }

    @Override
    public Observable<Boolean> showAlertUpdateReligion() {
        return mShowAlertUpdateReligion;
    }

    @Override
    public Observable<Boolean> showEditProfileDetails() {
        return mShowEditProfileDetails;
    }

    /**
     * Receives API errors from the three update calls.
     */
    @Override
    public Observable<ErrorEnvelope> showErrorToast() {
        return mErrorEnvelope;
    }


    /**
     * Looked up on each call. The result feeds enableReligion through the init chain.
     */
    private boolean shouldDisplayReligion() {
        return mCurrentAppConfig.features().getFeatureDisplayReligions().isEnable();
    }

    private boolean shouldDisplayEthnicity() {
        return mCurrentAppConfig.features().getFeatureDisplayEthnicities().isEnable();
    }

    // Request codes: 11 religion list, 12 ethnicity list, 14 age range
    private void handleActivityResultSuccessfully(final ActivityResult result) {
        // List results arrive as a serialized String array under one shared key, and any unknown
        // request code is ignored.
        switch (result.getRequestCode()) {
            case 12:
                String[] ethnicities = (String[]) result.getIntent().getSerializableExtra("KEY_SELECTED_KEY");
                // Arrays.asList gives a fixed-size list backed by the array, so adding to it later
                // would throw.
                mActivityResultSuccessEthnicity.onNext(Arrays.asList(ethnicities));
                break;
            case 11:
                String[] religions = (String[]) result.getIntent().getSerializableExtra("KEY_SELECTED_KEY");
                mActivityResultSuccessReligion.onNext(Arrays.asList(religions));
                break;
            case 14:
                // Missing extras default to -1, and that value is passed on to the API call
                // unchanged.
                int minAge = result.getIntent().getIntExtra("KEY_SELECTED_MIN_VALUE", -1);
                int maxAge = result.getIntent().getIntExtra("KEY_SELECTED_MAX_VALUE", -1);

                mActivityResultSuccessAge.onNext(new Pair<>(minAge, maxAge));
                break;
            default:
                break;
        }
    }

    /**
     * Caps the label of the upper bound. ageMin 25 with ageMax 80 gives "25-75+", and with ageMax
     * 40 it gives "25-40".
     */
    private String getAgeRange(UserMe userMe) {
        String maxAge = "" + userMe.getMatchSettings().getAgeMax();

        if (userMe.getMatchSettings().getAgeMax() >= 75) {
            maxAge = "75+";
        }

        return "" + userMe.getMatchSettings().getAgeMin() + "-" + maxAge;

    }

    private String getEthnicity(UserMe userMe) {
        List<String> ethnicitiesList = userMe.getMatchSettings().getEthnicities();
        StringBuilder ethnicitiesString = new StringBuilder();

        // An empty selection, or one as large as the configured ethnicity map, shows the "any"
        // label with its first letter upper-cased, so "any" becomes "Any". This needs a non-empty
        // label already stored in mTextAny.
        if (ethnicitiesList.size() == 0 || ethnicitiesList.size() == mCurrentAppConfig.ethnicities().size()) {
            String anyText = mTextAny.getValue();
            ethnicitiesString.append(anyText.substring(0, 1).toUpperCase(Locale.getDefault()) + anyText.substring(1));
        } else {
            String separator = "";
            for (String ethnicity : ethnicitiesList) {
                ethnicitiesString.append(separator);
                separator = "\n";
                // Each key is mapped to its display name through the config map, one name per
                // line, in the order of the user's list.
                ethnicitiesString.append(mCurrentAppConfig.ethnicities().get(ethnicity));
            }
        }

        return ethnicitiesString.toString();
    }

    private String getReligion(UserMe userMe) {
        List<String> religionsList = userMe.getMatchSettings().getReligions();
        StringBuilder religionsString = new StringBuilder();

        // The same rule as getEthnicity, checked against the configured religion map.
        if (religionsList.size() == 0 || religionsList.size() == mCurrentAppConfig.religions().size()) {
            String anyText = mTextAny.getValue();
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
        // The unit follows mLocale. Distance is stored in km and rounded to whole units, so 42.6
        // km shows "43 km" in metric.
        if (MetricsSystemPredicate.isImperial(mLocale)) {
            return String.valueOf(Math.round(VariousUtils.convertKmToMi(userMe.getMatchSettings().getDistance()))) + " mi";
        } else {
            return String.valueOf(Math.round(userMe.getMatchSettings().getDistance())) + " km";
        }
    }

    /**
     * The unit here comes from VariousUtils.isImperialSystem(), not from mLocale. In metric, 42.6
     * km gives (43, 100, 5): the distance, the maximum radius and the step size.
     */
    private Tuple<Integer, Integer, Integer> maxDistanceInfo(double distanceKm) {
        int distanceInt;
        int maxRadiusInt;
        int steppingSizeInt;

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

    /**
     * Only the first API emission matters to the caller. It is replaced by the submitted pair, so
     * the pipeline keeps working with what the user picked.
     */
    private Observable<Pair<Integer, Integer>> updateSettingsAge(Pair<Integer, Integer> ageRange) {
        // Server errors go to the error toast stream and are then dropped, so a failed update
        // emits nothing. The loader is hidden on error here, and the chain stops before local
        // settings change.
        return mApiOnce.updateSettingsAge(ageRange.getFirst(), ageRange.getSecond())
                .doOnError(throwable -> mHideLoader.onNext(true))
                .compose(Transformers.pipeApiErrorsTo(mErrorEnvelope))
                .compose(Transformers.neverError())
                .map(data -> ageRange);
    }

    /**
     * Runs only after a successful API emission. It writes the pair into the local user and
     * returns the user stream, so the pipeline can reformat the age label.
     */
    private Observable<UserMe> updateUserMatchSettingsAge(Pair<Integer, Integer> ageRange) {
        mCurrentUser.updatePreferenceMatchAgeRage(ageRange);
        mAnalytics.track(Events.MATCH_SETTINGS_TRACK_AGE_SET);

        return mCurrentUser.toObservable();
    }

    /**
     * The same error handling as updateSettingsAge. On success it emits the submitted list.
     */
    private Observable<List<String>> updateSettingsEthnicity(List<String> ethnicity) {
        return mApiOnce.updateSettingsEthnicities(ethnicity)
                .doOnError(throwable -> mHideLoader.onNext(true))
                .compose(Transformers.pipeApiErrorsTo(mErrorEnvelope))
                .compose(Transformers.neverError())
                .map(data -> ethnicity);
    }

    private Observable<UserMe> updateUserMatchSettingsEthnicity(List<String> ethnicity) {
        // A full selection is stored as an empty list, which getEthnicity also shows as "any". An
        // empty list is stored unchanged.
        if (ethnicity.size() == mCurrentAppConfig.ethnicities().size()) {
            mCurrentUser.updatePreferenceMatchEthnicities(new ArrayList<>());
        } else {
            mCurrentUser.updatePreferenceMatchEthnicities(ethnicity);
        }

        mAnalytics.track(Events.MATCH_SETTINGS_TRACK_ETHNICITY_SET);

        return mCurrentUser.toObservable();
    }

    private Observable<List<String>> updateSettingsReligion(List<String> religion) {
        return mApiOnce.updateSettingsReligions(religion)
                .doOnError(throwable -> mHideLoader.onNext(true))
                .compose(Transformers.pipeApiErrorsTo(mErrorEnvelope))
                .compose(Transformers.neverError())
                .map(data -> religion);
    }

    private Observable<UserMe> updateUserMatchSettingsReligion(List<String> religion) {
        // Both a full and an empty selection become a new empty list, which getReligion shows as
        // "any".
        if (religion.size() == mCurrentAppConfig.religions().size() || religion.size() == 0) {
            mCurrentUser.updatePreferenceMatchReligions(new ArrayList<>());
        } else {
            mCurrentUser.updatePreferenceMatchReligions(religion);
        }

        // Tracked only after a successful API call, because failures never reach this method.
        mAnalytics.track(Events.MATCH_SETTINGS_TRACK_RELIGION_SET);

        return mCurrentUser.toObservable();
    }
}
