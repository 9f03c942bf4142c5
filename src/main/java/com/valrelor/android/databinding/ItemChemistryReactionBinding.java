/*
 * Offers typed handles to the thirteen id'd views of the chemistry reaction item, reached through
 * inflate or bind. The short overloads add DataBindingUtil's default component and forward to the
 * deprecated ones. Those pass R.layout.item_chemistry_reaction to ViewDataBinding, which creates
 * the concrete subclass. That subclass's constructor fills each field once, from the views it
 * found in the tree.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

/**
 * Typed access to the views of R.layout.item_chemistry_reaction. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ItemChemistryReactionBinding extends ViewDataBinding {
  @NonNull
  public final TextView arch1Desc;

  @NonNull
  public final ImageView arch1Icon;

  @NonNull
  public final TextView arch1Title;

  @NonNull
  public final LinearLayout arch2Container;

  @NonNull
  public final TextView arch2Desc;

  @NonNull
  public final ImageView arch2Icon;

  @NonNull
  public final TextView arch2Title;

  /**
   * OnceLoaderButton is a project type. The subclass casts slot 13 to it, so the layout's view
   * with that id must be of this type.
   */
  @NonNull
  public final OnceLoaderButton chooseReaction;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final LinearLayout reactionContainer;

  @NonNull
  public final TextView reactionDesc;

  @NonNull
  public final ImageView reactionIcon;

  @NonNull
  public final TextView reactionTitle;

  /**
   * The parameters follow field-name order, not layout order, and nine of them share the TextView
   * or ImageView type. If a caller swaps two arguments of the same type, the code still compiles
   * but the wrong view lands in the field.
   */
  protected ItemChemistryReactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arch1Desc,
      ImageView arch1Icon,
      TextView arch1Title,
      LinearLayout arch2Container,
      TextView arch2Desc,
      ImageView arch2Icon,
      TextView arch2Title,
      OnceLoaderButton chooseReaction,
      TextView mainTitle,
      LinearLayout reactionContainer,
      TextView reactionDesc,
      ImageView reactionIcon,
      TextView reactionTitle) {
    // _localFieldCount sizes the parent's table of observed fields. It is 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.arch1Desc = arch1Desc;
    this.arch1Icon = arch1Icon;
    this.arch1Title = arch1Title;
    this.arch2Container = arch2Container;
    this.arch2Desc = arch2Desc;
    this.arch2Icon = arch2Icon;
    this.arch2Title = arch2Title;
    this.chooseReaction = chooseReaction;
    this.mainTitle = mainTitle;
    this.reactionContainer = reactionContainer;
    this.reactionDesc = reactionDesc;
    this.reactionIcon = reactionIcon;
    this.reactionTitle = reactionTitle;
  }

  @NonNull
  public static ItemChemistryReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers can leave it out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChemistryReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters, and the caller adds the view
    // to a parent later.
    return ViewDataBinding.<ItemChemistryReactionBinding>inflateInternal(inflater, R.layout.item_chemistry_reaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChemistryReactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Always inflates without a parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChemistryReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout parameters declared on the item's root are dropped, so
    // whatever container adds it decides its size.
    return ViewDataBinding.<ItemChemistryReactionBinding>inflateInternal(inflater, R.layout.item_chemistry_reaction, null, false, component);
  }

  public static ItemChemistryReactionBinding bind(@NonNull View view) {
    // Wraps a tree that was already inflated, instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChemistryReactionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, which holds only if the view was inflated from
    // item_chemistry_reaction.
    return (ItemChemistryReactionBinding)bind(component, view, R.layout.item_chemistry_reaction);
  }
}
