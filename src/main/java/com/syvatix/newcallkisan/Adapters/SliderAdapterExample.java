/*
 * Supplies images to an auto image slider from a list of gallery items, loading each item's URL
 * with Glide and fitting it inside the view. The list starts empty. renewItems replaces it, while
 * addItem and deleteItem change it in place, and each of these calls refreshes the whole slider.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.syvatix.newcallkisan.Pojo.GalleryArrayRequestPojo;
import com.syvatix.newcallkisan.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class SliderAdapterExample extends SliderViewAdapter<SliderAdapterExample.SliderAdapterVH> {
    private Context context;
    /**
     * Starts as an empty ArrayList, so getCount returns 0 and addItem works before renewItems is
     * ever called.
     */
    private List<GalleryArrayRequestPojo> mSliderItems = new ArrayList<>();

    public SliderAdapterExample(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list itself. Later addItem and deleteItem calls change that same list
     * object, so it must be modifiable.
     */
    public void renewItems(List<GalleryArrayRequestPojo> sliderItems) {
        this.mSliderItems = sliderItems;
        notifyDataSetChanged();
    }

    /**
     * Removes by index, so the position must be from 0 to size minus 1. Any other value makes
     * List.remove throw.
     */
    public void deleteItem(int position) {
        this.mSliderItems.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Appends at the end, so the new image becomes the last slide.
     */
    public void addItem(GalleryArrayRequestPojo sliderItem) {
        this.mSliderItems.add(sliderItem);
        notifyDataSetChanged();
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, int position) {
        GalleryArrayRequestPojo sliderItem = mSliderItems.get(position);
        // Glide is tied to the item view, and fitCenter scales the whole image to fit within the
        // view without cropping.
        Glide.with(viewHolder.itemView)
                .load(sliderItem.getUrl())
                .fitCenter()
                .into(viewHolder.imageViewBackground);
    }

    @Override
    public int getCount() {
        //slider view count could be dynamic size
        return mSliderItems.size();
    }

    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
        /**
         * Keeps the item view so onBindViewHolder can pass it to Glide.with.
         */
        View itemView;
        ImageView imageViewBackground;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider);
            this.itemView = itemView;
        }
    }
}
