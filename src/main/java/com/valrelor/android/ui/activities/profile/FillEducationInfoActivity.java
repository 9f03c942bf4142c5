/*
 * Edits a list of education entries from the launching intent and returns the edited list when the
 * validate option is pressed. The entries are shown in a ListView through EducationAdapter, which
 * is given a spinner adapter of schools taken from the app config. The add button appends a blank
 * entry and hides itself once there are two, while remove and update events received through
 * onEventMainThread change the adapter and the backing list. The floating button slides in and out
 * through two animations, guarded by three flags so that only one animation runs at a time.
 */
package com.valrelor.android.ui.activities.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.valrelor.android.R;
import com.valrelor.android.libs.ui.toolbar.ToolbarView;
import com.valrelor.android.libs.utils.TransitionUtils;
import com.valrelor.android.models.Education;
import com.valrelor.android.ui.OnceUiEvents;
import com.valrelor.android.ui.activities.MotherActivity;
import com.valrelor.android.ui.adapters.EducationAdapter;
import com.valrelor.android.viewmodels.profile.FillEducationInfoViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

public class FillEducationInfoActivity extends MotherActivity<FillEducationInfoViewModel> implements ToolbarView.BackDelegate, ToolbarView.OptionDelegate {
    /**
     * Adapter and list are kept in step by hand: additions go to both, while updates change only
     * mEducationData, which is the list returned to the caller.
     */
    EducationAdapter mEducationAdapter;
    /**
     * Read from the KEY_VALUES intent extra and returned under the same key; onCreate reads its
     * size, so the extra must be present.
     */
    ArrayList<Education> mEducationData;
    @BindView(R.id.mEducationListView)
    protected ListView mEducationListView;
    @BindView(R.id.mAddEducationFloatingActionButton)
    protected FloatingActionButton mAddEducationFloatingActionButton;
    @BindView(R.id.mToolbarView)
    protected ToolbarView mToolbarView;
    private Animation mEnterBottomAnimation;
    private Animation mLeaveBottomAnimation;
    /**
     * An animation in flight on either side blocks both show and hide, and mIsInVisiblePosition
     * records where the button rests once an animation ends. Because it starts as true, show does
     * nothing until a hide has finished.
     */
    private boolean mIsEnterBottomAnimationStarted = false;
    private boolean mIsLeaveBottomAnimationStarted = false;
    private boolean mIsInVisiblePosition = true;
    private ArrayAdapter<SpinnerEducationContent> mSpinnerEducationContentArrayAdapter;

    //region Entry Point

    @Override
    public void onCreate(Bundle savedInstanceState) {
        attachViewModel(FillEducationInfoViewModel::new, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_with_toolbar, R.layout.activity_fill_education);
        ButterKnife.bind(this);

        mToolbarView.setBackDelegate(this);
        mToolbarView.setOptionDelegate(this);
        mToolbarView.setCurrentMode(ToolbarView.Mode.NAV_BACK_VALIDATE);
        mToolbarView.enableValidateButton(true);

        mToolbarView.setTitle(getIntent().getStringExtra("KEY_ACTIVITY_TITLE"));

        mEducationData = getIntent().getParcelableArrayListExtra("KEY_VALUES");

        mEnterBottomAnimation = AnimationUtils.loadAnimation(this, R.anim.enter_bottom_pass_like_buttons);
        mEnterBottomAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Made visible when the slide-in starts, while the hide listener makes it
                // invisible and unclickable only when its animation ends.
                mAddEducationFloatingActionButton.setVisibility(View.VISIBLE);
                mAddEducationFloatingActionButton.setClickable(true);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mIsEnterBottomAnimationStarted = false;
                mIsInVisiblePosition = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        mLeaveBottomAnimation = AnimationUtils.loadAnimation(this, R.anim.leave_bottom_pass_like_buttons);
        mLeaveBottomAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mIsLeaveBottomAnimationStarted = false;
                mIsInVisiblePosition = false;
                // Clears the finished animation from the button, then makes it invisible and
                // unclickable so taps on its old area do nothing.
                mAddEducationFloatingActionButton.clearAnimation();
                mAddEducationFloatingActionButton.setVisibility(View.INVISIBLE);
                mAddEducationFloatingActionButton.setClickable(false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mSpinnerEducationContentArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_item);

        // Schools come as key to name pairs. Keys are sorted so the spinner order is fixed; for
        // example keys "b" and "a" list a's name first, then b's.
        HashMap<String, String> schoolsHashMap = environment().getCurrentAppConfig().schools();
        List<String> schoolKeys = new ArrayList<>(schoolsHashMap.keySet());
        Collections.sort(schoolKeys);
        for (String schoolKey : schoolKeys) {
            SpinnerEducationContent spinnerEducationContent = new SpinnerEducationContent(schoolKey, schoolsHashMap.get(schoolKey));
            mSpinnerEducationContentArrayAdapter.add(spinnerEducationContent);
        }

        // When the screen opens with two or more entries, the button starts hiding at once; with
        // fewer entries it stays visible.
        if (mEducationData.size() >= 2) {
            hideFloatingActionButton();
        }

        mEducationAdapter = new EducationAdapter(this, mSpinnerEducationContentArrayAdapter);
        mEducationListView.setAdapter(mEducationAdapter);
        mEducationAdapter.addAll(mEducationData);
    }
    //endregion Entry Point

    //region Lifecycle
    @Override
    public Pair<Integer, Integer> exitTransition() {
        return TransitionUtils.exit();
    }

    //endregion

    //region Private
    private void showFloatingActionButton() {
        // Starts only when no animation is running and the button is hidden; a call made while a
        // hide is in flight is dropped.
        if (!mIsEnterBottomAnimationStarted && !mIsLeaveBottomAnimationStarted && !mIsInVisiblePosition) {
            mIsEnterBottomAnimationStarted = true;
            mIsLeaveBottomAnimationStarted = false;
            mAddEducationFloatingActionButton.startAnimation(mEnterBottomAnimation);
        }
    }

    private void hideFloatingActionButton() {
        // Mirror of showFloatingActionButton: starts only when idle and the button is visible.
        if (!mIsLeaveBottomAnimationStarted && !mIsEnterBottomAnimationStarted && mIsInVisiblePosition) {
            mIsLeaveBottomAnimationStarted = true;
            mIsEnterBottomAnimationStarted = false;
            mAddEducationFloatingActionButton.startAnimation(mLeaveBottomAnimation);
        }
    }
    //endregion

    //region Actions
    @OnClick(R.id.mAddEducationFloatingActionButton)
    public void addEducationInfoItem() {
        // The limit of two is checked against the adapter count. For example, with one entry a tap
        // adds a second, the count becomes 2 and the button hides; any further tap adds nothing.
        if (mEducationAdapter.getCount() < 2) {
            Education newEducation = new Education();
            mEducationData.add(newEducation);
            mEducationAdapter.add(newEducation);
            if (mEducationAdapter.getCount() == 2) {
                hideFloatingActionButton();
            }
        }
    }
    //endregion

    //region Events
    @SuppressWarnings("unused")
    public void onEventMainThread(OnceUiEvents.RemoveEducationEvent removeEducationEvent) {
        // The event supplies two objects: originalEducation is removed from the adapter and
        // newEducation from the list. The button is then asked to show, which does nothing if it
        // is already visible or still animating.
        mEducationAdapter.remove(removeEducationEvent.originalEducation);
        mEducationData.remove(removeEducationEvent.newEducation);
        showFloatingActionButton();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(OnceUiEvents.UpdateEducationEvent updateEducationEvent) {
        Education newEducation = updateEducationEvent.education;
        // Replaces the entry at position in the returned list only. position must be inside the
        // list, otherwise remove throws IndexOutOfBoundsException.
        mEducationData.remove(updateEducationEvent.position);
        mEducationData.add(updateEducationEvent.position, newEducation);
    }

    //endregion

    public Intent getResultValues() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("KEY_VALUES", mEducationData);
        return intent;
    }

    @Override
    public void onBackClicked() {
        back();
    }

    @Override
    public void onOptionClicked() {
        // The result is set before finish so the caller receives the edited list; the exit
        // transition is applied after that.
        setResult(RESULT_OK, getResultValues());
        finish();
        TransitionUtils.transition(this, TransitionUtils.exit());
    }

    /**
     * Spinner item pairing a school key with its display name; ArrayAdapter shows toString, so the
     * name is what appears on screen.
     */
    public static class SpinnerEducationContent {
        public String schoolKey;
        public String schoolName;

        public SpinnerEducationContent(String schoolKey, String schoolName) {
            this.schoolKey = schoolKey;
            this.schoolName = schoolName;
        }

        @Override
        public String toString() {
            return schoolName;
        }
    }
}
