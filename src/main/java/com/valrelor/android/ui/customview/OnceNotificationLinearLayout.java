/*
 * Shows a chat message as a banner that slides in at the top of an activity's container frame and
 * slides out after a delay. Each constructor clears the showing and dismissing flags, then
 * inflates and binds the layout into this view. setTexts fills or hides each child from a Message.
 * show attaches the view at the top of the frame with id mContainerFrameLayout and plays the enter
 * animation, whose end schedules dismiss three seconds later. dismiss plays the leave animation,
 * then removes the view and resets both flags so the banner can be shown again.
 */
package com.valrelor.android.ui.customview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.valrelor.android.R;
import com.valrelor.android.datamodel.chat.Message;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class OnceNotificationLinearLayout extends LinearLayout {
    @BindView(R.id.mNotificationUserNameTextView)
    TextView mNotificationUserNameTextView;

    @BindView(R.id.mNotificationMessageTextView)
    TextView mNotificationMessageTextView;

    @BindView(R.id.mNotificationUserCircleImageView)
    CircleImageView mNotificationUserCircleImageView;

    /**
     * True from the moment show attaches the view until the leave animation ends; a show call in
     * that window does nothing.
     */
    private boolean showing;
    /**
     * Makes dismiss start the leave animation once per showing, even if it is called from outside
     * before the delayed call fires.
     */
    private boolean dismissing;

    public OnceNotificationLinearLayout(Context context) {
        super(context);
        showing = false;
        dismissing = false;
        init(null);
    }

    public OnceNotificationLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        showing = false;
        dismissing = false;
        init(attrs);
    }

    public OnceNotificationLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        showing = false;
        dismissing = false;
        init(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OnceNotificationLinearLayout(Context context, AttributeSet attrs, int defStyleAttr,
                                        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        showing = false;
        dismissing = false;
        init(attrs);
    }

    /**
     * Inflating with this view as parent makes the layout's children this view's own children;
     * binding must come after inflation or the lookups find nothing. Elevation is set only on API
     * 21 and up, where setElevation exists.
     */
    private void init(AttributeSet attrs){
        setOrientation(LinearLayout.VERTICAL);
        inflate(getContext(), R.layout.widget_once_notification, this);
        ButterKnife.bind(this);

        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            setElevation(getResources().getDimension(R.dimen.elevation_tiny_small));
        }
    }

    /**
     * Each part is shown only when its value is non-empty and is otherwise set GONE, so a message
     * with text but no image or sender collapses the avatar and name rows. The message must not be
     * null.
     */
    public void setTexts(Message message){
        if(!TextUtils.isEmpty(message.getImage_url())) {
            mNotificationUserCircleImageView.setVisibility(View.VISIBLE);
            // Picasso loads the avatar asynchronously; noFade makes the image appear without a
            // fade-in.
            Picasso
                    .with(getContext())
                    .load(message.getImage_url())
                    .noFade()
                    .into(mNotificationUserCircleImageView);
        }else{
            mNotificationUserCircleImageView.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(message.getFrom())) {
            mNotificationUserNameTextView.setVisibility(View.VISIBLE);
            mNotificationUserNameTextView.setText(message.getFrom());
        }else{
            mNotificationUserNameTextView.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(message.getMessage())) {
            mNotificationMessageTextView.setVisibility(View.VISIBLE);
            mNotificationMessageTextView.setText(message.getMessage());
        }else{
            mNotificationMessageTextView.setVisibility(View.GONE);
        }

    }

    public void show(Activity activity){
        if(!showing){
            // If the activity has no view with this id, nothing is shown and showing stays false.
            ViewGroup containerFrameLayout = (ViewGroup) activity.findViewById(R.id.mContainerFrameLayout);
            if(containerFrameLayout!=null){
                showing = true;
                // Removing first keeps addView from failing when this view is still a child of the
                // container from an earlier show.
                containerFrameLayout.removeView(this);
                FrameLayout.LayoutParams params =
                        new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                // Full width and own height, pinned to the top edge of the frame.
                params.gravity = Gravity.TOP;
                containerFrameLayout.addView(this, params);
                // Below API 19 the container is explicitly asked to lay out and redraw after the
                // add.
                if(Build.VERSION.SDK_INT<Build.VERSION_CODES.KITKAT){
                    containerFrameLayout.requestLayout();
                    containerFrameLayout.invalidate();
                }

                Animation slide = AnimationUtils.loadAnimation(getContext(), R.anim.enter_top);
                slide.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        // Posting on a child view runs dismiss on the UI thread 3000 ms after the
                        // slide-in finishes, so the banner stays fully shown for three seconds.
                        mNotificationUserNameTextView.postDelayed(() -> {
                            dismiss();
                        }, 3000);

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                this.startAnimation(slide);
            }
        }
    }

    /**
     * May run while the enter animation is still playing; clearAnimation stops it before the leave
     * animation starts.
     */
    public void dismiss(){
        if(!dismissing){
            dismissing = true;

            this.clearAnimation();

            Animation slide = AnimationUtils.loadAnimation(getContext(), R.anim.leave_top);

            slide.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    final ViewGroup parent = (ViewGroup) getParent();

                    if(parent!=null){

                        // The removal is posted rather than done inside the animation callback, so
                        // the parent's children change only after the callback has returned.
                        mNotificationMessageTextView.post(() -> {
                            parent.removeView(OnceNotificationLinearLayout.this);
                        });

                    }

                    // Both flags are reset at once, before the posted removal runs, so show may be
                    // called again right away.
                    showing = false;
                    dismissing = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            this.startAnimation(slide);
        }
    }
}
