package com.syvatix.newcallkisan.mediaclasses;

import androidx.viewpager.widget.PagerAdapter;

import com.syvatix.newcallkisan.Activity.NewHorizontalViewPagerGalleryActivity;
import com.syvatix.newcallkisan.Pojo.GalleryRecordsInformation;

import java.util.List;

/**
 * The same pager for the uploaded media of a post (GalleryRecordsInformation), through
 * ViewPagerAdapter.
 */
public class HorizontalViewPagerGalleryActivity extends NewHorizontalViewPagerGalleryActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected PagerAdapter adapter(List<?> galleryData) {
        return new ViewPagerAdapter(this, (List<GalleryRecordsInformation>) galleryData);
    }
}
