/*
 * Holds two object slots that each constructor fills differently. The no-argument form makes
 * primary a state flow of (count, data) pairs and secondary a FlowTransform over it; updateCount
 * advances that flow.
 */
package app.sync3;

import android.content.Context;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.flow.collect.FlowTransform;

import kotlin.jvm.internal.Intrinsics;

/** Two untyped slots whose meaning depends on the constructor used. */
public class ServiceHub {
    public Object primary;
    public Object secondary;

    public ServiceHub(Context context) {
        this.primary = context;
        this.secondary = null;
    }

    public ServiceHub(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public ServiceHub(Object primary, Object secondary, int n) {
        // The arguments are swapped: the first goes to secondary and the second to primary; n is
        // unused.
        this.secondary = primary;
        this.primary = secondary;
    }

    public ServiceHub() {
        final MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(new kotlin.Pair(Integer.MIN_VALUE, null));
        this.primary = mutableStateFlow;
        this.secondary = new FlowTransform(mutableStateFlow, 3);
    }

    public final void updateCount(final Boolean b) {
        Intrinsics.checkNotNullParameter((Object)b, "data");
        // Only valid after the no-argument constructor; the other constructors need not put a
        // MutableStateFlow in primary.
        final MutableStateFlow value = (MutableStateFlow)this.primary;
        value.setValue(new kotlin.Pair(((Number)((kotlin.Pair)value.getValue()).getFirst()).intValue() + 1, b));
    }
}
