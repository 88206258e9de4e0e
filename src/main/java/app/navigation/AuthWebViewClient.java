/*
 * Watches the WebView's outgoing requests to keep local state tied to the signed-in account, while
 * letting every URL load inside the WebView. The headers of each intercepted request are read: a
 * client ID header is saved to preferences, and a current-user header that differs from the stored
 * user ID wipes the database tables, global permissions, sync markers and all WorkManager work
 * before the new ID is stored. Requests themselves are not altered; the superclass's default
 * response is always returned.
 */
package app.navigation;

import app.json.SessionStore;

import app.persistence.cursor.MessageSyncMarkerDao;

import app.sync.AttachmentUploadRepository;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quaranix.messenger.android.io.persistence.CoyoDatabase;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AuthWebViewClient extends WebViewClient {

    public final SessionStore sharedPrefsStorage;

    public final CoyoDatabase coyoDatabase;

    public final AttachmentUploadRepository fileTransferManager;

    public final MessageSyncMarkerDao syncMarkerDao;

    public AuthWebViewClient(SessionStore sharedPrefsStorage, CoyoDatabase coyoDatabase, AttachmentUploadRepository fileTransferManager, MessageSyncMarkerDao syncMarkerDao) {
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        Intrinsics.checkNotNullParameter(coyoDatabase, "coyoDatabase");
        Intrinsics.checkNotNullParameter(fileTransferManager, "fileTransferManager");
        Intrinsics.checkNotNullParameter(syncMarkerDao, "syncMarkerDao");
        this.sharedPrefsStorage = sharedPrefsStorage;
        this.coyoDatabase = coyoDatabase;
        this.fileTransferManager = fileTransferManager;
        this.syncMarkerDao = syncMarkerDao;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning false keeps navigation in this WebView instead of handing the URL to another
        // app.
        return false;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest webResourceRequest) {
        if (webResourceRequest != null) {
            Map<String, String> requestHeaders = webResourceRequest.getRequestHeaders();
            String clientId = requestHeaders.get("X-Coyo-Client-ID");
            SessionStore sessionStore = this.sharedPrefsStorage;
            if (clientId != null) {
                sessionStore.prefsStore.getString("client_id", "").set(clientId);
            }
            String currentUserId = requestHeaders.get("X-Coyo-Current-User");
            if (currentUserId != null) {
                // Another user signed in: drop everything stored for the previous one
                if (!Intrinsics.areEqual(currentUserId, sessionStore.getUserId())) {
                    // Every cleanup step runs before setUserId below, so if one throws, the old ID
                    // stays stored and the next request carrying this header retries the wipe.
                    this.coyoDatabase.clearAllTables();
                    sessionStore.clearGlobalPermissions();
                    sessionStore.clearContactSyncMarkers();
                    sessionStore.clearChannelSyncMarkers();
                    this.syncMarkerDao.deleteAll();
                    androidx.work.WorkManager workManager = this.fileTransferManager.workManager;
                    workManager.cancelAllWork();
                }
                // Also reached when the IDs match, so the stored value is rewritten on each
                // request that carries the header.
                sessionStore.setUserId(currentUserId);
            }
        }
        // The default implementation returns null, so the WebView performs the request itself;
        // this method only observes headers.
        return super.shouldInterceptRequest(view, webResourceRequest);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
