/*
 * Captures arguments for one of two composable calls and replays them when invoked with a Composer
 * and an int. The kind set by the constructor decides what toastSyncProxy holds, a String for kind
 * 0 or a Function0 for kind 1. It also decides which b0.s_2 method render forwards to.
 */
package app.richtext;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentItemComposable extends Lambda implements Function2 {
    // Selects which composable the captured arguments are passed to.
    public final int kind;
    public final c2.m_2 modifier;
    public final boolean toastQueue;
    public final int toastQueueLock;
    public final int toastQueuePool;
    /**
     * Its type depends on kind, and render casts it without checking, so pairing the wrong value
     * with a kind throws ClassCastException.
     */
    public final Object toastSyncProxy;

    public ContentItemComposable(boolean z, Function0 function0, c2.m_2 modifier, int changed, int changed1) {
        super(2);
        kind = 1;
        toastQueue = z;
        toastSyncProxy = function0;
        this.modifier = modifier;
        toastQueueLock = changed;
        toastQueuePool = changed1;
    }

    public ContentItemComposable(String str, boolean z, c2.m_2 modifier, int changed, int changed1) {
        super(2);
        kind = 0;
        toastSyncProxy = str;
        toastQueue = z;
        this.modifier = modifier;
        toastQueueLock = changed;
        toastQueuePool = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch(kind) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void render(Composer NavController, int changed) {
        switch(kind) {
            case 0:
                // The first int is passed with bit 0 forced on, so a captured 6 becomes 7 and 7
                // stays 7; the second int goes through unchanged.
                b0.s_2.k((String) toastSyncProxy, toastQueue, this.modifier, NavController, c0.f_2.z0(toastQueueLock | 1), toastQueuePool);
                return;
            default:
                b0.s_2.j(toastQueue, (Function0) toastSyncProxy, this.modifier, NavController, c0.f_2.z0(toastQueueLock | 1), toastQueuePool);
                return;
        }
    }
}
