package com.anilokcun.uwmediapicker.model;

/** Stand-in for UwMediaPicker's result item (not served): a picked file's path and its media type. */
public class UwMediaPickerMediaModel {
    private final String mediaPath;
    private final UwMediaPickerMediaType mediaType;

    public UwMediaPickerMediaModel(String mediaPath, UwMediaPickerMediaType mediaType) {
        this.mediaPath = mediaPath;
        this.mediaType = mediaType;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public UwMediaPickerMediaType getMediaType() {
        return mediaType;
    }
}
