/*
 * A two-argument function that draws one text string in one of two styles picked by kind. Kind 0
 * draws the text with AboutTypography.bodyMedium adjusted through b3.a0_2.b using bc.o2_2.C(24).
 * Any other kind draws it with the n200 color resource, bc.o2_2.C(17) and d0_2.n0, replacing a
 * null text with an empty string. Both branches call V() and draw nothing when (changed & 11)
 * equals 2 and C() is true.
 */
package app.events.sheets;

import app.about.theme.AboutTypography;

import com.quaranix.bito.engage.android.R;

import g3.d0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LabelTextLambda extends Lambda implements Function2 {
    public final String text;
    public final int kind;

    public LabelTextLambda(String text, int kind) {
        super(2);
        this.kind = kind;
        this.text = text;
    }

    /**
     * For example, changed 2 gives 2 & 11 = 2, so C() is consulted; changed 3 gives 3, and the
     * text is always drawn.
     */
    public final void render(q1.i_2 composable, int changed) {
        switch (this.kind) {
            case 0:
                if ((changed & 11) == 2) {
                    q1.w_2 composer = (q1.w_2) composable;
                    if (composer.C()) {
                        composer.V();
                        return;
                    }
                }
                c1.l_2 marker = q1.x_2.a;
                o1.x7_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, b3.a0_2.b(AboutTypography.bodyMedium, 0L, 0L, null, bc.o2_2.C(24), 16646143), composable, 0, 0, 65534);
                return;
            default:
                if ((changed & 11) == 2) {
                    q1.w_2 composer2 = (q1.w_2) composable;
                    if (composer2.C()) {
                        composer2.V();
                        return;
                    }
                }
                c1.l_2 marker2 = q1.x_2.a;
                String label = this.text;
                String shownLabel = label == null ? "" : label;
                long color = c0.f_2.p(R.color.n200, composable);
                long fontSize = bc.o2_2.C(17);
                o1.x7_2.b(shownLabel, androidx.compose.foundation.layout.c_2.d(c2.j_2.c), color, fontSize, null, d0_2.n0, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composable, 199728, 0, 131024);
                return;
        }
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Both cases make the same call; render tests kind again to choose the style.
        switch (this.kind) {
            case 0:
                render((q1.i_2) composerArg, ((Number) changedArg).intValue());
                return unit;
            default:
                render((q1.i_2) composerArg, ((Number) changedArg).intValue());
                return unit;
        }
    }
}
