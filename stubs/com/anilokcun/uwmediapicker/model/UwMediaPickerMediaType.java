package com.anilokcun.uwmediapicker.model;

/** Stand-in for UwMediaPicker's media type (not served): whether a picked file is an image or a video. */
public enum UwMediaPickerMediaType {
    IMAGE, VIDEO
}
