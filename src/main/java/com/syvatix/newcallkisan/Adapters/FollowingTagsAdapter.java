/*
 * Lists tags the user can open, follow or unfollow, with each tag's post and status counts. The
 * adapter only displays state and forwards taps. A tap on the row body, the follow card or the
 * following card calls onClickTags, onClickFollow or onClickUnFollow with that row's TagsData.
 * Which card shows comes from the item's following flag, and nothing here changes that flag, so
 * the cards swap only after the item is updated and its row rebound.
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

import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.Pojo.TagsData;
import com.syvatix.newcallkisan.R;

import java.util.List;

public class FollowingTagsAdapter extends RecyclerView.Adapter<FollowingTagsAdapter.ViewHolder> {

    List<TagsData> albumList;
    Context context;
    OnClickListener onClickListener;


    /**
     * Callbacks for the three tap targets of a row; each receives the row's TagsData object
     * itself.
     */
    public interface OnClickListener {
        void onClickTags(TagsData tagsData);

        void onClickFollow(TagsData tagsData);

        void onClickUnFollow(TagsData tagsData);
    }

    public FollowingTagsAdapter(Context context, List<TagsData> albumList, OnClickListener onClickListener) {
        this.context = context;
        this.albumList = albumList;
        this.onClickListener = onClickListener;
    }


    @NonNull
    @Override
    public FollowingTagsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_following_tags_adapter, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FollowingTagsAdapter.ViewHolder holder, int position) {
        TagsData album = albumList.get(position);

        holder.txtName.setText(album.getTag());
        // Counts are shown with a fixed suffix; 3 active posts and 1 active story read 3 Posts and
        // 1 Status.
        holder.txtPosts.setText(album.getNoOfActivePosts() + " Posts");
        holder.txtStatus.setText(album.getNoOfActiveStories() + " Status");

        // The row body opens the tag, apart from the two follow cards.
        holder.layoutClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClickTags(album);
            }
        });


        // Exactly one of the two cards is visible, so a row offers either follow or unfollow,
        // never both.
        if (album.getWhetherFollowing()) {
            holder.cardViewFollow.setVisibility(View.GONE);
            holder.cardViewFollowing.setVisibility(View.VISIBLE);
        } else {
            holder.cardViewFollow.setVisibility(View.VISIBLE);
            holder.cardViewFollowing.setVisibility(View.GONE);
        }

        // Listeners are set on both cards on every bind, but only the visible one can be tapped.
        holder.cardViewFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClickFollow(album);
            }
        });
        holder.cardViewFollowing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClickUnFollow(album);
            }
        });

    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        MaterialCardView cardViewFollow, cardViewFollowing;
        TextView txtName, txtPosts, txtStatus;
        LinearLayout layoutClick;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtNameNav);
            txtPosts = itemView.findViewById(R.id.txtPosts);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            layoutClick = itemView.findViewById(R.id.layoutClick);
            cardViewFollow = itemView.findViewById(R.id.cardViewFollow);
            cardViewFollowing = itemView.findViewById(R.id.cardViewFollowing);
        }
    }


}
