package com.syvatix.newcallkisan.addMob;

/** The look of an AdMobNativeTemplate; Builder().build() gives the default look. */
public class AdMobNativeStyle {

    public static class Builder {
        public AdMobNativeStyle build() {
            return new AdMobNativeStyle();
        }
    }
}
