package com.syvatix.newcallkisan.Pojo;

import java.io.Serializable;

/**
 * Geometry of a draw's area. No caller reads its fields.
 */
public class Geometry implements Serializable {

}
