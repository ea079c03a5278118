/*
 * Maps one boost-point setting record from JSON (ID, number, title, type, points, days, status,
 * timestamps and the __v key) onto public fields through Gson, and renders the fields in a fixed
 * order in toString.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BoostPointsSettingsData implements Serializable {

@SerializedName("BoostPointSettingID")
@Expose
public String boostPointSettingID;
@SerializedName("Boost_Point_Setting_Number")
@Expose
public Integer boostPointSettingNumber;
@SerializedName("Boost_Point_Setting_Title")
@Expose
public String boostPointSettingTitle;
@SerializedName("Boost_Point_Setting_Type")
@Expose
public Integer boostPointSettingType;
@SerializedName("Point")
@Expose
public Integer point;
@SerializedName("Days")
@Expose
public Integer days;
@SerializedName("Status")
@Expose
public Boolean status;
@SerializedName("created_at")
@Expose
public String createdAt;
@SerializedName("updated_at")
@Expose
public String updatedAt;
@SerializedName("__v")
@Expose
public Integer v;

/**
 * Builds ClassName@hexIdentity[field=value,...]. The prefix comes from System.identityHashCode, so
 * two objects with equal contents still print different prefixes.
 */
@Override
public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(BoostPointsSettingsData.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
    // Each null field prints as <null> rather than as the text null, and each entry ends with a
    // comma that the final step trims.
    sb.append("boostPointSettingID").append('=').append((boostPointSettingID == null) ? "<null>" : boostPointSettingID).append(',');
    sb.append("boostPointSettingNumber").append('=').append((boostPointSettingNumber == null) ? "<null>" : boostPointSettingNumber).append(',');
    sb.append("boostPointSettingTitle").append('=').append((boostPointSettingTitle == null) ? "<null>" : boostPointSettingTitle).append(',');
    sb.append("boostPointSettingType").append('=').append((boostPointSettingType == null) ? "<null>" : boostPointSettingType).append(',');
    sb.append("point").append('=').append((point == null) ? "<null>" : point).append(',');
    sb.append("days").append('=').append((days == null) ? "<null>" : days).append(',');
    sb.append("status").append('=').append((status == null) ? "<null>" : status).append(',');
    sb.append("createdAt").append('=').append((createdAt == null) ? "<null>" : createdAt).append(',');
    sb.append("updatedAt").append('=').append((updatedAt == null) ? "<null>" : updatedAt).append(',');
    sb.append("v").append('=').append((v == null) ? "<null>" : v).append(',');
    // The last entry leaves a trailing comma, which is overwritten with the closing bracket; for
    // example, ...status=true,createdAt=<null>,updatedAt=<null>,v=0, ends as v=0]. The else branch
    // appends ] when the buffer does not end in a comma.
    if (sb.charAt(sb.length() - 1) == ',') {
        sb.setCharAt(sb.length() - 1, ']');
    } else {
        sb.append(']');
    }
    return sb.toString();
}

}
