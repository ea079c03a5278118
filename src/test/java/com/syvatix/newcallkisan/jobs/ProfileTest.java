/*
 * Checks Ravi's own profile page with its counts, category filter and followers link. It also
 * checks that the page unregisters its local upload receiver on leaving, and it edits basic
 * details from Settings and name, username and summary from the profile's edit screen. Each test
 * gets a fresh AppDriver named after the test method, signed in as Ravi in logIn and closed in
 * close, so the tests share no driver. Stored values are checked against driver.server as well as
 * on screen.
 */
package com.syvatix.newcallkisan.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.Activity.BasicProfileEditActivity;
import com.syvatix.newcallkisan.Activity.BussinessProfile;
import com.syvatix.newcallkisan.Activity.EditProfileModulesActivity;
import com.syvatix.newcallkisan.Activity.SettngsPageActivity;
import com.syvatix.newcallkisan.Activity.UserFollowersActivity;
import com.syvatix.newcallkisan.Activity.UserProfilePageActivity;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.start.AppDriver;
import com.syvatix.newcallkisan.start.SignIn;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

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

/** Own profile and edit profile, as Ravi, who has posts in Nashik, from the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileTest {
    /**
     * Supplies the running method's name that logIn passes to AppDriver.
     */
    @Rule
    public TestName test = new TestName();
    private AppDriver driver;

    @Before
    public void logIn() throws Exception {
        driver = new AppDriver(test.getMethodName());
        SignIn.logIn(driver, SignIn.RAVI);
    }

    @After
    public void close() {
        driver.close();
    }

    /**
     * Looked up on each call rather than cached.
     */
    private String ravi() {
        return driver.server.userByPhone(SignIn.RAVI).get("USERID").getAsString();
    }

    private String text(int id) {
        return ((TextView) driver.view(id)).getText().toString();
    }

    /** Ravi's avatar on one of his posts in the market tab opens his profile. */
    static void openOwnProfile(AppDriver driver) {
        RecyclerView posts = driver.view(R.id.recyclerViewPostsLinear);
        View own = null;
        // Scans the laid-out cards for the first one named Ravi Shinde. If none is on screen, own
        // stays null and the findViewById below throws NullPointerException.
        for (int i = 0; i < posts.getChildCount() && own == null; i++) {
            TextView name = posts.getChildAt(i).findViewById(R.id.textCategoryName);
            if (name != null && "Ravi Shinde".contentEquals(name.getText())) own = posts.getChildAt(i);
        }
        assertEquals(UserProfilePageActivity.class, driver.click(own.findViewById(R.id.layoutProfile)).getClass());
    }

    @Test
    public void showsTheUsersOwnPostsAndCounts() {
        openOwnProfile(driver);
        assertEquals("Ravi Shinde", text(R.id.txtNameNav));
        assertEquals("ravi_s", text(R.id.txtTitle));
        // Ravi's posts from the server are the expected source for both the tab count and the grid
        // size.
        List<JsonObject> own = driver.server.postsOf(ravi());
        TabLayout tabs = driver.view(R.id.sliding_tabs);
        assertEquals("MARKET - " + own.size(), ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.title)).getText().toString());
        RecyclerView grid = driver.view(R.id.post_recyclerview);
        assertEquals(own.size(), grid.getAdapter().getItemCount());

        // by category: the sheet lists the categories of Ravi's posts; the first keeps its posts only
        Map<String, List<String>> byCategory = new TreeMap<>();
        for (JsonObject post : own) {
            // Groups titles by CategoryID in a TreeMap, sorted by the id string, so the first
            // entry is the category expected in the sheet's first row. For example, ids 3 and 12
            // sort as 12, then 3.
            byCategory.computeIfAbsent(post.get("CategoryID").getAsString(), id -> new ArrayList<>()).add(post.get("Title").getAsString());
        }
        driver.click(R.id.txtCategory);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView categories = sheet.findViewById(R.id.recyclerView);
        assertEquals(byCategory.size(), categories.getAdapter().getItemCount());
        driver.click(categories.getChildAt(0));
        driver.click(sheet.findViewById(R.id.txtApply));
        // The first category's titles in the server's order; its first title should match the
        // grid's first row.
        List<String> first = byCategory.values().iterator().next();
        assertEquals(first.size(), grid.getAdapter().getItemCount());
        assertEquals(first.get(0), ((TextView) grid.getChildAt(0).findViewById(R.id.txtNameNav)).getText().toString());

        // No followers yet, and the followers row opens the followers screen.
        assertEquals("0", text(R.id.txtFollowers));
        assertEquals(UserFollowersActivity.class, driver.click(R.id.layoutFollowers).getClass());
    }

    /** Leaving the profile lets go of its upload listener, so the closed screen no longer reloads on each upload broadcast. */
    @Test
    public void leavingTheProfileStopsItsUploadListener() throws Exception {
        // The baseline is taken first, so the check is relative to receivers already registered
        // for the action.
        int listening = receivers("refresh4");
        openOwnProfile(driver);
        assertEquals(listening + 1, receivers("refresh4"));
        driver.back();
        assertEquals(listening, receivers("refresh4"));
    }

    /** The receivers registered for this local broadcast. */
    @SuppressWarnings("unchecked")
    private int receivers(String action) throws ReflectiveOperationException {
        // Reads LocalBroadcastManager's private mActions map of action to registered records by
        // reflection, so this depends on that field's name and type.
        Field actions = LocalBroadcastManager.class.getDeclaredField("mActions");
        actions.setAccessible(true);
        List<?> records = ((Map<String, List<?>>) actions.get(LocalBroadcastManager.getInstance(driver.app))).get(action);
        // An action with no entry counts as zero receivers.
        return records == null ? 0 : records.size();
    }

    /** The basic details from Settings' profile row; name, username and summary from the profile's edit screen. */
    @Test
    public void changesTheProfileAndShowsIt() {
        // Settings is opened from the drawer through SettingsTest's helper.
        assertEquals(SettngsPageActivity.class, SettingsTest.fromTheDrawer(driver, R.id.settings).getClass());
        assertEquals(BasicProfileEditActivity.class, driver.click(R.id.layoutClickProfile).getClass());
        driver.click(R.id.layoutFemale);
        // Age is read before the change, so the check after saving is relative. The test expects
        // the next spinner entry to be one year more and the female option to store Gender 2.
        int age = driver.server.userByPhone(SignIn.RAVI).get("Age").getAsInt();
        Spinner ages = driver.view(R.id.spinnerAge);
        ages.setSelection(ages.getSelectedItemPosition() + 1);
        assertEquals(SettngsPageActivity.class, driver.click(R.id.txtSave).getClass());
        JsonObject stored = driver.server.userByPhone(SignIn.RAVI);
        assertEquals(2, stored.get("Gender").getAsInt());
        assertEquals(age + 1, stored.get("Age").getAsInt());
        driver.back();

        openOwnProfile(driver);
        assertEquals(BussinessProfile.class, driver.click(R.id.edit).getClass());
        edit(R.id.editTextName, "Ravi Shinde Patil");
        // a mistake: Asha's username is taken, and the server's refusal shows on the field
        driver.click(R.id.editTextUserName);
        driver.type(R.id.editTextName, "asha_p").click(R.id.save);
        // The server's refusal shows as the input's error and the editor stays open, so the next
        // type retries there.
        assertEquals("Username already taken", ((TextView) driver.view(R.id.editTextName)).getError().toString());
        driver.type(R.id.editTextName, "ravi_farms").click(R.id.save);
        edit(R.id.ediTextSummery, "Tomatoes and a tractor for rent");

        // Back from the edit screen lands on the profile, which shows the new values.
        assertEquals(UserProfilePageActivity.class, driver.back().getClass());
        assertEquals("Ravi Shinde Patil", text(R.id.txtNameNav));
        assertEquals("ravi_farms", text(R.id.txtTitle));
        assertEquals("Tomatoes and a tractor for rent", text(R.id.txtSummary));
        stored = driver.server.userByPhone(SignIn.RAVI);
        assertEquals("Ravi Shinde Patil", stored.get("Name").getAsString());
        assertEquals("ravi_farms", stored.get("USERNAME").getAsString());
        assertEquals("Tomatoes and a tractor for rent", stored.get("Summary").getAsString());
    }

    /** Opens the field's editor from the edit screen, types the new value and saves it. */
    private void edit(int field, String value) {
        // Each field opens EditProfileModulesActivity, and saving returns to BussinessProfile, so
        // calls to edit can follow one another.
        assertEquals(EditProfileModulesActivity.class, driver.click(field).getClass());
        assertEquals(BussinessProfile.class, driver.type(R.id.editTextName, value).click(R.id.save).getClass());
    }
}
