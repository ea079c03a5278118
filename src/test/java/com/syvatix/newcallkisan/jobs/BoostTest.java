/*
 * Drives the app end to end through an AppDriver whose fake server holds users, posts and
 * payments. A referral first gives the SignIn.RAVI user points, and his post's boost screen is
 * opened. From there the test follows the buy-points flow into the payment web view without
 * completing payment, backs out, and boosts with the points he has. Each step is checked both on
 * screen and in the server's stored records.
 */
package com.syvatix.newcallkisan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.Activity.HomeNavigation;
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsAddsAdapter;
import com.syvatix.newcallkisan.BrowseCategories.view.BoostUserPostActivity;
import com.syvatix.newcallkisan.BrowseCategories.view.BuyPointsActivity;
import com.syvatix.newcallkisan.BrowseCategories.view.PaymentWebViewActivity;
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

/** Boosting an own post with points, and buying points with a payment that stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BoostTest {

    @Test
    public void boostsAnOwnPostWithPointsAndBuysNoneUnpaid() throws Exception {
        // The driver is closed when the block ends, including after a failed assertion.
        try (AppDriver driver = new AppDriver("boostPost")) {
            // Ravi entered Asha's referral code: 10 points in his ledger
            driver.server.refer(SignIn.RAVI, driver.server.userByPhone(SignIn.ASHA).get("USER_REFERRAL_CODE").getAsString());
            SignIn.logIn(driver, SignIn.RAVI);
            RecyclerView feed = driver.view(R.id.recyclerViewPostsLinear);
            // Only the first three ids are compared, so any later items in the feed do not affect
            // the check.
            assertEquals(List.of("P1", "P2", "P3"), postIds(feed).subList(0, 3));
            // his tractor, the third post, offers a boost
            feed.scrollToPosition(2);
            // follow is called after scrolling so the third row is laid out before card looks up
            // its view holder.
            driver.follow();
            // click returns the screen in front afterwards, so its class shows which screen the
            // button led to.
            assertEquals(BoostUserPostActivity.class, driver.click(card(feed, 2).findViewById(R.id.btn_boost)).getClass());
            assertEquals("10", text(driver.view(R.id.txt_available_points2)));
            assertEquals("10", text(driver.view(R.id.txt_points_needed)));
            // too few points for the state-wide boost: the code offers points to buy instead
            assertEquals("Low Balance. Buy 25 coins", text(driver.view(R.id.txt_error2)));
            assertEquals(View.GONE, driver.view(R.id.btn_boost_points1).getVisibility());

            // the packs that cover the 15 points missing
            assertEquals(BuyPointsActivity.class, driver.click(R.id.btn_buy_points1).getClass());
            RecyclerView packs = driver.view(R.id.mRecyclerView);
            assertEquals(2, packs.getChildCount());
            assertEquals("50 Coins", text(packs.getChildAt(0).findViewById(R.id.txt_coins)));
            assertEquals(PaymentWebViewActivity.class, driver.click(packs.getChildAt(0)).getClass());
            JsonObject payment = driver.server.payments(SignIn.RAVI).get(0);
            WebView page = driver.view(R.id.webView);
            // The web view must load exactly the link the server stored for this payment.
            assertEquals(payment.get("longurl").getAsString(), shadowOf(page).getLastLoadedUrl());
            // the page hands back to the app; the payment service can't be had, so its status stays unpaid
            shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, payment.get("longurl").getAsString() + "?returned=1");
            // After the return link the payment screen is still in front. The stored payment stays
            // Pending and the wallet stays at 10.
            assertEquals(PaymentWebViewActivity.class, driver.follow().getClass());
            assertEquals("Pending", driver.server.payments(SignIn.RAVI).get(0).get("status").getAsString());
            assertEquals(10, wallet(driver).get("Available_Point").getAsInt());
            // left unpaid, the packs stay open; back on the boost screen, still 10 points
            assertEquals(BuyPointsActivity.class, driver.back().getClass());
            assertEquals(BoostUserPostActivity.class, driver.back().getClass());
            assertEquals("10", text(driver.view(R.id.txt_available_points2)));

            // the 10-point boost: the tractor comes first of the boosted posts, right after the newest post
            assertEquals(HomeNavigation.class, driver.click(R.id.btn_boost).getClass());
            feed = driver.view(R.id.recyclerViewPostsLinear);
            // P3 moves from third to second place. P1 stays ahead and P2 drops behind it.
            assertEquals(List.of("P1", "P3", "P2"), postIds(feed).subList(0, 3));
            feed.scrollToPosition(1);
            driver.follow();
            assertEquals(View.VISIBLE, card(feed, 1).findViewById(R.id.btn_featured).getVisibility());
            // The stored post must carry the boosted flag, not only show the badge on its card.
            assertTrue(driver.server.post("P3", "").get("Whether_Boosted_Post").getAsBoolean());
            assertEquals(0, wallet(driver).get("Available_Point").getAsInt());
        }
    }

    /**
     * Reads the wallet from the fake server's user record, so balances are checked where they are
     * stored rather than on screen.
     */
    private static JsonObject wallet(AppDriver driver) {
        return driver.server.userByPhone(SignIn.RAVI).getAsJsonObject("Wallet_Information");
    }

    /**
     * Collects post ids in adapter order, skipping any adapter item that is not a ListAllPostData.
     */
    private static List<String> postIds(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (Object item : ((ListAllPostsAddsAdapter) list.getAdapter()).getItems()) {
            if (item instanceof ListAllPostData) ids.add(((ListAllPostData) item).getPostID());
        }
        return ids;
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, hence the scroll
     * and follow before each call.
     */
    private static View card(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
