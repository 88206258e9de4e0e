/*
 * Click handler for the subscription screen, where the action code fixed at construction picks the
 * behaviour. Code 0 closes the activity, and every other value opens the search screen limited to
 * pages through the activity's Navigator.
 */
package app.pages;

import android.content.Intent;
import android.view.View;

import app.base.Navigator;
import app.base2.BaseActivity;
import com.quaranix.messenger.android.feature.pagesubscription.PageSubscriptionActivity;
import com.quaranix.messenger.android.feature.search.SearchActivity;
import com.quaranix.messenger.android.feature.search.SearchDomain;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PageSubscriptionClickListener implements View.OnClickListener {
  public final int action;
  public final PageSubscriptionActivity activity;

  public PageSubscriptionClickListener(PageSubscriptionActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    int action = this.action;
    BaseActivity activity = this.activity;

    // Only 0 has its own case; any other code, including a negative one, takes the search branch.
    switch (action) {
      case 0: {
        KProperty[] bindingProperties = PageSubscriptionActivity.bindingProperties;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
        return;
      }
      default: {
        KProperty[] bindingProperties = PageSubscriptionActivity.bindingProperties;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Navigator navigator = activity.getNavigator();
        SearchDomain domain = SearchDomain.PAGE;
        // The intent uses the Navigator's own activity as its context, and the chosen domain
        // travels as the "searchDomain" extra.
        Intent intent = new Intent(navigator.activity, SearchActivity.class);
        intent.putExtra("searchDomain", domain);
        navigator.startIntent(intent);
        return;
      }
    }
  }
}
