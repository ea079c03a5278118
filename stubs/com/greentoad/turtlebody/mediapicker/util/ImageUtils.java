package com.greentoad.turtlebody.mediapicker.util;

/**
 * Stand-in for the turtlebody media picker's shared settings (not served), which the app sets
 * before each launch: how many files a multiple pick may return, and whether videos are picked
 * instead of images. MediaPicker reads them when its result is subscribed to.
 */
public class ImageUtils {
    public static int MEDIA_COUNT = 1;
    public static boolean VIDEO = false;

    public static void setMEDIA_COUNT(int mediaCount) {
        MEDIA_COUNT = mediaCount;
    }

    public static void setVIDEO(boolean video) {
        VIDEO = video;
    }
}
