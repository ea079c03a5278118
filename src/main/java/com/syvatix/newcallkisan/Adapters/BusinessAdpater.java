/*
 * Binds businesses to rows showing name, summary, formatted address, follower and post counts,
 * distance and profile image, and reports row taps through OnClickListener. Distance is measured
 * from a point kept in Allsharedpreference. The point is the saved search location when one is
 * set, and otherwise the stored device location. Coordinates are stored as strings and parsed on
 * every bind.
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
import com.google.android.gms.maps.model.LatLng;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.newcallkisan.Pojo.UserInformation;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Utils.Utility;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class BusinessAdpater extends RecyclerView.Adapter<BusinessAdpater.ViewHolder> {
    Context context;
    List<UserInformation> albumList;
    OnClickListener onClickListener;
    Allsharedpreference allsharedpreference;
    public BusinessAdpater(Context context, List<UserInformation> albumList, OnClickListener onClickListener){

        this.context=context;
        this.albumList=albumList;
        this.onClickListener=onClickListener;
        allsharedpreference = new Allsharedpreference(context);
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.businees_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserInformation album=albumList.get(position);
        holder.txtBusinessName.setText(album.getName());
        holder.txtBusinessCategory.setText(album.getSummary());

        // Address formatting is guarded on its own, so a failure there leaves this recycled row's
        // previous text and binding continues.
        try {
            holder.txtLocation.setText(Utility.getDisplayString(album.getAddress()));
        }catch (Exception e){
            e.printStackTrace();
        }

        // Counts are shown with two spaces before the label; for example, 12 gives "12
        // Followers".
        holder.txtFollowers.setText(album.getFollowInfomration().getTotalFollowers() +"  Followers");
        holder.txtPosts.setText(album.getPostStatusInformation().getTotalPosts() + "  Posts");

        // The Is_Search_Location_Set flag picks the origin: true uses Search_Latitude and
        // Search_Longitude, false uses Latitude and Longitude. Both branches then measure to the
        // album's location and append " KM" to the rounded result.
        if (allsharedpreference.getShared_Booleen("Is_Search_Location_Set")) {
            // Each stored coordinate must be numeric text, such as "28.61". Double.parseDouble
            // throws on anything else, and this method does not catch it.
            double lat = Double.parseDouble(allsharedpreference.getShared_String("Search_Latitude"));
            double lang = Double.parseDouble(allsharedpreference.getShared_String("Search_Longitude"));
            double distance = Utility.CalculationByDistance(new LatLng(lat, lang), new LatLng(album.getLocation().getLatitude(), album.getLocation().getLongitude()));
            holder.txtDistance.setText(Utility.roundOfDoubleValue(distance) + " KM");
        }else{
            double lat = Double.parseDouble(allsharedpreference.getShared_String("Latitude"));
            double lang = Double.parseDouble(allsharedpreference.getShared_String("Longitude"));
            double distance = Utility.CalculationByDistance(new LatLng(lat, lang), new LatLng(album.getLocation().getLatitude(), album.getLocation().getLongitude()));
            holder.txtDistance.setText(Utility.roundOfDoubleValue(distance) + " KM");
        }

        // The listener captures the album from this bind and is replaced on each rebind.
        holder.layoutClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(album);
            }
        });

        // Glide loads the original image URL; without an image, the placeholder drawable is set
        // directly.
        if (album.getWhetherImageAvailable()){
            Glide.with(context)
                    .load(album.getImageInformation().getImageOriginal())
                    .into(holder.imgview);
        }else {
            holder.imgview.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_profile_individual));
        }
    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }
    /**
     * Finds the row's views once per inflation, so every bind reuses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        CircleImageView imgview;
        TextView    txtBusinessName, txtBusinessCategory,txtLocation,txtDistance, txtFollowers, txtPosts;
        LinearLayout layoutClick;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgview=itemView.findViewById(R.id.imgview);
            txtBusinessName = itemView.findViewById(R.id.txtBusinessName);
            txtBusinessCategory = itemView.findViewById(R.id.txtBusinessCategory);
            txtLocation = itemView.findViewById(com.callkisan.android.R.id.txtLocation);
            txtDistance = itemView.findViewById(R.id.txtDistance);
            layoutClick = itemView.findViewById(R.id.layoutClick);
            txtFollowers = itemView.findViewById(R.id.txtFollowers);
            txtPosts = itemView.findViewById(R.id.txtPosts);
        }
    }
    /**
     * Implemented by the screen hosting the list; it receives the tapped business's
     * UserInformation.
     */
    public interface OnClickListener{
        public void onClick(UserInformation user);
    }
}
