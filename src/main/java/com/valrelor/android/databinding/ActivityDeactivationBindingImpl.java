/*
 * Completes the activity_deactivation binding from a five-slot view array built by mapBindings.
 * Slots 1 to 4 hold the views with ids, and slot 0 holds the ScrollView root, which is kept in a
 * private field. A dirty flag, guarded by synchronizing on this, records a pending rebind.
 * invalidateAll sets it, and executeBindings clears it without writing to any view.
 */
package com.valrelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

public class ActivityDeactivationBindingImpl extends ActivityDeactivationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Four ids at slots 1 to 4 plus the root at slot 0 give the array size of 5.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.topAppBar, 1);
    sViewsWithIds.put(R.id.description, 2);
    sViewsWithIds.put(R.id.keep_button, 3);
    sViewsWithIds.put(R.id.subscription, 4);
  }

  // views
  @NonNull
  private final ScrollView mboundView0;

  /**
   * -1 keeps the binding pending until its first executeBindings.
   */
  private long mDirtyFlags = -1;

  public ActivityDeactivationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityDeactivationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts throw ClassCastException if a slot's view type differs. For example, slot 3 must be a
    // OnceLoaderButton for keepButton.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (OnceLoaderButton) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    // The root ScrollView has no id entry, so mapBindings stores root itself in slot 0.
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests the first binding pass after setup is complete.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero means invalidateAll ran after the last executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are reported as set, and nothing is stored.
        boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Marks the binding clean; no view values change.
        mDirtyFlags = 0;
    }
  }
}
