/*
 * Binds a feed of posts (ListAllPostData) into RecyclerView rows inflated from itemhome_adapter.
 * onBindViewHolder chooses the row layout by post type: type 1 goes through postItIs and type 2
 * through statusItIs. It then builds the media collage, fills text, counts and icons, and wires
 * click listeners, in that order, because later steps reset visibility that earlier steps set.
 * Some user actions are handled here, opening the video player, the gallery or the status screen;
 * the rest go to the host through the onClickListener interface. The stored USERID marks the
 * viewer's own posts, and currentLatLangs is the start point for the distance shown on type 1
 * posts.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import cl.jesualex.stooltip.TooltipBuilder;

import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.newcallkisan.Activity.CreateTextStatusActivity;
import com.syvatix.newcallkisan.Activity.ViewGalleryActivity;
import com.syvatix.newcallkisan.Pojo.ListAllPostData;
import com.syvatix.newcallkisan.Pojo.VideoInformation;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Utils.Utility;
import com.syvatix.newcallkisan.mediaclasses.PlayFullSizeVideo;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kr.co.prnd.readmore.ReadMoreTextView;

public class ListAllHomeitemAdapter extends RecyclerView.Adapter<ListAllHomeitemAdapter.ViewHolder> {
    boolean isMute;
    /**
     * Held by reference as passed in, not copied. The like toggle writes back into these items and
     * getItemCount reads this list's size, so the host sees those edits and must notify the
     * adapter when it changes the list itself.
     */
    List<ListAllPostData> albumList;
    Context context;
    /**
     * Receives every user action that the adapter does not handle itself, always with the post
     * that was bound to the tapped row.
     */
    public onClickListener clickListener;
    /**
     * Read for the stored "USERID", which tells the viewer's own posts apart from other people's.
     */
    Allsharedpreference allsharedpreference;
    /**
     * Viewer location. It is passed unchanged to Utility.CalculationByDistance as the start point
     * for the km distance on type 1 posts.
     */
    LatLng currentLatLangs;

    /**
     * The context must be an AppCompatActivity, because every screen opened from a row casts it to
     * set the fade transition. One Allsharedpreference is created here for the adapter's whole
     * lifetime.
     */
    public ListAllHomeitemAdapter(Context context, List<ListAllPostData> albumList, onClickListener clickListener, LatLng currentLatLangs) {
        this.context = context;
        this.albumList = albumList;
        this.clickListener = clickListener;
        allsharedpreference = new Allsharedpreference(context);
        this.currentLatLangs = currentLatLangs;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes attachToRoot false because RecyclerView attaches the row itself. Every row uses
        // the same layout, and viewType is not consulted.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemhome_adapter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // All binding steps for one row run inside this try. The first exception, for example from
        // a null nested field on the post, skips the remaining steps and is swallowed. That row
        // then keeps whatever the recycled holder last showed in the views not yet set.
        try {
            ListAllPostData album = albumList.get(position);
            // All three branches hide the share card, so it stays hidden whatever the position or
            // the owner. The owner comparison still calls equals on the stored USERID.
            if(position==0)
            {
                if (allsharedpreference.getShared_String("USERID").equals(album.getUserInformation().getuSERID())) {
                    holder.cardViewShare.setVisibility(View.GONE);

                } else {
                    holder.cardViewShare.setVisibility(View.GONE);

                }
            }else {
                holder.cardViewShare.setVisibility(View.GONE);

            }

            // Type 1 posts go through postItIs and type 2 posts through statusItIs. Any other type
            // takes neither branch, so the layoutPost and layoutStatus visibility stays as the
            // holder last had it.
            if (album.getPostType() == 1) {
                holder.layoutBusiness.setVisibility(View.GONE);
                holder.imageViewNext.setVisibility(View.GONE);
                postItIs(holder, album);
            } else if (album.getPostType() == 2) {
                holder.imageViewNext.setVisibility(View.GONE);
                // The business strip shows only when both the business-account flag and its status
                // flag are true; a business account whose status is false gets it hidden. The
                // contact card made visible here is set again by loadClickListeners from
                // getWhetherCanCalls, and that later call decides.
                if (album.getUserInformation().getWhetherBusinessAccount()) {
                    if (album.getUserInformation().getWhether_Business_Account_Status()) {
                        holder.txtName.setText(album.getUserInformation().getName());
                        holder.cardViewContact.setVisibility(View.VISIBLE );
                        holder.layoutBusiness.setVisibility(View.VISIBLE);
                    } else {
                        holder.layoutBusiness.setVisibility(View.GONE);
                    }
                } else {
                    holder.layoutBusiness.setVisibility(View.GONE);
                }
                statusItIs(holder, album);
            }

            // Tapping the status card opens CreateTextStatusActivity with this row's post. The
            // card is only made visible for posts whose getAddInfoAvailable is true.
            holder.cardViewStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openStatusPage(album);
                }
            });

            // The order matters. The collage first resets the media views. The text step then
            // decides the description and status-card visibility. The listener step runs last and
            // has the final word on comment and contact visibility.
            createCollageView(album, holder);
            loadTextAndUIData_IndependantOfPostTypes(holder, album, position);
            loadClickListeners(holder, album, position);
        } catch (Exception ex) {

        }
        // Sits outside the try, so it runs on every bind, even when binding failed.
        Log.v("getNetworkSpeed", String.valueOf(Utility.getNetworkSpeed(context)));


    }

    /**
     * Loads at full size and bypasses Picasso's memory cache, both for lookup and for storing the
     * result, so each bind fetches the image again. Used for the single large preview.
     */
    private void updateImageView(ImageView imageViewLogo, String imageOriginal) {
        Picasso.get().load(imageOriginal).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(imageViewLogo);
    }

    /**
     * Same as updateImageView, but decodes to 300x300 for the small tiles of the four-tile grid.
     */
    private void updateImageViewResize(ImageView imageViewLogo, String imageOriginal) {
        Picasso.get().load(imageOriginal).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).resize(300, 300).into(imageViewLogo);
    }





    /**
     * Chooses a media layout by gallery size. Two or three items show one preview with a "1/n"
     * counter. Four or more show four tiles with a "+k" overlay. A single item shows either a
     * video thumbnail with the play icon or a plain image. An empty gallery, or a single item of
     * another media type, gets only the resets at the top.
     */
    private void createCollageView(ListAllPostData backendData, ViewHolder holder) {
        // Hides everything a previous row may have left visible, because holders are recycled
        // across rows.
        holder.progressBar.setVisibility(View.GONE);
        holder.imageViewLogo.setVisibility(View.GONE);
        holder.imageViewThumbnail.setVisibility(View.GONE);

        holder.view.findViewById(R.id.playicon).setVisibility(View.GONE);
        holder.videofound.setVisibility(View.GONE);
        // multiposts starts visible here, and each matching branch below hides it again. It stays
        // visible only when no branch matches, for example with an empty gallery.
        holder.multiposts.setVisibility(View.VISIBLE);
        holder.imagefound.setVisibility(View.GONE);
        holder.countcard.setVisibility(View.GONE);
        holder.view.findViewById(R.id.image1p).setVisibility(View.GONE);
        holder.view.findViewById(R.id.image2p).setVisibility(View.GONE);
        holder.view.findViewById(R.id.image3p).setVisibility(View.GONE);

        // With two or three items, only item 0 is previewed; three items give the counter "1/3".
        // If item 0 is a video (media type 2), its thumbnail is shown together with the play icon.
        if (backendData.getGalleryRecordsInformation().size() > 1 && backendData.getGalleryRecordsInformation().size() < 4) {
            holder.containerfor1.setVisibility(View.VISIBLE);
            holder.containerfor4ormore.setVisibility(View.GONE);
            holder.multiposts.setVisibility(View.GONE);
            holder.imagefound.setVisibility(View.GONE);
            holder.videofound.setVisibility(View.GONE);


            holder.view.findViewById(R.id.playicon).setVisibility(View.GONE);
            holder.imageViewThumbnail.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.imageViewVolume.setVisibility(View.GONE);
            holder.imageViewLogo.setVisibility(View.VISIBLE);
            holder.imageViewThumbnail.setVisibility(View.GONE);
            holder.countcard.setVisibility(View.VISIBLE);
            holder.count.setText("1/" + backendData.getGalleryRecordsInformation().size());
            if (backendData.getGalleryRecordsInformation().get(0).getMediaType() == 2) {

                holder.view.findViewById(R.id.playicon).setVisibility(View.VISIBLE);


                // A video preview uses the video's own thumbnail image, not item-level image data.
                updateImageView(holder.imageViewLogo, backendData.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal());

            } else {

                holder.view.findViewById(R.id.playicon).setVisibility(View.GONE);


                updateImageView(holder.imageViewLogo, backendData.getGalleryRecordsInformation().get(0).getImageInformation().getImageOriginal());

            }

            // Tapping the single preview opens the whole gallery in ViewGalleryActivity, even when
            // item 0 is a video.
            holder.view.findViewById(R.id.containerfor1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    openNextFullMediaViewActivity(backendData);
                }
            });


        } else if (backendData.getGalleryRecordsInformation().size() >= 4) {
            // With four or more items, tiles image1 to image4 show items 0 to 3, and image1p to
            // image3p mark the video tiles. The fourth tile gets no marker here. It is loaded
            // through Utility.setPicassoUrl with the shared preferences instead of the 300x300
            // resize.
            holder.view.findViewById(R.id.playicon).setVisibility(View.GONE);


            holder.containerfor4ormore.setVisibility(View.VISIBLE);
            holder.containerfor1.setVisibility(View.GONE);


            if (backendData.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
                holder.view.findViewById(R.id.image1).setVisibility(View.VISIBLE);
                holder.view.findViewById(R.id.image1p).setVisibility(View.VISIBLE);

                updateImageViewResize((ImageView) holder.view.findViewById(R.id.image1), backendData.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal());


            } else {
                holder.view.findViewById(R.id.image1).setVisibility(View.VISIBLE);
                updateImageViewResize((ImageView) holder.view.findViewById(R.id.image1), backendData.getGalleryRecordsInformation().get(0).getImageInformation().getImageOriginal());

            }


            if (backendData.getGalleryRecordsInformation().get(1).getMediaType() == 2) {

                holder.view.findViewById(R.id.image2).setVisibility(View.VISIBLE);
                holder.view.findViewById(R.id.image2p).setVisibility(View.VISIBLE);
                updateImageViewResize((ImageView) holder.view.findViewById(R.id.image2), backendData.getGalleryRecordsInformation().get(1).getVideoInformation().getImageInformation().getImageOriginal());


            } else {
                holder.view.findViewById(R.id.image2).setVisibility(View.VISIBLE);

                updateImageViewResize((ImageView) holder.view.findViewById(R.id.image2), backendData.getGalleryRecordsInformation().get(1).getImageInformation().getImageOriginal());

            }
            if (backendData.getGalleryRecordsInformation().get(2).getMediaType() == 2) {
                holder.view.findViewById(R.id.image3).setVisibility(View.VISIBLE);
                holder.view.findViewById(R.id.image3p).setVisibility(View.VISIBLE);

                updateImageViewResize((ImageView) holder.view.findViewById(R.id.image3), backendData.getGalleryRecordsInformation().get(2).getVideoInformation().getImageInformation().getImageOriginal());


            } else {
                holder.view.findViewById(R.id.image3).setVisibility(View.VISIBLE);

                updateImageViewResize((ImageView) holder.view.findViewById(R.id.image3), backendData.getGalleryRecordsInformation().get(2).getImageInformation().getImageOriginal());

            }
            if (backendData.getGalleryRecordsInformation().get(3).getMediaType() == 2) {

                holder.view.findViewById(R.id.image4).setVisibility(View.VISIBLE);

                Utility.setPicassoUrl(context, backendData.getGalleryRecordsInformation().get(3).getVideoInformation().getImageInformation(),
                        allsharedpreference,
                        (ImageView) holder.view.findViewById(R.id.image4));


            } else {
                holder.view.findViewById(R.id.image4).setVisibility(View.VISIBLE);

                Utility.setPicassoUrl(context, backendData.getGalleryRecordsInformation().get(3).getImageInformation(), allsharedpreference,
                        (ImageView) holder.view.findViewById(R.id.image4));


            }


            // The overlay counts the items beyond the four tiles: seven items show "+3", and
            // exactly four hide it.
            if (backendData.getGalleryRecordsInformation().size() > 4) {
                //more images

                TextView textView = holder.view.findViewById(R.id.anymoreimages);
                textView.setVisibility(View.VISIBLE);
                textView.setText("+" + (backendData.getGalleryRecordsInformation().size() - 4));

            } else {
                TextView textView = holder.view.findViewById(R.id.anymoreimages);
                textView.setVisibility(View.GONE);

            }


            // Only the first tile gets its own listener here. If item 0 is a video it plays
            // directly; otherwise the full gallery opens.
            holder.view.findViewById(R.id.image1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (backendData.getGalleryRecordsInformation().get(0).getMediaType() == 2) {

                        openPlayVideoActivity(backendData.getGalleryRecordsInformation().get(0).getVideoInformation());

                    } else {
                        openNextFullMediaViewActivity(backendData);

                    }


                }
            });

            // Opens the full gallery for taps handled by the container itself.
            holder.view.findViewById(R.id.containerfor4ormore).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    openNextFullMediaViewActivity(backendData);


                }
            });


        } else if (backendData.getGalleryRecordsInformation().size() == 1 && backendData.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
            //video
            holder.multiposts.setVisibility(View.GONE);
            holder.imagefound.setVisibility(View.GONE);
            holder.videofound.setVisibility(View.GONE);


            holder.containerfor4ormore.setVisibility(View.GONE);
            holder.containerfor1.setVisibility(View.VISIBLE);


            holder.imageViewThumbnail.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.imageViewVolume.setVisibility(View.GONE);
            holder.imageViewLogo.setVisibility(View.VISIBLE);
            holder.imageViewThumbnail.setVisibility(View.GONE);

            // Always true inside this branch, so the single video always shows the play icon over
            // its thumbnail.
            if (backendData.getGalleryRecordsInformation().size() == 1)
                holder.view.findViewById(R.id.playicon).setVisibility(View.VISIBLE);

            // Picasso rejects an empty path, so an empty thumbnail URL skips the load and clears the picture.
            if (!backendData.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal().isEmpty())
                updateImageView(holder.imageViewLogo, backendData.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal());
            else { Picasso.get().cancelRequest(holder.imageViewLogo); holder.imageViewLogo.setImageDrawable(null); }


        } else if (backendData.getGalleryRecordsInformation().size() == 1 && backendData.getGalleryRecordsInformation().get(0).getMediaType() == 1) {
            //image
            holder.multiposts.setVisibility(View.GONE);
            // A single image is shown at full size through updateImageView, with no play icon.
            // countcard stays hidden from the reset at the top.
            holder.imagefound.setVisibility(View.GONE);
            holder.videofound.setVisibility(View.GONE);


            holder.containerfor1.setVisibility(View.VISIBLE);
            holder.containerfor4ormore.setVisibility(View.GONE);

            holder.view.findViewById(R.id.playicon).setVisibility(View.GONE);
            holder.imageViewThumbnail.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.imageViewVolume.setVisibility(View.GONE);
            holder.imageViewLogo.setVisibility(View.VISIBLE);
            holder.imageViewThumbnail.setVisibility(View.GONE);
            updateImageView(holder.imageViewLogo, backendData.getGalleryRecordsInformation().get(0).getImageInformation().getImageOriginal());


        }
    }

    /**
     * Picks the best available source. If all resolutions are converted, it uses the URL of the
     * first converted resolution. Otherwise, if the video is processed, it uses
     * getVideoOriginalURL(). Otherwise it uses the raw upload URL. The thumbnail data travels
     * along as "ImageData" in every case.
     */
    private void openPlayVideoActivity(VideoInformation videoInformation) {

        if (videoInformation.getWhetherAllResoulutionConverted()) {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work from the stored Context even when it
            // is not an Activity.
            context.startActivity(new Intent(context, PlayFullSizeVideo.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("ImageData", videoInformation.getImageInformation())
                    .putExtra("url", videoInformation.getAllVideoResolutions().get(0).getURL()));
        } else if (videoInformation.getWhetherVideoProcessed()) {
            context.startActivity(new Intent(context, PlayFullSizeVideo.class)

                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("ImageData", videoInformation.getImageInformation())
                    .putExtra("url", videoInformation.getVideoOriginalURL()));
        } else {
            context.startActivity(new Intent(context, PlayFullSizeVideo.class)

                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("ImageData", videoInformation.getImageInformation())

                    .putExtra("url", videoInformation.getVideoRawUrl()));
        }
        ((AppCompatActivity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Vibrates, then opens ViewGalleryActivity with the whole gallery list under "GalleryData".
     * The Serializable cast works only if the list object itself is Serializable, as ArrayList is;
     * otherwise it throws ClassCastException. The transition cast afterwards needs the context to
     * be an AppCompatActivity.
     */
    private void openNextFullMediaViewActivity(ListAllPostData backendData) {
        Utility.vibrate(context);
        Intent intent = new Intent(context, ViewGalleryActivity.class);
        Bundle args = new Bundle();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        args.putSerializable("GalleryData", (Serializable) backendData.getGalleryRecordsInformation());
        intent.putExtras(args);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Vibrates and passes the whole post under "PostData". putSerializable takes a Serializable,
     * so ListAllPostData must implement it.
     */
    private void openStatusPage(ListAllPostData backendData) {
        Utility.vibrate(context);
        Intent intent = new Intent(context, CreateTextStatusActivity.class);
        Bundle args = new Bundle();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        args.putSerializable("PostData", backendData);
        intent.putExtras(args);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    @Override
    public int getItemCount() {
        // Reads the shared albumList directly, so the count changes as soon as the host edits the
        // list.
        return albumList.size();
    }

    /**
     * Callbacks that the host implements. The adapter forwards taps on profile, follow, like,
     * save, share, comment, call, menu, post, tag and message controls, passing the row's post and
     * usually the position it was bound at.
     */
    public interface onClickListener {

        public void onClick(ListAllPostData album, boolean whetherForFavoriteListCart, int position, boolean whetherFavorite, boolean whetherAddToCart);

        public void onBottomReached();

        public void onClickBoost(ListAllPostData album, int position);

        public void onClickLike(ListAllPostData album, int position);

        public void onClickSave(ListAllPostData album, int position);

        /**
         * The ImageView passed is the row's imageViewThumbnail, which createCollageView keeps
         * hidden.
         */
        public void onClickShare(ListAllPostData album, int position, ImageView imageView);

        public void onClickComment(ListAllPostData album, int position);

        public void onClickCall(ListAllPostData album, int position);

        public void onClickPostDetails(ListAllPostData album);

        public void onClickPost(ListAllPostData album);

        public void onClickMenu(ListAllPostData album, ImageView imageViewOptionMenu, int position);

        public void onClickProfileView(ListAllPostData album);

        public void onClickCategory(ListAllPostData album, int position);

        public void onClickFolloe(ListAllPostData album, int position);

        public void onClickTag(String tags);

        /**
         * message is the raw text of the row's txtMessage field and may be empty.
         */
        public void sendChatMessage(ListAllPostData album, String message);
    }

    /**
     * Looks up every child view once per inflated row, so each later bind reuses the references
     * instead of searching the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        View view, view1;
        TooltipBuilder builder, builder2;
        MaterialCardView cardViewShare;

        TextView editTextStatus;
        MaterialCardView cardViewContact;
        ImageView imageViewNext, imageViewVolume, imageViewMore;
        FloatingActionButton playicon;
        CardView countcard;
        TextView count;
        ImageView multiposts, videofound, imagefound;
        FrameLayout containerfor1;
        LinearLayout containerfor4ormore, cardViewStatus;
        ChipGroup chipGroup;
        ImageView imageViewThumbnail;
        SpinKitView progressBar;
        LinearLayout layoutStatus, layoutPost;
        TextView txtLocation, txtMessages, txtShares, txtTags, txtSaves, txtTime;
        ImageView imgShare, imgMessage;
        ImageView imageViewLogo, imageViewPost;
        TextView textCategoryName, txtDescription, txtCategoryType, txtPrice, txtUnits;
        ImageView imgBookmark, imgArchive;
        CircleImageView imageViewProfile;
        LinearLayout layoutStatusLikes, layoutStatusSaves, layoutComments, layoutStatusShare, layoutPostLike;
        LinearLayout layoutPostSave, layoutPostShare, layoutPostCall, layoutClickPost;
        TextView txtLikes, txtComments, txtStatusShares, txtStatusSaves, txtPostLikes;
        ImageView imageViewLike, imageViewStatusSaves, imageViewPostLike, imageViewStatusShare;

        ImageView imageViewMenu, imageViewAdd;
        TextView txtName, txtDistance, txtFollow;
        LinearLayout layoutProfile, layoutPostDetails;
        RelativeLayout layoutBusiness, textBackgroundLayout, layoutSendMessage;
        Button cardViewMessage;
        EditText txtMessage;

        ReadMoreTextView txtPostDescription;
        FrameLayout layoutFrame;
        TextView txtDetails;


        DefaultHttpDataSourceFactory factory;
        ExtractorsFactory extractorsFactory;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            view1 = itemView.findViewById(R.id.view1);

            imageViewAdd = itemView.findViewById(R.id.imageViewAdd);
            imageViewMore = itemView.findViewById(R.id.imageViewMore);

            txtFollow = itemView.findViewById(R.id.txtFollow);
            layoutFrame = itemView.findViewById(R.id.layoutFrame);


            txtDistance = itemView.findViewById(R.id.txtDistance);
            editTextStatus = itemView.findViewById(R.id.editTextStatus);
            cardViewStatus = itemView.findViewById(R.id.cardViewStatus);
            textBackgroundLayout = itemView.findViewById(R.id.textBackgroundLayout);


            layoutSendMessage = itemView.findViewById(R.id.layoutSendMessage);
            cardViewMessage = itemView.findViewById(R.id.cardViewMessage);
            txtMessage = itemView.findViewById(R.id.txtMessage);
            cardViewShare = itemView.findViewById(R.id.cardViewShare);

            imageViewPostLike = itemView.findViewById(R.id.imageViewPostLike);
            txtPostLikes = itemView.findViewById(R.id.txtPostLikes);
            txtName = itemView.findViewById(R.id.txtNameNav);
            layoutPostLike = itemView.findViewById(R.id.layoutPostLike);
            imageViewStatusShare = itemView.findViewById(R.id.imageViewStatusShare);

            layoutBusiness = itemView.findViewById(R.id.layoutBusiness);
            cardViewContact = itemView.findViewById(R.id.cardViewContact);
            imageViewNext = itemView.findViewById(R.id.imageViewNext);


            playicon = itemView.findViewById(R.id.playicon);
            imageViewVolume = itemView.findViewById(R.id.imageViewVolume);


            countcard = itemView.findViewById(R.id.countcard);
            count = itemView.findViewById(R.id.count);


            multiposts = itemView.findViewById(R.id.multiposts);
            videofound = itemView.findViewById(R.id.videofound);
            imagefound = itemView.findViewById(R.id.imagefound);

            // The play icon starts hidden. createCollageView and statusItIs decide when it shows.
            itemView.findViewById(R.id.playicon).setVisibility(View.GONE);

            containerfor1 = itemView.findViewById(R.id.containerfor1);
            containerfor4ormore = itemView.findViewById(R.id.containerfor4ormore);

            chipGroup = itemView.findViewById(R.id.chipGroup);
            imageViewThumbnail = itemView.findViewById(R.id.imageViewThumbnail);

            layoutClickPost = itemView.findViewById(R.id.layoutClickPost);


            layoutPostCall = itemView.findViewById(R.id.layoutPostCall);
            layoutPostShare = itemView.findViewById(R.id.layoutPostShare);
            layoutPostSave = itemView.findViewById(R.id.layoutPostSave);
            txtPostDescription = itemView.findViewById(R.id.txtPostDescription);
            txtDetails = itemView.findViewById(R.id.txtDetails);

            progressBar = itemView.findViewById(R.id.progressBar);
            layoutStatus = itemView.findViewById(R.id.layoutStatus);
            layoutPost = itemView.findViewById(R.id.layoutPost);
            layoutStatusLikes = itemView.findViewById(R.id.layoutStatusLikes);
            layoutStatusSaves = itemView.findViewById(R.id.layoutStatusSaves);
            layoutComments = itemView.findViewById(R.id.layoutComments);
            layoutStatusShare = itemView.findViewById(R.id.layoutStatusShare);


            imageViewStatusSaves = itemView.findViewById(R.id.imageViewStatusSaves);
            imageViewLike = itemView.findViewById(R.id.imageViewLike);
            txtLikes = itemView.findViewById(R.id.txtLikes);
            txtComments = itemView.findViewById(R.id.txtComments);
            txtStatusShares = itemView.findViewById(R.id.txtStatusShares);
            txtStatusSaves = itemView.findViewById(R.id.txtStatusSaves);


            imageViewMenu = itemView.findViewById(R.id.imageViewMenu);
            layoutProfile = itemView.findViewById(R.id.layoutProfile);
            layoutPostDetails = itemView.findViewById(R.id.layoutPostDetails);
            imageViewLogo = itemView.findViewById(R.id.imageViewLogo);
            imageViewProfile = itemView.findViewById(R.id.imageViewProfile);
            textCategoryName = itemView.findViewById(R.id.textCategoryName);
            txtCategoryType = itemView.findViewById(R.id.txtCategoryType);
            imageViewPost = itemView.findViewById(R.id.imageViewPost);
            txtDescription = itemView.findViewById(R.id.txtDescription);
            imgBookmark = itemView.findViewById(R.id.imgBookmark);
            imgArchive = itemView.findViewById(R.id.imgArchive);
            txtUnits = itemView.findViewById(R.id.txtUnits);
            txtPrice = itemView.findViewById(R.id.txtPrice);
            txtLocation = itemView.findViewById(com.callkisan.android.R.id.txtLocation);
            txtMessages = itemView.findViewById(R.id.txtMessages);
            txtShares = itemView.findViewById(R.id.txtShares);
            txtTags = itemView.findViewById(R.id.txtTags);
            imgShare = itemView.findViewById(R.id.imgShare);
            imgMessage = itemView.findViewById(R.id.imgMessage);
            txtSaves = itemView.findViewById(R.id.txtSaves);
            txtTime = itemView.findViewById(R.id.txtTime);

            factory = new DefaultHttpDataSourceFactory("exoplayer_video");
            extractorsFactory = new DefaultExtractorsFactory();
            DefaultLoadControl loadControl = new DefaultLoadControl();
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        }
    }

    /**
     * Fills the chip group with one chip per tag, in list order, and duplicates give duplicate
     * chips. A null list leaves the group as it was. Both branches build the same chips, but a
     * group still holding chips from a recycled row is cleared first so chips do not pile up. Each
     * chip's click sends its own tag string to onClickTag.
     */
    private void addProducts(List<String> mSelectedItems, ChipGroup chipFramework) {
        if(mSelectedItems==null)
            return;
        if (chipFramework.getChildCount() == 0) {

            for (String product : mSelectedItems) {

                Chip chip0 = new Chip(context);
                chip0.setTextColor(context.getResources().getColor(R.color.dodger_blue));
                chip0.setText(product);

                chipFramework.addView(chip0);
                chip0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickListener.onClickTag(product);
                    }
                });
            }

        } else {
            chipFramework.removeAllViews();

            for (String product : mSelectedItems) {

                Chip chip0 = new Chip(context);
                chip0.setTextColor(context.getResources().getColor(R.color.dodger_blue));
                chip0.setText(product);

                chipFramework.addView(chip0);
                chip0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickListener.onClickTag(product);
                    }
                });
            }
        }


    }

    /**
     * Attaches listeners that capture this bind's album and position. A later bind replaces them,
     * because setOnClickListener keeps one listener per view. This method also sets comment and
     * contact visibility, which overrides what onBindViewHolder set for business posts.
     */
    private void loadClickListeners(ViewHolder holder, ListAllPostData album, int position) {

        holder.layoutProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                clickListener.onClickProfileView(album);
            }
        });

        holder.imageViewProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClickProfileView(album);

            }
        });
        holder.cardViewContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClickCall(album, position);

            }
        });
        holder.txtFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClickFolloe(album, position);

            }
        });

        holder.imageViewProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClickProfileView(album);

            }
        });

        // A single video plays directly. Anything else, including galleries of two or more items
        // and an empty gallery, goes to the host's onClickPost.
        holder.imageViewLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (album.getGalleryRecordsInformation().size() == 1 && album.getGalleryRecordsInformation().get(0).getMediaType() == 2) {

                    //play video
                    openPlayVideoActivity(album.getGalleryRecordsInformation().get(0).getVideoInformation());

                } else {
                    clickListener.onClickPost(album);
                }


            }
        });



        // Checks only item 0's media type, so in a gallery whose first item is a video, the play
        // icon plays that first video.
        holder.playicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (album.getGalleryRecordsInformation().get(0).getMediaType() == 2) {

                    //play video
                    openPlayVideoActivity(album.getGalleryRecordsInformation().get(0).getVideoInformation());

                } else {
                    clickListener.onClickPost(album);
                }


            }
        });

        holder.imageViewMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClickMenu(album, holder.imageViewMenu, position);
            }
        });

        holder.cardViewShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClickShare(album, position, holder.imageViewThumbnail);
            }
        });

        holder.layoutStatusLikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClickLike(album, position);
            }
        });

        holder.layoutPostLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the like state in the model and adjusts the count by one before informing
                // the host, so the row updates without a rebind. For example, 3 likes and not
                // liked becomes liked with 4; tapping again returns to 3. The existing note below
                // covers a count that drops to zero.
                albumList.get(position).setWhetherLiked(!albumList.get(position).getWhetherLiked());

                if (albumList.get(position).getWhetherLiked()) {
                    holder.imageViewPostLike.setImageDrawable(context.getResources().getDrawable(R.drawable.like_ctive));
                    Log.e("Like", "like");
                    albumList.get(position).setNoOfLikes(albumList.get(position).getNoOfLikes() + 1);

                } else {
                    Log.e("UnLike", "Unlike");
                    holder.imageViewPostLike.setImageDrawable(context.getResources().getDrawable(R.drawable.like_inactive));
                    albumList.get(position).setNoOfLikes(albumList.get(position).getNoOfLikes() - 1);

                }


                // A count of zero or less shows empty text, not "0".
                if (albumList.get(position).getNoOfLikes() > 0) {
                    holder.txtPostLikes.setText(String.valueOf(albumList.get(position).getNoOfLikes()));
                } else {
                    holder.txtPostLikes.setText("");
                }

                clickListener.onClickLike(album, position);
            }
        });

        holder.layoutStatusSaves.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClickSave(album, position);
            }
        });

        holder.layoutPostSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClickSave(album, position);
            }
        });

        holder.layoutPostShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClickShare(album, position, holder.imageViewThumbnail);
            }
        });

        holder.layoutStatusShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClickShare(album, position, holder.imageViewThumbnail);
            }
        });


        // A null permission counts as allowed. Only an explicit false blocks the tap, with a
        // "Permission denied" toast. The call control below follows the same rule.
        holder.layoutComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (album.getWhetherCanComments() != null) {
                    if (album.getWhetherCanComments()) {
                        clickListener.onClickComment(album, position);
                    } else {
                        Toast.makeText(context, "Permission denied", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    clickListener.onClickComment(album, position);
                }

            }
        });

        // INVISIBLE rather than GONE keeps the comment control's space in the row when comments
        // are off, so neighbouring controls do not shift.
        if (album.getWhetherCanComments() != null) {
            if (album.getWhetherCanComments()) {
                holder.layoutComments.setVisibility(View.VISIBLE);
            } else {
                holder.layoutComments.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.layoutComments.setVisibility(View.VISIBLE);
        }

        // Calls follow the same rule: null or true shows the contact card, and false hides it
        // while keeping its space. This overrides the visibility set for business posts in
        // onBindViewHolder.
        if (album.getWhetherCanCalls() != null) {
            if (album.getWhetherCanCalls()) {
                holder.cardViewContact.setVisibility(View.VISIBLE);
            } else {
                holder.cardViewContact.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.cardViewContact.setVisibility(View.VISIBLE);
        }


        holder.layoutPostCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (album.getWhetherCanCalls() != null) {
                    if (album.getWhetherCanCalls()) {
                        clickListener.onClickCall(album, position);
                    } else {
                        Toast.makeText(context, "Permission denied", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    clickListener.onClickCall(album, position);
                }


            }
        });


        holder.layoutClickPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClickPostDetails(album);

            }
        });

        holder.imageViewNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClickPostDetails(album);

            }
        });

        // Sends whatever is typed, including an empty string. The field is not cleared here.
        holder.imageViewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.sendChatMessage(album, holder.txtMessage.getText().toString());

            }
        });


    }

    /**
     * Fills name, location, counts, price or title, tags, profile picture, save and like icons,
     * and follow state. The counts come from albumList.get(position), which is the same object as
     * album at bind time.
     */
    private void loadTextAndUIData_IndependantOfPostTypes(ViewHolder holder, ListAllPostData album, int position) {
        holder.textCategoryName.setText(album.getUserInformation().getName());
        holder.txtLocation.setText(Utility.getDisplayString(album.getAddressInformation().getAddress()));
        holder.txtStatusSaves.setText(String.valueOf(albumList.get(position).getNoOfSaves()));
        // Zero comments or likes show empty text rather than "0": 0 likes leave txtLikes blank,
        // while 5 likes show "5".
        if(albumList.get(position).getNoOfComments()>0){
            holder.txtComments.setText(String.valueOf(albumList.get(position).getNoOfComments()));
        }else {
            holder.txtComments.setText("");
        }
        if(albumList.get(position).getNoOfLikes()>0){
            holder.txtLikes.setText(String.valueOf(albumList.get(position).getNoOfLikes()));
        }else {
            holder.txtLikes.setText("");
        }


        // txtMessages and txtStatusShares both show the view count. txtPostLikes shows the raw
        // like count, so it can read "0" until the like toggle blanks it.
        holder.txtMessages.setText(String.valueOf(albumList.get(position).getNoOfViews()));
        holder.txtSaves.setText(String.valueOf(albumList.get(position).getNoOfSaves()));
        holder.txtShares.setText(String.valueOf(albumList.get(position).getNoOfShares()));
        holder.txtStatusShares.setText(String.valueOf(albumList.get(position).getNoOfViews()));
        holder.txtPostLikes.setText(String.valueOf(albumList.get(position).getNoOfLikes()));
        holder.txtMessage.setHint(" I am interested in this post");


// Type 1 posts show a price and units. Every other type shows the title in txtDescription instead.
if(album.getPostType()==1)
{
    try {

        // Whole-number prices above zero are shown with Utility.getIndianFormatPrice; "1500"
        // parses to 1500 and shows formatted after "₹. ". A price of "0" or a negative number
        // hides the price. view1 is hidden in every outcome.
        if(Integer.parseInt(album.getPrice())>0) {
            holder.view1.setVisibility(View.GONE);
            holder.txtPrice.setVisibility(View.VISIBLE);
            holder.txtPrice.setText("₹. " + Utility.getIndianFormatPrice(album.getPrice()));
        }else{
            holder.view1.setVisibility(View.GONE);
            holder.txtPrice.setVisibility(View.GONE);
        }

    }catch (Exception ex)
    {
        holder.view1.setVisibility(View.GONE);
        holder.txtPrice.setVisibility(View.GONE);
        // Decimal prices such as "12.5" fail the integer parse and land here, where they show
        // unformatted as "₹. 12.5". A null price hides the price views.
        try {
            if(album.getPrice()!=null) {
                if (Double.parseDouble(album.getPrice()) > 0) {
                    holder.view1.setVisibility(View.GONE);
                    holder.txtPrice.setText("₹. " + album.getPrice());
                    holder.txtPrice.setVisibility(View.VISIBLE);
                } else {

                    holder.view1.setVisibility(View.GONE);
                    holder.txtPrice.setVisibility(View.GONE);
                }
            }
        } catch (Exception e)
        {
            holder.view1.setVisibility(View.GONE);
            holder.txtPrice.setVisibility(View.GONE);
        }

        ex.printStackTrace();
    }







    holder.txtUnits.setText(album.getTransactionTypeName());
    holder.txtPostDescription.setVisibility(View.VISIBLE);

}else {






    holder.txtPostDescription.setVisibility(View.VISIBLE);

    // Titles longer than 100 characters are cut to their first 90 characters, followed by ".. "
    // and a coloured "...More" in HTML markup; a 150-character title keeps characters 0 to 89.
    // Shorter titles show unchanged. Either way, the tags block further down sets txtDescription's
    // text and visibility again.
    if (album.getTitle().length() > 0) {
        holder.txtDescription.setVisibility(View.GONE);
        if (album.getTitle().length() > 100) {
            String b = album.getTitle().substring(0, 90) + ".. ";
            b = b + " <font color=\"#e6007e\">...More</font>.";
            holder.txtDescription.setText(Html.fromHtml(b), TextView.BufferType.SPANNABLE);
        } else {
            holder.txtDescription.setText(album.getTitle());
        }
    } else {
        holder.txtDescription.setVisibility(View.GONE);
    }
}

        // The chip group stays hidden in both cases. Chips are still rebuilt from the tags, and
        // the tags also appear as hashtag text in txtDescription further down.
        if (album.getTags() != null && album.getTags().size() > 0) {
            holder.chipGroup.setVisibility(View.GONE);
            addProducts(album.getTags(), holder.chipGroup);

        }else {
            holder.chipGroup.setVisibility(View.GONE);
        }
        holder.txtCategoryType.setText(album.getUserInformation().getuSERNAME());
        // Glide loads the 550 version of the profile image when the user has one. Otherwise a
        // fixed placeholder is set, which also replaces a picture left by a recycled row.
        if (album.getUserInformation().getWhetherImageAvailable()) {
            Glide.with(context).load(album.getUserInformation().getImageInformation().getImage550())
                    .into(holder.imageViewProfile);
        } else {
            holder.imageViewProfile.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_profile_individual));
        }


        // The save and like icons are set from the model on every bind, so a recycled row does not
        // keep the previous post's state.
        if (album.getWhether_Post_Saved()) {
            holder.imageViewStatusSaves.setImageDrawable(context.getResources().getDrawable(R.drawable.save_active));
            holder.imgBookmark.setImageDrawable(context.getResources().getDrawable(R.drawable.save_active));
        } else {
            holder.imageViewStatusSaves.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_bookmark));
            holder.imgBookmark.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_bookmark));
        }

        if (album.getWhetherLiked()) {
            holder.imageViewPostLike.setImageDrawable(context.getResources().getDrawable(R.drawable.like_ctive));
            holder.imageViewLike.setImageDrawable(context.getResources().getDrawable(R.drawable.like_ctive));
        } else {
            holder.imageViewPostLike.setImageDrawable(context.getResources().getDrawable(R.drawable.like_inactive));
            holder.imageViewLike.setImageDrawable(context.getResources().getDrawable(R.drawable.like_inactive));
        }


        // Posts with additional info render as a text status card with its own colour and font.
        // The regular frame, description and post-description views are hidden.
        if (album.getAddInfoAvailable()) {
            holder.txtDetails.setVisibility(View.GONE);
            holder.layoutFrame.setVisibility(View.GONE);
            holder.txtDescription.setVisibility(View.GONE);
            holder.txtPostDescription.setVisibility(View.GONE);

            holder.cardViewStatus.setVisibility(View.VISIBLE);
            try {
                // Posted so it runs after layout, because getLineCount only reflects the wrapped
                // text once the view has been measured. Max lines are lifted first so the count
                // covers the whole title. A title that wraps to 9 lines is then cut to 6 with an
                // ellipsis, and the more icon is shown.
                holder.editTextStatus.post(new Runnable() {
                    @Override
                    public void run() {
                        holder.editTextStatus.setEllipsize(null);
                        holder.editTextStatus.setMaxLines(Integer.MAX_VALUE);
                        holder.editTextStatus.setText(album.getTitle());
                        int lineCount = holder.editTextStatus.getLineCount();

                        if (lineCount > 6) {
                            // Ellipsize the TextView ( add "..." to last line )
                            holder.editTextStatus.setEllipsize(TextUtils.TruncateAt.END);

                            // Restrict to six lines, the last one ending in "..."
                            holder.editTextStatus.setMaxLines(6);
                            holder.imageViewMore.setVisibility(View.VISIBLE);


                        } else {
                            // Remove ellipsize
                            holder.editTextStatus.setEllipsize(null);

                            // Since you're not going to add "..." make max lines infinity
                            holder.editTextStatus.setMaxLines(Integer.MAX_VALUE);
                            holder.imageViewMore.setVisibility(View.GONE);
                        }
                    }
                });

                // Colour and font are picked by index from the additional information. An
                // exception here is printed and the rest of the bind continues.
                Utility.setBackgroundColor(album.getAdditionalInformation().getColorPosition(), holder.textBackgroundLayout);
                Utility.setTypeFace(context, album.getAdditionalInformation().getFontPosition(), holder.editTextStatus);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            // Plain posts show the title with each # word styled through Utility.getSpans and
            // setSpanComment. LinkMovementMethod is what lets clickable spans in the text receive
            // taps.
            holder.imageViewMore.setVisibility(View.GONE);

            try {
                String str = album.getTitle();
                ArrayList<int[]>  hashSpans = Utility.getSpans(str, '#');
                SpannableString spannableString = new SpannableString(str);
                Utility.setSpanComment(context, spannableString, hashSpans);
                holder.txtPostDescription.setMovementMethod(LinkMovementMethod.getInstance());
                holder.txtPostDescription.setText(spannableString);
                // An empty title hides the description. Any exception while building the spans is
                // printed and leaves the description's visibility as it was.
                if (album.getTitle().length() > 0) {
                    holder.txtPostDescription.setVisibility(View.VISIBLE);
                } else {
                    holder.txtPostDescription.setVisibility(View.GONE);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }

            holder.cardViewStatus.setVisibility(View.GONE);
            holder.layoutFrame.setVisibility(View.VISIBLE);
        }



// Tags are joined by Utility.listOfStringsToSingleSpace and styled on '#' in the same way as the
// title. A post with no tags hides txtDescription, overriding whatever the title branch set.
if(album.getTags()!=null && album.getTags().size()>0) {
    holder.txtDescription.setVisibility(View.VISIBLE);

    String str = Utility.listOfStringsToSingleSpace(album.getTags());
    ArrayList<int[]>  hashSpans = Utility.getSpans(str, '#');
    SpannableString spannableString = new SpannableString(str);
    Utility.setSpanComment(context, spannableString, hashSpans);
    holder.txtDescription.setMovementMethod(LinkMovementMethod.getInstance());
    holder.txtDescription.setText(spannableString);
}else {
    holder.txtDescription.setVisibility(View.GONE);
}






        // The viewer's own posts hide the follow control. Ownership here is checked against
        // album.getUSERID(), while onBindViewHolder and postItIs compare with the user
        // information's getuSERID().
        if (allsharedpreference.getShared_String("USERID").equals(album.getUSERID())) {
            holder.txtFollow.setVisibility(View.GONE);

        } else {
            // Following shows a grey "Following"; otherwise a blue "Follow" is shown. Both text
            // and colour are set on each bind, so a recycled row cannot keep the other label.
            if (album.getUserInformation().getWhether_Following()) {
                holder.txtFollow.setText("Following");
                holder.txtFollow.setTextColor(context.getResources().getColor(R.color.warm_grey));

            } else {
                holder.txtFollow.setTextColor(context.getResources().getColor(R.color.dodger_blue));


                holder.txtFollow.setText("Follow");
            }
            holder.txtFollow.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Switches the row to the post layout and fills in distance and time. The send-message strip
     * is hidden for the owner and for everyone else alike.
     */
    private void postItIs(ViewHolder holder, ListAllPostData snap) {


        holder.progressBar.setVisibility(View.GONE);
        holder.layoutStatus.setVisibility(View.GONE);
        holder.layoutPost.setVisibility(View.VISIBLE);
        holder.layoutPostDetails.setVisibility(View.VISIBLE);
        holder.imageViewPost.setVisibility(View.VISIBLE);
        holder.imageViewVolume.setVisibility(View.GONE);

        if (allsharedpreference.getShared_String("USERID").equals(snap.getUserInformation().getuSERID())) {

            holder.layoutSendMessage.setVisibility(View.GONE);
        } else {
            holder.layoutSendMessage.setVisibility(View.GONE);
        }

        // The distance runs from currentLatLangs to the post's stored coordinates through
        // Utility.CalculationByDistance, is rounded by Utility.roundOfDoubleValue, and then gets "
        // km" appended. A post with a null address or location throws here, and the outer try in
        // onBindViewHolder stops the rest of that bind.
        double lat = snap.getAddressInformation().getLocation().getLatitude();
        double lan = snap.getAddressInformation().getLocation().getLongitude();
        LatLng postLocation = new LatLng(lat, lan);


        holder.txtDistance.setText(Utility.roundOfDoubleValue(Utility.CalculationByDistance(currentLatLangs, postLocation)) + " km");
        // The time label puts "  Market" after the date, while statusItIs puts "Status" before it.
        holder.txtTime.setText(Utility.getOrderNewDate(snap.getCreatedAt())+"  Market");

    }

    /**
     * Switches the row to the status layout: the post layout, post image and details are hidden,
     * the play icon is hidden and the description is shown. createCollageView runs afterwards and
     * may show the play icon again for a video.
     */
    private void statusItIs(ViewHolder holder, ListAllPostData snap) {
        holder.view.findViewById(R.id.playicon).setVisibility(View.GONE);

        holder.txtPostDescription.setVisibility(View.VISIBLE);


        holder.layoutStatus.setVisibility(View.VISIBLE);
        holder.layoutPost.setVisibility(View.GONE);
        holder.imageViewPost.setVisibility(View.GONE);

        holder.txtTime.setText("Status"+"   "+Utility.getOrderNewDate(snap.getCreatedAt()));
        holder.layoutPostDetails.setVisibility(View.GONE);

    }


}
