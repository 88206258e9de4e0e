/*
 * Lets each request proceed unchanged, then rewrites the response so its Cache-Control header
 * allows caching for 20 days, whatever the server sent.
 */
package app.network;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class CacheControlInterceptor implements Interceptor {
    public CacheControlInterceptor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Response response = chain.proceed(chain.request());
        Response.Builder builder = response.newBuilder();
        TimeUnit timeUnit = TimeUnit.DAYS;
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        // 20 days is 1,728,000 seconds, well inside int range; the clamp on the next line only
        // matters if the duration ever exceeds Integer.MAX_VALUE seconds.
        long seconds = timeUnit.toSeconds(20);
        int maxAge = seconds > 2147483647L ? Integer.MAX_VALUE : (int) seconds;
        CacheControl cacheControl = new CacheControl.Builder().maxAge(maxAge, TimeUnit.SECONDS).build();
        String headerValue = cacheControl.toString();
        Intrinsics.checkNotNullParameter("Cache-Control", "name");
        Intrinsics.checkNotNullParameter(headerValue, "value");
        // header() replaces any existing Cache-Control values rather than adding another one.
        builder.header("Cache-Control", headerValue);
        return builder.build();
    }
}
