/*
 * Shows a fixed count of four identical rows with no bound data; tapping any row opens
 * TransportPostActivity.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.syvatix.newcallkisan.Activity.TransportPostActivity;
import com.syvatix.newcallkisan.R;

public class TransportAdapter extends RecyclerView.Adapter<TransportAdapter.ViewHolder> {

    Context context;

    public TransportAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater
                .inflate(R.layout.transport_adapter, parent,
                        false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every row gets the same listener, and position plays no part in it.
        holder.totallayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TransportPostActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the given context is not an
                // Activity, such as the application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        // Fixed at 4 whatever the data, so the list always shows four rows.
        return 4;
    }

    /**
     * Holds only the clickable root layout of each row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout totallayout;

        public ViewHolder(View view) {
            super(view);
            totallayout = view.findViewById(R.id.totallayout);

        }
    }

}
