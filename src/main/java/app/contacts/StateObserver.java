/*
 * Reacts to the fragment's observed values, with one observer class covering four streams selected
 * by the action code: loader visibility, channel-creation events, session errors and paged contact
 * lists. Each branch casts the incoming value to the type its stream carries, so each instance
 * must observe only the matching source.
 */
package app.contacts;

import android.view.MenuItem;

import androidx.lifecycle.Observer;

import session.logout.SessionStatusHandler;
import session.logout.ErrorType;
import app.ui.base.ContactDetails;
import app.ui2.ContactTextFormatter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import androidx.paging.PagedList;

public final class StateObserver implements Observer {
    public final int action;
    public final CreateChannelContactsFragment fragment;

    public StateObserver(CreateChannelContactsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        int action = this.action;
        CreateChannelContactsFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    // Unboxing means a null value throws NullPointerException. The loader item
                    // must also be assigned before the first value arrives, or the check below
                    // throws.
                    boolean visible = (Boolean) value;
                    MenuItem loadingIndicator = fragment.loaderItem;
                    if (loadingIndicator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingIndicator");
                        loadingIndicator = null;
                    }
                    loadingIndicator.setVisible(visible);
                    return;
                }
            case 1:
                {
                    CreateChannelEvent event = (CreateChannelEvent) value;
                    Intrinsics.checkNotNullParameter(event, "it");
                    // The chain covers the three known events. Any other subtype throws
                    // NoWhenBranchMatchedException.
                    if (event instanceof CreatingChannel) {
                        fragment.getLoadingDialog().showDialog();
                    } else if (event instanceof ChannelCreated) {
                        // The dialog is hidden and the adapter's list cleared with null before
                        // navigating to the new channel.
                        fragment.getLoadingDialog().hideDialog();
                        fragment.getAdapter().submitList(null);
                        fragment.navigator().openChannel(((ChannelCreated) event).channel, true);
                    } else {
                        if (!Intrinsics.areEqual(event, ChannelNotCreated.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        fragment.getLoadingDialog().hideDialog();
                        // On failure the dialog is hidden and the adapter's lockClick is called,
                        // while the current list stays as it was.
                        fragment.getAdapter().lockClick();
                    }
                    return;
                }
            case 2:
                {
                    // The handler is read from footerHolder on each error and given the error
                    // type.
                    ErrorType errorType = (ErrorType) value;
                    ((SessionStatusHandler) fragment.footerHolder.getValue()).handleStatus(errorType);
                    return;
                }
            default:
                {
                    PagedList items = (PagedList) value;
                    KProperty[] properties = CreateChannelContactsFragment.delegatedProperties;
                    // The hint text is rebuilt from the search view model's contacts on every new
                    // list, then stored through the fragment's first delegated property.
                    ContactDetails details = ContactTextFormatter.format(fragment.getSearchViewModel().getContacts());
                    Intrinsics.checkNotNullParameter(details, "<set-?>");
                    KProperty property = CreateChannelContactsFragment.delegatedProperties[0];
                    fragment.hintFieldDelegate.setValue(property, details);
                    // Only non-empty lists are submitted. A null list or one of size 0 skips
                    // submitList, so the adapter keeps showing its previous items.
                    if ((items != null ? items.size() : 0) > 0) {
                        fragment.getAdapter().submitList(items);
                    }
                    return;
                }
        }
    }
}
