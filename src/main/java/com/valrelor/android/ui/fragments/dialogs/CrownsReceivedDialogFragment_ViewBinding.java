/*
 * Binds the crowns-received dialog's layout views into the fragment's fields and sends two buttons
 * to the same onEndClicked handler. The constructor runs the base binding first. It then looks up
 * each view as required, so a missing id throws during construction. The click views are kept here
 * so that unbind can clear the fragment's fields, detach both listeners and then hand off to the
 * base unbind.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurAlphaInDialogFragment_ViewBinding;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

public class CrownsReceivedDialogFragment_ViewBinding extends BlurAlphaInDialogFragment_ViewBinding {
  private CrownsReceivedDialogFragment target;

  /**
   * Kept only so that unbind can remove the listener; the fragment's own field holds the same view
   * cast to OnceLoaderButton.
   */
  private View mCoolThanksButtonView;

  /**
   * The close button has no fragment field, so this reference is the only handle used to detach
   * its listener.
   */
  private View mCloseButtonView;

  public CrownsReceivedDialogFragment_ViewBinding(final CrownsReceivedDialogFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mCrownsReceivedDialogLinearLayout = Utils.findRequiredViewAsType(source, R.id.mCrownsReceivedDialogLinearLayout, "field 'mCrownsReceivedDialogLinearLayout'", LinearLayout.class);
    target.mCrownNumberTextView = Utils.findRequiredViewAsType(source, R.id.mCrownNumberTextView, "field 'mCrownNumberTextView'", TextView.class);
    target.mCrownWordTextView = Utils.findRequiredViewAsType(source, R.id.mCrownWordTextView, "field 'mCrownWordTextView'", TextView.class);
    // One lookup serves both the field and the click wiring, which is why the description names
    // both uses.
    view = Utils.findRequiredView(source, R.id.mCoolThanksButton, "field 'mCoolThanksButton' and method 'onEndClicked'");
    target.mCoolThanksButton = Utils.castView(view, R.id.mCoolThanksButton, "field 'mCoolThanksButton'", OnceLoaderButton.class);
    mCoolThanksButtonView = view;
    // The debouncing listener ignores a second tap that lands before the first is handled, so a
    // double tap does not run onEndClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mCloseButton, "method 'onEndClicked'");
    mCloseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CrownsReceivedDialogFragment target = this.target;
    // The first unbind sets target to null, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCrownsReceivedDialogLinearLayout = null;
    target.mCrownNumberTextView = null;
    target.mCrownWordTextView = null;
    target.mCoolThanksButton = null;

    mCoolThanksButtonView.setOnClickListener(null);
    mCoolThanksButtonView = null;
    mCloseButtonView.setOnClickListener(null);
    mCloseButtonView = null;

    // The base binding is cleared last, the reverse of the constructor, which ran super first.
    super.unbind();
  }
}
