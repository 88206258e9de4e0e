package app.network;

import app.base.Helpers;

import app.json.SessionStore;

import en.z0_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kq.z_2;

import kotlin.jvm.internal.Intrinsics;

import uq.a0_2;
import uq.b0_2;
import uq.m0_2;
import okhttp3.Response;
import uq.x_2;
import uq.y_2;

/**
 * Interceptor that redirects requests aimed at a placeholder host to the domain and API context
 * saved in the session.
 */
public final class HostOverrideInterceptor implements b0_2 {

    public final SessionStore sharedPrefsStorage;

    public HostOverrideInterceptor(SessionStore sharedPrefsStorage) {
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        this.sharedPrefsStorage = sharedPrefsStorage;
    }

    @Override
    public final Response a(zq.f_2 chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        SessionStore sessionStore = this.sharedPrefsStorage;
        String baseUrl = sessionStore.getDomain();
        // A blank stored domain leaves every request unchanged.
        boolean hasDomain = !z_2.isBlank(baseUrl);
        dj.b_2 request = chain.e;
        // Requests to the placeholder host are redirected to the configured domain and API context
        if (hasDomain && Intrinsics.areEqual(((a0_2) request.L).d, "dev.messenger.example")) {
            try {
                uq.z_2 urlBuilder = ((a0_2) request.L).f();
                // Replaces only the host; scheme, path and query are kept.
                urlBuilder.c(baseUrl);
                a0_2 url = urlBuilder.a();
                Intrinsics.checkNotNullParameter(request, "request");
                String method = (String) request.M;
                m0_2 body = (m0_2) request.X;
                Map tags;
                // Tags are copied into a fresh map so the rebuilt request does not share the
                // original's map.
                if (((Map) request.Y).isEmpty()) {
                    tags = new LinkedHashMap<>();
                } else {
                    tags = z0_2.toMutableMap((Map) request.Y);
                }
                x_2 headersBuilder = ((y_2) request.S).j();
                Intrinsics.checkNotNullParameter(url, "url");
                y_2 headers = headersBuilder.d();
                Intrinsics.checkNotNullParameter(tags, "<this>");
                Map immutableTags;
                if (tags.isEmpty()) {
                    immutableTags = z0_2.emptyMap();
                } else {
                    immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                    Intrinsics.checkNotNullExpressionValue(immutableTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
                }
                request = new dj.b_2(url, method, headers, body, immutableTags);
            } catch (Exception e2) {
                // A bad host throws when logged in; before login it is only logged and the
                // placeholder request goes on.
                if (sessionStore.isLoggedIn()) {
                    throw e2;
                }
                xt.c_2.a.a(Helpers.concat2("User typed in a wrong host: ", baseUrl));
            }
            // Path rewriting still runs after a failed host swap, against the unchanged request.
            if (!((a0_2) request.L).f.isEmpty()) {
                String apiContext = sessionStore.getApiContext();
                String segment = (String) ((a0_2) request.L).f.get(0);
                // Paths already starting with the API context, manage or assets are left alone;
                // others get the context added, so /users becomes /{context}/users.
                if (!Intrinsics.areEqual(segment, apiContext) && !Intrinsics.areEqual(segment, "manage") && !Intrinsics.areEqual(segment, "assets")) {
                    uq.z_2 urlBuilder = ((a0_2) request.L).f();
                    urlBuilder.f(apiContext);
                    a0_2 url = urlBuilder.a();
                    Intrinsics.checkNotNullParameter(request, "request");
                    String method = (String) request.M;
                    m0_2 body = (m0_2) request.X;
                    Map tags;
                    if (((Map) request.Y).isEmpty()) {
                        tags = new LinkedHashMap<>();
                    } else {
                        tags = z0_2.toMutableMap((Map) request.Y);
                    }
                    x_2 headersBuilder = ((y_2) request.S).j();
                    Intrinsics.checkNotNullParameter(url, "url");
                    y_2 headers = headersBuilder.d();
                    Intrinsics.checkNotNullParameter(tags, "<this>");
                    Map immutableTags;
                    if (tags.isEmpty()) {
                        immutableTags = z0_2.emptyMap();
                    } else {
                        immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                        Intrinsics.checkNotNullExpressionValue(immutableTags,
                                "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
                    }
                    request = new dj.b_2(url, method, headers, body, immutableTags);
                }
            }
        }
        return chain.b(request);
    }
}
