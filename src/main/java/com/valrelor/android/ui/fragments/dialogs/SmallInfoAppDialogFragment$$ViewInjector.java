/*
 * Binds the info dialog's message text and button to its fields after the parent injector binds
 * its own views. reset clears both fields after the parent reset. Both ids are required in the
 * dialog's layout.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;

import butterknife.ButterKnife;

import com.valrelor.android.R;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment$$ViewInjector;

public class SmallInfoAppDialogFragment$$ViewInjector<T extends SmallInfoAppDialogFragment> extends BlurFallingDialogFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.mPopupTextTextView, "field 'mPopupTextTextView'");
    target.mPopupTextTextView = finder.castView(view, R.id.mPopupTextTextView, "field 'mPopupTextTextView'");
    view = finder.findRequiredView(source, R.id.mUpdateAppButton, "field 'mUpdateAppButton'");
    target.mUpdateAppButton = finder.castView(view, R.id.mUpdateAppButton, "field 'mUpdateAppButton'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mPopupTextTextView = null;
    target.mUpdateAppButton = null;
  }
}
