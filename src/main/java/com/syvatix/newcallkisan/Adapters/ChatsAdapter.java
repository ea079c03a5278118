/*
 * Lists the user's chat conversations, each row showing the other user's picture, name and
 * username and a preview of the last message, and supports selecting several rows for deletion.
 * Selection lives in each entry's selected flag, and isItemsSelected scans the whole list to
 * decide whether a tap toggles selection or opens the chat through
 * FollowingUsersListener.onUserSelected. Every bound row calls onUserSelectedForDeletion so the
 * host can recheck the selection, and each selection change rebinds the whole list with
 * notifyDataSetChanged.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.newcallkisan.Pojo.FetchAllChatsDataPojo;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ChatsAdapter extends RecyclerView.Adapter<ChatsAdapter.ViewHolder> {
    Context context;
    List<FetchAllChatsDataPojo> Entries;
    FollowingUsersListener followingUsersListener;
    Allsharedpreference allsharedpreference;

    public ChatsAdapter(Context context, List<FetchAllChatsDataPojo> entries, FollowingUsersListener followingUsersListener) {

        this.context = context;
        Entries = entries;
        this.followingUsersListener = followingUsersListener;
        allsharedpreference = new Allsharedpreference(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chats_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows without a profile image get the default drawable, so a recycled row does not keep
        // another user's picture.
        if (Entries.get(position).getSelectUserData().getWhether_Image_Available()) {
            Glide
                    .with(context)
                    .load(Entries.get(position).getSelectUserData().getImage_Information().getImageOriginal())
                    .into(holder.prfimg);
        } else {
            holder.prfimg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_profile_individual));

        }
        holder.txtName.setText(Entries.get(position).getSelectUserData().getName());
        holder.txtUserName.setText(Entries.get(position).getSelectUserData().getUSERNAME());

        // The preview gets a "You : " prefix when the stored USERID matches the last message's
        // sender. Text (type 1) longer than 20 characters is cut to its first 20 plus "...", so a
        // 25-character message shows 20 characters and the dots, while one of exactly 20 is shown
        // whole. Type 2 shows "Image", and any other type shows a chat-started line naming the
        // other user.
        if (Entries.get(position).getWhether_Last_Chat_Available()) {
            holder.txtLastChat.setVisibility(View.VISIBLE);
            if (allsharedpreference.getShared_String("USERID").equals(Entries.get(position).getLastChatData().getuSERID())) {
                if (Entries.get(position).getLastChatData().getMediaType() == 1) {
                    if (Entries.get(position).getLastChatData().getDescription().length() > 20) {
                        holder.txtLastChat.setText("You : " + Entries.get(position).getLastChatData().getDescription().substring(0, 20) + "...");
                    } else {
                        holder.txtLastChat.setText("You : " + Entries.get(position).getLastChatData().getDescription());
                    }
                } else if (Entries.get(position).getLastChatData().getMediaType() == 2) {
                    holder.txtLastChat.setText("You : Image");

                } else
                    holder.txtLastChat.setText("You started the chat with "+Entries.get(position).getSelectUserData().getName());

            } else {
                if (Entries.get(position).getLastChatData().getMediaType() == 1) {
                    if (Entries.get(position).getLastChatData().getDescription().length() > 20) {
                        holder.txtLastChat.setText(Entries.get(position).getLastChatData().getDescription().substring(0, 20) + "...");

                    } else {
                        holder.txtLastChat.setText(Entries.get(position).getLastChatData().getDescription());
                    }
                } else if (Entries.get(position).getLastChatData().getMediaType() == 2) {
                    holder.txtLastChat.setText("Image");

                } else
                    holder.txtLastChat.setText("Chat has been started by "+Entries.get(position).getSelectUserData().getName());


            }
        } else {
            holder.txtLastChat.setVisibility(View.GONE);
        }
        // A long press only selects a row when nothing is selected yet, so it can start selection
        // but never extend it. It consumes the press only when it starts selection.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                if (!isItemsSelected()) {
                    Entries.get(position).setSelected(true);

                    notifyDataSetChanged();
                    return true;
                }


                return false;
            }
        });

        // In selection mode a tap toggles this row, and unselecting the last selected row ends
        // selection mode because isItemsSelected then returns false. Otherwise the tap opens the
        // chat by passing the other user's USERID to the listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isItemsSelected()) {
                    Entries.get(position).setSelected(!Entries.get(position).isSelected());
                    notifyDataSetChanged();
                } else {
                    followingUsersListener.onUserSelected(Entries.get(position).getSelectUserData().getUSERID());
                    Entries.get(position).setSelected(false);
                    notifyDataSetChanged();
                }

            }
        });

        // The host is notified once per bound row whatever the row's state; only the background
        // differs, pinkish_grey for selected rows and white otherwise.
        if (Entries.get(position).isSelected()) {
            followingUsersListener.onUserSelectedForDeletion();
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.pinkish_grey));

        } else {
            followingUsersListener.onUserSelectedForDeletion();
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));

        }

    }

    @Override
    public int getItemCount() {
        return Entries.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView prfimg;
        LinearLayout mainLayout;
        TextView txtName,txtUserName;
        RegularFont txtLastChat;

        public ViewHolder(View itemView) {
            super(itemView);
            prfimg = itemView.findViewById(R.id.prfimg);
            txtName = itemView.findViewById(R.id.txtNameNav);
            // This ID is resolved through the com.callkisan.android R class rather than this
            // package's R.
            mainLayout = itemView.findViewById(com.callkisan.android.R.id.mainLayout);
            txtLastChat = itemView.findViewById(R.id.txtLastChat);
            txtUserName = itemView.findViewById(R.id.txtUserName);
        }
    }

    /**
     * Linear scan that returns true at the first selected entry; an empty list returns false, so
     * taps then open chats.
     */
    private boolean isItemsSelected() {
        for (FetchAllChatsDataPojo userAlbumPojo : Entries) {
            if (userAlbumPojo.isSelected()) {
                return true;
            }
        }

        return false;

    }


    /**
     * Host callbacks: onUserSelected receives the USERID of the chat to open, and
     * onUserSelectedForDeletion is fired on every row bind.
     */
    public interface FollowingUsersListener {
        void onUserSelected(String UserID);

        void onUserSelectedForDeletion();
    }

}
