/*
 * Declares a final subclass of ItemDiffCallback in the bookmark package; it adds no members of its
 * own.
 */
package app.bookmark.ui;

import app.ui.base.ItemDiffCallback;

public final class BookmarkAdapterBase extends ItemDiffCallback {
}
