/*
 * Gives callers typed handles to eleven views of the curated layout: three icon-and-text cards,
 * three linear layouts, four curated card views and one loader button. Subclasses pull these views
 * out of the inflated tree and pass them to the constructor, which stores them. The static methods
 * are the entry points: inflate creates the views from R.layout.fragment_curated, and bind wraps a
 * view already inflated from that layout. Both go through ViewDataBinding, which returns the
 * concrete binding for the layout.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceCuratedCardview;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;
import com.valrelor.android.ui.kit.other.CardViewTextAndIcon;

/**
 * Typed access to the views of R.layout.fragment_curated. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class FragmentCuratedBinding extends ViewDataBinding {
  @NonNull
  public final CardViewTextAndIcon goToChemical;

  @NonNull
  public final CardViewTextAndIcon goToExplosive;

  @NonNull
  public final CardViewTextAndIcon goToMagnetic;

  @NonNull
  public final LinearLayout loveXpContainer;

  @NonNull
  public final LinearLayout loveXpContainerNoTest;

  @NonNull
  public final OnceCuratedCardview mAttractiveCuratedCardView;

  @NonNull
  public final OnceCuratedCardview mChatCuratedCardView;

  @NonNull
  public final OnceCuratedCardview mCloseCuratedCardView;

  @NonNull
  public final OnceCuratedCardview mSeriousCuratedCardView;

  @NonNull
  public final LinearLayout mVipCuratedLinearLayout;

  @NonNull
  public final OnceLoaderButton takeQuizz;

  /**
   * Views arrive in alphabetical order of field name. A subclass must pass them in exactly this
   * order, because several share a type and a swapped pair would still compile.
   */
  protected FragmentCuratedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardViewTextAndIcon goToChemical,
      CardViewTextAndIcon goToExplosive,
      CardViewTextAndIcon goToMagnetic,
      LinearLayout loveXpContainer,
      LinearLayout loveXpContainerNoTest,
      OnceCuratedCardview mAttractiveCuratedCardView,
      OnceCuratedCardview mChatCuratedCardView,
      OnceCuratedCardview mCloseCuratedCardView,
      OnceCuratedCardview mSeriousCuratedCardView,
      LinearLayout mVipCuratedLinearLayout,
      OnceLoaderButton takeQuizz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goToChemical = goToChemical;
    this.goToExplosive = goToExplosive;
    this.goToMagnetic = goToMagnetic;
    this.loveXpContainer = loveXpContainer;
    this.loveXpContainerNoTest = loveXpContainerNoTest;
    this.mAttractiveCuratedCardView = mAttractiveCuratedCardView;
    this.mChatCuratedCardView = mChatCuratedCardView;
    this.mCloseCuratedCardView = mCloseCuratedCardView;
    this.mSeriousCuratedCardView = mSeriousCuratedCardView;
    this.mVipCuratedLinearLayout = mVipCuratedLinearLayout;
    this.takeQuizz = takeQuizz;
  }

  @NonNull
  public static FragmentCuratedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCuratedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new views are added to root. With false, root only supplies
    // layout parameters for the inflated root view.
    return ViewDataBinding.<FragmentCuratedBinding>inflateInternal(inflater, R.layout.fragment_curated, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCuratedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCuratedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout root gets no parent layout parameters and
    // stays detached until the caller adds it.
    return ViewDataBinding.<FragmentCuratedBinding>inflateInternal(inflater, R.layout.fragment_curated, null, false, component);
  }

  public static FragmentCuratedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCuratedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.fragment_curated; the cast assumes the binding returned for
    // it is of this type.
    return (FragmentCuratedBinding)bind(component, view, R.layout.fragment_curated);
  }
}
