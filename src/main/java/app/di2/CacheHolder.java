/*
 * Holds only the ScopedProvider it is constructed with.
 */
package app.di2;

public final class CacheHolder
{
    public final ScopedProvider scopedProvider;
    
    public CacheHolder(final ScopedProvider scopedProvider) {
        this.scopedProvider = scopedProvider;
    }
}
