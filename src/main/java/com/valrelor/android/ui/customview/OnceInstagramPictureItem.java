/*
 * Shows one Instagram picture thumbnail as a square cell in a recycler list and reports taps on
 * the default EventBus. After inflation, onFinishInflate binds the thumbnail view and sets the
 * click listener. The adapter then calls either bind, which stores the picture, sizes the cell to
 * the picture's max image size and hands the low-resolution URL to FrescoUtils.stream, or
 * bindInvisible, which keeps a blank square of a given size. The stored picture is the state that
 * the click handler and getItem share.
 */
package com.valrelor.android.ui.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.libs.utils.FrescoUtils;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.models.user.InstagramPicture;
import com.valrelor.android.ui.OnceUiEvents;
import com.valrelor.android.ui.adapters.recyclerview.RecyclerViewArrayAdapter;

import de.greenrobot.event.EventBus;

public class OnceInstagramPictureItem extends RelativeLayout implements RecyclerViewArrayAdapter.BindableView<InstagramPicture> {

    /**
     * Last picture passed to bind; null until the first bind, and left unchanged by bindInvisible.
     */
    private InstagramPicture mInstagramPicture;

    /**
     * Filled by ButterKnife.bind in onFinishInflate and null before then; it must not be private,
     * because the binding class in this package assigns it directly.
     */
    @BindView(R.id.mInstagramThumbnailImageView) protected SimpleDraweeView mInstagramThumbnailImageView;

    public OnceInstagramPictureItem(Context context) {
        super(context);
    }

    public OnceInstagramPictureItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnceInstagramPictureItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The four-argument View constructor exists only from API 21; the annotation only quiets the
     * lint check, so older devices must not reach this constructor.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OnceInstagramPictureItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        // The field is read when the tap happens, not when the listener is set, so the event
        // carries the most recently bound picture, or null if the cell is tapped before any bind.
        setOnClickListener(view -> {
            // The click is posted as an event on the bus obtained from EventBus.getDefault(); this
            // view keeps no reference to whoever handles it.
            EventBus.getDefault().post(new OnceUiEvents.InstagramPictureClicked(mInstagramPicture));
        });
    }

    @Override
    public void setChildFragmentManager(FragmentManager childFragmentManager) {
        // No op
    }

    @Override
    public void bind(final InstagramPicture instagramPicture, final UserMe userMe) {
        this.mInstagramPicture = instagramPicture;
        setVisibility(VISIBLE);
        // The new params replace the old ones and keep the class of the params already set; with
        // no params yet, instanceof is false and LinearLayout params are used.
        if (getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            // Width and height both come from getMaxImageSize, so a size of 200 gives a 200 by 200
            // cell.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mInstagramPicture.getMaxImageSize(),
                    mInstagramPicture.getMaxImageSize());
            setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mInstagramPicture.getMaxImageSize(),
                    mInstagramPicture.getMaxImageSize());
            setLayoutParams(layoutParams);
        }
        FrescoUtils.stream(mInstagramPicture.getImages().getLow_resolution().getUrl(), mInstagramThumbnailImageView);
    }

    public void bindInvisible(int size) {
        // INVISIBLE, unlike GONE, still takes up layout space, so the cell fills a size by size
        // square as a blank placeholder.
        setVisibility(INVISIBLE);
        if (getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
            setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
            setLayoutParams(layoutParams);
        }
    }

    @Override
    public InstagramPicture getItem() {
        return mInstagramPicture;
    }

}
