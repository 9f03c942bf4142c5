/*
 * Shows a vertical list of candidate users for the get-another-match-now screen, driven by
 * GetAnotherMatchNowViewModel. onCreate attaches the view model, builds the list, and binds each
 * view-model output stream to a UI action on the main thread, tied to the activity's lifetime
 * through AutoDispose. Only after every stream is subscribed does it send the first fetchUsers and
 * couldDisplayExplainDialog inputs. The view model's inputs object is cast to the adapter, toolbar
 * and unlock-dialog delegate interfaces, so taps flow back into it. Other flows are started
 * through the event bus and the injected router.
 */
package com.valrelor.android.v3.features.match.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import autodispose2.AutoDispose

import com.valrelor.android.R
import com.valrelor.android.libs.BaseActivity
import com.valrelor.android.libs.rooters.Router
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.libs.ui.RecyclerViewPaginator
import com.valrelor.android.libs.ui.toolbar.ToolbarView
import com.valrelor.android.libs.utils.ListUtils
import com.valrelor.android.libs.utils.ToastUtils
import com.valrelor.android.libs.utils.TransitionUtils
import com.valrelor.android.models.match.Match
import com.valrelor.android.models.match.User
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope
import com.valrelor.android.ui.OnceUiEvents
import com.valrelor.android.ui.adapters.PickMatchAdapter
import com.valrelor.android.ui.fragments.dialogs.GetAnotherMatchNowTutoDialogFragment
import com.valrelor.android.ui.fragments.dialogs.UnlockFeatureDialogFragment
import com.valrelor.android.viewmodels.match.GetAnotherMatchNowViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.Pair

@AndroidEntryPoint
class GetAnotherMatchNowActivity :
  Hilt_GetAnotherMatchNowActivity() {

  @Inject
  lateinit var mRouter: Router

  private lateinit var mRecyclerViewPaginator: RecyclerViewPaginator

  protected override fun onCreate(savedInstanceState: Bundle?) {
    // The view model is attached first because every later step reads viewModel and scopeProvider,
    // so this call must stay ahead of them.
    attachViewModel(
      { environment, scopeProvider ->
        GetAnotherMatchNowViewModel(
          environment,
          scopeProvider
        )
      },
      savedInstanceState = savedInstanceState
    )
    super.onCreate(savedInstanceState)
    setContentView(
      R.layout.activity_frame_with_toolbar,
      R.layout.activity_match_now
    )
    initViews()
    // This looks up the same RecyclerView that initViews has just given a layout manager, and the
    // !! throws if the layout lacks this id.
    val recyclerView = findViewById<RecyclerView>(R.id.mGetAnotherMatchNowRecyclerView)!!
    // The cast throws ClassCastException at runtime if the inputs object does not implement
    // PickMatchAdapter.Delegate.
    val adapter =
      PickMatchAdapter(PickMatchAdapter.Type.GET_ANOTHER_MATCH_NOW,
        viewModel.inputs as PickMatchAdapter.Delegate)
    recyclerView.adapter = adapter
    // Loads the next page of users when the list is scrolled to its end
    mRecyclerViewPaginator = RecyclerViewPaginator(recyclerView) {
      viewModel.inputs.fetchNext()
    }

    viewModel.outputs.back()
      .compose(Transformers.observeForUI())
      .to(AutoDispose.autoDisposable(scopeProvider))
      .subscribe { back() }

    viewModel.outputs.pickUsers()
      .compose(Transformers.observeForUI())
      .to(AutoDispose.autoDisposable(scopeProvider))
      .subscribe { adapter.takeItems(it) }

    viewModel.outputs.showEmptyListViews()
      .compose(Transformers.observeForUI())
      .to(AutoDispose.autoDisposable(scopeProvider))
      .subscribe { this.showEmptyListViews(it) }

    viewModel.outputs.startGetAnotherMatchNowFlow()
      .compose(Transformers.observeForUI())
      .to(AutoDispose.autoDisposable(scopeProvider))
      .subscribe { this.startGetAnotherMatchNowFlow(it) }

    viewModel.outputs.deleteUserAtPosition()
      .compose(Transformers.observeForUI())
      .to(AutoDispose.autoDisposable(scopeProvider))
      .subscribe { adapter.removeItem(it) }

    // ListUtils.toList turns each emission into a list, and displayMatch then shows at most its
    // first element.
    viewModel.outputs.showMatchDialog()
      .compose(Transformers.observeForUI())
      .map { ListUtils.toList(it) }
      .to(AutoDispose.autoDisposable(scopeProvider))
      .subscribe { this.displayMatch(it) }

    viewModel.outputs.startLikeMessageFlow()
      .compose(Transformers.observeForUI())
      .to(AutoDispose.autoDisposable(scopeProvider))
      .subscribe { this.startLikeMessageFlow(it) }

    // While the activity is not in the foreground, emissions are dropped rather than deferred, so
    // that dialog is never shown for them.
    viewModel.outputs.showExplainDialog()
      .compose(Transformers.observeForUI())
      .filter { this.isOnForeground() }
      .to(AutoDispose.autoDisposable(scopeProvider))
      .subscribe { this.showExplainDialog() }

    viewModel.outputs.showUnlockFeatureDialog()
      .compose(Transformers.observeForUI())
      .filter { this.isOnForeground() }
      .to(AutoDispose.autoDisposable(scopeProvider))
      .subscribe { this.showUnlockDialog() }

    viewModel.outputs.showUserProfileDetails()
      .compose(Transformers.observeForUI())
      .to(AutoDispose.autoDisposable(scopeProvider))
      .subscribe { this.showUserProfileDetails() }

    // When the feature stays locked, the activity finishes without going through back().
    viewModel.outputs.closeDueToFeatureNotUnlock()
      .compose(Transformers.observeForUI())
      .to(AutoDispose.autoDisposable(scopeProvider))
      .subscribe { finish() }

    viewModel.errors.fetchMatchNowUsersError()
      .compose(Transformers.observeForUI())
      .to(AutoDispose.autoDisposable(scopeProvider))
      .subscribe { this.showToastError(it) }

    // These starting requests are sent last, after every output above has a subscriber.
    viewModel.inputs.fetchUsers()
    viewModel.inputs.couldDisplayExplainDialog()
  }

  override fun exitTransition(): Pair<Int, Int> {
    return TransitionUtils.exit()
  }

  override fun onDestroy() {
    super.onDestroy()
    // The paginator is set in onCreate, so it is always initialised by the time this runs.
    mRecyclerViewPaginator.stop()
  }

  fun initViews() {
    val toolbar = findViewById<ToolbarView>(R.id.mToolbarView)!!
    toolbar.setCurrentMode(ToolbarView.Mode.NAV_BACK)
    toolbar.setBackDelegate(viewModel.inputs as ToolbarView.BackDelegate)
    toolbar.setTitle(R.string.com_valrelor_strings_title_get_another_match_now)

    val recyclerView = findViewById<RecyclerView>(R.id.mGetAnotherMatchNowRecyclerView)!!
    val linearLayoutManager = LinearLayoutManager(recyclerView.context)
    linearLayoutManager.orientation = RecyclerView.VERTICAL
    recyclerView.layoutManager = linearLayoutManager
    // This tells RecyclerView that adapter content changes never resize the RecyclerView itself.
    recyclerView.setHasFixedSize(true)
    recyclerView.itemAnimator = DefaultItemAnimator()
  }

  /**
   * GONE also removes the empty-state container from layout, not just from view.
   */
  private fun showEmptyListViews(enable: Boolean) {
    if (enable) {
      findViewById<LinearLayout>(R.id.mGetAnotherMatchNowEmptyContainerLinearLayout)!!.visibility =
        View.VISIBLE
    } else {
      findViewById<LinearLayout>(R.id.mGetAnotherMatchNowEmptyContainerLinearLayout)!!.visibility =
        View.GONE
    }
  }

  private fun showToastError(envelope: ErrorEnvelope) {
    ToastUtils.showToastShort(this, envelope.error)
  }

  private fun startGetAnotherMatchNowFlow(nonMatch: User) {
    mEventBus.post(OnceUiEvents.StartGetAnotherMatchNowFlow(nonMatch))
  }

  /**
   * If two matches arrive, the dialog shows only matches[0].user, and an empty list shows nothing
   * at all.
   */
  private fun displayMatch(matches: List<Match>) {
    if (!matches.isEmpty()) {
      val title = getString(R.string.com_valrelor_strings_label_dialog_well_done)
      val message = getString(R.string.com_valrelor_strings_label_dialog_great_fit)
      displayCongratzDialog(matches[0].user, title, message, null)
    }
  }

  private fun startLikeMessageFlow(match: Match) {
    // Posts a like-message event carrying the match, a true flag and a fixed source label.
    mEventBus.post(OnceUiEvents.StartLikeMessageFlow(match, true, "get another match now"))
  }

  private fun showExplainDialog() {
    val dialogFragment =
      GetAnotherMatchNowTutoDialogFragment.newInstance()
    dialogFragment.show(supportFragmentManager, "dialog-get-another-match-now-tuto")
  }

  private fun showUnlockDialog() {
    val dialogFragment = UnlockFeatureDialogFragment.newInstance(0)
    dialogFragment.setDelegate(viewModel.inputs as UnlockFeatureDialogFragment.Delegate)
    // showNow commits the fragment transaction at once, whereas showExplainDialog uses show, which
    // is committed later.
    dialogFragment.showNow(supportFragmentManager, "dialog-unlock-get-another-match-feature")
  }

  private fun showUserProfileDetails() {
    // Opens profile details, then calls back() so this screen closes behind them.
    mRouter.goToProfileDetails(this)
    back()
  }
}
