package app.di2;

import app.attachments.AttachmentDocsInjector;
import app.attachments.ChatBoxViewInjector;
import app.attachments.InputBoxInjector;
import app.attachments.LinkPreviewViewInjector;
import app.attachments.RowImageGroupViewInjector;
import app.attachments.StoryHeaderViewInjector;
import app.attachments.TimelineHeaderViewInjector;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The views' component: one object serving as the injector of every injectable view and as a
 * GeneratedComponent, all backed by the same AppComponentImpl.
 */
public final class ViewComponentImpl implements AttachmentDocsInjector, ChatBoxViewInjector, InputBoxInjector, LinkPreviewViewInjector, RowImageGroupViewInjector, StoryHeaderViewInjector, TimelineHeaderViewInjector, dagger.hilt.android.components.ViewComponent, GeneratedComponent {
    public final AppComponentImpl appComponent;

    public ViewComponentImpl(AppComponentImpl applicationComponent) {
        this.appComponent = applicationComponent;
    }
}
