/*
 * Builds paging data sources for the selected-contacts list. Each create call first tears down the
 * source held in liveSource, then makes a SelectedContactsDataSource from the concrete
 * ContactsDataSourceFactory's schedulers, error handler and selected list. It posts the new source
 * to liveSource and returns it. create casts this to ContactsDataSourceFactory, so any other
 * subclass fails there with ClassCastException.
 */
package app.ui.base;

import androidx.lifecycle.MutableLiveData;

import app.contacts.selection.ContactsDataSourceFactory;
import app.contacts.selection.SelectedContactsDataSource;

import app.error.ErrorHandler;

import kotlin.jvm.internal.Intrinsics;

import androidx.paging.DataSource;
import paging.RetryOnInvalidated;

import io.reactivex.Scheduler;



/**
 * Each create call replaces the previous data source, disposing its work first so old
 * subscriptions stop.
 */
public abstract class ContactDataSourceFactory extends DataSource.Factory {
  /**
   * Latest source made by create. create reads it back to dispose the previous one, and observers
   * can watch it for the current source.
   */
  public final MutableLiveData liveSource = new MutableLiveData();

  @Override public final DataSource create() {
    MutableLiveData liveSource = this.liveSource;
    PagedListDataSource dataSource = (PagedListDataSource) liveSource.getValue();
    if (dataSource != null) {
      // disposables holds the source's range-load observers and its list-change invalidator
      // subscription.
      dataSource.disposables.dispose();
      DisposeOnInvalidate retryAction = dataSource.retryAction;
      dataSource.removeInvalidatedCallback(new RetryOnInvalidated(retryAction));
    }
    ContactsDataSourceFactory source = (ContactsDataSourceFactory) this;
    ObservableList observableList = source.selectedContacts;
    // selectedContacts must be assigned before the first create call, or this throws.
    if(observableList == null) {
      Intrinsics.throwUninitializedPropertyAccessException("selectedContacts");
      observableList = null;
    }
    Scheduler mainScheduler = source.mainThreadScheduler;
    Scheduler dbScheduler = source.backgroundScheduler;
    ErrorHandler errorHandler = source.errorHandler;
    // The main and background schedulers are passed in that order, and the selected list is the
    // one the new source pages over and watches for changes.
    SelectedContactsDataSource newDataSource = new SelectedContactsDataSource(errorHandler, mainScheduler, dbScheduler, observableList);
    liveSource.postValue(newDataSource);
    return newDataSource;
  }
}
