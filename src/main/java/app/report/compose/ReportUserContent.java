/*
 * Holds one three-argument Compose lambda whose body is picked by kind, with four captured objects
 * whose types change per body. Kind 0 builds a cursor modifier for a text field from a brush, a
 * field state, a TextFieldValue and an offset mapping. Kind 1 resolves a MovableContentState and
 * works on a SlotWriter. Kind 2 and any kind not matched in invoke go through content: kind 2
 * shows one element of an array inside a padded box, and every other kind renders the report form
 * in two nested columns. Kind 3 shows the last navigation entry whose id matches a key.
 */
package app.report.compose;

import android.content.Context;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.contactdetails.report.ReportUserViewModel;

import app.dispatch.Supplier;
import align.Alignment;
import anim.DisposableExtensions;
import animation.Animatable;
import app.about.theme.AboutTypography;
import app.base.Helpers;
import app.compose.screens.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import app.compose.screens.ScreenContentLambda;
import app.compose.screens.VerticalArrangement;
import app.core2.FitCenterTransform;
import app.core2.RoundedCornersTransform;
import app.flow.collect.ProgressIndicators;
import app.flow.collect.ShapeLocals;
import app.flow.collect.Shapes;
import app.flow.collect.TextComposables;
import app.flow.collect.TextFields;
import app.flow.collect.TextStyleSet;
import app.persistence.cursor.FlowLiveDataKt;
import app.repository.CursorHelper;
import app.tasks.DebugLogger;
import app.ui.popup.ComposableSlot;
import androidx.viewbinding.ViewBindings;
import composable.ComposableContent;
import kotlin.Unit;
import effects.DisposeEffectLambda;
import entries.NodeInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Brush;
import graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import images.ImageTarget;
import input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import inputs.ValueChangeLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import internal.TextBindingAdapter;
import app.sync.EmptyMarker;
import androidx.compose.ui.layout.MeasurePolicy;
import toast.ToastHelper;
import navigation.ComposableNavigator;
import androidx.compose.ui.node.ComposeUiNode;
import node.NodeFactory;
import node.NodeUpdaters;
import reportstate.ReportUiState;
import androidx.compose.runtime.Applier;
import runtime.ComposeScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MovableContentState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import runtime.StateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import shared.GroupKey;
import androidx.compose.ui.text.TextRange;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import unnamed.FragmentUtils;
import update.NodeSetter;
import util.DocumentUrlBuilder;

import java.util.List;
import java.util.ListIterator;

public final class ReportUserContent extends Lambda implements Function3 {
    // Selects which of the bodies below this instance runs.
    public final int kind;
    /**
     * The type of each of these four depends on kind, in the order context, model, callback,
     * state. Kind 0 uses a Brush, a FileAttachmentPreviewBinding, a TextFieldValue and an
     * OffsetMapping. Kind 2 uses a text String, a label String, an Object array and a
     * MutableIntState. Kind 3 uses a MutableState, a StateHolder of entries, a ComposableNavigator
     * and a SaveableStateHolder. The form uses a Context, a ReportUserViewModel, a Function0 and a
     * StateHolder of ReportUiState. A mismatched combination fails with ClassCastException at the
     * first cast.
     */
    public final Object context;
    public final Object model;
    public final Object callback;
    public final Object state;

    public ReportUserContent(Object context, Object model, Object callback, Object state, int kind) {
        super(3);
        this.kind = kind;
        this.context = context;
        this.model = model;
        this.callback = callback;
        this.state = state;
    }

    /**
     * invoke calls this for kind 2 and for kinds it does not match. Here kind 2 renders the box
     * and every other value renders the report form, so kinds 0, 1 and 3 never reach this method
     * through invoke.
     */
    public final void content(PaddingValues paddingValues, ComposeScope composeScope, int changed) {
        Integer zero = 0;
        ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
        int kind = this.kind;
        Object stateArg = this.state;
        Object callbackArg = this.callback;
        Object modelArg = this.model;
        Object contextArg = this.context;
        switch (kind) {
            case 2:
                {
                    Intrinsics.checkNotNullParameter(paddingValues, "padding");
                    // When bits 1 to 3 of changed are clear, the skip test adds 4 if composer.f
                    // returns true and 2 otherwise, then masks with 0x5b. For changed 16 and f
                    // false this gives 18, so the body is skipped when composer.C() also holds.
                    // With f true it gives 20, which masks to 16, and the body runs.
                    if ((((changed & 0xe) == 0 ? changed | (((ComposerImpl) composeScope).f(paddingValues) ? 4 : 2) : changed) & 0x5b) == 18) {
                        ComposerImpl composer = (ComposerImpl) composeScope;
                        if (composer.C()) {
                            composer.V();
                            return;
                        }
                    }
                    GroupKey groupKey = ComposerKt.a;
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.o(emptyModifier, paddingValues);
                    String text = (String) contextArg;
                    String label = (String) modelArg;
                    Object[] values = (Object[]) callbackArg;
                    MutableIntState selectedIndex = (MutableIntState) stateArg;
                    ComposerImpl composer = (ComposerImpl) composeScope;
                    composer.b0(733328855);
                    MeasurePolicy measurePolicy = BoxKt.c(Alignment.Z, false, composeScope);
                    composer.b0(-1323940314);
                    int keyHash = DebugLogger.currentKeyHash(composeScope);
                    CompositionLocalMap localMap = composer.o();
                    ComposeUiNode.D.getClass();
                    NodeFactory constructor = NodeUpdaters.constructor;
                    ComposableContent materialized = androidx.compose.ui.layout.a_2.n(paddedModifier);
                    // composer.a must be an Applier. Otherwise DebugLogger.invalidApplier runs and
                    // the throw ends the call before any node work.
                    if (!(composer.a instanceof Applier)) {
                        DebugLogger.invalidApplier();
                        throw null;
                    }
                    composer.e0();
                    if (composer.M) {
                        composer.n(constructor);
                    } else {
                        composer.p0();
                    }
                    Intrinsics.checkNotNullParameter(composeScope, "composer");
                    com.bumptech.glide.e_2.F(composeScope, measurePolicy, NodeUpdaters.setMeasurePolicy);
                    com.bumptech.glide.e_2.F(composeScope, localMap, NodeUpdaters.setCompositionLocalMap);
                    NodeSetter setKeyHash = NodeUpdaters.setCompositeKeyHash;
                    ComposerImpl nodeComposer = (ComposerImpl) composeScope;
                    // The key hash is written only when M is set or the value read back with F
                    // differs from keyHash, so an unchanged hash causes no update.
                    if (nodeComposer.M || !Intrinsics.areEqual(nodeComposer.F(), Integer.valueOf(keyHash))) {
                        DocumentUrlBuilder.updateKeyHash(keyHash, nodeComposer, keyHash, setKeyHash);
                    }
                    Intrinsics.checkNotNullParameter(composeScope, "composer");
                    materialized.invoke(new SkippableUpdater(composeScope), composeScope, zero);
                    composer.b0(2058660585);
                    // The int that h reads from selectedIndex picks the element passed to
                    // itemContent. It must lie between 0 and values.length minus 1 (for three
                    // values, 0 to 2), or the array access throws.
                    CursorHelper.itemContent(text, label, composeScope,
                            values[((SnapshotMutableIntStateImpl) selectedIndex).h()]);
                    // Four u calls end this body, after three b0 calls and one e0. Keep these
                    // counts in step when adding or removing groups here.
                    composer.u(false);
                    composer.u(true);
                    composer.u(false);
                    composer.u(false);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(paddingValues, "it");
                    if ((((changed & 0xe) == 0 ? changed | (((ComposerImpl) composeScope).f(paddingValues) ? 4 : 2) : changed) & 0x5b) == 18) {
                        ComposerImpl composer = (ComposerImpl) composeScope;
                        if (composer.C()) {
                            composer.V();
                            return;
                        }
                    }
                    GroupKey groupKey = ComposerKt.a;
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.c_2.c(emptyModifier), paddingValues);
                    VerticalArrangement arrangement = Arrangement.g;
                    HorizontalAlignment alignment = Alignment.w0;
                    Context context = (Context) contextArg;
                    ReportUserViewModel viewModel = (ReportUserViewModel) modelArg;
                    Function0 onDone = (Function0) callbackArg;
                    StateHolder uiState = (StateHolder) stateArg;
                    ComposerImpl composer = (ComposerImpl) composeScope;
                    composer.b0(-483455358);
                    MeasurePolicy columnPolicy = ColumnKt.a(arrangement, alignment, composer);
                    composer.b0(-1323940314);
                    int keyHash = DebugLogger.currentKeyHash(composer);
                    CompositionLocalMap localMap = composer.o();
                    ComposeUiNode.D.getClass();
                    NodeFactory constructor = NodeUpdaters.constructor;
                    ComposableContent materialized = androidx.compose.ui.layout.a_2.n(paddedModifier);
                    // The result is kept and reused for the inner column's check below, so
                    // composer.a is tested once for both nodes.
                    boolean validApplier = composer.a instanceof Applier;
                    if (!validApplier) {
                        DebugLogger.invalidApplier();
                        throw null;
                    }
                    composer.e0();
                    if (composer.M) {
                        composer.n(constructor);
                    } else {
                        composer.p0();
                    }
                    Intrinsics.checkNotNullParameter(composer, "composer");
                    NodeSetter setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
                    com.bumptech.glide.e_2.F(composer, columnPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = NodeUpdaters.setCompositionLocalMap;
                    com.bumptech.glide.e_2.F(composer, localMap, setLocalMap);
                    NodeSetter setKeyHash = NodeUpdaters.setCompositeKeyHash;
                    if (composer.M || !Intrinsics.areEqual(composer.F(), Integer.valueOf(keyHash))) {
                        DocumentUrlBuilder.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    FragmentUtils.materialize(composer, "composer", composer, materialized, composer, zero, 2058660585);
                    composer.b0(-483455358);
                    // The inner column, built with Arrangement.c and Alignment.v0 on a plain
                    // modifier, holds the title, the description and the text field. The endGroups
                    // call after the field closes it.
                    MeasurePolicy innerPolicy = ColumnKt.a(Arrangement.c, Alignment.v0, composer);
                    composer.b0(-1323940314);
                    int innerKeyHash = DebugLogger.currentKeyHash(composer);
                    CompositionLocalMap innerLocalMap = composer.o();
                    ComposableContent innerMaterialized = androidx.compose.ui.layout.a_2.n(emptyModifier);
                    if (!validApplier) {
                        DebugLogger.invalidApplier();
                        throw null;
                    }
                    composer.e0();
                    if (composer.M) {
                        composer.n(constructor);
                    } else {
                        composer.p0();
                    }
                    FragmentUtils.updateNode(composer, "composer", composer, innerPolicy, setMeasurePolicy, composer,
                            innerLocalMap, setLocalMap);
                    if (composer.M || !Intrinsics.areEqual(composer.F(), Integer.valueOf(innerKeyHash))) {
                        DocumentUrlBuilder.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
                    }
                    FragmentUtils.materialize(composer, "composer", composer, innerMaterialized, composer, zero,
                            2058660585);
                    // uiState.getValue() is read again at every use rather than once, so each
                    // widget gets the value current at its own read.
                    String title = ((ReportUiState) uiState.getValue()).form.title;
                    TextStyleSet typography = AboutTypography.typography;
                    TextComposables.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, typography.title, composer, 0, 0, 65534);
                    // The description is spaced from the title by the R.dimen.d24 size resolved
                    // through d_2.H. The field below uses R.dimen.d8 in the same way.
                    Modifier descriptionModifier = androidx.compose.foundation.layout.a_2.t(emptyModifier, 0.0F,
                            com.bumptech.glide.d_2.H(R.dimen.d24, composer), 0.0F, 0.0F, 13);
                    TextComposables.text(((ReportUiState) uiState.getValue()).form.description, descriptionModifier,
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.body,
                            composer, 0, 0, 65532);
                    Modifier fieldModifier = androidx.compose.ui.draw.a_2.b(
                            androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.t(
                                    emptyModifier, 0.0F, com.bumptech.glide.d_2.H(R.dimen.d8, composer), 0.0F, 0.0F,
                                    13)),
                            ((Shapes) composer.l(ShapeLocals.localShapes)).a);
                    // The field shows form.text and sends edits to a ValueChangeLambda that holds
                    // viewModel. Its composable slot is a ComposableSlot over uiState, wrapped by
                    // composableLambda under a fixed key.
                    TextFields.outlinedTextField(((ReportUiState) uiState.getValue()).form.text,
                            new ValueChangeLambda(viewModel, 13), fieldModifier, false, false, null, null,
                            TextBindingAdapter.composableLambda(composer, -2121489461, new ComposableSlot(uiState, 3)),
                            null, null, false, null, null, null, false, 6, 0, null, null, null, composer, 12582912,
                            221184, 999288);
                    FragmentUtils.endGroups(composer, false, true, false, false);
                    // While the status is a RoundedCornersTransform, a circular indicator in
                    // action_color replaces the submit button. Each branch sits under its own b0
                    // key, 169783815 or 169783918.
                    if (((ReportUiState) uiState.getValue()).status instanceof RoundedCornersTransform) {
                        composer.b0(169783815);
                        ProgressIndicators.circularIndicator(null,
                                DebugLogger.colorResource(R.color.action_color, composer), 0.0F, 0L, 0, composer, 0, 29);
                        composer.u(false);
                    } else {
                        composer.b0(169783918);
                        // The button is enabled only when form.text has more than five characters:
                        // five characters such as "abcde" leave it disabled, and six enable it.
                        // Its action is a Supplier that holds viewModel.
                        ViewBindings.submitButton(androidx.compose.foundation.layout.c_2.d(emptyModifier),
                                ((ReportUiState) uiState.getValue()).form.submitLabel,
                                ((ReportUiState) uiState.getValue()).form.text.length() > 5,
                                new Supplier(viewModel, 21), composer, 6, 0);
                        composer.u(false);
                    }
                    // On a FitCenterTransform status a message is shown and onDone runs. The last
                    // seen status is remembered, so this runs once per new status rather than on
                    // every recomposition while that status holds.
                    Object status = ((ReportUiState) uiState.getValue()).status;
                    composer.b0(-492369756);
                    Object shownStatus = composer.F();
                    // The check uses reference inequality. An equal but separate status object
                    // counts as new, while the same object held across recompositions does not.
                    boolean statusChanged = shownStatus != status;
                    if (statusChanged) {
                        composer.n0(status);
                    }
                    composer.u(false);
                    // The message depends on viewModel.reportUserOrPost: true shows
                    // report_submitted_message and false shows block_submitted_message. onDone
                    // runs right after, in the same pass.
                    if (statusChanged && status instanceof FitCenterTransform) {
                        ToastHelper.showToast(context,
                                viewModel.reportUserOrPost ? R.string.report_submitted_message
                                        : R.string.block_submitted_message);
                        onDone.invoke();
                    }
                    FragmentUtils.endGroups(composer, false, true, false, false);
                    return;
                }
        }
    }

    /**
     * Unpacks the three arguments by kind. Kind 0 takes a modifier, a composer and a changed int,
     * and returns a Modifier. Kind 1 takes an applier, a slot writer and a remember manager. Kind
     * 3 takes a key String, a composer and a changed int. Kind 2 and all other kinds take padding,
     * a composer and a changed int. Every kind except 0 and 1 returns Unit.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        EmptyMarker empty = ImageTarget.EMPTY;
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object stateArg = this.state;
        Object callbackArg = this.callback;
        Object modelArg = this.model;
        // brushSpecified starts at 1 and only kind 0 clears it. found stays null unless kind 3
        // finds a matching entry.
        int brushSpecified = 1;
        Object contextArg = this.context;
        boolean defaultCheck = false;
        Object found = null;
        switch (kind) {
            case 0:
                {
                    Modifier modifier = (Modifier) first;
                    ComposeScope composeScope = (ComposeScope) second;
                    ((Number) third).intValue();
                    Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                    ComposerImpl composer = (ComposerImpl) composeScope;
                    composer.b0(1634330012);
                    GroupKey groupKey = ComposerKt.a;
                    composer.b0(-492369756);
                    // An Animatable starting at 1.0 is made only when the slot read with F holds
                    // the EMPTY marker, and n0 stores it there. Later runs that read the slot back
                    // therefore reuse the same cursorAlpha.
                    Object remembered = composer.F();
                    if (remembered == empty) {
                        remembered = DisposableExtensions.animatable(1.0F);
                        composer.n0(remembered);
                    }
                    composer.u(false);
                    Animatable cursorAlpha = (Animatable) remembered;
                    Brush brush = (Brush) contextArg;
                    // A SolidColor brush whose color equals Color.h clears brushSpecified, which
                    // turns the cursor off below. Any other brush, including other SolidColors,
                    // keeps it on.
                    if (brush instanceof SolidColor && ((SolidColor) brush).a == Color.h) {
                        brushSpecified = 0;
                    }
                    FileAttachmentPreviewBinding fieldState = (FileAttachmentPreviewBinding) modelArg;
                    TextFieldValue value;
                    Modifier result;
                    // The cursor is drawn only when the field has focus, TextRange.b accepts
                    // value.b, and brushSpecified is set. value is assigned inside the condition,
                    // so it is read from callbackArg only when hasFocus is true.
                    if (fieldState.hasFocus() && TextRange.b((value = (TextFieldValue) callbackArg).b)
                            && brushSpecified != 0) {
                        TextRange selection = new TextRange(value.b);
                        // The same cursorAlpha goes to both CursorBlinkEffect and
                        // CursorDrawLambda, so the two share one Animatable.
                        CursorBlinkEffect blinkEffect = new CursorBlinkEffect(cursorAlpha, null);
                        EffectsKt.c(value.a, selection, blinkEffect, composer);
                        result = androidx.compose.ui.draw.a_2.f(modifier,
                                new CursorDrawLambda(cursorAlpha, (OffsetMapping) stateArg, value, fieldState, brush, 0));
                    } else {
                        // Without a cursor, the receiver modifier is not returned; the empty
                        // companion is returned in its place.
                        result = ModifierCompanion.INSTANCE;
                    }
                    composer.u(false);
                    return result;
                }
            case 1:
                {
                    Applier applier = (Applier) first;
                    SlotWriter slots = (SlotWriter) second;
                    Helpers.checkNotNullParameters(applier, "<anonymous parameter 0>", slots, "slots",
                            (RememberManager) third, "<anonymous parameter 2>");
                    MovableContentState contentState = (MovableContentState) contextArg;
                    // A null contentState is looked up through the parent CompositionContext of
                    // the ComposerImpl held in model. If that lookup also gives null, ComposerKt.b
                    // reports that movable content state could not be resolved, and the call ends
                    // with a throw.
                    if (contentState == null) {
                        CompositionContext parentContext = ((ComposerImpl) modelArg).b;
                        FragmentUtils.checkReference(stateArg);
                        contentState = parentContext.h();
                        if (contentState == null) {
                            ComposerKt.b("Could not resolve state for movable content");
                            throw null;
                        }
                    }
                    slots.getClass();
                    contentState.getClass();
                    Intrinsics.checkNotNullParameter(null, "table");
                    ComposerKt.e(slots.m <= 0 && slots.o(slots.r + 1) == 1 ? true : defaultCheck);
                    int groupIndex = slots.r;
                    int slotStart = slots.h;
                    int slotEnd = slots.i;
                    slots.a(1);
                    slots.J();
                    slots.e();
                    throw null;
                }
            case 2:
                content((PaddingValues) first, (ComposeScope) second, ((Number) third).intValue());
                return unit;
            case 3:
                {
                    String key = (String) first;
                    ComposeScope composeScope = (ComposeScope) second;
                    int changed = ((Number) third).intValue();
                    Intrinsics.checkNotNullParameter(key, "it");
                    if ((((changed & 0xe) == 0 ? changed | (((ComposerImpl) composeScope).f(key) ? 4 : 2) : changed) & 0x5b) == 18) {
                        ComposerImpl composer = (ComposerImpl) composeScope;
                        if (composer.C()) {
                            composer.V();
                            return unit;
                        }
                    }
                    StateHolder entriesState = (StateHolder) modelArg;
                    List entries = (List) entriesState.getValue();
                    // The iterator starts at the end and walks back. With entries whose ids are
                    // [a, b, a] and key a, the third entry is chosen. An empty list or no match
                    // leaves found null.
                    ListIterator iterator = entries.listIterator(entries.size());
                    while (iterator.hasPrevious()) {
                        Object entry = iterator.previous();
                        if (Intrinsics.areEqual(key, ((NodeInfo) entry).id)) {
                            found = entry;
                            break;
                        }
                    }
                    NodeInfo lastEntry = (NodeInfo) found;
                    MutableState transitionState = (MutableState) contextArg;
                    ComposableNavigator navigator = (ComposableNavigator) callbackArg;
                    ComposerImpl composer = (ComposerImpl) composeScope;
                    composer.b0(-3686095);
                    // The non-short-circuit | makes all three f calls run every time. The effect
                    // is rebuilt when any of them returns true or the slot holds EMPTY, and n0
                    // stores it.
                    boolean keysChanged = composer.f(transitionState) | composer.f(entriesState) | composer.f(navigator);
                    Object effect = composer.F();
                    if (keysChanged || effect == empty) {
                        effect = new DisposeEffectLambda(transitionState, entriesState, navigator);
                        composer.n0(effect);
                    }
                    composer.u(false);
                    EffectsKt.b(unit, (Function1) effect, composeScope);
                    // With no matching entry, only the dispose effect is set up and nothing is
                    // provided. Otherwise the entry is shown through ScreenContentLambda with the
                    // SaveableStateHolder held in state.
                    if (lastEntry != null) {
                        FlowLiveDataKt.provideLocalOwners(lastEntry, (SaveableStateHolder) stateArg,
                                TextBindingAdapter.composableLambda(composeScope, -631736544,
                                        new ScreenContentLambda(lastEntry, 9)),
                                composeScope, 456);
                    }
                    return unit;
                }
            default:
                content((PaddingValues) first, (ComposeScope) second, ((Number) third).intValue());
                return unit;
        }
    }
}
