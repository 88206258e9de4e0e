package app.base;

/**
 * Marks a row of a widget list: the widget adapter's items are of this type.
 */
public interface WidgetItem {
}
