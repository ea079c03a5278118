/*
 * Looks up each library resource number by its entry name in the app's merged resources. A number
 * that now points at some other color, style, id or attribute fails the test. The last line checks
 * that the app's R and the card library's R give the same contentPadding value.
 */
package com.syvatix.newcallkisan;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The three hand-written R classes keep their numbers in the resource table aapt builds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PinnedResourceIdsTest {

    @Test
    public void handWrittenIdsNameTheSameResources() {
        Resources res = ApplicationProvider.getApplicationContext().getResources();
        // getResourceEntryName throws if the number names no resource at all, so a missing entry
        // also fails here.
        assertEquals("cardview_light_background", res.getResourceEntryName(androidx.cardview.R.color.cardview_light_background));
        assertEquals("CardView", res.getResourceEntryName(androidx.cardview.R.style.CardView));
        assertEquals("view_tree_view_model_store_owner",
                res.getResourceEntryName(androidx.lifecycle.viewmodel.savedstate.R.id.view_tree_view_model_store_owner));
        assertEquals("duration", res.getResourceEntryName(com.yy.mobile.rollingtextview.R.attr.duration));
        // Compared as numbers, since both classes must give one attribute the same value.
        assertEquals(androidx.cardview.R.attr.contentPadding, R.attr.contentPadding);
    }
}
