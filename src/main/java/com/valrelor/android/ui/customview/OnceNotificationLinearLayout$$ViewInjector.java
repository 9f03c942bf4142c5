/*
 * Binds the three views of the notification layout onto the target's package-visible fields, and
 * clears them again. inject looks up each id in the source through the finder and casts the view
 * to the field's type. findRequiredView fails binding with the given description when an id is
 * absent. reset nulls the same three fields so the target no longer holds its views.
 */
package com.valrelor.android.ui.customview;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrelor.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OnceNotificationLinearLayout$$ViewInjector<T extends OnceNotificationLinearLayout> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mNotificationUserNameTextView, "field 'mNotificationUserNameTextView'");
    target.mNotificationUserNameTextView = finder.castView(view, R.id.mNotificationUserNameTextView, "field 'mNotificationUserNameTextView'");
    view = finder.findRequiredView(source, R.id.mNotificationMessageTextView, "field 'mNotificationMessageTextView'");
    target.mNotificationMessageTextView = finder.castView(view, R.id.mNotificationMessageTextView, "field 'mNotificationMessageTextView'");
    view = finder.findRequiredView(source, R.id.mNotificationUserCircleImageView, "field 'mNotificationUserCircleImageView'");
    target.mNotificationUserCircleImageView = finder.castView(view, R.id.mNotificationUserCircleImageView, "field 'mNotificationUserCircleImageView'");
  }

  /**
   * Must clear exactly the fields inject sets; after it, the target's views stay null until inject
   * runs again.
   */
  @Override public void reset(T target) {
    target.mNotificationUserNameTextView = null;
    target.mNotificationMessageTextView = null;
    target.mNotificationUserCircleImageView = null;
  }
}
