package com.syvatix.newcallkisan.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.syvatix.newcallkisan.Activity.SplashActivity;
import com.syvatix.newcallkisan.Activity.TermsAndConditionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start: runs the app from its manifest against the stand-in server; a first run reaches the terms. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @Test
    public void firstRunReachesTheTerms() throws Exception {
        try (AppDriver driver = new AppDriver("start")) {
            Activity reached = driver.start();
            System.out.println("The start reached " + reached.getClass().getSimpleName() + "; screens in target/screens/");
            assertEquals(TermsAndConditionActivity.class, reached.getClass());
        }
    }

    @Test
    public void aStartTheServerRefusesCanBeLeftWithBack() throws Exception {
        try (AppDriver driver = new AppDriver("refusedStart")) {
            // the server answers the start's call with an HTTP error (no such call under this path)
            System.setProperty("api.base.url", driver.server.baseUrl() + "gone/");
            Activity splash = driver.start();
            assertEquals(SplashActivity.class, splash.getClass());
            driver.back();
            assertTrue(splash.isFinishing());
        }
    }
}
