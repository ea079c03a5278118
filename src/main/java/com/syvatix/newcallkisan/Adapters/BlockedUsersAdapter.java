/*
 * Lists blocked users with name, username and profile picture, and reports two actions through
 * OnClickListener. The card button requests an unblock, and a tap elsewhere on the row opens the
 * user. Both listeners are replaced on every bind, so each refers to the item last bound to that
 * holder. The list is the caller's own, counted live by getItemCount.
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

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.newcallkisan.Pojo.UserInformation;
import com.syvatix.newcallkisan.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class BlockedUsersAdapter extends RecyclerView.Adapter<BlockedUsersAdapter.ViewHolder> {
    Context context;
    List<UserInformation> albumList;
    OnClickListener onClickListener;
    Allsharedpreference mAllSharedPreference;
    public BlockedUsersAdapter(Context context, List<UserInformation> albumList, OnClickListener onClickListener) {
        this.context = context;
        this.albumList = albumList;
        this.onClickListener = onClickListener;
        mAllSharedPreference = new Allsharedpreference(context);
    }

    @NonNull
    @Override
    public BlockedUsersAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_blocked_users_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BlockedUsersAdapter.ViewHolder holder, int position) {
        UserInformation album = albumList.get(position);
        holder.txtName.setText(album.getName());
        holder.txtUserName.setText(album.getuSERNAME());

        // Whatever its id, cardViewFollow serves as the unblock button for this row.
        holder.cardViewFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClickUnBlock(album);
            }
        });

        // Set on the whole item view; a tap on the card is handled by the card's own listener
        // instead.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClickUser(album);
            }
        });
        // No image means any pending load is cleared and the view's drawable is reset.
        if (album.getWhetherImageAvailable()) {
            Glide.with(context).load(album.getImageInformation().getImageOriginal()).into(holder.imageViewProfile);
        } else {
            Glide.with(context).clear(holder.imageViewProfile);
            holder.imageViewProfile.setImageResource(R.drawable.ic_profile_individual);
        }
    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }

    /**
     * Finds the row's views once per inflation, so each bind reuses them rather than searching the
     * layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName, txtUserName;
        MaterialCardView cardViewFollow, cardViewFollowing;
        LinearLayout layoutClick;
        CircleImageView imageViewProfile;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imageViewProfile = itemView.findViewById(R.id.imageViewProfile);
            txtName = itemView.findViewById(R.id.txtNameNav);
            txtUserName = itemView.findViewById(R.id.txtUserName);
            cardViewFollow = itemView.findViewById(R.id.cardViewFollow);
            cardViewFollowing = itemView.findViewById(R.id.cardViewFollowing);

        }
    }
    /**
     * onClickUnBlock fires from the card button and onClickUser from the rest of the row; both
     * receive the bound UserInformation.
     */
    public interface OnClickListener {
        void onClickUnBlock(UserInformation user);
        void onClickUser(UserInformation user);
    }
}
