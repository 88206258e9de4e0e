/*
 * Click handler that opens the given sender through the header holder of the article details
 * screen. Both caseId branches make the same call and differ only in the name used in the
 * null-check message.
 */
package app.home.news;

import android.view.View;

import app.chat.Sender;
import kotlin.jvm.internal.Intrinsics;
import app.base.BaseScreenFragment;

public final class AuthorClickListener implements View.OnClickListener {
    public final int caseId;
    public final BlogArticleDetailsFragment presenter;
    public final Sender author;

    public AuthorClickListener(BlogArticleDetailsFragment presenter, Sender author, int caseId) {
        this.caseId = caseId;
        this.presenter = presenter;
        this.author = author;
    }

    @Override
    public final void onClick(View view) {
        int caseId = this.caseId;
        Sender author = this.author;
        // The presenter is used through its BaseScreenFragment type, which provides
        // getHeaderHolder.
        BaseScreenFragment base = this.presenter;
        switch (caseId) {
            case 0:
                {
                    // A null presenter or author throws here, before any navigation.
                    Intrinsics.checkNotNullParameter(base, "this$0");
                    Intrinsics.checkNotNullParameter(author, "$author");
                    base.getHeaderHolder().openSender(author);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(base, "this$0");
                Intrinsics.checkNotNullParameter(author, "$sender");
                base.getHeaderHolder().openSender(author);
                return;
        }
    }
}
