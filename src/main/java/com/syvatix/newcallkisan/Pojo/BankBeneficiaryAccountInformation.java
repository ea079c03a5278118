/*
 * Holds one beneficiary's payout details as parsed by Gson: account number, holder name, IFSC, a
 * nested bank-details object, a UPI address with its own nested details object, a beneficiary ID
 * and an integer account type. Each JSON key is mapped through @SerializedName, and each mapped
 * field has a plain getter and setter with no checks, so a field is null when its key is missing
 * from the response.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BankBeneficiaryAccountInformation implements Serializable {
    /**
     * Java serialization rejects stored instances whose stream version ID differs from this value,
     * so changing it makes earlier serialized copies unreadable.
     */
    private final static long serialVersionUID = 2511780114809552624L;
    @SerializedName("Account_Number")
    @Expose
    private String accountNumber;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("IFSC")
    @Expose
    private String ifsc;
    @SerializedName("Bank_Details")
    @Expose
    private BankData bankDetails;

    public BankData getBankDetails() {
        return bankDetails;
    }

    public void setBankDetails(BankData bankDetails) {
        this.bankDetails = bankDetails;
    }

    public String getUPIAddress() {
        return uPIAddress;
    }

    public void setUPIAddress(String uPIAddress) {
        this.uPIAddress = uPIAddress;
    }

    /**
     * Public, unlike most fields here, so callers can write it directly as well as through
     * setUPIAddress; both paths change the same field.
     */
    @SerializedName("UPI_Address")
    @Expose
    public String uPIAddress;
    @SerializedName("RazorpayX_BeneficiaryID")
    @Expose
    private String razorpayXBeneficiaryID;

    public String getRazorpayXBeneficiaryID() {
        return razorpayXBeneficiaryID;
    }

    public void setRazorpayXBeneficiaryID(String razorpayXBeneficiaryID) {
        this.razorpayXBeneficiaryID = razorpayXBeneficiaryID;
    }

    public UPIDetails getUPIDetails() {
        return uPIDetails;
    }

    public void setUPIDetails(UPIDetails uPIDetails) {
        this.uPIDetails = uPIDetails;
    }

    @SerializedName("UPI_Details")
    @Expose
    public UPIDetails uPIDetails;
    /**
     * Boxed Integer, so it stays null when the key is absent, and unboxing it to int would then
     * throw.
     */
    @SerializedName("Bank_Account_Type")
    @Expose
    private Integer bankAccountType;

    public Integer getBankAccountType() {
        return bankAccountType;
    }

    public void setBankAccountType(Integer bankAccountType) {
        this.bankAccountType = bankAccountType;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIfsc() {
        return ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

}
