/*
 * Renders one row of the story recipient list inside a lazy column, and an extra text button after
 * the final row. invoke takes the item scope, row position, composer and change flags, and looks
 * up the recipient at that position in items. It builds a remembered dismiss state whose
 * confirmation callback is a CommunityUpdateAdapter bound to the view model and that recipient.
 * That state goes to y4_2.a together with an ItemBackground lambda and an ItemContent lambda. The
 * button, with a click handler and a StoryActionButtonContent label, is added only when the
 * position is the last index of recipientList.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import b1.g1_2;

import c1.p2_2;

import app.persistence.cursor.ArticleUtils;

import kotlin.Unit;

import kotlin.collections.SetsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.menu.ActionLambda;

import app.flow.collect.ItemContent;

import app.flow.collect.y4_2;

import q1.ItemBackground;

import q1.j3_2;

import java.util.List;

public final class RecipientItemContent extends Lambda implements Function4 {
    /**
     * items is indexed by row position, while recipientList is consulted only for its size and
     * emptiness.
     */
    public final List items;
    public final c2.m_2 modifier;
    public final List recipientList;
    public final Function0 onClick;
    public final int index;
    public final CreateStoryViewModel viewModel;
    public final j3_2 state;
    public final Function0 onToggle;

    public RecipientItemContent(List list, c2.m_2 modifier, List recipientList, Function0 onClick, int index, CreateStoryViewModel createStoryViewModel, j3_2 stateHolder, Function0 onToggle) {
        // super(4) matches the four arguments of Function4.invoke.
        super(4);
        this.items = list;
        this.modifier = modifier;
        this.recipientList = recipientList;
        this.onClick = onClick;
        this.index = index;
        this.viewModel = createStoryViewModel;
        this.state = stateHolder;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object scope, Object position, Object composer, Object changed) {
        androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) scope;
        int intValue = ((Number) position).intValue();
        q1.i_2 composeScope = (q1.i_2) composer;
        int changedFlags = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // Bits under mask 14 describe the scope argument and bits under mask 112 describe the
        // position. Each group is filled from the composer's check (4 or 2, then 32 or 16) only
        // when the caller left it zero.
        if ((changedFlags & 14) == 0) {
            changedFlags |= ((q1.w_2) composeScope).f(lazyItemScope) ? 4 : 2;
        }
        if ((changedFlags & 112) == 0) {
            changedFlags |= ((q1.w_2) composeScope).d(intValue) ? 32 : 16;
        }
        // Worked example: with 2, 16 and the caller's 128 bit set, changedFlags & 731 equals 146.
        // Only then is C() consulted, and when it returns true the else branch calls V() instead
        // of building the row.
        if ((changedFlags & 731) != 146 || !((q1.w_2) composeScope).C()) {
            c1.l_2 composableLambda = q1.x_2.a;
            StoryRecipientItem storyRecipientItem = (StoryRecipientItem) this.items.get(intValue);
            CommunityUpdateAdapter communityUpdateAdapter = new CommunityUpdateAdapter(this.viewModel, 1, storyRecipientItem);
            float threshold = y4_2.a;
            q1.w_2 composerImpl = (q1.w_2) composeScope;
            composerImpl.b0(-1753522702);
            o1.m0_2 dismissValue = o1.m0_2.Default;
            Object[] inputs = new Object[0];
            Intrinsics.checkNotNullParameter(communityUpdateAdapter, "confirmStateChange");
            z1.o_2 saver = z1.p_2.a(p2_2.G0, new g1_2(2, communityUpdateAdapter));
            composerImpl.b0(511388516);
            boolean changed2 = composerImpl.f(dismissValue) | composerImpl.f(communityUpdateAdapter);
            Object rememberedValue = composerImpl.F();
            nj.d_2 empty = m6.j_2.S;
            // A new c1.u0_2 is created only when dismissValue or the adapter differ or nothing has
            // been stored yet; otherwise the value returned by F() is passed on unchanged.
            if (changed2 || rememberedValue == empty) {
                rememberedValue = new c1.u0_2(dismissValue, 9, communityUpdateAdapter);
                composerImpl.n0(rememberedValue);
            }
            composerImpl.u(false);
            o1.l0_2 dismissState = (o1.l0_2) ni.b_2.o(inputs, saver, (Function0) rememberedValue, composerImpl, 4);
            composerImpl.u(false);
            c2.m_2 modifier = this.modifier;
            j3_2 stateHolder;
            // The direction set holds only EndToStart, and stateHolder is assigned inline here so
            // the button label below can reuse it.
            y4_2.a(dismissState, androidx.compose.foundation.lazy.a_2.a(lazyItemScope, modifier), SetsKt.setOf(o1.k0_2.EndToStart), ListStateFactory.INSTANCE,
                    rn.n_2.l(composeScope, -662321648, new ItemBackground(2, dismissState, modifier, stateHolder = this.state)),
                    rn.n_2.l(composeScope, -1248464239, new ItemContent(modifier, storyRecipientItem, this.onToggle, this.index)), composeScope, 224640, 0);
            List list = this.recipientList;
            // The button below the last recipient.
            if (intValue == list.size() - 1 && !list.isEmpty()) {
                c2.m_2 itemModifier = this.modifier;
                e4.m_2 contentTypeParser = o3.d_2.L;
                c2.m_2 paddedModifier = androidx.compose.foundation.layout.a_2.t(itemModifier, 18, 0.0f, 0.0f, 0.0f, 14);
                composerImpl.b0(1157296644);
                Function0 function0 = this.onClick;
                boolean changed3 = composerImpl.f(function0);
                Object rememberedValue2 = composerImpl.F();
                // Same rule as for the dismiss callback: a new ActionLambda wrapping onClick is
                // made only when onClick changed or nothing is stored.
                if (changed3 || rememberedValue2 == empty) {
                    rememberedValue2 = new ActionLambda(function0, 15);
                    composerImpl.n0(rememberedValue2);
                }
                composerImpl.u(false);
                ArticleUtils.Button((Function0) rememberedValue2, paddedModifier, null, rn.n_2.l(composeScope, 1628534613, new StoryActionButtonContent(stateHolder, 0)), composeScope, 508);
            }
        } else {
            ((q1.w_2) composeScope).V();
        }
        return Unit.INSTANCE;
    }
}
