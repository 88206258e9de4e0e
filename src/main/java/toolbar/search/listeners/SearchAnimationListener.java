/*
 * One animator listener serves three roles chosen by kind. Kind 0 tears down search when an
 * animation ends. Kind 1 opens search when an animation starts. Kind 2 runs a Function0 when an
 * animation ends. target must be a ToolbarWithSearch for kinds 0 and 1 and a Function0 for kind 2,
 * or the cast throws ClassCastException. Any other event or kind only checks that the animator is
 * non-null.
 */
package toolbar.search.listeners;

import android.view.View;
import android.animation.Animator;
import android.widget.EditText;

import com.quaranix.messenger.android.ui.custom.search.ToolbarWithSearch;

import animation.NoOpAnimatorListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.attachments.ViewUtils;

public final class SearchAnimationListener extends NoOpAnimatorListener {
    public final Object target;
    /**
     * Selects the role: 0, 1 or 2; any other value makes both callbacks no-ops.
     */
    public final int kind;

    public SearchAnimationListener(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Throws if the animator is null, before any state changes.
                Intrinsics.checkNotNullParameter(animator, "animator");
                ToolbarWithSearch toolbarWithSearch = (ToolbarWithSearch) target;
                // Teardown order: search state off, text cleared, secondary bar hidden, keyboard
                // closed, then the optional hide callback.
                toolbarWithSearch.setSearchState$app_6_24_0_wlRelease(false);
                toolbarWithSearch.getBinding().searchText.setText((CharSequence) null);
                // GONE rather than INVISIBLE, so the secondary toolbar also gives up its layout space.
                toolbarWithSearch.getBinding().secondaryToolbar.setVisibility(View.GONE);
                EditText editText = toolbarWithSearch.getBinding().searchText;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.searchEditTextSearch");
                ViewUtils.hideKeyboard(editText);
                Function1 searchViewHide$app_6_24_0_wlRelease = toolbarWithSearch.getSearchViewHide$app_6_24_0_wlRelease();
                // The hide callback is optional; when it is null, teardown simply ends.
                if (searchViewHide$app_6_24_0_wlRelease != null) {
                    searchViewHide$app_6_24_0_wlRelease.invoke(toolbarWithSearch);
                    return;
                }
                return;
            case 1:
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animator");
                ((Function0) target).invoke();
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animator");
                ToolbarWithSearch toolbarWithSearch = (ToolbarWithSearch) target;
                // Opening mirrors kind 0: search state on, focus on the field, the optional shown
                // callback, then the keyboard.
                toolbarWithSearch.setSearchState$app_6_24_0_wlRelease(true);
                toolbarWithSearch.getBinding().searchText.requestFocus();
                Function1 searchViewShown = toolbarWithSearch.getSearchViewShown$app_6_24_0_wlRelease();
                if (searchViewShown != null) {
                    searchViewShown.invoke(toolbarWithSearch);
                }
                EditText editText = toolbarWithSearch.getBinding().searchText;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.searchEditTextSearch");
                ViewUtils.showKeyboard(editText);
                // Reapplies the toolbar's configured IME options to the search field each time
                // search opens.
                toolbarWithSearch.getBinding().searchText.setImeOptions(toolbarWithSearch.getImeOptions$app_6_24_0_wlRelease());
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
        }
    }
}
