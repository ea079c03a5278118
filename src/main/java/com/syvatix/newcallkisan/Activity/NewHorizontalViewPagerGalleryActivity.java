/*
 * The pager layout is inflated, the serialized list is passed through the overridable adapter
 * method to ViewPagerAdapterNew, and the pager then jumps to the start page. The back image simply
 * goes back.
 */
package com.syvatix.newcallkisan.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.syvatix.newcallkisan.Adapters.ViewPagerAdapterNew;
import com.syvatix.newcallkisan.Pojo.GalleryArrayRequestPojo;
import com.syvatix.newcallkisan.databinding.ActivityNewHorizontalViewPagerGalleryBinding;

import java.util.List;

/**
 * Pages through the media list of extra "GalleryData" (picked, not yet uploaded items), opening on
 * extra "Position".
 */
public class NewHorizontalViewPagerGalleryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNewHorizontalViewPagerGalleryBinding binding = ActivityNewHorizontalViewPagerGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras, or getExtras() returns null and this line
        // throws. The list's elements are not checked here; they are cast only when the adapter
        // reads them.
        binding.viewPager.setAdapter(adapter((List<?>) extras.getSerializable("GalleryData")));
        // A missing Position reads as 0, the first page. ViewPager clamps an index past the end to
        // the last page.
        binding.viewPager.setCurrentItem(extras.getInt("Position"));
        binding.imageViewBack.setOnClickListener(v -> onBackPressed());
    }

    @SuppressWarnings("unchecked")
    protected PagerAdapter adapter(List<?> galleryData) {
        return new ViewPagerAdapterNew(this, (List<GalleryArrayRequestPojo>) galleryData);
    }
}
