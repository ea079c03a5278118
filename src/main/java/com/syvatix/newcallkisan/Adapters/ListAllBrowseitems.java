/*
 * Shows the top-level home-screen categories, one row per entry in the response's extras data
 * list, each with a circular image, a name and a horizontal nested list of next-tier categories.
 * Each nested list gets a BrowseSubcategoryAdapter built from the same context, the listener int
 * and the onSelectCategory callback passed into this adapter. Tapping the row itself instead sends
 * that category's Datum to onMoreClickListener. The shared-preference helper is created in the
 * ViewHolder constructor, so it exists before the first bind uses it.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories;
import com.syvatix.newcallkisan.R;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ListAllBrowseitems extends RecyclerView.Adapter<ListAllBrowseitems.ViewHolder> {
    BrowseSubcategoryAdapter.onSelectCategory onSelectCategory;
    onMoreClickListener onClickListener;
    Context context;
    Fetch_all_Home_Screen_Categories allcagetoriesapi;
    /**
     * Not read here; it is only passed unchanged to every nested BrowseSubcategoryAdapter.
     */
    int listener;
    /**
     * Assigned from inside each ViewHolder constructor, so every newly inflated row replaces it
     * with a fresh instance on the same context.
     */
    Allsharedpreference allsharedpreference;

    public ListAllBrowseitems(Context context, Fetch_all_Home_Screen_Categories allcagetoriesapi, int listener, BrowseSubcategoryAdapter.onSelectCategory onSelectCategory, ListAllBrowseitems.onMoreClickListener onClickListener) {
        this.context = context;
        this.allcagetoriesapi = allcagetoriesapi;
        this.listener = listener;
        this.onSelectCategory = onSelectCategory;
        this.onClickListener = onClickListener;
    }

    @Override
    public ListAllBrowseitems.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listbrowseitems_adapter, parent, false);
        return new ListAllBrowseitems.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ListAllBrowseitems.ViewHolder holder, int position) {

        if (allcagetoriesapi.getExtras().getData().get(position).getWhetherImageAvailable()) {
            Picasso.get().load(allcagetoriesapi.getExtras().getData().get(position).getImageInformation().getImageOriginal()).into(holder.categoryimage);

        } else {
            // Cancelling the pending load stops an image requested for this holder's earlier row
            // from landing after it has been reused for a row without an image.
            Picasso.get().cancelRequest(holder.categoryimage);
            holder.categoryimage.setImageDrawable(null);
        }
        holder.textcategoryname.setText(allcagetoriesapi.getExtras().getData().get(position).getCategoryName());

        String categoryID = allcagetoriesapi.getExtras().getData().get(position).getCategoryID();
        // Written on every bind, so the stored CategoryID is that of the row bound most recently,
        // which depends on scrolling rather than on any tap.
        allsharedpreference.setShared_String("CategoryID", categoryID);


        // A new nested adapter is built on every bind, so scrolling back to a row rebuilds its
        // subcategory list from the data.
        Subcategory(allcagetoriesapi.getExtras().getData().get(position).getAllNEXTTIERCATEGORIES(), holder);


        //FuncAnimation
        holder.totallayout.setAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_transition_animation));

        holder.layoutClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the Datum up again by the position captured at bind time instead of
                // keeping the object.
                onClickListener.onClick(allcagetoriesapi.getExtras().getData().get(position));

            }
        });


    }

    private void Subcategory(List<Fetch_all_Home_Screen_Categories.AllNEXTTIERCATEGORy> allNEXTTIERCATEGORIES, ListAllBrowseitems.ViewHolder holder) {

        // An empty next-tier list hides the nested RecyclerView, so only categories with children
        // show a subcategory strip.
        if (allNEXTTIERCATEGORIES.size() > 0) {

            holder.Recycler_sub_categories.setVisibility(View.VISIBLE);

            // set the adapter
            BrowseSubcategoryAdapter albumAdapter = new BrowseSubcategoryAdapter(context, listener, allNEXTTIERCATEGORIES, onSelectCategory);
            holder.Recycler_sub_categories.setAdapter(albumAdapter);

        } else {
            holder.Recycler_sub_categories.setVisibility(View.GONE);
        }


    }


    @Override
    public int getItemCount() {
        // The row count comes straight from the nested data list in the response, so that chain
        // must be populated before the adapter is attached.
        return allcagetoriesapi.getExtras().getData().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView categoryimage;
        TextView textcategoryname;
        RelativeLayout layoutClick;
        LinearLayout totallayout;

        RecyclerView Recycler_sub_categories;

        public ViewHolder(View itemView) {
            super(itemView);
            layoutClick = itemView.findViewById(R.id.layoutClick);
            allsharedpreference = new Allsharedpreference(context);
            Recycler_sub_categories = itemView.findViewById(R.id.Recycler_sub_categories);

            categoryimage = itemView.findViewById(R.id.categoryimage);
            textcategoryname = itemView.findViewById(R.id.textcategoryname);
            totallayout = itemView.findViewById(R.id.totallayout);

            // set the layout
            Recycler_sub_categories.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            Recycler_sub_categories.setItemAnimator(new DefaultItemAnimator());

        }
    }

    /**
     * Receives the tapped top-level category object.
     */
    public interface onMoreClickListener {
        void onClick(final Fetch_all_Home_Screen_Categories.Datum data);
    }
}
