/*
 * Each launch goes through start, which keeps the caller's callback in the static pending field
 * before it opens the screen. deliver takes the callback back out and clears the field, so a
 * second start before the first screen finishes replaces the first callback. onCreate loads media
 * from one or both media-store tables, sorts it by date added and shows it as a multiple-choice
 * grid, undoing any tick past the maximum. Done gathers the ticked rows, may ask for confirmation,
 * and hands them over, while Back hands over null.
 */
package com.anilokcun.uwmediapicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in picker screen shared by the two media-picker stand-ins (UwMediaPicker and
 * com.greentoad.turtlebody.mediapicker.MediaPicker, neither served): lists the device's images
 * and/or videos from the media store, newest first, lets the user tick up to a maximum, and hands
 * the picked files back to the callback of the launch that started it.
 */
public class MediaStorePickerActivity extends Activity {
    private static final String EXTRA_IMAGES = "images";
    private static final String EXTRA_VIDEOS = "videos";
    private static final String EXTRA_MAX = "max";
    private static final String EXTRA_COLUMNS = "columns";
    private static final String EXTRA_LIGHT_STATUS_BAR = "lightStatusBar";
    private static final String EXTRA_ORIENTATION = "orientation";
    private static final String EXTRA_CONFIRM = "confirm";

    /** One picked file. */
    public static final class Picked {
        public final String path;
        public final boolean video;
        final long added;

        Picked(String path, boolean video, long added) {
            this.path = path;
            this.video = video;
            this.added = added;
        }

        @Override
        public String toString() {
            return (video ? "[video] " : "") + new File(path).getName();
        }
    }

    /** Gets the picked files, or null when the user leaves without picking. */
    public interface Callback {
        void onPicked(List<Picked> picked);
    }

    private static Callback pending;
    private final List<Picked> media = new ArrayList<>();
    private GridView grid;

    public static Intent intent(Activity from, boolean images, boolean videos, int max) {
        return new Intent(from, MediaStorePickerActivity.class).putExtra(EXTRA_IMAGES, images)
                .putExtra(EXTRA_VIDEOS, videos).putExtra(EXTRA_MAX, max);
    }

    /** For the UwMediaPicker stand-in: the grid's columns and the status bar's look. */
    static Intent withLook(Intent intent, int columns, boolean lightStatusBar) {
        return intent.putExtra(EXTRA_COLUMNS, columns).putExtra(EXTRA_LIGHT_STATUS_BAR, lightStatusBar);
    }

    /** For the turtlebody stand-in: the screen's orientation. */
    public static Intent withOrientation(Intent intent, int orientation) {
        return intent.putExtra(EXTRA_ORIENTATION, orientation);
    }

    /** For the turtlebody stand-in: whether the user confirms the pick before it is handed back. */
    public static Intent confirmFirst(Intent intent, boolean confirm) {
        return intent.putExtra(EXTRA_CONFIRM, confirm);
    }

    public static void start(Activity from, Intent intent, int requestCode, Callback callback) {
        pending = callback;
        from.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        if (in.hasExtra(EXTRA_ORIENTATION)) {
            setRequestedOrientation(in.getIntExtra(EXTRA_ORIENTATION, 0));
        }
        if (in.getBooleanExtra(EXTRA_LIGHT_STATUS_BAR, false) && Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (in.getBooleanExtra(EXTRA_IMAGES, true)) {
            query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false);
        }
        if (in.getBooleanExtra(EXTRA_VIDEOS, false)) {
            query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true);
        }
        Collections.sort(media, (a, b) -> Long.compare(b.added, a.added));

        final int max = Math.max(1, in.getIntExtra(EXTRA_MAX, 1));
        grid = new GridView(this);
        grid.setNumColumns(Math.max(1, in.getIntExtra(EXTRA_COLUMNS, 1)));
        grid.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        grid.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, media));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (grid.isItemChecked(position) && grid.getCheckedItemCount() > max) {
                grid.setItemChecked(position, false);
                Toast.makeText(this, "You can pick up to " + max, Toast.LENGTH_SHORT).show();
            }
        });
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> done(in.getBooleanExtra(EXTRA_CONFIRM, false)));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(done);
        setContentView(root);
    }

    private void query(Uri uri, boolean video) {
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED};
        try (Cursor c = getContentResolver().query(uri, projection, null, null, null)) {
            while (c != null && c.moveToNext()) {
                if (c.getString(0) != null) {
                    media.add(new Picked(c.getString(0), video, c.getLong(1)));
                }
            }
        }
    }

    private void done(boolean confirm) {
        final List<Picked> picked = new ArrayList<>();
        SparseBooleanArray checked = grid.getCheckedItemPositions();
        for (int i = 0; i < media.size(); i++) {
            if (checked.get(i)) {
                picked.add(media.get(i));
            }
        }
        if (!confirm || picked.isEmpty()) {
            deliver(picked);
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage("Use the " + picked.size() + " picked file(s)?")
                .setPositiveButton(android.R.string.ok, (d, w) -> deliver(picked))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void deliver(List<Picked> picked) {
        Callback callback = pending;
        pending = null;
        setResult(picked == null ? RESULT_CANCELED : RESULT_OK);
        finish();
        if (callback != null) {
            callback.onPicked(picked);
        }
    }

    @Override
    public void onBackPressed() {
        deliver(null);
    }
}
