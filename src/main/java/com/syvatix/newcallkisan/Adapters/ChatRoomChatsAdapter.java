/*
 * Renders a chat room's messages in three row layouts: messages sent by the logged-in user,
 * messages from other users, and call entries (media type 20). getItemViewType picks the layout by
 * comparing each row's user ID with the "USERID" value held in Allsharedpreference, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills in text or image by
 * media type, formats the time and wires the clicks. Selection is single and shared across rows
 * through lastSelectedPosition: a long press stores the position and rebinds every row, and the
 * rebind of that row marks it selected, tints it and reports it through onChatClick. A plain click
 * on the selected row clears the selection, and image taps go to onImageSelect.
 */
package com.syvatix.newcallkisan.Adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Pojo.LastChatData;
import com.syvatix.newcallkisan.R;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ChatRoomChatsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    private List<LastChatData> albumList;
    private Allsharedpreference mAllsharedpreference;
    private onChatClick onChatClick;
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; they are also passed back through onChatLongClick to say whose message was
     * selected.
     */
    private final int USER = 0;
    private final int Others = 1;
    private final int CallMessages = 20;
    private CommonMethods mCommonMethods;
    Activity activity;

    /**
     * Callbacks to the host screen. onChatLongClick receives the selected item, the USER or Others
     * code and its position, onChatDeSelect fires when that selection is cleared, and
     * onImageSelect fires on a tap of a message image.
     */
    public interface onChatClick {
        void onChatLongClick(LastChatData lastChatData, int USerType, int Position);
        void onChatDeSelect();
        void onImageSelect(LastChatData lastChatData);
    }

    public ChatRoomChatsAdapter(Context mContext, List<LastChatData> albumList, ChatRoomChatsAdapter.onChatClick onChatClick, Activity activity) {
        this.mContext = mContext;
        this.albumList = albumList;
        mAllsharedpreference = new Allsharedpreference(mContext);
        this.onChatClick = onChatClick;
        this.activity = activity;
        mCommonMethods = new CommonMethods(activity);
    }

    /**
     * Adapter position of the single selected row, or -1 when none is selected; because it is one
     * int, selecting a row implicitly unselects the previous one on the next rebind.
     */
    public int lastSelectedPosition = -1;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only returns USER, Others or CallMessages, so one of the three cases
        // always assigns a holder here.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case USER:
                View v1 = inflater.inflate(R.layout.layout_user_chat, parent, false);
                viewHolder = new ViewHolderUser(v1);
                break;
            case Others:
                View v2 = inflater.inflate(R.layout.layout_other_user_chat, parent, false);
                viewHolder = new ViewHolderOther(v2);
                break;
            case CallMessages:
                View v3 = inflater.inflate(R.layout.layout_chat_call, parent, false);
                viewHolder = new ViewHolderCallsOther(v3);
                break;
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final LastChatData album = albumList.get(position);

        switch (holder.getItemViewType()) {
            case USER:
                final ViewHolderUser holderUser = (ViewHolderUser) holder;
                // The sender's profile picture is loaded in original size with Glide, and only
                // when the sender data says an image exists.
                if (album.getUserData().getWhetherImageAvailable()) {
                    Glide.with(mContext).load(album.getUserData().getImageInformation()
                            .getImageOriginal())
                            .into(holderUser.imageViewProfile);
                }
                // Media type 1 shows the description as text and hides the image view; type 2
                // shows the 550-size image via Picasso and hides the text.
                if(album.getMediaType()==1){
                    holderUser.txtUserMessage.setVisibility(View.VISIBLE);
                    holderUser.txtUserMessage.setText(album.getDescription());
                    holderUser.imgMsg.setVisibility(View.GONE);
                }
                else if(album.getMediaType()==2){
                    holderUser.imgMsg.setVisibility(View.VISIBLE);
                    holderUser.txtUserMessage.setVisibility(View.GONE);
                    Picasso.get()
                            .load(album.getImageInformation().getImage550())
                            .into(holderUser.imgMsg);


                }
                // The creation timestamp is shown as formatted by
                // CommonMethods.getHrsFormatfromDate.
                holderUser.txtTime.setText(mCommonMethods.getHrsFormatfromDate(album.getCreatedAt()));
                holderUser.imgMsg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onChatClick.onImageSelect(album);

                    }
                });
                // The long press only records the position and rebinds all rows; marking the item
                // selected, tinting it and calling onChatLongClick happen in the bind block below.
                // Returning true consumes the press so no click follows it.
                holderUser.layoutClick.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        lastSelectedPosition = position;
                        notifyDataSetChanged();
                        return true;
                    }
                });

                // A click acts only on a row that is already selected: it tells the host, clears
                // the item flag and lastSelectedPosition, and resets the background directly
                // without a rebind. Clicks on unselected rows do nothing.
                holderUser.layoutClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (album.isSelected()) {
                            onChatClick.onChatDeSelect();
                            album.setSelected(false);
                            lastSelectedPosition = -1;
                            holderUser.layoutClick.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });

                // Selection is decided on every bind, so the row at lastSelectedPosition reports
                // onChatLongClick again each time it is rebound, and every other row is forced
                // unselected. Example: row 1 is selected and row 3 is long-pressed;
                // lastSelectedPosition becomes 3, the rebind sets row 1 false and transparent and
                // row 3 true and pinkish_grey.
                if (lastSelectedPosition == position) {
                    album.setSelected(true);
                    onChatClick.onChatLongClick(album, USER, position);
                    holderUser.layoutClick.setBackgroundColor(mContext.getResources().getColor(R.color.pinkish_grey));
                } else {
                    album.setSelected(false);
                    holderUser.layoutClick.setBackgroundColor(Color.TRANSPARENT);
                }
                break;

            case Others:
                final ViewHolderOther holderOther = (ViewHolderOther) holder;

                if(album.getMediaType()==1){
                    holderOther.txtUserMessage.setVisibility(View.VISIBLE);
                    holderOther.txtUserMessage.setText(album.getDescription());
                    holderOther.imgMsg.setVisibility(View.GONE);
                }
                else if(album.getMediaType()==2){
                    holderOther.imgMsg.setVisibility(View.VISIBLE);
                    holderOther.txtUserMessage.setVisibility(View.GONE);
                    Picasso.get()
                            .load(album.getImageInformation().getImage550())
                            .into(holderOther.imgMsg);


                }
                // Rows from other users load the 550-size profile image, where the user's own rows
                // load the original size.
                if (album.getUserData().getWhetherImageAvailable()) {
                    Glide.with(mContext).load(album.getUserData().getImageInformation()
                            .getImage550())
                            .into(holderOther.imageViewProfile);
                }
                holderOther.txtTime.setText(mCommonMethods.getHrsFormatfromDate(album.getCreatedAt()));
                holderOther.layoutClick.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        lastSelectedPosition = position;
                        notifyDataSetChanged();
                        return true;
                    }
                });

                holderOther.imgMsg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onChatClick.onImageSelect(album);

                    }
                });
                holderOther.layoutClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (album.isSelected()) {
                            onChatClick.onChatDeSelect();
                            album.setSelected(false);
                            lastSelectedPosition = -1;
                            holderOther.layoutClick.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });

                if (lastSelectedPosition == position) {

                    album.setSelected(true);
                    onChatClick.onChatLongClick(album, Others, position);
                    holderOther.layoutClick.setBackgroundColor(mContext.getResources().getColor(R.color.pinkish_grey));
                } else {
                    album.setSelected(false);
                    holderOther.layoutClick.setBackgroundColor(Color.TRANSPARENT);
                }
                break;

            case CallMessages:
                final ViewHolderCallsOther holderCallsOther = (ViewHolderCallsOther) holder;
                // The call layout never shows a message image.
                holderCallsOther.imgMsg.setVisibility(View.GONE);
                // The call direction is derived from the sender: when the stored USERID equals the
                // row's user ID the text reads "Outgoing call on" with the post title in bold,
                // otherwise "Incoming call on"; Html.fromHtml renders the bold tag.
                if(mAllsharedpreference.getShared_String("USERID").equals(album.getuSERID()))
                {
                    holderCallsOther.txtUserMessage.setText(Html.fromHtml("Outgoing call on <b>"+album.getPostData().getTitle()+"</b>"));

                }else
                {
                    holderCallsOther.txtUserMessage.setText(Html.fromHtml("Incoming call on <b>"+album.getPostData().getTitle()+"</b>"));

                }
                holderCallsOther.txtTime.setText(mCommonMethods.getHrsFormatfromDate(album.getCreatedAt()));
                holderCallsOther.imgMsg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onChatClick.onImageSelect(album);

                    }
                });

                holderCallsOther.layoutClick.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        lastSelectedPosition = position;
                        notifyDataSetChanged();
                        return true;
                    }
                });

                holderCallsOther.layoutClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (album.isSelected()) {
                            onChatClick.onChatDeSelect();
                            album.setSelected(false);
                            lastSelectedPosition = -1;
                            holderCallsOther.layoutClick.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });

                // Call rows have their own view type, so the USER or Others code for
                // onChatLongClick is worked out again from the same user ID comparison.
                if (lastSelectedPosition == position) {

                    album.setSelected(true);
                    if( mAllsharedpreference.getShared_String("USERID").equals(album.getuSERID()))
                    {
                        onChatClick.onChatLongClick(album, USER, position);
                    } else
                    {
                        onChatClick.onChatLongClick(album, Others, position);
                    }


                    holderCallsOther.layoutClick.setBackgroundColor(mContext.getResources().getColor(R.color.pinkish_grey));
                } else {
                    album.setSelected(false);
                    holderCallsOther.layoutClick.setBackgroundColor(Color.TRANSPARENT);
                }

                break;
        }
    }

    /**
     * Media type 20 is checked first, so a call row uses the call layout whoever placed it. Other
     * rows are USER when their uSERID equals the stored USERID, else Others; equals is called on
     * the row's ID, so non-call rows need a non-null uSERID.
     */
    @Override
    public int getItemViewType(int position) {

        if(albumList.get(position).getMediaType()==20){
            return CallMessages;
        }else   if(albumList.get(position).getuSERID().equals(mAllsharedpreference.getShared_String("USERID"))) {
            return USER;
        } else
        {
            return Others;
        }
    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }


    /**
     * Caches the views of the user's own message layout so binding does not repeat the lookups.
     */
    class ViewHolderUser extends RecyclerView.ViewHolder {
        TextView txtUserMessage, txtTime;
        CircleImageView imageViewProfile;
        LinearLayout layoutClick;
        ImageView imgMsg;

        public ViewHolderUser(View view) {
            super(view);
            txtUserMessage = view.findViewById(R.id.txtUserMessage);
            imageViewProfile = view.findViewById(R.id.imageViewProfile);
            layoutClick = view.findViewById(R.id.layoutClick);
            txtTime = view.findViewById(R.id.txtTime);
            imgMsg = view.findViewById(R.id.imgMsg);


        }
    }


    /**
     * Same view lookups as ViewHolderUser, against the other-user message layout, which uses the
     * same view IDs.
     */
    class ViewHolderOther extends RecyclerView.ViewHolder {
        TextView txtUserMessage, txtTime;
        CircleImageView imageViewProfile;
        LinearLayout layoutClick;
        ImageView imgMsg;

        public ViewHolderOther(View view) {
            super(view);
            txtUserMessage = view.findViewById(R.id.txtUserMessage);
            imageViewProfile = view.findViewById(R.id.imageViewProfile);
            layoutClick = view.findViewById(R.id.layoutClick);
            txtTime = view.findViewById(R.id.txtTime);
            imgMsg = view.findViewById(R.id.imgMsg);


        }
    }class ViewHolderCallsOther extends RecyclerView.ViewHolder {
        TextView txtUserMessage, txtTime;
        ImageView imgMsg;
        LinearLayout layoutClick;

        /**
         * Call rows have no profile picture, so only the text, time, image and click container are
         * looked up.
         */
        public ViewHolderCallsOther(View view) {
            super(view);
            txtUserMessage = view.findViewById(R.id.txtUserMessage);
            layoutClick = view.findViewById(R.id.layoutClick);
            txtTime = view.findViewById(R.id.txtTime);
            imgMsg = view.findViewById(R.id.imgMsg);


        }
    }
}
