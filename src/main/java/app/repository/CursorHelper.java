package app.repository;

import androidx.compose.ui.unit.TextUnitKt;

import io.reactivex.Single;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Text sizes for the Compose content written in Java: a whole number of sp as the packed TextUnit
 * value that text styles take. sp and toSp are the two names the callers use for the same unit.
 * flatMap is ResponseMapper's flatMap for the RxJava 2 chains.
 */
public final class CursorHelper {

    private CursorHelper() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long toSp(int value) {
        return TextUnitKt.getSp(value);
    }

    /**
     * The body of a successful response as a Single; an unsuccessful response, or one without a
     * body, fails it with the response's HttpException.
     */
    public static Single flatMap(Response response) {
        Object body = response.body();
        return response.isSuccessful() && body != null ? Single.just(body) : Single.error(new HttpException(response));
    }
}
