/*
 * Tests browsing by category for the SignIn.ASHA user. Before each test a fresh driver named after
 * the method logs her in and opens the browse tab; after each test the driver is closed. Helpers
 * walk from the first category row to the Tomato results, open filter sheets from their chips, and
 * read every row of a list by scrolling each one into view. Results are checked as the texts shown
 * and also as the request and post ids the fake server recorded for the results call.
 */
package com.syvatix.newcallkisan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.BrowseCategories.BrowseInnerCategoriesActivity;
import com.syvatix.newcallkisan.BrowseCategories.NewBrowseResultsActivity;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.start.AppDriver;
import com.syvatix.newcallkisan.start.SignIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Browse categories and a category's results. Asha (Nashik) opens the browse tab, a
 * category with its inner categories, then the leaf Tomato: the tomato posts near Nashik show
 * (Ravi's and Meena Traders' in Nashik, Sunita's in Sinnar; not Gurpreet's in Ludhiana), and a
 * price range leaves out the one above it; the business tab lists the business account among
 * their owners.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BrowseTest {
    /**
     * This is the key of the results call on the fake server. Its latest entry holds the Request
     * sent and the PostIDs returned.
     */
    private static final String POSTS = "Fetch_All_Category_User_Posts";
    @Rule
    public TestName test = new TestName();
    private AppDriver driver;

    @Before
    public void toTheBrowseTab() throws Exception {
        // The TestName rule supplies the running method's name for the driver.
        driver = new AppDriver(test.getMethodName());
        SignIn.logIn(driver, SignIn.ASHA);
        ((BottomNavigationView) driver.view(R.id.bottomNavView)).setSelectedItemId(R.id.navigation_browse);
        // follow is needed after switching tabs, before the tab's views are read.
        driver.follow();
    }

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void aLeafListsItsNearbyPostsAndAPriceRangeNarrowsThem() {
        View vegetables = row(R.id.recyclerview_categories, 0);
        assertEquals("Vegetables", text(vegetables, R.id.textcategoryname));
        assertEquals(BrowseInnerCategoriesActivity.class, driver.click(vegetables.findViewById(R.id.layoutClick)).getClass());
        assertEquals(List.of("Tomato", "Onion", "Potato"), texts(R.id.sub_recycler, R.id.categoryname));
        driver.click(R.id.txtViewAllResults);
        List<String> vegetablesNearby = texts(R.id.recyclerViewPostsLinear, R.id.editTextStatus);
        // The category-wide list holds both tomato and onion posts, yet still leaves out the one
        // post that is not nearby.
        assertTrue(vegetablesNearby.containsAll(List.of("Fresh tomatoes", "Red onions", "Tomato crates", "Tomatoes wanted")));
        assertFalse(vegetablesNearby.contains("Tomato harvest"));
        // Two backs leave the results and then the inner categories, returning to the browse tab.
        driver.back();
        driver.back();

        toTomatoResults();
        assertEquals(List.of("Fresh tomatoes", "Tomato crates", "Tomatoes wanted"), texts(R.id.recyclerViewPostsLinear, R.id.editTextStatus));
        // The three texts shown correspond, in order, to the three ids the server returned.
        assertEquals("[\"P1\",\"PB1\",\"PB2\"]", driver.server.lastResults(POSTS).get("PostIDs").toString());

        // The sheet opens at 20 to 40. Lowering the maximum to 30 drops PB1 ("Tomato crates"), so
        // the ids go from P1, PB1, PB2 to P1, PB2.
        Dialog sheet = priceSheet();
        ((EditText) sheet.findViewById(R.id.editTextMaximum)).setText("30");
        driver.click(sheet.findViewById(R.id.txtApply));
        assertEquals(List.of("Fresh tomatoes", "Tomatoes wanted"), texts(R.id.recyclerViewPostsLinear, R.id.editTextStatus));
        JsonObject last = driver.server.lastResults(POSTS);
        // The request carries the filter flag, the untouched minimum of 20 and the new maximum of
        // 30.
        assertTrue(last.getAsJsonObject("Request").get("Whether_Price_Range_Filter").getAsBoolean());
        assertEquals(20, last.getAsJsonObject("Request").get("Minimum_Price").getAsInt());
        assertEquals(30, last.getAsJsonObject("Request").get("Maximum_Price").getAsInt());
        assertEquals("[\"P1\",\"PB2\"]", last.get("PostIDs").toString());

        driver.click(R.id.layoutBusiness);
        assertEquals(List.of("Meena Traders"), texts(R.id.recyclerViewPostsLinear, R.id.txtBusinessName));
    }

    @Test
    public void aPriceRangeWithoutAMaximumIsNotApplied() {
        toTomatoResults();
        Dialog sheet = priceSheet();
        ((EditText) sheet.findViewById(R.id.editTextMaximum)).setText("");
        driver.click(sheet.findViewById(R.id.txtApply));
        assertEquals("Enter minimum or maximum value to apply filter", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());
        // No request with a maximum was sent: the last one still has no Maximum_Price, and all 3
        // rows remain.
        assertNull(driver.server.lastResults(POSTS).getAsJsonObject("Request").get("Maximum_Price"));
        assertEquals(3, ((RecyclerView) driver.view(R.id.recyclerViewPostsLinear)).getAdapter().getItemCount());
    }

    @Test
    public void clearingABusinessTypeListsEachBusinessOnce() {
        toTomatoResults();
        driver.click(R.id.layoutBusiness);
        Dialog sheet = chip("Business Type");
        // Row 0 of the business type sheet is tapped to change the selection before applying.
        driver.click(((RecyclerView) sheet.findViewById(R.id.recyclerView)).getChildAt(0));
        driver.click(sheet.findViewById(R.id.txtApply));
        driver.click(R.id.txtFilter);
        // A duplicate would show up here as a second entry with the same name.
        assertEquals(List.of("Meena Traders"), texts(R.id.recyclerViewPostsLinear, R.id.txtBusinessName));
    }

    /** From the browse tab, the Tomato tile of the Vegetables row opens its results. */
    private void toTomatoResults() {
        // The row's nested list holds the inner category tiles, and the first tile must be Tomato.
        RecyclerView tiles = row(R.id.recyclerview_categories, 0).findViewById(R.id.Recycler_sub_categories);
        assertEquals("Tomato", text(tiles.getChildAt(0), R.id.categoryname));
        assertEquals(NewBrowseResultsActivity.class, driver.click(tiles.getChildAt(0).findViewById(R.id.subcategorylayout)).getClass());
        assertEquals("Tomato", ((TextView) driver.view(R.id.txtTitle)).getText().toString());
    }

    /** Opens the price sheet from its filter chip. */
    private Dialog priceSheet() {
        Dialog sheet = chip("Price");
        // The price sheet opens filled with 20 and 40, and the tests build on these values.
        assertEquals("20", ((EditText) sheet.findViewById(R.id.editTextMinimum)).getText().toString());
        assertEquals("40", ((EditText) sheet.findViewById(R.id.editTextMaximum)).getText().toString());
        return sheet;
    }

    /** Opens the sheet of the filter chip with this title. */
    private Dialog chip(String title) {
        RecyclerView chips = driver.view(R.id.recyclerViewFilters);
        // Every chip with a matching title is clicked, and the latest dialog is taken to be its
        // sheet. With no match, whatever dialog was shown last is returned instead.
        for (int i = 0; i < chips.getChildCount(); i++) {
            if (title.equals(text(chips.getChildAt(i), R.id.txtTitle))) driver.click(chips.getChildAt(i).findViewById(R.id.mainLayout));
        }
        return ShadowDialog.getLatestDialog();
    }

    private View row(int list, int position) {
        // getChildAt counts attached children, not adapter positions.
        return ((RecyclerView) driver.view(list)).getChildAt(position);
    }

    /** The field of each row of the list, every row scrolled onto the screen in turn. */
    private List<String> texts(int list, int field) {
        RecyclerView rows = driver.view(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Scrolling to i and then measuring and laying out at the list's current size binds
            // row i. follow then runs whatever that binding posts.
            rows.scrollToPosition(i);
            rows.measure(exactly(rows.getWidth()), exactly(rows.getHeight()));
            rows.layout(rows.getLeft(), rows.getTop(), rows.getRight(), rows.getBottom());
            driver.follow();
            // Without the forced layout, a row outside the screen would have no view holder, and
            // this line would throw.
            texts.add(text(rows.findViewHolderForAdapterPosition(i).itemView, field));
        }
        return texts;
    }

    /**
     * An exact MeasureSpec keeps the list at its current size during the forced measure.
     */
    private static int exactly(int size) {
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    private static String text(View row, int field) {
        return ((TextView) row.findViewById(field)).getText().toString();
    }
}
