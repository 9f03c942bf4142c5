/*
 * Binds the congratulation dialog's three views and its date template string on top of the base
 * dialog's binding. The constructor lets the superclass bind its own fields first, then looks up
 * each required view by id and reads the template from the source view's resources. unbind clears
 * the three view fields, then defers to the superclass, and throws if called a second time.
 */
package com.valrelor.android.ui.fragments.subscription;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment_ViewBinding;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

public class SubscriptionCongratzDialogFragment_ViewBinding
        extends BlurFallingDialogFragment_ViewBinding {
    private SubscriptionCongratzDialogFragment target;

    public SubscriptionCongratzDialogFragment_ViewBinding(
            SubscriptionCongratzDialogFragment target,
            View source) {
        super(target, source);
        this.target = target;

        target.mDateNextMatchVipTextView = Utils.findRequiredViewAsType(
                source,
                R.id.mDateNextMatchVipTextView,
                "field 'mDateNextMatchVipTextView'",
                TextView.class
        );
        target.btn = Utils.findRequiredViewAsType(
                source,
                R.id.btnGo,
                "field 'btn'",
                OnceLoaderButton.class
        );
        target.mCloseButton = Utils.findRequiredViewAsType(
                source,
                R.id.mCloseButton,
                "field 'mCloseButton'",
                ImageButton.class
        );

        // The template is read once at bind time from the inflated view's context, so it follows
        // that context's configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mNextMatchDateText = res.getString(R.string.com_valrelor_strings_label_subscription_congratz_nextMatch);
    }

    @Override
    public void unbind() {
        SubscriptionCongratzDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mDateNextMatchVipTextView = null;
        target.btn = null;
        target.mCloseButton = null;

        // The superclass unbind runs last, after this class has dropped its own target, so both
        // levels end up cleared.
        super.unbind();
    }
}
