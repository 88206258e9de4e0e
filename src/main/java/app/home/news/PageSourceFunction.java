package app.home.news;

import androidx.lifecycle.MediatorLiveData;

import app.chat.Sender;
import app.sync2.Result;
import com.quaranix.messenger.android.io.persistence.data.Community;
import com.quaranix.messenger.android.io.persistence.data.Page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the sender that published a blog article (its page or its community) on the article
 * screen's events mediator: kind 0 takes the page's result (PageRepository.getPage), any other
 * kind the stored community. A source with no stored row yet (null) leaves the sender the other
 * source set.
 */
public final class PageSourceFunction extends Lambda implements Function1 {
    public final MediatorLiveData events;
    public final int kind;

    public PageSourceFunction(MediatorLiveData events, int kind) {
        super(1);
        this.events = events;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Page page = (Page) ((Result) obj).getValue();
                if (page != null) {
                    this.events.setValue(new Sender(page.pageId(), page.getSlug(), orZero(page.getCreated()), orZero(page.getModified()), page.getDisplayName(), page.getDisplayNameInitials(), page.getColor(), page.getPageIsPublic(), page.getImageUrls(), page.getTypeName(), null));
                }
                return Unit.INSTANCE;
            }
            default: {
                Community community = (Community) obj;
                if (community != null) {
                    this.events.setValue(new Sender(community.id, community.slug, orZero(community.created), orZero(community.modified), community.displayName, community.displayNameInitials, community.color, community.communityIsPublic, community.imageUrls, community.typeName, null));
                }
                return Unit.INSTANCE;
            }
        }
    }

    private static long orZero(Long time) {
        return time != null ? time : 0L;
    }
}
