/*
 * Tests the settings screen and the app-level drawer actions as Asha: a Before method creates the
 * driver, logs her in and keeps her USERID, and the After method closes the driver. pick finds the
 * visible tab's drawer and runs an item, fromTheDrawer then follows the screen it opens, and
 * logOut builds on both to confirm the logout dialog. The tests cover the notifications switch and
 * unblocking, moving the account to a new number with one-time codes, and the feedback, share,
 * terms, rating and logout actions, checked through started intents, toasts, shared preferences
 * and the server's records.
 */
package com.syvatix.newcallkisan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.syvatix.newcallkisan.Activity.ChangePhoneNumberActivity;
import com.syvatix.newcallkisan.Activity.ListAllBlockedUsers;
import com.syvatix.newcallkisan.Activity.NewRegistrationActivity;
import com.syvatix.newcallkisan.Activity.SettngsPageActivity;
import com.syvatix.newcallkisan.Activity.TermsAndConditionActivity;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.start.AppDriver;
import com.syvatix.newcallkisan.start.SignIn;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings and the app-level actions of the drawer, as Asha, from the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsTest {
    /**
     * NEW_NUMBER must belong to no seeded user, so that the number change moves Asha's account
     * onto a free number.
     */
    private static final String NEW_NUMBER = "9123456780";
    @Rule
    public TestName test = new TestName();
    private AppDriver driver;
    private String asha;

    @Before
    public void logIn() throws Exception {
        driver = new AppDriver(test.getMethodName());
        SignIn.logIn(driver, SignIn.ASHA);
        // Her USERID is saved so later checks can match it after the phone number changes.
        asha = driver.server.userByPhone(SignIn.ASHA).get("USERID").getAsString();
    }

    @After
    public void close() {
        driver.close();
    }

    /** Opens the drawer of the tab on show (the market tab's, after log-in) and picks the item. */
    static void pick(AppDriver driver, int item) {
        // The loop keeps the last visible fragment, so the drawer belongs to the tab on show; if
        // none is visible, tab stays null and the click fails.
        View tab = null;
        for (Fragment fragment : ((FragmentActivity) driver.screen).getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) tab = fragment.requireView();
        }
        // The drawer button must be clicked before its menu item is run.
        driver.click(tab.findViewById(R.id.side_nav_button));
        ((NavigationView) tab.findViewById(R.id.side_nav)).getMenu().performIdentifierAction(item, 0);
    }

    /** Picks the drawer item and follows the screen it opens. */
    static Activity fromTheDrawer(AppDriver driver, int item) {
        pick(driver, item);
        return driver.follow();
    }

    @Test
    public void turnsNotificationsOffAndUnblocksAUser() {
        // Asha blocks Ravi on the server first, so the blocked list has a row to remove.
        driver.server.block(asha, driver.server.userByPhone(SignIn.RAVI).get("USERID").getAsString());
        assertEquals(SettngsPageActivity.class, fromTheDrawer(driver, R.id.settings).getClass());
        // The switch is on at first, and one click turns notifications off both on the screen and
        // on the server.
        driver.click(R.id.switchNotifications);
        assertFalse(((Switch) driver.view(R.id.switchNotifications)).isChecked());
        assertFalse(driver.server.userByPhone(SignIn.ASHA).get("Whether_Enable_Notification").getAsBoolean());

        assertEquals(ListAllBlockedUsers.class, driver.click(R.id.layoutBlockedUsers).getClass());
        RecyclerView list = driver.view(R.id.post_recyclerview);
        View row = list.getChildAt(0);
        assertEquals("Ravi Shinde", ((TextView) row.findViewById(R.id.txtNameNav)).getText().toString());
        // cardViewFollow in a blocked row unblocks that user.
        driver.click(row.findViewById(R.id.cardViewFollow));
        // With the only row gone, the empty-state text is shown.
        assertEquals(View.VISIBLE, driver.view(R.id.txtNoData).getVisibility());
        assertTrue(driver.server.blockedBy(asha).isEmpty());
    }

    @Test
    public void movesTheAccountToANewNumber() {
        fromTheDrawer(driver, R.id.settings);
        // a mistake first: a wrong code for the present number is refused with the new number
        assertEquals(ChangePhoneNumberActivity.class, driver.click(R.id.layoutChangeNumber).getClass());
        // The settings change-number screen sends a code to Asha's present number, and the server
        // keeps the last one sent.
        String code = driver.server.lastCodeFor(SignIn.ASHA);
        // Adding 1 mod 10000 always gives a different four-digit code: "9999" becomes "0000",
        // "0420" becomes "0421".
        SignIn.typeCode(driver, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        driver.type(R.id.phoneNum, NEW_NUMBER).click(R.id.getotp);
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        // The old-number field is still shown, so the screen did not move past its first step.
        assertEquals(View.VISIBLE, driver.view(R.id.txtOldNumber).getVisibility());
        assertEquals(SettngsPageActivity.class, driver.back().getClass());

        driver.click(R.id.layoutChangeNumber);
        // With the right code for the present number, the new number is accepted.
        SignIn.typeCode(driver, driver.server.lastCodeFor(SignIn.ASHA));
        driver.type(R.id.phoneNum, NEW_NUMBER).click(R.id.getotp);
        // The second step shows the new number, to which a fresh code has been sent.
        assertEquals(NEW_NUMBER, ((TextView) driver.view(R.id.txtphone)).getText().toString());
        // Typing that code finishes the change and returns to the settings screen.
        assertEquals(SettngsPageActivity.class, SignIn.typeCode(driver, driver.server.lastCodeFor(NEW_NUMBER)).getClass());
        assertEquals(asha, driver.server.userByPhone(NEW_NUMBER).get("USERID").getAsString());
        // The account has moved and was not copied: the same USERID now sits under the new number,
        // and the old number finds no one.
        assertNull(driver.server.userByPhone(SignIn.ASHA));

        driver.back();
        logOut(driver);
        SignIn.logIn(driver, NEW_NUMBER);
        // Logging in with the new number stores Asha's original USERID locally.
        assertEquals(asha, new Allsharedpreference(driver.app).getShared_String("USERID"));
        logOut(driver);
        SignIn.toTheCode(driver, SignIn.ASHA);
        // the old number is no account's any more: its code starts a new sign-up
        assertEquals(NewRegistrationActivity.class, SignIn.typeCode(driver, driver.server.lastCodeFor(SignIn.ASHA)).getClass());
        // Starting that registration leaves the moved account untouched.
        assertEquals(asha, driver.server.userByPhone(NEW_NUMBER).get("USERID").getAsString());
    }

    private void showTab(int tab) {
        ((BottomNavigationView) driver.view(R.id.bottomNavView)).setSelectedItemId(tab);
        driver.follow();
    }

    /** Logout from the drawer, confirmed: the session ends and the start routes to the log-in. */
    static Activity logOut(AppDriver driver) {
        fromTheDrawer(driver, R.id.Logout);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return driver.follow();
    }

    /** Rate ends in the review's failure path; the drawer's feedback, share and terms hand their intents on; logout ends the session. */
    @Test
    public void handsOnTheAppLevelActionsAndLogsOut() {
        // rate: the browse tab asks for a rating when it opens a second time; Play's review service is not here
        showTab(R.id.navigation_browse);
        // Opening the app a second time on the browse tab is what brings up the rating popup.
        driver.start(); // the app opened again shows the tab it showed last
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        RatingBar stars = popup.findViewById(R.id.mRatingBar);
        // An ACTION_UP at the bar's right edge sets the stars to their top value.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, stars.getWidth() - 1, 1, 0));
        driver.click(popup.findViewById(R.id.Rate_Us));
        // With no review service to bind to, the rating flow ends in this failure toast.
        assertEquals("Failed to bind to the service.", ShadowToast.getTextOfLatestToast());
        showTab(R.id.navigation_home);

        pick(driver, R.id.feebback);
        // getNextStartedActivity hands back the intent the drawer item started, in start order.
        Intent feedback = shadowOf(driver.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, feedback.getAction());
        String contact = new Allsharedpreference(driver.app).getShared_String("CONTACT_PHONE_NUMBER");
        // The contact number comes from shared preferences and must not be empty, or the link
        // would carry no phone.
        assertFalse(contact.isEmpty());
        // The link holds that contact number and an empty text parameter.
        assertEquals("https://api.whatsapp.com/send?phone=" + contact + "&text=", feedback.getDataString());
        pick(driver, R.id.rules);
        // Share starts a chooser, and the actual send intent is inside it as EXTRA_INTENT.
        Intent share = shadowOf(driver.app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.callkisan.android"));
        pick(driver, R.id.terms);
        // Terms opens its address as the data of the started intent.
        assertEquals("https://legal.example/user_agreement_live.html", shadowOf(driver.app).getNextStartedActivity().getDataString());
        // follow settles the screen before the logout runs.
        driver.follow();

        // After logout, the app's start routes to the terms screen.
        assertEquals(TermsAndConditionActivity.class, logOut(driver).getClass());
        // Logout clears the server session, and the stored USERID becomes an empty string.
        assertNull(driver.server.userByPhone(SignIn.ASHA).get("SessionID"));
        assertEquals("", new Allsharedpreference(driver.app).getShared_String("USERID"));
    }
}
