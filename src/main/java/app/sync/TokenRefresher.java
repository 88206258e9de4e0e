/*
 * Refreshes the stored access token when a caller reports that the token it holds has gone stale.
 * Under a lock on the SessionStore, a refresh happens only if the caller's token equals the stored
 * non-blank one. requestNewToken then calls the refresh endpoint synchronously and saves new
 * tokens on a 200 with a body. A 4xx response clears the session and throws. Another non-2xx
 * status is wrapped in RefreshResponseSessionProcessor, and every other outcome returns
 * DefaultSessionProcessor.
 */
package app.sync;

import app.base.Helpers;
import java.io.IOException;
import java.net.HttpURLConnection;
import app.json.SessionStore;
import com.quaranix.messenger.android.io.api.OnboardApiInterface;
import com.quaranix.messenger.android.io.model.receive.TokenResponse;
import com.quaranix.messenger.android.io.network.exceptions.TokenRefreshFailedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import retrofit2.Response;

public final class TokenRefresher {
    public final OnboardApiInterface onboardApi;
    public final SessionStore sharedPrefs;

    public TokenRefresher(OnboardApiInterface onboardApiInterface, SessionStore sharedPrefsStorage) {
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        Intrinsics.checkNotNullParameter(onboardApiInterface, "onboardApiInterface");
        this.sharedPrefs = sharedPrefsStorage;
        this.onboardApi = onboardApiInterface;
    }

    public final SessionProcessor refreshTokenIfStale(String token)
            throws TokenRefreshFailedException, IOException {
        Intrinsics.checkNotNullParameter(token, "token");
        SessionProcessor processor;
        // Locking on the shared store serializes refreshes. A second caller holding the same old
        // token waits, then finds the stored token replaced and skips the request.
        synchronized (this.sharedPrefs) {
            String currentToken = this.sharedPrefs.getAccessToken();
            // Only refresh when the caller still holds the currently stored token
            if (!StringsKt.isBlank(currentToken) && Intrinsics.areEqual(currentToken, token)) {
                Response response = requestNewToken();
                // Integer division gives the status class: 401/100 = 4 clears the session, 503/100
                // = 5 gives a RefreshResponseSessionProcessor, and 200/100 = 2 gives the default.
                int statusClass = response.code() / 100;
                if (statusClass == 4) {
                    // The session is cleared before the throw, so a later call finds a blank token
                    // and makes no request.
                    this.sharedPrefs.clearSession();
                    throw TokenRefreshFailedException.INSTANCE;
                }
                if (statusClass != 2) {
                    processor = new RefreshResponseSessionProcessor(response);
                } else {
                    processor = DefaultSessionProcessor.INSTANCE;
                }
            } else {
                processor = DefaultSessionProcessor.INSTANCE;
            }
        }
        return processor;
    }

    public final Response requestNewToken() throws IOException {
        SessionStore sessionStore = this.sharedPrefs;
        // Reads the stored refresh token, with an empty string as the default.
        String refreshToken = (String) Helpers.resolveValue(sessionStore.prefsStore, "refresh_token", "", "prefs.getString(KEY_REFRESH_TOKEN).get()");
        // execute() blocks the calling thread. An IOException from it leaves refreshTokenIfStale,
        // and the lock is released as the synchronized block exits.
        Response response = this.onboardApi.refreshToken("refresh_token", refreshToken).execute();
        // Only an exact 200 saves tokens. A 201 counts as class 2 in refreshTokenIfStale but
        // stores nothing.
        if (response.code() == HttpURLConnection.HTTP_OK) {
            Object body = response.body();
            if (body != null) {
                TokenResponse tokenResponse = (TokenResponse) body;
                sessionStore.setAccessToken(tokenResponse.getAccess_token());
                sessionStore.setRefreshToken(tokenResponse.getRefresh_token());
            }
        }
        return response;
    }
}
