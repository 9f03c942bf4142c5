/*
 * Binds the match dialog's views and wires its chat and close buttons to the fragment's click
 * methods through ButterKnife's DebouncingOnClickListener, which filters rapid repeat clicks. The
 * clicked views are kept in this binding so that unbind can detach their listeners and stop them
 * calling into the fragment. A second unbind throws IllegalStateException.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment_ViewBinding;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

public class ConnectedDialogFragment_ViewBinding extends BlurFallingDialogFragment_ViewBinding {

    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private ConnectedDialogFragment target;

    public ConnectedDialogFragment_ViewBinding(final ConnectedDialogFragment target, View view) {
        super(target, view);

        this.target = target;

        target.mConnectDialogContentLinearLayout = Utils.findRequiredViewAsType(view, R.id.mConnectDialogContentLinearLayout, "field 'mConnectDialogContentLinearLayout'", LinearLayout.class);
        target.mConnectedDialogTagLineTextView = Utils.findRequiredViewAsType(view, R.id.mConnectedDialogTagLineTextView, "field 'mConnectedDialogTagLineTextView'", TextView.class);
        // The view is found once and then cast, so the same instance serves both the typed field
        // and the click listener.
        View view_mConnectedChatDialogButton = Utils.findRequiredView(view, R.id.mConnectedChatDialogButton, "field 'mConnectedChatDialogButton' and method 'onChatButtonClicked'");
        target.mConnectedChatDialogButton = Utils.castView(view_mConnectedChatDialogButton, R.id.mConnectedChatDialogButton, "field 'mConnectedChatDialogButton'", OnceLoaderButton.class);
        // Kept so unbind can remove the listener from this exact view.
        chatButtonView = view_mConnectedChatDialogButton;
        view_mConnectedChatDialogButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Routes the click to the fragment, which marks the chat button as used and
                // cancels.
                target.onChatButtonClicked();
            }
        });
        target.mMatchPictureSimpleDraweeView = Utils.findRequiredViewAsType(view, R.id.mMatchPictureSimpleDraweeView, "field 'mMatchPictureSimpleDraweeView'", SimpleDraweeView.class);
        target.mMePictureSimpleDraweeView = Utils.findRequiredViewAsType(view, R.id.mMePictureSimpleDraweeView, "field 'mMePictureSimpleDraweeView'", SimpleDraweeView.class);
        // The close button has no field on the fragment; it is looked up only to attach
        // onCloseClicked.
        View view_mCloseButton = Utils.findRequiredView(view, R.id.mCloseButton, "method 'onCloseClicked'");
        closeButtonView = view_mCloseButton;
        view_mCloseButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ConnectedDialogFragment target = this.target;
        // Throws on a second unbind rather than touching the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mConnectDialogContentLinearLayout = null;
        target.mConnectedDialogTagLineTextView = null;
        target.mConnectedChatDialogButton = null;
        target.mMatchPictureSimpleDraweeView = null;
        target.mMePictureSimpleDraweeView = null;

        // Detaching the listeners stops clicks after unbind from reaching a fragment whose views
        // are gone.
        chatButtonView.setOnClickListener(null);
        chatButtonView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;

        super.unbind();
    }

    /**
     * Set in the constructor and nulled in unbind.
     */
    private View closeButtonView;
    private View chatButtonView;
}
