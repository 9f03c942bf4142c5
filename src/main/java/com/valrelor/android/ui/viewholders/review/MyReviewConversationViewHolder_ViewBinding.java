/*
 * Binds MyReviewConversationViewHolder to its item view. It fills three view fields and routes
 * clicks on the arrow and on the whole row to the same onClickItem method. It keeps its own
 * references to the two clickable views, so unbind can detach their listeners after clearing the
 * holder's fields.
 */
package com.valrelor.android.ui.viewholders.review;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrelor.android.R;

public class MyReviewConversationViewHolder_ViewBinding implements Unbinder {
  private MyReviewConversationViewHolder target;

  /**
   * Kept only so unbind can remove the click listener; the row view below is held for the same
   * reason.
   */
  private View iconArrowDropImageView;

  private View itemReviewConversationLinearLayout;

  public MyReviewConversationViewHolder_ViewBinding(MyReviewConversationViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mLikedYourConversationPercentTextView = Utils.findRequiredViewAsType(source, R.id.mLikedYourConversationPercentTextView, "field 'mLikedYourConversationPercentTextView'", TextView.class);
    // The description names both the field and the click method, so an error for a missing view
    // points at both.
    view = Utils.findRequiredView(source, R.id.mIconArrowDropImageView, "field 'mIconArrowDropImageView' and method 'onClickItem'");
    // Checks that the view found above really is an ImageView before storing it.
    target.mIconArrowDropImageView = Utils.castView(view, R.id.mIconArrowDropImageView, "field 'mIconArrowDropImageView'", ImageView.class);
    iconArrowDropImageView = view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks before calling
    // onClickItem.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem();
      }
    });
    target.mReviewConversationExpandLinearLayout = Utils.findRequiredViewAsType(source, R.id.mReviewConversationExpandLinearLayout, "field 'mReviewConversationExpandLinearLayout'", LinearLayout.class);
    // The row has no field on the holder; it is looked up only to receive the click.
    view = Utils.findRequiredView(source, R.id.mItemReviewConversationLinearLayout, "method 'onClickItem'");
    itemReviewConversationLinearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem();
      }
    });
  }

  @Override
  public void unbind() {
    MyReviewConversationViewHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLikedYourConversationPercentTextView = null;
    target.mIconArrowDropImageView = null;
    target.mReviewConversationExpandLinearLayout = null;

    // The listeners are removed because each anonymous listener holds the holder through target;
    // otherwise the views would keep the holder alive.
    iconArrowDropImageView.setOnClickListener(null);
    iconArrowDropImageView = null;
    itemReviewConversationLinearLayout.setOnClickListener(null);
    itemReviewConversationLinearLayout = null;
  }
}
