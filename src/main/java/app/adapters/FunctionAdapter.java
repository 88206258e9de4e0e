package app.adapters;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function1;

import org.reactivestreams.Publisher;

/**
 * A Kotlin function as an RxJava mapper; kind 5 (the only one the tree builds) maps each item to
 * the publisher the function returns.
 */
public final class FunctionAdapter implements Function {
    public final int kind;
    public final Function1 function;

    public FunctionAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object item) {
        return (Publisher) function.invoke(item);
    }
}
