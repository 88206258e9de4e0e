/*
 * Handles toolbar clicks for the contact picker, with one class serving three roles by kind. Kind
 * 0 navigates back and kind 1 finishes the host activity. Any other kind opens the search view
 * from the search icon's position, shows the keyboard and subscribes to the debounced search text.
 */
package app.contacts.selection;

import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.quaranix.messenger.android.ui.custom.search.ToolbarWithSearch;

import java.util.concurrent.TimeUnit;

import app.translation.ActionAdapter;

import io.reactivex.Scheduler;
import io.reactivex.Observable;

import io.reactivex.rxjava3.internal.functions.Functions;

import extensions.DisposableExtensions;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import observers.ConsumerObserver;


import kotlin.reflect.KProperty;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final ContactPickerFragment owner;

    public ToolbarClickListener(ContactPickerFragment contactPickerFragment, int i) {
        this.kind = i;
        this.owner = contactPickerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        final ContactPickerFragment contactPickerFragment = this.owner;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = ContactPickerFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(contactPickerFragment, "this$0");
                contactPickerFragment.onNavigateBack();
                return;
            case 1:
                KProperty[] kPropertyArr2 = ContactPickerFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(contactPickerFragment, "this$0");
                contactPickerFragment.requireActivity().finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(contactPickerFragment, "this$0");
                // Stays [0, 0] when the search item has no action view, and in that case both
                // coordinates passed on are 0.
                int[] iArr2 = new int[2];
                MenuItem menuItem = contactPickerFragment.getSearchMenuItem();
                if (menuItem == null) {
                    // A null search menu item raises Kotlin's uninitialized-property exception.
                    Intrinsics.throwUninitializedPropertyAccessException("searchMenuItem");
                    menuItem = null;
                }
                View actionView = menuItem.getActionView();
                if (actionView != null) {
                    actionView.getLocationOnScreen(iArr2);
                }
                ToolbarWithSearch toolbarWithSearch = contactPickerFragment.getBinding().searchToolbar;
                int i2 = iArr2[0];
                MenuItem menuItem2 = contactPickerFragment.getSearchMenuItem();
                if (menuItem2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchMenuItem");
                    menuItem2 = null;
                }
                View actionView2 = menuItem2.getActionView();
                int width = (actionView2 != null ? actionView2.getWidth() : 0) / 2;
                int i3 = iArr2[1];
                // Passes the horizontal centre of the action view and its top edge on screen; for
                // example, x 900 with width 96 gives 948.
                toolbarWithSearch.showSearchView(i2 + width, i3);
                EditText editText = contactPickerFragment.getBinding().searchToolbar.getBinding().searchText;
                // The keyboard request is posted, so it runs on a later pass of the message queue,
                // after the search view has been shown above.
                editText.post(new ShowKeyboardRunnable(editText, 0));
                Observable charSequenceObservable = contactPickerFragment.getBinding().searchToolbar.charSequenceObservable;
                if (charSequenceObservable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("charSequenceObservable");
                    charSequenceObservable = null;
                }
                Observable hide = charSequenceObservable.hide();
                Intrinsics.checkNotNullExpressionValue(hide, "charSequenceObservable.hide()");
                // Only text that stays unchanged for 300 ms is passed on, so fast typing yields
                // one emission instead of one per key.
                Observable debounced = hide.debounce(300L, TimeUnit.MILLISECONDS);
                // Results are delivered on the fragment's contactsStore scheduler, which must be
                // set before this click.
                Scheduler apiScheduler = contactPickerFragment.contactsStore;
                if (apiScheduler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contactsStore");
                    apiScheduler = null;
                }
                Observable observed = debounced.observeOn(apiScheduler);
                ToolbarActionHandler featureManager = new ToolbarActionHandler(contactPickerFragment, 4);
                ActionAdapter actionAdapter = new ActionAdapter(4, featureManager);
                // ON_ERROR_MISSING is RxJava's built-in consumer for streams given no error
                // handler, and it reports errors to RxJavaPlugins.onError.
                Consumer errorConsumer = Functions.ON_ERROR_MISSING;
                ConsumerObserver consumerObserver = new ConsumerObserver(actionAdapter, errorConsumer);
                observed.subscribe(consumerObserver);
                // Adding the observer to the fragment's disposables ties this subscription to the
                // fragment's disposal.
                DisposableExtensions.addTo(contactPickerFragment.getDisposables(), consumerObserver);
                return;
        }
    }
}
