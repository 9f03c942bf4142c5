/*
 * Wires the five views of the proposed-profile chat layout into the fields of its target and
 * clears them again. inject finds each id in the source with findRequiredView, which throws with
 * the quoted field name when the view is missing. castView then converts the found view to the
 * field's declared type. reset nulls every field so the target stops holding the views.
 */
package com.valrelor.android.ui.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrelor.android.R;

public class OnceChatDMProfileProposedRelativeLayout$$ViewInjector<T extends com.valrelor.android.ui.customview.OnceChatDMProfileProposedRelativeLayout> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required, so the layout must contain all five ids or inflation of the target
   * fails at the first missing one.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mPictureDMProfileProposedImageRelativeLayout = finder.castView((View) finder.findRequiredView(source, R.id.mPictureDMProfileProposedImageRelativeLayout, "field 'mPictureDMProfileProposedImageRelativeLayout'"), R.id.mPictureDMProfileProposedImageRelativeLayout, "field 'mPictureDMProfileProposedImageRelativeLayout'");
    // Plain View fields need no typed conversion, so the found view is cast directly instead of
    // going through castView.
    target.mBackGradientView = (View) finder.findRequiredView(source, R.id.mBackGradientView, "field 'mBackGradientView'");
    target.mPictureDMProfileProposedImageView = finder.castView((View) finder.findRequiredView(source, R.id.mPictureDMProfileProposedImageView, "field 'mPictureDMProfileProposedImageView'"), R.id.mPictureDMProfileProposedImageView, "field 'mPictureDMProfileProposedImageView'");
    target.mUserNameTextView = finder.castView((View) finder.findRequiredView(source, R.id.mUserNameTextView, "field 'mUserNameTextView'"), R.id.mUserNameTextView, "field 'mUserNameTextView'");
    target.mShadowView = (View) finder.findRequiredView(source, R.id.mShadowView, "field 'mShadowView'");
  }

  /**
   * Sets the same five fields back to null so the target holds no views after unbinding.
   */
  @Override public void reset(T target) {
    target.mPictureDMProfileProposedImageRelativeLayout = null;
    target.mBackGradientView = null;
    target.mPictureDMProfileProposedImageView = null;
    target.mUserNameTextView = null;
    target.mShadowView = null;
  }
}
