package app.repository;

public final class FlatMapFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final FlatMapFunction INSTANCE = new FlatMapFunction();

    public FlatMapFunction() {
        super(1, ResponseMapper.class, "flatMap", "flatMap(Lretrofit2/Response;)Lio/reactivex/Single;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // Forwards the response to ResponseMapper.flatMap; a wrong argument type fails on the
        // cast.
        return ResponseMapper.flatMap((retrofit2.Response) obj);
    }
}
