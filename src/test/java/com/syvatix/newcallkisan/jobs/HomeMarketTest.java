/*
 * Robolectric tests sign a user in through SignIn.logIn and drive the app with AppDriver, checking
 * the home market feed against the driver's server. The first test covers the feed's first and
 * second pages, a like as shown on screen and as stored on the server, the grid view, the detail
 * screen and the side drawer. The second checks that calling one's own post leaves the home screen
 * and shows a toast. The third walks each bottom tab and checks which fragment in frame_container
 * is visible. Each test opens its own named AppDriver in try-with-resources, so the driver is
 * closed even when an assertion fails.
 */
package com.syvatix.newcallkisan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.Activity.HomeNavigation;
import com.syvatix.newcallkisan.Activity.OtherUserPostDetailActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsAddsAdapter;
import com.syvatix.newcallkisan.BrowseCategories.view.BrowseCategoriesFragment;
import com.syvatix.newcallkisan.BrowseCategories.view.NewHomeMarketFragment;
import com.syvatix.newcallkisan.BrowseCategories.view.NewHomeStatusFragment;
import com.syvatix.newcallkisan.Fragments.NewCallsFragment;
import com.syvatix.newcallkisan.Fragments.NotificationsFragment;
import com.syvatix.newcallkisan.Pojo.ListAllPostData;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.start.AppDriver;
import com.syvatix.newcallkisan.start.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The home market feed, from the start through the market tab; the main screen's tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeMarketTest {

    @Test
    public void showsNearbyPostsLikesOneAndOpensItsDetails() throws Exception {
        try (AppDriver driver = new AppDriver("homeMarketFeed")) {
            SignIn.logIn(driver, SignIn.ASHA);
            // Asha's user id comes from the server's user record looked up by phone; it is needed
            // below to read P1 as she sees it.
            String asha = driver.server.userByPhone(SignIn.ASHA).get("USERID").getAsString();
            RecyclerView list = driver.view(R.id.recyclerViewPostsLinear);
            // the first page (5) of the posts within 50 km of Nashik, newest first; Ludhiana's P4 is not among them
            assertEquals(List.of("P1", "P2", "P3", "P5", "PB1"), postIds(list));
            // Row 0 must show P1's text, which ties the first child view to the first adapter
            // item.
            assertEquals("Fresh tomatoes", text(list.getChildAt(0), R.id.editTextStatus));

            // The like is checked in two places: the row's count reads 1, and the server's P1,
            // read as Asha, has one like flagged as hers. Read as Ravi, the same post is not
            // liked, so Whether_Liked is per viewer.
            driver.click(list.getChildAt(0).findViewById(R.id.layoutPostLike));
            assertEquals("1", text(list.getChildAt(0), R.id.txtLikes));
            JsonObject liked = driver.server.post("P1", asha);
            assertEquals(1, liked.get("No_of_Likes").getAsInt());
            assertTrue(liked.get("Whether_Liked").getAsBoolean());
            assertFalse(driver.server.post("P1", driver.server.userByPhone(SignIn.RAVI).get("USERID").getAsString()).get("Whether_Liked").getAsBoolean());

            // scrolled to its end, the list loads the next page
            list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
            // After following the scroll, the list holds 9 items: the first 5 in their old order,
            // then 4 more from the next page.
            driver.follow();
            assertEquals(List.of("P1", "P2", "P3", "P5", "PB1", "P6", "PB2", "P7", "P8"), postIds(list));

            // The grid is a second RecyclerView over the same posts; it is scrolled to 0 and
            // followed so that its first rows are laid out.
            driver.click(R.id.layoutGrid);
            RecyclerView grid = driver.view(R.id.recyclerViewPostsGrid);
            assertEquals(View.VISIBLE, grid.getVisibility());
            grid.scrollToPosition(0);
            driver.follow();
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < grid.getChildCount(); i++) titles.add(text(grid.getChildAt(i), R.id.txtName));
            // Only rows laid out in the 360x640 dp window are children, so the check uses
            // containsAll on three titles rather than the full list.
            assertTrue(titles.toString(), titles.containsAll(List.of("Fresh tomatoes", "Red onions", "Tractor for rent")));
            assertFalse(titles.contains("Wheat harvest"));

            // Ravi's post opens as another's post, with the like the server counted
            driver.click(grid.getChildAt(0).findViewById(R.id.layoutClick));
            // driver.screen is the activity now on top. The detail's like count must equal the 1
            // the server stored after the earlier tap.
            assertEquals(OtherUserPostDetailActivity.class, driver.screen.getClass());
            assertEquals("Fresh tomatoes", ((TextView) driver.view(R.id.editTextStatus)).getText().toString());
            assertEquals("1", ((TextView) driver.view(R.id.txtLikes)).getText().toString());
            driver.back();

            // The drawer is checked with isDrawerVisible on the START edge. texts() collects the
            // side nav's visible labels, so the check passes whichever views hold them.
            driver.click(R.id.side_nav_button);
            assertTrue(((DrawerLayout) driver.view(R.id.drawer)).isDrawerVisible(GravityCompat.START));
            List<String> items = new ArrayList<>();
            texts(driver.view(R.id.side_nav), items);
            assertTrue(items.toString(), items.containsAll(List.of("Asha Patil", "Saved posts", "Settings", "Logout")));
        }
    }

    @Test
    public void aCallToOnesOwnPostIsRefused() throws Exception {
        try (AppDriver driver = new AppDriver("homeMarketOwnCall")) {
            SignIn.logIn(driver, SignIn.RAVI);
            RecyclerView list = driver.view(R.id.recyclerViewPostsLinear);
            assertEquals("Fresh tomatoes", text(list.getChildAt(0), R.id.editTextStatus));
            // no call sheet opens for one's own post
            assertEquals(HomeNavigation.class, driver.click(list.getChildAt(0).findViewById(R.id.cardViewContact)).getClass());
            // click returns the screen on top, and HomeNavigation there means nothing else opened;
            // the refusal appears only as the latest toast Robolectric recorded.
            assertEquals("Can't make a call to self", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void eachTabOpensAndTheMarketTabKeepsItsList() throws Exception {
        try (AppDriver driver = new AppDriver("homeTabs")) {
            // logIn returns the HomeNavigation activity, whose fragment manager holds the tab
            // fragments.
            HomeNavigation home = SignIn.logIn(driver, SignIn.ASHA);
            BottomNavigationView tabs = driver.view(R.id.bottomNavView);
            // Each row pairs a menu item id with the fragment class expected in frame_container.
            // Home comes last, so the final check sees the market tab after every other tab was
            // shown.
            Object[][] expected = {{R.id.navigation_status, NewHomeStatusFragment.class}, {R.id.navigation_browse, BrowseCategoriesFragment.class},
                    {R.id.navigation_calls, NewCallsFragment.class}, {R.id.navigation_notifications, NotificationsFragment.class},
                    {R.id.navigation_home, NewHomeMarketFragment.class}};
            for (Object[] tab : expected) {
                tabs.setSelectedItemId((Integer) tab[0]);
                driver.follow();
                Fragment shown = null;
                // Several tab fragments can be attached to frame_container at once, and the one
                // not hidden is the shown tab. If none matches, shown stays null and getClass
                // throws a NullPointerException.
                for (Fragment fragment : home.getSupportFragmentManager().getFragments()) if (fragment.getId() == R.id.frame_container && !fragment.isHidden()) shown = fragment;
                assertEquals(tab[1], shown.getClass());
                // isShown is true only when the view and all its ancestors are visible and
                // attached.
                assertTrue(shown.getView().isShown());
            }
            // Back on the market tab, the list still starts with P1.
            assertEquals("P1", postIds(driver.view(R.id.recyclerViewPostsLinear)).get(0));
        }
    }

    /**
     * Reads ids from the adapter's items, not from child views, so posts scrolled off screen count
     * too. A ClassCastException is thrown if the adapter or an item is of another type.
     */
    private static List<String> postIds(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (Object item : ((ListAllPostsAddsAdapter) list.getAdapter()).getItems()) ids.add(((ListAllPostData) item).getPostID());
        return ids;
    }

    /**
     * Throws a NullPointerException if row has no view with this id, and a ClassCastException if
     * that view is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The texts of the shown TextViews under view. */
    private static void texts(View view, List<String> into) {
        // A view that is not VISIBLE is skipped with its whole subtree, so labels inside a hidden
        // or gone group are left out; children are visited in index order, depth first.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
    }
}
