/*
 * Lists ratings and reviews in a RecyclerView, with a single layout for the whole adapter chosen
 * by reviewType: 1 inflates the given-reviews layout and 2 the reviews layout. The user ID saved
 * in shared preferences is compared with the reviewer's and reviewed user's IDs to decide which of
 * two menu icons appear. Taps on the icons go to ClickListener with the review, the icon and its
 * position. A tap on the name may open the other user's profile. Both bind branches contain the
 * same code, so a change to one must be copied to the other.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.newcallkisan.Activity.AccountOtherProfileActivity;
import com.syvatix.newcallkisan.Pojo.RatingData;
import com.syvatix.newcallkisan.Pojo.UserInformation;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Utils.Utility;

import java.util.List;

public class UserReviewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Selects the row layout, whose name is shown and which menu rules apply. Only 1 and 2 produce
     * a holder.
     */
    int reviewType;
    /**
     * A value of 1 turns on the per-row ID checks that decide which menus show. Any other value
     * shows the edit menu and picks the reply menu by reviewType alone.
     */
    int user_indicator;
    List<RatingData> albumList;
    ClickListener mClickListener;
    /**
     * Read on every bind and every name tap to get the stored "USERID".
     */
    Allsharedpreference allsharedpreference;
    UserInformation userData;

    public UserReviewsAdapter(int reviewType, int user_indicator, Context context, List<RatingData> albumList, ClickListener mClickListener) {
        this.context = context;
        this.reviewType = reviewType;
        this.user_indicator = user_indicator;
        this.albumList = albumList;
        this.mClickListener = mClickListener;
        allsharedpreference = new Allsharedpreference(context);
        // Gson turns the JSON string stored under "USER_DATA" into a UserInformation once, when
        // the adapter is built.
        userData = new Gson().fromJson(allsharedpreference.getShared_String("USER_DATA"),UserInformation.class);

    }

    /**
     * Every position reports the same type, so all rows in one adapter share one layout.
     */
    public int getItemViewType(int position) {
        return reviewType;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // create a new view
        RecyclerView.ViewHolder holder = null;

        // Both layouts are wrapped in the same ViewHolder, so each must contain every view ID it
        // looks up. Otherwise a bind would call methods on a null view.
        switch (viewType) {

            case 1:
                View v1 = inflater.inflate(R.layout.layout_given_reviews_adapter, parent, false);
                holder = new ViewHolder(v1);
                break;

            case 2:
                View v2 = inflater.inflate(R.layout.layout_reviews_adapter, parent, false);
                holder = new ViewHolder(v2);
                break;
        }
            return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type check only confirms which of the two layouts the holder came from. Both
        // branches bind the row the same way.
        if (holder.getItemViewType() == 1) {
            final ViewHolder holder1 = ((ViewHolder) holder);
            final RatingData album = albumList.get(position);
            holder1.txtUserName.setText(album.getUserInformation().getName());
            holder1.txtComment.setText(album.getComment());
            // txtRating receives the review's update time as formatted by Utility.getTime, while
            // the star value goes to the RatingBar.
            holder1.txtRating.setText(Utility.getTime(album.getUpdated_at()));
            holder1.mRatingBar.setRating(album.getRating());
            holder1.txtUserComment.setText(album.getReplyInformation());
            // With indicator 1, the edit menu shows only when the stored user ID equals the
            // reviewer's ID. The reply menu shows only for reviewType 1 when that ID equals the
            // reviewed user's ID. For example, user "7" seeing a type 1 row with reviewer "7" and
            // reviewed user "9" gets the edit menu and no reply menu.
            if (user_indicator == 1){
                if (allsharedpreference.getShared_String("USERID").equals(album.getReviewerUserInformation().getuSERID())){
                    holder1.imageViewMenu.setVisibility(View.VISIBLE);
                } else {
                    holder1.imageViewMenu.setVisibility(View.GONE);
                }
                if (reviewType == 1){
                    if (allsharedpreference.getShared_String("USERID").equals(album.getUserInformation().getuSERID())) {
                        holder1.imageViewMenuReplay.setVisibility(View.VISIBLE);
                    } else {
                        holder1.imageViewMenuReplay.setVisibility(View.GONE);
                    }
                } else {
                    holder1.imageViewMenuReplay.setVisibility(View.GONE);
                }
            } else {
                // Without the indicator, the edit menu is always shown and the reply menu appears
                // only for reviewType 2.
                if (reviewType == 1)
                    holder1.imageViewMenuReplay.setVisibility(View.GONE);
                else
                    holder1.imageViewMenuReplay.setVisibility(View.VISIBLE);
                holder1.imageViewMenu.setVisibility(View.VISIBLE);
            }
            // Type 2 rows name the reviewer, and all other types name the reviewed user.
            if (reviewType == 2){
                holder1.txtName.setText(album.getReviewerUserInformation().getName());

            } else {
                holder1.txtName.setText(album.getUserInformation().getName());
            }
            // The replied flag is a boxed Boolean. Null is treated as not replied, so the reply
            // card is hidden without unboxing a null.
            if (album.getWhetherReplied() != null) {
                if (album.getWhetherReplied()) {
                    holder1.cardViewRepliedComment.setVisibility(View.VISIBLE);
                } else {
                    holder1.cardViewRepliedComment.setVisibility(View.GONE);
                }
            } else {
                holder1.cardViewRepliedComment.setVisibility(View.GONE);
            }
            // Listeners are replaced on each bind and capture this row's review and the position
            // it was bound at.
            holder1.imageViewMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClickListener.onClickMenu(album,holder1.imageViewMenu,position);
                }
            });
            holder1.imageViewMenuReplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClickListener.onClickReplyMenu(album,holder1.imageViewMenuReplay,position);
                }
            });
            holder1.txtName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The profile opens only when the stored user ID equals the review's selected
                    // user ID. It is started with the reviewed user's ID under "UserID".
                    // FLAG_ACTIVITY_NEW_TASK lets it start even when the context is not an
                    // Activity.
                    if (allsharedpreference.getShared_String("USERID").equals(album.getSelectedUserId())) {
                        Intent intent = new Intent(context, AccountOtherProfileActivity.class);
                        Bundle b = new Bundle();
                        b.putString("UserID", album.getUserInformation().getuSERID());
                        intent.putExtras(b);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            });
        } else if (holder.getItemViewType() == 2) {
            // Same binding as the type 1 branch, applied to rows from the reviews layout.
            final ViewHolder holder1 = ((ViewHolder) holder);
            final RatingData album = albumList.get(position);
            holder1.txtUserName.setText(album.getUserInformation().getName());
            holder1.txtComment.setText(album.getComment());
            holder1.txtRating.setText(Utility.getTime(album.getUpdated_at()));
            holder1.mRatingBar.setRating(album.getRating());
            holder1.txtUserComment.setText(album.getReplyInformation());
            if (user_indicator == 1){
                if (allsharedpreference.getShared_String("USERID").equals(album.getReviewerUserInformation().getuSERID())){
                    holder1.imageViewMenu.setVisibility(View.VISIBLE);
                } else {
                    holder1.imageViewMenu.setVisibility(View.GONE);
                }
                if (reviewType == 1){
                    if (allsharedpreference.getShared_String("USERID").equals(album.getUserInformation().getuSERID()))
                        holder1.imageViewMenuReplay.setVisibility(View.VISIBLE);
                    else
                        holder1.imageViewMenuReplay.setVisibility(View.GONE);
                } else {
                    holder1.imageViewMenuReplay.setVisibility(View.GONE);
                }
            } else {
                if (reviewType == 1)
                    holder1.imageViewMenuReplay.setVisibility(View.GONE);
                else
                    holder1.imageViewMenuReplay.setVisibility(View.VISIBLE);
                holder1.imageViewMenu.setVisibility(View.VISIBLE);
            }
            if (reviewType == 2){
                holder1.txtName.setText(album.getReviewerUserInformation().getName());

            } else {
                holder1.txtName.setText(album.getUserInformation().getName());
            }
            if (album.getWhetherReplied() != null) {
                if (album.getWhetherReplied()) {
                    holder1.cardViewRepliedComment.setVisibility(View.VISIBLE);
                } else {
                    holder1.cardViewRepliedComment.setVisibility(View.GONE);
                }
            } else {
                holder1.cardViewRepliedComment.setVisibility(View.GONE);
            }
            holder1.imageViewMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClickListener.onClickMenu(album,holder1.imageViewMenu,position);
                }
            });
            holder1.imageViewMenuReplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClickListener.onClickReplyMenu(album,holder1.imageViewMenuReplay,position);
                }
            });
            holder1.txtName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same profile-opening rule as in the type 1 branch: the stored ID must
                    // match the selected user ID.
                    if (allsharedpreference.getShared_String("USERID").equals(album.getSelectedUserId())) {
                        Intent intent = new Intent(context, AccountOtherProfileActivity.class);
                        Bundle b = new Bundle();
                        b.putString("UserID", album.getUserInformation().getuSERID());
                        intent.putExtras(b);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }

    /**
     * Each method receives the review, the tapped icon view and the bound position. The reply
     * callback is passed the reply icon even though its parameter has the same name as the edit
     * icon's.
     */
    public interface ClickListener {
        void onClickMenu(RatingData album,ImageView imageViewMenu,int position);
        void onClickReplyMenu(RatingData album,ImageView imageViewMenu,int position);
    }

    /**
     * Holds the views common to both review layouts, found once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView txtUserName;
        TextView txtUserComment;
        RatingBar mRatingBar;
        MaterialCardView cardViewRepliedComment;
        TextView txtRating;
        TextView txtName;
        TextView txtComment;
        ImageView imageViewMenuReplay;
        ImageView imageViewMenu;
        public ViewHolder(@NonNull View view) {
            super(view);
            txtUserName = view.findViewById(R.id.txtUserName);
            txtUserComment = view.findViewById(R.id.txtUserComment);
            mRatingBar = view.findViewById(R.id.mRatingBar);
            cardViewRepliedComment = view.findViewById(R.id.cardViewRepliedComment);
            txtRating = view.findViewById(R.id.txtRating);
            txtName = view.findViewById(R.id.txtName);
            txtComment = view.findViewById(R.id.txtComment);
            imageViewMenuReplay = view.findViewById(R.id.imageViewMenuReplay);
            imageViewMenu = view.findViewById(R.id.imageViewMenu);
        }


    }
}
