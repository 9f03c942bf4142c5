/*
 * Displays one picture described by a Bundle, loaded through Fresco, and can post a click event on
 * the EventBus. init must run after the child views exist. It binds them, reads the URL, source,
 * clickable flag, height scale and width from the bundle, then loads the image. The sentinel URL
 * NO_PICTURE hides the picture instead of loading it. Taps reach onClickPictureImageView through
 * the view binding and post only while the clickable flag is set.
 */
package com.valrelor.android.ui.customview;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.libs.utils.FrescoUtils;
import com.valrelor.android.ui.OnceUiEvents;

import de.greenrobot.event.EventBus;

public class PictureRelativeLayout extends RelativeLayout {

    @BindView(R.id.mPictureRelativeLayout) protected RelativeLayout mPictureRelativeLayout;
    @BindView(R.id.mPictureImageView) protected SimpleDraweeView mPictureImageView;
    /**
     * A bound child of this same class; init sets it to clip to its outline.
     */
    @BindView(R.id.mPictureContainerRelativeLayout) protected PictureRelativeLayout mPictureContainerRelativeLayout;

    /**
     * URL value that makes loadImage hide the picture views instead of streaming.
     */
    public static final String NO_PICTURE = "NO_PICTURE";

    private String mPictureUrl;
    private String mPictureSource;
    private Bundle mArguments;
    private int mPictureWidth;
    private boolean mPictureClickable;
    private float mHeightScaleFactor;

    public PictureRelativeLayout(final Context context) {
        super(context);
    }

    public PictureRelativeLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public PictureRelativeLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PictureRelativeLayout(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void init(Bundle args) {
        // Binding happens here rather than on inflation, so every bound field is null until init
        // is called.
        ButterKnife.bind(this);
        // args must not be null; it is read immediately below.
        mArguments = args;
        loadDataFromArguments();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setClipToOutline needs API 21, hence the version check.
            mPictureContainerRelativeLayout.setClipToOutline(true);
        }

        loadImage(mPictureWidth);

    }

    private void loadDataFromArguments() {
        mPictureUrl = mArguments.getString("KEY_PICTURE_URL");
        mPictureSource = mArguments.getString("KEY_PICTURE_SOURCE");
        mPictureClickable = mArguments.getBoolean("KEY_PICTURE_CLICKABLE", false);
        mHeightScaleFactor = mArguments.getFloat("KEY_HEIGHT_SCALE_FACTOR", 1f);
        // Missing keys default to a null URL and source, not clickable, scale 1 and the screen
        // width in pixels, which gives a square picture as wide as the screen.
        mPictureWidth = mArguments.getInt("KEY_PICTURE_WIDTH", getContext().getResources().getDisplayMetrics().widthPixels);
    }

    @OnClick(R.id.mPictureImageView)
    void onClickPictureImageView() {
        // The flag can change after init through setPictureClickable.
        if (mPictureClickable) {
            EventBus.getDefault().post(new OnceUiEvents.PictureClicked(mPictureUrl, mPictureSource));
        }
    }

    protected void clearPicture() {
        // This view is looked up as optional and may be absent from the layout; the image view is
        // required.
        if (mPictureRelativeLayout != null) {
            mPictureRelativeLayout.setVisibility(GONE);
        }
        mPictureImageView.setVisibility(GONE);
    }

    private void loadImage(int pictureWidth) {
        // A null URL takes this branch, since NO_PICTURE.equals(null) is false.
        if (!NO_PICTURE.equals(mPictureUrl)) {
            // A nonzero scale requests a size of width by width times scale, truncated, e.g. 1080
            // and 1.5 give 1080 by 1620; zero streams without a size.
            if (mHeightScaleFactor != 0) {
                FrescoUtils.stream(mPictureUrl, mPictureImageView, pictureWidth, (int) (pictureWidth * mHeightScaleFactor));
            } else {
                FrescoUtils.stream(mPictureUrl, mPictureImageView);
            }
        } else if (NO_PICTURE.equals(mPictureUrl)) {
            clearPicture();
        }
    }

    public void setPictureClickable(boolean mPictureClickable) {
        this.mPictureClickable = mPictureClickable;
    }
}
