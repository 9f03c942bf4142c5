/*
 * Generic RecyclerView adapter that inflates one layout resource per row. The inflated root is
 * expected to implement BindableView, which receives each item together with the adapter's UserMe.
 * The adapter owns its item list and edits it through add, addAll, remove and clear, sending a
 * matching change notification each time. Each ViewHolder sets up click and long-click handlers
 * that report the bound view and its current item to the listeners set on the adapter. When a
 * FragmentManager is given, it is passed to every inflated row.
 */
package com.valrelor.android.ui.adapters.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelor.android.models.UserMe;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewArrayAdapter<T> extends RecyclerView.Adapter<RecyclerViewArrayAdapter.ViewHolder> {

    /**
     * Owned list, empty at construction and changed only through the methods below.
     */
    private List<T> mItems;
    private int mLayoutResource;
    private OnItemClickListener<T> mClickListener;
    private OnItemLongClickListener<T> mLongClickListener;
    /**
     * When non-null, every inflated row must implement BindableView, because onCreateViewHolder
     * casts it without checking.
     */
    private FragmentManager mFragmentManager;
    /**
     * Passed to every bind call; it stays null unless the UserMe constructor was used.
     */
    private UserMe mUserMe;

    public RecyclerViewArrayAdapter(int layoutResource, UserMe user) {
        mUserMe = user;
        mItems = new ArrayList<>();
        mLayoutResource = layoutResource;
    }
    public RecyclerViewArrayAdapter(int layoutResource, FragmentManager fragmentManager) {
        mItems = new ArrayList<>();
        mLayoutResource = layoutResource;
        mFragmentManager = fragmentManager;
    }

    public RecyclerViewArrayAdapter(int layoutResource) {
        mItems = new ArrayList<>();
        mLayoutResource = layoutResource;
    }

    public void add(T item) {
        int index = mItems.size() > 0 ? mItems.size() - 1 : 0;
        mItems.add(index, item);
        notifyItemInserted(index);
    }

    public void addAll(List<T> items) {
        int index = mItems.size() > 0 ? mItems.size() - 1 : 0;
        mItems.addAll(index, items);
        notifyItemRangeInserted(index, items.size());
    }

    public T getItem(int position) {
        return mItems.get(position);
    }

    public void remove(T item) {
        int index = mItems.indexOf(item);
        mItems.remove(item);
        notifyItemRemoved(index);
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside the list, before any notification is
     * sent.
     */
    public void remove(int index) {
        mItems.remove(index);
        notifyItemRemoved(index);
    }

    public void clear() {
        // A full refresh is sent because no single item range describes a clear.
        mItems.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerViewArrayAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so RecyclerView attaches the view itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutResource, parent, false);
        if (mFragmentManager != null) {
            ((BindableView) view).setChildFragmentManager(mFragmentManager);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewArrayAdapter.ViewHolder holder, int position) {
        // Null entries are not bound, so the holder keeps whatever it showed before.
        if (getItem(position) != null) {
            holder.mItemView.bind(getItem(position), mUserMe);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Inner, non-static class, so its handlers can read the adapter's listener fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public BindableView<T> mItemView;

        public ViewHolder(View itemView) {
            super(itemView);
            // mItemView stays null when the root is not a BindableView; the click handlers then
            // report a null view and a null item.
            if (itemView instanceof RecyclerViewArrayAdapter.BindableView) {
                mItemView = (RecyclerViewArrayAdapter.BindableView<T>) itemView;
            }
            // The listener is read when the click happens, so a listener set after holders exist
            // still receives clicks.
            itemView.setOnClickListener(view -> {
                if (mClickListener != null) {
                    if (mItemView != null) {
                        // The item comes from the view's getItem rather than the adapter list, so
                        // it is whatever bind last stored.
                        mClickListener.onItemCliked(mItemView, mItemView.getItem());
                    } else {
                        mClickListener.onItemCliked(null, null);
                    }
                }
            });
            itemView.setOnLongClickListener(view -> {
                if (mLongClickListener != null) {
                    if (mItemView != null) {
                        return mLongClickListener.onItemLongCliked(mItemView, mItemView.getItem());
                    } else {
                        return mLongClickListener.onItemLongCliked(null, null);
                    }
                } else {
                    // Returning false leaves the long press unconsumed when no listener is set.
                    return false;
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> onItemLongClickListener) {
        mLongClickListener = onItemLongClickListener;
    }

    /**
     * setChildFragmentManager is called once after inflation, and only when a FragmentManager was
     * supplied; getItem provides the item the click handlers report.
     */
    public interface BindableView<T> {
        void bind(T item, UserMe user);
        T getItem();
        void setChildFragmentManager(FragmentManager fragmentManager);
    }

    public interface OnItemClickListener<T> {
        void onItemCliked(BindableView<T> itemView, T item);
    }

    /**
     * The returned value becomes the long-click result, so true consumes the press.
     */
    public interface OnItemLongClickListener<T> {
        boolean onItemLongCliked(BindableView<T> itemView, T item);
    }
}
