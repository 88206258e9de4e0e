/*
 * Long-click listener whose int chooses both how target is cast and what happens. Value 0 opens
 * the likes dialog for a wiki article fragment. Value 1 opens it for a file details activity.
 * Value 2 opens it for a blog article fragment. Any other value forwards the long click to a
 * LinkTextView. Cases 0 and 2 fall back to an empty id when the article or its nested news item is
 * missing, so their dialog still opens. Case 1 returns false, leaving the event unconsumed, when
 * the view model holds no file details.
 */
package app.comments.wiki;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.attachments.LinkTextView;
import app.base.Navigator;
import app.home.news.BlogArticleDetailsFragment;
import app.json.NewsItem;
import app.sync2.Result;

import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity;
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;
import com.quaranix.messenger.android.io.persistence.data.FileDetails;
import com.quaranix.messenger.android.io.persistence.data.WikiArticle;


import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class LongClickHandler implements View.OnLongClickListener {
    public final int switching_field;
    /**
     * Must be the type that switching_field expects, or the cast in onLongClick throws
     * ClassCastException.
     */
    public final Object target;

    public LongClickHandler(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Stays null unless case 0 or 2 finds an id.
        String targetId = null;
        boolean z = true;
        String str = "";
        switch (this.switching_field) {
            case 0:
                WikiDetailFragment wikiDetailFragment = (WikiDetailFragment) this.target;
                KProperty[] kPropertyArr = WikiDetailFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(wikiDetailFragment, "this$0");
                Navigator headerHolder = wikiDetailFragment.getHeaderHolder();
                TargetTypeEnum targetTypeEnum = TargetTypeEnum.WIKI_ARTICLE;
                WikiArticle wikiArticle = wikiDetailFragment.wikiArticle;
                if (wikiArticle != null) {
                    targetId = wikiArticle.getId();
                }
                // Example: a null wikiArticle leaves targetId null, so the dialog gets an empty
                // string as its id.
                String wikiArticleId = targetId != null ? targetId : str;
                // getClass() here only throws if the holder is null. showLikesDialog itself is
                // static.
                headerHolder.getClass();
                Navigator.showLikesDialog(wikiDetailFragment, targetTypeEnum, wikiArticleId);
                return true;
            case 1:
                FileDetailsActivity fileDetailsActivity = (FileDetailsActivity) this.target;
                KProperty[] kPropertyArr2 = FileDetailsActivity.bindingDelegates;
                Intrinsics.checkNotNullParameter(fileDetailsActivity, "this$0");
                // LiveData getValue can be null before any value is set. Both that case and a
                // Result without a value end in returning false.
                Result result = (Result) fileDetailsActivity.getViewModel().getFileDetails().getValue();
                if (result != null) {
                    FileDetails fileDetails = (FileDetails) result.getValue();
                    if (fileDetails != null) {
                        Navigator navigator = fileDetailsActivity.getNavigator();
                        TargetTypeEnum targetTypeEnum2 = TargetTypeEnum.FILE;
                        String id = fileDetails.getId();
                        navigator.getClass();
                        Intrinsics.checkNotNullParameter(fileDetailsActivity, "activity");
                        Intrinsics.checkNotNullParameter(targetTypeEnum2, "targetType");
                        Intrinsics.checkNotNullParameter(id, "id");
                        // An activity has no parent fragment, so the dialog goes through its
                        // support fragment manager instead of the fragment-based showLikesDialog.
                        FragmentManager fragmentManager = fileDetailsActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "activity.supportFragmentManager");
                        Navigator.showLikesDialogInManager(fragmentManager, targetTypeEnum2, id);
                        return z;
                    }
                }
                return false;
            case 2:
                BlogArticleDetailsFragment blogArticleDetailsFragment = (BlogArticleDetailsFragment) this.target;
                Intrinsics.checkNotNullParameter(blogArticleDetailsFragment, "this$0");
                Navigator headerHolder2 = blogArticleDetailsFragment.getHeaderHolder();
                TargetTypeEnum targetTypeEnum3 = TargetTypeEnum.BLOG_ARTICLE;
                NewsItem newsItem = blogArticleDetailsFragment.newsItem;
                // Two levels can be null here: the NewsItem wrapper and its news field. Either one
                // yields an empty id.
                if (newsItem != null) {
                    app.chat.NewsItem news = newsItem.news;
                    if (news != null) {
                        targetId = news.id;
                    }
                }
                String blogArticleId = targetId != null ? targetId : str;
                headerHolder2.getClass();
                Navigator.showLikesDialog(blogArticleDetailsFragment, targetTypeEnum3, blogArticleId);
                return true;
            default:
                LinkTextView linkTextView = (LinkTextView) this.target;
                int i2 = LinkTextView.stableFlags;
                Intrinsics.checkNotNullParameter(linkTextView, "this$0");
                // Returns whatever performLongClick reports, so the text view decides whether the
                // event is consumed.
                return linkTextView.performLongClick();
        }
    }
}
