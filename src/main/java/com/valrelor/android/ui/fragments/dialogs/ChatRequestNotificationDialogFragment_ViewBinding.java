/*
 * Binds the eight views of ChatRequestNotificationDialogFragment's layout into its fields and
 * routes taps on its two buttons to onPayClicked and onNotInterestedClicked, on top of the
 * bindings BlurFallingDialogFragment_ViewBinding makes for the parent class. Each lookup fails at
 * once if the id is missing from the source view or the view has the wrong type. unbind clears the
 * fields, detaches both listeners, then calls the parent's unbind, and it throws if it is called a
 * second time.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment_ViewBinding;

public class ChatRequestNotificationDialogFragment_ViewBinding extends BlurFallingDialogFragment_ViewBinding {
  /**
   * Set to null by unbind, which uses that null to detect a second call.
   */
  private ChatRequestNotificationDialogFragment target;

  /**
   * The raw views are kept so their listeners can be removed after the fragment's typed fields are
   * nulled.
   */
  private View mChatRequestNotificationButtonView;

  private View mChatRequestNotInterestedButtonView;

  public ChatRequestNotificationDialogFragment_ViewBinding(final ChatRequestNotificationDialogFragment target, View source) {
    // The parent's views are bound before this class's views.
    super(target, source);

    this.target = target;

    View view;
    target.mContainerIconChatRequestRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mContainerIconChatRequestRelativeLayout, "field 'mContainerIconChatRequestRelativeLayout'", RelativeLayout.class);
    target.mChatRequestNotificationPictureRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mChatRequestNotificationPictureRelativeLayout, "field 'mChatRequestNotificationPictureRelativeLayout'", RelativeLayout.class);
    target.mChatRequestNotificationImageView = Utils.findRequiredViewAsType(source, R.id.mChatRequestNotificationImageView, "field 'mChatRequestNotificationImageView'", SimpleDraweeView.class);
    target.mChatRequestNotificationTitleTextView = Utils.findRequiredViewAsType(source, R.id.mChatRequestNotificationTitleTextView, "field 'mChatRequestNotificationTitleTextView'", TextView.class);
    target.mChatRequestNotificationSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.mChatRequestNotificationSubtitleTextView, "field 'mChatRequestNotificationSubtitleTextView'", TextView.class);
    target.mChatRequestNotificationBodyTextView = Utils.findRequiredViewAsType(source, R.id.mChatRequestNotificationBodyTextView, "field 'mChatRequestNotificationBodyTextView'", TextView.class);
    // The main button is found once, cast for the field, and kept raw. Its debouncing listener
    // makes a quick double tap call onPayClicked only once.
    view = Utils.findRequiredView(source, R.id.mChatRequestNotificationButton, "field 'mChatRequestNotificationButton' and method 'onPayClicked'");
    target.mChatRequestNotificationButton = Utils.castView(view, R.id.mChatRequestNotificationButton, "field 'mChatRequestNotificationButton'", OnceTextCenteredButton.class);
    mChatRequestNotificationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayClicked();
      }
    });
    // The not-interested control is bound as a TextView even though it takes clicks.
    view = Utils.findRequiredView(source, R.id.mChatRequestNotInterestedButton, "field 'mChatRequestNotInterestedButton' and method 'onNotInterestedClicked'");
    target.mChatRequestNotInterestedButton = Utils.castView(view, R.id.mChatRequestNotInterestedButton, "field 'mChatRequestNotInterestedButton'", TextView.class);
    mChatRequestNotInterestedButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotInterestedClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChatRequestNotificationDialogFragment target = this.target;
    // Guards the single allowed unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainerIconChatRequestRelativeLayout = null;
    target.mChatRequestNotificationPictureRelativeLayout = null;
    target.mChatRequestNotificationImageView = null;
    target.mChatRequestNotificationTitleTextView = null;
    target.mChatRequestNotificationSubtitleTextView = null;
    target.mChatRequestNotificationBodyTextView = null;
    target.mChatRequestNotificationButton = null;
    target.mChatRequestNotInterestedButton = null;

    // Detaching the listeners stops the views from holding the fragment through the captured
    // target.
    mChatRequestNotificationButtonView.setOnClickListener(null);
    mChatRequestNotificationButtonView = null;
    mChatRequestNotInterestedButtonView.setOnClickListener(null);
    mChatRequestNotInterestedButtonView = null;

    // The parent bindings are cleared last.
    super.unbind();
  }
}
