/*
 * Drives the coin-earning and wallet screens, with each test getting its own AppDriver named after
 * the running method and closing it afterwards. Each test seeds the server with earlier spins or a
 * prize before signing in as Asha. The tests then check on-screen figures against the wallet that
 * wallet() reads back from the server. One test covers the spin wheel's last daily spin, one a
 * withdrawal through a verified UPI beneficiary, and one the log's date filter.
 */
package com.syvatix.newcallkisan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.Activity.WithdrawAmountActivity;
import com.syvatix.newcallkisan.BrowseCategories.AddBeneficiaryActivity;
import com.syvatix.newcallkisan.BrowseCategories.ReferralHomeScreenActivity;
import com.syvatix.newcallkisan.BrowseCategories.view.CollectCoinsActivity;
import com.syvatix.newcallkisan.BrowseCategories.view.WalletActivity;
import com.syvatix.newcallkisan.BrowseCategories.view.WithdrawSummeryActivity;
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

/** Earning coins with the spin wheel, and the wallet's withdrawal to a UPI id. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WalletTest {
    /**
     * Supplies the running method's name to the driver built in start().
     */
    @Rule
    public TestName test = new TestName();
    private AppDriver driver;

    @Before
    public void start() throws Exception {
        driver = new AppDriver(test.getMethodName());
    }

    /**
     * Each test's driver is closed here, so it is closed even when an assertion fails.
     */
    @After
    public void close() {
        driver.close();
    }

    @Test
    public void spinsTheWheelForPointsUpToTheDailyLimit() {
        // Asha has spun twice today, the last time two hours ago: the last of the day's three spins is due
        driver.server.earlierSpin(SignIn.ASHA, 240);
        // With two earlier spins today, only one spin is left.
        driver.server.earlierSpin(SignIn.ASHA, 120);
        SignIn.logIn(driver, SignIn.ASHA);
        // Read from the server before spinning, so the points won can be derived as a difference.
        int before = wallet().get("Available_Point").getAsInt();
        assertEquals(ReferralHomeScreenActivity.class, driver.click(R.id.btnReferralCode).getClass());
        assertEquals(CollectCoinsActivity.class, driver.click(R.id.layout_collect).getClass());
        // The counter shows the one spin that remains.
        assertEquals("1", text(driver.view(R.id.txtCounter)));
        // the rewarded ad gets no fill: the ad card waits
        assertEquals("Please Wait", text(driver.view(R.id.txtTimerAd)));

        driver.click(R.id.card_view_spin);
        // The wheel is a DialogFragment tagged "dialog"; requireView throws if it has no view yet.
        View wheel = ((DialogFragment) ((FragmentActivity) driver.screen).getSupportFragmentManager().findFragmentByTag("dialog")).requireView();
        driver.click(wheel.findViewById(R.id.buttonSpin));
        int won = wallet().get("Available_Point").getAsInt() - before;
        assertTrue("points won: " + won, won > 0);
        // The label is singular only for one point, for example 1 gives "1 Credit" and 5 gives "5
        // Credits".
        assertEquals(won + (won > 1 ? " Credits" : " Credit"), text(wheel.findViewById(R.id.txtCoinsWon)));
        // that was the day's last spin: the spin card is gone
        driver.click(wheel.findViewById(R.id.imageViewClose));
        // INVISIBLE rather than GONE, so the card keeps its space in the layout.
        assertEquals(View.INVISIBLE, driver.view(R.id.card_view_spin).getVisibility());
    }

    @Test
    public void withdrawsToACheckedUpiId() {
        driver.server.earlierSpin(SignIn.ASHA, 60);
        // Gives a withdrawable balance of 200 for the steps below.
        driver.server.payPrize(SignIn.ASHA, 200);
        SignIn.logIn(driver, SignIn.ASHA);
        assertEquals(WalletActivity.class, driver.click(R.id.btnWithDraw).getClass());
        assertEquals("\u20B9 200", text(driver.view(R.id.txtWithDrawableAmount)));
        RecyclerView log = driver.view(R.id.mRecyclerView);
        assertEquals("Free Coins from Callkisan.", text(log.getChildAt(0).findViewById(R.id.txtDescription)));

        assertEquals(AddBeneficiaryActivity.class, driver.click(R.id.btnWithDraw).getClass());
        // a malformed IFSC code is refused
        driver.type(R.id.edt_Ifsc_code, "SBIN1234567").follow();
        assertEquals("IFSC code is not valid", ((TextInputLayout) driver.view(R.id.outlinedTextFieldIfsc)).getError().toString());
        driver.click(R.id.radio_upi);
        // type returns the driver, so the Verify tap follows the typing.
        driver.type(R.id.edt_upi_address, "asha.patil@oksbi").click(R.id.txtVerify);
        assertEquals("Asha Patil", text(driver.view(R.id.txt_upi_user_name)));
        driver.click(R.id.btnAdd);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Confirming the beneficiary in the dialog moves on to the amount screen.
        assertEquals(WithdrawAmountActivity.class, driver.click(confirm.findViewById(R.id.btnAdd)).getClass());

        // more than the balance is refused
        driver.type(R.id.edtAmount, "500");
        // 500 is more than the balance of 200.
        assertEquals("Insufficient Funds", text(driver.view(R.id.txtError)));
        driver.type(R.id.edtAmount, "150");
        assertEquals(WithdrawSummeryActivity.class, driver.click(R.id.btnAdd).getClass());
        // A charge of 3.0 on 150 is 2%, leaving 147.0 to be credited.
        assertEquals("\u20B9 3.0", text(driver.view(R.id.txtServiceCharges)));
        assertEquals("\u20B9 147.0", text(driver.view(R.id.txtFinalAmount)));
        driver.click(R.id.btnWithdraw);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("\u20B9 147.0", text(done.findViewById(R.id.txtCreditValue)));
        // back on the wallet, the amount is 150 less
        assertEquals(WalletActivity.class, driver.click(done.findViewById(R.id.btnOk)).getClass());
        assertEquals("\u20B9 50", text(driver.view(R.id.txtWithDrawableAmount)));
        // 200 − 150 = 50: the whole 150 leaves the wallet, not the 147 credited.
        assertEquals(50, wallet().get("Available_Amount").getAsInt());
        JsonObject to = driver.server.userByPhone(SignIn.ASHA).getAsJsonObject("Bank_Beneficiary_Account_Information");
        assertEquals("asha.patil@oksbi", to.get("UPI_Address").getAsString());
    }

    @Test
    public void clearingTheDateFilterListsTheWholeLogAgain() {
        driver.server.earlierSpin(SignIn.ASHA, 60 * 24 * 10);
        driver.server.earlierSpin(SignIn.ASHA, 60);
        SignIn.logIn(driver, SignIn.ASHA);
        assertEquals(WalletActivity.class, driver.click(R.id.btnWithDraw).getClass());
        RecyclerView log = driver.view(R.id.mRecyclerView);
        // Both seeded spins show before any filter is applied.
        assertEquals(2, log.getAdapter().getItemCount());
        // the picker's range is the last seven days: the spin of ten days ago is left out
        driver.click(R.id.txt_date_filter);
        // Accepts the picker's default range unchanged.
        driver.click(ShadowDialog.getLatestDialog().findViewById(com.google.android.material.R.id.confirm_button));
        assertEquals(1, log.getAdapter().getItemCount());
        driver.click(R.id.txtClear);
        // Clearing restores both entries.
        assertEquals(2, log.getAdapter().getItemCount());
    }

    private JsonObject wallet() {
        // Fetched fresh from the server on each call, so it reflects changes made since the last
        // read.
        return driver.server.userByPhone(SignIn.ASHA).getAsJsonObject("Wallet_Information");
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
