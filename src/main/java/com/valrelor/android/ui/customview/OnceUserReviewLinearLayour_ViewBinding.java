/*
 * Wires the two child views of a review layout into the layout's fields and later clears them. The
 * one-argument constructor uses the layout itself as the search root. The lookup fails if either
 * id is absent or points to a view of another type. Each binding can be unbound only once; a
 * second call throws.
 */
package com.valrelor.android.ui.customview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.ui.activities.review.ReviewDateStarsView;

public class OnceUserReviewLinearLayour_ViewBinding implements Unbinder {
  private OnceUserReviewLinearLayour target;

  public OnceUserReviewLinearLayour_ViewBinding(OnceUserReviewLinearLayour target) {
    this(target, target);
  }

  public OnceUserReviewLinearLayour_ViewBinding(OnceUserReviewLinearLayour target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is not found.
    target.mReviewDateStarsView = Utils.findRequiredViewAsType(source, R.id.mReviewDateStarsView, "field 'mReviewDateStarsView'", ReviewDateStarsView.class);
    target.mCommentTextView = Utils.findRequiredViewAsType(source, R.id.mCommentTextView, "field 'mCommentTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OnceUserReviewLinearLayour target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReviewDateStarsView = null;
    target.mCommentTextView = null;
  }
}
