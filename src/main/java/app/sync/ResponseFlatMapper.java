/*
 * A single shared Function1 that passes a Retrofit Response to CursorHelper.flatMap and returns
 * its Single. The descriptor given to super names that method, for reflection and for equality of
 * function references.
 */
package app.sync;

import app.repository.CursorHelper;
import retrofit2.Response;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to CursorHelper.flatMap
public final class ResponseFlatMapper extends FunctionReferenceImpl implements Function1 {
    public static final ResponseFlatMapper INSTANCE = new ResponseFlatMapper();

    public ResponseFlatMapper() {
        super(1, CursorHelper.class, "flatMap", "flatMap(Lretrofit2/Response;)Lio/reactivex/Single;", 0);
    }

    @Override
    public final Object invoke(Object response) {
        // The cast throws ClassCastException for anything other than a Response.
        return CursorHelper.flatMap((Response) response);
    }
}
