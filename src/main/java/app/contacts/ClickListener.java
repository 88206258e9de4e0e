/*
 * Handles taps on the create-channel contacts screen, with one listener class serving three
 * buttons picked by the action code given at construction. Code 0 hides and clears the search,
 * then starts the group-channel creation activity. Code 1 finishes the host activity. Any other
 * code opens the toolbar search at the search icon and feeds its typed text, debounced, to the
 * fragment through a subscription the fragment keeps.
 */
package app.contacts;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.attachments.ViewUtils;
import app.base.Navigator;
import app.contacts.selection.ShowKeyboardRunnable;

import com.quaranix.messenger.android.feature.createchannel.group.CreateGroupChannelActivity;
import com.quaranix.messenger.android.ui.custom.search.ToolbarWithSearch;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;


public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or any other value for the search branch.
     */
    public final int action;
    public final CreateChannelContactsFragment fragment;

    public ClickListener(CreateChannelContactsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        CreateChannelContactsFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.getBinding().toolbar.hideSearchView();
                    // Searching for the empty string resets the query after the search view is
                    // hidden, so the list is no longer filtered by old text.
                    fragment.getSearchViewModel().search("");
                    RecyclerView recyclerView = fragment.getBinding().recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.baseContactsRecyclerView");
                    ViewUtils.afterLayout(recyclerView, new ContactsScreenHandler(fragment, 0));
                    Navigator navigator = fragment.navigator();
                    navigator.getClass();
                    // The intent is built against the navigator's own activity, so the new screen
                    // is launched from the host activity rather than from this fragment.
                    navigator.startIntent(new Intent(navigator.activity, CreateGroupChannelActivity.class));
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.requireActivity().finish();
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // getLocationOnScreen fills this as {x, y}. It stays {0, 0} when the search
                    // item has no action view.
                    int[] location = new int[2];
                    MenuItem searchMenuItem = fragment.getSearchItem();
                    Scheduler scheduler = null;
                    if (searchMenuItem == null) {
                        // Throws if the fragment has not assigned its search item yet, so this
                        // branch can only run after that assignment.
                        Intrinsics.throwUninitializedPropertyAccessException("searchMenuItem");
                        searchMenuItem = null;
                    }
                    View actionView = searchMenuItem.getActionView();
                    if (actionView != null) {
                        actionView.getLocationOnScreen(location);
                    }
                    ToolbarWithSearch searchToolbar = fragment.getBinding().toolbar;
                    int left = location[0];
                    MenuItem menuItem = fragment.getSearchItem();
                    if (menuItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchMenuItem");
                        menuItem = null;
                    }
                    View menuActionView = menuItem.getActionView();
                    // The x passed to showSearchView is the centre of the search icon, and y is
                    // the icon's top edge. With the icon at x 900 and 96 pixels wide, x is 900 +
                    // 96 / 2 = 948. Integer division drops the half pixel of an odd width.
                    searchToolbar.showSearchView((menuActionView != null ? menuActionView.getWidth() : 0) / 2 + left, location[1]);
                    EditText searchEditText = fragment.getBinding().toolbar.binding.searchText;
                    // Posting defers the runnable until the edit text's message queue reaches it,
                    // after this click handler and the showSearchView call have returned.
                    searchEditText.post(new ShowKeyboardRunnable(searchEditText, 1));
                    Observable<CharSequence> charSequenceObservable = fragment.getBinding().toolbar.charSequenceObservable;
                    if (charSequenceObservable == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("charSequenceObservable");
                        charSequenceObservable = null;
                    }
                    charSequenceObservable.getClass();
                    // hide() hides the source's identity, so subscribers cannot cast it back to a
                    // subject and push values into it.
                    Observable hidden = charSequenceObservable.hide();
                    Intrinsics.checkNotNullExpressionValue(hidden, "charSequenceObservable.hide()");
                    // Only text that stays unchanged for 300 ms passes. Typing a, then b 100 ms
                    // later, emits just ab, 300 ms after the b. debounce emits on RxJava's
                    // computation scheduler, which is why observeOn follows.
                    Observable debounced = hidden.debounce(300L, TimeUnit.MILLISECONDS);
                    Scheduler mainScheduler = fragment.mainScheduler;
                    if (mainScheduler != null) {
                        scheduler = mainScheduler;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mainScheduler");
                    }
                    // Moves delivery to the fragment's main scheduler so the handler can touch
                    // views. This throws before subscribing if mainScheduler was never injected.
                    Observable observed = debounced.observeOn(scheduler);
                    ContactsScreenHandler callback = new ContactsScreenHandler(fragment, 5);
                    Consumer<Object> consumer = callback::invoke;
                    // With no local handler, an error from the stream goes to RxJava's global
                    // error handler.
                    Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
                    Disposable observer = observed.subscribe(consumer, onError);
                    Intrinsics.checkNotNullExpressionValue(observer, "@SuppressLint(\"RxJava2Su\u2026it.toString()\n      }\n  }");
                    // Adding the subscription to the fragment's disposables lets the fragment
                    // dispose it along with its other subscriptions.
                    fragment.getDisposables().add(observer);
                    return;
                }
        }
    }
}
