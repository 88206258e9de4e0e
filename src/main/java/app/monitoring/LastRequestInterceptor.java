package app.monitoring;

import java.io.IOException;

import app.data.LastRequestListener;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network interceptor that hands each request going out to the listener before sending it on.
 */
public final class LastRequestInterceptor implements Interceptor {
    private final LastRequestListener listener;

    public LastRequestInterceptor(LastRequestListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        listener.onRequest(request.method(), request.url().toString());
        return chain.proceed(request);
    }
}
