package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import com.quaranix.bito.engage.android.R;

import animation.AnimatedVisibilityScope;
import boxlayout.BoxLayouts;
import components.BottomSheets;
import app.tasks.DebugLogger;
import density.DensityHolder;
import documents.DocumentUrlBuilder;
import font.TextWeight;
import functions.Function0;
import functions.Function3;
import kotlin.Unit;
import kotlinjvm.Intrinsics;
import kotlinjvm.Lambda;
import layout.MeasurePolicy;
import app.flow.collect.TextComposables;
import nodeupdate.CompositeKeySetter;
import runtime.Applier;
import runtime.ComposeContentWrapper;
import runtime.ComposeMarkers;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.LocalsMap;
import runtimehooks.ComposeMarker;
import runtimeinternal.ComposableContent;
import style.Shapes;
import textunit.TextUnits;
import tokens.AppTokens;
import ui.BoxAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import uinode.ComposeUiNode;
import uinode.NodeFactory;
import uinode.UiNodeSetters;
import unit.DpCompanion;
import unnamed.FragmentUtils;

import java.util.Locale;

/**
 * Runs one of two composable bodies chosen by classId: 0 draws an uppercased label row inside a
 * lazy list item, and any other value draws the accept button inside an AnimatedVisibility scope.
 */
public final class CreateStoryComposeLambda extends Lambda implements Function3 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final Object primaryArg;
    public final Object secondaryArg;

    /**
     * Argument order matters: primaryArg and secondaryArg are cast per branch, so a view model and
     * callback pair goes with the default branch, and a modifier and label pair goes with branch
     * 0.
     */
    public CreateStoryComposeLambda(Object primaryArg, int classId, Object secondaryArg) {
        super(3);
        this.classId = classId;
        this.primaryArg = primaryArg;
        this.secondaryArg = secondaryArg;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Integer noChanges = 0;
        int classId = this.classId;
        Object secondaryArg = this.secondaryArg;
        Object primaryArg = this.primaryArg;
        switch (classId) {
            default: {
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) receiver;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                ComposeMarker marker = ComposeMarkers.current;
                Modifier fullModifier = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE);
                float edgePadding = 16;
                DpCompanion dp = DensityHolder.dp;
                // Padding sits only on the end and bottom edges (16 dp each), since mask 3 keeps
                // the default start and top values, pinning the button toward a corner of the
                // full-size box.
                Modifier buttonModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.a_2.t(fullModifier,
                        0.0F, 0.0F, edgePadding, edgePadding, 3), 50);
                BoxAlignment alignment = AppTokens.actionAlignment;
                CreateStoryViewModel viewModel = (CreateStoryViewModel) primaryArg;
                Function0 onAcceptClick = (Function0) secondaryArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // This opens the same 733328855 and -1323940314 groups that branch 0 opens by
                // hand, so the group keys line up between the two layouts.
                MeasurePolicy measurePolicy = FragmentUtils.startBoxGroups(composerImpl, 733328855, alignment, false, composerImpl, -1323940314);
                int compositeKeyHash = DebugLogger.currentCompositeKeyHash(composerImpl);
                LocalsMap localsMap = composerImpl.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                NodeFactory nodeFactory = UiNodeSetters.constructor;
                ComposableContent content = androidx.compose.ui.layout.a_2.n(buttonModifier);
                // A node can only be emitted into a UI applier; any other applier ends composition
                // here.
                if (!(composerImpl.applier instanceof Applier)) {
                    DebugLogger.reportInvalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                // A fresh node is created only on first insertion; on recomposition the existing
                // node is reused, and the setters below update it in place.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Intrinsics.checkNotNullParameter(composerImpl, "composer");
                com.bumptech.glide.e_2.F(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy);
                com.bumptech.glide.e_2.F(composerImpl, localsMap, UiNodeSetters.setCompositionLocals);
                CompositeKeySetter setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
                // The key hash is written on insertion and otherwise only when it differs from the
                // remembered value, which avoids redundant node updates.
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    DocumentUrlBuilder.setCompositeKey(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                }
                Intrinsics.checkNotNullParameter(composerImpl, "composer");
                // The modifier content has to run after the node exists and its setters have been
                // applied, because it composes into that node.
                content.invoke(new ComposeContentWrapper(composerImpl), composerImpl, noChanges);
                composerImpl.startReplaceableGroup(2058660585);
                // The click handler is built with variant 2, which carries the view model and the
                // accept callback from this lambda's arguments.
                BottomSheets.ActionIcon(null, new StoryActionRunner(viewModel, onAcceptClick, 2), R.drawable.ic_check_white, composerImpl, 0, 1);
                // This closes the groups opened above; leaving them open or closing them in a
                // different order would corrupt the slot table.
                FragmentUtils.setFlags(composerImpl, false, true, false, false);
                return unit;
            }
            case 0: {
                androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Mask 0x51 covers the changed bits of the scope and composer parameters; a result
                // of 16 means no input changed, so the whole item can be skipped while the
                // composer is skipping.
                if ((changed & 0x51) == 16) {
                    ComposerImpl skippingComposer = (ComposerImpl) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                ComposeMarker marker = ComposeMarkers.current;
                Modifier backgroundModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.d((Modifier) primaryArg),
                        DebugLogger.colorResource(R.color.n25, composer));
                DpCompanion dp = DensityHolder.dp;
                // Padding of 24 dp, with mask 7 selecting which sides keep their defaults.
                Modifier paddedModifier = androidx.compose.foundation.layout.a_2.q(backgroundModifier, 24, 7);
                String storyLabel = (String) secondaryArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(733328855);
                MeasurePolicy measurePolicy = BoxLayouts.rememberBoxMeasurePolicy(AppTokens.itemAlignment, false, composer);
                composerImpl.startReplaceableGroup(-1323940314);
                int compositeKeyHash = DebugLogger.currentCompositeKeyHash(composer);
                LocalsMap localsMap = composerImpl.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                NodeFactory nodeFactory = UiNodeSetters.constructor;
                ComposableContent content = androidx.compose.ui.layout.a_2.n(paddedModifier);
                if (!(composerImpl.applier instanceof Applier)) {
                    DebugLogger.reportInvalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Intrinsics.checkNotNullParameter(composer, "composer");
                com.bumptech.glide.e_2.F(composer, measurePolicy, UiNodeSetters.setMeasurePolicy);
                com.bumptech.glide.e_2.F(composer, localsMap, UiNodeSetters.setCompositionLocals);
                CompositeKeySetter setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    DocumentUrlBuilder.setCompositeKey(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                }
                Intrinsics.checkNotNullParameter(composer, "composer");
                content.invoke(new ComposeContentWrapper(composer), composer, noChanges);
                composerImpl.startReplaceableGroup(2058660585);
                // Locale.ROOT keeps the uppercasing independent of the device locale, so letters
                // such as 'i' do not turn into locale-specific forms.
                String upperCase = storyLabel.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                TextComposables.Text(upperCase, null, DebugLogger.colorResource(R.color.n200, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        new Shapes(DebugLogger.colorResource(R.color.n200, composer), TextUnits.sp(16), TextWeight.labelWeight, null, null, 0L, null, 0L, 16777208),
                        composer, 0, 0, 65530);
                FragmentUtils.setFlags(composerImpl, false, true, false, false);
                return unit;
            }
        }
    }
}
