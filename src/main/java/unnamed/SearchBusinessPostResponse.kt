/*
 * Wraps a search reply: Gson reads the top-level success flag and an extras object whose Data
 * array becomes a list of SearchBusinessPostDatan entries.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SearchBusinessPostResponse(
    @SerializedName("success")
    @Expose
    var success: Boolean?,
    @SerializedName("extras")
    @Expose
    var extras: SearchBusinessPostResponse.Extras?
) : Serializable {

    /**
     * Builds an empty reply with both fields null.
     */
    constructor() : this(null, null)

    companion object {
        private const val serialVersionUID: Long = -2859434450627046516L
    }

    class Extras(
        @SerializedName("Data")
        @Expose
        var data: List<SearchBusinessPostDatan>?
    ) : Serializable {

        constructor() : this(null)

        companion object {
            private const val serialVersionUID: Long = -8928016044305266518L
        }

    }
}
