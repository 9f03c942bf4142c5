/*
 * Wires a notification banner to its views: the constructor finds three required views in source
 * by id, casts each to its field type and stores it in the target's fields, and unbind later nulls
 * those fields. The target is held only between these two calls, and the fields must be reachable
 * from this package because they are assigned directly.
 */
package com.valrelor.android.ui.customview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding helper that looks up the three banner views by id and assigns them to the target's
 * fields.
 */
public class OnceNotificationLinearLayout_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses null to detect a second call.
   */
  private OnceNotificationLinearLayout target;

  public OnceNotificationLinearLayout_ViewBinding(final OnceNotificationLinearLayout target, View source) {
    this.target = target;
    View view;
    // Each view is required, so inject fails when widget_once_notification lacks any of these ids
    // or holds a view of another type.
    view = Utils.findRequiredView(source, R.id.mNotificationUserNameTextView, "field 'mNotificationUserNameTextView'");
    target.mNotificationUserNameTextView = Utils.castView(view, R.id.mNotificationUserNameTextView, "field 'mNotificationUserNameTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mNotificationMessageTextView, "field 'mNotificationMessageTextView'");
    target.mNotificationMessageTextView = Utils.castView(view, R.id.mNotificationMessageTextView, "field 'mNotificationMessageTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mNotificationUserCircleImageView, "field 'mNotificationUserCircleImageView'");
    target.mNotificationUserCircleImageView = Utils.castView(view, R.id.mNotificationUserCircleImageView, "field 'mNotificationUserCircleImageView'", CircleImageView.class);
  }

  /**
   * Clears the references so the target no longer holds the views.
   */
  @Override
  public void unbind() {
    OnceNotificationLinearLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a further unbind call throws instead of nulling them again.
    this.target = null;

    target.mNotificationUserNameTextView = null;
    target.mNotificationMessageTextView = null;
    target.mNotificationUserCircleImageView = null;
  }
}
