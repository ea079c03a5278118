package com.syvatix.newcallkisan.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.syvatix.newcallkisan.Activity.HomeNavigation;
import com.syvatix.newcallkisan.Activity.LoginActivity;
import com.syvatix.newcallkisan.Activity.OtpActivity;
import com.syvatix.newcallkisan.R;

/**
 * Signs a user in through the app's own screens, as a user does on a first run: the terms, the
 * phone number, the code the stand-in server sent. The users of standin-data.json have signed up
 * and have a home location, so their log-in ends on the main screen.
 */
public final class SignIn {
    /** Seeded users: Asha and Ravi live in Nashik, Sunita in Sinnar (about 30 km away), Gurpreet in Ludhiana. */
    public static final String ASHA = "9000000001", RAVI = "9000000002", SUNITA = "9000000003", GURPREET = "9000000004";

    private SignIn() {
    }

    /** From the start to the code screen of this number. */
    public static Activity toTheCode(AppDriver driver, String phone) {
        driver.start();
        assertEquals(LoginActivity.class, driver.click(R.id.linearagreeandcontinue).getClass());
        driver.type(R.id.phoneNum, phone);
        assertEquals(OtpActivity.class, driver.click(R.id.getotp).getClass());
        return driver.screen;
    }

    /** Types the four digits into the code boxes and follows the screens that open. */
    public static Activity typeCode(AppDriver driver, String code) {
        int[] boxes = {R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4};
        for (int i = 0; i < boxes.length; i++) driver.type(boxes[i], code.substring(i, i + 1));
        return driver.follow();
    }

    /** Logs a seeded user in from the start; the main screen opens. */
    public static HomeNavigation logIn(AppDriver driver, String phone) {
        toTheCode(driver, phone);
        Activity home = typeCode(driver, driver.server.lastCodeFor(phone));
        assertEquals(HomeNavigation.class, home.getClass());
        return (HomeNavigation) home;
    }
}
