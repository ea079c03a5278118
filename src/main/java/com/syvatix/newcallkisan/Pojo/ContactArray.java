package com.syvatix.newcallkisan.Pojo;

import java.io.Serializable;

/**
 * One phone contact sent in a contact sync request. The request builds none yet.
 */
public class ContactArray implements Serializable {

}
