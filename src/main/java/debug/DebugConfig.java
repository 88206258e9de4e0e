/*
 * Reads the dtm.debug property at class load, ignoring SecurityException.
 */
package debug;

public abstract class DebugConfig {
    static {
        try {
            System.getProperty("dtm.debug");
        } catch (SecurityException unused) {
        }
    }
}
