package com.syvatix.newcallkisan.Pojo;

import java.io.Serializable;

/**
 * One entry of a ticket purchase's status history. No caller reads its fields.
 */
public class PurchaseStatusLog implements Serializable {

}
