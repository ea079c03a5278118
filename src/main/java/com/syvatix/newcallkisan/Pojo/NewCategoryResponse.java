/*
 * Maps the home screen's default categories, CategoryResponseData entries under "Data", with a
 * result code and a message, inside Extras.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The default categories shown on the home screen.
 */
public class NewCategoryResponse extends ServerResponse<NewCategoryResponse.Extras> {

    public class Extras implements Serializable {

        @SerializedName("Data")
        @Expose
        private List<CategoryResponseData> data;
        /**
         * Boxed, so it is null when absent; data and code may each be null independently of the
         * other.
         */
        @SerializedName("code")
        @Expose
        private Integer code;
        @SerializedName("msg")
        @Expose
        private String msg;

        public List<CategoryResponseData> getData() {
            return data;
        }

        public Integer getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }
}
