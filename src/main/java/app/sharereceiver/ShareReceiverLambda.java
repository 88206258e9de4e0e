/*
 * One-argument callback that refreshes the share-receiver fragment's list adapter and ignores the
 * value it receives.
 */
package app.sharereceiver;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShareReceiverLambda extends Lambda implements Function1 {

    public final ShareReceiverFragment fragment;
    /**
     * Selects the branch taken in invoke. Both 0 and any other value call notifyDataSetChanged, so
     * the value does not change the behaviour.
     */
    public final int classId;

    public ShareReceiverLambda(ShareReceiverFragment shareReceiverFragment, int i) {
        super(1);
        this.fragment = shareReceiverFragment;
        this.classId = i;
    }

    @Override
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                // A full refresh rebinds every visible row rather than animating individual
                // changes.
                this.fragment.getAdapter().notifyDataSetChanged();
                break;
            default:
                this.fragment.getAdapter().notifyDataSetChanged();
                break;
        }
        return unit;
    }
}
