/*
 * Shows a dialog with progress toward a rating reset, using a ResetRatingEnvelope that newInstance
 * stores in the arguments as a parcel. onCreateView attaches a ResetRatingStatusDialogViewModel,
 * inflates and binds the views, and subscribes to two view model outputs: one that cancels the
 * dialog and one that delivers the envelope to initViews. It then signals the view model that the
 * views can be filled. Tapping OK only notifies the view model, and the dialog closes when the
 * close output emits.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrelor.android.R;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.ui.BlurFallingDialogFragment;
import com.valrelor.android.models.premium.ResetRatingEnvelope;
import com.valrelor.android.viewmodels.review.ResetRatingStatusDialogViewModel;
import autodispose2.AutoDispose;

public class ResetRatingStatusDialogFragment extends BlurFallingDialogFragment<ResetRatingStatusDialogViewModel> {

    //region Fields
    public final static String ARG_RESET_RATING_STATUS = "ARG_RESET_RATING_STATUS";
    //endregion Fields

    //region ButterKnife
    @BindView(R.id.mResetRatingProgressbar)
    protected ProgressBar mResetRatingProgressbar;

    @BindView(R.id.mResetRatingSubtitleTextView)
    protected TextView mResetRatingSubtitleTextView;

    @OnClick(R.id.mOkResetRatingButton)
    protected void onOkClicked() {
        // This does not close the dialog directly; cancel runs only when the view model's close
        // output emits.
        viewModel.inputs.onClickClose();
    }
    //endregion ButterKnife

    //region Constructor
    public static ResetRatingStatusDialogFragment newInstance(
            ResetRatingEnvelope resetRatingEnvelope) {
        ResetRatingStatusDialogFragment resetRatingStatusDialogFragment = new ResetRatingStatusDialogFragment();

        Bundle bundle = new Bundle();
        // The envelope must be non-null here because toParcel is called on it.
        bundle.putParcelable(ARG_RESET_RATING_STATUS, resetRatingEnvelope.toParcel());
        resetRatingStatusDialogFragment.setArguments(bundle);

        return resetRatingStatusDialogFragment;
    }
    //endregion Constructor

    //region Lifecycle
    @Override
    public int layoutResourceToInflate() {
        return R.layout.dialog_reset_rating;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view model must be attached before the subscriptions and inputs below use viewModel.
        attachViewModel(ResetRatingStatusDialogViewModel::new, savedInstanceState);

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills the progress bar and subtitle fields that initViews writes to, and
        // connects the OK click to onOkClicked.
        ButterKnife.bind(this, view);

        // Both streams are observed for the UI and disposed through the fragment's scope provider,
        // so events after that scope ends do not reach cancel or the views.
        viewModel.outputs.close()
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(ignore -> this.cancel());

        viewModel.outputs.initViews()
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(resetRatingEnvelope -> this.initViews(resetRatingEnvelope));

        // This is signalled after both subscriptions exist, so their handlers are ready for
        // whatever the view model emits in response.
        viewModel.inputs.couldInitViews();

        return view;
    }

    /**
     * The subtitle shows the received rating count, and the bar shows that count as a share of the
     * maximum.
     */
    private void initViews(ResetRatingEnvelope resetRatingEnvelope) {
        mResetRatingSubtitleTextView.setText(getString(
                R.string.com_valrelor_strings_my_reviews_date_reset_my_rating_premium_in_progress_subtitle,
                resetRatingEnvelope.getReceivedRatings()));
        // The float casts avoid integer division: with 3 received out of 5 and a bar max of 100,
        // 3/5 as integers would be 0, while 0.6 × 100 rounds to 60.
        mResetRatingProgressbar.setProgress(
                Math.round(mResetRatingProgressbar.getMax() *
                        ((float) resetRatingEnvelope.getReceivedRatings() / (float) resetRatingEnvelope.getMaxRatings())));
    }
    //endregion Lifecycle
}
