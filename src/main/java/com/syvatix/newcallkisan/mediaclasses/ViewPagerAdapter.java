/*
 * Supplies a view pager with one zoomable page per gallery record. Each page shows either the
 * record's image or, for video records, the video's thumbnail and a play button, both loaded
 * through Glide. instantiateItem inflates a page, attaches it and returns that page as its key,
 * which isViewFromObject matches by identity and destroyItem removes. Tapping a video page starts
 * the full-size player with a URL chosen by how far the video has been processed.
 */
package com.syvatix.newcallkisan.mediaclasses;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jsibbold.zoomage.ZoomageView;
import com.syvatix.newcallkisan.Pojo.GalleryRecordsInformation;
import com.syvatix.newcallkisan.Pojo.VideoInformation;
import com.syvatix.newcallkisan.R;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater mLayoutInflater;
    private List<GalleryRecordsInformation> ImagesList = new ArrayList<>();
    /**
     * The list reference is kept as passed, so later changes the caller makes to it are seen by
     * getCount. The context must be an AppCompatActivity, because openPlayVideoActivity casts it
     * to one.
     */
    ViewPagerAdapter(Context context, List<GalleryRecordsInformation> imagesList) {
        this.context = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ImagesList = imagesList;
    }

    @Override
    public int getCount() {
        return ImagesList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        View itemView = mLayoutInflater.inflate(R.layout.pager_item, container, false);
        final ZoomageView imageView = itemView.findViewById(R.id.getimageview);
        FloatingActionButton btnPlay = itemView.findViewById(R.id.play);
        Log.e("Received list ",ImagesList.size()+"  "+ImagesList.get(0).getMediaType());
        // Media type 2 is a video: show its thumbnail and the play button
        if (ImagesList.get(position).getMediaType().intValue() == 2) {
            btnPlay.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            Glide.with(context).load(ImagesList.get(position).getVideoInformation().getImageInformation().getImageOriginal()).fitCenter().into(imageView);
            // The whole page and the play button open the same player, so a tap anywhere on a
            // video page plays it. Each listener captures the final position and so refers to its
            // own record.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openPlayVideoActivity(ImagesList.get(position).getVideoInformation());
                }
            });
            btnPlay.setOnClickListener(view -> {
                openPlayVideoActivity(ImagesList.get(position).getVideoInformation());
            });
        } else {
            String url =ImagesList.get(position).getImageInformation().getImageOriginal();
            // Any media type other than 2 is treated as a still image and loaded from its original
            // URL.
            Glide.with(context).load(ImagesList.get(position).getImageInformation().getImageOriginal()).fitCenter().into(imageView);
        }
        // The adapter attaches the page itself and returns the same view, so isViewFromObject can
        // match it by reference.
        container.addView(itemView);
        return itemView;
    }

    /**
     * Chooses the playback URL in order of preference: the first converted resolution once all
     * resolutions are converted, otherwise the processed original URL, otherwise the raw upload
     * URL. Every intent also carries the image information under "ImageData".
     */
    private void openPlayVideoActivity(VideoInformation videoInformation) {

        if (videoInformation.getWhetherAllResoulutionConverted()) {
            context.startActivity(new Intent(context, PlayFullSizeVideo.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).
                    putExtra("ImageData", videoInformation.getImageInformation()).
                    putExtra("url", videoInformation.getAllVideoResolutions().get(0).getURL()));
        } else if (videoInformation.getWhetherVideoProcessed()) {
            context.startActivity(new Intent(context, PlayFullSizeVideo.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).
                    putExtra("ImageData", videoInformation.getImageInformation()).
                    putExtra("url", videoInformation.getVideoOriginalURL()));
        } else {
            context.startActivity(new Intent(context, PlayFullSizeVideo.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).
                    putExtra("ImageData", videoInformation.getImageInformation()).
                    putExtra("url", videoInformation.getVideoRawUrl()));
        }

        ((AppCompatActivity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the inflated page root, cast here to FrameLayout, so pager_item's root view
        // must be a FrameLayout or this cast throws.
        container.removeView((FrameLayout) object);
    }
}
