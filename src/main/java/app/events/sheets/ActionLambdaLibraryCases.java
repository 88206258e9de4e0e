/*
 * Carries one of several deferred actions, chosen by kind, as a zero-argument Kotlin function
 * object. invoke is the entry point: kinds 2 and 18 compute and return a value, and every other
 * kind goes to invokeAction and yields Unit. invokeAction forwards list clicks from a view holder
 * to its adapter's handler, or asks a detail fragment's view model to translate an item. target
 * and payload are untyped; each branch casts them to the classes it expects, so a mismatched pair
 * fails with ClassCastException only when the action runs.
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
import app.timeline.details.TimelineDetailsFragment;
import app.ui.binding.StoryHeaderBinding;
import app.ui.binding.ViewTimelineHeaderBinding;
import app.viewmodel.ViewModelAssistedFactory;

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

/**

/**
 * The kinds of {@link ActionLambda} that no project file of the build constructs, moved here
 * verbatim; left out of the build (see README).
 */
public final class ActionLambdaLibraryCases extends Lambda implements Function0 {
    /**
     * Final fields, so one instance repeats the same action on every call; kind picks the branch
     * and decides the classes that target and payload must have.
     */
    public final int kind;
    public final Object payload;
    public final Object target;

    public ActionLambdaLibraryCases(Object target, int kind, Object payload) {
        // Arity 0 matches the Function0 contract that callers invoke.
        super(0);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // The result for all kinds handled by invokeAction.
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 2:
                // Kind 2 builds a view model factory from the owner fragment, its arguments
                // and the assisted factory in payload.
                androidx.fragment.app.Fragment owner = (androidx.fragment.app.Fragment) target;
                // getArguments may be null when no bundle was set; it goes to the factory as it
                // is.
                Bundle bundle = owner.getArguments();
                return new AssistedViewModelFactory(owner, bundle, (ViewModelAssistedFactory) payload);
            // Runs the target first, then returns the adapter's lifecycle owner, so the side
            // effect always happens before the value is read.
            case 18:
                ((Function0) target).invoke();
                // payload must be a BasePagedListAdapter; its lifecycleOwner field is the
                // function's result, whatever the adapter holds at that moment.
                return ((BasePagedListAdapter) payload).lifecycleOwner;
            // Kinds other than 2 and 18, including unknown ones, reach invokeAction, which throws
            // for kinds it does not list.
            default:
                invokeAction();
                return unit;
        }
    }

    /**
     * Public, so it can be called on its own; kinds 2 and 18 are not handled here and throw like
     * any unlisted kind.
     */
    public final void invokeAction() {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 1:
                // A holder may be clicked before it is bound; a null item makes the click a no-op
                // instead of a crash.
                ChannelItem channelItem = ((ChannelViewHolder) target).channelItem;
                if (channelItem != null) {
                    ((ChannelsAdapter) payload).channelClickHandler.onChannelClick(channelItem);
                    return;
                }
                return;
            // Kinds 11 to 14 differ only in the holder class and the field holding its item; each
            // passes a bound item to the TimelineFragment behind the adapter's click callback.
            case 11:
                TimelineMentionsItem timelineMentionsItem = ((SharedPostViewHolder) target).timelineItem;
                if (timelineMentionsItem != null) {
                    ((TimelineFragment) ((TimelineAdapter) payload).onClickTimelineItem).openTimelineItem(timelineMentionsItem);
                    return;
                }
                return;
            case 12:
                TimelineMentionsItem timelineMentionsItem2 = ((ArticleTimelineViewHolder) target).item;
                if (timelineMentionsItem2 != null) {
                    ((TimelineFragment) ((TimelineAdapter) payload).onClickTimelineItem).openTimelineItem(timelineMentionsItem2);
                    return;
                }
                return;
            case 13:
                TimelineMentionsItem timelineMentionsItem3 = ((SharedTimelineViewHolder) target).item;
                if (timelineMentionsItem3 != null) {
                    ((TimelineFragment) ((TimelineAdapter) payload).onClickTimelineItem).openTimelineItem(timelineMentionsItem3);
                    return;
                }
                return;
            case 14:
                TimelineMentionsItem timelineMentionsItem4 = ((StoryPostViewHolder) target).timelineItem;
                if (timelineMentionsItem4 != null) {
                    ((TimelineFragment) ((TimelineAdapter) payload).onClickTimelineItem).openTimelineItem(timelineMentionsItem4);
                    return;
                }
                return;
            // Unlike the click kinds, kind 15 needs no bound holder: the payload TimelineItem
            // supplies the id for the view model to translate.
            case 15:
                ((TimelineDetailsFragment) target).getViewModel().translate(((TimelineItem) payload).id);
                return;
            case 16:
                // The handler receives the page inside the item, not the PageItem itself.
                PageItem pageItem = ((PageViewHolder) target).currentItem;
                if (pageItem != null) {
                    ((PageAdapter) payload).pageItemClickedHandler.onPageClicked(pageItem.page);
                    return;
                }
                return;
            case 17:
                // Same holder class as kind 1, but for the share receiver's adapter and its second
                // click handler field.
                ChannelItem channelItem2 = ((ChannelViewHolder) target).channelItem;
                if (channelItem2 != null) {
                    ((ShareReceiverChannelsAdapter) payload).channelClickHandler2.onChannelClick(channelItem2);
                    return;
                }
                return;
            default:
                // The message carries the number, for example "kind 5" for an unlisted kind.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
