/*
 * Drives the app under Robolectric through the referral program. Each test logs a seeded user in
 * through SignIn, walks the screens with AppDriver, and checks both the views and the records kept
 * by the driver's server. The first test shows that an unknown code is refused and that a friend's
 * invite link credits both users. The second spends those points on tickets, then checks the
 * drawer's own-draws screen and the results tab. The helpers at the end read whatever screen the
 * driver currently shows, so each call must come after the navigation that opens the screen it
 * expects.
 */
package com.syvatix.newcallkisan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.Activity.HomeNavigation;
import com.syvatix.newcallkisan.Activity.ReferralTermsConditionsActivity;
import com.syvatix.newcallkisan.BrowseCategories.ActiveDrawDetailsActivity;
import com.syvatix.newcallkisan.BrowseCategories.PlayActivity;
import com.syvatix.newcallkisan.BrowseCategories.ReferralHomeScreenActivity;
import com.syvatix.newcallkisan.BrowseCategories.adapter.ActiveDrawsAdapter;
import com.syvatix.newcallkisan.BrowseCategories.view.ActiveDrawsFragment;
import com.syvatix.newcallkisan.BrowseCategories.view.CollectCoinsActivity;
import com.syvatix.newcallkisan.BrowseCategories.view.DrawDetailsActivity;
import com.syvatix.newcallkisan.BrowseCategories.view.MyDrawsActivity;
import com.syvatix.newcallkisan.BrowseCategories.view.MyDrawsFragment;
import com.syvatix.newcallkisan.BrowseCategories.view.MyWinnersFragment;
import com.syvatix.newcallkisan.BrowseCategories.view.ResultDrawsFragment;
import com.syvatix.newcallkisan.BrowseCategories.view.SubmitReferralCodeActivity;
import com.syvatix.newcallkisan.Pojo.ActiveDrawData;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.start.AppDriver;
import com.syvatix.newcallkisan.start.SignIn;
import com.yy.mobile.rollingtextview.RollingTextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The referral program and the lucky draws, from the home tab's referral card. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReferralTest {
    /**
     * TestName gives each AppDriver the running test's method name.
     */
    @Rule
    public TestName test = new TestName();

    @Test
    public void aFriendsReferralCodeCreditsBothOfThem() throws Exception {
        // try-with-resources closes the driver even when an assertion throws partway through.
        try (AppDriver driver = new AppDriver(test.getMethodName())) {
            SignIn.logIn(driver, SignIn.ASHA);
            // Ravi's record is read before any referral so that his USERID and code can go into
            // the invite link.
            JsonObject ravi = driver.server.userByPhone(SignIn.RAVI);
            toTheDraws(driver);
            // The referral screen shows the logged-in user's own code, taken from her server
            // record.
            assertEquals(code(driver, SignIn.ASHA), ((TextView) driver.view(R.id.txtReferralCode)).getText().toString());
            // Nobody has referred Asha yet, so her balance starts at zero.
            assertEquals("0", credits(driver));
            // The terms item of the drawer must open its own screen before the test goes back to
            // the referral screen.
            assertEquals(ReferralTermsConditionsActivity.class, drawerItem(driver, R.id.menu_terms).getClass());
            driver.back();

            // a code nobody has is refused
            assertEquals(SubmitReferralCodeActivity.class, driver.click(R.id.layout_submit_referral_code).getClass());
            // Six characters are needed because typeCode fills all six boxes, and the last box
            // sends the code.
            typeCode(driver, "ZZZZZZ");
            // No server record carries this code, so the submission is rejected with a toast.
            assertEquals("Invalid referral code", ShadowToast.getTextOfLatestToast());
            driver.back();

            // Ravi's invite link opens the code screen with his code, which is sent at once
            Uri link = FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLink(Uri.parse("https://links.example/?userId=" + ravi.get("USERID").getAsString() + "&referralCode=" + code(driver, SignIn.RAVI)))
                    .setDomainUriPrefix("https://links.example").buildShortDynamicLink().getResult().getShortLink();
            // The link carries Ravi's referralCode, so the code screen opens already filled and
            // submits it without any typing.
            assertEquals(SubmitReferralCodeActivity.class, driver.openLink(link).getClass());
            assertEquals("You and referrer get the free credits to play lucky draw", ShadowToast.getTextOfLatestToast());
            JsonObject asha = driver.server.userByPhone(SignIn.ASHA);
            // Asha's record now points back at Ravi as the one who referred her.
            assertEquals(ravi.get("USERID"), asha.getAsJsonObject("Referral_Information").get("USERID"));
            // Each side of the referral gains 10, which is the amount that later pays for the
            // tickets in the other test.
            assertEquals(10, points(driver, SignIn.ASHA));
            assertEquals(10, points(driver, SignIn.RAVI));

            // Going back from the code screen lands on the home screen, so the draws are opened
            // again to read the new balance.
            assertEquals(HomeNavigation.class, driver.back().getClass());
            toTheDraws(driver);
            // The credits view now reflects the 10 points from the server.
            assertEquals("10", credits(driver));
        }
    }

    @Test
    public void ticketsAreBoughtWithPoints() throws Exception {
        try (AppDriver driver = new AppDriver(test.getMethodName())) {
            // Ravi entered Asha's code: she has 10 points; a ticket of the open draw costs 3
            driver.server.refer(SignIn.RAVI, code(driver, SignIn.ASHA));
            SignIn.logIn(driver, SignIn.ASHA);
            toTheDraws(driver);
            // This is the open draws' list, found by its fragment class among the pager's tabs.
            RecyclerView open = list(driver, ActiveDrawsFragment.class);
            assertEquals("Kharif lucky draw", text(open.getChildAt(0), R.id.txtSponserName));
            // a draw whose cut-off has passed by the time it is shown leaves the list
            ActiveDrawsAdapter adapter = (ActiveDrawsAdapter) open.getAdapter();
            // A Gson round trip gives a separate copy of the first draw, so moving its clock
            // leaves the real draw untouched.
            ActiveDrawData over = new Gson().fromJson(new Gson().toJson(adapter.getItems().get(0)), ActiveDrawData.class);
            // With the current time set to the cut-off, the copy counts as already over.
            over.setCurrentTime(over.getTimingInformation().getCutOffTime());
            adapter.getItems().add(0, over);
            adapter.notifyDataSetChanged();
            driver.follow();
            // The count is back to 1, so the adapter itself dropped the expired copy once it was
            // bound; only the real draw is left.
            assertEquals(1, adapter.getItemCount());
            assertEquals(1, open.getChildCount());
            assertEquals("Kharif lucky draw", text(open.getChildAt(0), R.id.txtSponserName));
            // Clicking the row opens the draw's details, where the sponsor's name is shown.
            assertEquals(ActiveDrawDetailsActivity.class, driver.click(open.getChildAt(0)).getClass());
            assertEquals("Nashik Agro Mart", ((TextView) driver.view(R.id.txtSponserName)).getText().toString());
            assertEquals(PlayActivity.class, driver.click(R.id.btnPlay).getClass());

            // 4 tickets cost more than she has: the code sends her to collect coins
            driver.type(R.id.edt_tickets, "4");
            assertEquals(View.VISIBLE, driver.view(R.id.layout_tickets_failed).getVisibility());
            assertTrue(((TextView) driver.view(R.id.txtMaxLimit)).getText().toString().startsWith("You have insufficient credits"));
            assertEquals(CollectCoinsActivity.class, driver.click(R.id.card_view_collect).getClass());
            driver.back();

            // 3 tickets cost 9 of her 10, so the order is accepted.
            driver.type(R.id.edt_tickets, "3");
            assertEquals(View.VISIBLE, driver.view(R.id.layout_tickets_validated).getVisibility());
            assertEquals(ReferralHomeScreenActivity.class, driver.click(R.id.btnConfirm).getClass());
            assertEquals("Tickets purchased successfully", ShadowToast.getTextOfLatestToast());
            // After the purchase the referral screen shows 10 − 3×3 = 1.
            assertEquals("1", credits(driver));
            assertEquals("My Tickets - 3", text(list(driver, ActiveDrawsFragment.class).getChildAt(0), R.id.txtTicketsPurchased));
            assertEquals(1, points(driver, SignIn.ASHA));
            // The server holds one ticket record per ticket, so a purchase of 3 gives three
            // entries for draw D2.
            assertEquals(3, driver.server.tickets(SignIn.ASHA, "D2").size());

            // her draws, from the drawer
            assertEquals(MyDrawsActivity.class, drawerItem(driver, R.id.menu_draws).getClass());
            // turned sideways, it still shows one list of them
            driver.turn();
            // After the rotation the activity must hold exactly one MyDrawsFragment, not a second
            // one added on top of the restored one.
            assertEquals(1, ((FragmentActivity) driver.screen).getSupportFragmentManager().getFragments().stream().filter(MyDrawsFragment.class::isInstance).count());
            RecyclerView mine = list(driver, MyDrawsFragment.class);
            assertEquals("Kharif lucky draw", text(mine.getChildAt(0), R.id.txtSponserName));
            assertEquals("My Tickets - 3", text(mine.getChildAt(0), R.id.txtTicketsPurchased));
            driver.back();

            // the results: the completed draw with its winners
            ((TabLayout) driver.view(R.id.sliding_tabs)).getTabAt(1).select();
            // follow lets the tab switch take effect before the results list is read.
            driver.follow();
            RecyclerView results = list(driver, ResultDrawsFragment.class);
            assertEquals("Rabi lucky draw", text(results.getChildAt(0), R.id.txtSponserName));
            assertEquals(DrawDetailsActivity.class, driver.click(results.getChildAt(0)).getClass());
            // The draw's details hold its winners in a list fragment; the order checked is the
            // order of the rows.
            RecyclerView winners = list(driver, MyWinnersFragment.class);
            assertEquals("Sunita Jadhav", text(winners.getChildAt(0), R.id.txtName));
            assertEquals("Ravi Shinde", text(winners.getChildAt(1), R.id.txtName));
        }
    }

    /** The referral card of the home tab opens the referral program. */
    private static void toTheDraws(AppDriver driver) {
        // The card must be visible on the home tab before it can be clicked.
        assertEquals(View.VISIBLE, driver.view(R.id.imageViewReferralProgram).getVisibility());
        assertEquals(ReferralHomeScreenActivity.class, driver.click(R.id.imageViewReferralProgram).getClass());
    }

    /** Opens the referral screen's drawer and picks the item. */
    private static Activity drawerItem(AppDriver driver, int item) {
        // The menu icon opens the drawer; performIdentifierAction then runs the item's handler as
        // if it had been tapped.
        driver.click(R.id.imageViewMenu);
        ((NavigationView) driver.view(R.id.side_nav)).getMenu().performIdentifierAction(item, 0);
        // follow returns the screen that the item started.
        return driver.follow();
    }

    /** Types a code into the six boxes; the last one sends it. */
    private static void typeCode(AppDriver driver, String code) {
        // The box ids are in screen order, so character i goes into box i.
        int[] boxes = {R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4, R.id.editText5, R.id.editText6};
        // Each box gets one character, so the code must have at least six characters or substring
        // throws; "ZZZZZZ" puts "Z" in every box.
        for (int i = 0; i < boxes.length; i++) driver.type(boxes[i], code.substring(i, i + 1));
        // Typing into the sixth box sends the code; follow then settles on whatever comes next.
        driver.follow();
    }

    private static String code(AppDriver driver, String phone) {
        // The code is read from the server record found by phone number, not from the screen.
        return driver.server.userByPhone(phone).get("USER_REFERRAL_CODE").getAsString();
    }

    private static int points(AppDriver driver, String phone) {
        // Points are the wallet's Available_Point field of the server record.
        return driver.server.userByPhone(phone).getAsJsonObject("Wallet_Information").get("Available_Point").getAsInt();
    }

    private static String credits(AppDriver driver) {
        // The balance is read as text from the RollingTextView on the referral screen.
        return ((RollingTextView) driver.view(R.id.txtAmount)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The list of the screen's fragment of this class (the tabs of a pager each have one). */
    private static RecyclerView list(AppDriver driver, Class<? extends Fragment> type) {
        // The first fragment of the requested class wins; each pager tab holds its own fragment,
        // so the class decides which list is returned.
        for (Fragment fragment : ((FragmentActivity) driver.screen).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.requireView().findViewById(R.id.mRecyclerView);
        }
        // If no fragment matches, the test fails with a message naming the fragment class and the
        // screen.
        throw new AssertionError("no " + type.getSimpleName() + " on " + driver.screen.getClass().getSimpleName());
    }
}
