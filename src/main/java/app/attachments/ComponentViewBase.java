/*
 * Hilt injection base shared by three linear-layout views, which are told apart by a variant
 * number. The two-argument constructor always uses variant 1, while the five-argument one takes
 * the variant from its caller; both then inject immediately. Injection resolves the lazily built
 * view component, casts this object to the concrete view for the variant and copies dependencies
 * from the app component into its fields, at most once per instance.
 */
package app.attachments;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.quaranix.messenger.android.views.AttachmentDocs;
import com.quaranix.messenger.android.views.ChatBoxView;
import com.quaranix.messenger.android.views.InputBox;

import app.di2.AppComponentImpl;
import app.di2.ViewComponentImpl;
import markdown.MarkdownRenderer;
import io.noties.markwon.Markwon;
import io.noties.markwon.editor.MarkwonEditor;
import app.persistence.cursor.AttachmentDao;
import app.sync.AttachmentUploadRepository;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Shared injection base for several linear-layout views; {@code variant} selects
 * which view's dependencies are injected.
 */
public abstract class ComponentViewBase extends LinearLayout implements GeneratedComponentManager {
    public ViewComponentManager componentManager;
    public boolean injected;
    public final int variant;

    public ComponentViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // variant is set before injectIfNeeded so it has the right value once the parent is
        // built.
        this.variant = 1;
        this.injectIfNeeded();
    }

    public ComponentViewBase(Context context, AttributeSet attrs, int defStyle, int defStyleRes, int variant) {
        super(context, attrs, defStyle, defStyleRes);
        this.variant = variant;
        this.injectIfNeeded();
    }

    /**
     * Creates the manager on the first call only; later generatedComponent calls go through the
     * same instance.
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
        // Variant 0 expects an AttachmentDocs, 1 a ChatBoxView, and any other value an InputBox. A
        // subclass built with the wrong number fails with a ClassCastException when this is cast.
        switch (this.variant) {
            case 0:
                if (!this.injected) {
                    // The flag is raised before the component is resolved, so if that lookup
                    // throws, the view stays uninjected and is not retried.
                    this.injected = true;
                    AttachmentDocsInjector injector = (AttachmentDocsInjector) generatedComponent();
                    AttachmentDocs docs = (AttachmentDocs) this;
                    AppComponentImpl appComponent = ((ViewComponentImpl) injector).appComponent;
                    // AttachmentDocs receives three collaborators: the upload repository, the
                    // download manager, and the attachment DAO that AttachmentLoadContinuation
                    // saves through.
                    docs.fileTransferManager = (AttachmentUploadRepository) appComponent.fileUploaderProvider.get();
                    // The attachment manager comes from a component method rather than a provider.
                    docs.fileSharingManager = AppComponentImpl.createDownloadManager(appComponent);
                    docs.attachmentDao = (AttachmentDao) appComponent.provider103.get();
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    ChatBoxViewInjector injector = (ChatBoxViewInjector) generatedComponent();
                    ChatBoxView view = (ChatBoxView) this;
                    AppComponentImpl appComponent = ((ViewComponentImpl) injector).appComponent;
                    // ChatBoxView's featureManager field is filled from viewHelper(), the same
                    // source TimelineHeaderView uses for its viewHelper field.
                    view.markwonEditor = (MarkwonEditor) appComponent.markdownEditorProvider.get();
                    view.featureManager = appComponent.viewHelper();
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    InputBoxInjector injector = (InputBoxInjector) generatedComponent();
                    InputBox box = (InputBox) this;
                    AppComponentImpl appComponent = ((ViewComponentImpl) injector).appComponent;
                    // InputBox takes a renderer and an editor from separate providers; the editor
                    // provider is the same one ChatBoxView draws from.
                    box.markwon = (Markwon) appComponent.provider109.get();
                    box.markwonEditor = (MarkwonEditor) appComponent.markdownEditorProvider.get();
                }
                return;
        }
    }
}
