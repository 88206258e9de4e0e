/*
 * Two-argument content lambda that draws the image resource iconRes through u1_2.a, with an empty
 * description and the white color resource. When the second argument masked with 0xb equals 2 and
 * C() on the scope returns true, it calls V() instead and draws nothing.
 */
package app.ui.compose;

import com.quaranix.bito.engage.android.R;

import app.tasks.DebugLogger;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.flow.collect.u1_2;

import q1.w_2;
import q1.x_2;

public final class AccentIconContent extends Lambda implements Function2 {
    public final int iconRes;

    public AccentIconContent(final int iconRes, final int changed) {
        super(2);
        this.iconRes = iconRes;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        final q1.i_2 scope = (q1.i_2) first;
        w_2 composer;
        if ((((Number) second).intValue() & 0xb) == 2 && (composer = (w_2) scope).C()) {
            composer.V();
        } else {
            final c1.l_2 exposedTextStyle = x_2.a;
            u1_2.a(com.bumptech.glide.c_2.X(this.iconRes, scope), "", null, DebugLogger.colorOf(R.color.white, scope), scope, 56, 4);
        }
        return Unit.INSTANCE;
    }
}
