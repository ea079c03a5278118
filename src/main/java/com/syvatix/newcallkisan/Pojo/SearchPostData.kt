/*
 * Holds one search result read from JSON by Gson, with each property bound to a server key through
 * @SerializedName and the class made Serializable for Java serialization. Gson builds it through
 * the empty constructor. The long constructor builds a category-style entry by hand and leaves
 * address, search input, search type, doc_count, key and Whether_Can_Transport null. Four
 * properties cannot be reassigned from outside the class, and six fields also get renamed getter
 * functions for Java callers.
 */
package com.syvatix.newcallkisan.Pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SearchPostData : Serializable {
    /**
     * Every property is nullable and starts as null, so a key missing from the JSON leaves that
     * property null instead of failing the parse.
     */
    @Expose
    @SerializedName("Image_Information")
    var imageInformation: Fetch_all_Categories.ImageInformation? = null
    @Expose
    @SerializedName("CategoryID")
    var categoryID: String? = null
    @Expose
    @SerializedName("Whether_Parent_Category")
    var whetherParentCategory: Boolean? = null

    @Expose
    @SerializedName("Parent_CategoryID")
    var parentCategoryID: String? = null

    @Expose
    @SerializedName("Total_Direct_Sub_Categories")
    var totalDirectSubCategories: Int? = null

    @Expose
    @SerializedName("Category_Number")
    var categoryNumber: Int? = null

    @Expose
    @SerializedName("Category_Name")
    var categoryName: String? = null

    @Expose
    @SerializedName("Whether_Image_Available")
    var whetherImageAvailable: Boolean? = null

    @Expose
    @SerializedName("Selected_Transaction_Types")
    var selectedTransactionTypes: List<String>? = null

    @Expose
    @SerializedName("Selected_Quantity_Units")
    var selectedQuantityUnits: List<String>? = null

    @Expose
    @SerializedName("Status")
    var status: Boolean? = null

    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: String? = null

    @Expose
    @SerializedName("All_Available_Transaction_Types")
    var allAvailableTransactionTypes: List<Fetch_all_Categories.AllAvailableTransactionType>? = null

    @Expose
    @SerializedName("All_Available_Quantity_Units")
    var allAvailableQuantityUnits: List<Fetch_all_Categories.AllAvailableQuantityUnit>? = null

    /**
     * These setters are private, so only Gson's reflection (and, for Count, the full constructor)
     * fills Count, doc_count, key and Whether_Can_Transport. Other code can only read them.
     */
    @Expose
    @SerializedName("Count")
    var count : Int? = null
        /**
         * The setter is private, but the full constructor can still assign count because the
         * constructor is inside the class.
         */
        private set

    @Expose
    @SerializedName("doc_count")
    var docCount : Int? = null
        private set

    @Expose
    @SerializedName("key")
    var key : String? = null
        private set

    @Expose
    @SerializedName("Address_Information")
    var addressInformation: AddressInformation? = null
    @Expose
    @SerializedName("Search_Input")
    var searchInput: String? = null

    @Expose
    @SerializedName("Search_Type")
    var search_Type: Int? = null
    /**
     * This field is not a constructor parameter, so only deserialization ever gives it a value;
     * Java reads it through readWhetherCanTransport.
     */
    @Expose
    @SerializedName("Whether_Can_Transport")
     var whetherCanTransport: Boolean? = null
        private set

    /**
     * With this no-argument constructor present, Gson calls it, so every property initializer runs
     * before the JSON values are applied.
     */
    constructor() {}
    /**
     * Arguments are positional and many share a type, so a swap still compiles but misplaces data.
     * For example, categoryID and parentCategoryID are both String?, and count is the fourteenth
     * argument, after updatedAt.
     */
    constructor(imageInformation:Fetch_all_Categories.ImageInformation?,categoryID:String?,whetherParentCategory:Boolean?,parentCategoryID:String?,totalDirectSubCategories :Int?,categoryNumber: Int?,
                categoryName: String?,whetherImageAvailable:Boolean?,selectedTransactionTypes: List<String>?,selectedQuantityUnits: List<String>?,
                 status: Boolean?,  createdAt: String?,updatedAt:String?,
                count: Int?,  allAvailableTransactionTypes: List<Fetch_all_Categories.AllAvailableTransactionType>?,
                allAvailableQuantityUnits:List<Fetch_all_Categories.AllAvailableQuantityUnit>? ) {
        this.imageInformation = imageInformation
        this.categoryID = categoryID
        this.whetherParentCategory = whetherParentCategory
        this.parentCategoryID = parentCategoryID
        this.totalDirectSubCategories = totalDirectSubCategories
        this.categoryNumber = categoryNumber
        this.categoryName = categoryName
        this.whetherImageAvailable = whetherImageAvailable
        this.selectedTransactionTypes = selectedTransactionTypes
        this.selectedQuantityUnits = selectedQuantityUnits
        this.status = status
        this.createdAt = createdAt
        this.updatedAt = updatedAt
        this.count = count
        this.allAvailableTransactionTypes = allAvailableTransactionTypes
        this.allAvailableQuantityUnits= allAvailableQuantityUnits
    }

    companion object {
        /**
         * A const in the companion compiles to a static field on SearchPostData, which is where
         * Java serialization looks for it. Changing the value makes older serialized instances
         * fail to load with InvalidClassException.
         */
        const val serialVersionUID = 8001380870226616774L
    }

    // The search screen reads a picked result in the Java accessor form.
    @JvmName("readAddressInformation") fun getAddressInformation(): AddressInformation? = addressInformation
    @JvmName("readSearchInput") fun getSearchInput(): String? = searchInput
    @JvmName("readSearch_Type") fun getSearch_Type(): Int? = search_Type
    @JvmName("readCategoryID") fun getCategoryID(): String? = categoryID
    @JvmName("readCategoryName") fun getCategoryName(): String? = categoryName
    @JvmName("readWhetherCanTransport") fun getWhetherCanTransport(): Boolean? = whetherCanTransport
}
