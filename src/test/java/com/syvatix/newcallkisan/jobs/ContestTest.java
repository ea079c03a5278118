/*
 * Checks the screen of one hashtag contest: its title, its three tabs of posts, a like given from
 * the recent tab, and the composer offered for taking part. The test logs in as SignIn.GURPREET,
 * parses the first contest the fake server returns for that user into the ContestData the screen
 * expects, and starts the activity with it directly. Each tab's list is reached through the
 * activity's own ViewPager adapter after the page is selected and the driver has followed, and
 * titles reads the post titles of the rows that are attached.
 */
package com.syvatix.newcallkisan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.syvatix.newcallkisan.Activity.ContestPostsActivity;
import com.syvatix.newcallkisan.Activity.CreatePostActivity;
import com.syvatix.newcallkisan.Pojo.ContestData;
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

/** A hashtag contest's posts (top, recent, the user's own), a like, and taking part. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ContestTest {

    @Test
    public void listsAContestsPostsAndOpensTheComposer() throws Exception {
        try (AppDriver driver = new AppDriver("contestPosts")) {
            SignIn.logIn(driver, SignIn.GURPREET);
            // nothing in the sources lists the contests: the test opens the one that the list's call answers, as the list would
            ContestData contest = new Gson().fromJson(driver.server.contests(SignIn.GURPREET).get(0), ContestData.class);
            driver.screen.startActivity(new Intent(driver.screen, ContestPostsActivity.class).putExtra("Data", contest));
            // follow lets the started activity come up and returns it, so its class can be
            // checked.
            assertEquals(ContestPostsActivity.class, driver.follow().getClass());
            assertEquals("#harvestfest", ((TextView) driver.view(R.id.txtTitle)).getText().toString());
            // txtPostType names the action the contest offers, here a post.
            assertEquals("Create Post", ((TextView) driver.view(R.id.txtPostType)).getText().toString());

            // top posts first (the most seen); the paddy, tagged before the contest began, is not in it
            ViewPager tabs = driver.view(R.id.viewpager);
            assertEquals(List.of("Kesar mango harvest", "Golden wheat sheaves"), titles(tab(tabs, 0)));
            // Selecting a page alone is not enough: the follow lets that page's fragment build its
            // view and load its list before tab reads it.
            tabs.setCurrentItem(1);
            driver.follow();
            RecyclerView recent = tab(tabs, 1);
            // The recent tab holds the same two posts, newer first, so the mango post is child 1
            // here.
            assertEquals(List.of("Golden wheat sheaves", "Kesar mango harvest"), titles(recent));
            driver.click(recent.getChildAt(1).findViewById(R.id.layoutPostLike));
            // The like is shown at once on the row the click hit.
            assertEquals("1", ((TextView) recent.getChildAt(1).findViewById(R.id.txtPostLikes)).getText().toString());
            // The liked flag is kept per user, so PC2 is read with the liker's own id.
            String gurpreet = driver.server.userByPhone(SignIn.GURPREET).get("USERID").getAsString();
            assertTrue(driver.server.post("PC2", gurpreet).get("Whether_Liked").getAsBoolean());
            tabs.setCurrentItem(2);
            driver.follow();
            // Tab 2 shows only the logged-in user's own post in the contest.
            assertEquals(List.of("Golden wheat sheaves"), titles(tab(tabs, 2)));

            // taking part: a contest of posts offers the post composer only
            driver.click(R.id.cardVieCreate);
            // The composer sheet is found by its fragment tag; its choices sit in the sheet's
            // dialog.
            DialogFragment sheet = (DialogFragment) ((FragmentActivity) driver.screen).getSupportFragmentManager().findFragmentByTag("bottombar");
            // The status option is hidden, which leaves the post option as the only choice.
            assertEquals(View.GONE, sheet.getDialog().findViewById(R.id.status).getVisibility());
            assertEquals(CreatePostActivity.class, driver.click(sheet.getDialog().findViewById(R.id.post)).getClass());
        }
    }

    /**
     * Takes the page fragment from the activity's own adapter; requireView throws
     * IllegalStateException if that fragment has no view yet, which is why each page switch is
     * followed first.
     */
    private static RecyclerView tab(ViewPager tabs, int position) {
        return ((ContestPostsActivity.ViewPagerAdapter) tabs.getAdapter()).getItem(position).requireView().findViewById(R.id.status_recycler);
    }

    /**
     * Reads editTextStatus from each attached row in child order, the order the list shows.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.editTextStatus)).getText().toString());
        }
        return titles;
    }
}
