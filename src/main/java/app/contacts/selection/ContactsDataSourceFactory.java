package app.contacts.selection;

import il.ApiScheduler;

import app.ui.base.BaseDataSourceFactory;
import app.ui.base.ObservableList;

import app.error.ErrorHandler;

import rn.Intrinsics;

/**
 * Creates data sources for selected contacts; the selection list is assigned after construction
 * and must be set before any source is made.
 */
public final class ContactsDataSourceFactory extends BaseDataSourceFactory {
    public ObservableList selectedContacts;
    public final ErrorHandler errorHandler;
    public final ApiScheduler mainThreadScheduler;
    public final ApiScheduler backgroundScheduler;

    public ContactsDataSourceFactory(ErrorHandler errorHandler, ApiScheduler apiScheduler, ApiScheduler apiScheduler2) {
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(apiScheduler, "mainThreadScheduler");
        Intrinsics.checkNotNullParameter(apiScheduler2, "backgroundScheduler");
        this.errorHandler = errorHandler;
        this.mainThreadScheduler = apiScheduler;
        this.backgroundScheduler = apiScheduler2;
    }
}
