/*
 * Packs a deferred action into a no-argument function: an int kind picks what to do, target holds
 * the receiver (a callback, a supplier, a view holder, a Context or a flag) and payload holds the
 * argument. invoke dispatches on kind. Kinds 19 and 20 inflate and return a view binding, and
 * every other kind runs invokeAction and returns Unit. invokeAction casts target and payload to
 * the types its kind expects, so a wrong pairing fails with ClassCastException only when the
 * action runs, not when it is built.
 */
package app.events.sheets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.channel.contacts.TextCallback;
import app.channel.contacts2.AssistedViewModelFactory;
import app.chat.ChannelItem;
import app.chat.EventDetailResponse;
import app.chat.TimelineItem;
import app.event.detail.EventItem;
import app.event.detail.EventListItem;
import app.home.channellist.ChannelViewHolder;
import app.home.news.OpenImageHandler;
import app.json.TimelineMentionsItem;
import app.pages.PageItem;
import app.pages.PageViewHolder;
import app.richtext.Image;
import app.richtext.RichTextItem;
import app.sync2.MessageFailure;
import app.sync2.Result;
import app.ui.binding.StoryHeaderBinding;
import app.ui.binding.ViewTimelineHeaderBinding;

import com.quaranix.messenger.android.feature.home.channellist.ChannelsAdapter;
import com.quaranix.messenger.android.feature.home.timeline.TimelineAdapter;
import com.quaranix.messenger.android.feature.pagesubscription.PageAdapter;
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverChannelsAdapter;
import com.quaranix.messenger.android.io.persistence.data.Community;
import com.quaranix.messenger.android.io.persistence.data.Page;
import com.quaranix.messenger.android.io.persistence.data.TeaserSlide;
import com.quaranix.messenger.android.util.BasePagedListAdapter;
import com.quaranix.messenger.android.views.StoryHeaderView;
import com.quaranix.messenger.android.views.TimelineHeaderView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timeline.ArticleTimelineViewHolder;
import timeline.SharedPostViewHolder;
import timeline.SharedTimelineViewHolder;
import timeline.TimelineFragment;
import timeline.StoryPostViewHolder;

public final class ActionLambda extends Lambda implements Function0 {
    /**
     * Selects the branch in both invoke and invokeAction; no constructor checks it, so a kind
     * without an action is only discovered when the function is invoked.
     */
    public final int kind;
    public final Object payload;
    public final Object target;

    public ActionLambda(Object target, int kind, Object payload) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes kind to 6: the slide is the payload, and the callback receives its URL when invoked.
     */
    public ActionLambda(TeaserSlide teaserSlide, Function1 callback) {
        super(0);
        this.kind = 6;
        this.target = callback;
        this.payload = teaserSlide;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        // Only kinds 19 and 20 differ here; every other listed case and the default delegate to
        // invokeAction, so they behave alike.
        switch (kind) {
            case 0:
                invokeAction();
                return unit;
            case 1:
                invokeAction();
                return unit;
            case 3:
                invokeAction();
                return unit;
            case 4:
                invokeAction();
                return unit;
            case 5:
                invokeAction();
                return unit;
            case 6:
                invokeAction();
                return unit;
            case 7:
                invokeAction();
                return unit;
            case 8:
                invokeAction();
                return unit;
            case 9:
                invokeAction();
                return unit;
            case 10:
                invokeAction();
                return unit;
            case 11:
                invokeAction();
                return unit;
            case 12:
                invokeAction();
                return unit;
            case 13:
                invokeAction();
                return unit;
            case 14:
                invokeAction();
                return unit;
            case 15:
                invokeAction();
                return unit;
            case 16:
                invokeAction();
                return unit;
            case 17:
                invokeAction();
                return unit;
            case 19:
                // Target must be a Context; the binding is inflated into payload, the header view,
                // with attach set to true, and the binding is returned instead of Unit.
                return StoryHeaderBinding.inflate(LayoutInflater.from((Context) target), (StoryHeaderView) payload, true);
            case 20:
                return ViewTimelineHeaderBinding.inflate(LayoutInflater.from((Context) target), (TimelineHeaderView) payload, true);
            case 21:
                invokeAction();
                return unit;
            default:
                invokeAction();
                return unit;
        }
    }

    public final void invokeAction() {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            // These kinds have no action and throw IllegalArgumentException naming the kind, e.g.
            // "kind 12"; invoke sends each of them here, so invoking any of them throws.
            case 1: case 2: case 11: case 12: case 13: case 14: case 15: case 16: case 17: case 18:
                throw new IllegalArgumentException("kind " + kind);
            // Payload is cast to EventItem, so a HeaderItem payload throws ClassCastException; the
            // callback receives the wrapped EventDetailResponse.
            case 0:
                ((Function1) target).invoke(((EventItem) (EventListItem) payload).event);
                return;
            case 3:
                ((Function1) target).invoke(((Community) payload).id);
                return;
            case 4:
                ((Function1) target).invoke(((Page) payload).getId());
                return;
            case 5:
                ((Function1) target).invoke(((EventDetailResponse) payload).id);
                return;
            case 6:
                // A slide without a URL is ignored: the callback runs only for a non-null URL.
                String url = ((TeaserSlide) payload).getUrl();
                if (url != null) {
                    ((Function1) target).invoke(url);
                    return;
                }
                return;
            // Target is a supplier called on each run, so the TextCallback used is whichever it
            // returns at that moment, not one fixed at construction.
            case 7:
                ((TextCallback) ((Function0) target).invoke()).accept((String) payload);
                return;
            // Opens the Image's source with the literal type "image"; a RichTextItem that is not
            // an Image throws ClassCastException.
            case 8:
                ((OpenImageHandler) ((Function0) target).invoke()).open(((Image) (RichTextItem) payload).source, "image");
                return;
            // The holder's onClickTimelineItem must be a TimelineFragment for this cast to
            // succeed.
            case 9:
                ((TimelineFragment) ((StoryPostViewHolder) target).onClickTimelineItem).openTimelineItem((TimelineMentionsItem) payload);
                return;
            case 10:
                ((StoryPostViewHolder) target).onClickTranslate.onTextClick(((TimelineItem) payload).id);
                return;
            // Runs payload only when target equals Boolean.TRUE; false or null does nothing,
            // because areEqual accepts null.
            case 21:
                if (Intrinsics.areEqual((Boolean) target, Boolean.TRUE)) {
                    ((Function0) payload).invoke();
                    return;
                }
                return;
            // Any other kind, e.g. 22, treats target as a Result and runs payload only when it is
            // a MessageFailure; any other Result is ignored.
            default:
                if (!(((Result) target) instanceof MessageFailure)) {
                    return;
                }
                ((Function0) payload).invoke();
                return;
        }
    }
}
