/*
 * One Function1 class carrying thirty behaviours, each picked by the type code fixed at
 * construction; the static fields are the shared instances, coded 0 to 29 in declaration order.
 * invoke switches on the code and casts its argument to whatever that behaviour expects. Some
 * codes go to the helpers toCommunityItem, filterFlagged, filterResult and commentCount, which
 * switch on the code again. Behaviours range from mapping communities, contacts and channel rooms
 * into list items, through trimming text, blank checks and building a search condition, to result
 * filters, count readers, and functions that return only Unit or null.
 */
package communities;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.messenger.android.io.persistence.data.ChannelType;
import com.quaranix.messenger.android.io.persistence.data.Community;
import com.quaranix.messenger.android.io.persistence.data.FileDetails;

import app.chat.Channel2;
import app.chat.ChannelItem;
import app.chat.ChannelPinned;
import app.chat.Contact;
import app.chat.ContactItem;
import app.chat.ContactProfileItem;
import app.chat.Message;
import app.chat.NewsItem;
import app.chat.UnreadCount;
import app.channel.list.ChannelListItem;
import app.channel.list.ChannelListItemModelRoom;
import app.channel.list.GroupChannelListItemModel;
import app.channel.list.SingleChannelListItemModel;
import app.core.MiscUtils;
import extensions.DisposableExtensions;
import app.home.news.CommentsTarget;
import app.sync2.EmptyFailure;
import app.sync2.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import unnamed.FragmentUtils;

public final class CommunityFunction extends Lambda implements Function1 {

    public static final CommunityFunction JOINED_ITEM_MAPPER;
    public static final CommunityFunction ALL_ITEM_MAPPER;
    public static final CommunityFunction INVITATION_ITEM_MAPPER;
    public static final CommunityFunction PROTECTED_FLAG_MAPPER;
    public static final CommunityFunction PROFILE_WRAPPER;
    public static final CommunityFunction SEARCH_QUERY_BUILDER;
    public static final CommunityFunction QUERY_TRIMMER;
    public static final CommunityFunction NON_BLANK_FILTER;
    public static final CommunityFunction VIEW_CLICK_HANDLER;
    public static final CommunityFunction ERROR_HANDLER;
    public static final CommunityFunction VIEW_CLICK_HANDLER_2;
    public static final CommunityFunction NULL_PROVIDER;
    /**
     * Reads the comment count of a FileDetails result, 0 when absent.
     */
    public static final CommunityFunction COMMENT_COUNT_MAPPER;
    public static final CommunityFunction EVENT_HANDLER;
    public static final CommunityFunction SCROLL_TO_TOP;
    public static final CommunityFunction CHANNEL_CONTENT_MAPPER;
    public static final CommunityFunction UNIT_HANDLER;
    public static final CommunityFunction FLAGGED_FILTER;
    public static final CommunityFunction NOT_FLAGGED_FILTER;
    public static final CommunityFunction PROFILE_MAPPER;
    public static final CommunityFunction NULL_PROVIDER_A;
    public static final CommunityFunction NULL_PROVIDER_B;
    public static final CommunityFunction NULL_PROVIDER_C;
    public static final CommunityFunction NULL_PROVIDER_D;
    /**
     * Reads NewsItem.commentCount from a result, 0 when the data is null.
     */
    public static final CommunityFunction COUNT_MAPPER;
    /**
     * True only for a result whose NewsItem has comments enabled.
     */
    public static final CommunityFunction MEMBER_FILTER;
    public static final CommunityFunction INT_CONSUMER;
    public static final CommunityFunction TARGET_ID_GETTER;
    public static final CommunityFunction LOADING_FILTER;
    public static final CommunityFunction LOADING_FILTER_2;

    static {
        JOINED_ITEM_MAPPER = new CommunityFunction(0);
        ALL_ITEM_MAPPER = new CommunityFunction(1);
        INVITATION_ITEM_MAPPER = new CommunityFunction(2);
        PROTECTED_FLAG_MAPPER = new CommunityFunction(3);
        PROFILE_WRAPPER = new CommunityFunction(4);
        SEARCH_QUERY_BUILDER = new CommunityFunction(5);
        QUERY_TRIMMER = new CommunityFunction(6);
        NON_BLANK_FILTER = new CommunityFunction(7);
        VIEW_CLICK_HANDLER = new CommunityFunction(8);
        ERROR_HANDLER = new CommunityFunction(9);
        VIEW_CLICK_HANDLER_2 = new CommunityFunction(10);
        NULL_PROVIDER = new CommunityFunction(11);
        COMMENT_COUNT_MAPPER = new CommunityFunction(12);
        EVENT_HANDLER = new CommunityFunction(13);
        SCROLL_TO_TOP = new CommunityFunction(14);
        CHANNEL_CONTENT_MAPPER = new CommunityFunction(15);
        UNIT_HANDLER = new CommunityFunction(16);
        FLAGGED_FILTER = new CommunityFunction(17);
        NOT_FLAGGED_FILTER = new CommunityFunction(18);
        PROFILE_MAPPER = new CommunityFunction(19);
        NULL_PROVIDER_A = new CommunityFunction(20);
        NULL_PROVIDER_B = new CommunityFunction(21);
        NULL_PROVIDER_C = new CommunityFunction(22);
        NULL_PROVIDER_D = new CommunityFunction(23);
        COUNT_MAPPER = new CommunityFunction(24);
        MEMBER_FILTER = new CommunityFunction(25);
        INT_CONSUMER = new CommunityFunction(26);
        TARGET_ID_GETTER = new CommunityFunction(27);
        LOADING_FILTER = new CommunityFunction(28);
        // Code 29 has no case of its own in invoke, so it falls to the default branch and, like
        // code 28, keeps every result that is not an EmptyFailure.
        LOADING_FILTER_2 = new CommunityFunction(29);
    }

    /**
     * Behaviour selector; any code without its own case, 29 or anything outside 0 to 29, takes
     * invoke's default path and must receive a Result.
     */
    public final int type;

    public CommunityFunction(final int type) {
        // Arity 1, as every behaviour takes exactly one argument.
        super(1);
        this.type = type;
    }

    /**
     * Code 17 is true only when the channel's flagged value is Boolean.TRUE, and any other code
     * returns the opposite, so a null flag counts as not flagged. Example: flagged null gives
     * false for 17 and true for 18.
     */
    public final Boolean filterFlagged(final ChannelItem channelItem) {
        switch (type) {
            case 17: {
                Intrinsics.checkNotNullParameter(channelItem, "it");
                return Intrinsics.areEqual(channelItem.channel.getChannel().flagged, Boolean.TRUE);
            }
            default: {
                Intrinsics.checkNotNullParameter(channelItem, "it");
                return !Intrinsics.areEqual(channelItem.channel.getChannel().flagged, Boolean.TRUE);
            }
        }
    }

    /**
     * Code 25 passes only results whose data is a NewsItem with commentsEnabled; 28 and every
     * other code pass any result that is not an EmptyFailure. So a result with null data fails 25
     * but can pass 28.
     */
    public final Boolean filterResult(final Result result) {
        final int type = this.type;
        boolean b = true;
        switch (type) {
            case 25: {
                Intrinsics.checkNotNullParameter(result, "it");
                // The data is cast to NewsItem, so a result carrying another type throws
                // ClassCastException here.
                final NewsItem newsItem = (NewsItem) result.getData();
                if (newsItem == null || !newsItem.commentsEnabled) {
                    b = false;
                }
                return b;
            }
            case 28: {
                Intrinsics.checkNotNullParameter(result, "it");
                return !(result instanceof EmptyFailure);
            }
            default: {
                Intrinsics.checkNotNullParameter(result, "it");
                return !(result instanceof EmptyFailure);
            }
        }
    }

    /**
     * Code 12 reads getCommentCount from a FileDetails result, and any other code, such as 24,
     * reads commentCount from a NewsItem. Null data, or a null FileDetails count, yields 0 rather
     * than null.
     */
    public final Integer commentCount(final Result result) {
        final int type = this.type;
        int n = 0;
        switch (type) {
            case 12: {
                Intrinsics.checkNotNullParameter(result, "it");
                final FileDetails fileDetails = (FileDetails) result.getData();
                if (fileDetails != null) {
                    final Integer commentCount = fileDetails.getCommentCount();
                    if (commentCount != null) {
                        n = commentCount;
                    }
                }
                return n;
            }
            default: {
                Intrinsics.checkNotNullParameter(result, "it");
                final NewsItem newsItem = (NewsItem) result.getData();
                if (newsItem != null) {
                    n = newsItem.commentCount;
                }
                return n;
            }
        }
    }

    /**
     * Codes 0, 1 and 2 all wrap the community the same way, so the joined, all and invitation
     * mappers differ only by name.
     */
    public final CommunityItem toCommunityItem(final Community community) {
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(community, "it");
                return new CommunityItem(community);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(community, "it");
                return new CommunityItem(community);
            }
            default: {
                Intrinsics.checkNotNullParameter(community, "it");
                return new CommunityItem(community);
            }
        }
    }

    @Override
    public final Object invoke(Object o) {
        final Unit unit = Unit.INSTANCE;
        switch (type) {
            default: {
                // Reached by code 29 and any unlisted code; the argument must be a Result.
                return this.filterResult((Result) o);
            }
            case 28: {
                return this.filterResult((Result) o);
            }
            case 27: {
                return ((CommentsTarget) o).getRealTargetId();
            }
            // Consumes an int and returns Unit; a null argument fails when it is unboxed.
            case 26: {
                ((Number) o).intValue();
                return unit;
            }
            case 25: {
                return this.filterResult((Result) o);
            }
            case 24: {
                return this.commentCount((Result) o);
            }
            // Codes 20 to 23, like 11, ignore the argument and return null.
            case 21:
            case 22:
            case 23:
            case 20: {
                return null;
            }
            case 19: {
                final Contact contact = (Contact) o;
                Intrinsics.checkNotNullParameter(contact, "it");
                // Converts the contact to a profile through DisposableExtensions before wrapping
                // it.
                return new ContactProfileItem(DisposableExtensions.toContactProfile(contact));
            }
            case 18: {
                return this.filterFlagged((ChannelItem) o);
            }
            case 17: {
                return this.filterFlagged((ChannelItem) o);
            }
            // Codes 16, 13 and 9 ignore the argument and return Unit.
            case 16: {
                return unit;
            }
            case 15: {
                // Picks the list model by channel type. SINGLE builds a SingleChannelListItemModel
                // that also uses the room's contact; every other type builds a
                // GroupChannelListItemModel without it. Each null message, unread count, pin,
                // contact or last-message contact is replaced by the matching EMPTY value, so none
                // of those fields reaches a model as null.
                final ChannelListItemModelRoom room = (ChannelListItemModelRoom) o;
                Intrinsics.checkNotNullParameter(room, "it");
                final Channel2 channel = room.channel;
                final ChannelType channelType = channel.type;
                Contact lastMessageContact = room.lastMessageContact;
                ChannelPinned channelPinned = room.channelPinned;
                final UnreadCount unreadCount = room.meUnreadMessageCount;
                Message lastMessage = room.lastMessage;
                ChannelListItem channelListItem;
                if (channelType == ChannelType.SINGLE) {
                    if (lastMessage == null) {
                        lastMessage = Message.EMPTY;
                    }
                    final UnreadCount unread = unreadCount == null ? UnreadCount.EMPTY : unreadCount;
                    Contact contact = room.contact;
                    if (contact == null) {
                        contact = Contact.EMPTY;
                    }
                    if (lastMessageContact == null) {
                        lastMessageContact = Contact.EMPTY;
                    }
                    final ChannelPinned pinned = channelPinned == null ? ChannelPinned.EMPTY : channelPinned;
                    // The two model constructors take their arguments in different orders; keep
                    // each call matched when changing either model.
                    channelListItem = new SingleChannelListItemModel(channel, pinned, contact, lastMessageContact, lastMessage, unread);
                }
                else {
                    final Message message = lastMessage == null ? Message.EMPTY : lastMessage;
                    final UnreadCount unread = unreadCount == null ? UnreadCount.EMPTY : unreadCount;
                    if (channelPinned == null) {
                        channelPinned = ChannelPinned.EMPTY;
                    }
                    if (lastMessageContact == null) {
                        lastMessageContact = Contact.EMPTY;
                    }
                    channelListItem = new GroupChannelListItemModel(channel, message, unread, channelPinned, lastMessageContact);
                }
                return new ChannelItem(channelListItem);
            }
            case 14: {
                final RecyclerView recyclerView = (RecyclerView) o;
                Intrinsics.checkNotNullParameter(recyclerView, "$this$onAnimationFinished");
                // Code 14 jumps the list back to its first item.
                recyclerView.scrollToPosition(0);
                return unit;
            }
            case 13: {
                return unit;
            }
            case 12: {
                return this.commentCount((Result) o);
            }
            case 11: {
                return null;
            }
            case 10: {
                // Codes 8 and 10 only check that the view is non-null and return Unit; the inner
                // switch gives both the same check.
                final View view = (View) o;
                switch (type) {
                    case 8: {
                        Intrinsics.checkNotNullParameter(view, "it");
                        break;
                    }
                    default: {
                        Intrinsics.checkNotNullParameter(view, "it");
                        break;
                    }
                }
                return unit;
            }
            case 9: {
                return unit;
            }
            case 8: {
                final View view = (View) o;
                switch (type) {
                    case 8: {
                        Intrinsics.checkNotNullParameter(view, "it");
                        break;
                    }
                    default: {
                        Intrinsics.checkNotNullParameter(view, "it");
                        break;
                    }
                }
                return unit;
            }
            case 7: {
                final String text = (String) o;
                Intrinsics.checkNotNullParameter(text, "it");
                // True when the text has any non-whitespace character; an empty or all-space
                // string gives false.
                return !StringsKt.isBlank(text);
            }
            case 6: {
                final String text = (String) o;
                Intrinsics.checkNotNullParameter(text, "it");
                // Strips leading and trailing whitespace as Kotlin trim defines it.
                return StringsKt.trim((CharSequence) text).toString();
            }
            case 5: {
                String query = (String) o;
                Intrinsics.checkNotNullParameter(query, "it");
                // Double quotes are doubled so the term cannot leave the quoted LIKE patterns
                query = query.replace("\"", "\"\"");
                // Builds a condition that matches the term anywhere in displayName, jobTitle or
                // department here, and the arguments of the two helper calls continue with
                // location, email and slug. Example: "ann" starts it as ((displayName LIKE
                // "%ann%") OR (jobTitle LIKE "%ann%") OR (department LIKE "%.
                final StringBuilder builder = new StringBuilder("((displayName LIKE \"%");
                builder.append(query);
                builder.append("%\") OR (jobTitle LIKE \"%");
                builder.append(query);
                builder.append("%\") OR (department LIKE \"%");
                FragmentUtils.appendAll(builder, query, "%\") OR (location LIKE \"%", query, "%\") OR (email LIKE \"%");
                return MiscUtils.appendAllAndGet(builder, query, "%\") OR (slug LIKE \"%", query, "%\") )");
            }
            case 4: {
                final Contact contact = (Contact) o;
                Intrinsics.checkNotNullParameter(contact, "it");
                // Wraps the contact unchanged in a ContactItem, unlike code 19, which first
                // converts it to a profile.
                return new ContactItem(contact);
            }
            case 3: {
                // Returns null for a null community. Otherwise it returns a new MutableLiveData
                // holding a ShouldShowLabel whose first value is true when share equals
                // "PROTECTED" and whose second is true only when isMember is false. Example: a
                // protected community with isMember false gives (true, true).
                final Community community = (Community) o;
                MutableLiveData liveData = null;
                if (community != null) {
                    liveData = new MutableLiveData();
                    final boolean isProtected = Intrinsics.areEqual(community.share, "PROTECTED");
                    if (community.isMember()) {
                        liveData.setValue(new ShouldShowLabel(isProtected, false));
                    } else {
                        liveData.setValue(new ShouldShowLabel(isProtected, true));
                    }
                }
                return liveData;
            }
            case 2: {
                return this.toCommunityItem((Community) o);
            }
            case 1: {
                return this.toCommunityItem((Community) o);
            }
            case 0: {
                return this.toCommunityItem((Community) o);
            }
        }
    }
}
