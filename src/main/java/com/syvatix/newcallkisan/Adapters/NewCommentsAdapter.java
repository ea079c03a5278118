/*
 * Displays a thread of comments, each with the author's name and picture, a formatted timestamp,
 * the text and, for replies, a card quoting the comment being answered. Binding also wires each
 * row's actions to a CommentListener: the avatar reports a selection, edit and delete report the
 * item and position, and reply and tapped phone numbers go through onClick with a menu string.
 * Edit and delete are shown only when the stored user id matches the comment's author.
 * Long-pressing the text copies it to the clipboard.
 */
package com.syvatix.newcallkisan.Adapters;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Pojo.CommentData;
import com.syvatix.newcallkisan.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.regex.Pattern;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

public class NewCommentsAdapter extends RecyclerView.Adapter<NewCommentsAdapter.MyViewHolder> {

    List<CommentData> Entries;
    Context context;
    Allsharedpreference allsharedpreference;
    CommentListener commentListener;
    CommonMethods commonMethods;
   /**
    * Matches ten digits in a row, three-three-four digits joined by dashes, or a bracketed area
    * code followed by seven digits with an optional dash; for example "9876543210", "987-654-3210"
    * and "(987)654-3210" all match.
    */
   String pattern = "\\d{10}|(?:\\d{3}-){2}\\d{4}|\\(\\d{3}\\)\\d{3}-?\\d{4}";
    /**
     * Compiled once per adapter and reused by every bind.
     */
    Pattern stringPattern = Pattern.compile(pattern);

    public NewCommentsAdapter(Context context, List<CommentData> entries, Activity activity, CommentListener commentListener) {
        this.context = context;
        this.Entries = entries;
        this.commentListener = commentListener;
        // CommonMethods is built from the Activity to format timestamps, and Allsharedpreference
        // from the context to read the signed-in user id.
        commonMethods = new CommonMethods(activity);
        allsharedpreference = new Allsharedpreference(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_comments_adapter,parent,false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position)
    {
        holder.txtTimeStamp.setText(commonMethods.getHrsFormatfromDate(Entries.get(position).getCreatedAt()));
        String commentInformation = Entries.get(position).getCommentInformation();


        holder.txtComment.setText(commentInformation);
        holder.txtName.setText(Entries.get(position).getUserInformation().getName());
        // Both branches load something, so a recycled row never keeps another user's picture;
        // users without an image get the default profile drawable.
        if(Entries.get(position).getUserInformation().getWhetherImageAvailable()) {
            Glide.with(context).load(Entries.get(position).getUserInformation().getImageInformation().getImageOriginal()).into(holder.imgProfile);
        } else {
            Glide.with(context).load(R.drawable.ic_profile_individual).into(holder.imgProfile);
        }
        // For a reply, the quote card shows the parent comment's author and text; the GONE branch
        // is needed because recycled rows may still show a previous quote.
        if (Entries.get(position).getWhether_Parent_Comment()) {
            holder.previousReplyCv.setVisibility(View.VISIBLE);
            holder.preUserNameTv.setText(Entries.get(position).getParentCommentInformation().getUserInformation().getName());
            holder.preCommentTv.setText(Entries.get(position).getParentCommentInformation().getCommentInformation());
        }else{
            holder.previousReplyCv.setVisibility(View.GONE);
        }


        // Returning false leaves the long press unconsumed at the row level.
        holder.mainLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
        // Compares the id stored under "USERID" with the comment's author id, so only the viewer's
        // own comments show edit and delete.
        if(allsharedpreference.getShared_String("USERID").equals(Entries.get(position).getuSERID())) {
            holder.txtEdit.setVisibility(View.VISIBLE);
            holder.txtDelete.setVisibility(View.VISIBLE);
        }
        else{
            holder.txtEdit.setVisibility(View.GONE);
            holder.txtDelete.setVisibility(View.GONE);
        }
        holder.imgProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the row view along with the item and position.
                commentListener.onCommentSelected(Entries.get(position), position, holder.itemView);
            }
        });
        holder.txtEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentListener.onEdit(Entries.get(position), position);
            }
        });
        holder.txtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentListener.onDelete(Entries.get(position), position);
            }
        });

        holder.txtComment.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press after copying the text.
                copyText(holder.txtComment);
                    return true;
                }
        });

        // Phone numbers in the comment become dialable links; a tapped one is reported with menu
        // "call" and the number, which the screen logs before it dials.
        holder.txtComment.setMovementMethod(BetterLinkMovementMethod.newInstance().setOnLinkClickListener(new BetterLinkMovementMethod.OnLinkClickListener() {
            @Override
            public boolean onClick(TextView textView, String url) {
                // Strips the scheme before reporting, so "tel:987-654-3210" is passed as
                // "987-654-3210".
                if (isPhoneNumber(url)) commentListener.onClick(Entries.get(position), position, "call", url.substring("tel:".length()));
                // Returning false for other links lets the movement method fall back to its
                // default handling.
                return isPhoneNumber(url);
            }
        }));
       // Linkify prefixes each pattern match with "tel:", which produces the URLs that the link
       // handler above recognises; it must run after setText, since it scans the current text.
       Linkify.addLinks(holder.txtComment, stringPattern, "tel:");
        holder.txtReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A reply is reported with menu "reply" and an empty string in place of a number.
                commentListener.onClick(Entries.get(position), position, "reply", "");


            }

        });

    }
    private boolean isPhoneNumber(String phoneNumber) {
        // Only links carrying the tel: scheme count as phone numbers.
        return phoneNumber.startsWith("tel:");
    }

    public interface CommentListener {
        void onCommentSelected(CommentData commentData, int position, View itemView);

        void onEdit(CommentData commentData, int position);

        void onDelete(CommentData commentData, int position);

        /**
         * Called with menu "call" and the number for a tapped phone link, or "reply" and an empty
         * string for the reply button.
         */
        void onClick(CommentData commentData, int position, String menu, String Uri);


    }

    @Override
    public int getItemCount()
    {
        return Entries.size();
    }

    public void copyText(TextView textView) {
        // Copies the text currently shown in the view.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(textView.getText());
        Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
    }




    public class MyViewHolder extends RecyclerView.ViewHolder
    {

        TextView txtEdit,txtDelete;
        TextView txtComment;
        TextView txtName;
        CircleImageView imgProfile;
        TextView txtTimeStamp,txtReply;
        ImageView imgDelete;
        LinearLayout mainLayout;

        ConstraintLayout previousReplyLyt;
        CardView previousReplyCv;
        TextView preUserNameTv;
        TextView preCommentTv;


        public MyViewHolder(@NonNull View itemView)
        {
            super(itemView);
            txtEdit = itemView.findViewById(R.id.txtEdit);
            txtDelete = itemView.findViewById(R.id.txtDelete);
            txtComment = itemView.findViewById(R.id.txtComment);
            txtTimeStamp = itemView.findViewById(R.id.txtTimeStamp);
            imgProfile = itemView.findViewById(R.id.imgProfile);
            txtName = itemView.findViewById(R.id.txtNameNav);
            txtReply=itemView.findViewById(R.id.reply_tv);
            imgDelete = itemView.findViewById(R.id.imgDelete);
            mainLayout = itemView.findViewById(com.callkisan.android.R.id.mainLayout);

            previousReplyLyt=itemView.findViewById(R.id.previous_reply_lyt);
            previousReplyCv=itemView.findViewById(R.id.previous_reply_cv);

            preUserNameTv=itemView.findViewById(R.id.userNameTv);
            preCommentTv=itemView.findViewById(R.id.previous_reply_tv);


        }
    }
}
