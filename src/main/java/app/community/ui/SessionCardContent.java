/*
 * Composes a card for a CardItem, or hands the whole job to sessionprocessor.c_2.d. With kind 0 it
 * emits a column whose modifier carries a remembered click action. That column holds a box for the
 * image, an optional title, and a row with ContactTextFormatter.avatar and the date text. Any
 * other kind passes every stored field to c_2.d with bit 0 of flags set. The click action is a
 * SyncMarkerLoadAction kept in the composer's remembered slot and rebuilt when item, onPrimary or
 * onSecondary changes. Image and avatar paths become URLs only through the stored BaseUrlResolver,
 * so a null resolver leaves both without one.
 */
package app.community.ui;

import b3.Shapes;

import app.repository.CursorHelper;

import app.tasks.ComposeUtils;

import c1.GroupMarker;
import c1.SyncMarkerLoadAction;

import c2.Modifier;
import c2.ModifierCompanion;

import imageloader.ImageLoader;

import com.quaranix.bito.engage.android.R;

import kotlin.Unit;

import e4.ScaleMode;

import app.compose.screens.Arrangement;
import app.compose.screens.BoxKt;
import app.compose.screens.ColumnKt;
import app.compose.screens.RowKt;

import g3.FontWeight;

import h2.Color2;

import app.ui2.ContactTextFormatter;

import app.dashboard.CardItem;
import app.dashboard.UserCardItem;

import k1.CornerShapes;

import app.core.StringUtils;

import l2.NodeSetter;

import m6.ComposeConstants;

import app.about.theme.TextStyles;

import app.flow.collect.TextComposables;

import o3.ScaleDefaults;

import q1.Applier;
import q1.ComposeScope;
import q1.Composer;
import q1.ComposerKt;
import q1.CompositionLocalMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tt.Alignments;

import u2.MeasurePolicy;

import ug.NodeUpdates;

import w2.NodeConstructor;
import w2.UiNode;
import w2.UiNodeSetters;

import x1.ComposableContent;

import app.core2.BaseUrlResolver;

public final class SessionCardContent extends Lambda implements Function2 {
    /**
     * Set by whichever constructor is used and never passed in: 1 for the first constructor and 0
     * for the second.
     */
    public final int kind;
    public final CardItem item;
    /**
     * Passed to sessionprocessor.c_2.a along with the image URL, and wrapped in OnClickAction for
     * the avatar. It is also forwarded to c_2.d when kind is not 0.
     */
    public final ImageLoader onClick;
    /**
     * May be null, in which case the image and avatar URLs are both null.
     */
    public final BaseUrlResolver translator;
    public final Function1 onPrimary;
    public final Function1 onSecondary;
    /**
     * Read only when kind is not 0, to build the changed argument for c_2.d.
     */
    public final int flags;

    /**
     * Constructor that sets kind 1, the delegating path. Item, loader and resolver come before the
     * two callbacks and flags.
     */
    public SessionCardContent(CardItem cardItem, ImageLoader imageLoader, BaseUrlResolver baseUrlResolver, Function1 function1, Function1 function12, int i) {
        super(2);
        this.kind = 1;
        this.item = cardItem;
        this.onClick = imageLoader;
        this.translator = baseUrlResolver;
        this.onPrimary = function1;
        this.onSecondary = function12;
        this.flags = i;
    }

    /**
     * Constructor that sets kind 0, the inline layout. Here the callbacks and flags come before
     * the loader and resolver, so the two constructors differ only in argument order and in the
     * kind they set.
     */
    public SessionCardContent(CardItem cardItem, Function1 function1, Function1 function12, int i, ImageLoader imageLoader, BaseUrlResolver baseUrlResolver) {
        super(2);
        this.kind = 0;
        this.item = cardItem;
        this.onPrimary = function1;
        this.onSecondary = function12;
        this.flags = i;
        this.onClick = imageLoader;
        this.translator = baseUrlResolver;
    }

    public final void invoke(ComposeScope scope, int changed) {
        switch (kind) {
            case 0:
                {
                    // Skips composition when changed & 0xb equals 2 and the composer is skipping.
                    // changed 2 or 6 qualifies, and 3 does not.
                    if ((changed & 0xb) == 2) {
                        Composer composer = (Composer) scope;
                        if (composer.isSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }
                    }
                    GroupMarker marker = ComposerKt.groupMarker;
                    ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
                    Composer composer = (Composer) scope;
                    // Group around the remembered click action. It is closed by
                    // composer.end(false) once the value is stored.
                    composer.startReplaceableGroup(1618982084);
                    CardItem item = this.item;
                    boolean itemChanged = composer.changed(item);
                    Function1 onPrimary = this.onPrimary;
                    // The non-short-circuit | makes all three changed() calls run on every pass,
                    // so none is skipped when an earlier one already reports a change.
                    boolean primaryChanged = itemChanged | composer.changed(onPrimary);
                    Function1 onSecondary = this.onSecondary;
                    boolean anyChanged = primaryChanged | composer.changed(onSecondary);
                    Object clickAction = composer.rememberedValue();
                    // A new action is built when any input changed or when the slot holds
                    // ComposeConstants.EMPTY. Otherwise the stored instance is reused.
                    if (anyChanged || clickAction == ComposeConstants.EMPTY) {
                        clickAction = new SyncMarkerLoadAction(4, item, onPrimary, onSecondary);
                        composer.updateRememberedValue(clickAction);
                    }
                    composer.end(false);
                    // The remembered value is cast to Function0 here, so anything stored in this
                    // slot must implement it. SyncMarkerLoadAction is the only value written to
                    // it.
                    Modifier clickableModifier = androidx.compose.foundation.a_2.k(emptyModifier, (Function0) clickAction);
                    ImageLoader onClick = this.onClick;
                    composer.startReplaceableGroup(-483455358);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignments.start, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash = ComposeUtils.currentKeyHash(composer);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    UiNode.Companion.getClass();
                    NodeConstructor constructor = UiNodeSetters.constructor;
                    ComposableContent columnContent = androidx.compose.ui.layout.a_2.n(clickableModifier);
                    // Checked once here, and the box and row nodes reuse this result.
                    boolean hasApplier = composer.applier instanceof Applier;
                    if (!hasApplier) {
                        ComposeUtils.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // A node is built from UiNodeSetters.constructor only while inserting.
                    // Otherwise the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Intrinsics.checkNotNullParameter(composer, "composer");
                    NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                    com.bumptech.glide.e_2.F(composer, columnPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
                    com.bumptech.glide.e_2.F(composer, localMap, setLocalMap);
                    NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                    // The key hash is set only on insertion or when the remembered value differs,
                    // for example a remembered 17 against a keyHash of 23.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        NodeUpdates.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    // The column content is invoked with the result of NodeUpdates.updater and 0
                    // before group 2058660585 opens for the children.
                    columnContent.invoke(NodeUpdates.updater(composer, "composer", composer), composer, Integer.valueOf(0));
                    composer.startReplaceableGroup(2058660585);
                    Modifier boxModifier = androidx.compose.foundation.layout.c_2.d(emptyModifier);
                    composer.startReplaceableGroup(733328855);
                    // Box node built with topStart and false. The only call between its creation
                    // and its endGroups is the image call.
                    MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.topStart, false, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int boxKeyHash = ComposeUtils.currentKeyHash(composer);
                    CompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
                    ComposableContent boxContent = androidx.compose.ui.layout.a_2.n(boxModifier);
                    if (!hasApplier) {
                        ComposeUtils.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    unnamed.LayoutSteps.setPolicyAndLocals(composer, "composer", composer, boxPolicy, setMeasurePolicy, composer, boxLocalMap, setLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                        NodeUpdates.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    boxContent.invoke(NodeUpdates.updater(composer, "composer", composer), composer, Integer.valueOf(0));
                    composer.startReplaceableGroup(2058660585);
                    Modifier imageBase = androidx.compose.foundation.layout.c_2.d(emptyModifier);
                    ScaleMode scale = ScaleDefaults.defaultMode;
                    // Image modifier: c_2.e with 136 on the base modifier, then a_2.e with the
                    // n200 colour at alpha 1.0F.
                    Modifier imageModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.e(imageBase, 136),
                            Color2.withAlpha(ComposeUtils.colorResource(R.color.n200, composer), 1.0F));
                    ScaleMode imageScale = ComposeConstants.imageScale;
                    String imagePath = item.imagePath();
                    BaseUrlResolver baseUrlResolver = this.translator;
                    // The URL is resolved only when both imagePath and the resolver are non-null.
                    // Otherwise null is passed, together with the empty string and onClick.
                    androidx.camera.extensions.internal.sessionprocessor.c_2.a(imagePath != null && baseUrlResolver != null ? baseUrlResolver.resolveUrl(imagePath) : null,
                            "", onClick, imageModifier, null, null, null, imageScale, 0.0F, null, 0, composer, 12583472, 0, 1904);
                    // Ends the box's groups so that the title and row which follow are emitted
                    // into the column.
                    unnamed.LayoutSteps.endGroups(composer, false, true, false, false);
                    String title = item.title();
                    // This group wraps the null check, so the same group is opened and ended
                    // whether or not a title exists. A null title leaves the group empty.
                    composer.startReplaceableGroup(-2103441182);
                    if (title != null) {
                        float padding = 16;
                        Modifier titleModifier = androidx.compose.foundation.layout.a_2.t(emptyModifier, padding, padding, padding, 0.0F, 8);
                        Shapes baseStyle = TextStyles.base;
                        long titleColor = ComposeUtils.colorResource(R.color.text_color_black, composer);
                        long titleSize = CursorHelper.toSp(18);
                        long titleLineHeight = CursorHelper.toSp(24);
                        // Title style: text_color_black, toSp(18) and toSp(24), with
                        // FontWeight.bold.
                        TextComposables.text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 2, null,
                                Shapes.copy(baseStyle, titleColor, titleSize, FontWeight.bold, titleLineHeight, 16646136), composer, 0, 27696, 38908);
                    }
                    composer.end(false);
                    // padding and spacing are reused for the row modifier, the avatar call and the
                    // a_2.d element after the avatar.
                    float padding = 16;
                    float spacing = 8;
                    Modifier rowModifier = androidx.compose.foundation.layout.a_2.t(emptyModifier, padding, spacing, padding, 0.0F, 8);
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.start, Alignments.top, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int rowKeyHash = ComposeUtils.currentKeyHash(composer);
                    CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                    ComposableContent rowContent = androidx.compose.ui.layout.a_2.n(rowModifier);
                    if (!hasApplier) {
                        ComposeUtils.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    unnamed.LayoutSteps.setPolicyAndLocals(composer, "composer", composer, rowPolicy, setMeasurePolicy, composer, rowLocalMap, setLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        NodeUpdates.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    rowContent.invoke(NodeUpdates.updater(composer, "composer", composer), composer, Integer.valueOf(0));
                    composer.startReplaceableGroup(2058660585);
                    String authorName = item.authorName();
                    String avatarPath = item.avatarPath();
                    String str = null;
                    // Only a non-null path for which StringUtils.isBlank returns false is kept.
                    // Otherwise str stays null and no URL is built.
                    if (avatarPath != null && !StringUtils.isBlank(avatarPath)) {
                        str = avatarPath;
                    }
                    // Uses the resolver already read for the image, so a null resolver gives a
                    // null URL even for a usable path.
                    String avatarUrl = (str == null || baseUrlResolver == null) ? null : baseUrlResolver.resolveUrl(str);
                    // UserCardItem instances get CornerShapes.circle, and every other CardItem
                    // gets CornerShapes.rounded(4). A new OnClickAction wrapping onClick with 2 is
                    // built on each composition.
                    ContactTextFormatter.avatar(null, padding, authorName, avatarUrl, item instanceof UserCardItem ? CornerShapes.circle : CornerShapes.rounded(4), CursorHelper.toSp(12), 0,
                            R.color.action_color, new OnClickAction(onClick, 2), composer, 196656, 65);
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.m(emptyModifier, spacing), composer, 6);
                    String dateText = item.dateText();
                    // A null date is shown as an empty string, so the date text element is always
                    // emitted.
                    String shownDate = dateText == null ? "" : dateText;
                    Shapes baseStyle = TextStyles.base;
                    long dateColor = ComposeUtils.colorResource(R.color.n200, composer);
                    long dateSize = CursorHelper.toSp(12);
                    long dateLineHeight = CursorHelper.toSp(16);
                    // Date style: n200 colour, toSp(12) and toSp(16), with FontWeight.regular.
                    TextComposables.text(shownDate, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            Shapes.copy(baseStyle, dateColor, dateSize, FontWeight.regular, dateLineHeight, 16646136), composer, 0, 0, 65534);
                    // The first call ends the row's groups and the second ends the column's. Both
                    // must stay after the date text.
                    unnamed.LayoutSteps.endGroups(composer, false, true, false, false);
                    unnamed.LayoutSteps.endGroups(composer, false, true, false, false);
                    return;
                }
            default:
                // For any kind other than 0, the fields, the scope and updateChangedFlags(flags |
                // 1) go to c_2.d, so flags of 0 arrive as 1.
                androidx.camera.extensions.internal.sessionprocessor.c_2.d(item, onClick, translator, onPrimary, onSecondary, scope, ComposeUtils.updateChangedFlags(flags | 1));
                return;
        }
    }

    /**
     * Same bridge as the other composables here: it casts and unboxes the arguments, calls the
     * typed invoke and returns Unit in both cases.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                invoke((ComposeScope) obj, ((Number) obj2).intValue());
                return unit;
            default:
                invoke((ComposeScope) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
