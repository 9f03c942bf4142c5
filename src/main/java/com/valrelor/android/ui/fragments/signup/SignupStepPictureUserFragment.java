/*
 * Runs the signup step where the user picks a profile picture. Button clicks go to view-model
 * inputs, and view-model outputs come back as view changes or delegate calls. onCreateView
 * attaches the view model, inflates and binds the views, then subscribes to each output and error
 * stream on the UI thread, tied to the fragment's scope provider through AutoDispose. The screen
 * switches between a pick panel (Facebook and gallery buttons) and a next panel (change and next
 * buttons). displayPhotoCropped and changePicture swap the panels through one shared out-animation
 * whose end listener each swap replaces.
 */
package com.valrelor.android.ui.fragments.signup;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindAnim;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.libs.BaseFragment;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.FrescoUtils;
import com.valrelor.android.libs.utils.ObjectUtils;
import com.valrelor.android.libs.utils.ToastUtils;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.ui.misc.AnimationEndListener;
import com.valrelor.android.viewmodels.signup.SignupStepPictureUserFragmentViewModel;
import autodispose2.AutoDispose;

public class SignupStepPictureUserFragment extends BaseFragment<SignupStepPictureUserFragmentViewModel> {

  @BindView(R.id.mPickPictureLinearLayout)
  protected LinearLayout mPickPictureLinearLayout;
  @BindView(R.id.mNextLinearLayout)
  protected LinearLayout mNextLinearLayout;
  @BindView(R.id.mPictureSimpleDraweeView)
  protected SimpleDraweeView mPictureSimpleDraweeView;
  @BindView(R.id.mPictureIconPlaceholder)
  protected ImageView mPictureIconPlaceholder;
  @BindView(R.id.mFacebookOnceTextCenteredButton)
  protected OnceTextCenteredButton mFacebookOnceTextCenteredButton;
  @BindView(R.id.mGalleryOnceTextCenteredButton)
  protected OnceTextCenteredButton mGalleryOnceTextCenteredButton;
  /**
   * This one instance is started on whichever panel is coming in: by enterPictureButtons, and by
   * both end listeners.
   */
  @BindAnim(R.anim.enter_bottom)
  protected Animation mInAnimation;
  /**
   * This one instance serves both swaps, so each swap sets its own end listener just before
   * starting it. Android keeps a single listener per animation, so the latest one replaces the
   * earlier one.
   */
  @BindAnim(R.anim.leave_bottom)
  protected Animation mOutAnimation;
  @BindView(R.id.mChangeOnceTextCenteredButton)
  protected OnceTextCenteredButton mChangeOnceTextCenteredButton;
  @BindView(R.id.mNextOnceTextCenteredButton)
  protected OnceTextCenteredButton mNextOnceTextCenteredButton;
  @BindView(R.id.mCardViewTitleTextView)
  protected TextView mCardViewTitleTextView;
  @BindView(R.id.mWarningNoFaceDetectedTextView)
  protected TextView mWarningNoFaceDetectedTextView;
  /**
   * Title while no picture is set; changePicture restores it.
   */
  @BindString(R.string.com_valrelor_strings_signup_picture_add_picture)
  protected String mAddAPictureText;
  @BindString(R.string.com_valrelor_strings_signup_picture_you_gorgeous)
  protected String mYouLookGorgeousText;
  /**
   * Set by notValidPictureError together with the warning label; changePicture hides the label and
   * puts the add-a-picture title back.
   */
  @BindString(R.string.com_valrelor_strings_signup_picture_no_face)
  protected String mNoFaceDetectedText;
  /**
   * May stay null. Every stream that calls it filters on null first.
   */
  private Delegate mDelegate;

  /**
   * The four click handlers only forward to view-model inputs; the screen reacts later, through
   * the output streams subscribed in onCreateView.
   */
  @OnClick(R.id.mFacebookOnceTextCenteredButton)
  protected void onClickFacebookOnceTextCenteredButton() {
    this.viewModel.inputs.onClickFacebook();
  }

  @OnClick(R.id.mGalleryOnceTextCenteredButton)
  protected void onClickGalleryOnceTextCenteredButton() {
    this.viewModel.inputs.onClickGallery();
  }

  @OnClick(R.id.mChangeOnceTextCenteredButton)
  protected void onClickChangeOnceTextCenteredButton() {
    this.viewModel.inputs.onClickChangePicture();
  }

  @OnClick(R.id.mNextOnceTextCenteredButton)
  protected void onClickNextOnceTextCenteredButton() {
    this.viewModel.inputs.onClickNext();
  }

  /**
   * Can be called before or after onCreateView, because each stream reads mDelegate when an event
   * arrives; events that arrive while it is null are dropped by the filters.
   */
  public void setDelegate(Delegate pDelegate) {
    this.mDelegate = pDelegate;
  }

  public static SignupStepPictureUserFragment newInstance() {
    return new SignupStepPictureUserFragment();
  }

  @Override
  public View onCreateView(LayoutInflater pInflater, final ViewGroup pContainer,
      Bundle pSavedInstanceState) {

    // Must run before the subscriptions below, which read this.viewModel; the saved state is
    // handed to it here.
    this.attachViewModel(SignupStepPictureUserFragmentViewModel::new, pSavedInstanceState);

    super.onCreateView(pInflater, pContainer, pSavedInstanceState);

    final View lView = pInflater.inflate(R.layout.fragment_signup_picture_user, pContainer, false);

    // Fills the @BindView, @BindAnim and @BindString fields; they stay null until this runs, so
    // every view access below has to follow it.
    ButterKnife.bind(this, lView);

    // The lambdas read self.mDelegate when each event fires, not when they subscribe, so a
    // delegate set later is still reached.
    final SignupStepPictureUserFragment self = this;

    // Each subscription switches delivery to the UI thread with observeForUI before touching views
    // or the delegate, and is bound to the fragment's scope through AutoDispose.
    this.viewModel.outputs
        .showFacebookAlbums()
        .compose(Transformers.observeForUI())
        .filter(aVoid -> ObjectUtils.isNotNull(self.mDelegate))
        .to(AutoDispose.autoDisposable(getScopeProvider()))
        .subscribe(aVoid -> self.mDelegate.showFacebookAlbums());

    this.viewModel.outputs
        .showGallery()
        .compose(Transformers.observeForUI())
        .filter(aVoid -> ObjectUtils.isNotNull(self.mDelegate))
        .to(AutoDispose.autoDisposable(getScopeProvider()))
        .subscribe(aVoid -> self.mDelegate.showGallery());

    // No delegate filter here: a cropped Uri is shown at once and swaps in the next panel.
    this.viewModel.outputs
        .displayPhotoCropped()
        .compose(Transformers.observeForUI())
        .to(AutoDispose.autoDisposable(getScopeProvider()))
        .subscribe(uri -> self.displayPhotoCropped(uri));

    this.viewModel.outputs
        .enableNextButton()
        .compose(Transformers.observeForUI())
        .to(AutoDispose.autoDisposable(getScopeProvider()))
        .subscribe(aBoolean -> self.enableNextButton(aBoolean));

    // Undoes the cropped-photo state and brings back the pick panel.
    this.viewModel.outputs
        .changePicture()
        .compose(Transformers.observeForUI())
        .to(AutoDispose.autoDisposable(getScopeProvider()))
        .subscribe(aVoid -> self.changePicture());

    this.viewModel.outputs
        .submitPictureSuccessfully()
        .compose(Transformers.observeForUI())
        .filter(aVoid -> ObjectUtils.isNotNull(self.mDelegate))
        .to(AutoDispose.autoDisposable(getScopeProvider()))
        .subscribe(aVoid -> self.mDelegate.signupPictureSent());

    // This checks both the activity and mDelegate before displayLoaderView is called.
    this.viewModel.outputs
        .displayLoaderView()
        .compose(Transformers.observeForUI())
        .filter(aVoid -> ObjectUtils.isNotNull(self.getActivity()))
        .filter(aVoid -> ObjectUtils.isNotNull(self.mDelegate))
        .to(AutoDispose.autoDisposable(getScopeProvider()))
        .subscribe(aBoolean -> self.displayLoaderView(aBoolean));

    // Errors are dropped while getActivity() is null; the upload error uses the activity as its
    // toast context.
    this.viewModel.errors
        .notValidPictureError()
        .compose(Transformers.observeForUI())
        .filter(aVoid -> ObjectUtils.isNotNull(self.getActivity()))
        .to(AutoDispose.autoDisposable(getScopeProvider()))
        .subscribe(aVoid -> self.notValidPictureError());

    this.viewModel.errors
        .uploadPictureError()
        .compose(Transformers.observeForUI())
        .filter(aVoid -> ObjectUtils.isNotNull(self.getActivity()))
        .to(AutoDispose.autoDisposable(getScopeProvider()))
        .subscribe(errorEnvelope -> self.showErrorToast(errorEnvelope));

    // Slides the pick panel in each time the view is created.
    this.enterPictureButtons();

    return lView;
  }

  private void enterPictureButtons() {
    this.mPickPictureLinearLayout.startAnimation(this.mInAnimation);
  }

  /**
   * Shows the cropped image and swaps the pick panel for the next panel. The pick buttons stop
   * taking clicks at once, and the next panel stays invisible until the out-animation ends. The
   * listener then removes the pick panel, shows the next panel and animates it in, and only then
   * makes change and next clickable. As a result, no button on either panel accepts a click
   * mid-transition.
   */
  private void displayPhotoCropped(Uri pUri) {
    FrescoUtils.stream(pUri, this.mPictureSimpleDraweeView);

    this.mPictureIconPlaceholder.setVisibility(View.GONE);

    this.mNextLinearLayout.setVisibility(View.INVISIBLE);

    this.mCardViewTitleTextView.setText(this.mYouLookGorgeousText);

    // Each new photo starts with next disabled; the enableNextButton stream later sets its real
    // state.
    this.enableNextButton(false);

    this.mFacebookOnceTextCenteredButton.setClickable(false);
    this.mGalleryOnceTextCenteredButton.setClickable(false);

    this.mOutAnimation.setAnimationListener(new AnimationEndListener() {
      @Override public void onAnimationEnd(Animation pFirstAnimation) {

        SignupStepPictureUserFragment.this.mPickPictureLinearLayout.setVisibility(View.GONE);

        SignupStepPictureUserFragment.this.mNextLinearLayout.setVisibility(View.VISIBLE);

        SignupStepPictureUserFragment.this.mNextLinearLayout
            .startAnimation(SignupStepPictureUserFragment.this.mInAnimation);

        SignupStepPictureUserFragment.this.mChangeOnceTextCenteredButton.setClickable(true);
        SignupStepPictureUserFragment.this.mNextOnceTextCenteredButton.setClickable(true);
      }
    });

    // The listener set just above belongs to this swap, so it has to be in place before the
    // animation starts.
    this.mPickPictureLinearLayout.startAnimation(this.mOutAnimation);
  }

  /**
   * Reverses displayPhotoCropped: it clears the image, resets the title and warning, and swaps the
   * next panel back out for the pick panel. Change and next stop taking clicks right away;
   * Facebook and gallery become clickable again only after the out-animation ends.
   */
  private void changePicture() {
    FrescoUtils.stream((String) null, this.mPictureSimpleDraweeView);

    // Clears Fresco's memory and disk caches, so a later picture is loaded without entries left
    // from the earlier one.
    Fresco.getImagePipeline().clearCaches();

    this.mCardViewTitleTextView.setText(this.mAddAPictureText);

    this.mWarningNoFaceDetectedTextView.setVisibility(View.INVISIBLE);

    // INVISIBLE keeps the panel's layout space during the out-animation; the end listener makes it
    // visible and animates it in.
    this.mPickPictureLinearLayout.setVisibility(View.INVISIBLE);

    this.mChangeOnceTextCenteredButton.setClickable(false);
    this.mNextOnceTextCenteredButton.setClickable(false);

    this.mOutAnimation.setAnimationListener(new AnimationEndListener() {
      @Override public void onAnimationEnd(Animation pFirstAnimation) {

        SignupStepPictureUserFragment.this.mNextLinearLayout.setVisibility(View.GONE);

        SignupStepPictureUserFragment.this.mPictureIconPlaceholder.setVisibility(View.VISIBLE);

        SignupStepPictureUserFragment.this.mPickPictureLinearLayout.setVisibility(View.VISIBLE);

        SignupStepPictureUserFragment.this.mPickPictureLinearLayout
            .startAnimation(SignupStepPictureUserFragment.this.mInAnimation);

        SignupStepPictureUserFragment.this.mFacebookOnceTextCenteredButton.setClickable(true);
        SignupStepPictureUserFragment.this.mGalleryOnceTextCenteredButton.setClickable(true);
      }
    });

    this.mNextLinearLayout.startAnimation(this.mOutAnimation);
  }

  /**
   * Also called with false from displayPhotoCropped, before the view model has said anything about
   * the new photo.
   */
  private void enableNextButton(boolean pEnabled) {
    this.mNextOnceTextCenteredButton.setIsEnabled(pEnabled);
  }

  /**
   * Leaves both panels as they are; only the title and the warning label change.
   */
  private void notValidPictureError() {
    this.mWarningNoFaceDetectedTextView.setVisibility(View.VISIBLE);
    this.mCardViewTitleTextView.setText(this.mNoFaceDetectedText);
  }

  /**
   * Shows the envelope's error text in a long toast; the stream has already checked that
   * getActivity() is non-null.
   */
  private void showErrorToast(ErrorEnvelope errorEnvelope) {
    ToastUtils.showToastLong(this.getActivity(), errorEnvelope.getError());
  }

  /**
   * Only reached from the displayLoaderView stream, after its activity and delegate checks.
   */
  private void displayLoaderView(boolean pDisplayLoaderView) {
    this.mDelegate.displayLoaderView(pDisplayLoaderView);
  }

  /**
   * Callbacks the host implements. Each is called from a stream after observeForUI, and only while
   * a delegate is set.
   */
  public interface Delegate {
    void showFacebookAlbums();
    void showGallery();
    void signupPictureSent();
    void displayLoaderView(boolean pDisplayLoader);
  }
}
