/*
 * Robolectric starts NewHorizontalViewPagerGalleryActivity from an Intent holding three
 * GalleryArrayRequestPojo items and a start position. The test then checks the pager's page count,
 * its current page, and that the back view finishes the activity.
 */
package com.syvatix.newcallkisan.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.syvatix.newcallkisan.Pojo.GalleryArrayRequestPojo;
import com.syvatix.newcallkisan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** A tapped gallery item opens the pager on that item, and back leaves it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GalleryPagerTest {

    @Test
    public void pagerOpensOnTheTappedItem() {
        ArrayList<GalleryArrayRequestPojo> items = new ArrayList<>();
        // Mixes image and video URLs so the pager is built with both kinds of item.
        for (String url : new String[]{"file:///a.jpg", "file:///b.mp4", "file:///c.jpg"}) {
            GalleryArrayRequestPojo item = new GalleryArrayRequestPojo();
            item.setUrl(url);
            // The .mp4 URL gets type 2, the others 1.
            item.setMediType(url.endsWith(".mp4") ? 2 : 1);
            items.add(item);
        }
        // Position 2 is the last index of the three items.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NewHorizontalViewPagerGalleryActivity.class)
                .putExtra("GalleryData", items).putExtra("Position", 2);
        // setup() runs the activity through create, start and resume, so its views and adapter
        // exist before the lookups.
        ActivityController<NewHorizontalViewPagerGalleryActivity> controller =
                Robolectric.buildActivity(NewHorizontalViewPagerGalleryActivity.class, intent).setup();
        NewHorizontalViewPagerGalleryActivity activity = controller.get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        // Clicking back must end in finish(), which isFinishing() then reports.
        activity.findViewById(com.callkisan.android.R.id.imageViewBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
