/*
 * Drives the app's status tab end to end under Robolectric, with each test signing in as Asha
 * through a fresh AppDriver and checking both the screens and what the driver's server holds. The
 * first test reads the tab's rows and compares them with the server's full list. The second
 * creates a text status, edits it, then creates an image status and a link status. The third
 * checks that a link preview is fetched off the main thread. The helpers post through composer and
 * preview, read row texts by scrolling each row into view, and serve a loopback page with og:
 * tags.
 */
package com.syvatix.newcallkisan.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.syvatix.newcallkisan.Activity.CreateStatusActivity;
import com.syvatix.newcallkisan.Activity.EditStatusActivity;
import com.syvatix.newcallkisan.Activity.CreateTextStatusActivity;
import com.syvatix.newcallkisan.Activity.HomeNavigation;
import com.syvatix.newcallkisan.Activity.OtherUserListAllStatusActivity;
import com.syvatix.newcallkisan.Activity.StatusPreviewActivity;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.start.AppDriver;
import com.syvatix.newcallkisan.start.Gallery;
import com.syvatix.newcallkisan.start.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The status tab lists the statuses nearby; a user creates a text status and edits it, then an image and a link status. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StatusTest {
    /**
     * NEAR must appear on the tab and FAR must not, though the server holds both.
     */
    private static final String NEAR = "Tomato rates are up at the Nashik market today", FAR = "Wheat sowing has started in Punjab";

    @Test
    public void browsesTheStatusesNearby() throws Exception {
        // The name gives this test its own driver, and try-with-resources closes it even when an
        // assertion fails.
        try (AppDriver driver = new AppDriver("browsesTheStatusesNearby")) {
            SignIn.logIn(driver, SignIn.ASHA);
            List<String> shown = toTheStatusTab(driver);
            // Passing the list as the message prints every row text when the check fails.
            assertTrue(shown.toString(), shown.contains(NEAR) && shown.contains("Onion harvest done, trucks load tomorrow"));
            assertFalse(shown.contains(FAR));
            // Proves FAR is stored on the server, so its absence above comes from the tab's
            // filtering and not from missing data.
            assertTrue(titles(driver.server.statuses()).contains(FAR));
            // The counter matches the two statuses found nearby.
            assertEquals("2", ((TextView) driver.view(R.id.txtCounter)).getText().toString());

            RecyclerView list = driver.view(R.id.post_recyclerview);
            // click returns the activity now on screen; row 0 is NEAR's text status, so its card
            // opens the text viewer.
            assertEquals(CreateTextStatusActivity.class, driver.click(list.getChildAt(0).findViewById(R.id.cardViewStatus)).getClass());
            assertEquals(NEAR, ((TextView) driver.view(R.id.txtTextStatus)).getText().toString());
            driver.back();

            // The browse view lists the same two nearby statuses.
            assertEquals(OtherUserListAllStatusActivity.class, driver.click(R.id.layoutBrowse).getClass());
            assertEquals(2, ((RecyclerView) driver.view(R.id.post_recyclerview)).getAdapter().getItemCount());
        }
    }

    @Test
    public void createsATextAnImageAndALinkStatus() throws Exception {
        try (AppDriver driver = new AppDriver("createsATextAnImageAndALinkStatus")) {
            File photo = Gallery.addPhoto(driver, "vines.png", 64, 48, Color.rgb(60, 140, 60));
            // Granted before any screen opens, so the gallery picker can read the photo added
            // above.
            shadowOf(driver.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            SignIn.logIn(driver, SignIn.ASHA);
            toTheStatusTab(driver);
            // Baseline count, used to show the empty attempt stores nothing and the edit adds only
            // one status.
            int before = driver.server.statuses().size();

            assertEquals(CreateStatusActivity.class, driver.click(R.id.layoutProfile).getClass());
            // With neither text nor media, Next only toasts and stays on the composer.
            driver.click(R.id.next);
            assertEquals("Please add Media or Title", ShadowToast.getTextOfLatestToast());
            assertEquals(before, driver.server.statuses().size());

            driver.type(R.id.editTextStatus, "Grapes ready for export");
            JsonObject text = post(driver);
            assertEquals("Grapes ready for export", text.get("Title").getAsString());
            // comments are on unless the switch is turned off
            assertTrue(text.get("Whether_Can_Comments").getAsBoolean());
            assertTrue(statusesOnScreen(driver).contains("Grapes ready for export"));
            // edited from its row's menu
            RecyclerView list = driver.view(R.id.post_recyclerview);
            // Scrolling and idling lay out row 0; findViewHolderForAdapterPosition returns null
            // for a row that is not laid out.
            list.scrollToPosition(0);
            driver.follow();
            driver.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageViewMenu));
            assertEquals(EditStatusActivity.class, driver.pick("Edit").getClass());
            driver.type(R.id.editTextStatus, "Grapes ready for export, 2 tonnes");
            JsonObject edited = post(driver);
            assertEquals("Grapes ready for export, 2 tonnes", edited.get("Title").getAsString());
            // One more than the baseline, not two: the edit replaced the text status instead of
            // adding a second one.
            assertEquals(before + 1, driver.server.statuses().size());
            assertTrue(statusesOnScreen(driver).contains("Grapes ready for export, 2 tonnes"));

            driver.click(R.id.layoutProfile);
            driver.click(R.id.LL_uploadimage);
            driver.click(ShadowDialog.getLatestDialog().findViewById(R.id.layoutImageGallery));
            // The picker is the first child of the content frame; its child 0 is the photo grid,
            // and tapping its child 1 returns to the composer.
            ViewGroup picker = (ViewGroup) ((ViewGroup) driver.screen.findViewById(android.R.id.content)).getChildAt(0);
            GridView grid = (GridView) picker.getChildAt(0);
            grid.performItemClick(grid.getChildAt(0), 0, 0);
            assertEquals(CreateStatusActivity.class, driver.click(picker.getChildAt(1)).getClass());
            driver.type(R.id.editTextAddTitle, "My grape vines");
            JsonObject image = post(driver);
            assertEquals("My grape vines", image.get("Title").getAsString());
            // The server's stored upload must match the photo file byte for byte.
            assertArrayEquals(Files.readAllBytes(photo.toPath()), driver.server.uploaded(imageUrl(image)));
            assertTrue(statusesOnScreen(driver).contains("My grape vines"));

            // A latch already at zero lets the page answer at once.
            HttpServer page = linkPage(Files.readAllBytes(photo.toPath()), new CountDownLatch(0));
            try {
                String address = "http://127.0.0.1:" + page.getAddress().getPort() + "/grapes";
                driver.click(R.id.layoutProfile);
                // follow lets the preview fetch finish before the og:title is read.
                driver.type(R.id.editTextStatus, "Rates this week " + address).follow();
                assertEquals("Grape prices", ((TextView) driver.view(R.id.txtOgTitle)).getText().toString());
                JsonObject link = post(driver);
                // The page's og:title, "Grape prices", is what the post's ogDescription holds.
                assertEquals("Grape prices", link.getAsJsonObject("Additional_Information").get("ogDescription").getAsString());
                // The image URL is the og:image value, which is the page address plus ".png".
                assertEquals(address + ".png", imageUrl(link));
                assertTrue(statusesOnScreen(driver).contains("Rates this week " + address));
            } finally {
                // Stopping in finally frees the port even if an assertion fails.
                page.stop(0);
            }
        }
    }

    @Test
    public void aPastedLinkIsFetchedWhileTheScreenGoesOn() throws Exception {
        try (AppDriver driver = new AppDriver("aPastedLinkIsFetchedWhileTheScreenGoesOn")) {
            SignIn.logIn(driver, SignIn.ASHA);
            toTheStatusTab(driver);
            // the page answers only once the paste has returned to the user
            CountDownLatch pasted = new CountDownLatch(1);
            // No picture is checked here, so the .png path serves an empty body.
            HttpServer page = linkPage(new byte[0], pasted);
            try {
                driver.click(R.id.layoutProfile);
                driver.type(R.id.editTextStatus, "Rates this week http://127.0.0.1:" + page.getAddress().getPort() + "/grapes");
                // type has already returned while the page is still holding its answer, so the
                // fetch cannot be blocking the main thread; only now is the page let go.
                pasted.countDown();
                driver.follow();
                assertEquals("Grape prices", ((TextView) driver.view(R.id.txtOgTitle)).getText().toString());
            } finally {
                page.stop(0);
            }
        }
    }

    /** From the status composer through the preview to the status tab; the status the stand-in stored. */
    private static JsonObject post(AppDriver driver) {
        // The first Next opens the preview and the second posts and returns home.
        assertEquals(StatusPreviewActivity.class, driver.click(R.id.next).getClass());
        assertEquals(HomeNavigation.class, driver.click(R.id.next).getClass());
        driver.follow();
        // Index 0 is read as the newest status; the Title assertions in the test confirm this.
        return driver.server.statuses().get(0);
    }

    private static String imageUrl(JsonObject status) {
        // Uses the first gallery record's original image URL; a status without one throws here.
        return status.getAsJsonArray("Gallery_Records_Information").get(0).getAsJsonObject()
                .getAsJsonObject("Image_Information").get("ImageOriginal").getAsString();
    }

    /** A web page on a loopback port with og: tags, and its picture; it answers once answering is open (or fails after 5 s). */
    private static HttpServer linkPage(byte[] picture, CountDownLatch answering) throws Exception {
        // Port 0 lets the system pick a free port, and backlog 0 uses the default.
        HttpServer page = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // og:image points back to this server; "/grapes.png" has "/grapes" as its prefix, so the
        // same context serves it.
        String address = "http://127.0.0.1:" + page.getAddress().getPort() + "/grapes";
        byte[] html = ("<html><head><meta property=\"og:title\" content=\"Grape prices\">"
                + "<meta property=\"og:site_name\" content=\"Mandi News\"><meta property=\"og:image\" content=\""
                + address + ".png\"></head></html>").getBytes(StandardCharsets.UTF_8);
        page.createContext("/grapes", exchange -> {
            // Paths ending in ".png" get the picture, and every other path gets the HTML.
            byte[] body = exchange.getRequestURI().getPath().endsWith(".png") ? picture : html;
            try {
                // Waits up to 5 s for the latch; on timeout it sends 503 with the same body, so
                // the preview then fails visibly.
                exchange.sendResponseHeaders(answering.await(5, TimeUnit.SECONDS) ? 200 : 503, body.length);
            } catch (InterruptedException e) {
                // The handler may only throw IOException, so the interruption is rethrown as an
                // unchecked exception.
                throw new IllegalStateException(e);
            }
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        page.start();
        return page;
    }

    /** Opens the status tab and returns the texts of its rows. */
    private static List<String> toTheStatusTab(AppDriver driver) {
        ((BottomNavigationView) driver.view(R.id.bottomNavView)).setSelectedItemId(R.id.navigation_status);
        // follow lets the tab's load and first layout finish before the rows are read.
        driver.follow();
        return statusesOnScreen(driver);
    }

    /** The texts of the list's rows, each scrolled into view. */
    private static List<String> statusesOnScreen(AppDriver driver) {
        RecyclerView list = driver.view(R.id.post_recyclerview);
        List<String> texts = new ArrayList<>();
        // Walks from the last position to the first, so the texts come back in reverse adapter
        // order; callers only test membership.
        for (int i = list.getAdapter().getItemCount() - 1; i >= 0; i--) {
            list.scrollToPosition(i);
            // Idling 100 ms after each scroll lets the row bind before its holder is looked up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // A text status shows its card and keeps its words in editTextStatus; other rows use
            // txtPostDescription.
            TextView text = row.findViewById(R.id.cardViewStatus).getVisibility() == View.VISIBLE ? row.findViewById(R.id.editTextStatus) : row.findViewById(R.id.txtPostDescription);
            texts.add(text.getText().toString());
        }
        return texts;
    }

    private static List<String> titles(List<JsonObject> statuses) {
        List<String> titles = new ArrayList<>();
        // Every status needs a Title, or get returns null and this throws.
        for (JsonObject status : statuses) titles.add(status.get("Title").getAsString());
        return titles;
    }
}
