/*
 * Wires the fragment's bound view fields and click handlers to views found in the inflated layout,
 * and later undoes that wiring. The constructor runs the base class binding first, then looks up
 * each view by id, checks its type and stores it on the target; the three clickable views also get
 * listeners calling onAcceptClicked, onNotInterestedClicked and onPictureClicked. unbind clears
 * those fields and listeners, then calls the base unbind.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceTextCenteredCoinsButton;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.AnimationDialogFragment_ViewBinding;

public class AcceptLikeMessageInChatDialogFragment_ViewBinding extends AnimationDialogFragment_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AcceptLikeMessageInChatDialogFragment target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View view2131296753;

  private View view2131296748;

  private View view2131296752;

  public AcceptLikeMessageInChatDialogFragment_ViewBinding(final AcceptLikeMessageInChatDialogFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view has
    // another type, so the layout must hold every bound view.
    target.mLikeMessageMessageTextView = Utils.findRequiredViewAsType(source, R.id.mLikeMessageMessageTextView, "field 'mLikeMessageMessageTextView'", TextView.class);
    target.mLikeMessageNameTextView = Utils.findRequiredViewAsType(source, R.id.mLikeMessageNameTextView, "field 'mLikeMessageNameTextView'", TextView.class);
    target.mLikeMessageSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.mLikeMessageSubtitleTextView, "field 'mLikeMessageSubtitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLikeMessageAcceptButton, "field 'mLikeMessageAcceptButton' and method 'onAcceptClicked'");
    target.mLikeMessageAcceptButton = Utils.castView(view, R.id.mLikeMessageAcceptButton, "field 'mLikeMessageAcceptButton'", OnceTextCenteredCoinsButton.class);
    view2131296748 = view;
    // The debouncing listener passes one tap and drops repeats that arrive before it re-enables
    // itself through the view's message queue, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mLikeMessageNotInterestedButton, "field 'mLikeMessageNotInterestedButton' and method 'onNotInterestedClicked'");
    target.mLikeMessageNotInterestedButton = Utils.castView(view, R.id.mLikeMessageNotInterestedButton, "field 'mLikeMessageNotInterestedButton'", TextView.class);
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotInterestedClicked();
      }
    });
    target.mCharmSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.mCharmSubtitleTextView, "field 'mCharmSubtitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLikeMessagePictureSimpleDraweeView, "field 'mLikeMessagePictureSimpleDraweeView' and method 'onPictureClicked'");
    target.mLikeMessagePictureSimpleDraweeView = Utils.castView(view, R.id.mLikeMessagePictureSimpleDraweeView, "field 'mLikeMessagePictureSimpleDraweeView'", SimpleDraweeView.class);
    view2131296753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPictureClicked();
      }
    });
    target.mLikeMessageGiftSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.mLikeMessageGiftSimpleDraweeView, "field 'mLikeMessageGiftSimpleDraweeView'", SimpleDraweeView.class);
    target.mCharmSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.mCharmSimpleDraweeView, "field 'mCharmSimpleDraweeView'", SimpleDraweeView.class);
    target.mPictureContainerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mPictureContainerRelativeLayout, "field 'mPictureContainerRelativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AcceptLikeMessageInChatDialogFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLikeMessageMessageTextView = null;
    target.mLikeMessageNameTextView = null;
    target.mLikeMessageSubtitleTextView = null;
    target.mLikeMessageAcceptButton = null;
    target.mLikeMessageNotInterestedButton = null;
    target.mCharmSubtitleTextView = null;
    target.mLikeMessagePictureSimpleDraweeView = null;
    target.mLikeMessageGiftSimpleDraweeView = null;
    target.mCharmSimpleDraweeView = null;
    target.mPictureContainerRelativeLayout = null;

    // Removing the listeners drops the references from these views back to the fragment's
    // handlers.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131296753.setOnClickListener(null);
    view2131296753 = null;

    // Base bindings are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
