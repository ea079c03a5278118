/*
 * Robolectric tests sign Ravi in before each test, close the driver after it, and have the
 * driver's server record Sunita's like or chat message, then check how the app presents them. The
 * checks cover the notifications tab's list, the details screen, clearing, and pushes. Pushes are
 * built from the server's held notifications with server.push and either handed to
 * MyFirebaseMessagingService as FCM data or put on the launcher intent as tray extras. A third
 * test checks that a new FCM token reaches the server.
 */
package com.syvatix.newcallkisan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.Activity.HomeNavigation;
import com.syvatix.newcallkisan.Activity.NewChatRoomActivity;
import com.syvatix.newcallkisan.Activity.NotificationDetailsActivity;
import com.syvatix.newcallkisan.Fragments.NotificationsFragment;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.MyFirebaseMessagingService;
import com.syvatix.newcallkisan.start.AppDriver;
import com.syvatix.newcallkisan.start.SignIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Ravi's notifications of what Sunita does, in the notifications tab and pushed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NotificationsTest {
    /**
     * TestName supplies the running test method's name, which is used as the AppDriver's name.
     */
    @Rule
    public TestName test = new TestName();
    private AppDriver driver;

    /**
     * Runs before every test, so each test starts with a new driver and Ravi signed in; close runs
     * after it even when the test fails.
     */
    @Before
    public void logIn() throws Exception {
        driver = new AppDriver(test.getMethodName());
        SignIn.logIn(driver, SignIn.RAVI);
    }

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void aLikeIsListedOpenedAndCleared() {
        // The like is recorded on the server before the tab is selected, so the tab's list shows
        // it.
        driver.server.like(SignIn.SUNITA, "P1");
        ((BottomNavigationView) driver.view(R.id.bottomNavView)).setSelectedItemId(R.id.navigation_notifications);
        driver.follow();
        RecyclerView list = tab(R.id.recyclerViewComments);
        assertEquals(1, list.getChildCount());
        assertEquals("Sunita Jadhav has liked your post Fresh tomatoes", text(list.getChildAt(0), R.id.txtComment));

        // a tap opens the post it is about; the server holds it as clicked
        assertEquals(NotificationDetailsActivity.class, driver.click(list.getChildAt(0)).getClass());
        // The details activity's decor view is the root passed to text(), which looks ids up under
        // a given view.
        View details = driver.screen.getWindow().getDecorView();
        assertEquals("Likes", text(details, R.id.txtTitle));
        assertEquals("Sunita Jadhav", text(details, R.id.txtOtherName));
        assertEquals("Liked your post", text(details, R.id.txtComment));
        assertEquals("Fresh tomatoes", text(details, R.id.txtDescription));
        assertEquals("1 Likes", text(details, R.id.txtLikes));
        // The held record is kept because its push is built from it after the clear below.
        JsonObject held = driver.server.notifications(SignIn.RAVI).get(0);
        assertTrue(held.get("Whether_Clicked").getAsBoolean());
        driver.back();

        // Clear all hides the list and shows txtNoData. On the server the record stays, but its
        // Status becomes false.
        driver.click(tab(R.id.txtClearAll));
        assertEquals(View.VISIBLE, tab(R.id.txtNoData).getVisibility());
        assertEquals(View.GONE, tab(R.id.recyclerViewComments).getVisibility());
        assertFalse(driver.server.notifications(SignIn.RAVI).get(0).get("Status").getAsBoolean());

        // its push, tapped in the tray after it was cleared: the server has it no more
        assertEquals(NotificationDetailsActivity.class, driver.openIntent(fromTheTray(driver.server.push(held))).getClass());
        // The tray intent still opens the details screen, and the screen reports the cleared
        // notification as missing in a toast.
        assertEquals("Notification not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPushIsShownAndRoutedByItsType() {
        driver.server.postChat(SignIn.SUNITA, SignIn.RAVI, "Is the tomato still there?");
        driver.server.like(SignIn.SUNITA, "P1");
        List<JsonObject> held = driver.server.notifications(SignIn.RAVI);
        // The held list is indexed with the like at 0 and the message at 1, so this relies on the
        // server's list order.
        Map<String, String> like = driver.server.push(held.get(0)), message = driver.server.push(held.get(1));

        // FCM hands the service each message: the like is shown, a chat message is not (type 1)
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The service is built through Robolectric's controller so onCreate runs. The message is
        // delivered before the like, and only one notification must result.
        service.onMessageReceived(new RemoteMessage.Builder("callkisan@fcm.googleapis.com").setData(message).build());
        service.onMessageReceived(new RemoteMessage.Builder("callkisan@fcm.googleapis.com").setData(like).build());
        // The shadow NotificationManager keeps every posted notification, so a count of 1 shows
        // the chat push posted none.
        List<Notification> shown = shadowOf((NotificationManager) driver.app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        // The title and text extras go through String.valueOf, so a missing extra compares as
        // "null" and fails.
        assertEquals("New like", String.valueOf(shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Sunita Jadhav liked your post Fresh tomatoes", String.valueOf(shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT)));

        // its tap opens the notification with its post
        assertEquals(NotificationDetailsActivity.class, driver.openIntent(shadowOf(shown.get(0).contentIntent).getSavedIntent()).getClass());
        // The content intent's saved intent is what a tap would start; openIntent starts it and
        // the details show the liked post.
        assertEquals("Fresh tomatoes", text(driver.screen.getWindow().getDecorView(), R.id.txtDescription));

        // the message, shown by the system while the app was away, opens the start, which routes it to the chat
        assertEquals(NewChatRoomActivity.class, driver.openIntent(fromTheTray(message)).getClass());
        RecyclerView chat = driver.view(R.id.recyclerView);
        assertEquals("Is the tomato still there?", text(chat.getChildAt(0), R.id.txtUserMessage));

        // A token that arrives after pushes is also sent; the server's list must then hold only
        // token-2.
        service.onNewToken("token-2");
        driver.follow();
        assertEquals(List.of("token-2"), driver.server.fcmTokens());
    }

    @Test
    public void aNewTokenIsSentBeforeAnyPush() {
        // No push is handled before this token. follow() lets pending work run before the server's
        // list is read.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("token-1");
        driver.follow();
        assertEquals(List.of("token-1"), driver.server.fcmTokens());
    }

    /** The intent of a push that the system shows while the app is away: the launcher with the message's data. */
    private Intent fromTheTray(Map<String, String> data) {
        // getLaunchIntentForPackage gives the package's launcher activity, and each data entry
        // becomes a String extra on it.
        Intent intent = driver.app.getPackageManager().getLaunchIntentForPackage(driver.app.getPackageName());
        data.forEach(intent::putExtra);
        return intent;
    }

    /** A view of the notifications tab (the main screen's other tabs hold views of the same ids). */
    private <T extends View> T tab(int id) {
        // Returns from the first NotificationsFragment found; requireView throws if its view has
        // not been created.
        for (Fragment fragment : ((HomeNavigation) driver.screen).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NotificationsFragment) return fragment.requireView().findViewById(id);
        }
        throw new AssertionError("no notifications tab");
    }

    /**
     * Looks id up under in, so callers choose the root: a row, or a screen's decor view.
     */
    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }
}
