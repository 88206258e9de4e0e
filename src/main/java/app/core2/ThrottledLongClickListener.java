/*
 * Long-click handler that runs its action only while the adapter's OneShotGate is open. The first
 * click that finds the gate open closes it and runs the block. A LiveData result is observed with
 * ReleaseOnChangeObserver on the adapter's lifecycle owner, while a null result leads to
 * lockClick.
 */
package app.core2;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.channel.ui.AttachmentSheetProvider;
import com.quaranix.messenger.android.util.BasePagedListAdapter;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ThrottledLongClickListener implements View.OnLongClickListener {

    public final List $releaseOn;
    public final BasePagedListAdapter this$0;
    public final Function0 $block;

    public ThrottledLongClickListener(BasePagedListAdapter adapter, AttachmentSheetProvider block, List list) {
        this.this$0 = adapter;
        this.$block = block;
        this.$releaseOn = list;
    }

    @Override
    public final boolean onLongClick(View view) {
        BasePagedListAdapter this$0 = this.this$0;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function0 $block = this.$block;
        Intrinsics.checkNotNullParameter($block, "$block");
        List $releaseOn = this.$releaseOn;
        Intrinsics.checkNotNullParameter($releaseOn, "$releaseOn");
        OneShotGate oneShotGate = this$0.getClickLock();
        // getAndSet checks and closes the gate in one atomic step, so two near-simultaneous clicks
        // cannot both run the block. Returning false while the gate is closed leaves the long
        // click unconsumed.
        if (oneShotGate.open.getAndSet(false)) {
            LiveData liveData = (LiveData) $block.invoke();
            if (liveData != null) {
                ReleaseOnChangeObserver releaseObserver = new ReleaseOnChangeObserver(this$0, $releaseOn);
                liveData.observe(this$0.getLifecycleOwner(), releaseObserver);
            } else {
                this$0.lockClick();
            }
            return true;
        }
        return false;
    }
}
