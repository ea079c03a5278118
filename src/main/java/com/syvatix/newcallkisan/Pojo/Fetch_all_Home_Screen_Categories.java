/*
 * Gson-mapped model of one home-screen categories response. The root holds a success flag and an
 * Extras envelope. Extras carries a list of Datum top-level categories plus count, code, msg and
 * version values. Each Datum holds its image record, its available transaction types and quantity
 * units, and a list of AllNEXTTIERCATEGORy children. The children repeat most of the same keys but
 * have no child list of their own. Every nested class is a non-static inner class, so creating one
 * in code needs an enclosing Fetch_all_Home_Screen_Categories instance. Java serialization of a
 * nested object also writes out that enclosing instance.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root type handed to Gson. It only stores what the JSON supplies, and no field is checked or
 * defaulted after parsing. Everything below it is reached through getExtras().
 */
public class Fetch_all_Home_Screen_Categories implements Serializable
{

/**
 * A Boolean wrapper, so it stays null when the "success" key is missing. Writing if (getSuccess())
 * then throws a NullPointerException on unboxing, so compare with Boolean.TRUE instead.
 */
@SerializedName("success")
@Expose
private Boolean success;
/**
 * Payload envelope. It is null when "extras" is absent or JSON null, so callers must check it
 * before calling getData().
 */
@SerializedName("extras")
@Expose
private Extras extras;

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
 * Element type of Datum's All_Available_Quantity_Units list. A near copy,
 * AllAvailableQuantityUnit_, serves the next-tier categories. The two are distinct types, so an
 * instance of one cannot be stored in a list typed for the other without copying its fields
 * across.
 */
public class AllAvailableQuantityUnit implements Serializable
{

@SerializedName("Quantity_Unit_Name")
@Expose
private String quantityUnitName;
/**
 * The Boolean wrapper keeps three states: true, false, and null when the key is missing.
 */
@SerializedName("Status")
@Expose
private Boolean status;
/**
 * Timestamps stay as raw strings. Gson does no date parsing here, so any format the server sends
 * is accepted unchecked and comparing dates is left to callers.
 */
@SerializedName("created_at")
@Expose
private String createdAt;
/**
 * The ID is a String while the unit number below is an Integer. Gson can read a JSON number into
 * this String field. The reverse does not hold: a fractional or non-numeric Quantity_Unit_Number
 * makes the whole response fail to parse.
 */
@SerializedName("Quantity_Unit_ID")
@Expose
private String quantityUnitID;
@SerializedName("Quantity_Unit_Number")
@Expose
private Integer quantityUnitNumber;
@SerializedName("updated_at")
@Expose
private String updatedAt;

/**
 * Accessors pass values straight through with no validation, so setters can store nulls that later
 * readers must handle.
 */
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

public String getUpdatedAt() {
return updatedAt;
}

public void setUpdatedAt(String updatedAt) {
this.updatedAt = updatedAt;
}

}

/**
 * Same JSON keys and field types as AllAvailableQuantityUnit, but used only inside
 * AllNEXTTIERCATEGORy. Changing a key or a field here does not change the top-level variant, so
 * the two must be edited together to stay in step.
 */
public class AllAvailableQuantityUnit_ implements Serializable
{

@SerializedName("Quantity_Unit_Name")
@Expose
private String quantityUnitName;
@SerializedName("Status")
@Expose
private Boolean status;
@SerializedName("created_at")
@Expose
private String createdAt;
@SerializedName("Quantity_Unit_ID")
@Expose
private String quantityUnitID;
/**
 * A JSON value outside the int range, or one with a fraction, makes Gson throw for the entire
 * response, not just for this unit.
 */
@SerializedName("Quantity_Unit_Number")
@Expose
private Integer quantityUnitNumber;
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

public String getUpdatedAt() {
return updatedAt;
}

public void setUpdatedAt(String updatedAt) {
this.updatedAt = updatedAt;
}

}

/**
 * Element of Datum's All_Available_Transaction_Types list. Its image record is typed
 * ImageInformation_, not ImageInformation, so this image data lives in a separate class from the
 * one Datum itself uses.
 */
public class AllAvailableTransactionType implements Serializable
{

/**
 * Whether this is null is independent of whetherImageAvailable. Nothing in the class ties the flag
 * to the presence of this object, so check both before reading image strings.
 */
@SerializedName("Image_Information")
@Expose
private ImageInformation_ imageInformation;
@SerializedName("Transaction_Type_Name")
@Expose
private String transactionTypeName;
@SerializedName("Status")
@Expose
private Boolean status;
@SerializedName("created_at")
@Expose
private String createdAt;
/**
 * A server-supplied flag that is kept as-is. It may be null, and it may disagree with
 * imageInformation.
 */
@SerializedName("Whether_Image_Available")
@Expose
private Boolean whetherImageAvailable;
/**
 * Integer wrapper that is null when absent. Unboxing it into an int without a null check throws.
 */
@SerializedName("Transaction_Type_Number")
@Expose
private Integer transactionTypeNumber;
@SerializedName("updated_at")
@Expose
private String updatedAt;
@SerializedName("Transaction_Type_ID")
@Expose
private String transactionTypeID;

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

}

/**
 * Transaction-type variant used inside AllNEXTTIERCATEGORy. It has the same keys as
 * AllAvailableTransactionType, but its image is typed ImageInformation___. That makes a third
 * image class in the graph, and it is not interchangeable with the others.
 */
public class AllAvailableTransactionType_ implements Serializable
{

/**
 * Null when "Image_Information" is missing or JSON null.
 */
@SerializedName("Image_Information")
@Expose
private ImageInformation___ imageInformation;
@SerializedName("Transaction_Type_Name")
@Expose
private String transactionTypeName;
@SerializedName("Status")
@Expose
private Boolean status;
@SerializedName("created_at")
@Expose
private String createdAt;
@SerializedName("Whether_Image_Available")
@Expose
private Boolean whetherImageAvailable;
@SerializedName("Transaction_Type_Number")
@Expose
private Integer transactionTypeNumber;
@SerializedName("updated_at")
@Expose
private String updatedAt;
@SerializedName("Transaction_Type_ID")
@Expose
private String transactionTypeID;

public ImageInformation___ getImageInformation() {
return imageInformation;
}

public void setImageInformation(ImageInformation___ imageInformation) {
this.imageInformation = imageInformation;
}

public String getTransactionTypeName() {
return transactionTypeName;
}

public void setTransactionTypeName(String transactionTypeName) {
this.transactionTypeName = transactionTypeName;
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

}

/**
 * One child category inside a Datum. It has the same keys as Datum except All_NEXT_TIER_CATEGORIES
 * and Search_Type. Gson skips JSON keys with no matching field, so any deeper category levels the
 * server sends are dropped when parsing into this model.
 */
public class AllNEXTTIERCATEGORy implements Serializable
{

@SerializedName("CategoryID")
@Expose
private String categoryID;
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
@SerializedName("created_at")
@Expose
private String createdAt;
/**
 * Raw strings, not AllAvailableQuantityUnit_ objects. Relating these entries to
 * allAvailableQuantityUnits is left entirely to the caller.
 */
@SerializedName("Selected_Quantity_Units")
@Expose
private List<String> selectedQuantityUnits = null;
@SerializedName("Category_Name")
@Expose
private String categoryName;
@SerializedName("Whether_Can_Transport")
@Expose
private Boolean whetherCanTransport;
@SerializedName("Image_Information")
@Expose
private ImageInformation__ imageInformation;
/**
 * The field starts as null and stays null if the key is absent. The getter returns this same list
 * reference, so a caller that modifies the returned list changes this object.
 */
@SerializedName("All_Available_Transaction_Types")
@Expose
private List<AllAvailableTransactionType_> allAvailableTransactionTypes = null;
@SerializedName("All_Available_Quantity_Units")
@Expose
private List<AllAvailableQuantityUnit_> allAvailableQuantityUnits = null;
/**
 * Same treatment as selectedQuantityUnits: plain strings with no link kept to
 * allAvailableTransactionTypes.
 */
@SerializedName("Selected_Transaction_Types")
@Expose
private List<String> selectedTransactionTypes = null;
@SerializedName("updated_at")
@Expose
private String updatedAt;

@SerializedName("Whether_Image_Available")
@Expose
private Boolean whetherImageAvailable;

/**
 * The getter appears before the field it reads. Java allows methods to refer to fields declared
 * later, so this order has no effect on behaviour.
 */
public Integer getTotalDirectSubCategories() {
return totalDirectSubCategories;
}

public void setTotalDirectSubCategories(Integer totalDirectSubCategories) {
this.totalDirectSubCategories = totalDirectSubCategories;
}

/**
 * Integer wrapper that is null when the key is missing. It is kept separately from any list, and
 * nothing compares it with a child count.
 */
@SerializedName("Total_Direct_Sub_Categories")
@Expose
private Integer totalDirectSubCategories;

/**
 * Typed with a class nested in Fetch_all_Category_Inner_Categories. Changing that class also
 * changes how this key is parsed here and in Datum.
 */
@SerializedName("ParentCategoryData")
@Expose
private Fetch_all_Category_Inner_Categories.ParentCategoryData parentCategoryData;

public Fetch_all_Category_Inner_Categories.ParentCategoryData getParentCategoryData() {
return parentCategoryData;
}

public void setParentCategoryData(Fetch_all_Category_Inner_Categories.ParentCategoryData parentCategoryData) {
this.parentCategoryData = parentCategoryData;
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

public List<AllAvailableTransactionType_> getAllAvailableTransactionTypes() {
return allAvailableTransactionTypes;
}

public void setAllAvailableTransactionTypes(List<AllAvailableTransactionType_> allAvailableTransactionTypes) {
this.allAvailableTransactionTypes = allAvailableTransactionTypes;
}

public List<AllAvailableQuantityUnit_> getAllAvailableQuantityUnits() {
return allAvailableQuantityUnits;
}

public void setAllAvailableQuantityUnits(List<AllAvailableQuantityUnit_> allAvailableQuantityUnits) {
this.allAvailableQuantityUnits = allAvailableQuantityUnits;
}

}

public class Datum implements Serializable
{

@SerializedName("CategoryID")
@Expose
private String categoryID;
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
@SerializedName("created_at")
@Expose
private String createdAt;
@SerializedName("Selected_Quantity_Units")
@Expose
private List<String> selectedQuantityUnits = null;
@SerializedName("Category_Name")
@Expose
private String categoryName;
@SerializedName("Whether_Can_Transport")
@Expose
private Boolean whetherCanTransport;
/**
 * Typed ImageInformation, the only place in the graph that uses that class. Child categories use
 * ImageInformation__ instead.
 */
@SerializedName("Image_Information")
@Expose
private ImageInformation imageInformation;
@SerializedName("All_Available_Transaction_Types")
@Expose
private List<AllAvailableTransactionType> allAvailableTransactionTypes = null;
@SerializedName("All_Available_Quantity_Units")
@Expose
private List<AllAvailableQuantityUnit> allAvailableQuantityUnits = null;
/**
 * Child categories of this Datum. The list is null when the key is missing, so iterate only after
 * a null check.
 */
@SerializedName("All_NEXT_TIER_CATEGORIES")
@Expose
private List<AllNEXTTIERCATEGORy> allNEXTTIERCATEGORIES = null;
@SerializedName("Selected_Transaction_Types")
@Expose
private List<String> selectedTransactionTypes = null;
@SerializedName("updated_at")
@Expose
private String updatedAt;

@SerializedName("Whether_Image_Available")
@Expose
private Boolean whetherImageAvailable;

public Integer getTotalDirectSubCategories() {
return totalDirectSubCategories;
}

public void setTotalDirectSubCategories(Integer totalDirectSubCategories) {
this.totalDirectSubCategories = totalDirectSubCategories;
}

/**
 * Declared after its accessors. It is null when "Total_Direct_Sub_Categories" is absent, and
 * nothing compares it with the size of allNEXTTIERCATEGORIES.
 */
@SerializedName("Total_Direct_Sub_Categories")
@Expose
private Integer totalDirectSubCategories;

@SerializedName("ParentCategoryData")
@Expose
private Fetch_all_Category_Inner_Categories.ParentCategoryData parentCategoryData;
/**
 * Integer wrapper present only on Datum, not on child categories. It is null when the key is
 * absent, so unboxing it needs a guard.
 */
@SerializedName("Search_Type")
@Expose
private Integer searchType;

public String getParentCategoryID() {
return parentCategoryID;
}

public void setParentCategoryID(String parentCategoryID) {
this.parentCategoryID = parentCategoryID;
}

public Fetch_all_Category_Inner_Categories.ParentCategoryData getParentCategoryData() {
return parentCategoryData;
}

public void setParentCategoryData(Fetch_all_Category_Inner_Categories.ParentCategoryData parentCategoryData) {
this.parentCategoryData = parentCategoryData;
}



    public Integer getSearchType() {
        return searchType;
    }

    public void setSearchType(Integer searchType) {
        this.searchType = searchType;
    }

    /**
     * Reads the client-side filter flag. With no annotation it is false after parsing unless the
     * JSON happens to carry a key named "filterSelected" and Gson is not limited to exposed
     * fields.
     */
    public boolean isFilterSelected() {
    return filterSelected;
}

public void setFilterSelected(boolean filterSelected) {
    this.filterSelected = filterSelected;
}

/**
 * Public and primitive, so it defaults to false and can be written directly without the setter.
 * Because it is not transient, Java serialization writes it along with the server data.
 */
public boolean filterSelected;

/**
 * isSelected() and getSelected() both return the same field, so either name gives the same value.
 */
public boolean isSelected() {
return isSelected;
}

public boolean getSelected() {
return isSelected;
}

/**
 * The sole setter for isSelected. It assigns without the this. qualifier because the parameter has
 * a different name.
 */
public void setSelected(boolean selected) {
isSelected = selected;
}

boolean isSelected;

public Boolean getWhetherImageAvailable() {
return whetherImageAvailable;
}

public void setWhetherImageAvailable(Boolean whetherImageAvailable) {
this.whetherImageAvailable = whetherImageAvailable;
}

public String getCategoryID() {
return categoryID;
}

public void setCategoryID(String categoryID) {
this.categoryID = categoryID;
}

public Integer getCategoryNumber() {
return categoryNumber;
}

public void setCategoryNumber(Integer categoryNumber) {
this.categoryNumber = categoryNumber;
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

public Boolean getWhetherParentCategory() {
return whetherParentCategory;
}

public void setWhetherParentCategory(Boolean whetherParentCategory) {
this.whetherParentCategory = whetherParentCategory;
}


/**
 * Both selected lists return the stored reference directly, not a copy, so edits through the
 * returned list are visible on this Datum.
 */
public List<String> getSelectedTransactionTypes() {
return selectedTransactionTypes;
}

public void setSelectedTransactionTypes(List<String> selectedTransactionTypes) {
this.selectedTransactionTypes = selectedTransactionTypes;
}

public List<String> getSelectedQuantityUnits() {
return selectedQuantityUnits;
}

public void setSelectedQuantityUnits(List<String> selectedQuantityUnits) {
this.selectedQuantityUnits = selectedQuantityUnits;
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

public ImageInformation getImageInformation() {
return imageInformation;
}

public void setImageInformation(ImageInformation imageInformation) {
this.imageInformation = imageInformation;
}

public Boolean getStatus() {
return status;
}

public void setStatus(Boolean status) {
this.status = status;
}

/**
 * Returns the Datum-level transaction types, whose images are ImageInformation_.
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

/**
 * Returns the child list as stored. It may be null, and its elements are AllNEXTTIERCATEGORy, not
 * Datum.
 */
public List<AllNEXTTIERCATEGORy> getAllNEXTTIERCATEGORIES() {
return allNEXTTIERCATEGORIES;
}

public void setAllNEXTTIERCATEGORIES(List<AllNEXTTIERCATEGORy> allNEXTTIERCATEGORIES) {
this.allNEXTTIERCATEGORIES = allNEXTTIERCATEGORIES;
}

}

/**
 * Envelope around the category list. count, code, msg and versionNumber are stored exactly as
 * received; none is checked against data or used to decide anything inside this class.
 */
public class Extras implements Serializable
{

/**
 * Top-level categories in the order Gson read them from the JSON array. The list is null when
 * "Data" is absent, which is a different case from an empty array.
 */
@SerializedName("Data")
@Expose
private List<Datum> data = null;
/**
 * A server-reported count kept apart from data. Nothing enforces that it equals data.size().
 */
@SerializedName("Count")
@Expose
private Integer count;
/**
 * A status code and message kept as plain values. Interpreting them is up to callers, and code is
 * null when the key is missing.
 */
@SerializedName("code")
@Expose
private Integer code;
@SerializedName("msg")
@Expose
private String msg;
/**
 * Integer wrapper that is null when absent, so a direct comparison against an int needs a null
 * check first.
 */
@SerializedName("Version_Number")
@Expose
private Integer versionNumber;

public List<Datum> getData() {
return data;
}

public void setData(List<Datum> data) {
this.data = data;
}

public Integer getCount() {
return count;
}

public void setCount(Integer count) {
this.count = count;
}

public Integer getCode() {
return code;
}

public void setCode(Integer code) {
this.code = code;
}

public String getMsg() {
return msg;
}

public void setMsg(String msg) {
this.msg = msg;
}

public Integer getVersionNumber() {
return versionNumber;
}

public void setVersionNumber(Integer versionNumber) {
this.versionNumber = versionNumber;
}

}

/**
 * Image record for a Datum. It holds one string for each of the keys Image50, Image100, Image250,
 * Image550, Image900 and ImageOriginal, plus content type, size, ID, status and creation time. Any
 * of these may be null.
 */
public class ImageInformation implements Serializable
{

@SerializedName("Image900")
@Expose
private String image900;
/**
 * A JSON value beyond the int range makes Gson fail the parse of the whole response.
 */
@SerializedName("contentSize")
@Expose
private Integer contentSize;
@SerializedName("Image550")
@Expose
private String image550;
@SerializedName("ImageID")
@Expose
private String imageID;
@SerializedName("Image50")
@Expose
private String image50;
@SerializedName("Status")
@Expose
private Boolean status;
@SerializedName("contentType")
@Expose
private String contentType;
@SerializedName("created_at")
@Expose
private String createdAt;
@SerializedName("Image100")
@Expose
private String image100;
@SerializedName("ImageOriginal")
@Expose
private String imageOriginal;

/**
 * Declared apart from the other image strings, with its accessors placed first. Declaration order
 * does not affect how Gson matches keys.
 */
@SerializedName("Image250")
@Expose
private String image250;

public String getImage250() {
return image250;
}

public void setImage250(String image250) {
this.image250 = image250;
}

public String getCreatedAt() {
return createdAt;
}

public void setCreatedAt(String createdAt) {
this.createdAt = createdAt;
}

public String getImageOriginal() {
return imageOriginal;
}

public void setImageOriginal(String imageOriginal) {
this.imageOriginal = imageOriginal;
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

public String getImageID() {
return imageID;
}

public void setImageID(String imageID) {
this.imageID = imageID;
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

public String getImage50() {
return image50;
}

public void setImage50(String image50) {
this.image50 = image50;
}

public Boolean getStatus() {
return status;
}

public void setStatus(Boolean status) {
this.status = status;
}

public String getContentType() {
return contentType;
}

public void setContentType(String contentType) {
this.contentType = contentType;
}

}

/**
 * Field-for-field copy of ImageInformation, used only by AllAvailableTransactionType. Edits to
 * keys must be repeated in all four image classes, or they will parse differently.
 */
public class ImageInformation_ implements Serializable
{

@SerializedName("Image900")
@Expose
private String image900;
@SerializedName("contentSize")
@Expose
private Integer contentSize;
@SerializedName("Image550")
@Expose
private String image550;
@SerializedName("ImageID")
@Expose
private String imageID;
@SerializedName("Image50")
@Expose
private String image50;
/**
 * Boolean wrapper. A missing "Status" leaves it null rather than false.
 */
@SerializedName("Status")
@Expose
private Boolean status;
@SerializedName("contentType")
@Expose
private String contentType;
@SerializedName("created_at")
@Expose
private String createdAt;
@SerializedName("Image100")
@Expose
private String image100;
@SerializedName("ImageOriginal")
@Expose
private String imageOriginal;

/**
 * Null when "Image250" is absent. Readers that pick among the image strings should fall back to
 * another key when one is missing.
 */
@SerializedName("Image250")
@Expose
private String image250;

public String getCreatedAt() {
return createdAt;
}

public void setCreatedAt(String createdAt) {
this.createdAt = createdAt;
}

public String getImageOriginal() {
return imageOriginal;
}

public void setImageOriginal(String imageOriginal) {
this.imageOriginal = imageOriginal;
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

public String getImageID() {
return imageID;
}

public void setImageID(String imageID) {
this.imageID = imageID;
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

public String getImage50() {
return image50;
}

public void setImage50(String image50) {
this.image50 = image50;
}

public String getImage250() {
return image250;
}

public void setImage250(String image250) {
this.image250 = image250;
}

public Boolean getStatus() {
return status;
}

public void setStatus(Boolean status) {
this.status = status;
}

public String getContentType() {
return contentType;
}

public void setContentType(String contentType) {
this.contentType = contentType;
}

}

/**
 * Image class used only by AllNEXTTIERCATEGORy. It has the same keys as ImageInformation but is a
 * separate type, so an instance of one cannot be assigned to a field typed for the other.
 */
public class ImageInformation__ implements Serializable
{

@SerializedName("Image900")
@Expose
private String image900;
@SerializedName("contentSize")
@Expose
private Integer contentSize;
@SerializedName("Image550")
@Expose
private String image550;
@SerializedName("ImageID")
@Expose
private String imageID;
@SerializedName("Image50")
@Expose
private String image50;
/**
 * Tri-state like the other Status fields: true, false, or null when the key is absent.
 */
@SerializedName("Status")
@Expose
private Boolean status;
@SerializedName("contentType")
@Expose
private String contentType;
@SerializedName("created_at")
@Expose
private String createdAt;
@SerializedName("Image100")
@Expose
private String image100;
@SerializedName("ImageOriginal")
@Expose
private String imageOriginal;

/**
 * Same as every other image string here: stored verbatim, never checked, and possibly null.
 */
@SerializedName("Image250")
@Expose
private String image250;

public String getCreatedAt() {
return createdAt;
}

public void setCreatedAt(String createdAt) {
this.createdAt = createdAt;
}

public String getImageOriginal() {
return imageOriginal;
}

public void setImageOriginal(String imageOriginal) {
this.imageOriginal = imageOriginal;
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

public String getImageID() {
return imageID;
}

public void setImageID(String imageID) {
this.imageID = imageID;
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

public String getImage50() {
return image50;
}

public void setImage50(String image50) {
this.image50 = image50;
}

public String getImage250() {
return image250;
}

public void setImage250(String image250) {
this.image250 = image250;
}

public Boolean getStatus() {
return status;
}

public void setStatus(Boolean status) {
this.status = status;
}

public String getContentType() {
return contentType;
}

public void setContentType(String contentType) {
this.contentType = contentType;
}

}

/**
 * Image class used only by AllAvailableTransactionType_. It has the same layout as the other three
 * image classes, and converting between them means copying each field by hand.
 */
public class ImageInformation___ implements Serializable
{

@SerializedName("Image900")
@Expose
private String image900;
/**
 * Integer wrapper. It is null when "contentSize" is missing, and out-of-range values fail the
 * parse.
 */
@SerializedName("contentSize")
@Expose
private Integer contentSize;
@SerializedName("Image550")
@Expose
private String image550;
@SerializedName("ImageID")
@Expose
private String imageID;
@SerializedName("Image50")
@Expose
private String image50;
@SerializedName("Status")
@Expose
private Boolean status;
@SerializedName("contentType")
@Expose
private String contentType;
@SerializedName("created_at")
@Expose
private String createdAt;
@SerializedName("Image100")
@Expose
private String image100;
@SerializedName("ImageOriginal")
@Expose
private String imageOriginal;

/**
 * Declared separately from the other image keys, like Image250 in each sibling image class. Gson
 * maps it by its annotation name, not by its position.
 */
@SerializedName("Image250")
@Expose
private String image250;

public String getCreatedAt() {
return createdAt;
}

public void setCreatedAt(String createdAt) {
this.createdAt = createdAt;
}

public String getImageOriginal() {
return imageOriginal;
}

public void setImageOriginal(String imageOriginal) {
this.imageOriginal = imageOriginal;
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

public String getImageID() {
return imageID;
}

public void setImageID(String imageID) {
this.imageID = imageID;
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

public String getImage50() {
return image50;
}

public void setImage50(String image50) {
this.image50 = image50;
}

public String getImage250() {
return image250;
}

public void setImage250(String image250) {
this.image250 = image250;
}

public Boolean getStatus() {
return status;
}

public void setStatus(Boolean status) {
this.status = status;
}

public String getContentType() {
return contentType;
}

public void setContentType(String contentType) {
this.contentType = contentType;
}

}

}
