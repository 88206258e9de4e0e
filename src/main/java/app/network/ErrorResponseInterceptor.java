package app.network;

import com.quaranix.messenger.android.io.model.receive.ErrorResponse;
import com.quaranix.messenger.android.io.model.receive.ErrorStatus;
import com.quaranix.messenger.android.io.network.exceptions.AppUpdateForcedException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonEncodingException;
import com.squareup.moshi.u_2;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.internal.http2.ConnectionShutdownException;

import kotlin.jvm.internal.Intrinsics;

import uq.a0_2;
import uq.b0_2;
import uq.i0_2;
import uq.n0_2;
import okhttp3.Response;
import uq.q0_2;
import okhttp3.ResponseBody;

/**
 * Interceptor that forces an app update on an outdated-version error and turns other failures into
 * a synthetic response.
 */
public final class ErrorResponseInterceptor implements b0_2 {

    public final JsonAdapter adapter;

    public ErrorResponseInterceptor(JsonAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
    }

    @Override
    public final Response a(zq.f_2 chain) {
        try {
            Intrinsics.checkNotNullParameter(chain, "chain");
            dj.b_2 request = chain.e;
            try {
                Response response = chain.b(request);
                // The body is inspected only for status 400; other statuses pass straight through.
                if (response.S == 400) {
                    ResponseBody responseBody = response.Z;
                    if (responseBody != null) {
                        xt.a_2 logger = xt.c_2.a;
                        // The logged value is the peeked buffer, so reading the body here does not
                        // consume it for the JSON parse below.
                        jr.g_2 buffer = responseBody.f0().c();
                        a0_2 url = (a0_2) request.L;
                        logger.a("Received error: " + buffer + " for request " + url);
                        JsonAdapter jsonAdapter = this.adapter;
                        jr.i_2 source = responseBody.f0();
                        jsonAdapter.getClass();
                        ErrorResponse errorResponse = (ErrorResponse) jsonAdapter.a(new u_2(source));
                        // A null parse result or any other error status returns the original
                        // response.
                        if ((errorResponse != null ? errorResponse.getErrorStatus() : null) == ErrorStatus.MESSENGER_VERSION_OUTDATED) {
                            throw new AppUpdateForcedException();
                        }
                    }
                }
                return response;
            } catch (Exception e2) {
                String message;
                if (e2 instanceof AppUpdateForcedException) {
                    // Rethrown so update enforcement is never turned into a synthetic response.
                    throw new AppUpdateForcedException();
                }
                if (e2 instanceof SocketTimeoutException) {
                    message = "Timeout - Please check your internet connection";
                } else if (e2 instanceof UnknownHostException) {
                    message = "Unable to make a connection. Please check your internet";
                } else if (e2 instanceof ConnectionShutdownException) {
                    message = "Connection shutdown. Please check your internet";
                } else if (e2 instanceof IOException) {
                    message = "Server is unreachable, please try again later.";
                } else if (e2 instanceof IllegalStateException) {
                    // IllegalStateException is checked before the JSON exception branches, so any
                    // subclass of it among them takes this branch.
                    message = String.valueOf(e2.getMessage());
                } else if (e2 instanceof JsonEncodingException) {
                    xt.c_2.a.a("Json could not be encoded: " + e2);
                    // JSON failures are logged and get an empty message.
                    message = "";
                } else if (!(e2 instanceof JsonDataException)) {
                    message = String.valueOf(e2.getMessage());
                } else {
                    xt.c_2.a.a("Json data is invalid: " + e2);
                    message = "";
                }
                // Turn the failure into a synthetic response with status 999
                n0_2 builder = new n0_2();
                Intrinsics.checkNotNullParameter(request, "request");
                builder.a = request;
                i0_2 protocol = i0_2.HTTP_1_1;
                Intrinsics.checkNotNullParameter(protocol, "protocol");
                builder.b = protocol;
                // Status 999 lies outside real HTTP codes, so callers can tell local failures from
                // server replies.
                builder.c = 999;
                Intrinsics.checkNotNullParameter(message, "message");
                builder.d = message;
                // The body holds the exception text wrapped in braces, for example
                // "{java.net.SocketTimeoutException}", which is not valid JSON.
                String content = "{" + e2 + "}";
                Intrinsics.checkNotNullParameter(content, "content");
                builder.g = q0_2.h(content, null);
                return builder.a();
            }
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
