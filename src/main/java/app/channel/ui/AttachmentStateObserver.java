package app.channel.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the action that AttachmentStateMapper picked for a tapped attachment; a null pick (a later
 * state, or an empty attachment) runs nothing.
 */
public final class AttachmentStateObserver extends Lambda implements Function1 {
    public static final AttachmentStateObserver INSTANCE = new AttachmentStateObserver();

    public AttachmentStateObserver() {
        super(1);
    }

    @Override
    public final Object invoke(Object action) {
        if (action != null) {
            ((Function0) action).invoke();
        }
        return Unit.INSTANCE;
    }
}
