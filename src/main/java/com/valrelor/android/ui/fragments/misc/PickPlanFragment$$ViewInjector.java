/*
 * Binds the fragment's view fields to views found in a view source, and clears them again. Each
 * required view is looked up with a field description and cast to the field's type. The subtitle
 * and separator are looked up as optional views because not every pick-plan layout has them. reset
 * nulls every field bound by inject, so the fragment holds no views after its layout is released.
 */
package com.valrelor.android.ui.fragments.misc;

import android.view.View;

import butterknife.ButterKnife;

import com.valrelor.android.R;

public class PickPlanFragment$$ViewInjector<T extends PickPlanFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the failure reported when a required id is missing
    // from the inflated layout.
    view = finder.findRequiredView(source, R.id.mTitlePickPlanTextView, "field 'mTitlePickPlanTextView'");
    target.mTitlePickPlanTextView = finder.castView(view, R.id.mTitlePickPlanTextView, "field 'mTitlePickPlanTextView'");
    view = finder.findRequiredView(source, R.id.mPickPlanDialogScrollView, "field 'mPickPlanDialogScrollView'");
    target.mPickPlanDialogScrollView = finder.castView(view, R.id.mPickPlanDialogScrollView, "field 'mPickPlanDialogScrollView'");
    view = finder.findRequiredView(source, R.id.mMissingCrownsLayout, "field 'mMissingCrownsLayout'");
    target.mMissingCrownsLayout = finder.castView(view, R.id.mMissingCrownsLayout, "field 'mMissingCrownsLayout'");
    view = finder.findRequiredView(source, R.id.mMissingCrownsTextView, "field 'mMissingCrownsTextView'");
    target.mMissingCrownsTextView = finder.castView(view, R.id.mMissingCrownsTextView, "field 'mMissingCrownsTextView'");
    view = finder.findRequiredView(source, R.id.mPlansLinearLayout, "field 'mPlansLinearLayout'");
    target.mPlansLinearLayout = finder.castView(view, R.id.mPlansLinearLayout, "field 'mPlansLinearLayout'");
    view = finder.findRequiredView(source, R.id.mPlansErrorLinearLayout, "field 'mPlansErrorLinearLayout'");
    target.mPlansErrorLinearLayout = finder.castView(view, R.id.mPlansErrorLinearLayout, "field 'mPlansErrorLinearLayout'");
    // Optional lookups pass no description, so a layout without this id is not treated as an
    // error.
    view = finder.findOptionalView(source, R.id.mSubTitlePickPlanTextView, null);
    target.mSubTitlePickPlanTextView = finder.castView(view, R.id.mSubTitlePickPlanTextView, "field 'mSubTitlePickPlanTextView'");
    view = finder.findOptionalView(source, R.id.mInviteSeparatorLinearLayout, null);
    // The separator field is a plain View, so the found view is assigned directly without a cast.
    target.mInviteSeparatorLinearLayout = view;
  }

  @Override public void reset(T target) {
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
