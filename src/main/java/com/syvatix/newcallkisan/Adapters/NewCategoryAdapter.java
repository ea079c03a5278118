/*
 * Shows categories as RecyclerView rows with an image and a name, loading the image with Glide
 * only when the item reports one is available. Items come from the constructor or updateList, and
 * a tap hands that row's item to the caller's onClickListener.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories;
import com.syvatix.newcallkisan.R;

import java.util.List;

public class NewCategoryAdapter extends RecyclerView.Adapter<NewCategoryAdapter.ViewHolder> {

    Context context;

    /**
     * Held by reference; rows read it at bind time.
     */
    List<Fetch_all_Home_Screen_Categories.Datum> subbCategorydata;
    onClickListener onClickListener;

    public NewCategoryAdapter(Context context, List<Fetch_all_Home_Screen_Categories.Datum> subbCategorydata, onClickListener onClickListener) {
        this.context = context;
        this.subbCategorydata = subbCategorydata;
        this.onClickListener = onClickListener;

    }

    public interface onClickListener {
        void onClick(Fetch_all_Home_Screen_Categories.Datum searchPlaceData);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates inner_subcategory with attachToRoot false, leaving attachment to the
        // RecyclerView.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inner_subcategory, viewGroup, false);
        return new ViewHolder(v);
    }

    /**
     * Sets only the context; the list and listener stay null until updateList supplies a list, and
     * getItemCount reads it directly.
     */
    public NewCategoryAdapter(Context context) {
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imagesubcategry;
        TextView categoryname;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imagesubcategry=itemView.findViewById(R.id.imagesubcategry);
            categoryname=itemView.findViewById(R.id.categoryname);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            if(subbCategorydata.get(position).getWhetherImageAvailable()){
                Glide.with(context).load(subbCategorydata.get(position).getImageInformation().getImage550()).into(holder.imagesubcategry);
            } else {
                // Clearing is needed because holders are recycled, so an item without an image
                // would otherwise show the previous item's picture.
                Glide.with(context).clear(holder.imagesubcategry);
            }
            holder.categoryname.setText(subbCategorydata.get(position).getCategoryName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler is replaced on each bind and looks up the item at the position given
                // to this bind.
                onClickListener.onClick(subbCategorydata.get(position));
            }
        });


    }

    @Override
    public int getItemCount() {
        return subbCategorydata.size();
    }



    /**
     * Replaces the list reference and redraws every row, with no comparison of old and new items.
     */
    public void updateList(List<Fetch_all_Home_Screen_Categories.Datum> subbCategorydata) {
        this.subbCategorydata = subbCategorydata;
        notifyDataSetChanged();
    }

}
