package com.syvatix.newcallkisan.Pojo;

import java.io.Serializable;

/**
 * Ticket purchase figures of a draw. No caller reads its fields.
 */
public class PurchaseInformation implements Serializable {

}
