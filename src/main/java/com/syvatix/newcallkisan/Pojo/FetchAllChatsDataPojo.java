/*
 * Holds one chat-room summary: room ids, member ids, the last message and its date, counts, and a
 * selected flag. It has no Gson annotations, so Gson matches JSON keys to field names exactly,
 * which is why fields keep names such as Whether_Last_Chat_Available and _id. Renaming a field
 * changes the key it reads. The getters and setters pass values through unchanged.
 */
package com.syvatix.newcallkisan.Pojo;

/**
 * Unlike the other models here, this class is not Serializable, so Java serialization cannot write
 * it.
 */
public class FetchAllChatsDataPojo
{
    private String Status;

    /**
     * This is a boxed Boolean, so a missing key gives null, and testing it directly in an if then
     * throws NullPointerException.
     */
    private Boolean Whether_Last_Chat_Available;

    private String created_at;

    private String ChatroomID;

    private String[] ALL_USERID_ARRAY;

    /**
     * Several fields share the name of their type; Java keeps type and variable names apart, so
     * SelectUserData in a type position still names the class.
     */
    private SelectUserData SelectUserData;

    private UserChatroomData UserChatroomData;

    private String updated_at;

    private String Last_Chat_Date;

    /**
     * The counts No_of_Index and No_of_Message are held as String, so numeric use needs parsing,
     * and Integer.parseInt throws on null or non-numeric text.
     */
    private String No_of_Index;

    private String Last_ChatID;

    private String _id;

    private LastChatData LastChatData;

    private String No_of_Message;

    /**
     * This field is package-private and not transient, so Gson also reads and writes an isSelected
     * key; as a primitive it is false when the JSON lacks one.
     */
    boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getStatus ()
    {
        return Status;
    }

    public void setStatus (String Status)
    {
        this.Status = Status;
    }

    public Boolean getWhether_Last_Chat_Available ()
    {
        return Whether_Last_Chat_Available;
    }

    public void setWhether_Last_Chat_Available (Boolean Whether_Last_Chat_Available)
    {
        this.Whether_Last_Chat_Available = Whether_Last_Chat_Available;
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

    public String[] getALL_USERID_ARRAY ()
    {
        return ALL_USERID_ARRAY;
    }

    public void setALL_USERID_ARRAY (String[] ALL_USERID_ARRAY)
    {
        this.ALL_USERID_ARRAY = ALL_USERID_ARRAY;
    }

    public SelectUserData getSelectUserData ()
    {
        return SelectUserData;
    }

    public void setSelectUserData (SelectUserData SelectUserData)
    {
        this.SelectUserData = SelectUserData;
    }

    public UserChatroomData getUserChatroomData ()
    {
        return UserChatroomData;
    }

    public void setUserChatroomData (UserChatroomData UserChatroomData)
    {
        this.UserChatroomData = UserChatroomData;
    }

    public String getUpdated_at ()
    {
        return updated_at;
    }

    public void setUpdated_at (String updated_at)
    {
        this.updated_at = updated_at;
    }

    public String getLast_Chat_Date ()
    {
        return Last_Chat_Date;
    }

    public void setLast_Chat_Date (String Last_Chat_Date)
    {
        this.Last_Chat_Date = Last_Chat_Date;
    }

    public String getNo_of_Index ()
    {
        return No_of_Index;
    }

    public void setNo_of_Index (String No_of_Index)
    {
        this.No_of_Index = No_of_Index;
    }

    public String getLast_ChatID ()
    {
        return Last_ChatID;
    }

    public void setLast_ChatID (String Last_ChatID)
    {
        this.Last_ChatID = Last_ChatID;
    }

    public String get_id ()
    {
        return _id;
    }

    public void set_id (String _id)
    {
        this._id = _id;
    }

    public LastChatData getLastChatData ()
    {
        return LastChatData;
    }

    public void setLastChatData (LastChatData LastChatData)
    {
        this.LastChatData = LastChatData;
    }

    public String getNo_of_Message ()
    {
        return No_of_Message;
    }

    public void setNo_of_Message (String No_of_Message)
    {
        this.No_of_Message = No_of_Message;
    }

    /**
     * Builds the text by concatenation, where null fields appear as the word null and nested
     * objects use their own toString.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [Status = "+Status+", Whether_Last_Chat_Available = "+Whether_Last_Chat_Available+", created_at = "+created_at+", ChatroomID = "+ChatroomID+", ALL_USERID_ARRAY = "+ALL_USERID_ARRAY+", SelectUserData = "+SelectUserData+", UserChatroomData = "+UserChatroomData+", updated_at = "+updated_at+", Last_Chat_Date = "+Last_Chat_Date+", No_of_Index = "+No_of_Index+", Last_ChatID = "+Last_ChatID+", _id = "+_id+", LastChatData = "+LastChatData+", No_of_Message = "+No_of_Message+"]";
    }
}
