/*
 * Gives one lambda class several behaviours over a single j3_2 value, chosen by kind. Kinds 0 and
 * 1 copy its value into a graphics layer's M, and kind 2 adds a semantics property. Kinds 3 and 4
 * treat its value as a function to call, and any other kind answers a DisposableEffect with a
 * q1_2.
 */
package app.feature.compose;

import b1.q1_2;
import b1.s1_2;

import c1.r1_2;
import c1.u1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q1.j3_2;

public final class GraphicsLayerLambda extends Lambda implements Function1 {
    public final int kind;
    public final j3_2 alpha;

    public GraphicsLayerLambda(j3_2 alpha, int kind) {
        super(1);
        this.kind = kind;
        this.alpha = alpha;
    }

    /**
     * Both branches read the held value as a Number and store it as a float in M. Kind 1, when it
     * arrives from invoke, takes the default branch here.
     */
    public final void applyGraphicsLayer(h2.f0_2 graphicsLayer) {
        int kind = this.kind;
        j3_2 alpha = this.alpha;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                graphicsLayer.M = ((Number) alpha.getValue()).floatValue();
                return;
            default:
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                s1_2 defaults = a0_2.a;
                graphicsLayer.M = ((Number) alpha.getValue()).floatValue();
        }
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        j3_2 alpha = this.alpha;
        switch (kind) {
            case 0:
                applyGraphicsLayer((h2.f0_2) object);
                return unit;
            case 1:
                applyGraphicsLayer((h2.f0_2) object);
                return unit;
            case 2:
                z2.v_2 semanticsScope = (z2.v_2) object;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                z2.u_2 propertyKey = u1_2.a;
                // Registers u1_2.a with an r1_2 built over alpha, through e on the scope cast to
                // z2.j_2. Any other z2.v_2 implementation fails that cast.
                r1_2 valueProvider = new r1_2(alpha, 0);
                z2.j_2 config = (z2.j_2) semanticsScope;
                config.e(propertyKey, valueProvider);
                return unit;
            case 3:
                // The argument is unboxed from any Number, so an Integer 2 is passed on as 2.0f,
                // and the held function's result is returned cast to Float.
                return (Float) ((Function1) alpha.getValue()).invoke(Float.valueOf(((Number) object).floatValue()));
            // Passes a new g2.c_2, built from the argument's a field, to the held function and
            // returns Unit.
            case 4:
                ((Function1) alpha.getValue()).invoke(new g2.c_2(((g2.c_2) object).a));
                return unit;
            default:
                // Builds the same q1_2 class as DisposableLambda, but with 7 as the second
                // argument instead of 0.
                Intrinsics.checkNotNullParameter((q1.q0_2) object, "$this$DisposableEffect");
                return new q1_2(alpha, 7);
        }
    }
}
