/*
 * Plain holder for one user's membership in a chatroom: IDs for the user, the chatroom and the
 * link between them, mute state, message counters and timestamps. Every field is a String with a
 * getter and setter, and toString prints all eleven values.
 */
package com.syvatix.newcallkisan.Pojo;

import java.io.Serializable;

public class UserChatroomData implements Serializable {

    /**
     * No mapping annotations are present, so a reflection-based mapper such as Gson matches these
     * exact field names by default; renaming a field changes the key it binds to.
     */
    private String Status;

    /**
     * Counts and index numbers are kept as text, so callers must parse them, and a null or
     * non-numeric value fails at that parse rather than here.
     */
    private String Total_New_Message;

    private String updated_at;

    private String Last_Index_Number;

    private String USERID;

    private String UserChatroomID;

    /**
     * Mute state is a String, not a Boolean, so callers compare text values.
     */
    private String Whether_Mute;

    private String Joined_Index_Number;

    private String created_at;

    private String ChatroomID;

    /**
     * updatedAt and updated_at are separate fields, each bound and stored on its own; setting one
     * never changes the other.
     */
    private String updatedAt;

    public String getStatus ()
    {
        return Status;
    }

    public void setStatus (String Status)
    {
        this.Status = Status;
    }

    public String getTotal_New_Message ()
    {
        return Total_New_Message;
    }

    public void setTotal_New_Message (String Total_New_Message)
    {
        this.Total_New_Message = Total_New_Message;
    }

    public String getUpdated_at ()
    {
        return updated_at;
    }

    public void setUpdated_at (String updated_at)
    {
        this.updated_at = updated_at;
    }

    public String getLast_Index_Number ()
    {
        return Last_Index_Number;
    }

    public void setLast_Index_Number (String Last_Index_Number)
    {
        this.Last_Index_Number = Last_Index_Number;
    }

    public String getUSERID ()
    {
        return USERID;
    }

    public void setUSERID (String USERID)
    {
        this.USERID = USERID;
    }

    public String getUserChatroomID ()
    {
        return UserChatroomID;
    }

    public void setUserChatroomID (String UserChatroomID)
    {
        this.UserChatroomID = UserChatroomID;
    }

    public String getWhether_Mute ()
    {
        return Whether_Mute;
    }

    public void setWhether_Mute (String Whether_Mute)
    {
        this.Whether_Mute = Whether_Mute;
    }

    public String getJoined_Index_Number ()
    {
        return Joined_Index_Number;
    }

    public void setJoined_Index_Number (String Joined_Index_Number)
    {
        this.Joined_Index_Number = Joined_Index_Number;
    }

    public String getCreated_at ()
    {
        return created_at;
    }

    public void setCreated_at (String created_at)
    {
        this.created_at = created_at;
    }

    public String getChatroomID ()
    {
        return ChatroomID;
    }

    public void setChatroomID (String ChatroomID)
    {
        this.ChatroomID = ChatroomID;
    }

    public String getUpdatedAt ()
    {
        return updatedAt;
    }

    public void setUpdatedAt (String updatedAt)
    {
        this.updatedAt = updatedAt;
    }

    /**
     * The output is labelled "ClassPojo" rather than with this class's name, and unset fields
     * print as the word null.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [Status = "+Status+", Total_New_Message = "+Total_New_Message+", updated_at = "+updated_at+", Last_Index_Number = "+Last_Index_Number+", USERID = "+USERID+", UserChatroomID = "+UserChatroomID+", Whether_Mute = "+Whether_Mute+", Joined_Index_Number = "+Joined_Index_Number+", created_at = "+created_at+", ChatroomID = "+ChatroomID+", updatedAt = "+updatedAt+"]";
    }
}
