/*
 * Binds the views of BuyChatRequestInChatDialogFragment's layout into that fragment's fields and
 * wires three buttons to its click handlers, on top of the bindings
 * AnimationDialogFragment_ViewBinding makes for the parent class. The constructor looks each view
 * up by id in the source view and fails at once if a view is missing or of the wrong type, so the
 * layout and the fields must stay in step. unbind undoes this in order: it clears the fragment's
 * fields, detaches the three listeners, then lets the parent unbind, and it may run only once.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.ui.customview.OnceTextCenteredCoinsButton;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.AnimationDialogFragment_ViewBinding;

public class BuyChatRequestInChatDialogFragment_ViewBinding extends AnimationDialogFragment_ViewBinding {
  /**
   * Kept so unbind can reach the fragment's fields; unbind sets it to null, and that null marks
   * the binding as already cleared.
   */
  private BuyChatRequestInChatDialogFragment target;

  /**
   * The button views are also held here as plain Views, apart from the fragment's typed fields, so
   * unbind can still remove their listeners after it has nulled those fields.
   */
  private View mChatRequestAcceptButtonView;

  private View mChatRequestNotInterestedButtonView;

  private View mChatRequestVipButtonView;

  public BuyChatRequestInChatDialogFragment_ViewBinding(final BuyChatRequestInChatDialogFragment target, View source) {
    // The parent binding runs first, so the base class's views are bound before this subclass's
    // views.
    super(target, source);

    this.target = target;

    View view;
    target.mChatRequestSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.mChatRequestSubtitleTextView, "field 'mChatRequestSubtitleTextView'", TextView.class);
    target.mChatRequestNameTextView = Utils.findRequiredViewAsType(source, R.id.mChatRequestNameTextView, "field 'mChatRequestNameTextView'", TextView.class);
    target.mChatRequestDetailsTextView = Utils.findRequiredViewAsType(source, R.id.mChatRequestDetailsTextView, "field 'mChatRequestDetailsTextView'", TextView.class);
    // The accept button is looked up once as a plain View, cast for the typed field, and kept raw
    // for unbind; the debouncing listener turns a quick double tap into a single onAcceptClicked
    // call.
    view = Utils.findRequiredView(source, R.id.mChatRequestAcceptButton, "field 'mChatRequestAcceptButton' and method 'onAcceptClicked'");
    target.mChatRequestAcceptButton = Utils.castView(view, R.id.mChatRequestAcceptButton, "field 'mChatRequestAcceptButton'", OnceTextCenteredCoinsButton.class);
    mChatRequestAcceptButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptClicked();
      }
    });
    // The not-interested control is bound as a TextView, yet it gets a click handler in the same
    // way as the buttons.
    view = Utils.findRequiredView(source, R.id.mChatRequestNotInterestedButton, "field 'mChatRequestNotInterestedButton' and method 'onNotInterestedClicked'");
    target.mChatRequestNotInterestedButton = Utils.castView(view, R.id.mChatRequestNotInterestedButton, "field 'mChatRequestNotInterestedButton'", TextView.class);
    mChatRequestNotInterestedButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotInterestedClicked();
      }
    });
    target.mChatRequestCountDownTextView = Utils.findRequiredViewAsType(source, R.id.mChatRequestCountdownTextView, "field 'mChatRequestCountDownTextView'", TextView.class);
    target.mBuyChatRequestScarcityProgressBar = Utils.findRequiredViewAsType(source, R.id.mBuyChatRequestScarcityProgressBar, "field 'mBuyChatRequestScarcityProgressBar'", ProgressBar.class);
    target.mBuyChatRequestPictureSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.mBuyChatRequestPictureSimpleDraweeView, "field 'mBuyChatRequestPictureSimpleDraweeView'", SimpleDraweeView.class);
    target.mPictureContainerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mPictureContainerRelativeLayout, "field 'mPictureContainerRelativeLayout'", RelativeLayout.class);
    // The VIP button uses OnceTextCenteredButton rather than the coins variant used for accept, so
    // a layout change to either type must match its own cast.
    view = Utils.findRequiredView(source, R.id.mChatRequestVipButton, "field 'mChatRequestVipButton' and method 'onVipClicked'");
    target.mChatRequestVipButton = Utils.castView(view, R.id.mChatRequestVipButton, "field 'mChatRequestVipButton'", OnceTextCenteredButton.class);
    mChatRequestVipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVipClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BuyChatRequestInChatDialogFragment target = this.target;
    // A second unbind throws here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChatRequestSubtitleTextView = null;
    target.mChatRequestNameTextView = null;
    target.mChatRequestDetailsTextView = null;
    target.mChatRequestAcceptButton = null;
    target.mChatRequestNotInterestedButton = null;
    target.mChatRequestCountDownTextView = null;
    target.mBuyChatRequestScarcityProgressBar = null;
    target.mBuyChatRequestPictureSimpleDraweeView = null;
    target.mPictureContainerRelativeLayout = null;
    target.mChatRequestVipButton = null;

    // Removing the listeners drops the anonymous classes that captured target, so the views no
    // longer call into the fragment once it is unbound.
    mChatRequestAcceptButtonView.setOnClickListener(null);
    mChatRequestAcceptButtonView = null;
    mChatRequestNotInterestedButtonView.setOnClickListener(null);
    mChatRequestNotInterestedButtonView = null;
    mChatRequestVipButtonView.setOnClickListener(null);
    mChatRequestVipButtonView = null;

    // The parent clears its own bindings last, after this subclass's fields.
    super.unbind();
  }
}
