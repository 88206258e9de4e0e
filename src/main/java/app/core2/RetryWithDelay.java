/*
 * Turns a Flowable of errors into the Flowable that results from handing each error to a
 * RetryDelayMapper built from the delay and unit. The flowables that mapper yields are merged with
 * flat map. A count other than -1 caps the merged output with take: with a count of 3, only the
 * first three items pass, and the result then completes.
 */
package app.core2;

import app.adapters.FunctionAdapter;
import app.rx.RetryDelayMapper;
import app.strings.StringConcat;
import app.util.MigrationUtils;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableEmpty;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableFlatMap;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableScalarXMap;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableTake;
import io.reactivex.rxjava3.operators.ScalarSupplier;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RetryWithDelay extends Lambda implements Function1 {
    public final TimeUnit $unit;
    public final int $count;
    public final long $delay;

    public RetryWithDelay(int i2, long j2, TimeUnit timeUnit) {
        super(1);
        this.$delay = j2;
        this.$unit = timeUnit;
        this.$count = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Flowable errors = (Flowable) obj;
            Intrinsics.checkNotNullParameter(errors, "errors");
            RetryDelayMapper retryDelayMapper = new RetryDelayMapper(this.$delay, this.$unit, 6);
            FunctionAdapter mapper = new FunctionAdapter(5, retryDelayMapper);
            errors.getClass();
            // Flat map runs with Flowable.bufferSize() as both its concurrency limit and its
            // prefetch size, and both must be positive.
            int bufferSize = Flowable.bufferSize();
            MigrationUtils.checkPositive(bufferSize, "maxConcurrency");
            MigrationUtils.checkPositive(bufferSize, "bufferSize");
            Flowable result;
            // A scalar source holds at most one value, known up front. A null value becomes an
            // empty Flowable; any other value is mapped directly without the flat map machinery.
            if (errors instanceof ScalarSupplier) {
                Object value = ((ScalarSupplier) errors).get();
                if (value == null) {
                    result = FlowableEmpty.INSTANCE;
                } else {
                    result = FlowableScalarXMap.scalarXMap(value, mapper);
                }
            } else {
                result = new FlowableFlatMap(errors, mapper, false, bufferSize, bufferSize);
            }
            if (this.$count != -1) {
                long count = this.$count;
                // Counts below -1 are rejected with IllegalArgumentException. A count of 0 is
                // allowed and lets nothing through.
                if (count < 0L) {
                    throw new IllegalArgumentException(StringConcat.concat("count >= 0 required but it was ", count));
                }
                result = new FlowableTake(result, count);
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
