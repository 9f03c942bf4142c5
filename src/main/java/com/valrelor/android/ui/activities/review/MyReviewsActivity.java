/*
 * Hosts a vertical list of reviews inside a toolbar frame and acts as the view layer for
 * MyReviewsViewModel. onCreate attaches the view model, inflates the layout and injects the router
 * and UI bus. It then wires the toolbar back button and the list adapter to the view model's
 * inputs and subscribes to each view-model output, mapping it to a render method. onResume asks
 * the view model to fetch reviews, and the results come back through datas() into the adapter. The
 * render methods navigate through the router, post to an event bus or share text.
 */
package com.valrelor.android.ui.activities.review;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelor.android.R;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.libs.rx.bus.RxEventUIBus;
import com.valrelor.android.libs.rx.bus.events.ConnectionsUIEvent;
import com.valrelor.android.libs.rx.bus.events.RateProfilesUIEvent;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.ui.toolbar.ToolbarView;
import com.valrelor.android.libs.utils.OnceAppUtils;
import com.valrelor.android.libs.utils.TransitionUtils;
import com.valrelor.android.ui.OnceUiEvents;
import com.valrelor.android.ui.activities.MotherActivity;
import com.valrelor.android.ui.adapters.MyReviewsAdapter;
import com.valrelor.android.viewmodels.review.MyReviewsViewModel;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.ScopeProvider;

import kotlin.jvm.functions.Function2;

public final class MyReviewsActivity extends MotherActivity<MyReviewsViewModel> {

    /**
     * Filled by component().inject(this) in onCreate and null before that, so no render method
     * that uses it may run earlier. It is public because the injector assigns it directly.
     */
    public Router mRouter;

    /**
     * Follows the same injection rule as mRouter; the bottom-navigation render methods send on it
     * just before this screen closes.
     */
    public RxEventUIBus mRxEventUIBus;

    public Router getMRouter() {
        return mRouter;
    }

    public void setMRouter(Router mRouter) {
        this.mRouter = mRouter;
    }

    public RxEventUIBus getMRxEventUIBus() {
        return mRxEventUIBus;
    }

    public void setMRxEventUIBus(RxEventUIBus mRxEventUIBus) {
        this.mRxEventUIBus = mRxEventUIBus;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registers a factory that builds the view model from the environment and lifecycle scope;
        // it runs before super.onCreate and before every getViewModel() call below.
        attachViewModel((Function2<Environment, AndroidLifecycleScopeProvider, MyReviewsViewModel>) (environment, scope) -> new MyReviewsViewModel(environment, scope), savedInstanceState);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_frame_with_toolbar, R.layout.activity_reviews);
        // Injection happens here, before the subscriptions below whose callbacks read mRouter and
        // mRxEventUIBus are made.
        component().inject(this);

        // Setup View
        ToolbarView mToolbarView = (ToolbarView) findViewById(R.id.mToolbarView);
        mToolbarView.setTitle(R.string.com_valrelor_strings_my_reviews_title);
        mToolbarView.setCurrentMode(ToolbarView.Mode.NAV_BACK);
        // The back arrow reports to the view model's inputs rather than finishing directly; the
        // activity closes only when the back() output emits.
        mToolbarView.setBackDelegate(getViewModel().getInputs());

        RecyclerView mMyReviewsRecyclerView = (RecyclerView) findViewById(R.id.mMyReviewsRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mMyReviewsRecyclerView.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mMyReviewsRecyclerView.setLayoutManager(linearLayoutManager);
        // A fixed size lets RecyclerView skip laying out the list itself when items change, which
        // is valid only while its size does not depend on its content.
        mMyReviewsRecyclerView.setHasFixedSize(true);
        mMyReviewsRecyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());

        // The adapter is given the view model's inputs, the same object the toolbar uses as its
        // back delegate.
        MyReviewsAdapter myReviewsAdapter = new MyReviewsAdapter(getViewModel().getInputs());
        mMyReviewsRecyclerView.setAdapter(myReviewsAdapter);

        // Setup Rx
        getViewModel().getOutputs().back()
                .compose(Transformers.observeForUI())
                .as(com.uber.autodispose.AutoDispose.autoDisposable((ScopeProvider) getScopeProvider()))
                .subscribe(__ -> back());

        // Every output here follows the same pattern as back(): it goes through
        // Transformers.observeForUI and is bound to the lifecycle scope with AutoDispose, so the
        // subscription ends with that scope. datas() hands each emitted value to the adapter's
        // takeItems.
        getViewModel().getOutputs().datas()
                .compose(Transformers.observeForUI())
                .as(com.uber.autodispose.AutoDispose.autoDisposable((ScopeProvider) getScopeProvider()))
                .subscribe(myReviewsAdapter::takeItems);

        // Only showAskYourFriends and showSubscriptionVIP use the emitted value; the other
        // outputs' values are ignored as __.
        getViewModel().getOutputs().showAskYourFriends()
                .compose(Transformers.observeForUI())
                .as(com.uber.autodispose.AutoDispose.autoDisposable((ScopeProvider) getScopeProvider()))
                .subscribe(this::showAskYourFriends);

        getViewModel().getOutputs().showPickTomorrow()
                .compose(Transformers.observeForUI())
                .as(com.uber.autodispose.AutoDispose.autoDisposable((ScopeProvider) getScopeProvider()))
                .subscribe(__ -> showPickTomorrow());

        getViewModel().getOutputs().showBuyDiscoverMyRating()
                .compose(Transformers.observeForUI())
                .as(com.uber.autodispose.AutoDispose.autoDisposable((ScopeProvider) getScopeProvider()))
                .subscribe(__ -> showBuyDiscoverMyRating());

        getViewModel().getOutputs().showBuyResetMyRating()
                .compose(Transformers.observeForUI())
                .as(com.uber.autodispose.AutoDispose.autoDisposable((ScopeProvider) getScopeProvider()))
                .subscribe(__ -> showBuyResetMyRating());

        getViewModel().getOutputs().showSubscriptionVIP()
                .compose(Transformers.observeForUI())
                .as(com.uber.autodispose.AutoDispose.autoDisposable((ScopeProvider) getScopeProvider()))
                .subscribe(this::showSubscriptionVIP);

        getViewModel().getOutputs().showRateProfiles()
                .compose(Transformers.observeForUI())
                .as(com.uber.autodispose.AutoDispose.autoDisposable((ScopeProvider) getScopeProvider()))
                .subscribe(__ -> showRateProfiles());

        getViewModel().getOutputs().showChat()
                .compose(Transformers.observeForUI())
                .as(com.uber.autodispose.AutoDispose.autoDisposable((ScopeProvider) getScopeProvider()))
                .subscribe(__ -> showChat());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not only the first, so the reviews are fetched again after
        // returning from any screen opened here.
        getViewModel().getInputs().fetchReviews();
    }

    @Override
    public kotlin.Pair<Integer, Integer> exitTransition() {
        return TransitionUtils.exit();
    }

    // region Render

    private void showAskYourFriends(kotlin.Pair<String, String> friendsPair) {
        // The share body is getSecond() followed by getFirst() on a second line; keep that order if the pair's
        // contents change.
        OnceAppUtils.shareText(this, getString(R.string.com_valrelor_strings_my_reviews_picture_button_ask), "", friendsPair.getSecond() + '\n' + friendsPair.getFirst(), 0);
    }

    private void showPickTomorrow() {
        mRouter.goToPickTomorrow(this);
    }

    private void showBuyDiscoverMyRating() {
        // mEventBus comes from MotherActivity; this screen only posts the event and stays open.
        mEventBus.post(new OnceUiEvents.StartDiscoverMyRatingFlow());
    }

    private void showBuyResetMyRating() {
        mEventBus.post(new OnceUiEvents.CheckResetMyRatingStatus());
    }

    private void showRateProfiles() {
        // Posts the event on the remote bottom-nav channel and then closes this screen, leaving
        // the next step to whatever listens on that channel.
        mRxEventUIBus.remoteBottomNav().send(new RateProfilesUIEvent());
        back();
    }

    private void showSubscriptionVIP(String vipTag) {
        // The tag emitted by showSubscriptionVIP is passed to the router unchanged.
        mRouter.goToSubscriptionFlowWithTagHandler(this, vipTag);
    }

    private void showChat() {
        // Same sequence as showRateProfiles, with a ConnectionsUIEvent instead.
        mRxEventUIBus.remoteBottomNav().send(new ConnectionsUIEvent());
        back();
    }

    // endregion
}
