package com.syvatix.newcallkisan.Pojo;

import java.io.Serializable;

/**
 * Properties of one polygon of a draw's area. No caller reads its fields.
 */
public class PolygonProperties implements Serializable {

}
