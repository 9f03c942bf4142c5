package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;
import de.hdodenhof.circleimageview.CircleImageView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.MatrixImageView;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;

/**
 * Binds every view field and the two click handlers of the dialog. It runs after the base class's
 * own bindings.
 */
public class GetAnotherMatchDialogFragment_ViewBinding extends com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurAlphaInDialogFragment_ViewBinding {
  private GetAnotherMatchDialogFragment target;

  public GetAnotherMatchDialogFragment_ViewBinding(final GetAnotherMatchDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so each field listed here must
    // exist in dialog_get_another_match.
    target.mBackgroundDialogLinearLayout = Utils.castView(Utils.findRequiredView(source, R.id.mBackgroundDialogLinearLayout, "field 'mBackgroundDialogLinearLayout'"), R.id.mBackgroundDialogLinearLayout, "field 'mBackgroundDialogLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mGetAnotherMatchOnceTextCenteredButton, "field 'mGetAnotherMatchOnceTextCenteredButton' and method 'onGetAnotherMatchOnceTextCenteredButtonClicked'");
    target.mGetAnotherMatchOnceTextCenteredButton = Utils.castView(view, R.id.mGetAnotherMatchOnceTextCenteredButton, "field 'mGetAnotherMatchOnceTextCenteredButton'", OnceTextCenteredButton.class);
    // DebouncingOnClickListener ignores rapid repeat taps, so one press triggers at most one
    // cancel.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View view
        ) {
           target.onGetAnotherMatchOnceTextCenteredButtonClicked();
           
        }
      });
    view = Utils.findRequiredView(source, R.id.mRetryAnotherMatchOnceTextCenteredButton, "field 'mRetryAnotherMatchOnceTextCenteredButton' and method 'onRetryClicked'");
    target.mRetryAnotherMatchOnceTextCenteredButton = Utils.castView(view, R.id.mRetryAnotherMatchOnceTextCenteredButton, "field 'mRetryAnotherMatchOnceTextCenteredButton'", OnceTextCenteredButton.class);
    // Debouncing also guards retry, so a double tap does not send two retry requests.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View view
        ) {
           target.onRetryClicked();
           
        }
      });
    target.mSkyImageView = Utils.castView(Utils.findRequiredView(source, R.id.mSkyImageView, "field 'mSkyImageView'"), R.id.mSkyImageView, "field 'mSkyImageView'", MatrixImageView.class);
    target.mNoMatchImageView = Utils.castView(Utils.findRequiredView(source, R.id.mNoMatchImageView, "field 'mNoMatchImageView'"), R.id.mNoMatchImageView, "field 'mNoMatchImageView'", ImageView.class);
    target.mMapPinMatchNowImageView = Utils.castView(Utils.findRequiredView(source, R.id.mMapPinMatchNowImageView, "field 'mMapPinMatchNowImageView'"), R.id.mMapPinMatchNowImageView, "field 'mMapPinMatchNowImageView'", ImageView.class);
    // This field is declared as a plain View, so it needs no castView.
    target.mGetMatchCountdownView = Utils.findRequiredView(source, R.id.mGetMatchCountdownView, "field 'mGetMatchCountdownView'");
    target.mCountDowMatchNowTextView = Utils.castView(Utils.findRequiredView(source, R.id.mCountDowMatchNowTextView, "field 'mCountDowMatchNowTextView'"), R.id.mCountDowMatchNowTextView, "field 'mCountDowMatchNowTextView'", TextView.class);
    target.mMatchFoundCircleImageView = Utils.castView(Utils.findRequiredView(source, R.id.mMatchFoundCircleImageView, "field 'mMatchFoundCircleImageView'"), R.id.mMatchFoundCircleImageView, "field 'mMatchFoundCircleImageView'", CircleImageView.class);
    target.mMatchReceivedNameTextView = Utils.castView(Utils.findRequiredView(source, R.id.mMatchReceivedNameTextView, "field 'mMatchReceivedNameTextView'"), R.id.mMatchReceivedNameTextView, "field 'mMatchReceivedNameTextView'", TextView.class);
    target.mMatchNowStatusTextView = Utils.castView(Utils.findRequiredView(source, R.id.mMatchNowStatusTextView, "field 'mMatchNowStatusTextView'"), R.id.mMatchNowStatusTextView, "field 'mMatchNowStatusTextView'", TextView.class);
  }

  /**
   * reset clears every bound field so the fragment does not hold views after they are released.
   * Any later access to these fields would then throw a NullPointerException.
   */
  @Override
  public void unbind() {
    GetAnotherMatchDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.mBackgroundDialogLinearLayout = null;
    target.mGetAnotherMatchOnceTextCenteredButton = null;
    target.mRetryAnotherMatchOnceTextCenteredButton = null;
    target.mSkyImageView = null;
    target.mNoMatchImageView = null;
    target.mMapPinMatchNowImageView = null;
    target.mGetMatchCountdownView = null;
    target.mCountDowMatchNowTextView = null;
    target.mMatchFoundCircleImageView = null;
    target.mMatchReceivedNameTextView = null;
    target.mMatchNowStatusTextView = null;

    super.unbind();
  }
}
