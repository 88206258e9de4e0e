/*
 * Builds the LiveData of paged selected contacts. It hands the given list to its single
 * ContactsDataSourceFactory, then wraps that factory in a LivePagedListBuilder with pages of 80
 * and placeholders enabled, fetching pages on the architecture components' IO executor.
 */
package app.contacts.selection;

import io.reactivex.Scheduler;

import app.ui.base.ObservableList;

import androidx.arch.core.executor.ArchTaskExecutor;
import java.util.concurrent.Executor;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.error.ErrorHandler;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedContactsPagerFactory {
    public final ContactsDataSourceFactory dataSourceFactory;

    public SelectedContactsPagerFactory(ErrorHandler errorHandler, Scheduler apiScheduler, Scheduler apiScheduler2) {
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(apiScheduler, "mainThreadScheduler");
        Intrinsics.checkNotNullParameter(apiScheduler2, "backgroundScheduler");
        this.dataSourceFactory = new ContactsDataSourceFactory(errorHandler, apiScheduler, apiScheduler2);
    }

    public final LiveData createPagedList(ObservableList observableList) {
        Intrinsics.checkNotNullParameter(observableList, "selectedContacts");
        ContactsDataSourceFactory contactsDataSourceFactory = this.dataSourceFactory;
        contactsDataSourceFactory.getClass();
        Intrinsics.checkNotNullParameter(observableList, "<set-?>");
        // The list is stored on the shared factory, so a second call replaces the list stored by
        // the first.
        contactsDataSourceFactory.selectedContacts = observableList;
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setPageSize(80);
        // With placeholders enabled, positions that are not loaded yet can appear as null entries
        // in the PagedList.
        builder.setEnablePlaceholders(true);
        PagedList.Config config = builder.build();
        Intrinsics.checkNotNullParameter(contactsDataSourceFactory, "dataSourceFactory");
        Intrinsics.checkNotNullParameter(config, "config");
        // Page loads run on this shared IO executor, not on the main thread.
        Executor ioThreadExecutor = ArchTaskExecutor.getIOThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(ioThreadExecutor, "getIOThreadExecutor()");
        return new LivePagedListBuilder(contactsDataSourceFactory, config).setFetchExecutor(ioThreadExecutor).build();
    }
}
