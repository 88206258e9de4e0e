/*
 * Renders one of three Compose views from the five values handed to the constructor, chosen by
 * kind each time the function is invoked with a composer and a change mask. Kind 0 gathers the
 * activity's loading dialog, view model, two getters, two handlers, three content slots and the
 * current translations, and passes them to ViewBindings.bindContent. Kind 1 lays out a row with a
 * 70 avatar beside a column holding the community name and a count string; any other kind lays out
 * a column with an optional cover image above a similar row with a 40 avatar for a page. In the
 * layout branches every node is built in the same order: open groups, compute its policy and key
 * hash, require an Applier, create or reuse the node, apply policy and local scope, refresh the
 * key hash only when it changed, run its content, then emit children.
 */
package app.event.detail;

import app.events.sheets.ActionLambda;

import builders.DocumentUrlBuilder;

import colors.Color2;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.events.EventListActivity;
import com.quaranix.messenger.android.feature.events.EventListViewModel;
import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.messenger.android.io.persistence.data.Community;
import com.quaranix.messenger.android.io.persistence.data.Page;
import com.quaranix.messenger.android.views.CoyoLoadingDialog;

import app.community.ui.CommunityStateSupplier;

import app.ui2.ContactTextFormatter;

import content.ComposableContent;

import app.repository.CursorHelper;

import app.tasks.DebugLogger;

import density.DensityHolder;

import dimensions.DpFactory;

import eventscreen.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.FragmentUtils;

import imageloader.ImageLoader;

import images.ImageTarget;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import keys.LocalKey;

import layout.Alignments;
import layout.MeasurePolicies;
import layout.Policies;
import layout.SpacedArrangement;
import layout.Spacing;
import layout.VerticalArrangement;

import app.flow.collect.TextComposables;

import measure.MeasurePolicy;

import node.ComposeNode;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;

import nodes.SetBlock;

import parsing.ContentTypeParser;

import runtime.Applier;
import runtime.ComposeScope;
import runtime.ComposerImpl;
import runtime.CompositionLocalScope;
import runtime.CompositionLocals;
import app.work.StateHolder;

import slots.ContentSlot;

import app.core.StringUtils;

import styles.Shapes;

import app.report.compose.TextDefaults;

import converter.AppTokens;

import app.about.theme.AboutTypography;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import unit.Unit;

import app.core2.BaseUrlResolver;

/**
 * Composable content chosen by {@code kind}: 0 renders the event list screen, 1 a community row and any other
 * value a page card.
 */
public final class EventListContentLambda extends Lambda implements Function2 {
    /**
     * Fixed at construction; invoke and renderContent both branch on it, so the same instance
     * always renders the same view.
     */
    public final int kind;
    /**
     * Kind 0 casts this to EventListActivity; the other kinds cast it to a Function1 that goes
     * into the ActionLambda on the outer modifier.
     */
    public final Object receiver;
    /**
     * Kind 0 casts this to a ContentSlot; kind 1 to a Community and other kinds to a Page, the
     * item being rendered.
     */
    public final Object primary;
    /**
     * Kind 0 casts this to a ContentSlot; the other kinds cast it to a BaseUrlResolver, which may
     * be null, in which case no avatar or cover URL is resolved.
     */
    public final Object secondary;
    /**
     * Kind 0 casts this to a ContentSlot; the other kinds cast it to the ImageLoader used for the
     * avatar supplier and the cover image.
     */
    public final Object tertiary;
    /**
     * Kind 0 casts this to a StateHolder whose value is EventListTranslationsUiModel; the other
     * kinds cast it to a Function1 that turns an item count into the subtitle string.
     */
    public final Object extra;

    /**
     * Each field is typed Object and is cast only inside the branch for its kind, so a value of
     * the wrong type fails with ClassCastException at render time, not here. Note that kind is the
     * last argument.
     */
    public EventListContentLambda(Object receiver, Object primary, Object secondary, Object tertiary, Object extra,
            int kind) {
        // Arity 2 matches Function2: the composer and the change mask.
        super(2);
        this.kind = kind;
        this.receiver = receiver;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
    }

    /**
     * Emits composition for the chosen kind into composeScope; every branch either skips or emits,
     * then returns with nothing produced for the caller.
     */
    public final void renderContent(ComposeScope composeScope, int changed) {
        // Shared by both column policies in the layout branches as their horizontal alignment.
        Alignment start = AppTokens.start;
        // Boxed once and passed to every invokeAndSetIndex call below.
        Integer zero = 0;
        ModifierCompanion companion = ModifierCompanion.instance;
        switch (this.kind) {
            case 0:
                {
                    // When the change mask masked with 11 equals 2 and the composer is skipping,
                    // the whole group is skipped and nothing is emitted. For example changed = 2
                    // gives 2 & 11 = 2 and may skip, while changed = 3 gives 3 & 11 = 3 and always
                    // renders.
                    if ((changed & 11) == 2) {
                        ComposerImpl composerImpl2 = (ComposerImpl) composeScope;
                        if (composerImpl2.isSkipping()) {
                            composerImpl2.skipCurrentGroup();
                            return;
                        }
                    }
                    LocalKey localKey = CompositionLocals.key;
                    EventListTranslationsUiModel translationsUiModel =
                            (EventListTranslationsUiModel) ((StateHolder) this.extra).getValue();
                    EventListActivity eventListActivity = (EventListActivity) this.receiver;
                    CoyoLoadingDialog loadingDialog = eventListActivity.getLoadingDialog();
                    EventListViewModel viewModel = eventListActivity.getViewModel();
                    // The two getters and two handlers differ only in their int argument, 0 or 1;
                    // all four are bound to the same activity.
                    EventListGetter eventListGetter = new EventListGetter(eventListActivity, 0);
                    EventListGetter eventListGetter2 = new EventListGetter(eventListActivity, 1);
                    EventListHandler eventListHandler = new EventListHandler(eventListActivity, 0);
                    EventListHandler eventListHandler2 = new EventListHandler(eventListActivity, 1);
                    ContentSlot topBarContent = (ContentSlot) this.primary;
                    ContentSlot tabBarContent = (ContentSlot) this.secondary;
                    ContentSlot filterContent = (ContentSlot) this.tertiary;
                    int slotFlags = ContentSlot.flags;
                    // All screen wiring is delegated in this one call. The trailing integers are
                    // passed through unchanged, and the composer is handed on so bindContent emits
                    // into the same composition.
                    ViewBindings.bindContent(
                            null,
                            translationsUiModel,
                            eventListGetter,
                            eventListGetter2,
                            eventListHandler,
                            eventListHandler2,
                            loadingDialog,
                            topBarContent,
                            tabBarContent,
                            filterContent,
                            viewModel,
                            composeScope,
                            1226833920,
                            8,
                            1);
                    return;
                }
            case 1:
                {
                    if ((changed & 11) == 2) {
                        ComposerImpl composerImpl2 = (ComposerImpl) composeScope;
                        if (composerImpl2.isSkipping()) {
                            composerImpl2.skipCurrentGroup();
                            return;
                        }
                    }
                    LocalKey localKey = CompositionLocals.key;
                    VerticalAlignment centerVertically = AppTokens.centerVertically;
                    // The value 8 is used three times below: for the row modifier, as the avatar's
                    // dp argument and as the gap between the text column's children.
                    float spacing = 8;
                    ContentTypeParser parser = DensityHolder.parser;
                    Community community;
                    // The community is assigned inside the argument list and read later for id,
                    // image URLs, name and count. The ActionLambda gets the callback, the code 3
                    // and that community.
                    Modifier modifier = androidx.compose.foundation.a_2.k(
                            androidx.compose.foundation.layout.a_2.p(companion, spacing),
                            new ActionLambda((Function1) this.receiver, 3, community = (Community) this.primary));
                    BaseUrlResolver baseUrlResolver = (BaseUrlResolver) this.secondary;
                    ImageLoader imageLoader = (ImageLoader) this.tertiary;
                    Function1 function1 = (Function1) this.extra;
                    ComposerImpl composerImpl = (ComposerImpl) composeScope;
                    // Opens the row's outer group. The inner group opened two lines below is
                    // closed by endReplaceableGroup once the node has been created or reused.
                    composerImpl.startReplaceableGroup(693286680);
                    // Children start at the horizontal start and are centred vertically, so the 70
                    // avatar and the two-line text column line up on their centres.
                    MeasurePolicy rowPolicy = MeasurePolicies.rowPolicy(Alignments.start, centerVertically, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    // Kept so the density update below runs only when the remembered value differs
                    // from it.
                    int compoundKeyHash = DebugLogger.currentHash(composerImpl);
                    CompositionLocalScope currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
                    ComposeNodeCompanion.instance.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeNode.constructor;
                    ComposableContent rowContent = androidx.compose.ui.layout.a_2.n(modifier);
                    // Checked once and reused for the column node; when the applier is not an
                    // Applier, DebugLogger.fail runs and rendering ends by throwing.
                    boolean hasApplier = composerImpl.applier instanceof Applier;
                    if (!hasApplier) {
                        DebugLogger.fail();
                        throw null;
                    }
                    composerImpl.endReplaceableGroup();
                    // A node is created on first insertion; on recomposition the existing node is
                    // reused instead.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(composeNodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Intrinsics.checkNotNullParameter(composerImpl, "composer");
                    SetBlock setModifier = ComposeNode.setModifier;
                    // The row policy is applied with the block in ComposeNode.setModifier, and the
                    // next call applies the local scope with ComposeNode.setMeasurePolicy. Each
                    // pair is passed to F exactly as named.
                    com.bumptech.glide.e_2.F(composerImpl, rowPolicy, setModifier);
                    SetBlock setMeasurePolicy = ComposeNode.setMeasurePolicy;
                    com.bumptech.glide.e_2.F(composerImpl, currentCompositionLocalScope, setMeasurePolicy);
                    SetBlock setDensity = ComposeNode.setDensity;
                    // Skips the update when recomposing with an unchanged key hash; on first
                    // insertion it always runs.
                    if (composerImpl.inserting
                            || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        DocumentUrlBuilder.update(compoundKeyHash, composerImpl, compoundKeyHash, setDensity);
                    }
                    // Runs the row's content with the boxed zero before its children are emitted.
                    FragmentUtils.invokeAndSetIndex(
                            composerImpl, "composer", composerImpl, rowContent, composerImpl, zero, 2058660585);
                    // The avatar label is the community id, not its name.
                    String avatarLabel = community.id;
                    ImageUrls imageUrls = community.imageUrls;
                    String avatar;
                    int hasAvatar;
                    // An avatar counts only when imageUrls is present and its avatar is non-null
                    // and not blank; for example an avatar of "  " gives hasAvatar 0, so avatarUrl
                    // ends up null.
                    if (imageUrls != null && (avatar = imageUrls.getAvatar()) != null && !StringUtils.isBlank(avatar)) {
                        hasAvatar = 1;
                    } else {
                        hasAvatar = 0;
                    }
                    String avatarUrl;
                    if (hasAvatar != 0) {
                        // The URL is resolved only when a resolver exists; with no resolver the
                        // avatar has a null URL even though hasAvatar is 1.
                        String avatarPath = imageUrls.getAvatar();
                        if (baseUrlResolver != null) {
                            avatarUrl = baseUrlResolver.resolveUrl(avatarPath);
                        } else {
                            avatarUrl = null;
                        }
                    } else {
                        avatarUrl = null;
                    }
                    float avatarSize = 70;
                    // Draws the avatar from size, label and URL. The supplier is built with 0 here
                    // and 1 in the page card; other values are passed through unchanged.
                    ContactTextFormatter.format(
                            null,
                            avatarSize,
                            avatarLabel,
                            avatarUrl,
                            DpFactory.dp(spacing),
                            0L,
                            0,
                            0,
                            new CommunityStateSupplier(imageLoader, 0),
                            composerImpl,
                            48,
                            225);
                    androidx.compose.foundation.layout.a_2.d(
                            androidx.compose.foundation.layout.c_2.m(companion, 16), composerImpl, 6);
                    // Children of the text column are separated by the same 8 used for the row.
                    SpacedArrangement vertical = Alignments.spacedBy(spacing);
                    composerImpl.startReplaceableGroup(-483455358);
                    // This column node repeats the row's sequence; bindPairs applies the policy
                    // and the local scope in one call instead of two F calls.
                    MeasurePolicy columnPolicy = Policies.columnPolicy(vertical, start, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int compoundKeyHash2 = DebugLogger.currentHash(composerImpl);
                    CompositionLocalScope currentCompositionLocalScope2 = composerImpl.currentCompositionLocalScope();
                    ComposableContent columnContent = androidx.compose.ui.layout.a_2.n(companion);
                    if (!hasApplier) {
                        DebugLogger.fail();
                        throw null;
                    }
                    composerImpl.endReplaceableGroup();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(composeNodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The policy goes with setModifier and the local scope with setMeasurePolicy,
                    // in the same pairing as the row above.
                    FragmentUtils.bindPairs(
                            composerImpl, "composer", composerImpl, columnPolicy, setModifier, composerImpl,
                            currentCompositionLocalScope2, setMeasurePolicy);
                    if (composerImpl.inserting
                            || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                        DocumentUrlBuilder.update(compoundKeyHash2, composerImpl, compoundKeyHash2, setDensity);
                    }
                    FragmentUtils.invokeAndSetIndex(
                            composerImpl, "composer", composerImpl, columnContent, composerImpl, zero, 2058660585);
                    String name = community.name;
                    Shapes headlineMedium = AboutTypography.headlineMedium;
                    // The name uses a copy of headlineMedium with black colour and the 16sp and
                    // 20sp values; the other arguments are passed through unchanged.
                    TextComposables.text(
                            name, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            2,
                            false,
                            2,
                            0,
                            null,
                            Shapes.copy$default(
                                    headlineMedium,
                                    DebugLogger.resolveColor(R.color.black, composerImpl),
                                    CursorHelper.sp(16),
                                    null,
                                    CursorHelper.sp(20),
                                    16646140),
                            composerImpl,
                            0,
                            3120,
                            55294);
                    // The count is handed to the extra callback as it stands, and the string it
                    // returns becomes the second line.
                    String str = (String) function1.invoke(community.count);
                    long resolveColor = DebugLogger.resolveColor(R.color.n200, composerImpl);
                    long sp = CursorHelper.sp(12);
                    long sp2 = CursorHelper.sp(16);
                    // The second line is drawn in n200 with 12sp and 16sp values and normal
                    // weight.
                    TextComposables.text(
                            str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            Shapes.copy$default(headlineMedium, resolveColor, sp, TextDefaults.normal, sp2, 16646136),
                            composerImpl,
                            0,
                            0,
                            65534);
                    // The two setFlags calls pair with the two nodes this branch opened, the inner
                    // column and then the row.
                    FragmentUtils.setFlags(composerImpl, false, true, false, false);
                    FragmentUtils.setFlags(composerImpl, false, true, false, false);
                    return;
                }
            default:
                {
                    if ((changed & 11) == 2) {
                        ComposerImpl composerImpl2 = (ComposerImpl) composeScope;
                        if (composerImpl2.isSkipping()) {
                            composerImpl2.skipCurrentGroup();
                            return;
                        }
                    }
                    LocalKey localKey = CompositionLocals.key;
                    Page page;
                    // Unlike the community row, the outer modifier is built from companion and the
                    // ActionLambda alone, with code 4 and the page.
                    Modifier modifier = androidx.compose.foundation.a_2.k(
                            companion, new ActionLambda((Function1) this.receiver, 4, page = (Page) this.primary));
                    BaseUrlResolver baseUrlResolver = (BaseUrlResolver) this.secondary;
                    ImageLoader imageLoader = (ImageLoader) this.tertiary;
                    Function1 function1 = (Function1) this.extra;
                    ComposerImpl composerImpl = (ComposerImpl) composeScope;
                    composerImpl.startReplaceableGroup(-483455358);
                    VerticalArrangement top = Alignments.top;
                    // The outer column stacks the optional cover and the row from the top, aligned
                    // to the start.
                    MeasurePolicy columnPolicy = Policies.columnPolicy(top, start, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int compoundKeyHash = DebugLogger.currentHash(composerImpl);
                    CompositionLocalScope currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
                    ComposeNodeCompanion.instance.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeNode.constructor;
                    ComposableContent columnContent = androidx.compose.ui.layout.a_2.n(modifier);
                    // Computed once for the outer column and reused for the box, row and text
                    // column below; any node finding no Applier ends rendering by throwing.
                    boolean hasApplier = composerImpl.applier instanceof Applier;
                    if (!hasApplier) {
                        DebugLogger.fail();
                        throw null;
                    }
                    composerImpl.endReplaceableGroup();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(composeNodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Intrinsics.checkNotNullParameter(composerImpl, "composer");
                    SetBlock setModifier = ComposeNode.setModifier;
                    com.bumptech.glide.e_2.F(composerImpl, columnPolicy, setModifier);
                    SetBlock setMeasurePolicy = ComposeNode.setMeasurePolicy;
                    com.bumptech.glide.e_2.F(composerImpl, currentCompositionLocalScope, setMeasurePolicy);
                    SetBlock setDensity = ComposeNode.setDensity;
                    if (composerImpl.inserting
                            || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        DocumentUrlBuilder.update(compoundKeyHash, composerImpl, compoundKeyHash, setDensity);
                    }
                    FragmentUtils.invokeAndSetIndex(
                            composerImpl, "composer", composerImpl, columnContent, composerImpl, zero, 2058660585);
                    // The cover is null when the page has no imageUrls or no cover; unlike the
                    // avatar it is not checked for blank, so any non-null value is drawn.
                    ImageUrls coverUrls = page.imageUrls;
                    String cover;
                    if (coverUrls != null) {
                        cover = coverUrls.getCover();
                    } else {
                        cover = null;
                    }
                    // This group is opened and then closed by endGroup on both paths, so the group
                    // structure around the optional cover stays the same whether or not a cover
                    // exists.
                    composerImpl.startReplaceableGroup(-389971983);
                    // Cover image box, only when the page has a cover
                    if (cover != null) {
                        Modifier boxModifier = androidx.compose.foundation.layout.c_2.d(companion);
                        composerImpl.startReplaceableGroup(733328855);
                        // The box places its content at the top start and is given false as its
                        // second argument.
                        MeasurePolicy boxPolicy = Spacing.boxPolicy(AppTokens.topStart, false, composerImpl);
                        composerImpl.startReplaceableGroup(-1323940314);
                        int boxKeyHash = DebugLogger.currentHash(composerImpl);
                        CompositionLocalScope boxLocalScope = composerImpl.currentCompositionLocalScope();
                        ComposableContent boxContent = androidx.compose.ui.layout.a_2.n(boxModifier);
                        if (!hasApplier) {
                            DebugLogger.fail();
                            throw null;
                        }
                        composerImpl.endReplaceableGroup();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(composeNodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        FragmentUtils.bindPairs(
                                composerImpl, "composer", composerImpl, boxPolicy, setModifier, composerImpl,
                                boxLocalScope, setMeasurePolicy);
                        if (composerImpl.inserting
                                || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                            DocumentUrlBuilder.update(boxKeyHash, composerImpl, boxKeyHash, setDensity);
                        }
                        FragmentUtils.invokeAndSetIndex(
                                composerImpl, "composer", composerImpl, boxContent, composerImpl, zero, 2058660585);
                        Modifier coverModifier = androidx.compose.foundation.layout.c_2.d(companion);
                        ContentTypeParser parser = DensityHolder.parser;
                        // The image modifier carries the value 96 and a solid n200 colour at alpha
                        // 1.0, which fills its area behind the image.
                        Modifier coverBackground = androidx.compose.foundation.a_2.e(
                                androidx.compose.foundation.layout.c_2.e(coverModifier, 96),
                                Color2.solid(DebugLogger.resolveColor(R.color.n200, composerImpl), 1.0F));
                        ContentTypeParser coverScale = ImageTarget.scale;
                        // With no resolver the image receives a null URL; the empty string, scale
                        // and other arguments are passed through unchanged.
                        androidx.camera.extensions.internal.sessionprocessor.c_2.a(
                                baseUrlResolver != null ? baseUrlResolver.resolveUrl(cover) : null, "",
                                imageLoader, coverBackground, null, null, null, coverScale, 0.0F, null, 0, composerImpl,
                                12583472, 0, 1904);
                        // Pairs with the box node opened inside this branch, so the call count
                        // stays balanced when the cover is absent.
                        FragmentUtils.setFlags(composerImpl, false, true, false, false);
                    }
                    composerImpl.endGroup(false);
                    float padding = 16;
                    ContentTypeParser rowParser = DensityHolder.parser;
                    // Padding 16 is passed for three sides and 0 for the fourth, so nothing extra
                    // is added between the cover and the row.
                    Modifier rowModifier = androidx.compose.foundation.layout.a_2.t(
                            companion, padding, padding, padding, 0.0F, 8);
                    composerImpl.startReplaceableGroup(693286680);
                    // Unlike the community row, children align to the top, so the name starts
                    // level with the 40 avatar.
                    MeasurePolicy rowPolicy = MeasurePolicies.rowPolicy(Alignments.start, AppTokens.top, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int rowKeyHash = DebugLogger.currentHash(composerImpl);
                    CompositionLocalScope rowLocalScope = composerImpl.currentCompositionLocalScope();
                    ComposableContent rowContent = androidx.compose.ui.layout.a_2.n(rowModifier);
                    if (!hasApplier) {
                        DebugLogger.fail();
                        throw null;
                    }
                    composerImpl.endReplaceableGroup();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(composeNodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    FragmentUtils.bindPairs(
                            composerImpl, "composer", composerImpl, rowPolicy, setModifier, composerImpl,
                            rowLocalScope, setMeasurePolicy);
                    if (composerImpl.inserting
                            || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        DocumentUrlBuilder.update(rowKeyHash, composerImpl, rowKeyHash, setDensity);
                    }
                    FragmentUtils.invokeAndSetIndex(
                            composerImpl, "composer", composerImpl, rowContent, composerImpl, zero, 2058660585);
                    // Same avatar rule as the community row: a URL is resolved only for a
                    // non-blank avatar when a resolver exists.
                    String avatarLabel = page.id;
                    ImageUrls imageUrls = page.imageUrls;
                    String avatar;
                    int hasAvatar;
                    if (imageUrls != null && (avatar = imageUrls.getAvatar()) != null && !StringUtils.isBlank(avatar)) {
                        hasAvatar = 1;
                    } else {
                        hasAvatar = 0;
                    }
                    String avatarUrl;
                    if (hasAvatar != 0) {
                        String avatarPath = imageUrls.getAvatar();
                        if (baseUrlResolver != null) {
                            avatarUrl = baseUrlResolver.resolveUrl(avatarPath);
                        } else {
                            avatarUrl = null;
                        }
                    } else {
                        avatarUrl = null;
                    }
                    float avatarSize = 40;
                    // Compared with the community row this uses size 40, dp(4) instead of 8 and a
                    // supplier built with 1.
                    ContactTextFormatter.format(
                            null,
                            avatarSize,
                            avatarLabel,
                            avatarUrl,
                            DpFactory.dp(4),
                            0L,
                            0,
                            0,
                            new CommunityStateSupplier(imageLoader, 1),
                            composerImpl,
                            48,
                            225);
                    // The same 16 used for the row padding is passed here, after the avatar.
                    androidx.compose.foundation.layout.a_2.d(
                            androidx.compose.foundation.layout.c_2.m(companion, padding), composerImpl, 6);
                    composerImpl.startReplaceableGroup(-483455358);
                    // The text column reuses the top arrangement, so the name and count sit with
                    // no added gap, unlike the community column's 8.
                    MeasurePolicy textColumnPolicy = Policies.columnPolicy(top, start, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int textColumnKeyHash = DebugLogger.currentHash(composerImpl);
                    CompositionLocalScope textColumnLocalScope = composerImpl.currentCompositionLocalScope();
                    ComposableContent textColumnContent = androidx.compose.ui.layout.a_2.n(companion);
                    if (!hasApplier) {
                        DebugLogger.fail();
                        throw null;
                    }
                    composerImpl.endReplaceableGroup();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(composeNodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    FragmentUtils.bindPairs(
                            composerImpl, "composer", composerImpl, textColumnPolicy, setModifier, composerImpl,
                            textColumnLocalScope, setMeasurePolicy);
                    if (composerImpl.inserting
                            || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(textColumnKeyHash))) {
                        DocumentUrlBuilder.update(textColumnKeyHash, composerImpl, textColumnKeyHash, setDensity);
                    }
                    FragmentUtils.invokeAndSetIndex(
                            composerImpl, "composer", composerImpl, textColumnContent, composerImpl, zero, 2058660585);
                    String name = page.name;
                    Shapes headlineMedium = AboutTypography.headlineMedium;
                    TextComposables.text(
                            name, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            2,
                            false,
                            2,
                            0,
                            null,
                            Shapes.copy$default(
                                    headlineMedium,
                                    DebugLogger.resolveColor(R.color.black, composerImpl),
                                    CursorHelper.sp(16),
                                    null,
                                    CursorHelper.sp(20),
                                    16646140),
                            composerImpl,
                            0,
                            3120,
                            55294);
                    Long count = page.count;
                    // A missing count becomes 0; otherwise longValue is narrowed to int, keeping
                    // its low 32 bits, so 5L gives 5.
                    String str = (String) function1.invoke(count != null ? (int) count.longValue() : 0);
                    long resolveColor = DebugLogger.resolveColor(R.color.n200, composerImpl);
                    long sp = CursorHelper.sp(12);
                    long sp2 = CursorHelper.sp(16);
                    TextComposables.text(
                            str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            Shapes.copy$default(headlineMedium, resolveColor, sp, TextDefaults.normal, sp2, 16646136),
                            composerImpl,
                            0,
                            0,
                            65534);
                    // Three calls pair with the three nodes still open in this branch: the text
                    // column, the row and the outer column.
                    FragmentUtils.setFlags(composerImpl, false, true, false, false);
                    FragmentUtils.setFlags(composerImpl, false, true, false, false);
                    FragmentUtils.setFlags(composerImpl, false, true, false, false);
                    return;
                }
        }
    }

    /**
     * All three kinds make the same call, and renderContent does the branching; p1 must be a
     * ComposeScope and p2 a Number, otherwise the cast throws.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The result is always Unit.INSTANCE because rendering produces nothing for the caller.
        Object result = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                renderContent((ComposeScope) p1, ((Number) p2).intValue());
                return result;
            case 1:
                renderContent((ComposeScope) p1, ((Number) p2).intValue());
                return result;
            default:
                renderContent((ComposeScope) p1, ((Number) p2).intValue());
                return result;
        }
    }
}
