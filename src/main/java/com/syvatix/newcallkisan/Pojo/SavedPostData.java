package com.syvatix.newcallkisan.Pojo;

import java.io.Serializable;

/**
 * Save record of a post for the current user. No caller reads its fields.
 */
public class SavedPostData implements Serializable {

}
