/*
 * A one-argument lambda over a shared p1_2 state, whose behaviour depends on kind.
 */
package app.feature.compose;

import b1.p1_2;
import b1.q1_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DisposableLambda extends Lambda implements Function1 {
    public final int kind;
    public final p1_2 state;

    public DisposableLambda(p1_2 state, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object it) {
        int kind = this.kind;
        p1_2 state = this.state;
        switch (kind) {
            // Kind 0 is a predicate that returns true when the argument differs from state.d(),
            // with nulls compared safely.
            case 0:
                return !Intrinsics.areEqual(it, state.d());
            // Any other kind requires a non-null argument and returns a new q1_2 bound to the
            // state.
            default:
                Intrinsics.checkNotNullParameter((q1.q0_2) it, "$this$DisposableEffect");
                return new q1_2(state, 0);
        }
    }
}
