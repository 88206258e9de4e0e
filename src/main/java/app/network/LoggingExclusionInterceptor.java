package app.network;

import kq.n_2;

import kotlin.jvm.internal.Intrinsics;

import uq.a0_2;
import uq.b0_2;
import okhttp3.Response;

/**
 * Interceptor that sends requests through the logging interceptor, except attachment and temporary
 * upload paths.
 */
public final class LoggingExclusionInterceptor implements b0_2 {

    public final ir.b_2 baseLoggingInterceptor;

    public LoggingExclusionInterceptor(ir.b_2 baseLoggingInterceptor) {
        Intrinsics.checkNotNullParameter(baseLoggingInterceptor, "baseLoggingInterceptor");
        this.baseLoggingInterceptor = baseLoggingInterceptor;
    }

    @Override
    public final Response a(zq.f_2 chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        dj.b_2 request = chain.e;
        String path = ((a0_2) request.L).i().getPath();
        Intrinsics.checkNotNullExpressionValue(path, "request.url.toUrl().path");
        Intrinsics.checkNotNullParameter(path, "path");
        // Attachment and temporary upload requests bypass the logging interceptor
        if (!new n_2("(/(api|web)/message-channels/.+/attachments/.+)|(/(api|web)/uploads/temp)").matches(path)) {
            Response response;
            try {
                response = this.baseLoggingInterceptor.a(chain);
            } catch (Throwable e) {
                // If logging fails, the error is recorded and the request proceeds without
                // logging.
                xt.c_2.a.n(e);
                response = chain.b(request);
            }
            return response;
        }
        return chain.b(request);
    }
}
