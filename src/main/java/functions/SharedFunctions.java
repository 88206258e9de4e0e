package functions;

import io.reactivex.rxjava3.core.Observable;
import java.util.Collections;
import kotlin.jvm.functions.Function1;
import retrofit2.Response;

/**
 * Function objects shared between repositories. {@link #translationsMapper} turns a failed
 * translations request into a successful response with no translations, so the locally seeded
 * labels stay in place.
 */
public final class SharedFunctions implements Function1<Object, Object> {
    public static final SharedFunctions translationsMapper = new SharedFunctions();

    private SharedFunctions() {
    }

    @Override
    public Object invoke(Object throwable) {
        return Observable.just(Response.success(Collections.emptyList()));
    }
}
