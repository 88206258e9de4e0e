/*
 * Three-argument callback whose branch is fixed by kind. Kind 0 takes a "$this$composed" modifier
 * and a composer, and returns the modifier built by androidx.compose.foundation.a_2.i from
 * enabled, label, textStyle, onClick and an interaction source held by the composer. Any other
 * kind is "$this$Button" content that shows one text through x7_2.b: the all-seats-taken string
 * when enabled is true, otherwise a status label from the event repository.
 */
package app.tasks2;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.events.EventListViewModel;
import com.quaranix.messenger.android.io.model.EventStatus;

import app.event.detail.EventListTranslationsUiModel;
import app.event.detail.EventRepositoryImpl;
import app.chat.EventDetailResponse;

import app.tasks2.i1_2;
import app.tasks2.l1_2;
import app.tasks2.l_2;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.flow.collect.x7_2;

public final class ComposableModifierLambda extends Lambda implements Function3 {
    public final int kind;
    public final boolean enabled;
    /**
     * The three Object fields change type with kind: kind 0 casts them to String, z2.g_2 and
     * Function0, other kinds to EventListTranslationsUiModel, EventListViewModel and
     * EventDetailResponse, so a mismatch throws ClassCastException only when invoke runs.
     */
    public final Object label;
    public final Object textStyle;
    public final Object onClick;

    public ComposableModifierLambda(boolean enabled, Object label, Object textStyle, Object onClick, int kind) {
        super(3);
        this.kind = kind;
        this.enabled = enabled;
        this.label = label;
        this.textStyle = textStyle;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        int k = this.kind;
        Object onClickValue = this.onClick;
        Object styleValue = this.textStyle;
        Object labelValue = this.label;
        switch (k) {
            case 0: {
                c2.m_2 modifier = (c2.m_2) p1;
                q1.i_2 scope = (q1.i_2) p2;
                ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                q1.w_2 composer = (q1.w_2) scope;
                composer.b0(-756081143);
                l_2 sentinel = q1.x_2.a;
                c2.j_2 companion = c2.j_2.c;
                i1_2 indication = (i1_2) composer.l(l1_2.a);
                composer.b0(-492369756);
                // When the value read back equals m6.j_2.S, a new e1.m_2 is made and passed to n0;
                // any other value is used as it is, so the same object can serve later calls.
                Object interactionSource = composer.F();
                if (interactionSource == m6.j_2.S) {
                    interactionSource = new e1.m_2();
                    composer.n0(interactionSource);
                }
                // Each b0 in this branch is matched by one u(false); this one pairs with the b0
                // before the slot read, the next with the first b0.
                composer.u(false);
                c2.m_2 clickableModifier = androidx.compose.foundation.a_2.i(companion, (e1.m_2) interactionSource, indication, this.enabled, (String) labelValue, (z2.g_2) styleValue, (Function0) onClickValue);
                composer.u(false);
                return clickableModifier;
            }
            default: {
                f1.v0_2 rowScope = (f1.v0_2) p1;
                q1.i_2 scope = (q1.i_2) p2;
                int intValue = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                q1.w_2 composer;
                // Skipping needs both p3 & 0x51 equal to 16 and composer.C() true: p3 = 16 gives
                // 16 and may skip, p3 = 17 gives 17 and always renders.
                if ((intValue & 0x51) == 16 && (composer = (q1.w_2) scope).C()) {
                    composer.V();
                } else {
                    l_2 sentinel = q1.x_2.a;
                    g3.q_2[] fonts = new g3.q_2[]{com.bumptech.glide.e_2.b(R.font.regular, null, 14)};
                    Intrinsics.checkNotNullParameter(fonts, "fonts");
                    g3.v_2 fontFamily = new g3.v_2(ArraysKt.asList(fonts));
                    if (this.enabled) {
                        q1.w_2 composer1 = (q1.w_2) scope;
                        composer1.b0(1850520270);
                        x7_2.b(((EventListTranslationsUiModel) labelValue).stringAllSeatsTaken, null, 0L, 0L, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 0, 0, 131006);
                        composer1.u(false);
                    } else {
                        q1.w_2 composer1 = (q1.w_2) scope;
                        composer1.b0(1850520374);
                        // The repository is cast to EventRepositoryImpl, so any other
                        // implementation throws ClassCastException here.
                        EventListViewModel model = (EventListViewModel) styleValue;
                        EventStatus status = ((EventDetailResponse) onClickValue).status;
                        x7_2.b(((EventRepositoryImpl) model.eventRepository).getStatusLabel(status), null, 0L, 0L, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 0, 0, 131006);
                        composer1.u(false);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
