/*
 * Base fragment that connects a subclass to the default EventBus and to the dialog handler of a
 * hosting MotherActivityV2. The bus is fetched in onCreate. The fragment is registered only
 * between onResume and onPause, so OnceNetworkEvent posts reach onEvent only while it is resumed.
 * The dialog handler is read in onActivityCreated only under a MotherActivityV2 host; with any
 * other host mDialogHandler stays null.
 */
package com.valrelor.android.ui.fragments;

import android.os.Bundle;

import com.valrelor.android.libs.BaseFragment;
import com.valrelor.android.libs.FragmentViewModel;
import com.valrelor.android.libs.utils.DialogHandler;
import com.valrelor.android.network.webservices.OnceNetwork;
import com.valrelor.android.v3.base.MotherActivityV2;

import de.greenrobot.event.EventBus;

public class MotherFragmentV2<ViewModelType extends FragmentViewModel> extends BaseFragment<ViewModelType> {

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

        // Any host other than MotherActivityV2 returns early and leaves mDialogHandler null;
        // subclasses must check it before use.
        if (!(getActivity() instanceof MotherActivityV2)) {
            return;
        }
        mDialogHandler = ((MotherActivityV2) getActivity()).getDialogFactory();
        // A MotherActivityV2 that returns a null factory is treated as an error and fails
        // immediately.
        if (mDialogHandler == null) {
            throw new RuntimeException("Dialog factory is null");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so the fragment is registered only once per
        // resume.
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
