package com.syvatix.newcallkisan;

/**
 * The build constants that Android's build would generate, with the values of the manifest.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.syvatix.newcallkisan";
    public static final int VERSION_CODE = 76;
    public static final String VERSION_NAME = "2.18.3";
}
