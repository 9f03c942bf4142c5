/*
 * Connects an OnceCuratedCardview to its background image and its title and subtitle text views.
 * All three are looked up optionally, so a missing id leaves that field null. unbind nulls the
 * three fields and throws if called a second time.
 */
package com.valrelor.android.ui.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;

public final class OnceCuratedCardview_ViewBinding implements Unbinder {
  private OnceCuratedCardview target;

  public OnceCuratedCardview_ViewBinding(OnceCuratedCardview target) {
    // The card itself is the root searched for the child ids.
    this(target, target);
  }

  public OnceCuratedCardview_ViewBinding(OnceCuratedCardview target, View source) {
    this.target = target;

    target.mCuratedCardBackgoundImageView =
        Utils.findOptionalViewAsType(source, R.id.mCuratedCardBackgoundImageView,
            "field 'mCuratedCardBackgoundImageView'", ImageView.class);
    target.mCuratedCardUsersTitleTextView =
        Utils.findOptionalViewAsType(source, R.id.mCuratedCardUsersTitleTextView,
            "field 'mCuratedCardUsersTitleTextView'", TextView.class);
    target.mCuratedCardUsersSubTitleTextView =
        Utils.findOptionalViewAsType(source, R.id.mCuratedCardUsersSubTitleTextView,
            "field 'mCuratedCardUsersSubTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OnceCuratedCardview target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind fail at once.
    this.target = null;

    target.mCuratedCardBackgoundImageView = null;
    target.mCuratedCardUsersTitleTextView = null;
    target.mCuratedCardUsersSubTitleTextView = null;
  }
}
