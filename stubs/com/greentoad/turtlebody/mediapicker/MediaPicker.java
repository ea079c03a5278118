package com.greentoad.turtlebody.mediapicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.anilokcun.uwmediapicker.MediaStorePickerActivity;
import com.greentoad.turtlebody.mediapicker.core.MediaPickerConfig;
import com.greentoad.turtlebody.mediapicker.util.ImageUtils;

import java.io.File;
import java.util.ArrayList;

import io.reactivex.Observable;

/**
 * Stand-in for the turtlebody media picker (com.greentoad.turtlebody.mediapicker, not served).
 * Subscribing to onResult() opens the shared media-store picker screen (MediaStorePickerActivity)
 * for images, or videos when ImageUtils.VIDEO is set, up to ImageUtils.MEDIA_COUNT files when
 * multiple selection is allowed; the picked files are emitted once, then the stream completes.
 * Each Uri is the file's path (the app reads Uri.toString() as a path); a picked file that is
 * gone is left out and reported to the file-missing listener. Backing out emits nothing.
 */
public class MediaPicker {
    public static MediaPickerImpl with(Activity activity, int requestCode) {
        return new MediaPickerImpl(activity, requestCode);
    }

    public static class MediaPickerImpl {
        /** Told when a picked file no longer exists. */
        public interface OnMediaListener {
            void onMissingFileWarning();
        }

        private final Activity activity;
        private final int requestCode;
        private MediaPickerConfig config = new MediaPickerConfig();
        private OnMediaListener fileMissingListener;

        MediaPickerImpl(Activity activity, int requestCode) {
            this.activity = activity;
            this.requestCode = requestCode;
        }

        public MediaPickerImpl setConfig(MediaPickerConfig config) {
            this.config = config;
            return this;
        }

        public MediaPickerImpl setFileMissingListener(OnMediaListener fileMissingListener) {
            this.fileMissingListener = fileMissingListener;
            return this;
        }

        public Observable<ArrayList<Uri>> onResult() {
            return Observable.create(emitter -> {
                int max = config.isAllowMultiSelection() ? ImageUtils.MEDIA_COUNT : 1;
                Intent intent = MediaStorePickerActivity.intent(activity, !ImageUtils.VIDEO, ImageUtils.VIDEO, max);
                if (config.getScreenOrientation() != -1) {
                    MediaStorePickerActivity.withOrientation(intent, config.getScreenOrientation());
                }
                MediaStorePickerActivity.confirmFirst(intent, config.isShowConfirmationDialog());
                MediaStorePickerActivity.start(activity, intent, requestCode, picked -> {
                    if (picked != null) {
                        ArrayList<Uri> uris = new ArrayList<>();
                        for (MediaStorePickerActivity.Picked p : picked) {
                            if (new File(p.path).exists()) {
                                uris.add(Uri.parse(p.path));
                            } else if (fileMissingListener != null) {
                                fileMissingListener.onMissingFileWarning();
                            }
                        }
                        emitter.onNext(uris);
                    }
                    emitter.onComplete();
                });
            });
        }
    }
}
