package app.di2;

/**
 * Holds the scoped provider so RepositoryHolder factories can reach its bindings.
 */
public final class RepositoryHolder
{
    public final ScopedProvider scopedProvider;
    
    public RepositoryHolder(final ScopedProvider scopedProvider) {
        this.scopedProvider = scopedProvider;
    }
}
