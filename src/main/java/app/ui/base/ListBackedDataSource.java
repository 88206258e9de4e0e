/*
 * Paged source over an ObservableList. fetchRange copies a slice of the list under the list's
 * lock, emits it on the db scheduler and maps each element to a UI item through mapToUiItem. The
 * constructor starts the invalidator, so later changes to the list trigger invalidation.
 */
package app.ui.base;

import app.translation.ActionAdapter;

import kotlin.collections.CollectionsKt;

import app.error.ErrorHandler;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import app.di2.Rx3Schedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.Scheduler;

import java.util.List;



public abstract class ListBackedDataSource extends PagedListDataSource {
  public static final int DEFAULT_OFFSET = 0;
  public final ObservableList items;

  public ListBackedDataSource(ErrorHandler errorHandler, Scheduler mainScheduler, Scheduler backgroundScheduler, ObservableList list) {
    super(errorHandler, mainScheduler, backgroundScheduler);
    Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
    Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
    Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
    Intrinsics.checkNotNullParameter(list, "list");
    this.items = list;
    // Must run after items is assigned, because initializeInvalidator reads items.changes; from
    // the superclass constructor it would see a null list.
    initializeInvalidator();
  }

  @Override public final Observable fetchRange(long position, long count) {
    List slice;
    // Locks the same monitor that add, remove(Object) and clear use, so the copy cannot interleave
    // with those writes. Example: position 20, count 10 copies indices 20 to 29; an out-of-range
    // end throws IndexOutOfBoundsException here, before any Observable exists.
    synchronized (this.items.delegate) {
      // toList copies because subList is a live view of the delegate and must not be read after
      // the lock is released.
      slice = CollectionsKt.toList(this.items.subList((int)position, (int)(position + count)));
    }
    // The slice is already copied on the calling thread; only its emission and the mapping run on
    // the db scheduler.
    Observable subscribed = Observable.just(slice).subscribeOn(Rx3Schedulers.of(this.dbScheduler));
    UiItemMapper mapper = new UiItemMapper(this);
    ActionAdapter adapter = new ActionAdapter(2, mapper);
    // Maps the emitted list element by element through mapToUiItem, giving a list of the same
    // length and order.
    ObservableMap mapped = new ObservableMap(subscribed, adapter);
    Intrinsics.checkNotNullExpressionValue(mapped, "L, R: UIListItem<*>>(err…{ it.map(::mapToUiItem) }");
    return mapped;
  }

  /** The list item that shows one element of the backing list. */
  public abstract Object mapToUiItem(Object item);
}
