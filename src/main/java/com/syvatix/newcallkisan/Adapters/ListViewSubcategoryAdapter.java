/*
 * Binds a list of category items into RecyclerView rows, each showing a category name and,
 * depending on the mode and the item's flags, an image loaded with Glide. The list and mode come
 * from the constructor, and updateList swaps in a new list and redraws the rows. A tap on a row
 * passes that row's item to the listener the caller supplied.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Renders category items as a name plus a circular image and reports taps through OnClickListener.
 * With indicator 1, only parent categories get an image.
 */
public  class ListViewSubcategoryAdapter extends RecyclerView.Adapter<ListViewSubcategoryAdapter.ViewHolder> {

    Context context;

    /**
     * Held by reference, not copied, so binding and getItemCount read whatever list was last
     * assigned here.
     */
    List<Fetch_all_Home_Screen_Categories.Datum> subbCategorydata;
    OnClickListener onClickListener;
    int indicator;

    /**
     * indicator selects the binding mode: 1 loads images only for items flagged as parent
     * categories, and any other value loads them for every item.
     */
    public ListViewSubcategoryAdapter(Context context,int indicator, List<Fetch_all_Home_Screen_Categories.Datum> subbCategorydata, OnClickListener onClickListener) {
        this.context = context;
        this.indicator = indicator;
        this.subbCategorydata = subbCategorydata;
        this.onClickListener = onClickListener;

    }

    /**
     * Receives the Datum of the row that was tapped.
     */
    public interface OnClickListener {
        void onClick(Fetch_all_Home_Screen_Categories.Datum searchPlaceData);
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listviewsub_adapter, viewGroup, false);
        return new ViewHolder(v);
    }

    /**
     * Sets only the context; the list stays null until updateList supplies one, and getItemCount
     * reads it directly.
     */
    public ListViewSubcategoryAdapter(Context context) {
        this.context = context;
        this.indicator = indicator;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView imagesubcategry;
        MediumFont categoryname;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imagesubcategry=itemView.findViewById(R.id.imagesubcategry);
            categoryname=itemView.findViewById(R.id.categoryname);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // In mode 1, only a parent category gets its image; every row gets its name.
        if(indicator==1){
            if(subbCategorydata.get(position).getWhetherParentCategory() && subbCategorydata.get(position).getWhetherImageAvailable()){
                Glide.with(context).load(subbCategorydata.get(position).getImageInformation().getImage550()).into(holder.imagesubcategry);
            } else {
                // Recycled holders keep their last image, so a row without one clears the view and
                // any pending load instead of showing the previous item's picture.
                Glide.with(context).clear(holder.imagesubcategry);
            }
            holder.categoryname.setText(subbCategorydata.get(position).getCategoryName());
        }else {
            if(subbCategorydata.get(position).getWhetherImageAvailable()){
                Glide.with(context).load(subbCategorydata.get(position).getImageInformation().getImage550()).into(holder.imagesubcategry);
            } else {
                Glide.with(context).clear(holder.imagesubcategry);
            }
            holder.categoryname.setText(subbCategorydata.get(position).getCategoryName());
        }
        // A new handler is set on every bind, and it looks up the item at the position passed to
        // this call.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(subbCategorydata.get(position));
            }
        });


    }

    @Override
    public int getItemCount() {
        return subbCategorydata.size();
    }



    /**
     * Replaces the list reference and redraws every row through notifyDataSetChanged, with no
     * diffing of old and new items.
     */
    public void updateList(List<Fetch_all_Home_Screen_Categories.Datum> subbCategorydata) {
        this.subbCategorydata = subbCategorydata;
        notifyDataSetChanged();
    }
}
