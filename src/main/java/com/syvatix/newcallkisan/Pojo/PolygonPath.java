package com.syvatix.newcallkisan.Pojo;

import java.io.Serializable;

/**
 * One path of a polygon of a draw's area. No caller reads its fields.
 */
public class PolygonPath implements Serializable {

}
