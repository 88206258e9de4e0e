/*
 * Wraps a list and forwards the List calls to it. Only add(Object), remove(Object) and clear emit
 * on changes. add(int, Object), both addAll overloads, remove(int), removeAll, retainAll and set
 * change the delegate without any event, so sources watching changes do not invalidate after them.
 * Reads are forwarded without locking.
 */
package app.ui.base;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.markers.KMutableList;

import io.reactivex.rxjava3.subjects.PublishSubject;

// Delegating list that publishes single-element adds and removes and clears to its change stream.
public final class ObservableList implements List, KMutableList {
  /**
   * Also the lock monitor, shared with ListBackedDataSource.fetchRange for consistent slices.
   */
  public final List delegate;

  /**
   * A PublishSubject replays nothing, so a subscriber sees only changes made after it subscribed.
   */
  public final PublishSubject changes;

  @Override public final void add(int index, Object element) {
    this.delegate.add(index, element);
  }

  public final boolean addAll(int index, Collection elements) {
    Intrinsics.checkNotNullParameter(elements, "elements");
    return this.delegate.addAll(index, elements);
  }

  public final ListIterator listIterator() {
    return this.delegate.listIterator();
  }

  @Override public final Object remove(int index) {
    return this.delegate.remove(index);
  }

  @Override public final Object[] toArray() {
    // Built from this list's size and iterator, so the result holds the delegate's current
    // elements.
    return CollectionToArray.toArray(this);
  }

  @Override public final boolean add(Object element) {
    boolean added;
    // The event is emitted inside the lock, so subscribers run synchronously while the monitor is
    // held, and events arrive in mutation order.
    synchronized (this.delegate) {
      added = this.delegate.add(element);
      // No event when the delegate reports no change.
      if (added) {
        ItemAdded itemAdded = new ItemAdded(element);
        PublishSubject changes = this.changes;
        changes.onNext(itemAdded);
      }
    }
    return added;
  }

  @Override public final boolean addAll(Collection elements) {
    Intrinsics.checkNotNullParameter(elements, "elements");
    return this.delegate.addAll(elements);
  }

  @Override public final ListIterator listIterator(int index) {
    return this.delegate.listIterator(index);
  }

  @Override public final boolean remove(Object element) {
    boolean removed;
    synchronized (this.delegate) {
      // Removes the first equal element only; an absent element gives false and no event.
      removed = this.delegate.remove(element);
      if (removed) {
        ItemRemoved itemRemoved = new ItemRemoved(element);
        PublishSubject changes = this.changes;
        changes.onNext(itemRemoved);
      }
    }
    return removed;
  }

  @Override public final Object[] toArray(Object[] array) {
    Intrinsics.checkNotNullParameter(array, "array");
    return CollectionToArray.toArray(this, array);
  }

  public ObservableList(List list) {
    Intrinsics.checkNotNullParameter(list, "list");
    this.delegate = list;
    // Each list gets its own subject, so events never cross between lists.
    PublishSubject changes = PublishSubject.create();
    Intrinsics.checkNotNullExpressionValue(changes, "create<ChangeType>()");
    this.changes = changes;
  }

  /**
   * Unlike add and remove, the event is sent after the lock is released, and it is sent even when
   * the list was already empty.
   */
  @Override public final void clear() {
    synchronized (this.delegate) {
      this.delegate.clear();
    }
    ListCleared listCleared = ListCleared.INSTANCE;
    PublishSubject changes = this.changes;
    changes.onNext(listCleared);
  }

  @Override public final boolean contains(Object element) {
      return this.delegate.contains(element);
  }

  public final boolean containsAll(Collection elements) {
    Intrinsics.checkNotNullParameter(elements, "elements");
    return this.delegate.containsAll(elements);
  }

  @Override public final Object get(int index) {
    return this.delegate.get(index);
  }

  @Override public final int indexOf(Object element) {
    return this.delegate.indexOf(element);
  }

  @Override public final boolean isEmpty() {
    return this.delegate.isEmpty();
  }

  @Override public final Iterator iterator() {
    return this.delegate.iterator();
  }

  @Override public final int lastIndexOf(Object element) {
    return this.delegate.lastIndexOf(element);
  }

  @Override public final boolean removeAll(Collection elements) {
    Intrinsics.checkNotNullParameter(elements, "elements");
    return this.delegate.removeAll(elements);
  }

  @Override public final boolean retainAll(Collection elements) {
    Intrinsics.checkNotNullParameter(elements, "elements");
    return this.delegate.retainAll(elements);
  }

  @Override public final Object set(int index, Object element) {
    return this.delegate.set(index, element);
  }

  @Override public final int size() {
    return this.delegate.size();
  }

  @Override public final List subList(int fromIndex, int toIndex) {
    // A live view backed by the delegate; callers must copy it under the lock, as fetchRange does.
    return this.delegate.subList(fromIndex, toIndex);
  }
}
