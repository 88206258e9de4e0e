/*
 * Callback that takes a Page, held by PageViewHolder for its row's action button.
 */
package app.pages;

import com.quaranix.messenger.android.io.persistence.data.Page;

public interface PageActionListener {
  void onPageAction(Page page);
}
