/*
 * A vertical, horizontally centred tile showing a friend's picture with the name below it,
 * inflated from a layout by init in every constructor. setImageDimensions sets the picture to a
 * box inset by a dp margin on each side and gives the name the same inner width. The plain
 * setPicture streams through Fresco only when the URL differs from the last one it loaded. The
 * animated variant streams a pixelated image at a level from the app config and forgets that URL.
 */
package com.valrelor.android.ui.customview;

import android.animation.LayoutTransition;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.libs.CurrentAppConfigType;
import com.valrelor.android.libs.ui.BlurPicture;
import com.valrelor.android.libs.utils.FrescoUtils;
import com.valrelor.android.libs.utils.UiUtils;

public class OnceCommonFriendLinearLayout extends LinearLayout {

    @BindView(R.id.mCommonFriendProfilePictureSimpleDraweeView)
    SimpleDraweeView mCommonFriendProfilePictureSimpleDraweeView;
    @BindView(R.id.mCommonFriendNameTextView)
    TextView mCommonFriendNameTextView;

    /**
     * Last URL loaded by the plain setPicture, used to skip reloading the same picture. It is null
     * initially and after an animated load.
     */
    private String mLastUrl;

    public OnceCommonFriendLinearLayout(Context context) {
        super(context);
        init();
    }

    public OnceCommonFriendLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OnceCommonFriendLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public OnceCommonFriendLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        // Animates layout changes of the children, such as the picture becoming visible.
        setLayoutTransition(new LayoutTransition());
        // Only a default. A parent that adds this view with its own params replaces these.
        setLayoutParams(new LinearLayoutCompat.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER_HORIZONTAL);
        inflate(getContext(), R.layout.widget_common_friends, this);
        ButterKnife.bind(this);
    }

    public void setImageDimensions(int width, int height, float margin) {

        // With a 100 px box and a margin that converts to 8 px, the picture becomes 84 x 84 with 8
        // px on every side and the name 84 px wide. Width and height are pixels, but margin is in
        // dp.
        int imageMargin = UiUtils.convertDpToPx(getContext(), margin);
        int margTotal = imageMargin * 2;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width - margTotal, height - margTotal);
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin);
        mCommonFriendProfilePictureSimpleDraweeView.setLayoutParams(params);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(width - margTotal, LayoutParams.WRAP_CONTENT);
        params2.setMargins(imageMargin, 0, imageMargin, 0);
        mCommonFriendNameTextView.setLayoutParams(params2);
    }

    public void setPicture(String picture) {
        // A null or empty URL changes nothing, so the previous picture and its visibility stay.
        if (!TextUtils.isEmpty(picture)) {

            mCommonFriendProfilePictureSimpleDraweeView.setVisibility(VISIBLE);
            // Only reload when the URL changed
            if (!picture.equals(mLastUrl)) {
                FrescoUtils.stream(picture, mCommonFriendProfilePictureSimpleDraweeView);
                mLastUrl = picture;
            }
        }
    }

    public void setPicture(String resizedTire2ProfilePicture, CurrentAppConfigType currentAppConfigType, boolean animated) {
        // The animated path always streams a pixelated image and clears mLastUrl, so a
        // later plain setPicture with the same URL will still reload.
        if (animated) {
            mLastUrl = null;
            FrescoUtils.streamPixelisationPostprocess(
                    resizedTire2ProfilePicture,
                    mCommonFriendProfilePictureSimpleDraweeView,
                    BlurPicture.getLevel(currentAppConfigType));
        } else {
            setPicture(resizedTire2ProfilePicture);
        }
    }

    /**
     * Line count is limited separately through setMaxLines.
     */
    public void setUserName(String userName) {
        mCommonFriendNameTextView.setText(userName);
    }

    public void setMaxLines(int lines) {
        mCommonFriendNameTextView.setMaxLines(lines);
    }
}
