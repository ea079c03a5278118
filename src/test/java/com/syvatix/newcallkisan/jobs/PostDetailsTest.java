/*
 * Walks Asha through Ravi's tomato post, opened from the home feed, and checks each action both on
 * screen and in the driver's server records. It covers like, save and follow counts, the shared
 * link, the call sheet and dialer intent (also after a rotation), and a report, with a repeat
 * report refused. Intents the app hands out are read from driver.handedOut, and the helper last
 * returns its newest entry.
 */
package com.syvatix.newcallkisan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.Activity.HomeNavigation;
import com.syvatix.newcallkisan.Activity.OtherUserPostDetailActivity;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.mediaclasses.MyBottomSheetFragment;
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

/** Another user's post, opened from the home feed: like, save, follow, share, call and report. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PostDetailsTest {

    @Test
    public void likesSavesFollowsSharesCallsAndReportsRavisPost() throws Exception {
        try (AppDriver driver = new AppDriver("postDetails")) {
            SignIn.logIn(driver, SignIn.ASHA);
            // Asha's id, so the post is read with her liked and saved flags.
            String asha = driver.server.userByPhone(SignIn.ASHA).get("USERID").getAsString();
            openRavisTomatoes(driver);
            assertEquals("₹. 25", text(driver, R.id.txtPrice));
            assertEquals("Ravi Shinde", text(driver, R.id.textCategoryName));
            assertEquals("Follow", text(driver, R.id.txtFollow));

            driver.click(R.id.layoutLike);
            driver.click(R.id.layoutSave);
            driver.click(R.id.txtFollow);
            // After one like, one save and one follow, the two counts and the follow label are
            // read together.
            assertEquals(List.of("1", "1", "Following"), List.of(text(driver, R.id.txtLikes), text(driver, R.id.txtSaves), text(driver, R.id.txtFollow)));
            JsonObject post = driver.server.post("P1", asha);
            assertTrue(post.get("Whether_Liked").getAsBoolean() && post.get("Whether_Post_Saved").getAsBoolean());
            // The follow is stored on Ravi as one follower.
            assertEquals(1, driver.server.userByPhone(SignIn.RAVI).getAsJsonObject("Follow_Information").get("Total_Followers").getAsInt());

            // share: the post's link is made, stored on the post and handed to the share sheet with the title
            driver.click(R.id.layoutShare);
            post = driver.server.post("P1", asha);
            String link = post.get("Firebase_Link").getAsString();
            // The link's own query parameter carries the deep link with the post id and type.
            assertEquals("https://posts.example/?postId=P1?postType=1", Uri.parse(link).getQueryParameter("link"));
            assertEquals(1, post.get("No_of_Shares").getAsInt());
            // The last handed-out intent is a chooser, and the share intent inside EXTRA_INTENT
            // carries the title and link as its text.
            Intent share = last(driver).getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("Fresh tomatoes " + link, share.getStringExtra(Intent.EXTRA_TEXT));

            // call: logged, then the call sheet with Ravi, then the dialer with his number
            assertEquals(MyBottomSheetFragment.class, driver.click(R.id.cardViewCall).getClass());
            assertEquals("Ravi Shinde", text(driver, R.id.textCategoryName));
            driver.click(R.id.call);
            assertEquals(Intent.ACTION_DIAL, last(driver).getAction());
            // The scheme-specific part of the dial data is the phone number alone.
            assertEquals("+919000000002", last(driver).getData().getSchemeSpecificPart());
            assertEquals(1, driver.server.post("P1", asha).get("No_of_Calls").getAsInt());
            // The call is also counted on the post and logged once for Asha.
            assertEquals(1, driver.server.callLogs(SignIn.ASHA).size());
            // the call sheet turned sideways still dials his number
            driver.click(R.id.cardViewCall);
            driver.turn();
            // Emptied after the rotation so last reads only the intent from this tap.
            driver.handedOut.clear();
            driver.click(R.id.call);
            assertEquals("+919000000002", last(driver).getData().getSchemeSpecificPart());

            // report: the reasons are listed; a picked one is stored and the screen closes
            RecyclerView reasons = openTheReasons(driver);
            List<String> titles = new ArrayList<>();
            // Each reason's text sits in the row's txtDate view.
            for (int i = 0; i < reasons.getChildCount(); i++) titles.add(((TextView) reasons.getChildAt(i).findViewById(R.id.txtDate)).getText().toString());
            assertEquals(List.of("Spam", "Wrong category", "Fraud", "Offensive content"), titles);
            // Row 2 is Fraud, and OK then closes the details screen back to home.
            driver.click(reasons.getChildAt(2));
            assertEquals(HomeNavigation.class, driver.click(ShadowDialog.getLatestDialog().findViewById(R.id.txtOk)).getClass());
            assertEquals(1, driver.server.reports().size());
            // The single stored report holds Asha's id, the post id and the picked reason.
            assertEquals(List.of(asha, "P1", "Fraud"), List.of(field(driver, "USERID"), field(driver, "PostID"), field(driver, "Report_Title")));

            // a second report of the same post is refused with the server's word
            openRavisTomatoes(driver);
            // Any reason brings the server's refusal, and the report count stays at one.
            driver.click(openTheReasons(driver).getChildAt(0));
            assertEquals("You have already reported this post", ShadowToast.getTextOfLatestToast());
            assertEquals(1, driver.server.reports().size());
        }
    }

    /** From the home feed, the first card (Ravi's tomatoes) opens as another's post. */
    private static void openRavisTomatoes(AppDriver driver) {
        RecyclerView feed = driver.view(R.id.recyclerViewPostsLinear);
        assertEquals(OtherUserPostDetailActivity.class, driver.click(feed.getChildAt(0).findViewById(R.id.layoutClickPost)).getClass());
        assertEquals("Fresh tomatoes", text(driver, R.id.editTextStatus));
    }

    /** The menu's Report: the list of reasons in its dialog. */
    private static RecyclerView openTheReasons(AppDriver driver) {
        driver.click(R.id.imageViewMenu);
        driver.pick("Report");
        return ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
    }

    private static Intent last(AppDriver driver) {
        // Throws IndexOutOfBoundsException when nothing has been handed out.
        return driver.handedOut.get(driver.handedOut.size() - 1);
    }

    private static String field(AppDriver driver, String key) {
        // Reads from the first stored report only.
        return driver.server.reports().get(0).get(key).getAsString();
    }

    private static String text(AppDriver driver, int id) {
        return ((TextView) driver.view(id)).getText().toString();
    }
}
