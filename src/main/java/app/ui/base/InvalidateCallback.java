/*
 * Kotlin function used by PagedListDataSource for two jobs, chosen by index. Index 0 pushes the
 * owner onto the shared static invalidations subject; any other value posts false to the owner's
 * loadingState. The argument passed to invoke is ignored in both cases.
 */
package app.ui.base;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class InvalidateCallback extends Lambda implements Function1 {
  public final int index;
  public final PagedListDataSource owner;

  public InvalidateCallback(PagedListDataSource owner, int index) {
    super(1);
    this.index = index;
    this.owner = owner;
  }

  @Override public final Object invoke(Object argument) {
    Unit unit = Unit.INSTANCE;
    PagedListDataSource owner = this.owner;
    int index = this.index;
    switch (index) {
      case 0: {
        switch (index) {
          case 0: {
            // invalidations is static, so this emits into the single subject every source shares;
            // the class's static subscriber receives this owner.
            owner.invalidations.onNext(owner);
            break;
          }
          default: {
            // Index 1 is the disposer in loadRange's ObservableUsing, so loading is marked
            // finished when a range load ends or is disposed.
            owner.loadingState.postValue(false);
            break;
          }
        }
        return unit;
      }
      default: {
        switch (index) {
          case 0: {
            owner.invalidations.onNext(owner);
            break;
          }
          default: {
            owner.loadingState.postValue(false);
            break;
          }
        }
        return unit;
      }
    }
  }
}
