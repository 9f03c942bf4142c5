/*
 * Hosts a connections list in a frame under a back-navigating toolbar titled with the app name.
 * The fragment is added on first creation only. After recreation the fragment manager restores it,
 * and the activity only recovers its reference from the saved bundle. That reference lets activity
 * results reach the fragment, so onSaveInstanceState and onCreate must use the same key.
 */
package com.valrelor.android.ui.activities.match;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrelor.android.R;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.ui.toolbar.ToolbarView;
import com.valrelor.android.ui.activities.MotherActivity;
import com.valrelor.android.ui.fragments.match.ConnectionsFragment;
import com.valrelor.android.viewmodels.match.PickConnectionViewModel;

/**
 * Class : PickConnectionActivity.
 */
public class PickConnectionActivity extends MotherActivity<PickConnectionViewModel>
    implements ToolbarView.BackDelegate {
  /**
   * Bundle key under which the fragment manager stores the fragment reference across recreation.
   */
  private static final String PICK_CONNECTION_DIALOG_FRAGMENT_STATE =
      "PICK_CONNECTION_DIALOG_FRAGMENT_STATE";
  private ConnectionsFragment mPickConnectionFragment;

  @BindView(R.id.mToolbarView) protected ToolbarView mToolbarView;
  @BindString(R.string.com_valrelor_strings_app_name) protected String mTitle;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.attachViewModel(PickConnectionViewModel::new, savedInstanceState);
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_frame_with_toolbar);
    ButterKnife.bind(this);

    mToolbarView.setBackDelegate(this);
    mToolbarView.setCurrentMode(ToolbarView.Mode.NAV_BACK);
    mToolbarView.setTitle(mTitle);

    // Runs on every onCreate, so a rotation records the event again.
    environment().getAnalytics().track(Events.CHAT_SCREEN_SHARE_DATA);

    if (savedInstanceState == null) {
      mPickConnectionFragment = new ConnectionsFragment();
      // The fragment receives the activity's intent extras unchanged as its arguments.
      mPickConnectionFragment.setArguments(getIntent().getExtras());
      // Adding only when savedInstanceState is null avoids a second copy, since the fragment
      // manager re-adds saved fragments on its own.
      getSupportFragmentManager().beginTransaction()
          .add(R.id.mContainerFrameLayout, mPickConnectionFragment)
          .commit();
    } else {
      // The reference is restored only if it was saved; otherwise it stays null, and a later
      // activity result is not forwarded.
      if (savedInstanceState.containsKey(PICK_CONNECTION_DIALOG_FRAGMENT_STATE)) {
        mPickConnectionFragment = (ConnectionsFragment) getSupportFragmentManager().getFragment(
            savedInstanceState, PICK_CONNECTION_DIALOG_FRAGMENT_STATE);
      }
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Results are forwarded by hand so the fragment sees results for requests made through this
    // activity, when there is a fragment.
    if (mPickConnectionFragment != null) {
      mPickConnectionFragment.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // putFragment requires a fragment attached to this manager, hence the isAdded check.
    if (mPickConnectionFragment != null && mPickConnectionFragment.isAdded()) {
      getSupportFragmentManager().putFragment(outState,
          PICK_CONNECTION_DIALOG_FRAGMENT_STATE,
          mPickConnectionFragment);
    }
  }

  @Override
  public void onBackClicked() {
    // The toolbar's back arrow leaves through the base activity's back.
    this.back();
  }
}
