/*
 * A map from Option to value. Its disk-cache contribution is each option's update applied in the
 * map's index order, and its equality and hash follow the map.
 */
package app.image.option;

import java.security.MessageDigest;

public final class Options implements Key {
    public final com.bumptech.glide.util.CachedHashCodeArrayMap values = new com.bumptech.glide.util.CachedHashCodeArrayMap();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int i = 0; i < this.values.size(); i++) {
            Option option = (Option) this.values.keyAt(i);
            Object value = this.values.valueAt(i);
            CacheKeyUpdater updater = option.updater;
            if (option.keyBytes == null) {
                // Caches the UTF-8 bytes on the option so each key string is encoded once;
                // concurrent callers may both encode it, which yields equal arrays.
                option.keyBytes = option.key.getBytes(Key.CHARSET);
            }
            updater.update(option.keyBytes, value, messageDigest);
        }
    }

    // Falls back to the option's default when no value was set
    public Object getValue(Option option) {
        // containsKey is checked first, so a stored null is returned as null and is not replaced
        // by the default.
        return this.values.containsKey(option) ? this.values.getOrDefault(option, null) : option.value;
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof Options && this.values.equals(((Options) object).values);
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + this.values + '}';
    }
}
