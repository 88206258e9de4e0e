/*
 * Handles clicks on one wiki-article row, keeping the article widget and the view holder whose
 * navigator it uses. Action 0 opens the article's sender, and any other action opens the article
 * itself. Either way the click does nothing unless each field that the chosen path checks is
 * non-null.
 */
package app.wikiarticle;

import android.view.View;

import app.base.Navigator;
import app.chat.Sender;

import com.quaranix.messenger.android.io.persistence.data.ArticleParams;
import com.quaranix.messenger.android.io.persistence.data.ArticleTarget;
import com.quaranix.messenger.android.io.persistence.data.WikiArticleWidget;

import kotlin.jvm.internal.Intrinsics;

public final class WikiArticleClickListener implements View.OnClickListener {
    public final int id;
    public final WikiArticleWidget wikiArticle;
    public final WikiArticleViewHolder viewHolder;

    // action 0 opens the sender, any other action opens the article
    public WikiArticleClickListener(WikiArticleWidget widget, WikiArticleViewHolder viewHolder, int action) {
        this.id = action;
        this.wikiArticle = widget;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                WikiArticleWidget wikiArticle = this.wikiArticle;
                Intrinsics.checkNotNullParameter(wikiArticle, "$wikiArticle");
                WikiArticleViewHolder holder = this.viewHolder;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Each link of the chain must be non-null; for example, a sender target with
                // params but no slug makes the click a no-op.
                ArticleTarget senderTarget = wikiArticle.getSenderTarget();
                if (senderTarget != null) {
                    ArticleParams articleParams = senderTarget.getParams();
                    if (articleParams != null) {
                        String id = articleParams.getId();
                        if (id != null) {
                            String slug = articleParams.getSlug();
                            if (slug != null) {
                                // The sender is built by copying Sender.EMPTY with the id, slug
                                // and target name; getSenderTarget is read again and was already
                                // checked as non-null above.
                                holder.navigator.openSenderTarget(Sender.copy(Sender.EMPTY, id, slug, wikiArticle.getSenderTarget().getName(), 1532));
                            }
                        }
                    }
                }
                break;
            default:
                WikiArticleWidget wikiArticle2 = this.wikiArticle;
                Intrinsics.checkNotNullParameter(wikiArticle2, "$wikiArticle");
                WikiArticleViewHolder holder2 = this.viewHolder;
                Intrinsics.checkNotNullParameter(holder2, "this$0");
                // This path needs the article target's params to hold both an app id and a sender
                // id.
                ArticleTarget articleTarget = wikiArticle2.getArticleTarget();
                if (articleTarget != null) {
                    ArticleParams articleParams2 = articleTarget.getParams();
                    if (articleParams2 != null) {
                        String appId = articleParams2.getAppId();
                        if (appId != null) {
                            String senderId = articleParams2.getSenderId();
                            if (senderId != null) {
                                // Opens the article by the widget's article id, with the app and
                                // sender ids from its target; the false flag and the null last
                                // argument are passed as given.
                                holder2.navigator.openWikiArticle(false, wikiArticle2.getArticleId(), appId, senderId, null);
                            }
                        }
                    }
                }
                break;
        }
    }
}
