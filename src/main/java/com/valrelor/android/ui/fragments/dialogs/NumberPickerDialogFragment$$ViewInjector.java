/*
 * Binds the number picker and the button row of the number dialog to its fields after the parent
 * injector binds its own views. reset clears both fields after the parent reset. Both lookups are
 * required, so the layout must contain both ids.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;

import butterknife.ButterKnife;

import com.valrelor.android.R;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurAlphaInDialogFragment$$ViewInjector;

public class NumberPickerDialogFragment$$ViewInjector<T extends NumberPickerDialogFragment> extends BlurAlphaInDialogFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.mNumberPicker, "field 'mNumberPicker'");
    target.mNumberPicker = finder.castView(view, R.id.mNumberPicker, "field 'mNumberPicker'");
    // The button row is only a container here. The dialog inflates and adds its buttons into it
    // later.
    view = finder.findRequiredView(source, R.id.mDialogPickNumberButtonsLinearLayout, "field 'mDialogPickNumberButtonsLinearLayout'");
    target.mDialogPickNumberButtonsLinearLayout = finder.castView(view, R.id.mDialogPickNumberButtonsLinearLayout, "field 'mDialogPickNumberButtonsLinearLayout'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mNumberPicker = null;
    target.mDialogPickNumberButtonsLinearLayout = null;
  }
}
