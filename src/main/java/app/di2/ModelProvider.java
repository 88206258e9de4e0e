package app.di2;

import javax.inject.Provider;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * Hands out a new retained lifecycle on each get; caching is left to the wrapper.
 */
public final class ModelProvider implements Provider
{
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
