/*
 * One click listener class serves two SearchFilterFragment controls, chosen by kind. Kind 0 runs
 * the host activity's back handling, which pops the filter fragment when the opening transaction
 * was added to the back stack. Any other kind calls the adapter's selectFilter with an empty id.
 */
package search;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SearchBackClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchFilterFragment fragment;

    public SearchBackClickListener(SearchFilterFragment searchFilterFragment, int i) {
        this.kind = i;
        this.fragment = searchFilterFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                KProperty[] delegatedProperties = SearchFilterFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.requireActivity().onBackPressed();
                return;
            default:
                KProperty[] delegatedProperties2 = SearchFilterFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // selectFilter clears selected on every filter whose id differs from "" and then
                // redraws the whole list.
                this.fragment.getAdapter().selectFilter("");
                return;
        }
    }
}
