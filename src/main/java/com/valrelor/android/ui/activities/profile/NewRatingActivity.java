/*
 * Shows the user a newly received rating. The view model supplies the rating details, and the
 * activity fills the message and score texts and animates the star and the score. Two buttons
 * either close the screen or open the user's pictures. The router is injected in onCreate through
 * NewRatingActivity_MembersInjector, and each view-model subscription is tied to the activity's
 * scope through AutoDispose.
 */
package com.valrelor.android.ui.activities.profile;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrelor.android.R;
import com.valrelor.android.libs.BaseActivity;
import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.TransitionUtils;
import com.valrelor.android.models.chat.NewRatingPushInfo;
import com.valrelor.android.viewmodels.profile.NewRatingViewModel;
import autodispose2.AutoDispose;

import kotlin.Pair;

public class NewRatingActivity extends BaseActivity<NewRatingViewModel> {

    protected Router mRouter;

    @BindView(R.id.mNewRatingMessageTextView)
    protected TextView mNewRatingMessageTextView;
    @BindView(R.id.mNewRatingScoreTitleTextView)
    protected TextView mNewRatingScoreTitleTextView;
    @BindView(R.id.mBigStarResultImageView)
    protected ImageView mBigStarResultImageView;

    @OnClick(R.id.mNoRatingIconCloseImageView)
    protected void onClickClose() {
        viewModel.inputs.onClickClose();
    }

    @OnClick(R.id.mNoRatingTryOtherPicturesOnceTextCenteredButton)
    protected void onTryOthersPicturesClose() {
        viewModel.inputs.onClickTryOtherPictures();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        attachViewModel(NewRatingViewModel::new, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_rating);
        ButterKnife.bind(this);
        // The router is taken from the environment here, after binding; launchPicturesActivity
        // relies on it being set.
        NewRatingActivity_MembersInjector.create(() -> environment().getRouter()).injectMembers(this);

        viewModel.outputs.close().compose(Transformers.observeForUI()).to(AutoDispose.autoDisposable(getScopeProvider())).subscribe(aVoid -> back());
        viewModel.outputs.tryOtherPictures().compose(Transformers.observeForUI()).to(AutoDispose.autoDisposable(getScopeProvider())).subscribe(aVoid -> launchPicturesActivity());
        viewModel.outputs.initViews().compose(Transformers.observeForUI()).to(AutoDispose.autoDisposable(getScopeProvider())).subscribe(newRatingPushInfo -> initViews(newRatingPushInfo));
        // The outputs are subscribed before couldInitViews() is sent, so any emission that input
        // causes already has a subscriber.
        viewModel.inputs.couldInitViews();
    }

    @Override
    public Pair<Integer, Integer> exitTransition() {
        return TransitionUtils.slideOutDown();
    }

    ////
    //  PRIVATE METHS
    ////

    private void initViews(NewRatingPushInfo newRatingPushInfo) {
        mNewRatingMessageTextView.setText(getString(R.string.com_valrelor_strings_new_rating_message, newRatingPushInfo.getRatings_received(), newRatingPushInfo.getNew_rating()));
        // Concatenating with an empty string turns the rating into text; a bare int passed to
        // setText would be read as a string resource id.
        mNewRatingScoreTitleTextView.setText("" + newRatingPushInfo.getNew_rating());
        animateResult();
    }

    private void launchPicturesActivity() {
        // Finishing right after navigating means back from the pictures screen does not return
        // here.
        mRouter.goToMyPictures(this);
        finish();
    }

    private void animateResult() {
        // star animation
        ViewPropertyAnimatorCompat bigStarAnin = ViewCompat.animate(mBigStarResultImageView)
                .setStartDelay(200L).setDuration(500L);
        // ViewCompat.animate and view.animate() act on the same per-view animator, so the rotation
        // and the elevation rise share the 200 ms delay and 500 ms duration set above and use the
        // accelerate interpolator once start() runs. The elevation step is skipped below Lollipop,
        // where translationZ is not available.
        View view = mBigStarResultImageView;
        if (view != null) {
            view.animate().rotationY(360);
        }
        float zAxisBigStar = getResources().getDimensionPixelSize(R.dimen.elevation_large);
        view = mBigStarResultImageView;
        if (view != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                view.animate().translationZ(zAxisBigStar);
            }
        }
        bigStarAnin.setInterpolator(new AccelerateInterpolator()).start();

        // The score fades in from 600 ms for 300 ms, starting 100 ms before the star ends at 700
        // ms (200 ms delay plus 500 ms duration).
        ViewPropertyAnimatorCompat textAlphaAnim = ViewCompat.animate(mNewRatingScoreTitleTextView)
                .setStartDelay(600L).setDuration(300L).alpha(1.0F);
        textAlphaAnim.setInterpolator(new AccelerateInterpolator()).start();
    }
}
