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
import com.uber.autodispose.android.lifecycle.a_2;
import com.uber.autodispose.c;

import io.reactivex.c.f;
import io.reactivex.h.b_2;
import io.reactivex.i;

/**
 * Turns the tutorial screen's input calls into output streams. Each input pushes true into its own
 * source, and the chain built in the constructor maps that value to a result for the matching
 * output.
 */
public class HowToUseCrownViewModel extends ActivityViewModel
        implements HowToUseCrownViewModelErrors,
        HowToUseCrownViewModelInputs,
        HowToUseCrownViewModelOutputs {

    private final b_2<Boolean> mShouldDisplayChatRequestTutorial = b_2.c();
    private final b_2<Boolean> mDisplaySendChatRequestTutorial = b_2.c();
    private final b_2<Boolean> mShouldDisplayFacebookCrownTutorial = b_2.c();
    private final b_2<Boolean> mDisplayFacebookCrownTutorial = b_2.c();
    private final b_2<Boolean> mButtonClick = b_2.c();
    private final b_2<Boolean> mFetchInterestedIn = b_2.c();
    private final b_2<HowToUseCrownsExtras> mDisplayChatRequestTutorial = b_2.c();
    private final b_2<Boolean> mShouldDisplayLikeMessageWithExtras = b_2.c();
    private final b_2<HowToUseCrownsLikeMessageExtras> mDisplayLikeMessageWithExtras = b_2.c();
    public final HowToUseCrownViewModelInputs inputs = this;
    public final HowToUseCrownViewModelOutputs outputs = this;
    public final HowToUseCrownViewModelErrors errors = this;
    private final Analytics mAnalytics;
    private final CurrentUserType mCurrentUser;
    private final CurrentAppConfigType mCurrentAppConfig;
    /**
     * Points at the same object as mButtonClick, so every button click reaches cancel()
     * subscribers as true.
     */
    private final i<Boolean> mCancel;

    public HowToUseCrownViewModel(final Environment environment,a_2 lifecycle) {
        mAnalytics = environment.getAnalytics();
        mCurrentUser = environment.getCurrentUser();
        mCurrentAppConfig = environment.getCurrentAppConfig();
        // The screen event is tracked once per view model, when it is built, not each time an
        // input fires.
        mAnalytics.track(Events.SETTINGS_SCREEN_HOW_TO_USE_CROWNS);
        mCancel = mButtonClick;
        HowToUseCrownViewModel model=this;
        // The pushed value is ignored. The user is read when the input fires, so a change to the
        // current user is seen by later calls.
        mShouldDisplayChatRequestTutorial
                .b(__ -> model.mCurrentUser.getUser())
                .b((f<UserMe, Boolean>) GenderPredicate::isAMan)
                .a(c.a(lifecycle))
                .a(mDisplaySendChatRequestTutorial::onNext);
        // Reads the feature flags fresh on each call, so the output reflects the app config as it
        // is when the input fires.
        mShouldDisplayFacebookCrownTutorial
                .b(__ -> FeaturesPredicate.isActivateFbLikeEnable(model.mCurrentAppConfig.features()))
                .a(c.a(lifecycle))
                .a(mDisplayFacebookCrownTutorial::onNext);

        // This chain and the next one both ask whether the user is interested in women. They
        // differ only in the extras object that is emitted.
        mFetchInterestedIn
                .b(__ -> model.mCurrentUser.getUser())
                .b(SexualityPredicate::isInterestedInWomen)
                .b(interested -> model.buildHowToUseCrownsExtras(interested))
                .a(c.a(lifecycle))
                .a(mDisplayChatRequestTutorial::onNext);

        // Besides the sexuality result, the extras also carry two message-extra feature flags that
        // buildHowToUseCrownsLikeMessageExtras reads at call time.
        mShouldDisplayLikeMessageWithExtras
                .b(__ -> model.mCurrentUser.getUser())
                .b(SexualityPredicate::isInterestedInWomen)
                .b(interested -> model.buildHowToUseCrownsLikeMessageExtras(interested))
                .a(c.a(lifecycle))
                .a(mDisplayLikeMessageWithExtras::onNext);

    }

    /**
     * Every call emits, so repeated calls produce repeated outputs. Nothing removes duplicates.
     */
    @Override
    public void shouldDisplayChatRequestTutorial() {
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
    public i<Boolean> displaySendChatRequestTutorial() {
        return mDisplaySendChatRequestTutorial;
    }

    @Override
    public i<Boolean> displayFacebookCrownTutorial() {
        return mDisplayFacebookCrownTutorial;
    }
    @Override
    public i<Boolean> cancel() {
        return mCancel;
    }

    @Override
    public i<HowToUseCrownsExtras> displayChatRequestTutorial() {
        return mDisplayChatRequestTutorial;
    }

    @Override
    public i<HowToUseCrownsLikeMessageExtras> displayLikeMessageWithExtras() {
        return mDisplayLikeMessageWithExtras;
    }

    /**
     * Gets features() twice, so the enable and charm flags come from two separate reads of the
     * current config.
     */
    private HowToUseCrownsLikeMessageExtras buildHowToUseCrownsLikeMessageExtras(final boolean isInterestedInWomen) {
        return new HowToUseCrownsLikeMessageExtras(
                mCurrentAppConfig.features().getFeatureMessageExtra().isEnable(),
                mCurrentAppConfig.features().getFeatureMessageExtra().isCharmEnable(),
                isInterestedInWomen);
    }

    private HowToUseCrownsExtras buildHowToUseCrownsExtras(final boolean isInterestedInWomen) {
        return new HowToUseCrownsExtras(isInterestedInWomen);
    }

}
