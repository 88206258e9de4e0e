/*
 * Hands WebView downloads to the system DownloadManager, attaching the WebView's cookies for the
 * URL so the download carries the same session, and showing a notification while running and after
 * completion.
 */
package app.webview

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.DownloadListener
import com.quaranix.messenger.android.CoyoApplication

class DownloadHandler(application: CoyoApplication) : DownloadListener {
    private val context: Context

    init {
        this.context = application
    }

    override fun onDownloadStart(downloadUrl: String, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        // Only downloadUrl is read, which lets UrlLoadingHandler pass nulls and 0 for the rest;
        // DownloadManager.Request rejects URIs that are not http or https with
        // IllegalArgumentException.
        val request = DownloadManager.Request(Uri.parse(downloadUrl))
        val cookie = CookieManager.getInstance().getCookie(downloadUrl)
        request.addRequestHeader("Cookie", cookie)
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(
            DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
        )

        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)
    }
}
