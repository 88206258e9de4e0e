/*
 * Supplies the child-component builders that Hilt's component managers use, each holding the
 * parent components it was created with. A caller passes the required seed through the builder's
 * setter, which rejects null at once, then calls build, which checks that the seed was set and
 * constructs the child component from its parents. The setter must therefore come before build, or
 * build throws. A builder keeps its seed, so a second build call yields a second component from
 * the same seed.
 */
package app.di2;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;


import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * The builders Hilt's component managers ask the container for: the application component hands
 * out the retained-activity and service builders, the retained component the activity builder and
 * the activity component the fragment, view and view-model builders. Each builder takes its instance, checks it was
 * given, and builds the child component with its parents.
 */
public final class ComponentBuilders {

    /**
     * Only a namespace for the nested builders, so it is never instantiated.
     */
    private ComponentBuilders() {
    }

    /**
     * Builds the activity-retained component, which sits directly under the application component.
     */
    public static final class Retained implements ActivityRetainedComponentBuilder {
        private final AppComponentImpl app;
        private SavedStateHandleHolder savedStateHandleHolder;

        Retained(AppComponentImpl app) {
            this.app = app;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // Preconditions.checkNotNull throws a NullPointerException for a null holder, so the
            // failure shows at the setter rather than later at build.
            this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }

        @Override
        public dagger.hilt.android.components.ActivityRetainedComponent build() {
            // checkBuilderRequirement throws an IllegalStateException when the setter was never
            // called, even though the component built below takes only the application component.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedComponent(app);
        }
    }

    /**
     * Builds the activity component from the application and retained components it was created
     * with, plus the activity given through the setter.
     */
    public static final class ForActivity implements ActivityComponentBuilder {
        private final AppComponentImpl app;
        private final ActivityRetainedComponent retained;
        private Activity activity;

        ForActivity(AppComponentImpl app, ActivityRetainedComponent retained) {
            this.app = app;
            this.retained = retained;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public dagger.hilt.android.components.ActivityComponent build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // The activity component is the ViewModelComponent class, which receives both parents
            // and the activity.
            return new ViewModelComponent(app, retained, activity);
        }
    }

    /**
     * Builds a fragment component under one activity component, so it keeps all three ancestors:
     * application, retained and activity.
     */
    public static final class ForFragment implements FragmentComponentBuilder {
        private final AppComponentImpl app;
        private final ActivityRetainedComponent retained;
        private final ViewModelComponent activityComponent;
        private Fragment fragment;

        ForFragment(AppComponentImpl app, ActivityRetainedComponent retained, ViewModelComponent activityComponent) {
            this.app = app;
            this.retained = retained;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public dagger.hilt.android.components.FragmentComponent build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // A new AppUtils is the fragment component's module object; AppUtils has no instance
            // fields, so a fresh one per fragment carries no state over between fragments.
            return new FragmentComponent(app, retained, activityComponent, new AppUtils(), fragment);
        }
    }

    /**
     * Builds the view component, which is backed only by the application component.
     */
    public static final class ForView implements ViewComponentBuilder {
        private final AppComponentImpl app;
        private android.view.View view;

        ForView(AppComponentImpl app) {
            this.app = app;
        }

        @Override
        public ViewComponentBuilder view(android.view.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public dagger.hilt.android.components.ViewComponent build() {
            Preconditions.checkBuilderRequirement(view, android.view.View.class);
            return new ViewComponentImpl(app);
        }
    }

    /**
     * Builds the service component, which hangs directly off the application component.
     */
    public static final class ForService implements ServiceComponentBuilder {
        private final AppComponentImpl app;
        private Service service;

        ForService(AppComponentImpl app) {
            this.app = app;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public dagger.hilt.android.components.ServiceComponent build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            // The service component is an ApplicationHolder that receives only the application
            // component.
            return new ApplicationHolder(app);
        }
    }

    /**
     * Builds the view-model component, which needs two seeds, a SavedStateHandle and a
     * ViewModelLifecycle, each set through its own setter.
     */
    public static final class ForViewModel implements ViewModelComponentBuilder {
        private final AppComponentImpl app;
        private final ActivityRetainedComponent retained;
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;

        ForViewModel(AppComponentImpl app, ActivityRetainedComponent retained) {
            this.app = app;
            this.retained = retained;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
            return this;
        }

        @Override
        public dagger.hilt.android.components.ViewModelComponent build() {
            // Both seeds are checked before construction and in this order, so when both are
            // missing the error names SavedStateHandle first.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // The view-model component is a ProviderRegistry built from the application and
            // retained components and the saved state handle.
            return new ProviderRegistry(app, retained, savedStateHandle);
        }
    }
}
