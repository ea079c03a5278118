/*
 * Declares an empty class with no members or companion constants.
 */
package com.syvatix.newcallkisan.mvvm.util

class ApiStringConstants {

}
