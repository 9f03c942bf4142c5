/*
 * Fills the banner from a Message with setTexts, then show attaches it and animates it in. The
 * showing and dismissing flags make repeated show or dismiss calls no-ops while a cycle is
 * running. Both flags are reset only when the leave animation ends, and after that the same
 * instance can be shown again.
 */
package com.valrelor.android.ui.customview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.valrelor.android.R;
import com.valrelor.android.models.chat.Message;
import com.valrelor.android.ui.misc.AnimationEndListener;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * In-app notification banner: show() adds it to the top of the activity's mContainerFrameLayout,
 * slides it in, and it leaves by itself three seconds after the slide-in ends.
 */
public class OnceNotificationRelativeLayout extends RelativeLayout {

    private TextView mNotificationUserNameTextView;
    private TextView mNotificationMessageTextView;
    private CircleImageView mNotificationUserCircleImageView;

    /**
     * True from show until the leave animation ends; while it is set, show returns at once.
     */
    private boolean showing = false;
    /**
     * True while the leave animation runs, so a second dismiss does not restart it.
     */
    private boolean dismissing = false;

    public OnceNotificationRelativeLayout(Context context) {
        super(context);
        init();
    }

    public OnceNotificationRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OnceNotificationRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Inflating with this view as root adds the layout's children to it, so the findViewById
        // calls below find them.
        inflate(getContext(), R.layout.widget_once_notification, this);
        mNotificationUserNameTextView = findViewById(R.id.mNotificationUserNameTextView);
        mNotificationMessageTextView = findViewById(R.id.mNotificationMessageTextView);
        mNotificationUserCircleImageView = findViewById(R.id.mNotificationUserCircleImageView);
        // The elevation gives the banner a shadow over the content beneath it.
        setElevation(getResources().getDimension(R.dimen.elevation_tiny_small));
    }

    /**
     * Each part shows only when the message has it; the others are hidden.
     */
    public void setTexts(Message message) {
        if (!TextUtils.isEmpty(message.getImage_url())) {
            mNotificationUserCircleImageView.setVisibility(View.VISIBLE);
            // Picasso loads the image asynchronously; noFade shows it without the fade-in.
            Picasso.with(getContext())
                    .load(message.getImage_url())
                    .noFade()
                    .into(mNotificationUserCircleImageView);
        } else {
            mNotificationUserCircleImageView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(message.getFrom())) {
            mNotificationUserNameTextView.setVisibility(View.VISIBLE);
            mNotificationUserNameTextView.setText(message.getFrom());
        } else {
            mNotificationUserNameTextView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(message.getMessage())) {
            mNotificationMessageTextView.setVisibility(View.VISIBLE);
            mNotificationMessageTextView.setText(message.getMessage());
        } else {
            mNotificationMessageTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when the activity has no mContainerFrameLayout.
     */
    public void show(Activity activity) {
        if (showing) {
            return;
        }
        ViewGroup containerFrameLayout = activity.findViewById(R.id.mContainerFrameLayout);
        if (containerFrameLayout == null) {
            return;
        }
        showing = true;
        // Removed first because addView throws when the view already has a parent, which can
        // happen when show runs before the removal posted by dismiss has run.
        containerFrameLayout.removeView(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full width, wrapped height, pinned to the top of the frame; added last, it draws over
        // the frame's earlier children.
        params.gravity = Gravity.TOP;
        containerFrameLayout.addView(this, params);

        Animation slide = AnimationUtils.loadAnimation(getContext(), R.anim.enter_top);
        slide.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Runs only after the slide-in completes, so the three seconds count from when the
                // banner is fully shown.
                postDelayed(() -> dismiss(), 3000);
            }
        });
        startAnimation(slide);
    }

    public void dismiss() {
        if (dismissing) {
            return;
        }
        dismissing = true;
        // Stops a slide-in still in progress so the leave animation replaces it.
        clearAnimation();

        Animation slide = AnimationUtils.loadAnimation(getContext(), R.anim.leave_top);
        slide.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Null when the view was already detached; the flags are reset either way.
                final ViewGroup parent = (ViewGroup) getParent();
                if (parent != null) {
                    // Posted so the parent is not changed while it draws the animation.
                    parent.post(() -> parent.removeView(OnceNotificationRelativeLayout.this));
                }
                showing = false;
                dismissing = false;
            }
        });
        startAnimation(slide);
    }
}
