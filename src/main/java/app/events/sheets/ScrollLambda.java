package app.events.sheets;

import g1.c0_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import q1.f1_2;
import q1.x2_2;

/**
 * kind 0 writes an int into a state holder; kind 1 reports whether the list is scrolled near its
 * end.
 */
public final class ScrollLambda extends Lambda implements Function0 {
    public final int kind;
    public final int index;
    public final Object source;

    public ScrollLambda(int index, f1_2 state) {
        super(0);
        this.kind = 0;
        this.index = index;
        this.source = state;
    }

    public ScrollLambda(c0_2 listState, int index) {
        super(0);
        this.kind = 1;
        this.source = listState;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        int threshold = this.index;
        Object target = this.source;
        switch (kind) {
            case 0:
                ((x2_2) ((f1_2) target)).i(threshold);
                return Unit.INSTANCE;
            default:
                c0_2 listState = (c0_2) target;
                g1.w_2 lastVisible = (g1.w_2) CollectionsKt.lastOrNull(listState.g().e());
                // true when nothing is visible or the last visible item is within the threshold of the end
                Boolean reachedEnd = lastVisible == null ? Boolean.TRUE : Boolean.valueOf(lastVisible.a >= (listState.g().f() - 1) - threshold);
                return reachedEnd;
        }
    }
}
