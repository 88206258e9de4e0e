/*
 * Two-argument content lambda that emits a box holding one o1.s1_2.a element wired to
 * onPageSelected. The inner lambda depends on pageIndex: ComposableSingletons.lambda for 0 and
 * ComposableSingletonsExtra.previewLambda for any other value. invoke casts its arguments and
 * hands them to PagedContent. Both branches run the same node setup and differ only in that lambda
 * and in the shift applied to pageCount when building the mask for o1.s1_2.a.
 */
package app.ui.compose;

import app.tasks.DebugLogger;

import docs.DocumentUrlBuilder;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l2.f0_2;

import q1.s1_2;
import q1.w_2;
import q1.x_2;

import tokens.AppTokens;

import u2.j0_2;

import unnamed.ComposeHelpers;

public final class PagedContentBody extends Lambda implements Function2 {
    /**
     * Only compared against 0: it picks the branch and is not passed on.
     */
    public final int pageIndex;
    public final Function0 onPageSelected;
    /**
     * Read only as a source of bits for the mask of o1.s1_2.a, shifted by 12 on page 0 and by 27
     * otherwise.
     */
    public final int pageCount;

    /**
     * The first int is pageCount and the second is pageIndex, which differs from the field order.
     */
    public PagedContentBody(int pageCount, int pageIndex, Function0 onPageSelected) {
        super(2);
        this.pageIndex = pageIndex;
        this.onPageSelected = onPageSelected;
        this.pageCount = pageCount;
    }

    public final void PagedContent(q1.i_2 scope, int changed) {
        Integer zero = 0;
        c2.f_2 modifier = AppTokens.defaultAlignment;
        c2.j_2 companion = c2.j_2.c;
        int pageIndex = this.pageIndex;
        int pageCount = this.pageCount;
        switch (pageIndex) {
            case 0: {
                // When changed masked with 0xb equals 2 and C() returns true, V() is called and
                // nothing is emitted. For changed = 3, 3 & 0xb = 3, so the box is built.
                if ((changed & 0xb) == 2) {
                    w_2 composer = (w_2) scope;
                    if (composer.C()) {
                        composer.V();
                        return;
                    }
                }
                c1.l_2 exposedTextStyle = x_2.a;
                Function0 callback = this.onPageSelected;
                w_2 composer = (w_2) scope;
                j0_2 measurePolicy = ComposeHelpers.boxMeasurePolicy(composer, 733328855, modifier, false, composer, -1323940314);
                int keyHash = DebugLogger.compositeKeyHash(composer);
                s1_2 localMap = composer.o();
                w2.i_2.D.getClass();
                w2.m_2 factory = w2.h_2.b;
                x1.b_2 content = androidx.compose.ui.layout.a_2.n(companion);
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
                f0_2 setKeyHash = w2.h_2.i;
                // Suppose an earlier pass stored 42 and keyHash is 42 again. Intrinsics.areEqual
                // then returns true, so applyKeyHash runs only if M is set.
                if (composer.M || !Intrinsics.areEqual(composer.F(), Integer.valueOf(keyHash))) {
                    DocumentUrlBuilder.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeHelpers.startContent(composer, "composer", composer, content, composer, zero, 2058660585);
                // For pageCount = 0x7000, 0x7000 >> 12 = 7, & 0xe = 6, and | 0x6000 = 0x6006.
                o1.s1_2.a(callback, null, false, null, ComposableSingletons.lambda, composer, pageCount >> 12 & 0xe | 0x6000, 14);
                ComposeHelpers.endContent(composer, false, true, false, false);
                return;
            }
            default: {
                // Same early-return rule as page 0.
                if ((changed & 0xb) == 2) {
                    w_2 composer = (w_2) scope;
                    if (composer.C()) {
                        composer.V();
                        return;
                    }
                }
                c1.l_2 exposedTextStyle = x_2.a;
                Function0 callback = this.onPageSelected;
                w_2 composer = (w_2) scope;
                j0_2 measurePolicy = ComposeHelpers.boxMeasurePolicy(composer, 733328855, modifier, false, composer, -1323940314);
                int keyHash = DebugLogger.compositeKeyHash(composer);
                s1_2 localMap = composer.o();
                w2.i_2.D.getClass();
                w2.m_2 factory = w2.h_2.b;
                x1.b_2 content = androidx.compose.ui.layout.a_2.n(companion);
                // The node can only be emitted through the UI applier
                if (!(composer.a instanceof q1.d_2)) {
                    DebugLogger.invalidApplier();
                    throw null;
                }
                composer.e0();
                if (composer.M) {
                    composer.n(factory);
                } else {
                    composer.p0();
                }
                Intrinsics.checkNotNullParameter(composer, "composer");
                com.bumptech.glide.e_2.F(composer, measurePolicy, w2.h_2.f);
                com.bumptech.glide.e_2.F(composer, localMap, w2.h_2.e);
                f0_2 setKeyHash = w2.h_2.i;
                if (composer.M || !Intrinsics.areEqual(composer.F(), Integer.valueOf(keyHash))) {
                    DocumentUrlBuilder.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeHelpers.startContent(composer, "composer", composer, content, composer, zero, 2058660585);
                // Only the shift differs from page 0. For pageCount = 0x70000000, >> 27 gives 14,
                // & 0xe keeps 14, and | 0x6000 gives 0x600e. The & 0xe bounds the part taken from
                // pageCount to 0 through 14, even for negative values.
                o1.s1_2.a(callback, null, false, null, ComposableSingletonsExtra.previewLambda, composer, pageCount >> 27 & 0xe | 0x6000, 14);
                ComposeHelpers.endContent(composer, false, true, false, false);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object changedValue) {
        Unit unit = Unit.INSTANCE;
        switch (this.pageIndex) {
            case 0:
                this.PagedContent((q1.i_2) scope, ((Number) changedValue).intValue());
                return unit;
            default:
                this.PagedContent((q1.i_2) scope, ((Number) changedValue).intValue());
                return unit;
        }
    }
}
