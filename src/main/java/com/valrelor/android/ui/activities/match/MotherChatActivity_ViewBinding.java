/*
 * Wires the chat screen's layout to its activity. Nine views are looked up in the root and
 * assigned to the activity's fields. Three of them, the review, pick-image and send views, also
 * get click listeners that forward to the matching activity method. Views that are both a field
 * and a click target are found once, cast to ImageView, and kept here so their listeners can be
 * removed. unbind clears every field and listener and can run only once.
 */
package com.valrelor.android.ui.activities.match;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.libs.ui.toolbar.ToolbarView;
import com.valrelor.android.ui.customview.OnceChatEditText;

/**
 * Class : MotherChatActivity_ViewBinding.
 */
public class MotherChatActivity_ViewBinding implements Unbinder {
  private MotherChatActivity target;

  /**
   * These hold the clickable views in the order they are bound: review, pick image, send. unbind
   * detaches them in the same order.
   */
  private View view7f0b02c3;
  private View view7f0b02b7;
  private View view7f0b02c6;

  /**
   * MotherChatActivity ViewBinding.
   *
   * @param target MotherChatActivity
   */
  public MotherChatActivity_ViewBinding(MotherChatActivity target) {
    // Binding against the decor view means lookups search the whole window, not just the content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * MotherChatActivity ViewBinding.
   *
   * @param target MotherChatActivity
   * @param source View
   */
  public MotherChatActivity_ViewBinding(final MotherChatActivity target, View source) {
    this.target = target;

    View view;
    target.mChatContainerLinearLayout = Utils.findRequiredViewAsType(source,
        R.id.mChatContainerLinearLayout, "field 'mChatContainerLinearLayout'", LinearLayout.class);
    target.mChatRecyclerView = Utils.findRequiredViewAsType(source,
        R.id.mChatRecyclerView, "field 'mChatRecyclerView'", RecyclerView.class);
    target.mMessageToSendEditText = Utils.findRequiredViewAsType(source,
        R.id.mMessageToSendEditText, "field 'mMessageToSendEditText'", OnceChatEditText.class);
    // The lookup and the cast are split so one lookup serves both the field and the listener. The
    // description string names both uses in any error message.
    view = Utils.findRequiredView(source, R.id.mReviewImageView, "field 'mReviewImageView' and method 'onReviewClicked'");
    target.mReviewImageView = Utils.castView(view, R.id.mReviewImageView, "field 'mReviewImageView'", ImageView.class);
    view7f0b02c3 = view;
    // The debouncing listener ignores a click that arrives before the previous click has finished
    // being handled, so two bound views tapped at the same instant do not both fire.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReviewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mPickImageImageView, "field 'mPickImageImageView' and method 'onPickPictureClicked'");
    target.mPickImageImageView = Utils.castView(view, R.id.mPickImageImageView, "field 'mPickImageImageView'", ImageView.class);
    view7f0b02b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickPictureClicked();
      }
    });
    target.mTypingTextView = Utils.findRequiredViewAsType(source,
        R.id.mTypingTextView, "field 'mTypingTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mSendMessageImageView, "field 'mSendMessageImageView' and method 'onSendClicked'");
    target.mSendMessageImageView = Utils.castView(view, R.id.mSendMessageImageView, "field 'mSendMessageImageView'", ImageView.class);
    view7f0b02c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClicked();
      }
    });
    target.mSendLinearLayout = Utils.findRequiredViewAsType(source,
        R.id.mSendLinearLayout, "field 'mSendLinearLayout'", LinearLayout.class);
    target.mToolbarView = Utils.findRequiredViewAsType(source,
        R.id.mToolbarView, "field 'mToolbarView'", ToolbarView.class);
  }

  @Override
  public void unbind() {
    MotherChatActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind throw, even if a step below fails.
    this.target = null;

    // Nulling the fields stops the activity from reaching views of a torn-down layout.
    target.mChatContainerLinearLayout = null;
    target.mChatRecyclerView = null;
    target.mMessageToSendEditText = null;
    target.mReviewImageView = null;
    target.mPickImageImageView = null;
    target.mTypingTextView = null;
    target.mSendMessageImageView = null;
    target.mSendLinearLayout = null;
    target.mToolbarView = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, which they
    // captured through the final target parameter.
    view7f0b02c3.setOnClickListener(null);
    view7f0b02c3 = null;
    view7f0b02b7.setOnClickListener(null);
    view7f0b02b7 = null;
    view7f0b02c6.setOnClickListener(null);
    view7f0b02c6 = null;
  }
}
