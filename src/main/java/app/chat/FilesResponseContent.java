package app.chat;

import com.quaranix.messenger.android.io.model.receive.AppResponse;

import java.util.List;

/**
 * The stored content of a latest-files widget: the app and widget it belongs to, the app itself
 * and the files it lists. A row of the widget content view; any field may be absent.
 */
public final class FilesResponseContent {
    public final String appId;
    public final String widgetId;
    public final List files;
    public final AppResponse app;

    public FilesResponseContent(String appId, String widgetId, List files, AppResponse app) {
        this.appId = appId;
        this.widgetId = widgetId;
        this.files = files;
        this.app = app;
    }
}
