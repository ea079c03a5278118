/*
 * Lists businesses in a search-result row layout. Each row shows the name, the address passed
 * through Utility.getDisplayString, and a circular image loaded by Glide. A tap passes the
 * AllBusiness to the caller's OnClickListener. The row layout has a name section and a category
 * section, and every bind shows the first and hides the second.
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
import com.syvatix.newcallkisan.Pojo.AllBusiness;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Utils.Utility;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RecentBusinessResultsAdapter extends RecyclerView.Adapter<RecentBusinessResultsAdapter.ViewHolder> {
    Context context;
    List<AllBusiness> albumList;
    OnClickListener onClickListener;
    Allsharedpreference mAllSharedPreference;

    /**
     * Receives the business of a tapped row.
     */
    public interface OnClickListener {
        void onClickRecentBusinessAccount(AllBusiness album);
    }

    /**
     * Keeps the caller's list reference and builds an Allsharedpreference from the same context.
     */
    public RecentBusinessResultsAdapter(Context context, List<AllBusiness> albumList, OnClickListener onClickListener) {
        this.context = context;
        this.albumList = albumList;
        this.onClickListener = onClickListener;
        mAllSharedPreference = new Allsharedpreference(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.busineessearch_adapter, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecentBusinessResultsAdapter.ViewHolder holder, int position) {

        final AllBusiness album = albumList.get(position);

        // Both visibilities are set on every bind, so a reused holder cannot keep the category
        // section showing.
        holder.bussinessname.setVisibility(View.VISIBLE);
        holder.relativebusinesscategory.setVisibility(View.GONE);


        holder.textCategoryName.setText(album.getName());
        // getAddress() is passed straight to Utility.getDisplayString, with no null check here.
        holder.txtAddress.setText(Utility.getDisplayString(album.getAddress()));
        // The image loads only when flagged. Otherwise prfimg1 shows the default profile icon.
        if (album.getWhetherImageAvailable()) {
            Glide.with(context).load(album.getImageInformation().getImageOriginal()).into(holder.prfimg1);
        } else {
            Glide.with(context).load(R.drawable.ic_profile_individual).into(holder.prfimg1);
        }
        // Rebound on every bind to capture this row's business.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClickRecentBusinessAccount(album);
            }
        });

    }

    @Override
    public int getItemCount() {

        // Every business in the list gets a row, with no limit.
        return albumList.size();
    }

    /**
     * Caches both layout sections, the two text views and the circular image view for one row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout relativebusinesscategory,bussinessname;
        TextView textCategoryName,txtAddress;
        CircleImageView prfimg1;
        public ViewHolder(View itemview) {
            super(itemview);
            relativebusinesscategory = itemview.findViewById(R.id.relativebusinesscategory);
            bussinessname = itemview.findViewById(R.id.bussinessname);
            textCategoryName = itemview.findViewById(R.id.textCategoryName);
            txtAddress = itemview.findViewById(R.id.txtAddress);
            prfimg1 = itemview.findViewById(R.id.prfimg1);
        }
    }
}
