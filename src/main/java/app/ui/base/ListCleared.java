package app.ui.base;

/**
 * Change event for a clear; shared because it carries no data.
 */
public final class ListCleared extends BookmarkClickCallback {
  public static final ListCleared INSTANCE = new ListCleared();
}
