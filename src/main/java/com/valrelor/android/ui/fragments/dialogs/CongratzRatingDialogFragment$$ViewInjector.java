/*
 * Binds the rating dialog's views onto its fragment. After the base class binds its own views,
 * inject finds the required rating layout by id, casts it and stores it in the target's field.
 * reset clears that field after the base reset.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;

import butterknife.ButterKnife;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceCongratzRatingLinearLayout;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment$$ViewInjector;

public class CongratzRatingDialogFragment$$ViewInjector<T extends CongratzRatingDialogFragment> extends BlurFallingDialogFragment$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.mOnceCongratzRatingLinearLayout, "field 'mOnceCongratzRatingLinearLayout'");
    target.mOnceCongratzRatingLinearLayout = finder.castView(view, R.id.mOnceCongratzRatingLinearLayout, "field 'mOnceCongratzRatingLinearLayout'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mOnceCongratzRatingLinearLayout = null;
  }
}
