/*
 * Turns tutorial requests from the crown help screen into display decisions for the view. Each
 * input method pushes true into its own trigger subject, and the constructor wires every trigger
 * to read the current user or app config at that moment, run it through a predicate, and emit the
 * result on a matching output subject. The pipelines are bound to the given lifecycle through
 * AutoDispose, so triggers fired after disposal produce nothing. The outputs are PublishSubjects,
 * which do not replay, so the view must subscribe to an output before calling the input that feeds
 * it or the result is lost.
 */
package com.valrelor.android.viewmodels.misc;

import com.valrelor.android.libs.ActivityViewModel;
import com.valrelor.android.libs.CurrentAppConfigType;
import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.predicates.FeaturesPredicate;
import com.valrelor.android.libs.predicates.GenderPredicate;
import com.valrelor.android.libs.predicates.SexualityPredicate;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.viewmodels.misc.datas.HowToUseCrownsExtras;
import com.valrelor.android.viewmodels.misc.datas.HowToUseCrownsLikeMessageExtras;
import com.valrelor.android.viewmodels.misc.errors.HowToUseCrownViewModelErrors;
import com.valrelor.android.viewmodels.misc.intputs.HowToUseCrownViewModelInputs;
import com.valrelor.android.viewmodels.misc.outputs.HowToUseCrownViewModelOutputs;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import autodispose2.AutoDispose;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.core.Observable;

public class HowToUseCrownViewModel extends ActivityViewModel
        implements HowToUseCrownViewModelErrors,
        HowToUseCrownViewModelInputs,
        HowToUseCrownViewModelOutputs {

    /**
     * Trigger subjects carry true only as a signal; every pipeline ignores the value and reads
     * live state when the event arrives.
     */
    private final PublishSubject<Boolean> mShouldDisplayChatRequestTutorial = PublishSubject.create();
    private final PublishSubject<Boolean> mDisplaySendChatRequestTutorial = PublishSubject.create();
    private final PublishSubject<Boolean> mShouldDisplayFacebookCrownTutorial = PublishSubject.create();
    private final PublishSubject<Boolean> mDisplayFacebookCrownTutorial = PublishSubject.create();
    private final PublishSubject<Boolean> mButtonClick = PublishSubject.create();
    private final PublishSubject<Boolean> mFetchInterestedIn = PublishSubject.create();
    private final PublishSubject<HowToUseCrownsExtras> mDisplayChatRequestTutorial = PublishSubject.create();
    private final PublishSubject<Boolean> mShouldDisplayLikeMessageWithExtras = PublishSubject.create();
    private final PublishSubject<HowToUseCrownsLikeMessageExtras> mDisplayLikeMessageWithExtras = PublishSubject.create();
    /**
     * All three role views point at this same instance, so callers can be handed only the
     * interface they need.
     */
    public final HowToUseCrownViewModelInputs inputs = this;
    public final HowToUseCrownViewModelOutputs outputs = this;
    public final HowToUseCrownViewModelErrors errors = this;
    private final Analytics mAnalytics;
    private final CurrentUserType mCurrentUser;
    private final CurrentAppConfigType mCurrentAppConfig;
    private final Observable<Boolean> mCancel;

    public HowToUseCrownViewModel(final Environment environment,AndroidLifecycleScopeProvider lifecycle) {
        mAnalytics = environment.getAnalytics();
        mCurrentUser = environment.getCurrentUser();
        mCurrentAppConfig = environment.getCurrentAppConfig();
        // Tracked once per construction, before any input can arrive.
        mAnalytics.track(Events.SETTINGS_SCREEN_HOW_TO_USE_CROWNS);
        // Cancel is the click subject itself, so every click reaches cancel subscribers
        // unfiltered.
        mCancel = mButtonClick;
        HowToUseCrownViewModel model=this;
        // The user is fetched per trigger, so the answer follows the latest profile; true means
        // GenderPredicate classes the user as a man. The Function cast fixes the method reference
        // as a UserMe-to-Boolean mapping.
        mShouldDisplayChatRequestTutorial
                .map(__ -> model.mCurrentUser.getUser())
                .map((Function<UserMe, Boolean>) GenderPredicate::isAMan)
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mDisplaySendChatRequestTutorial::onNext);
        // Reads the features config at trigger time, so a config refresh between calls changes the
        // emitted flag.
        mShouldDisplayFacebookCrownTutorial
                .map(__ -> FeaturesPredicate.isActivateFbLikeEnable(model.mCurrentAppConfig.features()))
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mDisplayFacebookCrownTutorial::onNext);

        // For a user interested in women this emits extras built with true, otherwise with false.
        mFetchInterestedIn
                .map(__ -> model.mCurrentUser.getUser())
                .map(SexualityPredicate::isInterestedInWomen)
                .map(interested -> model.buildHowToUseCrownsExtras(interested))
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mDisplayChatRequestTutorial::onNext);

        // Combines the interest flag with two message-extra feature flags read from config at
        // trigger time.
        mShouldDisplayLikeMessageWithExtras
                .map(__ -> model.mCurrentUser.getUser())
                .map(SexualityPredicate::isInterestedInWomen)
                .map(interested -> model.buildHowToUseCrownsLikeMessageExtras(interested))
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mDisplayLikeMessageWithExtras::onNext);

    }

    @Override
    public void shouldDisplayChatRequestTutorial() {
        // The internal pipeline is already subscribed, but displaySendChatRequestTutorial only
        // delivers to observers present at this moment.
        mShouldDisplayChatRequestTutorial.onNext(true);
    }

    @Override
    public void shouldDisplayFacebookCrownTutorial() {
        mShouldDisplayFacebookCrownTutorial.onNext(true);
    }

    @Override
    public void shouldDisplayLikeMessageWithExtras() {
        mShouldDisplayLikeMessageWithExtras.onNext(true);
    }

    @Override
    public void fetchInterestedIn() {
        mFetchInterestedIn.onNext(true);
    }

    @Override
    public void onButtonClick() {
        mButtonClick.onNext(true);
    }

    @Override
    public Observable<Boolean> displaySendChatRequestTutorial() {
        return mDisplaySendChatRequestTutorial;
    }

    @Override
    public Observable<Boolean> displayFacebookCrownTutorial() {
        return mDisplayFacebookCrownTutorial;
    }
    @Override
    public Observable<Boolean> cancel() {
        return mCancel;
    }

    @Override
    public Observable<HowToUseCrownsExtras> displayChatRequestTutorial() {
        return mDisplayChatRequestTutorial;
    }

    @Override
    public Observable<HowToUseCrownsLikeMessageExtras> displayLikeMessageWithExtras() {
        return mDisplayLikeMessageWithExtras;
    }

    /**
     * Both feature flags come from the message-extra feature config, read fresh on each call, so
     * the extras reflect config at the time of the trigger.
     */
    private HowToUseCrownsLikeMessageExtras buildHowToUseCrownsLikeMessageExtras(final boolean isInterestedInWomen) {
        return new HowToUseCrownsLikeMessageExtras(
                mCurrentAppConfig.features().getFeatureMessageExtra().isEnable(),
                mCurrentAppConfig.features().getFeatureMessageExtra().isCharmEnable(),
                isInterestedInWomen);
    }

    /**
     * Wraps only the interest flag; no config is consulted here.
     */
    private HowToUseCrownsExtras buildHowToUseCrownsExtras(final boolean isInterestedInWomen) {
        return new HowToUseCrownsExtras(isInterestedInWomen);
    }

}
