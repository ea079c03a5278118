package com.syvatix.newcallkisan.Pojo;

import java.io.Serializable;

/**
 * The device a purchase was made from. No caller reads its fields.
 */
public class DeviceInformation implements Serializable {

}
