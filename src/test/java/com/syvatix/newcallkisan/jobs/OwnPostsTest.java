/*
 * Drives the app end to end under Robolectric for three flows of posts a user owns or keeps. The
 * first is Ravi's own post through copy link, edit, boost, archive, re-activate and delete. The
 * second is Asha's saved posts, gathered from a details screen, the status tab and the browse
 * results. The third is Ravi's archive list with its tabs and category filter. Each test opens its
 * own AppDriver in try-with-resources, signs in, and pairs each UI step with a check of the
 * driver's server records. The private helpers reach what the driver does not expose directly:
 * fragment pages, RecyclerView rows that must be laid out before lookup, popup menu items and the
 * category filter sheet.
 */
package com.syvatix.newcallkisan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.Activity.ArchivesListActivity;
import com.syvatix.newcallkisan.Activity.HomeNavigation;
import com.syvatix.newcallkisan.Activity.OtherUserPostDetailActivity;
import com.syvatix.newcallkisan.Activity.SavedPostsListActivity;
import com.syvatix.newcallkisan.Activity.UpdatePostActivity;
import com.syvatix.newcallkisan.Activity.UserPostDetailsActivity;
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsAddsAdapter;
import com.syvatix.newcallkisan.BrowseCategories.view.BoostUserPostActivity;
import com.syvatix.newcallkisan.Fragments.PostViewArchiveFragmnet;
import com.syvatix.newcallkisan.Fragments.PostViewSavedPostsFragment;
import com.syvatix.newcallkisan.Fragments.StatusViewSavedFragment;
import com.syvatix.newcallkisan.Pojo.ListAllPostData;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.start.AppDriver;
import com.syvatix.newcallkisan.start.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * One's own post (archive, re-activate, delete, copy link, edit, boost), the
 * saved posts (saved from a details screen, the status tab and the browse results) and the
 * archives, from the start through the feed and the drawer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OwnPostsTest {
    /**
     * The title the test looks up among the server's statuses and expects on the saved statuses
     * page.
     */
    private static final String STATUS = "Tomato rates are up at the Nashik market today";

    @Test
    public void anOwnPostIsArchivedReactivatedAndDeleted() throws Exception {
        // Each test passes its own name to AppDriver, and try-with-resources closes the driver
        // even when an assertion fails.
        try (AppDriver driver = new AppDriver("ownPost")) {
            SignIn.logIn(driver, SignIn.RAVI);
            // Feed order as held by the adapter before any change; P1 at row 0 is the post opened
            // next.
            assertEquals(List.of("P1", "P2", "P3", "P5", "PB1"), feed(driver));
            openPost(driver, 0);
            assertEquals("Fresh tomatoes", text(driver, R.id.editTextStatus));

            // The menu is a popup, so pick finds its ListView and clicks the item by title.
            driver.click(R.id.imageViewMenu);
            pick(driver, "Copy link");
            assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
            String link = ((ClipboardManager) driver.app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
            // The clipboard text is a URL whose link query parameter carries postId=P1, and the
            // same text is stored on the post as Firebase_Link.
            assertTrue(link, Uri.parse(link).getQueryParameter("link").contains("postId=P1"));
            assertEquals(link, driver.server.post("P1", "").get("Firebase_Link").getAsString());
            // Edit and boost each open their own screen, and back returns to the details screen
            // for the next control.
            assertEquals(UpdatePostActivity.class, driver.click(R.id.layoutEdit).getClass());
            driver.back();
            assertEquals(BoostUserPostActivity.class, driver.click(R.id.btn_boost).getClass());
            driver.back();

            // Archiving lands on the home screen. The server then has Post_Status 4 for P1, and
            // the reloaded feed lacks P1 and shows P6 at its end.
            assertEquals(HomeNavigation.class, driver.click(R.id.layoutArchive).getClass());
            assertEquals(4, driver.server.post("P1", "").get("Post_Status").getAsInt());
            assertEquals(List.of("P2", "P3", "P5", "PB1", "P6"), feed(driver));

            // the archive holds it; re-activated there, it leaves the archive and is back in the feed
            drawer(driver, R.id.Archives);
            assertEquals(ArchivesListActivity.class, driver.screen.getClass());
            // The archive lists P1's title ahead of the two posts that were already archived.
            assertEquals(List.of("Fresh tomatoes", "Mango pulp", "Onion seed stock"), titles(driver, PostViewArchiveFragmnet.class));
            // Opening the archived row shows its details with the archive control hidden, and
            // republishing returns to the archive without that post.
            assertEquals(UserPostDetailsActivity.class, driver.click(row(page(driver, PostViewArchiveFragmnet.class).findViewById(com.callkisan.android.R.id.post_recyclerview), 0).findViewById(R.id.layoutClick)).getClass());
            assertEquals(View.GONE, driver.view(R.id.layoutArchive).getVisibility());
            assertEquals(ArchivesListActivity.class, driver.click(R.id.layoutRepublish).getClass());
            assertEquals(List.of("Mango pulp", "Onion seed stock"), titles(driver, PostViewArchiveFragmnet.class));
            driver.back();
            // Back from the archive, P1 has Post_Status 2 and the feed is in its starting order
            // again.
            assertEquals(2, driver.server.post("P1", "").get("Post_Status").getAsInt());
            assertEquals(List.of("P1", "P2", "P3", "P5", "PB1"), feed(driver));

            // delete asks first: cancelled, the post stays; confirmed, it is gone
            openPost(driver, 2);
            driver.click(R.id.layoutDelete);
            // The latest dialog is the confirmation, and its text sits in the platform's
            // android.R.id.message view.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Are you sure you want to delete?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            // Cancel keeps the details screen open, and the server still has P3's title.
            driver.click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
            assertEquals(UserPostDetailsActivity.class, driver.screen.getClass());
            assertEquals("Tractor for rent", driver.server.post("P3", "").get("Title").getAsString());
            driver.click(R.id.layoutDelete);
            // Confirming lands on home, and the reloaded feed no longer has P3.
            assertEquals(HomeNavigation.class, driver.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE)).getClass());
            assertFalse(feed(driver).contains("P3"));
        }
    }

    @Test
    public void savedPostsShowWhatTheUserSavedAndNotWhatWasUnsaved() throws Exception {
        try (AppDriver driver = new AppDriver("savedPosts")) {
            SignIn.logIn(driver, SignIn.ASHA);
            // Asha's id is used to read each post as she sees it, with her saved and liked flags.
            String asha = driver.server.userByPhone(SignIn.ASHA).get("USERID").getAsString();
            // nothing saved yet: the list says so and hides its controls
            drawer(driver, R.id.savedPosts);
            assertEquals(SavedPostsListActivity.class, driver.screen.getClass());
            View posts = page(driver, PostViewSavedPostsFragment.class);
            // With nothing saved, the empty text shows and the post layout is gone.
            assertEquals(View.VISIBLE, posts.findViewById(com.callkisan.android.R.id.txtNoData).getVisibility());
            assertEquals(View.GONE, posts.findViewById(R.id.layoutPost).getVisibility());
            driver.back();

            // saved on their details screens: Ravi's tomatoes and Sunita's onions; the tractor saved and unsaved
            for (int row : new int[] {0, 1, 2}) {
                openPost(driver, row);
                assertEquals(OtherUserPostDetailActivity.class, driver.screen.getClass());
                driver.click(R.id.layoutSave);
                if (row == 2) driver.click(R.id.layoutSave);
                driver.back();
            }
            assertTrue(driver.server.post("P2", asha).get("Whether_Post_Saved").getAsBoolean());
            assertFalse(driver.server.post("P3", asha).get("Whether_Post_Saved").getAsBoolean());

            // Ravi's status saved from the status tab, liked and unliked there first
            tab(driver, R.id.navigation_status);
            RecyclerView statuses = driver.view(R.id.post_recyclerview);
            // The controls are like, like, then save on the first status card. The second like
            // undoes the first, so the server shows no like and 0 likes, but the post is saved.
            for (int control : new int[] {R.id.layoutPostLike, R.id.layoutPostLike, R.id.layoutPostSave}) driver.click(statuses.getChildAt(0).findViewById(control));
            // Finds the status by its title among the server's statuses, then reads it with Asha's
            // id.
            JsonObject status = driver.server.post(driver.server.statuses().stream().filter(s -> STATUS.equals(s.get("Title").getAsString())).findFirst().get().get("PostID").getAsString(), asha);
            assertFalse(status.get("Whether_Liked").getAsBoolean());
            assertEquals(0, status.get("No_of_Likes").getAsInt());
            assertTrue(status.get("Whether_Post_Saved").getAsBoolean());
            // and Meena Traders' tomato crates from a card of the tomato results
            tab(driver, R.id.navigation_browse);
            // The first category's subcategory list. Its first tile opens the tomato results,
            // where row 1 is Tomato crates.
            RecyclerView tiles = ((RecyclerView) driver.view(R.id.recyclerview_categories)).getChildAt(0).findViewById(R.id.Recycler_sub_categories);
            driver.click(tiles.getChildAt(0).findViewById(R.id.subcategorylayout));
            View crates = ((RecyclerView) driver.view(R.id.recyclerViewPostsLinear)).getChildAt(1);
            assertEquals("Tomato crates", text(crates, R.id.editTextStatus));
            driver.click(crates.findViewById(R.id.layoutPostSave));
            assertTrue(driver.server.post("PB1", asha).get("Whether_Post_Saved").getAsBoolean());
            // Back to browse, then to home, because drawer opens the home tab's drawer.
            driver.back();
            tab(driver, R.id.navigation_home);

            drawer(driver, R.id.savedPosts);
            // The list holds the two saves from details screens and the one from browse. The
            // unsaved tractor is absent, and the status sits on the other tab.
            assertEquals(List.of("Fresh tomatoes", "Red onions", "Tomato crates"), titles(driver, PostViewSavedPostsFragment.class));
            // The sheet offers Tomato, then Onion. Picking row 1 and applying keeps only the onion
            // post.
            Dialog sheet = categorySheet(driver, PostViewSavedPostsFragment.class, "Tomato", "Onion");
            driver.click(((RecyclerView) sheet.findViewById(R.id.recyclerView)).getChildAt(1));
            driver.click(sheet.findViewById(R.id.txtApply));
            assertEquals(List.of("Red onions"), titles(driver, PostViewSavedPostsFragment.class));

            // the statuses tab: the status
            ((ViewPager) driver.view(R.id.viewpager)).setCurrentItem(1);
            driver.follow();
            RecyclerView savedStatuses = page(driver, StatusViewSavedFragment.class).findViewById(com.callkisan.android.R.id.post_recyclerview);
            // Exactly one saved status, the one saved from the status tab.
            assertEquals(1, savedStatuses.getAdapter().getItemCount());
            assertEquals(STATUS, text(row(savedStatuses, 0), R.id.editTextStatus));
        }
    }

    @Test
    public void archivesListTheUsersArchivedPostsByCategory() throws Exception {
        try (AppDriver driver = new AppDriver("archives")) {
            SignIn.logIn(driver, SignIn.RAVI);
            drawer(driver, R.id.Archives);
            assertEquals(ArchivesListActivity.class, driver.screen.getClass());
            // Ravi's two archived posts, none of his active ones
            assertEquals(List.of("Mango pulp", "Onion seed stock"), titles(driver, PostViewArchiveFragmnet.class));
            assertEquals(4, driver.server.post("PA2", "").get("Post_Status").getAsInt());
            // a tab of posts and one of statuses, each with its archived count
            TabLayout tabs = driver.view(R.id.sliding_tabs);
            assertEquals(2, tabs.getTabCount());
            // Each tab's title view holds its count with a leading space: 2 archived posts and 0
            // statuses.
            assertEquals(" 2", text(tabs.getTabAt(0).getCustomView(), R.id.title));
            assertEquals(" 0", text(tabs.getTabAt(1).getCustomView(), R.id.title));

            // The categories offered are those of the archived posts, Onion then Mango, so row 1
            // picks Mango.
            Dialog sheet = categorySheet(driver, PostViewArchiveFragmnet.class, "Onion", "Mango");
            RecyclerView categories = sheet.findViewById(R.id.recyclerView);
            driver.click(categories.getChildAt(1));
            driver.click(sheet.findViewById(R.id.txtApply));
            assertEquals(List.of("Mango pulp"), titles(driver, PostViewArchiveFragmnet.class));

            // Apply with no category picked clears the filter
            sheet = categorySheet(driver, PostViewArchiveFragmnet.class, "Onion", "Mango");
            // The sheet still has Mango picked, so clicking it again unpicks it and Apply runs
            // with nothing picked.
            driver.click(((RecyclerView) sheet.findViewById(R.id.recyclerView)).getChildAt(1));
            driver.click(sheet.findViewById(R.id.txtApply));
            assertEquals(List.of("Mango pulp", "Onion seed stock"), titles(driver, PostViewArchiveFragmnet.class));
        }
    }

    /** Opens the category filter sheet of the page and checks the categories it offers. */
    private static Dialog categorySheet(AppDriver driver, Class<?> fragment, String... names) {
        driver.click(page(driver, fragment).findViewById(R.id.txtCategory));
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView rows = sheet.findViewById(R.id.recyclerView);
        List<String> shown = new ArrayList<>();
        // Reads the laid-out child rows in order, so names is compared with what the sheet has put
        // on screen.
        for (int i = 0; i < rows.getChildCount(); i++) shown.add(text(rows.getChildAt(i), R.id.textCategoryName));
        assertEquals(List.of(names), shown);
        return sheet;
    }

    /** The view of the screen's page (fragment) of this class. */
    private static View page(AppDriver driver, Class<?> fragment) {
        for (Fragment shown : ((FragmentActivity) driver.screen).getSupportFragmentManager().getFragments()) {
            // The first fragment of the class that has a view is used. Fragments of that class
            // without a view are skipped.
            if (fragment.isInstance(shown) && shown.getView() != null) return shown.getView();
        }
        // If no such page exists, the test fails with the fragment and screen names.
        throw new AssertionError("no " + fragment.getSimpleName() + " on " + driver.screen.getClass().getSimpleName());
    }

    /** The post ids of the feed's list, as loaded. */
    private static List<String> feed(AppDriver driver) {
        List<String> ids = new ArrayList<>();
        // Reads the adapter's items rather than the laid-out rows, so posts off screen are
        // included. Each item is cast to ListAllPostData, so any other item type would throw
        // ClassCastException.
        for (Object item : ((ListAllPostsAddsAdapter) ((RecyclerView) driver.view(R.id.recyclerViewPostsLinear)).getAdapter()).getItems()) {
            ids.add(((ListAllPostData) item).getPostID());
        }
        return ids;
    }

    /** Opens the details of the feed's post at this row. */
    private static void openPost(AppDriver driver, int row) {
        RecyclerView list = driver.view(R.id.recyclerViewPostsLinear);
        list.scrollToPosition(row);
        // follow runs before the lookup because findViewHolderForAdapterPosition returns null for
        // a row that is not laid out.
        driver.follow();
        driver.click(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.layoutClickPost));
    }

    /** Opens the bottom navigation's tab. */
    private static void tab(AppDriver driver, int item) {
        ((BottomNavigationView) driver.view(R.id.bottomNavView)).setSelectedItemId(item);
        // Runs after the selection, as in drawer and openPost, before the caller reads views.
        driver.follow();
    }

    /** Opens the home tab's drawer and picks the item. */
    private static void drawer(AppDriver driver, int item) {
        // The button opens the drawer, and then the item is run through the menu directly rather
        // than by tapping its view.
        driver.click(R.id.side_nav_button);
        ((NavigationView) driver.view(R.id.side_nav)).getMenu().performIdentifierAction(item, 0);
        driver.follow();
    }

    /** Picks the item of the popup menu shown. */
    private static void pick(AppDriver driver, String title) {
        // The latest popup the app has shown, which is the menu the caller just opened.
        PopupWindow popup = Shadows.shadowOf(driver.app).getLatestPopupWindow();
        ListView list = listIn(popup.getContentView());
        ListAdapter items = list.getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            // Every item whose title matches is clicked, not just the first. A title with no match
            // clicks nothing.
            if (title.equals(String.valueOf(((android.view.MenuItem) items.getItem(i)).getTitle()))) list.performItemClick(null, i, items.getItemId(i));
        }
        driver.follow();
    }

    /**
     * Depth-first search for the first ListView in the view tree, the view itself included;
     * returns null if there is none.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The titles of the posts of the page (saved or archived), in order. */
    private static List<String> titles(AppDriver driver, Class<?> fragment) {
        RecyclerView grid = page(driver, fragment).findViewById(com.callkisan.android.R.id.post_recyclerview);
        List<String> titles = new ArrayList<>();
        // Each position goes through row, so rows off screen are laid out before their title is
        // read.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) titles.add(text(row(grid, i), R.id.txtNameNav));
        return titles;
    }

    /**
     * Scrolls to the position, measures at the list's width with an unspecified height, and lays
     * out at that measured height, so the row has a view holder when it is looked up.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getTop() + list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(AppDriver driver, int id) {
        return ((TextView) driver.view(id)).getText().toString();
    }

    /**
     * Both overloads cast to TextView, so an id of another view type throws ClassCastException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
