/*
 * Keeps the picker's current selection as an observable list seeded from the initial contacts, and
 * exposes that list as paged SelectedContact items through the pager factory.
 */
package app.contacts.selection;

import androidx.lifecycle.ViewModel;

import app.repository.ChannelRepository;

import kotlin.collections.CollectionsKt;

import app.chat.Contact;

import java.util.Arrays;
import java.util.List;

import app.ui.base.ObservableList;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionViewModel extends ViewModel {
    public final ObservableList contacts;
    public final LiveData<PagedList<SelectedContact>> selectedContactsPagedList;

    public SelectionViewModel(List list, SelectedContactsPagerFactory selectedContactsPagerFactory, ChannelRepository channelRepository) {
        Intrinsics.checkNotNullParameter(list, "initialContacts");
        Intrinsics.checkNotNullParameter(selectedContactsPagerFactory, "selectedContactsFactory");
        // The channel repository is only null-checked; it is not kept.
        Intrinsics.checkNotNullParameter(channelRepository, "channelsRepository");
        // The contacts are copied into a new mutable list, so changes to the observable list never
        // touch the caller's list.
        Contact[] contactArr = (Contact[]) list.toArray(new Contact[0]);
        this.contacts = new ObservableList(CollectionsKt.mutableListOf(Arrays.copyOf(contactArr, contactArr.length)));
        this.selectedContactsPagedList = selectedContactsPagerFactory.createPagedList(this.contacts);
    }
}
