/*
 * Builds the activity_contact_us binding from an eleven-slot view array and tracks whether a
 * rebind is pending. mapBindings walks the root once, placing each view listed in sViewsWithIds at
 * its slot and the root at slot 0. The private constructor then casts each slot to a field, and
 * keeps the root in a private field because the abstract class exposes no root field. One dirty
 * flag, guarded by synchronizing on this, is set by invalidateAll and cleared by executeBindings
 * without touching any view.
 */
package com.valrelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 10 belong to the views with ids, and slot 0 to the root, which gives the 11 passed
   * to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.mEmailLinearLayout, 1);
    sViewsWithIds.put(R.id.mMailEditText, 2);
    sViewsWithIds.put(R.id.mRegardingTypeTextView, 3);
    sViewsWithIds.put(R.id.mRegardingTypeSpinner, 4);
    sViewsWithIds.put(R.id.mContainerTicketTypeLinearLayout, 5);
    sViewsWithIds.put(R.id.mTicketTypeTextView, 6);
    sViewsWithIds.put(R.id.mTicketTypeSpinner, 7);
    sViewsWithIds.put(R.id.mMessageTextView, 8);
    sViewsWithIds.put(R.id.mTextEditText, 9);
    sViewsWithIds.put(R.id.mSendButton, 10);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public ActivityContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityContactUsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order differs from the argument order. For example,
    // mContainerTicketTypeLinearLayout is slot 5 but the first argument. A cast throws
    // ClassCastException if the layout's view at a slot has another type.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[1]
        , (EditText) bindings[2]
        , (TextView) bindings[8]
        , (Spinner) bindings[4]
        , (TextView) bindings[3]
        , (OnceLoaderButton) bindings[10]
        , (EditText) bindings[9]
        , (Spinner) bindings[7]
        , (TextView) bindings[6]
        );
    // The root has no entry in sViewsWithIds; mapBindings fills slot 0 with root itself.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Runs after the root's tag is cleared, so the root carries this binding and not a stale tag.
    setRootTag(root);
    // Requests the first binding pass once every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used as the pending flag.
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
        // Returns true for any variable id and keeps nothing.
        boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there is nothing to observe, so this never forces a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting the flag is all a binding pass does here.
        mDirtyFlags = 0;
    }
  }
}
