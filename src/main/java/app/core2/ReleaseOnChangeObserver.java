package app.core2;

import androidx.lifecycle.Observer;

import com.quaranix.messenger.android.util.BasePagedListAdapter;
import com.quaranix.messenger.android.util.ClickLockReleaser;

import java.util.List;

/**
 * Once the long-click block's LiveData gives a value, the adapter's click gate is handed to a
 * ClickLockReleaser, which opens it again on one of the releaseOn lifecycle events.
 */
public final class ReleaseOnChangeObserver implements Observer {
    public final BasePagedListAdapter adapter;
    public final List releaseOn;

    public ReleaseOnChangeObserver(BasePagedListAdapter adapter, List releaseOn) {
        this.adapter = adapter;
        this.releaseOn = releaseOn;
    }

    @Override
    public void onChanged(Object value) {
        new ClickLockReleaser(adapter.getClickLock(), adapter.getLifecycleOwner(), releaseOn);
    }
}
