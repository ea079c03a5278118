/*
 * Shows a user list with name, username, profile picture, and a follow or following button chosen
 * from each user's follow flag. The row for the signed-in user hides both buttons. That user id is
 * read from Allsharedpreference on every bind and compared with the row's id. Taps on follow, on
 * following and on the row itself go to three separate OnClickListener callbacks. The adapter
 * never changes the follow flag, so a button switches only after the caller updates the item and
 * notifies the adapter.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.newcallkisan.Pojo.UserInformation;
import com.syvatix.newcallkisan.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class UserFollowersAdapter extends RecyclerView.Adapter<UserFollowersAdapter.ViewHolder> {

    Context context;
    List<UserInformation> albumList;
    OnClickListener onClickListener;
    /**
     * Created once in the constructor from the given context and read on each bind for the stored
     * USERID.
     */
    Allsharedpreference mAllSharedPreference;

    public UserFollowersAdapter(Context context, List<UserInformation> albumList, OnClickListener onClickListener) {
        this.context = context;
        this.albumList = albumList;
        this.onClickListener = onClickListener;
        mAllSharedPreference = new Allsharedpreference(context);
    }

    /**
     * Three callbacks, each receiving the row's UserInformation: follow tap, following tap and row
     * tap.
     */
    public interface OnClickListener {
        void onClickFollow(UserInformation albumList);

        void onClickUnFollow(UserInformation albumList);

        void onClickUser(UserInformation albumList);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater
                .inflate(R.layout.adapter_followers, parent,
                        false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UserInformation album = albumList.get(position);
        holder.txtName.setText(album.getName());
        holder.txtUserName.setText(album.getuSERNAME());
        // The row whose id equals the stored USERID shows neither button; every other row shows
        // exactly one, following when the flag is true and follow when it is false.
        if(mAllSharedPreference.getShared_String("USERID").equals(album.getuSERID())){
            holder.cardViewFollow.setVisibility(View.GONE);
            holder.cardViewFollowing.setVisibility(View.GONE);
        }else{
            if (album.getWhether_Following()) {
                holder.cardViewFollow.setVisibility(View.GONE);
                holder.cardViewFollowing.setVisibility(View.VISIBLE);
            } else {
                holder.cardViewFollow.setVisibility(View.VISIBLE);
                holder.cardViewFollowing.setVisibility(View.GONE);
            }
        }
        // Listeners are set on every bind, even on hidden cards, so a recycled row always reports
        // its current user.
        holder.cardViewFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClickFollow(album);
            }
        });
        holder.cardViewFollowing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClickUnFollow(album);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               onClickListener.onClickUser(album);
            }
        });
        // Without an image the default profile drawable is set, which also replaces a picture left
        // from the row's previous user.
        if (album.getWhetherImageAvailable()) {
            Glide.with(context)
                    .load(album.getImageInformation().getImageOriginal())
                    .into(holder.imageViewProfile);
        } else {
            holder.imageViewProfile.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_profile_individual));

        }

    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layoutClick;
        CircleImageView imageViewProfile;
        TextView txtName, txtUserName;
        MaterialCardView cardViewFollow, cardViewFollowing;

        public ViewHolder(View view) {
            super(view);
            imageViewProfile = view.findViewById(R.id.imageViewProfile);
            txtName = view.findViewById(R.id.txtNameNav);
            txtUserName = view.findViewById(R.id.txtUserName);
            cardViewFollow = view.findViewById(R.id.cardViewFollow);
            cardViewFollowing = view.findViewById(R.id.cardViewFollowing);
        }
    }

}
