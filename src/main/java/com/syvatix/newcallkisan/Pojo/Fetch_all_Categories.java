/*
 * Gson target for a category-listing response: a top-level success flag and an Extras wrapper
 * whose Data list holds one Datum per category. Each Datum carries its own image record
 * (ImageInformation), the transaction types and quantity units on offer as full objects, and the
 * chosen ones as plain string lists. AllAvailableTransactionType nests a second image shape,
 * ImageInformation_, which adds contentSize and drops VideoID. Every mapped field is a boxed type
 * or a reference, so any key absent from the JSON reads back as null, and readers must check
 * before unboxing or iterating.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable like every nested class, so the whole parsed tree can be written with Java
 * serialization; adding a field whose type is not Serializable would make that write fail.
 */
public class Fetch_all_Categories implements Serializable
{

    /**
     * Returns null, not false, when the response had no success key; a plain if (getSuccess())
     * unboxes and throws NullPointerException in that case.
     */
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Null when the extras key is missing, so check this before calling getData() on it.
     */
    public Extras getExtras() {
        return extras;
    }

    public void setExtras(Extras extras) {
        this.extras = extras;
    }

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("extras")
    @Expose
    private Extras extras;




    /**
     * Datum is a non-static inner class, as is every class nested here, so an instance built
     * through its constructor keeps a hidden reference to an enclosing Fetch_all_Categories, which
     * Java serialization writes along with it.
     */
    public class Datum implements Serializable
    {
        /**
         * Null when the key is absent; a test such as getTotalDirectSubCategories() > 0 throws on
         * null and needs a null check first.
         */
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

        /**
         * Timestamps stay the raw JSON strings; nothing in these classes parses them, so sorting
         * or formatting by date needs a parse by the caller.
         */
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

        @SerializedName("Total_Direct_Sub_Categories")
        @Expose
        private Integer totalDirectSubCategories;


        /**
         * The selected lists are plain strings, kept apart from the object lists of all available
         * types and units; nothing in this class ties one to the other, so keeping them in step is
         * up to whoever sets them.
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

        /**
         * Returns the ImageInformation shape, which has VideoID, not the ImageInformation_ used by
         * transaction types; the two are distinct classes and cannot be swapped.
         */
        public ImageInformation getImageInformation() {
            return imageInformation;
        }

        public void setImageInformation(ImageInformation imageInformation) {
            this.imageInformation = imageInformation;
        }

        /**
         * The stored list is returned as is, so changing an element, such as calling setSelected
         * on a transaction type, is visible to every holder of this Datum.
         */
        public List<AllAvailableTransactionType> getAllAvailableTransactionTypes() {
            return allAvailableTransactionTypes;
        }

        public void setAllAvailableTransactionTypes(List<AllAvailableTransactionType> allAvailableTransactionTypes) {
            this.allAvailableTransactionTypes = allAvailableTransactionTypes;
        }

        public List<AllAvailableQuantityUnit> getAllAvailableQuantityUnits() {
            return allAvailableQuantityUnits;
        }

        public void setAllAvailableQuantityUnits(List<AllAvailableQuantityUnit> allAvailableQuantityUnits) {
            this.allAvailableQuantityUnits = allAvailableQuantityUnits;
        }

        @SerializedName("Category_Number")
        @Expose
        private Integer categoryNumber;
        @SerializedName("Whether_Parent_Category")
        @Expose
        private Boolean whetherParentCategory;
        @SerializedName("Status")
        @Expose
        private Boolean status;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;
        @SerializedName("Category_Name")
        @Expose
        private String categoryName;
        @SerializedName("Whether_Can_Transport")
        @Expose
        private Boolean whetherCanTransport;

        /**
         * Whether_Image_Available is a separate key from Image_Information; a true here does not
         * ensure imageInformation is non-null.
         */
        @SerializedName("Whether_Image_Available")
        @Expose
        private Boolean whetherImageAvailable;

        @SerializedName("created_at")
        @Expose
        private String createdAt;

        @SerializedName("CategoryID")
        @Expose
        private String categoryID;



        @SerializedName("Image_Information")
        @Expose
        private ImageInformation imageInformation;
        /**
         * The null initializers match Java's default; Gson leaves these null when the key is
         * missing and sets a new list when it is present, an empty one for [].
         */
        @SerializedName("Selected_Transaction_Types")
        @Expose
        private List<String> selectedTransactionTypes = null;
        @SerializedName("All_Available_Transaction_Types")
        @Expose
        private List<AllAvailableTransactionType> allAvailableTransactionTypes = null;
        @SerializedName("All_Available_Quantity_Units")
        @Expose
        private List<AllAvailableQuantityUnit> allAvailableQuantityUnits = null;
        @SerializedName("Selected_Quantity_Units")
        @Expose
        private List<String> selectedQuantityUnits = null;

    }



    /**
     * Holds only the Data array; it exists because the JSON nests the category list one level down
     * under extras.
     */
    public class Extras implements Serializable {

        public List<Datum> getData() {
            return data;
        }

        public void setData(List<Datum> data) {
            this.data = data;
        }

        /**
         * Null when Data is absent and empty when it is [], so loops over it must handle both.
         */
        @SerializedName("Data")
        @Expose
        private List<Datum> data = null;

    }


    /**
     * Image record for a category; each ImageN key is its own string, any of which may be null,
     * and which one to display is left to the caller.
     */
    public class ImageInformation implements Serializable
    {

        public String getVideoID() {
            return VideoID;
        }

        /**
         * The parameter is videoID and the field VideoID, so the assignment needs no this;
         * renaming the parameter to VideoID would shadow the field and make this line assign the
         * parameter to itself.
         */
        public void setVideoID(String videoID) {
            VideoID = videoID;
        }

        /**
         * Only this image class maps VideoID; ImageInformation_ has no such key.
         */
        @SerializedName("VideoID")
        @Expose
        private String VideoID;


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

        @SerializedName("Status")
        @Expose
        private Boolean status;

        @SerializedName("Image900")
        @Expose
        private String image900;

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

        @SerializedName("Image550")
        @Expose
        private String image550;
        @SerializedName("ImageID")
        @Expose
        private String imageID;
        @SerializedName("Image50")
        @Expose
        private String image50;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("Image100")
        @Expose
        private String image100;
        @SerializedName("ImageOriginal")
        @Expose
        private String imageOriginal;
        @SerializedName("contentType")
        @Expose
        private String contentType;
        @SerializedName("Image250")
        @Expose
        private String image250;

    }


    /**
     * Image record reached through AllAvailableTransactionType; same keys as ImageInformation
     * except that it maps contentSize and lacks VideoID, so code handling both image shapes needs
     * separate accessors.
     */
    public class ImageInformation_ implements Serializable
    {
        public Integer getContentSize() {
            return contentSize;
        }

        public void setContentSize(Integer contentSize) {
            this.contentSize = contentSize;
        }

        public String getImage900() {
            return image900;
        }

        public void setImage900(String image900) {
            this.image900 = image900;
        }

        @SerializedName("Image900")
        @Expose
        private String image900;

        public Boolean getStatus() {
            return status;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }

        @SerializedName("Status")
        @Expose
        private Boolean status;
        /**
         * Integer, so a missing contentSize reads back as null, and a JSON number outside int
         * range makes the Gson parse fail.
         */
        @SerializedName("contentSize")
        @Expose
        private Integer contentSize;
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
        @SerializedName("Image550")
        @Expose
        private String image550;
        @SerializedName("ImageID")
        @Expose
        private String imageID;
        @SerializedName("Image50")
        @Expose
        private String image50;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("Image100")
        @Expose
        private String image100;
        @SerializedName("ImageOriginal")
        @Expose
        private String imageOriginal;
        @SerializedName("contentType")
        @Expose
        private String contentType;

        @SerializedName("Image250")
        @Expose
        private String image250;

    }

    public class AllAvailableTransactionType implements Serializable
    {
        public boolean isFilterSelected() {
            return filterSelected;
        }

        public void setFilterSelected(boolean filterSelected) {
            this.filterSelected = filterSelected;
        }

        /**
         * Public, unannotated and primitive, so it starts false; a Gson built with
         * excludeFieldsWithoutExposeAnnotation neither reads nor writes it, while a default Gson
         * maps it under the key filterSelected.
         */
        public boolean filterSelected;
        /**
         * isSelected() and getSelected() both read the same field, so either name gives the same
         * answer and both follow setSelected.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public boolean getSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        /**
         * Package-private, so classes in this package can set it directly without setSelected; it
         * is independent of filterSelected, so changing one flag leaves the other as it was.
         */
        boolean isSelected;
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

        @SerializedName("updated_at")
        @Expose
        private String updatedAt;
        @SerializedName("Whether_Image_Available")
        @Expose
        private Boolean whetherImageAvailable;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        /**
         * Transaction_Type_ID is a String and Transaction_Type_Number an Integer; they are
         * separate keys and neither is derived from the other here.
         */
        @SerializedName("Transaction_Type_ID")
        @Expose
        private String transactionTypeID;
        @SerializedName("Transaction_Type_Number")
        @Expose
        private Integer transactionTypeNumber;
        @SerializedName("Status")
        @Expose
        private Boolean status;
        @SerializedName("Transaction_Type_Name")
        @Expose
        private String transactionTypeName;

        /**
         * Typed as ImageInformation_, so contentSize can be read from a transaction type's image
         * but VideoID cannot.
         */
        @SerializedName("Image_Information")
        @Expose
        private ImageInformation_ imageInformation;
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

        public ImageInformation_ getImageInformation() {
            return imageInformation;
        }

        public void setImageInformation(ImageInformation_ imageInformation) {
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
     * One quantity unit on offer for a category; it has the same ID, number, name and status keys
     * as a transaction type but no image and no local selection flags.
     */
    public class AllAvailableQuantityUnit  implements Serializable
    {
        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        @SerializedName("updated_at")
        @Expose
        private String updatedAt;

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

        @SerializedName("Quantity_Unit_Name")
        @Expose
        private String quantityUnitName;
        /**
         * Null when missing; if (getStatus()) throws on null, while
         * Boolean.TRUE.equals(getStatus()) treats null as false.
         */
        @SerializedName("Status")
        @Expose
        private Boolean status;
        @SerializedName("created_at")
        @Expose
        private String createdAt;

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

        @SerializedName("Quantity_Unit_ID")
        @Expose
        private String quantityUnitID;
        @SerializedName("Quantity_Unit_Number")
        @Expose
        private Integer quantityUnitNumber;

    }
}
