/*
 * Fills InAppPaymentDialogFragment's view fields from the inflated layout and reads one dimension
 * into pictureSize. Unlike the other dialog bindings, it wires no click listeners, so unbind only
 * clears fields. The base BlurFallingDialogFragment binding runs first in the constructor and last
 * in unbind. All twelve lookups are required, so a layout missing any of these ids throws during
 * construction.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment_ViewBinding;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

public class InAppPaymentDialogFragment_ViewBinding extends BlurFallingDialogFragment_ViewBinding {
  private InAppPaymentDialogFragment target;

  /**
   * target is not declared final because no anonymous listener here captures it.
   */
  public InAppPaymentDialogFragment_ViewBinding(InAppPaymentDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mInAppPaymentDialogContentLinearLayout = Utils.findRequiredViewAsType(source, R.id.mInAppPaymentDialogContentLinearLayout, "field 'mInAppPaymentDialogContentLinearLayout'", LinearLayout.class);
    target.mInAppUserSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.mInAppUserSimpleDraweeView, "field 'mInAppUserSimpleDraweeView'", SimpleDraweeView.class);
    target.mInAppIconImageView = Utils.findRequiredViewAsType(source, R.id.mInAppIconImageView, "field 'mInAppIconImageView'", ImageView.class);
    // The lookup also checks the view type, so a plain view under this id fails with the field
    // name in the error.
    target.mLottieAnimationView = Utils.findRequiredViewAsType(source, R.id.mLottieAnimationView, "field 'mLottieAnimationView'", LottieAnimationView.class);
    target.mInAppPaymentTitleTextView = Utils.findRequiredViewAsType(source, R.id.mInAppPaymentTitleTextView, "field 'mInAppPaymentTitleTextView'", TextView.class);
    target.mAdvantageTextView = Utils.findRequiredViewAsType(source, R.id.mAdvantageTextView, "field 'mAdvantageTextView'", TextView.class);
    target.mAdvantage2TextView = Utils.findRequiredViewAsType(source, R.id.mAdvantage2TextView, "field 'mAdvantage2TextView'", TextView.class);
    // The two payment buttons are separate OnceLoaderButtons under distinct ids, with the text
    // view between them in field order.
    target.mInAppPaymentButton = Utils.findRequiredViewAsType(source, R.id.mInAppPaymentButton, "field 'mInAppPaymentButton'", OnceLoaderButton.class);
    target.mOrTextView = Utils.findRequiredViewAsType(source, R.id.mOrTextView, "field 'mOrTextView'", TextView.class);
    target.mInAppPaymentButton2 = Utils.findRequiredViewAsType(source, R.id.mInAppPaymentButton2, "field 'mInAppPaymentButton2'", OnceLoaderButton.class);
    target.mInAppUserCircleRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mInAppUserCircleRelativeLayout, "field 'mInAppUserCircleRelativeLayout'", RelativeLayout.class);
    // The close button is bound only as an ImageButton field, with no click binding, so any
    // handling of its taps is left to the fragment.
    target.mCloseButton = Utils.findRequiredViewAsType(source, R.id.mCloseButton, "field 'mCloseButton'", ImageButton.class);
    // Resources come from the source view's context, so the value matches that context's display
    // metrics.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels for the current density; for
    // example, 120dp at density 2.0 gives 240.
    target.pictureSize = res.getDimensionPixelSize(R.dimen.huge_extra_circular_picture);
  }

  @Override
  public void unbind() {
    InAppPaymentDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInAppPaymentDialogContentLinearLayout = null;
    target.mInAppUserSimpleDraweeView = null;
    target.mInAppIconImageView = null;
    target.mLottieAnimationView = null;
    target.mInAppPaymentTitleTextView = null;
    target.mAdvantageTextView = null;
    target.mAdvantage2TextView = null;
    target.mInAppPaymentButton = null;
    target.mOrTextView = null;
    target.mInAppPaymentButton2 = null;
    target.mInAppUserCircleRelativeLayout = null;
    // pictureSize is an int that holds no view, so unbind leaves it alone.
    target.mCloseButton = null;

    super.unbind();
  }
}
