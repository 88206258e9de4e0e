package app.di2;

import javax.inject.Provider;
import scope.LifecycleHolder;

/**
 * Hands out a new LifecycleHolder on each get; caching is left to the wrapper.
 */
public final class ModelProvider implements Provider
{
    @Override
    public final Object get() {
        return new LifecycleHolder();
    }
}
