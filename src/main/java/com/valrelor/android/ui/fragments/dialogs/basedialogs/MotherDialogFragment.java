/*
 * Base dialog fragment for the blur dialogs. It binds views with Butter Knife and unbinds them
 * when the view is destroyed. Between onResume and onPause it marks itself as in the foreground,
 * reports its class name to OLog and stays registered with the default EventBus.
 */
package com.valrelor.android.ui.fragments.dialogs.basedialogs;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valrelor.android.OnceApplication;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.ui.OnceUiEvents;

import de.greenrobot.event.EventBus;

public abstract class MotherDialogFragment extends DialogFragment {


    protected Unbinder mUnbinder;
    private boolean mIsOnForeground = false;

    /**
     * Priority of this dialog.
     */
    public int getDialogPriority() {return 999;}

    protected void bindViews(View view) {
        mUnbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onResume() {
        mIsOnForeground = true;
        OLog.setCurrentDialog(this.getClass().getName());
        super.onResume();
        // EventBus registration needs at least one event handler method on the class.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        OLog.setCurrentDialog(null);
        super.onPause();
        EventBus.getDefault().unregister(this);
        mIsOnForeground = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on bindViews having run for this view, as BlurFallingDialogFragment does in
        // onCreateView.
        mUnbinder.unbind();
        mUnbinder = null;
    }

    protected boolean isOnForeground() {
        return mIsOnForeground;
    }

    protected Environment environment() {
        // Requires the application context to be an OnceApplication, and reads the environment
        // from its component.
        return ((OnceApplication) getContext().getApplicationContext()).component().environment();
    }

    public void onEventMainThread(OnceUiEvents.DummyEvent dummyEvent){
        // just to make class register and unregister to EventBus.
    }

    /**
     * Subclasses decide how the dialog leaves: BlurDialogFragment cancels it directly, while
     * BlurFallingDialogFragment animates first.
     */
    public abstract void cancel();

}
