/*
 * Builds one picture cell in code from three stacked children: a full-size picture, a centred plus
 * sign and a top-end star. bind sizes the cell and sets each child's content and visibility from
 * the item and two flags. The last item bound is kept for callers through getMyPictureItem.
 * Children are added in that order, so the plus sign and the star draw above the picture.
 */
package com.valrelor.android.ui.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.libs.utils.UserUtils;
import com.valrelor.android.models.user.PictureItemContent;

/**
 * Square cell of the user's own pictures grid: the picture, or a plus sign when the slot is empty.
 * The main picture carries a star, and the selected cell is dimmed.
 */
public class OnceMyPictureItem extends RelativeLayout {

    private SimpleDraweeView mPictureDraweeView;
    private ImageView mAddImageView;
    private ImageView mMainImageView;

    /**
     * The item from the last bind, possibly null, returned unchanged by getMyPictureItem.
     */
    private PictureItemContent mMyPictureItem;

    public OnceMyPictureItem(Context context) {
        super(context);
        init();
    }

    public OnceMyPictureItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OnceMyPictureItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 4 dp turned into pixels for this screen, e.g. 8 px at a density of 2.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());

        mPictureDraweeView = new SimpleDraweeView(getContext());
        LayoutParams pictureParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Leaves a 4 dp gap on every side of the picture inside the cell.
        pictureParams.setMargins(margin, margin, margin, margin);
        addView(mPictureDraweeView, pictureParams);

        mAddImageView = new ImageView(getContext());
        mAddImageView.setImageResource(R.drawable.ic_plus_blue);
        LayoutParams addParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addParams.addRule(CENTER_IN_PARENT);
        addView(mAddImageView, addParams);

        mMainImageView = new ImageView(getContext());
        mMainImageView.setImageResource(R.drawable.ic_star_white);
        LayoutParams mainParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mainParams.addRule(ALIGN_PARENT_TOP);
        mainParams.addRule(ALIGN_PARENT_END);
        // The star sits 8 dp in from the top and end edges.
        mainParams.setMargins(margin * 2, margin * 2, margin * 2, margin * 2);
        addView(mMainImageView, mainParams);
    }

    /**
     * Sizes the cell to pictureSize square and shows the item; an empty item shows the plus sign.
     */
    public void bind(PictureItemContent item, int pictureSize, boolean isMainPicture, boolean isSelected) {
        mMyPictureItem = item;
        // Plain ViewGroup layout params with the same width and height make the cell square
        // whatever its parent is.
        setLayoutParams(new android.view.ViewGroup.LayoutParams(pictureSize, pictureSize));

        // A null item, an item flagged empty or one with no picture data are all shown the same
        // way.
        boolean empty = item == null || item.empty || item.pictureData == null;
        if (empty) {
            // Clears any earlier image, so a reused cell does not keep showing the last picture.
            mPictureDraweeView.setImageURI((String) null);
            mPictureDraweeView.setBackgroundResource(R.drawable.no_picture_placeholder);
            mAddImageView.setVisibility(VISIBLE);
        } else {
            String url = UserUtils.getPictureUrl(true, item.baseUrl, item.userId, item.pictureData);
            // 0 removes the placeholder background that an earlier empty bind may have left.
            mPictureDraweeView.setBackgroundResource(0);
            // An empty url is turned into null, so the view shows nothing rather than loading an
            // empty address.
            mPictureDraweeView.setImageURI(TextUtils.isEmpty(url) ? null : url);
            mAddImageView.setVisibility(GONE);
        }
        // An empty slot never shows the star, even when it is flagged as the main picture.
        mMainImageView.setVisibility(isMainPicture && !empty ? VISIBLE : GONE);
        setSelected(isSelected);
        // Only the picture is dimmed; the plus sign and the star keep full opacity.
        mPictureDraweeView.setAlpha(isSelected ? 0.5f : 1f);
    }

    public PictureItemContent getMyPictureItem() {
        return mMyPictureItem;
    }
}
