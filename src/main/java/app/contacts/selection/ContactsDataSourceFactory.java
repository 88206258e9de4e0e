/*
 * Holds the error handler and the main-thread and background schedulers that the contacts data
 * source needs, plus the selected-contacts list that SelectedContactsPagerFactory stores here
 * before building a LivePagedListBuilder over this factory.
 */
package app.contacts.selection;

import io.reactivex.Scheduler;

import app.ui.base.ContactDataSourceFactory;
import app.ui.base.ObservableList;

import app.error.ErrorHandler;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsDataSourceFactory extends ContactDataSourceFactory {
    /**
     * The constructor does not set this; it stays null until createPagedList assigns the list.
     */
    public ObservableList selectedContacts;
    public final ErrorHandler errorHandler;
    public final Scheduler mainThreadScheduler;
    public final Scheduler backgroundScheduler;

    public ContactsDataSourceFactory(ErrorHandler errorHandler, Scheduler apiScheduler, Scheduler apiScheduler2) {
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(apiScheduler, "mainThreadScheduler");
        Intrinsics.checkNotNullParameter(apiScheduler2, "backgroundScheduler");
        this.errorHandler = errorHandler;
        this.mainThreadScheduler = apiScheduler;
        this.backgroundScheduler = apiScheduler2;
    }
}
