/*
 * Receives JSON messages that page script sends through postMessage, turns them into
 * AuthServiceEvent objects with the Moshi adapter and routes them. Profile, page, blog list and
 * file library events go to callBack. A login event cancels any pending refresh and runs
 * invokeWebMethod, which posts a runnable built with an invokeMethod script URL to the WebView. A
 * reset event schedules a WebViewRefreshTask on the timer. webView, sharedPrefsStorage and
 * callBack are lateinit, and reading one before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package app.webview

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import app.base.FeatureManager
import app.chat.NewsItem
import app.json.SessionStore
import logging.Logger
import app.navigation.AuthServiceEvent
import app.navigation.AuthServiceLogin
import app.navigation.AuthServiceReset
import app.navigation.ShowProfile
import app.navigation.Transition
import app.work.TaskRunnable
import com.squareup.moshi.JsonAdapter
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

class WebMessageBridge(private val adapter: JsonAdapter<*>, featureManager: FeatureManager) {
     lateinit var webView: WeakReference<WebView>
    private val loadState = MutableLiveData<Boolean>().apply { value = false }
    private val timer = Timer()
    private var refreshTask: TimerTask? = null
    lateinit var sharedPrefsStorage: SessionStore
    /**
     * Called by the WebView on a background thread, not the main thread. The event is parsed
     * twice, once for the log and once for routing; malformed JSON throws IOException, a null
     * result returns silently, and a non-null result of another type fails the cast.
     */
    @JavascriptInterface
    @Throws(IOException::class)
    fun postMessage(event: String) {
        val log = Logger.appLogger
        log.log("Got a postMessage call: " + event)
        log.log("Event: " + adapter.fromJson(event))

        val authEvent = adapter.fromJson(event) as AuthServiceEvent? ?: return
        when (authEvent) {
            is ShowProfile -> callBack(authEvent)
            is AuthServiceLogin -> {
                // Cancels only the task stored by the last reset; each reset stores its new task
                // there and schedules it 15 seconds ahead on the timer's own thread.
                refreshTask?.cancel()
                invokeWebMethod()
            }
            is AuthServiceReset -> refreshTask = WebViewRefreshTask(this).also { timer.schedule(it, 15_000) }
            is Transition -> when (authEvent.name) {
                "news", "error" -> {
                }
                "front.login" -> Logger.appLogger.log("front.login Received as User is updated/deleted")
                else -> {
                    // A null name fails each check here and ends in the final branch.
                    if (authEvent.name?.startsWith("main.profile.") == true) {
                        callBack(authEvent)
                    } else if (authEvent.name == "main.page.show") {
                        authEvent.params?.let {
                            callBack(it)
                        }
                    } else if (authEvent.name == "main.page.show.apps.blog.list.view") {
                        authEvent.params?.let {
                            // toString on a missing key gives the text null rather than failing;
                            // idOrSlug becomes the post slug and appIdOrSlug the app slug.
                            val id = it["id"].toString()
                            val idOrSlug = it["idOrSlug"].toString()
                            val appIdOrSlug = it["appIdOrSlug"].toString()

                            val post = NewsItem(id = id, appSlug = appIdOrSlug, slug = idOrSlug)
                            callBack(post)
                        }
                    } else if (authEvent.name == "main.fileLibrary") {
                        authEvent.params?.let {
                            callBack(it)
                        }
                    } else if (authEvent.name == "front.maintenance") {
                        log.warn("FRONT")
                    } else {
                        // url?.startsWith gives null for a missing url, and null is not false, so
                        // such events are dropped; only a non-null url outside /engage/ reaches
                        // callBack.
                        if (authEvent.url?.startsWith("/engage/") == false) {
                            callBack(authEvent)
                        }
                    }
                }
            }
        }
    }

     fun invokeWebMethod() {
         // The handshake method depends on whether the stored backend version is supported:
         // initialize if so, engageHello otherwise.
         val method: String = if (sharedPrefsStorage.isBackendVersionSupported) "initialize" else "engageHello"
         val queryToExecute = "javascript:invokeMethod('{ \"method\": \"$method\" }');"
         // If the WebView has been collected nothing is posted, yet loadState is still set;
         // postValue is used because this also runs on the JavaScript bridge thread.
         webView.get()?.run {
             post(TaskRunnable(queryToExecute, 6, this))
         }
        loadState.postValue(true)
    }

    lateinit var callBack: (Any) -> Unit

}
