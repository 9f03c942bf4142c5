/*
 * Callbacks the plan-picking fragment's view model accepts: rewarded-ad load, show and close
 * events, fetching subscriptions, plans and limited offers, purchase and subscription clicks,
 * offer display and closing.
 */
package com.valrelor.android.viewmodels.payment.inputs;

public interface InAppPickPlanFragmentViewModelInputs {
    void rewardFailedToLoad(int errorCode);
    void adRewardCompleted();
    void adRewardClosed();

    void shouldPreloadAdReward();
    void showRewardClicked();

    void subscriptionClick();
    void fetchSubscription();
    void fetchPlans();
    void fetchLimitedOfferInfos();
    void buyInAppClick(String sku, boolean hasSubscribed);

    void couldDisplayOffer();

    void onCloseInAppPickPlanButtonClick();

    void rewardLoaded();
}
