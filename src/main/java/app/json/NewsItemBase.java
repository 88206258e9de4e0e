/*
 * Abstract news list item; its constructor rejects a null news record but stores nothing.
 */
package app.json;

import app.chat.NewsItem;
import app.ui.base.ListItem;
import kotlin.jvm.internal.Intrinsics;

public abstract class NewsItemBase extends ListItem {
    public NewsItemBase(NewsItem news) {
        Intrinsics.checkNotNullParameter(news, "news");
    }
}
