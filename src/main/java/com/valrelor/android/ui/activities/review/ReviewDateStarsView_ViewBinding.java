/*
 * Looks up the five star ImageViews of a ReviewDateStarsView by id in a source view and casts
 * them, then writes them into the target's fields. unbind clears those fields and may run only
 * once.
 */
package com.valrelor.android.ui.activities.review;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;

public class ReviewDateStarsView_ViewBinding implements Unbinder {
  private ReviewDateStarsView target;

  public ReviewDateStarsView_ViewBinding(ReviewDateStarsView target) {
    // The view itself serves as the source, so the star ids are searched among its own inflated
    // children.
    this(target, target);
  }

  public ReviewDateStarsView_ViewBinding(ReviewDateStarsView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not an ImageView, and the
    // message names the field that failed.
    target.mStar1 = Utils.findRequiredViewAsType(source, R.id.mStar1, "field 'mStar1'", ImageView.class);
    target.mStar2 = Utils.findRequiredViewAsType(source, R.id.mStar2, "field 'mStar2'", ImageView.class);
    target.mStar3 = Utils.findRequiredViewAsType(source, R.id.mStar3, "field 'mStar3'", ImageView.class);
    target.mStar4 = Utils.findRequiredViewAsType(source, R.id.mStar4, "field 'mStar4'", ImageView.class);
    target.mStar5 = Utils.findRequiredViewAsType(source, R.id.mStar5, "field 'mStar5'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReviewDateStarsView target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStar1 = null;
    target.mStar2 = null;
    target.mStar3 = null;
    target.mStar4 = null;
    target.mStar5 = null;
  }
}
