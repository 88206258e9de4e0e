/*
 * Two-argument content lambda that shows either an editable field or plain hint text, depending on
 * enabled. When enabled, it builds a text style and field colors from color resources and
 * remembers a ValueChangeLambda around onChange and a FlowCollectorCoroutine around
 * focusRequester. It then calls h7_2.a with text, the remembered callback, a modifier carrying
 * focusRequester and a label built from errorText, and runs the coroutine through s0_2.d. When
 * disabled, it draws hint with x7_2.b in the style read from e8_2.a.
 */
package app.ui.compose;

import com.quaranix.bito.engage.android.R;

import app.events.sheets.LabelTextLambda;

import app.repository.CursorHelper;

import app.tasks.DebugLogger;

import b3.a0_2;

import callbacks.ValueChangeLambda;

import f2.j_2;

import g3.d0_2;

import images.ImageTarget;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import markers.EmptyMarker;

import app.flow.collect.d8_2;
import app.flow.collect.e8_2;
import app.flow.collect.h7_2;
import app.flow.collect.j0_2;
import app.flow.collect.x6_2;
import app.flow.collect.x7_2;

import q1.s0_2;
import q1.w_2;
import q1.x_2;

public final class ToggleContent extends Lambda implements Function2 {
    public final boolean enabled;
    public final c2.m_2 modifier;
    public final j_2 focusRequester;
    public final String text;
    public final Function1 onChange;
    public final int flags;
    public final String hint;
    public final String errorText;

    public ToggleContent(final boolean enabled, final c2.m_2 modifier, final j_2 focusRequester, final String text, final Function1 onChange, final int flags, final String hint, final String errorText) {
        super(2);
        this.enabled = enabled;
        this.modifier = modifier;
        this.focusRequester = focusRequester;
        this.text = text;
        this.onChange = onChange;
        this.flags = flags;
        this.hint = hint;
        this.errorText = errorText;
    }

    @Override
    public final Object invoke(final Object scope, final Object changedValue) {
        final q1.i_2 composeScope = (q1.i_2) scope;
        w_2 skipComposer;
        // When changedValue masked with 0xb equals 2 and C() returns true, V() is called and
        // neither branch runs.
        if ((((Number) changedValue).intValue() & 0xb) == 2 && (skipComposer = (w_2) composeScope).C()) {
            skipComposer.V();
        }
        else {
            final c1.l_2 exposedTextStyle = x_2.a;
            final boolean enabled = this.enabled;
            final int flags = this.flags;
            if (enabled) {
                final w_2 composer = (w_2) composeScope;
                composer.b0(96858978);
                // this.modifier goes through b_2.a with true, then c_2.d, and only then does a_2.k
                // add focusRequester. That same requester object is also given to the effect
                // below.
                final c2.m_2 fieldModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.b_2.a(null, this.modifier, true));
                final j_2 focusRequester = this.focusRequester;
                final c2.m_2 focusedModifier = androidx.compose.ui.focus.a_2.k(fieldModifier, focusRequester);
                // Text size is CursorHelper.sp(17) with the black text color resource and d0_2.n0;
                // the other style arguments are left at null or zero.
                final a0_2 textStyle = new a0_2(DebugLogger.colorOf(R.color.text_color_black, composer), CursorHelper.sp(17), d0_2.n0, null, null, 0L, null,
                        0L, 16777208);
                final x6_2 instance = x6_2.a;
                // Five resource colors are passed to x6_2.e in this order: black text, white, the
                // action color, then white twice.
                final j0_2 textfieldColors = x6_2.e(DebugLogger.colorOf(R.color.text_color_black, composer), DebugLogger.colorOf(R.color.white, composer),
                        DebugLogger.colorOf(R.color.action_color, composer), DebugLogger.colorOf(R.color.white, composer), DebugLogger.colorOf(R.color.white, composer),
                        composer, 2097042);
                final String text = this.text;
                composer.b0(1157296644);
                final Function1 onChange = this.onChange;
                // Remembered value-change callback, recreated when onChange changes
                final boolean changed = composer.f(onChange);
                Object lambdaValue = composer.F();
                final EmptyMarker emptyValue = ImageTarget.EMPTY;
                if (changed || lambdaValue == emptyValue) {
                    // The ValueChangeLambda gets 8 as its first argument and wraps onChange. The
                    // same instance is reused while f(onChange) returns false and F() returns
                    // something other than the EMPTY marker.
                    lambdaValue = new ValueChangeLambda(8, onChange);
                    composer.n0(lambdaValue);
                }
                composer.u(false);
                // errorText reaches h7_2.a only through LabelTextLambda; hint is not used in this
                // branch. Mask example: flags = 0xe000 gives 0xe000 >> 12 = 0xe, & 0xe = 0xe, and
                // | 0xc00000 = 0xc0000e.
                h7_2.a(text, (Function1) lambdaValue, focusedModifier, false, false, textStyle, null, rn.n_2.l(composer, -1752959254, new LabelTextLambda(this.errorText, 1)), null,
                        null, false, null, null, null, false, 0, 0, null, null, textfieldColors, composer, flags >> 12 & 0xe | 0xc00000, 0,
                        524120);
                // This key is always true, because this branch only runs when enabled is true.
                final Boolean key = enabled;
                composer.b0(1157296644);
                // Remembered focus request effect, recreated when the focus requester changes
                final boolean changed2 = composer.f(focusRequester);
                Object lambdaValue2 = composer.F();
                if (changed2 || lambdaValue2 == emptyValue) {
                    // The stored coroutine object is reused while focusRequester is unchanged. Its
                    // invoke builds a fresh copy through create for each run, so no run state is
                    // shared between runs.
                    lambdaValue2 = new FlowCollectorCoroutine(focusRequester, null);
                    composer.n0(lambdaValue2);
                }
                composer.u(false);
                s0_2.d(key, (Function2) lambdaValue2, composer);
                composer.u(false);
            }
            else {
                final w_2 composer = (w_2) composeScope;
                composer.b0(96860180);
                // The hint gets a fresh modifier built from c2.j_2.c, so this.modifier and
                // focusRequester are not applied when disabled.
                final c2.m_2 textModifier = androidx.compose.foundation.layout.c_2.d(c2.j_2.c);
                final a0_2 textStyle = ((d8_2) composer.l(e8_2.a)).e;
                // x7_2.b gets new m3.l_2(5), 2 and 1 in fixed slots, and its mask comes from
                // flags. For flags = 0x380, 0x380 >> 6 = 0xe, & 0xe keeps 0xe, and | 0x30 gives
                // 0x3e.
                x7_2.b(this.hint, textModifier, 0L, 0L, null, null, null, 0L, null, new m3.l_2(5), 0L, 2, false, 1, 0, null, textStyle, composer,
                        flags >> 6 & 0xe | 0x30, 3120, 54780);
                composer.u(false);
            }
        }
        return Unit.INSTANCE;
    }
}
