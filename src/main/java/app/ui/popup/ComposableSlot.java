/*
 * A two-argument composable body (composer, change flags) whose kind picks one of six renderings
 * of the captured state holder; invoke unboxes the flags, calls render and returns the unit value.
 * Every branch runs the same skip check first and calls the composer's V() instead of drawing when
 * it may skip. Kind 1 nests a kind 0 slot over the same holder, and kind 3, kind 4 and the default
 * branch draw text read from the holder's current value on each call.
 */
package app.ui.popup;

import app.repository.o2_2;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryTranslationsUiModel;

import g3.d0_2;

import app.flow.collect.d8_2;
import app.flow.collect.e8_2;
import app.flow.collect.x7_2;

import q1.j3_2;
import q1.k3_2;
import q1.r0_2;
import q1.w_2;
import q1.x_2;

public final class ComposableSlot extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final j3_2 $state;

    public ComposableSlot(j3_2 stateHolder, int i10) {
        super(2);
        this.kind = i10;
        this.$state = stateHolder;
    }

    public final void render(q1.i_2 composeScope, int i10) {
        Integer num = 0;
        c2.j_2 baseModifier = c2.j_2.c;
        int i11 = this.kind;
        j3_2 stateHolder = this.$state;
        switch (i11) {
            case 0:
                // Skipping needs both the flags masked with 11 to equal exactly 2 and C() to
                // return true; for example flags 3 give 3 & 11 = 3, so the body runs whatever C()
                // says.
                if ((i10 & 11) != 2 || !((w_2) composeScope).C()) {
                    c1.l_2 marker = x_2.a;
                    ((kotlin.jvm.functions.Function2) stateHolder.getValue()).invoke(composeScope, num);
                    return;
                }
                ((w_2) composeScope).V();
                return;
            case 1:
                if ((i10 & 11) != 2 || !((w_2) composeScope).C()) {
                    c1.l_2 marker2 = x_2.a;
                    // Wraps a new kind 0 slot over the same holder in rn.n_2.l under key
                    // -533674951 and hands it to c_2.h together with a modifier built from
                    // baseModifier.
                    com.bumptech.glide.c_2.h(z2.m_2.a(baseModifier, false, z2.o_2.J0), rn.n_2.l(composeScope, -533674951, new ComposableSlot(stateHolder, 0)), composeScope, 48, 0);
                    return;
                }
                ((w_2) composeScope).V();
                return;
            case 2:
                if ((i10 & 11) != 2 || !((w_2) composeScope).C()) {
                    c1.l_2 marker3 = x_2.a;
                    r0_2 local = Navigator.local;
                    ((kotlin.jvm.functions.Function2) stateHolder.getValue()).invoke(composeScope, num);
                    return;
                }
                ((w_2) composeScope).V();
                return;
            case 3:
                if ((i10 & 11) != 2 || !((w_2) composeScope).C()) {
                    c1.l_2 marker4 = x_2.a;
                    // The holder must hold a q9.d_2 here, or the cast throws; the text comes from
                    // its b.e and the style from the j field of the value the composer returns for
                    // e8_2.a.
                    String text = ((q9.d_2) stateHolder.getValue()).b.e;
                    k3_2 styleLocal = e8_2.a;
                    x7_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((d8_2) ((w_2) composeScope).l(styleLocal)).j, composeScope, 0, 0, 65534);
                    return;
                }
                ((w_2) composeScope).V();
                return;
            case 4:
                if ((i10 & 11) != 2 || !((w_2) composeScope).C()) {
                    c1.l_2 marker5 = x_2.a;
                    // Kind 4 and the default both cast the value to
                    // CreateStoryTranslationsUiModel: kind 4 draws the title in R.color.n200 at
                    // o2_2.C(21) with d0_2.p0, the default draws the subtitle at o2_2.C(17) with
                    // d0_2.n0; any kind of 5 or more takes the default.
                    x7_2.b(((CreateStoryTranslationsUiModel) stateHolder.getValue()).title, null, c0.f_2.p(R.color.n200, composeScope), o2_2.C(21), null, d0_2.p0, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeScope, 199680, 0, 131026);
                    return;
                }
                ((w_2) composeScope).V();
                return;
            default:
                if ((i10 & 11) != 2 || !((w_2) composeScope).C()) {
                    c1.l_2 marker6 = x_2.a;
                    x7_2.b(((CreateStoryTranslationsUiModel) stateHolder.getValue()).subtitle, androidx.compose.foundation.layout.c_2.d(baseModifier), c0.f_2.p(R.color.n200, composeScope), o2_2.C(17), null, d0_2.n0, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeScope, 199728, 0, 131024);
                    return;
                }
                ((w_2) composeScope).V();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.i_2 composeScope = (q1.i_2) obj;
        render(composeScope, ((Number) obj2).intValue());
        return dn.y_2.a;
    }
}
