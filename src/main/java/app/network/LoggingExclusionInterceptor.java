/*
 * Wraps an HttpLoggingInterceptor so that attachment and temporary-upload paths skip it and go
 * straight down the chain, while all other requests pass through the logger.
 */
package app.network;

import kotlin.text.Regex;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.Response;

public final class LoggingExclusionInterceptor implements Interceptor {

    public final HttpLoggingInterceptor baseLoggingInterceptor;

    public LoggingExclusionInterceptor(HttpLoggingInterceptor baseLoggingInterceptor) {
        Intrinsics.checkNotNullParameter(baseLoggingInterceptor, "baseLoggingInterceptor");
        this.baseLoggingInterceptor = baseLoggingInterceptor;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        String path = request.url().url().getPath();
        Intrinsics.checkNotNullExpressionValue(path, "request.url.toUrl().path");
        Intrinsics.checkNotNullParameter(path, "path");
        // Attachment and temporary upload requests bypass the logging interceptor
        if (!new Regex("(/(api|web)/message-channels/.+/attachments/.+)|(/(api|web)/uploads/temp)").matches(path)) {
            Response response;
            try {
                // If the logging interceptor throws, the error is logged and the chain proceeds
                // directly, without logging.
                response = this.baseLoggingInterceptor.intercept(chain);
            } catch (Throwable e) {
                timber.log.Timber.e(e);
                response = chain.proceed(request);
            }
            return response;
        }
        return chain.proceed(request);
    }
}
