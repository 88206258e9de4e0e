/*
 * A lambda observer that recomputes the coordinator's syncMediator as the OR of the incoming flag
 * and the current value of a second flag. Branch 0 pairs the incoming value with
 * contactsSyncingState; any other branch pairs it with syncingChannels.
 */
package app.sync;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

// Combines one syncing flag with the other into the coordinator's merged flag
public final class MergedFlagObserver extends Lambda implements Function1 {
    public final int branch;
    public final ChatSyncCoordinator owner;

    public MergedFlagObserver(ChatSyncCoordinator owner, int branch) {
        super(1);
        this.branch = branch;
        this.owner = owner;
    }

    public final void onFlagChanged(Boolean flag) {
        switch(this.branch) {
            case 0:
                MutableLiveData mediator = owner.syncMediator;
                // A null incoming flag fails here, before the unboxing below.
                Intrinsics.checkNotNullExpressionValue(flag, "it");
                // A null or false contacts value counts as false. For example, flag false with
                // contacts TRUE sets true, and both false sets false. setValue must be called on
                // the main thread.
                mediator.setValue(flag || Intrinsics.areEqual(owner.contactsSyncingState.getValue(), Boolean.TRUE));
                return;
            default:
                MutableLiveData channelSyncMediator = owner.syncMediator;
                Intrinsics.checkNotNullExpressionValue(flag, "it");
                channelSyncMediator.setValue(flag || Intrinsics.areEqual(owner.syncingChannels.getValue(), Boolean.TRUE));
                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        // The cast to Boolean throws ClassCastException for any other type; the method always
        // returns Unit.
        Unit unit = Unit.INSTANCE;
        switch(this.branch) {
            case 0:
                onFlagChanged((Boolean)value);
                return unit;
            default:
                onFlagChanged((Boolean)value);
                return unit;
        }
    }
}
