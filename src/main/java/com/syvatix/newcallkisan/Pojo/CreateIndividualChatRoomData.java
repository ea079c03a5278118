/*
 * Holds a Gson-parsed reply for a one-to-one chat room in three parts: a user profile, the room
 * record and the user's link to that room. They are read from the JSON keys UserData, ChatroomData
 * and UserChatroomData.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape, and
 * adding or renaming members stops older serialized copies from being read.
 */
public class CreateIndividualChatRoomData implements Serializable {

    /**
     * The profile type is the one nested in
     * Fetch_All_User_Post_Respect_To_Keyword_within_Category, not the top-level UserInformation
     * that DrawTicketsData uses.
     */
    @SerializedName("UserData")
    @Expose
    private Fetch_All_User_Post_Respect_To_Keyword_within_Category.UserInformation userData;
    @SerializedName("ChatroomData")
    @Expose
    private ChatroomData chatroomData;
    @SerializedName("UserChatroomData")
    @Expose
    private UserChatroomData userChatroomData;

    public Fetch_All_User_Post_Respect_To_Keyword_within_Category.UserInformation getUserData() {
        return userData;
    }

    public void setUserData(Fetch_All_User_Post_Respect_To_Keyword_within_Category.UserInformation userData) {
        this.userData = userData;
    }

    public ChatroomData getChatroomData() {
        return chatroomData;
    }

    public void setChatroomData(ChatroomData chatroomData) {
        this.chatroomData = chatroomData;
    }

    public UserChatroomData getUserChatroomData() {
        return userChatroomData;
    }

    public void setUserChatroomData(UserChatroomData userChatroomData) {
        this.userChatroomData = userChatroomData;
    }
}
