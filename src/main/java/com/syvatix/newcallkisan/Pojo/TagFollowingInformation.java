package com.syvatix.newcallkisan.Pojo;

import java.io.Serializable;

/**
 * Follower figures of a tag. No caller reads its fields.
 */
public class TagFollowingInformation implements Serializable {

}
