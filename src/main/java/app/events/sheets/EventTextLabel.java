/*
 * Renders a single string in one of four ways, picked by variant. Variants 0, 1 and 2 delegate to
 * CommentableRepository's Title, Subtitle and Caption, passing the stored flags ORed with 1
 * through c0.f_2.z0. Any other value draws the text directly, using a style object that is kept
 * across renders. Only the direct path looks at the changed argument for its early return.
 */
package app.events.sheets;

import b3.a0_2;

import app.repository.o2_2;

import g3.d0_2;
import g3.e0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import labels.CommentableRepository;

import app.flow.collect.x7_2;

public final class EventTextLabel extends Lambda implements Function2 {
    public final int variant;
    public final String text;
    public final int changedFlags;

    /**
     * The arguments arrive as value, changed, kind and are stored under different names. changed
     * becomes changedFlags, which every variant uses.
     */
    public EventTextLabel(String value, int changed, int kind) {
        super(2);
        variant = kind;
        text = value;
        changedFlags = changed;
    }

    public final void render(q1.i_2 composer, int changed) {
        int variant = this.variant;
        String value = text;
        int flags = changedFlags;
        switch (variant) {
            case 0:
                CommentableRepository.Title(c0.f_2.z0(flags | 1), composer, value);
                return;
            case 1:
                CommentableRepository.Subtitle(c0.f_2.z0(flags | 1), composer, value);
                return;
            case 2:
                CommentableRepository.Caption(c0.f_2.z0(flags | 1), composer, value);
                return;
            default:
                {
                    if ((changed & 0xb) == 2) {
                        q1.w_2 skipComposer = (q1.w_2) composer;
                        if (skipComposer.C()) {
                            skipComposer.V();
                            return;
                        }
                    }
                    c1.l_2 traceMarker = q1.x_2.a;
                    q1.w_2 impl = (q1.w_2) composer;
                    impl.b0(-492369756);
                    Object remembered = impl.F();
                    // The style is built only when the slot read by F() holds m6.j_2.S. It is then
                    // stored with n0, so later renders reuse the same object, and edits to its
                    // font values take effect only for a fresh slot.
                    if (remembered == m6.j_2.S) {
                        d0_2 fontWeight = d0_2.q0;
                        e0_2 fontFamily = g3.s_2.L;
                        // The values 16 and -0.01 are passed to o2_2.C and o2_2.B, and the results
                        // are held as the size and letter-spacing longs for the style.
                        long fontSize = o2_2.C(16);
                        long letterSpacing = o2_2.B(-0.01);
                        remembered = new a0_2(0L, fontSize, fontWeight, null, fontFamily, letterSpacing, null, 0L, 16777049);
                        impl.n0(remembered);
                    }
                    impl.u(false);
                    a0_2 style = (a0_2) remembered;
                    c2.m_2 modifier = androidx.compose.foundation.layout.c_2.d(c2.j_2.c);
                    // The first int mask is derived from changedFlags as flags >> 3 & 0xe | 0x30.
                    // For flags 0x10 this gives 2 & 0xe = 2, which ORed with 0x30 is 0x32. For
                    // flags 0 the result is 0x30.
                    x7_2.b(text, modifier, 0L, 0L, null, null, null, 0L, null, new m3.l_2(3), 0L, 2, false, 1, 0, null, style, impl,
                            flags >> 3 & 0xe | 0x30, 1575984, 54780);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Unit unit = Unit.INSTANCE;
        // Every branch makes the same render call, and render does the real dispatch on variant.
        switch (variant) {
            case 0:
                render((q1.i_2) o, ((Number) o2).intValue());
                return unit;
            case 1:
                render((q1.i_2) o, ((Number) o2).intValue());
                return unit;
            case 2:
                render((q1.i_2) o, ((Number) o2).intValue());
                return unit;
            default:
                render((q1.i_2) o, ((Number) o2).intValue());
                return unit;
        }
    }
}
