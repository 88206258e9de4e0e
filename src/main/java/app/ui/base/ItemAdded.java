/*
 * Change event carrying the element ObservableList.add just appended.
 */
package app.ui.base;

public final class ItemAdded extends BookmarkClickCallback {
  public final Object item;

  public ItemAdded(Object item) {
    this.item = item;
  }
}
