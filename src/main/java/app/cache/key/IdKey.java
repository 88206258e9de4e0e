/*
 * Wraps another Glide key together with an integer version, so the same underlying key gives a
 * different cache entry for each version, both in the disk digest and in in-memory equality.
 */
package app.cache.key;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;

public final class IdKey implements Key {
  public final int version;

  public final Key key;

  public IdKey(int version, Key key) {
    this.version = version;
    this.key = key;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    key.updateDiskCacheKey(messageDigest);
    // The version is written after the wrapped key's bytes as four big-endian bytes, so version 2
    // appends 00 00 00 02.
    messageDigest.update(ByteBuffer.allocate(4).putInt(version).array());
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof IdKey idKey && (this.version == idKey.version
        && key.equals(idKey.key));
  }

  @Override
  public int hashCode() {
    return Util.hashCode(key, version);
  }
}
