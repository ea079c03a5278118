package com.syvatix.newcallkisan.Pojo;

import java.io.Serializable;

/**
 * One entry of a draw ticket's status history. No caller reads its fields.
 */
public class TicketStatusLog implements Serializable {

}
