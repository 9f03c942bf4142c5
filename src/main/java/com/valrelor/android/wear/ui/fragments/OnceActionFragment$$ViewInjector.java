/*
 * Binds OnceActionFragment's action image and label views by id and clears them on reset. Both
 * views are required, so a layout without either id fails during inject instead of leaving a null
 * field.
 */
package com.valrelor.android.wear.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.valrelor.android.R;

public class OnceActionFragment$$ViewInjector<T extends com.valrelor.android.wear.ui.fragments.OnceActionFragment>
    implements ButterKnife.Injector<T> {
  
  @Override 
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mActionImageView, "field 'mActionImageView'");
    target.mActionImageView = finder.castView(view, R.id.mActionImageView, "field 'mActionImageView'");
    view = finder.findRequiredView(source, R.id.mActionTextView, "field 'mActionTextView'");
    target.mActionTextView = finder.castView(view, R.id.mActionTextView, "field 'mActionTextView'");
  }

  /**
   * Clears both references so the fragment keeps no views after its layout is torn down.
   */
  @Override public void reset(T target) {
    target.mActionImageView = null;
    target.mActionTextView = null;
  }
}
