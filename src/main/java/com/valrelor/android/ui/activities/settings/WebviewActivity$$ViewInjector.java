/*
 * Binds WebviewActivity's views after the parent injector's bindings. It looks up each required
 * view by id, casts it into the target's field, and forwards clicks on the open-source item to
 * onOpenSourceClicked. reset clears those fields after the parent's reset.
 */
package com.valrelor.android.ui.activities.settings;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrelor.android.R;
import com.valrelor.android.ui.activities.MotherToolbarActivity$$ViewInjector;

public class WebviewActivity$$ViewInjector<T extends WebviewActivity> extends MotherToolbarActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // The description string names the field and method that need this view, for the error raised
    // when the view is missing.
    view = finder.findRequiredView(source, R.id.mWebView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.mWebView, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.mOpenSourceSettingsItem, "field 'mOpenSourceSettingsItem' and method 'onOpenSourceClicked'");
    target.mOpenSourceSettingsItem = finder.castView(view, R.id.mOpenSourceSettingsItem, "field 'mOpenSourceSettingsItem'");
    // The debouncing listener drops taps that follow each other too quickly, so
    // onOpenSourceClicked does not run twice for a double tap.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onOpenSourceClicked();
        }
      });
  }

  @Override public void reset(T target) {
    super.reset(target);

    // Nulling the fields drops the references to the views once the activity is unbound.
    target.mWebView = null;
    target.mOpenSourceSettingsItem = null;
  }
}
