/*
 * Maps a JSON response into a tree of Gson-annotated holders: a success flag and an extras block
 * whose Data array holds category records. Parsing goes from the outer object into Extras, then
 * into each Datum, and from each Datum into its image record, its parent-category record and its
 * lists of transaction types and quantity units. The parent record holds its own such lists, built
 * from parallel types with the same fields. No method computes anything: each getter returns the
 * field as parsed and each setter replaces it, so the whole tree is shared mutable state for every
 * holder of a reference. Every nested class is a non-static inner class, so each instance belongs
 * to an enclosing outer instance.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The annotation only silences unused-member warnings. It has no effect at runtime or on how Gson
 * maps keys to fields.
 */
@SuppressWarnings("unused")
public class Fetch_all_Category_Inner_Categories implements Serializable {

    /**
     * Boxed Boolean: it stays null when the success key is missing or sent as null. Code such as
     * if (getSuccess()) then throws NullPointerException on unboxing, so compare with
     * Boolean.TRUE.equals(...) where null is possible.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    /**
     * Null when the extras key is missing or null. Reaching the category list means calling
     * getExtras().getData(), and either step can return null, so each level needs a check before
     * use.
     */
    @SerializedName("extras")
    @Expose
    private Extras extras;

    /**
     * Returns the boxed value as parsed, null included. No default is put in place of a missing
     * key.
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

    /**
     * Replaces the whole Extras reference. The old Extras and its Data list stay reachable to
     * anyone still holding them.
     */
    public void setExtras(Extras extras) {
        this.extras = extras;
    }

    /**
     * Element type of ParentCategoryData's quantity-unit list. Its fields and JSON keys match
     * AllAvailableQuantityUnit_ exactly, but the two are distinct types. A List of one cannot be
     * assigned to a List of the other, so a change to the server's unit shape has to be made in
     * both classes. As an inner class, Java serialization of an instance also writes its enclosing
     * outer instance, which works because the outer class is Serializable too.
     */
    public class AllAvailableQuantityUnit implements Serializable{

        /**
         * Gson reads this key with an integer reader. A JSON number with a fraction, such as 1.5,
         * or one outside the int range fails the whole parse with a syntax exception instead of
         * being truncated.
         */
        @SerializedName("Quantity_Unit_Number")
        @Expose
        private Integer quantityUnitNumber;
        /**
         * Null when the key is absent. Unboxing it into a boolean throws, as with the other
         * Boolean fields here.
         */
        @SerializedName("Status")
        @Expose
        private Boolean status;
        /**
         * Timestamps are kept as raw strings in whatever format the server sends. Nothing in this
         * file parses or compares them as dates.
         */
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;
        /**
         * The unit's identifier is a String. Match it with equals, not ==, because every parsed
         * value is a separate String instance.
         */
        @SerializedName("Quantity_Unit_ID")
        @Expose
        private String quantityUnitID;
        @SerializedName("Quantity_Unit_Name")
        @Expose
        private String quantityUnitName;

        /**
         * Each getter here returns the stored field unchanged. A null means the key was absent or
         * explicitly null in the JSON.
         */
        public Integer getQuantityUnitNumber() {
            return quantityUnitNumber;
        }

        /**
         * Setters only assign. Nothing is validated, so a null or negative number is stored as
         * given.
         */
        public void setQuantityUnitNumber(Integer quantityUnitNumber) {
            this.quantityUnitNumber = quantityUnitNumber;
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

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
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

    }

    public class AllAvailableQuantityUnit_ implements Serializable{

        /**
         * Renaming the Java field is harmless because the annotation pins the key. Changing the
         * quoted string stops this field from being filled.
         */
        @SerializedName("Quantity_Unit_Number")
        @Expose
        private Integer quantityUnitNumber;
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
         * The same ID key appears in Datum's Selected_Quantity_Units as plain strings. Nothing in
         * this file links the two; any such match is done by callers comparing strings.
         */
        @SerializedName("Quantity_Unit_ID")
        @Expose
        private String quantityUnitID;
        @SerializedName("Quantity_Unit_Name")
        @Expose
        private String quantityUnitName;

        /**
         * The value is boxed and may be null. Unboxing it into an int without a check throws
         * NullPointerException.
         */
        public Integer getQuantityUnitNumber() {
            return quantityUnitNumber;
        }

        public void setQuantityUnitNumber(Integer quantityUnitNumber) {
            this.quantityUnitNumber = quantityUnitNumber;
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

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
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

    }

    /**
     * Element type of ParentCategoryData's transaction-type list. It carries its image as
     * ImageInformation_, and that type is the only difference from AllAvailableTransactionType_.
     */
    public class AllAvailableTransactionType implements Serializable{

        /**
         * Filled only when the JSON object has an Image_Information key. Otherwise it remains
         * null.
         */
        @SerializedName("Image_Information")
        @Expose
        private ImageInformation_ imageInformation;
        /**
         * The flag and the image object come from separate keys, and no code here keeps them
         * consistent. Check getImageInformation() for null rather than relying on this flag alone.
         */
        @SerializedName("Whether_Image_Available")
        @Expose
        private Boolean whetherImageAvailable;
        /**
         * Parsed like the other Integer keys: it is null when absent, and the parse fails if the
         * value is not a whole number within int range.
         */
        @SerializedName("Transaction_Type_Number")
        @Expose
        private Integer transactionTypeNumber;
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
         * A string identifier kept exactly as sent. Selected_Transaction_Types lists in the
         * category records hold strings of the same kind.
         */
        @SerializedName("Transaction_Type_ID")
        @Expose
        private String transactionTypeID;
        @SerializedName("Transaction_Type_Name")
        @Expose
        private String transactionTypeName;

        /**
         * Returns the nested instance itself, not a copy. Changes made through it are visible from
         * this record and from anyone else holding it.
         */
        public ImageInformation_ getImageInformation() {
            return imageInformation;
        }

        public void setImageInformation(ImageInformation_ imageInformation) {
            this.imageInformation = imageInformation;
        }

        public Boolean getWhetherImageAvailable() {
            return whetherImageAvailable;
        }

        public void setWhetherImageAvailable(Boolean whetherImageAvailable) {
            this.whetherImageAvailable = whetherImageAvailable;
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

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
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

    }

    /**
     * Element type of Datum's transaction-type list. It has the same keys as
     * AllAvailableTransactionType but holds its image as ImageInformation__, so instances of the
     * two classes cannot be swapped.
     */
    public class AllAvailableTransactionType_ implements Serializable{

        /**
         * This field's declared type decides which image class Gson builds. Changing it also
         * changes the getter and setter signatures that callers use.
         */
        @SerializedName("Image_Information")
        @Expose
        private ImageInformation__ imageInformation;
        @SerializedName("Whether_Image_Available")
        @Expose
        private Boolean whetherImageAvailable;
        @SerializedName("Transaction_Type_Number")
        @Expose
        private Integer transactionTypeNumber;
        @SerializedName("Status")
        @Expose
        private Boolean status;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;
        @SerializedName("Transaction_Type_ID")
        @Expose
        private String transactionTypeID;
        @SerializedName("Transaction_Type_Name")
        @Expose
        private String transactionTypeName;

        /**
         * Returns null when the transaction type came without an image object.
         */
        public ImageInformation__ getImageInformation() {
            return imageInformation;
        }

        public void setImageInformation(ImageInformation__ imageInformation) {
            this.imageInformation = imageInformation;
        }

        public Boolean getWhetherImageAvailable() {
            return whetherImageAvailable;
        }

        public void setWhetherImageAvailable(Boolean whetherImageAvailable) {
            this.whetherImageAvailable = whetherImageAvailable;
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

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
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

    }

    /**
     * One category record from the Data array. Besides its own fields it carries a nested
     * parent-category record, an image record and full lists of available transaction types and
     * quantity units.
     */
    public class Datum implements Serializable{

        /**
         * Holds the count exactly as sent. Nothing here derives it from other data, so it may not
         * match any list size.
         */
        @SerializedName("Total_Direct_Sub_Categories")
        @Expose
        private Integer totalDirectSubCategories;
        @SerializedName("Whether_Image_Available")
        @Expose
        private Boolean whetherImageAvailable;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        /**
         * String key of this category. Parent_CategoryID and the nested ParentCategoryData's
         * CategoryID are strings of the same kind.
         */
        @SerializedName("CategoryID")
        @Expose
        private String categoryID;
        /**
         * The = null initializer equals the field default. A missing key therefore leaves null,
         * not an empty list, and loops over this list need a null check first.
         */
        @SerializedName("Selected_Quantity_Units")
        @Expose
        private List<String> selectedQuantityUnits = null;
        @SerializedName("Category_Number")
        @Expose
        private Integer categoryNumber;
        /**
         * The parent's ID and the nested ParentCategoryData object come from separate keys. No
         * code here checks that they name the same category.
         */
        @SerializedName("Parent_CategoryID")
        @Expose
        private String parentCategoryID;
        /**
         * Boxed flag: null when absent, so test it with Boolean.TRUE.equals before branching.
         */
        @SerializedName("Whether_Parent_Category")
        @Expose
        private Boolean whetherParentCategory;
        @SerializedName("Status")
        @Expose
        private Boolean status;
        /**
         * Plain ID strings. They are not resolved against allAvailableTransactionTypes here.
         */
        @SerializedName("Selected_Transaction_Types")
        @Expose
        private List<String> selectedTransactionTypes = null;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;
        /**
         * Null when absent. Unboxing it directly throws NullPointerException.
         */
        @SerializedName("Whether_Can_Transport")
        @Expose
        private Boolean whetherCanTransport;
        /**
         * The display name as sent. Nothing here checks it for blankness or trims it.
         */
        @SerializedName("Category_Name")
        @Expose
        private String categoryName;
        /**
         * Uses the unsuffixed ImageInformation type, so this field fixes which image class Gson
         * builds for a category's own picture.
         */
        @SerializedName("Image_Information")
        @Expose
        private ImageInformation imageInformation;
        /**
         * Nesting stops after one level. ParentCategoryData declares no parent field of its own,
         * so Gson skips any such key inside it.
         */
        @SerializedName("ParentCategoryData")
        @Expose
        private ParentCategoryData parentCategoryData;
        /**
         * Gson reads the generic element type from this declaration to choose
         * AllAvailableTransactionType_ for each array element. Changing the type argument changes
         * what gets built.
         */
        @SerializedName("All_Available_Transaction_Types")
        @Expose
        private List<AllAvailableTransactionType_> allAvailableTransactionTypes = null;
        /**
         * The elements are AllAvailableQuantityUnit_, the suffixed type. The parent record's list
         * uses the unsuffixed one.
         */
        @SerializedName("All_Available_Quantity_Units")
        @Expose
        private List<AllAvailableQuantityUnit_> allAvailableQuantityUnits = null;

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
         * Returns the stored list itself, so adding or removing items through it changes this
         * record in place.
         */
        public List<String> getSelectedQuantityUnits() {
            return selectedQuantityUnits;
        }

        /**
         * Stores the caller's list reference without copying it. Later changes to that list show
         * through this record.
         */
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

        public Boolean getWhetherCanTransport() {
            return whetherCanTransport;
        }

        public void setWhetherCanTransport(Boolean whetherCanTransport) {
            this.whetherCanTransport = whetherCanTransport;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        /**
         * Returns the category's own image record, or null when Image_Information was missing.
         */
        public ImageInformation getImageInformation() {
            return imageInformation;
        }

        public void setImageInformation(ImageInformation imageInformation) {
            this.imageInformation = imageInformation;
        }

        /**
         * Null when ParentCategoryData was missing or null, such as a record with no parent object
         * sent. Check it before reading the parent's fields.
         */
        public ParentCategoryData getParentCategoryData() {
            return parentCategoryData;
        }

        public void setParentCategoryData(ParentCategoryData parentCategoryData) {
            this.parentCategoryData = parentCategoryData;
        }

        /**
         * The return type is fixed to the suffixed element class. A caller cannot receive a list
         * of AllAvailableTransactionType from here.
         */
        public List<AllAvailableTransactionType_> getAllAvailableTransactionTypes() {
            return allAvailableTransactionTypes;
        }

        public void setAllAvailableTransactionTypes(List<AllAvailableTransactionType_> allAvailableTransactionTypes) {
            this.allAvailableTransactionTypes = allAvailableTransactionTypes;
        }

        /**
         * The live list is returned. A null result means the key was absent, not that there are no
         * units.
         */
        public List<AllAvailableQuantityUnit_> getAllAvailableQuantityUnits() {
            return allAvailableQuantityUnits;
        }

        public void setAllAvailableQuantityUnits(List<AllAvailableQuantityUnit_> allAvailableQuantityUnits) {
            this.allAvailableQuantityUnits = allAvailableQuantityUnits;
        }

    }

    /**
     * Wrapper under the extras key: a version number, a count and the list of category records.
     */
    public class Extras implements Serializable{

        /**
         * Kept as a boxed number. Nothing here compares it with any stored value.
         */
        @SerializedName("Version_Number")
        @Expose
        private Integer versionNumber;
        /**
         * Count is stored as sent, and nothing here checks it against data's size. Loops over the
         * records should be bounded by data's own size.
         */
        @SerializedName("Count")
        @Expose
        private Integer count;
        /**
         * Gson fills this list in the JSON array's order. With an empty array it holds an empty
         * list, and with a missing key it stays null.
         */
        @SerializedName("Data")
        @Expose
        private List<Datum> data = null;

        /**
         * The returned list is the live one, so sorting or filtering it in place reorders or
         * removes records for every holder.
         */
        public List<Datum> getData() {
            return data;
        }

        public void setData(List<Datum> data) {
            this.data = data;
        }

        /**
         * Null when Version_Number was not sent.
         */
        public Integer getVersionNumber() {
            return versionNumber;
        }

        public void setVersionNumber(Integer versionNumber) {
            this.versionNumber = versionNumber;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

    }

    /**
     * Image record for a category's own picture, used by Datum. The string fields hold values as
     * sent under each Image key, and nothing here chooses among them.
     */
    public class ImageInformation implements Serializable{

        /**
         * Each of the Image keys fills its own String. A missing key leaves only that field null,
         * and the others are still filled.
         */
        @SerializedName("Image100")
        @Expose
        private String image100;
        @SerializedName("Image50")
        @Expose
        private String image50;
        @SerializedName("Image900")
        @Expose
        private String image900;
        @SerializedName("Image250")
        @Expose
        private String image250;
        /**
         * Integer-parsed: a value outside int range fails the parse rather than being clipped.
         */
        @SerializedName("contentSize")
        @Expose
        private Integer contentSize;
        /**
         * Kept as sent. This class never checks it.
         */
        @SerializedName("contentType")
        @Expose
        private String contentType;
        /**
         * Identifier of the image record, kept as a string.
         */
        @SerializedName("ImageID")
        @Expose
        private String imageID;
        @SerializedName("ImageOriginal")
        @Expose
        private String imageOriginal;
        @SerializedName("Image550")
        @Expose
        private String image550;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        /**
         * Boxed. It is null when absent and unboxes with a NullPointerException in that case.
         */
        @SerializedName("Status")
        @Expose
        private Boolean status;

        /**
         * The getters follow a different order from the field declarations. Gson maps by key name,
         * not by order, so reordering members has no effect on parsing.
         */
        public Boolean getStatus() {
            return status;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }

        /**
         * Returns null when Image900 was absent. Callers picking among sizes need a fallback for
         * that case.
         */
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
     * The same fields and keys as ImageInformation, as a separate type used only by
     * AllAvailableTransactionType. Edits to the image shape need repeating in all three image
     * classes.
     */
    public class ImageInformation_ implements Serializable{

        @SerializedName("Image100")
        @Expose
        private String image100;
        @SerializedName("Image50")
        @Expose
        private String image50;
        @SerializedName("Image900")
        @Expose
        private String image900;
        @SerializedName("Image250")
        @Expose
        private String image250;
        /**
         * Parsed the same way as ImageInformation's contentSize, with the same failure on non-int
         * values.
         */
        @SerializedName("contentSize")
        @Expose
        private Integer contentSize;
        @SerializedName("contentType")
        @Expose
        private String contentType;
        @SerializedName("ImageID")
        @Expose
        private String imageID;
        @SerializedName("ImageOriginal")
        @Expose
        private String imageOriginal;
        @SerializedName("Image550")
        @Expose
        private String image550;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("Status")
        @Expose
        private Boolean status;

        /**
         * Each accessor mirrors ImageInformation, and nothing converts between the two types.
         */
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
     * A third copy of the image shape, built only inside AllAvailableTransactionType_ and so only
     * under Datum's transaction-type list.
     */
    public class ImageInformation__ implements Serializable{

        @SerializedName("Image100")
        @Expose
        private String image100;
        @SerializedName("Image50")
        @Expose
        private String image50;
        @SerializedName("Image900")
        @Expose
        private String image900;
        @SerializedName("Image250")
        @Expose
        private String image250;
        /**
         * Boxed Integer: null when the key is missing.
         */
        @SerializedName("contentSize")
        @Expose
        private Integer contentSize;
        @SerializedName("contentType")
        @Expose
        private String contentType;
        @SerializedName("ImageID")
        @Expose
        private String imageID;
        @SerializedName("ImageOriginal")
        @Expose
        private String imageOriginal;
        @SerializedName("Image550")
        @Expose
        private String image550;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("Status")
        @Expose
        private Boolean status;

        /**
         * The accessors here just read and write fields, with no validation.
         */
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
     * The parent category embedded in a Datum. Its keys repeat Datum's except Image_Information
     * and ParentCategoryData, which it does not declare, so Gson ignores those keys if they appear
     * here. Its lists use the unsuffixed unit and transaction-type classes.
     */
    public class ParentCategoryData implements Serializable{

        /**
         * Null rather than empty when the key is absent, the same as in Datum.
         */
        @SerializedName("Selected_Quantity_Units")
        @Expose
        private List<String> selectedQuantityUnits = null;
        /**
         * The elements are AllAvailableQuantityUnit. Datum's matching list holds the suffixed
         * type, so the two lists cannot be assigned to each other.
         */
        @SerializedName("All_Available_Quantity_Units")
        @Expose
        private List<AllAvailableQuantityUnit> allAvailableQuantityUnits = null;
        @SerializedName("Total_Direct_Sub_Categories")
        @Expose
        private Integer totalDirectSubCategories;
        @SerializedName("Whether_Image_Available")
        @Expose
        private Boolean whetherImageAvailable;
        @SerializedName("Selected_Transaction_Types")
        @Expose
        private List<String> selectedTransactionTypes = null;
        @SerializedName("Category_Number")
        @Expose
        private Integer categoryNumber;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        /**
         * The elements are AllAvailableTransactionType, whose images are ImageInformation_.
         */
        @SerializedName("All_Available_Transaction_Types")
        @Expose
        private List<AllAvailableTransactionType> allAvailableTransactionTypes = null;
        /**
         * A parent may itself name a parent by this ID, but no nested object is parsed for it.
         * Going further up the chain needs another lookup.
         */
        @SerializedName("Parent_CategoryID")
        @Expose
        private String parentCategoryID;
        @SerializedName("Whether_Parent_Category")
        @Expose
        private Boolean whetherParentCategory;
        @SerializedName("Status")
        @Expose
        private Boolean status;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;
        /**
         * This should correspond to the enclosing Datum's Parent_CategoryID, but nothing in this
         * class enforces that.
         */
        @SerializedName("CategoryID")
        @Expose
        private String categoryID;
        @SerializedName("Category_Name")
        @Expose
        private String categoryName;
        @SerializedName("Whether_Can_Transport")
        @Expose
        private Boolean whetherCanTransport;

        public List<String> getSelectedQuantityUnits() {
            return selectedQuantityUnits;
        }

        public void setSelectedQuantityUnits(List<String> selectedQuantityUnits) {
            this.selectedQuantityUnits = selectedQuantityUnits;
        }

        /**
         * Returns the live list, or null when the key was absent.
         */
        public List<AllAvailableQuantityUnit> getAllAvailableQuantityUnits() {
            return allAvailableQuantityUnits;
        }

        public void setAllAvailableQuantityUnits(List<AllAvailableQuantityUnit> allAvailableQuantityUnits) {
            this.allAvailableQuantityUnits = allAvailableQuantityUnits;
        }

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

        public List<String> getSelectedTransactionTypes() {
            return selectedTransactionTypes;
        }

        public void setSelectedTransactionTypes(List<String> selectedTransactionTypes) {
            this.selectedTransactionTypes = selectedTransactionTypes;
        }

        public Integer getCategoryNumber() {
            return categoryNumber;
        }

        public void setCategoryNumber(Integer categoryNumber) {
            this.categoryNumber = categoryNumber;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        /**
         * The returned list is the stored reference, so changes made through it stay on this
         * parent record.
         */
        public List<AllAvailableTransactionType> getAllAvailableTransactionTypes() {
            return allAvailableTransactionTypes;
        }

        public void setAllAvailableTransactionTypes(List<AllAvailableTransactionType> allAvailableTransactionTypes) {
            this.allAvailableTransactionTypes = allAvailableTransactionTypes;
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

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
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

        /**
         * A boxed flag: null means the key was absent, and unboxing it directly throws.
         */
        public Boolean getWhetherCanTransport() {
            return whetherCanTransport;
        }

        public void setWhetherCanTransport(Boolean whetherCanTransport) {
            this.whetherCanTransport = whetherCanTransport;
        }

    }

}
