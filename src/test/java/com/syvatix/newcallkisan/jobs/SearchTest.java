package com.syvatix.newcallkisan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvatix.newcallkisan.Activity.AccountOtherProfileActivity;
import com.syvatix.newcallkisan.Activity.HomeSearch;
import com.syvatix.newcallkisan.Activity.TagsOtherProfileActivity;
import com.syvatix.newcallkisan.BrowseCategories.NewBrowseResultsActivity;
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
 * Search. Asha (Nashik) opens the search from the home tab: a made-up word finds nothing;
 * "tomato" finds the Tomato category with its three posts near her, whose results list them, and
 * the tag #tomato; "ravi" finds Ravi's account, whose profile opens. Her searches are listed as
 * recent ones, and each tab's Clear empties its kind; the Tags tab shows its recent tags alone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchTest {

    @Test
    public void aKeywordFindsPostsTagsAndAccountsAndTheRecentSearchesClear() throws Exception {
        try (AppDriver driver = new AppDriver("search")) {
            SignIn.logIn(driver, SignIn.ASHA);
            assertEquals(HomeSearch.class, driver.click(R.id.seach_home).getClass());
            assertEquals(View.GONE, driver.view(R.id.layoutRecentSearch).getVisibility());

            // a word that nothing holds: the screen says so
            driver.type(R.id.editTextSearch, "zzyzx").follow();
            assertEquals(View.VISIBLE, driver.view(R.id.txtEmpty).getVisibility());
            assertEquals("No results found", text(driver.view(R.id.txtEmpty)));

            driver.type(R.id.editTextSearch, "tomato").follow();
            assertEquals(List.of("Tomato"), texts(driver, R.id.search_recyclerview, R.id.textCategoryName));
            assertEquals(List.of("3 Posts"), texts(driver, R.id.search_recyclerview, R.id.txtCount));
            assertEquals(NewBrowseResultsActivity.class, driver.click(row(driver, R.id.search_recyclerview).findViewById(R.id.layoutClick)).getClass());
            assertEquals("Fresh tomatoes", text(row(driver, R.id.recyclerViewPostsLinear).findViewById(R.id.editTextStatus)));
            assertEquals("[\"P1\",\"PB1\",\"PB2\"]", driver.server.lastResults("Filter_All_User_Post_Respect_To_Keyword_within_Category").get("PostIDs").toString());
            assertEquals("tomato", driver.server.recentSearches(SignIn.ASHA, "Posts").get(0).get("Search_Input").getAsString());
            driver.back();

            driver.click(R.id.layoutTags);
            assertEquals(List.of("#tomato"), texts(driver, R.id.search_recyclerview, R.id.txtNameNav));
            // Ravi's status about tomato rates carries the tag too
            assertEquals(List.of("1 Status"), texts(driver, R.id.search_recyclerview, R.id.txtStatus));
            assertEquals(TagsOtherProfileActivity.class, driver.click(row(driver, R.id.search_recyclerview).findViewById(R.id.layoutClick)).getClass());
            driver.back();

            driver.click(R.id.layoutAccounts);
            driver.type(R.id.editTextSearch, "ravi").follow();
            assertEquals(List.of("Ravi Shinde"), texts(driver, R.id.search_recyclerview, R.id.txtNameNav));
            assertEquals(AccountOtherProfileActivity.class, driver.click(row(driver, R.id.search_recyclerview).findViewById(R.id.mainLayout)).getClass());
            driver.back();

            // the recent account searches, then Clear
            driver.click(R.id.imageViewClose);
            assertEquals(List.of("Ravi Shinde"), texts(driver, R.id.recyclerViewRecent, R.id.txtNameNav));
            clearRecent(driver, "Profiles");

            // the recent post searches, in a search opened anew
            driver.back();
            driver.click(R.id.seach_home);
            assertEquals(List.of("Tomato"), texts(driver, R.id.recyclerViewRecent, R.id.textCategoryName));
            clearRecent(driver, "Posts");

            // with the box emptied after a place search, the Tags tab shows the recent tags and no place
            driver.click(R.id.layoutPlaces);
            driver.type(R.id.editTextSearch, "sinnar").follow();
            driver.type(R.id.editTextSearch, "").follow();
            driver.click(R.id.layoutTags);
            assertEquals(View.GONE, driver.view(R.id.search_recyclerview).getVisibility());
            assertEquals(List.of("#tomato"), texts(driver, R.id.recyclerViewRecent, R.id.txtNameNav));
            clearRecent(driver, "Tags");
        }
    }

    /** Clear empties the tab's recent searches, on the screen and in the server. */
    private static void clearRecent(AppDriver driver, String kind) {
        driver.click(R.id.txtClear);
        assertEquals(View.GONE, driver.view(R.id.layoutRecentSearch).getVisibility());
        assertTrue(driver.server.recentSearches(SignIn.ASHA, kind).isEmpty());
    }

    private static View row(AppDriver driver, int list) {
        return ((RecyclerView) driver.view(list)).getChildAt(0);
    }

    /** The field of each row of the list. */
    private static List<String> texts(AppDriver driver, int list, int field) {
        RecyclerView rows = driver.view(list);
        assertEquals(View.VISIBLE, rows.getVisibility());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) texts.add(text(rows.getChildAt(i).findViewById(field)));
        return texts;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
