/*
 * Binds a list of notification records to RecyclerView rows, choosing for each row an avatar, an
 * HTML-formatted message and an optional post preview from the record's numeric notification type.
 * onBindViewHolder works in fixed stages: background by read state, avatar by type group, message
 * text by a switch on the same type, click handlers, and finally the post preview. The preview
 * runs last, so it can override the visibility the switch gave layoutLeft and imageViewLogo. Taps
 * and long presses go to the CommentListener supplied by the caller, which decides what happens.
 * The list passed in is stored by reference, so the caller must notify the adapter after changing
 * it.
 */
package com.syvatix.newcallkisan.Adapters;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Pojo.NotificationData;
import com.syvatix.newcallkisan.Pojo.NotificationResponseData;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Utils.Utility;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ListAllNotificationsAdapter extends RecyclerView.Adapter<ListAllNotificationsAdapter.MyViewHolder> {

    Context context;
    Allsharedpreference allsharedpreference;
    CommentListener commentListener;

    /**
     * Backing list shared with the caller by reference. getItemCount, every bind and the tap
     * handler all read it directly.
     */
    List<NotificationResponseData> Entries;

    /**
     * Looks up the row's child views once per inflated row, so binding a recycled row does no view
     * lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layoutLeft;
        TextView txtName, editTextStatus, txtComment, txtTimeStamp;
        CircleImageView imgProfile;
        ImageView imageViewLogo, imageViewCall;
        LinearLayout mainLayout;

        public MyViewHolder(View view) {
            super(view);
            layoutLeft = view.findViewById(R.id.layoutLeft);
            editTextStatus = view.findViewById(R.id.editTextStatus);
            imageViewCall = view.findViewById(R.id.imageViewCall);
            txtComment = view.findViewById(R.id.txtComment);
            txtTimeStamp = view.findViewById(R.id.txtTimeStamp);
            imgProfile = view.findViewById(R.id.imgProfile);
            imageViewLogo = view.findViewById(R.id.imageViewLogo);
            mainLayout = view.findViewById(com.callkisan.android.R.id.mainLayout);

        }
    }

    CommonMethods commonMethods;

    /**
     * moviesList becomes Entries. activity is only handed to CommonMethods, and the
     * shared-preferences helper is built from context.
     */
    public ListAllNotificationsAdapter(Context context, List<NotificationResponseData> moviesList,
                                       Activity activity, CommentListener commentListener) {
        this.context = context;
        this.Entries = moviesList;
        this.commentListener = commentListener;
        commonMethods = new CommonMethods(activity);
        allsharedpreference = new Allsharedpreference(context);

    }

    @Override
    public ListAllNotificationsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the row root's layout params be resolved.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_notifications_adapter, parent, false);
        return new ListAllNotificationsAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // album is the record at this position and notificationData is its payload. Most branches
        // below dereference the payload without null checks, so each record must carry the nested
        // data its type uses.
        final NotificationResponseData album = Entries.get(position);
        NotificationData notificationData = album.getNotificationData();

        holder.txtTimeStamp.setText(Utility.getTime(album.getCreatedAt()));

        // Rows the user has already opened are white and unopened ones pale grey. Both branches
        // set a colour, so a recycled row never keeps the previous record's shade.
        if (album.getWhetherClicked()) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));

        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.pale_grey));

        }

        // Avatar group one: for these types the picture comes from the payload's userData. It is
        // loaded with Glide when that user has an image, and otherwise the default profile icon is
        // shown. For example, a type 9 follow notice shows the follower's picture.
        if (album.getNotificationType() == 1 || album.getNotificationType() == 8
                || album.getNotificationType() == 3 ||
                album.getNotificationType() == 4 || album.getNotificationType() == 5 ||
                album.getNotificationType() == 6 || album.getNotificationType() == 9 ||
                album.getNotificationType() == 12 || album.getNotificationType() == 14 || album.getNotificationType() == 15) {
            if (album.getNotificationData().getUserData().getWhetherImageAvailable()) {
                Glide.with(context)
                        .load(album.getNotificationData().getUserData().getImageInformation().getImageOriginal())
                        .into(holder.imgProfile);
            } else {
                holder.imgProfile.setImageResource(R.drawable.ic_profile_individual);
            }

        } else if (album.getNotificationType() == 2 || album.getNotificationType() == 10
                | album.getNotificationType() == 16 || album.getNotificationType() == 17) {
            holder.imgProfile.setImageResource(R.drawable.callkisanlogo);

        } else if (album.getNotificationType() == 7 || album.getNotificationType() == 11 || album.getNotificationType() == 13) {
            if (album.getNotificationData().getPostData().getUserInformation().getWhetherImageAvailable()) {
                Glide.with(context)
                        .load(album.getNotificationData().getPostData().getUserInformation().getImageInformation()
                                .getImageOriginal())
                        .into(holder.imgProfile);
            } else {
                holder.imgProfile.setImageResource(R.drawable.ic_profile_individual);
            }
        } else {
            holder.imgProfile.setImageResource(R.drawable.ic_profile_individual);
        }


        // Message stage: each case builds an HTML string with bold names or titles and renders it
        // with Html.fromHtml. Each case also sets layoutLeft and imageViewCall explicitly, because
        // holders are reused. Types 13 and 17 have no case of their own and use the default
        // branch.
        switch (album.getNotificationType()) {
            case 1:
                holder.layoutLeft.setVisibility(View.GONE);
                holder.imageViewCall.setVisibility(View.GONE);
                holder.txtComment.setText(Html.fromHtml("New message from <b>" + notificationData.getUserData()
                        .getuSERNAME() + "</b>"));
                break;
            case 2:
                holder.imageViewCall.setVisibility(View.GONE);
                holder.layoutLeft.setVisibility(View.VISIBLE);
                // Post type 1 is worded as a post and every other post type as a status. The same
                // split repeats in the cases below.
                if (notificationData.getPostData().getPostType() == 1) {
                    holder.txtComment.setText(Html.fromHtml("Post rejected due to <b>" + album.getNotificationBody() +
                            "</b>"));
                } else {
                    holder.txtComment.setText(Html.fromHtml("Status rejected due to  <b>" + album.getNotificationBody()
                            + "</b>"));
                }
                break;
            case 3:
                holder.imageViewCall.setVisibility(View.GONE);
                holder.layoutLeft.setVisibility(View.VISIBLE);
                if (notificationData.getPostData().getPostType() == 1) {
                    holder.txtComment.setText(Html.fromHtml("<b>" + notificationData.getUserData().getName()
                            + "</b> has liked your post <b>" + notificationData.getPostData().getTitle() + "</b>"));
                } else {
                    holder.txtComment.setText(Html.fromHtml("<b>" + notificationData.getUserData().getName() +
                            "</b> has liked your status <b>" + notificationData.getPostData().getTitle() + "</b>"));
                }
                break;

            case 4:
                holder.imageViewCall.setVisibility(View.GONE);
                holder.layoutLeft.setVisibility(View.VISIBLE);
                if (notificationData.getPostData().getPostType() == 1) {
                    holder.txtComment.setText(Html.fromHtml("<b>" + notificationData.getUserData().getName() +
                            "</b> has shared your post <b>" + notificationData.getPostData().getTitle() + "</b>"));
                } else {
                    holder.txtComment.setText(Html.fromHtml("<b>" + notificationData.getUserData().getName()
                            + "</b> has shared your status <b>" + notificationData.getPostData().getTitle() + "</b>"));
                }
                break;
            case 5:
                holder.imageViewCall.setVisibility(View.GONE);
                holder.layoutLeft.setVisibility(View.VISIBLE);
                if (notificationData.getPostData().getPostType() == 1) {
                    holder.txtComment.setText(Html.fromHtml("<b>" + notificationData.getUserData().getName()
                            + "</b> has commented on your post <b>" + notificationData.getPostData().getTitle() + "</b>"));
                } else {
                    holder.txtComment.setText(Html.fromHtml("<b>" + notificationData.getUserData().getName()
                            + "</b> has commented on your status <b>" + notificationData.getPostData().getTitle() + "</b>"));
                }
                break;
            // Type 6, interest shown in a post, is the only case that makes imageViewCall visible.
            case 6:
                holder.imageViewCall.setVisibility(View.VISIBLE);
                holder.layoutLeft.setVisibility(View.VISIBLE);
                if (notificationData.getPostData().getPostType() == 1) {
                    holder.txtComment.setText(Html.fromHtml("<b>" + notificationData.getUserData().getName()
                            + "</b>  has shown interest in the post <b>" + notificationData.getPostData().getTitle() + "</b>"));
                } else {
                    holder.txtComment.setText(Html.fromHtml("<b>" + notificationData.getUserData().getName()
                            + "</b>  has shown interest in the status <b>" + notificationData.getPostData().getTitle() + "</b>"));
                }
                break;
            // Unlike type 8, the name here is the post author's username taken from postData, not
            // userData's name.
            case 7:
                holder.imageViewCall.setVisibility(View.GONE);
                holder.layoutLeft.setVisibility(View.VISIBLE);
                if (notificationData.getPostData().getPostType() == 1) {
                    holder.txtComment.setText(Html.fromHtml("<b>" + notificationData.getPostData().getUserInformation()
                            .getuSERNAME() + "</b> has posted a new post <b>"
                            + notificationData.getPostData().getTitle() + "</b>"));
                } else {
                    holder.txtComment.setText(Html.fromHtml("<b>" + notificationData.getPostData().getUserInformation()
                            .getuSERNAME() + "</b> has posted a new status <b>"
                            + notificationData.getPostData().getTitle() + "</b>"));
                }
                break;
            case 8:
                holder.imageViewCall.setVisibility(View.GONE);
                holder.layoutLeft.setVisibility(View.VISIBLE);
                if (notificationData.getPostData().getPostType() == 1) {
                    holder.txtComment.setText(Html.fromHtml("<b>" + notificationData.getUserData().getName()
                            + "</b> has posted a new post <b>" + notificationData.getPostData().getTitle() + "</b>"));
                } else {
                    holder.txtComment.setText(Html.fromHtml("<b>" + notificationData.getUserData().getName()
                            + "</b> has posted a new status <b>" + notificationData.getPostData().getTitle() + "</b>"));
                }
                break;
            // A follow notice has no post, so the preview image is hidden here too.
            case 9:
                holder.layoutLeft.setVisibility(View.GONE);
                holder.imageViewCall.setVisibility(View.GONE);
                holder.imageViewLogo.setVisibility(View.GONE);

                holder.txtComment.setText(Html.fromHtml("<b>" + notificationData.getUserData().getName()
                        + "</b> has started following you"));
                break;
            case 10:
                holder.layoutLeft.setVisibility(View.GONE);
                holder.imageViewCall.setVisibility(View.GONE);
                if (notificationData.getPostData().getPostType() == 1) {
                    holder.txtComment.setText(Html.fromHtml("Your post <b>"
                            + notificationData.getPostData().getTitle() + "</b>"
                            + " has been deleted by admin as it did not follow Callkisan terms & conditions"));
                } else {
                    holder.txtComment.setText(Html.fromHtml("Your status <b>"
                            + notificationData.getPostData().getTitle() + "</b>"
                            + " has been deleted by admin as it did not follow Callkisan terms & conditions"));
                }
                break;
            case 11:
                holder.layoutLeft.setVisibility(View.GONE);
                holder.imageViewCall.setVisibility(View.GONE);
                holder.imageViewLogo.setVisibility(View.VISIBLE);
                // The text uses userData's name, while the avatar above came from the post
                // author's information.
                if (notificationData.getPostData().getPostType() == 1) {
                    holder.txtComment.setText(Html.fromHtml("<b>" + notificationData.getUserData().getName()
                            + "</b> has posted a new post <b>" + notificationData.getPostData().getTitle()
                            + "</b> in your nearest location "));
                } else {
                    holder.txtComment.setText(Html.fromHtml("<b>" + notificationData.getUserData().getName()
                            + "</b> has posted a new status <b>" + notificationData.getPostData().getTitle()
                            + "</b> in your nearest location "));
                }
                break;

            case 12:
                holder.layoutLeft.setVisibility(View.VISIBLE);
                holder.imageViewCall.setVisibility(View.GONE);
                holder.txtComment.setText(Html.fromHtml("<b>" + notificationData.getUserData().getName()
                        + "</b> has replied on your comment on <b>" + notificationData.getPostData().getTitle() + "</b>"));
                holder.imageViewLogo.setVisibility(View.VISIBLE);
                break;

            // The rating value is concatenated as getRating returns it. A value r therefore
            // appears in bold as "r * Rating" after the rater's name.
            case 14:
                holder.layoutLeft.setVisibility(View.VISIBLE);
                holder.imageViewCall.setVisibility(View.GONE);
                holder.txtComment.setText(Html.fromHtml("<b>" + notificationData.getUserData().getName()
                        + "</b> gave a <b>" + notificationData.getRatingData().getRating() + " * Rating</b>"));
                holder.imageViewLogo.setVisibility(View.VISIBLE);
                break;

            case 15:
                holder.layoutLeft.setVisibility(View.VISIBLE);
                holder.imageViewCall.setVisibility(View.GONE);
                holder.txtComment.setText(Html.fromHtml("<b>" + notificationData.getUserData().getName()
                        + "</b> replied to your rating " ));
                holder.imageViewLogo.setVisibility(View.VISIBLE);
                break;

            case 16:
                holder.layoutLeft.setVisibility(View.VISIBLE);
                holder.imageViewCall.setVisibility(View.GONE);
                holder.txtComment.setText(Html.fromHtml("You and your referee <b>" + notificationData
                        .getUserData().getName()
                        + "</b> got free credits to play lucky draw "));
                holder.imageViewLogo.setVisibility(View.VISIBLE);
                break;

            // Covers 13, 17 and any unknown type. It shows the plain title and body on two lines
            // without HTML, and hides all side views.
            default:
                holder.layoutLeft.setVisibility(View.GONE);
                holder.imageViewCall.setVisibility(View.GONE);
                holder.imageViewLogo.setVisibility(View.GONE);


                holder.txtComment.setText(album.getNotificationTitle() + "\n" + album.getNotificationBody());
                break;
        }


        // Forwards a tap to the listener with the record at the bound position and the row view.
        // The listener decides what opening a notification does.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                commentListener.onCommentSelected(Entries.get(position), position, holder.itemView);

            }
        });


        // The long press passes the record captured at bind time rather than re-reading Entries.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                commentListener.onLongClick(album, position);
                // Returning true marks the long press as handled.
                return true;
            }
        });

        // Preview stage, which has the last word on layoutLeft. For example, a type 10 deletion
        // notice gets layoutLeft set to GONE in the switch, but if its post still has gallery
        // records, layoutLeft becomes VISIBLE again below and shows the first image.
        if (notificationData.getPostData() != null) {

            // Any exception in the preview is logged, and the preview views are then hidden.
            try {
                // A post with media shows its first record in imageViewLogo. Media type 2 loads
                // the video's thumbnail image, and any other media type loads the image itself.
                if (notificationData.getPostData().getGalleryRecordsInformation().size() > 0) {
                    holder.imageViewLogo.setVisibility(View.VISIBLE);
                    holder.editTextStatus.setVisibility(View.GONE);
                    holder.layoutLeft.setVisibility(View.VISIBLE);
                    if (notificationData.getPostData().getGalleryRecordsInformation().get(0).getMediaType() == 2) {
                        Glide.with(context)
                                .load(notificationData.getPostData().getGalleryRecordsInformation().get(0)
                                        .getVideoInformation().getImageInformation().getImageOriginal())
                                .into(holder.imageViewLogo);
                    } else {
                        Glide.with(context)
                                .load(notificationData.getPostData().getGalleryRecordsInformation().get(0)
                                        .getImageInformation().getImageOriginal())
                                .into(holder.imageViewLogo);
                    }
                } else if (notificationData.getPostData().getAddInfoAvailable()) {
                    holder.layoutLeft.setVisibility(View.VISIBLE);
                    Utility.setBackgroundColor(notificationData.getPostData().getAdditionalInformation().getColorPosition(),
                            holder.editTextStatus);
                    holder.editTextStatus.setText(notificationData.getPostData().getTitle());
                    holder.editTextStatus.setVisibility(View.VISIBLE);
                    holder.imageViewLogo.setVisibility(View.GONE);
                } else {
                    holder.layoutLeft.setVisibility(View.GONE);
                    holder.editTextStatus.setVisibility(View.GONE);
                    holder.imageViewLogo.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
                holder.layoutLeft.setVisibility(View.GONE);
                holder.editTextStatus.setVisibility(View.GONE);
                holder.imageViewLogo.setVisibility(View.GONE);
            }

        } else {
            holder.layoutLeft.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {
        return Entries.size();
    }

    /**
     * Callback implemented by the hosting screen. onCommentSelected fires on a tap and also
     * receives the row view; onLongClick fires on a long press without it.
     */
    public interface CommentListener {

        void onCommentSelected(NotificationResponseData notificationResponseData, int position, View itemView);
        void onLongClick(NotificationResponseData notificationResponseData, int position);

    }

}
