/*
 * One click listener class serves two SearchFragment controls, chosen by kind. Kind 0 runs the
 * host activity's back handling. Any other kind opens the filter screen through the fragment's
 * listener, casting that listener to SearchActivity, so the fragment must be hosted by that
 * activity. When no listener is set, the click does nothing.
 */
package search;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quaranix.messenger.android.feature.search.SearchActivity;

import app.attachments.ViewUtils;
import app.ui.binding.SearchActivityBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SearchFragmentClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The SearchFragment this listener acts for.
     */
    public final SearchFragment activityRef;

    public SearchFragmentClickListener(SearchFragment searchFragment, int i) {
        this.kind = i;
        this.activityRef = searchFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                KProperty[] delegatedProperties = SearchFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(this.activityRef, "this$0");
                this.activityRef.requireActivity().onBackPressed();
                return;
            default:
                KProperty[] delegatedProperties2 = SearchFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(this.activityRef, "this$0");
                SearchHost searchHost = this.activityRef.listener;
                if (searchHost != null) {
                    // The cast throws ClassCastException if the listener is any SearchHost other
                    // than SearchActivity.
                    SearchActivity searchActivity = (SearchActivity) searchHost;
                    KProperty[] bindingDelegates = SearchActivity.bindingDelegates;
                    FrameLayout frameLayout = ((SearchActivityBinding) searchActivity.binding.getValue(searchActivity, bindingDelegates[0])).container;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.fragmentContainer");
                    // Hides the keyboard before the transaction so it is closed when the filter
                    // screen appears.
                    ViewUtils.hideKeyboard(frameLayout);
                    FragmentManager s0_2VarL = searchActivity.getSupportFragmentManager();
                    FragmentTransaction a_2Var = s0_2VarL.beginTransaction();
                    // The container id is read again from the binding and becomes the target of
                    // the add below.
                    int id2 = ((SearchActivityBinding) searchActivity.binding.getValue(searchActivity, bindingDelegates[0])).container.getId();
                    SearchFilterFragment searchFilterFragment = new SearchFilterFragment();
                    // Adds the filter fragment on top of the container without replacing
                    // it.
                    a_2Var.add(id2, searchFilterFragment);
                    // Putting the transaction on the back stack lets a back press pop the filter
                    // fragment and return to the search screen.
                    a_2Var.addToBackStack(null);
                    a_2Var.commit();
                    return;
                }
                return;
        }
    }
}
