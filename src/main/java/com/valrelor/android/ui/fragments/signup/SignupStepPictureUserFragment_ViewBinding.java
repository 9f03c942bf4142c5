/*
 * Connects SignupStepPictureUserFragment to its inflated layout. The constructor finds each bound
 * view by id and assigns it to the fragment's field, then wires the four buttons' clicks to the
 * fragment's click methods through debouncing listeners. It also loads the two animations and
 * three strings from the view's context. unbind reverses the view and listener wiring once,
 * clearing the fragment's view fields and removing the click listeners.
 */
package com.valrelor.android.ui.fragments.signup;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;

public class SignupStepPictureUserFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings were already cleared.
   */
  private SignupStepPictureUserFragment target;

  /**
   * Each of these four fields holds one button's view, so unbind can remove that view's click
   * listener.
   */
  private View view2131296667;
  private View view2131296690;
  private View view2131296502;
  private View view2131296904;

  public SignupStepPictureUserFragment_ViewBinding(final SignupStepPictureUserFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that failure message.
    target.mPickPictureLinearLayout =
        Utils.findRequiredViewAsType(source, R.id.mPickPictureLinearLayout, "field 'mPickPictureLinearLayout'", LinearLayout.class);
    target.mNextLinearLayout =
        Utils.findRequiredViewAsType(source, R.id.mNextLinearLayout, "field 'mNextLinearLayout'", LinearLayout.class);
    target.mPictureSimpleDraweeView =
        Utils.findRequiredViewAsType(source, R.id.mPictureSimpleDraweeView, "field 'mPictureSimpleDraweeView'", SimpleDraweeView.class);
    target.mPictureIconPlaceholder =
        Utils.findRequiredViewAsType(source, R.id.mPictureIconPlaceholder, "field 'mPictureIconPlaceholder'", ImageView.class);
    // For buttons, the view is found first and cast afterwards, so the same reference can be
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.mFacebookOnceTextCenteredButton, "field 'mFacebookOnceTextCenteredButton' and method 'onClickFacebookOnceTextCenteredButton'");
    target.mFacebookOnceTextCenteredButton =
        Utils.castView(view, R.id.mFacebookOnceTextCenteredButton, "field 'mFacebookOnceTextCenteredButton'", OnceTextCenteredButton.class);
    view2131296667 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after passing
    // one on, so a quick double tap reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_Clicked) {
        target.onClickFacebookOnceTextCenteredButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.mGalleryOnceTextCenteredButton, "field 'mGalleryOnceTextCenteredButton' and method 'onClickGalleryOnceTextCenteredButton'");
    target.mGalleryOnceTextCenteredButton =
        Utils.castView(view, R.id.mGalleryOnceTextCenteredButton, "field 'mGalleryOnceTextCenteredButton'", OnceTextCenteredButton.class);
    view2131296690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_Clicked) {
        target.onClickGalleryOnceTextCenteredButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.mChangeOnceTextCenteredButton, "field 'mChangeOnceTextCenteredButton' and method 'onClickChangeOnceTextCenteredButton'");
    target.mChangeOnceTextCenteredButton =
        Utils.castView(view, R.id.mChangeOnceTextCenteredButton, "field 'mChangeOnceTextCenteredButton'", OnceTextCenteredButton.class);
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_Clicked) {
        target.onClickChangeOnceTextCenteredButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.mNextOnceTextCenteredButton, "field 'mNextOnceTextCenteredButton' and method 'onClickNextOnceTextCenteredButton'");
    target.mNextOnceTextCenteredButton =
        Utils.castView(view, R.id.mNextOnceTextCenteredButton, "field 'mNextOnceTextCenteredButton'", OnceTextCenteredButton.class);
    view2131296904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_Clicked) {
        target.onClickNextOnceTextCenteredButton();
      }
    });
    target.mCardViewTitleTextView =
        Utils.findRequiredViewAsType(source, R.id.mCardViewTitleTextView, "field 'mCardViewTitleTextView'", TextView.class);
    target.mWarningNoFaceDetectedTextView =
        Utils.findRequiredViewAsType(source, R.id.mWarningNoFaceDetectedTextView, "field 'mWarningNoFaceDetectedTextView'", TextView.class);

    // Animations and strings come from the layout's context; they are not views, so unbind leaves
    // them assigned.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mInAnimation = AnimationUtils.loadAnimation(context, R.anim.enter_bottom);
    target.mOutAnimation = AnimationUtils.loadAnimation(context, R.anim.leave_bottom);
    target.mAddAPictureText = res.getString(R.string.com_valrelor_strings_signup_picture_add_picture);
    target.mNoFaceDetectedText = res.getString(R.string.com_valrelor_strings_signup_picture_no_face);
    target.mYouLookGorgeousText = res.getString(R.string.com_valrelor_strings_signup_picture_you_gorgeous);
  }

  @Override
  public void unbind() {
    SignupStepPictureUserFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPickPictureLinearLayout = null;
    target.mNextLinearLayout = null;
    target.mPictureSimpleDraweeView = null;
    target.mPictureIconPlaceholder = null;
    target.mFacebookOnceTextCenteredButton = null;
    target.mGalleryOnceTextCenteredButton = null;
    target.mChangeOnceTextCenteredButton = null;
    target.mNextOnceTextCenteredButton = null;
    target.mCardViewTitleTextView = null;
    target.mWarningNoFaceDetectedTextView = null;

    // Removing the listeners drops the anonymous listeners' hold on target from views that may
    // outlive the fragment.
    view2131296667.setOnClickListener(null);
    view2131296667 = null;
    view2131296690.setOnClickListener(null);
    view2131296690 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296904.setOnClickListener(null);
    view2131296904 = null;
  }
}
