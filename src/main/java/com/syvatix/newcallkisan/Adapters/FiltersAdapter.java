/*
 * Shows the filter categories as titled rows and tells a listener which one was tapped. Each row's
 * colors come from the selected flag on its FiltersPojo. A tap stores the position, asks for a
 * full rebind, then passes the item, its position and its title to the listener. The adapter never
 * changes the selected flags itself, so the highlight moves only if the listener or other code
 * updates them.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvatix.newcallkisan.Pojo.FiltersPojo;
import com.syvatix.newcallkisan.R;

import java.util.List;

public class FiltersAdapter extends RecyclerView.Adapter<FiltersAdapter.ViewHolder> {

    List<FiltersPojo> albumList;
    Context context;
    FilterListener filterListener;
    /**
     * Holds -1 until the first tap, then the position of the most recent tap.
     */
    int lastSelectPosition = -1;

    public interface FilterListener {
        public void OnFilterSelected(FiltersPojo filtersPojo, int index, String title);
    }

    public FiltersAdapter(Context context, List<FiltersPojo> albumList, FilterListener filterListener) {
        this.context = context;
        this.albumList = albumList;
        this.filterListener = filterListener;
    }


    @NonNull
    @Override
    public FiltersAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_filter_adapter, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FiltersAdapter.ViewHolder holder, int position) {
        FiltersPojo album = albumList.get(position);

        // Both branches set text color and background, since a recycled row still carries the
        // colors of the row it showed before.
        if (album.isSelected()) {
            holder.txtTitle.setBackgroundResource(R.drawable.search_background_active);
            holder.txtTitle.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.txtTitle.setTextColor(context.getResources().getColor(R.color.black));
            holder.txtTitle.setBackgroundResource(R.drawable.search_backgorund_inactive);

        }

        holder.txtTitle.setText(album.getTitle());

        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastSelectPosition = position;
                // The rebind happens on a later layout pass, so flag changes the listener makes
                // just below are still drawn.
                notifyDataSetChanged();
                filterListener.OnFilterSelected(albumList.get(position), position, album.getTitle());
            }
        });

    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView txtTitle;
        LinearLayout mainLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txtTitle = itemView.findViewById(R.id.txtTitle);
            mainLayout = itemView.findViewById(com.callkisan.android.R.id.mainLayout);
        }


    }
}
