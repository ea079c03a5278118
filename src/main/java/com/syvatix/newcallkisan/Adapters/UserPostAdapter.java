/*
 * Shows a user's post records as cards in a RecyclerView, each card showing the first gallery
 * item, title, transaction type, price and address. Every bind sets each badge, overlay and icon
 * to visible or hidden, because recycled holders keep whatever state the previous post left on
 * them. The image is loaded with Glide after clearing any earlier request on that holder. A tap on
 * a card passes the bound post to the onClickListener supplied at construction. The entries list
 * is read live on every bind and count query.
 */
package com.syvatix.newcallkisan.Adapters;

import android.annotation.SuppressLint;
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.Pojo.ListAllPostData;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Utils.Utility;

import java.util.List;

public class UserPostAdapter extends RecyclerView.Adapter<UserPostAdapter.ViewHolder> {

    Context context;
    /**
     * Holds the caller's list by reference, so changes made elsewhere appear after the usual
     * RecyclerView notify call.
     */
    List<ListAllPostData> Entries;
    onClickListener onClickListener;

    /**
     * The entries list must be non-null here, because its size is logged at once.
     */
    public UserPostAdapter(Context context, List<ListAllPostData> entries,onClickListener onClickListener) {
        this.context = context;
        Entries = entries;
        this.onClickListener=onClickListener;
        Log.e("PostAdapter","Constructor "+Entries.size());
    }

    @NonNull
    @Override
    public UserPostAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.post_adapter,parent,false);

        return new UserPostAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull UserPostAdapter.ViewHolder holder, int position) {
        Log.e("PostAdapter",""+position);
        holder.txtName.setText(Entries.get(position).getTitle());
        ListAllPostData album = Entries.get(position);
        // Status 6 shows only the pending badge, 3 shows only the rejected badge, and any other
        // value hides both. Every branch sets both badges so no state carries over from a recycled
        // holder.
        if(album.getPostStatus()==6)
        {
            holder.cardViewRejected.setVisibility(View.GONE);
            holder.cardViewPending.setVisibility(View.VISIBLE);
        }
        else if(album.getPostStatus()==3){
            holder.cardViewRejected.setVisibility(View.VISIBLE);
            holder.cardViewPending.setVisibility(View.GONE);
        }
        else
        {
            holder.cardViewRejected.setVisibility(View.GONE);
            holder.cardViewPending.setVisibility(View.GONE);
        }
        if(album.getWhetherBoostedPost())
            holder.btn_featured.setVisibility(View.VISIBLE);
        else
            holder.btn_featured.setVisibility(View.GONE);

        // More than one gallery record shows the multi-item icon: 2 records makes it visible,
        // while 1 or 0 hides it.
        if(album.getGalleryRecordsInformation().size()>1) {
            holder.multiposts.setVisibility(View.VISIBLE);
        }else {
            holder.multiposts.setVisibility(View.GONE);
        }
        // Cancels any pending Glide load on this recycled holder so an earlier post's image cannot
        // land here. With no gallery records, or a type 2 record without a thumbnail, the image
        // stays empty.
        Glide.with(context).clear(holder.imgMain);
        holder.imageViewPlay.setVisibility(View.GONE);
        if(album.getGalleryRecordsInformation().size()>0) {
            // Only the first gallery record is shown. Type 2 gets the play overlay and loads its
            // thumbnail only when one is flagged available. Type 1 loads its own image, and any
            // other type leaves the image empty.
            if (album.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
                holder.imageViewPlay.setVisibility(View.VISIBLE);
                if (album.getGalleryRecordsInformation().get(0).getVideoInformation().getWhetherThumbnailImageAvailable()) {
                    Glide.with(context).load(album.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal()
                    ).into(holder.imgMain);
                }
            } else if (album.getGalleryRecordsInformation().get(0).getMediaType() == 1) {
                holder.imageViewPlay.setVisibility(View.GONE);

                Glide.with(context).load(album.getGalleryRecordsInformation().get(0).getImageInformation().getImageOriginal()
                ).into(holder.imgMain);

            }
        }
        holder.txtUnits.setText(album.getTransactionTypeName());
        try {
            // The price arrives as a string. "1500" parses and is shown formatted by
            // Utility.getIndianFormatPrice, while "0" hides the field. A decimal such as "99.5"
            // throws here and goes to the fallback below.
            if(Integer.parseInt(album.getPrice())>0) {
                holder.txtPrice.setVisibility(View.VISIBLE);
                holder.txtPrice.setText("\u20B9. " + Utility.getIndianFormatPrice(album.getPrice()));
            }
            else {
                holder.txtPrice.setVisibility(View.GONE);
            }
        }catch (Exception e){
            try {
                // A null price also lands here; it skips the fallback and hides txtPrice.
                if (album.getPrice()!=null){
                    // The fallback parses a double. "99.5" is shown as the raw string with the
                    // rupee prefix and no Indian grouping, and "0.0" hides the field. A string
                    // neither parse accepts is swallowed by the inner catch.
                    if(Double.parseDouble(album.getPrice())>0)
                    {
                        holder.txtPrice.setText("\u20B9. "+album.getPrice());
                        holder.txtPrice.setVisibility(View.VISIBLE);
                    }
                    else {
                        holder.txtPrice.setVisibility(View.GONE);
                    }
                } else {
                    holder.txtPrice.setVisibility(View.GONE);
                }
            }catch (Exception ignored){}
            // Runs for every price the integer parse rejects, including decimal prices that were
            // then shown.
            e.printStackTrace();
        }
        holder.txtLocation.setText(Utility.getDisplayString(album.getAddressInformation().getAddress()));
        // A new listener is set on each bind and captures this post, so a tap reports the post
        // currently bound to the holder.
        holder.layoutClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(album);
            }
        });

        // Posts flagged with additional info show a text card in place of the media frame. The
        // card shows the title, styled by the background colour and font index positions. A
        // styling failure is only printed, and the card stays visible.
        if(album.getAddInfoAvailable()) {
            holder.layoutFrame.setVisibility(View.GONE);
            holder.cardViewStatus.setVisibility(View.VISIBLE);
            try {
                holder.editTextStatus.setText(album.getTitle());
                Utility.setBackgroundColor(album.getAdditionalInformation().getColorPosition(), holder.textBackgroundLayout);
                Utility.setTypeFace(context, album.getAdditionalInformation().getFontPosition(), holder.editTextStatus);
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            holder.cardViewStatus.setVisibility(View.GONE);
            holder.layoutFrame.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        Log.e("PostAdapter",Entries.size()+" total items");
        return Entries.size();
    }

    /**
     * Looks up every child view once per inflated item. The play overlay starts hidden until a
     * bind shows it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        MaterialCardView cardViewRejected,cardViewPending;
        MaterialButton btn_featured;
        TextView txtLocation;
        FrameLayout layoutFrame;
        TextView editTextStatus;
        MaterialCardView cardViewStatus;
        RelativeLayout textBackgroundLayout;
        ImageView imageViewPlay;
        TextView txtUnits;
        TextView txtPrice;
        MaterialCardView layoutClick;
        ImageView imgMain;
        ImageView multiposts;
        TextView txtName;
        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            cardViewRejected = itemView.findViewById(R.id.cardViewRejected);
            btn_featured = itemView.findViewById(R.id.btn_featured);
            cardViewPending = itemView.findViewById(R.id.cardViewPending);
            txtLocation = itemView.findViewById(com.callkisan.android.R.id.txtLocation);
            layoutFrame = itemView.findViewById(R.id.layoutFrame);
            editTextStatus = itemView.findViewById(R.id.editTextStatus);
            cardViewStatus = itemView.findViewById(R.id.cardViewStatus);
            textBackgroundLayout = itemView.findViewById(R.id.textBackgroundLayout);
            imageViewPlay = itemView.findViewById(R.id.imageViewPlay);
            txtUnits = itemView.findViewById(R.id.txtUnits);
            txtPrice = itemView.findViewById(R.id.txtPrice);
            layoutClick = itemView.findViewById(R.id.layoutClick);
            imgMain = itemView.findViewById(R.id.imgMain);
            multiposts = itemView.findViewById(R.id.multiposts);
            txtName = itemView.findViewById(R.id.txtNameNav);
            imageViewPlay.setVisibility(View.GONE);
        }
    }
    /**
     * Callback that receives the post whose card was tapped.
     */
    public interface onClickListener{
        void onClick(ListAllPostData albumListData);
    }
}
