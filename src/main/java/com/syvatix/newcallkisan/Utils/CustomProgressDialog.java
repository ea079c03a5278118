/*
 * show builds the spinner and message in code, stores the new Dialog and displays it, and
 * getDialog hands back only the most recent one for the caller to dismiss. The callback is read at
 * the moment the dialog closes, so setCallback works before or after show, and a null callback is
 * skipped.
 */
package com.syvatix.newcallkisan.Utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small modal spinner with a message. The callback hears when it closes, whether the user
 * cancelled it with back or the caller dismissed it.
 */
public class CustomProgressDialog {

    public interface onCancelListener {
        void onDismiss();
    }

    private Dialog dialog;
    private onCancelListener callback;

    public void setCallback(onCancelListener callback) {
        this.callback = callback;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public Dialog show(Context context, CharSequence message) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // 24 dp converted to pixels: at density 2 this is 48 px, used on every side and as the gap
        // before the text.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        text.setPadding(padding, 0, 0, 0);
        layout.addView(text);

        dialog = new Dialog(context);
        dialog.setContentView(layout);
        // Cancelable, so the back button closes it, and that also fires the dismiss listener
        // below.
        dialog.setCancelable(true);
        dialog.setOnDismissListener(d -> {
            if (callback != null) callback.onDismiss();
        });
        dialog.show();
        return dialog;
    }
}
