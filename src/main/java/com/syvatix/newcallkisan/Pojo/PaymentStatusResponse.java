/*
 * Maps a payment request's state through Extras and this file's own PaymentRequestData, which
 * holds only a status string.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The state of a payment request ("Completed" once paid).
 */
public class PaymentStatusResponse extends ServerResponse<PaymentStatusResponse.Extras> {

    public class Extras implements Serializable {

        @SerializedName("Payment_Request_Data")
        @Expose
        private PaymentRequestData paymentRequestData;

        public PaymentRequestData getPaymentRequestData() {
            return paymentRequestData;
        }
    }

    /**
     * A separate class from InitiatePaymentResponse.PaymentRequestData despite the same simple
     * name; it maps only status.
     */
    public class PaymentRequestData implements Serializable {

        /**
         * Null when the key is absent, so compare with the literal first, as in
         * "Completed".equals(status).
         */
        @SerializedName("status")
        @Expose
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
