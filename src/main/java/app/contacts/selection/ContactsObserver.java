/*
 * Carries LiveData emissions into the contact picker's views, with one Observer class serving
 * several roles chosen by an integer kind. Kind 0 shows or hides a menu item from a Boolean, and
 * kind 1 passes an ErrorType to the session status handler. Every other kind sends a PagedList
 * through onSelectedChanged. There, kind 2 refreshes the selection details and feeds the contacts
 * adapter, while the rest update the selected-contacts strip and report the selection back to the
 * fragment.
 */
package app.contacts.selection;

import android.view.View;
import a2.ScrollRunnable;

import android.view.MenuItem;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ContactTextFormatter;

import app.ui.base.ContactDetails;

import androidx.paging.PagedList;

import session.logout.SessionStatusHandler;
import session.logout.ErrorType;

import kotlin.jvm.internal.Intrinsics;

import app.attachments.ViewUtils;

import kotlin.reflect.KProperty;

public final class ContactsObserver implements Observer {
    /**
     * Chooses the branch taken in both onChanged and onSelectedChanged, and is fixed at
     * construction.
     */
    public final int kind;
    public final ContactPickerFragment owner;

    public ContactsObserver(ContactPickerFragment contactPickerFragment, int i) {
        this.kind = i;
        this.owner = contactPickerFragment;
    }

    public final void onSelectedChanged(PagedList pagedItems) {
        int i = this.kind;
        ContactPickerFragment contactPickerFragment = this.owner;
        switch (i) {
            case 2:
                KProperty[] kPropertyArr = ContactPickerFragment.delegatedProperties;
                // Formats the view model's contacts and stores the result in the fragment's first
                // delegated property before the list is handled.
                ContactDetails details = ContactTextFormatter.format(contactPickerFragment.getChannelCreateViewModel().getContacts());
                Intrinsics.checkNotNullParameter(details, "<set-?>");
                KProperty kProperty = ContactPickerFragment.delegatedProperties[0];
                contactPickerFragment.selectionTracker.setValue(kProperty, details);
                // A null or empty PagedList is not submitted, so the contacts adapter keeps the
                // list it already has.
                if ((pagedItems != null ? pagedItems.size() : 0) > 0) {
                    contactPickerFragment.getContactsAdapter().submitList(pagedItems);
                }
                return;
            default:
                contactPickerFragment.getContactsAdapter().notifyDataSetChanged();
                contactPickerFragment.getSelectedContactsAdapter().notifyDataSetChanged();
                if (pagedItems != null) {
                    PagedList currentList = contactPickerFragment.getSelectedContactsAdapter().getCurrentList();
                    // i2 stays -1 unless the new list is longer than the current one, in which
                    // case it becomes the old size, the index of the first added chip; for
                    // example, growing from 3 items to 5 gives 3.
                    int i2 = -1;
                    if (currentList != null && pagedItems.size() > currentList.size()) {
                        i2 = currentList.size();
                    }
                    contactPickerFragment.getSelectedContactsAdapter().submitList(pagedItems);
                    if (i2 != -1) {
                        RecyclerView recyclerView = contactPickerFragment.getBinding().channelList;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.selectedContactsRecyclerView");
                        // The scroll to that index is handed to ViewUtils.runAfterLayout, not
                        // performed right away.
                        ViewUtils.runAfterLayout(recyclerView, new ScrollRunnable(i2, 3, contactPickerFragment));
                    }
                    // An empty selection hides the chip list and shows the count text instead.
                    if (!pagedItems.isEmpty()) {
                        contactPickerFragment.getBinding().channelList.setVisibility(View.VISIBLE);
                        contactPickerFragment.getBinding().countText.setVisibility(View.GONE);
                    } else {
                        contactPickerFragment.getBinding().channelList.setVisibility(View.GONE);
                        contactPickerFragment.getBinding().countText.setVisibility(View.VISIBLE);
                    }
                    contactPickerFragment.onSelectionChanged(pagedItems);
                    return;
                }
                return;
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        ContactPickerFragment contactPickerFragment = this.owner;
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MenuItem menuItem = contactPickerFragment.actionMenuItem;
                // A null menu item raises Kotlin's uninitialized-property exception, so kind 0
                // must not fire before the field is set.
                if (menuItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingIndicator");
                    menuItem = null;
                }
                menuItem.setVisible(booleanValue);
                return;
            case 1:
                ErrorType errorType = (ErrorType) obj;
                ((SessionStatusHandler) contactPickerFragment.footerHolder.getValue()).handleStatus(errorType);
                return;
            case 2:
                onSelectedChanged((PagedList) obj);
                return;
            // Every kind other than 0 and 1 reaches onSelectedChanged, which then separates kind 2
            // from the rest.
            default:
                onSelectedChanged((PagedList) obj);
                return;
        }
    }
}
