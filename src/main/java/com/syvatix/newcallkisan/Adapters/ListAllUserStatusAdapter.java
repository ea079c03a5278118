/*
 * Binds a list of ListAllPostData posts into feed cards in a RecyclerView, each showing the
 * author, a moderation banner, a text, link-preview or coloured-status body, hashtags, counters
 * and a media collage. onBindViewHolder fills a recycled ViewHolder from the post at the given
 * position and wires taps either to the onClickListener callbacks or straight to activities. It
 * then hands the holder to createCollageView, which picks a media layout from the number of
 * gallery records. A like tap edits the post object inside the caller's list before notifying the
 * listener, so that list carries the toggled state. Activity launches cast the context to
 * AppCompatActivity, so the adapter must be built with an activity context.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.newcallkisan.Activity.CreateTextStatusActivity;
import com.syvatix.newcallkisan.Activity.ViewGalleryActivity;
import com.syvatix.newcallkisan.Pojo.ListAllPostData;
import com.syvatix.newcallkisan.Pojo.VideoInformation;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.ReadMoreTextView;
import com.syvatix.newcallkisan.Utils.Utility;
import com.syvatix.newcallkisan.mediaclasses.PlayFullSizeVideo;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter whose rows all use one layout, layout_status_adapter; every visual state is chosen in
 * code per bind, so each branch must set every view it touches to keep recycled rows from showing
 * a previous post's state.
 */
public class ListAllUserStatusAdapter extends RecyclerView.Adapter<ListAllUserStatusAdapter.ViewHolder> {
    /**
     * The caller's list itself, not a copy; getItemCount and the like handler read it live, so
     * changes must be followed by the usual notify calls.
     */
    List<ListAllPostData> albumList;
    Context context;
    /**
     * Reassigned on every bind and read only to compare the stored "USERID" with the post's
     * author.
     */
    Allsharedpreference allsharedpreference;
    /**
     * Receives every user action the adapter does not handle itself; it is called on the main
     * thread from view click handlers.
     */
    onClickListener clickListener;

    /**
     * Callbacks for row actions; the position passed is the adapter position captured when the row
     * was bound.
     */
    public interface onClickListener {
        void onClickProfileView(ListAllPostData listAllPostData);

        void onClickLike(ListAllPostData listAllPostData, int position);

        void onClickSave(ListAllPostData listAllPostData, int position);

        void onClickComment(ListAllPostData listAllPostData, int position);

        /**
         * The view passed in is holder.imageViewLogo, the post's main media image, despite the
         * parameter name.
         */
        void onClickShare(ListAllPostData listAllPostData, ImageView imageViewProfile, int position);

        void onClickFolloe(ListAllPostData listAllPostData, int position);

        void onClickTag(String tag);

        void onClickGallery(ListAllPostData listAllPostData, int position);

        /**
         * Receives the menu icon view itself along with the post and position.
         */
        void onClickMenu(ListAllPostData listAllPostData, ImageView imageViewProfile, int position);

        void onClickCall(ListAllPostData listAllPostData, int position);
    }


    /**
     * Stores the references as given; nothing is copied, so the list and listener must outlive the
     * adapter's use.
     */
    public ListAllUserStatusAdapter(Context context, List<ListAllPostData> albumList, onClickListener clickListener) {
        this.context = context;
        this.albumList = albumList;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; inflating against parent
        // still applies its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_status_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A fresh preference helper per bind; only the USERID check further down uses it.
        allsharedpreference = new Allsharedpreference(context);
        ListAllPostData albu = albumList.get(position);
        // Status 6 shows the pending banner, status 3 the rejected banner, and any other value
        // hides both, so exactly one or neither banner is visible.
        if (albu.getPostStatus() == 6) {
            holder.cardViewRejected.setVisibility(View.GONE);
            holder.cardViewPending.setVisibility(View.VISIBLE);

        } else if (albu.getPostStatus() == 3) {
            holder.cardViewRejected.setVisibility(View.VISIBLE);
            holder.cardViewPending.setVisibility(View.GONE);
            // The rejection text is set only when the post carries a rejection notification,
            // prefixed with "Rejected - ".
            if (albu.getWhetherRejectionNotification()) {
                holder.txtRejectedMesssage.setText("Rejected - " + albu.getNotificationMsgForRejection());
            }
        } else {
            holder.cardViewRejected.setVisibility(View.GONE);
            holder.cardViewPending.setVisibility(View.GONE);

        }
        holder.layoutStatus.setVisibility(View.VISIBLE);
        // The time label is Utility.getOrderNewDate of the creation time followed by two spaces
        // and "Status".
        holder.txtTime.setText(Utility.getOrderNewDate(albu.getCreatedAt()) + "  Status");
        holder.txtLocation.setText(Utility.getDisplayString(albu.getAddressInformation().getAddress()));

        // The else branch resets the profile image to the placeholder so a recycled row never
        // keeps another user's picture.
        if (albu.getUserInformation().getWhetherImageAvailable()) {
            Picasso.get().load(albu.getUserInformation().getImageInformation().getImage550()).into(holder.imageViewProfile);
        } else {

            holder.imageViewProfile.setImageResource(R.drawable.ic_profile_individual);
        }

        holder.textCategoryName.setText(albu.getUserInformation().getName());
        holder.txtCategoryType.setText(albu.getUserInformation().getuSERNAME());
        // Three body layouts: additional info with a video link gives a link preview plus title;
        // additional info without one gives the coloured text-status card; no additional info
        // gives the title with hashtag spans.
        if (albu.getAddInfoAvailable()) {
            // getWhetherVideoLink returns a Boolean that may be null, so it is null-checked before
            // unboxing; null is treated like false.
            if (albu.getAdditionalInformation().getWhetherVideoLink() != null

                    && albu.getAdditionalInformation().getWhetherVideoLink()) {
                holder.cardViewStatus.setVisibility(View.GONE);
                holder.txtOgDescription.setText(albu.getAdditionalInformation().getOgDescription());
                holder.txtOgSiteName.setText(albu.getAdditionalInformation().getOgSiteName());
                holder.layoutFrame.setVisibility(View.VISIBLE);
                holder.layoutBusiness.setVisibility(View.VISIBLE);
                holder.txtDescription.setVisibility(View.VISIBLE);
                holder.txtDescription.setText(albu.getTitle());
                // The description is hidden when the title is empty, overriding the VISIBLE set
                // just above.
                if (albu.getTitle().length() > 0) {
                    holder.txtDescription.setVisibility(View.VISIBLE);

                } else {
                    holder.txtDescription.setVisibility(View.GONE);

                }
            } else {
                holder.layoutBusiness.setVisibility(View.GONE);
                holder.layoutFrame.setVisibility(View.GONE);
                holder.txtDescription.setVisibility(View.GONE);
                holder.cardViewStatus.setVisibility(View.VISIBLE);
                // Any exception while filling the status card is printed and swallowed, leaving
                // the card visible with whatever was set before the failure.
                try {

                    holder.editTextStatus.setText(albu.getTitle());

                    // The stored colour position is handed to Utility.setBackgroundColor, which
                    // paints the status card background.
                    Utility.setBackgroundColor(albu.getAdditionalInformation().getColorPosition(), holder.textBackgroundLayout);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            holder.layoutBusiness.setVisibility(View.GONE);
            try {
                String string = albu.getTitle();
                // Utility.getSpans collects spans keyed on the '#' character; setSpanComment
                // applies them to the SpannableString, and LinkMovementMethod lets those spans
                // react to taps.
                ArrayList spans = Utility.getSpans(string, '#');
                SpannableString spannableStr = new SpannableString(string);
                Utility.setSpanComment(context, spannableStr, spans);
                holder.txtDescription.setMovementMethod(LinkMovementMethod.getInstance());
                holder.txtDescription.setText(spannableStr);

                // An empty title hides the description; an exception anywhere above skips this and
                // leaves the earlier visibility.
                if (albu.getTitle().length() > 0) {

                    holder.txtDescription.setVisibility(View.VISIBLE);

                } else {
                    holder.txtDescription.setVisibility(View.GONE);

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.cardViewStatus.setVisibility(View.GONE);
            holder.layoutFrame.setVisibility(View.VISIBLE);
        }
        // getTags must not be null; an empty list hides the tag line, otherwise the tags are
        // joined with single spaces and spanned on '#' like the title.
        if (albu.getTags().size() > 0) {
            holder.txtDescriptionTags.setVisibility(View.VISIBLE);
            String singleString = Utility.listOfStringsToSingleSpace(albu.getTags());
            ArrayList spans = Utility.getSpans(singleString, '#');
            SpannableString spannableStr = new SpannableString(singleString);
            Utility.setSpanComment(context, spannableStr, spans);
            holder.txtDescriptionTags.setMovementMethod(LinkMovementMethod.getInstance());
            holder.txtDescriptionTags.setText(spannableStr);
        } else {
            holder.txtDescriptionTags.setVisibility(View.GONE);
        }


        // Saves always show a number, even 0, while comments and likes below show empty text at
        // zero, for example 0 likes shows "" and 3 shows "3".
        holder.txtStatusSaves.setText(String.valueOf(albumList.get(position).getNoOfSaves()));
        if (albumList.get(position).getNoOfComments() > 0) {
            holder.txtComments.setText(String.valueOf(albumList.get(position).getNoOfComments()));
        } else {
            holder.txtComments.setText("");
        }
        if (albumList.get(position).getNoOfLikes() > 0) {
            holder.txtLikes.setText(String.valueOf(albumList.get(position).getNoOfLikes()));
        } else {
            holder.txtLikes.setText("");
        }
        // Saved and liked icons are chosen from the post flags on every bind so recycled rows
        // reflect the current post.
        if (albu.getWhether_Post_Saved()) {
            holder.imageViewStatusSaves.setImageDrawable(context.getResources().getDrawable(R.drawable.save_active));
        } else {
            holder.imageViewStatusSaves.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_bookmark));

        }

        if (albu.getWhetherLiked()) {
            holder.imageViewLike.setImageDrawable(context.getResources().getDrawable(R.drawable.like_ctive));
        } else {
            holder.imageViewLike.setImageDrawable(context.getResources().getDrawable(R.drawable.like_inactive));
        }


        // Tapping the profile block or the profile picture both open the author's profile through
        // the listener.
        holder.layoutProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClickProfileView(albu);
            }
        });


        holder.imageViewProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClickProfileView(albu);
            }
        });

        holder.imageViewProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClickProfileView(albu);
            }
        });


        // The menu tap forwards the post, the menu icon view and the bound position.
        holder.imageViewMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClickMenu(albu, holder.imageViewMenu, position);
            }
        });

        // The follow button is hidden on the viewer's own posts; for others it reads "Following"
        // in grey or "Follow" in blue.
        if (allsharedpreference.getShared_String("USERID").equals(albu.getUSERID())) {
            holder.txtFollow.setVisibility(View.GONE);
        } else {
            if (albu.getUserInformation().getWhether_Following()) {
                holder.txtFollow.setText("Following");
                holder.txtFollow.setTextColor(context.getResources().getColor(R.color.warm_grey));
            } else {
                holder.txtFollow.setTextColor(context.getResources().getColor(R.color.dodger_blue));
                holder.txtFollow.setText("Follow");
            }
            holder.txtFollow.setVisibility(View.VISIBLE);
        }

        // Optimistic like: the flag on the post is flipped and the count moved by one before the
        // listener runs, for example not liked with 5 likes becomes liked with 6 shown. albu and
        // albumList.get(position) are the same object as long as the list is not reordered after
        // binding.
        holder.layoutStatusLikes.setOnClickListener(view -> {
            albu.setWhetherLiked(!albumList.get(position).getWhetherLiked());
            if (albu.getWhetherLiked()) {
                holder.imageViewLike.setImageDrawable(context.getResources().getDrawable(R.drawable.like_ctive));
                albu.setNoOfLikes(albu.getNoOfLikes() + 1);
            } else {
                holder.imageViewLike.setImageDrawable(context.getResources().getDrawable(R.drawable.like_inactive));
                albu.setNoOfLikes(albu.getNoOfLikes() - 1);
            }

            if (albumList.get(position).getNoOfLikes() > 0) {
                holder.txtLikes.setText(String.valueOf(albumList.get(position).getNoOfLikes()));
            } else {
                holder.txtLikes.setText("");
            }
            // The listener is told after the local change, so it sees the already toggled flag and
            // count.
            clickListener.onClickLike(albu, position);

        });
        // Saving is only delegated; the saved icon changes only when the row is bound again.
        holder.layoutStatusSaves.setOnClickListener(view -> {
            clickListener.onClickSave(albu, position);

        });
        // The share callback gets the main media image view so it can work with the displayed
        // picture.
        holder.layoutStatusShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClickShare(albu, holder.imageViewLogo, position);

            }
        });
        // A null comment permission is treated as allowed; false shows a "Permission denied" toast
        // instead of calling the listener.
        holder.layoutComments.setOnClickListener(view -> {
            if (albu.getWhetherCanComments() != null) {

                if (albu.getWhetherCanComments()) {
                    clickListener.onClickComment(albu, position);

                } else {
                    Toast.makeText(context, "Permission denied", Toast.LENGTH_SHORT).show();

                }
            } else {

                clickListener.onClickComment(albu, position);
            }


        });


        // When comments are not allowed the comment block becomes INVISIBLE rather than GONE, so
        // it keeps its space in the row.
        if (albu.getWhetherCanComments() != null) {

            if (albu.getWhetherCanComments()) {
                holder.layoutComments.setVisibility(View.VISIBLE);

            } else {
                holder.layoutComments.setVisibility(View.INVISIBLE);
            }
        } else {

            holder.layoutComments.setVisibility(View.VISIBLE);
        }

        // A single video record opens the player directly; any other gallery goes to the listener
        // with index 0.
        holder.imageViewLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (albu.getGalleryRecordsInformation().size() == 1 && albu.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
                    openPlayVideoActivity(albu.getGalleryRecordsInformation().get(0).getVideoInformation());
                } else {
                    clickListener.onClickGallery(albu, 0);

                }


            }
        });

        // This icon is made visible only in collage branches where the gallery has at least one
        // record, so get(0) is reached only then; a video plays directly, other media go to the
        // gallery callback.
        holder.view.findViewById(R.id.playicon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (albu.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
                    openPlayVideoActivity(albu.getGalleryRecordsInformation().get(0).getVideoInformation());
                } else {
                    clickListener.onClickGallery(albu, position);

                }
            }
        });


        // Tapping the coloured status card opens the text-status screen for this post.
        holder.cardViewStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStatusPage(albu);
            }
        });

        holder.txtFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClickFolloe(albu, position);
            }
        });
        // Runs last because it overrides the visibility of the media views set earlier in the
        // bind.
        createCollageView(albu, holder);


    }

    /**
     * Vibrates, passes the whole post as a Serializable extra under "PostData", then applies a
     * fade transition, which needs the context to be an activity.
     */
    private void openStatusPage(ListAllPostData listAllPostData) {
        Utility.vibrate(context);
        Intent intent = new Intent(context, CreateTextStatusActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("PostData", listAllPostData);
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Picks the URL to play: the first entry of the resolution list when all resolutions are
     * converted, else the original URL when processed, else the raw upload URL; each path passes
     * the thumbnail as "ImageData" and the chosen URL as "url".
     */
    private void openPlayVideoActivity(VideoInformation videoInformation) {

        // getAllVideoResolutions must hold at least one entry when this flag is true, since index
        // 0 is read without a size check.
        if (videoInformation.getWhetherAllResoulutionConverted()) {
            Intent intent = new Intent(context, PlayFullSizeVideo.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("ImageData", videoInformation.getImageInformation());
            intent.putExtra("url", videoInformation.getAllVideoResolutions().get(0).getURL());
            context.startActivity(intent);
        } else {

            if (videoInformation.getWhetherVideoProcessed()) {
                Intent intent = new Intent(context, PlayFullSizeVideo.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("ImageData", videoInformation.getImageInformation());
                intent.putExtra("url", videoInformation.getVideoOriginalURL());
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, PlayFullSizeVideo.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("ImageData", videoInformation.getImageInformation());
                intent.putExtra("url", videoInformation.getVideoRawUrl());
                context.startActivity(intent);
            }


        }
        ((AppCompatActivity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }

    /**
     * Starts by hiding the media views and overlay icons and showing the multiposts marker, then
     * picks a layout by record count: 2 to 3, 4 or more, a single video, or a single image with
     * media type 1. An empty gallery or a single record of another type keeps only these defaults.
     */
    private void createCollageView(ListAllPostData post, ViewHolder holder) {
        holder.imageViewLogo.setVisibility(View.GONE);
        holder.view.findViewById(R.id.playicon).setVisibility(View.GONE);
        holder.videofound.setVisibility(View.GONE);
        holder.multiposts.setVisibility(View.VISIBLE);
        holder.imagefound.setVisibility(View.GONE);
        holder.countcard.setVisibility(View.GONE);
        holder.view.findViewById(R.id.image1p).setVisibility(View.GONE);
        holder.view.findViewById(R.id.image2p).setVisibility(View.GONE);
        holder.view.findViewById(R.id.image3p).setVisibility(View.GONE);
        // For two or three records only the first is shown in the single container, with a counter
        // such as "1/3" for three records.
        if (post.getGalleryRecordsInformation().size() > 1 && post.getGalleryRecordsInformation().size() < 4) {

            holder.containerfor1.setVisibility(View.VISIBLE);
            holder.containerfor4ormore.setVisibility(View.GONE);
            holder.multiposts.setVisibility(View.GONE);
            holder.imagefound.setVisibility(View.GONE);
            holder.videofound.setVisibility(View.GONE);
            holder.view.findViewById(R.id.playicon).setVisibility(View.GONE);
            holder.imageViewVolume.setVisibility(View.GONE);
            holder.imageViewLogo.setVisibility(View.VISIBLE);
            holder.countcard.setVisibility(View.VISIBLE);
            holder.count.setText("1/" + post.getGalleryRecordsInformation().size());
            // Media type 2 is handled as video: its thumbnail comes from the video's image
            // information and the play icon is shown.
            if (post.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
                holder.view.findViewById(R.id.playicon).setVisibility(View.VISIBLE);
                updateImageView(holder.imageViewLogo, post.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal());

            } else {
                holder.view.findViewById(R.id.playicon).setVisibility(View.GONE);
                updateImageView(holder.imageViewLogo, post.getGalleryRecordsInformation().get(0).getImageInformation().getImageOriginal());
            }
            // Tapping the container opens the full gallery viewer rather than playing the first
            // item.
            holder.view.findViewById(R.id.containerfor1).setOnClickListener(view -> openNextFullMediaViewActivity(post));

        } else if (post.getGalleryRecordsInformation().size() >= 4) {
            holder.view.findViewById(R.id.playicon).setVisibility(View.GONE);
            holder.containerfor4ormore.setVisibility(View.VISIBLE);
            holder.containerfor1.setVisibility(View.GONE);


            // Video tiles take their thumbnail from the video information and show their matching
            // play overlay; the fourth tile has no overlay shown here.
            if (post.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
                holder.view.findViewById(R.id.image1).setVisibility(View.VISIBLE);
                holder.view.findViewById(R.id.image1p).setVisibility(View.VISIBLE);
                updateImageViewResize((ImageView) holder.view.findViewById(R.id.image1), post.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal());
            } else {
                holder.view.findViewById(R.id.image1).setVisibility(View.VISIBLE);
                updateImageViewResize((ImageView) holder.view.findViewById(R.id.image1), post.getGalleryRecordsInformation().get(0).getImageInformation().getImageOriginal());

            }
            if (post.getGalleryRecordsInformation().get(1).getMediaType() == 2) {
                holder.view.findViewById(R.id.image2).setVisibility(View.VISIBLE);
                holder.view.findViewById(R.id.image2p).setVisibility(View.VISIBLE);
                updateImageViewResize((ImageView) holder.view.findViewById(R.id.image2), post.getGalleryRecordsInformation().get(1).getVideoInformation().getImageInformation().getImageOriginal());
            } else {
                holder.view.findViewById(R.id.image2).setVisibility(View.VISIBLE);
                updateImageViewResize((ImageView) holder.view.findViewById(R.id.image2), post.getGalleryRecordsInformation().get(1).getImageInformation().getImageOriginal());

            }

            if (post.getGalleryRecordsInformation().get(2).getMediaType() == 2) {
                holder.view.findViewById(R.id.image3).setVisibility(View.VISIBLE);
                holder.view.findViewById(R.id.image3p).setVisibility(View.VISIBLE);
                updateImageViewResize((ImageView) holder.view.findViewById(R.id.image3), post.getGalleryRecordsInformation().get(2).getVideoInformation().getImageInformation().getImageOriginal());
            } else {
                holder.view.findViewById(R.id.image3).setVisibility(View.VISIBLE);
                updateImageViewResize((ImageView) holder.view.findViewById(R.id.image3), post.getGalleryRecordsInformation().get(2).getImageInformation().getImageOriginal());

            }

            if (post.getGalleryRecordsInformation().get(3).getMediaType() == 2) {
                holder.view.findViewById(R.id.image4).setVisibility(View.VISIBLE);
                updateImageViewResize((ImageView) holder.view.findViewById(R.id.image4), post.getGalleryRecordsInformation().get(3).getVideoInformation().getImageInformation().getImageOriginal());
            } else {
                holder.view.findViewById(R.id.image4).setVisibility(View.VISIBLE);
                updateImageViewResize((ImageView) holder.view.findViewById(R.id.image4), post.getGalleryRecordsInformation().get(3).getImageInformation().getImageOriginal());

            }

            // Records past the fourth are shown as a count, for example 6 records gives "+2";
            // exactly 4 hides the label.
            if (post.getGalleryRecordsInformation().size() > 4) {
                TextView anymoreimages = holder.view.findViewById(R.id.anymoreimages);
                anymoreimages.setVisibility(View.VISIBLE);
                anymoreimages.setText("+" + (post.getGalleryRecordsInformation().size() - 4));
            } else {
                holder.view.findViewById(R.id.anymoreimages).setVisibility(View.GONE);

            }

            // Only the first tile gets its own listener, playing a video directly; the container
            // listener below opens the gallery for other taps.
            holder.view.findViewById(R.id.image1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (post.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
                        openPlayVideoActivity(post.getGalleryRecordsInformation().get(0).getVideoInformation());
                    } else {
                        openNextFullMediaViewActivity(post);

                    }
                }
            });


            holder.view.findViewById(R.id.containerfor4ormore).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openNextFullMediaViewActivity(post);
                }
            });

        } else if (post.getGalleryRecordsInformation().size() == 1 && post.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
            holder.multiposts.setVisibility(View.GONE);
            holder.imagefound.setVisibility(View.GONE);
            holder.videofound.setVisibility(View.GONE);
            holder.containerfor4ormore.setVisibility(View.GONE);
            holder.containerfor1.setVisibility(View.VISIBLE);
            holder.imageViewVolume.setVisibility(View.GONE);
            holder.imageViewLogo.setVisibility(View.VISIBLE);


            if (post.getGalleryRecordsInformation().size() == 1) {
                holder.view.findViewById(R.id.playicon).setVisibility(View.VISIBLE);
            }
            // An empty thumbnail URL is not loaded, so the image view keeps its current drawable.
            if (!post.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal().isEmpty()) {
                updateImageView(holder.imageViewLogo, post.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal());
            }

        } else if (post.getGalleryRecordsInformation().size() == 1 && post.getGalleryRecordsInformation().get(0).getMediaType() == 1) {
            holder.multiposts.setVisibility(View.GONE);
            holder.imagefound.setVisibility(View.GONE);
            holder.videofound.setVisibility(View.GONE);
            holder.containerfor1.setVisibility(View.VISIBLE);
            holder.containerfor4ormore.setVisibility(View.GONE);

            if (post.getAdditionalInformation().getWhetherVideoLink() != null &&

                    post.getAdditionalInformation().getWhetherVideoLink()) {

                if (post.getAdditionalInformation().getOgType() != null &&
                        post.getAdditionalInformation().getOgType().equals("video.other")) {
                    holder.view.findViewById(R.id.playicon).setVisibility(View.VISIBLE);
                } else {
                    holder.view.findViewById(R.id.playicon).setVisibility(View.GONE);
                }
            } else {
                holder.view.findViewById(R.id.playicon).setVisibility(View.GONE);
            }


            holder.imageViewVolume.setVisibility(View.GONE);
            holder.imageViewLogo.setVisibility(View.VISIBLE);

            updateImageView(holder.imageViewLogo, post.getGalleryRecordsInformation().get(0).getImageInformation().getImageOriginal());
        }
    }

    /**
     * NO_CACHE skips reading and NO_STORE skips writing Picasso's memory cache, so each bind loads
     * the image again.
     */
    private void updateImageView(ImageView imageView, String url) {
        Picasso.get().load(url).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(imageView);
    }

    /**
     * Same as updateImageView but decodes to 300 by 300 pixels for the collage tiles.
     */
    private void updateImageViewResize(ImageView imageView, String url) {
        Picasso.get().load(url).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).resize(300,300).into(imageView);
    }

    /**
     * The gallery list is cast to Serializable, so its runtime type must implement it or the cast
     * throws ClassCastException.
     */
    private void openNextFullMediaViewActivity(ListAllPostData post) {
        Utility.vibrate(context);
        Intent intent = new Intent(context, ViewGalleryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("GalleryData", (Serializable) post.getGalleryRecordsInformation());
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Reads the caller's list live, so its size must match what the adapter was last notified
     * about.
     */
    @Override
    public int getItemCount() {
        return albumList.size();
    }

    /**
     * Looks up every row view once at creation so binds only set content and visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        View view;
        ImageView imageViewLogo, imageViewVolume;
        CircleImageView imageViewProfile;
        TextView txtLocation, txtStatusSaves, txtStatusShares, txtName, txtTags, txtCategoryType, textCategoryName;
        TextView txtTime, txtLikes, txtComments, count;
        ReadMoreTextView txtDescription;
        LinearLayout layoutProfile, layoutComments, layoutStatusLikes, layoutStatusSaves, layoutStatusShare, layoutStatus;
        ImageView imageViewLike, imageViewStatusSaves, imageViewMenu,
                multiposts, videofound, imagefound;
        RelativeLayout layoutPostDetails, layoutBusiness, textBackgroundLayout;
        TextView txtDescriptionTags, txtRejectedMesssage, txtOgDescription, txtOgSiteName, txtFollow, editTextStatus;
        MaterialCardView cardViewContact, cardViewRejected, cardViewPending, cardViewStatus;
        FrameLayout layoutFrame, containerfor1;
        CardView countcard;
        ChipGroup chipGroup;
        RelativeLayout layoutGalleryDetails;
        LinearLayout containerfor4ormore;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            txtRejectedMesssage = itemView.findViewById(R.id.txtRejectedMesssage);
            // The play icon starts hidden; createCollageView decides its visibility on each bind.
            itemView.findViewById(R.id.playicon).setVisibility(View.GONE);
            txtOgDescription = itemView.findViewById(R.id.txtOgDescription);
            txtOgSiteName = itemView.findViewById(R.id.txtOgSiteName);
            layoutFrame = itemView.findViewById(R.id.layoutFrame);
            cardViewPending = itemView.findViewById(R.id.cardViewPending);
            txtDescriptionTags = itemView.findViewById(R.id.txtDescriptionTags);
            editTextStatus = itemView.findViewById(R.id.editTextStatus);
            // Lets clickable spans inside the status text respond to taps.
            editTextStatus.setMovementMethod(LinkMovementMethod.getInstance());
            cardViewRejected = itemView.findViewById(R.id.cardViewRejected);
            cardViewStatus = itemView.findViewById(R.id.cardViewStatus);
            textBackgroundLayout = itemView.findViewById(R.id.textBackgroundLayout);
            txtFollow = itemView.findViewById(R.id.txtFollow);
            containerfor1 = itemView.findViewById(R.id.containerfor1);
            containerfor4ormore = itemView.findViewById(R.id.containerfor4ormore);
            imageViewVolume = itemView.findViewById(R.id.imageViewVolume);
            countcard = itemView.findViewById(R.id.countcard);
            count = itemView.findViewById(R.id.count);
            multiposts = itemView.findViewById(R.id.multiposts);
            videofound = itemView.findViewById(R.id.videofound);
            imagefound = itemView.findViewById(R.id.imagefound);
            txtName = itemView.findViewById(R.id.txtNameNav);
            layoutBusiness = itemView.findViewById(R.id.layoutBusiness);
            chipGroup = itemView.findViewById(R.id.chipGroup);
            textCategoryName = itemView.findViewById(R.id.textCategoryName);
            txtCategoryType = itemView.findViewById(R.id.txtCategoryType);
            layoutStatus = itemView.findViewById(R.id.layoutStatus);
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
            txtDescription = itemView.findViewById(R.id.txtDescription);
            // This id is taken from a different R class than the other lookups.
            txtLocation = itemView.findViewById(com.callkisan.android.R.id.txtLocation);
            txtTags = itemView.findViewById(R.id.txtTags);
            txtTime = itemView.findViewById(R.id.txtTime);
            // Description spans are tappable from creation; binds also set the shared
            // LinkMovementMethod instance.
            txtDescription.setMovementMethod(new LinkMovementMethod());
        }
    }

    /**
     * Rebuilds the chip group from the tag list, clearing existing chips first so they never
     * duplicate; each chip reports its own text through onClickTag, and a null list leaves the
     * group untouched.
     */
    private void addProducts(List<String> tagsInformation, ChipGroup chipGroup) {
        if (tagsInformation != null) {
            if (chipGroup.getChildCount() == 0) {

                for (String chipname : tagsInformation) {
                    final Chip chip = new Chip(context);
                    chip.setTextColor(context.getResources().getColor(R.color.dodger_blue));
                    chip.setText(chipname);
                    chipGroup.addView(chip);
                    chip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            clickListener.onClickTag(chipname);
                        }
                    });
                }
            } else {
                chipGroup.removeAllViews();
                for (String chipname : tagsInformation) {
                    final Chip chip = new Chip(context);

                    chip.setTextColor(context.getResources().getColor(R.color.dodger_blue));
                    chip.setText(chipname);
                    chipGroup.addView(chip);
                    chip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            clickListener.onClickTag(chipname);
                        }
                    });
                }
            }
        }
    }


    /**
     * Reads the EXIF orientation of the file at the given path and returns 90, 180 or 270 degrees
     * for the matching rotate tags; any other orientation, or an IOException while reading, gives
     * 0.
     */
    public static int getCameraPhotoOrientation(
            String imagePath) {
        int rotate = 0;
        try {

            ExifInterface exif = new ExifInterface(imagePath);
            exif.getAttribute(ExifInterface.TAG_ORIENTATION);

            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotate;
    }

}
