/*
 * Holds one search result entry that Gson fills from JSON, with each property bound to the key
 * named in its SerializedName annotation.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SearchBusinessPostDatan : Serializable {

    /**
     * Every property is nullable and starts as null, so a key missing from the JSON leaves that
     * property null and does not cause an error.
     */
    @SerializedName("key")
    @Expose
    var key: String? = null
    @SerializedName("Business_Category_Number")
    @Expose
    var businessCategoryNumber: Int? = null
    @SerializedName("Business_Category_Name")
    @Expose
    var businessCategoryName: String? = null
    @SerializedName("doc_count")
    @Expose
    var docCount: Int? = null
    @SerializedName("Business_CategoryID")
    @Expose
    var businessCategoryID: String? = null
    @SerializedName("Status")
    @Expose
    var status: Boolean? = null
    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null
    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null
    @SerializedName("__v")
    @Expose
    var v: Int? = null

}
