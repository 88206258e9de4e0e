/*
 * Redirects requests addressed to the placeholder host dev.messenger.example to the domain held in
 * the session store, and prefixes their path with the stored API context. Requests to other hosts
 * pass through unchanged, as does any request while the stored domain is blank.
 */
package app.network;

import app.base.Helpers;

import app.json.SessionStore;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HostOverrideInterceptor implements Interceptor {

    public final SessionStore sharedPrefsStorage;

    public HostOverrideInterceptor(SessionStore sharedPrefsStorage) {
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        this.sharedPrefsStorage = sharedPrefsStorage;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        SessionStore sessionStore = this.sharedPrefsStorage;
        String baseUrl = sessionStore.getDomain();
        // A whitespace-only domain counts as blank, so no rewrite happens.
        boolean hasDomain = !StringsKt.isBlank(baseUrl);
        Request request = chain.request();
        // Requests to the placeholder host are redirected to the configured domain and API context
        if (hasDomain && Intrinsics.areEqual(request.url().host(), "dev.messenger.example")) {
            try {
                HttpUrl.Builder urlBuilder = request.url().newBuilder();
                urlBuilder.host(baseUrl);
                HttpUrl url = urlBuilder.build();
                // The rebuilt request keeps method, headers, body and tags.
                request = request.newBuilder().url(url).build();
            } catch (Exception e2) {
                // An invalid host makes the URL builder throw; while logged in, that error
                // propagates, but before login it is only logged and the request keeps the
                // placeholder host.
                if (sessionStore.isLoggedIn()) {
                    throw e2;
                }
                timber.log.Timber.d(Helpers.concat2("User typed in a wrong host: ", baseUrl));
            }
            // Runs whether or not the host rewrite succeeded.
            if (!request.url().pathSegments().isEmpty()) {
                String apiContext = sessionStore.getApiContext();
                String segment = request.url().pathSegments().get(0);
                if (!Intrinsics.areEqual(segment, apiContext) && !Intrinsics.areEqual(segment, "manage") && !Intrinsics.areEqual(segment, "assets")) {
                    HttpUrl.Builder urlBuilder = request.url().newBuilder();
                    // Example: with API context api, /users/me becomes /api/users/me; paths whose
                    // first segment is already the context, manage or assets are left alone.
                    urlBuilder.encodedPath("/" + apiContext + request.url().encodedPath());
                    HttpUrl url = urlBuilder.build();
                    // The rebuilt request keeps method, headers, body and tags.
                    request = request.newBuilder().url(url).build();
                }
            }
        }
        return chain.proceed(request);
    }
}
