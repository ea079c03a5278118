/*
 * Drives the app under Robolectric through one post's comments, checking after each step both the
 * rows on screen and the records the fake server holds. The single test seeds one comment from
 * SignIn.RAVI on post P1, logs in as SignIn.ASHA, opens the first feed post and then its comments
 * screen. It then tries an empty send, adds a comment, replies to the seeded one, edits and
 * removes its own first comment, and taps the phone number inside the seeded comment. The helpers
 * read row texts in child order, fetch P1 as the server returns it for ASHA, and build a tap at a
 * chosen substring of a TextView.
 */
package com.syvatix.newcallkisan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.Activity.CommentsActivity;
import com.syvatix.newcallkisan.Activity.OtherUserPostDetailActivity;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.mediaclasses.MyBottomSheetFragment;
import com.syvatix.newcallkisan.start.AppDriver;
import com.syvatix.newcallkisan.start.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The comments of a post, from its details' comment button: add, reply, edit, remove, and a call to a number in a comment. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommentsTest {
    /**
     * Text of the seeded comment; the list checks compare rows against this exact string, and its
     * trailing digits are the number tapped near the end.
     */
    private static final String RAVIS = "Fresh stock today, call 9000000002";

    @Test
    public void addsRepliesEditsAndRemovesComments() throws Exception {
        // try-with-resources closes the driver even when an assertion fails, so one run's state
        // does not leak into the next.
        try (AppDriver driver = new AppDriver("comments")) {
            // Seeded on the server before login, so the comments list opens with exactly one row
            // and the detail screen's count starts at 1.
            driver.server.comment(SignIn.RAVI, "P1", RAVIS);
            SignIn.logIn(driver, SignIn.ASHA);
            RecyclerView feed = driver.view(R.id.recyclerViewPostsLinear);
            // The feed's first row is P1; the click is asserted to land on the detail screen for
            // another user's post.
            assertEquals(OtherUserPostDetailActivity.class, driver.click(feed.getChildAt(0).findViewById(R.id.layoutClickPost)).getClass());
            // On this screen txtCalls shows the post's comment count: 1 here from the seed, and 2
            // at the end, after three comments with one removed.
            assertEquals("1", ((TextView) driver.view(R.id.txtCalls)).getText().toString());
            assertEquals(CommentsActivity.class, driver.click(R.id.layoutComments).getClass());
            RecyclerView list = driver.view(R.id.recyclerViewComments);
            // Rows are compared in child order; the later checks show the newest comment on top.
            assertEquals(List.of(RAVIS), comments(list));
            assertEquals("Ravi Shinde", text(list.getChildAt(0), R.id.txtNameNav));

            // nothing typed: nothing is sent
            driver.click(R.id.sendBtn);
            assertEquals("Comment must not be empty", ShadowToast.getTextOfLatestToast());
            // The server still holds only the seeded comment, so the refused send stored nothing.
            assertEquals(1, driver.server.comments("P1").size());

            // type returns the driver, so the send is chained onto it; the new comment lands above
            // the seeded one.
            driver.type(R.id.editTextComment, "Price for 100 kg?").click(R.id.sendBtn);
            assertEquals(List.of("Price for 100 kg?", RAVIS), comments(list));
            // a reply to Ravi shows the comment it answers
            driver.click(list.getChildAt(1).findViewById(R.id.reply_tv));
            // Before anything is typed, userNameTv names the author of the comment being answered.
            assertEquals("Ravi Shinde", ((TextView) driver.view(R.id.userNameTv)).getText().toString());
            driver.type(R.id.editTextComment, "Is it still available?").click(R.id.sendBtn);
            assertEquals(List.of("Is it still available?", "Price for 100 kg?", RAVIS), comments(list));
            // The reply is child 0, and its card quotes the text of the comment it answers.
            assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.previous_reply_cv).getVisibility());
            assertEquals(RAVIS, text(list.getChildAt(0), R.id.previous_reply_tv));
            // The server's count is 3: the seed, the new comment and the reply.
            assertEquals(3, post(driver).get("No_of_Comments").getAsInt());

            // her first comment edited, then removed
            driver.click(list.getChildAt(1).findViewById(R.id.txtEdit));
            // The edit dialog is taken from Robolectric's record of the latest dialog; child 1 is
            // the user's first comment, since the reply now sits above it.
            Dialog edit = ShadowDialog.getLatestDialog();
            ((TextView) edit.findViewById(R.id.editTextComment)).setText("Price for 200 kg?");
            driver.click(edit.findViewById(R.id.buttonUpdate));
            assertEquals(List.of("Is it still available?", "Price for 200 kg?", RAVIS), comments(list));
            // The server keeps P1's comments in the order they were made, seed at 0, so index 1 is
            // the comment just edited.
            assertEquals("Price for 200 kg?", driver.server.comments("P1").get(1).get("Comment_Information").getAsString());
            driver.click(list.getChildAt(1).findViewById(R.id.txtDelete));
            // Here the dialog's negative button is the one that confirms the removal.
            driver.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
            assertEquals(List.of("Is it still available?", RAVIS), comments(list));
            // The removed comment keeps its server record at index 1, now with Status false.
            assertFalse(driver.server.comments("P1").get(1).get("Status").getAsBoolean());
            // Removal brings the post's count from 3 down to 2.
            assertEquals(2, post(driver).get("No_of_Comments").getAsInt());

            // the number in Ravi's comment: the call is logged and the call sheet opens
            tap(list.getChildAt(1).findViewById(R.id.txtComment), "9000000002");
            // follow lets the pending work run and returns what now shows in front, here the call
            // sheet.
            assertEquals(MyBottomSheetFragment.class, driver.follow().getClass());
            // The call is logged on the server with the tapped number.
            assertEquals("9000000002", driver.server.commentCalls().get(0).get("PhoneNumber").getAsString());
            // The first back closes the sheet; the second leaves the comments screen.
            driver.back();
            // back on the post, its count of comments
            assertEquals(OtherUserPostDetailActivity.class, driver.back().getClass());
            assertEquals("2", ((TextView) driver.view(R.id.txtCalls)).getText().toString());
        }
    }

    /**
     * Reads P1 with the viewer's user id, looked up on the server by ASHA's phone number.
     */
    private static JsonObject post(AppDriver driver) {
        return driver.server.post("P1", driver.server.userByPhone(SignIn.ASHA).get("USERID").getAsString());
    }

    /**
     * Collects txtComment from each attached child in order; only rows laid out on screen are
     * read, which covers the short lists here.
     */
    private static List<String> comments(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) texts.add(text(list.getChildAt(i), R.id.txtComment));
        return texts;
    }

    /**
     * Text of the TextView with this id inside one row view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A finger's tap on the text view where this part of its text stands. */
    private static void tap(TextView view, String part) {
        // Coordinates come from the view's Layout, so the view must already be laid out or
        // getLayout is null.
        Layout layout = view.getLayout();
        // The offset is one past the part's start so it falls inside the part rather than on its
        // edge; for RAVIS and "9000000002", indexOf gives 24, so the offset is 25, the number's
        // second digit. A part not found gives -1 and so offset 0, the text's start.
        int offset = view.getText().toString().indexOf(part) + 1, line = layout.getLineForOffset(offset);
        // Layout positions start at the text, so the left padding is added to get view
        // coordinates.
        float x = view.getTotalPaddingLeft() + layout.getPrimaryHorizontal(offset);
        // y is the vertical middle of that line, shifted by the top padding in the same way.
        float y = view.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        // A down followed by an up at the same point, with no move between, is a tap.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events carry time 0 and no meta state; each is recycled once dispatched.
            MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
