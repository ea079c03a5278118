/*
 * Holds one search result entry as Gson fills it from JSON: category fields such as IDs, name,
 * number, parent link, flags, timestamps, a count, image details and the allowed quantity units
 * and transaction types. Each field's JSON key is fixed by its SerializedName, so the Java name
 * can change without affecting parsing. Every field uses a boxed or reference type, so a key
 * missing from the JSON leaves that field null instead of false or zero. The getters and setters
 * only read and assign fields and add no checks.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewSearchPostData implements Serializable {

    /**
     * Fixed so Java serialization can still read stored instances after the class is recompiled;
     * changing it makes older serialized forms fail to load with InvalidClassException.
     */
    private final static long serialVersionUID = 343086634650611647L;
    /**
     * Expose only matters when Gson is built with excludeFieldsWithoutExposeAnnotation; every
     * field here carries it, so the whole object is read and written either way.
     */
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("doc_count")
    @Expose
    private Integer docCount;
    @SerializedName("Total_Direct_Sub_Categories")
    @Expose
    private Integer totalDirectSubCategories;
    @SerializedName("Whether_Image_Available")
    @Expose
    private Boolean whetherImageAvailable;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("CategoryID")
    @Expose
    private String categoryID;
    /**
     * Holds plain strings from the JSON array; the explicit null is the same as Java's default, so
     * a missing key still gives null, not an empty list.
     */
    @SerializedName("Selected_Quantity_Units")
    @Expose
    private List<String> selectedQuantityUnits = null;
    @SerializedName("Category_Number")
    @Expose
    private Integer categoryNumber;
    @SerializedName("Parent_CategoryID")
    @Expose
    private String parentCategoryID;
    @SerializedName("Whether_Parent_Category")
    @Expose
    private Boolean whetherParentCategory;
    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("Selected_Transaction_Types")
    @Expose
    private List<String> selectedTransactionTypes = null;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("Whether_Can_Transport")
    @Expose
    private Boolean whetherCanTransport;
    @SerializedName("Category_Name")
    @Expose
    private String categoryName;
    /**
     * This field and the transaction-type list reuse nested types of Fetch_all_Categories, while
     * the quantity-unit list uses Fetch_all_Home_Screen_Categories; the JSON shape must match
     * those classes. Java serialization of this object also needs them to be Serializable whenever
     * the fields are non-null.
     */
    @SerializedName("Image_Information")
    @Expose
    private Fetch_all_Categories.ImageInformation imageInformation;

    @SerializedName("All_Available_Transaction_Types")
    @Expose
    private List<Fetch_all_Categories.AllAvailableTransactionType> allAvailableTransactionTypes=null;

    @SerializedName("All_Available_Quantity_Units")
    @Expose
    private List<Fetch_all_Home_Screen_Categories.AllAvailableQuantityUnit> allAvailableQuantityUnits=null;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Integer getDocCount() {
        return docCount;
    }

    public void setDocCount(Integer docCount) {
        this.docCount = docCount;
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

    /**
     * Stores the caller's list by reference, so later changes to that list show through this
     * object.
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

    /**
     * Returns a Boolean that may be null; using it directly in an if or assigning it to a boolean
     * unboxes it and throws NullPointerException when the key was absent.
     */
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

    public Fetch_all_Categories.ImageInformation getImageInformation() {
        return imageInformation;
    }

    public void setImageInformation(Fetch_all_Categories.ImageInformation imageInformation) {
        this.imageInformation = imageInformation;
    }

    /**
     * May return null as well as an empty list, so callers need to check for null before
     * iterating.
     */
    public List<Fetch_all_Categories.AllAvailableTransactionType> getAllAvailableTransactionTypes() {
        return allAvailableTransactionTypes;
    }

    public void setAllAvailableTransactionTypes(List<Fetch_all_Categories.AllAvailableTransactionType> allAvailableTransactionTypes) {
        this.allAvailableTransactionTypes = allAvailableTransactionTypes;
    }

    public List<Fetch_all_Home_Screen_Categories.AllAvailableQuantityUnit> getAllAvailableQuantityUnits() {
        return allAvailableQuantityUnits;
    }

    public void setAllAvailableQuantityUnits(List<Fetch_all_Home_Screen_Categories.AllAvailableQuantityUnit> allAvailableQuantityUnits) {
        this.allAvailableQuantityUnits = allAvailableQuantityUnits;
    }
}
