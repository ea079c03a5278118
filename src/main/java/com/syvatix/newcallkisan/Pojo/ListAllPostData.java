/*
 * Holds one post record as Gson parses it from JSON. Each @SerializedName field maps a key such as
 * "PostID" or "No_of_Likes" onto a Java field, and its getter and setter read and write that field
 * with no checks or conversions. Alongside the server data the class keeps client-side flags for
 * bookmark, archive and video playback that have no JSON annotations. It is Serializable, so Java
 * serialization writes an instance together with the objects it references, and serialVersionUID
 * fixes its stream identity. Most counts, flags and nested objects start as null, so readers must
 * handle a missing key.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ListAllPostData  implements Serializable{



    /**
     * When a class has a no-argument constructor, Gson creates instances through it. Field
     * initializers such as the false defaults below therefore run, and a key missing from the JSON
     * leaves that default in place.
     */
    public ListAllPostData(){}
    /**
     * Fills only the fifteen fields named by its parameters, which come in a different order from
     * the field declarations. Every other field keeps its initializer: the counts, category data,
     * description and rejection message stay null, and the sponsor, rejection, bookmark and
     * archive flags stay false. References are stored as given, so the tags and gallery lists
     * passed in are shared with the caller, not copied.
     */
    public ListAllPostData(String postID, String createdAt, String uSERID, Integer postType, Boolean status, AddressInformation addressInformation, String quantity, List<String> tags, String businessName, String title, Boolean whetherCanTransport, Boolean whetherBusinessPost, List<GalleryRecordsInformation> galleryRecordsInformation, String price, UserInformation userInformation) {
        this.postID = postID;
        this.createdAt = createdAt;
        this.uSERID = uSERID;
        this.postType = postType;
        this.status = status;
        this.addressInformation = addressInformation;
        this.quantity = quantity;
        this.tags = tags;
        this.businessName = businessName;
        this.title = title;
        this.whetherCanTransport = whetherCanTransport;
        this.whetherBusinessPost = whetherBusinessPost;
        this.galleryRecordsInformation = galleryRecordsInformation;
        this.price = price;
        this.userInformation = userInformation;
    }
    /**
     * This is a boxed Boolean and stays null when the key is absent. Unboxing it in a condition
     * would then throw NullPointerException, so Boolean.TRUE.equals is the null-tolerant test; the
     * same holds for every boxed flag here.
     */
    @SerializedName("Whether_Additional_Information_Available")
    @Expose
    private Boolean addInfoAvailable;
    public Boolean getAddInfoAvailable() {
        return addInfoAvailable;
    }
    /**
     * Filled from "Whether_Can_Calls" with no default, unlike the sponsor flag, so an omitted key
     * leaves null rather than false.
     */
    @SerializedName("Whether_Can_Calls")
    @Expose
    private Boolean whetherCanCalls;
    public Boolean getWhetherCanCalls() {
        return whetherCanCalls;
    }
    /**
     * Defaults to false, so a response lacking this key reads as not sponsored. An explicit JSON
     * null still replaces the default with null, because Gson assigns null to fields of
     * non-primitive type.
     */
    @SerializedName("Whether_Sponsor_Post")
    @Expose
    private Boolean whetherSponsorPost=false;

    public Boolean getWhetherSponsorPost() {
        return whetherSponsorPost;
    }

    public void setWhetherSponsorPost(Boolean whetherSponsorPost) {
        this.whetherSponsorPost = whetherSponsorPost;
    }
    @SerializedName("Notification_Msg_For_Rejection")
    @Expose
    private String notificationMsgForRejection;

    public String getNotificationMsgForRejection() {
        return notificationMsgForRejection;
    }

    public Boolean getWhetherRejectionNotification() {
        return whetherRejectionNotification;
    }

    public void setWhetherRejectionNotification(Boolean whetherRejectionNotification) {
        this.whetherRejectionNotification = whetherRejectionNotification;
    }

    /**
     * Starts false for records whose JSON omits the key, like the sponsor flag. The rejection
     * message field is stored independently, and nothing here ties the message to this flag.
     */
    @SerializedName("Whether_Rejection_Notification")
    @Expose
    private Boolean whetherRejectionNotification=false;

    public void setNotificationMsgForRejection(String notificationMsgForRejection) {
        this.notificationMsgForRejection = notificationMsgForRejection;
    }

    public void setWhetherCanCalls(Boolean whetherCanCalls) {
        this.whetherCanCalls = whetherCanCalls;
    }
    public Boolean getWhetherCanComments() {
        return whetherCanComments;
    }

    public void setWhetherCanComments(Boolean whetherCanComments) {
        this.whetherCanComments = whetherCanComments;
    }
    public void setAddInfoAvailable(Boolean addInfoAvailable) {
        this.addInfoAvailable = addInfoAvailable;
    }
    /**
     * Also a boxed flag with no initializer, so it is null until "Whether_Can_Comments" is parsed
     * or the setter is called.
     */
    @SerializedName("Whether_Can_Comments")
    @Expose
    private Boolean whetherCanComments;
    /**
     * A nested object parsed from "Additional_Information"; it is null when the key is absent,
     * whatever addInfoAvailable says, since the two are filled separately.
     */
    @SerializedName("Additional_Information")
    @Expose
    private AdditionalInformation additionalInformation;
    public AdditionalInformation getAdditionalInformation() {
        return additionalInformation;
    }

    public void setAdditionalInformation(AdditionalInformation additionalInformation) {
        this.additionalInformation = additionalInformation;
    }
    /**
     * Kept as the raw JSON string with no date parsing, so its format is exactly what the server
     * sends.
     */
    @SerializedName("Transportation_Date")
    @Expose
    private String transportionDate;


    public String getTransportionDate() {
        return transportionDate;
    }
    public void setTransportionDate(String transportionDate) {
        this.transportionDate = transportionDate;
    }
    private Boolean isBookmark=false;
    private Boolean isArchive=false;

    /**
     * The nested object under "SavedPostData" is stored separately from the "Whether_Post_Saved"
     * flag, and neither is derived from the other.
     */
    @SerializedName("SavedPostData")
    @Expose
    private SavedPostData savedPostData;
    public SavedPostData getSavedPostData() {
        return savedPostData;
    }

    public void setSavedPostData(SavedPostData savedPostData) {
        this.savedPostData = savedPostData;
    }
    @SerializedName("Post_Public_Link")
    @Expose
    private String postPublicLink;
    @SerializedName("Whether_Boosted_Post")
    @Expose
    private Boolean whetherBoostedPost;
    /**
     * An Integer code stored exactly as received; nothing here maps it to named states.
     */
    @SerializedName("Post_Status")
    @Expose
    private Integer postStatus;
    @SerializedName("No_of_Saves")
    @Expose
    private Integer noOfSaves;
    public String getPostPublicLink() {
        return postPublicLink;
    }

    public void setPostPublicLink(String postPublicLink) {
        this.postPublicLink = postPublicLink;
    }

    public Boolean getWhetherBoostedPost() {
        return whetherBoostedPost;
    }

    public void setWhetherBoostedPost(Boolean whetherBoostedPost) {
        this.whetherBoostedPost = whetherBoostedPost;
    }

    public Integer getPostStatus() {
        return postStatus;
    }

    public void setPostStatus(Integer postStatus) {
        this.postStatus = postStatus;
    }

    public Integer getNoOfSaves() {
        return noOfSaves;
    }

    public void setNoOfSaves(Integer noOfSaves) {
        this.noOfSaves = noOfSaves;
    }
    /**
     * The link and the "Whether_Firebase_Link_Generated" flag are set independently, so a caller
     * cannot assume one implies the other.
     */
    @SerializedName("Firebase_Link")
    @Expose
    private String firebaseLink;

    public void setFirebaseLink(String firebaseLink) {
        this.firebaseLink = firebaseLink;
    }

    public String getFirebaseLink() {
        return firebaseLink;
    }
    /**
     * These package-private playback flags are primitive booleans, so they start false and can
     * never be null, unlike the boxed server fields. They carry no JSON annotations and are not
     * transient, so Java serialization keeps their current values.
     */
    boolean isVideoPlaying;

    public boolean isVideoPlaying() {
        return isVideoPlaying;
    }
    boolean isPlay;
    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    boolean isMute;

    public void setVideoPlaying(boolean videoPlaying) {
        isVideoPlaying = videoPlaying;
    }

    public boolean isShrink() {
        return isShrink;
    }

    public void setShrink(boolean shrink) {
        isShrink = shrink;
    }

    /**
     * Like the other playback flags, this is package-private, so classes in the same package can
     * read or change it directly without going through isShrink and setShrink.
     */
    boolean isShrink;
    /**
     * Counters arrive as boxed Integers that stay null when their key is absent. Unboxing null
     * throws NullPointerException, so null has to be told apart from zero before any arithmetic
     * such as adding one after a like.
     */
    @SerializedName("No_of_Likes")
    @Expose
    private Integer noOfLikes;
    @SerializedName("No_of_Calls")
    @Expose
    private Integer noOfCalls;
    @SerializedName("No_of_Comments")
    @Expose
    private Integer noOfComments;
    @SerializedName("No_of_Views")
    @Expose
    private Integer noOfViews;
    @SerializedName("No_of_Messages")
    @Expose
    private Integer noOfMessages;
    @SerializedName("Whether_Firebase_Link_Generated")
    @Expose
    private Boolean whetherFirebaseLinkGenerated;
    @SerializedName("No_of_Shares")
    @Expose
    private Integer noOfShares;

    public Integer getNoOfLikes() {
        return noOfLikes;
    }

    public void setNoOfLikes(Integer noOfLikes) {
        this.noOfLikes = noOfLikes;
    }

    public Integer getNoOfCalls() {
        return noOfCalls;
    }

    public void setNoOfCalls(Integer noOfCalls) {
        this.noOfCalls = noOfCalls;
    }

    public Integer getNoOfComments() {
        return noOfComments;
    }

    public void setNoOfComments(Integer noOfComments) {
        this.noOfComments = noOfComments;
    }

    public Integer getNoOfViews() {
        return noOfViews;
    }

    public void setNoOfViews(Integer noOfViews) {
        this.noOfViews = noOfViews;
    }

    public Integer getNoOfMessages() {
        return noOfMessages;
    }

    public void setNoOfMessages(Integer noOfMessages) {
        this.noOfMessages = noOfMessages;
    }

    public Boolean getWhetherFirebaseLinkGenerated() {
        return whetherFirebaseLinkGenerated;
    }

    public void setWhetherFirebaseLinkGenerated(Boolean whetherFirebaseLinkGenerated) {
        this.whetherFirebaseLinkGenerated = whetherFirebaseLinkGenerated;
    }

    public Integer getNoOfShares() {
        return noOfShares;
    }

    public void setNoOfShares(Integer noOfShares) {
        this.noOfShares = noOfShares;
    }

    /**
     * Returns the field, which is false unless set. setArchive accepts null, though, so a caller
     * can still receive null here; the same applies to getBookmark.
     */
    public Boolean getArchive() {
        return isArchive;
    }

    public void setArchive(Boolean archive) {
        isArchive = archive;
    }

    public Boolean getBookmark() {
        return isBookmark;
    }

    public void setBookmark(Boolean bookmark) {
        isBookmark = bookmark;
    }

    public Boolean getWhetherLiked() {
        return whetherLiked;
    }

    public void setWhetherLiked(Boolean whetherLiked) {
        this.whetherLiked = whetherLiked;
    }

    @SerializedName("Whether_Liked")
    @Expose
    private Boolean whetherLiked;
    public Boolean getWhether_Post_Saved() {
        return whether_Post_Saved;
    }

    public void setWhether_Post_Saved(Boolean whether_Post_Saved) {
        this.whether_Post_Saved = whether_Post_Saved;
    }

    @SerializedName("Whether_Post_Saved")
    @Expose
    private Boolean whether_Post_Saved;
    @SerializedName("PostID")
    @Expose
    private String postID;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * This field is public and also has two accessor pairs, getUSERID/setUSERID and
     * getuSERID/setuSERID. All of them read and write this one field, so a change made through any
     * one is seen by the others.
     */
    @SerializedName("USERID")
    @Expose
    public String uSERID;

    public String getPostID() {
        return postID;
    }

    public void setPostID(String postID) {
        this.postID = postID;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUSERID() {
        return uSERID;
    }

    public void setUSERID(String uSERID) {
        this.uSERID = uSERID;
    }

    public Integer getPostType() {
        return postType;
    }

    public void setPostType(Integer postType) {
        this.postType = postType;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public AddressInformation getAddressInformation() {
        return addressInformation;
    }

    public void setAddressInformation(AddressInformation addressInformation) {
        this.addressInformation = addressInformation;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * Returns the stored list itself, so a caller's changes alter this post. The result is null
     * when "Tags" was absent.
     */
    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getWhetherCanTransport() {
        return whetherCanTransport;
    }

    public void setWhetherCanTransport(Boolean whetherCanTransport) {
        this.whetherCanTransport = whetherCanTransport;
    }

    public Boolean getWhetherBusinessPost() {
        return whetherBusinessPost;
    }

    public void setWhetherBusinessPost(Boolean whetherBusinessPost) {
        this.whetherBusinessPost = whetherBusinessPost;
    }

    /**
     * An Integer code stored as received with no range check; it is null if "Post_Type" is
     * missing.
     */
    @SerializedName("Post_Type")
    @Expose
    private Integer postType;
    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("Address_Information")
    @Expose
    private AddressInformation addressInformation;
    /**
     * Quantity and price arrive as strings, not numbers. Any arithmetic needs parsing by the
     * caller, and a non-numeric value is kept unchanged.
     */
    @SerializedName("Quantity")
    @Expose
    private String quantity;
    @SerializedName("Tags")
    @Expose
    private List<String> tags = null;
    @SerializedName("Business_Name")
    @Expose
    private String businessName;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Whether_Can_Transport")
    @Expose
    private Boolean whetherCanTransport;
    @SerializedName("Whether_Business_Post")
    @Expose
    private Boolean whetherBusinessPost;

    /**
     * Returns the stored list itself, or null when "Gallery_Records_Information" was absent, as
     * its initializer sets.
     */
    public List<GalleryRecordsInformation> getGalleryRecordsInformation() {
        return galleryRecordsInformation;
    }

    public void setGalleryRecordsInformation(List<GalleryRecordsInformation> galleryRecordsInformation) {
        this.galleryRecordsInformation = galleryRecordsInformation;
    }

    @SerializedName("Gallery_Records_Information")
    @Expose
    private List<GalleryRecordsInformation> galleryRecordsInformation=null;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public UserInformation getUserInformation() {
        return userInformation;
    }

    public void setUserInformation(UserInformation userInformation) {
        this.userInformation = userInformation;
    }

    @SerializedName("Price")
    @Expose
    private String price;

    public String getuSERID() {
        return uSERID;
    }

    public void setuSERID(String uSERID) {
        this.uSERID = uSERID;
    }

    @SerializedName("User_Information")
    @Expose
    private UserInformation userInformation;

    public AddressInformation getDropAddressInformation() {
        return dropAddressInformation;
    }

    public void setDropAddressInformation(AddressInformation dropAddressInformation) {
        this.dropAddressInformation = dropAddressInformation;
    }

    /**
     * Uses the same AddressInformation type as addressInformation but is filled from its own key,
     * so either may be null while the other is set.
     */
    @SerializedName("Drop_Address_Information")
    @Expose
    private AddressInformation dropAddressInformation;

    public Fetch_all_Category_Inner_Categories.Datum getCategoryData() {
        return categoryData;
    }

    public void setCategoryData(Fetch_all_Category_Inner_Categories.Datum categoryData) {
        this.categoryData = categoryData;
    }

    /**
     * Typed with a nested class of Fetch_all_Category_Inner_Categories, so Gson parses the
     * "CategoryData" object into the same structure that class declares.
     */
    @SerializedName("CategoryData")
    @Expose
    private Fetch_all_Category_Inner_Categories.Datum categoryData;

    public Fetch_all_Category_Inner_Categories.AllAvailableTransactionType_ getTransactionTypeData() {
        return transactionTypeData;
    }

    public void setTransactionTypeData(Fetch_all_Category_Inner_Categories.AllAvailableTransactionType_ transactionTypeData) {
        this.transactionTypeData = transactionTypeData;
    }


    @SerializedName("TransactionTypeData")
    @Expose
    private Fetch_all_Category_Inner_Categories.AllAvailableTransactionType_ transactionTypeData;

    public Fetch_all_Category_Inner_Categories.AllAvailableQuantityUnit getQuantityUnit() {
        return quantityUnit;
    }

    public void setQuantityUnit(Fetch_all_Category_Inner_Categories.AllAvailableQuantityUnit quantityUnit) {
        this.quantityUnit = quantityUnit;
    }

    /**
     * Holds the parsed "QuantityUnitData" object. The flat "Quantity_Unit_Name" and
     * "Quantity_Unit_ID" strings are separate keys not derived from it, so either form can be
     * present without the other.
     */
    @SerializedName("QuantityUnitData")
    @Expose
    private Fetch_all_Category_Inner_Categories.AllAvailableQuantityUnit quantityUnit;

    public String getQuantityUnitName() {
        return quantityUnitName;
    }

    public void setQuantityUnitName(String quantityUnitName) {
        this.quantityUnitName = quantityUnitName;
    }

    @SerializedName("Quantity_Unit_Name")
    @Expose
    private String quantityUnitName;
    /**
     * Each flat name string is parsed from its own key. It sits beside the CategoryData and
     * TransactionTypeData objects and is not filled from them.
     */
    @SerializedName("Category_Name")
    @Expose
    private String categoryName;
    @SerializedName("Business_Type_Title")
    @Expose
    private String businessTypeTitle;
    @SerializedName("Transaction_Type_Name")
    @Expose
    private String transactionTypeName;


    public String getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public String getBusinessCategoryName() {
        return businessCategoryName;
    }

    public void setBusinessCategoryName(String businessCategoryName) {
        this.businessCategoryName = businessCategoryName;
    }

    @SerializedName("CategoryID")
    @Expose
    private String categoryID;
    @SerializedName("Business_Category_Name")
    @Expose
    private String businessCategoryName;

    public String getQuantityUnitID() {
        return quantityUnitID;
    }

    public void setQuantityUnitID(String quantityUnitID) {
        this.quantityUnitID = quantityUnitID;
    }

    @SerializedName("Quantity_Unit_ID")
    @Expose
    private String quantityUnitID;

    public String getBusinessCategoryID() {
        return businessCategoryID;
    }

    public void setBusinessCategoryID(String businessCategoryID) {
        this.businessCategoryID = businessCategoryID;
    }

    @SerializedName("Business_CategoryID")
    @Expose
    private String businessCategoryID;

    public String getBusinessTypeID() {
        return businessTypeID;
    }

    public void setBusinessTypeID(String businessTypeID) {
        this.businessTypeID = businessTypeID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getBusinessTypeTitle() {
        return businessTypeTitle;
    }

    public void setBusinessTypeTitle(String businessTypeTitle) {
        this.businessTypeTitle = businessTypeTitle;
    }

    public String getTransactionTypeName() {
        return transactionTypeName;
    }

    public void setTransactionTypeName(String transactionTypeName) {
        this.transactionTypeName = transactionTypeName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @SerializedName("Business_TypeID")
    @Expose
    private String businessTypeID;
    /**
     * Plain text stored as sent; the fifteen-argument constructor does not set it, so it stays
     * null there.
     */
    @SerializedName("Description")
    @Expose
    private String description;
    public String getTransactionTypeID() {
        return transactionTypeID;
    }

    public void setTransactionTypeID(String transactionTypeID) {
        this.transactionTypeID = transactionTypeID;
    }

    @SerializedName("Transaction_Type_ID")
    @Expose
    private String transactionTypeID;
    /**
     * Java serialization compares this value on read and rejects a stream recording a different
     * value with InvalidClassException. Keep it unchanged when adding fields if stored instances
     * must remain readable.
     */
    private final static long serialVersionUID = 7584371604728588754L;

    /**
     * A static accessor for the constant. Gson skips static fields by default, so the value never
     * appears in the JSON.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

}
