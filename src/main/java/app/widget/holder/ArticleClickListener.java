/*
 * Handles taps on a blog article widget by opening either the article's sender or the article
 * itself through the view holder's navigator. The int variant is fixed at construction and chooses
 * the branch on every click: 0 and any value other than 1 or 2 open the sender, while 1 and 2 open
 * the article. The two constructors take the same three values in different orders and fill the
 * same fields.
 */
package app.widget.holder;

import android.view.View;

import com.quaranix.messenger.android.io.persistence.data.ArticleParams;
import com.quaranix.messenger.android.io.persistence.data.ArticleTarget;

import app.base.Navigator;
import app.chat.ArticleEntity;
import app.chat.NewsItem;
import app.chat.Sender;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleClickListener implements View.OnClickListener {
    /**
     * Branch selector read on each click; anything other than 1 or 2 falls into the sender path,
     * so 0, 3 and -1 behave the same.
     */
    public final int variant;
    public final BlogArticleWidgetViewHolder holder;
    public final ArticleEntity article;

    public ArticleClickListener(ArticleEntity articleEntity, BlogArticleWidgetViewHolder viewHolder, int i) {
        this.variant = i;
        this.article = articleEntity;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        ArticleEntity articleEntity = this.article;
        BlogArticleWidgetViewHolder viewHolder = this.holder;
        switch (i) {
            // Opening the sender needs both an id and a slug from the sender target's params; if
            // the params, the id or the slug is null, the tap does nothing.
            case 0:
                Intrinsics.checkNotNullParameter(articleEntity, "$blog");
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                ArticleTarget articleTarget = articleEntity.senderTarget;
                ArticleParams articleParams = articleTarget.getParams();
                if (articleParams != null) {
                    String str = articleParams.getId();
                    if (str == null) {
                        return;
                    }
                    String str2 = articleParams.getSlug();
                    if (str2 != null) {
                        // The Sender is a copy of Sender.EMPTY filled with the id, the slug and
                        // the target's name, with 1532 passed unchanged as the last argument.
                        viewHolder.navigator.openSenderTarget(Sender.copy(Sender.EMPTY, str, str2, articleTarget.getName(), 1532));
                        return;
                    }
                    return;
                }
                return;
            // Builds a NewsItem from the article id and the ids in the article target's and sender
            // target's params, then opens it with the navigator's defaults helper. A missing
            // params object only turns its id into null, so unlike the sender path this branch
            // always navigates.
            case 1:
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(articleEntity, "$blog");
                Navigator navigator = viewHolder.navigator;
                ArticleParams articleParams2 = articleEntity.articleTarget.getParams();
                String str3 = articleParams2 != null ? articleParams2.getId() : null;
                ArticleParams articleParams3 = articleEntity.senderTarget.getParams();
                Navigator.openBlogArticleDefaults(navigator, new NewsItem(articleEntity.articleId, str3, articleParams3 != null ? articleParams3.getId() : null), null, null, false, 14);
                return;
            // Same steps as variant 1.
            case 2:
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(articleEntity, "$blog");
                Navigator navigator2 = viewHolder.navigator;
                ArticleParams articleParams4 = articleEntity.articleTarget.getParams();
                String str4 = articleParams4 != null ? articleParams4.getId() : null;
                ArticleParams articleParams5 = articleEntity.senderTarget.getParams();
                Navigator.openBlogArticleDefaults(navigator2, new NewsItem(articleEntity.articleId, str4, articleParams5 != null ? articleParams5.getId() : null), null, null, false, 14);
                return;
            // Same steps as variant 0.
            default:
                Intrinsics.checkNotNullParameter(articleEntity, "$blog");
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                ArticleTarget articleTarget2 = articleEntity.senderTarget;
                ArticleParams articleParams6 = articleTarget2.getParams();
                if (articleParams6 != null) {
                    String str5 = articleParams6.getId();
                    if (str5 == null) {
                        return;
                    }
                    String str6 = articleParams6.getSlug();
                    if (str6 != null) {
                        viewHolder.navigator.openSenderTarget(Sender.copy(Sender.EMPTY, str5, str6, articleTarget2.getName(), 1532));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Takes the holder first; otherwise it is equivalent to the constructor above.
     */
    public ArticleClickListener(BlogArticleWidgetViewHolder viewHolder, ArticleEntity articleEntity, int i) {
        this.variant = i;
        this.holder = viewHolder;
        this.article = articleEntity;
    }
}
