/*
 * Lays out matches in a RecyclerView with a header row at row 0, one card row per match, and,
 * while fewer than 3 matches are held, a footer row right after the last match. Row numbers are
 * the list index plus 1, so every notify call and getItem shift by one. getHeadersCount counts the
 * header plus the footer when there is one. The header view comes from setHeaderView, which has to
 * run before the first header row is created; the footer and cards are inflated here, each card
 * getting the click listener and environment.
 */
package com.valrelor.android.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valrelor.android.R;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.models.match.Match;
import com.valrelor.android.ui.customview.OnceMatchCardView;

import java.util.ArrayList;
import java.util.List;

public class MatchAdapter extends RecyclerView.Adapter<MatchAdapter.ViewHolder> {

    private static final int HEADER_TYPE = 1;
    private static final int MATCH_TYPE = 2;
    private static final int FOOTER_TYPE = 3;

    /**
     * Below this many matches the footer row is shown: with 2 matches the rows are header, match,
     * match, footer (4 rows); with 3 they are header and three matches (also 4).
     */
    private static final int MATCH_LIMIT_FOR_FOOTER = 3;

    private List<Match> mMatches;
    private LayoutInflater mLayoutInflater;
    private OnceMatchCardView.MatchCardButtonClickListener mMatchCardButtonClickListener;
    private Environment mEnvironment;

    private View mHeaderView;
    private View mFooterView;

    public MatchAdapter(LayoutInflater layoutInflater, Environment environment, OnceMatchCardView.MatchCardButtonClickListener matchCardButtonClickListener) {
        this.mMatchCardButtonClickListener = matchCardButtonClickListener;
        this.mLayoutInflater = layoutInflater;
        this.mEnvironment = environment;
        mMatches = new ArrayList<>();
    }

    public void addAll(List<Match> matches) {
        mMatches.addAll(matches);
        // The added rows are announced with the whole list, since the footer row goes away once 3
        // or more matches are held.
        notifyDataSetChanged();
    }

    public void add(int index, Match match) {
        mMatches.add(index, match);
        // The header row comes first, so the match is notified one row down.
        notifyItemInserted(index + 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_TYPE;
        }
        else if (mMatches.size() < MATCH_LIMIT_FOR_FOOTER && position == mMatches.size() + 1) {
            return FOOTER_TYPE;
        }
        return MATCH_TYPE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder vh;
        if (viewType == HEADER_TYPE) {
            // The holder wraps the view given to setHeaderView; RecyclerView.ViewHolder throws on
            // a null item view, so setHeaderView must come first.
            vh = new ViewHolder(null, mHeaderView, null);
        } else if (viewType == FOOTER_TYPE) {
            mFooterView = mLayoutInflater.inflate(R.layout.widget_footer_history, parent, false);
            vh = new ViewHolder(null, null, mFooterView);
        } else {
            OnceMatchCardView onceMatchCardView = (OnceMatchCardView) mLayoutInflater.inflate(R.layout.card_user_new, parent, false);
            onceMatchCardView.setMatchCardButtonClickListener(mMatchCardButtonClickListener);
            onceMatchCardView.setEnvironment(mEnvironment);
            vh = new ViewHolder(onceMatchCardView, null, null);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == HEADER_TYPE) {
            // The header has no data to bind and is only redrawn; footer rows bind nothing.
            mHeaderView.invalidate();
        } else if (getItemViewType(position) == MATCH_TYPE) {
            holder.mOnceMatchCardView.bind(getItem(position));
        }
    }

    @Override
    public int getItemCount() {
        return mMatches.size() + getHeadersCount();
    }

    public int getMatchesCount() {
        return mMatches.size();
    }

    public void clear(){
        int size = mMatches.size();
        this.mMatches.clear();
        // The range starts at 1, which skips the header row. A list of 3 or more matches had no
        // footer row; it comes back at row 1.
        notifyItemRangeRemoved(1, size);
        if (size >= MATCH_LIMIT_FOR_FOOTER) {
            notifyItemInserted(1);
        }
    }

    public void changeAllMatches(List<Match> matches) {
        mMatches.clear();
        mMatches.addAll(0, matches);
        notifyDataSetChanged();
    }

    public Match getItem(int position) {
        // Valid only for match rows: row 1 is index 0.
        return mMatches.get(position - 1);
    }

    public void remove(Match match) {
        // List.remove drops the first equal match, the same one indexOf found, and its row is one
        // below its index.
        int index = mMatches.indexOf(match);
        mMatches.remove(match);
        notifyItemRemoved(index + 1);
    }

    public void update(int index, Match match) {
        // The given index is a list index; only the notification is shifted by 1 for the header.
        mMatches.set(index, match);
        notifyItemChanged(index + 1);
    }

    /**
     * Non-match rows: 2 (header and footer) while fewer than 3 matches are held, otherwise 1.
     */
    public int getHeadersCount() {
        if (mMatches.size() < MATCH_LIMIT_FOR_FOOTER) {
            return 2;
        }
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public OnceMatchCardView mOnceMatchCardView;
        public View mHeaderListView;
        public View mFooterListView;

        public ViewHolder(OnceMatchCardView onceMatchCardView, View headerView, View footerView) {
            // itemView is the card if given, else the header, else the footer.
            super(onceMatchCardView != null ? onceMatchCardView : (headerView != null ? headerView : footerView));
            this.mOnceMatchCardView = onceMatchCardView;
            this.mHeaderListView = headerView;
            this.mFooterListView = footerView;
        }

        /**
         * The cast needs the item view's params to be RecyclerView.LayoutParams, which holds for
         * views inflated with the RecyclerView as parent. Hiding uses GONE plus zero width and
         * height so the row takes no space in the list.
         */
        public void setVisibility(boolean isVisible) {

            // Change visibility of list item
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isVisible) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                params.height = 0;
                params.width = 0;
            }
            itemView.setLayoutParams(params);

        }
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
    }

    public Match getLastMatch() {
        // Returns null on an empty list rather than throwing.
        if (mMatches != null && mMatches.size() > 0) {
            return mMatches.get(mMatches.size() - 1);
        }
        return null;
    }
}
