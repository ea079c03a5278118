/*
 * Renders a feed of posts, one card per ListAllPostData, with a thumbnail loaded by Glide from the
 * first gallery record. onBindViewHolder sets each visibility explicitly both ways, because a
 * reused holder keeps the previous post's state. This covers the multi-post marker, the featured
 * button, the play icon, the price, and the status card versus the media frame. The price is
 * formatted through Utility, with an integer path and a decimal fallback. A tap on the card passes
 * the post to the caller's onClickListener.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories;
import com.syvatix.newcallkisan.Pojo.ListAllPostData;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class PostAdapter extends RecyclerView.Adapter<PostAdapter.ViewHolder> {
    Context context;
    List<ListAllPostData> Entries;
    List<Fetch_all_Home_Screen_Categories.Datum> albumListRecent = new ArrayList<>();
    /**
     * Receives the post of a tapped card.
     */
    onClickListener onClickListener;

    public interface onClickListener {
        void onClick(ListAllPostData datum);
    }

    public PostAdapter(Context context, List<ListAllPostData> albumList, onClickListener onClickListener) {
        this.context = context;
        this.Entries = albumList;
        this.onClickListener = onClickListener;
        // Reads Entries.size(), so the list passed in must not be null.
        Log.e("PostAdapter", "Constructor " + Entries.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.post_adapter, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PostAdapter.ViewHolder holder, int position) {
        Log.e("PostAdapter", position + "");
        holder.txtName.setText(Entries.get(position).getTitle());
        final ListAllPostData album = Entries.get(position);
        // More than one gallery record shows the multiposts marker. One record or none hides it.
        if(album.getGalleryRecordsInformation().size() > 1) {
            holder.multiposts.setVisibility(View.VISIBLE);
        } else {
            holder.multiposts.setVisibility(View.GONE);
        }
        // A boosted post shows btn_featured, and any other post hides it.
        if(album.getWhetherBoostedPost()== true){
            holder.btn_featured.setVisibility(View.VISIBLE);
        }else {
            holder.btn_featured.setVisibility(View.GONE);
        }

        // Only the first gallery record drives the thumbnail. Media type 2 reads the video
        // information and shows the play icon, and loads a thumbnail only when one is flagged.
        // Type 1 reads the image information. Any other type leaves imgMain cleared and
        // imageViewPlay hidden.
        Glide.with(context).clear(holder.imgMain);
        // Clearing imgMain just above cancels a pending Glide load from this holder's earlier
        // post, so a slow request cannot fill the wrong row.
        holder.imageViewPlay.setVisibility(View.GONE);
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

        holder.txtUnits.setText(album.getTransactionTypeName());

        try {
            // For example, "1250" parses to 1250 and is shown with the rupee sign through
            // getIndianFormatPrice. "0" hides the price. "1250.5" throws NumberFormatException and
            // goes to the catch.
            if (Integer.parseInt(album.getPrice()) > 0) {
                holder.txtPrice.setVisibility(View.VISIBLE);
                holder.txtPrice.setText("\u20B9. " + Utility.getIndianFormatPrice(album.getPrice()));
            } else {
                holder.txtPrice.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Reached when the price is not an integer. A decimal like "1250.5" is shown as given,
            // without grouping. A null or unreadable price hides txtPrice.
            holder.txtPrice.setVisibility(View.GONE);
            // The decimal fallback: "1250.5" parses to 1250.5 > 0 and is shown unformatted. "0.0"
            // stays hidden. A parse failure here is ignored, so txtPrice stays hidden.
            try {
                if (album.getPrice() != null) {
                    if (Double.parseDouble(album.getPrice()) > 0) {
                        holder.txtPrice.setText("\u20B9. " + (album.getPrice()));
                        holder.txtPrice.setVisibility(View.VISIBLE);
                    } else {
                        holder.txtPrice.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e1) {

            }
            // The integer parse failure is logged even when the decimal fallback shows the price.
            e.printStackTrace();
        }

        // getAddressInformation() is read without a check and sits outside any try.
        holder.txtLocation.setText(Utility.getDisplayString(album.getAddressInformation().getAddress()));
        // Rebound on every bind so the listener captures this row's post.
        holder.layoutClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(album);
            }
        });
        // A post with additional info shows as a text status card instead of media. The title goes
        // into editTextStatus, and the background colour and font are picked by the stored
        // positions. A styling failure is logged, and the card stays visible.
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
            holder.cardViewStatus.setVisibility(View.GONE);
            holder.layoutFrame.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Loads url into imgView resized to 200 by 200 pixels. DiskCacheStrategy.ALL keeps both the
     * downloaded data and the resized result on disk.
     */
    private void updateImageView(ImageView imgView, String url) {
        RequestBuilder requestBuilder = Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL).override(200, 200);
        requestBuilder.into(imgView);
    }

    @Override
    public int getItemCount() {
        // RecyclerView calls this often, so this log line fires many times per layout.
        Log.e("PostAdapter", Entries.size() + " total items");
        return Entries.size();
    }

    /**
     * Looks up every child view once per inflated row so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgMain, imageViewPlay, multiposts;
        TextView txtName, txtUnits, txtPrice;
        TextView txtLocation;
        TextView editTextStatus;
        RelativeLayout textBackgroundLayout;
        MaterialCardView layoutClick,cardViewStatus;
        FrameLayout layoutFrame;
        MaterialButton btn_featured;

        public ViewHolder(View itemview) {
            super(itemview);
            btn_featured = itemview.findViewById(R.id.btn_featured);
            txtLocation = itemview.findViewById(com.callkisan.android.R.id.txtLocation);
            layoutFrame = itemview.findViewById(R.id.layoutFrame);
            editTextStatus = itemview.findViewById(R.id.editTextStatus);
            cardViewStatus = itemview.findViewById(R.id.cardViewStatus);
            textBackgroundLayout = itemview.findViewById(R.id.textBackgroundLayout);
            imageViewPlay = itemview.findViewById(R.id.imageViewPlay);
            txtUnits = itemview.findViewById(R.id.txtUnits);
            txtPrice = itemview.findViewById(R.id.txtPrice);
            layoutClick = itemview.findViewById(R.id.layoutClick);
            imgMain = itemview.findViewById(R.id.imgMain);
            multiposts = itemview.findViewById(R.id.multiposts);
            txtName = itemview.findViewById(R.id.txtNameNav);
            // The play icon starts hidden. onBindViewHolder still resets it for each post.
            imageViewPlay.setVisibility(View.GONE);
        }
    }
}
