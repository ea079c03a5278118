/*
 * Shows tags as rows with the tag name and counts of active posts and stories, and reports a
 * tapped row's TagsData to the caller through OnClickListener.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvatix.newcallkisan.Pojo.TagsData;
import com.syvatix.newcallkisan.R;

import java.util.List;

public class TagsAdapter extends RecyclerView.Adapter<TagsAdapter.ViewHolder> {

    Context context;
    /**
     * Caller's list, read by position; changes to it need a notify call from the caller.
     */
    List<TagsData> albumList;
    OnClickListener onClickListener;

    public TagsAdapter(Context context, List<TagsData> albumList, OnClickListener onClickListener) {
        this.context = context;
        this.albumList = albumList;
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClickTags(TagsData album);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater
                .inflate(R.layout.tags_adapter, parent,
                        false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TagsData album = albumList.get(position);
        // Any exception while filling the row is printed and swallowed, and the steps after the
        // failing one, including setting the click listener, are then skipped for that bind.
        try {

            holder.txtName.setText(album.getTag());
            // Each count is concatenated before its label, e.g. 5 active posts gives "5 Posts" and
            // 1 gives "1 Posts", with no singular form.
            holder.txtPosts.setText(album.getNoOfActivePosts() + " Posts");
            holder.txtStatus.setText(album.getNoOfActiveStories() + " Status");
            // Set on every bind so a recycled row reports its current tag, not the one it showed
            // before.
            holder.layoutClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onClickTags(album);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public int getItemCount() {
        return albumList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layoutClick;
        TextView txtName, txtPosts, txtStatus;

        public ViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtNameNav);
            txtPosts = view.findViewById(R.id.txtPosts);
            txtStatus = view.findViewById(R.id.txtStatus);
            layoutClick = view.findViewById(R.id.layoutClick);
        }
    }
}
