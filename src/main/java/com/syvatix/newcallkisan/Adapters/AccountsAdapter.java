/*
 * Binds a list of user accounts to rows showing name, username and profile picture. A tapped row's
 * UserInformation goes to the OnClickListener given at construction. The list field refers to the
 * caller's list itself, so the owner must call a notify method after changing it for the rows to
 * update.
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

import com.bumptech.glide.Glide;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.newcallkisan.Pojo.UserInformation;
import com.syvatix.newcallkisan.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AccountsAdapter extends RecyclerView.Adapter<AccountsAdapter.ViewHolder> {
    Context context;
    List<UserInformation> albumList;
    OnClickListener onClickListener;
    Allsharedpreference mAllSharedPreference;
    public AccountsAdapter(Context context, List<UserInformation> albumList, OnClickListener onClickListener){

        this.context=context;
        this.albumList=albumList;
        this.onClickListener=onClickListener;
        mAllSharedPreference = new Allsharedpreference(context);
    }

    @NonNull
    @Override
    public AccountsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.accounts_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountsAdapter.ViewHolder holder, int position) {
        UserInformation album=albumList.get(position);
        // Any exception is only logged. Fields after the failing line keep whatever the recycled
        // holder last showed; the click listener is set first so it always matches this item.
        try {
            holder.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures the album from this bind; each rebind of the recycled
                    // holder installs a new listener for the new item.
                    onClickListener.onClickUserAccount(album);
                }
            });
            holder.txtName.setText(album.getName());
            holder.txtUserName.setText(album.getuSERNAME());
            // When there is no image, clearing Glide first stops a pending load from a recycled
            // row from landing over the placeholder.
            if (album.getWhetherImageAvailable()) {
                Glide.with(context).load(album.getImageInformation().getImageOriginal()).into(holder.profileimgae);
            } else {
                Glide.with(context).clear(holder.profileimgae);
                holder.profileimgae.setImageResource(R.drawable.ic_profile_individual);
            }
        }catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public int getItemCount() {
        // Reports the current size of the shared list, which also bounds the positions passed to
        // onBindViewHolder.
        return albumList.size();
    }
    /**
     * Finds the row's views once per inflated layout, so every bind reuses them instead of
     * searching again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        CircleImageView profileimgae;
        TextView txtName,txtUserName;
        RelativeLayout mainLayout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtUserName = itemView.findViewById(R.id.txtUserName);
            txtName = itemView.findViewById(R.id.txtNameNav);
            mainLayout = itemView.findViewById(com.callkisan.android.R.id.mainLayout);
            profileimgae = itemView.findViewById(R.id.profileimgae);
        }

    }
    /**
     * Implemented by the screen that owns the list; it receives the UserInformation of the tapped
     * row.
     */
    public interface OnClickListener{
        public void onClickUserAccount(UserInformation user);
    }
}
