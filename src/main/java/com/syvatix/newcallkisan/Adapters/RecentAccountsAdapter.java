/*
 * Lists user accounts, each showing a name, a username and a circular profile image loaded by
 * Glide. Tapping a row passes its UserInformation to the caller's OnClickListener. Binding runs
 * inside a try, so a failing getter is logged and that row stays partly filled instead of stopping
 * the list.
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

public class RecentAccountsAdapter extends RecyclerView.Adapter<RecentAccountsAdapter.ViewHolder> {
    Context context;
    List<UserInformation> albumList;
    OnClickListener onClickListener;
    Allsharedpreference mAllSharedPreference;

    /**
     * Receives the account of a tapped row.
     */
    public interface OnClickListener {
        void onClickRecentAccount(UserInformation album);
    }

    /**
     * Keeps the caller's list reference and builds an Allsharedpreference from the same context.
     */
    public RecentAccountsAdapter(Context context, List<UserInformation> albumList, OnClickListener onClickListener) {
        this.context = context;
        this.albumList = albumList;
        this.onClickListener = onClickListener;
        mAllSharedPreference = new Allsharedpreference(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.accounts_adapter, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecentAccountsAdapter.ViewHolder holder, int position) {
        final UserInformation album = albumList.get(position);
        // The click listener is set last, so an exception thrown earlier in this block leaves it
        // unchanged for this bind.
        try {
            holder.txtName.setText(album.getName());
            holder.txtUserName.setText(album.getuSERNAME());
            // The profile image loads only when it is flagged available. Otherwise profileimgae
            // shows the default profile icon.
            if (album.getWhetherImageAvailable()) {
                // Only reached when the image is flagged available. getImageInformation() is then
                // expected to be non-null, otherwise the catch below handles it.
                Glide.with(context).load(album.getImageInformation().getImageOriginal()).into(holder.profileimgae);
            } else {
                Glide.with(context).load(R.drawable.ic_profile_individual).into(holder.profileimgae);
            }
            // Rebound on every bind to capture this row's account.
            holder.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClickRecentAccount(album);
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

    /**
     * Holds the row's two text views, the click target and the circular image view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtUserName,txtName;
        RelativeLayout mainLayout;
        CircleImageView profileimgae;
        public ViewHolder(View itemview) {
            super(itemview);
            txtUserName = itemview.findViewById(R.id.txtUserName);
            txtName = itemview.findViewById(R.id.txtNameNav);
            mainLayout = itemview.findViewById(com.callkisan.android.R.id.mainLayout);
            profileimgae = itemview.findViewById(R.id.profileimgae);
        }
    }
}
