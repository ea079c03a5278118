/*
 * Maps one post comment from JSON through Gson: its ID, the post and user IDs, the text, reply and
 * parent-comment flags, status, creation time, __v and the commenter's user information. Through a
 * nested type it also carries the text and author of a parent comment. Each field has a plain
 * getter and setter that neither checks nor converts values.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommentData {

@SerializedName("CommentID")
@Expose
private String commentID;
@SerializedName("PostID")
@Expose
private String postID;
@SerializedName("USERID")
@Expose
private String uSERID;
@SerializedName("Comment_Information")
@Expose
private String commentInformation;
/**
 * The field keeps the JSON key's spelling, so its setter assigns without this. because the
 * parameter differs in case: whether_Comment_Reply versus Whether_Comment_Reply.
 */
@SerializedName("Whether_Comment_Reply")
@Expose
private Boolean Whether_Comment_Reply;

@SerializedName("Whether_Parent_Comment")
@Expose
private Boolean Whether_Parent_Comment;
@SerializedName("Status")
@Expose
private Boolean status;
@SerializedName("created_at")
@Expose
private String createdAt;
@SerializedName("__v")
@Expose
private Integer v;
@SerializedName("User_Information")
@Expose
private UserInformation userInformation;

/**
 * Stored under the field Parent_Comment_Information but read and written through
 * getParentCommentInformation and setParentCommentInformation; it is null when the key is absent.
 */
@SerializedName("Parent_Comment_Information")
@Expose
private ParentCommentInformation Parent_Comment_Information;

public String getCommentID() {
    return commentID;
}

public void setCommentID(String commentID) {
    this.commentID = commentID;
}

public String getPostID() {
    return postID;
}

public void setPostID(String postID) {
    this.postID = postID;
}

public String getuSERID() {
    return uSERID;
}

public void setuSERID(String uSERID) {
    this.uSERID = uSERID;
}

public String getCommentInformation() {
    return commentInformation;
}

public void setCommentInformation(String commentInformation) {
    this.commentInformation = commentInformation;
}

public Boolean getWhether_Comment_Reply() {
    return Whether_Comment_Reply;
}

public void setWhether_Comment_Reply(Boolean whether_Comment_Reply) {
    Whether_Comment_Reply = whether_Comment_Reply;
}

public Boolean getStatus() {
    return status;
}

public void setStatus(Boolean status) {
    this.status = status;
}

public String getCreatedAt() {
    return createdAt;
}

public void setCreatedAt(String createdAt) {
    this.createdAt = createdAt;
}

public Integer getV() {
    return v;
}

public void setV(Integer v) {
    this.v = v;
}

public UserInformation getUserInformation() {
    return userInformation;
}

public Boolean getWhether_Parent_Comment() {
    return Whether_Parent_Comment;
}

public void setWhether_Parent_Comment(Boolean whether_Parent_Comment) {
    Whether_Parent_Comment = whether_Parent_Comment;
}

public void setUserInformation(UserInformation userInformation) {
    this.userInformation = userInformation;
}

/**
 * Non-static inner class, so each instance is tied to an enclosing CommentData. It holds only the
 * parent comment's text and its author's UserInformation.
 */
public class ParentCommentInformation {

    @SerializedName("Comment_Information")
    @Expose
    private String commentInformation;
    @SerializedName("User_Information")
    @Expose
    private UserInformation userInformation;

    public UserInformation getUserInformation() {
        return userInformation;
    }

    public void setUserInformation(UserInformation userInformation) {
        this.userInformation = userInformation;
    }

    public String getCommentInformation() {
        return commentInformation;
    }

    public void setCommentInformation(String commentInformation) {
        this.commentInformation = commentInformation;
    }

}



/**
 * Returns the nested parent object as stored, or null when the JSON lacked the key.
 */
public ParentCommentInformation getParentCommentInformation() {
    return Parent_Comment_Information;
}

public void setParentCommentInformation(ParentCommentInformation parentCommentInformation) {
    this.Parent_Comment_Information = parentCommentInformation;
}
}
