/*
 * Fills a lazy column with story recipients. invoke sorts the captured recipients, then registers
 * one row per sorted entry with a key function, a content-type function and a RecipientItemContent
 * lambda. That lambda receives the sorted list for row lookup and the original list for the
 * last-row check. The view model, modifier, callbacks, index and state holder are passed through
 * to every row unchanged.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import java.util.List;

import app.feature.compose.ContentTypeLambda;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import q1.SortComparatorFactory;

import q1.h1_2;

import q1.j3_2;

public final class RecipientLazyListBuilder extends Lambda implements Function1 {
    public final List recipients;
    public final c2.m_2 modifier;
    public final Function0 onClick;
    public final int index;
    public final CreateStoryViewModel viewModel;
    public final j3_2 state;
    public final Function0 onToggle;

    /**
     * The list arrives as a2.u_2 and is stored in a List field, and the h1_2 holder is stored in a
     * j3_2 field, so both types must be usable as those.
     */
    public RecipientLazyListBuilder(a2.u_2 list, c2.m_2 modifier, Function0 onClick, int index, CreateStoryViewModel createStoryViewModel, h1_2 stateHolder, Function0 onToggle) {
        super(1);
        this.recipients = list;
        this.modifier = modifier;
        this.onClick = onClick;
        this.index = index;
        this.viewModel = createStoryViewModel;
        this.state = stateHolder;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object scope) {
        g1.x_2 lazyListScope = (g1.x_2) scope;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        SortComparatorFactory sortComparatorFactory = new SortComparatorFactory(13);
        // sortedWith returns a new list of the same size, so the row count taken from it agrees
        // with the size of the unsorted list checked inside each row.
        List list = CollectionsKt.sortedWith(this.recipients, sortComparatorFactory);
        ListItemKeyProvider listItemKeyProvider = ListItemKeyProvider.INSTANCE;
        c2.m_2 modifier = this.modifier;
        List unsortedRecipients = this.recipients;
        Function0 function0 = this.onClick;
        int index = this.index;
        CreateStoryViewModel createStoryViewModel = this.viewModel;
        j3_2 stateHolder = this.state;
        Function0 onToggle = this.onToggle;
        int size = list.size();
        // Keys and content types are both derived from the sorted list, so they stay aligned with
        // the row positions that RecipientItemContent looks up.
        CommunityUpdateAdapter communityUpdateAdapter = listItemKeyProvider != null ? new CommunityUpdateAdapter(listItemKeyProvider, 2, list) : null;
        ContentTypeLambda contentTypeLambda = new ContentTypeLambda(10, list);
        x1.b_2 composableContent = rn.n_2.m(new RecipientItemContent(list, modifier, unsortedRecipients, function0, index, createStoryViewModel, stateHolder, onToggle), true, -1091073711);
        ((g1.i_2) lazyListScope).b(size, communityUpdateAdapter, contentTypeLambda, composableContent);
        return Unit.INSTANCE;
    }
}
