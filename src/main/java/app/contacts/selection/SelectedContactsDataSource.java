/*
 * Pages the selected contacts out of an observable list through the base class, using the given
 * error handler and schedulers, and turns each Contact into a SelectedContact for the UI.
 */
package app.contacts.selection;

import io.reactivex.Scheduler;

import app.ui.base.ListBackedDataSource;
import app.ui.base.ObservableList;

import app.error.ErrorHandler;
import app.chat.Contact;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedContactsDataSource extends ListBackedDataSource {
    public SelectedContactsDataSource(ErrorHandler errorHandler, Scheduler apiScheduler, Scheduler apiScheduler2, ObservableList observableList) {
        super(errorHandler, apiScheduler, apiScheduler2, observableList);
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(apiScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(apiScheduler2, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(observableList, "items");
    }

    @Override
    public final Object mapToUiItem(Object item) {
        // Each element must be a Contact, or the cast throws ClassCastException.
        return new SelectedContact((Contact) item);
    }
}
