/*
 * Base fragment that connects a subclass to the default EventBus and to the dialog handler of a
 * hosting MotherActivity. The bus is fetched in onCreate. The fragment is registered in onResume
 * and unregistered in onPause, so OnceNetworkEvent posts reach onEvent only while the fragment is
 * resumed. The dialog handler is picked up in onActivityCreated only when the host is a
 * MotherActivity; under any other host mDialogHandler stays null.
 */
package com.valrelor.android.ui.fragments;

import android.os.Bundle;

import com.valrelor.android.libs.BaseFragment;
import com.valrelor.android.libs.FragmentViewModel;
import com.valrelor.android.libs.utils.DialogHandler;
import com.valrelor.android.network.webservices.OnceNetwork;
import com.valrelor.android.ui.activities.MotherActivity;

import de.greenrobot.event.EventBus;

public class MotherFragment<ViewModelType extends FragmentViewModel> extends BaseFragment<ViewModelType> {

    //region ==================== Variables ====================

    protected EventBus mEventBus;
    protected DialogHandler mDialogHandler;

    //endregion

    //region ==================== Life cycle ====================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEventBus = EventBus.getDefault();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Under any other activity the method returns early and leaves mDialogHandler null, so
        // subclasses must allow for that.
        if (!(getActivity() instanceof MotherActivity)) {
            return;
        }
        mDialogHandler = ((MotherActivity) getActivity()).getDialogFactory();
        // A MotherActivity that returns a null factory is treated as an error and fails at once.
        if (mDialogHandler == null) {
            throw new RuntimeException("Dialog factory is null");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps the two calls paired across every
        // resume and pause cycle.
        mEventBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mEventBus.unregister(this);
    }

    //endregion

    //region ==================== Event bus ====================

    public void onEvent(OnceNetwork.OnceNetworkEvent event) {
        // to be overridden
    }

    //endregion
}
