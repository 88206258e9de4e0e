package app.rx;

import io.reactivex.rxjava3.core.Flowable;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps an error of a stream to retry to a signal that comes after the delay; kind is the number
 * the retry handler builds it with (6).
 */
public final class RetryDelayMapper extends Lambda implements Function1 {
    public final long delay;
    public final TimeUnit unit;
    public final int kind;

    public RetryDelayMapper(long delay, TimeUnit unit, int kind) {
        super(1);
        this.delay = delay;
        this.unit = unit;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error) {
        return Flowable.timer(delay, unit);
    }
}
