/*
 * Two-argument content lambda that forwards to one of three item composables, chosen by variant,
 * passing data, index and callback through. Variant 0 calls DisposableExtensions.actionItem with
 * callback as a Function0. Variant 1 calls CursorListKt.itemList with callback as a List. Any
 * other variant calls EmojiCallback.emojiItem with data as a c0_2. invoke always goes through
 * ListBody.
 */
package app.ui.compose;

import app.persistence.cursor.CursorListKt;

import app.tasks.DebugLogger;

import disposables.DisposableExtensions;

import emoji.EmojiCallback;

import g1.c0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ListContent extends Lambda implements Function2 {
    public final int variant;
    public final Object data;
    public final int index;
    public final Object callback;
    public final int flags;
    public final int extra;

    /**
     * The three ints come first, then variant, data and callback; the shorter constructor fixes
     * variant at 0.
     */
    public ListContent(final int index, final int flags, final int extra, int variant, final Object data, final Object callback) {
        super(2);
        this.variant = variant;
        this.data = data;
        this.index = index;
        this.callback = callback;
        this.flags = flags;
        this.extra = extra;
    }

    /**
     * Builds a variant-0 instance, so data and callback already have the types the actionItem
     * branch casts to.
     */
    public ListContent(c2.m_2 data, Function0 callback, int index, int flags, int extra) {
        this(index, flags, extra, 0, data, callback);
    }

    public final void ListBody(final q1.i_2 scope, final int changed) {
        final int variant = this.variant;
        final int changedFlags = this.flags;
        final Object callback = this.callback;
        final Object data = this.data;
        switch (variant) {
            case 0:
                // Each branch ORs 1 into the stored flags before updateChangedFlags, so flags =
                // 0x10 is passed as 0x11. extra goes on unchanged as the last argument.
                DisposableExtensions.actionItem((c2.m_2) data, (Function0) callback, this.index, scope, DebugLogger.updateChangedFlags(changedFlags | 0x1), this.extra);
                return;
            case 1:
                // Here callback is cast to List, not Function0, so a variant-1 instance must hold
                // a List in that slot or the cast throws.
                CursorListKt.itemList((c2.m_2) data, this.index, (List) callback, scope, DebugLogger.updateChangedFlags(changedFlags | 0x1), this.extra);
                return;
            default:
                // Every variant other than 0 or 1, negative ones included, lands here and expects
                // a c0_2 and a Function0.
                EmojiCallback.emojiItem((c0_2) data, this.index, (Function0) callback, scope, DebugLogger.updateChangedFlags(changedFlags | 0x1), this.extra);
        }
    }

    @Override
    public final Object invoke(final Object scope, final Object changedValue) {
        final Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // changedValue must be a Number; whichever case matches, ListBody picks the branch
                // again from variant.
                this.ListBody((q1.i_2) scope, ((Number) changedValue).intValue());
                return unit;
            case 1:
                this.ListBody((q1.i_2) scope, ((Number) changedValue).intValue());
                return unit;
            default:
                this.ListBody((q1.i_2) scope, ((Number) changedValue).intValue());
                return unit;
        }
    }
}
