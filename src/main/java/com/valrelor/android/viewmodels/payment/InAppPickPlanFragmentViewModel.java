package com.valrelor.android.viewmodels.payment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.valrelor.android.libs.CurrentAppConfigType;
import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.FragmentViewModel;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.calltoactions.CallToAction;
import com.valrelor.android.libs.calltoactions.CallToActionType;
import com.valrelor.android.libs.payment.CurrentPricesType;
import com.valrelor.android.libs.predicates.FeaturesPredicate;
import com.valrelor.android.libs.predicates.SubscriptionPredicate;
import com.valrelor.android.libs.rx.Irrelevant;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.SharedPrefsUtils;
import com.valrelor.android.libs.utils.UserUtils;
import com.valrelor.android.models.Empty;
import com.valrelor.android.models.InAppProduct;
import com.valrelor.android.models.Prices;
import com.valrelor.android.models.SubscriptionProduct;
import com.valrelor.android.network.webservices.ApiOnceType;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.viewmodels.payment.errors.InAppPickPlanFragmentViewModelErrors;
import com.valrelor.android.viewmodels.payment.inputs.InAppPickPlanFragmentViewModelInputs;
import com.valrelor.android.viewmodels.payment.outputs.InAppPickPlanFragmentViewModelOutputs;

import io.reactivex.h.a_2;
import io.reactivex.h.b_2;
import io.reactivex.i;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.List;

import kotlin.h;

@SuppressWarnings("ConstantConditions")
public class InAppPickPlanFragmentViewModel extends FragmentViewModel
    implements InAppPickPlanFragmentViewModelInputs, InAppPickPlanFragmentViewModelOutputs,
    InAppPickPlanFragmentViewModelErrors {

  private final b_2<Boolean> mFetchPlans = b_2.c();
  private final b_2<Boolean> mFetchSubscription = b_2.c();
  private final b_2<String> mBuyInAppClick = b_2.c();
  private final b_2<String> mFrom = b_2.c();

  private final b_2<h<String, String>> mBuyInApp = b_2.c();
  private final b_2<Boolean> mCloseInAppPickPlanButtonClick = b_2.c();
  private final b_2<Boolean> mSubscriptionClick = b_2.c();
  private final b_2<h<String, String>> mShareInvite = b_2.c();
  private final b_2<SubscriptionProduct> mAddSubscription = b_2.c();
  private final b_2<Irrelevant> mCouldDisplayOffer = b_2.c();
  private final b_2<Boolean> mShowLimitedOffer = b_2.c();
  private final b_2<Irrelevant> mFetchLimitedOfferInfos = b_2.c();
  private final b_2<h<InAppProduct, Double>> mLimitedOfferInfos = b_2.c();
  private final b_2<Irrelevant> mShouldPreloadAdReward = b_2.c();
  private final b_2<Irrelevant> mPreloadAdReward = b_2.c();
  private final b_2<Irrelevant> mAdRewardLoaded = b_2.c();
  private final b_2<Integer> mShowAdReward = b_2.c();
  private final b_2<Irrelevant> mStartAdRewardClick = b_2.c();
  private final b_2<Irrelevant> mAdRewardCompleted = b_2.c();
  private final b_2<Integer> mNewAdRewardDisplayCount = b_2.c();
  private final b_2<ErrorEnvelope> mRewardCrownsError = b_2.c();
  private final b_2<Integer> mAdRewardError = b_2.c();
  private final b_2<Irrelevant> mAdRewardClosed = b_2.c();
  private final b_2<Irrelevant> mOneCrownObtainedAndAdClosed = b_2.c();
  private final b_2<Irrelevant> mAdRewardGetCrownError = b_2.c();
  private final b_2<Irrelevant> mOneCrownObtained = b_2.c();

  private final a_2<List<InAppProduct>> mInAppProducts = a_2.c();

  private final CurrentPricesType mCurrentPrices;
  private final Analytics mAnalytics;
  private final CurrentAppConfigType mCurrentAppConfig;
  private final CurrentUserType mCurrentUser;
  private final ApiOnceType mApiOnce;
  private final i<Boolean> mClose;
  private final i<Irrelevant> mStartAdReward;
  private final i<Boolean> mShowSubscription;

  public final InAppPickPlanFragmentViewModelInputs inputs = this;
  public final InAppPickPlanFragmentViewModelOutputs outputs = this;
  public final InAppPickPlanFragmentViewModelErrors errors = this;

  public InAppPickPlanFragmentViewModel(final @NonNull Environment environment, final com.uber.autodispose.android.lifecycle.a_2 lifecycle) {

    mCurrentPrices = environment.getCurrentPrices();
    mAnalytics = environment.getAnalytics();
    mCurrentAppConfig = environment.getCurrentAppConfig();
    mCurrentUser = environment.getCurrentUser();
    mApiOnce = environment.getApiOnce();

    mClose = mCloseInAppPickPlanButtonClick;
    mStartAdReward = mStartAdRewardClick;
    mShowSubscription = mSubscriptionClick;

    arguments().b(
        (bundle) -> {
          return bundle.getString("KEY_FROM");
        }
    )
        .a(com.uber.autodispose.c.a(lifecycle))
        .a((@NonNull String from) -> {
          mFrom.onNext(from);
        });

    arguments().a(
        Transformers.takeWhen(mCouldDisplayOffer)
    ).a(
        (@NonNull Bundle bundle) -> {
          // Limited offer is only for users whose spending level is still zero
          return mCurrentUser.getUser().getMsLevel() == 0;
        }
    ).b(
        (@NonNull Bundle bundle) -> {

          return bundle.getBoolean("KEY_DISCOUNT", false)
              || FeaturesPredicate.isDailyMatchCallToActionEnable(environment.getCurrentAppConfig().features())
              && CallToAction.getTypeToDisplay(environment.getCurrentAppConfig().features(), environment.getEventStore(), environment.getCurrentUser().getUser()) == CallToActionType.DISCOUNT;

        }
    ).b((@NonNull Boolean showLimitedOffer) -> {
      if (showLimitedOffer) {
        mAnalytics.track(Events.PAYMENT_SCREEN_WALLET_DISCOUNT);
      }
    } ).a(
        com.uber.autodispose.c.a(lifecycle)
    ).a(
        (@NonNull Boolean showLimitedOffer) -> {
          mShowLimitedOffer.onNext(showLimitedOffer);
        }
    );

    mCurrentPrices.toObservable()
        .a(Transformers.takeWhen(mFetchPlans))
        .b((@NonNull Prices prices) -> {
          return prices.getInAppProducts();
        })
        .a(com.uber.autodispose.c.a(lifecycle))
        .a(
            (@NonNull List<InAppProduct> list) -> {
              mInAppProducts.onNext(list);
            }
        );

    mCurrentPrices.toObservable().a(Transformers.takeWhen(mFetchSubscription))
        .a((@NonNull Prices prices) -> {
          return SubscriptionPredicate.isSubscriptionEnable(mCurrentAppConfig.features(), environment.getCurrentUser());
        })
        .a((@NonNull Prices prices) -> {
          return SubscriptionPredicate.isSubscriptionInWallet(mCurrentAppConfig.features());
        })
        .a((@NonNull Prices prices) -> {
          return isSubscriptionWithCrowns(prices);
        })
        .b((@NonNull Prices prices) -> {
          return prices.getSubscriptionProducts();
        })
        .b((@NonNull List<SubscriptionProduct> subscriptionProducts) -> {
          return getCheaperSubscriptionProductWithCrowns(subscriptionProducts);
        })
        .a(com.uber.autodispose.c.a(lifecycle))
        .a(
            (@NonNull SubscriptionProduct subscriptionProduct) -> {
              mAddSubscription.onNext(subscriptionProduct);
            }
        );

    mBuyInAppClick.b(
        (@NonNull String plan) -> {
          mAnalytics.track(Events.PAYMENT_TRACK_CROWN_PLAN_PICKED, "plan", plan);
        }
    ).a(
        Transformers.combineLatestPair(mFrom)
    ).a(
        com.uber.autodispose.c.a(lifecycle)
    ).a(
        (@NonNull h<String, String> plan) -> {
          mBuyInApp.onNext(plan);
        }
    );

    mCurrentPrices.toObservable()
        .a(Transformers.takeWhen(mFetchLimitedOfferInfos))
        .b((@NonNull Prices prices) -> {
          return getLimitedOfferInfos(prices);
        })
        .a(com.uber.autodispose.c.a(lifecycle))
        .a(
            (@NonNull h<InAppProduct, Double> limitedOfferInfos) -> {
              mLimitedOfferInfos.onNext(limitedOfferInfos);
            }
        );

    mShouldPreloadAdReward.a((Irrelevant i) -> {
      return mCurrentAppConfig.features().getFeatureAdRewards().isEnable();
    }).a((Irrelevant i) -> {
      return mCurrentUser.getUser().getMsLevel() <= mCurrentAppConfig.features().getFeatureAdRewards().getMaxMsSpent();
    }).a((Irrelevant i) -> {
      return UserUtils.getAccountAgeInDays(mCurrentUser.getUser()) >= mCurrentAppConfig.features().getFeatureAdRewards().getMinDaysAfterSignup();
    }).b((i) -> {
      mAnalytics.track(Events.PAYMENT_SCREEN_WALLET_AD_REWARD);
    }).a(com.uber.autodispose.c.a(lifecycle)).a((Irrelevant i) -> {
      mPreloadAdReward.onNext(i);
    });

    mAdRewardLoaded.b((Irrelevant i) -> {
      return getRemainingAdDisplayCount();
    }).a(com.uber.autodispose.c.a(lifecycle)).a((@NonNull Integer remainingCount) -> {
      mShowAdReward.onNext(remainingCount);
    });

    mStartAdReward.a(com.uber.autodispose.c.a(lifecycle)).a((Irrelevant irrelevant) -> {
      mAnalytics.track(Events.PAYMENT_TRACK_AD_REWARD_CLICKED);
    });

    mAdRewardError.a(com.uber.autodispose.c.a(lifecycle)).a((@NonNull Integer errorCode) -> {
      mAnalytics.track(Events.PAYMENT_TRACK_AD_REWARD_ERROR, "error", String.valueOf(errorCode));
    });

    mAdRewardCompleted.b((Irrelevant i) -> {
      mAnalytics.track(Events.PAYMENT_TRACK_AD_REWARD_WATCHED);
    }).b((Irrelevant i) -> {
      return SharedPrefsUtils.getInstance().decreaseAdRewardDisplayRemaining();
    }).a(com.uber.autodispose.c.a(lifecycle)).a((@NonNull Integer remainingCount) -> {
      mNewAdRewardDisplayCount.onNext(remainingCount);
    });

    mNewAdRewardDisplayCount.a((@NonNull Integer i) -> {
      return i > 0;
    }).a(com.uber.autodispose.c.a(lifecycle)).a((@NonNull Integer i) -> {
     mPreloadAdReward.onNext(Irrelevant.INSTANCE);
    });

    i.b(mAdRewardClosed, mOneCrownObtained, (@NonNull Irrelevant i1, @NonNull Irrelevant i2) -> {
      return Irrelevant.INSTANCE;
    }).a(com.uber.autodispose.c.a(lifecycle)).a((@NonNull Irrelevant irrelevant) -> {
      mOneCrownObtainedAndAdClosed.onNext(irrelevant);
    });

    mRewardCrownsError.b((@NonNull ErrorEnvelope errorEnvelope) -> {
      return Irrelevant.INSTANCE;
    }).a(com.uber.autodispose.c.a(lifecycle)).a((@NonNull Irrelevant irrelevant) -> {
      mAdRewardGetCrownError.onNext(irrelevant);
    });

    mNewAdRewardDisplayCount.a((@NonNull Integer i) -> {
      return i <= 0;
    }).a((Integer i) -> {
      return rewardWithOneCrown();
    }).b((@NonNull Empty empty) -> {
      environment.getCurrentUser().increaseCrownsBy(1);
    }).b((@NonNull Empty empty) -> {
      mAnalytics.track(Events.PAYMENT_TRACK_AD_REWARD_RECEIVED);
    }).a(com.uber.autodispose.c.a(lifecycle)).a((@NonNull Empty empty) -> {
      mOneCrownObtained.onNext(Irrelevant.INSTANCE);
    });
  }

  private i<Empty> rewardWithOneCrown() throws NoSuchAlgorithmException, UnsupportedEncodingException {

    // Request is signed with a SHA-256 of access token, crown count and timestamp in seconds
    final long timestamp = System.currentTimeMillis() / 1000;
    MessageDigest md = MessageDigest.getInstance("SHA-256");
    md.update((mCurrentUser.getAccessToken() + "1" + timestamp).getBytes("UTF-8"));
    byte[] digest = md.digest();
    final String signature = String.format("%064x", new java.math.BigInteger(1, digest));

    return mApiOnce.rewardCrowns(1, timestamp, signature).a(
        Transformers.pipeApiErrorsTo(mRewardCrownsError)
    ).a(Transformers.neverError());
  }

  @Override
  public void fetchPlans() {
    mFetchPlans.onNext(true);
  }

  @Override
  public void buyInAppClick(final @NonNull String plan, boolean isDiscount) {
    mBuyInAppClick.onNext(plan);
    if (isDiscount) {
      mAnalytics.track(Events.PAYMENT_TRACK_PURCHASE_DISCOUNT_CLICKED);
    }
  }

  @Override
  public void onCloseInAppPickPlanButtonClick() {
    mCloseInAppPickPlanButtonClick.onNext(true);
  }

  @Override
  public void fetchSubscription() {
    mFetchSubscription.onNext(true);
  }

  @Override
  public void subscriptionClick() {
    mSubscriptionClick.onNext(true);
  }

  @Override
  public void couldDisplayOffer() {
    mCouldDisplayOffer.onNext(Irrelevant.INSTANCE);
  }

  @Override
  public void fetchLimitedOfferInfos() {
    mFetchLimitedOfferInfos.onNext(Irrelevant.INSTANCE);
  }

  @Override
  public void shouldPreloadAdReward() {
    mShouldPreloadAdReward.onNext(Irrelevant.INSTANCE);
  }

  @Override
  public void rewardLoaded() {
    mAdRewardLoaded.onNext(Irrelevant.INSTANCE);
  }

  @Override
  public void rewardFailedToLoad(final int errorCode) {
    mAdRewardError.onNext(errorCode);
  }

  @Override
  public void showRewardClicked() {
    mStartAdRewardClick.onNext(Irrelevant.INSTANCE);
  }

  @Override
  public void adRewardCompleted() {
    mAdRewardCompleted.onNext(Irrelevant.INSTANCE);
  }

  @Override
  public void adRewardClosed() {
    mAdRewardClosed.onNext(Irrelevant.INSTANCE);
  }

  @Override
  public i<List<InAppProduct>> inAppProducts() {
    return mInAppProducts;
  }

  @Override
  public i<h<String, String>> buyInApp() {
    return mBuyInApp;
  }

  @Override
  public i<Boolean> close() {
    return mClose;
  }

  @Override
  public i<h<String, String>> shareInvite() {
    return mShareInvite;
  }

  @Override
  public i<SubscriptionProduct> addSubscriptionProduct() {
    return mAddSubscription;
  }

  @Override
  public i<Boolean> showSubscription() {
    return mShowSubscription;
  }

  @Override
  public i<Boolean> showLimitedOffer() {
    return mShowLimitedOffer;
  }

  @Override
  public i<h<InAppProduct, Double>> limitedOfferInfos() {
    return mLimitedOfferInfos;
  }

  @Override
  public i<Irrelevant> preloadAdReward() {
    return mPreloadAdReward;
  }

  @Override
  public i<Integer> showAdReward() {
    return mShowAdReward;
  }

  @Override
  public i<Irrelevant> startAdReward() {
    return mStartAdReward;
  }

  @Override
  public i<Irrelevant> oneCrownRewardObtainedAndAdClosed() {
    return mOneCrownObtainedAndAdClosed;
  }

  @Override
  public i<Irrelevant> adRewardGetCrownError() {
    return mAdRewardGetCrownError;
  }


  private int getRemainingAdDisplayCount() {

    if (SharedPrefsUtils.getInstance().getAdRewardDisplayRemaining() <= 0) {
      SharedPrefsUtils.getInstance().setAdRewardDisplayRemaining(
          mCurrentAppConfig.features().getFeatureAdRewards().getRewardsNeededForCrownInt()
      );
    }

    return SharedPrefsUtils.getInstance().getAdRewardDisplayRemaining();
  }

  private SubscriptionProduct getCheaperSubscriptionProductWithCrowns(@NonNull List<SubscriptionProduct> subscriptionProducts) {
    Collections.sort(subscriptionProducts,
        (@NonNull SubscriptionProduct s1, @NonNull SubscriptionProduct s2) -> {
          return Double.compare(s1.getPriceAmount(), s2.getPriceAmount());
        }
    );

    for (SubscriptionProduct subscriptionProduct : subscriptionProducts) {
      if (subscriptionProduct.getCrowns() > 0) {
        return subscriptionProduct;
      }
    }

    throw new RuntimeException("Cheaper subscription not found!");
  }

  private boolean isSubscriptionWithCrowns(@NonNull Prices prices) {

    final List<SubscriptionProduct> subscriptionsProduct = prices.getSubscriptionProducts();

    for (final SubscriptionProduct subscriptionProduct : subscriptionsProduct) {
      if (subscriptionProduct.getCrowns() > 0) {
        return true;
      }
    }

    OLog.reportText("No subs with crown detected on show sub in wallet", Thread.currentThread().getStackTrace());
    return false;
  }

  private h<InAppProduct, Double> getLimitedOfferInfos(@NonNull Prices prices) {

    InAppProduct inAppProduct = null;

    for (InAppProduct inAppProductIt : prices.getInAppProducts()) {
      if (inAppProductIt.isDiscount()) {
        inAppProduct = inAppProductIt;
        break;
      }
    }

    if (inAppProduct == null) {
      throw new RuntimeException("InAppProduct discount not found");
    }

    SubscriptionProduct subscriptionProduct = null;
    for (SubscriptionProduct subscriptionProductIt : prices.getSubscriptionProducts()) {
      if (subscriptionProductIt.getDuration() == inAppProduct.getDuration()) {
        subscriptionProduct = subscriptionProductIt;
        break;
      }
    }


    InAppProduct buyCrowns = null;
    for (InAppProduct inAppProductIt : prices.getInAppProducts()) {
      if (inAppProductIt.getCredit() == inAppProduct.getCredit()) {
        buyCrowns = inAppProductIt;
        break;
      }
    }

    if (subscriptionProduct == null) {
      throw new RuntimeException("Subscription for discount not found");
    }

    if (buyCrowns == null) {
      throw new RuntimeException("Pack crowns for discount not found");
    }

    return new h<>(inAppProduct, buyCrowns.getPrice() + subscriptionProduct.getPrice());

  }
}
