package com.syvatix.newcallkisan.TextFonts;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shows only the start of a long text, followed by a "Read more" link that
 * expands it; the expanded text ends with a "Read less" link that collapses it again.
 */
public class ReadMoreTextView extends AppCompatTextView {

    private static final int TRIM_LENGTH = 150;

    private CharSequence fullText;
    private BufferType bufferType;
    private boolean expanded;

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text != null && text.length() > TRIM_LENGTH && getMovementMethod() == null) {
            // the link needs it; this sets the old text again, so it comes first
            setMovementMethod(LinkMovementMethod.getInstance());
        }
        fullText = text;
        bufferType = type;
        expanded = false;
        super.setText(shown(), type);
    }

    private CharSequence shown() {
        if (fullText == null || fullText.length() <= TRIM_LENGTH) {
            return fullText;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(
                expanded ? fullText : fullText.subSequence(0, TRIM_LENGTH)).append(expanded ? " " : "… ");
        int start = text.length();
        text.append(expanded ? "Read less" : "Read more");
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                expanded = !expanded;
                ReadMoreTextView.super.setText(shown(), bufferType);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
