/*
 * Shows a paged, vertical list of users for the get-another-match-now feature and turns the view
 * model's outputs into screen actions. onCreate attaches the view model, builds the toolbar and
 * list, then subscribes to each output on the UI thread, disposed through the activity's scope
 * provider, before asking for the first users. The adapter, toolbar, match dialog and unlock
 * dialog all report back to the same view model inputs, so user actions go through the view model
 * and return here as outputs. The paginator made in onCreate is stopped in onDestroy.
 */
package com.valrelor.android.ui.activities.match;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelor.android.R;
import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.ui.RecyclerViewPaginator;
import com.valrelor.android.libs.ui.toolbar.ToolbarView;
import com.valrelor.android.libs.utils.ListUtils;
import com.valrelor.android.libs.utils.ToastUtils;
import com.valrelor.android.libs.utils.TransitionUtils;
import com.valrelor.android.models.match.Match;
import com.valrelor.android.models.match.User;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.ui.OnceUiEvents;
import com.valrelor.android.ui.activities.MotherActivity;
import com.valrelor.android.ui.adapters.PickMatchAdapter;
import com.valrelor.android.ui.fragments.dialogs.GetAnotherMatchNowTutoDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.MatchDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.UnlockFeatureDialogFragment;
import com.valrelor.android.viewmodels.match.GetAnotherMatchNowViewModel;
import com.uber.autodispose.ScopeProvider;

import io.reactivex.functions.Function;

import java.util.List;

public final class GetAnotherMatchNowActivity extends MotherActivity<GetAnotherMatchNowViewModel> {

	/**
	 * Created in onCreate and stopped in onDestroy, so onDestroy expects onCreate to have reached
	 * that assignment.
	 */
	private RecyclerViewPaginator mRecyclerViewPaginator;
	/**
	 * Read only by showUserProfileDetails; also reachable through getMRouter and setMRouter.
	 */
	public Router mRouter;

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		// Attached ahead of super.onCreate; every later getViewModel() call in this method relies
		// on it being present.
		attachViewModel(
				(environment, scope) -> new GetAnotherMatchNowViewModel(environment, scope),
				savedInstanceState);

		super.onCreate(savedInstanceState);

		// Inflates the shared toolbar frame together with this screen's own content layout, so the
		// toolbar and recycler ids looked up below exist.
		setContentView(R.layout.activity_frame_with_toolbar, R.layout.activity_match_now);

		component().inject(this);

		// Gives the recycler its layout manager and toolbar settings before the adapter is set
		// below.
		initViews();

		// The adapter gets the view model inputs, so actions on a row are sent to the view model
		// rather than handled here.
		final PickMatchAdapter pickMatchAdapter = new PickMatchAdapter(PickMatchAdapter.Type.GET_ANOTHER_MATCH_NOW,
				      getViewModel().getInputs());
		((RecyclerView) findViewById(R.id.mGetAnotherMatchNowRecyclerView)).setAdapter(pickMatchAdapter);

		// When the paginator fires its callback, the view model is asked for the next page; new
		// users come back through the pickUsers output into the adapter.
		mRecyclerViewPaginator = new RecyclerViewPaginator((RecyclerView) findViewById(R.id.mGetAnotherMatchNowRecyclerView), () -> getViewModel().getInputs()
				      .fetchNext());

		// back
		getViewModel().getOutputs().back()
				      .compose(Transformers.observeForUI())
				      .as(com.uber.autodispose.AutoDispose.autoDisposable((ScopeProvider) getScopeProvider()))
				      .subscribe(aBoolean -> GetAnotherMatchNowActivity.this.back());

		// pick users
		getViewModel().getOutputs().pickUsers()
				      .compose(Transformers.observeForUI())
				      .as(com.uber.autodispose.AutoDispose.autoDisposable((ScopeProvider) getScopeProvider()))
				      .subscribe(pickMatchAdapter::takeItems);

		// show empty views
		getViewModel().getOutputs().showEmptyListViews()
				      .compose(Transformers.observeForUI())
				      .as(com.uber.autodispose.AutoDispose.autoDisposable((ScopeProvider) getScopeProvider()))
				      .subscribe(this::showEmptyListViews);

		// start another match now flow
		getViewModel().getOutputs().startGetAnotherMatchNowFlow()
				      .compose(Transformers.observeForUI())
				      .as(com.uber.autodispose.AutoDispose.autoDisposable((ScopeProvider) getScopeProvider()))
				      .subscribe(this::startGetAnotherMatchNowFlow);

		// delete user at position
		getViewModel().getOutputs().deleteUserAtPosition()
				      .compose(Transformers.observeForUI())
				      .as(com.uber.autodispose.AutoDispose.autoDisposable((ScopeProvider) getScopeProvider()))
				      .subscribe(pickMatchAdapter::removeItem);

		// show match dialog
		getViewModel().getOutputs().showMatchDialog()
				      .compose(Transformers.observeForUI())
				      .map((Function<Match, List<Match>>) match -> ListUtils.toList(match))
				      .as(com.uber.autodispose.AutoDispose.autoDisposable((ScopeProvider) getScopeProvider()))
				      .subscribe(this::displayMatch);

		// start like message flow
		getViewModel().getOutputs().startLikeMessageFlow()
				      .compose(Transformers.observeForUI())
				      .as(com.uber.autodispose.AutoDispose.autoDisposable((ScopeProvider) getScopeProvider()))
				      .subscribe(this::startLikeMessageFlow);

		// show explain dialog
		getViewModel().getOutputs().showExplainDialog()
				      .compose(Transformers.observeForUI())
				      .filter((io.reactivex.functions.Predicate<Boolean>) aBoolean -> isOnForeground())
				      .as(com.uber.autodispose.AutoDispose.autoDisposable((ScopeProvider) getScopeProvider()))
				      .subscribe(aBoolean -> showExplainDialog());

		// show unlock dialog
		getViewModel().getOutputs().showUnlockFeatureDialog()
				      .compose(Transformers.observeForUI())
				      .filter((io.reactivex.functions.Predicate<Boolean>) aBoolean -> isOnForeground())
				      .as(com.uber.autodispose.AutoDispose.autoDisposable((ScopeProvider) getScopeProvider()))
				      .subscribe(aBoolean -> showUnlockDialog());

		// show user profile details
		getViewModel().getOutputs().showUserProfileDetails()
				      .compose(Transformers.observeForUI())
				      .as(com.uber.autodispose.AutoDispose.autoDisposable((ScopeProvider) getScopeProvider()))
				      .subscribe(aBoolean -> showUserProfileDetails());

		// close due to no unlock feature
		getViewModel().getOutputs().closeDueToFeatureNotUnlock()
				      .compose(Transformers.observeForUI())
				      .as(com.uber.autodispose.AutoDispose.autoDisposable((ScopeProvider) getScopeProvider()))
				      .subscribe(aBoolean -> GetAnotherMatchNowActivity.this.finish());

		// show toast error
		getViewModel().getErrors().fetchMatchNowUsersError()
				      .compose(Transformers.observeForUI())
				      .as(com.uber.autodispose.AutoDispose.autoDisposable((ScopeProvider) getScopeProvider()))
				      .subscribe(this::showToastError);

		// Requested only after every output subscription above is in place, so the users, empty
		// state or fetch error this produces have a subscriber.
		getViewModel().getInputs()
				      .fetchUsers();

		// Whether the tutorial dialog appears is decided by the view model; its output is also
		// dropped unless the activity is on the foreground.
		getViewModel().getInputs()
				      .couldDisplayExplainDialog();
	}

	@Override
	public final kotlin.Pair<Integer, Integer> exitTransition() {
		// Returns the pair of animation values used when this screen exits.
		return TransitionUtils.exit();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();

		// Stops the paginator so it no longer asks for pages once the activity is destroyed.
		mRecyclerViewPaginator.stop();
	}

	/**
	 * The toolbar uses the view model inputs as its back delegate, so a back tap returns as the
	 * back output, which calls back().
	 */
	public final void initViews() {
		((ToolbarView) findViewById(R.id.mToolbarView)).setCurrentMode(ToolbarView.Mode.NAV_BACK);
		((ToolbarView) findViewById(R.id.mToolbarView)).setBackDelegate(getViewModel().getInputs());
		((ToolbarView) findViewById(R.id.mToolbarView)).setTitle(R.string.com_valrelor_strings_title_get_another_match_now);
		// The layout manager is built from the recycler's own context and set to vertical, giving
		// a single top-to-bottom list; setHasFixedSize tells the recycler its size does not change
		// with the adapter contents.
		Context context = ((RecyclerView) findViewById(R.id.mGetAnotherMatchNowRecyclerView)).getContext();
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
		mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		((RecyclerView) findViewById(R.id.mGetAnotherMatchNowRecyclerView)).setLayoutManager(mLayoutManager);
		((RecyclerView) findViewById(R.id.mGetAnotherMatchNowRecyclerView)).setHasFixedSize(true);
		((RecyclerView) findViewById(R.id.mGetAnotherMatchNowRecyclerView)).setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
	}

	/**
	 * GONE rather than INVISIBLE removes the empty container from the layout when there are users.
	 */
	private void showEmptyListViews(boolean isEmpty) {
		if (isEmpty) {
			((LinearLayout) findViewById(R.id.mGetAnotherMatchNowEmptyContainerLinearLayout)).setVisibility(View.VISIBLE);
		} else {
			((LinearLayout) findViewById(R.id.mGetAnotherMatchNowEmptyContainerLinearLayout)).setVisibility(View.GONE);
		}
	}

	private void showToastError(ErrorEnvelope errorEnvelope) {
		// Shows the error text carried by the envelope from a failed user fetch as a short toast.
		ToastUtils.showToastShort(this, errorEnvelope.error);
	}

	private void startGetAnotherMatchNowFlow(User user) {
		// Only posts an event carrying the chosen user on the event bus; the flow itself is
		// started by whoever handles it.
		mEventBus.post(new OnceUiEvents.StartGetAnotherMatchNowFlow(user));
	}

	/**
	 * The list always holds one match here, because the showMatchDialog output is wrapped by
	 * ListUtils.toList before reaching this method.
	 */
	private void displayMatch(List<Match> matchList) {
		final MatchDialogFragment matchDialogFragment = MatchDialogFragment.newInstance(matchList,
				      false,
				      true,
				      false,
				      true);

		// The dialog reports back to the view model inputs; the tag names the fragment in the
		// fragment manager.
		matchDialogFragment.setMatchDialogFragmentListener(getViewModel().getInputs());
		matchDialogFragment.show(getSupportFragmentManager(), "DIALOG_MATCHES");
	}

	private void startLikeMessageFlow(Match match) {
		// Posts the match on the event bus with a true flag and a label naming this screen as the
		// source.
		mEventBus.post(new OnceUiEvents.StartLikeMessageFlow(match, true, "get another match now"));
	}

	private void showExplainDialog() {
		// Reached only while the activity is on the foreground, because of the filter on the
		// showExplainDialog output.
		GetAnotherMatchNowTutoDialogFragment.Companion.newInstance().show(getSupportFragmentManager(), "dialog-get-another-match-now-tuto");
	}

	private void showUnlockDialog() {
		// The delegate is set before showing, and showNow adds the dialog at once, so the view
		// model receives its callbacks from the first moment.
		final UnlockFeatureDialogFragment unlockFeatureDialogFragment = UnlockFeatureDialogFragment.Companion.newInstance(0);

		unlockFeatureDialogFragment.setDelegate(getViewModel().getInputs());
		unlockFeatureDialogFragment.showNow(getSupportFragmentManager(), "dialog-unlock-get-another-match-feature");
	}

	private void showUserProfileDetails() {
		// Opens profile details and then leaves this screen through back().
		mRouter.goToProfileDetails(this);
		back();
	}

	/**
	 * Accessors for the router field used by showUserProfileDetails.
	 */
	public final Router getMRouter() {
		return mRouter;
	}

	public final void setMRouter(Router router) {
		mRouter = router;
	}
}
