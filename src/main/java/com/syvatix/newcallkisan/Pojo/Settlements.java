/*
 * Wraps a single url value mapped by Gson from the key url, and prints it in the form
 * ClassName@hexHash[url=value].
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Settlements implements Serializable{

    @SerializedName("url")
    @Expose
    public String url;
    private final static long serialVersionUID = -6192193114612205491L;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The hex identity hash distinguishes instances in the output even when their urls are
        // equal.
        sb.append(Settlements.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("url");
        sb.append('=');
        // A null url prints as <null> rather than failing.
        sb.append(((this.url == null)?"<null>":this.url));
        sb.append(',');
        // A comma always follows the last field, so this branch always replaces it with the
        // closing bracket, e.g. ...Settlements@1a2b3c[url=<null>].
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }
}
