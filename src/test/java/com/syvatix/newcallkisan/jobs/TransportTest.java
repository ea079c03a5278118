package com.syvatix.newcallkisan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syvatix.newcallkisan.Activity.ListAllTransportPostsActivity;
import com.syvatix.newcallkisan.Activity.OtherUserPostDetailActivity;
import com.syvatix.newcallkisan.Activity.SelectTransportFiltersActivity;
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Transport posts. Asha opens Trucks from the browse tab's Transport row, picks Indore as
 * the pickup place and asks for results without a drop place (refused), then picks Guntur and
 * today: the truck from Indore to Guntur shows, and not the one from Indore to Karnal, the one from
 * Ludhiana or last week's; she likes it from the list, and it opens as a post.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TransportTest {

    @Test
    public void theTransportPostsBetweenTwoPlacesShow() throws Exception {
        try (AppDriver driver = new AppDriver("transport")) {
            SignIn.logIn(driver, SignIn.ASHA);
            ((BottomNavigationView) driver.view(R.id.bottomNavView)).setSelectedItemId(R.id.navigation_browse);
            driver.follow();
            RecyclerView rows = driver.view(R.id.recyclerview_categories);
            rows.scrollToPosition(5);
            driver.follow();
            View transport = rows.findViewHolderForAdapterPosition(5).itemView;
            assertEquals("Transport", text(transport.findViewById(R.id.textcategoryname)));
            View trucks = ((RecyclerView) transport.findViewById(R.id.Recycler_sub_categories)).getChildAt(0);
            assertEquals(SelectTransportFiltersActivity.class, driver.click(trucks.findViewById(R.id.subcategorylayout)).getClass());

            pick(driver, R.id.txtSourceDestination, "Indore");
            assertEquals("Indore, Madhya Pradesh", text(driver.view(R.id.txtSourceDestination)));
            // no drop place yet: the screen asks for it
            assertEquals(SelectTransportFiltersActivity.class, driver.click(R.id.buttonNext).getClass());
            assertEquals("Please add to address", ShadowToast.getTextOfLatestToast());

            pick(driver, R.id.txtDestinationLocation, "Guntur");
            driver.click(R.id.txtDate);
            driver.click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date()), text(driver.view(R.id.txtDate)));
            assertEquals(ListAllTransportPostsActivity.class, driver.click(R.id.buttonNext).getClass());

            assertEquals("Indore, Madhya Pradesh -> Guntur, Andhra Pradesh", text(driver.view(R.id.txtLocation)));
            assertEquals("[\"PT1\"]", driver.server.lastResults("Filter_Transport_Category_User_Posts").get("PostIDs").toString());
            RecyclerView posts = driver.view(R.id.recyclerView);
            assertEquals(1, posts.getAdapter().getItemCount());
            assertEquals("Truck Indore to Guntur", text(posts.getChildAt(0).findViewById(R.id.editTextStatus)));
            driver.click(posts.getChildAt(0).findViewById(R.id.layoutPostLike));
            assertTrue(driver.server.post("PT1", driver.server.userByPhone(SignIn.ASHA).get("USERID").getAsString()).get("Whether_Liked").getAsBoolean());
            assertEquals(OtherUserPostDetailActivity.class, driver.click(posts.getChildAt(0).findViewById(R.id.layoutPostDetails)).getClass());
        }
    }

    /** Picks the place found for the name through the location screen that the field opens. */
    private static void pick(AppDriver driver, int field, String name) {
        driver.click(field);
        driver.type(R.id.editTextSearch, name).follow();
        driver.click(((RecyclerView) driver.view(R.id.recyclerView)).getChildAt(0).findViewById(R.id.layoutClick));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
