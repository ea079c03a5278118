package com.syvatix.newcallkisan.Pojo;

import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.Serializable;

/**
 * One media item of a post or status being created or edited: its local path or remote URL, its
 * type (1 image, 2 video, 3 link preview image), the server ids once uploaded, and whether it was
 * added in this edit. It travels inside Create_PostpojoRequest, so it stays Serializable.
 */
public class GalleryArrayRequestPojo implements Serializable {

    @SerializedName("Media_Type")
    @Expose
    private Integer mediType;
    @SerializedName("ImageID")
    @Expose
    private String imageID;
    @SerializedName("VideoID")
    @Expose
    private String videoId;
    private String url;
    private String imagePath;
    private String path;
    private String thumbnailID;
    private boolean newlyAdded;
    private boolean uploaded;
    private UwMediaPickerMediaType mediaType;
    private String extension;
    private String name;
    private File file;
    private String thumbnailPath;

    public GalleryArrayRequestPojo() {
    }

    /**
     * A file just picked from the gallery, with the picker's media type, before it has a server id
     * or a URL.
     */
    public GalleryArrayRequestPojo(UwMediaPickerMediaType mediaType, String imageID, String extension, String name,
                                   String url, File file, String thumbnailPath) {
        this.mediaType = mediaType;
        this.imageID = imageID;
        this.extension = extension;
        this.name = name;
        this.url = url;
        this.file = file;
        this.thumbnailPath = thumbnailPath;
    }

    public UwMediaPickerMediaType getMediaType() {
        return mediaType;
    }

    public Integer getMediType() {
        return mediType;
    }

    public void setMediType(Integer mediType) {
        this.mediType = mediType;
    }

    public String getImageID() {
        return imageID;
    }

    public void setImageID(String imageID) {
        this.imageID = imageID;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumbnailID() {
        return thumbnailID;
    }

    public void setThumbnailID(String thumbnailID) {
        this.thumbnailID = thumbnailID;
    }

    public boolean isNewlyAdded() {
        return newlyAdded;
    }

    /**
     * Same flag as isNewlyAdded(), for callers that name it newlyAdded.
     */
    public boolean getNewlyAdded() {
        return newlyAdded;
    }

    public void setNewlyAdded(boolean newlyAdded) {
        this.newlyAdded = newlyAdded;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }
}
