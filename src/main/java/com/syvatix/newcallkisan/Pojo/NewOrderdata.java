/*
 * Carries an order's name, email, phone, order id and amount as public String fields, which Gson
 * maps from lower-case JSON keys. toString renders them in a one-line debug form.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewOrderdata implements Serializable {

    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("phone")
    @Expose
    public String phone;
    @SerializedName("order_id")
    @Expose
    public String orderId;
    @SerializedName("amount")
    @Expose
    public String amount;

    @Override
    public String toString() {
        // Produces text of the form ClassName@hash[orderId=…,name=…,email=…,phone=…,amount=…],
        // writing <null> for any unset field. The hash comes from System.identityHashCode, so two
        // orders with equal fields still print differently.
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getName())
                .append('@')
                .append(Integer.toHexString(System.identityHashCode(this)))
                .append('[');
        builder.append("orderId");
        builder.append('=');
        builder.append(((this.orderId == null)?"<null>":this.orderId));
        builder.append(',');
        builder.append("name");
        builder.append('=');
        builder.append(((this.name == null)?"<null>":this.name));
        builder.append(',');
        builder.append("email");
        builder.append('=');
        builder.append(((this.email == null)?"<null>":this.email));
        builder.append(',');
        builder.append("phone");
        builder.append('=');
        builder.append(((this.phone == null)?"<null>":this.phone));
        builder.append(',');
        builder.append("amount");
        builder.append('=');
        builder.append(((this.amount == null)?"<null>":this.amount));
        builder.append(',');
        // Every field append ends with a comma, and this step turns the last comma into the
        // closing bracket. With all fields null, for example, the output ends in amount=<null>].
        if (builder.charAt((builder.length()- 1)) == ',') {
            builder.setCharAt((builder.length()- 1), ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Java serialization checks this identifier on read, so changing it makes previously stored
     * instances unreadable.
     */
    private final static long serialVersionUID = -123398762891869653L;
}
