/*
 * A Robolectric test signs Gurpreet in and, from the feed, opens one post's photos and another
 * post's video, checking both against what the driver's server holds. The photos go through
 * ViewGalleryActivity to HorizontalViewPagerGalleryActivity and back to HomeNavigation. The video
 * is checked in PlayFullSizeVideo, fetched over HTTP from the server's base URL, and its player
 * state is followed through awayAndBack and leaving. ids reads post ids from the feed adapter, and
 * card brings a row into layout before its view is taken.
 */
package com.syvatix.newcallkisan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syvatix.newcallkisan.Activity.HomeNavigation;
import com.syvatix.newcallkisan.Activity.ViewGalleryActivity;
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsAddsAdapter;
import com.syvatix.newcallkisan.Pojo.GalleryRecordsInformation;
import com.syvatix.newcallkisan.Pojo.ListAllPostData;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.mediaclasses.HorizontalViewPagerGalleryActivity;
import com.syvatix.newcallkisan.mediaclasses.PlayFullSizeVideo;
import com.syvatix.newcallkisan.start.AppDriver;
import com.syvatix.newcallkisan.start.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowVideoView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** A post's photos open the gallery on the tapped one, and its video plays the server's file, from the feed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MediaTest {

    @Test
    public void photosOpenOnTheTappedOneAndTheVideoPlays() throws Exception {
        try (AppDriver driver = new AppDriver("media")) {
            SignIn.logIn(driver, SignIn.GURPREET);
            RecyclerView feed = driver.view(R.id.recyclerViewPostsLinear);
            // containsAll is used because the feed also holds other posts; the rows passed to card
            // below are adapter positions, so they depend on the feed's order.
            assertTrue(ids(feed).containsAll(List.of("PM1", "PM2")));

            // the rice post's three photos: the gallery lists them, the second opens the pager on it
            assertEquals(ViewGalleryActivity.class, driver.click(card(driver, feed, 2).findViewById(R.id.imageViewLogo)).getClass());
            RecyclerView photos = driver.view(R.id.recyclerView);
            // The gallery must list three photos. Tapping child 1 must open the pager on index 1,
            // and the pager's current item and the GalleryData extra both confirm this.
            assertEquals(3, photos.getAdapter().getItemCount());
            driver.click(photos.getChildAt(1).findViewById(R.id.imageViewLogo));
            assertEquals(HorizontalViewPagerGalleryActivity.class, driver.screen.getClass());
            ViewPager pager = driver.view(R.id.view_pager);
            assertEquals(3, pager.getAdapter().getCount());
            assertEquals(1, pager.getCurrentItem());
            // GalleryData is the serialized list the pager was started with; entry 1 must hold the
            // second photo's original URL.
            List<?> shown = (List<?>) driver.screen.getIntent().getSerializableExtra("GalleryData");
            assertTrue(((GalleryRecordsInformation) shown.get(1)).getImageInformation().getImageOriginal().endsWith("/media/rice-2.png"));
            // each page shows its photo, loaded from the server
            for (int i = 0; i < pager.getChildCount(); i++) assertNotNull(((ImageView) pager.getChildAt(i).findViewById(R.id.getimageview)).getDrawable());
            // Page 2 is the last index of three. Following the change confirms that the pager
            // stays on it.
            pager.setCurrentItem(2);
            driver.follow();
            assertEquals(2, pager.getCurrentItem());
            // The first back leaves the pager for the gallery, and the second returns to
            // HomeNavigation.
            driver.back();
            assertEquals(HomeNavigation.class, driver.back().getClass());

            // the cows post's one video plays the file the server holds
            assertEquals(PlayFullSizeVideo.class, driver.click(card(driver, feed, 3).findViewById(R.id.imageViewLogo)).getClass());
            // ShadowVideoView records the path set on the VideoView and the last start or stop
            // call, so the player's state is read without decoding any video.
            ShadowVideoView video = shadowOf((VideoView) driver.view(R.id.videoview));
            assertEquals(driver.server.baseUrl() + "media/clip.mp4", video.getVideoPath());
            assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
            // The clip is fetched directly to check that the server serves it as video/mp4. In an
            // MP4 file, bytes 4 to 7 hold the ftyp box type, read here as US-ASCII.
            HttpURLConnection clip = (HttpURLConnection) new URL(video.getVideoPath()).openConnection();
            assertEquals("video/mp4", clip.getContentType());
            try (InputStream in = clip.getInputStream()) {
                assertEquals("ftyp", new String(in.readAllBytes(), 4, 4, StandardCharsets.US_ASCII));
            }

            // the screen locked and unlocked, it plays again
            driver.awayAndBack();
            // After the activity goes away and comes back, the state is START again, so playback
            // was restarted.
            assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

            // left while it plays, the player stops it
            assertEquals(HomeNavigation.class, driver.back().getClass());
            // Going back must leave the shadow in STOP.
            assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
        }
    }

    /**
     * Reads the adapter's items, so rows not on screen are included.
     */
    private static List<String> ids(RecyclerView feed) {
        List<String> ids = new ArrayList<>();
        for (Object item : ((ListAllPostsAddsAdapter) feed.getAdapter()).getItems()) ids.add(((ListAllPostData) item).getPostID());
        return ids;
    }

    /**
     * scrollToPosition only requests the scroll. follow() lets the layout run, so
     * findViewHolderForAdapterPosition finds the holder; otherwise it returns null and .itemView
     * throws.
     */
    private static View card(AppDriver driver, RecyclerView feed, int row) {
        feed.scrollToPosition(row);
        driver.follow();
        return feed.findViewHolderForAdapterPosition(row).itemView;
    }
}
