/*
 * Positional paging base for list-backed sources. loadInitial reads the list size, picks a
 * page-aligned window and blocks on fetchRange. loadRange runs fetchRange asynchronously through
 * an ObservableUsing pipeline and passes results to the paging callback. initializeInvalidator
 * turns list changes into pushes of this source, on the main scheduler, onto a static subject
 * whose single class-level subscriber hands each source to PageResponseMapper.closeResource.
 * disposables collects both kinds of subscription so the factory can stop them; several methods
 * cast this to ListBackedDataSource, so subclasses must extend it.
 */
package app.ui.base;

import app.translation.ActionAdapter;

import app.sync.LambdaAdapter;

import androidx.lifecycle.MutableLiveData;

import app.channel.ui.CallbackAdapter;

import kotlin.collections.CollectionsKt;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.disposables.CompositeDisposable;

import app.error.ErrorHandler;

import fetchers.ContactsFetchSingle;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;



import app.persistence.cursor.PageResponseMapper;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import io.reactivex.rxjava3.internal.operators.observable.ObservableHide;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableUsing;
import io.reactivex.rxjava3.core.BackpressureStrategy;

import androidx.paging.PositionalDataSource;
import paging.RetryOnInvalidated;

import androidx.paging.PositionalDataSource.LoadInitialCallback;

import androidx.paging.PositionalDataSource.LoadInitialParams;

import androidx.paging.PositionalDataSource.LoadRangeCallback;

import androidx.paging.PositionalDataSource.LoadRangeParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.Scheduler;

import extensions.DisposableExtensions;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.subjects.PublishSubject;

import app.di2.Rx3Schedulers;

public abstract class PagedListDataSource extends PositionalDataSource {
  /**
   * Static and created once at class load, so every instance of every subclass emits into this one
   * subject.
   */
  public static final PublishSubject invalidations;
  public final Scheduler dbScheduler;
  public final ErrorHandler errorHandler;
  public final Scheduler mainScheduler;
  public final CompositeDisposable disposables;
  public final DisposeOnInvalidate retryAction;
  /**
   * Set to true while loadInitial fetches, and set to false after that fetch and when a range
   * load's resource is released.
   */
  public final MutableLiveData loadingState;

  static {
    PublishSubject subject = PublishSubject.create();
    Intrinsics.checkNotNullExpressionValue(subject, "create<BaseRxPositionalDataSource<*>>()");
    invalidations = subject;
    PageResponseMapper closeResource = PageResponseMapper.closeResource;
    CallbackAdapter callbackAdapter = new CallbackAdapter(1, closeResource);
    Consumer errorAction = Functions.ON_ERROR_MISSING;
    // Subscribed once for the whole process and never disposed. ON_ERROR_MISSING sends any error
    // to RxJavaPlugins as OnErrorNotImplementedException.
    invalidations.subscribe(new LambdaObserver(callbackAdapter, errorAction, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
  }

  public PagedListDataSource(ErrorHandler errorHandler, Scheduler mainScheduler, Scheduler dbScheduler) {
    super();
    Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
    Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
    Intrinsics.checkNotNullParameter(dbScheduler, "dbScheduler");
    this.errorHandler = errorHandler;
    this.mainScheduler = mainScheduler;
    this.dbScheduler = dbScheduler;
    loadingState = new MutableLiveData();
    disposables = new CompositeDisposable();
    // Registered as an invalidated callback in initializeInvalidator; the factory removes it
    // before replacing this source.
    retryAction = new DisposeOnInvalidate(this);
  }

  @Override public final void loadInitial(LoadInitialParams params, LoadInitialCallback callback) {
    Intrinsics.checkNotNullParameter(params, "params");
    Intrinsics.checkNotNullParameter(callback, "callback");
    // The size is read once up front; the list may still change before the slice is taken.
    int size = ((ListBackedDataSource) this).items.size();
    if (size == 0) {
      // Empty list: an empty page at position 0 with total count 0.
      callback.onResult(CollectionsKt.emptyList(), 0, 0);
    } else {
      Intrinsics.checkNotNullParameter(params, "params");
      // Align the requested start to a page boundary, clamped so the last page stays full.
      int requestedStartPosition = params.requestedStartPosition;
      int pageSize = params.pageSize;
      int alignedStart = requestedStartPosition / pageSize * pageSize;
      int loadSize = params.requestedLoadSize;
      // Example: size 95, page 10, load 30, requested 83 gives aligned 80 and clamp
      // (95-30+9)/10*10 = 70, so start 70. With size 5 and load 30 the clamp is -10 (Java division
      // truncates toward zero), so max picks 0.
      int start = Math.max(0, Math.min((size - loadSize + pageSize - 1) / pageSize * pageSize, alignedStart));
      Intrinsics.checkNotNullParameter(params, "params");
      // Continuing the first example: count = min(95-70, 30) = 25, covering indices 70 to 94.
      int count = Math.min(size - start, loadSize);
      MutableLiveData loadingState = this.loadingState;
      loadingState.postValue(true);
      // Blocks the calling thread until the first list arrives; if fetchRange fails, blockingFirst
      // rethrows the error here.
      List list = (List) fetchRange(start, count).subscribeOn(Rx3Schedulers.of(dbScheduler)).blockingFirst();
      loadingState.postValue(false);
      // A shorter list means the backing list shrank after the size was read. Invalidating lets
      // paging reload with a fresh size instead of reporting a wrong total.
      if (list.size() == count) {
        Intrinsics.checkNotNullExpressionValue(list, "items");
        callback.onResult(list, start, size);
      } else {
        invalidate();
      }
    }
  }

  @Override public final void loadRange(LoadRangeParams params, LoadRangeCallback callback) {
    Intrinsics.checkNotNullParameter(params, "params");
    Intrinsics.checkNotNullParameter(callback, "callback");
    ContactsFetchSingle fetch = new ContactsFetchSingle(this, 5);
    RangeLoadLambda switchLambda = new RangeLoadLambda(this, 17, params);
    ActionAdapter adapter = new ActionAdapter(1, switchLambda);
    InvalidateCallback invalidateCallback = new InvalidateCallback(this, 1);
    LambdaAdapter lambdaAdapter = new LambdaAdapter(26, invalidateCallback);
    // ObservableUsing takes its resource from fetch, builds the range source through the
    // RangeLoadLambda adapter, and runs the InvalidateCallback(1) disposer on termination or
    // dispose. With eager true, the disposer runs before the terminal event reaches the observer.
    Observable observable = new ObservableUsing(fetch, adapter, lambdaAdapter, true);
    RangeLoadLambda callbackSwitch = new RangeLoadLambda(callback, 18, this);
    LambdaAdapter successLambda = new LambdaAdapter(27, callbackSwitch);
    // Errors go to errorHandler.handle, and the paging callback then receives nothing for this
    // range.
    ErrorHandlerReference errorRef = new ErrorHandlerReference(errorHandler, 1);
    LambdaAdapter errorLambda = new LambdaAdapter(28, errorRef);
    LambdaObserver observer = new LambdaObserver(successLambda, errorLambda, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    observable.subscribe(observer);
    Intrinsics.checkNotNullExpressionValue(observer, "override fun loadRange(p…errorHandler::handle)\n  }");
    // Added so that disposing this source's disposables cancels range loads still in flight.
    DisposableExtensions.addTo(disposables, observer);
  }

  /**
   * Must emit the UI items for positions from position up to, but excluding, position plus count.
   */
  public abstract Observable fetchRange(long position, long count);

  public final void initializeInvalidator() {
    // Ties retryAction to this source's invalidation; the factory removes it with an equivalent
    // wrapper.
    addInvalidatedCallback(new RetryOnInvalidated(retryAction));
    ObservableList items = ((ListBackedDataSource)this).items;
    Observable justUnit = Observable.just(Unit.INSTANCE);
    ObservableHide hidden = new ObservableHide(items.changes);
    Intrinsics.checkNotNullExpressionValue(hidden, "changes.hide()");
    PageResponseMapper ignoreCommunityUpdate = PageResponseMapper.ignoreCommunityUpdate;
    ActionAdapter adapter = new ActionAdapter(3, ignoreCommunityUpdate);
    // The leading Unit is skipped (invalidating each source as it is made left every page empty);
    // each list change invalidates.
    Observable merged = Observable.fromArray(new ObservableSource[]{justUnit, new ObservableMap(hidden, adapter)});
    // flatMap with identity and maxConcurrency 2 subscribes to both inner sources at once, so the
    // leading Unit always comes first and each later change maps to one Unit.
    Observable flatMap = merged.flatMap(Functions.identity(), 2).skip(1);
    Intrinsics.checkNotNullExpressionValue(flatMap, "just(Unit)\n    .mergeWit…es()\n      .map { Unit })");
    // The push runs on the main scheduler no matter which thread changed the list.
    Observable observable = flatMap.toFlowable(BackpressureStrategy.MISSING).toObservable().observeOn(Rx3Schedulers.of(mainScheduler));
    InvalidateCallback invalidateCallback = new InvalidateCallback(this, 0);
    LambdaAdapter invalidateLambda = new LambdaAdapter(29, invalidateCallback);
    ErrorHandlerReference errorRef = new ErrorHandlerReference(errorHandler, 0);
    CallbackAdapter errorAdapter = new CallbackAdapter(0, errorRef);
    // Each change ends in InvalidateCallback(0), which pushes this source onto invalidations;
    // stream errors go to errorHandler.handle.
    LambdaObserver observer = new LambdaObserver(invalidateLambda, errorAdapter, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    observable.subscribe(observer);
    Intrinsics.checkNotNullExpressionValue(observer, "fun initializeInvalidato…errorHandler::handle)\n  }");
    DisposableExtensions.addTo(disposables, observer);
  }
}
