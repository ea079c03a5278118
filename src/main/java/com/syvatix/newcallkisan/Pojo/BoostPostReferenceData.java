/*
 * Maps one record that links a user's post to a boost-point setting, as read through Gson: the
 * user and post, the setting and its type, the points and days applied, the boost and expiry times
 * as strings, status, the _id key, timestamps and __v. All fields are public with no accessors,
 * and toString prints each one in declaration order.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BoostPostReferenceData implements Serializable {

/**
 * Stream version ID for Java serialization; instances serialized under a different value fail to
 * deserialize.
 */
private final static long serialVersionUID = -8010398030692223872L;
@SerializedName("BoostReferenceID")
@Expose
public String boostReferenceID;
@SerializedName("USERID")
@Expose
public String userid;
@SerializedName("PostID")
@Expose
public String postID;
@SerializedName("BoostPointSettingID")
@Expose
public String boostPointSettingID;
@SerializedName("Boost_Setting_Type")
@Expose
public Integer boostSettingType;
@SerializedName("Boost_Points")
@Expose
public Integer boostPoints;
@SerializedName("Boost_Days")
@Expose
public Integer boostDays;
/**
 * Both times are kept as the raw JSON strings. Nothing here parses them, so comparing boostTime
 * with boostExpiryTime needs parsing by the caller.
 */
@SerializedName("Boost_Time")
@Expose
public String boostTime;
@SerializedName("Boost_Expiry_Time")
@Expose
public String boostExpiryTime;
@SerializedName("Status")
@Expose
public Boolean status;
/**
 * Held apart from boostReferenceID; the two come from different JSON keys, and nothing here ties
 * them together.
 */
@SerializedName("_id")
@Expose
public String id;
@SerializedName("created_at")
@Expose
public String createdAt;
@SerializedName("updated_at")
@Expose
public String updatedAt;
@SerializedName("__v")
@Expose
public Integer v;


@Override
public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(BoostPostReferenceData.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
    sb.append("boostReferenceID").append('=').append((boostReferenceID == null) ? "<null>" : boostReferenceID).append(',');
    sb.append("userid").append('=').append((userid == null) ? "<null>" : userid).append(',');
    sb.append("postID").append('=').append((postID == null) ? "<null>" : postID).append(',');
    sb.append("boostPointSettingID").append('=').append((boostPointSettingID == null) ? "<null>" : boostPointSettingID).append(',');
    sb.append("boostSettingType").append('=').append((boostSettingType == null) ? "<null>" : boostSettingType).append(',');
    sb.append("boostPoints").append('=').append((boostPoints == null) ? "<null>" : boostPoints).append(',');
    sb.append("boostDays").append('=').append((boostDays == null) ? "<null>" : boostDays).append(',');
    sb.append("boostTime").append('=').append((boostTime == null) ? "<null>" : boostTime).append(',');
    sb.append("boostExpiryTime").append('=').append((boostExpiryTime == null) ? "<null>" : boostExpiryTime).append(',');
    sb.append("status").append('=').append((status == null) ? "<null>" : status).append(',');
    sb.append("id").append('=').append((id == null) ? "<null>" : id).append(',');
    sb.append("createdAt").append('=').append((createdAt == null) ? "<null>" : createdAt).append(',');
    sb.append("updatedAt").append('=').append((updatedAt == null) ? "<null>" : updatedAt).append(',');
    sb.append("v").append('=').append((v == null) ? "<null>" : v).append(',');
    // Swaps the comma left by the v entry for ], giving ...,updatedAt=<null>,v=0]. If the text
    // does not end in a comma, ] is appended instead.
    if (sb.charAt(sb.length() - 1) == ',') {
        sb.setCharAt(sb.length() - 1, ']');
    } else {
        sb.append(']');
    }
    return sb.toString();
}

}
