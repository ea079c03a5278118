/*
 * Tests the reviews of the business account Meena Traders, reached by an account search that
 * starts from the home tab. toMeenasAccount creates the driver, logs in and opens Meena's profile,
 * so every test must call it first; the After method closes that driver. The first test, as Asha,
 * rates Meena and deletes her reviews, checking the profile's average and the server records each
 * time. The second, as Meena, replies, reports, filters and opens her given ratings. Rows are read
 * only from post_recyclerview, through row and texts.
 */
package com.syvatix.newcallkisan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.Activity.AccountOtherProfileActivity;
import com.syvatix.newcallkisan.Activity.UserGivenRatingsActivity;
import com.syvatix.newcallkisan.Activity.UserProfilePageActivity;
import com.syvatix.newcallkisan.Activity.UserReviewsActivity;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.start.AppDriver;
import com.syvatix.newcallkisan.start.SignIn;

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

import java.util.ArrayList;
import java.util.List;

/**
 * Reviews and ratings of the business account Meena Traders, rated 5 by Ravi and 2 by
 * Gurpreet (3.5 on average). Asha, from Meena's profile, rates her, first without stars, then 5
 * with a comment: the average is 4.0; she deletes her review and it is 3.5 again, and so a review
 * that she deletes right after writing it. Meena, from her
 * own profile, replies to Ravi's review, reports Gurpreet's, filters hers by 5 stars and lists the
 * rating she gave Ravi.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReviewsTest {
    /**
     * MEENA is the phone number of the business account that every test opens.
     */
    private static final String MEENA = "9000000401";
    @Rule
    public TestName test = new TestName();
    /**
     * The driver is created in toMeenasAccount, not in a Before method, because the user who logs
     * in differs between tests.
     */
    private AppDriver driver;

    @After
    public void close() {
        // This relies on toMeenasAccount having set the driver; a test that never calls it would
        // leave the driver null here.
        driver.close();
    }

    /** Logs the user in and searches the accounts for Meena's; clicks her row. */
    private void toMeenasAccount(String phone) throws Exception {
        driver = new AppDriver(test.getMethodName());
        SignIn.logIn(driver, phone);
        driver.click(R.id.seach_home);
        driver.click(R.id.layoutAccounts);
        // type returns the driver, so follow waits for the search results of "meena".
        driver.type(R.id.editTextSearch, "meena").follow();
        // The first result row is taken to be Meena's, and its mainLayout is the part that opens
        // the profile.
        driver.click(((RecyclerView) driver.view(R.id.search_recyclerview)).getChildAt(0).findViewById(R.id.mainLayout));
    }

    @Test
    public void aRatingChangesTheAverageUntilItIsDeleted() throws Exception {
        toMeenasAccount(SignIn.ASHA);
        // Another user's account opens AccountOtherProfileActivity, while the owner sees
        // UserProfilePageActivity.
        assertEquals(AccountOtherProfileActivity.class, driver.screen.getClass());
        // The seeded ratings of 5 and 2 give (5 + 2) / 2 = 3.5.
        assertAverage("3.5", "2 Reviews");
        assertEquals(UserReviewsActivity.class, driver.click(R.id.layoutRight).getClass());
        assertEquals(List.of("Gurpreet Singh", "Ravi Shinde"), texts(R.id.txtName));

        // a mistake: the rating sent without stars
        ((RatingBar) driver.view(R.id.mRatingBar)).setRating(4);
        // Touching the stars on the list screen opens the rating dialog, which follow lets appear.
        driver.follow();
        Dialog rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.mRatingBar)).setRating(0);
        driver.click(rate.findViewById(R.id.txtBlock));
        assertEquals("Rating can't be empty", ShadowToast.getTextOfLatestToast());
        ((RatingBar) rate.findViewById(R.id.mRatingBar)).setRating(5);
        ((TextView) rate.findViewById(R.id.editTextComment)).setText("Good crates, paid on time.");
        driver.click(rate.findViewById(R.id.txtBlock));
        // Asha's new review is listed first, above the two seeded ones.
        assertEquals(List.of("Asha Patil", "Gurpreet Singh", "Ravi Shinde"), texts(R.id.txtName));
        assertEquals("Good crates, paid on time.", texts(R.id.txtComment).get(0));
        // Index 2 of Meena's ratings is the third record, the one Asha just added.
        JsonObject given = driver.server.ratings(MEENA).get(2);
        assertEquals(5, given.get("Rating").getAsInt());
        // The stored average becomes (5 + 2 + 5) / 3 = 4.0.
        assertEquals(4.0, driver.server.userByPhone(MEENA).get("Rating").getAsDouble(), 0);
        // txtOk closes the dialog that follows a sent rating.
        driver.click(ShadowDialog.getLatestDialog().findViewById(R.id.txtOk));
        driver.click(R.id.imgBack);
        // Back on the profile, the average and the count include the new review.
        assertAverage("4.0", "3 Reviews");

        // her own review has the menu that deletes it
        driver.click(R.id.layoutRight);
        // Asha's review sits in row 0, so that row's menu offers Delete.
        driver.click(row(0).findViewById(R.id.imageViewMenu));
        driver.pick("Delete");
        // The positive button confirms the deletion.
        driver.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("Review has been deleted", ShadowToast.getTextOfLatestToast());
        // The record stays at index 2 with Status set to false, so a deleted review keeps its
        // place in the server list.
        assertFalse(driver.server.ratings(MEENA).get(2).get("Status").getAsBoolean());
        driver.click(R.id.imgBack);
        // The deleted review no longer counts, so the average is back to 3.5 over 2 reviews.
        assertAverage("3.5", "2 Reviews");

        // a review deleted on the screen where it was just written
        driver.click(R.id.layoutRight);
        ((RatingBar) driver.view(R.id.mRatingBar)).setRating(3);
        // A second rating is started in the same way, from the stars on the list screen.
        driver.follow();
        rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.mRatingBar)).setRating(3);
        driver.click(rate.findViewById(R.id.txtBlock));
        driver.click(ShadowDialog.getLatestDialog().findViewById(R.id.txtOk));
        // Without leaving the screen, the fresh review in row 0 is deleted straight away.
        driver.click(row(0).findViewById(R.id.imageViewMenu));
        driver.pick("Delete");
        driver.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("Review has been deleted", ShadowToast.getTextOfLatestToast());
        // The second new record is index 3, after the earlier deleted one.
        assertFalse(driver.server.ratings(MEENA).get(3).get("Status").getAsBoolean());
    }

    @Test
    public void theOwnerRepliesReportsFiltersAndSeesTheRatingsSheGave() throws Exception {
        toMeenasAccount(MEENA);
        assertEquals(UserProfilePageActivity.class, driver.screen.getClass());
        assertAverage("3.5", "2 Reviews");
        assertEquals(UserReviewsActivity.class, driver.click(R.id.layoutRight).getClass());

        // In the list order Gurpreet, Ravi, row 1 is Ravi's review.
        driver.click(row(1).findViewById(R.id.imageViewMenu));
        driver.pick("Reply");
        Dialog reply = ShadowDialog.getLatestDialog();
        ((TextView) reply.findViewById(R.id.editTextComment)).setText("Thank you, Ravi!");
        driver.click(reply.findViewById(R.id.txtBlock));
        // The reply card appears inside Ravi's row once the reply is sent.
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.cardViewRepliedComment).getVisibility());
        assertEquals("Thank you, Ravi!", texts(R.id.txtUserComment).get(1));
        // On the server Ravi's rating is index 0, so screen order and server order differ.
        assertEquals("Thank you, Ravi!", driver.server.ratings(MEENA).get(0).get("Reply_Information").getAsString());

        // Row 0 is Gurpreet's review, which is the one reported.
        driver.click(row(0).findViewById(R.id.imageViewMenu));
        driver.pick("Report spam");
        assertEquals("You have reported this review", ShadowToast.getTextOfLatestToast());
        // Report spam is stored as Reported_Type 1 in the first entry of that rating's Reports.
        assertEquals(1, driver.server.ratings(MEENA).get(1).getAsJsonArray("Reports").get(0).getAsJsonObject().get("Reported_Type").getAsInt());

        // the 5-star chip
        driver.click(((RecyclerView) driver.view(R.id.recyclerViewFilters)).getChildAt(1).findViewById(R.id.cardViewFilter));
        assertEquals(List.of("Ravi Shinde"), texts(R.id.txtName));

        driver.click(R.id.imageViewFilter);
        // The filter icon's menu also lists the ratings the owner gave.
        assertEquals(UserGivenRatingsActivity.class, driver.pick("My given ratings").getClass());
        assertEquals(List.of("Ravi Shinde"), texts(R.id.txtName));
        // Meena's only given rating is to Ravi, with this comment.
        assertEquals(List.of("Well graded tomatoes."), texts(R.id.txtComment));
    }

    /** The profile's average and number of reviews. */
    private void assertAverage(String average, String reviews) {
        assertEquals(average, ((TextView) driver.view(R.id.txtRating)).getText().toString());
        assertEquals(reviews, ((TextView) driver.view(R.id.txtReviewsCount)).getText().toString());
    }

    private View row(int i) {
        // getChildAt sees only the rows laid out on screen, and returns null when the index is
        // beyond them.
        return ((RecyclerView) driver.view(R.id.post_recyclerview)).getChildAt(i);
    }

    /** The field of each row of the list of reviews. */
    private List<String> texts(int field) {
        RecyclerView rows = driver.view(R.id.post_recyclerview);
        List<String> texts = new ArrayList<>();
        // The loop covers laid-out child views, not every adapter item, so long lists give only
        // their visible rows.
        for (int i = 0; i < rows.getChildCount(); i++) texts.add(((TextView) rows.getChildAt(i).findViewById(field)).getText().toString());
        return texts;
    }
}
