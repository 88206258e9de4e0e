package app.network;

import com.quaranix.messenger.android.io.model.receive.ErrorResponse;
import com.quaranix.messenger.android.io.model.receive.ErrorStatus;
import com.quaranix.messenger.android.io.network.exceptions.AppUpdateForcedException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonEncodingException;
import com.squareup.moshi.u_2;

import kotlin.jvm.internal.Intrinsics;

import uq.b0_2;
import uq.j0_2;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Interceptor that adds client system, version and type headers to every request and forces an app
 * update on an outdated-version error.
 */
public final class ClientInfoInterceptor implements b0_2 {

    public final String appVersion;

    public final JsonAdapter adapter;

    public final String appName;

    public ClientInfoInterceptor(JsonAdapter adapter, String appName) {
        // The version sent is fixed here, not taken from the build.
        String appVersion = "6.24.0";
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(appName, "appName");
        this.appVersion = appVersion;
        this.adapter = adapter;
        this.appName = appName;
    }

    @Override
    public final Response a(zq.f_2 chain) {
        try {
            Intrinsics.checkNotNullParameter(chain, "chain");
            dj.b_2 request = chain.e;
            request.getClass();
            j0_2 requestBuilder = new j0_2(request);
            // Header addition appends values, so an existing header of the same name is kept
            // alongside.
            requestBuilder.a("X-Client-System", "ANDROID");
            requestBuilder.a("X-Client-Version", this.appVersion);
            requestBuilder.a("X-Client-Type", this.appName);
            Response response = chain.b(requestBuilder.b());
            // Only status 400 bodies are parsed; every other response is returned untouched.
            if (response.S == 400) {
                ResponseBody responseBody = response.Z;
                if (responseBody != null) {
                    try {
                        JsonAdapter jsonAdapter = this.adapter;
                        // Parsing reads the body source directly, so it may be consumed for
                        // downstream readers.
                        jr.i_2 source = responseBody.f0();
                        jsonAdapter.getClass();
                        ErrorResponse errorResponse = (ErrorResponse) jsonAdapter.a(new u_2(source));
                        if ((errorResponse != null ? errorResponse.getErrorStatus() : null) == ErrorStatus.MESSENGER_VERSION_OUTDATED) {
                            throw new AppUpdateForcedException();
                        }
                    } catch (Exception e2) {
                        if (e2 instanceof JsonEncodingException) {
                            // Parse failures are logged and the original response is still
                            // returned.
                            xt.c_2.a.m("Json could not be encoded: " + e2);
                        } else if (e2 instanceof JsonDataException) {
                            xt.c_2.a.m("Json data is invalid: " + e2);
                        } else {
                            if (e2 instanceof AppUpdateForcedException) {
                                // Only the update-forced exception escapes; every other error is
                                // logged and swallowed.
                                throw new AppUpdateForcedException();
                            }
                            xt.c_2.a.n(e2);
                        }
                    }
                }
            }
            return response;
        } catch (Throwable thrown) {
            // Passes checked exceptions through without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
