/*
 * Shows followed users as rows with name and username taken from the shared list by position.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvatix.newcallkisan.Pojo.UserInformation;
import com.syvatix.newcallkisan.R;

import java.util.List;

public class UserFollowingAdapter extends RecyclerView.Adapter<UserFollowingAdapter.ViewHolder> {

    Context context;
    /**
     * Caller's list, kept by reference and read in onBindViewHolder and getItemCount; the caller
     * must notify the adapter after changing it.
     */
    List<UserInformation> albumList;
    OnClickListener onClickListener;

    public UserFollowingAdapter(Context context, List<UserInformation> albumList, OnClickListener onClickListener) {
        this.context = context;
        this.albumList = albumList;
        this.onClickListener = onClickListener;
    }

    /**
     * Callbacks for unfollow and row taps, each given the row's UserInformation.
     */
    public interface OnClickListener {
        void onClickUnFollow(UserInformation albumList);

        void onClickUser(UserInformation albumList);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater
                .inflate(R.layout.adapter_following, parent,
                        false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only name and username are set per bind, so nothing else in the row changes between
        // users.
        UserInformation album = albumList.get(position);
        holder.txtName.setText(album.getName());
        holder.txtUserName.setText(album.getuSERNAME());

    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }

    /**
     * Keeps the two text views found once when the row is created, so binding does not search the
     * layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName, txtUserName;

        public ViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtNameNav);
            txtUserName = view.findViewById(R.id.txtUserName);
        }
    }

}
