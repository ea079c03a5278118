/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.syvatix.newcallkisan.Services;

public class Test {}
