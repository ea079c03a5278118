/*
 * Runs the post composer and editor end to end under Robolectric, checking the screens reached,
 * toasts, notifications and the records and uploaded bytes on the fake server. Media are added to
 * the device through Gallery and chosen in the picker by file path; the trimmer is worked by a
 * synthetic drag, and the upload's wait is passed by advancing the main looper's clock. One test
 * creates a post with two photos and a trimmed video, another sends the upload notification's
 * cancel action and finds no post made, a third edits a post's title, price and photos and then a
 * text-only post's price, and the last follows a link status into the web view. The helpers open a
 * feed row's details, read fields of a post's media array, pick files in the picker and drag
 * across a view.
 */
package com.syvatix.newcallkisan.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.anilokcun.uwmediapicker.MediaStorePickerActivity.Picked;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.Activity.CategoriesActivity;
import com.syvatix.newcallkisan.Activity.CreatePostActivity;
import com.syvatix.newcallkisan.Activity.HomeNavigation;
import com.syvatix.newcallkisan.Activity.NewPostPreviewActivity;
import com.syvatix.newcallkisan.Activity.NewSearchLocationActivity;
import com.syvatix.newcallkisan.Activity.NewVideoTrimmerActivity;
import com.syvatix.newcallkisan.Activity.SearchAllTagsActivity;
import com.syvatix.newcallkisan.Activity.UserProfilePageActivity;
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsAddsAdapter;
import com.syvatix.newcallkisan.Pojo.ListAllPostData;
import com.syvatix.newcallkisan.Activity.NewHorizontalViewPagerGalleryActivity;
import com.syvatix.newcallkisan.Activity.UpdatePostActivity;
import com.syvatix.newcallkisan.Activity.UserPostDetailsActivity;
import com.syvatix.newcallkisan.Activity.ViewGalleryPreviewActivity;
import com.syvatix.newcallkisan.Activity.WebViewActivity;
import com.syvatix.newcallkisan.Pojo.GalleryArrayRequestPojo;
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
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

/**
 * Ravi creates a market post with two photos and a trimmed video from
 * the home screen's button, and one whose upload he cancels; Gurpreet edits the title, price and a photo of his post from its
 * details. With them, two cases of media: the edit's preview opens its photos on the one
 * tapped, and a video link status plays in the app's web view.
 */
@SuppressWarnings("unchecked")
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CreatePostTest {

    @Test
    public void createsAPostWithTwoPhotosAndATrimmedVideo() throws Exception {
        try (AppDriver driver = new AppDriver("createsAPost")) {
            // Two small photos in distinct colours, so the bytes uploaded for each can be told
            // apart.
            File potatoes = Gallery.addPhoto(driver, "potatoes.png", 64, 48, Color.rgb(60, 140, 60));
            File crates = Gallery.addPhoto(driver, "crates.png", 64, 48, Color.rgb(180, 60, 40));
            File field = Gallery.addVideo(driver, "field.mp4");
            // The picker reads external storage, so that permission is granted before the composer
            // is opened.
            shadowOf(driver.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            SignIn.logIn(driver, SignIn.RAVI);
            String ravi = driver.server.userByPhone(SignIn.RAVI).get("USERID").getAsString();
            // Counted before, so the new post is found afterward at this index of the same list.
            int before = driver.server.postsOf(ravi).size();

            // a mistake first: no category yet
            assertEquals(CreatePostActivity.class, driver.click(R.id.fab).getClass());
            // With no category chosen, next only raises the toast below.
            driver.click(R.id.next);
            assertEquals("Please select category type", ShadowToast.getTextOfLatestToast());

            // the category, found by name, and how it is offered
            assertEquals(CategoriesActivity.class, driver.click(R.id.layoutSelectCategory).getClass());
            // Typing filters the categories; the follow lets the filtered list settle before row 0
            // is read.
            driver.type(R.id.editTextSearch, "pota").follow();
            RecyclerView found = driver.view(R.id.Recycler_all_categories);
            assertEquals("Potato", text(found.getChildAt(0), R.id.categoryname));
            // Choosing the category returns to the composer and opens a dialog of transaction
            // types for it.
            assertEquals(CreatePostActivity.class, driver.click(found.getChildAt(0)).getClass());
            assertEquals("Potato", text(driver.view(R.id.txtCategoryName)));
            // That dialog is taken from Robolectric's latest-dialog record; its row 0 is the Sell
            // type.
            RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
            driver.click(types.getChildAt(0).findViewById(R.id.itemtypelayout));
            assertEquals("Sell", text(driver.view(R.id.transitionname)));

            // two photos, then the video, which is longer than 30 s and goes through the trimmer
            pick(driver, R.id.layoutImageGallery, potatoes, crates);
            pick(driver, R.id.layoutVideoGallery, field);
            // The video is longer than 30 s, so picking it lands on the trimmer rather than back
            // on the composer.
            assertEquals(NewVideoTrimmerActivity.class, driver.screen.getClass());
            // Three seconds of main-looper time let the trimmer's delayed work run before its view
            // is measured and dragged.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            driver.follow();
            View trimmer = driver.view(R.id.videoTrimmerView);
            // A drag at mid height from three quarters of the width to the middle narrows the
            // selection to the 20 s checked next.
            drag(trimmer, trimmer.getWidth() * 3 / 4f, trimmer.getHeight() / 2f, trimmer.getWidth() / 2f, trimmer.getHeight() / 2f);
            driver.follow();
            assertEquals("20 seconds selected", text(driver.view(R.id.durationView)));
            assertEquals(CreatePostActivity.class, driver.click(R.id.trimvideobutton).getClass());
            // The composer's gallery strip now holds three items: the two photos and the trimmed
            // video.
            assertEquals(3, ((RecyclerView) driver.view(R.id.recyclergallery)).getAdapter().getItemCount());

            driver.type(R.id.editTextTitle, "Fresh potatoes").type(R.id.editTextPrice, "40").type(R.id.editTextQuantity, "200");
            assertEquals(SearchAllTagsActivity.class, driver.click(R.id.addtags).getClass());
            // "tom" finds an existing tag that is picked from the list; "potato" is then added as
            // a new one, and both end up in the post's Tags in that order.
            driver.type(R.id.editTextSearch, "tom").follow();
            driver.click(((RecyclerView) driver.view(R.id.recyclerView)).getChildAt(0).findViewById(R.id.layoutClick));
            driver.type(R.id.editTextSearch, "potato");
            driver.click(R.id.imageViewAdd);
            assertEquals(CreatePostActivity.class, driver.click(R.id.buttonConfirm).getClass());

            assertEquals(NewSearchLocationActivity.class, driver.click(R.id.layoutFrom).getClass());
            // The place is found by search, and its first result sets the post's from-address.
            driver.type(R.id.editTextSearch, "Sinnar").follow();
            RecyclerView places = driver.view(R.id.recyclerView);
            assertEquals(CreatePostActivity.class, driver.click(places.getChildAt(0).findViewById(R.id.layoutClick)).getClass());

            // The first next opens the preview; the preview's own next publishes and returns to
            // the home screen.
            assertEquals(NewPostPreviewActivity.class, driver.click(R.id.next).getClass());
            assertEquals("Fresh potatoes", text(driver.view(R.id.txtDescription)));
            assertEquals(HomeNavigation.class, driver.click(R.id.next).getClass());
            // the files are up; with a video the service waits 30 s before it creates the post, its notification on
            ShadowNotificationManager notifications = shadowOf((NotificationManager) driver.app.getSystemService(Context.NOTIFICATION_SERVICE));
            // The upload's notification has id 101; it carries the title and the cancel action
            // checked here.
            Notification upload = notifications.getNotification(101);
            assertEquals("Uploading Media Files", upload.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("Cancel Upload", upload.actions[0].title);
            // 31 s of looper time pass the 30 s wait; the post is then created and the
            // notification removed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
            driver.follow();
            assertNull(notifications.getNotification(101));

            // the post with the video first, then the photos, each file as uploaded
            List<JsonObject> own = driver.server.postsOf(ravi);
            // Exactly one new post, added at the end of this user's list.
            assertEquals(before + 1, own.size());
            JsonObject post = own.get(before);
            // Fields are compared as one list so a mismatch shows them all: title, price,
            // quantity, the ids of the chosen category and type, the address and the tags as JSON.
            assertEquals(List.of("Fresh potatoes", "40", "200", "C13", "T1", "Sinnar", "[\"#tomato\",\"#potato\"]"), List.of(post.get("Title").getAsString(),
                    post.get("Price").getAsString(), post.get("Quantity").getAsString(), post.get("CategoryID").getAsString(), post.get("Transaction_Type_ID").getAsString(),
                    post.getAsJsonObject("Address_Information").get("Address").getAsString(), post.get("Tags").toString()));
            JsonArray media = post.getAsJsonArray("Gallery_Records_Information");
            // The trimmer's output is the first file under the app's external Movies folder in its
            // subfolder.
            File trimmed = new File(driver.app.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "CallKisan").listFiles()[0];
            // Each upload equals its local file byte for byte, found by the URL in the post's
            // media: the video at 0, then the photos in the order picked.
            assertArrayEquals(Files.readAllBytes(trimmed.toPath()), driver.server.uploaded(url(media, 0, "Video_Information", "Video_Original_URL")));
            assertArrayEquals(Files.readAllBytes(potatoes.toPath()), driver.server.uploaded(url(media, 1, "Image_Information", "ImageOriginal")));
            assertArrayEquals(Files.readAllBytes(crates.toPath()), driver.server.uploaded(url(media, 2, "Image_Information", "ImageOriginal")));

            // Ravi's profile, from his avatar on his post in the feed, lists it among his posts
            RecyclerView feed = driver.view(R.id.recyclerViewPostsLinear);
            // The feed's first item is P1, read from the adapter, so the avatar tap below is known
            // to open that post's author.
            assertEquals("P1", ((ListAllPostData) ((ListAllPostsAddsAdapter) feed.getAdapter()).getItems().get(0)).getPostID());
            // findViewHolderForAdapterPosition(0) targets the adapter's first item rather than
            // whatever child view sits at index 0.
            assertEquals(UserProfilePageActivity.class, driver.click(feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutProfile)).getClass());
            RecyclerView grid = driver.view(R.id.post_recyclerview);
            // The profile grid shows only posts whose Status is true, so the expected count
            // filters the server's list the same way.
            assertEquals(own.stream().filter(p -> p.get("Status").getAsBoolean()).count(), grid.getAdapter().getItemCount());
            // The newest post is the first cell of the grid.
            assertEquals("Fresh potatoes", text(grid.getChildAt(0), R.id.txtNameNav));
        }
    }

    /** The upload notification's "Cancel Upload", pressed while a post with a video waits to be created: no post is made. */
    @Test
    public void aCancelledUploadCreatesNoPost() throws Exception {
        try (AppDriver driver = new AppDriver("cancelsAnUpload")) {
            File field = Gallery.addVideo(driver, "field.mp4");
            shadowOf(driver.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            SignIn.logIn(driver, SignIn.RAVI);
            String ravi = driver.server.userByPhone(SignIn.RAVI).get("USERID").getAsString();
            int before = driver.server.postsOf(ravi).size();

            // The same path as the first test, with fewer checks, up to a trimmed video and a
            // title and price.
            driver.click(R.id.fab);
            driver.click(R.id.layoutSelectCategory);
            driver.type(R.id.editTextSearch, "pota").follow();
            driver.click(((RecyclerView) driver.view(R.id.Recycler_all_categories)).getChildAt(0));
            driver.click(((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.itemtypelayout));
            pick(driver, R.id.layoutVideoGallery, field);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            driver.follow();
            View trimmer = driver.view(R.id.videoTrimmerView);
            drag(trimmer, trimmer.getWidth() * 3 / 4f, trimmer.getHeight() / 2f, trimmer.getWidth() / 2f, trimmer.getHeight() / 2f);
            assertEquals(CreatePostActivity.class, driver.click(R.id.trimvideobutton).getClass());
            driver.type(R.id.editTextTitle, "Potato field").type(R.id.editTextPrice, "40");
            // This next opens the preview; the next on the following line publishes.
            driver.click(R.id.next);
            assertEquals(HomeNavigation.class, driver.click(R.id.next).getClass());

            ShadowNotificationManager notifications = shadowOf((NotificationManager) driver.app.getSystemService(Context.NOTIFICATION_SERVICE));
            // The cancel action's PendingIntent is sent directly, as a tap on it would.
            notifications.getNotification(101).actions[0].actionIntent.send();
            // The looper runs past the 30 s wait, when a post would otherwise be created.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
            driver.follow();
            assertNull(notifications.getNotification(101));
            // The count of this user's posts is unchanged.
            assertEquals(before, driver.server.postsOf(ravi).size());
        }
    }

    @Test
    public void editsATitlePriceAndPhotoOfAPost() throws Exception {
        try (AppDriver driver = new AppDriver("editsAPost")) {
            File sacks = Gallery.addPhoto(driver, "sacks.png", 64, 48, Color.rgb(200, 180, 120));
            shadowOf(driver.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            SignIn.logIn(driver, SignIn.GURPREET);
            RecyclerView feed = driver.view(R.id.recyclerViewPostsLinear);
            // Row 2 of the feed is the rice post with three photos, opened on its owner's detail
            // screen.
            openPost(driver, feed, 2);
            assertEquals(UpdatePostActivity.class, driver.click(R.id.layoutEdit).getClass());
            assertEquals("Basmati rice", text(driver.view(R.id.editTextTitle)));
            assertEquals("3200", text(driver.view(R.id.editTextPrice)));
            RecyclerView photos = driver.view(R.id.recyclergallery);
            assertEquals(3, photos.getAdapter().getItemCount());

            // a mistake first: every photo removed and no text left
            for (int i = 0; i < 3; i++) driver.click(photos.getChildAt(0).findViewById(R.id.img_delete));
            driver.type(R.id.editTextStatus, "");
            driver.click(R.id.txtPublish);
            assertEquals("Please add Media or Description", ShadowToast.getTextOfLatestToast());
            // The back button's id comes from another R class; leaving returns to the detail
            // screen.
            assertEquals(UserPostDetailsActivity.class, driver.click(com.callkisan.android.R.id.imageViewBack).getClass());

            // the second photo replaced by one from the gallery, a new title and price
            assertEquals(UpdatePostActivity.class, driver.click(R.id.layoutEdit).getClass());
            // The edit screen is a new one, so its gallery view is looked up again.
            photos = driver.view(R.id.recyclergallery);
            driver.click(photos.getChildAt(1).findViewById(R.id.img_delete));
            pick(driver, R.id.layoutImageGallery, sacks);
            driver.type(R.id.editTextTitle, "Aged basmati rice").type(R.id.editTextPrice, "3000");
            assertEquals(NewPostPreviewActivity.class, driver.click(R.id.txtPublish).getClass());

            // the preview's photos open on the one tapped
            assertEquals(ViewGalleryPreviewActivity.class, driver.click(R.id.containerfor1).getClass());
            RecyclerView picked = driver.view(R.id.recyclerView);
            assertEquals(3, picked.getAdapter().getItemCount());
            // Tapping the third row opens the pager on index 2, where the intent's GalleryData
            // entry holds the picked file's local path.
            assertEquals(NewHorizontalViewPagerGalleryActivity.class, driver.click(picked.getChildAt(2).findViewById(R.id.imageViewLogo)).getClass());
            ViewPager pager = driver.view(R.id.view_pager);
            assertEquals(2, pager.getCurrentItem());
            assertEquals(sacks.getPath(), ((List<GalleryArrayRequestPojo>) driver.screen.getIntent().getSerializableExtra("GalleryData")).get(2).getUrl());
            driver.back();
            // The first back closes the pager; the second is checked to land on the preview.
            assertEquals(NewPostPreviewActivity.class, driver.back().getClass());

            assertEquals(HomeNavigation.class, driver.click(R.id.next).getClass());
            JsonObject post = driver.server.post("PM1", "");
            assertEquals("Aged basmati rice", post.get("Title").getAsString());
            assertEquals("3000", post.get("Price").getAsString());
            JsonArray media = post.getAsJsonArray("Gallery_Records_Information");
            // On the server the new photo comes first and the kept rice-1 and rice-3 follow, so
            // the second photo is the one gone.
            assertEquals(List.of("rice-1", "rice-3"), List.of(id(media, 1), id(media, 2)));
            assertArrayEquals(Files.readAllBytes(sacks.toPath()), driver.server.uploaded(url(media, 0, "Image_Information", "ImageOriginal")));

            openPost(driver, feed, 2);
            assertEquals("Aged basmati rice", text(driver.view(R.id.txtDescription)));
            // The detail screen shows the price with the rupee sign, a dot and thousands grouping.
            assertEquals("\u20B9. 3,000", text(driver.view(R.id.txtPrice)));

            // a post without media is a text post: its text stays on the card, and its price alone changes
            driver.back();
            // Row 0 of the feed is a post with no media.
            openPost(driver, feed, 0);
            assertEquals(UpdatePostActivity.class, driver.click(R.id.layoutEdit).getClass());
            // Its text is loaded into the status field, not the title field.
            assertEquals("Wheat harvest", text(driver.view(R.id.editTextStatus)));
            driver.type(R.id.editTextPrice, "2500");
            assertEquals(NewPostPreviewActivity.class, driver.click(R.id.txtPublish).getClass());
            assertEquals(HomeNavigation.class, driver.click(R.id.next).getClass());
            assertEquals("2500", driver.server.post("P4", "").get("Price").getAsString());
        }
    }

    /** A YouTube link status on the status tab plays in the app's web view. */
    @Test
    public void aVideoLinkStatusOpensInTheWebView() throws Exception {
        try (AppDriver driver = new AppDriver("linkStatus")) {
            SignIn.logIn(driver, SignIn.GURPREET);
            ((BottomNavigationView) driver.view(R.id.bottomNavView)).setSelectedItemId(R.id.navigation_status);
            driver.follow();
            RecyclerView list = driver.view(R.id.post_recyclerview);
            View link = null;
            // The row is found by its description among the attached children; the last match
            // wins, and none leaves link null so the next check fails.
            for (int i = 0; i < list.getChildCount(); i++) {
                if ("How we sow wheat in rows".equals(text(list.getChildAt(i), R.id.txtPostDescription))) link = list.getChildAt(i);
            }
            assertEquals("Youtube.com", text(link, R.id.txtOgSiteName));
            assertEquals(WebViewActivity.class, driver.click(link.findViewById(R.id.imageViewLogo)).getClass());
            // The link reaches the web view screen as the ogUrl extra.
            assertEquals("https://youtu.be/wheatrows01", driver.screen.getIntent().getStringExtra("ogUrl"));
            // The web view is given HTML through loadDataWithBaseURL, and that HTML holds the
            // embed URL built from the video id in the short link.
            assertTrue(shadowOf((WebView) driver.view(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("https://www.youtube.com/embed/wheatrows01"));
        }
    }

    /** Opens the details of the feed's post at this row. */
    private static void openPost(AppDriver driver, RecyclerView feed, int row) {
        // Scrolling and then following lays the row out so its view holder exists; an off-screen
        // row has none.
        feed.scrollToPosition(row);
        driver.follow();
        assertEquals(UserPostDetailsActivity.class, driver.click(feed.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.layoutClickPost)).getClass());
    }

    /**
     * ImageID of the media entry at this index; the entry must hold Image_Information.
     */
    private static String id(JsonArray media, int index) {
        return media.get(index).getAsJsonObject().getAsJsonObject("Image_Information").get("ImageID").getAsString();
    }

    /**
     * kind names the video or image object and size the field inside it, as in url(media, 0,
     * "Video_Information", "Video_Original_URL").
     */
    private static String url(JsonArray media, int index, String kind, String size) {
        return media.get(index).getAsJsonObject().getAsJsonObject(kind).get(size).getAsString();
    }

    /**
     * Opens the media sheet's source, ticks the files in the picker and confirms. (Robolectric's
     * media store lists every file for images and for videos alike, so rows are found by file.)
     */
    private static void pick(AppDriver driver, int source, File... files) {
        // The add control is LL_uploadimage while that is shown, and img_upload otherwise.
        View add = driver.view(R.id.LL_uploadimage).isShown() ? driver.view(R.id.LL_uploadimage) : driver.view(R.id.img_upload);
        driver.click(add);
        driver.click(ShadowDialog.getLatestDialog().findViewById(source));
        // The picker's layout is child 0 of the content view, with the grid as its first child and
        // the confirm control as its second.
        ViewGroup picker = (ViewGroup) ((ViewGroup) driver.screen.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) picker.getChildAt(0);
        for (int row = 0; row < grid.getCount(); row++) {
            // A row is ticked when its Picked path equals one of the files, with the row number as
            // its id; rows are ticked in grid order, not argument order.
            if (List.of(files).contains(new File(((Picked) grid.getItemAtPosition(row)).path))) grid.performItemClick(grid.getChildAt(row), row, row);
        }
        driver.click(picker.getChildAt(1));
    }

    /** Drags a finger across the view from one point to another. */
    private static void drag(View view, float x1, float y1, float x2, float y2) {
        // All events share one down time; the moves come 10 ms apart and the up at 120 ms.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x1, y1, 0));
        // Ten moves at even steps; step 5, for example, sits halfway, at x1 + (x2 - x1) * 5 / 10.
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * step, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * step / 10, y1 + (y2 - y1) * step / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String text(View row, int id) {
        return text(row.findViewById(id));
    }
}
