/*
 * Supplies a RecyclerView with editable picture slots held in a list of PictureItemContent, each
 * drawn by an OnceMyPictureItem that is told whether it is the first slot and whether it is
 * selected. The list is replaced through updatePicturesList, reordered through
 * movePictureItemFirst or drag callbacks, and shortened through onItemDismiss or clear, and each
 * change sends the matching RecyclerView notification so rows rebind. One selected index, or
 * NO_SELECTION, is shared by binding and setSelected. getPicturesList collects the PictureData of
 * the slots that have it and skips the empty ones.
 */
package com.valrelor.android.ui.adapters.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valrelor.android.R;
import com.valrelor.android.models.match.PictureData;
import com.valrelor.android.models.user.PictureItemContent;
import com.valrelor.android.ui.customview.OnceMyPictureItem;

import java.util.ArrayList;
import java.util.List;

public class EditMyPicturesRecyclerViewAdapter extends RecyclerView.Adapter<EditMyPicturesRecyclerViewAdapter.ViewHolder> implements ItemTouchHelperListener {

    /**
     * Sentinel stored in mSelected when no row is highlighted.
     */
    public static final int NO_SELECTION = -1;

    private List<PictureItemContent> mPicturesItems;
    private int mPictureSize;
    /**
     * Index of the highlighted row, compared with each position as it is bound.
     */
    private int mSelected = NO_SELECTION;
    private OnItemClickListener mOnItemClickListener;

    public EditMyPicturesRecyclerViewAdapter(int pictureSize) {
        mPicturesItems = new ArrayList<>();
        mPictureSize = pictureSize;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_edit_my_pictures_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Only position 0 gets the first-slot flag, and only the row whose position equals
        // mSelected gets the selected flag.
        viewHolder.onceMyPictureItem.bind(mPicturesItems.get(position), mPictureSize, position == 0, mSelected == position);
    }

    @Override
    public int getItemCount() {
        return Math.max(0, mPicturesItems.size());
    }

    public PictureItemContent getPicturePictureItemContent(int position) {
        return mPicturesItems.get(position);
    }

    public void updatePicturesList(List<PictureItemContent> pictureItemContents) {
        // The previous size decides the notification: an empty list or a size change gets a full
        // refresh, otherwise the new range is reported as changed.
        int size = mPicturesItems == null ? 0 : mPicturesItems.size();
        // The caller's list object itself is kept, not a copy, so later moves and removals in this
        // adapter change that same list.
        mPicturesItems = pictureItemContents;
        // Example: an old size of 0 always triggers a full refresh; going from 4 to 5 items does
        // too; going from 4 to 4 reports positions 0 to 3 as changed.
        if (size == 0 || size != mPicturesItems.size()) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeChanged(0, mPicturesItems.size());
        }
    }

    public ArrayList<PictureData> getPicturesList() {
        ArrayList<PictureData> pictures = new ArrayList<>();
        for (PictureItemContent pictureItemContent : mPicturesItems) {
            if (pictureItemContent.pictureData != null) {
                pictures.add(pictureItemContent.pictureData);
            }
        }
        return pictures;
    }

    /**
     * The item must be in the list; if it is not, indexOf gives -1 and remove(-1) throws. Example:
     * with the item at 3, items 0 to 2 shift down by one, the move 3 to 0 is notified, and 3 is
     * returned.
     */
    public int movePictureItemFirst(PictureItemContent pictureItemContent) {
        int pos = mPicturesItems.indexOf(pictureItemContent);
        mPicturesItems.remove(pos);
        mPicturesItems.add(0, pictureItemContent);
        notifyItemMoved(pos, 0);
        // setSelected toggles, so if slot 0 was already selected this clears the selection instead
        // of keeping it.
        setSelected(0);
        return pos;
    }

    public int getItemPosition(PictureItemContent pictureItemContent) {
        return mPicturesItems.indexOf(pictureItemContent);
    }

    public void clear() {
        mPicturesItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Toggles selection: passing the current index sets NO_SELECTION, any other index selects it.
     * Example: with 2 selected, setSelected(5) rebinds rows 2 and 5; calling setSelected(5) again
     * sets -1 and rebinds only row 5.
     */
    public void setSelected(int position) {
        int previousSelected = mSelected;
        if (position == mSelected) {
            mSelected = NO_SELECTION;
        } else {
            mSelected = position;
        }
        if (previousSelected != NO_SELECTION)
            notifyItemChanged(previousSelected);
        // The toggle-off case is skipped here because that row was already refreshed as
        // previousSelected.
        if (position != previousSelected && position != NO_SELECTION) {
            notifyItemChanged(position);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public OnceMyPictureItem onceMyPictureItem;

        public ViewHolder(View view) {
            super(view);
            onceMyPictureItem = (OnceMyPictureItem) view;
            // Passes on the content the view reports instead of an adapter position.
            onceMyPictureItem.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemCliked(v, onceMyPictureItem.getMyPictureItem());
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemCliked(View item, Object content);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // A drag is ignored if either index is out of range or the dragged slot has no
        // pictureData, so empty slots cannot be dragged, although something may be dropped onto
        // them.
        if (fromPosition >= 0 && toPosition >= 0 && fromPosition < mPicturesItems.size() && toPosition < mPicturesItems.size() && mPicturesItems.get(fromPosition).pictureData != null) {
            // Example: moving 1 to 3 in [A,B,C,D] removes B to get [A,C,D], then inserts it at 3
            // to get [A,C,D,B].
            mPicturesItems.add(toPosition, mPicturesItems.remove(fromPosition));
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    @Override
    public void onItemDismiss(int position) {
        // There is no bounds check here, so position must be a valid index.
        mPicturesItems.remove(position);
        notifyItemRemoved(position);
    }
}
