/*
 * Two Robolectric tests drive another user's profile screens through AppDriver and check each
 * action against the driver's server. The first covers follow and alerts, blocking, messaging,
 * calling and map directions. The second covers the followers list with its search, following
 * back, a followed hashtag and a profile's following list. Each test creates the driver field
 * itself, and @After closes it. The second test seeds follows and a followed tag on the server
 * before signing in, so the screens load them. Helpers read a user id by phone, a TextView's text
 * by id, and the names shown in a list's laid-out rows.
 */
package com.syvatix.newcallkisan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvatix.newcallkisan.Activity.AccountOtherProfileActivity;
import com.syvatix.newcallkisan.Activity.FollowingHashTagsActivity;
import com.syvatix.newcallkisan.Activity.HomeSearch;
import com.syvatix.newcallkisan.Activity.NewChatRoomActivity;
import com.syvatix.newcallkisan.Activity.OtherUserFollowerActivity;
import com.syvatix.newcallkisan.Activity.UserFollowersActivity;
import com.syvatix.newcallkisan.Activity.UserProfilePageActivity;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.mediaclasses.MyBottomSheetFragment;
import com.syvatix.newcallkisan.start.AppDriver;
import com.syvatix.newcallkisan.start.SignIn;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Another's profile: Asha opens Meena Traders' business profile from an account search,
 * follows her, turns her alerts on and off, unfollows, blocks her (a message is then refused) and
 * unblocks her, messages, calls and asks for directions. Followers and following: Ravi's
 * followers (Asha and Sunita) are listed and searched, he follows Sunita back from her row and
 * unfollows a hashtag among those he follows; Sunita's profile lists the users she follows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OtherProfileTest {
    /**
     * TestName supplies the running method's name, which each test passes to its AppDriver.
     */
    @Rule
    public TestName test = new TestName();
    private AppDriver driver;

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void followsAlertsBlocksMessagesCallsAndFindsTheWay() throws Exception {
        driver = new AppDriver(test.getMethodName());
        SignIn.logIn(driver, SignIn.ASHA);
        // Meena is looked up by her phone number; the dial check below expects the same number
        // with +91 in front.
        String asha = id(SignIn.ASHA), meena = id("9000000401");
        assertEquals(HomeSearch.class, driver.click(R.id.seach_home).getClass());
        driver.click(R.id.layoutAccounts);
        driver.type(R.id.editTextSearch, "meena").follow();
        RecyclerView accounts = driver.view(R.id.search_recyclerview);
        // The first account row found for "meena" must be Meena Traders, whose business profile
        // opens.
        assertEquals(AccountOtherProfileActivity.class, driver.click(accounts.getChildAt(0).findViewById(R.id.mainLayout)).getClass());
        assertEquals("Meena Traders", text(R.id.txtNameNav));
        assertEquals("Trader", text(R.id.txtBusinessType));
        // The profile's post list must hold as many items as the server lists for her.
        assertEquals(driver.server.postsOf(meena).size(), ((RecyclerView) driver.view(R.id.post_recyclerview)).getAdapter().getItemCount());

        // Following shows cardViewFollowing and raises the followers count to 1; the unfollow
        // below reverses both.
        driver.click(R.id.cardViewFollow);
        assertEquals(List.of(meena), driver.server.following(asha));
        assertEquals(View.VISIBLE, driver.view(R.id.cardViewFollowing).getVisibility());
        assertEquals("1", text(R.id.txtFollowers));
        // the bell asks first, then turns the alerts on; a second tap turns them off
        driver.click(R.id.imageViewNotifications);
        // The confirm dialog is taken from ShadowDialog.getLatestDialog, and tapping its txtBlock
        // view is what adds her to Asha's bells.
        driver.click(ShadowDialog.getLatestDialog().findViewById(R.id.txtBlock));
        assertEquals(List.of(meena), driver.server.bellsOf(asha));
        driver.click(R.id.imageViewNotifications);
        assertTrue(driver.server.bellsOf(asha).isEmpty());
        driver.click(R.id.cardViewFollowing);
        assertTrue(driver.server.following(asha).isEmpty());
        assertEquals(View.VISIBLE, driver.view(R.id.cardViewFollow).getVisibility());
        assertEquals("0", text(R.id.txtFollowers));

        // blocked, she can't be messaged (the server's refusal shows) until she is unblocked
        driver.click(R.id.imageViewMenu);
        // Block is chosen from the menu opened by imageViewMenu, and the server must then list
        // Meena as blocked by Asha.
        driver.pick("Block");
        assertEquals(List.of(meena), driver.server.blockedBy(asha));
        driver.click(R.id.cardViewMessage);
        // showedToast checks every toast shown so far, not only the latest.
        assertTrue(ShadowToast.showedToast("Unblock Meena Traders to send a message"));
        driver.click(R.id.imageViewMenu);
        driver.pick("Unblock");
        assertTrue(driver.server.blockedBy(asha).isEmpty());
        assertEquals(NewChatRoomActivity.class, driver.click(R.id.cardViewMessage).getClass());
        driver.back();

        // Here click returns the bottom sheet, and opening the sheet has already logged one call
        // on the server.
        assertEquals(MyBottomSheetFragment.class, driver.click(R.id.cardViewCall).getClass());
        assertEquals(1, driver.server.callLogs(SignIn.ASHA).size());
        driver.view(R.id.call).performClick();
        // The dial intent is read from the app's shadow as the next activity the app started.
        Intent dial = shadowOf(driver.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("+919000000401", dial.getData().getSchemeSpecificPart());
        // follow() returns the screen on top, which is still the profile after the dial intent.
        assertEquals(AccountOtherProfileActivity.class, driver.follow().getClass());

        assertEquals("Nashik", text(R.id.txtAddress));
        driver.click(R.id.txtAddress);
        // The last intent the driver handed out carries the maps intent as EXTRA_INTENT, and its
        // data must end with the destination coordinates.
        Intent maps = driver.handedOut.get(driver.handedOut.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(maps.getData().toString(), maps.getData().toString().endsWith("&daddr=19.9975,73.7898"));
    }

    @Test
    public void listsSearchesAndFollowsFollowersAndUnfollowsATag() throws Exception {
        driver = new AppDriver(test.getMethodName());
        // The follows and the tag are seeded before logIn, so Ravi's profile loads them.
        driver.server.follow(SignIn.ASHA, SignIn.RAVI);
        driver.server.follow(SignIn.SUNITA, SignIn.RAVI);
        driver.server.followTag(SignIn.RAVI, "#tomato");
        SignIn.logIn(driver, SignIn.RAVI);
        String ravi = id(SignIn.RAVI), sunita = id(SignIn.SUNITA);
        ProfileTest.openOwnProfile(driver);
        assertEquals(UserFollowersActivity.class, driver.click(R.id.layoutFollowers).getClass());
        // Both followers are listed in this order.
        assertEquals(List.of("Asha Patil", "Sunita Jadhav"), names(R.id.post_recyclerview1));

        driver.type(R.id.editTextSearch, "sun").follow();
        assertEquals(List.of("Sunita Jadhav"), names(R.id.post_recyclerview1));
        // a search that finds no one says so
        driver.type(R.id.editTextSearch, "zzz").follow();
        assertEquals(View.VISIBLE, driver.view(R.id.txtNoData).getVisibility());
        assertEquals("No one here yet", text(R.id.txtNoData));
        // An empty query brings back the full list in its first order.
        driver.type(R.id.editTextSearch, "").follow();
        assertEquals(List.of("Asha Patil", "Sunita Jadhav"), names(R.id.post_recyclerview1));

        RecyclerView followers = driver.view(R.id.post_recyclerview1);
        // Row 1 is Sunita. Following her from her row must put her in Ravi's following list on the
        // server and show cardViewFollowing in that row.
        driver.click(followers.getChildAt(1).findViewById(R.id.cardViewFollow));
        assertEquals(List.of(sunita), driver.server.following(ravi));
        assertEquals(View.VISIBLE, ((RecyclerView) driver.view(R.id.post_recyclerview1)).getChildAt(1).findViewById(R.id.cardViewFollowing).getVisibility());

        driver.click(R.id.cardViewFollowing);
        assertEquals(List.of("Sunita Jadhav"), names(R.id.post_recyclerview));
        assertEquals(FollowingHashTagsActivity.class, driver.click(R.id.layoutHashTags).getClass());
        RecyclerView tags = driver.view(R.id.post_recyclerview);
        assertEquals("#tomato", ((TextView) tags.getChildAt(0).findViewById(R.id.txtNameNav)).getText().toString());
        driver.click(tags.getChildAt(0).findViewById(R.id.cardViewFollowing));
        // After the tag's row is tapped, followed(RAVI, true) on the server must be empty and the
        // screen shows txtNoData.
        assertTrue(driver.server.followed(SignIn.RAVI, true).isEmpty());
        assertEquals(View.VISIBLE, driver.view(R.id.txtNoData).getVisibility());
        // Back from the tags screen, post_recyclerview is the following list, whose row 0 opens
        // Sunita's profile.
        driver.back();

        // Sunita's profile: the users she follows
        RecyclerView following = driver.view(R.id.post_recyclerview);
        assertEquals(AccountOtherProfileActivity.class, driver.click(following.getChildAt(0)).getClass());
        assertEquals(OtherUserFollowerActivity.class, driver.click(R.id.layoutFollowing).getClass());
        assertEquals(List.of("Ravi Shinde"), names(R.id.post_recyclerview));
        // Two backs leave her following list and her profile, returning to Ravi's following list.
        driver.back();
        driver.back();

        // unfollowed from the following list, Sunita leaves it
        following = driver.view(R.id.post_recyclerview);
        driver.click(following.getChildAt(0).findViewById(R.id.cardViewFollowing));
        assertTrue(driver.server.following(ravi).isEmpty());
        assertEquals(View.VISIBLE, driver.view(R.id.txtNoData).getVisibility());
    }

    /**
     * Reads USERID from the server's user record found by this phone.
     */
    private String id(String phone) {
        return driver.server.userByPhone(phone).get("USERID").getAsString();
    }

    private String text(int id) {
        return ((TextView) driver.view(id)).getText().toString();
    }

    /**
     * Only laid-out children are read, so the result covers the rows on screen, not every adapter
     * item.
     */
    private List<String> names(int list) {
        RecyclerView rows = driver.view(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) names.add(((TextView) rows.getChildAt(i).findViewById(R.id.txtNameNav)).getText().toString());
        return names;
    }
}
