/*
 * Holds a page response with subscribed and autoSubscribe flags, gives value equality over all
 * three, and turns the pair into a Page. toPage copies the response's fields into Page's
 * constructor, places the two flags after the top apps and before the admin ids, and tags the
 * result PageLocalType.ALL; toSearchItem returns that same conversion.
 */
package app.event;

import com.quaranix.messenger.android.io.model.receive.PageItemResponse;
import com.quaranix.messenger.android.io.persistence.data.Page;
import com.quaranix.messenger.android.io.persistence.data.Page.Companion.PageLocalType;

import app.base.Helpers;

import kotlin.jvm.internal.Intrinsics;
import search.Searchable;

public final class PageWithSubscription {
    public final boolean autoSubscribe;
    public final PageItemResponse pageItemResponse;
    public final boolean subscribed;

    public PageWithSubscription(PageItemResponse pageItemResponse, boolean z, boolean z2) {
        // Rejecting a null response here lets hashCode and toPage call into it without checks.
        Intrinsics.checkNotNullParameter(pageItemResponse, "pageItemResponse");
        this.pageItemResponse = pageItemResponse;
        this.subscribed = z;
        this.autoSubscribe = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageWithSubscription)) {
            return false;
        }
        PageWithSubscription pageWithSubscription = (PageWithSubscription) obj;
        // The response is compared with its own equals; both flags must also match.
        return Intrinsics.areEqual(this.pageItemResponse, pageWithSubscription.pageItemResponse) && this.subscribed == pageWithSubscription.subscribed && this.autoSubscribe == pageWithSubscription.autoSubscribe;
    }

    @Override
    public final int hashCode() {
        // Same 31-based mix as the community pair: with subscribed false and autoSubscribe true it
        // gives (h*31+0)*31+1 = 961h+1 for response hash h.
        return (((this.pageItemResponse.hashCode() * 31) + (this.subscribed ? 1 : 0)) * 31) + (this.autoSubscribe ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PageWithSubscriptionInfo(pageItemResponse=");
        sb.append(this.pageItemResponse);
        sb.append(", subscribed=");
        sb.append(this.subscribed);
        sb.append(", autoSubscribe=");
        return Helpers.appendWithSuffix(sb, this.autoSubscribe, ")");
    }

    public final Page toPage() {
        // Each call builds a new Page; the two flags come from this pair rather than from the
        // response.
        return new Page(this.pageItemResponse.getId(), this.pageItemResponse.getSlug(), this.pageItemResponse.getTypeName(), this.pageItemResponse.getCreated(), this.pageItemResponse.getDisplayNameInitials(), this.pageItemResponse.getDisplayName(), this.pageItemResponse.getColor(), this.pageItemResponse.getModified(), this.pageItemResponse.getPublishDate(), this.pageItemResponse.getName(), this.pageItemResponse.getDescription(), this.pageItemResponse.getUsedLanguage(), this.pageItemResponse.getDefaultLanguage(), this.pageItemResponse.getPublished(), this.pageItemResponse.getCategories(), this.pageItemResponse.getImageUrls(), this.pageItemResponse.getVisibility(), this.pageItemResponse.getAutoSubscribeType(), this.pageItemResponse.getUserSubscriptionsCount(), this.pageItemResponse.getPublic(), this.pageItemResponse.getAppNavigation(), this.pageItemResponse.getTopApps(), this.subscribed, this.autoSubscribe, this.pageItemResponse.getAdminIds(), this.pageItemResponse.getPermissions(), PageLocalType.ALL);
    }

    /** The page as a search result: the search lists show pages and communities. */
    public final Searchable toSearchItem() {
        // Compiles only because Page is a Searchable, so every search item here is a fresh Page.
        return toPage();
    }
}
