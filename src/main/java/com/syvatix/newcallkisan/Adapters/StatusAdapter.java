/*
 * Binds a list of post entries to RecyclerView rows. Each row shows either a media thumbnail or a
 * styled text card, with badges for multiple media, a play icon, and pending or rejected markers
 * chosen from the post status. onCreateViewHolder inflates status_adapter, and ViewHolder looks up
 * the views once. onBindViewHolder then resets and sets every toggled view for the row's entry,
 * because rows are recycled and would otherwise keep the previous entry's state. A tap on a row
 * goes to the caller's onClickListener with the entry and its position.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.Pojo.ListAllPostData;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Utils.Utility;

import java.util.List;

public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.ViewHolder> {

    Context context;
    /**
     * Caller's list, kept by reference and read directly by getItemCount and onBindViewHolder, so
     * the caller must notify the adapter after changing it.
     */
    List<ListAllPostData> Entries;
    onClickListener onClickListener;

    public StatusAdapter(Context context, List<ListAllPostData> Entries, onClickListener onClickListener) {
        this.context = context;
        this.Entries = Entries;
        this.onClickListener = onClickListener;
    }

    /**
     * Receives the tapped entry and the adapter position it had when the row was bound.
     */
    public interface onClickListener {
        void onClick(ListAllPostData albumList, int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater
                .inflate(R.layout.status_adapter, parent,
                        false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ListAllPostData album = Entries.get(position);

        // The multiposts badge appears only with two or more gallery records, e.g. size 3 shows it
        // while size 1 or 0 hides it.
        if (album.getGalleryRecordsInformation().size() > 1) {
            holder.multiposts.setVisibility(View.VISIBLE);
        } else {
            holder.multiposts.setVisibility(View.GONE);
        }
        // Status 6 shows only the pending card, status 3 only the rejected card, and any other
        // value hides both; each branch sets both cards so a recycled row never shows a stale
        // marker.
        if (album.getPostStatus() == 6) {
            holder.cardViewRejected.setVisibility(View.GONE);
            holder.cardViewPending.setVisibility(View.VISIBLE);
        } else if (album.getPostStatus() == 3) {
            holder.cardViewRejected.setVisibility(View.VISIBLE);
            holder.cardViewPending.setVisibility(View.GONE);
        } else {
            holder.cardViewRejected.setVisibility(View.GONE);
            holder.cardViewPending.setVisibility(View.GONE);
        }

        // Clearing first cancels any load still running for the previous entry and empties the
        // view, so a row whose first record gets no image below does not keep a stale picture.
        Glide.with(context).clear(holder.imageView);
        holder.imageViewPlay.setVisibility(View.GONE);
        // Only the first gallery record decides the thumbnail; with no records the image stays
        // cleared and the play icon stays hidden.
        if (album.getGalleryRecordsInformation().size() > 0) {
            if (album.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
                holder.imageViewPlay.setVisibility(View.VISIBLE);
                // For media type 2 the play icon is always shown, but an image is loaded only when
                // the video reports a thumbnail.
                if (album.getGalleryRecordsInformation().get(0).getVideoInformation().getWhetherThumbnailImageAvailable()) {
                    Glide.with(context)
                            .load(album.getGalleryRecordsInformation().get(0)
                                    .getVideoInformation().getImageInformation().
                                            getImageOriginal())
                            .into(holder.imageView);
                }
            } else if (album.getGalleryRecordsInformation().get(0).getMediaType() == 1) {
                if (album.getAddInfoAvailable()) {
                    // The video-link flag is a nullable Boolean; null is treated like false, so
                    // unboxing cannot throw.
                    if (album.getAdditionalInformation().getWhetherVideoLink() != null && album.getAdditionalInformation().getWhetherVideoLink()) {
                        holder.imageViewPlay.setVisibility(View.VISIBLE);
                    } else {
                        holder.imageViewPlay.setVisibility(View.GONE);
                    }
                } else {
                    holder.imageViewPlay.setVisibility(View.GONE);
                }
                Glide.with(context)
                        .load(album.getGalleryRecordsInformation().get(0)
                                .getImageInformation().
                                        getImageOriginal())
                        .into(holder.imageView);
            }
        }

        holder.layoutClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when this row was bound, not re-read at click
                // time.
                onClickListener.onClick(album, position);
            }
        });
        // An entry with additional info and no video link shows the text card instead of the media
        // frame; an entry with a video link, or without additional info, shows the media frame.
        if (album.getAddInfoAvailable()) {
            if (album.getAdditionalInformation().getWhetherVideoLink() != null && album.getAdditionalInformation().getWhetherVideoLink()) {
                holder.cardViewStatus.setVisibility(View.GONE);
                holder.layoutFrame.setVisibility(View.VISIBLE);
            } else {
                holder.layoutFrame.setVisibility(View.GONE);
                holder.cardViewStatus.setVisibility(View.VISIBLE);
                // Any exception from setting the title, background or font is printed and
                // swallowed, leaving the card visible with whatever was applied before the
                // failure.
                try {
                    holder.editTextStatus.setText(album.getTitle());
                    Utility.setBackgroundColor(album.getAdditionalInformation().getColorPosition(), holder.textBackgroundLayout);
                    Utility.setTypeFace(context, album.getAdditionalInformation().getFontPosition(), holder.editTextStatus);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            holder.cardViewStatus.setVisibility(View.GONE);
            holder.layoutFrame.setVisibility(View.VISIBLE);
        }


    }


    @Override
    public int getItemCount() {
        return Entries.size();
    }

    /**
     * Holds the row's views, looked up once at creation so binding does not search the layout each
     * time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layoutClick;
        ImageView imageView, multiposts, imageViewPlay;
        MaterialCardView cardViewStatus, cardViewRejected, cardViewPending;
        FrameLayout layoutFrame;
        RelativeLayout textBackgroundLayout;
        TextView editTextStatus;

        public ViewHolder(View view) {
            super(view);
            cardViewRejected = view.findViewById(R.id.cardViewRejected);
            cardViewPending = view.findViewById(R.id.cardViewPending);
            layoutClick = view.findViewById(R.id.layoutClick);
            layoutFrame = view.findViewById(R.id.layoutFrame);
            editTextStatus = view.findViewById(R.id.editTextStatus);
            cardViewStatus = view.findViewById(R.id.cardViewStatus);
            textBackgroundLayout = view.findViewById(R.id.textBackgroundLayout);
            imageView = view.findViewById(R.id.imageView);
            multiposts = view.findViewById(R.id.multiposts);
            imageViewPlay = view.findViewById(R.id.imageViewPlay);
        }
    }

}
