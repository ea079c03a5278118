/*
 * Pages through gallery items in a ViewPager, inflating one page per position and loading each
 * item's URL with Glide into a zoomable image. Items of media type 2 also get a play button, and
 * tapping either the page or the button starts PlayFullSizeVideo with the URL and a fade
 * transition. Each page view serves as its own key object, so isViewFromObject compares by
 * identity and destroyItem removes that same view.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jsibbold.zoomage.ZoomageView;
import com.syvatix.newcallkisan.Pojo.GalleryArrayRequestPojo;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.mediaclasses.PlayFullSizeVideo;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapterNew extends PagerAdapter {

    private Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * The initial empty list is replaced by the constructor argument, which is kept by reference.
     */
    private List<GalleryArrayRequestPojo> ImagesList=new ArrayList<>();

    public ViewPagerAdapterNew(Context context, List<GalleryArrayRequestPojo> imagesList) {
        this.context=context;
        // The inflater comes from the given context once and is reused for every page.
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ImagesList=imagesList;
    }

    @Override
    public int getCount() {
        return ImagesList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so identity is enough to match
        // them.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mLayoutInflater.inflate(R.layout.pager_item, container, false);
        ZoomageView imageView = view.findViewById(R.id.getimageview);
        FloatingActionButton play=view.findViewById(R.id.play);
        Log.e("Received list ",ImagesList.size()+"  "+ImagesList.get(0).getMediType());
            // Type 2 items get the play button and two click handlers that open the video player.
            // Other types only load the image, and the play button keeps its layout default.
            if (ImagesList.get(position).getMediType() == 2) {
            play.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(ImagesList.get(position).getUrl())                 .fitCenter()
                        .into(imageView);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Casting the context to AppCompatActivity for the transition means this
                    // adapter must be built with such an activity.
                    context.startActivity(new Intent(context, PlayFullSizeVideo.class).putExtra("url",ImagesList.get(position).getUrl()));
                                    ((AppCompatActivity)context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            });
            play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, PlayFullSizeVideo.class).putExtra("url",ImagesList.get(position).getUrl()));
                                    ((AppCompatActivity)context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            });
        }
            else
                {
                Glide.with(context)
                        .load(ImagesList.get(position).getUrl())
                        .fitCenter()
                        .into(imageView);
            }
        // The view was inflated with attachToRoot false, so it is added here. PagerAdapter expects
        // instantiateItem to attach the page it returns.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the page returned by instantiateItem. The cast needs the pager_item layout's
        // root to be a FrameLayout.
        container.removeView((FrameLayout) object);
    }
}
