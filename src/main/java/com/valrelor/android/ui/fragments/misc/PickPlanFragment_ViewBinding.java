package com.valrelor.android.ui.fragments.misc;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;

/**
 * Required views throw if they are missing from the inflated layout. The subtitle and the invite
 * separator are looked up as optional and may be null, which is why the fragment null-checks them.
 */
public class PickPlanFragment_ViewBinding implements Unbinder {
  private PickPlanFragment target;

  public PickPlanFragment_ViewBinding(final PickPlanFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.mTitlePickPlanTextView, "field 'mTitlePickPlanTextView'");
    target.mTitlePickPlanTextView = Utils.castView(view, R.id.mTitlePickPlanTextView, "field 'mTitlePickPlanTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mPickPlanDialogScrollView, "field 'mPickPlanDialogScrollView'");
    target.mPickPlanDialogScrollView = Utils.castView(view, R.id.mPickPlanDialogScrollView, "field 'mPickPlanDialogScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.mMissingCrownsLayout, "field 'mMissingCrownsLayout'");
    target.mMissingCrownsLayout = Utils.castView(view, R.id.mMissingCrownsLayout, "field 'mMissingCrownsLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mMissingCrownsTextView, "field 'mMissingCrownsTextView'");
    target.mMissingCrownsTextView = Utils.castView(view, R.id.mMissingCrownsTextView, "field 'mMissingCrownsTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mPlansLinearLayout, "field 'mPlansLinearLayout'");
    target.mPlansLinearLayout = Utils.castView(view, R.id.mPlansLinearLayout, "field 'mPlansLinearLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.mPlansErrorLinearLayout, "field 'mPlansErrorLinearLayout'");
    target.mPlansErrorLinearLayout = Utils.castView(view, R.id.mPlansErrorLinearLayout, "field 'mPlansErrorLinearLayout'", LinearLayout.class);
    view = source.findViewById(R.id.mSubTitlePickPlanTextView);
    target.mSubTitlePickPlanTextView = Utils.castView(view, R.id.mSubTitlePickPlanTextView, "field 'mSubTitlePickPlanTextView'", TextView.class);
    view = source.findViewById(R.id.mInviteSeparatorLinearLayout);
    // No cast is applied because the field is a plain View.
    target.mInviteSeparatorLinearLayout = view;
  }

  /**
   * Clears every injected field, so after reset the fragment's view references are null.
   */
  @Override
  public void unbind() {
    PickPlanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlePickPlanTextView = null;
    target.mPickPlanDialogScrollView = null;
    target.mMissingCrownsLayout = null;
    target.mMissingCrownsTextView = null;
    target.mPlansLinearLayout = null;
    target.mPlansErrorLinearLayout = null;
    target.mSubTitlePickPlanTextView = null;
    target.mInviteSeparatorLinearLayout = null;
  }
}
