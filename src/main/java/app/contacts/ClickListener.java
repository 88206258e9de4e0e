package app.contacts;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.attachments.ViewUtils;
import app.base.Navigator;
import app.contacts.selection.ShowKeyboardRunnable;
import app.functions.ConsumerAdapter;
import app.rx.DisposableExtensions;

import com.quaranix.messenger.android.feature.createchannel.group.CreateGroupChannelActivity;
import com.quaranix.messenger.android.ui.custom.search.ToolbarWithSearch;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import xl.f0_2;
import xl.v0_2;

/**
 * One listener class for three buttons: action 0 starts group creation, 1 closes the screen, and
 * any other value opens the search field.
 */
public final class ClickListener implements View.OnClickListener {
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
                    KProperty[] properties = CreateChannelContactsFragment.$$delegatedProperties;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Search is closed and its text cleared before navigating, so the list is
                    // unfiltered when the user returns; scrolling waits for the next layout.
                    fragment.getBinding().searchToolbar.hideSearchView();
                    fragment.getSearchViewModel().setSearchText("");
                    RecyclerView recyclerView = fragment.getBinding().baseContactsRecyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.baseContactsRecyclerView");
                    ViewUtils.afterLayout(recyclerView, new ContactsFragmentCallback(fragment, 0));
                    Navigator navigator = fragment.getNavigator();
                    navigator.getClass();
                    navigator.startActivity(new Intent(navigator.context, CreateGroupChannelActivity.class));
                    return;
                }
            case 1:
                {
                    KProperty[] properties = CreateChannelContactsFragment.$$delegatedProperties;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Finishes the whole host activity, not just this fragment.
                    fragment.requireActivity().finish();
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Filled with the action view's screen position; it stays 0,0 if the menu item
                    // has no action view.
                    int[] location = new int[2];
                    MenuItem searchMenuItem = fragment.searchMenuItem;
                    Scheduler scheduler = null;
                    if (searchMenuItem == null) {
                        // A searchMenuItem that was never initialised throws here, so this branch
                        // needs the options menu to be created first.
                        Intrinsics.throwUninitializedPropertyAccessException("searchMenuItem");
                        searchMenuItem = null;
                    }
                    View actionView = searchMenuItem.getActionView();
                    if (actionView != null) {
                        actionView.getLocationOnScreen(location);
                    }
                    ToolbarWithSearch searchToolbar = fragment.getBinding().searchToolbar;
                    int left = location[0];
                    MenuItem menuItem = fragment.searchMenuItem;
                    if (menuItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchMenuItem");
                        menuItem = null;
                    }
                    View menuActionView = menuItem.getActionView();
                    // The search view opens centred on the menu icon: left 100 and width 48 give x
                    // = 124, y = the icon's top.
                    searchToolbar.showSearchView((menuActionView != null ? menuActionView.getWidth() : 0) / 2 + left, location[1]);
                    EditText searchEditText = fragment.getBinding().searchToolbar.getBinding().searchEditText;
                    // Posted so the keyboard request runs after the search view is shown and can
                    // take focus.
                    searchEditText.post(new ShowKeyboardRunnable(searchEditText, 1));
                    v0_2 charSequenceObservable = fragment.getBinding().searchToolbar.charSequenceObservable;
                    if (charSequenceObservable == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("charSequenceObservable");
                        charSequenceObservable = null;
                    }
                    charSequenceObservable.getClass();
                    Observable hidden = new f0_2(charSequenceObservable, 0);
                    Intrinsics.checkNotNullExpressionValue(hidden, "charSequenceObservable.hide()");
                    // Waits for 300 ms without typing before acting, so each keystroke does not
                    // start a new search.
                    Observable debounced = hidden.f(300L, TimeUnit.MILLISECONDS);
                    Scheduler mainScheduler = fragment.mainScheduler;
                    if (mainScheduler != null) {
                        scheduler = mainScheduler;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mainScheduler");
                    }
                    // Results are delivered on mainScheduler, as the callback updates the UI; a
                    // missing scheduler throws above.
                    Observable observed = debounced.l(scheduler);
                    ContactsFragmentCallback callback = new ContactsFragmentCallback(fragment, 5);
                    ConsumerAdapter consumer = new ConsumerAdapter(11, callback);
                    ql.b_2 onError = l.e_2.k;
                    sl.i_2 observer = new sl.i_2(consumer, onError);
                    observed.a(observer);
                    Intrinsics.checkNotNullExpressionValue(observer, "@SuppressLint(\"RxJava2Su\u2026it.toString()\n      }\n  }");
                    // Added to the fragment's disposables so the subscription ends with them;
                    // every open adds one more subscription.
                    DisposableExtensions.addDisposable(fragment.disposables, observer);
                    return;
                }
        }
    }
}
