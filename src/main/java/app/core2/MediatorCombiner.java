/*
 * Observer callback that recomputes a MediatorLiveData from two sources. Whichever source changed,
 * it ignores the emitted value, reads the current value of both sources, passes them to the
 * combiner and sets the result on the target. Both class ids behave the same.
 */
package app.core2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MediatorCombiner extends Lambda implements Function1 {
    public final int $r8$classId;
    public final Function2 $combiner;
    public final LiveData $first;
    public final MediatorLiveData $target;
    public final LiveData $second;

    public MediatorCombiner(MediatorLiveData mediatorLiveData, Function2 valueCombiner, LiveData liveData, LiveData liveData2, int i) {
        super(1);
        this.$r8$classId = i;
        this.$target = mediatorLiveData;
        this.$combiner = valueCombiner;
        this.$first = liveData;
        this.$second = liveData2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                combine(obj);
                return unit;
            default:
                combine(obj);
                return unit;
        }
    }

    public final void combine(Object obj) {
        int i = this.$r8$classId;
        MediatorLiveData $target = this.$target;
        Function2 $combiner = this.$combiner;
        LiveData $second = this.$second;
        LiveData $first = this.$first;
        switch (i) {
            case 0:
                // A source that has not emitted yet gives null here, so the combiner must accept
                // null in either position. setValue also requires the main thread.
                $target.setValue($combiner.invoke($first.getValue(), $second.getValue()));
                return;
            default:
                $target.setValue($combiner.invoke($first.getValue(), $second.getValue()));
                return;
        }
    }
}
