/*
 * Concrete binding for activity_chat_request. mapBindings walks the tree once, collecting 17 views
 * into slots numbered by sViewsWithIds, and the private constructor casts them into the parent's
 * fields. The root ConstraintLayout has no public field, so it is kept privately as mboundView0.
 * One dirty bit drives the rebind cycle: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings checks it, all under synchronized(this).
 */
package com.valrelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;

public class ActivityChatRequestBindingImpl extends ActivityChatRequestBinding {

    /**
     * No included layouts, so there are no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings slots 1 to 16, with slot 0 left for the root. For example
     * R.id.name maps to 14, which the constructor casts to the TextView stored as name.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.acceptChatRequest, 2);
        sViewsWithIds.put(R.id.declineChatRequest, 3);
        sViewsWithIds.put(R.id.hobbiesContainer, 4);
        sViewsWithIds.put(R.id.textView54, 5);
        sViewsWithIds.put(R.id.flexHobbies, 6);
        sViewsWithIds.put(R.id.travelsContainer, 7);
        sViewsWithIds.put(R.id.textView56, 8);
        sViewsWithIds.put(R.id.flexTravels, 9);
        sViewsWithIds.put(R.id.accept_txt, 10);
        sViewsWithIds.put(R.id.inset_trick, 11);
        sViewsWithIds.put(R.id.hey_msg, 12);
        sViewsWithIds.put(R.id.usernameDistanceTxt, 13);
        sViewsWithIds.put(R.id.name, 14);
        sViewsWithIds.put(R.id.closeBy, 15);
        sViewsWithIds.put(R.id.personality, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChatRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus 16 ids, with 16 as the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityChatRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero tracked observable fields; the cast order must match the parent constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (com.valrelor.android.ui.kit.button.plain.OnceLoaderButton) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (com.valrelor.android.ui.kit.button.plain.OnceLoaderButton) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's binding tag once it has been resolved.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be found from the view.
        setRootTag(root);
        // Requests the first rebind so the binding reads as pending until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports true for any variableId without storing it, since nothing here holds a
            // binding variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind on field changes, as none are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind; there is nothing else to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
