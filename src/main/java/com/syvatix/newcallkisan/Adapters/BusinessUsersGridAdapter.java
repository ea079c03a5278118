/*
 * Renders UserInformation entries as grid cards with the name, the display-formatted address and a
 * round profile image. The tapped user is reported through OnClickListener.onClickBusiness. Glide
 * loads the 550-size image URL when the user has an image; otherwise a bundled individual-profile
 * drawable is shown. The list and the callback come from the caller and are read at bind time, and
 * getItemCount follows the list size.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.newcallkisan.Pojo.UserInformation;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Utils.Utility;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class BusinessUsersGridAdapter extends RecyclerView.Adapter<BusinessUsersGridAdapter.ViewHolder> {
    Context context;
    /**
     * Caller-owned list. Each position maps directly to one card.
     */
    List<UserInformation> albumList;

    OnClickListener onClickListener;
    Allsharedpreference allsharedpreference;

    public BusinessUsersGridAdapter(Context context, List<UserInformation> albumList, OnClickListener onClickListener) {
        this.context = context;
        this.albumList = albumList;
        this.onClickListener = onClickListener;
        allsharedpreference = new Allsharedpreference(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.layout_business_users_grid_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final UserInformation album = albumList.get(position);
        holder.txtBusinessName.setText(album.getName());
        // The address goes through Utility.getDisplayString before it is shown, rather than being
        // set raw.
        holder.txtLocation.setText(Utility.getDisplayString(album.getAddress()));
        // The availability flag picks the image source. Both branches assign an image, so a
        // recycled card gets a picture for its new user instead of keeping the old one.
        if (album.getWhetherImageAvailable()) {
            Glide.with(context).load(album.getImageInformation().getImage550()).into(holder.imgview);
        } else {
            holder.imgview.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_profile_individual));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole card is clickable, and it passes the bound user object to the host.
                onClickListener.onClickBusiness(album);
            }
        });
    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtBusinessName, txtLocation;
        CircleImageView imgview;

        public ViewHolder(View itemView) {
            super(itemView);
            txtBusinessName = itemView.findViewById(R.id.txtBusinessName);
            imgview = itemView.findViewById(R.id.imgview);
            txtLocation = itemView.findViewById(com.callkisan.android.R.id.txtLocation);
        }
    }

    /**
     * Host callback for a chosen business card. It receives the full UserInformation of that row.
     */
    public interface OnClickListener {

        void onClickBusiness(UserInformation album);
    }
}
