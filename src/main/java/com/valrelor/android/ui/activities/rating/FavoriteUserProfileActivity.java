/*
 * Shows the list of profiles the user has rated as favorites and turns the view model's outputs
 * into screen actions. onCreate attaches the view model, injects the router, builds the toolbar,
 * list and paginator, then subscribes to every output before asking whether the subscription
 * dialog should show. Row taps, toolbar back presses and dialog choices all go to the view model's
 * inputs, which answer through the outputs subscribed here. The profile list is fetched again on
 * each resume, and further pages are requested through the paginator until onDestroy stops it.
 */
package com.valrelor.android.ui.activities.rating;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelor.android.R;
import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.ui.RecyclerViewPaginator;
import com.valrelor.android.libs.ui.toolbar.ToolbarView;
import com.valrelor.android.libs.utils.TransitionUtils;
import com.valrelor.android.models.UserRating;
import com.valrelor.android.ui.OnceUiEvents;
import com.valrelor.android.ui.activities.MotherActivity;
import com.valrelor.android.ui.adapters.RatedProfileAdapter;
import com.valrelor.android.ui.adapters.RatedProfileType;
import com.valrelor.android.ui.fragments.dialogs.DiscoverSubscriptionDialogFragment;
import com.valrelor.android.viewmodels.rating.FavoriteUserProfileViewModel;

public final class FavoriteUserProfileActivity extends MotherActivity<FavoriteUserProfileViewModel> {

    /**
     * Public so that the members injector can assign it directly, and it is set during onCreate
     * before any output can call showSubscription.
     */
    public Router mRouter;

    /**
     * Created in initViews and stopped in onDestroy; the field lets onDestroy reach it.
     */
    private RecyclerViewPaginator mRecyclerViewPaginator;
    private RatedProfileAdapter mAdapter;

    public final Router getMRouter() {
        return mRouter;
    }

    public final void setMRouter(Router mRouter) {
        this.mRouter = mRouter;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The view model is attached before super.onCreate, so the base activity already has it
        // when its own setup runs.
        attachViewModel((environment, scope) -> new FavoriteUserProfileViewModel(environment, scope), bundle);
        super.onCreate(bundle);
        setContentView(R.layout.activity_frame_with_toolbar, R.layout.activity_favorite_user_profile);
        // The provider calls environment().getRouter() once, when injectMembers runs, and the
        // result is stored in mRouter.
        FavoriteUserProfileActivity_MembersInjector.create(() -> environment().getRouter()).injectMembers(this);

        // Runs before the subscriptions because the favoriteProfiles subscriber writes into
        // mAdapter, which initViews creates.
        initViews();

        // Each chain: compose(observeForUI()), to(autoDisposable(scope)), subscribe(consumer)
        getViewModel().getOutputs().back()
                .compose(Transformers.observeForUI())
                .to(autodispose2.AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(o -> {
                    back();
                });

        getViewModel().getOutputs().favoriteProfiles()
                .compose(Transformers.observeForUI())
                .to(autodispose2.AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(favoriteRatings -> mAdapter.takeItems(favoriteRatings));

        getViewModel().getOutputs().showPickTomorrowFlow()
                .compose(Transformers.observeForUI())
                .to(autodispose2.AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(this::showPickTomorrowFlow);

        getViewModel().getOutputs().showSendChatRequest()
                .compose(Transformers.observeForUI())
                .to(autodispose2.AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(this::showSendChatRequest);

        getViewModel().getOutputs().showSubscriptionDialog()
                .compose(Transformers.observeForUI())
                .to(autodispose2.AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(o -> {
                    showSubscriptionDialog();
                });

        getViewModel().getOutputs().showSubscription()
                .compose(Transformers.observeForUI())
                .to(autodispose2.AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(o -> {
                    showSubscription();
                });

        getViewModel().getOutputs().close()
                .compose(Transformers.observeForUI())
                .to(autodispose2.AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(o -> {
                    finish();
                });

        // Called only after all outputs are subscribed, so a dialog request this triggers already
        // has a subscriber waiting for it.
        getViewModel().getInputs().shouldDisplaySubscriptionDialog();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the list reloads when the user comes back
        // from a flow started on this screen.
        getViewModel().getInputs().fetchFavoriteProfiles();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        RecyclerViewPaginator paginator = mRecyclerViewPaginator;
        // The null check covers an activity destroyed before initViews created the paginator.
        if (paginator != null) {
            paginator.stop();
        }
    }

    @Override public final kotlin.Pair<Integer, Integer> exitTransition() { return TransitionUtils.exit(); }

    private void initViews() {
        ToolbarView mToolbarView = (ToolbarView) findViewById(R.id.mToolbarView);
        RecyclerView mFavoriteProfilesRecyclerView = (RecyclerView) findViewById(R.id.mFavoriteProfilesRecyclerView);

        // Back presses on the toolbar go to the view model, which answers through the back output.
        mToolbarView.setBackDelegate(getViewModel().getInputs());
        mToolbarView.setCurrentMode(ToolbarView.Mode.NAV_BACK);
        mToolbarView.setTitle(R.string.com_valrelor_strings_favorite_profiles_button);

        LinearLayoutManager llManager = new LinearLayoutManager(mFavoriteProfilesRecyclerView.getContext());
        // vertical orientation
        llManager.setOrientation(LinearLayoutManager.VERTICAL);

        mFavoriteProfilesRecyclerView.setLayoutManager(llManager);
        // Tells the RecyclerView that adapter changes never change its own size, so it can skip a
        // full relayout when items change.
        mFavoriteProfilesRecyclerView.setHasFixedSize(true);
        // default item animator
        mFavoriteProfilesRecyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());

        // The view model's inputs are the adapter's delegate, so row actions reach the view model,
        // and it answers with showPickTomorrowFlow or showSendChatRequest.
        mAdapter = new RatedProfileAdapter(RatedProfileType.I_RATED, getViewModel().getInputs());
        mFavoriteProfilesRecyclerView.setAdapter(mAdapter);

        // The paginator keeps this action and asks the view model for the next page through
        // fetchNext.
        io.reactivex.functions.Action action = () -> getViewModel().getInputs().fetchNext();
        mRecyclerViewPaginator = new RecyclerViewPaginator(mFavoriteProfilesRecyclerView, action);
    }

    private void showPickTomorrowFlow(UserRating rating) {
        // Posted on the event bus rather than started here; the same "who you rated" tag is given
        // to every flow started from this screen.
        mEventBus.post(new OnceUiEvents.StartPickTomorrowFlow(rating, "who you rated"));
    }

    private void showSendChatRequest(UserRating rating) {
        mEventBus.post(new OnceUiEvents.StartChatRequestFlow(rating, true, "who you rated"));
    }

    private void showSubscriptionDialog() {
        DiscoverSubscriptionDialogFragment modal = DiscoverSubscriptionDialogFragment.Companion.newInstance(3);
        // The dialog's choices go to the view model, which can answer through showSubscription or
        // close.
        modal.setDelegate(getViewModel().getInputs());
        modal.show(getSupportFragmentManager(), "dialog-discover-subscription");
    }

    private void showSubscription() {
        // The activity finishes right after routing, so it is not left under the subscription
        // flow.
        mRouter.goToSubscriptionFlowWithTagHandler(this, "who you rated");
        finish();
    }
}
