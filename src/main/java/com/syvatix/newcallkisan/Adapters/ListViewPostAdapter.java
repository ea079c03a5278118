/*
 * Binds a list of posts to card rows in a RecyclerView, showing title, thumbnail, category,
 * quantity, price, age, address and distance from the user's saved location. Each bind first
 * clears the thumbnail, then fills the fields, then switches the card between a media layout and a
 * coloured status-text layout, depending on getAddInfoAvailable. Taps on layoutClick are passed,
 * with the bound post, to the onClickListener given by the caller.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.card.MaterialCardView;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.newcallkisan.Pojo.ListAllPostData;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Utils.Utility;

import java.util.List;

public class ListViewPostAdapter extends RecyclerView.Adapter<ListViewPostAdapter.ViewHolder> {

    Context context;
    Allsharedpreference allsharedpreference;
    onClickListener onClickListener;

    /**
     * Caller's list, kept by reference. The row count and every bind read it directly.
     */
    List<ListAllPostData> Entries;


    public ListViewPostAdapter(Context context, List<ListAllPostData> moviesList, onClickListener onClickListener) {
        this.context = context;
        this.Entries = moviesList;
        this.onClickListener = onClickListener;
        allsharedpreference = new Allsharedpreference(context);


    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        MaterialCardView cardViewPending, cardViewStatus;
        RelativeLayout textBackgroundLayout;
        TextView txtName, txtCategoryType, txtDistance, editTextStatus, txtTime, txtAddress,
                txtUnits, txtPrice;
        LinearLayout layoutClick;
        ImageView imgMain;

        public ViewHolder(View view) {
            super(view);
            cardViewPending = view.findViewById(R.id.cardViewPending);
            editTextStatus = view.findViewById(R.id.editTextStatus);
            cardViewStatus = view.findViewById(R.id.cardViewStatus);
            textBackgroundLayout = view.findViewById(R.id.textBackgroundLayout);

            txtCategoryType = view.findViewById(R.id.txtCategoryType);
            txtDistance = view.findViewById(R.id.txtDistance);
            txtTime = view.findViewById(R.id.txtTime);
            txtAddress = view.findViewById(R.id.txtAddress);
            txtUnits = view.findViewById(R.id.txtUnits);
            txtPrice = view.findViewById(R.id.txtPrice);
            layoutClick = view.findViewById(R.id.layoutClick);
            imgMain = view.findViewById(R.id.imgMain);
            // txtName is bound to the txtNameNav view id.
            txtName = view.findViewById(R.id.txtNameNav);
        }
    }

    @Override
    public ListViewPostAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_list_view_post_adapter, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.txtName.setText(Entries.get(position).getTitle());

        final ListAllPostData album = Entries.get(position);

        // Post status 6 shows the pending badge. Both branches set visibility because holders are
        // reused.
        if (album.getPostStatus() == 6) {
            holder.cardViewPending.setVisibility(View.VISIBLE);
        } else {
            holder.cardViewPending.setVisibility(View.GONE);
        }

        // Clearing first stops a recycled row from keeping the previous post's picture. This
        // matters when the current post has no gallery, a video without a thumbnail, or a media
        // type other than 1 or 2, since no new load happens in those cases.
        Glide.with(context).clear(holder.imgMain);
        if (album.getGalleryRecordsInformation().size() > 0) {

            if (album.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
                if (album.getGalleryRecordsInformation().get(0).getVideoInformation().getWhetherThumbnailImageAvailable()) {
                    updateImageView(holder.imgMain, album.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal());
                }
            } else if (album.getGalleryRecordsInformation().get(0).getMediaType() == 1) {
                updateImageView(holder.imgMain, album.getGalleryRecordsInformation().get(0).getImageInformation().getImageOriginal());
            }
        }

        // Both saved preferences must hold decimal strings. Double.parseDouble throws otherwise,
        // and nothing in this method catches it.
        double MyLatitude = Double.parseDouble(allsharedpreference.getShared_String("Latitude"));
        double MyLongitude = Double.parseDouble(allsharedpreference.getShared_String("Longitude"));

        // Distance between the saved point and the post's location, as computed by
        // Utility.CalculationByDistance. It is shown as the output of Utility.roundOfDoubleValue
        // followed by " km".
        double Distance = Utility.CalculationByDistance(new LatLng(MyLatitude, MyLongitude),
                new LatLng(album.getAddressInformation().getLocation().getLatitude(),
                        album.getAddressInformation().getLocation().getLongitude()));


        holder.txtTime.setText(Utility.getOrderNewDate(album.getCreatedAt()));
        holder.txtDistance.setText(Utility.roundOfDoubleValue(Distance) + " km");
        holder.txtAddress.setText(Utility.getDisplayString(album.getAddressInformation().getAddress()));
        holder.txtCategoryType.setText(album.getTransactionTypeName());
        holder.txtUnits.setText(String.valueOf(album.getQuantity()));

        // The price is a string. Values that do not parse as an int, such as a decimal or an empty
        // string, are caught and hide txtPrice. Only
        // positive prices are shown, prefixed with the rupee sign.
        try {
            if (Integer.parseInt(album.getPrice()) > 0) {
                holder.txtPrice.setVisibility(View.VISIBLE);
                holder.txtPrice.setText("\u20B9. " + Utility.getIndianFormatPrice(album.getPrice()));
            } else {
                holder.txtPrice.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
            holder.txtPrice.setVisibility(View.GONE);
        }


        holder.layoutClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClickListView(album);

            }
        });


        // A status post hides the title and image and shows cardViewStatus instead. Its text is
        // the title, and the background colour and font are chosen by Utility from the stored
        // positions. Both branches set all three views because holders are reused.
        if (album.getAddInfoAvailable()) {
            holder.txtName.setVisibility(View.GONE);
            holder.imgMain.setVisibility(View.GONE);
            holder.cardViewStatus.setVisibility(View.VISIBLE);
            try {
                holder.editTextStatus.setText(album.getTitle());
                Utility.setBackgroundColor(album.getAdditionalInformation().getColorPosition(),
                        holder.textBackgroundLayout);
                Utility.setTypeFace(context, album.getAdditionalInformation().getFontPosition(), holder.editTextStatus);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            holder.txtName.setVisibility(View.VISIBLE);
            holder.cardViewStatus.setVisibility(View.GONE);
            holder.imgMain.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Loads url into view with Glide. DiskCacheStrategy.ALL caches both the downloaded data and
     * the decoded, resized result, and override asks Glide to decode to 250 by 250 pixels rather
     * than the full image size.
     */
    private void updateImageView(ImageView view, String url) {
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(250, 250)
                .into(view);

    }

    @Override
    public int getItemCount() {
        return Entries.size();
    }

    /**
     * Implemented by the hosting screen. It receives the post bound to the tapped row.
     */
    public interface onClickListener {
        void onClickListView(ListAllPostData listAllPostData);
    }

}
