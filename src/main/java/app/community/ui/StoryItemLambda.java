/*
 * Renders one row of a lazy list in one of three layouts, picked by the variant code that each
 * constructor fixes. The lambda is invoked with the list scope, the item index, the composer and
 * change bits, and `renderItem` reads the indexed entry from `itemList`. Variant 0 hands an event
 * entry to `EventCards.card`. Variant 1 builds a clickable teaser slide: a remote image, a
 * gradient and two lines of styled text. Variant 2 builds a recipient row with an optional avatar,
 * a name, a filler and a checkbox wired to the view model. The generic `scope`, `modifier`,
 * `action` and `handler` fields hold different objects in each variant, so each branch casts them
 * to match its own constructor.
 */
package app.community.ui;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.chat.EventDetailResponse;
import app.chat.RecipientItem;
import app.chat.StoryRecipientTypeCompanion;

import app.compose.screens.Arrangement;
import app.compose.screens.BoxKt;
import app.compose.screens.ColumnKt;
import app.compose.screens.RowKt;
import app.compose.screens.ScreenState;
import app.compose.screens.ScreenStateImpl;
import app.compose.screens.VerticalArrangement;

import app.flow.collect.TextComposables;
import app.flow.collect.TextStyleLocals;
import app.flow.collect.TextStyleSet;

import app.repository.CursorHelper;

import app.tasks.DebugLogger;

import app.ui2.ContactTextFormatter;

import cards.EventCards;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.RecipientClickAction;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.StoryRecipientItem;
import com.quaranix.messenger.android.io.persistence.data.StoryRecipientType;
import com.quaranix.messenger.android.io.persistence.data.TeaserSlide;

import constants.ImageTarget;

import content.ComposableContent;

import controls.ViewTreeLifecycleOwner;

import density.DensityHolder;

import display.DisplaySettings;

import graphics.Color2;
import graphics.LinearGradient;

import imageloader.ImageLoader;

import java.util.List;

import keys.DocumentUrlBuilder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import locals.ProvidableCompositionLocal;

import measure.MeasurePolicy;

import node.NodeFactory;
import node.UiNode;
import node.UiNodeSetters;

import runtime.Applier;
import runtime.ComposeScope;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.CompositionLocals;
import runtime.Updater;

import scale.ContentTypeParser;

import shape.DpFactory;

import style.BaselineShift;
import style.TextAlign;

import teaser.SlideClickAction;

import text.AnnotatedString;
import text.AnnotatedStringBuilder;
import text.Shapes;
import text.SpanStyle;

import converter.AppTokens;

import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import unnamed.FragmentUtils;

import updates.Setter;

/**
 * Each instance fixes its variant at construction and never changes it, so every call through
 * `invoke` runs the same branch of `renderItem`.
 */
public final class StoryItemLambda extends Lambda implements Function4 {

    /**
     * 0 for event cards, 1 for teaser slides, 2 for story recipients; only the constructor chosen
     * sets it.
     */
    public final int variant;
    /**
     * Entries indexed by the list position; the element type depends on the variant (event
     * details, teaser slides or recipient items).
     */
    public final List itemList;
    /**
     * A screen state in variant 2, the full slide list in variant 1 (used only for its size), and
     * a display-settings provider in variant 0.
     */
    public final Object scope;
    /**
     * The row modifier in variant 2, the image URL resolver in variant 1, and the per-entry action
     * callback in variant 0.
     */
    public final Object modifier;
    /**
     * The click callback passed to the avatar in variant 2; an image loader provider in variants 0
     * and 1, invoked on each render.
     */
    public final Function0 action;
    /**
     * Change bits supplied by the enclosing caller; variants 0 and 2 shift and mask parts of them
     * into the flags of the composables they call.
     */
    public final int changedFlags;
    /**
     * The view model in variant 2, the slide click callback in variant 1, and the entry click
     * callback in variant 0.
     */
    public final Object handler;

    /**
     * Builds the recipient-row variant (2); `super(4)` declares the four arguments that `invoke`
     * expects.
     */
    public StoryItemLambda(int changed, ScreenState screenState, Modifier modifier, CreateStoryViewModel createStoryViewModel, List list, Function0 onClick) {
        super(4);
        this.variant = 2;
        this.itemList = list;
        this.scope = screenState;
        this.modifier = modifier;
        this.action = onClick;
        this.changedFlags = changed;
        this.handler = createStoryViewModel;
    }


    /**
     * Builds the teaser-slide variant (1); `entries` and `allSlides` are stored separately, so the
     * slide count can differ from the list being rendered.
     */
    public StoryItemLambda(List entries, List allSlides, Function1 onSlideClick, int flags, Function1 imageUrlResolver, Function0 imageLoaderProvider) {
        super(4);
        this.variant = 1;
        this.itemList = entries;
        this.scope = allSlides;
        this.handler = onSlideClick;
        this.changedFlags = flags;
        this.modifier = imageUrlResolver;
        this.action = imageLoaderProvider;
    }


    /**
     * Builds the event-card variant (0); both providers are stored unevaluated and called on each
     * render.
     */
    public StoryItemLambda(List entries, Function0 imageLoaderProvider, Function0 settingsProvider, Function1 onEntryClick, Function0 onEntryAction, int changed) {
        super(4);
        this.variant = 0;
        this.itemList = entries;
        this.action = imageLoaderProvider;
        this.scope = settingsProvider;
        this.handler = onEntryClick;
        this.modifier = onEntryAction;
        this.changedFlags = changed;
    }

    /**
     * Unboxes the index and the change bits and delegates to `renderItem`. All three cases run the
     * same call, because the branching on `variant` happens inside `renderItem`. The result is
     * always `Unit`.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                renderItem((androidx.compose.foundation.lazy.a_2) obj, ((Number) obj2).intValue(), (ComposeScope) obj3, ((Number) obj4).intValue());
                return unit;
            case 1:
                renderItem((androidx.compose.foundation.lazy.a_2) obj, ((Number) obj2).intValue(), (ComposeScope) obj3, ((Number) obj4).intValue());
                return unit;
            default:
                renderItem((androidx.compose.foundation.lazy.a_2) obj, ((Number) obj2).intValue(), (ComposeScope) obj3, ((Number) obj4).intValue());
                return unit;
        }
    }

    /**
     * `items` is the lazy-list item scope, `index` selects the entry in `itemList`, and `changed`
     * carries the caller's change bits. An index outside `itemList` makes `get` throw before
     * anything is emitted.
     */
    public final void renderItem(androidx.compose.foundation.lazy.a_2 items, int index, ComposeScope composer, int changed) {
        Integer zero = 0;
        AnnotatedStringBuilder builder;
        int changedBits;
        RecipientClickAction recipientClickAction;
        StoryRecipientType recipientType4;
        int changedBits3;
        int changedBits2;

        // Shared by variant 1, as the column's horizontal alignment, and by variant 2, as the row
        // modifier's alignment element.
        HorizontalAlignment columnAlignment = AppTokens.columnAlignment;
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(items, "$this$items");

                changedBits = changed;
                // When the caller left the low bits (mask 14) unset, the composer is asked whether
                // `items` changed: 4 means changed and 2 means unchanged. The bits of `index`
                // (mask 112) are filled the same way with 32 or 16.
                if ((changed & 14) == 0) {
                    changedBits |= ((Composer) composer).changed(items) ? 4 : 2;
                }
                changedBits2 = changedBits;
                // Worked example: if the caller passes 128 and both checks report unchanged, the
                // result is 128 | 2 | 16 = 146. Masking 146 with 731 still gives 146, so the skip
                // test below can fire.
                if ((changed & 112) == 0) {
                    changedBits2 |= ((Composer) composer).changedInt(index) ? 32 : 16;
                }
                // Nothing changed: skip the item when the composer allows it
                if ((changedBits2 & 731) == 146) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }

                ProvidableCompositionLocal traceLocal = CompositionLocals.current;
                // The entry, the freshly invoked image loader, the current display settings and
                // both callbacks are passed straight through. The last argument merges the
                // constant 0x240 with two masked slices of `changedFlags`.
                EventCards.card((EventDetailResponse) this.itemList.get(index), (ImageLoader) this.action.invoke(),
                        (DisplaySettings) ((Function0) this.scope).invoke(), (Function1) this.handler,
                        (Function0) this.modifier, composer,
                        (changedBits2 & 0xe) >> 3 & 0xe | 0x240 | this.changedFlags & 0x1c00 | this.changedFlags >> 3 & 0xe000);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(items, "$this$items");

                // Derives the change bits and applies the skip test exactly as variant 0 does.
                changedBits = changed;
                if ((changed & 14) == 0) {
                    changedBits |= ((Composer) composer).changed(items) ? 4 : 2;
                }
                changedBits2 = changedBits;
                if ((changed & 112) == 0) {
                    changedBits2 |= ((Composer) composer).changedInt(index) ? 32 : 16;
                }
                if ((changedBits2 & 731) == 146) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }

                ProvidableCompositionLocal traceLocal = CompositionLocals.current;
                TeaserSlide slide = (TeaserSlide) this.itemList.get(index);
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                // The value 230 goes both to the card modifier and to the image modifier, so the
                // card and its image share it.
                float height = 230;
                ContentTypeParser defaultScale = DensityHolder.defaultScale;
                Modifier sizedModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, height);
                List allSlides = (List) this.scope;

                // With exactly one slide in `allSlides`, the item-scope function is applied
                // instead of a fixed value. Otherwise index 0 gets 319 and every later index gets
                // 184; for example, with three slides, index 2 gets 184.
                Modifier widthModifier = allSlides.size() == 1 ? androidx.compose.foundation.lazy.a_2.b(items, sizedModifier)
                        : androidx.compose.foundation.layout.c_2.m(sizedModifier, index == 0 ? 319 : 184);
                float corner = 8;
                // The 8 is passed both to the layout helper and to `roundedCorners`, so the clip
                // and that modifier use the same value.
                Modifier cardModifier = androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.a_2.p(widthModifier, corner),
                        DpFactory.roundedCorners(corner));
                Modifier imageModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.ui.draw.a_2.b(modifierCompanion, DpFactory.roundedCorners(corner)), height);

                // Repeats the single-slide versus 319/184 choice on the image modifier, so the
                // image follows the same rule as the card.
                if (allSlides.size() == 1) {
                    imageModifier = androidx.compose.foundation.lazy.a_2.b(items, imageModifier);
                } else {
                    imageModifier = androidx.compose.foundation.layout.c_2.m(imageModifier, index == 0 ? 319 : 184);
                }

                Composer composerImpl = (Composer) composer;
                // The click action is remembered across recompositions. It is rebuilt only when
                // the slide or the callback changed, or when nothing has been stored yet (the
                // `ImageTarget.EMPTY` sentinel), so otherwise the same instance is reused.
                composerImpl.startGroup(511388516);
                boolean changedSlide = composerImpl.changed(slide);
                Function1 onSlideClick = (Function1) this.handler;
                boolean changedAll = changedSlide | composerImpl.changed(onSlideClick);
                Object onClick = composerImpl.rememberedValue();
                if (changedAll || onClick == ImageTarget.EMPTY) {
                    onClick = new SlideClickAction(slide, onSlideClick);
                    composerImpl.updateRememberedValue(onClick);
                }
                composerImpl.endGroup(false);
                // The click handler is attached to the card modifier; the image modifier inside
                // the box does not receive it.
                Modifier clickableModifier = androidx.compose.foundation.a_2.k(cardModifier, (Function0) onClick);
                composerImpl.startGroup(733328855);
                // Opens the box node: take the measure policy, record the key hash and the current
                // locals, then create the node when inserting or reuse the existing one when
                // recomposing.
                MeasurePolicy boxPolicy = BoxKt.measurePolicy(AppTokens.boxAlignment, false, composer);
                composerImpl.startGroup(-1323940314);
                int hashroot = DebugLogger.currentKeyHash(composer);
                CompositionLocalMap root = composerImpl.currentLocals();
                UiNode.COMPANION.getClass();
                NodeFactory nodeFactory = UiNodeSetters.factory;
                ComposableContent payload = androidx.compose.ui.layout.a_2.n(clickableModifier);
                // Computed once and checked again before the column node; without a matching
                // applier the node cannot be created, so the branch stops by throwing.
                boolean hasApplier = composerImpl.applier instanceof Applier;
                if (!hasApplier) {
                    DebugLogger.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Setter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                com.bumptech.glide.e_2.F(composer, boxPolicy, setMeasurePolicy);
                Setter setLocalMap = UiNodeSetters.setLocalMap;
                com.bumptech.glide.e_2.F(composer, root, setLocalMap);
                Setter setKeyHash = UiNodeSetters.setKeyHash;
                // The key hash is written only on first insertion or when the remembered value
                // differs, which avoids a redundant set on each recomposition.
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hashroot))) {
                    DocumentUrlBuilder.updateKeyHash(hashroot, composerImpl, hashroot, setKeyHash);
                }
                payload.invoke(new Updater(composer), composer, zero);
                composerImpl.startGroup(2058660585);
                androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                Function1 imageUrlResolver = (Function1) this.modifier;
                Intrinsics.checkNotNullParameter(slide, "<this>");
                // Builds a relative path and lets the resolver turn it into the final URL. For
                // example, image id 42 with content type image/jpeg gives
                // "/web/hero-teaser-image/42?contentType=image/jpeg" before resolution.
                String imageUrl = (String) imageUrlResolver.invoke("/web/hero-teaser-image/" + slide.getImageId()
                        + "?contentType=" + slide.getImageContentType());
                String alt = slide.getAlt();
                ContentTypeParser imageScale = ImageTarget.contentScale;
                androidx.camera.extensions.internal.sessionprocessor.c_2.a(imageUrl, alt, (ImageLoader) this.action.invoke(),
                        imageModifier, null, null, null, imageScale, 0.0f, null, 0, composer, 12583424, 0, 1904);
                // Gradient over the image so the text stays readable
                Color2[] colorArray = new Color2[2];
                colorArray[0] = new Color2(androidx.compose.ui.graphics.a_2.c(1056048));
                colorArray[1] = new Color2(androidx.compose.ui.graphics.a_2.d(3003121664L));
                List gradientColors = CollectionsKt.listOf(colorArray);
                Intrinsics.checkNotNullParameter(gradientColors, "colors");
                // The gradient runs from (0, 0) to (0, positive infinity), so the two colours
                // blend along the vertical axis of the box.
                long start = DebugLogger.offset(0.0f, 0.0f);
                long end = DebugLogger.offset(0.0f, Float.POSITIVE_INFINITY);
                Intrinsics.checkNotNullParameter(gradientColors, "colors");
                BoxKt.box(androidx.compose.foundation.a_2.c(boxScope.b(), new LinearGradient(
                        gradientColors, start, end, 0)), composer, 0);
                // The text column is built from the value 16 and `AppTokens.overlayAlignment`
                // through the box scope, placing it inside the same box as the image and the
                // gradient.
                Modifier columnModifier = boxScope.a(androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion), 16), AppTokens.overlayAlignment);

                composerImpl.startGroup(-483455358);
                MeasurePolicy columnPolicy = ColumnKt.measurePolicy(Arrangement.top, columnAlignment, composer);
                composerImpl.startGroup(-1323940314);
                int hashroot2 = DebugLogger.currentKeyHash(composer);
                CompositionLocalMap root2 = composerImpl.currentLocals();
                ComposableContent payload2 = androidx.compose.ui.layout.a_2.n(columnModifier);

                // Reuses the applier check made for the box; the applier does not change between
                // the two nodes.
                if (!hasApplier) {
                    DebugLogger.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                com.bumptech.glide.e_2.F(composer, columnPolicy, setMeasurePolicy);
                com.bumptech.glide.e_2.F(composer, root2, setLocalMap);
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hashroot2))) {
                    DocumentUrlBuilder.updateKeyHash(hashroot2, composerImpl, hashroot2, setKeyHash);
                }
                payload2.invoke(new Updater(composer), composer, zero);
                composerImpl.startGroup(2058660585);
                composerImpl.startGroup(-602619144);

                // Builds one annotated string: the headline, if present, then the subline, each
                // under its own span style.
                builder = new AnnotatedStringBuilder();

                String head = slide.getHeadline();
                composerImpl.startGroup(-602619094);
                StringBuilder text = builder.text;
                // A null headline adds nothing. When present, it is written at 17 sp with the
                // title style's weight, style and family, then followed by a newline that
                // separates it from the subline.
                if (head != null) {
                    Shapes headStyle = ((TextStyleSet) composerImpl.consume(TextStyleLocals.local)).titleStyle;
                    SpanStyle baseStyle = headStyle.spanStyle;
                    int styleHashCode = builder.pushStyle(new SpanStyle(0L, CursorHelper.sp(17), baseStyle.fontWeight,
                            baseStyle.fontStyle, null, baseStyle.fontFamily, null, 0L, null, null, null, 0L, null, null,
                            null, 65489));
                    // The `pop` sits in `finally` so the style pushed above is removed even if an
                    // append throws, keeping the builder's style stack balanced.
                    try {
                        text.append(head);
                        text.append("\n");
                    } finally {
                        builder.pop(styleHashCode);
                    }
                }
                composerImpl.endGroup(false);
                // A null subline is skipped. Otherwise it gets 15 sp body styling and a baseline
                // shift of -0.5. For example, headline "Hi" and subline "There" produce
                // "Hi\nThere"; if both are null, the string is empty.
                String sub = slide.getSubline();
                if (sub != null) {
                    Shapes subStyle = ((TextStyleSet) composerImpl.consume(TextStyleLocals.local)).bodyStyle;
                    SpanStyle baseStyle = subStyle.spanStyle;
                    int styleHashCode = builder.pushStyle(new SpanStyle(0L, CursorHelper.sp(15), baseStyle.fontWeight,
                            baseStyle.fontStyle, null, baseStyle.fontFamily, null, 0L, new BaselineShift(-0.5f), null,
                            null, 0L, null, null, null, 65233));
                    try {
                        text.append(sub);
                    } finally {
                        builder.pop(styleHashCode);
                    }
                }
                AnnotatedString annotated = builder.toAnnotatedString();
                composerImpl.endGroup(false);

                // The annotated text is drawn in white over the gradient and inside the column.
                TextComposables.annotatedText(annotated, androidx.compose.foundation.layout.c_2.q(modifierCompanion), Color2.white,
                        0L, null, null, null, 0L, null, null, 0L, 2, false, 6, 0, null, null, null, composer, 0x1b0, 0xc30, 0x3d7f8);
                // Called twice here, after the column and then after the box; the recipient
                // variant, with a single row node, calls it once.
                FragmentUtils.endLayout(composerImpl, false, true, false, false);
                FragmentUtils.endLayout(composerImpl, false, true, false, false);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(items, "$this$items");

                // Same change-bit derivation and skip test as the other variants.
                changedBits3 = changed;
                if ((changed & 14) == 0) {
                    changedBits3 |= ((Composer) composer).changed(items) ? 4 : 2;
                }
                changedBits2 = changedBits3;
                if ((changed & 112) == 0) {
                    changedBits2 |= ((Composer) composer).changedInt(index) ? 32 : 16;
                }
                if ((changedBits2 & 731) == 146) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }

                ProvidableCompositionLocal traceLocal = CompositionLocals.current;
                // The recipient entry supplies the type string, the avatar, the display name and
                // the checked state used below.
                StoryRecipientItem recipient = (StoryRecipientItem) this.itemList.get(index);
                ScreenState screenStatea = (ScreenState) this.scope;
                Modifier receiver = (Modifier) this.modifier;
                Modifier col = androidx.compose.foundation.layout.c_2.d(receiver);
                ((ScreenStateImpl) screenStatea).getClass();
                Intrinsics.checkNotNullParameter(col, "<this>");
                Intrinsics.checkNotNullParameter(columnAlignment, "alignment");
                // The stored row modifier is passed through the helper and then given a horizontal
                // alignment element with `columnAlignment`.
                Modifier aligned = col.then(new HorizontalAlignElement(columnAlignment));
                ContentTypeParser defaultScale = DensityHolder.defaultScale;
                float spacing = 16;
                // The values 24 and 16 go to the layout helper, and 16 also sets the fixed gap
                // between the row's children through `spacedBy`.
                Modifier row = androidx.compose.foundation.layout.a_2.q(aligned, 24, spacing);
                VerticalArrangement arrangement = Arrangement.spacedBy(spacing);
                VerticalAlignment verticalAlignment = AppTokens.rowAlignment;
                Composer composerImpl = (Composer) composer;
                composerImpl.startGroup(693286680);
                MeasurePolicy rowPolicy = RowKt.measurePolicy(arrangement, verticalAlignment, composer);
                composerImpl.startGroup(-1323940314);
                int hashroot3 = DebugLogger.currentKeyHash(composer);
                CompositionLocalMap root3 = composerImpl.currentLocals();
                UiNode.COMPANION.getClass();
                NodeFactory nodeFactory = UiNodeSetters.factory;
                ComposableContent payload3 = androidx.compose.ui.layout.a_2.n(row);
                if (!(composerImpl.applier instanceof Applier)) {
                    DebugLogger.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                com.bumptech.glide.e_2.F(composer, rowPolicy, UiNodeSetters.setMeasurePolicy);
                com.bumptech.glide.e_2.F(composer, root3, UiNodeSetters.setLocalMap);
                Setter setKeyHash = UiNodeSetters.setKeyHash;
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hashroot3))) {
                    DocumentUrlBuilder.updateKeyHash(hashroot3, composerImpl, hashroot3, setKeyHash);
                }
                payload3.invoke(new Updater(composer), composer, zero);
                composerImpl.startGroup(2058660585);
                StoryRecipientTypeCompanion typeCompanion = StoryRecipientType.Companion;
                String typeValue = recipient.recipient.type;
                typeCompanion.getClass();
                // The raw type string is mapped to a `StoryRecipientType` and decides whether an
                // avatar is shown.
                recipientType4 = StoryRecipientTypeCompanion.fromValue(typeValue);
                composerImpl.startGroup(-1757009450);
                RecipientItem recipient2 = recipient.recipient;
                // Only direct recipients get an avatar. It receives an empty string, the
                // recipient's avatar and this instance's `action` callback, with bits of
                // `changedFlags` shifted left by 15 and combined with 384.
                if (recipientType4 == StoryRecipientType.DIRECT) {
                    ContactTextFormatter.avatar(null, 0.0f, "",
                            recipient2.avatar, null, 0L, 0, 0, this.action, composer, (this.changedFlags << 15) & 234881024 | 384, 243);
                }
                composerImpl.endGroup(false);
                // The name is drawn at 14 sp in the `text_color_black` resource colour, with the
                // value 250 applied to the stored row modifier.
                String name = recipient2.displayName;
                Modifier nameModifier = androidx.compose.foundation.layout.c_2.m(receiver, 250);
                long fontSize = CursorHelper.sp(14);
                long textColor = DebugLogger.colorResource(R.color.text_color_black, composer);
                TextComposables.text(name, nameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        new Shapes(textColor, fontSize, null, null, null, 0L, new TextAlign(5), 0L, 16744444), composer, 0, 3120, 55292);

                Intrinsics.checkNotNullParameter(receiver, "<this>");
                if ((1.0f > 0.0f ? 1 : ((1.0f == 0.0f ? 0 : -1))) <= 0) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                }
                // A weight of 1.0 with fill enabled lets this filler take the row's remaining
                // space, pushing the checkbox to the end of the row.
                Modifier layoutWeightElement = new LayoutWeightElement(1.0f, true);

                Modifier receiverx = receiver.then(layoutWeightElement);
                androidx.compose.foundation.layout.a_2.d(receiverx, composer, 0);
                // The click action binds the view model and this recipient, so toggling the
                // checkbox reaches the view model with the entry that was clicked.
                recipientClickAction = new RecipientClickAction(
                        (CreateStoryViewModel) this.handler, recipient, 1);
                // The box shows `recipient.checked` as it is at composition time; a changed state
                // is shown only after recomposition with an updated entry.
                ViewTreeLifecycleOwner.checkbox(recipient.checked, recipientClickAction, null, composer, 0, 4);
                // Called once, matching the single row node this variant opened.
                FragmentUtils.endLayout(composerImpl, false, true, false, false);
                return;
            }
        }
    }
}
