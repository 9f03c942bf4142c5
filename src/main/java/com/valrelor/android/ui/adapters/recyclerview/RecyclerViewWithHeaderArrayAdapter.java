/*
 * Generic RecyclerView adapter that shows an optional header view, then one row per item inflated
 * from a layout resource, then an optional footer. Adapter positions include the header, so every
 * item-level edit offsets its notification by getHeaderCount. getItemViewType works out each row's
 * type from which of header and footer are present. Item rows must implement BindableItemView and
 * are bound with the shared Environment and the extra arguments given at construction. A single
 * OnItemClickListener handles item, header and footer clicks.
 */
package com.valrelor.android.ui.adapters.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelor.android.libs.Environment;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewWithHeaderArrayAdapter<T> extends RecyclerView.Adapter<RecyclerViewWithHeaderArrayAdapter.ViewHolder> {

    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 2;
    private static final int TYPE_FOOTER = 3;

    private List<T> mItems;
    private int mLayoutResource;
    private FragmentManager mFragmentManager;

    /**
     * Varargs from the constructor, passed unchanged to every bind call; they form an empty array
     * when none are given.
     */
    private final Object[] mArgs;
    /**
     * A single view instance, reused as the header row's view.
     */
    private View mHeaderView;
    private OnItemClickListener<T> mClickListener;
    /**
     * Must also be a View, since onCreateViewHolder casts it to one.
     */
    private FooterView mFooterView;
    private Environment mEnvironment;

    public RecyclerViewWithHeaderArrayAdapter(int layoutResource, Environment environment, FragmentManager fragmentManager, Object... args) {
        mItems = new ArrayList<>();
        mLayoutResource = layoutResource;
        mEnvironment = environment;
        mFragmentManager = fragmentManager;
        mArgs = args;
    }

    @Override
    public int getItemViewType(int position) {
        // With no header and no footer, every position is an item.
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_ITEM;
        }
        // Header only: position 0 is the header and the items follow.
        if (mHeaderView != null && mFooterView == null) {
            if (position == 0) {
                return TYPE_HEADER;
            }
            return TYPE_ITEM;
        }
        // Footer only: the last position is the footer, so with no items the count is 1 and
        // position 0 is the footer.
        if (mHeaderView == null && mFooterView != null) {
            if (position == getItemCount() - 1) {
                return TYPE_FOOTER;
            } else if (position == 0 && getItemCount() == 1){
                return TYPE_FOOTER;
            }
            return TYPE_ITEM;
        }

        // header + footer
        {
            // With both, 3 items give a count of 5: position 0 is the header, 4 is the footer, and
            // 1 to 3 are items.
            if (position == 0) {
                return TYPE_HEADER;
            } else if (position == getItemCount() - 1) {
                return TYPE_FOOTER;
            } else {
                return TYPE_ITEM;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerViewWithHeaderArrayAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

        // Only item rows are inflated; header and footer rows reuse the single views stored on the
        // adapter.
        if(viewType == TYPE_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(mLayoutResource, parent, false);
            // The cast requires rows to implement BindableItemView whenever a FragmentManager was
            // supplied.
            if (mFragmentManager != null) {
                ((BindableItemView) view).setChildFragmentManager(mFragmentManager);
            }
        } else if (viewType == TYPE_FOOTER) {
            view = (View) mFooterView;
        } else {
            // Any type other than item or footer falls through to the header view.
            view = mHeaderView;
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewWithHeaderArrayAdapter.ViewHolder holder, int position) {
        // Header and footer rows are not bound. For item rows, the header count is subtracted from
        // the adapter position to get the list index, so position 1 is item 0 when a header
        // exists.
        if (getItemViewType(position) == TYPE_ITEM) {
            holder.mItemView.bind(mItems.get(position-getHeaderCount()), mEnvironment, mArgs);
        }
    }

    @Override
    public int getItemCount() {
        // For example, 4 items with both a header and a footer give 6.
        return mItems.size() + getHeaderAndFooterCount();
    }

    public int getHeaderAndFooterCount() {
        return getHeaderCount() + getFooterCount();
    }

    public int getFooterCount() {
        return mFooterView != null ? 1 : 0;
    }

    public int getHeaderCount() {
        return mHeaderView != null ? 1 : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public BindableItemView<T> mItemView;
        public FooterView mFooterView;
        public View mHeaderView;

        /**
         * The row type is chosen by instanceof, checked in this order: BindableItemView, then
         * FooterView, and anything else is treated as the header.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            if (itemView instanceof BindableItemView) {
                mItemView = (BindableItemView<T>) itemView;
                // The listener is copied into the item view when the holder is created, so it must
                // be set before rows are created to reach item views.
                if (mClickListener != null) {
                    mItemView.setOnClickListener(mClickListener);
                }
            } else if (itemView instanceof FooterView){
                mFooterView = (FooterView) itemView;
                // Header and footer handlers read mClickListener at click time, so later changes
                // to the listener reach them.
                itemView.setOnClickListener(view -> {
                    if (mClickListener != null) {
                        mClickListener.onFooterClicked();
                    }
                });

            } else {
                mHeaderView = itemView;
                itemView.setOnClickListener(view -> {
                    if (mClickListener != null) {
                        mClickListener.onHeaderClicked();
                    }
                });
            }
        }
    }

    /**
     * Replaces any current header and refreshes everything, because adding a header shifts every
     * item position by one.
     */
    public void addHeader(View header) {
        mHeaderView = header;
        notifyDataSetChanged();
    }

    /**
     * Only position 0 is reported as removed; RecyclerView shifts the remaining rows itself.
     */
    public void removeHeader() {
        if (getHeaderCount() != 0) {
            mHeaderView = null;
            notifyItemRemoved(0);
        }
    }

    public void addFooter(FooterView footer) {
        mFooterView = footer;
        notifyDataSetChanged();
    }

    public void removeFooter() {
        if (getFooterCount() != 0) {
            mFooterView = null;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends the item; its adapter position is its list index plus the header offset, so the
     * third item with a header is at position 3.
     */
    public void add(T item) {
        mItems.add(item);
        notifyItemInserted(mItems.size() - 1 + getHeaderCount());
    }

    /**
     * position is a list index, not an adapter position; the header offset is added only for the
     * notification.
     */
    public void addItemAtPosition(T item, int position) {
        mItems.add(position, item);
        notifyItemInserted(position + getHeaderCount());
    }

    public void addAll(List<T> items) {
        // The start is taken before adding, so with 2 items and a header the new items begin at
        // adapter position 3.
        int insertStartPos = mItems.size() + getHeaderCount();
        mItems.addAll(items);
        notifyItemRangeInserted(insertStartPos, items.size());
    }

    /**
     * Takes a list index; callers holding an adapter position must subtract getHeaderCount first.
     */
    public T getItem(int position) {
        return mItems.get(position);
    }

    /**
     * Returns the adapter's own list, so edits made through it send no change notifications.
     */
    public List<T> getAllItems() {
        return mItems;
    }

    public void remove(T item) {
        int index = mItems.indexOf(item);
        mItems.remove(item);
        notifyItemRemoved(index + getHeaderCount());
    }

    public void remove(int index) {
        mItems.remove(index);
        notifyItemRemoved(index + getHeaderCount());
    }

    /**
     * Replaces the item in place and reports a change rather than a removal and an insert, so the
     * row is rebound at the same position.
     */
    public void update(int position, T item) {
        mItems.set(position, item);
        notifyItemChanged(position+getHeaderCount());
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mClickListener = onItemClickListener;
    }

    /**
     * Reporting item clicks is left to the view, because the holder attaches no click handler to
     * item rows and only passes the listener in through setOnClickListener.
     */
    public interface BindableItemView<T> {
        void bind(T item, Environment environment, Object... args);
        T getItem();
        void setChildFragmentManager(FragmentManager fragmentManager);
        void setOnClickListener(OnItemClickListener<T> pOnItemClickListener);
    }
    /**
     * Marker interface; implementations must also be Views, because the footer is cast to View
     * when its row is created.
     */
    public interface FooterView {}

    /**
     * One listener covers all three row kinds; header and footer clicks carry no item.
     */
    public interface OnItemClickListener<T> {
        void onItemClicked(BindableItemView<T> itemView, T item, Object... args);
        void onHeaderClicked();
        void onFooterClicked();
    }
}
