/*
 * Offers three choices (worse, the same, better) and a next button, and forwards each tap to a
 * Delegate while animating the choice emojis and labels in and out. Tapping a choice sets its row
 * fully opaque and dims the other two rows to 0.4 before the delegate is told. The next button
 * only forwards the tap. showEmojiAndText brings the three pairs in one after another, better
 * first, then the same after 200 ms, then worse after 400 ms. hideEmojiAndText shrinks and fades
 * all seven animated views and calls onEndAnimationLooksLike once all of them have ended.
 * setDelegate must come before any tap or hide, because every handler calls mDelegate without a
 * null check.
 */
package com.valrelor.android.ui.activities.review;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

public class ReviewLookLikePhotoSelectView extends LinearLayout {

  /**
   * The three choice rows are also the click targets wired in the binding class, and their alpha
   * is what marks the current choice.
   */
  @BindView(R.id.mLooksWorseLinearLayout) protected LinearLayout mLooksWorseLinearLayout;

  @BindView(R.id.mLooksTheSameLinearLayout) protected LinearLayout mLooksTheSameLinearLayout;

  @BindView(R.id.mLooksBetterLinearLayout) protected LinearLayout mLooksBetterLinearLayout;

  /**
   * The emoji images and labels are animated to full scale, full opacity and zero offset on show,
   * and to zero scale or alpha with an offset on hide.
   */
  @BindView(R.id.mWorseImageView) protected ImageView mWorseImageView;

  @BindView(R.id.mWorseTextView) protected TextView  mWorseTextView;

  @BindView(R.id.mTheSameImageView) protected ImageView mTheSameImageView;

  @BindView(R.id.mTheSameTextView) protected TextView  mTheSameTextView;

  @BindView(R.id.mBetterImageView) protected ImageView mBetterImageView;

  @BindView(R.id.mBetterTextView) protected TextView  mBetterTextView;

  @BindView(R.id.mNextOnceTextCenteredButton) protected OnceTextCenteredButton mNextOnceTextCenteredButton;

  /**
   * This stays null until setDelegate is called. All four click handlers and the end of
   * hideEmojiAndText call it directly.
   */
  private Delegate mDelegate;

  // **************************************//
  // region CONSTRUCTOR
  // **************************************//

  public ReviewLookLikePhotoSelectView(Context context) {
    super(context);
    initViews(context);
  }

  public ReviewLookLikePhotoSelectView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews(context);
  }

  // endregion

  // **************************************//
  // region INIT VIEWS
  // **************************************//

  private void initViews(Context context) {
    // The layout is inflated with this as the root, so ButterKnife binds the children that now
    // belong to this view.
    View linearLayoutView = View.inflate(context, R.layout.widget_review_look_like_photo_select_view, this);
    ButterKnife.bind(this, linearLayoutView);
  }

  // endregion

  // **************************************//
  // region SETTERS
  // **************************************//

  public void setDelegate(Delegate delegate) {
    mDelegate = delegate;
  }

  // endregion

  // **************************************//
  // region LISTENERS
  // **************************************//

  @OnClick(R.id.mLooksWorseLinearLayout)
  protected void onClickLooksWorseLinearLayout() {
    // Only the tapped row ends at alpha 1 and the other two at 0.4. Tapping the same row again
    // repeats the same alpha and calls the delegate again.
    activeWorse(true);
    activeTheSame(false);
    activeBetter(false);
    mDelegate.onClickLooksWorseLinearLayout();
  }

  @OnClick(R.id.mLooksTheSameLinearLayout)
  protected void onClickLooksTheSameLinearLayout() {
    activeWorse(false);
    activeTheSame(true);
    activeBetter(false);
    mDelegate.onClickLooksTheSameLinearLayout();
  }

  @OnClick(R.id.mLooksBetterLinearLayout)
  protected void onClickLooksBetterLinearLayout() {
    activeWorse(false);
    activeTheSame(false);
    activeBetter(true);
    mDelegate.onClickLooksBetterLinearLayout();
  }

  @OnClick(R.id.mNextOnceTextCenteredButton)
  protected void onClickNextOnceTextCenteredButton() {
    // The tap is forwarded whether or not a choice has been made. Any such check is left to the
    // delegate.
    mDelegate.onClickNext();
  }

  // endregion

  private void activeWorse(boolean active) {
    // Alpha 1 marks the selected row and 0.4 marks a dimmed row. Until the first tap, the rows
    // keep whatever alpha the layout gives them.
    if(active) {
      mLooksWorseLinearLayout.setAlpha(1f);
    } else {
      mLooksWorseLinearLayout.setAlpha(0.4f);
    }
  }

  /**
   * This does the same as activeWorse, for the middle row.
   */
  private void activeTheSame(boolean active) {
    if(active) {
      mLooksTheSameLinearLayout.setAlpha(1f);
    } else {
      mLooksTheSameLinearLayout.setAlpha(0.4f);
    }
  }

  /**
   * This does the same as activeWorse, for the better row.
   */
  private void activeBetter(boolean active) {
    if(active) {
      mLooksBetterLinearLayout.setAlpha(1f);
    } else {
      mLooksBetterLinearLayout.setAlpha(0.4f);
    }
  }

  // **************************************//
  // region ANIMATIONS
  // **************************************//

  public void showEmojiAndText() {
    // The worse image waits 400 ms and grows over 500 ms, ending at about 900 ms. The overshoot
    // interpolator takes it briefly past full size before it settles.
    ViewCompat.animate(mWorseImageView)
        .setStartDelay(400L)
        .setDuration(500L)
        .scaleX(1f)
        .scaleY(1f)
        .setInterpolator(new OvershootInterpolator())
        .setListener(new ViewPropertyAnimatorListener() {

          @Override
          public void onAnimationStart(View view) {
            // onAnimationStart fires after the start delay, so the view stays invisible during the
            // delay. It must be made visible here because hideEmojiAndText leaves it INVISIBLE.
            view.setVisibility(View.VISIBLE);
          }

          @Override
          public void onAnimationCancel(View view) {
          }

          @Override
          public void onAnimationEnd(View view) {
          }
        })
        .start();

    // The worse label fades in and slides back to its resting offset over 400 ms, from 400 to
    // about 800 ms, so it lands before its image stops overshooting.
    ViewCompat.animate(mWorseTextView)
        .setStartDelay(400L)
        .setDuration(400L)
        .alpha(1f)
        .translationY(0f)
        .setInterpolator(new DecelerateInterpolator())
        .setListener(new ViewPropertyAnimatorListener() {

          @Override
          public void onAnimationStart(View view) {
            view.setVisibility(View.VISIBLE);
          }

          @Override
          public void onAnimationCancel(View view) {
          }

          @Override
          public void onAnimationEnd(View view) {
          }
        })
        .start();

    // The middle image starts at 200 ms and ends at about 700 ms, between the better and worse
    // images.
    ViewCompat.animate(mTheSameImageView)
        .setStartDelay(200L)
        .setDuration(500L)
        .scaleX(1f)
        .scaleY(1f)
        .setInterpolator(new OvershootInterpolator())
        .setListener(new ViewPropertyAnimatorListener() {

          @Override
          public void onAnimationStart(View view) {
            view.setVisibility(View.VISIBLE);
          }

          @Override
          public void onAnimationCancel(View view) {
          }

          @Override
          public void onAnimationEnd(View view) {
          }
        })
        .start();

    // The middle label runs from 200 to about 600 ms.
    ViewCompat.animate(mTheSameTextView)
        .setStartDelay(200L)
        .setDuration(400L)
        .alpha(1f)
        .translationY(0f)
        .setInterpolator(new DecelerateInterpolator())
        .setListener(new ViewPropertyAnimatorListener() {

          @Override
          public void onAnimationStart(View view) {
            view.setVisibility(View.VISIBLE);
          }

          @Override
          public void onAnimationCancel(View view) {
          }

          @Override
          public void onAnimationEnd(View view) {
          }
        })
        .start();

    // With no start delay, the better image is the first to appear and grows from 0 to about 500
    // ms.
    ViewCompat.animate(mBetterImageView)
        .setDuration(500L)
        .scaleX(1f)
        .scaleY(1f)
        .setInterpolator(new OvershootInterpolator())
        .setListener(new ViewPropertyAnimatorListener() {

          @Override
          public void onAnimationStart(View view) {
            view.setVisibility(View.VISIBLE);
          }

          @Override
          public void onAnimationCancel(View view) {
          }

          @Override
          public void onAnimationEnd(View view) {
          }
        })
        .start();

    // The better label fades and slides in from 0 to about 400 ms.
    ViewCompat.animate(mBetterTextView)
        .setDuration(400L)
        .alpha(1f)
        .translationY(0f)
        .setInterpolator(new DecelerateInterpolator())
        .setListener(new ViewPropertyAnimatorListener() {

          @Override
          public void onAnimationStart(View view) {
            view.setVisibility(View.VISIBLE);
          }

          @Override
          public void onAnimationCancel(View view) {
          }

          @Override
          public void onAnimationEnd(View view) {
          }
        })
        .start();

    // The next button has no start delay. Its listener makes it visible again, and it fades and
    // animates back in over 300 ms.
    ViewCompat.animate(mNextOnceTextCenteredButton)
        .setDuration(300L)
        .translationY(0f)
        .alpha(1f)
        .setInterpolator(new DecelerateInterpolator())
        .setListener(new ViewPropertyAnimatorListener() {

          @Override
          public void onAnimationStart(View view) {
            view.setVisibility(View.VISIBLE);
          }

          @Override
          public void onAnimationEnd(View view) {
          }

          @Override
          public void onAnimationCancel(View view) {
          }
        })
        .start();
  }

  public void hideEmojiAndText() {
    // There is one subject per animated view, and each receives a single true when that view's
    // hide animation ends. The zip below is subscribed before any animation starts, because a
    // PublishSubject passes nothing emitted before subscription on to its subscriber.
    final PublishSubject<Boolean> endAnimationWorseImageView = PublishSubject.create();
    final PublishSubject<Boolean> endAnimationWorseTextView = PublishSubject.create();
    final PublishSubject<Boolean> endAnimationTheSameImageView = PublishSubject.create();
    final PublishSubject<Boolean> endAnimationTheSameTextView = PublishSubject.create();
    final PublishSubject<Boolean> endAnimationBetterImageView = PublishSubject.create();
    final PublishSubject<Boolean> endAnimationBetterTextView = PublishSubject.create();
    final PublishSubject<Boolean> endAnimationNextOnceTextCenteredButton = PublishSubject.create();

    // Notify the delegate once every hide animation has ended
    Observable.zip(endAnimationWorseImageView,
        endAnimationWorseTextView,
        endAnimationTheSameImageView,
        endAnimationTheSameTextView,
        endAnimationBetterImageView,
        endAnimationBetterTextView,
        endAnimationNextOnceTextCenteredButton,
        (b1, b2, b3, b4, b5, b6, b7) -> true)
        .subscribe(b -> mDelegate.onEndAnimationLooksLike());

    // The image shrinks to zero scale over 200 ms, speeding up toward the end.
    ViewCompat.animate(mWorseImageView)
        .setDuration(200L)
        .scaleX(0f)
        .scaleY(0f)
        .setInterpolator(new AccelerateInterpolator())
        .setListener(new ViewPropertyAnimatorListener() {

          @Override
          public void onAnimationEnd(View view) {
            // INVISIBLE keeps the view's layout space, so the rows do not shift while hidden. The
            // end is then signalled to the zip.
            view.setVisibility(View.INVISIBLE);
            endAnimationWorseImageView.onNext(true);
          }

          @Override
          public void onAnimationCancel(View view) {
          }

          @Override
          public void onAnimationStart(View view) {
          }
        })
        .start();

    // The label fades out and moves 15 px down over 200 ms. showEmojiAndText animates it back to
    // an offset of 0.
    ViewCompat.animate(mWorseTextView)
        .setDuration(200L)
        .alpha(0f)
        .translationY(15f)
        .setInterpolator(new AccelerateInterpolator())
        .setListener(new ViewPropertyAnimatorListener() {

          @Override
          public void onAnimationEnd(View view) {
            view.setVisibility(View.INVISIBLE);
            endAnimationWorseTextView.onNext(true);
          }

          @Override
          public void onAnimationCancel(View view) {
          }

          @Override
          public void onAnimationStart(View view) {
          }
        })
        .start();

    // This shrinks the middle image, with the same timing as the worse image.
    ViewCompat.animate(mTheSameImageView)
        .setDuration(200L)
        .scaleX(0f)
        .scaleY(0f)
        .setInterpolator(new AccelerateInterpolator())
        .setListener(new ViewPropertyAnimatorListener() {

          @Override
          public void onAnimationEnd(View view) {
            view.setVisibility(View.INVISIBLE);
            endAnimationTheSameImageView.onNext(true);
          }

          @Override
          public void onAnimationCancel(View view) {
          }

          @Override
          public void onAnimationStart(View view) {
          }
        })
        .start();

    // This fades and lowers the middle label, with the same timing as the worse label.
    ViewCompat.animate(mTheSameTextView)
        .setDuration(200L)
        .alpha(0f)
        .translationY(15f)
        .setInterpolator(new AccelerateInterpolator())
        .setListener(new ViewPropertyAnimatorListener() {

          @Override
          public void onAnimationEnd(View view) {
            view.setVisibility(View.INVISIBLE);
            endAnimationTheSameTextView.onNext(true);
          }

          @Override
          public void onAnimationCancel(View view) {
          }

          @Override
          public void onAnimationStart(View view) {
          }
        })
        .start();

    // This shrinks the better image, with the same timing as the other images.
    ViewCompat.animate(mBetterImageView)
        .setDuration(200L)
        .scaleX(0f)
        .scaleY(0f)
        .setInterpolator(new AccelerateInterpolator())
        .setListener(new ViewPropertyAnimatorListener() {

          @Override
          public void onAnimationEnd(View view) {
            view.setVisibility(View.INVISIBLE);
            endAnimationBetterImageView.onNext(true);
          }

          @Override
          public void onAnimationCancel(View view) {
          }

          @Override
          public void onAnimationStart(View view) {
          }
        })
        .start();

    // This fades and lowers the better label, with the same timing as the other labels.
    ViewCompat.animate(mBetterTextView)
        .setDuration(200L)
        .alpha(0f)
        .translationY(15f)
        .setInterpolator(new AccelerateInterpolator())
        .setListener(new ViewPropertyAnimatorListener() {

          @Override
          public void onAnimationEnd(View view) {
            view.setVisibility(View.INVISIBLE);
            endAnimationBetterTextView.onNext(true);
          }

          @Override
          public void onAnimationCancel(View view) {
          }

          @Override
          public void onAnimationStart(View view) {
          }
        })
        .start();

    // All seven hide animations start together with no delay. At 300 ms, this one runs longest, so
    // the delegate is normally called about 300 ms after hideEmojiAndText.
    ViewCompat.animate(mNextOnceTextCenteredButton)
        .setDuration(300L)
        .translationY(400f)
        .alpha(0f)
        .setInterpolator(new AccelerateInterpolator())
        .setListener(new ViewPropertyAnimatorListener() {

          @Override
          public void onAnimationEnd(View view) {
            // The button is left invisible, 400 px down and fully transparent, until
            // showEmojiAndText returns it to an offset of 0 and alpha 1.
            view.setVisibility(View.INVISIBLE);
            endAnimationNextOnceTextCenteredButton.onNext(true);
          }

          @Override
          public void onAnimationCancel(View view) {
          }

          @Override
          public void onAnimationStart(View view) {
          }
        })
        .start();
  }

  // endregion

  // **************************************//
  // region DELEGATE
  // **************************************//

  public interface Delegate {

    /**
     * The three choice callbacks are called after the row alphas have been updated.
     */
    void onClickLooksWorseLinearLayout();

    void onClickLooksTheSameLinearLayout();

    void onClickLooksBetterLinearLayout();

    /**
     * This is called from the next button's click handler.
     */
    void onClickNext();

    /**
     * This is called once per hideEmojiAndText call, after all seven hide animations have
     * signalled their end.
     */
    void onEndAnimationLooksLike();
  }

  // endregion
}
