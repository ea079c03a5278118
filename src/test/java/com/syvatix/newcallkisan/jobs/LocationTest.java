package com.syvatix.newcallkisan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.Activity.HomeNavigation;
import com.syvatix.newcallkisan.Activity.NewSearchLocationActivity;
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsAddsAdapter;
import com.syvatix.newcallkisan.Pojo.ListAllPostData;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.start.AppDriver;
import com.syvatix.newcallkisan.start.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Set / change the home location. Asha (Nashik) opens the location screen from the home
 * tab's chip, finds no place for a made-up name, then picks Ludhiana: it becomes her home location
 * and the feed shows the posts around Ludhiana; back on the location screen, Ludhiana is among the
 * recent locations until "Clear all" empties them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LocationTest {

    @Test
    public void aPickedPlaceBecomesTheHomeLocationAndClearAllEmptiesTheRecentOnes() throws Exception {
        try (AppDriver driver = new AppDriver("changeLocation")) {
            SignIn.logIn(driver, SignIn.ASHA);
            String asha = driver.server.userByPhone(SignIn.ASHA).get("USERID").getAsString();
            assertEquals(NewSearchLocationActivity.class, driver.click(R.id.linear_location).getClass());
            assertEquals(View.GONE, driver.view(R.id.layoutRecentSearch).getVisibility());

            // a name that no place has: the screen says so
            driver.type(R.id.editTextSearch, "Atlantis").follow();
            assertEquals(View.VISIBLE, driver.view(R.id.txtEmpty).getVisibility());
            assertEquals("No places found", text(driver.view(R.id.txtEmpty)));

            driver.type(R.id.editTextSearch, "Ludhiana").follow();
            RecyclerView places = driver.view(R.id.recyclerView);
            assertEquals("Ludhiana", text(places.getChildAt(0).findViewById(R.id.txtLocation)));
            assertEquals(HomeNavigation.class, driver.click(places.getChildAt(0).findViewById(R.id.layoutClick)).getClass());

            assertEquals("Ludhiana, Punjab", text(driver.view(R.id.txtLocation)));
            JsonObject home = driver.server.userByPhone(SignIn.ASHA).getAsJsonObject("Home_Address_Information");
            assertEquals("Ludhiana", home.get("Address").getAsString());
            List<String> feed = new ArrayList<>();
            for (Object item : ((ListAllPostsAddsAdapter) ((RecyclerView) driver.view(R.id.recyclerViewPostsLinear)).getAdapter()).getItems()) {
                feed.add(((ListAllPostData) item).getPostID());
            }
            // the feed follows: posts around Ludhiana, none of Nashik's
            assertTrue(feed.toString(), feed.contains("P4") && !feed.contains("P1"));

            driver.click(R.id.linear_location);
            assertEquals(View.VISIBLE, driver.view(R.id.layoutRecentSearch).getVisibility());
            RecyclerView recent = driver.view(R.id.recyclerViewRecent);
            assertEquals(1, recent.getAdapter().getItemCount());
            assertEquals("Ludhiana", text(recent.getChildAt(0).findViewById(R.id.txtLocation)));
            assertEquals(1, driver.server.recentLocations(asha).size());
            driver.click(R.id.txtClearAll);
            assertEquals(View.GONE, driver.view(R.id.layoutRecentSearch).getVisibility());
            assertTrue(driver.server.recentLocations(asha).isEmpty());
        }
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
