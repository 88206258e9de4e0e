package app.contacts.selection;

import c1.BoundedFetcher;

import io.reactivex.Scheduler;

import app.ui.base.ObservableList;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.GlobalScope;

import l.ThreadExecutor;
import l.ThreadPools;

import app.persistence.notifications.DataSourceHolder;
import app.persistence.notifications.PageConfig;
import app.persistence.notifications.PagedItemsLiveData;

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

    /**
     * Builds paged live data over the selected contacts, 80 items per page with placeholders
     * enabled.
     */
    public final PagedItemsLiveData createPagedList(ObservableList observableList) {
        Intrinsics.checkNotNullParameter(observableList, "selectedContacts");
        ContactsDataSourceFactory contactsDataSourceFactory = this.dataSourceFactory;
        contactsDataSourceFactory.getClass();
        Intrinsics.checkNotNullParameter(observableList, "<set-?>");
        // Storing the list here replaces the list used by earlier paged lists from this shared
        // factory.
        contactsDataSourceFactory.selectedContacts = observableList;
        PageConfig builder = new PageConfig();
        builder.setPageSize(80);
        builder.enablePlaceholders = true;
        PageConfig config = builder.build();
        Intrinsics.checkNotNullParameter(contactsDataSourceFactory, "dataSourceFactory");
        Intrinsics.checkNotNullParameter(config, "config");
        GlobalScope globalScope = GlobalScope.INSTANCE;
        ThreadExecutor ioThreadExecutor = ThreadPools.ioThreadExecutor;
        Intrinsics.checkNotNullExpressionValue(ioThreadExecutor, "getIOThreadExecutor()");
        // Data is loaded on the IO pool, while updates are delivered on the main thread.
        CoroutineDispatcher from = ExecutorsKt.from(ioThreadExecutor);
        Intrinsics.checkNotNullParameter(from, "fetchDispatcher");
        BoundedFetcher boundedFetcher = new BoundedFetcher(from, 20, contactsDataSourceFactory);
        DataSourceHolder dataSourceHolder = new DataSourceHolder(from, boundedFetcher);
        ThreadExecutor mainThreadExecutor = ThreadPools.mainThreadExecutor;
        Intrinsics.checkNotNullExpressionValue(mainThreadExecutor, "getMainThreadExecutor()");
        CoroutineDispatcher notifyDispatcher = ExecutorsKt.from(mainThreadExecutor);
        return new PagedItemsLiveData(globalScope, config, null, dataSourceHolder, notifyDispatcher, from);
    }
}
