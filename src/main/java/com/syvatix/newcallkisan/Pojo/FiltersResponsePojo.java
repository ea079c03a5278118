/*
 * Wraps a single FiltersDataPojo, holding a post list's filter values, under "Data" in Extras.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The filter values available for a post list.
 */
public class FiltersResponsePojo extends ServerResponse<FiltersResponsePojo.Extras> {

    public class Extras implements Serializable {

        /**
         * Null when the key is absent.
         */
        @SerializedName("Data")
        @Expose
        private FiltersDataPojo data;

        public FiltersDataPojo getData() {
            return data;
        }
    }
}
