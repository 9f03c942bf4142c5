package com.valrelor.android.viewmodels.payment.outputs;

import com.valrelor.android.libs.rx.Irrelevant;
import com.valrelor.android.models.InAppProduct;
import com.valrelor.android.models.SubscriptionProduct;

import io.reactivex.i;

import java.util.List;

import kotlin.h;

public interface InAppPickPlanFragmentViewModelOutputs {
    /**
     * Pairs a limited-offer product with a Double value.
     */
    i<h<InAppProduct, Double>> limitedOfferInfos();

    i<List<InAppProduct>> inAppProducts();
    i<SubscriptionProduct> addSubscriptionProduct();

    i<Integer> showAdReward();
    i<Irrelevant> preloadAdReward();
    i<Boolean> showSubscription();
    i<Boolean> showLimitedOffer();
    i<Irrelevant> startAdReward();
    i<Irrelevant> adRewardGetCrownError();
    i<h<String, String>> shareInvite();

    i<h<String, String>> buyInApp();
    i<Boolean> close();

    //send one crown to user
    i<Irrelevant> oneCrownRewardObtainedAndAdClosed();
}
