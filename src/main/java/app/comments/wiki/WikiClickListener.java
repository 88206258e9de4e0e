/*
 * Callback given the WikiArticle of a tapped row or card.
 */
package app.comments.wiki;

import com.quaranix.messenger.android.io.persistence.data.WikiArticle;

public interface WikiClickListener {
   void onWikiClick(WikiArticle article);
}
