package cookies

import android.webkit.CookieManager
import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface

/**
 * The container's web-cookie binding (SwitchingProvider 122), over the session store, the WebView
 * cookie manager and the API; nothing in the recovered tree reads it.
 */
class WebCookieSync(
    val sessionStore: SessionStore,
    val cookieManager: CookieManager,
    val coyoApiInterface: CoyoApiInterface
)
