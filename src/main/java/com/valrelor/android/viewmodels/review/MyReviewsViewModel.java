/*
 * Drives the my-reviews screen. Input calls push Boolean.TRUE into PublishSubjects, and the
 * outputs are those subjects or streams built from them in the constructor. A fetch request
 * reloads UserMe from the API, refreshes the shared current user and relays the reviews on a
 * private subject. That subject feeds both the screen-item list and, on an ask-your-friends click,
 * the share URL and message. Constructor subscriptions are bound to the scope provider through
 * AutoDispose. Because the outputs are hot subjects, a view only gets values emitted after it
 * subscribes.
 */
package com.valrelor.android.viewmodels.review;

import com.valrelor.android.libs.ActivityViewModel;
import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.database.OnceDBType;
import com.valrelor.android.libs.predicates.EventUIPredicate;
import com.valrelor.android.libs.predicates.SexualityPredicate;
import com.valrelor.android.libs.rx.bus.RxEventUIBus;
import com.valrelor.android.libs.rx.bus.events.InAppPaymentUIEvent;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.models.ReviewReceived;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.models.UserMeReviews;
import com.valrelor.android.models.enums.Gender;
import com.valrelor.android.models.match.Connection;
import com.valrelor.android.models.match.User;
import com.valrelor.android.models.review.MyReviewConversation;
import com.valrelor.android.models.review.MyReviewDate;
import com.valrelor.android.models.review.MyReviewPicture;
import com.valrelor.android.models.review.MyReviewRating;
import com.valrelor.android.network.webservices.ApiOnceType;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.viewmodels.review.inputs.MyReviewsViewModelInputs;
import com.valrelor.android.viewmodels.review.outputs.MyReviewsViewModelOutputs;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class MyReviewsViewModel extends ActivityViewModel implements MyReviewsViewModelInputs,
        MyReviewsViewModelOutputs {
    private final Environment environment;

    public final Environment getEnvironment() {
        return this.environment;
    }

    public final com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider getScopeProvider() {
        return this.scopeProvider;
    }

    private final CurrentUserType mCurrentUser;
    /**
     * A PublishSubject keeps no last value, so an observer of datas() that subscribes after a
     * fetch completes misses that list until the next fetch.
     */
    private final PublishSubject<List<Object>> mDatas = PublishSubject.create();
    private final ApiOnceType mApiOnce;
    private final PublishSubject<Boolean> mAskToClick = PublishSubject.create();
    private final PublishSubject<Boolean> mAskYourFriendsClick = PublishSubject.create();
    private final PublishSubject<Boolean> mBackClick = PublishSubject.create();
    private final PublishSubject<Boolean> mDiscoverMyRatingClick = PublishSubject.create();
    private final PublishSubject<Boolean> mFetchReviews = PublishSubject.create();
    private final PublishSubject<ErrorEnvelope> mFetchUserMeError = PublishSubject.create();
    private final PublishSubject<Boolean> mPickTomorrowClick = PublishSubject.create();
    private final PublishSubject<Boolean> mRateProfilesClick = PublishSubject.create();
    private final RxEventUIBus mRxEventUIBus;
    private final PublishSubject<Boolean> mResetMyRatingClick = PublishSubject.create();
    /**
     * first holds the share URL and second holds the share message, in the order that
     * buildShareParams builds them.
     */
    private final PublishSubject<Pair<String, String>> mShowAskYourFriends = PublishSubject.create();
    private final PublishSubject<String> mShowSubscriptionVIP = PublishSubject.create();
    private final PublishSubject<Boolean> mSubscribeVipClick = PublishSubject.create();
    /**
     * The output streams below are assigned once in the constructor. Some are the click subjects
     * themselves, and others wrap them with an analytics side effect.
     */
    private final Observable<Boolean> mBack;
    private final Analytics mAnalytics;
    private final Observable<Boolean> mShowBuyDiscoverMyRating;
    private final Observable<Boolean> mShowBuyResetMyRating;
    private final Observable<Boolean> mShowChat;
    private final Observable<Boolean> mShowPickTomorrow;
    private final Observable<Boolean> mShowRateProfiles;
    private final OnceDBType mOnceDB;
    private final com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider scopeProvider;
    /**
     * Both point at this instance, which implements both interfaces; they only narrow the type
     * that callers see.
     */
    private final MyReviewsViewModelInputs inputs = this;
    private final MyReviewsViewModelOutputs outputs = this;

    public final MyReviewsViewModelInputs getInputs() {
        return this.inputs;
    }

    public final MyReviewsViewModelOutputs getOutputs() {
        return this.outputs;
    }

    @Override
    public final void onBackClicked() {
        // Every input method pushes Boolean.TRUE. The value carries no data, only that the event
        // happened.
        this.mBackClick.onNext(Boolean.TRUE);
    }

    @Override
    public final void fetchReviews() {
        // The constructor never triggers a fetch itself, so the list stays empty until this is
        // called or a matching in-app payment event arrives.
        this.mFetchReviews.onNext(Boolean.TRUE);
    }

    @Override
    public final void askYourFriends() {
        this.mAskYourFriendsClick.onNext(Boolean.TRUE);
    }

    @Override
    public final void discoverMyRating() {
        this.mDiscoverMyRatingClick.onNext(Boolean.TRUE);
    }

    @Override
    public final void resetMyRating() {
        this.mResetMyRatingClick.onNext(Boolean.TRUE);
    }

    @Override
    public final void rateProfiles() {
        this.mRateProfilesClick.onNext(Boolean.TRUE);
    }

    @Override
    public final void pickTomorrow() {
        this.mPickTomorrowClick.onNext(Boolean.TRUE);
    }

    @Override
    public final void subscribeVip() {
        this.mSubscribeVipClick.onNext(Boolean.TRUE);
    }

    @Override
    public final void askTo() {
        this.mAskToClick.onNext(Boolean.TRUE);
    }

    @Override
    public final Observable<Boolean> back() {
        // This is the same object as mBackClick, so each onBackClicked call gives every current
        // observer one emission.
        return this.mBack;
    }

    @Override
    public final Observable<List<Object>> datas() {
        return this.mDatas;
    }

    @Override
    public final Observable<String> showSubscriptionVIP() {
        return this.mShowSubscriptionVIP;
    }

    @Override
    public final Observable<Boolean> showPickTomorrow() {
        return this.mShowPickTomorrow;
    }

    @Override
    public final Observable<Pair<String, String>> showAskYourFriends() {
        return this.mShowAskYourFriends;
    }

    @Override
    public final Observable<Boolean> showBuyDiscoverMyRating() {
        // This aliases the click subject directly, so nothing is tracked for this click.
        return this.mShowBuyDiscoverMyRating;
    }

    @Override
    public final Observable<Boolean> showBuyResetMyRating() {
        return this.mShowBuyResetMyRating;
    }

    @Override
    public final Observable<Boolean> showRateProfiles() {
        return this.mShowRateProfiles;
    }

    @Override
    public final Observable<Boolean> showChat() {
        return this.mShowChat;
    }

    public MyReviewsViewModel(Environment environment, com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider scopeProvider) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(environment, "environment");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(scopeProvider, "scopeProvider");
        this.environment = environment;
        this.scopeProvider = scopeProvider;
        // Collaborators are read from the environment once here and kept in fields for the life of
        // the view model.
        this.mCurrentUser = this.environment.getCurrentUser();
        this.mApiOnce = this.environment.getApiOnce();
        this.mRxEventUIBus = this.environment.getRxEventUIBus();
        this.mOnceDB = this.environment.getOnceDB();
        this.mAnalytics = this.environment.getAnalytics();
        this.mBack = this.mBackClick;
        this.mShowBuyDiscoverMyRating = this.mDiscoverMyRatingClick;
        this.mShowBuyResetMyRating = this.mResetMyRatingClick;
        // doOnNext runs once per subscription. If two observers subscribe to showPickTomorrow, one
        // click is tracked twice; the same holds for the two streams below.
        Observable<Boolean> doOnNext = this.mPickTomorrowClick.doOnNext(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean clicked) {
                mAnalytics.track(Events.REVIEWS_TRACK_PICK_TOMORROW_FROM_REVIEWS);
            }
        });
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) doOnNext, "mPickTomorrowClick.doOnN…_TOMORROW_FROM_REVIEWS) }");
        this.mShowPickTomorrow = doOnNext;
        Observable<Boolean> doOnNext2 = this.mRateProfilesClick.doOnNext(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean clicked) {
                mAnalytics.track(Events.REVIEWS_TRACK_RATE_PICTURES_FROM_REVIEWS);
            }
        });
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) doOnNext2, "mRateProfilesClick.doOnN…_PICTURES_FROM_REVIEWS) }");
        this.mShowRateProfiles = doOnNext2;
        Observable<Boolean> doOnNext3 = this.mAskToClick.doOnNext(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean clicked) {
                mAnalytics.track(Events.REVIEWS_TRACK_ASK_YOUR_MATCH);
            }
        });
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) doOnNext3, "mAskToClick.doOnNext { m…S_TRACK_ASK_YOUR_MATCH) }");
        this.mShowChat = doOnNext3;
        // The screen event is tracked once per view model construction, however many views
        // subscribe.
        this.mAnalytics.track(Events.REVIEWS_SCREEN_MY_REVIEWS);
        // Subscribed at once and disposed when the scope ends. Until then, each subscribe click
        // emits the source string "reviews comments" on showSubscriptionVIP.
        Object subscribeVipProxy = this.mSubscribeVipClick.as(AutoDispose.autoDisposable(this.scopeProvider));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) subscribeVipProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) subscribeVipProxy).subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean clicked) {
                mShowSubscriptionVIP.onNext("reviews comments");
            }
        });
        // Private relay for fetched reviews. The item-list and share pipelines below both read
        // from it, so one API call per fetch serves both.
        PublishSubject reviews = PublishSubject.create();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) reviews, "PublishSubject.create<UserMeReviews>()");
        // On each fetch request, reload the user, refresh the current user and relay its reviews
        Observable fetchedReviews = this.mCurrentUser.toObservable().compose((ObservableTransformer) Transformers.takeWhen(this.mFetchReviews)).switchMap(new Function() {
            @Override
            public final Object apply(Object user) {
                // switchMap drops an earlier request still in flight. If fetchReviews is called
                // twice before the first response arrives, only the second response continues.
                return fetchUserMe();
            }
        });
        // The refresh comes before the map, so the shared current user holds the new UserMe by the
        // time its reviews reach buildsReviewData, which reads that user.
        fetchedReviews = fetchedReviews.doOnNext(new FunctionConsumer(new CurrentUserRefresh(this.mCurrentUser)))
                .map(new FunctionMapper((kotlin.jvm.functions.Function1) UserMeReviewsGetter.INSTANCE));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) fetchedReviews, "mCurrentUser.toObservabl…    .map(UserMe::reviews)");
        Object fetchedReviewsProxy = fetchedReviews.as(AutoDispose.autoDisposable(this.scopeProvider));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(fetchedReviewsProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ObservableSubscribeProxy fetchedReviewsSubscriber = (ObservableSubscribeProxy) fetchedReviewsProxy;
        // Results go into the relay instead of straight to an output, so several readers can share
        // a single fetch.
        fetchedReviewsSubscriber.subscribe(new FunctionConsumer(new ReviewsOnNext(reviews)));
        // Both readers of the relay subscribe here, inside the constructor and before any input
        // can trigger a fetch. Neither can miss a value, because the relay is a PublishSubject.
        Observable reviewDatas = reviews.map(new Function() {
            @Override
            public final Object apply(Object data) {
                return buildsReviewData((UserMeReviews) data);
            }
        });
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) reviewDatas, "reviews\n                …p(this::buildsReviewData)");
        Object reviewDatasProxy = reviewDatas.as(AutoDispose.autoDisposable(this.scopeProvider));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(reviewDatasProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ObservableSubscribeProxy reviewDatasSubscriber = (ObservableSubscribeProxy) reviewDatasProxy;
        reviewDatasSubscriber.subscribe(new FunctionConsumer(new DatasOnNext(this.mDatas)));
        // Ask-your-friends clicks are tied to the relay through takeWhen. Each resulting value is
        // tracked, then turned into a share URL and message pair.
        Observable shareParams = reviews.compose((ObservableTransformer) Transformers.takeWhen(this.mAskYourFriendsClick)).doOnNext(new Consumer<UserMeReviews>() {
            @Override
            public final void accept(UserMeReviews userMeReviews) {
                mAnalytics.track(Events.REVIEWS_TRACK_ASK_YOUR_FRIENDS_CLICKED);
            }
        }).map(new Function() {
            @Override
            public final Object apply(Object data) {
                return buildShareParams((UserMeReviews) data);
            }
        });
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) shareParams, "reviews\n                …p(this::buildShareParams)");
        Object shareParamsProxy = shareParams.as(AutoDispose.autoDisposable(this.scopeProvider));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(shareParamsProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ObservableSubscribeProxy shareParamsSubscriber = (ObservableSubscribeProxy) shareParamsProxy;
        shareParamsSubscriber.subscribe(new FunctionConsumer(new ShareParamsOnNext(this.mShowAskYourFriends)));
        Observable<InAppPaymentUIEvent> observable = this.mRxEventUIBus.inAppPayment().toObservable();
        Observable<InAppPaymentUIEvent> discoverRatingEvents = observable.flatMap(
                new FunctionPredicate(new DiscoverRatingPredicate(EventUIPredicate.INSTANCE)));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) discoverRatingEvents, "mRxEventUIBus.inAppPayme…dicate::isDiscoverRating)");
        Object discoverRatingProxy = discoverRatingEvents.as(AutoDispose.autoDisposable(this.scopeProvider));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(discoverRatingProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) discoverRatingProxy).subscribe(new Consumer<InAppPaymentUIEvent>() {
            @Override
            public final void accept(InAppPaymentUIEvent event) {
                // Each event that reaches here re-runs the fetch pipeline above, rebuilding the
                // list and replacing the reviews the share pipeline reads.
                mFetchReviews.onNext(Boolean.TRUE);
            }
        });
    }

    /**
     * Builds screen items in a fixed order: the picture entry always comes first and the rating
     * entry always last. A date entry appears only for a user SexualityPredicate.isStraight
     * accepts, and a conversation entry only for Gender.MAN. Example: a straight man with a stored
     * connection gets picture, date, conversation, rating, which is four items. A user who is
     * neither gets picture, rating.
     */
    private final List<Object> buildsReviewData(UserMeReviews reviews) {
        ArrayList arrayList = new ArrayList();
        String lookRating = reviews.getLookRating();
        arrayList.add(new MyReviewPicture(lookRating));
        // This reads the shared current user, not the UserMe from the fetch; the pipeline has
        // already refreshed the current user with that UserMe.
        if (SexualityPredicate.isStraight(this.mCurrentUser.getUser())) {
            // Only the first element of the returned list is used, and its user is attached to the
            // date entry.
            List<Connection> lastConnections = this.mOnceDB.getLastConnections(1, 0);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) lastConnections, "mOnceDB.getLastConnections(1, 0)");
            if (lastConnections.size() > 0) {
                float dateRating = reviews.getDateRating();
                int total = reviews.getTotal();
                Connection connection = lastConnections.get(0);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) connection, "connections[0]");
                User user = connection.getUser();
                List<ReviewReceived> reviewsReceived = reviews.getReviewsReceived();
                arrayList.add(new MyReviewDate(dateRating, total, user, reviewsReceived));
            } else {
                // With no stored connection, the date entry is built without a user, through the
                // three-argument constructor.
                float dateRating2 = reviews.getDateRating();
                int total2 = reviews.getTotal();
                List<ReviewReceived> reviewsReceived2 = reviews.getReviewsReceived();
                arrayList.add(new MyReviewDate(dateRating2, total2, reviewsReceived2));
            }
        }
        if (this.mCurrentUser.getUser().getGender() == Gender.MAN) {
            int likedConversationPercent = reviews.getLikedConversationPercent();
            arrayList.add(new MyReviewConversation(likedConversationPercent));
        }
        // averageRating stays a boxed Float and is passed on without a null check.
        Float averageRating = reviews.getAverageRating();
        int givenRatingsCompletionPercent = reviews.getGivenRatingsCompletionPercent();
        arrayList.add(new MyReviewRating(averageRating, givenRatingsCompletionPercent));
        return arrayList;
    }

    /**
     * The pair order matters: showAskYourFriends observers read the URL from first and the message
     * from second.
     */
    private final Pair<String, String> buildShareParams(UserMeReviews reviews) {
        return new Pair<>(reviews.getReviewsShareUrl(), reviews.getReviewsShareMessage());
    }

    /**
     * Each call builds a new request, composed with
     * Transformers.pipeApiErrorsTo(mFetchUserMeError) and Transformers.neverError(). switchMap
     * subscribes to it once per fetch trigger.
     */
    private final Observable<UserMe> fetchUserMe() {
        Observable<UserMe> userMe = this.mApiOnce.fetchUserMe().compose((ObservableTransformer) Transformers.pipeApiErrorsTo(this.mFetchUserMeError)).compose((ObservableTransformer) Transformers.neverError());
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) userMe, "mApiOnce.fetchUserMe()\n …   .compose(neverError())");
        return userMe;
    }
}
