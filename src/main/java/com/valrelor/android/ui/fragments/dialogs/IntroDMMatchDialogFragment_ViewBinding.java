package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.AnimationDialogFragment_ViewBinding;

/**
 * Binds the dialog's views and click handler after the parent injector has bound the base class
 * views.
 */
public class IntroDMMatchDialogFragment_ViewBinding extends AnimationDialogFragment_ViewBinding {
  private IntroDMMatchDialogFragment target;

  public IntroDMMatchDialogFragment_ViewBinding(final IntroDMMatchDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails for a missing id, so every field here must exist in
    // dialog_intro_match.
    view = Utils.findRequiredView(source, R.id.mDMMatchIntroMatchmakerPictureImageView, "field 'mDMMatchIntroMatchmakerPictureImageView'");
    target.mDMMatchIntroMatchmakerPictureImageView = Utils.castView(view, R.id.mDMMatchIntroMatchmakerPictureImageView, "field 'mDMMatchIntroMatchmakerPictureImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mDMMatchIntroTitleTextView, "field 'mDMMatchIntroTitleTextView'");
    target.mDMMatchIntroTitleTextView = Utils.castView(view, R.id.mDMMatchIntroTitleTextView, "field 'mDMMatchIntroTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mDMMatchIntroImageView, "field 'mDMMatchIntroImageView'");
    target.mDMMatchIntroImageView = Utils.castView(view, R.id.mDMMatchIntroImageView, "field 'mDMMatchIntroImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mDMMatchIntroReasonTextView, "field 'mDMMatchIntroReasonTextView'");
    target.mDMMatchIntroReasonTextView = Utils.castView(view, R.id.mDMMatchIntroReasonTextView, "field 'mDMMatchIntroReasonTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mDMMatchIntroButton, "field 'mDMMatchIntroButton' and method 'onSeeProfileClick'");
    target.mDMMatchIntroButton = Utils.castView(view, R.id.mDMMatchIntroButton, "field 'mDMMatchIntroButton'", OnceTextCenteredButton.class);
    // The debouncing listener ignores rapid repeat taps, so onSeeProfileClick is not run twice for
    // a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        target.onSeeProfileClick(clickedView);
      }
    });
  }

  /**
   * Clears the bound views so the fragment holds no stale references after its view is destroyed.
   */
  @Override
  public void unbind() {
    IntroDMMatchDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.mDMMatchIntroMatchmakerPictureImageView = null;
    target.mDMMatchIntroTitleTextView = null;
    target.mDMMatchIntroImageView = null;
    target.mDMMatchIntroReasonTextView = null;
    target.mDMMatchIntroButton = null;

    super.unbind();
  }
}
