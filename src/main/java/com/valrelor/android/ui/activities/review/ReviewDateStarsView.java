/*
 * Shows a rating of 1 to 5 as five star images, each either active or inactive, inside a
 * LinearLayout. Both constructors inflate the star layout into this view and bind the five star
 * ImageViews with ButterKnife before anything else can run. rate then swaps every star's drawable
 * so that the first N are active and the rest are inactive. A rating outside 1 to 5 matches no
 * case and leaves the stars as they were.
 */
package com.valrelor.android.ui.activities.review;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrelor.android.R;

public class ReviewDateStarsView extends LinearLayout {

  /**
   * The star fields are filled by the ButterKnife binding in initViews and are null before it runs
   * and after unbind, so rate needs a bound view.
   */
  @BindView(R.id.mStar1) protected ImageView mStar1;

  @BindView(R.id.mStar2) protected ImageView mStar2;

  @BindView(R.id.mStar3) protected ImageView mStar3;

  @BindView(R.id.mStar4) protected ImageView mStar4;

  @BindView(R.id.mStar5) protected ImageView mStar5;

  // **************************************//
  // region CONSTRUCTOR
  // **************************************//

  public ReviewDateStarsView(Context context) {
    super(context);
    // Both the code constructor and the XML constructor (the one with attrs) go through initViews,
    // so the star layout exists however the view is created.
    initViews(context);
  }

  public ReviewDateStarsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews(context);
  }

  // endregion

  // **************************************//
  // region INIT VIEWS
  // **************************************//

  private void initViews(Context context) {
    // Passing this as the root attaches the inflated children to this LinearLayout, and the
    // returned view is that same root, so the binding below searches this view's own children.
    View linearLayoutView = View.inflate(context, R.layout.widget_review_date_stars_view, this);
    // This looks up the five star ids in the inflated hierarchy and assigns them to the fields
    // through the generated binding class.
    ButterKnife.bind(this, linearLayoutView);
  }

  // endregion

  // **************************************//
  // region PUBLIC METHODS
  // **************************************//

  public void rate(int rating) {
    // Each case sets all five stars, so a new rating fully replaces the old one. For example,
    // rate(3) after rate(5) turns stars 4 and 5 back to the inactive drawable. There is no
    // default, so 0, negative numbers or values above 5 change nothing and the previous stars stay
    // on screen.
    switch (rating) {
      case 1:
        mStar1.setImageResource(R.drawable.ic_profile_review_star_active);
        mStar2.setImageResource(R.drawable.ic_profile_review_star);
        mStar3.setImageResource(R.drawable.ic_profile_review_star);
        mStar4.setImageResource(R.drawable.ic_profile_review_star);
        mStar5.setImageResource(R.drawable.ic_profile_review_star);
        break;
      case 2:
        mStar1.setImageResource(R.drawable.ic_profile_review_star_active);
        mStar2.setImageResource(R.drawable.ic_profile_review_star_active);
        mStar3.setImageResource(R.drawable.ic_profile_review_star);
        mStar4.setImageResource(R.drawable.ic_profile_review_star);
        mStar5.setImageResource(R.drawable.ic_profile_review_star);
        break;
      case 3:
        mStar1.setImageResource(R.drawable.ic_profile_review_star_active);
        mStar2.setImageResource(R.drawable.ic_profile_review_star_active);
        mStar3.setImageResource(R.drawable.ic_profile_review_star_active);
        mStar4.setImageResource(R.drawable.ic_profile_review_star);
        mStar5.setImageResource(R.drawable.ic_profile_review_star);
        break;
      case 4:
        mStar1.setImageResource(R.drawable.ic_profile_review_star_active);
        mStar2.setImageResource(R.drawable.ic_profile_review_star_active);
        mStar3.setImageResource(R.drawable.ic_profile_review_star_active);
        mStar4.setImageResource(R.drawable.ic_profile_review_star_active);
        mStar5.setImageResource(R.drawable.ic_profile_review_star);
        break;
      case 5:
        mStar1.setImageResource(R.drawable.ic_profile_review_star_active);
        mStar2.setImageResource(R.drawable.ic_profile_review_star_active);
        mStar3.setImageResource(R.drawable.ic_profile_review_star_active);
        mStar4.setImageResource(R.drawable.ic_profile_review_star_active);
        mStar5.setImageResource(R.drawable.ic_profile_review_star_active);
        break;
    }
  }

  // endregion
}
