/*
 * Hosts a fragment under a back-navigation toolbar and links the fragment and toolbar to one view
 * model. onCreate attaches the view model before super.onCreate, builds the toolbar, and
 * subscribes back and finish to the activity's own navigation. It then finds the fragment by its
 * tag or creates one, sets the view model's inputs as its delegate, and adds it only when none was
 * found.
 */
package com.valrelor.android.ui.activities.rating;

import android.os.Bundle;

import com.valrelor.android.R;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.ui.toolbar.ToolbarView;
import com.valrelor.android.libs.utils.TransitionUtils;
import com.valrelor.android.ui.activities.MotherActivity;
import com.valrelor.android.ui.fragments.rating.WhoRateMeFragment;
import com.valrelor.android.viewmodels.rating.WhoRateMeViewModel;

public final class WhoRateMeActivity extends MotherActivity<WhoRateMeViewModel> {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        attachViewModel((environment, scope) -> new WhoRateMeViewModel(environment, scope), savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_with_toolbar, R.layout.activity_who_rated_me);
        initViews();

        // Each chain: compose(observeForUI()), to(autoDisposable(scope)), subscribe(consumer)
        getViewModel().getOutputs().back()
                .compose(Transformers.observeForUI())
                .to(autodispose2.AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(o -> {
                    back();
                });

        getViewModel().getOutputs().finish()
                .compose(Transformers.observeForUI())
                .to(autodispose2.AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(o -> {
                    finish();
                });

        WhoRateMeFragment existing = (WhoRateMeFragment) getSupportFragmentManager().findFragmentByTag("WHO_RATED_ME");
        // The discount flag comes from the launching intent and is false when the extra is
        // missing; a fragment found by tag keeps the argument it was created with.
        WhoRateMeFragment whoRateMeFragment = existing != null ? existing
                : WhoRateMeFragment.Companion.newInstance(getIntent().getBooleanExtra("KEY_DISCOUNT", false));
        // The delegate is set on both a found and a new fragment, so a fragment restored after
        // recreation reports to this activity's current view model.
        whoRateMeFragment.setDelegate(getViewModel().getInputs());

        // Adds the fragment to the container in a fragment transaction, unless it was restored
        if (existing == null) {
            // Skipped for a fragment found by tag, which prevents a second copy in the container
            // after recreation.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.mContainerFrameLayout, whoRateMeFragment, "WHO_RATED_ME")
                    .commit();
        }
    }

    /**
     * The toolbar is looked up by its id once for each of the three settings.
     */
    private void initViews() {
        ((ToolbarView) findViewById(R.id.mToolbarView)).setCurrentMode(ToolbarView.Mode.NAV_BACK);
        ((ToolbarView) findViewById(R.id.mToolbarView)).setBackDelegate(getViewModel().getInputs());
        ((ToolbarView) findViewById(R.id.mToolbarView)).setTitle(R.string.com_valrelor_strings_title_topratings);
    }

    @Override public final kotlin.Pair<Integer, Integer> exitTransition() { return TransitionUtils.exit(); }
}
