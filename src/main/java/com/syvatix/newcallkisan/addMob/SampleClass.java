/*
 * Reports whether a list's first element is a ModelAd, without reading a null list.
 */
package com.syvatix.newcallkisan.addMob;

import java.util.ArrayList;

class SampleClass {
    final ArrayList<Object> modelBase = null;

    SampleClass() {
        boolean ad = (modelBase != null && modelBase.get(0) instanceof ModelAd);
    }
}
