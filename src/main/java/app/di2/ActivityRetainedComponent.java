/*
 * Dependency graph that outlives a single activity instance. It keeps the application graph and
 * hands a new activity builder, bound to the app and to itself, to each activityComponentBuilder
 * call. It serves the retained lifecycle from its cached provider.
 */
package app.di2;

import javax.inject.Provider;

public final class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent
{
    public Provider modelProvider;
    public final AppComponentImpl app;
    public final ActivityRetainedComponent self = this;
    
    public ActivityRetainedComponent(final AppComponentImpl app) {
        this.app = app;
        // Wrapped once here so every consumer of this component sees the same retained lifecycle.
        this.modelProvider = dagger.internal.SingleCheck.provider(new ModelProvider());
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        return new ComponentBuilders.ForActivity(app, this);
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast holds because the wrapped ModelProvider returns a RetainedLifecycleImpl.
        return (dagger.hilt.android.ActivityRetainedLifecycle) modelProvider.get();
    }
}
