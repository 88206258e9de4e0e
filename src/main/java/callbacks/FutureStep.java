package callbacks;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function0;

/**
 * Runs a step once the value it waits for has arrived: the value itself is dropped and the step
 * is called. kind is the callers' number for this consumer (1 so far, the password screen's
 * logout) and does not change what is done.
 */
public final class FutureStep implements Consumer<Object> {
    public final Function0<?> step;
    public final int kind;

    public FutureStep(Function0<?> step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        step.invoke();
    }
}
