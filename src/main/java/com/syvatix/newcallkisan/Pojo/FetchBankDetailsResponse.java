/*
 * Holds the bank lookup for an IFSC code as a single BankData object under "Data", wrapped in the
 * Extras given to ServerResponse.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The bank and branch behind an IFSC code.
 */
public class FetchBankDetailsResponse extends ServerResponse<FetchBankDetailsResponse.Extras> {

    public class Extras implements Serializable {

        /**
         * Stays null when the key is absent.
         */
        @SerializedName("Data")
        @Expose
        private BankData data;

        public BankData getData() {
            return data;
        }
    }
}
