/*
 * Shows a mixed list of review items in one OnceAdapter. layout maps each item's class to a row
 * layout id, and viewHolder maps that id back to a matching holder, falling back to an empty row
 * for anything unrecognised. takeItems replaces the whole list at once.
 */
package com.valrelor.android.ui.adapters;

import android.view.View;

import com.valrelor.android.R;
import com.valrelor.android.libs.ui.OnceAdapter;
import com.valrelor.android.libs.ui.OnceViewHolder;
import com.valrelor.android.models.review.MyReviewConversation;
import com.valrelor.android.models.review.MyReviewDate;
import com.valrelor.android.models.review.MyReviewPicture;
import com.valrelor.android.models.review.MyReviewRating;
import com.valrelor.android.ui.viewholders.EmptyViewHolder;
import com.valrelor.android.ui.viewholders.review.MyReviewConversationViewHolder;
import com.valrelor.android.ui.viewholders.review.MyReviewDateViewHolder;
import com.valrelor.android.ui.viewholders.review.MyReviewPictureViewHolder;
import com.valrelor.android.ui.viewholders.review.MyReviewRatingViewHolder;

import java.util.List;

public class MyReviewsAdapter extends OnceAdapter<Object> {

    /**
     * Combines three holder delegates so that one object can serve the picture, rating and date
     * rows.
     */
    public interface Delegate extends MyReviewDateViewHolder.Delegate, MyReviewPictureViewHolder.Delegate, MyReviewRatingViewHolder.Delegate {
    }

    private final Delegate mDelegate;

    public MyReviewsAdapter(Delegate delegate) {
        mDelegate = delegate;
    }

    @Override
    public int layout(Object data) {
        // Checks run in order and stop at the first match. Any other type, including null, gets
        // the empty layout.
        if (data instanceof MyReviewPicture) {
            return R.layout.widget_my_review_picture_item;
        }
        if (data instanceof MyReviewRating) {
            return R.layout.widget_my_review_rating_item;
        }
        if (data instanceof MyReviewDate) {
            return R.layout.widget_my_review_date_item;
        }
        if (data instanceof MyReviewConversation) {
            return R.layout.widget_my_review_conversation_item;
        }
        return R.layout.widget_empty_item;
    }

    @Override
    public OnceViewHolder viewHolder(int layout, View view) {
        // Must stay in step with layout. An id missing here falls through to EmptyViewHolder.
        switch (layout) {
            case R.layout.widget_my_review_picture_item:
                return new MyReviewPictureViewHolder(view, mDelegate);
            case R.layout.widget_my_review_rating_item:
                return new MyReviewRatingViewHolder(view, mDelegate);
            case R.layout.widget_my_review_date_item:
                return new MyReviewDateViewHolder(view, mDelegate);
            case R.layout.widget_my_review_conversation_item:
                // Conversation rows are built without the delegate.
                return new MyReviewConversationViewHolder(view);
        }
        return new EmptyViewHolder(view);
    }

    public void takeItems(List<Object> items) {
        // Clearing first ensures that no old items remain, and a full refresh follows because the
        // list may change entirely.
        clearItems();
        setItems(items);
        notifyDataSetChanged();
    }
}
