package room;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function1;

/** An RxJava mapping step that applies a Kotlin function to each value. */
public final class MappingFunction implements Function {
    public final Function1 function;

    public MappingFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public Object apply(Object value) {
        return this.function.invoke(value);
    }
}
