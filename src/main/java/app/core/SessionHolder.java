/*
 * Holds a CaptureConfig in a final field set at construction.
 */
package app.core;

import androidx.camera.core.impl.CaptureConfig;

public final class SessionHolder {
    public final CaptureConfig config;

    public SessionHolder(CaptureConfig captureConfig, int unused) {
        this.config = captureConfig;
    }
}
