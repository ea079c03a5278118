/*
 * Runs the business profile flow for the SignIn.ASHA user in one long test. A photo is put in the
 * device gallery and storage reading is granted before she logs in. The profile edit screen is
 * then driven through the switch, products, business type, location and photo, and her server
 * record is checked after each step. Helpers open a search screen and click a row, which returns
 * to the profile. The last part checks that she is listed among the Tomato businesses in browse
 * and in the home business search.
 */
package com.syvatix.newcallkisan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.Activity.BussinessProfile;
import com.syvatix.newcallkisan.Activity.ChooseProductAndServices;
import com.syvatix.newcallkisan.Activity.CropImageViewActivity;
import com.syvatix.newcallkisan.Activity.HomeSearch;
import com.syvatix.newcallkisan.BrowseCategories.NewBrowseResultsActivity;
import com.syvatix.newcallkisan.Activity.NewSearchLocationActivity;
import com.syvatix.newcallkisan.Activity.SearchBusineesCategory;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.start.AppDriver;
import com.syvatix.newcallkisan.start.Gallery;
import com.syvatix.newcallkisan.start.SignIn;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Own business profile: Asha opens her profile's edit screen from the status tab, switches
 * the business profile on, picks a product (taking one picked by mistake off again) and (after a
 * save without one is refused) a business type, and saves; she switches it off and on, adds a
 * product, changes the type, the location and the photo. Browsing Tomato then lists her among
 * the businesses, and so does the search.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BusinessProfileTest {

    @Test
    public void aBusinessSwitchedOnWithATypeAndAProductIsFoundAmongTheBusinesses() throws Exception {
        try (AppDriver driver = new AppDriver("aBusinessSwitchedOnWithATypeAndAProductIsFoundAmongTheBusinesses")) {
            // The 64 by 64 photo is added first so the picker opened later from img_upload has an
            // item to show.
            Gallery.addPhoto(driver, "shop.png", 64, 64, Color.rgb(200, 120, 40));
            // The permission is granted up front, so the app's storage permission check passes
            // without a prompt.
            shadowOf(driver.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            SignIn.logIn(driver, SignIn.ASHA);
            tab(driver, R.id.navigation_status);
            assertEquals(BussinessProfile.class, driver.click(R.id.imageViewProfile).getClass());
            // The switch turns the business profile on before any product or type is chosen.
            driver.click(R.id.mswitch);

            // onion picked by mistake and taken off the list again
            assertEquals(ChooseProductAndServices.class, driver.click(R.id.layoutProductServices).getClass());
            find(driver, "oni", "Onion");
            find(driver, "tom", "Tomato");
            // Onion was added first, so row 0 of the added list is Onion; clicking it takes it off
            // and leaves only Tomato.
            driver.click(((RecyclerView) driver.view(R.id.recyclerViewAdded)).getChildAt(0).findViewById(R.id.layoutClick));
            assertEquals(BussinessProfile.class, driver.click(R.id.buttonConfirm).getClass());
            assertEquals(List.of("Tomato"), chips(driver));
            // a mistake: no business type yet
            driver.click(R.id.save);
            assertTrue(ShadowToast.showedToast("Please add business category"));
            // The refused save writes nothing, so the account flag on the server stays false.
            assertFalse(asha(driver).get("Whether_Business_Account").getAsBoolean());

            // Row 0 of the type list is Trader, stored as BT1. Row 1, picked later, is Equipment
            // dealer, stored as BT2.
            pickType(driver, 0);
            assertEquals("Trader", text(driver.view(R.id.txtCategoryName)));
            driver.click(R.id.save);
            JsonObject asha = asha(driver);
            assertTrue(asha.get("Whether_Business_Account").getAsBoolean());
            assertTrue(asha.get("Whether_Business_Account_Status").getAsBoolean());
            assertEquals("BT1", asha.get("Business_TypeID").getAsString());
            // Product_Service_Array holds the titles as strings, in the order they were added.
            assertEquals("[\"Tomato\"]", asha.get("Product_Service_Array").toString());
            assertEquals("On", text(driver.view(R.id.txtonoff)));

            // off and on again
            driver.click(R.id.mswitch);
            assertEquals("Off", text(driver.view(R.id.txtonoff)));
            // Each switch change reaches the server straight away, with no save click.
            assertFalse(asha(driver).get("Whether_Business_Account_Status").getAsBoolean());
            driver.click(R.id.mswitch);
            assertTrue(asha(driver).get("Whether_Business_Account_Status").getAsBoolean());

            // as a business: one more product, another type, the location, the photo
            pickProduct(driver, "oni", "Onion");
            assertEquals(List.of("Tomato", "Onion"), chips(driver));
            assertEquals("[\"Tomato\",\"Onion\"]", asha(driver).get("Product_Service_Array").toString());
            pickType(driver, 1);
            assertEquals("Equipment dealer", text(driver.view(R.id.txtCategoryName)));
            assertEquals("BT2", asha(driver).get("Business_TypeID").getAsString());

            // The first place found for the search is clicked, which returns to the profile and
            // sets both the shown and the stored address.
            assertEquals(NewSearchLocationActivity.class, driver.click(R.id.layoutLocation).getClass());
            driver.type(R.id.editTextSearch, "Sinnar").follow();
            RecyclerView places = driver.view(R.id.recyclerView);
            assertEquals(BussinessProfile.class, driver.click(places.getChildAt(0).findViewById(R.id.layoutClick)).getClass());
            assertTrue(text(driver.view(R.id.txtLocation)).startsWith("Sinnar"));
            assertTrue(asha(driver).get("Address").getAsString().startsWith("Sinnar"));
            // The latitude is compared with a tolerance of 0.1.
            assertEquals(19.87, asha(driver).getAsJsonObject("location").get("Latitude").getAsDouble(), 0.1);

            driver.click(R.id.img_upload);
            // The picker is the first child of the content view. Index 0 is the photo grid, and
            // the view at index 1 leads on to cropping.
            ViewGroup picker = (ViewGroup) ((ViewGroup) driver.screen.findViewById(android.R.id.content)).getChildAt(0);
            GridView grid = (GridView) picker.getChildAt(0);
            // Clicks position 0 with id 0, the first photo in the grid.
            grid.performItemClick(grid.getChildAt(0), 0, 0);
            assertEquals(CropImageViewActivity.class, driver.click(picker.getChildAt(1)).getClass());
            // The stored ImageOriginal must name a file the server actually received.
            assertEquals(BussinessProfile.class, driver.click(R.id.next).getClass());
            assertTrue(ShadowToast.showedToast("Profile picture updated"));
            asha = asha(driver);
            assertTrue(asha.get("Whether_Image_Available").getAsBoolean());
            assertNotNull(driver.server.uploaded(asha.getAsJsonObject("Image_Information").get("ImageOriginal").getAsString()));
            // Back leaves the profile for the main screen, whose bottom tabs the next steps use.
            driver.back();

            // Tomato's businesses near her: Meena Traders, who has tomato posts, and Asha, who offers tomatoes
            tab(driver, R.id.navigation_browse);
            // The first tile of the first category row is opened, and its results are then
            // switched to the business tab.
            RecyclerView tiles = ((RecyclerView) driver.view(R.id.recyclerview_categories)).getChildAt(0).findViewById(R.id.Recycler_sub_categories);
            assertEquals(NewBrowseResultsActivity.class, driver.click(tiles.getChildAt(0).findViewById(R.id.subcategorylayout)).getClass());
            driver.click(R.id.layoutBusiness);
            // Only rows already attached are read, which is enough for these two entries.
            assertEquals(List.of("Meena Traders", "Asha Patil"), texts(driver.view(R.id.recyclerViewPostsLinear), R.id.txtBusinessName));
            driver.back();

            tab(driver, R.id.navigation_home);
            assertEquals(HomeSearch.class, driver.click(R.id.seach_home).getClass());
            driver.click(R.id.layoutBusiness);
            // The onion search finds her through the product added after the first save.
            driver.type(R.id.editTextSearch, "onion").follow();
            assertEquals(List.of("Asha Patil"), texts(driver.view(R.id.recycler_businame), R.id.textCategoryName));
        }
    }

    /**
     * Selects a bottom navigation item, then follows so the tab is shown before its views are
     * read.
     */
    private static void tab(AppDriver driver, int item) {
        ((BottomNavigationView) driver.view(R.id.bottomNavView)).setSelectedItemId(item);
        driver.follow();
    }

    /** Searches the products and services and confirms the one with this title. */
    private static void pickProduct(AppDriver driver, String search, String title) {
        assertEquals(ChooseProductAndServices.class, driver.click(R.id.layoutProductServices).getClass());
        find(driver, search, title);
        assertEquals(BussinessProfile.class, driver.click(R.id.buttonConfirm).getClass());
    }

    /** On the products screen: searches and picks the first one found, with this title. */
    private static void find(AppDriver driver, String search, String title) {
        // type returns the driver, so follow chains on to let the search results appear.
        driver.type(R.id.editTextSearch, search).follow();
        RecyclerView found = driver.view(R.id.recyclerView);
        // Only the first result is checked and clicked, so the search text must put the wanted
        // title first.
        assertEquals(title, text(found.getChildAt(0).findViewById(R.id.txtBusinessCategory)));
        driver.click(found.getChildAt(0).findViewById(R.id.layoutClick));
    }

    /** Picks the business type in this row of the list of types. */
    private static void pickType(AppDriver driver, int row) {
        // Unlike products, a clicked type returns straight to the profile, with no confirm button.
        assertEquals(SearchBusineesCategory.class, driver.click(R.id.relativesaerch).getClass());
        RecyclerView types = driver.view(R.id.recyclerView);
        assertEquals(BussinessProfile.class, driver.click(types.getChildAt(row).findViewById(R.id.layoutClick)).getClass());
    }

    /**
     * Called again after each step, so every check reads her record as it stands at that point.
     */
    private static JsonObject asha(AppDriver driver) {
        return driver.server.userByPhone(SignIn.ASHA);
    }

    private static List<String> chips(AppDriver driver) {
        ChipGroup group = driver.view(R.id.chipGroup);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) titles.add(((Chip) group.getChildAt(i)).getText().toString());
        return titles;
    }

    /**
     * Only children already attached to the list are read, with no scrolling.
     */
    private static List<String> texts(RecyclerView rows, int field) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) texts.add(text(rows.getChildAt(i).findViewById(field)));
        return texts;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
