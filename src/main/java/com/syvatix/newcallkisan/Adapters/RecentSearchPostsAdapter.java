/*
 * Lists recently searched posts. Each row shows the post's category name, its formatted address,
 * and either the post's original image (loaded with Glide) or the app logo. A tap hands the post
 * to the listener. The list from the constructor is read on every bind and count, and binding
 * follows a fixed order: text, then image, then click.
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
import com.syvatix.newcallkisan.Pojo.SearchPostData;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Utils.Utility;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RecentSearchPostsAdapter extends RecyclerView.Adapter<RecentSearchPostsAdapter.ViewHolder> {
    /**
     * Kept as given. It must be non-null because getItemCount reads its size.
     */
    List<SearchPostData> Entries;
    Context context;
    onClickListener onClickListener;
    Allsharedpreference allsharedpreference;

    public RecentSearchPostsAdapter(Context context, List<SearchPostData> entries, RecentSearchPostsAdapter.onClickListener onClickListener) {
        this.context = context;
        Entries = entries;
        this.onClickListener = onClickListener;
        allsharedpreference = new Allsharedpreference(context);
    }

    public interface onClickListener {
        void onClickRecentPost(SearchPostData searchPostData);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.search_adapter, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SearchPostData album = Entries.get(position);
        // An exception from any step below, such as a missing address or image, is printed and ends
        // the bind early. The address, image and click are then cleared, so the row keeps nothing
        // of the post it showed before.
        try {
            // This runs before the address. If the address lookup then throws, the category text
            // still updates while the rest falls back to the cleared state.
            holder.textCategoryName.setText(album.getCategoryName());
            holder.txtCount.setText(Utility.getDisplayString(album.getAddressInformation().getFormattedAddress()));
            // The flag alone picks the image source. When it is false, the logo is set explicitly
            // so that a recycled holder does not keep another post's picture.
            if (album.getWhetherImageAvailable()) {
                // Glide loads the original image URL asynchronously into the circular view, using
                // the adapter's context rather than the row view.
                Glide.with(context).load(album.getImageInformation().
                        getImageOriginal()).into(holder.imageView);
            } else {
                holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.callkisanlogo));
            }

            // Only layoutClick reports taps, so touches outside that layout do nothing. The
            // captured album ties the tap to the post bound here.
            holder.layoutClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onClickRecentPost(album);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            holder.txtCount.setText("");
            holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.callkisanlogo));
            holder.layoutClick.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // Equals the list size, so an empty list shows no rows.
        return Entries.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView imageView;
        TextView textCategoryName, txtCount;
        LinearLayout layoutClick;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            textCategoryName = itemView.findViewById(R.id.textCategoryName);
            txtCount = itemView.findViewById(R.id.txtCount);
            layoutClick = itemView.findViewById(R.id.layoutClick);

        }
    }

}
