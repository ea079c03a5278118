/*
 * Shows exactly two placeholder post rows that carry no data. Tapping the logo in either row opens
 * OtherUserPostDetailActivity from the adapter's context.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.syvatix.newcallkisan.Activity.OtherUserPostDetailActivity;
import com.syvatix.newcallkisan.R;

public class ListAllHomePostAdapter extends RecyclerView.Adapter<ListAllHomePostAdapter.ViewHolder> {

    Context context;

    public ListAllHomePostAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listpost_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.imageViewLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are put on the intent, so the detail screen gets no information about
                // which row was tapped.
                Intent intent = new Intent(context, OtherUserPostDetailActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is fixed at two whatever data the screen holds.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageViewLogo;
        RelativeLayout select;

        public ViewHolder(View itemView) {
            super(itemView);
            imageViewLogo = itemView.findViewById(R.id.imageViewLogo);

        }
    }
}
