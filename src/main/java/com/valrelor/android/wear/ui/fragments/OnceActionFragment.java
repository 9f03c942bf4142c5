/*
 * A single action button whose image, background, label, enabled state and id all come from its
 * argument bundle, as built by MatchDetailsPagerAdapter. A tap posts an ActionClicked event
 * carrying the id on the default EventBus. The bound views exist only once WatchViewStub has
 * inflated its round or square layout. For that reason, binding, reading the arguments and
 * attaching the click listener all happen in the inflation callback rather than directly in
 * onCreateView.
 */
package com.valrelor.android.wear.ui.fragments;

import android.app.Fragment;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.support.wearable.view.WatchViewStub;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.valrelor.android.R;
import com.valrelor.android.wear.ui.uiutils.OnceUiEvents;

import de.greenrobot.event.EventBus;

public class OnceActionFragment extends Fragment {
    /**
     * Bundle keys read in the inflation callback; the image, background and text keys hold
     * resource ids.
     */
    public static final String KEY_ACTION_ID = "KEY_ACTION_ID";
    public static final String KEY_ACTION_IMAGE_RESOURCE = "KEY_ACTION_IMAGE_RESOURCE";
    public static final String KEY_ACTION_TEXT_RESOURCE = "KEY_ACTION_TEXT_RESOURCE";
    public static final String KEY_ACTION_ENABLED = "KEY_ACTION_ENABLED";
    public static final String KEY_ACTION_BACKGROUND_RESOURCE = "KEY_ACTION_BACKGROUND_RESOURCE";

    @BindView(R.id.mActionImageView)
    ImageView mActionImageView;
    @BindView(R.id.mActionTextView)
    TextView mActionTextView;

    /**
     * Set only inside the inflation callback, before the click listener is attached, so any posted
     * event carries the configured id.
     */
    private int actionId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_once_action, null);
        WatchViewStub stub = (WatchViewStub) rootView.findViewById(R.id.watch_view_stub);
        stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(WatchViewStub stub) {
                // Binds against the root view, because the stub's child layout is only reachable
                // after this callback fires.
                ButterKnife.bind(OnceActionFragment.this, rootView);

                // getArguments() is dereferenced directly, so the fragment must be given an
                // argument bundle before its layout inflates.
                actionId = getArguments().getInt(KEY_ACTION_ID);
                int imageResource = getArguments().getInt(KEY_ACTION_IMAGE_RESOURCE);
                // A missing key reads as 0, which is treated as "no resource", so the layout's own
                // image stays in place; the background and text checks below follow the same rule.
                if (imageResource != 0) {
                    mActionImageView.setImageResource(imageResource);
                }

                int backgroundResource = getArguments().getInt(KEY_ACTION_BACKGROUND_RESOURCE);
                if (backgroundResource != 0) {
                    mActionImageView.setBackgroundResource(backgroundResource);
                }

                int textResource = getArguments().getInt(KEY_ACTION_TEXT_RESOURCE);
                if (textResource != 0) {
                    mActionTextView.setText(getString(textResource));
                }

                mActionImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        postActionClicked();
                    }
                });

                // A missing enabled flag reads as false, which leaves the button both disabled and
                // unclickable.
                mActionImageView.setEnabled(getArguments().getBoolean(KEY_ACTION_ENABLED));
                mActionImageView.setClickable(getArguments().getBoolean(KEY_ACTION_ENABLED));
            }
        });

        return rootView;
    }

    private void postActionClicked() {
        // Events go to the process-wide default bus, so any registered subscriber for
        // ActionClicked receives the id, not just the hosting screen.
        EventBus.getDefault().post(new OnceUiEvents.ActionClicked(actionId));
    }
}
