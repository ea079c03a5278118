/*
 * Shows a vertical list of posts where each row shows a title, an image or video thumbnail, a
 * transaction type, a price, a location and, for posts that carry additional information, a styled
 * text card in place of the media frame. onBindViewHolder reads everything from the
 * ListAllPostData at that position. Media goes through updateImageView into Glide, and a tap on
 * the row card hands the same post object to the onClickListener supplied by the caller. Views are
 * recycled, so every bind sets each visibility and image it touches on both branches rather than
 * relying on the inflated defaults.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories;
import com.syvatix.newcallkisan.Pojo.ListAllPostData;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class LinearPostAdapter extends RecyclerView.Adapter<LinearPostAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so later changes to the caller's list reach the screen only
     * after the adapter is notified.
     */
    List<ListAllPostData> Entries;
    Context context;
    onClickListener onClickListener;
    List<Fetch_all_Home_Screen_Categories.Datum> albumListRecent = new ArrayList<>();

    public LinearPostAdapter(Context context, List<ListAllPostData> Entries, LinearPostAdapter.onClickListener onClickListener) {
        this.context = context;
        this.Entries = Entries;
        this.onClickListener = onClickListener;

        Log.e("PostAdapter", "Constructor " + Entries.size());

    }


    @Override
    public LinearPostAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.post_adapter, parent, false);
        return new LinearPostAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LinearPostAdapter.ViewHolder holder, int position) {

        // Logs every bind at error level, so scrolling a long list produces one log line per row
        // shown.
        Log.e("PostAdapter", position + "");
        holder.txtName.setText(Entries.get(position).getTitle());

        ListAllPostData album = Entries.get(position);

        // More than one gallery record turns on the multi-post badge, so a row with exactly one
        // record, or none, shows no badge.
        if (album.getGalleryRecordsInformation().size() > 1){
            holder.multiposts.setVisibility(View.VISIBLE);

        } else {
            holder.multiposts.setVisibility(View.GONE);

        }


        // Only the first gallery record picks the row image. Media type 2 shows the play overlay
        // and, if flagged, the video's thumbnail. Type 1 shows the image itself. An empty gallery
        // or any other type leaves the image cleared and the play overlay hidden.
        holder.imageViewPlay.setVisibility(View.GONE);
        // Clearing first stops a recycled row from keeping the previous post's image when this
        // post has no image to load, as with a type 2 video whose thumbnail flag is false.
        Glide.with(context).clear(holder.imgMain);
        if (album.getGalleryRecordsInformation().size() > 0) {

            if (album.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
                holder.imageViewPlay.setVisibility(View.VISIBLE);
                if (album.getGalleryRecordsInformation().get(0).getVideoInformation().getWhetherThumbnailImageAvailable()) {
                    updateImageView(holder.imgMain, album.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal());
                }
            } else if (album.getGalleryRecordsInformation().get(0).getMediaType() == 1) {
                holder.imageViewPlay.setVisibility(View.GONE);
                updateImageView(holder.imgMain, album.getGalleryRecordsInformation().get(0).getImageInformation().getImageOriginal());

            }

        }


        // The transaction type name is shown as given, with no null or empty handling.
        holder.txtUnits.setText(album.getTransactionTypeName());

        // Whole-number prices get Indian digit grouping. A value that fails int parsing, such as
        // "1500.50", falls to the catch and is shown unformatted if it parses as a double above
        // zero. A null or non-numeric price hides txtPrice.
        try {
            if (Integer.parseInt(album.getPrice()) > 0) {
                holder.txtPrice.setVisibility(View.VISIBLE);
                holder.txtPrice.setText("₹. " + Utility.getIndianFormatPrice(album.getPrice()));
            } else {
                holder.txtPrice.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Hidden first so that a null price, or one whose double parse also fails, leaves the
            // field hidden instead of showing a recycled row's old price.
            holder.txtPrice.setVisibility(View.GONE);
            try {
                if (album.getPrice() != null) {
                    if (Double.parseDouble(album.getPrice()) > 0) {
                        holder.txtPrice.setText("₹. " + album.getPrice());
                        holder.txtPrice.setVisibility(View.VISIBLE);

                    } else {
                        holder.txtPrice.setVisibility(View.GONE);
                    }
                }
            } catch (Exception ignored) {

            }
            e.printStackTrace();
        }



        holder.txtLocation.setText(Utility.getDisplayString(album.getAddressInformation().getAddress()));

        // A new listener is attached on each bind and replaces the one from the row's previous
        // use, so a tap always reports the post bound last.
        holder.layoutClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(album);
            }
        });

        // With additional information, the title is also drawn in the status card using the stored
        // colour and font positions. Any exception while styling is printed and skipped, so the
        // title stays set but the background and font keep whatever the view already had.
        if (album.getAddInfoAvailable()) {
            holder.layoutFrame.setVisibility(View.GONE);
            holder.cardViewStatus.setVisibility(View.VISIBLE);
            try {
                holder.editTextStatus.setText(album.getTitle());

                Utility.setBackgroundColor(album.getAdditionalInformation().getColorPosition(), holder.textBackgroundLayout);
                Utility.setTypeFace(context, album.getAdditionalInformation().getFontPosition(), holder.editTextStatus);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Both views are set on this branch too, so a recycled holder that last showed a
            // status card gets its media frame back.
            holder.cardViewStatus.setVisibility(View.GONE);
            holder.layoutFrame.setVisibility(View.VISIBLE);

        }


    }

    /**
     * Requests a 200 by 200 pixel decode, and DiskCacheStrategy.ALL keeps both the source and the
     * resized result on disk, so rebinding the same URL can skip the network.
     */
    private void updateImageView(ImageView imageView, final String image) {
        Glide.with(context).load(image).diskCacheStrategy(DiskCacheStrategy.ALL).override(200, 200).into(imageView);
    }

    @Override
    public int getItemCount() {
        // Called often by RecyclerView, so this logs far more often than once per data change.
        Log.e("PostAdapter", Entries.size() + " total items");

        return Entries.size();
    }


    /**
     * Looks up each child view once per inflated row so binds don't repeat findViewById. The play
     * overlay starts hidden until a bind finds a video.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtLocation, editTextStatus, txtUnits, txtPrice, txtName;
        FrameLayout layoutFrame;
        MaterialCardView cardViewStatus;
        RelativeLayout textBackgroundLayout;
        MaterialCardView layoutClick;
        ImageView imgMain, imageViewPlay, multiposts;

        public ViewHolder(View itemView) {
            super(itemView);
            txtLocation = itemView.findViewById(com.callkisan.android.R.id.txtLocation);
            layoutFrame = itemView.findViewById(R.id.layoutFrame);
            editTextStatus = itemView.findViewById(R.id.editTextStatus);
            textBackgroundLayout = itemView.findViewById(R.id.textBackgroundLayout);
            imageViewPlay = itemView.findViewById(R.id.imageViewPlay);
            txtUnits = itemView.findViewById(R.id.txtUnits);
            txtPrice = itemView.findViewById(R.id.txtPrice);
            layoutClick = itemView.findViewById(R.id.layoutClick);
            imgMain = itemView.findViewById(R.id.imgMain);
            cardViewStatus = itemView.findViewById(R.id.cardViewStatus);
            multiposts = itemView.findViewById(R.id.multiposts);
            this.txtName = itemView.findViewById(R.id.txtNameNav);

            imageViewPlay.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the whole post object for a tapped row, not its position.
     */
    public interface onClickListener {
        void onClick(final ListAllPostData data);
    }
}
