/*
 * Three-argument content lambda with two layouts, chosen by kind. Kind 0 treats payload as a
 * String and passes it to x7_2.b as white text, in the typography read from e8_2.a. Any other kind
 * treats payload as a Function0 and emits a box holding one o1.s1_2.a element whose click handler
 * wraps that function. invoke casts its arguments and hands them to ButtonBody, which does all the
 * work. flags only feeds the bit mask given to the text call.
 */
package app.ui.compose;

import app.onboarding.DelegatingSupplier;

import app.tasks.DebugLogger;

import docs.DocumentUrlBuilder;

import app.compose.screens.s_2;
import app.compose.screens.v0_2;

import h2.r_2;

import images.ImageTarget;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l2.f0_2;

import app.flow.collect.d8_2;
import app.flow.collect.e8_2;
import app.flow.collect.x7_2;

import q1.k3_2;
import q1.s1_2;
import q1.w_2;
import q1.x_2;

import tokens.AppTokens;

import u2.j0_2;

import unnamed.ComposeHelpers;

public final class ButtonContent extends Lambda implements Function3 {
    public final int kind;
    /**
     * payload must match kind, a String for 0 and a Function0 otherwise, or the cast in ButtonBody
     * throws ClassCastException.
     */
    public final Object payload;
    public final int flags;

    /**
     * The first int is flags and the second is kind, the reverse of the field order.
     */
    public ButtonContent(final int flags, final int kind, final Object payload) {
        super(3);
        this.kind = kind;
        this.payload = payload;
        this.flags = flags;
    }

    public final void ButtonBody(final v0_2 source, final q1.i_2 scope, final int changed) {
        final int kind = this.kind;
        final Object payload = this.payload;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(source, "$this$Button");
                // When changed masked with 0x51 equals 16 and C() returns true, V() is called and
                // the method returns with no text. For changed = 0x11, 0x11 & 0x51 = 0x11, which
                // is not 16, so the text is drawn.
                if ((changed & 0x51) == 16) {
                    w_2 composer = (w_2) scope;
                    if (composer.C()) {
                        composer.V();
                        return;
                    }
                }
                final c1.l_2 exposedTextStyle = x_2.a;
                final String str = (String) payload;
                final long white = r_2.d;
                final k3_2 typographyLocal = e8_2.a;
                // The mask is derived from flags: for flags = 0x70, 0x70 >> 3 = 0xe, & 0xe keeps
                // 0xe, and | 0x180 gives 0x18e.
                x7_2.b(str, null, white, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((d8_2) ((w_2) scope).l(typographyLocal)).k, scope, this.flags >> 3 & 0xe | 0x180, 0, 65530);
                break;
            }
            default: {
                // Same early-return rule as the text branch. The receiver name in the null check
                // differs, so a null source reports the other receiver.
                Intrinsics.checkNotNullParameter(source, "$this$TopAppBar");
                if ((changed & 0x51) == 16) {
                    w_2 composer = (w_2) scope;
                    if (composer.C()) {
                        composer.V();
                        return;
                    }
                }
                final c1.l_2 exposedTextStyle = x_2.a;
                final c2.f_2 alignment = AppTokens.defaultAlignment;
                final Function0 onClick = (Function0) payload;
                final w_2 composer = (w_2) scope;
                composer.b0(733328855);
                final c2.j_2 companion = c2.j_2.c;
                final j0_2 measurePolicy = s_2.c(alignment, false, composer);
                composer.b0(-1323940314);
                final int keyHash = DebugLogger.compositeKeyHash(composer);
                final s1_2 localMap = composer.o();
                w2.i_2.D.getClass();
                final w2.m_2 factory = w2.h_2.b;
                final x1.b_2 content = androidx.compose.ui.layout.a_2.n(companion);
                // The node can only be emitted through the UI applier
                if (!(composer.a instanceof q1.d_2)) {
                    DebugLogger.invalidApplier();
                    throw null;
                }
                composer.e0();
                // Exactly one of n(factory) or p0() runs, chosen by M, before the measure policy
                // and local map are written through e_2.F.
                if (composer.M) {
                    composer.n(factory);
                } else {
                    composer.p0();
                }
                Intrinsics.checkNotNullParameter(composer, "composer");
                com.bumptech.glide.e_2.F(composer, measurePolicy, w2.h_2.f);
                com.bumptech.glide.e_2.F(composer, localMap, w2.h_2.e);
                final f0_2 setKeyHash = w2.h_2.i;
                // Intrinsics.areEqual compares with equals. If an earlier pass stored 42 and
                // keyHash is 42 again, applyKeyHash is skipped unless M is true.
                if (composer.M || !Intrinsics.areEqual(composer.F(), Integer.valueOf(keyHash))) {
                    DocumentUrlBuilder.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                content.invoke(DocumentUrlBuilder.skippableUpdater(composer, "composer", composer), composer, Integer.valueOf(0));
                composer.b0(2058660585);
                composer.b0(1157296644);
                // Remembered click handler, recreated when onClick changes
                final boolean changed2 = composer.f(onClick);
                Object lambdaValue = composer.F();
                // ImageTarget.EMPTY is compared by identity, so the supplier is also built on a
                // pass where F() returns that marker rather than an earlier handler.
                if (changed2 || lambdaValue == ImageTarget.EMPTY) {
                    // DelegatingSupplier gets onClick with 14 as its second argument, and its
                    // result is what o1.s1_2.a receives below.
                    lambdaValue = new DelegatingSupplier(onClick, 14);
                    composer.n0(lambdaValue);
                }
                composer.u(false);
                // The value from F() is cast to Function0 here, so anything else stored at that
                // slot would throw ClassCastException.
                o1.s1_2.a((Function0) lambdaValue, null, false, null, ComposableSingletonsExtra.dialogLambda, composer, 24576, 14);
                ComposeHelpers.endContent(composer, false, true, false, false);
                break;
            }
        }
    }

    @Override
    public final Object invoke(final Object source, final Object scope, final Object changedValue) {
        final Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.ButtonBody((v0_2) source, (q1.i_2) scope, ((Number) changedValue).intValue());
                return unit;
            default:
                this.ButtonBody((v0_2) source, (q1.i_2) scope, ((Number) changedValue).intValue());
                return unit;
        }
    }
}
