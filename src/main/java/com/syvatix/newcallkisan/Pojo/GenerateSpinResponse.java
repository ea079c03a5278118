/*
 * Maps the spin result through two nested levels, Extras then Data, down to the single integer
 * Spin_Value.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The points a wheel spin won.
 */
public class GenerateSpinResponse extends ServerResponse<GenerateSpinResponse.Extras> {

    public class Extras implements Serializable {

        @SerializedName("Data")
        @Expose
        private Data data;

        public Data getData() {
            return data;
        }
    }

    /**
     * Holds only the points won; a missing key leaves spinValue null, so check it before unboxing.
     */
    public class Data implements Serializable {

        @SerializedName("Spin_Value")
        @Expose
        private Integer spinValue;

        public Integer getSpinValue() {
            return spinValue;
        }
    }
}
