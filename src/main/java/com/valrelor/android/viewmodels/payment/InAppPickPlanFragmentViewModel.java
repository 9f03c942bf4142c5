/*
 * Drives the in-app purchase plan screen (crown packs, subscription upsell, discount offer and
 * rewarded ads) as a reactive view model. The view calls input methods, and each one pushes onto a
 * PublishSubject. Chains set up in the constructor read the current prices, app-config features,
 * the current user and shared preferences, then push results onto output subjects the view
 * observes. Every chain is bound to the supplied lifecycle through AutoDispose. The rewarded-ad
 * path is a sequence: preload, loaded, completed, a countdown stored in preferences, then a signed
 * crown-reward API call once the countdown reaches zero.
 */
package com.valrelor.android.viewmodels.payment;

import android.os.Bundle;
import androidx.annotation.NonNull;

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

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.core.Observable;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

/**
 * Implements its own inputs, outputs and errors interfaces, so the three public fields below are
 * this same instance seen through different types.
 */
@SuppressWarnings("ConstantConditions")
public class InAppPickPlanFragmentViewModel extends FragmentViewModel
    implements InAppPickPlanFragmentViewModelInputs, InAppPickPlanFragmentViewModelOutputs,
    InAppPickPlanFragmentViewModelErrors {

  /**
   * Input subjects fed by the public input methods; most carry no useful value and only act as
   * triggers for the constructor chains.
   */
  private final PublishSubject<Boolean> mFetchPlans = PublishSubject.create();
  private final PublishSubject<Boolean> mFetchSubscription = PublishSubject.create();
  private final PublishSubject<String> mBuyInAppClick = PublishSubject.create();
  private final PublishSubject<String> mFrom = PublishSubject.create();

  /**
   * Output subjects that the constructor chains push into and the view observes through the
   * getters.
   */
  private final PublishSubject<Pair<String, String>> mBuyInApp = PublishSubject.create();
  private final PublishSubject<Boolean> mCloseInAppPickPlanButtonClick = PublishSubject.create();
  private final PublishSubject<Boolean> mSubscriptionClick = PublishSubject.create();
  private final PublishSubject<Pair<String, String>> mShareInvite = PublishSubject.create();
  private final PublishSubject<SubscriptionProduct> mAddSubscription = PublishSubject.create();
  private final PublishSubject<Irrelevant> mCouldDisplayOffer = PublishSubject.create();
  private final PublishSubject<Boolean> mShowLimitedOffer = PublishSubject.create();
  private final PublishSubject<Irrelevant> mFetchLimitedOfferInfos = PublishSubject.create();
  private final PublishSubject<Pair<InAppProduct, Double>> mLimitedOfferInfos = PublishSubject.create();
  private final PublishSubject<Irrelevant> mShouldPreloadAdReward = PublishSubject.create();
  private final PublishSubject<Irrelevant> mPreloadAdReward = PublishSubject.create();
  private final PublishSubject<Irrelevant> mAdRewardLoaded = PublishSubject.create();
  private final PublishSubject<Integer> mShowAdReward = PublishSubject.create();
  private final PublishSubject<Irrelevant> mStartAdRewardClick = PublishSubject.create();
  private final PublishSubject<Irrelevant> mAdRewardCompleted = PublishSubject.create();
  private final PublishSubject<Integer> mNewAdRewardDisplayCount = PublishSubject.create();
  private final PublishSubject<ErrorEnvelope> mRewardCrownsError = PublishSubject.create();
  private final PublishSubject<Integer> mAdRewardError = PublishSubject.create();
  private final PublishSubject<Irrelevant> mAdRewardClosed = PublishSubject.create();
  private final PublishSubject<Irrelevant> mOneCrownObtainedAndAdClosed = PublishSubject.create();
  private final PublishSubject<Irrelevant> mAdRewardGetCrownError = PublishSubject.create();
  private final PublishSubject<Irrelevant> mOneCrownObtained = PublishSubject.create();

  /**
   * A BehaviorSubject replays the latest product list to a view that subscribes after fetchPlans
   * has already produced it.
   */
  private final BehaviorSubject<List<InAppProduct>> mInAppProducts = BehaviorSubject.create();

  private final CurrentPricesType mCurrentPrices;
  private final Analytics mAnalytics;
  private final CurrentAppConfigType mCurrentAppConfig;
  private final CurrentUserType mCurrentUser;
  private final ApiOnceType mApiOnce;
  /**
   * These outputs alias the click subjects directly, so a close, ad-start or subscription click
   * reaches observers unchanged.
   */
  private final Observable<Boolean> mClose;
  private final Observable<Irrelevant> mStartAdReward;
  private final Observable<Boolean> mShowSubscription;

  public final InAppPickPlanFragmentViewModelInputs inputs = this;
  public final InAppPickPlanFragmentViewModelOutputs outputs = this;
  public final InAppPickPlanFragmentViewModelErrors errors = this;

  public InAppPickPlanFragmentViewModel(final @NonNull Environment environment, final autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider lifecycle) {

    mCurrentPrices = environment.getCurrentPrices();
    mAnalytics = environment.getAnalytics();
    mCurrentAppConfig = environment.getCurrentAppConfig();
    mCurrentUser = environment.getCurrentUser();
    mApiOnce = environment.getApiOnce();

    // Aliases are assigned before the chains below subscribe; the ad-start chain at the end of the
    // constructor depends on mStartAdReward being set.
    mClose = mCloseInAppPickPlanButtonClick;
    mStartAdReward = mStartAdRewardClick;
    mShowSubscription = mSubscriptionClick;

    // Forwards the fragment argument "KEY_FROM" into mFrom, which later tags each purchase with
    // the screen it came from.
    arguments().map(
        (bundle) -> {
          return bundle.getString("KEY_FROM");
        }
    )
        .to(autodispose2.AutoDispose.autoDisposable(lifecycle))
        .subscribe((@NonNull String from) -> {
          mFrom.onNext(from);
        });

    // Runs only when couldDisplayOffer() fires, and only for users whose getMsLevel() is 0; for
    // everyone else nothing is emitted at all.
    arguments().compose(
        Transformers.takeWhen(mCouldDisplayOffer)
    ).filter(
        (@NonNull Bundle bundle) -> {
          // Limited offer is only for users whose spending level is still zero
          return mCurrentUser.getUser().getMsLevel() == 0;
        }
    ).map(
        (@NonNull Bundle bundle) -> {

          // && binds tighter than ||, so this is KEY_DISCOUNT OR (daily-match CTA enabled AND CTA
          // type is DISCOUNT); a false result is still emitted so the view can hide the offer.
          return bundle.getBoolean("KEY_DISCOUNT", false)
              || FeaturesPredicate.isDailyMatchCallToActionEnable(environment.getCurrentAppConfig().features())
              && CallToAction.getTypeToDisplay(environment.getCurrentAppConfig().features(), environment.getEventStore(), environment.getCurrentUser().getUser()) == CallToActionType.DISCOUNT;

        }
    ).doOnNext((@NonNull Boolean showLimitedOffer) -> {
      if (showLimitedOffer) {
        mAnalytics.track(Events.PAYMENT_SCREEN_WALLET_DISCOUNT);
      }
    } ).to(autodispose2.AutoDispose.autoDisposable(lifecycle)
    ).subscribe(
        (@NonNull Boolean showLimitedOffer) -> {
          mShowLimitedOffer.onNext(showLimitedOffer);
        }
    );

    // fetchPlans() is the takeWhen trigger here, so each fetch emits the in-app products of the
    // current prices into the replaying mInAppProducts.
    mCurrentPrices.toObservable()
        .compose(Transformers.takeWhen(mFetchPlans))
        .map((@NonNull Prices prices) -> {
          return prices.getInAppProducts();
        })
        .to(autodispose2.AutoDispose.autoDisposable(lifecycle))
        .subscribe(
            (@NonNull List<InAppProduct> list) -> {
              mInAppProducts.onNext(list);
            }
        );

    // fetchSubscription() triggers this chain; an upsell product is only offered when
    // subscriptions are enabled for this user, shown in the wallet, and at least one product
    // grants crowns.
    mCurrentPrices.toObservable().compose(Transformers.takeWhen(mFetchSubscription))
        .filter((@NonNull Prices prices) -> {
          return SubscriptionPredicate.isSubscriptionEnable(mCurrentAppConfig.features(), environment.getCurrentUser());
        })
        .filter((@NonNull Prices prices) -> {
          return SubscriptionPredicate.isSubscriptionInWallet(mCurrentAppConfig.features());
        })
        .filter((@NonNull Prices prices) -> {
          // This check must stay before the next map: getCheaperSubscriptionProductWithCrowns
          // throws if no product has crowns, and this filter guarantees one exists.
          return isSubscriptionWithCrowns(prices);
        })
        .map((@NonNull Prices prices) -> {
          return prices.getSubscriptionProducts();
        })
        .map((@NonNull List<SubscriptionProduct> subscriptionProducts) -> {
          return getCheaperSubscriptionProductWithCrowns(subscriptionProducts);
        })
        .to(autodispose2.AutoDispose.autoDisposable(lifecycle))
        .subscribe(
            (@NonNull SubscriptionProduct subscriptionProduct) -> {
              mAddSubscription.onNext(subscriptionProduct);
            }
        );

    // Tracks the picked plan, then pairs it with the screen origin from mFrom to form the (plan,
    // from) pair the view uses to start the purchase.
    mBuyInAppClick.doOnNext(
        (@NonNull String plan) -> {
          mAnalytics.track(Events.PAYMENT_TRACK_CROWN_PLAN_PICKED, "plan", plan);
        }
    ).compose(
        Transformers.combineLatestPair(mFrom)
    ).to(autodispose2.AutoDispose.autoDisposable(lifecycle)
    ).subscribe(
        (@NonNull Pair<String, String> plan) -> {
          mBuyInApp.onNext(plan);
        }
    );

    // fetchLimitedOfferInfos() triggers computing the discount product and its comparison price
    // from the current prices; getLimitedOfferInfos throws when the needed products are absent.
    mCurrentPrices.toObservable()
        .compose(Transformers.takeWhen(mFetchLimitedOfferInfos))
        .map((@NonNull Prices prices) -> {
          return getLimitedOfferInfos(prices);
        })
        .to(autodispose2.AutoDispose.autoDisposable(lifecycle))
        .subscribe(
            (@NonNull Pair<InAppProduct, Double> limitedOfferInfos) -> {
              mLimitedOfferInfos.onNext(limitedOfferInfos);
            }
        );

    // The ad is preloaded only if all three ad-reward feature gates pass; a failed gate drops the
    // request silently, with no analytics and no output.
    mShouldPreloadAdReward.filter((Irrelevant i) -> {
      return mCurrentAppConfig.features().getFeatureAdRewards().isEnable();
    }).filter((Irrelevant i) -> {
      // Allows users whose spending level is at most getMaxMsSpent(); for example, a max of 0
      // admits only users at level 0.
      return mCurrentUser.getUser().getMsLevel() <= mCurrentAppConfig.features().getFeatureAdRewards().getMaxMsSpent();
    }).filter((Irrelevant i) -> {
      return UserUtils.getAccountAgeInDays(mCurrentUser.getUser()) >= mCurrentAppConfig.features().getFeatureAdRewards().getMinDaysAfterSignup();
    }).doOnNext((i) -> {
      mAnalytics.track(Events.PAYMENT_SCREEN_WALLET_AD_REWARD);
    }).to(autodispose2.AutoDispose.autoDisposable(lifecycle)).subscribe((Irrelevant i) -> {
      mPreloadAdReward.onNext(i);
    });

    // When the ad has loaded, the remaining-views count is read and, if spent, reset, so the view
    // can show how many more ads are needed.
    mAdRewardLoaded.map((Irrelevant i) -> {
      return getRemainingAdDisplayCount();
    }).to(autodispose2.AutoDispose.autoDisposable(lifecycle)).subscribe((@NonNull Integer remainingCount) -> {
      mShowAdReward.onNext(remainingCount);
    });

    mStartAdReward.to(autodispose2.AutoDispose.autoDisposable(lifecycle)).subscribe((Irrelevant irrelevant) -> {
      mAnalytics.track(Events.PAYMENT_TRACK_AD_REWARD_CLICKED);
    });

    mAdRewardError.to(autodispose2.AutoDispose.autoDisposable(lifecycle)).subscribe((@NonNull Integer errorCode) -> {
      mAnalytics.track(Events.PAYMENT_TRACK_AD_REWARD_ERROR, "error", String.valueOf(errorCode));
    });

    // Each completed ad is tracked, then the stored remaining count is decreased and the returned
    // value drives the two branches below.
    mAdRewardCompleted.doOnNext((Irrelevant i) -> {
      mAnalytics.track(Events.PAYMENT_TRACK_AD_REWARD_WATCHED);
    }).map((Irrelevant i) -> {
      return SharedPrefsUtils.getInstance().decreaseAdRewardDisplayRemaining();
    }).to(autodispose2.AutoDispose.autoDisposable(lifecycle)).subscribe((@NonNull Integer remainingCount) -> {
      mNewAdRewardDisplayCount.onNext(remainingCount);
    });

    // While ads still remain before a crown, the next ad is preloaded right away.
    mNewAdRewardDisplayCount.filter((@NonNull Integer i) -> {
      return i > 0;
    }).to(autodispose2.AutoDispose.autoDisposable(lifecycle)).subscribe((@NonNull Integer i) -> {
     mPreloadAdReward.onNext(Irrelevant.INSTANCE);
    });

    // This subscription is registered before the reward chain below, so when the count hits 0 the
    // zip is already listening for mOneCrownObtained before the API reply can arrive;
    // PublishSubjects give nothing to late subscribers.
    mNewAdRewardDisplayCount.filter((@NonNull Integer count) -> {
      return count <= 0;
    }).switchMap((@NonNull Integer count) -> Observable.zip(mAdRewardClosed.take(1), mOneCrownObtained.take(1), (@NonNull Irrelevant i1, @NonNull Irrelevant i2) -> {
      return Irrelevant.INSTANCE;
    })).to(autodispose2.AutoDispose.autoDisposable(lifecycle)).subscribe((@NonNull Irrelevant irrelevant) -> {
      mOneCrownObtainedAndAdClosed.onNext(irrelevant);
    });

    // API errors from the reward call are reduced to a valueless signal for the view.
    mRewardCrownsError.map((@NonNull ErrorEnvelope errorEnvelope) -> {
      return Irrelevant.INSTANCE;
    }).to(autodispose2.AutoDispose.autoDisposable(lifecycle)).subscribe((@NonNull Irrelevant irrelevant) -> {
      mAdRewardGetCrownError.onNext(irrelevant);
    });

    // At count 0 or less the server is asked for one crown; errors go to mRewardCrownsError, and
    // the neverError transform in rewardWithOneCrown feeds this stream.
    mNewAdRewardDisplayCount.filter((@NonNull Integer i) -> {
      return i <= 0;
    }).flatMap((Integer i) -> {
      return rewardWithOneCrown();
    }).doOnNext((@NonNull Empty empty) -> {
      // The local crown balance is raised by 1 only after the server call returns a value,
      // matching the one crown requested.
      environment.getCurrentUser().increaseCrownsBy(1);
    }).doOnNext((@NonNull Empty empty) -> {
      mAnalytics.track(Events.PAYMENT_TRACK_AD_REWARD_RECEIVED);
    }).to(autodispose2.AutoDispose.autoDisposable(lifecycle)).subscribe((@NonNull Empty empty) -> {
      mOneCrownObtained.onNext(Irrelevant.INSTANCE);
    });
  }

  /**
   * Builds the signed one-crown reward request: the hashed input joins the access token, the
   * literal "1" (the same count passed to rewardCrowns) and the timestamp, with no separators.
   */
  private Observable<Empty> rewardWithOneCrown() throws NoSuchAlgorithmException, UnsupportedEncodingException {

    // Request is signed with a SHA-256 of access token, crown count and timestamp in seconds
    final long timestamp = System.currentTimeMillis() / 1000;
    // The timestamp in seconds is sent alongside the signature, so both sides hash the same text.
    MessageDigest md = MessageDigest.getInstance("SHA-256");
    md.update((mCurrentUser.getAccessToken() + "1" + timestamp).getBytes("UTF-8"));
    byte[] digest = md.digest();
    // BigInteger with signum 1 reads the 32 digest bytes as unsigned; "%064x" pads to 64 hex
    // digits so leading zero bytes are kept.
    final String signature = String.format("%064x", new java.math.BigInteger(1, digest));

    // pipeApiErrorsTo routes API errors into mRewardCrownsError.
    return mApiOnce.rewardCrowns(1, timestamp, signature).compose(
        Transformers.pipeApiErrorsTo(mRewardCrownsError)
    ).compose(Transformers.neverError());
  }

  @Override
  public void fetchPlans() {
    mFetchPlans.onNext(true);
  }

  @Override
  public void buyInAppClick(final @NonNull String plan, boolean isDiscount) {
    // The click is always forwarded; isDiscount only adds a separate analytics event.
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
  public Observable<List<InAppProduct>> inAppProducts() {
    return mInAppProducts;
  }

  @Override
  public Observable<Pair<String, String>> buyInApp() {
    return mBuyInApp;
  }

  @Override
  public Observable<Boolean> close() {
    return mClose;
  }

  @Override
  public Observable<Pair<String, String>> shareInvite() {
    return mShareInvite;
  }

  @Override
  public Observable<SubscriptionProduct> addSubscriptionProduct() {
    return mAddSubscription;
  }

  @Override
  public Observable<Boolean> showSubscription() {
    return mShowSubscription;
  }

  @Override
  public Observable<Boolean> showLimitedOffer() {
    return mShowLimitedOffer;
  }

  @Override
  public Observable<Pair<InAppProduct, Double>> limitedOfferInfos() {
    return mLimitedOfferInfos;
  }

  @Override
  public Observable<Irrelevant> preloadAdReward() {
    return mPreloadAdReward;
  }

  @Override
  public Observable<Integer> showAdReward() {
    return mShowAdReward;
  }

  @Override
  public Observable<Irrelevant> startAdReward() {
    return mStartAdReward;
  }

  @Override
  public Observable<Irrelevant> oneCrownRewardObtainedAndAdClosed() {
    return mOneCrownObtainedAndAdClosed;
  }

  @Override
  public Observable<Irrelevant> adRewardGetCrownError() {
    return mAdRewardGetCrownError;
  }


  /**
   * Returns how many ads remain before a crown, resetting the stored value to
   * getRewardsNeededForCrownInt() when it is 0 or below. For example, with 3 needed and 0 stored,
   * 3 is stored and returned.
   */
  private int getRemainingAdDisplayCount() {

    if (SharedPrefsUtils.getInstance().getAdRewardDisplayRemaining() <= 0) {
      SharedPrefsUtils.getInstance().setAdRewardDisplayRemaining(
          mCurrentAppConfig.features().getFeatureAdRewards().getRewardsNeededForCrownInt()
      );
    }

    return SharedPrefsUtils.getInstance().getAdRewardDisplayRemaining();
  }

  /**
   * Sorts the given list in place by ascending price, then returns the first product with crowns
   * above 0. For example, prices 9.99 (0 crowns), 4.99 (0) and 14.99 (50) sort to 4.99, 9.99,
   * 14.99 and return 14.99.
   */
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

    // Reached only if no product has crowns; the subscription chain filters that case out first.
    throw new RuntimeException("Cheaper subscription not found!");
  }

  /**
   * Returns true as soon as any subscription product grants crowns; otherwise it reports the stack
   * trace through OLog and returns false.
   */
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

  /**
   * Returns the first discounted in-app product paired with a comparison price. That price is the
   * sum of the subscription of equal duration and the first in-app pack of equal credit.
   */
  private Pair<InAppProduct, Double> getLimitedOfferInfos(@NonNull Prices prices) {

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
      // Subscriptions and packs are matched by exact equality of duration and credit, taking the
      // first match in list order.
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

    // Both lookups are checked only after both loops have run, so a missing subscription is
    // reported before a missing pack.
    if (subscriptionProduct == null) {
      throw new RuntimeException("Subscription for discount not found");
    }

    if (buyCrowns == null) {
      throw new RuntimeException("Pack crowns for discount not found");
    }

    // For example, a pack at 9.99 and a subscription at 4.99 give (discountProduct, 14.98), the
    // full price the discount is shown against.
    return new Pair<>(inAppProduct, buyCrowns.getPrice() + subscriptionProduct.getPrice());

  }
}
