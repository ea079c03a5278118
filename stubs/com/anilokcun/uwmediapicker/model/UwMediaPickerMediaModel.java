package com.anilokcun.uwmediapicker.model;

/**
 * Stand-in for UwMediaPicker's result item (not served): a picked file's path (mediaPath, also
 * read as path and uwMediaPickerMediaPath), its media type, the path of an image to show for it
 * (the image itself, or a frame of the video; null when none was made), and whether the app has
 * uploaded it yet.
 */
public class UwMediaPickerMediaModel {
    private final String mediaPath;
    private final UwMediaPickerMediaType mediaType;
    private final String thumbnailPath;
    private boolean uploaded;

    public UwMediaPickerMediaModel(String mediaPath, UwMediaPickerMediaType mediaType) {
        this(mediaPath, mediaType, null);
    }

    public UwMediaPickerMediaModel(String mediaPath, UwMediaPickerMediaType mediaType, String thumbnailPath) {
        this.mediaPath = mediaPath;
        this.mediaType = mediaType;
        this.thumbnailPath = thumbnailPath;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public String getPath() {
        return mediaPath;
    }

    public String getUwMediaPickerMediaPath() {
        return mediaPath;
    }

    public UwMediaPickerMediaType getMediaType() {
        return mediaType;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }
}
