/*
 * Maps the payment request created for a purchase through three nested levels, Extras, Data and
 * PaymentRequestData, ending in the request's id and its long URL.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The payment request created for a points purchase.
 */
public class InitiatePaymentResponse extends ServerResponse<InitiatePaymentResponse.Extras> {

    public class Extras implements Serializable {

        @SerializedName("Data")
        @Expose
        private Data data;

        public Data getData() {
            return data;
        }
    }

    /**
     * Holds only the Payment_Request_Data object. A missing key leaves it null, so each level
     * needs a null check before going deeper.
     */
    public class Data implements Serializable {

        @SerializedName("Payment_Request_Data")
        @Expose
        private PaymentRequestData paymentRequestData;

        public PaymentRequestData getPaymentRequestData() {
            return paymentRequestData;
        }
    }

    /**
     * Shares its simple name with PaymentStatusResponse.PaymentRequestData but is a separate
     * class: this one maps id and longurl, that one only status.
     */
    public class PaymentRequestData implements Serializable {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("longurl")
        @Expose
        private String longurl;

        public String getId() {
            return id;
        }

        public String getLongurl() {
            return longurl;
        }
    }
}
