package app.sync;

import app.core.StringUtils;
import app.core2.Uniqizer;
import app.json.SessionStore;

import java.security.SecureRandom;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps one SecureRandom per instance with the stored session and unique-id source.
 */
public final class TokenProvider {
    public final SecureRandom random;
    public final SessionStore prefsStorage;
    public final Uniqizer uniqueIdSource;

    public TokenProvider(SessionStore sharedPrefsStorage, Uniqizer uniqizer) {
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        Intrinsics.checkNotNullParameter(uniqizer, "uniqueable");
        this.prefsStorage = sharedPrefsStorage;
        this.uniqueIdSource = uniqizer;
        this.random = new SecureRandom();
    }

    /**
     * The URL of the live socket: the SockJS raw web socket endpoint below the API context, with a
     * random three-digit server id and a random session id, e.g.
     * wss://example.com/web/websocket/042/k3j9x0ab/websocket. A web session's authentication travels
     * in the headers that the HTTP client's interceptors add; a token session's socket carries its
     * access token as the access_token parameter, as the app's other token-bearing addresses do.
     */
    public final String create() {
        String server = String.format(Locale.US, "%03d", this.random.nextInt(1000));
        StringBuilder session = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            session.append(SESSION_CHARS.charAt(this.random.nextInt(SESSION_CHARS.length())));
        }
        String url = "wss://" + this.prefsStorage.getDomain() + "/" + this.prefsStorage.getApiContext()
                + "/websocket/" + server + "/" + session + "/websocket";
        return this.prefsStorage.isWebApiContext() ? url : StringUtils.replaceSrc(this.prefsStorage.getAccessToken(), url, "access_token");
    }

    private static final String SESSION_CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";
}
