/*
 * Shows one row per AllProductService entry, with the entry's key as the name and its document
 * count beside it. A tap hands the entry back through the nested onClickListener interface. The
 * caller owns both the list and the callback. The list is read on every bind and count request, so
 * the caller must notify the adapter after changing it.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvatix.newcallkisan.Pojo.AllProductService;
import com.syvatix.newcallkisan.R;

import java.util.List;

public class BusinessSearchAdapter extends RecyclerView.Adapter<BusinessSearchAdapter.ViewHolder> {
    Context context;
    /**
     * Backing list shared with the caller. Its size is the row count, and rows index into it by
     * adapter position.
     */
    List<AllProductService> albumList;

    onClickListener onClickListener;

    public BusinessSearchAdapter(Context context, List<AllProductService> albumList, BusinessSearchAdapter.onClickListener onClickListener) {
        this.context = context;
        this.albumList = albumList;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.busineessearch_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final AllProductService album = albumList.get(position);
        try {
            // Every row hides the bussinessname block and shows the category block, so a reused
            // holder always ends up with only the key/count layout visible.
            holder.bussinessname.setVisibility(View.GONE);
            holder.relativebusinesscategory.setVisibility(View.VISIBLE);
            // String.valueOf turns the count into text before display; for example, 42 is shown as
            // "42".
            holder.txtCount.setText(String.valueOf(album.getDocCount()));
            holder.txtName.setText(album.getKey());
            holder.relativebusinesscategory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives the bound AllProductService object itself rather than
                    // a position, so the host needs no index lookup.
                    onClickListener.onClick(album);
                }
            });
        } catch (Exception e) {
            // Any exception while binding is only printed. The row keeps whatever was set before
            // the failing step.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtCount, txtName;
        RelativeLayout relativebusinesscategory, bussinessname;

        public ViewHolder(View itemView) {
            super(itemView);
            txtCount = itemView.findViewById(R.id.txtCount);
            txtName = itemView.findViewById(R.id.txtNameNav);
            bussinessname = itemView.findViewById(R.id.bussinessname);
            relativebusinesscategory = itemView.findViewById(R.id.relativebusinesscategory);
        }
    }

    /**
     * Callback the caller implements to react to a tapped category row.
     */
    public interface onClickListener {

        void onClick(AllProductService album);
    }
}
