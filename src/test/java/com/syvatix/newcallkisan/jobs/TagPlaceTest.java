package com.syvatix.newcallkisan.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.syvatix.newcallkisan.Activity.NewPlacesProfileActivity;
import com.syvatix.newcallkisan.Activity.TagsOtherProfileActivity;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.start.AppDriver;
import com.syvatix.newcallkisan.start.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * A tag's and a place's page. Asha searches "harvest" and opens the tag #harvestfest: its
 * three posts, one of a category when she picks it; she follows the tag from its page. She opens
 * the place Sinnar from the search: its four posts; she taps Follow twice, and the second tap is
 * refused, as she follows it already; then she unfollows it. Each page she opened is her most
 * recent tag or place search.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TagPlaceTest {
    private static final String SINNAR = "Sinnar, Nashik, Maharashtra";

    @Test
    public void aTagAndAPlaceFromTheSearchListTheirPostsAndAreFollowed() throws Exception {
        try (AppDriver driver = new AppDriver("tagAndPlace")) {
            SignIn.logIn(driver, SignIn.ASHA);
            driver.click(R.id.seach_home);
            driver.click(R.id.layoutTags);
            driver.type(R.id.editTextSearch, "harvest").follow();
            assertEquals(TagsOtherProfileActivity.class, driver.click(row(driver, R.id.search_recyclerview).findViewById(R.id.layoutClick)).getClass());
            assertEquals("#harvestfest", text(driver.view(R.id.txtTitle)));
            assertEquals("MARKET - 3", tab(driver, 0));
            assertEquals("STATUS - 0", tab(driver, 1));
            assertEquals(List.of("Golden wheat sheaves", "Kesar mango harvest", "Paddy from last season"), titles(driver));
            assertEquals("#harvestfest", driver.server.recentSearches(SignIn.ASHA, "Tags").get(0).get("Tag").getAsString());

            // by category: the sheet lists the tag's three categories; the first (wheat) keeps its post
            driver.click(R.id.txtSelectCategory);
            Dialog sheet = ShadowDialog.getLatestDialog();
            RecyclerView categories = sheet.findViewById(R.id.recyclerView);
            assertEquals(3, categories.getAdapter().getItemCount());
            driver.click(categories.getChildAt(0));
            driver.click(sheet.findViewById(R.id.txtApply));
            assertEquals(List.of("Golden wheat sheaves"), titles(driver));

            driver.click(R.id.cardViewFollow);
            assertEquals(View.VISIBLE, driver.view(R.id.cardViewFollowing).getVisibility());
            assertEquals(List.of("harvestfest"), driver.server.followed(SignIn.ASHA, true));

            driver.back();
            driver.click(R.id.layoutPlaces);
            driver.type(R.id.editTextSearch, "sinnar").follow();
            // Sunita's status about her onion harvest lies in Sinnar
            assertEquals("1 Status", text(row(driver, R.id.search_recyclerview).findViewById(R.id.txtStatus)));
            assertEquals(NewPlacesProfileActivity.class, driver.click(row(driver, R.id.search_recyclerview)).getClass());
            assertEquals(SINNAR, text(driver.view(R.id.txtTitle)));
            assertEquals("MARKET - 4", tab(driver, 0));
            assertEquals("STATUS - 1", tab(driver, 1));
            assertEquals(List.of("Red onions", "Potatoes", "Tomatoes wanted", "Bananas"), titles(driver));
            assertEquals(SINNAR, driver.server.recentSearches(SignIn.ASHA, "Places").get(0).get("Display_String").getAsString());

            // a mistake: Follow tapped twice before the page changes; the second is refused
            View follow = driver.view(R.id.cardViewFollow);
            follow.performClick();
            driver.click(follow);
            assertEquals("You already follow " + SINNAR, ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, driver.view(R.id.cardViewFollowing).getVisibility());
            assertEquals(List.of(SINNAR), driver.server.followed(SignIn.ASHA, false));

            driver.click(R.id.cardViewFollowing);
            assertEquals(View.VISIBLE, driver.view(R.id.cardViewFollow).getVisibility());
            assertEquals(List.of(), driver.server.followed(SignIn.ASHA, false));
        }
    }

    private static View row(AppDriver driver, int list) {
        return ((RecyclerView) driver.view(list)).getChildAt(0);
    }

    /** The label of the page's tab at this position: 0 for posts, 1 for statuses. */
    private static String tab(AppDriver driver, int position) {
        return text(((TabLayout) driver.view(R.id.sliding_tabs)).getTabAt(position).getCustomView().findViewById(R.id.title));
    }

    /** The titles of the posts in the page's grid. */
    private static List<String> titles(AppDriver driver) {
        RecyclerView grid = driver.view(R.id.post_recyclerview);
        assertEquals(View.VISIBLE, grid.getVisibility());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) titles.add(text(grid.getChildAt(i).findViewById(R.id.txtNameNav)));
        return titles;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
