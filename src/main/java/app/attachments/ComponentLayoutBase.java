/*
 * Hilt injection base shared by four relative-layout views, each of which passes a variant number
 * to say which view it is. The constructor stores the variant and injects at once. Injection
 * fetches the lazily created view component, casts this object to the matching concrete view and
 * fills its fields from the app component's providers. The injected flag keeps each instance from
 * being filled twice.
 */
package app.attachments;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.di2.AppComponentImpl;
import app.di2.ViewComponentImpl;
import imageloader.ImageLoader;
import app.json.SessionStore;
import app.sync2.TranslationsRepository;
import com.quaranix.messenger.android.views.LinkPreviewView;
import com.quaranix.messenger.android.views.RowImageGroupView;
import com.quaranix.messenger.android.views.StoryHeaderView;
import com.quaranix.messenger.android.views.TimelineHeaderView;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Shared injection base for several relative-layout views; {@code variant} selects
 * which view's dependencies are injected.
 */
public abstract class ComponentLayoutBase extends RelativeLayout implements GeneratedComponentManager {
    public ViewComponentManager componentManager;
    public boolean injected;
    public final int variant;

    public ComponentLayoutBase(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int variant) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        // variant is set before the injectIfNeeded call that follows switches on the
        // right value.
        this.variant = variant;
        this.injectIfNeeded();
    }

    /**
     * The first call creates the manager and later calls reuse it, so generatedComponent resolves
     * through the same manager each time.
     */
    public final ViewComponentManager getComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = this.createComponentManager();
        }

        return this.componentManager;
    }

    public final ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    public final void injectIfNeeded() {
        // The variant must match the concrete subclass: 0 is LinkPreviewView, 1 is
        // RowImageGroupView, 2 is StoryHeaderView, and any other value is TimelineHeaderView. A
        // mismatch fails with a ClassCastException when this is cast.
        switch (this.variant) {
            case 0:
                // The flag is set before the component is resolved, so a repeat call returns
                // without touching the fields, and a lookup that throws is not retried later.
                if (!this.injected) {
                    this.injected = true;
                    LinkPreviewViewInjector injector = (LinkPreviewViewInjector) generatedComponent();
                    ((LinkPreviewView) this).imageLoader = (ImageLoader) ((ViewComponentImpl) injector).appComponent.imageLoaderProvider.get();
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    RowImageGroupViewInjector injector = (RowImageGroupViewInjector) generatedComponent();
                    ((RowImageGroupView) this).imageLoader = (ImageLoader) ((ViewComponentImpl) injector).appComponent.imageLoaderProvider.get();
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    // StoryHeaderView gets four dependencies from the same app component instance:
                    // the image loader, the session store, the object from createFolderDataSource,
                    // and the translations repository.
                    StoryHeaderViewInjector injector = (StoryHeaderViewInjector) generatedComponent();
                    StoryHeaderView view = (StoryHeaderView) this;
                    AppComponentImpl appComponent = ((ViewComponentImpl) injector).appComponent;
                    view.imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
                    view.sharedPrefStorage = (SessionStore) appComponent.sharedPrefsStorageProvider.get();
                    view.featureManager = appComponent.createFolderDataSource();
                    view.translationRepository = (TranslationsRepository) appComponent.translationsRepositoryBinding.get();
                }
                return;
            // The default branch covers variant 3 and any unexpected value, so such a value is
            // treated as a TimelineHeaderView.
            default:
                if (!this.injected) {
                    this.injected = true;
                    TimelineHeaderViewInjector injector = (TimelineHeaderViewInjector) generatedComponent();
                    TimelineHeaderView view = (TimelineHeaderView) this;
                    AppComponentImpl appComponent = ((ViewComponentImpl) injector).appComponent;
                    view.imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
                    view.sessionStore = (SessionStore) appComponent.sharedPrefsStorageProvider.get();
                    view.viewHelper = appComponent.viewHelper();
                }
                return;
        }
    }
}
