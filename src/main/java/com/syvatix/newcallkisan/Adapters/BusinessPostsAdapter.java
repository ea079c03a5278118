/*
 * Fills a RecyclerView with a fixed number of identical post cards inflated from
 * busineespost_adapter, with no data bound to them. Each card carries only a click listener that
 * opens PostPreviewActivity through the stored context, so every row is an entry point to the same
 * preview screen.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvatix.newcallkisan.Activity.PostPreviewActivity;
import com.syvatix.newcallkisan.R;

public class BusinessPostsAdapter extends RecyclerView.Adapter<BusinessPostsAdapter.ViewHolder> {

    /**
     * Context used to start PostPreviewActivity. The intent adds FLAG_ACTIVITY_NEW_TASK, which
     * lets a non-Activity context start it as well.
     */
    Context context;

    public BusinessPostsAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.busineespost_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The whole card is the tap target, and every position opens the same screen with no
        // extras.
        holder.cardlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PostPreviewActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the constant ten, so exactly ten cards are laid out whatever the screen
        // shows.
        return 10;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CardView cardlayout;

        public ViewHolder(View itemView) {
            super(itemView);
            cardlayout = itemView.findViewById(R.id.cardlayout);
        }
    }
}
