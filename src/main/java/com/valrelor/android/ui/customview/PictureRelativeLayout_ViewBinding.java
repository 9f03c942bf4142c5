/*
 * Connects a PictureRelativeLayout's views to its fields and sends taps on the picture to
 * onClickPictureImageView, undoing both in unbind. The container and image are required.
 * mPictureRelativeLayout is looked up as optional and stays null when the layout lacks that id.
 * The image view is also kept in its own field so unbind can remove the click listener after the
 * target is cleared.
 */
package com.valrelor.android.ui.customview;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;

public class PictureRelativeLayout_ViewBinding implements Unbinder {
  private PictureRelativeLayout target;

  private View view7f0a0380;

  public PictureRelativeLayout_ViewBinding(PictureRelativeLayout target) {
    this(target, target);
  }

  public PictureRelativeLayout_ViewBinding(PictureRelativeLayout target, View source) {
    this.target = target;

    View view;
    target.mPictureContainerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mPictureContainerRelativeLayout, "field 'mPictureContainerRelativeLayout'", PictureRelativeLayout.class);
    // Optional lookup yields null when absent, which clearPicture checks for.
    target.mPictureRelativeLayout = Utils.findOptionalViewAsType(source, R.id.mPictureRelativeLayout, "field 'mPictureRelativeLayout'", RelativeLayout.class);
    // One lookup serves both the field and the click method, and the failure message names both.
    view = Utils.findRequiredView(source, R.id.mPictureImageView, "field 'mPictureImageView' and method 'onClickPictureImageView'");
    target.mPictureImageView = Utils.castView(view, R.id.mPictureImageView, "field 'mPictureImageView'", SimpleDraweeView.class);
    view7f0a0380 = view;
    // DebouncingOnClickListener drops rapid repeated taps, so one burst calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPictureImageView();
      }
    });
  }

  @Override
  public void unbind() {
    PictureRelativeLayout target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPictureContainerRelativeLayout = null;
    target.mPictureRelativeLayout = null;
    target.mPictureImageView = null;

    // Removing the listener stops the image view from keeping a reference to the unbound layout.
    view7f0a0380.setOnClickListener(null);
    view7f0a0380 = null;
  }
}
