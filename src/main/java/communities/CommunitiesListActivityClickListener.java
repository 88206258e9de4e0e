/*
 * Handles two taps on the communities list screen, chosen by the int given at construction.
 * Variant 0 finishes the activity. Any other value opens SearchActivity limited to the community
 * search domain, through the activity's navigator.
 */
package communities;

import android.content.Intent;
import android.view.View;

import com.quaranix.messenger.android.feature.communities.CommunitiesListActivity;
import com.quaranix.messenger.android.feature.search.SearchActivity;
import com.quaranix.messenger.android.feature.search.SearchDomain;

import app.base2.BaseActivity;
import app.base.Navigator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class CommunitiesListActivityClickListener implements View.OnClickListener {
    // 0 closes the screen, any other value opens the community search.
    public final int variant;
    public final CommunitiesListActivity activity;

    public CommunitiesListActivityClickListener(CommunitiesListActivity communitiesListActivity, int i) {
        this.variant = i;
        this.activity = communitiesListActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                BaseActivity this$0 = this.activity;
                KProperty<?>[] kPropertyArr = CommunitiesListActivity.bindingProperties;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // finish removes this screen, so the user returns to whatever sits below it in the
                // task.
                this$0.finish();
                return;
            default:
                BaseActivity this$02 = this.activity;
                KProperty<?>[] kPropertyArr2 = CommunitiesListActivity.bindingProperties;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Navigator navigator = this$02.getNavigator();
                SearchDomain searchDomain = SearchDomain.COMMUNITY;
                Intrinsics.checkNotNullParameter(searchDomain, "searchDomain");
                // The intent uses the navigator's activity as its context and targets
                // SearchActivity explicitly.
                Intent intent = new Intent(navigator.activity, SearchActivity.class);
                // The domain goes under the key "searchDomain", so the receiving screen must read
                // that same key to limit the search to communities.
                intent.putExtra("searchDomain", searchDomain);
                navigator.startIntent(intent);
                return;
        }
    }
}
