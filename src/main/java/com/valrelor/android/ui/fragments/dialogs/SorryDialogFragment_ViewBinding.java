/*
 * Binds the sorry dialog's picture, title and end button into the fragment, and routes taps on the
 * end button and the close button to onEndClicked and onCloseClicked. Both clickable views are
 * kept in fields because unbind has to detach their listeners. The close button is only wired for
 * clicks and is never stored in the fragment.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurAlphaInDialogFragment_ViewBinding;

public class SorryDialogFragment_ViewBinding extends BlurAlphaInDialogFragment_ViewBinding {
  private SorryDialogFragment target;

  private View mSorryDialogButtonView;
  private View mCloseButtonView;

  public SorryDialogFragment_ViewBinding(final SorryDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mSorryDialogSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.mSorryDialogSimpleDraweeView, "field 'mSorryDialogSimpleDraweeView'", SimpleDraweeView.class);
    target.mSorryDialogTitle = Utils.findRequiredViewAsType(source, R.id.mSorryDialogTitle, "field 'mSorryDialogTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mSorryDialogButton, "field 'mSorryDialogButton' and method 'onEndClicked'");
    target.mSorryDialogButton = Utils.castView(view, R.id.mSorryDialogButton, "field 'mSorryDialogButton'", OnceTextCenteredButton.class);
    mSorryDialogButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndClicked();
      }
    });
    // The close button has no fragment field, so its description names only the method; the lookup
    // still throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.mCloseButton, "method 'onCloseClicked'");
    mCloseButtonView = view;
    // Debounced like the end button, so quick repeated taps call onCloseClicked only once before
    // the main thread has handled the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SorryDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSorryDialogSimpleDraweeView = null;
    target.mSorryDialogTitle = null;
    target.mSorryDialogButton = null;

    // Listeners are detached before the references are dropped, so the views no longer hold the
    // fragment after unbinding.
    mSorryDialogButtonView.setOnClickListener(null);
    mSorryDialogButtonView = null;
    mCloseButtonView.setOnClickListener(null);
    mCloseButtonView = null;

    super.unbind();
  }
}
