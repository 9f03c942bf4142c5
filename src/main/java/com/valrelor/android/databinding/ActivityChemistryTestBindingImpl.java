/*
 * Fills the abstract activity_chemistry_test binding with real views and tracks whether a rebind
 * is pending. The public constructor has mapBindings walk the root into a seven-slot array, using
 * sViewsWithIds to place each view that has an id and putting the root in slot 0. The private
 * constructor then casts each slot to its field. A single dirty flag, guarded by synchronizing on
 * this, is set by invalidateAll and cleared by executeBindings, which writes no values into the
 * views.
 */
package com.valrelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valrelor.android.R;

public class ActivityChemistryTestBindingImpl extends ActivityChemistryTestBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so these run 1 to
   * 6 and the array needs 7 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.progressBarLayout, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.backButton, 3);
    sViewsWithIds.put(R.id.progress_icon, 4);
    sViewsWithIds.put(R.id.close, 5);
    sViewsWithIds.put(R.id.host_fragment, 6);
  }

  /**
   * Starts at -1, with every bit set, so the binding counts as pending from construction until
   * executeBindings first clears it.
   */
  private long mDirtyFlags = -1;

  public ActivityChemistryTestBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityChemistryTestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast throws ClassCastException if the layout holds a different view type at that slot.
    // For example, slot 3 must be an ImageView for backButton.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageButton) bindings[5]
        , (FragmentContainerView) bindings[6]
        , (ProgressBar) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[0]
        );
    // Clears the root's tag before setRootTag ties this binding to root.
    this.rootView.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever set; there are no separate per-variable bits.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value means an invalidation has not yet been followed by executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value and stores nothing.
        boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field can report a change or force a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole rebind; hasPendingBindings then returns false.
        mDirtyFlags = 0;
    }
  }
}
