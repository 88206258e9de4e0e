package cookies;

import android.webkit.CookieManager;

import app.json.SessionStore;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;

/**
 * The container's web-cookie binding (SwitchingProvider 122), over the session store, the WebView
 * cookie manager and the API; nothing in the recovered tree reads it.
 */
public final class WebCookieSync {

    public final SessionStore sessionStore;

    public final CookieManager cookieManager;

    public final CoyoApiInterface coyoApiInterface;

    public WebCookieSync(SessionStore sessionStore, CookieManager cookieManager, CoyoApiInterface coyoApiInterface) {
        this.sessionStore = sessionStore;
        this.cookieManager = cookieManager;
        this.coyoApiInterface = coyoApiInterface;
    }
}
