/*
 * Binds the intro dialog's views to the fragment's fields and later clears them. inject first lets
 * the parent injector bind its own views. It then looks up each view by id in source, casts it to
 * the field's type and stores it on target. The button also gets a click listener that forwards to
 * onSeeProfileClick. reset calls the parent reset and then nulls the same five fields, so the
 * fields are usable only between inject and reset.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrelor.android.R;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.AnimationDialogFragment$$ViewInjector;

public class IntroDMMatchDialogFragment$$ViewInjector<T extends IntroDMMatchDialogFragment> extends AnimationDialogFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // findRequiredView treats a missing id as an error and puts the description string in the
    // message, so every id here must exist in the dialog's layout.
    view = finder.findRequiredView(source, R.id.mDMMatchIntroMatchmakerPictureImageView, "field 'mDMMatchIntroMatchmakerPictureImageView'");
    target.mDMMatchIntroMatchmakerPictureImageView = finder.castView(view, R.id.mDMMatchIntroMatchmakerPictureImageView, "field 'mDMMatchIntroMatchmakerPictureImageView'");
    view = finder.findRequiredView(source, R.id.mDMMatchIntroTitleTextView, "field 'mDMMatchIntroTitleTextView'");
    target.mDMMatchIntroTitleTextView = finder.castView(view, R.id.mDMMatchIntroTitleTextView, "field 'mDMMatchIntroTitleTextView'");
    view = finder.findRequiredView(source, R.id.mDMMatchIntroImageView, "field 'mDMMatchIntroImageView'");
    target.mDMMatchIntroImageView = finder.castView(view, R.id.mDMMatchIntroImageView, "field 'mDMMatchIntroImageView'");
    view = finder.findRequiredView(source, R.id.mDMMatchIntroReasonTextView, "field 'mDMMatchIntroReasonTextView'");
    target.mDMMatchIntroReasonTextView = finder.castView(view, R.id.mDMMatchIntroReasonTextView, "field 'mDMMatchIntroReasonTextView'");
    // The same view is both stored in the field and wired to the click handler, which is why its
    // description names the field and the method.
    view = finder.findRequiredView(source, R.id.mDMMatchIntroButton, "field 'mDMMatchIntroButton' and method 'onSeeProfileClick'");
    target.mDMMatchIntroButton = finder.castView(view, R.id.mDMMatchIntroButton, "field 'mDMMatchIntroButton'");
    // DebouncingOnClickListener drops a click that arrives right after a previous one, so a quick
    // double tap calls onSeeProfileClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        target.onSeeProfileClick(clickedView);
      }
    });
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mDMMatchIntroMatchmakerPictureImageView = null;
    target.mDMMatchIntroTitleTextView = null;
    target.mDMMatchIntroImageView = null;
    target.mDMMatchIntroReasonTextView = null;
    target.mDMMatchIntroButton = null;
  }
}
