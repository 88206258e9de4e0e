package app.ui.base;

/**
 * Item whose key is used to decide whether the diff sees two items as the same content.
 */
public abstract class ListItem {
  public abstract Object getKey();
}
