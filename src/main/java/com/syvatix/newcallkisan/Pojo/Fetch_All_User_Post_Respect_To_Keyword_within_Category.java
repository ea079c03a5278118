/*
 * Models a JSON reply as a Gson-read object tree: a root with a success flag and an extras wrapper
 * whose Data array becomes a list of Datum post records. Each Datum holds flat copies of category,
 * transaction-type, quantity-unit and user identifiers next to full nested objects for the same
 * things, plus gallery media, two addresses and business fields. Data moves one way: Gson pairs
 * each JSON key with the field whose @SerializedName string equals it, builds the nested objects,
 * and callers then walk the tree through getters. The nested types are non-static inner classes
 * that also implement Serializable, so a tree can go through Java serialization as a unit. No
 * method here validates, derives or cross-checks a value; each holds what the JSON held, or null
 * when its key was absent.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the reply. Because the nested types are inner classes, not static ones, code that builds
 * them by hand needs an instance of this class first, as in outer.new Datum(); Gson fills them
 * while reading. No serialVersionUID is declared, so the JVM computes one from the class shape.
 * Adding or removing a field changes it, and bytes written by the earlier shape then fail to read
 * back with InvalidClassException.
 */
public class Fetch_All_User_Post_Respect_To_Keyword_within_Category implements Serializable {

    /**
     * Sole route to the post list. It stays null when the reply has no "extras" key, so
     * getExtras().getData() throws NullPointerException in that case unless the caller checks each
     * step.
     */
    @SerializedName("extras")
    @Expose
    private Extras extras;
    /**
     * Boxed, so a reply without "success" leaves it null. Writing if (getSuccess()) then throws
     * NullPointerException while unboxing; Boolean.TRUE.equals(getSuccess()) treats null as false.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    /**
     * Returns the stored Boolean as is, including null. Nothing here ties this flag to whether
     * extras or its list is filled, so callers test both on their own.
     */
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Extras getExtras() {
        return extras;
    }

    public void setExtras(Extras extras) {
        this.extras = extras;
    }

    /**
     * Address of a post, read from a Datum's "Address_Information" object: a free-text address
     * plus a Location holding coordinates.
     */
    public class AddressInformation implements Serializable{

        /**
         * Uses Location, not Location_. The two have the same lat/lon shape but are separate
         * types, so one can't be assigned where the other is expected without copying the values.
         */
        @SerializedName("location")
        @Expose
        private Location location;
        /**
         * Kept as a single raw string. Nothing here parses it or checks it against the
         * coordinates, so the two can disagree.
         */
        @SerializedName("Address")
        @Expose
        private String address;

        public Location getLocation() {
            return location;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

    }

    /**
     * One entry of VideoInformation's "All_Video_Resolutions" array, pairing a URL with its size,
     * resolution, content type and duration.
     */
    public class AllVideoResolution implements Serializable{

        /**
         * Gson reads and writes the field itself, not the getters, so getURL and setURL can be
         * renamed freely. Only the "URL" string has to keep matching the JSON key.
         */
        @SerializedName("URL")
        @Expose
        private String uRL;

        @SerializedName("videoWidth")
        @Expose
        private Integer videoWidth;

        @SerializedName("videoHeight")
        @Expose
        private Integer videoHeight;
        /**
         * Read straight from the JSON. It isn't computed from videoWidth or videoHeight, so a
         * caller that needs both sees two independent values.
         */
        @SerializedName("Resolution")
        @Expose
        private Integer resolution;

        @SerializedName("contentType")
        @Expose
        private String contentType;

        /**
         * Integer, so a fractional JSON number such as 12.5, or one above 2147483647, fails to
         * parse rather than being rounded. A missing key leaves null.
         */
        @SerializedName("videoDuration")
        @Expose
        private Integer videoDuration;

        public Integer getVideoWidth() {
            return videoWidth;
        }

        public void setVideoWidth(Integer videoWidth) {
            this.videoWidth = videoWidth;
        }

        public Integer getVideoDuration() {
            return videoDuration;
        }

        public void setVideoDuration(Integer videoDuration) {
            this.videoDuration = videoDuration;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getURL() {
            return uRL;
        }

        public void setURL(String uRL) {
            this.uRL = uRL;
        }

        public Integer getResolution() {
            return resolution;
        }

        public void setResolution(Integer resolution) {
            this.resolution = resolution;
        }

        public Integer getVideoHeight() {
            return videoHeight;
        }

        public void setVideoHeight(Integer videoHeight) {
            this.videoHeight = videoHeight;
        }

    }

    /**
     * Full category record nested in a Datum under "CategoryData". It carries its own image block
     * and, through parentCategoryData, one level of parent category.
     */
    public class CategoryData implements Serializable{

        @SerializedName("CategoryID")
        @Expose
        private String categoryID;

        @SerializedName("Category_Name")
        @Expose
        private String categoryName;
        /**
         * Numeric counterpart to the string categoryID. The two are separate keys and nothing here
         * links or checks them.
         */
        @SerializedName("Category_Number")
        @Expose
        private Integer categoryNumber;

        /**
         * Holds only the parent's identifier. The full parent object comes through
         * parentCategoryData, and the setters change each one without touching the other.
         */
        @SerializedName("Parent_CategoryID")
        @Expose
        private String parentCategoryID;

        @SerializedName("Whether_Parent_Category")
        @Expose
        private Boolean whetherParentCategory;

        @SerializedName("Whether_Can_Transport")
        @Expose
        private Boolean whetherCanTransport;

        /**
         * Starts as null, not as an empty list. A reply without "Selected_Quantity_Units" leaves
         * it null, so loops over getSelectedQuantityUnits() need a null check first. An empty JSON
         * array gives an empty list instead.
         */
        @SerializedName("Selected_Quantity_Units")
        @Expose
        private List<String> selectedQuantityUnits = null;

        /**
         * Same null-versus-empty rule as selectedQuantityUnits: null when the key is missing, an
         * empty list for [].
         */
        @SerializedName("Selected_Transaction_Types")
        @Expose
        private List<String> selectedTransactionTypes = null;

        /**
         * Taken from the reply, not counted from any list held here, since this class holds no
         * child categories to count.
         */
        @SerializedName("Total_Direct_Sub_Categories")
        @Expose
        private Integer totalDirectSubCategories;

        /**
         * Typed as ImageInformation__, which has the same eleven keys as ImageInformation_,
         * ImageInformation___ and ImageInformation____. Each is still its own Java type, so an
         * image object from a user or a parent category can't be assigned here without copying its
         * fields.
         */
        @SerializedName("Image_Information")
        @Expose
        private ImageInformation__ imageInformation;

        @SerializedName("Status")
        @Expose
        private Boolean status;

        /**
         * Raw string from "created_at". It isn't parsed into a date here, so ordering or comparing
         * needs the caller to parse it in whatever format the server sends.
         */
        @SerializedName("created_at")
        @Expose
        private String createdAt;


        @SerializedName("updated_at")
        @Expose
        private String updatedAt;

        /**
         * Holds one level of parent data only. ParentCategoryData has no parent field of its own,
         * so deeper levels present in the JSON are dropped while reading, because Gson skips keys
         * that have no matching field.
         */
        @SerializedName("ParentCategoryData")
        @Expose
        private ParentCategoryData parentCategoryData;

        /**
         * Stored next to imageInformation, but the two are independent: the flag can be true while
         * the image object is null, or the other way round, so callers check both before use.
         */
        @SerializedName("Whether_Image_Available")
        @Expose
        private Boolean whetherImageAvailable;

        public Integer getTotalDirectSubCategories() {
            return totalDirectSubCategories;
        }

        public void setTotalDirectSubCategories(Integer totalDirectSubCategories) {
            this.totalDirectSubCategories = totalDirectSubCategories;
        }

        public Boolean getWhetherImageAvailable() {
            return whetherImageAvailable;
        }

        public void setWhetherImageAvailable(Boolean whetherImageAvailable) {
            this.whetherImageAvailable = whetherImageAvailable;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getCategoryID() {
            return categoryID;
        }

        public void setCategoryID(String categoryID) {
            this.categoryID = categoryID;
        }

        /**
         * Returns the list object itself, not a copy. Adding to or removing from the returned list
         * changes this record.
         */
        public List<String> getSelectedQuantityUnits() {
            return selectedQuantityUnits;
        }

        public void setSelectedQuantityUnits(List<String> selectedQuantityUnits) {
            this.selectedQuantityUnits = selectedQuantityUnits;
        }

        public Integer getCategoryNumber() {
            return categoryNumber;
        }

        public void setCategoryNumber(Integer categoryNumber) {
            this.categoryNumber = categoryNumber;
        }

        public String getParentCategoryID() {
            return parentCategoryID;
        }

        public void setParentCategoryID(String parentCategoryID) {
            this.parentCategoryID = parentCategoryID;
        }

        public Boolean getWhetherParentCategory() {
            return whetherParentCategory;
        }

        public void setWhetherParentCategory(Boolean whetherParentCategory) {
            this.whetherParentCategory = whetherParentCategory;
        }

        public Boolean getStatus() {
            return status;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }

        public List<String> getSelectedTransactionTypes() {
            return selectedTransactionTypes;
        }

        public void setSelectedTransactionTypes(List<String> selectedTransactionTypes) {
            this.selectedTransactionTypes = selectedTransactionTypes;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public Boolean getWhetherCanTransport() {
            return whetherCanTransport;
        }

        public void setWhetherCanTransport(Boolean whetherCanTransport) {
            this.whetherCanTransport = whetherCanTransport;
        }

        public ImageInformation__ getImageInformation() {
            return imageInformation;
        }

        public void setImageInformation(ImageInformation__ imageInformation) {
            this.imageInformation = imageInformation;
        }

        public ParentCategoryData getParentCategoryData() {
            return parentCategoryData;
        }

        public void setParentCategoryData(ParentCategoryData parentCategoryData) {
            this.parentCategoryData = parentCategoryData;
        }

    }


    /**
     * Image block of a CategoryData. Besides the Image50 to Image900 and ImageOriginal strings it
     * holds contentType, contentSize, created_at, ImageID and Status.
     */
    public class ImageInformation__ implements Serializable{

        @SerializedName("Image50")
        @Expose
        private String image50;

        @SerializedName("Image100")
        @Expose
        private String image100;

        @SerializedName("Image250")
        @Expose
        private String image250;

        @SerializedName("Image550")
        @Expose
        private String image550;

        @SerializedName("Image900")
        @Expose
        private String image900;

        /**
         * Passed through as a string. Nothing here checks it against the URLs in the same block.
         */
        @SerializedName("contentType")
        @Expose
        private String contentType;

        @SerializedName("ImageOriginal")
        @Expose
        private String imageOriginal;

        @SerializedName("ImageID")
        @Expose
        private String imageID;

        @SerializedName("created_at")
        @Expose
        private String createdAt;

        /**
         * Integer, so a size above 2147483647 can't be read into it and makes parsing fail. A
         * missing key leaves null.
         */
        @SerializedName("contentSize")
        @Expose
        private Integer contentSize;

        /**
         * Boxed Boolean: null when absent, so unboxing it directly throws NullPointerException.
         */
        @SerializedName("Status")
        @Expose
        private Boolean status;

        public Boolean getStatus() {
            return status;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }

        public String getImage900() {
            return image900;
        }

        public void setImage900(String image900) {
            this.image900 = image900;
        }

        public Integer getContentSize() {
            return contentSize;
        }

        public void setContentSize(Integer contentSize) {
            this.contentSize = contentSize;
        }

        public String getImage550() {
            return image550;
        }

        public void setImage550(String image550) {
            this.image550 = image550;
        }

        public String getImageID() {
            return imageID;
        }

        public void setImageID(String imageID) {
            this.imageID = imageID;
        }

        public String getImage50() {
            return image50;
        }

        public void setImage50(String image50) {
            this.image50 = image50;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getImage100() {
            return image100;
        }

        public void setImage100(String image100) {
            this.image100 = image100;
        }

        public String getImageOriginal() {
            return imageOriginal;
        }

        public void setImageOriginal(String imageOriginal) {
            this.imageOriginal = imageOriginal;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getImage250() {
            return image250;
        }

        public void setImage250(String image250) {
            this.image250 = image250;
        }

    }

    /**
     * One post from the Data array. Several facts arrive twice: categoryID and categoryName also
     * live inside categoryData, transactionTypeID and transactionTypeName inside
     * transactionTypeData, quantityUnitID and quantityUnitName inside quantityUnitData, and USERID
     * inside userInformation. Nothing here keeps the flat copy and the nested copy equal; each
     * setter writes only its own field.
     */
    public class Datum implements Serializable{

        @SerializedName("PostID")
        @Expose
        private String postID;

        /**
         * Field named uSERID so that the getter reads getUSERID. The JSON key is "USERID", the
         * same key UserInformation uses for its own copy.
         */
        @SerializedName("USERID")
        @Expose
        private String uSERID;

        /**
         * An integer code taken as is. No code here reads or checks its values, so any meaning is
         * up to the callers.
         */
        @SerializedName("Post_Type")
        @Expose
        private Integer postType;

        /**
         * Flat copy of the category identifier. categoryData holds a full record with its own
         * CategoryID, and the two are read from different keys.
         */
        @SerializedName("CategoryID")
        @Expose
        private String categoryID;

        @SerializedName("Category_Name")
        @Expose
        private String categoryName;

        /**
         * Flat copy of the transaction type. transactionTypeData holds the full record under
         * "TransactionTypeData".
         */
        @SerializedName("Transaction_Type_ID")
        @Expose
        private String transactionTypeID;

        @SerializedName("Transaction_Type_Name")
        @Expose
        private String transactionTypeName;

        /**
         * Flat copy of the quantity unit, next to the full quantityUnitData record. Both are read
         * independently.
         */
        @SerializedName("Quantity_Unit_ID")
        @Expose
        private String  quantityUnitID;

        @SerializedName("Quantity_Unit_Name")
        @Expose
        private String quantityUnitName;

        @SerializedName("Title")
        @Expose
        private String title;

        /**
         * Integer, so a fractional amount such as 2.5 or a value above 2147483647 makes parsing
         * fail rather than being truncated. A missing key leaves null, and unboxing it for
         * arithmetic then throws NullPointerException.
         */
        @SerializedName("Quantity")
        @Expose
        private Integer quantity;

        /**
         * Same Integer rules as quantity: whole numbers within the int range only, null when the
         * key is missing.
         */
        @SerializedName("Price")
        @Expose
        private Integer price;

        @SerializedName("Description")
        @Expose
        private String description;

        /**
         * Null when "Tags" is missing, an empty list for []. getTags hands back this same list.
         */
        @SerializedName("Tags")
        @Expose
        private List<String> tags = null;

        /**
         * Each entry is one media item with its own image or video block. The list is null when
         * the key is missing, so callers check it before reading the first item.
         */
        @SerializedName("Gallery_Records_Information")
        @Expose
        private List<GalleryRecordsInformation> galleryRecordsInformation = null;

        /**
         * Read from "Address_Information", separate from dropAddressInformation. The two use
         * different location types, Location and Location_.
         */
        @SerializedName("Address_Information")
        @Expose
        private AddressInformation addressInformation;

        @SerializedName("Whether_Can_Transport")
        @Expose
        private Boolean whetherCanTransport;

        /**
         * Stored next to the Business_* strings, but nothing here clears or checks those when this
         * flag is false, so they may still hold values.
         */
        @SerializedName("Whether_Business_Post")
        @Expose
        private Boolean whetherBusinessPost;

        @SerializedName("Business_CategoryID")
        @Expose
        private String businessCategoryID;

        @SerializedName("Business_Category_Name")
        @Expose
        private String businessCategoryName;

        @SerializedName("Business_TypeID")
        @Expose
        private String businessTypeID;

        @SerializedName("Business_Type_Title")
        @Expose
        private String businessTypeTitle;


        @SerializedName("Business_Name")
        @Expose
        private String businessName;

        /**
         * Second address of the post, under "Drop_Address_Information". It is null whenever the
         * JSON leaves that key out.
         */
        @SerializedName("Drop_Address_Information")
        @Expose
        private DropAddressInformation dropAddressInformation;

        @SerializedName("Status")
        @Expose
        private Boolean status;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        /**
         * Full user record. Its USERID is read separately from this post's own USERID key.
         */
        @SerializedName("User_Information")
        @Expose
        private UserInformation userInformation;
        /**
         * Full category record; see CategoryData for the one level of parent it can carry.
         */
        @SerializedName("CategoryData")
        @Expose
        private CategoryData categoryData;
        /**
         * Full transaction-type record, with its own image block.
         */
        @SerializedName("TransactionTypeData")
        @Expose
        private TransactionTypeData transactionTypeData;
        /**
         * Full quantity-unit record. It has no image block, unlike the category and
         * transaction-type records.
         */
        @SerializedName("QuantityUnitData")
        @Expose
        private QuantityUnitData quantityUnitData;

        /**
         * Returns the raw identifier string. Nothing here checks it for null or uniqueness across
         * the list.
         */
        public String getPostID() {
            return postID;
        }

        public void setPostID(String postID) {
            this.postID = postID;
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

        public String getCategoryID() {
            return categoryID;
        }

        public void setCategoryID(String categoryID) {
            this.categoryID = categoryID;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getTransactionTypeID() {
            return transactionTypeID;
        }

        public void setTransactionTypeID(String transactionTypeID) {
            this.transactionTypeID = transactionTypeID;
        }

        public String getTransactionTypeName() {
            return transactionTypeName;
        }

        public void setTransactionTypeName(String transactionTypeName) {
            this.transactionTypeName = transactionTypeName;
        }

        public String getQuantityUnitID() {
            return quantityUnitID;
        }

        public void setQuantityUnitID(String quantityUnitID) {
            this.quantityUnitID = quantityUnitID;
        }

        public String getQuantityUnitName() {
            return quantityUnitName;
        }

        public void setQuantityUnitName(String quantityUnitName) {
            this.quantityUnitName = quantityUnitName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
        }

        public Integer getPrice() {
            return price;
        }

        public void setPrice(Integer price) {
            this.price = price;
        }

        /**
         * Returns the live list, so changes made through it show up in this Datum and in anything
         * serialized from it later.
         */
        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Returns the live list, or null when the JSON had no gallery key.
         */
        public List<GalleryRecordsInformation> getGalleryRecordsInformation() {
            return galleryRecordsInformation;
        }

        public void setGalleryRecordsInformation(List<GalleryRecordsInformation> galleryRecordsInformation) {
            this.galleryRecordsInformation = galleryRecordsInformation;
        }

        public Boolean getWhetherCanTransport() {
            return whetherCanTransport;
        }

        public void setWhetherCanTransport(Boolean whetherCanTransport) {
            this.whetherCanTransport = whetherCanTransport;
        }

        public AddressInformation getAddressInformation() {
            return addressInformation;
        }

        public void setAddressInformation(AddressInformation addressInformation) {
            this.addressInformation = addressInformation;
        }

        public Boolean getWhetherBusinessPost() {
            return whetherBusinessPost;
        }

        public void setWhetherBusinessPost(Boolean whetherBusinessPost) {
            this.whetherBusinessPost = whetherBusinessPost;
        }

        public String getBusinessCategoryID() {
            return businessCategoryID;
        }

        public void setBusinessCategoryID(String businessCategoryID) {
            this.businessCategoryID = businessCategoryID;
        }

        public String getBusinessCategoryName() {
            return businessCategoryName;
        }

        public void setBusinessCategoryName(String businessCategoryName) {
            this.businessCategoryName = businessCategoryName;
        }

        public String getBusinessTypeID() {
            return businessTypeID;
        }

        public void setBusinessTypeID(String businessTypeID) {
            this.businessTypeID = businessTypeID;
        }

        public String getBusinessTypeTitle() {
            return businessTypeTitle;
        }

        public void setBusinessTypeTitle(String businessTypeTitle) {
            this.businessTypeTitle = businessTypeTitle;
        }

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        /**
         * Null whenever the reply omits the drop address, even when addressInformation is filled.
         */
        public DropAddressInformation getDropAddressInformation() {
            return dropAddressInformation;
        }

        public void setDropAddressInformation(DropAddressInformation dropAddressInformation) {
            this.dropAddressInformation = dropAddressInformation;
        }

        public Boolean getStatus() {
            return status;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public UserInformation getUserInformation() {
            return userInformation;
        }

        public void setUserInformation(UserInformation userInformation) {
            this.userInformation = userInformation;
        }

        public CategoryData getCategoryData() {
            return categoryData;
        }

        public void setCategoryData(CategoryData categoryData) {
            this.categoryData = categoryData;
        }

        public TransactionTypeData getTransactionTypeData() {
            return transactionTypeData;
        }

        public void setTransactionTypeData(TransactionTypeData transactionTypeData) {
            this.transactionTypeData = transactionTypeData;
        }

        public QuantityUnitData getQuantityUnitData() {
            return quantityUnitData;
        }

        public void setQuantityUnitData(QuantityUnitData quantityUnitData) {
            this.quantityUnitData = quantityUnitData;
        }

    }

    /**
     * Second address shape, read from "Drop_Address_Information". Its keys match
     * AddressInformation exactly, but it holds a Location_ instead of a Location.
     */
    public class DropAddressInformation implements Serializable{

        /**
         * Typed as Location_, so a Location taken from addressInformation can't be stored here
         * without copying lat and lon across.
         */
        @SerializedName("location")
        @Expose
        private Location_ location;
        @SerializedName("Address")
        @Expose
        private String address;

        public Location_ getLocation() {
            return location;
        }

        public void setLocation(Location_ location) {
            this.location = location;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

    }

    /**
     * Coordinates for DropAddressInformation. Same two keys as Location, but a separate type.
     */
    public class Location_  implements Serializable{

        /**
         * Boxed Double: null when "lat" is missing, so unboxing it into a double throws
         * NullPointerException.
         */
        @SerializedName("lat")
        @Expose
        private Double lat;
        @SerializedName("lon")
        @Expose
        private Double lon;

        public Double getLat() {
            return lat;
        }

        public void setLat(Double lat) {
            this.lat = lat;
        }

        public Double getLon() {
            return lon;
        }

        public void setLon(Double lon) {
            this.lon = lon;
        }

    }

    /**
     * Wrapper under the root "extras" key. Its only content is the Data array.
     */
    public class Extras implements Serializable {

        /**
         * Null when "Data" is absent, an empty list for []. Callers that loop over posts check for
         * null before iterating.
         */
        @SerializedName("Data")
        @Expose
        private List<Datum> data = null;

        public List<Datum> getData() {
            return data;
        }

        /**
         * Stores the given list reference; it isn't copied, so the caller and this object then
         * share one list.
         */
        public void setData(List<Datum> data) {
            this.data = data;
        }

    }

    /**
     * One gallery item. Both imageInformation and videoInformation exist on every item, and
     * nothing here enforces that only one is filled to match mediaType.
     */
    public class GalleryRecordsInformation implements Serializable{

        /**
         * An integer code taken as is; no code here reads or checks its values.
         */
        @SerializedName("Media_Type")
        @Expose
        private Integer mediaType;
        /**
         * Uses ImageInformation, the smaller image type with only the seven URL and ID keys, not
         * the eleven-key variants used elsewhere.
         */
        @SerializedName("Image_Information")
        @Expose
        private ImageInformation imageInformation;
        /**
         * Null when the item's JSON has no "Video_Information" object.
         */
        @SerializedName("Video_Information")
        @Expose
        private VideoInformation videoInformation;

        public Integer getMediaType() {
            return mediaType;
        }

        public void setMediaType(Integer mediaType) {
            this.mediaType = mediaType;
        }

        public ImageInformation getImageInformation() {
            return imageInformation;
        }

        public void setImageInformation(ImageInformation imageInformation) {
            this.imageInformation = imageInformation;
        }

        public VideoInformation getVideoInformation() {
            return videoInformation;
        }

        public void setVideoInformation(VideoInformation videoInformation) {
            this.videoInformation = videoInformation;
        }

    }

    /**
     * Image block of a gallery item. It holds Image50, Image100, Image250, Image550, Image900,
     * ImageOriginal and ImageID only. Extra keys such as contentType are dropped here, because
     * Gson skips JSON keys with no matching field.
     */
    public class ImageInformation implements Serializable{

        @SerializedName("Image50")
        @Expose
        private String image50;
        @SerializedName("Image100")
        @Expose
        private String image100;
        @SerializedName("Image250")
        @Expose
        private String image250;
        @SerializedName("Image550")
        @Expose
        private String image550;
        @SerializedName("Image900")
        @Expose
        private String image900;
        /**
         * Plain string taken as sent. Nothing here checks whether it or any sized entry is
         * present.
         */
        @SerializedName("ImageOriginal")
        @Expose
        private String imageOriginal;
        @SerializedName("ImageID")
        @Expose
        private String imageID;

        public String getImage250() {
            return image250;
        }

        public void setImage250(String image250) {
            this.image250 = image250;
        }

        public String getImageOriginal() {
            return imageOriginal;
        }

        public void setImageOriginal(String imageOriginal) {
            this.imageOriginal = imageOriginal;
        }

        public String getImage100() {
            return image100;
        }

        public void setImage100(String image100) {
            this.image100 = image100;
        }

        public String getImage550() {
            return image550;
        }

        public void setImage550(String image550) {
            this.image550 = image550;
        }

        public String getImageID() {
            return imageID;
        }

        public void setImageID(String imageID) {
            this.imageID = imageID;
        }

        public String getImage50() {
            return image50;
        }

        public void setImage50(String image50) {
            this.image50 = image50;
        }

        public String getImage900() {
            return image900;
        }

        public void setImage900(String image900) {
            this.image900 = image900;
        }

    }

    /**
     * Coordinates for AddressInformation: a lat and a lon, each null when its key is missing.
     */
    public class Location  implements Serializable{

        /**
         * Boxed Double, so a missing "lat" leaves null rather than 0.0.
         */
        @SerializedName("lat")
        @Expose
        private Double lat;
        @SerializedName("lon")
        @Expose
        private Double lon;

        public Double getLat() {
            return lat;
        }

        public void setLat(Double lat) {
            this.lat = lat;
        }

        public Double getLon() {
            return lon;
        }

        public void setLon(Double lon) {
            this.lon = lon;
        }

    }

    /**
     * Parent category record nested in CategoryData. It has the same keys as CategoryData except
     * Parent_CategoryID and ParentCategoryData, which ends the chain at one parent.
     */
    public class ParentCategoryData implements Serializable{

        @SerializedName("CategoryID")
        @Expose
        private String categoryID;

        @SerializedName("Category_Name")
        @Expose
        private String categoryName;

        @SerializedName("Category_Number")
        @Expose
        private Integer categoryNumber;

        @SerializedName("Whether_Parent_Category")
        @Expose
        private Boolean whetherParentCategory;

        @SerializedName("Whether_Can_Transport")
        @Expose
        private Boolean whetherCanTransport;

        /**
         * Typed as ImageInformation___, a separate type from CategoryData's ImageInformation__
         * despite the same keys.
         */
        @SerializedName("Image_Information")
        @Expose
        private ImageInformation___ imageInformation;

        @SerializedName("Status")
        @Expose
        private Boolean status;

        @SerializedName("created_at")
        @Expose
        private String createdAt;

        /**
         * Null when the key is missing, an empty list for []; the getter returns this same list.
         */
        @SerializedName("Selected_Quantity_Units")
        @Expose
        private List<String> selectedQuantityUnits = null;

        @SerializedName("Selected_Transaction_Types")
        @Expose
        private List<String> selectedTransactionTypes = null;

        @SerializedName("updated_at")
        @Expose
        private String updatedAt;

        /**
         * Copied from the reply, not counted from anything held here.
         */
        @SerializedName("Total_Direct_Sub_Categories")
        @Expose
        private Integer totalDirectSubCategories;

        @SerializedName("Whether_Image_Available")
        @Expose
        private Boolean whetherImageAvailable;

        public Integer getTotalDirectSubCategories() {
            return totalDirectSubCategories;
        }

        public void setTotalDirectSubCategories(Integer totalDirectSubCategories) {
            this.totalDirectSubCategories = totalDirectSubCategories;
        }

        public Boolean getWhetherImageAvailable() {
            return whetherImageAvailable;
        }

        public void setWhetherImageAvailable(Boolean whetherImageAvailable) {
            this.whetherImageAvailable = whetherImageAvailable;
        }


        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getCategoryID() {
            return categoryID;
        }

        public void setCategoryID(String categoryID) {
            this.categoryID = categoryID;
        }

        public List<String> getSelectedQuantityUnits() {
            return selectedQuantityUnits;
        }

        public void setSelectedQuantityUnits(List<String> selectedQuantityUnits) {
            this.selectedQuantityUnits = selectedQuantityUnits;
        }

        public Integer getCategoryNumber() {
            return categoryNumber;
        }

        public void setCategoryNumber(Integer categoryNumber) {
            this.categoryNumber = categoryNumber;
        }

        public Boolean getWhetherParentCategory() {
            return whetherParentCategory;
        }

        public void setWhetherParentCategory(Boolean whetherParentCategory) {
            this.whetherParentCategory = whetherParentCategory;
        }

        public Boolean getStatus() {
            return status;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }

        public List<String> getSelectedTransactionTypes() {
            return selectedTransactionTypes;
        }

        public void setSelectedTransactionTypes(List<String> selectedTransactionTypes) {
            this.selectedTransactionTypes = selectedTransactionTypes;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public Boolean getWhetherCanTransport() {
            return whetherCanTransport;
        }

        public void setWhetherCanTransport(Boolean whetherCanTransport) {
            this.whetherCanTransport = whetherCanTransport;
        }

        public ImageInformation___ getImageInformation() {
            return imageInformation;
        }

        public void setImageInformation(ImageInformation___ imageInformation) {
            this.imageInformation = imageInformation;
        }

    }
    /**
     * Image block of ParentCategoryData. Same eleven keys as ImageInformation__ but its own type.
     */
    public class ImageInformation___ implements Serializable{

        @SerializedName("Image50")
        @Expose
        private String image50;

        @SerializedName("Image100")
        @Expose
        private String image100;

        @SerializedName("Image250")
        @Expose
        private String image250;

        @SerializedName("Image550")
        @Expose
        private String image550;

        @SerializedName("Image900")
        @Expose
        private String image900;

        @SerializedName("contentType")
        @Expose
        private String contentType;

        @SerializedName("ImageOriginal")
        @Expose
        private String imageOriginal;

        @SerializedName("ImageID")
        @Expose
        private String imageID;

        @SerializedName("created_at")
        @Expose
        private String createdAt;

        /**
         * Integer, so a value above 2147483647 fails to parse; a missing key leaves null.
         */
        @SerializedName("contentSize")
        @Expose
        private Integer contentSize;

        @SerializedName("Status")
        @Expose
        private Boolean status;

        public Boolean getStatus() {
            return status;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }

        public String getImage900() {
            return image900;
        }

        public void setImage900(String image900) {
            this.image900 = image900;
        }

        public Integer getContentSize() {
            return contentSize;
        }

        public void setContentSize(Integer contentSize) {
            this.contentSize = contentSize;
        }

        public String getImage550() {
            return image550;
        }

        public void setImage550(String image550) {
            this.image550 = image550;
        }

        public String getImageID() {
            return imageID;
        }

        public void setImageID(String imageID) {
            this.imageID = imageID;
        }

        public String getImage50() {
            return image50;
        }

        public void setImage50(String image50) {
            this.image50 = image50;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getImage100() {
            return image100;
        }

        public void setImage100(String image100) {
            this.image100 = image100;
        }

        public String getImageOriginal() {
            return imageOriginal;
        }

        public void setImageOriginal(String imageOriginal) {
            this.imageOriginal = imageOriginal;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getImage250() {
            return image250;
        }

        public void setImage250(String image250) {
            this.image250 = image250;
        }

    }

    /**
     * Full quantity-unit record under a Datum's "QuantityUnitData": identifier, number, name,
     * status and two raw timestamp strings.
     */
    public class QuantityUnitData  implements Serializable{

        @SerializedName("Quantity_Unit_ID")
        @Expose
        private String quantityUnitID;

        /**
         * Boxed Integer: null when the key is missing, and a fractional JSON value fails to parse.
         */
        @SerializedName("Quantity_Unit_Number")
        @Expose
        private Integer quantityUnitNumber;

        @SerializedName("Quantity_Unit_Name")
        @Expose
        private String quantityUnitName;

        @SerializedName("Status")
        @Expose
        private Boolean status;

        /**
         * Raw string, not parsed into a date here.
         */
        @SerializedName("created_at")
        @Expose
        private String createdAt;

        @SerializedName("updated_at")
        @Expose
        private String updatedAt;

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public String getQuantityUnitName() {
            return quantityUnitName;
        }

        public void setQuantityUnitName(String quantityUnitName) {
            this.quantityUnitName = quantityUnitName;
        }

        public Boolean getStatus() {
            return status;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getQuantityUnitID() {
            return quantityUnitID;
        }

        public void setQuantityUnitID(String quantityUnitID) {
            this.quantityUnitID = quantityUnitID;
        }

        public Integer getQuantityUnitNumber() {
            return quantityUnitNumber;
        }

        public void setQuantityUnitNumber(Integer quantityUnitNumber) {
            this.quantityUnitNumber = quantityUnitNumber;
        }

    }

    /**
     * Full transaction-type record under a Datum's "TransactionTypeData". It carries its own image
     * block and an availability flag for it.
     */
    public class TransactionTypeData implements Serializable{

        @SerializedName("Transaction_Type_ID")
        @Expose
        private String transactionTypeID;

        @SerializedName("Transaction_Type_Number")
        @Expose
        private Integer transactionTypeNumber;

        @SerializedName("Transaction_Type_Name")
        @Expose
        private String transactionTypeName;

        @SerializedName("Status")
        @Expose
        private Boolean status;

        @SerializedName("created_at")
        @Expose
        private String createdAt;

        @SerializedName("updated_at")
        @Expose
        private String updatedAt;

        /**
         * Independent of imageInformation: the flag and the object can disagree, so callers check
         * the object for null before reading URLs.
         */
        @SerializedName("Whether_Image_Available")
        @Expose
        private Boolean whetherImageAvailable;

        /**
         * Typed as ImageInformation____, separate from the other eleven-key image types despite
         * the same keys.
         */
        @SerializedName("Image_Information")
        @Expose
        private ImageInformation____ imageInformation;

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public Boolean getWhetherImageAvailable() {
            return whetherImageAvailable;
        }

        public void setWhetherImageAvailable(Boolean whetherImageAvailable) {
            this.whetherImageAvailable = whetherImageAvailable;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getTransactionTypeID() {
            return transactionTypeID;
        }

        public void setTransactionTypeID(String transactionTypeID) {
            this.transactionTypeID = transactionTypeID;
        }

        public Integer getTransactionTypeNumber() {
            return transactionTypeNumber;
        }

        public void setTransactionTypeNumber(Integer transactionTypeNumber) {
            this.transactionTypeNumber = transactionTypeNumber;
        }

        public Boolean getStatus() {
            return status;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }

        public ImageInformation____ getImageInformation() {
            return imageInformation;
        }

        public void setImageInformation(ImageInformation____ imageInformation) {
            this.imageInformation = imageInformation;
        }

        public String getTransactionTypeName() {
            return transactionTypeName;
        }

        public void setTransactionTypeName(String transactionTypeName) {
            this.transactionTypeName = transactionTypeName;
        }

    }

    /**
     * Image block of TransactionTypeData. Same eleven keys as the other extended image types.
     */
    public class ImageInformation____ implements Serializable{

        @SerializedName("Image50")
        @Expose
        private String image50;

        @SerializedName("Image100")
        @Expose
        private String image100;

        @SerializedName("Image250")
        @Expose
        private String image250;

        @SerializedName("Image550")
        @Expose
        private String image550;

        @SerializedName("Image900")
        @Expose
        private String image900;

        @SerializedName("contentType")
        @Expose
        private String contentType;

        @SerializedName("ImageOriginal")
        @Expose
        private String imageOriginal;

        @SerializedName("ImageID")
        @Expose
        private String imageID;

        @SerializedName("created_at")
        @Expose
        private String createdAt;

        /**
         * Integer, so a value above 2147483647 fails to parse; a missing key leaves null.
         */
        @SerializedName("contentSize")
        @Expose
        private Integer contentSize;

        @SerializedName("Status")
        @Expose
        private Boolean status;

        public Boolean getStatus() {
            return status;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }

        public String getImage900() {
            return image900;
        }

        public void setImage900(String image900) {
            this.image900 = image900;
        }

        public Integer getContentSize() {
            return contentSize;
        }

        public void setContentSize(Integer contentSize) {
            this.contentSize = contentSize;
        }

        public String getImage550() {
            return image550;
        }

        public void setImage550(String image550) {
            this.image550 = image550;
        }

        public String getImageID() {
            return imageID;
        }

        public void setImageID(String imageID) {
            this.imageID = imageID;
        }

        public String getImage50() {
            return image50;
        }

        public void setImage50(String image50) {
            this.image50 = image50;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getImage100() {
            return image100;
        }

        public void setImage100(String image100) {
            this.image100 = image100;
        }

        public String getImageOriginal() {
            return imageOriginal;
        }

        public void setImageOriginal(String imageOriginal) {
            this.imageOriginal = imageOriginal;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getImage250() {
            return image250;
        }

        public void setImage250(String image250) {
            this.image250 = image250;
        }

    }

    /**
     * Image block of UserInformation. Same eleven keys as ImageInformation__, ImageInformation___
     * and ImageInformation____, yet not assignable to them.
     */
    public class ImageInformation_ implements Serializable{

        @SerializedName("Image50")
        @Expose
        private String image50;

        @SerializedName("Image100")
        @Expose
        private String image100;

        @SerializedName("Image250")
        @Expose
        private String image250;

        @SerializedName("Image550")
        @Expose
        private String image550;

        @SerializedName("Image900")
        @Expose
        private String image900;

        @SerializedName("contentType")
        @Expose
        private String contentType;

        @SerializedName("ImageOriginal")
        @Expose
        private String imageOriginal;

        @SerializedName("ImageID")
        @Expose
        private String imageID;

        @SerializedName("created_at")
        @Expose
        private String createdAt;

        /**
         * Integer, so a value above 2147483647 fails to parse; a missing key leaves null.
         */
        @SerializedName("contentSize")
        @Expose
        private Integer contentSize;

        @SerializedName("Status")
        @Expose
        private Boolean status;

        public Boolean getStatus() {
            return status;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }

        public String getImage900() {
            return image900;
        }

        public void setImage900(String image900) {
            this.image900 = image900;
        }

        public Integer getContentSize() {
            return contentSize;
        }

        public void setContentSize(Integer contentSize) {
            this.contentSize = contentSize;
        }

        public String getImage550() {
            return image550;
        }

        public void setImage550(String image550) {
            this.image550 = image550;
        }

        public String getImageID() {
            return imageID;
        }

        public void setImageID(String imageID) {
            this.imageID = imageID;
        }

        public String getImage50() {
            return image50;
        }

        public void setImage50(String image50) {
            this.image50 = image50;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getImage100() {
            return image100;
        }

        public void setImage100(String image100) {
            this.image100 = image100;
        }

        public String getImageOriginal() {
            return imageOriginal;
        }

        public void setImageOriginal(String imageOriginal) {
            this.imageOriginal = imageOriginal;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getImage250() {
            return image250;
        }

        public void setImage250(String image250) {
            this.image250 = image250;
        }

    }

    /**
     * Full user record under a Datum's "User_Information": identifier, contact fields, two integer
     * fields, and an optional image block.
     */
    public class UserInformation implements Serializable{

        /**
         * Read from the "USERID" key inside User_Information. The Datum's own USERID is a separate
         * field, and nothing here checks that they match.
         */
        @SerializedName("USERID")
        @Expose
        private String uSERID;

        @SerializedName("Name")
        @Expose
        private String name;

        @SerializedName("Summary")
        @Expose
        private String summary;
        @SerializedName("PhoneNumber")
        @Expose
        private String phoneNumber;
        @SerializedName("EmailID")
        @Expose
        private String emailID;
        /**
         * An integer code taken as is; no code here reads or checks its values.
         */
        @SerializedName("Gender")
        @Expose
        private Integer gender;
        /**
         * Boxed Integer: null when absent, so unboxing it for comparisons throws
         * NullPointerException.
         */
        @SerializedName("Age")
        @Expose
        private Integer age;

        /**
         * Stored next to imageInformation with no check between them; either may be set without
         * the other.
         */
        @SerializedName("Whether_Image_Available")
        @Expose
        private Boolean whetherImageAvailable;

        @SerializedName("Image_Information")
        @Expose
        private ImageInformation_ imageInformation;

        public String getUSERID() {
            return uSERID;
        }

        public void setUSERID(String uSERID) {
            this.uSERID = uSERID;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getEmailID() {
            return emailID;
        }

        public void setEmailID(String emailID) {
            this.emailID = emailID;
        }

        public Integer getGender() {
            return gender;
        }

        public void setGender(Integer gender) {
            this.gender = gender;
        }

        public Integer getAge() {
            return age;
        }

        public void setAge(Integer age) {
            this.age = age;
        }

        public Boolean getWhetherImageAvailable() {
            return whetherImageAvailable;
        }

        public void setWhetherImageAvailable(Boolean whetherImageAvailable) {
            this.whetherImageAvailable = whetherImageAvailable;
        }

        public ImageInformation_ getImageInformation() {
            return imageInformation;
        }

        public void setImageInformation(ImageInformation_ imageInformation) {
            this.imageInformation = imageInformation;
        }

    }

    /**
     * Video block of a gallery item: the original URL, its measurements, several status flags and
     * a list of other resolutions.
     */
    public class VideoInformation implements Serializable{

        @SerializedName("VideoID")
        @Expose
        private String videoID;

        @SerializedName("Video_Name")
        @Expose
        private String videoName;

        /**
         * Boxed flag: null when absent. Nothing here relates it to allVideoResolutions being empty
         * or filled.
         */
        @SerializedName("Whether_Video_Processed")
        @Expose
        private Boolean whetherVideoProcessed;

        /**
         * Plain URL string taken as sent; nothing here checks that it is present.
         */
        @SerializedName("Video_Original_URL")
        @Expose
        private String videoOriginalURL;

        @SerializedName("videoDuration")
        @Expose
        private Integer videoDuration;

        @SerializedName("videoWidth")
        @Expose
        private Integer videoWidth;

        @SerializedName("videoHeight")
        @Expose
        private Integer videoHeight;
        /**
         * Only a flag. No thumbnail field exists in this class, so any thumbnail has to come from
         * elsewhere.
         */
        @SerializedName("Whether_Thumbnail_Image_Available")
        @Expose
        private Boolean whetherThumbnailImageAvailable;
        /**
         * The key string has to stay exactly as written, since Gson matches keys character for
         * character; changing its spelling would stop the value being read and leave the field
         * null.
         */
        @SerializedName("Whether_All_Resoulution_Converted")
        @Expose
        private Boolean whetherAllResoulutionConverted;
        /**
         * Integer, so a size above 2147483647 makes parsing fail. A missing key leaves null.
         */
        @SerializedName("contentSize")
        @Expose
        private Integer contentSize;

        @SerializedName("contentType")
        @Expose
        private String contentType;

        /**
         * Null when the key is missing, an empty list for []. Each entry is an AllVideoResolution
         * with its own URL and size.
         */
        @SerializedName("All_Video_Resolutions")
        @Expose
        private List<AllVideoResolution> allVideoResolutions = null;

        public String getVideoID() {
            return videoID;
        }

        public void setVideoID(String videoID) {
            this.videoID = videoID;
        }

        public String getVideoName() {
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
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

        public Integer getVideoWidth() {
            return videoWidth;
        }

        public void setVideoWidth(Integer videoWidth) {
            this.videoWidth = videoWidth;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        /**
         * Returns the live list, so a caller sorting it by resolution reorders this object's copy
         * too.
         */
        public List<AllVideoResolution> getAllVideoResolutions() {
            return allVideoResolutions;
        }

        public void setAllVideoResolutions(List<AllVideoResolution> allVideoResolutions) {
            this.allVideoResolutions = allVideoResolutions;
        }

        public Boolean getWhetherAllResoulutionConverted() {
            return whetherAllResoulutionConverted;
        }

        public void setWhetherAllResoulutionConverted(Boolean whetherAllResoulutionConverted) {
            this.whetherAllResoulutionConverted = whetherAllResoulutionConverted;
        }

        public Integer getVideoDuration() {
            return videoDuration;
        }

        public void setVideoDuration(Integer videoDuration) {
            this.videoDuration = videoDuration;
        }

        public Boolean getWhetherThumbnailImageAvailable() {
            return whetherThumbnailImageAvailable;
        }

        public void setWhetherThumbnailImageAvailable(Boolean whetherThumbnailImageAvailable) {
            this.whetherThumbnailImageAvailable = whetherThumbnailImageAvailable;
        }

        /**
         * Returns the boxed height, null when the JSON had no "videoHeight".
         */
        public Integer getVideoHeight() {
            return videoHeight;
        }

        public void setVideoHeight(Integer videoHeight) {
            this.videoHeight = videoHeight;
        }

    }

}
