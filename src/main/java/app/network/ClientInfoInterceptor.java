/*
 * Tags every outgoing request with client system, version and type headers, then checks 400
 * responses for a forced-update error. A 400 body is parsed as an ErrorResponse from a peeked
 * copy; when its status is MESSENGER_VERSION_OUTDATED, an AppUpdateForcedException reaches the
 * caller, while parse failures and other errors are only logged and the original response is
 * returned. Exceptions from the rest of the chain, checked ones included, propagate through
 * sneakyThrow.
 */
package app.network;

import com.quaranix.messenger.android.io.model.receive.ErrorResponse;
import com.quaranix.messenger.android.io.model.receive.ErrorStatus;
import com.quaranix.messenger.android.io.network.exceptions.AppUpdateForcedException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonEncodingException;

import kotlin.jvm.internal.Intrinsics;
import java.net.HttpURLConnection;

import okhttp3.Interceptor;
import okhttp3.Request;
import okio.BufferedSource;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ClientInfoInterceptor implements Interceptor {

    public final String appVersion;

    public final JsonAdapter adapter;

    public final String appName;

    public ClientInfoInterceptor(JsonAdapter adapter, String appName) {
        // The version is a fixed value rather than a constructor argument, so every instance sends
        // the same X-Client-Version.
        String appVersion = "6.24.0";
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(appName, "appName");
        this.appVersion = appVersion;
        this.adapter = adapter;
        this.appName = appName;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            Intrinsics.checkNotNullParameter(chain, "chain");
            Request request = chain.request();
            request.getClass();
            Request.Builder requestBuilder = request.newBuilder();
            // addHeader appends, so a header already on the request gets an extra value instead of
            // being replaced.
            requestBuilder.addHeader("X-Client-System", "ANDROID");
            requestBuilder.addHeader("X-Client-Version", this.appVersion);
            requestBuilder.addHeader("X-Client-Type", this.appName);
            Response response = chain.proceed(requestBuilder.build());
            // Only status 400 is inspected; every other response is returned untouched.
            if (response.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    try {
                        JsonAdapter jsonAdapter = this.adapter;
                        // Parsing reads a peek of the body source, so the body stays available
                        // for downstream readers.
                        BufferedSource source = responseBody.source().peek();
                        jsonAdapter.getClass();
                        ErrorResponse errorResponse = (ErrorResponse) jsonAdapter.fromJson(source);
                        // fromJson may return null, which the null-safe comparison treats as not
                        // outdated.
                        if ((errorResponse != null ? errorResponse.getErrorStatus() : null) == ErrorStatus.MESSENGER_VERSION_OUTDATED) {
                            throw new AppUpdateForcedException();
                        }
                    } catch (Exception e2) {
                        if (e2 instanceof JsonEncodingException) {
                            timber.log.Timber.w("Json could not be encoded: " + e2);
                        } else if (e2 instanceof JsonDataException) {
                            timber.log.Timber.w("Json data is invalid: " + e2);
                        } else {
                            if (e2 instanceof AppUpdateForcedException) {
                                // The catch block handles the forced-update case too, so it is
                                // thrown again here as a fresh exception; without this branch it
                                // would be logged as an error and the response returned.
                                throw new AppUpdateForcedException();
                            }
                            // Any other failure, such as an IOException while reading the peeked
                            // body, is logged, and the response is still returned.
                            timber.log.Timber.e(e2);
                        }
                    }
                }
            }
            return response;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement only satisfies the compiler; an
            // IOException from proceed escapes even though intercept declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original Throwable is thrown unchanged.
        throw (T) thrown;
    }
}
