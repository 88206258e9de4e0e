package app.network;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import uq.b0_2;
import uq.i_2;
import uq.n0_2;
import okhttp3.Response;
import uq.x_2;

/**
 * Interceptor that overwrites every response's Cache-Control with a 20-day max-age.
 */
public final class CacheControlInterceptor implements b0_2 {
    /**
     * The context is only null-checked and not kept.
     */
    public CacheControlInterceptor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final Response a(zq.f_2 chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Response response = chain.b(chain.e);
        n0_2 builder = new n0_2(response);
        TimeUnit timeUnit = TimeUnit.DAYS;
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        long seconds = timeUnit.toSeconds(20);
        // 20 days is 1,728,000 seconds; the clamp keeps longer spans within int range.
        int maxAge = seconds > 2147483647L ? Integer.MAX_VALUE : (int) seconds;
        i_2 cacheControl = new i_2(false, false, -1, -1, false, false, false, maxAge, -1, false, false, false, null);
        String headerValue = cacheControl.toString();
        Intrinsics.checkNotNullParameter("Cache-Control", "name");
        Intrinsics.checkNotNullParameter(headerValue, "value");
        x_2 headersBuilder = builder.f;
        headersBuilder.getClass();
        Intrinsics.checkNotNullParameter("Cache-Control", "name");
        Intrinsics.checkNotNullParameter(headerValue, "value");
        wg.d_2.k("Cache-Control");
        wg.d_2.l(headerValue, "Cache-Control");
        // Existing Cache-Control values are removed first so only the new one remains.
        headersBuilder.f("Cache-Control");
        headersBuilder.c("Cache-Control", headerValue);
        return builder.a();
    }
}
