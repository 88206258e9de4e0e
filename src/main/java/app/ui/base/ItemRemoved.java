/*
 * Change event carrying the element ObservableList.remove(Object) just removed.
 */
package app.ui.base;

public final class ItemRemoved extends BookmarkClickCallback {
  public final Object item;

  public ItemRemoved(Object item) {
    this.item = item;
  }
}
