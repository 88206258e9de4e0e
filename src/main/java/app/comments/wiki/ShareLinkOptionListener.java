/*
 * Callback for a wiki article's more-options menu that acts only on the bookmark action. That
 * action builds a web link to the article and passes it to a text share. The pin, hide and remove
 * callbacks only null-check their argument. The link is built from the stored domain, the app
 * response's sender type, sender slug and slug, and the id of the article captured at
 * construction.
 */
package app.comments.wiki;

import android.content.Context;

import app.attachments.ViewUtils;
import app.base.Helpers;
import app.base.Navigator;
import app.util.kotlin.BlogOrWikiArticleMoreOption;
import app.util.kotlin.MoreOption;

import com.quaranix.messenger.android.io.model.receive.AppResponse;
import com.quaranix.messenger.android.io.persistence.data.WikiArticle;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import timeline.TimelineItemActionCallback;

import unnamed.FragmentUtils;

public final class ShareLinkOptionListener implements TimelineItemActionCallback {
    public final WikiDetailFragment fragment;
    public final AppResponse response;
    public final WikiArticle article;

    public ShareLinkOptionListener(WikiDetailFragment wikiDetailFragment, AppResponse appResponse, WikiArticle wikiArticle) {
        this.fragment = wikiDetailFragment;
        this.response = appResponse;
        this.article = wikiArticle;
    }

    @Override
    public final void onItemPinned(MoreOption moreOption) {
        Intrinsics.checkNotNullParameter(moreOption, "moreOptionItem");
    }

    @Override
    public final void onItemHidden(MoreOption moreOption) {
        Intrinsics.checkNotNullParameter(moreOption, "moreOptionItem");
    }

    @Override
    public final void onItemRemoved(MoreOption moreOption) {
        Intrinsics.checkNotNullParameter(moreOption, "moreOptionItem");
    }

    @Override
    public final void onItemBookmarked(MoreOption moreOption) {
        Intrinsics.checkNotNullParameter(moreOption, "moreOptionItem");
        // Unchecked cast: a MoreOption of any other type throws ClassCastException before anything
        // is shared.
        BlogOrWikiArticleMoreOption option = (BlogOrWikiArticleMoreOption) moreOption;
        WikiDetailFragment wikiDetailFragment = this.fragment;
        Navigator navigator = wikiDetailFragment.getHeaderHolder();
        AppResponse appResponse = this.response;
        String senderType = appResponse.getSenderType();
        String senderSlug = appResponse.getSenderSlug();
        String slug = appResponse.getSlug();
        String id = this.article.getId();
        // The link reads: https, the domain, "/", the sender type with "s/" appended, the sender
        // slug, "/apps/wiki/", the app slug, "/list/view/", then the article id. For example,
        // sender type group gives the path segment groups.
        StringBuilder sb = Helpers.newBuilder("https://", navigator.sharedPrefsStorage.getDomain(), "/", senderType, "s/");
        FragmentUtils.appendAll(sb, senderSlug, "/apps/wiki/", slug, "/list/view/");
        String stringBuilder = sb.append(id).toString();
        Logger.INSTANCE.log(Helpers.concat("Wiki article URL: ", stringBuilder));
        // requireContext throws IllegalStateException when the fragment is not attached, so
        // sharing needs an attached fragment.
        Context context = wikiDetailFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        ViewUtils.shareText(context, stringBuilder);
    }
}
