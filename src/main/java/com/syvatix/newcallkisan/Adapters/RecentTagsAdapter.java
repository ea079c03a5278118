/*
 * Lists recent tags. Each row shows the tag text and its active post and status counts, and a tap
 * on the row's layout hands that TagsData to the listener. The list from the constructor is kept
 * as is and read on every bind and count.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvatix.newcallkisan.Pojo.TagsData;
import com.syvatix.newcallkisan.R;

import java.util.List;

public class RecentTagsAdapter extends RecyclerView.Adapter<RecentTagsAdapter.ViewHolder> {

    /**
     * Must be non-null, since getItemCount reads its size.
     */
    List<TagsData> albumList;
    Context context;
    OnClickListener onClickListener;

    public RecentTagsAdapter(Context mContext, List<TagsData> albumList, OnClickListener onClickListener) {
        this.context = mContext;
        this.albumList = albumList;
        this.onClickListener = onClickListener;

    }


    /**
     * Receives the TagsData captured when the tapped row was bound.
     */
    public interface OnClickListener {
        void onClickRecentTags(TagsData tagsData);
    }

    @NonNull
    @Override
    public RecentTagsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tags_adapter, parent, false);
        return new RecentTagsAdapter.ViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(RecentTagsAdapter.ViewHolder holder, int position) {
        // Any exception is printed and the remaining steps are skipped. Views already updated keep
        // their new values, and the others keep what the recycled holder showed before.
        try {
            // Get the data model based on position
            final TagsData album = albumList.get(position);
            holder.txtName.setText(album.getTag());
            // The counts are active counts only; 5 active posts shows as "5 Posts".
            holder.txtPosts.setText(album.getNoOfActivePosts() + " Posts");
            holder.txtStatus.setText(album.getNoOfActiveStories() + " Status");

            // The listener goes on layoutClick, so only taps inside that layout are reported.
            holder.layoutClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onClickRecentTags(album);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {

        // Equals the list size, so an empty list shows no rows.
        return albumList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName, txtPosts, txtStatus;
        LinearLayout layoutClick;

        public ViewHolder(View itemView) {
            super(itemView);
            // txtName is found through the txtNameNav id, not an id matching its name.
            txtName = itemView.findViewById(R.id.txtNameNav);
            txtPosts = itemView.findViewById(R.id.txtPosts);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            layoutClick = itemView.findViewById(R.id.layoutClick);


        }
    }
}
