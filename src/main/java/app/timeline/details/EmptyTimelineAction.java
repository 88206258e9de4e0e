/*
 * A single shared function that takes no arguments, does nothing and returns Unit.
 * TimelineItemContent passes INSTANCE where a no-op callback is needed.
 */
package app.timeline.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyTimelineAction extends Lambda implements Function0 {
    public static final EmptyTimelineAction INSTANCE = new EmptyTimelineAction();

    public EmptyTimelineAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
