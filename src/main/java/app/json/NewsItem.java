/*
 * List entry that wraps one news record. It is keyed by the record's id and compared, hashed and
 * printed through that record alone.
 */
package app.json;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class NewsItem extends NewsItemBase implements Serializable {
    public final app.chat.NewsItem news;

    public NewsItem(app.chat.NewsItem news) {
        // The base constructor already rejects a null news before this class's own check runs. The
        // base keeps no reference, so this field is the only place the record is stored here.
        super(news);
        Intrinsics.checkNotNullParameter(news, "news");
        this.news = news;
    }

    @Override
    public final Object getKey() {
        return news.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsItem)) {
            return false;
        }
        
        NewsItem other = (NewsItem) obj;
        if (!Intrinsics.areEqual(news, other.news)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return news.hashCode();
    }

    @Override
    public final String toString() {
        return "NewsItem(news=" + news + ")";
    }
}
