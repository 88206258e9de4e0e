/*
 * Single shared function reference that takes a retrofit Response and delegates to
 * ResponseMapper.flatMap, which returns an RxJava Single.
 */
package app.repository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import retrofit2.Response;

public final class ResponseFlatMapFunction extends FunctionReferenceImpl implements Function1 {
    public static final ResponseFlatMapFunction INSTANCE = new ResponseFlatMapFunction();

    public ResponseFlatMapFunction() {
        // Arity 1, owner ResponseMapper, name flatMap and the JVM signature describe the
        // referenced method for reflection and equality.
        super(1, ResponseMapper.class, "flatMap", "flatMap(Lretrofit2/Response;)Lio/reactivex/Single;", 0);
    }

    @Override
    public final Object invoke(Object response) {
        return ResponseMapper.flatMap((Response) response);
    }
}
