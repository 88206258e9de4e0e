/*
 * Runs one of two view-model actions as a Callable picked by kind: 0 wipes the stored contact and
 * channel sync markers and then the local database, and any other kind posts true to the
 * search-input LiveData.
 */
package app.home.channellist;

import app.json.SessionStore;

import com.quaranix.messenger.android.feature.home.channellist.ChannelListViewModel;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelListCallable implements Callable<Unit> {
    public final int kind;
    public final ChannelListViewModel model;

    public ChannelListCallable(ChannelListViewModel channelListViewModel, int kind) {
        this.kind = kind;
        this.model = channelListViewModel;
    }

    @Override
    public final Unit call() {
        switch (this.kind) {
            case 0:
                ChannelListViewModel channelListViewModel = this.model;
                Intrinsics.checkNotNullParameter(channelListViewModel, "this$0");
                SessionStore sessionStore = channelListViewModel.sharedPrefsStorage;
                // Markers are cleared before the tables, so if clearing the tables throws, the
                // markers are already gone when call passes the exception on.
                sessionStore.clearContactSyncMarkers();
                sessionStore.clearChannelSyncMarkers();
                channelListViewModel.coyoDatabase.clearAllTables();
                return Unit.INSTANCE;
            default:
                ChannelListViewModel channelListViewModel2 = this.model;
                Intrinsics.checkNotNullParameter(channelListViewModel2, "this$0");
                // Case 2 of ChannelListRequestFunction posts false to this same LiveData, the
                // counterpart of this true.
                channelListViewModel2.searchInputLiveData.postValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
