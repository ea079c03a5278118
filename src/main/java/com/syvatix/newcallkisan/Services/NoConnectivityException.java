/*
 * An IOException whose getMessage always returns "No Internet Connection".
 */
package com.syvatix.newcallkisan.Services;

import java.io.IOException;

 public class NoConnectivityException extends IOException {

     @Override
     public String getMessage() {
         return "No Internet Connection";
     }
 }
