package com.syvatix.newcallkisan.Pojo;

import java.io.Serializable;

/**
 * One entry of a draw's status history. No caller reads its fields.
 */
public class DrawStatusLog implements Serializable {

}
