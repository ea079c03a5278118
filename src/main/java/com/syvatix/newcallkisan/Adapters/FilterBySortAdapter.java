/*
 * Shows a single-choice list of sort options in which SelectedPosition holds the one checked row,
 * marked by imageViewSelect. A tap stores the new position, rebinds every row to move the check
 * mark, then reports the position through ClickListener. The starting choice comes from the
 * constructor, and a value matching no row, such as -1, shows no check.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvatix.newcallkisan.R;

import java.util.List;

public class FilterBySortAdapter extends RecyclerView.Adapter<FilterBySortAdapter.ViewHolder> {
    Context context;
    List<String> albumList;
    public int SelectedPosition;
    ClickListener clickListener;

    public FilterBySortAdapter(Context context, List<String> albumList, int SelectedPosition,ClickListener clickListener) {
        this.context = context;
        this.albumList = albumList;
        this.SelectedPosition=SelectedPosition;
        this.clickListener=clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_sort_by_filter_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final String item = albumList.get(position);

        holder.txtBusinessCategory.setText(item);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is updated and the rows rebound before the callback, so the
                // listener already sees the new SelectedPosition. Example: with 0 selected,
                // tapping row 2 sets it to 2, and the rebind hides row 0's check and shows row
                // 2's.
                SelectedPosition = position;
                notifyDataSetChanged();
                clickListener.onClick(position);
            }
        });
        // Both branches set the visibility, so a recycled row never keeps the check mark of its
        // previous position.
        if (SelectedPosition == position)
        {
            holder.imageViewSelect.setVisibility(View.VISIBLE);


        } else {
            holder.imageViewSelect.setVisibility(View.GONE);

        }
    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView profileimgae, imageViewSelect;
        TextView txtBusinessCategory;
        RelativeLayout layoutClick;


        public ViewHolder(View itemView) {
            super(itemView);
            imageViewSelect = itemView.findViewById(R.id.imageViewSelect);
            profileimgae = itemView.findViewById(R.id.profileimgae);
            txtBusinessCategory = itemView.findViewById(R.id.txtBusinessCategory);
            layoutClick = itemView.findViewById(R.id.layoutClick);
        }
    }

    /**
     * Receives the adapter position of the tapped sort option.
     */
    public interface ClickListener{
        void onClick(int position);

    }
}
