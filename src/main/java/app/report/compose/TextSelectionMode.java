/*
 * Lists three text selection modes, None, Selection and Cursor, in that ordinal order.
 */
package app.report.compose;

public enum TextSelectionMode {
    None,
    Selection,
    Cursor
}
