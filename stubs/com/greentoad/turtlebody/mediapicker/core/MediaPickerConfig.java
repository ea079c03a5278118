package com.greentoad.turtlebody.mediapicker.core;

/**
 * Stand-in for the turtlebody media picker's launch settings (not served). The picked files are
 * plain file paths, which need no lasting URI permission, so uriPermanentAccess changes nothing.
 */
public class MediaPickerConfig {
    boolean allowMultiSelection;
    boolean showConfirmationDialog;
    int screenOrientation = -1;

    public MediaPickerConfig setUriPermanentAccess(boolean uriPermanentAccess) {
        return this;
    }

    public MediaPickerConfig setAllowMultiSelection(boolean allowMultiSelection) {
        this.allowMultiSelection = allowMultiSelection;
        return this;
    }

    public MediaPickerConfig setShowConfirmationDialog(boolean showConfirmationDialog) {
        this.showConfirmationDialog = showConfirmationDialog;
        return this;
    }

    public MediaPickerConfig setScreenOrientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
        return this;
    }

    public boolean isAllowMultiSelection() {
        return allowMultiSelection;
    }

    public boolean isShowConfirmationDialog() {
        return showConfirmationDialog;
    }

    public int getScreenOrientation() {
        return screenOrientation;
    }
}
