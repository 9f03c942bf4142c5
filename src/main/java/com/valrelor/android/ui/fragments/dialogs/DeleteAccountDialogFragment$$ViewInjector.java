/*
 * Binds the delete-account dialog's confirm button after the base binding. Its clicks go to
 * onOkClick through a debouncing listener, so a burst of rapid taps yields one call. reset adds
 * nothing, since no field is bound here.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrelor.android.R;

public class DeleteAccountDialogFragment$$ViewInjector<T extends DeleteAccountDialogFragment> extends EnterTextDialogFragment$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.mDialogEnterTextConfirmButton, "method 'onOkClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onOkClick(clickedView);
        }
      });
  }

  @Override public void reset(T target) {
    super.reset(target);

  }
}
