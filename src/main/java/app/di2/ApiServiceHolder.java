package app.di2;

/**
 * Holds the scoped provider so ApiServiceHolder factories can reach its bindings.
 */
public final class ApiServiceHolder
{
    public final ScopedProvider scopedProvider;
    
    public ApiServiceHolder(final ScopedProvider scopedProvider) {
        this.scopedProvider = scopedProvider;
    }
}
