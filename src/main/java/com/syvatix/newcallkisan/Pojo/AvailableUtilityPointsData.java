/*
 * Holds one utility-point entry that Gson decodes from JSON into public fields. The class has no
 * getters or setters, and its toString prints every field.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AvailableUtilityPointsData implements Serializable {

    @SerializedName("UtilityPointID")
    @Expose
    public String utilityPointID;
    @SerializedName("Utility_Point_Number")
    @Expose
    public Integer utilityPointNumber;
    @SerializedName("Amount")
    @Expose
    public Integer amount;
    @SerializedName("Point")
    @Expose
    public Integer point;
    @SerializedName("Status")
    @Expose
    public Boolean status;
    @SerializedName("created_at")
    @Expose
    public String createdAt;
    @SerializedName("updated_at")
    @Expose
    public String updatedAt;

    /**
     * Builds the class name, '@' and the identity hash in hex, then the name=value pairs inside
     * brackets, printing a null value as <null>. For example, ID a1, number 3, amount 100, point
     * 10, status true and null timestamps give
     * ...AvailableUtilityPointsData@<hex>[utilityPointID=a1,utilityPointNumber=3,amount=100,point=10,status=true,createdAt=<null>,updatedAt=<null>].
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append(AvailableUtilityPointsData.class.getName());
        result.append('@');
        // System.identityHashCode gives the same hex Object.toString shows here, and it would not
        // change if hashCode were overridden.
        result.append(Integer.toHexString(System.identityHashCode(this)));
        result.append('[');
        result.append("utilityPointID");
        result.append('=');
        result.append((this.utilityPointID == null ? "<null>" : this.utilityPointID));
        result.append(',');
        result.append("utilityPointNumber");
        result.append('=');
        // The ternary yields either the String "<null>" or the Integer, so append(Object) turns
        // the value into text with String.valueOf.
        result.append((this.utilityPointNumber == null ? "<null>" : this.utilityPointNumber));
        result.append(',');
        result.append("amount");
        result.append('=');
        result.append((this.amount == null ? "<null>" : this.amount));
        result.append(',');
        result.append("point");
        result.append('=');
        result.append((this.point == null ? "<null>" : this.point));
        result.append(',');
        result.append("status");
        result.append('=');
        result.append((this.status == null ? "<null>" : this.status));
        result.append(',');
        result.append("createdAt");
        result.append('=');
        result.append((this.createdAt == null ? "<null>" : this.createdAt));
        result.append(',');
        result.append("updatedAt");
        result.append('=');
        result.append((this.updatedAt == null ? "<null>" : this.updatedAt));
        result.append(',');
        // Every field is followed by a comma, so this turns the last comma into the closing
        // bracket instead of leaving a trailing comma.
        if (result.charAt((result.length() - 1)) == ',') {
            result.setCharAt((result.length() - 1), ']');
        } else {
            result.append(']');
        }
        return result.toString();
    }
}
