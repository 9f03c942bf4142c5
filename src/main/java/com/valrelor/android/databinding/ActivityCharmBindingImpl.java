/*
 * Concrete binding for activity_charm. It walks the inflated tree once, collects 21 views into an
 * array indexed by the numbers in sViewsWithIds, and passes them to the parent constructor as
 * typed fields. Nothing here stores a variable or reacts to a field change, so the rebind cycle
 * tracks one dirty bit: invalidateAll sets it and schedules a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is set. Every access to that bit after construction
 * sits inside synchronized(this), since a Java long write is not atomic without a lock or
 * volatile.
 */
package com.valrelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;

public class ActivityCharmBindingImpl extends ActivityCharmBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view, which
     * is found by its layout tag rather than an id, so the numbers start at 1. Example:
     * R.id.closeBy maps to 3, and the private constructor casts bindings[3] to the TextView stored
     * as closeBy.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.constraintLayout3, 2);
        sViewsWithIds.put(R.id.closeBy, 3);
        sViewsWithIds.put(R.id.hey_msg, 4);
        sViewsWithIds.put(R.id.travelsContainer, 5);
        sViewsWithIds.put(R.id.textView56, 6);
        sViewsWithIds.put(R.id.flexTravels, 7);
        sViewsWithIds.put(R.id.hobbiesContainer, 8);
        sViewsWithIds.put(R.id.textView54, 9);
        sViewsWithIds.put(R.id.flexHobbies, 10);
        sViewsWithIds.put(R.id.accept_txt, 11);
        sViewsWithIds.put(R.id.linearLayout15, 12);
        sViewsWithIds.put(R.id.imageCharm, 13);
        sViewsWithIds.put(R.id.charm_archetype, 14);
        sViewsWithIds.put(R.id.imageMe, 15);
        sViewsWithIds.put(R.id.me_archetype, 16);
        sViewsWithIds.put(R.id.imageView47, 17);
        sViewsWithIds.put(R.id.declineChatRequest, 18);
        sViewsWithIds.put(R.id.inset_trick, 19);
        sViewsWithIds.put(R.id.acceptChatRequest, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCharmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover the root plus the 20 ids above, since the highest index used is 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCharmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange, which treats every change as irrelevant; the
        // cast order mirrors the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.valrelor.android.ui.kit.button.plain.OnceLoaderButton) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.valrelor.android.ui.kit.button.plain.OnceLoaderButton) bindings[18]
            , (com.google.android.flexbox.FlexboxLayout) bindings[10]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for lookup, so it does not stay on the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Marks the binding dirty so one rebind pass runs before the first frame is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class ever sets, because no variable or field can mark
                // another.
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
            // Stores nothing and reports true for any variableId, since nothing here holds a
            // binding variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False tells the base class that no field change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind: with no expressions to evaluate,
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
