/*
 * A LinearLayout that inflates a yes/no widget with two OnceFAB buttons and a title and subtitle,
 * and reports clicks to a Delegate. The show methods scale the buttons to 1, or fade the texts in
 * and slide them to their resting place, and make each view visible when its animation starts. The
 * hide methods do the reverse, set each view INVISIBLE when its animation ends, and tell the
 * delegate which view finished. Clicks and hide endings call the delegate without a null check, so
 * setDelegate must run before either. The show methods animate from whatever scale, alpha and
 * offset the views currently hold.
 */
package com.valrelor.android.ui.activities.review;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceFAB;

public class ReviewYesNoView extends LinearLayout {

    /**
     * Receives the two button clicks and one end callback per view from the hide methods. Each
     * hide call produces two separate callbacks, one per view, so code waiting for a whole hide
     * must wait for both.
     */
    public interface Delegate {
        void onClickYes();
        void onClickNope();
        void onEndAnimationYesButton();
        void onEndAnimationNopeButton();
        void onEndAnimationTitle2();
        void onEndAnimationSubTitle2();
    }
    /**
     * Never checked for null; a click or a finished hide before setDelegate throws a
     * NullPointerException.
     */
    private Delegate mDelegate;

    @BindView(R.id.mNopeOnceFAB)
    protected OnceFAB mNopeOnceFAB;

    @BindView(R.id.mYesOnceFAB)
    protected OnceFAB mYesOnceFAB;

    @BindView(R.id.mTitle2TextView)
    protected TextView mTitle2TextView;

    @BindView(R.id.mSubtitle2TextView)
    protected TextView mSubtitle2TextView;

    public ReviewYesNoView(Context context) {
        super(context);
        initViews(context);
    }

    public ReviewYesNoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {

        final View rootView = inflate(context, R.layout.widget_review_yes_no_view, this);
        ButterKnife.bind(this, rootView);
    }

    public void setTitle(String title) {
        mTitle2TextView.setText(title);
    }

    public void setSubTitle(String subtitle) {
        mSubtitle2TextView.setText(subtitle);
    }

    /**
     * Called through the binding's debouncing listener, which drops further taps until the current
     * one has been dispatched.
     */
    @OnClick(R.id.mNopeOnceFAB)
    protected void onClickNope() {
        mDelegate.onClickNope();
    }

    @OnClick(R.id.mYesOnceFAB)
    protected void onClickYes() {
        mDelegate.onClickYes();
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /**
     * The delay is in milliseconds. The button becomes VISIBLE only when the animation actually
     * starts, so a button hidden earlier stays hidden through the delay. OvershootInterpolator
     * makes the scale pass 1 briefly before settling; for example, a delay of 300 ends about 800
     * ms after the call.
     */
    public void startYesAnimation(int delay) {
        ViewCompat.animate(mYesOnceFAB).setStartDelay(delay).setDuration(500)
                .scaleX(1f).scaleY(1f).setInterpolator(new OvershootInterpolator())
                .setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
                view.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(View view) {

            }

            @Override
            public void onAnimationCancel(View view) {

            }

        }).start();
    }

    /**
     * Same 500 ms overshoot scale-in as startYesAnimation, applied to the nope button; the end is
     * not reported to the delegate.
     */
    public void startNopeAnimation(int delay) {
        ViewCompat.animate(mNopeOnceFAB).setStartDelay(delay).setDuration(500)
                .scaleX(1f).scaleY(1f).setInterpolator(new OvershootInterpolator())
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        view.setVisibility(VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(View view) {

                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }

                }).start();
    }

    /**
     * Both texts wait 500 ms, then fade to alpha 0 and move down 15 pixels over 200 ms, so both
     * finish about 700 ms after the call. Each one reports separately to the delegate.
     */
    public void hideTitleAndSubtitle2() {
        ViewCompat.animate(mSubtitle2TextView)
                .setStartDelay(500).setDuration(200)
                .alpha(0f).translationY(15f)
                .setInterpolator(new AccelerateInterpolator()).setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {

                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        // INVISIBLE rather than GONE keeps the text's space in the layout, so the
                        // buttons do not move when it disappears.
                        view.setVisibility(INVISIBLE);
                        mDelegate.onEndAnimationSubTitle2();
                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }
                }).start();

        ViewCompat.animate(mTitle2TextView)
                .setStartDelay(500).setDuration(200)
                .alpha(0f).translationY(15f)
                .setInterpolator(new AccelerateInterpolator()).setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {

                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        view.setVisibility(INVISIBLE);
                        mDelegate.onEndAnimationTitle2();
                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }
                }).start();
    }

    /**
     * Reverses hideTitleAndSubtitle2 by fading in to alpha 1 and sliding back to translation 0
     * over 400 ms. Visibility is restored at start because the hide left the view INVISIBLE.
     */
    public void startTitle2Animation(int delay) {
        ViewCompat.animate(mTitle2TextView).setStartDelay(delay).setDuration(400).alpha(1f).translationY(0f)
                .setInterpolator(new DecelerateInterpolator()).setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
                view.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(View view) {

            }

            @Override
            public void onAnimationCancel(View view) {

            }

        }).start();
    }

    /**
     * Same 400 ms fade and slide-in as startTitle2Animation, for the subtitle; the delay is in
     * milliseconds and the end is not reported.
     */
    public void startSubtitle2Animation(int delay) {
        ViewCompat.animate(mSubtitle2TextView).setStartDelay(delay).setDuration(400).alpha(1f).translationY(0f)
                .setInterpolator(new DecelerateInterpolator()).setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
                view.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(View view) {

            }

            @Override
            public void onAnimationCancel(View view) {

            }

        }).start();

    }

    /**
     * Both buttons shrink to scale 0 over 200 ms with no start delay. Each button then becomes
     * INVISIBLE and reports separately, yes first in code order, though each callback fires only
     * when its own animation ends.
     */
    public void hideYesNopeButton() {
        ViewCompat.animate(mYesOnceFAB)
                .setDuration(200)
                .scaleX(0f).scaleY(0f)
                .setInterpolator(new AccelerateInterpolator()).setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {

                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        view.setVisibility(INVISIBLE);
                        mDelegate.onEndAnimationYesButton();
                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }
                }).start();

        ViewCompat.animate(mNopeOnceFAB)
                .setDuration(200)
                .scaleX(0f).scaleY(0f)
                .setInterpolator(new AccelerateInterpolator()).setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {

            }

            @Override
            public void onAnimationEnd(View view) {
                view.setVisibility(INVISIBLE);
                mDelegate.onEndAnimationNopeButton();
            }

            @Override
            public void onAnimationCancel(View view) {

            }
        }).start();
    }
}
