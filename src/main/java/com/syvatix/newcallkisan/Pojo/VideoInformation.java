/*
 * Describes one video as a Gson model: its dimensions, content size and type, processing and
 * conversion flags, original and raw URLs, the list of converted resolutions, and a thumbnail
 * image object. Instances come either from Gson, through the no-argument constructor, or from the
 * many-argument constructor, which fills only the basic fields. The class implements Serializable
 * with a fixed serialVersionUID, so it can also be written with Java serialization.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VideoInformation implements Serializable
{

    /**
     * A fixed UID keeps Java-serialized copies readable after compatible changes such as added
     * fields. Those added fields then come back as their defaults.
     */
    private static final long serialVersionUID = -867198313584610078L;

    @SerializedName("videoWidth")
    @Expose
    private Integer videoWidth;
    @SerializedName("Whether_All_Resoulution_Converted")
    @Expose
    private Boolean whetherAllResoulutionConverted;
    @SerializedName("Whether_Thumbnail_Image_Available")
    @Expose
    private Boolean whetherThumbnailImageAvailable;
    @SerializedName("VideoID")
    @Expose
    private String videoID;
    /**
     * An Integer caps the size at 2,147,483,647. A larger JSON number fails Gson's parse with a
     * JsonSyntaxException instead of overflowing.
     */
    @SerializedName("contentSize")
    @Expose
    private Integer contentSize;
    @SerializedName("Whether_Video_Processed")
    @Expose
    private Boolean whetherVideoProcessed;
    @SerializedName("Video_Original_URL")
    @Expose
    private String videoOriginalURL;
    /**
     * Java serialization also writes this list's elements and the thumbnail object. Their classes
     * must be serializable whenever these fields are non-null, or writeObject throws
     * NotSerializableException.
     */
    @SerializedName("All_Video_Resolutions")
    @Expose
    private List<AllVideoResolution> allVideoResolutions = null;
    @SerializedName("Video_Name")
    @Expose
    private String videoName;
    @SerializedName("contentType")
    @Expose
    private String contentType;
    @SerializedName("videoHeight")
    @Expose
    private Integer videoHeight;
    /**
     * The thumbnail uses the ImageInformation class nested in Fetch_all_Categories, so thumbnails
     * here have the same JSON shape as that type.
     */
    @SerializedName("Thumbnail_Image_Information")
    @Expose
    private Fetch_all_Categories.ImageInformation imageInformation;
    @SerializedName("Video_RAW_URL")
    @Expose
    private String videoRawUrl;

    public Fetch_all_Categories.ImageInformation getImageInformation() {
        return imageInformation;
    }

    public void setImageInformation(Fetch_all_Categories.ImageInformation imageInformation) {
        this.imageInformation = imageInformation;
    }

    /**
     * Gson uses this constructor to create an instance before filling fields from JSON. Field
     * initializers therefore run, and keys missing from the JSON leave their fields null.
     */
    public VideoInformation()
    {

    }

    /**
     * Only the basic fields are set here; imageInformation and videoRawUrl stay null until their
     * setters run. Arguments are positional, and several share a type, so swapping two Integers or
     * two Booleans compiles but stores the wrong values.
     */
    public VideoInformation(Integer videoWidth, Boolean whetherAllResoulutionConverted, Boolean whetherThumbnailImageAvailable, String videoID, Integer integer, Integer contentSize, Boolean whetherVideoProcessed, String videoOriginalURL, List<AllVideoResolution> allVideoResolutions, String videoName, String contentType, Integer videoHeight)
    {
        this.videoWidth = videoWidth;
        this.whetherAllResoulutionConverted = whetherAllResoulutionConverted;
        this.whetherThumbnailImageAvailable = whetherThumbnailImageAvailable;
        this.videoID = videoID;
        this.contentSize = contentSize;
        this.whetherVideoProcessed = whetherVideoProcessed;
        this.videoOriginalURL = videoOriginalURL;
        this.allVideoResolutions = allVideoResolutions;
        this.videoName = videoName;
        this.contentType = contentType;
        this.videoHeight = videoHeight;
    }

    public Integer getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(Integer videoWidth) {
        this.videoWidth = videoWidth;
    }

    public Boolean getWhetherAllResoulutionConverted() {
        return whetherAllResoulutionConverted;
    }

    public void setWhetherAllResoulutionConverted(Boolean whetherAllResoulutionConverted) {
        this.whetherAllResoulutionConverted = whetherAllResoulutionConverted;
    }

    public Boolean getWhetherThumbnailImageAvailable() {
        return whetherThumbnailImageAvailable;
    }

    public void setWhetherThumbnailImageAvailable(Boolean whetherThumbnailImageAvailable) {
        this.whetherThumbnailImageAvailable = whetherThumbnailImageAvailable;
    }

    public String getVideoID() {
        return videoID;
    }

    public void setVideoID(String videoID) {
        this.videoID = videoID;
    }

    public Integer getContentSize() {
        return contentSize;
    }

    public void setContentSize(Integer contentSize) {
        this.contentSize = contentSize;
    }

    public Boolean getWhetherVideoProcessed() {
        return whetherVideoProcessed;
    }

    public void setWhetherVideoProcessed(Boolean whetherVideoProcessed) {
        this.whetherVideoProcessed = whetherVideoProcessed;
    }

    public String getVideoOriginalURL() {
        return videoOriginalURL;
    }

    public void setVideoOriginalURL(String videoOriginalURL) {
        this.videoOriginalURL = videoOriginalURL;
    }

    /**
     * Returns the stored list, not a copy, so a caller's changes to it affect this object.
     */
    public List<AllVideoResolution> getAllVideoResolutions() {
        return allVideoResolutions;
    }

    public void setAllVideoResolutions(List<AllVideoResolution> allVideoResolutions) {
        this.allVideoResolutions = allVideoResolutions;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public Integer getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(Integer videoHeight) {
        this.videoHeight = videoHeight;
    }

    public String getVideoRawUrl() {
        return videoRawUrl;
    }

    public void setVideoRawUrl(String videoRawUrl) {
        this.videoRawUrl = videoRawUrl;
    }
}
