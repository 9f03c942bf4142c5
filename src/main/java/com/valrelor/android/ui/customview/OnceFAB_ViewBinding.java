/*
 * Links OnceFAB's three annotated fields to the views with matching ids, and unlinks them again.
 * The constructor searches the given source, which in the one-argument form is the target itself,
 * and each view must exist with the right type. unbind sets every field back to null.
 */
package com.valrelor.android.ui.customview;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;

public class OnceFAB_ViewBinding implements Unbinder {
  private OnceFAB target;

  public OnceFAB_ViewBinding(OnceFAB target) {
    this(target, target);
  }

  public OnceFAB_ViewBinding(OnceFAB target, View source) {
    this.target = target;

    target.mFABContainer = Utils.findRequiredViewAsType(source, R.id.mFABContainer, "field 'mFABContainer'", RelativeLayout.class);
    target.mFABSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.mFABSimpleDraweeView, "field 'mFABSimpleDraweeView'", SimpleDraweeView.class);
    target.mFABIconSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.mFABIconSimpleDraweeView, "field 'mFABIconSimpleDraweeView'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    OnceFAB target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFABContainer = null;
    target.mFABSimpleDraweeView = null;
    target.mFABIconSimpleDraweeView = null;
  }
}
