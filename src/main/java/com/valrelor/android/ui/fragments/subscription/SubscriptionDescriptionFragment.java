/*
 * Shows the subscription description layout with a close button. The button is made visible only
 * when the caller asks for a closable screen. newInstance stores the origin key and the closable
 * flag in arguments. onCreateView attaches the view model, runs the base method, then inflates the
 * layout and wires the close button to the delegate. The delegate must be set before the button
 * can be clicked, since the click calls it directly.
 */
package com.valrelor.android.ui.fragments.subscription;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrelor.android.R;
import com.valrelor.android.ui.fragments.MotherFragment;
import com.valrelor.android.viewmodels.subscription.SubscriptionDescriptionFragmentViewModel;

/**
 * Subscription description shown by SubscriptionDescriptionActivity; its close button reports to
 * the delegate.
 */
public class SubscriptionDescriptionFragment extends MotherFragment<SubscriptionDescriptionFragmentViewModel> {

    private static final String ARG_IS_CLOSABLE = "ARG_IS_CLOSABLE";

    /**
     * Not stored in arguments, so a recreated fragment has no delegate until setDelegate is called
     * again.
     */
    private Delegate mDelegate;

    public interface Delegate {
        void onClose();
    }

    public void setDelegate(Delegate delegate) {
        this.mDelegate = delegate;
    }

    public static SubscriptionDescriptionFragment newInstance(String keyFrom, boolean isClosable) {
        SubscriptionDescriptionFragment fragment = new SubscriptionDescriptionFragment();
        Bundle bundle = new Bundle();
        // Written under a literal key. Nothing in this class reads it back.
        bundle.putString("KEY_FROM", keyFrom);
        bundle.putBoolean(ARG_IS_CLOSABLE, isClosable);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // The view model is attached before the base onCreateView runs. The base method's return
        // value is ignored in favour of the layout inflated below.
        attachViewModel(SubscriptionDescriptionFragmentViewModel::new, savedInstanceState);
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_subscription_description, container, false);
        View closeButton = rootView.findViewById(R.id.mCloseButton);
        // A missing flag counts as false. The code never hides the button, so without the flag it
        // keeps whatever visibility the layout gives it.
        if (requireArguments().getBoolean(ARG_IS_CLOSABLE, false)) {
            closeButton.setVisibility(View.VISIBLE);
        }
        closeButton.setOnClickListener(v -> mDelegate.onClose());
        return rootView;
    }
}
