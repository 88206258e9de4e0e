/*
 * A named setting with a default value and a rule for adding itself to a cache digest; its
 * identity rests on the key string alone.
 */
package app.image.option;

import android.text.TextUtils;

import util.DocumentUrlBuilder;

public final class Option {
    // Without an updater the key alone identifies the option: its value adds nothing to the digest.
    public static final CacheKeyUpdater DEFAULT_UPDATER = (keyBytes, value, messageDigest) -> { };

    public final CacheKeyUpdater updater;
    public final Object value;
    /**
     * Filled lazily by Options.updateDiskCacheKey with the UTF-8 key bytes; volatile, so other
     * threads see the cached array once it is set.
     */
    public volatile byte[] keyBytes;
    public final String key;

    public Option(String key, Object value, CacheKeyUpdater updater) {
        // A null or empty key throws IllegalArgumentException.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    /**
     * Takes the value before the key, the reverse of the constructor's order.
     */
    public static Option of(Object value, String key) {
        return new Option(key, value, DEFAULT_UPDATER);
    }

    @Override
    public boolean equals(Object object) {
        // Value and updater are ignored, so two options with the same key but different defaults
        // are equal and collide as map keys.
        return object instanceof Option && this.key.equals(((Option) object).key);
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return DocumentUrlBuilder.join(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
