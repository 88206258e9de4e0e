package app.sync;

/**
 * Single shared instance; it adds nothing to its base class.
 */
public final class DefaultSessionProcessor extends SessionProcessor {
    public static final DefaultSessionProcessor INSTANCE = new DefaultSessionProcessor();
}
