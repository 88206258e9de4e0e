/*
 * Pushes observed values into views of the communities list fragment binding. Two variants set the
 * empty-state message for communities or for invites. Any other value shows or hides the
 * pull-to-refresh spinner. Each call returns Unit, so one instance can serve as a LiveData
 * observer callback.
 */
package communities;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.CommunitiesListFragmentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommunityHeaderUpdater extends Lambda implements Function1 {
    // 0 and 1 set the empty-state texts, any other value the refresh indicator.
    public final int variant;
    public final CommunitiesListFragmentBinding binding;

    public CommunityHeaderUpdater(CommunitiesListFragmentBinding binding, int i) {
        super(1);
        this.variant = i;
        this.binding = binding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // The value is cast to String. A null is passed on, and TextView shows it as empty
                // text.
                this.binding.noCommunitiesText.setText((String) obj);
                return unit;
            case 1:
                this.binding.noInvitesText.setText((String) obj);
                return unit;
            default:
                Boolean isInvalidated = (Boolean) obj;
                SwipeRefreshLayout refreshLayout = this.binding.refreshLayout;
                // A null value throws here before setRefreshing is called.
                Intrinsics.checkNotNullExpressionValue(isInvalidated, "visible");
                refreshLayout.setRefreshing(isInvalidated.booleanValue());
                return unit;
        }
    }
}
