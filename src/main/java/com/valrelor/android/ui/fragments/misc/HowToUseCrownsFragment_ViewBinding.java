/*
 * Connects the fragment's annotated view fields and click method to a concrete inflated layout.
 * The constructor looks up each view by id, checks its type, assigns it to the fragment and routes
 * the button's clicks to onHowToUseCrownsButtonClicked. unbind reverses this by clearing the
 * fragment's view fields and the click listener. Calling it a second time throws.
 */
package com.valrelor.android.ui.fragments.misc;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;

public class HowToUseCrownsFragment_ViewBinding implements Unbinder {
  private HowToUseCrownsFragment target;

  /**
   * Kept apart from the fragment field so unbind can still remove the click listener after it has
   * nulled target.mHowToUseCrownsButton.
   */
  private View mHowToUseCrownsButtonView;

  public HowToUseCrownsFragment_ViewBinding(final HowToUseCrownsFragment target, final View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout or the view has another type. The quoted
    // description names the field in that error.
    target.mHowToUseCrownsTitleTextView = Utils.findRequiredViewAsType(source, R.id.mHowToUseCrownsTitleTextView, "field 'mHowToUseCrownsTitleTextView'", TextView.class);
    target.mHowToUseCrownsPictureSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.mHowToUseCrownsPictureSimpleDraweeView, "field 'mHowToUseCrownsPictureSimpleDraweeView'", SimpleDraweeView.class);
    target.mHowToUseCrownsSubTitleTextView = Utils.findRequiredViewAsType(source, R.id.mHowToUseCrownsSubTitleTextView, "field 'mHowToUseCrownsSubTitleTextView'", TextView.class);
    target.mHowToUseCrownsCaptionTextView = Utils.findRequiredViewAsType(source, R.id.mHowToUseCrownsCaptionTextView, "field 'mHowToUseCrownsCaptionTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mHowToUseCrownsButton, "field 'mHowToUseCrownsButton' and method 'onHowToUseCrownsButtonClicked'");
    target.mHowToUseCrownsButton = Utils.castView(view, R.id.mHowToUseCrownsButton, "field 'mHowToUseCrownsButton'", OnceTextCenteredButton.class);
    mHowToUseCrownsButtonView = view;
    // ButterKnife's debouncing listener collapses rapid repeated taps into one call to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View clickedView) {
        target.onHowToUseCrownsButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HowToUseCrownsFragment target = this.target;
    // target is cleared before the fields, so any later unbind finds null and fails here instead
    // of touching a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHowToUseCrownsTitleTextView = null;
    target.mHowToUseCrownsPictureSimpleDraweeView = null;
    target.mHowToUseCrownsSubTitleTextView = null;
    target.mHowToUseCrownsCaptionTextView = null;
    target.mHowToUseCrownsButton = null;

    mHowToUseCrownsButtonView.setOnClickListener(null);
    mHowToUseCrownsButtonView = null;
  }
}
