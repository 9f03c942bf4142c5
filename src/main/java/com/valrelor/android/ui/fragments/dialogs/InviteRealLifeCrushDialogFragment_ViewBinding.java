/*
 * Connects InviteRealLifeCrushDialogFragment to its inflated layout. It finds the two image views
 * and the invite button, and sends debounced button clicks to onClickSendEmail. It attaches a
 * TextWatcher to the email field that forwards each change to onEmailTextChanged, and loads the
 * two label strings into the fragment. The email field is held only by this binding, not by the
 * fragment, so that unbind can remove the watcher; unbind also clears the fields and the click
 * listener.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment_ViewBinding;

public class InviteRealLifeCrushDialogFragment_ViewBinding extends BlurFallingDialogFragment_ViewBinding {

  private InviteRealLifeCrushDialogFragment target;
  /**
   * Holds the invite button so that unbind can clear its click listener.
   */
  private View view7f09032a;
  /**
   * Holds the email field, which has no fragment field of its own, so that its watcher can be
   * removed in unbind.
   */
  private View view7f090328;

  /**
   * The same watcher instance is kept because removeTextChangedListener needs the exact object
   * that was added.
   */
  private TextWatcher view7f090328TextWatcher;

  public InviteRealLifeCrushDialogFragment_ViewBinding(final InviteRealLifeCrushDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRealLifeCrushBackgroundSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.mRealLifeCrushBackgroundSimpleDraweeView, "field 'mRealLifeCrushBackgroundSimpleDraweeView'", SimpleDraweeView.class);
    target.mRealLifeCrushIconSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.mRealLifeCrushIconSimpleDraweeView, "field 'mRealLifeCrushIconSimpleDraweeView'", SimpleDraweeView.class);
    View button;
    button = Utils.findRequiredView(source, R.id.mRealLifeCrushInviteOnceTextCenteredButton, "field 'mRealLifeCrushInviteOnceTextCenteredButton' and method 'onClickSendEmail'");
    target.mRealLifeCrushInviteOnceTextCenteredButton = Utils.castView(button, R.id.mRealLifeCrushInviteOnceTextCenteredButton, "field 'mRealLifeCrushInviteOnceTextCenteredButton'", OnceTextCenteredButton.class);
    // The button view is both cast into the fragment's field and kept here for unbinding.
    view7f09032a = button;
    button.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSendEmail();
      }
    });
    // The email field is only looked up as a plain View, since the fragment needs just its text
    // events; it is cast to TextView when the watcher is added.
    View view = Utils.findRequiredView(source, R.id.mRealLifeCrushEmailMaterialEditText, "method 'onEmailTextChanged'");
    view7f090328 = view;
    // Only onTextChanged forwards anything; the before and after callbacks are left empty.
    view7f090328TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onEmailTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f090328TextWatcher);
    // The strings come from the source view's context resources, so they follow that context's
    // locale and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mInviteHimText = res.getString(R.string.com_valrelor_strings_label_settings_invite_real_life_crush_invite_him);
    target.mInviteHerText = res.getString(R.string.com_valrelor_strings_label_settings_invite_real_life_crush_invite_her);
  }

  @Override
  public void unbind() {
    InviteRealLifeCrushDialogFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRealLifeCrushBackgroundSimpleDraweeView = null;
    target.mRealLifeCrushIconSimpleDraweeView = null;
    target.mRealLifeCrushInviteOnceTextCenteredButton = null;

    view7f09032a.setOnClickListener(null);
    view7f09032a = null;
    ((TextView) view7f090328).removeTextChangedListener(view7f090328TextWatcher);
    view7f090328TextWatcher = null;
    view7f090328 = null;

    // The superclass bindings are cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
