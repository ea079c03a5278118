/*
 * Declares an empty class with no fields, methods or Gson bindings.
 */
package com.syvatix.newcallkisan.Pojo;

public class WinningPrizesPojo
{
}
