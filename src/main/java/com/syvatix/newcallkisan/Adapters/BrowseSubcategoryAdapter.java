/*
 * Shows next-tier categories as cards with an image and a name, and forwards taps to an
 * onSelectCategory callback. A card tap reports the category with its id. An extra add icon,
 * visible only on categories without direct subcategories, reports the category alone. Images come
 * through Picasso at the 550 size when the category has one; otherwise the image view is emptied.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories;
import com.syvatix.newcallkisan.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BrowseSubcategoryAdapter extends RecyclerView.Adapter<BrowseSubcategoryAdapter.ViewHolder> {
    Allsharedpreference mAllsharedpreference;
    Context context;
    int listener;
    List<Fetch_all_Home_Screen_Categories.AllNEXTTIERCATEGORy> allNEXTTIERCATEGORIES;
    BrowseSubcategoryAdapter.onSelectCategory onSelectCategory;

    public BrowseSubcategoryAdapter(Context context, int listener,List<Fetch_all_Home_Screen_Categories.AllNEXTTIERCATEGORy> allNEXTTIERCATEGORIES,
                              BrowseSubcategoryAdapter.onSelectCategory onSelectCategory) {

        this.context = context;
        this.listener = listener;
        this.allNEXTTIERCATEGORIES = allNEXTTIERCATEGORIES;
        this.onSelectCategory = onSelectCategory;
    }

    @NonNull
    @Override
    public BrowseSubcategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subcategory_adapter, parent, false);
        return new BrowseSubcategoryAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull BrowseSubcategoryAdapter.ViewHolder holder, int position) {
        // Leaf test: a total of 0 direct subcategories shows add, and any other count, such as 3,
        // hides it. Both branches set visibility because recycled holders keep their last state.
        if(allNEXTTIERCATEGORIES.get(position).getTotalDirectSubCategories()==0){
            holder.add.setVisibility(View.VISIBLE);
        }else{
            holder.add.setVisibility(View.GONE);
        }

        if (allNEXTTIERCATEGORIES.get(position).getWhetherImageAvailable()) {
            Picasso.get().load(allNEXTTIERCATEGORIES.get(position).getImageInformation().getImage550()).into(holder.imagesubcategry);
        } else {
            // Cancelling first stops a load started for an earlier item in this recycled view from
            // filling it after the drawable is cleared.
            Picasso.get().cancelRequest(holder.imagesubcategry);
            holder.imagesubcategry.setImageDrawable(null);
        }
        holder.categoryname.setText(allNEXTTIERCATEGORIES.get(position).getCategoryName());

        // Both listeners look up the list at the position captured during this bind, reading it
        // only when clicked.
        holder.subcategorylayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id comes from the same item and is passed alongside it.
                String categoryID = allNEXTTIERCATEGORIES.get(position).getCategoryID();
                onSelectCategory.onSelect(allNEXTTIERCATEGORIES.get(position), categoryID);
            }
        });
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectCategory.onAddSelect(allNEXTTIERCATEGORIES.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return allNEXTTIERCATEGORIES.size();
    }

    /**
     * onSelect receives a category and its id from a card tap; onAddSelect receives a leaf
     * category from the add icon.
     */
    public interface onSelectCategory{
        public void onSelect(Fetch_all_Home_Screen_Categories.AllNEXTTIERCATEGORy category,String id);
        public void onAddSelect(Fetch_all_Home_Screen_Categories.AllNEXTTIERCATEGORy category);
    }

    /**
     * Holds the card, add icon, image and name views, found once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private CardView subcategorylayout;
        private ImageView add;
        private ImageView imagesubcategry;
        TextView categoryname;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            add = itemView.findViewById(R.id.add);
            mAllsharedpreference = new Allsharedpreference(context);
            subcategorylayout = itemView.findViewById(R.id.subcategorylayout);
            imagesubcategry = itemView.findViewById(R.id.imagesubcategry);
            categoryname = itemView.findViewById(R.id.categoryname);
        }
    }
}
