package com.syvatix.newcallkisan.Pojo;

import java.io.Serializable;

/**
 * One filter chip of a post list (Type, Price, Category, Sort ...) and whether it is active.
 * Local list state only, never sent.
 */
public class FiltersPojo implements Serializable {

    private String title;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Same flag as isSelected(), for callers that name it selected.
     */
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
