/*
 * A no-argument function with two uses picked by the constructor. Kind 0 writes the stored index
 * into a MutableIntState when invoked. Kind 1 reads a LazyListState's layout and returns whether
 * the last visible item lies within index items of the end, treating index as a threshold; it
 * returns a Boolean, not Unit.
 */
package app.events.sheets;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableIntState;

public final class ScrollLambda extends Lambda implements Function0 {
    public final int kind;
    public final int index;
    public final Object source;

    public ScrollLambda(int index, MutableIntState state) {
        super(0);
        // In kind 0, index is the value written into the state.
        this.kind = 0;
        this.index = index;
        this.source = state;
    }

    public ScrollLambda(LazyListState listState, int index) {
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
                ((MutableIntState) target).setIntValue(threshold);
                return Unit.INSTANCE;
            default:
                LazyListState listState = (LazyListState) target;
                LazyListItemInfo lastVisible = (LazyListItemInfo) CollectionsKt.lastOrNull(listState.getLayoutInfo().getVisibleItemsInfo());
                // true when nothing is visible or the last visible item is within the threshold of the end
                Boolean reachedEnd = lastVisible == null ? Boolean.TRUE : Boolean.valueOf(lastVisible.getIndex() >= (listState.getLayoutInfo().getTotalItemsCount() - 1) - threshold);
                // Example: with 20 items and threshold 3, the cutoff is 19 - 3 = 16, so a last
                // visible index of 16 gives true and 15 gives false.
                return reachedEnd;
        }
    }
}
