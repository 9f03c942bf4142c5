package com.valrelor.android.ui.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;

/**
 * Binds each annotated field to its child view by id. findRequiredView throws when an id is absent
 * from the inflated layout, so each field is set once inject returns.
 */
public class OnceChatDMProfileProposedRelativeLayout_ViewBinding implements Unbinder {
  private OnceChatDMProfileProposedRelativeLayout target;

  public OnceChatDMProfileProposedRelativeLayout_ViewBinding(final OnceChatDMProfileProposedRelativeLayout target, View source) {
    this.target = target;
    target.mPictureDMProfileProposedImageRelativeLayout = Utils.castView(Utils.findRequiredView(source, R.id.mPictureDMProfileProposedImageRelativeLayout, "field 'mPictureDMProfileProposedImageRelativeLayout'"), R.id.mPictureDMProfileProposedImageRelativeLayout, "field 'mPictureDMProfileProposedImageRelativeLayout'", RelativeLayout.class);
    target.mBackGradientView = Utils.findRequiredView(source, R.id.mBackGradientView, "field 'mBackGradientView'");
    target.mPictureDMProfileProposedImageView = Utils.castView(Utils.findRequiredView(source, R.id.mPictureDMProfileProposedImageView, "field 'mPictureDMProfileProposedImageView'"), R.id.mPictureDMProfileProposedImageView, "field 'mPictureDMProfileProposedImageView'", ImageView.class);
    target.mUserNameTextView = Utils.castView(Utils.findRequiredView(source, R.id.mUserNameTextView, "field 'mUserNameTextView'"), R.id.mUserNameTextView, "field 'mUserNameTextView'", TextView.class);
    target.mShadowView = Utils.findRequiredView(source, R.id.mShadowView, "field 'mShadowView'");
  }

  /**
   * Nulls every bound field; the view must not be used again until it is re-injected.
   */
  @Override
  public void unbind() {
    OnceChatDMProfileProposedRelativeLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPictureDMProfileProposedImageRelativeLayout = null;
    target.mBackGradientView = null;
    target.mPictureDMProfileProposedImageView = null;
    target.mUserNameTextView = null;
    target.mShadowView = null;
  }
}
