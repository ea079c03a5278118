/*
 * Shows tags with their counts as rows that toggle a check mark when tapped. A tap flips the
 * selected flag on that row's TagsData entry and rebinds every row. Selection therefore lives in
 * the list items, not in the adapter or its views.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvatix.newcallkisan.Pojo.TagsData;
import com.syvatix.newcallkisan.R;

import java.util.List;

public class FilterTagsAdapter extends RecyclerView.Adapter<FilterTagsAdapter.ViewHolder> {

    /**
     * Held by reference, so the selected flags that taps change are written into the caller's own
     * TagsData objects.
     */
    List<TagsData> albumList;
    Context context;

    public FilterTagsAdapter(Context context, List<TagsData> albumList) {
        this.context = context;
        this.albumList = albumList;
    }


    @NonNull
    @Override
    public FilterTagsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tags_filter_adapter, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterTagsAdapter.ViewHolder holder, int position) {
        TagsData album = albumList.get(position);

        // Formats the tag, two spaces, then the count in parentheses; tag Wheat with count 12
        // shows Wheat  ( 12 ).
        holder.txtTagName.setText(album.getTag()+"  ( "+album.getCount()+" )");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flips the flag on the model, then notifyDataSetChanged rebinds all rows so the
                // check mark below is redrawn from the new value.
                album.setSelected(!album.isSelected());
                notifyDataSetChanged();
            }
        });

        // Both branches set visibility because a recycled holder keeps the mark from the row it
        // last showed.
        if (album.isSelected()) {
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


        ImageView imageViewSelect;
        TextView txtTagName, txtPosts, txtStatus;
        LinearLayout layoutClick;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imageViewSelect = itemView.findViewById(R.id.imageViewSelect);
            txtTagName = itemView.findViewById(R.id.txtTagName);
            txtPosts = itemView.findViewById(R.id.txtPosts);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            layoutClick = itemView.findViewById(R.id.layoutClick);

        }
    }


}
