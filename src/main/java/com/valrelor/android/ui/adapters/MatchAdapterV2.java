/*
 * Lays out matches in a RecyclerView one card per row, with no header or footer, so each row
 * number equals its list index and is used unshifted in every notify call and in getItem. Cards
 * are inflated from their own layout and get the click listener and environment on creation;
 * binding hands the card the match at its row.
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

public class MatchAdapterV2 extends RecyclerView.Adapter<MatchAdapterV2.ViewHolder> {

    private static final int HEADER_TYPE = 1;
    private static final int MATCH_TYPE = 2;
    private static final int FOOTER_TYPE = 3;

    private static final int MATCH_LIMIT_FOR_FOOTER = 3;

    private List<Match> mMatches;
    private LayoutInflater mLayoutInflater;
    private OnceMatchCardView.MatchCardButtonClickListener mMatchCardButtonClickListener;
    private Environment mEnvironment;

    private View mHeaderView;
    private View mFooterView;

    public MatchAdapterV2(LayoutInflater layoutInflater, Environment environment, OnceMatchCardView.MatchCardButtonClickListener matchCardButtonClickListener) {
        this.mMatchCardButtonClickListener = matchCardButtonClickListener;
        this.mLayoutInflater = layoutInflater;
        this.mEnvironment = environment;
        mMatches = new ArrayList<>();
    }

    public void addAll(List<Match> matches) {
        // The old size is the row of the first added match: with 5 held and 3 added, rows 5 to 7
        // are announced.
        int startIndex = mMatches.size();
        mMatches.addAll(matches);
        // notifyItemRangeInserted announces the added rows to the list.
        notifyItemRangeInserted(startIndex, matches.size());
    }

    public void add(int index, Match match) {
        mMatches.add(index, match);
        notifyItemInserted(index);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row is a match card; no header or footer rows are produced.
        return MATCH_TYPE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OnceMatchCardView onceMatchCardView = (OnceMatchCardView) mLayoutInflater.inflate(R.layout.card_user_new_v2, parent, false);
        onceMatchCardView.setMatchCardButtonClickListener(mMatchCardButtonClickListener);
        onceMatchCardView.setEnvironment(mEnvironment);
        return new ViewHolder(onceMatchCardView, null, null);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mOnceMatchCardView.bind(getItem(position));
    }

    @Override
    public int getItemCount() {
        return mMatches.size();
    }

    public int getMatchesCount() {
        return mMatches.size();
    }

    public void clear(){
        int size = mMatches.size();
        this.mMatches.clear();
        // Rows 0 to size - 1 are announced removed; an empty list announces an empty range.
        notifyItemRangeRemoved(0, size);
    }

    public void changeAllMatches(List<Match> matches) {
        mMatches.clear();
        // Adding at index 0 of the just-cleared list keeps the given order, and the whole list is
        // announced changed.
        mMatches.addAll(0, matches);
        notifyDataSetChanged();
    }

    public Match getItem(int position) {
        return mMatches.get(position);
    }

    public void remove(Match match) {
        // List.remove drops the first equal match, the same one indexOf found, so the notified row
        // matches the removed entry.
        int index = mMatches.indexOf(match);
        mMatches.remove(match);
        notifyItemRemoved(index);
    }

    public void update(int index, Match match) {
        mMatches.set(index, match);
        notifyItemChanged(index);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public OnceMatchCardView mOnceMatchCardView;

        public ViewHolder(OnceMatchCardView onceMatchCardView, View headerView, View footerView) {
            // Only the card is used; the header and footer arguments are ignored.
            super(onceMatchCardView);
            this.mOnceMatchCardView = onceMatchCardView;
        }
    }

    public Match getLastMatch() {
        // Returns null on an empty list rather than throwing.
        if (mMatches != null && mMatches.size() > 0) {
            return mMatches.get(mMatches.size() - 1);
        }
        return null;
    }
}
