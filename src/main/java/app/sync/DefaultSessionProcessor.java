package app.sync;

/**
 * Single shared instance; it adds nothing to its base class.
 */
public final class DefaultSessionProcessor extends androidx.camera.extensions.internal.sessionprocessor.c_2 {
    public static final DefaultSessionProcessor INSTANCE = new DefaultSessionProcessor();
}
