/*
 * Wraps one Page as a list entry: its key is the page id, and its equality, hash and text form all
 * follow the wrapped Page.
 */
package app.pages;

import com.quaranix.messenger.android.io.persistence.data.Page;
import kotlin.jvm.internal.Intrinsics;

public final class PageItem extends PageListItem {

  public final Page page;

  @Override
  public Object getKey() {
    return page.getId();
  }

  public PageItem(Page page) {
    super(page);
    Intrinsics.checkNotNullParameter(page, "page");
    this.page = page;
  }

  /**
   * Equal only to another PageItem holding an equal page; null or any other type gives false,
   * because the instanceof test fails first.
   */
  public boolean equals(Object object) {
    boolean eq;
    eq = true;
    if (this == object) {
      eq = true;
    }
    if (!(object instanceof PageItem)) {
      eq = false;
    }

    if (eq) {
      if (!Intrinsics.areEqual(page, ((PageItem) object).page)) {
        eq = false;
      }
    }

    return eq;
  }

  public int hashCode() {
    return page.hashCode();
  }

  public String toString() {
    return "PageItem(page=" + page + ")";
  }
}
