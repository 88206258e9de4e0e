/*
 * Keeps the ScopedProvider passed in; it has no other members.
 */
package app.di2;

public final class SyncHolder
{
    public final ScopedProvider scopedProvider;
    
    public SyncHolder(final ScopedProvider scopedProvider) {
        this.scopedProvider = scopedProvider;
    }
}
