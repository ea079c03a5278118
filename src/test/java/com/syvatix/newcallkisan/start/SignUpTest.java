package com.syvatix.newcallkisan.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.Activity.HomeNavigation;
import com.syvatix.newcallkisan.Activity.NewRegistrationActivity;
import com.syvatix.newcallkisan.Activity.NewSearchLocationActivity;
import com.syvatix.newcallkisan.Activity.OtpActivity;
import com.syvatix.newcallkisan.R;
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

/** Sign up / log in with phone OTP, from the start through the real screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SignUpTest {
    /**
     * Not among SignIn's seeded users, so the right code leads to registration instead of the main
     * screen.
     */
    private static final String PHONE = "9876543210";
    @Rule
    public TestName test = new TestName();
    private AppDriver driver;

    @Before
    public void toTheCodeScreen() throws Exception {
        // The method name prefixes each screenshot in target/screens, so the two tests' drawings
        // stay apart.
        driver = new AppDriver(test.getMethodName());
        SignIn.toTheCode(driver, PHONE);
    }

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void signsUpWithTheCodeToTheHomeScreen() {
        SignIn.typeCode(driver, driver.server.lastCodeFor(PHONE));
        assertEquals(NewRegistrationActivity.class, driver.screen.getClass());
        // The first press on layoutNext goes on from the name fields; the second, after male is
        // chosen, opens the place search.
        driver.type(R.id.ediTextName, "Ram Kumar").type(R.id.editTextUserName, "ram_k1").click(R.id.layoutNext);
        driver.click(R.id.layoutMale);
        assertEquals(NewSearchLocationActivity.class, driver.click(R.id.layoutNext).getClass());
        // Typing only sets the text, so follow runs the looper until the search results fill the
        // list.
        driver.type(R.id.editTextSearch, "Nashik").follow();
        RecyclerView places = driver.view(R.id.recyclerView);
        assertNotNull("a place found", places.getChildAt(0));
        assertEquals(HomeNavigation.class, driver.click(places.getChildAt(0).findViewById(R.id.layoutClick)).getClass());

        JsonObject user = driver.server.userByPhone(PHONE);
        assertEquals("Ram Kumar", user.get("Name").getAsString());
        assertEquals("ram_k1", user.get("USERNAME").getAsString());
        assertEquals(new Allsharedpreference(driver.app).getShared_String("SessionId"), user.get("SessionID").getAsString());
        assertEquals("Nashik", user.getAsJsonObject("Home_Address_Information").get("Address").getAsString());
    }

    @Test
    public void aWrongCodeIsRefused() {
        String code = driver.server.lastCodeFor(PHONE);
        // Adding one modulo 10000 always gives a different four-digit code: for example, 9999
        // becomes 0, formatted as 0000.
        SignIn.typeCode(driver, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        assertEquals(OtpActivity.class, driver.screen.getClass());
        assertNotNull(((EditText) driver.view(R.id.editText1)).getError());
        assertNull(driver.server.userByPhone(PHONE));
        assertEquals("", new Allsharedpreference(driver.app).getShared_String("SessionId"));
    }
}
