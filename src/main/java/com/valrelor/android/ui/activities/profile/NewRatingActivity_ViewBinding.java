/*
 * ButterKnife binding for NewRatingActivity: it fills the three view fields and wires the close
 * and try-other-pictures views to their @OnClick methods. It keeps those two views so unbind() can
 * remove their listeners. Each lookup throws at once if a required view is missing or has the
 * wrong type.
 */
package com.valrelor.android.ui.activities.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrelor.android.R;

public class NewRatingActivity_ViewBinding implements Unbinder {

    private NewRatingActivity target;

    /**
     * The close view bound to onClickClose, kept only so unbind() can detach its listener.
     */
    private View view2131296912;

    /**
     * The try-other-pictures view bound to onTryOthersPicturesClose, kept for the same reason.
     */
    private View view2131296914;

    public NewRatingActivity_ViewBinding(NewRatingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewRatingActivity_ViewBinding(final NewRatingActivity target, View source) {
        this.target = target;

        target.mNewRatingMessageTextView = Utils.findRequiredViewAsType(source, R.id.mNewRatingMessageTextView, "field 'mNewRatingMessageTextView'", TextView.class);
        target.mNewRatingScoreTitleTextView = Utils.findRequiredViewAsType(source, R.id.mNewRatingScoreTitleTextView, "field 'mNewRatingScoreTitleTextView'", TextView.class);
        target.mBigStarResultImageView = Utils.findRequiredViewAsType(source, R.id.mBigStarResultImageView, "field 'mBigStarResultImageView'", ImageView.class);
        view2131296912 = Utils.findRequiredView(source, R.id.mNoRatingIconCloseImageView, "method 'onClickClose'");
        // DebouncingOnClickListener ignores a click that comes right after another, so a quick
        // double tap reaches onClickClose once.
        view2131296912.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClose();
            }
        });
        view2131296914 = Utils.findRequiredView(source, R.id.mNoRatingTryOtherPicturesOnceTextCenteredButton, "method 'onTryOthersPicturesClose'");
        view2131296914.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTryOthersPicturesClose();
            }
        });
    }

    @Override
    public void unbind() {
        NewRatingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNewRatingMessageTextView = null;
        target.mNewRatingScoreTitleTextView = null;
        target.mBigStarResultImageView = null;

        // Clearing the listeners drops the anonymous classes that refer to the activity before the
        // view references are released.
        view2131296912.setOnClickListener(null);
        view2131296912 = null;
        view2131296914.setOnClickListener(null);
        view2131296914 = null;
    }
}
