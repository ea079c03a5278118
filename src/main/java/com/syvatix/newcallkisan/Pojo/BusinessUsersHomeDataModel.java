package com.syvatix.newcallkisan.Pojo;

import java.io.Serializable;

/**
 * A business user shown on the home lists, handed to the business profile screen through an
 * Intent, so it stays Serializable.
 */
public class BusinessUsersHomeDataModel implements Serializable {

}
