/*
 * Writes an option's key bytes and its value into the digest of a disk-cache key.
 */
package app.image.option;

import java.security.MessageDigest;

public interface CacheKeyUpdater {
    void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
