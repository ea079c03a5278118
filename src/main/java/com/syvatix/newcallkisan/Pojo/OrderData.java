package com.syvatix.newcallkisan.Pojo;

/**
 * The payment order of a points purchase (UserPointData's "OrderData"). Its fields and toString
 * are those of NewOrderdata, whose toString already prints this class's name.
 */
public class OrderData extends NewOrderdata {
}
