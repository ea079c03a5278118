package com.syvatix.newcallkisan.Pojo;

import java.io.Serializable;

/**
 * One sort choice of the sort filter. No caller reads its fields.
 */
public class SortTypeFilterPojo implements Serializable {

}
