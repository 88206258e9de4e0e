/*
 * Modifier node that hands each coordinates value to onPositioned and then to whatever non-null
 * Function1 c returns for the androidx.compose.foundation.c_2.a key. The node publishes itself
 * under that same key through localProvider, which k returns.
 */
package app.tasks2;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OnPositionedModifier extends c2.l_2 implements v2.f_2, Function1 {
    public Function1 onPositioned;

    public OnPositionedModifier(Function1 onPositioned) {
        Intrinsics.checkNotNullParameter(onPositioned, "onPositioned");
        this.onPositioned = onPositioned;
        this.localProvider = x.e_2.L(TuplesKt.to(androidx.compose.foundation.c_2.a, this));
    }

    public final v2.j_2 localProvider;

    @Override
    public final Object invoke(Object p1) {
        u2.t_2 coordinates = (u2.t_2) p1;
        // Nothing runs while the inherited p0 flag is false.
        if (this.p0) {
            this.onPositioned.invoke(coordinates);
            Function1 parentCallback;
            if (p0) {
                parentCallback = (Function1) c(androidx.compose.foundation.c_2.a);
            } else {
                parentCallback = null;
            }
            if (parentCallback != null) {
                parentCallback.invoke(coordinates);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final aj.c1_2 k() {
        return localProvider;
    }
}
