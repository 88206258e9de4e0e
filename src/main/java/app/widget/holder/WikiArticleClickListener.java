/*
 * Handles taps on a wiki article widget. Variant 0 opens the article itself, and any other variant
 * opens its sender, both through the view holder's navigator. Each path needs two strings from a
 * target's params and returns without navigating when the target, its params or either string is
 * null.
 */
package app.widget.holder;

import android.view.View;

import com.quaranix.messenger.android.io.persistence.data.ArticleParams;
import com.quaranix.messenger.android.io.persistence.data.ArticleTarget;
import com.quaranix.messenger.android.io.persistence.data.WikiArticleWidget;

import app.base.Navigator;
import app.chat.Sender;

import kotlin.jvm.internal.Intrinsics;

public final class WikiArticleClickListener implements View.OnClickListener {
    public final int variant;
    public final WikiArticleWidget wikiArticle;
    public final WikiArticleWidgetViewHolder holder;

    public WikiArticleClickListener(WikiArticleWidget wikiArticleWidget, WikiArticleWidgetViewHolder wikiArticleWidgetViewHolder, int i) {
        this.variant = i;
        this.wikiArticle = wikiArticleWidget;
        this.holder = wikiArticleWidgetViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        WikiArticleWidget wikiArticleWidget = this.wikiArticle;
        WikiArticleWidgetViewHolder wikiArticleWidgetViewHolder = this.holder;
        switch (i) {
            // Opening the article uses the app id and sender id from the article target's params
            // together with the widget's article id. Example: params with appId "a1" and a null
            // senderId make the tap do nothing.
            case 0:
                Intrinsics.checkNotNullParameter(wikiArticleWidget, "$wikiArticle");
                Intrinsics.checkNotNullParameter(wikiArticleWidgetViewHolder, "this$0");
                ArticleTarget articleTarget = wikiArticleWidget.getArticleTarget();
                if (articleTarget != null) {
                    ArticleParams articleParams = articleTarget.getParams();
                    if (articleParams != null) {
                        String str = articleParams.getAppId();
                        if (str == null) {
                            return;
                        }
                        String str2 = articleParams.getSenderId();
                        if (str2 != null) {
                            Navigator.openWikiArticleDefaults(wikiArticleWidgetViewHolder.navigator, wikiArticleWidget.getArticleId(), str, str2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Opening the sender uses the id and slug from the sender target's params. The Sender
            // is a copy of Sender.EMPTY filled with those values and the target's name, with 1532
            // passed unchanged.
            default:
                Intrinsics.checkNotNullParameter(wikiArticleWidget, "$wikiArticle");
                Intrinsics.checkNotNullParameter(wikiArticleWidgetViewHolder, "this$0");
                ArticleTarget senderTarget = wikiArticleWidget.getSenderTarget();
                if (senderTarget != null) {
                    ArticleParams articleParams2 = senderTarget.getParams();
                    if (articleParams2 != null) {
                        String str3 = articleParams2.getId();
                        if (str3 == null) {
                            return;
                        }
                        String str4 = articleParams2.getSlug();
                        if (str4 != null) {
                            wikiArticleWidgetViewHolder.navigator.openSenderTarget(Sender.copy(Sender.EMPTY, str3, str4, wikiArticleWidget.getSenderTarget().getName(), 1532));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
