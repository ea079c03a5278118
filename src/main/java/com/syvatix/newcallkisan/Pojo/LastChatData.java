/*
 * Gson maps one chat message into these fields, and callers read them through getters only. The
 * one exception is selected, which has a setter and no @SerializedName. Media_Type is a boxed
 * integer kind code. The sender, an attached image and a linked post arrive as nested objects, and
 * each may be null when its key is absent.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One message of a chatroom (text, image or call record). selected is local list state, never sent.
 */
public class LastChatData implements Serializable {

    @SerializedName("ChatID")
    @Expose
    private String chatID;
    /**
     * Boxed; null when absent.
     */
    @SerializedName("Chat_Index")
    @Expose
    private Integer chatIndex;
    @SerializedName("USERID")
    @Expose
    private String uSERID;
    @SerializedName("Media_Type")
    @Expose
    private Integer mediaType;
    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * Reuses the nested ImageInformation type of Fetch_all_Categories rather than defining one
     * here.
     */
    @SerializedName("Image_Information")
    @Expose
    private Fetch_all_Categories.ImageInformation imageInformation;
    @SerializedName("UserData")
    @Expose
    private UserInformation userData;
    /**
     * A message can carry a whole post as a ListAllPostData.
     */
    @SerializedName("PostData")
    @Expose
    private ListAllPostData postData;
    /**
     * Kept as the raw string the server sends; any parsing is left to the caller.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Has no annotations, so an expose-only Gson neither reads nor writes it, and it starts false
     * on every parsed message.
     */
    private boolean selected;

    public String getChatID() {
        return chatID;
    }

    public Integer getChatIndex() {
        return chatIndex;
    }

    public String getuSERID() {
        return uSERID;
    }

    public Integer getMediaType() {
        return mediaType;
    }

    public String getDescription() {
        return description;
    }

    public Fetch_all_Categories.ImageInformation getImageInformation() {
        return imageInformation;
    }

    public UserInformation getUserData() {
        return userData;
    }

    public ListAllPostData getPostData() {
        return postData;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
