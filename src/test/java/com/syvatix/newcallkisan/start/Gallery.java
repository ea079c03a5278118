package com.syvatix.newcallkisan.start;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;

import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/**
 * The device's gallery: a picture is added as a camera app adds it, through the media store
 * (Robolectric's MediaProvider), which keeps the file under Pictures and lists it; a video goes
 * under Movies, and what the device's media framework reads from it (its length and size from the
 * file's mvhd and tkhd boxes, its middle frame, its one track of samples) is told to Robolectric's
 * media shadows, which read no files themselves.
 */
public final class Gallery {

    private Gallery() {
    }

    /** Adds a PNG of the given size and colour to the gallery; returns the file the media store keeps. */
    public static File addPhoto(AppDriver driver, String name, int width, int height, int color) throws IOException {
        ContentResolver store = driver.app.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri photo = store.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = store.openOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (Cursor row = store.query(photo, new String[] {MediaStore.MediaColumns.DATA}, null, null, null)) {
            row.moveToFirst();
            return new File(row.getString(0));
        }
    }

    /** Adds the MP4 shipped beside this class under the name to the gallery's videos; returns the file the media store keeps. */
    public static File addVideo(AppDriver driver, String name) throws IOException {
        byte[] video;
        try (InputStream in = Gallery.class.getResourceAsStream(name)) {
            video = in.readAllBytes();
        }
        ContentResolver store = driver.app.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        Uri uri = store.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = store.openOutputStream(uri)) {
            out.write(video);
        }
        File file;
        try (Cursor row = store.query(uri, new String[] {MediaStore.MediaColumns.DATA}, null, null, null)) {
            row.moveToFirst();
            file = new File(row.getString(0));
        }
        ByteBuffer box = ByteBuffer.wrap(video);
        int mvhd = find(video, "mvhd") + 4, tkhd = find(video, "tkhd") + 4;
        long millis = 1000L * box.getInt(mvhd + 16) / box.getInt(mvhd + 12);
        int width = box.getInt(tkhd + 76) >> 16, height = box.getInt(tkhd + 80) >> 16;
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frame.eraseColor(0xff3c8c3c);
        for (DataSource source : new DataSource[] {DataSource.toDataSource(file.getPath()), DataSource.toDataSource(driver.app, Uri.fromFile(file))}) {
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf(width));
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf(height));
            ShadowMediaMetadataRetriever.addFrame(source, millis * 1000 / 2, frame);
        }
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.getPath()), MediaFormat.createVideoFormat("video/avc", width, height), video);
        return file;
    }

    private static int find(byte[] data, String type) {
        byte[] what = type.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        outer:
        for (int i = 0; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        throw new IllegalArgumentException("no " + type + " box");
    }
}
