/*
 * Abstract base for entries in the pages list.
 */
package app.pages;

import app.ui.base.ListItem;
import com.quaranix.messenger.android.io.persistence.data.Page;
import kotlin.jvm.internal.Intrinsics;

public abstract class PageListItem extends ListItem {
  public PageListItem() {
    super();
  }

  /**
   * Only rejects a null page and keeps nothing, so a subclass such as PageItem must store the page
   * itself.
   */
  public PageListItem(Page page) {
    super();
    Intrinsics.checkNotNullParameter(page, "page");
  }
}
