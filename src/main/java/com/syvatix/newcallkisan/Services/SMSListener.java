/*
 * Callback for SMS code retrieval: onSuccess receives the extracted code, and onError receives a
 * failure message.
 */
package com.syvatix.newcallkisan.Services;

public interface SMSListener {
    public void onSuccess(String smsBody);
    public void onError(String errorMessauge);}
