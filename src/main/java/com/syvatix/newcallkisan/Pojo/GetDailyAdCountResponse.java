package com.syvatix.newcallkisan.Pojo;

import java.io.Serializable;

/**
 * How many rewarded ads were watched today.
 */
public class GetDailyAdCountResponse extends ServerResponse<GetDailyAdCountResponse.Extras> {

    public class Extras implements Serializable {
    }
}
