/*
 * Completes the activity_curated_users_v2 binding by mapping the view tree into a seven-slot array
 * and casting each slot to its field. mapBindings places the views listed in sViewsWithIds at
 * slots 1 to 6 and the root at slot 0, and the root becomes the public mBackgroundLinearLayout. A
 * dirty flag, guarded by synchronizing on this, marks a pending rebind. invalidateAll sets it, and
 * executeBindings only clears it.
 */
package com.valrelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelor.android.R;
import com.valrelor.android.libs.ui.toolbar.ToolbarView;
import com.valrelor.android.ui.customview.OnceFAB;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

public class ActivityCuratedUsersV2BindingImpl extends ActivityCuratedUsersV2Binding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The root takes slot 0, so the ids here start at 1, and the array size is 7.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbarView, 1);
    sViewsWithIds.put(R.id.curatedUsersRecyclerView, 2);
    sViewsWithIds.put(R.id.vipButtonLayout, 3);
    sViewsWithIds.put(R.id.vipButton, 4);
    sViewsWithIds.put(R.id.curatedUsersEmptyContainerLinearLayout, 5);
    sViewsWithIds.put(R.id.curatedUserLikeSuccessFAB, 6);
  }

  /**
   * Begins with every bit set, so the binding is pending until executeBindings runs.
   */
  private long mDirtyFlags = -1;

  public ActivityCuratedUsersV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityCuratedUsersV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts throw ClassCastException if a slot holds another view type. For example, slot 6 must
    // be a OnceFAB.
    super(bindingComponent, root, 0
        , (OnceFAB) bindings[6]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[2]
        , (LinearLayout) bindings[0]
        , (ToolbarView) bindings[1]
        , (OnceLoaderButton) bindings[4]
        , (FrameLayout) bindings[3]
        );
    // The root is exposed as a public field, so its tag is cleared through that field rather than
    // a private one.
    this.mBackgroundLinearLayout.setTag(null);
    setRootTag(root);
    // Requests a rebind now that the fields and root tag are in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit stands for "needs binding".
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero means a rebind has been requested but not yet run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and stores nothing.
        boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The pass writes nothing to views; it only marks the binding clean.
        mDirtyFlags = 0;
    }
  }
}
