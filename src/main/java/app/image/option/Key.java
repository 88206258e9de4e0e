/*
 * Identity for cache entries: implementers write themselves into a digest and define equals and
 * hashCode; key strings are encoded as UTF-8.
 */
package app.image.option;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDiskCacheKey(MessageDigest messageDigest);

    @Override
    boolean equals(Object object);

    @Override
    int hashCode();
}
