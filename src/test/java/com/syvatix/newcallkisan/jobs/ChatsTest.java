/*
 * Tests the chats tab for the SignIn.ASHA user, with a fresh driver per test named after the
 * method and closed afterwards. Messages and calls are set up on the fake server before the tab
 * opens. The checks cover the rows shown and the server's stored chats, contacts, blocks and call
 * logs. The tab helper looks views up only inside the chats fragment, because other tabs use the
 * same ids. waitFor gives socket-delivered changes a bounded number of follow steps to show.
 */
package com.syvatix.newcallkisan.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.Activity.HomeNavigation;
import com.syvatix.newcallkisan.Activity.NewChatRoomActivity;
import com.syvatix.newcallkisan.Fragments.NewCallsFragment;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.mediaclasses.MyBottomSheetFragment;
import com.syvatix.newcallkisan.start.AppDriver;
import com.syvatix.newcallkisan.start.Gallery;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Chats (live over the chat socket, and a photo from the gallery), the call log and contacts, from the chats tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatsTest {
    @Rule
    public TestName test = new TestName();
    private AppDriver driver;

    @Before
    public void logIn() throws Exception {
        driver = new AppDriver(test.getMethodName());
        SignIn.logIn(driver, SignIn.ASHA);
    }

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void chatsLiveWithTheOtherUser() throws Exception {
        // The message exists before the tab opens, so the room is listed with it as the last chat.
        driver.server.postChat(SignIn.RAVI, SignIn.ASHA, "Are the tomatoes still there?");
        openTheTab();
        View room = this.<RecyclerView>tab(R.id.chats_recycler).getChildAt(0);
        assertEquals("Ravi Shinde", text(room, R.id.txtNameNav));
        // The preview keeps the first 20 characters, "Are the tomatoes sti", and adds three dots.
        assertEquals("Are the tomatoes sti...", text(room, R.id.txtLastChat));
        assertEquals(NewChatRoomActivity.class, driver.click(room).getClass());
        assertEquals(List.of("Are the tomatoes still there?"), messages());

        // with nothing typed there is no send button
        assertEquals(View.GONE, driver.view(R.id.imageViewSend).getVisibility());
        // Typing brings up the send button, and sending clears the box.
        driver.type(R.id.editTextMessage, "Yes, 500 kg left").click(R.id.imageViewSend);
        assertEquals("", this.<TextView>view(R.id.editTextMessage).getText().toString());
        // A reply posted while the room is open arrives over the socket, hence the wait until
        // three messages show.
        driver.server.postChat(SignIn.RAVI, SignIn.ASHA, "I will take 100 kg");
        waitFor(() -> messages().size() == 3);
        assertEquals(List.of("Are the tomatoes still there?", "Yes, 500 kg left", "I will take 100 kg"), messages());

        // long press her own message, delete it for everyone
        this.<RecyclerView>view(R.id.recyclerView).getChildAt(1).findViewById(R.id.layoutClick).performLongClick();
        // Row 1 is her own message, the second of the three.
        driver.click(R.id.imageDeleteMessage);
        driver.click(ShadowDialog.getLatestDialog().findViewById(R.id.txtDeleteForEveryOne));
        // The deleted message leaves the screen, but the server keeps it at index 1 flagged
        // Removed_For_All.
        assertEquals(List.of("Are the tomatoes still there?", "I will take 100 kg"), messages());
        List<JsonObject> held = driver.server.chats(SignIn.ASHA, SignIn.RAVI);
        assertEquals("Yes, 500 kg left", held.get(1).get("Description").getAsString());
        assertTrue(held.get(1).get("Removed_For_All").getAsBoolean());

        // a photo from the device's gallery: uploaded, then sent as an image message
        File photo = Gallery.addPhoto(driver, "crop.png", 64, 48, Color.rgb(200, 60, 60));
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Item 1 of the attach dialog's list starts the gallery pick.
        driver.click(R.id.imgAttach);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        driver.follow();
        // The last intent the app handed out is the gallery pick, checked by its action.
        Intent pick = driver.handedOut.get(driver.handedOut.size() - 1);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The photo's MediaStore id is looked up by its file path. A result carrying that content
        // URI is then delivered to the screen, as if the gallery had returned it.
        try (Cursor row = driver.app.getContentResolver().query(pick.getData(), new String[] {MediaStore.MediaColumns._ID}, MediaStore.MediaColumns.DATA + "=?", new String[] {photo.getPath()}, null)) {
            row.moveToFirst();
            shadowOf(driver.screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(ContentUris.withAppendedId(pick.getData(), row.getLong(0))));
        }
        driver.follow();
        // Index 3 of the stored chats follows the first message, her deleted one still held, and
        // the reply.
        JsonObject image = driver.server.chats(SignIn.ASHA, SignIn.RAVI).get(3);
        assertEquals(2, image.get("Media_Type").getAsInt());
        // The uploaded bytes must equal the file's bytes exactly.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), driver.server.uploaded(image.getAsJsonObject("Image_Information").get("ImageOriginal").getAsString()));
        RecyclerView shown = view(R.id.recyclerView);
        // The newest message is the last attached row.
        assertEquals(View.VISIBLE, shown.getChildAt(shown.getChildCount() - 1).findViewById(R.id.imgMsg).getVisibility());

        // the room's menu: the chat cleared for her, Ravi saved as a contact, then blocked
        driver.click(R.id.imageViewMenu);
        driver.pick("Clear chat");
        // Here the negative button confirms the clearing, after which no messages show.
        driver.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(List.of(), messages());
        driver.click(R.id.imageViewMenu);
        driver.pick("Save contact");
        // Contacts and blocks are stored by USERID, so his id is read from his record.
        String ravi = driver.server.userByPhone(SignIn.RAVI).get("USERID").getAsString();
        assertEquals(List.of(ravi), driver.server.contacts(SignIn.ASHA));
        driver.click(R.id.imageViewMenu);
        driver.pick("Block");
        // leaving the room closes its socket
        assertEquals(HomeNavigation.class, driver.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE)).getClass());
        // The block is looked up under her USERID and must list only his.
        assertEquals(List.of(ravi), driver.server.blockedBy(driver.server.userByPhone(SignIn.ASHA).get("USERID").getAsString()));
    }

    @Test
    public void callLogAndContacts() {
        // The call is logged on the server before the tab opens.
        driver.server.callUser(SignIn.RAVI, SignIn.ASHA);
        openTheTab();
        // The Calls header inside the tab switches its list to the call log.
        driver.click(tab(R.id.txtCalls));
        View call = this.<RecyclerView>tab(R.id.calls_recycler).getChildAt(0);
        assertEquals("Ravi Shinde", text(call, R.id.txtNameNav));
        assertEquals(2, driver.server.callLogs(SignIn.ASHA).get(0).get("Type").getAsInt());

        // the row's call button: the call sheet, then the dialer with Ravi's number
        assertEquals(MyBottomSheetFragment.class, driver.click(call.findViewById(R.id.imgCall)).getClass());
        driver.view(R.id.call).performClick();
        // The dial intent is read from the started activities rather than followed.
        Intent dial = shadowOf(driver.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("+919000000002", dial.getData().getSchemeSpecificPart());
        driver.follow();

        // a search that finds no one in the log says so
        this.<TextView>tab(R.id.editTextSearch).setText("Gurpreet");
        // A name with no logged call shows the no-data text and hides the list once the filter has
        // applied.
        waitFor(() -> tab(R.id.txtNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tab(R.id.calls_recycler).getVisibility());
        this.<TextView>tab(R.id.editTextSearch).setText("");
        // Clearing the search brings the full list back.
        waitFor(() -> tab(R.id.calls_recycler).getVisibility() == View.VISIBLE);

        // The add-contact control is checked both by its toast and by the stored contact list.
        driver.click(this.<RecyclerView>tab(R.id.calls_recycler).getChildAt(0).findViewById(R.id.addContactLayout));
        assertEquals("Contact saved", ShadowToast.getTextOfLatestToast());
        String ravi = driver.server.userByPhone(SignIn.RAVI).get("USERID").getAsString();
        assertEquals(List.of(ravi), driver.server.contacts(SignIn.ASHA));
        driver.click(tab(R.id.txtContacts));
        assertEquals("Ravi Shinde", text(this.<RecyclerView>tab(R.id.contacts_recycler).getChildAt(0), R.id.txtNameNav));

        // choose the call with a long press and delete it
        driver.click(tab(R.id.txtCalls));
        // The long press selects the row, and the delete card then removes it both on screen and
        // on the server.
        this.<RecyclerView>tab(R.id.calls_recycler).getChildAt(0).performLongClick();
        driver.click(tab(R.id.cardViewDelete));
        assertEquals(View.VISIBLE, tab(R.id.txtNoData).getVisibility());
        assertEquals(List.of(), driver.server.callLogs(SignIn.ASHA));
    }

    /** The chats tab of the main screen, by its bottom navigation item. */
    private void openTheTab() {
        ((BottomNavigationView) driver.view(R.id.bottomNavView)).setSelectedItemId(R.id.navigation_calls);
        // follow lets the selected tab's fragment show before its views are read.
        driver.follow();
    }

    /** A view of the chats tab (the main screen's other tabs hold views of the same ids). */
    private <T extends View> T tab(int id) {
        // Only the chats fragment's own view is searched, so same-id views in other tabs are never
        // returned. It fails if that fragment is not added.
        for (Fragment fragment : ((HomeNavigation) driver.screen).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewCallsFragment) return fragment.requireView().findViewById(id);
        }
        throw new AssertionError("no chats tab");
    }

    /**
     * The caller's declared type fixes the view type returned.
     */
    private <T extends View> T view(int id) {
        return driver.view(id);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The texts of the messages shown in the open chat room. */
    private List<String> messages() {
        // Only attached rows are read, in screen order. A cleared chat gives an empty list.
        RecyclerView list = driver.view(R.id.recyclerView);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) texts.add(text(list.getChildAt(i), R.id.txtUserMessage));
        return texts;
    }

    /** Waits for what arrives over the chat socket. */
    private void waitFor(java.util.function.BooleanSupplier shown) {
        // At most 10 follow calls are made. If the condition never holds, it returns quietly and
        // the next assertion reports the failure.
        for (int i = 0; i < 10 && !shown.getAsBoolean(); i++) driver.follow();
    }
}
