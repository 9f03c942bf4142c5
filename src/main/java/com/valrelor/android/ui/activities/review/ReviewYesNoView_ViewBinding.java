/*
 * Connects a ReviewYesNoView to its inflated children by storing its two text views and two
 * OnceFAB buttons in the view's fields. It also routes each button's clicks through a debouncing
 * listener to onClickNope or onClickYes. unbind clears those fields and listeners; a second call
 * throws.
 */
package com.valrelor.android.ui.activities.review;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceFAB;

public class ReviewYesNoView_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks this to reject a second call.
   */
  private ReviewYesNoView target;

  private View view2131296915;

  private View view2131297251;

  public ReviewYesNoView_ViewBinding(ReviewYesNoView target) {
    // The view itself is the search root because its constructor inflated the layout into itself.
    this(target, target);
  }

  public ReviewYesNoView_ViewBinding(final ReviewYesNoView target, View source) {
    this.target = target;

    View view;
    target.mSubtitle2TextView = Utils.findRequiredViewAsType(source, R.id.mSubtitle2TextView, "field 'mSubtitle2TextView'", TextView.class);
    target.mTitle2TextView = Utils.findRequiredViewAsType(source, R.id.mTitle2TextView, "field 'mTitle2TextView'", TextView.class);
    // One lookup serves both the field and the click handler; castView throws if the found view is
    // not an OnceFAB.
    view = Utils.findRequiredView(source, R.id.mNopeOnceFAB, "field 'mNopeOnceFAB' and method 'onClickNope'");
    target.mNopeOnceFAB = Utils.castView(view, R.id.mNopeOnceFAB, "field 'mNopeOnceFAB'", OnceFAB.class);
    // Kept apart from the target's fields so unbind can detach the listener after nulling them.
    view2131296915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNope();
      }
    });
    view = Utils.findRequiredView(source, R.id.mYesOnceFAB, "field 'mYesOnceFAB' and method 'onClickYes'");
    target.mYesOnceFAB = Utils.castView(view, R.id.mYesOnceFAB, "field 'mYesOnceFAB'", OnceFAB.class);
    view2131297251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickYes();
      }
    });
  }

  @Override
  public void unbind() {
    ReviewYesNoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubtitle2TextView = null;
    target.mTitle2TextView = null;
    target.mNopeOnceFAB = null;
    target.mYesOnceFAB = null;

    view2131296915.setOnClickListener(null);
    view2131296915 = null;
    view2131297251.setOnClickListener(null);
    view2131297251 = null;
  }
}
