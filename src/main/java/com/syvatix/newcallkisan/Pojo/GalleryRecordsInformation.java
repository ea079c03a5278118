/*
 * Describes one gallery entry as image details, video details and a media type number, all mapped
 * to JSON by Gson.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GalleryRecordsInformation implements Serializable {

    @SerializedName("Image_Information")
    @Expose
    private Fetch_all_Categories.ImageInformation imageInformation;
    @SerializedName("Media_Type")
    @Expose
    private Integer mediaType;
    @SerializedName("Video_Information")
    @Expose
    private VideoInformation videoInformation;
    /**
     * The fixed serialVersionUID stops Java serialization from deriving an ID from the class
     * shape. Changing this number makes previously serialized instances unreadable.
     */
    private final static long serialVersionUID = -7676352080052024485L;

    /**
     * No args constructor for use in serialization
     *
     */
    public GalleryRecordsInformation() {
    }

    /**
     * Stores the three values as given, with no checks, so a media type that does not match which
     * information object is set is kept as passed. Java serialization also needs both nested
     * objects to be serializable whenever they are non-null.
     */
    public GalleryRecordsInformation(Fetch_all_Categories.ImageInformation imageInformation, Integer mediaType, VideoInformation videoInformation) {
        super();
        this.imageInformation = imageInformation;
        this.mediaType = mediaType;
        this.videoInformation = videoInformation;
    }

    public Fetch_all_Categories.ImageInformation getImageInformation() {
        return imageInformation;
    }

    public void setImageInformation(Fetch_all_Categories.ImageInformation imageInformation) {
        this.imageInformation = imageInformation;
    }

    public Integer getMediaType() {
        return mediaType;
    }

    public void setMediaType(Integer mediaType) {
        this.mediaType = mediaType;
    }

    public VideoInformation getVideoInformation() {
        return videoInformation;
    }

    public void setVideoInformation(VideoInformation videoInformation) {
        this.videoInformation = videoInformation;
    }
}
