/*
 * Bundles the objects attached to one notification: an ID plus optional post, user, chatroom, last
 * chat, comment, rating and category data. Gson fills whichever sections the JSON contains and
 * leaves the rest null, so each getter can return null. Field declarations are scattered among the
 * methods, which has no effect on Java or Gson.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationData implements Serializable {

    private final static long serialVersionUID = 9215554343007082917L;
    /**
     * Assigned both from JSON and by the five-argument constructor.
     */
    @SerializedName("NotificationID")
    @Expose
    private String notificationID;
    @SerializedName("PostData")
    @Expose
    private ListAllPostData postData;
    @SerializedName("UserData")
    @Expose
    private UserInformation userData;
    @SerializedName("ChatroomData")
    @Expose
    private ChatroomData chatroomData;
    @SerializedName("ChatData")
    @Expose
    private LastChatData chatData;

    @SerializedName("CommentData")
    @Expose
    private CommentData commentData;

    public CommentData getCommentData() {
        return commentData;
    }

    public void setCommentData(CommentData commentData) {
        this.commentData = commentData;
    }

    /**
     * No args constructor for use in serialization
     */
    public NotificationData() {
    }

    /**
     * Sets only five of the sections; commentData, ratingData and categoryData stay null until
     * their setters are called.
     */
    public NotificationData(String notificationID, ListAllPostData postData, UserInformation userData, ChatroomData chatroomData, LastChatData chatData) {
        super();
        this.notificationID = notificationID;
        this.postData = postData;
        this.userData = userData;
        this.chatroomData = chatroomData;
        this.chatData = chatData;
    }

    /**
     * Reads ratingData, which is declared below this method; Java allows a field to be used before
     * its declaration inside method bodies.
     */
    public RatingData getRatingData() {
        return ratingData;
    }

    public void setRatingData(RatingData ratingData) {
        this.ratingData = ratingData;
    }

    /**
     * Filled from the RatingData key; set neither by the constructor nor by anything else in this
     * class.
     */
    @SerializedName("RatingData")
    @Expose
    private RatingData ratingData;

    public String getNotificationID() {
        return notificationID;
    }

    public void setNotificationID(String notificationID) {
        this.notificationID = notificationID;
    }

    public ListAllPostData getPostData() {
        return postData;
    }

    public void setPostData(ListAllPostData postData) {
        this.postData = postData;
    }

    public UserInformation getUserData() {
        return userData;
    }

    public void setUserData(UserInformation userData) {
        this.userData = userData;
    }

    public ChatroomData getChatroomData() {
        return chatroomData;
    }

    public void setChatroomData(ChatroomData chatroomData) {
        this.chatroomData = chatroomData;
    }

    public LastChatData getChatData() {
        return chatData;
    }

    public void setChatData(LastChatData chatData) {
        this.chatData = chatData;
    }

    /**
     * Uses the nested Datum type from Fetch_all_Category_Inner_Categories, so the CategoryData
     * JSON must match that class's shape. Java serialization of this object needs Datum to be
     * Serializable whenever the field is non-null.
     */
    @SerializedName("CategoryData")
    @Expose
    private Fetch_all_Category_Inner_Categories.Datum categoryData;

    public Fetch_all_Category_Inner_Categories.Datum getCategoryData() {
        return categoryData;
    }

    public void setCategoryData(Fetch_all_Category_Inner_Categories.Datum categoryData) {
        this.categoryData = categoryData;
    }
}
