package com.quaranix.bito.engage.android;

/**
 * The build's constants, as the Android build would generate them for this application id (the
 * package of the manifest).
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.quaranix.bito.engage.android";

    private BuildConfig() {
    }
}
