/*
 * A shared zero-argument function that does nothing and returns Unit; BookmarkItemContent passes
 * it as a no-op callback.
 */
package app.bookmark.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyUnitLambda extends Lambda implements Function0 {
    /**
     * The function has no state, so this single instance can be reused by any caller.
     */
    public static final EmptyUnitLambda INSTANCE = new EmptyUnitLambda();

    public EmptyUnitLambda() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
