/*
 * The setters only store values, and launch reads them once to build the picker intent:
 * ImageGallery asks for images only, VideoGallery for videos only, and ImageAndVideoGallery for
 * both. compress first reads only the image bounds, then takes as its scale the smaller of
 * maxWidth/width and maxHeight/height. For example, a 4000x3000 image with both maxima at 1000
 * gives 0.25 and a 1000x750 copy, while the default maxima leave every image as it is.
 */
package com.anilokcun.uwmediapicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel;
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for UwMediaPicker (com.anilokcun.uwmediapicker, not served): a builder that opens
 * MediaStorePickerActivity on the device's media store and passes the picked files' paths to the
 * launch callback (null when the user backs out), each with a thumbnail (the image itself, or a
 * frame of the video saved in the app's cache). With compression on, a picked image larger than
 * the maximum size is scaled down into a JPEG in the app's cache, whose path is handed back.
 */
public class UwMediaPicker {
    public enum GalleryMode {
        ImageGallery, VideoGallery, ImageAndVideoGallery
    }

    private static final int REQUEST_CODE = 0x5557;
    private final Activity activity;
    private GalleryMode galleryMode = GalleryMode.ImageGallery;
    private int gridColumnCount = 3;
    private int maxSelectableMediaCount = 1;
    private boolean lightStatusBar;
    private boolean imageCompression;
    private float compressionMaxWidth = Float.MAX_VALUE;
    private float compressionMaxHeight = Float.MAX_VALUE;

    private UwMediaPicker(Activity activity) {
        this.activity = activity;
    }

    public static UwMediaPicker with(Activity activity) {
        return new UwMediaPicker(activity);
    }

    public UwMediaPicker setGalleryMode(GalleryMode galleryMode) {
        this.galleryMode = galleryMode;
        return this;
    }

    public UwMediaPicker setGridColumnCount(int gridColumnCount) {
        this.gridColumnCount = gridColumnCount;
        return this;
    }

    public UwMediaPicker setMaxSelectableMediaCount(int maxSelectableMediaCount) {
        this.maxSelectableMediaCount = maxSelectableMediaCount;
        return this;
    }

    public UwMediaPicker setLightStatusBar(boolean lightStatusBar) {
        this.lightStatusBar = lightStatusBar;
        return this;
    }

    public UwMediaPicker enableImageCompression(boolean imageCompression) {
        this.imageCompression = imageCompression;
        return this;
    }

    public UwMediaPicker setCompressionMaxWidth(float compressionMaxWidth) {
        this.compressionMaxWidth = compressionMaxWidth;
        return this;
    }

    public UwMediaPicker setCompressionMaxHeight(float compressionMaxHeight) {
        this.compressionMaxHeight = compressionMaxHeight;
        return this;
    }

    public void launch(final Function1<? super List<UwMediaPickerMediaModel>, Unit> onMediaSelected) {
        Intent intent = MediaStorePickerActivity.withLook(MediaStorePickerActivity.intent(activity,
                galleryMode != GalleryMode.VideoGallery, galleryMode != GalleryMode.ImageGallery,
                maxSelectableMediaCount), gridColumnCount, lightStatusBar);
        MediaStorePickerActivity.start(activity, intent, REQUEST_CODE, picked -> {
            List<UwMediaPickerMediaModel> result = null;
            if (picked != null) {
                result = new ArrayList<>();
                for (MediaStorePickerActivity.Picked p : picked) {
                    if (p.video) {
                        Bitmap frame = ThumbnailUtils.createVideoThumbnail(p.path, MediaStore.Images.Thumbnails.MINI_KIND);
                        result.add(new UwMediaPickerMediaModel(p.path, UwMediaPickerMediaType.VIDEO,
                                frame == null ? null : saveJpeg(frame, "thumbnail_")));
                    } else {
                        String path = imageCompression ? compress(p.path) : p.path;
                        result.add(new UwMediaPickerMediaModel(path, UwMediaPickerMediaType.IMAGE, path));
                    }
                }
            }
            onMediaSelected.invoke(result);
        });
    }

    private String compress(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        float scale = Math.min(compressionMaxWidth / bounds.outWidth, compressionMaxHeight / bounds.outHeight);
        if (bounds.outWidth <= 0 || scale >= 1) {
            return path;
        }
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return path;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(bounds.outWidth * scale)),
                Math.max(1, Math.round(bounds.outHeight * scale)), true);
        String out = saveJpeg(scaled, "compressed_");
        return out == null ? path : out;
    }

    /** Writes the bitmap as a JPEG in the cache; its path, or null when it can't be written. */
    private String saveJpeg(Bitmap bitmap, String prefix) {
        File out = new File(activity.getCacheDir(), "uwmediapicker_" + prefix + System.nanoTime() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            return out.getPath();
        } catch (IOException e) {
            return null;
        }
    }
}
