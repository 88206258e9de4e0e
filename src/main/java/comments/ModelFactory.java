/*
 * Thirty function objects, told apart by an integer type, each of which yields a fixed kind of
 * value when invoked. Depending on the type, the value is Unit, a RecyclerView spacing decoration,
 * a new UI object, or a placeholder model filled with empty strings, zeros, empty lists, nulls and
 * fixed flags. invoke switches on type. Types 1, 3, 6, 7, 9, 11 and 12 delegate to
 * createPrimaryConfig, and types 2, 8 and 10 delegate to createSecondaryConfig; both switch on the
 * same type again to pick their spacing values. Any type above 28 falls to the default branch,
 * which builds a placeholder Page.
 */
package comments;

import com.quaranix.messenger.android.io.model.receive.AppNavigation;
import com.quaranix.messenger.android.io.model.receive.AppPermissionResponse;
import com.quaranix.messenger.android.io.model.receive.AppResponse;
import com.quaranix.messenger.android.io.model.receive.AppSettingsResponse;
import com.quaranix.messenger.android.io.model.receive.Category;
import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;
import com.quaranix.messenger.android.io.model.receive.StoryTargetItemResponse;
import com.quaranix.messenger.android.io.model.receive.TimelineItemResponse;
import com.quaranix.messenger.android.io.model.receive.TimelineItemType;
import com.quaranix.messenger.android.io.persistence.data.Community;
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType;
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus;
import com.quaranix.messenger.android.io.persistence.data.Page;
import com.quaranix.messenger.android.io.persistence.data.Page.Companion.PageLocalType;
import com.quaranix.messenger.android.io.persistence.data.TimelineData;

import app.channel.list.ChannelWithContact;
import app.chat.Attachment2;
import app.chat.Channel2;
import app.chat.Contact;
import app.json.NewsItem;
import app.chat.PendingUpload;
import app.chat.SyncMarker;
import app.chat.UploadEntry;
import app.core2.JsonMapParser;
import app.onboarding.DomainTextWatcher;
import app.ui.recyclerview.BottomSpacingDecoration;
import app.ui.recyclerview.EdgeSpacingDecoration;
import app.ui.recyclerview.PaddedSpacingDecoration;
import search.SearchFilterListAdapter;
import search.SearchFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ModelFactory extends Lambda implements Function0 {

    /**
     * Each constant's suffix equals the type passed to its constructor, and that type selects its
     * branch in invoke.
     */
    public static final ModelFactory FACTORY_0 = new ModelFactory(0);
    public static final ModelFactory FACTORY_1 = new ModelFactory(1);
    public static final ModelFactory FACTORY_2 = new ModelFactory(2);
    public static final ModelFactory FACTORY_3 = new ModelFactory(3);
    public static final ModelFactory FACTORY_4 = new ModelFactory(4);
    public static final ModelFactory FACTORY_5 = new ModelFactory(5);
    public static final ModelFactory FACTORY_6 = new ModelFactory(6);
    public static final ModelFactory FACTORY_7 = new ModelFactory(7);
    public static final ModelFactory FACTORY_8 = new ModelFactory(8);
    public static final ModelFactory FACTORY_9 = new ModelFactory(9);
    public static final ModelFactory FACTORY_10 = new ModelFactory(10);
    public static final ModelFactory FACTORY_11 = new ModelFactory(11);
    public static final ModelFactory FACTORY_12 = new ModelFactory(12);
    public static final ModelFactory FACTORY_13 = new ModelFactory(13);
    public static final ModelFactory FACTORY_14 = new ModelFactory(14);
    public static final ModelFactory FACTORY_15 = new ModelFactory(15);
    public static final ModelFactory FACTORY_16 = new ModelFactory(16);
    public static final ModelFactory FACTORY_17 = new ModelFactory(17);
    public static final ModelFactory FACTORY_18 = new ModelFactory(18);
    public static final ModelFactory FACTORY_19 = new ModelFactory(19);
    public static final ModelFactory FACTORY_20 = new ModelFactory(20);
    public static final ModelFactory FACTORY_21 = new ModelFactory(21);
    public static final ModelFactory FACTORY_22 = new ModelFactory(22);
    public static final ModelFactory FACTORY_23 = new ModelFactory(23);
    public static final ModelFactory FACTORY_24 = new ModelFactory(24);
    public static final ModelFactory FACTORY_25 = new ModelFactory(25);
    public static final ModelFactory FACTORY_26 = new ModelFactory(26);
    public static final ModelFactory FACTORY_27 = new ModelFactory(27);
    public static final ModelFactory FACTORY_28 = new ModelFactory(28);
    public static final ModelFactory FACTORY_29 = new ModelFactory(29);
    /**
     * Branch selector fixed at construction. Values 0 to 28 have their own cases in invoke, and
     * every other value reaches the default branch.
     */
    public final int type;

    public ModelFactory(int i) {
        super(0);
        this.type = i;
    }

    /**
     * Builds an edge spacing decoration whose first argument is a dp size converted to pixels.
     * Type 1 gets 16 dp with 4 and true. Types 3, 7 and 9 get 12 dp with 4 and true. Type 6 gets 4
     * dp through the three-argument constructor. Type 11 and every other type get 12 dp with 6 and
     * false. For example, FACTORY_12 reaches this method from invoke, finds no case of its own,
     * and ends up with the same values as type 11.
     */
    public final EdgeSpacingDecoration createPrimaryConfig() {
        switch (type) {
            case 1:
                return new EdgeSpacingDecoration(JsonMapParser.dpToPx(16), 4, true, 0);
            case 3:
                return new EdgeSpacingDecoration(JsonMapParser.dpToPx(12), 4, true, 0);
            case 6:
                // Only this branch uses the three-argument constructor, with 0 and true after the
                // 4 dp size.
                return new EdgeSpacingDecoration(JsonMapParser.dpToPx(4), 0, true);
            case 7:
                return new EdgeSpacingDecoration(JsonMapParser.dpToPx(12), 4, true, 0);
            case 9:
                return new EdgeSpacingDecoration(JsonMapParser.dpToPx(12), 4, true, 0);
            case 11:
                return new EdgeSpacingDecoration(JsonMapParser.dpToPx(12), 6, false, 0);
            default:
                return new EdgeSpacingDecoration(JsonMapParser.dpToPx(12), 6, false, 0);
        }
    }

    /**
     * Types 2 and 8 get 8 dp and 16 dp. Every other type, including 10, which invoke also routes
     * here, gets 8 dp and 0 dp. All three branches pass false.
     */
    public final PaddedSpacingDecoration createSecondaryConfig() {
        switch (type) {
            case 2:
                return new PaddedSpacingDecoration(JsonMapParser.dpToPx(8), JsonMapParser.dpToPx(16), false);
            case 8:
                return new PaddedSpacingDecoration(JsonMapParser.dpToPx(8), JsonMapParser.dpToPx(16), false);
            default:
                return new PaddedSpacingDecoration(JsonMapParser.dpToPx(8), JsonMapParser.dpToPx(0), false);
        }
    }

    /**
     * Returns Unit for types 0, 4 and 13, so those factories give nothing to use. For every other
     * type the static return type is Object, and the caller must cast the result to the kind that
     * branch builds.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        switch (i) {
            case 0:
                return unit;
            case 1:
                return createPrimaryConfig();
            case 2:
                return createSecondaryConfig();
            case 3:
                return createPrimaryConfig();
            case 4:
                return unit;
            case 5:
                // 80 dp converted to pixels becomes the bottom spacing.
                int height = JsonMapParser.dpToPx(80);
                return new BottomSpacingDecoration(height);
            case 6:
                return createPrimaryConfig();
            case 7:
                return createPrimaryConfig();
            case 8:
                return createSecondaryConfig();
            case 9:
                return createPrimaryConfig();
            case 10:
                return createSecondaryConfig();
            case 11:
                return createPrimaryConfig();
            case 12:
                return createPrimaryConfig();
            case 13:
                return unit;
            case 14:
                return new DomainTextWatcher();
            case 15:
                return new SearchFragment();
            case 16:
                return new SearchFilterListAdapter();
            case 17:
                // getClass on EMPTY does nothing but dereference it, so it throws if EMPTY is
                // null. The result pairs the shared empty channel and the shared empty contact
                // with a null third argument.
                Channel2.EMPTY.getClass();
                Channel2 channel = Channel2.EMPTY;
                Contact.EMPTY.getClass();
                return new ChannelWithContact(channel, Contact.EMPTY, null);
            case 18:
                // Placeholder response whose only non-null values are an empty string and false.
                return new AppResponse(null, "", null, null, null, false, null, null, null, null, null, null, null, null, null);
            case 19:
                StoryTargetItemResponse.Companion.getClass();
                // Placeholder story target made of one empty string and three empty lists.
                StoryTargetItemResponse storyTargetItemResponse = new StoryTargetItemResponse("", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
                return storyTargetItemResponse;
            case 20:
                TimelineItemResponse.Companion.getClass();
                ImageUrls imageUrls = new ImageUrls("", "");
                Boolean bool = Boolean.FALSE;
                // The sender uses 0L for both longs and true for its primitive flag, and it shares
                // the same FALSE Boolean with the timeline item below.
                SenderItemResponse senderItemResponse = new SenderItemResponse("", "", 0L, 0L, "", "", "", true, imageUrls, "", bool);
                // Placeholder timeline item built from empty strings, zeros and false flags, with
                // type OTHER; the fields after reportThresholdExceeded keep their defaults.
                TimelineItemResponse timelineItemResponse = new TimelineItemResponse("", senderItemResponse, CollectionsKt.emptyList(), "", TimelineItemType.OTHER, 0L, 0L, new TimelineData(), 0L, bool, bool, bool, "", bool, null, null, null, null, null, null, null, new LikeCountResponse());
                return timelineItemResponse;
            case 21:
                // Reuses the shared empty upload entry and the shared empty attachment, so only
                // the PendingUpload wrapper is new.
                UploadEntry uploadEntry = UploadEntry.EMPTY;
                PendingUpload pendingUpload = new PendingUpload(uploadEntry, Attachment2.EMPTY);
                return pendingUpload;
            case 22:
                // Upload entry made of two empty strings around a null.
                return new UploadEntry("", null, "");
            case 23:
                Channel2.EMPTY.getClass();
                // Builds a new channel instead of returning Channel2.EMPTY, so each call gets its
                // own instance. Every field is empty, null or zero.
                return new Channel2("", null, null, null, 0L, null, null, null, null);
            case 24:
                // Community placeholder with one empty category, one navigation entry holding a
                // single empty string, and one app response carrying new permission and settings
                // objects. Membership is NONE and the local type is ALL.
                return new Community("", "", "", 0L, "", "", "", 0L, 0L, "", "", "", "", Boolean.TRUE, CollectionsKt.listOf(new Category("", "")), new ImageUrls("", ""), "", MembershipStatus.NONE, true, CollectionsKt.listOf(new AppNavigation("", CollectionsKt.listOf(""))), CollectionsKt.listOf(new AppResponse(null, "", null, null, null, false, null, null, null, null, null, new AppPermissionResponse(), null, new AppSettingsResponse(Boolean.TRUE, "", "", null), null)), false, 0, null, CommunityLocalType.ALL);
            case 25:
                Attachment2.EMPTY.getClass();
                // New attachment made only of empty strings, nulls, 0L and false.
                return new Attachment2("", null, "", null, null, null, 0L, null, null, false);
            case 26:
                // Pair of two empty strings.
                return new Pair("", "");
            case 27:
                SyncMarker.emptyLazy.getClass();
                Channel2.EMPTY.getClass();
                String channelId = Channel2.EMPTY.id;
                // Both long positions start at Long.MIN_VALUE, the smallest long, and the marker
                // is tied to the id of the shared empty channel.
                SyncMarker syncMarker = new SyncMarker(Long.MIN_VALUE, Long.MIN_VALUE, channelId);
                return syncMarker;
            case 28:
                // Placeholder news item; the fields after publishDate keep their defaults.
                NewsItem newsItem = new NewsItem(new app.chat.NewsItem("", "", "", "", "", "", "", Boolean.TRUE, "", "", "", 0L, 0L, 0L, null, null, null, false, null, null, false, null, null, null, null, 0, null, false, false, null, false, false, false, false, null, null, null, null));
                return newsItem;
            default:
                // Reached by FACTORY_29 and by any other unlisted type. The Page is built like the
                // community in case 24 and uses the local type ALL.
                Page.Companion.getClass();
                Page page = new Page("", "", "", 0L, "", "", "", 0L, 0L, "", "", "", "", Boolean.TRUE, CollectionsKt.listOf(new Category("", "")), new ImageUrls("", ""), "", "", 0L, true, CollectionsKt.listOf(new AppNavigation("", CollectionsKt.listOf(""))), CollectionsKt.listOf(new AppResponse(null, "", null, null, null, false, null, null, null, null, null, new AppPermissionResponse(), null, new AppSettingsResponse(Boolean.TRUE, "", "", null), null)), false, false, null, null, PageLocalType.ALL);
                return page;
        }
    }
}
