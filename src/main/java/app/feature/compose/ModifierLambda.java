/*
 * Puts several three-argument lambdas into one class and picks the behaviour by kind. Kind 0
 * returns a stored animation spec, kind 1 measures content at a size held in a w1_2 cache, kind 4
 * renders a string as TextButton content, and kinds 2, 3 and any other value build composed
 * modifiers through composeModifier. Kinds 2 and 1 work together: kind 2 fills a w1_2 cache from
 * layout direction, density, font resolver, resolved style and typeface, then wraps a kind-1
 * lambda over that cache so layout reads cache.f. Values kept across calls are read back from the
 * composer and rebuilt only when their inputs are reported changed.
 */
package app.feature.compose;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.b1_2;

import b1.r1_2;

import c1.k1_2;
import c1.u0_2;

import app.compose.screens.v0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

import app.report.compose.i1_2;
import app.report.compose.w1_2;

import app.flow.collect.i6_2;
import app.flow.collect.x7_2;

import q1.h1_2;
import q1.j3_2;

import u2.x0_2;

// Modifier, layout and content lambdas, selected by kind.
public final class ModifierLambda extends Lambda implements Function3 {
    /**
     * Selects the branch in invoke and again inside composeModifier, which only kinds 2, 3 and the
     * default reach.
     */
    public final int kind;
    /**
     * Its type depends on kind: an animation spec for 0, a w1_2 for 1, a text style for 2, an
     * n1.x_2 for 3, a String for 4, and an i6_2 otherwise. A mismatch fails with
     * ClassCastException only when the lambda runs.
     */
    public final Object source;

    public ModifierLambda(Object source, int kind) {
        super(3);
        this.kind = kind;
        this.source = source;
    }

    /**
     * Each branch opens with a b0 call and calls u(false) before it returns, and every nested b0
     * is followed by its own u(false). Those pairs have to stay matched when a branch is edited.
     */
    public final c2.m_2 composeModifier(c2.m_2 modifier, q1.i_2 composer) {
        int kind = this.kind;
        Object source = this.source;
        // A value read back with F that equals this sentinel forces the value to be built, just as
        // a change reported by f does.
        nj.d_2 empty = m6.j_2.S;
        switch (kind) {
            case 2: {
                Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                q1.w_2 w = (q1.w_2) composer;
                w.b0(1582736677);
                c1.l_2 marker = q1.x_2.a;
                o3.b_2 density = (o3.b_2) w.l(b1_2.e);
                g3.r_2 fontFamilyResolver = (g3.r_2) w.l(b1_2.h);
                o3.j_2 layoutDirection = (o3.j_2) w.l(b1_2.k);
                b3.a0_2 style = (b3.a0_2) source;
                // The resolved style is recomputed only when f reports a change in the source
                // style or the layout direction, or when the read gives the sentinel; otherwise
                // the earlier result is reused.
                w.b0(511388516);
                boolean styleChanged = w.f(style) | w.f(layoutDirection);
                Object value = w.F();
                if (styleChanged || value == empty) {
                    value = com.bumptech.glide.e_2.D(style, layoutDirection);
                    w.n0(value);
                }
                w.u(false);
                b3.a0_2 resolvedStyle = (b3.a0_2) value;
                w.b0(511388516);
                boolean resolverChanged = w.f(fontFamilyResolver) | w.f(resolvedStyle);
                Object holder = w.F();
                if (resolverChanged || holder == empty) {
                    // Resolves a typeface from the span's family, weight, style and synthesis,
                    // falling back to weight g3.d0_2.n0, style 0 and synthesis 1 when a part is
                    // null. For example, a span that sets only its family leads to b(family, n0,
                    // 0, 1).
                    b3.v_2 spanStyle = resolvedStyle.a;
                    g3.s_2 fontFamily = spanStyle.f;
                    g3.d0_2 fontWeight = spanStyle.c;
                    if (fontWeight == null) {
                        fontWeight = g3.d0_2.n0;
                    }
                    g3.z_2 fontStyle = spanStyle.d;
                    int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
                    g3.a0_2 fontSynthesis = spanStyle.e;
                    holder = ((g3.t_2) fontFamilyResolver).b(fontFamily, fontWeight, fontStyleValue, fontSynthesis != null ? fontSynthesis.a : 1);
                    w.n0(holder);
                }
                w.u(false);
                j3_2 typefaceState = (j3_2) holder;
                // The w1_2 is built only on a sentinel read, and from the raw source style rather
                // than the resolved one. The comparison below then sets cache.d to the resolved
                // style whenever the two differ.
                w.b0(-492369756);
                Object cached = w.F();
                if (cached == empty) {
                    cached = new w1_2(layoutDirection, density, fontFamilyResolver, style, typefaceState.getValue());
                    w.n0(cached);
                }
                w.u(false);
                w1_2 cache = (w1_2) cached;
                Object typeface = typefaceState.getValue();
                cache.getClass();
                Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
                Intrinsics.checkNotNullParameter(density, "density");
                Intrinsics.checkNotNullParameter(fontFamilyResolver, "fontFamilyResolver");
                Intrinsics.checkNotNullParameter(resolvedStyle, "resolvedStyle");
                Intrinsics.checkNotNullParameter(typeface, "typeface");
                // Layout direction is compared by identity and the other four inputs with
                // null-safe equality; a difference in any one of them counts as a change.
                boolean changed = (layoutDirection == cache.a && Intrinsics.areEqual(density, cache.b) && Intrinsics.areEqual(fontFamilyResolver, cache.c) && Intrinsics.areEqual(resolvedStyle, cache.d) && Intrinsics.areEqual(typeface, cache.e)) ? false : true;
                c2.m_2 result;
                // On a change the cache takes all five new inputs and recomputes f, the packed
                // size that the kind-1 layout reads. When nothing changed, f keeps its earlier
                // value.
                if (changed) {
                    cache.a = layoutDirection;
                    cache.b = density;
                    cache.c = fontFamilyResolver;
                    cache.d = resolvedStyle;
                    cache.e = typeface;
                    cache.f = i1_2.a(resolvedStyle, density, fontFamilyResolver, i1_2.a, 1);
                }
                // Wraps a kind-1 ModifierLambda over this same cache, so measurement uses whatever
                // f holds when layout runs.
                result = androidx.compose.ui.layout.a_2.k(c2.j_2.c, new ModifierLambda(cache, 1));
                w.u(false);
                return result;
            }
            // Kind 3 creates its h1_2 size state, starting from o3.i_2 of 0, only on a sentinel
            // read. It rebuilds the magnifier factory only when f reports that the state or the
            // density changed.
            case 3: {
                Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                q1.w_2 w2 = (q1.w_2) composer;
                w2.b0(1980580247);
                c1.l_2 marker = q1.x_2.a;
                o3.b_2 density = (o3.b_2) w2.l(b1_2.e);
                w2.b0(-492369756);
                Object remembered = w2.F();
                if (remembered == empty) {
                    remembered = b0.s_2.X(new o3.i_2(0L));
                    w2.n0(remembered);
                }
                w2.u(false);
                h1_2 sizeState = (h1_2) remembered;
                u0_2 center = new u0_2((n1.x_2) source, 5, sizeState);
                w2.b0(511388516);
                boolean stateChanged = w2.f(sizeState) | w2.f(density);
                Object factory = w2.F();
                if (stateChanged || factory == empty) {
                    factory = new n1.b0_2(density, sizeState, 1);
                    w2.n0(factory);
                }
                w2.u(false);
                Function1 platformMagnifier = (Function1) factory;
                b1.p_2 magnifierKey = n1.q_2.a;
                Intrinsics.checkNotNullParameter(modifier, "<this>");
                Intrinsics.checkNotNullParameter(center, "magnifierCenter");
                Intrinsics.checkNotNullParameter(platformMagnifier, "platformMagnifier");
                // The center lambda, built from the n1.x_2 source and the size state, and the
                // factory are joined in a k1_2 and applied to the incoming modifier through d.
                c2.m_2 result = og.e_2.d(modifier, new k1_2(center, 2, platformMagnifier));
                w2.u(false);
                return result;
            }
            // Any kind other than 0 to 4 sizes the modifier from an i6_2. Its b value drives the
            // animated height and its a value the animated width, both using specs built from 250
            // and the same easing.
            default: {
                Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                q1.w_2 w3 = (q1.w_2) composer;
                w3.b0(-398757863);
                c1.l_2 marker = q1.x_2.a;
                i6_2 metrics = (i6_2) source;
                float targetHeight = metrics.b;
                b1.u_2 easing = b1.a0_2.a;
                r1_2 heightSpec = mg.a_2.z0(250, easing, 2);
                j3_2 heightState = b1.h_2.a(targetHeight, heightSpec, w3, 0);
                r1_2 widthSpec = mg.a_2.z0(250, easing, 2);
                j3_2 widthState = b1.h_2.a(metrics.a, widthSpec, w3, 0);
                // The modifier passes through d, then p with tt.a_2.r0, then the animated width
                // and the animated height, each read as the current o3.d_2 value's e.
                c2.m_2 filled = androidx.compose.foundation.layout.c_2.d(modifier);
                c2.m_2 wrapped = androidx.compose.foundation.layout.c_2.p(filled, tt.a_2.r0);
                c2.m_2 withWidth = androidx.compose.foundation.layout.a_2.n(wrapped, ((o3.d_2) widthState.getValue()).e);
                c2.m_2 result = androidx.compose.foundation.layout.c_2.m(withWidth, ((o3.d_2) heightState.getValue()).e);
                w3.u(false);
                return result;
            }
        }
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            // Apart from the null check, kind 0 ignores its arguments and returns the stored spec
            // as it is.
            case 0: {
                b1.k1_2 segment = (b1.k1_2) first;
                q1.i_2 it = (q1.i_2) second;
                ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(segment, "$this$animateFloat");
                q1.w_2 w = (q1.w_2) it;
                w.b0(438406499);
                c1.l_2 marker = q1.x_2.a;
                b1.b0_2 spec = (b1.b0_2) source;
                w.u(false);
                return spec;
            }
            // Kind 1 takes the width from the high 32 bits of the cached f and the height from
            // o3.i_2.b, then clamps each into the incoming constraints with coerceIn. For example,
            // a width of 500 with bounds 0 to 400 becomes 400, and a height of 120 with bounds 200
            // to 600 becomes 200.
            case 1: {
                u2.m0_2 scope = (u2.m0_2) first;
                u2.i0_2 measurable = (u2.i0_2) second;
                long measurements = ((o3.a_2) third).a;
                Intrinsics.checkNotNullParameter(scope, "$this$layout");
                Intrinsics.checkNotNullParameter(measurable, "measurable");
                c2.j_2 modifier = c2.j_2.c;
                FillElement fill = androidx.compose.foundation.layout.c_2.a;
                e4.m_2 dpDefault = o3.d_2.L;
                androidx.compose.foundation.layout.c_2.a(modifier, Float.NaN, Float.NaN);
                long size = ((w1_2) source).f;
                m3.r_2 sizeCompanion = o3.i_2.b;
                int width = (int) (size >> 32);
                int minWidth = o3.a_2.j(measurements);
                int maxWidth = o3.a_2.h(measurements);
                int coercedWidth = RangesKt.coerceIn(width, minWidth, maxWidth);
                int minHeight = o3.a_2.i(measurements);
                int maxHeight = o3.a_2.g(measurements);
                int coercedHeight = RangesKt.coerceIn(o3.i_2.b(size), minHeight, maxHeight);
                // Builds constraints from the incoming ones and the clamped sizes, measures with
                // them, and hands the resulting placeable to W.
                x0_2 placeable = measurable.b(o3.a_2.a(measurements, coercedWidth, 0, coercedHeight, 0, 10));
                return u2.m0_2.W(scope, placeable.e, placeable.L, new f1.k_2(5, placeable));
            }
            // Kinds 2, 3 and the default ignore changed and delegate to composeModifier, whose own
            // switch on kind picks the modifier.
            case 2: {
                c2.m_2 modifier = (c2.m_2) first;
                q1.i_2 composer = (q1.i_2) second;
                int changed = ((Number) third).intValue();
                modifier = composeModifier(modifier, composer);
                return modifier;
            }
            case 3: {
                c2.m_2 modifier = (c2.m_2) first;
                q1.i_2 composer = (q1.i_2) second;
                int changed = ((Number) third).intValue();
                modifier = composeModifier(modifier, composer);
                return modifier;
            }
            // Kind 4 passes the source string to x7_2.b, with nulls and zeros for the other
            // arguments and mask 131070.
            case 4: {
                v0_2 rowScope = (v0_2) first;
                q1.i_2 composer = (q1.i_2) second;
                int changed = ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // When changed masked with 81 equals 16 and C() returns true, V() runs and no text
                // is drawn. For changed 16 or 18 the mask gives 16; for 17 it gives 17, so the
                // text is drawn.
                if ((changed & 81) == 16) {
                    q1.w_2 w = (q1.w_2) composer;
                    if (w.C()) {
                        w.V();
                        return Unit.INSTANCE;
                    }
                }
                c1.l_2 marker = q1.x_2.a;
                x7_2.b((String) source, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            default: {
                c2.m_2 modifier = (c2.m_2) first;
                q1.i_2 composer = (q1.i_2) second;
                int changed = ((Number) third).intValue();
                modifier = composeModifier(modifier, composer);
                return modifier;
            }
        }
    }
}
