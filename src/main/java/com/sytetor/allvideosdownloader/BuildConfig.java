package com.sytetor.allvideosdownloader;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.sytetor.allvideosdownloader";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 4;
    public static final String VERSION_NAME = "1.3.0";
}
