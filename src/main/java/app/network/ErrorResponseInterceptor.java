/*
 * Turns request failures into responses. The chain is run, a 400 body is logged and parsed as an
 * ErrorResponse, and a MESSENGER_VERSION_OUTDATED status raises AppUpdateForcedException. Any
 * other exception, from the network or from parsing, is caught, the real response is closed, and a
 * synthetic response with code 999 is returned, with a message chosen by exception type and a body
 * holding the exception text in braces.
 */
package app.network;

import com.quaranix.messenger.android.io.model.receive.ErrorResponse;
import com.quaranix.messenger.android.io.model.receive.ErrorStatus;
import com.quaranix.messenger.android.io.network.exceptions.AppUpdateForcedException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonEncodingException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.internal.http2.ConnectionShutdownException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

public final class ErrorResponseInterceptor implements Interceptor {

    public final JsonAdapter adapter;

    public ErrorResponseInterceptor(JsonAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            Intrinsics.checkNotNullParameter(chain, "chain");
            Request request = chain.request();
            // Declared outside the try so the catch block can close a response that was received
            // before parsing failed.
            Response response = null;
            try {
                response = chain.proceed(request);
                if (response.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                        // getBuffer exposes only the bytes already buffered from the body without
                        // reading more, so the logged text may be partial or empty.
                        Buffer buffer = responseBody.source().getBuffer();
                        HttpUrl url = request.url();
                        logger.d("Received error: " + buffer + " for request " + url);
                        JsonAdapter jsonAdapter = this.adapter;
                        // Parsing a peek leaves the body unread for the caller.
                        BufferedSource source = responseBody.source().peek();
                        jsonAdapter.getClass();
                        ErrorResponse errorResponse = (ErrorResponse) jsonAdapter.fromJson(source);
                        if ((errorResponse != null ? errorResponse.getErrorStatus() : null) == ErrorStatus.MESSENGER_VERSION_OUTDATED) {
                            throw new AppUpdateForcedException();
                        }
                    }
                }
                return response;
            } catch (Exception e2) {
                if (response != null) {
                    // The real response is dropped in favour of a synthetic one, so it is closed
                    // here to release its connection.
                    response.close();
                }
                String message;
                if (e2 instanceof AppUpdateForcedException) {
                    throw new AppUpdateForcedException();
                }
                // Order matters: the timeout, unknown-host and shutdown exceptions are IOException
                // subtypes and must be tested before the general IOException branch. That branch
                // also excludes Moshi's JsonEncodingException, which is an IOException too, so
                // that it gets the empty message below. For example, an UnknownHostException
                // yields "Unable to make a connection. Please check your internet".
                if (e2 instanceof SocketTimeoutException) {
                    message = "Timeout - Please check your internet connection";
                } else if (e2 instanceof UnknownHostException) {
                    message = "Unable to make a connection. Please check your internet";
                } else if (e2 instanceof ConnectionShutdownException) {
                    message = "Connection shutdown. Please check your internet";
                } else if (e2 instanceof IOException && !(e2 instanceof JsonEncodingException)) {
                    message = "Server is unreachable, please try again later.";
                } else if (e2 instanceof IllegalStateException) {
                    // String.valueOf turns a null message into the text "null".
                    message = String.valueOf(e2.getMessage());
                } else if (e2 instanceof JsonEncodingException) {
                    timber.log.Timber.d("Json could not be encoded: " + e2);
                    message = "";
                } else if (!(e2 instanceof JsonDataException)) {
                    message = String.valueOf(e2.getMessage());
                } else {
                    timber.log.Timber.d("Json data is invalid: " + e2);
                    message = "";
                }
                // Turn the failure into a synthetic response with status 999
                Response.Builder builder = new Response.Builder();
                Intrinsics.checkNotNullParameter(request, "request");
                builder.request(request);
                Protocol protocol = Protocol.HTTP_1_1;
                Intrinsics.checkNotNullParameter(protocol, "protocol");
                builder.protocol(protocol);
                // 999 lies outside the standard status range, so callers can tell these failures
                // from server replies, and isSuccessful() is false for it.
                builder.code(999);
                Intrinsics.checkNotNullParameter(message, "message");
                builder.message(message);
                // The body is the exception's toString, meaning its class name and message,
                // wrapped in braces and sent with no media type.
                String content = "{" + e2 + "}";
                Intrinsics.checkNotNullParameter(content, "content");
                builder.body(ResponseBody.create(content, null));
                return builder.build();
            }
        } catch (Throwable thrown) {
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
