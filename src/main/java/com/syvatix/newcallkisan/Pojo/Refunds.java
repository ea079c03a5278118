/*
 * Holds a single url string read from JSON under the "url" key and renders it as text through
 * toString.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Refunds implements Serializable
{

    @SerializedName("url")
    @Expose
    public String url;
    private final static long serialVersionUID = -901570294033761552L;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces text like com.syvatix.newcallkisan.Pojo.Refunds@1b6d3586[url=<null>]. The hex
        // part is the identity hash, not a value derived from the fields.
        sb.append(Refunds.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("url"); sb.append('=');
        // A null url prints as <null>, so with url null the result ends in "[url=<null>]".
        sb.append(((this.url == null)?"<null>":this.url));
        // The check below turns the comma appended after the last field into the closing bracket,
        // so the output ends with "]" rather than ",]".
        sb.append(',');
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

}
