/*
 * Holds one report reason as parsed from the server, plus a selection flag that is toggled through
 * its setter.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One reason a post can be reported for. whether_Selected is local list state, never sent.
 */
public class ReportData implements Serializable {

    @SerializedName("ReportID")
    @Expose
    private String reportID;
    @SerializedName("ReasonID")
    @Expose
    private String reasonID;
    @SerializedName("Report_Title")
    @Expose
    private String reportTitle;
    private boolean whether_Selected;

    public String getReportID() {
        return reportID;
    }

    public String getReasonID() {
        return reasonID;
    }

    public String getReportTitle() {
        return reportTitle;
    }

    public boolean getWhether_Selected() {
        return whether_Selected;
    }

    /**
     * The only setter here; the server-supplied fields stay as parsed.
     */
    public void setWhether_Selected(boolean whether_Selected) {
        this.whether_Selected = whether_Selected;
    }
}
