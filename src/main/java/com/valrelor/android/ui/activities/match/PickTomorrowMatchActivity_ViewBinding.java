/*
 * Binds the activity's three view fields and its toolbar title string for ButterKnife, which
 * ButterKnife.bind(this) in onCreate uses. The one-argument constructor searches the window's
 * decor view; the two-argument one looks up each id in the given source and throws, naming the
 * field, when a view is missing or of the wrong type, so binding must follow setContentView.
 * unbind nulls the view fields and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.valrelor.android.ui.activities.match;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.libs.ui.toolbar.ToolbarView;

public class PickTomorrowMatchActivity_ViewBinding implements Unbinder {
  private PickTomorrowMatchActivity target;

  public PickTomorrowMatchActivity_ViewBinding(PickTomorrowMatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PickTomorrowMatchActivity_ViewBinding(PickTomorrowMatchActivity target, View source) {
    this.target = target;

    target.mPickTomorrowMatchRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPickTomorrowMatchRecyclerView, "field 'mPickTomorrowMatchRecyclerView'", RecyclerView.class);
    target.mPickTomorrowNoUserLinearLayout = Utils.findRequiredViewAsType(source, R.id.mPickTomorrowNoUserLinearLayout, "field 'mPickTomorrowNoUserLinearLayout'", LinearLayout.class);
    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.mToolbarView, "field 'mToolbarView'", ToolbarView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Resolved once at bind time; unbind leaves this string set.
    target.mPickTomorrowToolbarTitle = res.getString(R.string.com_valrelor_strings_label_navbar_next_match);
  }

  @Override
  public void unbind() {
    PickTomorrowMatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPickTomorrowMatchRecyclerView = null;
    target.mPickTomorrowNoUserLinearLayout = null;
    target.mToolbarView = null;
  }
}
