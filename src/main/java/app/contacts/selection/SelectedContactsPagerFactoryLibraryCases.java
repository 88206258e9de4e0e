/*
 * Builds a LivePagedList of contacts whose data source factory knows which contacts are selected.
 * The constructor creates one ContactsDataSourceFactory from the error handler and two schedulers.
 * createPagedList gives that factory the selected-contacts list, then wraps it with pages fetched
 * on the architecture IO executor and results delivered on the main-thread executor. Every call
 * uses the same factory, so each call replaces the selectedContacts it holds.
 */
package app.contacts.selection;

import kotlin.jvm.functions.Function0;

import io.reactivex.Scheduler;

import app.ui.base.ObservableList;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.GlobalScope;

import androidx.arch.core.executor.ArchTaskExecutor;
import java.util.concurrent.Executor;

import androidx.paging.LivePagedList;
import androidx.paging.PagedList;

import app.error.ErrorHandler;

import kotlin.jvm.internal.Intrinsics;

/**
 * SelectedContactsPagerFactory.createPagedList as recovered: it calls paging's internal LivePagedList
 * constructor. The build uses the public LivePagedListBuilder in SelectedContactsPagerFactory instead.
 */
public final class SelectedContactsPagerFactoryLibraryCases {
    public final ContactsDataSourceFactory dataSourceFactory;

    /**
     * The schedulers are checked under the names mainThreadScheduler and backgroundScheduler, and
     * they reach the factory in that order.
     */
    public SelectedContactsPagerFactoryLibraryCases(ErrorHandler errorHandler, Scheduler apiScheduler, Scheduler apiScheduler2) {
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(apiScheduler, "mainThreadScheduler");
        Intrinsics.checkNotNullParameter(apiScheduler2, "backgroundScheduler");
        this.dataSourceFactory = new ContactsDataSourceFactory(errorHandler, apiScheduler, apiScheduler2);
    }

    public final LivePagedList createPagedList(ObservableList observableList) {
        Intrinsics.checkNotNullParameter(observableList, "selectedContacts");
        ContactsDataSourceFactory contactsDataSourceFactory = this.dataSourceFactory;
        contactsDataSourceFactory.getClass();
        Intrinsics.checkNotNullParameter(observableList, "<set-?>");
        // This overwrites the selection of any earlier call, because the factory is shared.
        contactsDataSourceFactory.selectedContacts = observableList;
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        // Pages hold 80 items. With placeholders on, positions that are not loaded yet count
        // toward the list size as nulls.
        builder.setPageSize(80);
        builder.setEnablePlaceholders(true);
        PagedList.Config config = builder.build();
        Intrinsics.checkNotNullParameter(contactsDataSourceFactory, "dataSourceFactory");
        Intrinsics.checkNotNullParameter(config, "config");
        GlobalScope globalScope = GlobalScope.INSTANCE;
        Executor ioThreadExecutor = ArchTaskExecutor.getIOThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(ioThreadExecutor, "getIOThreadExecutor()");
        // This dispatcher is used twice: as the fetch dispatcher of the paging source factory and
        // as the last constructor argument.
        CoroutineDispatcher from = ExecutorsKt.from(ioThreadExecutor);
        Intrinsics.checkNotNullParameter(from, "fetchDispatcher");
        Function0 dataSourceHolder = contactsDataSourceFactory.asPagingSourceFactory(from);
        Executor mainThreadExecutor = ArchTaskExecutor.getMainThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(mainThreadExecutor, "getMainThreadExecutor()");
        CoroutineDispatcher notifyDispatcher = ExecutorsKt.from(mainThreadExecutor);
        // GlobalScope ties loading to no lifecycle. The two nulls leave out an initial key and a
        // boundary callback, so loading starts from the source's first page.
        return new LivePagedList(globalScope, null, config, null, dataSourceHolder, notifyDispatcher, from);
    }
}
