/*
 * Lists tags that match a search as one-line rows, reusing the business categories row layout. A
 * tap on a row's layout hands its TagsData to the listener. The list from the constructor is read
 * directly on every bind and count.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvatix.newcallkisan.Pojo.TagsData;
import com.syvatix.newcallkisan.R;

import java.util.List;

public class SearchTagsAdapter extends RecyclerView.Adapter<SearchTagsAdapter.ViewHolder> {

    /**
     * Kept as given. It must be non-null because getItemCount reads its size.
     */
    List<TagsData> albumList;
    Context context;
    OnClickListener onClickListener;

    public SearchTagsAdapter(Context mContext, List<TagsData> albumList, OnClickListener onClickListener) {
        this.context = mContext;
        this.albumList = albumList;
        this.onClickListener = onClickListener;

    }

    public interface OnClickListener {
        void onClickTags(TagsData tagsData);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_business_categories_adapter, parent, false);
        return new ViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Get the data model based on position
        final TagsData album = albumList.get(position);
        // The tag text goes into the view named for business categories, since the layout is
        // shared.
        holder.txtBusinessCategory.setText(album.getTag());
        // Each bind replaces the previous listener, so a recycled row reports only the tag it now
        // shows.
        holder.layoutClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClickTags(album);
            }
        });
    }


    @Override
    public int getItemCount() {

        // Equals the list size, so an empty list shows no rows.
        return albumList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtBusinessCategory;
        RelativeLayout layoutClick;

        public ViewHolder(View itemView) {
            super(itemView);
            txtBusinessCategory = itemView.findViewById(R.id.txtBusinessCategory);
            layoutClick = itemView.findViewById(R.id.layoutClick);
        }

    }
}
