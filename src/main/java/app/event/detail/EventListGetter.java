/*
 * Gives an EventListActivity two deferred actions, chosen by kind: kind 0 disposes the activity's
 * subscriptions and returns Unit, and any other kind returns the activity's presenter field, an
 * ImageLoader, read at call time.
 */
package app.event.detail;

import imageloader.ImageLoader;
import com.quaranix.messenger.android.feature.events.EventListActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class EventListGetter extends Lambda implements Function0 {
    public final int kind;
    public final EventListActivity activity;

    public EventListGetter(EventListActivity eventListActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = eventListActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        EventListActivity eventListActivity = this.activity;
        switch (i) {
            case 0:
                // Disposal happens when the function is invoked, not when it is built, so it can
                // be handed out and run later.
                eventListActivity.subscriptions.dispose();
                return Unit.INSTANCE;
            default:
                ImageLoader imageLoader = eventListActivity.presenter;
                // A presenter that is still null throws UninitializedPropertyAccessException
                // instead of returning null.
                if (imageLoader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                    imageLoader = null;
                }
                return imageLoader;
        }
    }
}
