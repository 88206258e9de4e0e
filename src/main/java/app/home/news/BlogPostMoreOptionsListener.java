/*
 * Handles the more-option callbacks for a blog post shown in BlogArticleDetailsFragment. Only
 * onItemBookmarked does anything: it builds the post's web URL from the stored domain and the
 * NewsItem's sender type, sender id, app id and post id, logs the URL and opens it with the
 * fragment's context. The other three callbacks only check that their argument is non-null.
 */
package app.home.news;

import android.content.Context;

import app.attachments.ViewUtils;

import app.base.Helpers;
import app.base.Navigator;

import app.chat.NewsItem;
import logging.Logger;

import timeline.TimelineItemActionCallback;

import app.util.kotlin.BlogOrWikiArticleMoreOption;
import app.util.kotlin.MoreOption;

import kotlin.jvm.internal.Intrinsics;

import unnamed.FragmentUtils;

public final class BlogPostMoreOptionsListener implements TimelineItemActionCallback {

    public final BlogArticleDetailsFragment fragment;

    public final NewsItem sender;

    public BlogPostMoreOptionsListener(BlogArticleDetailsFragment blogArticleDetailsFragment, NewsItem newsItem) {
        this.fragment = blogArticleDetailsFragment;
        this.sender = newsItem;
    }

    @Override
    public final void onItemBookmarked(MoreOption moreOptionItem) {
        Intrinsics.checkNotNullParameter(moreOptionItem, "moreOptionItem");
        // The cast throws ClassCastException for any MoreOption that is not a
        // BlogOrWikiArticleMoreOption.
        BlogOrWikiArticleMoreOption blogOrWikiArticleMoreOption = (BlogOrWikiArticleMoreOption) moreOptionItem;
        BlogArticleDetailsFragment blogArticleDetailsFragment = this.fragment;
        Navigator navigator = blogArticleDetailsFragment.getNavigator();
        NewsItem newsItem = this.sender;
        String senderType = newsItem.senderType;
        // getClass() throws NullPointerException here if getNavigator() returned null, before any
        // NewsItem field is checked.
        navigator.getClass();
        Intrinsics.checkNotNullParameter(senderType, "senderType");
        String senderId = newsItem.getSenderId();
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        String appIdOrSlug = newsItem.appId;
        Intrinsics.checkNotNullParameter(appIdOrSlug, "appIdOrSlug");
        String id = newsItem.getId();
        Intrinsics.checkNotNullParameter(id, "id");
        StringBuilder sb = Helpers.newBuilder("https://", navigator.sharedPrefsStorage.getDomain(), "/", senderType, "/");
        FragmentUtils.appendAll(sb, senderId, "/apps/blog/", appIdOrSlug, "/view/");
        String urlString = sb.append(id).toString();
        Logger.INSTANCE.log(Helpers.concat("Blog post URL: ", urlString));
        Context context = blogArticleDetailsFragment.getContext();
        // getContext() returns null when the fragment is not attached. In that case the URL is
        // built and logged but not opened.
        if (context != null) {
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ViewUtils.openUrl(context, urlString);
        }
    }

    /**
     * Hiding, pinning and removal have no effect here; each of these callbacks only enforces its
     * non-null parameter.
     */
    @Override
    public final void onItemHidden(MoreOption moreOptionItem) {
        Intrinsics.checkNotNullParameter(moreOptionItem, "moreOptionItem");
    }

    @Override
    public final void onItemPinned(MoreOption moreOptionItem) {
        Intrinsics.checkNotNullParameter(moreOptionItem, "moreOptionItem");
    }

    @Override
    public final void onItemRemoved(MoreOption moreOptionItem) {
        Intrinsics.checkNotNullParameter(moreOptionItem, "moreOptionItem");
    }
}
