/*
 * Drives ReadMoreTextView through setText and its clickable link. A 300-character text shows its
 * first 150 characters with an ellipsis and Read more. One click expands it with Read less, and a
 * second collapses it again. A short text shows unchanged, with no link.
 */
package com.syvatix.newcallkisan.TextFonts;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ClickableSpan;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReadMoreTextViewTest {

    @Test
    public void longTextCollapsesAndItsLinkToggles() {
        ReadMoreTextView view = new ReadMoreTextView(ApplicationProvider.getApplicationContext());
        // 60 copies of five characters make 300, past the 150 the collapsed form keeps.
        String longText = "word ".repeat(60);
        view.setText(longText);
        assertEquals(longText.substring(0, 150) + "… Read more", view.getText().toString());
        clickLink(view);
        assertEquals(longText + " Read less", view.getText().toString());
        clickLink(view);
        assertEquals(longText.substring(0, 150) + "… Read more", view.getText().toString());

        view.setText("short");
        assertEquals("short", view.getText().toString());
    }

    private static void clickLink(ReadMoreTextView view) {
        Spanned text = (Spanned) view.getText();
        // Fires the first ClickableSpan in the current text, the toggle link, as a tap on it
        // would.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(view);
    }
}
