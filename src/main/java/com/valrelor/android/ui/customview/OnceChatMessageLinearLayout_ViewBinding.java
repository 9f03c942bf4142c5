/*
 * Looks up the chat row's child views by id and stores them in its fields, then nulls them on
 * unbind. The first five lookups are required and typed. The loader, reader image and icon use
 * optional typed lookups, and the failed and read views use plain findViewById, so those five
 * fields are null when the layout lacks their ids.
 */
package com.valrelor.android.ui.customview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.joanzapata.iconify.widget.IconTextView;
import com.valrelor.android.R;

public class OnceChatMessageLinearLayout_ViewBinding implements Unbinder {
  /**
   * Held until unbind, then set to null so a repeated unbind is detected.
   */
  private OnceChatMessageLinearLayout target;

  public OnceChatMessageLinearLayout_ViewBinding(OnceChatMessageLinearLayout target) {
    // Uses the row itself as the root for the view lookups.
    this(target, target);
  }

  public OnceChatMessageLinearLayout_ViewBinding(OnceChatMessageLinearLayout target, View source) {
    this.target = target;

    target.mMessageContentLinearLayout = Utils.findRequiredViewAsType(source, R.id.mMessageContentLinearLayout, "field 'mMessageContentLinearLayout'", LinearLayout.class);
    target.mTextMessageRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mTextMessageRelativeLayout, "field 'mTextMessageRelativeLayout'", RelativeLayout.class);
    target.mMessageContentTextView = Utils.findRequiredViewAsType(source, R.id.mMessageContentTextView, "field 'mMessageContentTextView'", TextView.class);
    target.mPictureMessageSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.mPictureMessageSimpleDraweeView, "field 'mPictureMessageSimpleDraweeView'", SimpleDraweeView.class);
    target.mDateDiscussionTextView = Utils.findRequiredViewAsType(source, R.id.mDateDiscussionTextView, "field 'mDateDiscussionTextView'", TextView.class);
    target.mSentNotAckedView = Utils.findOptionalViewAsType(source, R.id.mSentNotAckedView, "field 'mSentNotAckedView'", ProgressBar.class);
    target.mSentFailedView = source.findViewById(R.id.mSentFailedView);
    target.mUserReadImageView = Utils.findOptionalViewAsType(source, R.id.mUserReadImageView, "field 'mUserReadImageView'", SimpleDraweeView.class);
    target.mSentReadViewContentIconTextView = Utils.findOptionalViewAsType(source, R.id.mSentReadViewContentIconTextView, "field 'mSentReadViewContentIconTextView'", IconTextView.class);
    target.mSentReadView = source.findViewById(R.id.mSentReadView);
  }

  @Override
  public void unbind() {
    OnceChatMessageLinearLayout target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageContentLinearLayout = null;
    target.mTextMessageRelativeLayout = null;
    target.mMessageContentTextView = null;
    target.mPictureMessageSimpleDraweeView = null;
    target.mDateDiscussionTextView = null;
    target.mSentNotAckedView = null;
    target.mSentFailedView = null;
    target.mUserReadImageView = null;
    target.mSentReadViewContentIconTextView = null;
    target.mSentReadView = null;
  }
}
