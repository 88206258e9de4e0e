/*
 * Composes one HomeTranslationsUiModel entry as a layout node measured by RowKt.rowMeasurePolicy
 * with Arrangement.spaceBetween and centerVertically. Inside it, a node measured by
 * ColumnKt.columnMeasurePolicy holds a title text, an a_2.d element and a subtitle text, and the
 * ic_right_arrow drawable follows that column. kind picks which pair of strings the column shows:
 * primaryTitle and primarySubtitle for 0, and secondaryTitle and secondarySubtitle otherwise. Both
 * nodes go through the same Composer steps: open replaceable groups, check the applier, create or
 * reuse the node, set its measure policy, locals and key hash, then compose its content.
 */
package app.community.ui;

import b3.Shapes;

import app.repository.CursorHelper;

import app.tasks.ComposeUtils;

import c1.GroupMarker;

import c2.HorizontalAlignment;
import c2.Modifier;
import c2.ModifierCompanion;
import c2.VerticalAlignment;

import com.quaranix.bito.engage.android.R;

import kotlin.Unit;

import e4.ScaleMode;

import app.compose.screens.Arrangement;
import app.compose.screens.ColumnKt;
import app.compose.screens.HorizontalArrangement;
import app.compose.screens.RowKt;
import app.compose.screens.RowScopeInstance;
import app.compose.screens.RowScopeKt;

import g3.FontWeight;

import app.dashboard.HomeTranslationsUiModel;

import l2.NodeSetter;

import app.about.theme.TextStyles;

import app.flow.collect.TextComposables;

import o3.ScaleDefaults;

import q1.Applier;
import q1.ComposeScope;
import q1.Composer;
import q1.ComposerKt;
import q1.CompositionLocalMap;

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

public final class ItemRowContent extends Lambda implements Function2 {
    /**
     * 0 selects the primary strings of item, and every other value, negatives included, selects
     * the secondary ones.
     */
    public final int kind;
    public final HomeTranslationsUiModel item;

    /**
     * The model comes first and kind second. kind is not checked, so any int is accepted.
     */
    public ItemRowContent(HomeTranslationsUiModel homeTranslationsUiModel, int i) {
        super(2);
        this.kind = i;
        this.item = homeTranslationsUiModel;
    }

    /**
     * changed is read only by the skip test at the top of each branch. scope must be a Composer,
     * because both branches cast it.
     */
    public final void invoke(ComposeScope scope, int changed) {
        HorizontalAlignment start = Alignments.start;
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        VerticalAlignment centerVertically = Alignments.centerVertically;
        Integer zero = 0;
        ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
        int kind = this.kind;
        HomeTranslationsUiModel item = this.item;
        // The two branches run identical steps and differ only in the item fields they read, so a
        // layout change made in one must be copied to the other.
        switch (kind) {
            case 0:
                {
                    // Skips when the bits under 0xb equal exactly 2 and the composer reports that
                    // it is skipping. changed 2 or 6 qualifies (6 & 0xb is 2), while 3 or 10 does
                    // not, and in that case the body runs.
                    if ((changed & 0xb) == 2) {
                        Composer composer = (Composer) scope;
                        if (composer.isSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }
                    }
                    GroupMarker marker = ComposerKt.groupMarker;
                    // The row node's modifier starts from the empty ModifierCompanion and is later
                    // handed to a_2.n to produce the node's content.
                    Modifier rowModifier = androidx.compose.foundation.layout.c_2.c(emptyModifier);
                    HorizontalArrangement arrangement = Arrangement.spaceBetween;
                    Composer composer = (Composer) scope;
                    // This outer key is used for each RowKt node in this document and -483455358
                    // for each ColumnKt node. The inner key -1323940314 comes before every node
                    // creation.
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, centerVertically, composer);
                    composer.startReplaceableGroup(-1323940314);
                    // Read before startReusableNode and compared later with the remembered value
                    // to decide whether setKeyHash has to run.
                    int keyHash = ComposeUtils.currentKeyHash(composer);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    UiNode.Companion.getClass();
                    NodeConstructor constructor = UiNodeSetters.constructor;
                    ComposableContent rowContent = androidx.compose.ui.layout.a_2.n(rowModifier);
                    // Evaluated once and reused when the column node is started, so the applier
                    // type is tested only here.
                    boolean hasApplier = composer.applier instanceof Applier;
                    if (!hasApplier) {
                        // If invalidApplier returns, throw null raises a NullPointerException, so
                        // the node code below never runs with an applier of another type.
                        ComposeUtils.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // While inserting, a new node is built from UiNodeSetters.constructor. On
                    // later passes useNode takes the existing node, so the constructor runs only
                    // during insertion.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Intrinsics.checkNotNullParameter(composer, "composer");
                    NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                    // The measure policy is applied before the local map and the key hash, each
                    // through e_2.F with its matching UiNodeSetters entry.
                    com.bumptech.glide.e_2.F(composer, rowPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
                    com.bumptech.glide.e_2.F(composer, localMap, setLocalMap);
                    NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                    // setKeyHash runs when inserting or when the remembered value differs from
                    // keyHash. A remembered 17 against a keyHash of 17 skips it, and a remembered
                    // 17 against 23 applies it.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        NodeUpdates.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    // LayoutSteps.materialize receives the content from a_2.n, the zero Integer
                    // and the group key 2058660585, the same inputs that SessionCardContent uses
                    // inline at this step.
                    unnamed.LayoutSteps.materialize(composer, "composer", composer, rowContent, composer, zero, 2058660585);
                    // Weight 5.0F goes to the text column and 1.0F to the arrow, a 5 to 1 ratio
                    // between the two row children.
                    Modifier weighted = RowScopeKt.weight(rowScope, androidx.compose.foundation.layout.c_2.b(emptyModifier), 5.0F);
                    ScaleMode scale = ScaleDefaults.defaultMode;
                    // a_2.p takes the weighted modifier as its input, so the column's modifier is
                    // built on top of the weight.
                    Modifier columnModifier = androidx.compose.foundation.layout.a_2.p(weighted, 16);
                    composer.startReplaceableGroup(-483455358);
                    // The column uses Arrangement.top and the start alignment captured at the top
                    // of invoke.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, start, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int columnKeyHash = ComposeUtils.currentKeyHash(composer);
                    CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
                    ComposableContent columnContent = androidx.compose.ui.layout.a_2.n(columnModifier);
                    // Reuses the applier result from the row node instead of reading
                    // composer.applier again.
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
                    // Passes the column's policy and local map with the same setMeasurePolicy and
                    // setLocalMap setters that the row node used through e_2.F.
                    unnamed.LayoutSteps.setPolicyAndLocals(composer, "composer", composer, columnPolicy, setMeasurePolicy, composer, columnLocalMap, setLocalMap);
                    // Same key-hash test as for the row, now made against the column's own
                    // columnKeyHash.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        NodeUpdates.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    unnamed.LayoutSteps.materialize(composer, "composer", composer, columnContent, composer, zero, 2058660585);
                    // This is the only branch-specific read: case 0 shows primaryTitle, and the
                    // default branch shows secondaryTitle.
                    String title = item.primaryTitle;
                    Shapes baseStyle = TextStyles.base;
                    long titleSize = CursorHelper.toSp(16);
                    long titleLineHeight = CursorHelper.toSp(22);
                    // Title text has no modifier, the black colour resource, toSp(16) and
                    // toSp(22), and a null weight in the Shapes.copy of TextStyles.base.
                    TextComposables.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            Shapes.copy(baseStyle, ComposeUtils.colorResource(R.color.black, composer), titleSize, null, titleLineHeight, 16646140), composer, 0, 0, 65534);
                    // a_2.d with c_2.e(emptyModifier, 8) sits between the title and the subtitle
                    // inside the column.
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(emptyModifier, 8), composer, 6);
                    String subtitle = item.primarySubtitle;
                    long subtitleSize = CursorHelper.toSp(13);
                    long subtitleLineHeight = CursorHelper.toSp(18);
                    FontWeight weight = FontWeight.regular;
                    // The subtitle style differs from the title's in toSp(13), toSp(18),
                    // FontWeight.regular in place of null, and its last argument.
                    Shapes subtitleStyle = Shapes.copy(baseStyle, ComposeUtils.colorResource(R.color.black, composer), subtitleSize, weight, subtitleLineHeight, 16646136);
                    // Unlike the title, the subtitle is given a modifier, built from
                    // c_2.d(emptyModifier).
                    TextComposables.text(subtitle, androidx.compose.foundation.layout.c_2.d(emptyModifier), 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 65532);
                    // This endGroups call sits between the column's last text and the arrow, and
                    // the matching call after the arrow ends the branch. Moving either call
                    // changes which node the arrow is emitted into.
                    unnamed.LayoutSteps.endGroups(composer, false, true, false, false);
                    // The ic_right_arrow drawable, read through c_2.X, is given a null second
                    // argument and a modifier built from weight 1.0F and c_2.i with 20.
                    androidx.compose.foundation.a_2.b(com.bumptech.glide.c_2.X(R.drawable.ic_right_arrow, composer), null,
                            androidx.compose.foundation.layout.c_2.i(RowScopeKt.weight(rowScope, emptyModifier, 1.0F), 20), null, null, 0.0F, null,
                            composer, 56, 120);
                    unnamed.LayoutSteps.endGroups(composer, false, true, false, false);
                    return;
                }
            // Runs the same steps as case 0 for any kind other than 0. Only the two item fields it
            // reads are different.
            default:
                {
                    // Same skip test as case 0: changed 6 skips while the composer is skipping,
                    // and changed 3 never skips.
                    if ((changed & 0xb) == 2) {
                        Composer composer = (Composer) scope;
                        if (composer.isSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }
                    }
                    GroupMarker marker = ComposerKt.groupMarker;
                    Modifier rowModifier = androidx.compose.foundation.layout.c_2.c(emptyModifier);
                    HorizontalArrangement arrangement = Arrangement.spaceBetween;
                    Composer composer = (Composer) scope;
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, centerVertically, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash = ComposeUtils.currentKeyHash(composer);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    UiNode.Companion.getClass();
                    NodeConstructor constructor = UiNodeSetters.constructor;
                    ComposableContent rowContent = androidx.compose.ui.layout.a_2.n(rowModifier);
                    // Checked once here and reused for the column node.
                    boolean hasApplier = composer.applier instanceof Applier;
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
                    Intrinsics.checkNotNullParameter(composer, "composer");
                    NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                    com.bumptech.glide.e_2.F(composer, rowPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
                    com.bumptech.glide.e_2.F(composer, localMap, setLocalMap);
                    NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                    // setKeyHash runs only when inserting or when the remembered value is not
                    // keyHash.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        NodeUpdates.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    // Same call and group key 2058660585 as in case 0.
                    unnamed.LayoutSteps.materialize(composer, "composer", composer, rowContent, composer, zero, 2058660585);
                    Modifier weighted = RowScopeKt.weight(rowScope, androidx.compose.foundation.layout.c_2.b(emptyModifier), 5.0F);
                    ScaleMode scale = ScaleDefaults.defaultMode;
                    Modifier columnModifier = androidx.compose.foundation.layout.a_2.p(weighted, 16);
                    composer.startReplaceableGroup(-483455358);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, start, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int columnKeyHash = ComposeUtils.currentKeyHash(composer);
                    CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
                    ComposableContent columnContent = androidx.compose.ui.layout.a_2.n(columnModifier);
                    if (!hasApplier) {
                        ComposeUtils.invalidApplier();
                        throw null;
                    }
                    // Creates the column node while inserting and reuses it otherwise.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    unnamed.LayoutSteps.setPolicyAndLocals(composer, "composer", composer, columnPolicy, setMeasurePolicy, composer, columnLocalMap, setLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        NodeUpdates.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    unnamed.LayoutSteps.materialize(composer, "composer", composer, columnContent, composer, zero, 2058660585);
                    // The default branch reads its title from secondaryTitle instead of
                    // primaryTitle.
                    String title = item.secondaryTitle;
                    Shapes baseStyle = TextStyles.base;
                    long titleSize = CursorHelper.toSp(16);
                    long titleLineHeight = CursorHelper.toSp(22);
                    TextComposables.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            Shapes.copy(baseStyle, ComposeUtils.colorResource(R.color.black, composer), titleSize, null, titleLineHeight, 16646140), composer, 0, 0, 65534);
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(emptyModifier, 8), composer, 6);
                    // The subtitle comes from secondarySubtitle, and its style and modifier match
                    // case 0.
                    String subtitle = item.secondarySubtitle;
                    long subtitleSize = CursorHelper.toSp(13);
                    long subtitleLineHeight = CursorHelper.toSp(18);
                    FontWeight weight = FontWeight.regular;
                    Shapes subtitleStyle = Shapes.copy(baseStyle, ComposeUtils.colorResource(R.color.black, composer), subtitleSize, weight, subtitleLineHeight, 16646136);
                    TextComposables.text(subtitle, androidx.compose.foundation.layout.c_2.d(emptyModifier), 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 65532);
                    // Ends the column's groups before the arrow, as in case 0.
                    unnamed.LayoutSteps.endGroups(composer, false, true, false, false);
                    androidx.compose.foundation.a_2.b(com.bumptech.glide.c_2.X(R.drawable.ic_right_arrow, composer), null,
                            androidx.compose.foundation.layout.c_2.i(RowScopeKt.weight(rowScope, emptyModifier, 1.0F), 20), null, null, 0.0F, null,
                            composer, 56, 120);
                    // Ends the row's groups. Nothing is emitted after this call.
                    unnamed.LayoutSteps.endGroups(composer, false, true, false, false);
                    return;
                }
        }
    }

    /**
     * Bridge reached through Function2. It casts the first argument to ComposeScope and unboxes
     * the second from Number, so a non-Number second argument throws ClassCastException. Both
     * cases make the same call and return Unit.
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
