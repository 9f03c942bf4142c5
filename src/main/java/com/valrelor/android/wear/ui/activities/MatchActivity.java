/*
 * Shows one match on the watch, with its pictures as the background and its details in a paged
 * grid. onCreate binds the views once the stub inflates and wires the dots indicator to drive the
 * background crossfade. onStart connects the teleport client and EventBus; onConnected then reads
 * stored data items and asks for a refresh. Each data map goes through handleMatchData, which
 * loads up to two picture assets asynchronously and counts them in loadedCount; updateView builds
 * the pager only when both slots are done. Like and pass events mark the match, sync it back and
 * show a confirmation, and finishing the pass confirmation closes the activity.
 */
package com.valrelor.android.wear.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.support.wearable.activity.ConfirmationActivity;
import android.support.wearable.view.CrossfadeDrawable;
import android.support.wearable.view.DotsPageIndicator;
import android.support.wearable.view.GridViewPager;
import android.support.wearable.view.WatchViewStub;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataItemBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.Wearable;
import com.valrelor.android.R;
import com.valrelor.android.datamodel.match.Match;
import com.valrelor.android.utils.JavaUtils;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.wear.data.DataUtils;
import com.valrelor.android.wear.data.OnceReceiverService;
import com.valrelor.android.wear.network.OnceTeleportClient;
import com.valrelor.android.wear.ui.adapters.MatchDetailsPagerAdapter;
import com.valrelor.android.wear.ui.uiutils.OnceUiEvents;
import com.valrelor.android.wear.utils.SharedPrefsUtils;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Match activity
 */
public class MatchActivity extends Activity implements OnceTeleportClient.OnceTeleportClientListener
{
    // Injected views
    @BindView(R.id.mMatchWearContainerRelativeLayout)
    RelativeLayout mMatchWearContainerRelativeLayout;
    @BindView(R.id.mNoMatchWearContainerRelativeLayout)
    RelativeLayout mNoMatchWearContainerRelativeLayout;
    @BindView(R.id.mMatchDetailsGridViewPager)
    GridViewPager mMatchDetailsGridViewPager;
    @BindView(R.id.mDotsPageIndicator)
    DotsPageIndicator mDotsPageIndicator;

    // Vars
    private OnceTeleportClient teleportClient;
    /**
     * Last data item read in onConnected whose URI contains "/dataMap"; syncMatchAction builds its
     * request from it, or sends a new map when it is still null.
     */
    private DataMapItem matchDataItem;
    /**
     * Number of picture slots settled for the current data map, from 0 to 2; handleMatchData
     * resets it and updateView builds only at 2.
     */
    private int loadedCount = 0;

    private Match match;
    /**
     * Used as the base layer of the crossfade, or alone as the background; both bitmaps are
     * recycled in onDestroy.
     */
    private Bitmap picture1;
    private Bitmap picture2;

    /**
     * Null until the first build in updateView, which also creates detailsPagerAdapter; the page
     * listener relies on this to skip work before any data is shown.
     */
    private CrossfadeDrawable crossfadeDrawable;
    private MatchDetailsPagerAdapter detailsPagerAdapter;

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match);

        OnceReceiverService.cancelNotification(this, 1);

        // Created here but connected only in onStart; onConnected is called back through the
        // listener set below.
        teleportClient = new OnceTeleportClient(this);
        teleportClient.setOnceTeleportClientListener(this);

        // The bound views exist only after the stub inflates its layout, so binding and indicator
        // setup wait for this callback and the view fields stay null until then.
        final WatchViewStub stub = (WatchViewStub) findViewById(R.id.watch_view_stub);
        stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener()
        {
            @Override
            public void onLayoutInflated(WatchViewStub stub)
            {
                ButterKnife.bind(MatchActivity.this);

                mDotsPageIndicator.setPager(mMatchDetailsGridViewPager);
                mDotsPageIndicator.setDotColor(getResources().getColor(R.color.com_valrelor_color_background_gray));
                mDotsPageIndicator.setDotColorSelected(getResources().getColor(R.color.com_valrelor_color_blue));

                mDotsPageIndicator.setOnPageChangeListener(new GridViewPager.OnPageChangeListener()
                {
                    @Override
                    public void onPageScrolled(int row, int column, float rowOffset, float columnOffset, int rowOffsetPixels, int columnOffsetPixels)
                    {
                        if (crossfadeDrawable != null)
                        {
                            // Maps the swipe onto the crossfade so the background alternates
                            // pictures per column: from even column 0 with offset 0.25 the
                            // progress is 0.25, from odd column 1 with offset 0.25 it is 0.75,
                            // moving back toward the base picture.
                            float newValue2 = 1;

                            if (column % 2 == 0)
                            {
                                newValue2 = 0;
                            }

                            // At rest the offset is 0, so progress keeps its last value instead of
                            // jumping.
                            if (columnOffset > 0)
                            {
                                crossfadeDrawable.setProgress(Math.abs(newValue2 - columnOffset));
                            }

                            // Uses the column count of row 0; with 5 columns the dots hide on
                            // columns 3 and 4 and show elsewhere.
                            if (column == detailsPagerAdapter.getColumnCount(0) - 1 || column == detailsPagerAdapter.getColumnCount(0) -
                                    2)
                            {
                                mDotsPageIndicator.setVisibility(View.GONE);
                            }
                            else
                            {
                                mDotsPageIndicator.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onPageSelected(int row, int column)
                    {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state)
                    {

                    }
                });
            }
        });
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        // Paired with disconnect and unregister in onStop, so data and events are handled only
        // while the activity is started.
        teleportClient.connect();

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Rebuilds the view if both picture slots settled while the activity was not resumed;
        // otherwise it does nothing.
        updateView();
    }

    @Override
    protected void onStop()
    {
        super.onStop();

        teleportClient.disconnect();

        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // Each bitmap is recycled only once; clearing the field keeps later code from drawing a
        // recycled bitmap.
        if (picture1 != null && !picture1.isRecycled())
        {
            picture1.recycle();
            picture1 = null;
        }

        if (picture2 != null && !picture2.isRecycled())
        {
            picture2.recycle();
            picture2 = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Request code 2 is the pass confirmation, so the screen closes after a pass; the like
        // confirmation (code 1) leaves it open.
        if (requestCode == 2)
        {
            finish();
        }
        else
        {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onConnected()
    {
        // Handles the stored data items read below; the fresh match from the refresh request
        // arrives separately through MatchRefreshedEvent.
        ResultCallback dataCallBack = new ResultCallback()
        {
            @Override
            public void onResult(@NonNull final Result result)
            {
                processDataItems((DataItemBuffer) result);
            }

            public void processDataItems(@NonNull DataItemBuffer dataItems)
            {
                if (dataItems.getCount() != 0)
                {
                    // Every matching item is handled in turn, so the last one wins both
                    // matchDataItem and the displayed match.
                    for (DataItem item : dataItems)
                    {
                        if (item.getUri().toString().contains("/dataMap"))
                        {
                            matchDataItem = DataMapItem.fromDataItem(item);

                            handleMatchData(matchDataItem.getDataMap());
                        }
                    }
                }

                // Released even when the buffer is empty, since the items are not used after this
                // loop.
                dataItems.release();
            }
        };

        Wearable.DataApi.getDataItems(teleportClient.getGoogleApiClient()).setResultCallback(dataCallBack);

        // Sent right after the read is started, without waiting for its result, so stored and
        // refreshed data may arrive in either order.
        sendRefreshRequest();
    }

    private void handleMatchData(DataMap dataMap)
    {
        // Each picture slot adds exactly one, either at once when its asset is missing or when its
        // bitmap loads. Example: asset1 present and asset2 missing gives 1 right away, and the
        // asset1 callback raises it to 2 and triggers the build.
        loadedCount = 0;

        byte[] matchBinary = dataMap.getByteArray("KEY_MATCH_BINARY");

        try
        {
            if (matchBinary != null)
            {
                // A failure to deserialize is caught below and only logged, leaving the view as it
                // was.
                match = (Match) JavaUtils.deserialize(matchBinary);

                Asset asset1 = dataMap.getAsset("KEY_PICTURE_1_BINARY");
                if (asset1 != null)
                {
                    DataUtils.loadBitmapFromAsset(teleportClient.getGoogleApiClient(), asset1, new DataUtils.BitmapLoadedFromAssetListener()
                    {
                        @Override
                        public void onBitmapLoaded(Bitmap picture)
                        {
                            picture1 = picture;

                            loadedCount++;

                            updateView();
                        }
                    });
                }
                else
                {
                    loadedCount++;

                    updateView();
                }

                Asset asset2 = dataMap.getAsset("KEY_PICTURE_2_BINARY");
                if (asset2 != null)
                {
                    DataUtils.loadBitmapFromAsset(teleportClient.getGoogleApiClient(), asset2, new DataUtils.BitmapLoadedFromAssetListener()
                    {
                        @Override
                        public void onBitmapLoaded(Bitmap picture)
                        {
                            picture2 = picture;

                            loadedCount++;

                            updateView();
                        }
                    });
                }
                else
                {
                    loadedCount++;

                    updateView();
                }
            }
            else
            {
                // Without match data the empty state is shown and loadedCount stays 0, so
                // updateView will not build.
                mNoMatchWearContainerRelativeLayout.setVisibility(View.VISIBLE);
                mMatchWearContainerRelativeLayout.setVisibility(View.GONE);
            }
        }
        catch (IOException | ClassNotFoundException e)
        {
            OLog.e(e);
        }
    }

    private void sendRefreshRequest()
    {
        DataMap dataMap = new DataMap();
        dataMap.getBoolean("KEY_WEAR_ACTION_REFRESH_MATCH", true);

        // The key also serves as the message path.
        teleportClient.sendMessage("KEY_WEAR_ACTION_REFRESH_MATCH", dataMap.toByteArray());
    }

    /**
     * Synchronized so two callers can't both see loadedCount at 2 and build the pager twice.
     */
    private synchronized void updateView()
    {
        if (loadedCount == 2 && match != null)
        {
            // Reset before building so later calls do nothing until a new data map settles both
            // slots again.
            loadedCount = 0;

            mNoMatchWearContainerRelativeLayout.setVisibility(View.GONE);
            mMatchWearContainerRelativeLayout.setVisibility(View.VISIBLE);

            // Holds only the pictures that loaded, so the adapter gets 0 to 2 entries.
            List<Bitmap> pictureList = new ArrayList<>();
            crossfadeDrawable = new CrossfadeDrawable();

            if (picture1 != null)
            {
                pictureList.add(picture1);
            }

            if (picture2 != null)
            {
                pictureList.add(picture2);
            }

            // The crossfade is used only with both pictures; with only picture2 no background is
            // set here.
            if (picture1 != null && picture2 != null)
            {
                crossfadeDrawable.setBase(new BitmapDrawable(getResources(), picture1));
                crossfadeDrawable.setFading(new BitmapDrawable(getResources(), picture2));

                mMatchWearContainerRelativeLayout.setBackground(crossfadeDrawable);
            }
            else if (picture1 != null)
            {
                mMatchWearContainerRelativeLayout.setBackground(new BitmapDrawable(getResources(), picture1));
            }

            // A new adapter is made on each build, so a refreshed match replaces the pages shown
            // before.
            detailsPagerAdapter = new MatchDetailsPagerAdapter(getFragmentManager(), MatchActivity.this);
            detailsPagerAdapter.setData(match, pictureList, SharedPrefsUtils.getInstance().getReligions(),
                    SharedPrefsUtils.getInstance().getLanguages());
            mMatchDetailsGridViewPager.setAdapter(detailsPagerAdapter);
        }
        else if (mNoMatchWearContainerRelativeLayout != null && loadedCount == 2)
        {
            mNoMatchWearContainerRelativeLayout.setVisibility(View.VISIBLE);
            mMatchWearContainerRelativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Called when the like button is clicked.
     */
    private void onLikeClicked()
    {
        // Mark it as liked
        match.setLiked(true);

        try
        {
            // Synced before the confirmation, so a serialization failure skips the confirmation
            // and is only logged.
            syncMatchAction();

            Intent intent = new Intent(this, ConfirmationActivity.class);
            intent.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, ConfirmationActivity.SUCCESS_ANIMATION);
            intent.putExtra(ConfirmationActivity.EXTRA_MESSAGE, getString(R.string.com_valrelor_strings_label_match_liked));
            // Request code 1 keeps the activity open when the confirmation returns.
            startActivityForResult(intent, 1);
        }
        catch (IOException e)
        {
            OLog.e(e);
        }
    }

    /**
     * Sends the liked or passed match back in its data item, or on its own when the match came only
     * with a refresh and no data item was read.
     */
    private void syncMatchAction() throws IOException
    {
        // Reuses the stored item's map when there is one, so other keys in it go along with the
        // updated match.
        DataMap dataMap = matchDataItem != null ? matchDataItem.getDataMap() : new DataMap();
        dataMap.putByteArray("KEY_MATCH_BINARY",
                JavaUtils.serialize(this.match));
        // The flag says the match carries a user action; whether it was liked or passed is in the
        // serialized match itself.
        dataMap.putBoolean("KEY_WEAR_ACTION_PASS_LIKE", true);

        if (matchDataItem != null)
        {
            // With a stored item the request is created from matchDataItem rather than from the
            // local dataMap variable.
            teleportClient.syncDataItem(PutDataMapRequest.createFromDataMapItem(matchDataItem));
        }
        else
        {
            teleportClient.syncAll(dataMap);
        }
    }

    /**
     * EventBus delivers these handlers on the main thread, and only between register in onStart
     * and unregister in onStop.
     */
    public void onEventMainThread(OnceUiEvents.MatchRefreshedEvent event)
    {
        handleMatchData(event.dataMap);
    }

    public void onEventMainThread(OnceUiEvents.ActionClicked event)
    {
        // Id 1 is like and id 2 is pass; any other id is ignored.
        if (event.id == 1)
        {
            onLikeClicked();
        }
        else if (event.id == 2)
        {
            // Mark it as passed
            match.setPassed(true);

            try
            {
                syncMatchAction();

                Intent intent = new Intent(this, ConfirmationActivity.class);
                intent.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, ConfirmationActivity.SUCCESS_ANIMATION);
                intent.putExtra(ConfirmationActivity.EXTRA_MESSAGE, getString(R.string.com_valrelor_strings_label_match_passed));
                // Request code 2 makes onActivityResult finish this activity once the confirmation
                // closes.
                startActivityForResult(intent, 2);
            }
            catch (IOException e)
            {
                OLog.e(e);
            }
        }
    }
}
