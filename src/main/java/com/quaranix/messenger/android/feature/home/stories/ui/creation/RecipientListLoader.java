/*
 * Coroutine body that turns a list of RecipientItem into StoryRecipientItem entries and appends
 * them to the view model's recipientItems. For each incoming recipient it gathers the checked
 * entries of currentRecipients and marks the new entry checked when one of them has the same id;
 * the second flag is always false. create stores the incoming list in value. invoke builds a fresh
 * instance and runs invokeSuspend directly, which finishes without suspending.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import app.chat.RecipientItem;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class RecipientListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument given to create; invokeSuspend casts it to List, so an argument of any
     * other type fails there.
     */
    public Object value;
    public final CreateStoryViewModel viewModel;

    public RecipientListLoader(CreateStoryViewModel createStoryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = createStoryViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RecipientListLoader recipientListLoader = new RecipientListLoader(this.viewModel, continuation);
        recipientListLoader.value = value;
        return recipientListLoader;
    }

    @Override
    public final Object invoke(Object recipients, Object continuation) {
        RecipientListLoader recipientListLoader = (RecipientListLoader) create((List) recipients, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        recipientListLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        Iterable iterable = (List) this.value;
        CreateStoryViewModel createStoryViewModel = this.viewModel;
        androidx.compose.runtime.snapshots.SnapshotStateList recipientItems = createStoryViewModel.recipientItems;
        // Sized from the incoming list when it is a collection; an empty incoming list leaves this
        // empty and appends nothing.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            RecipientItem recipientItem = (RecipientItem) it.next();
            // The checked subset is rebuilt for every incoming recipient, so the work grows with
            // the product of both list sizes.
            Iterable currentRecipients = createStoryViewModel.currentRecipients;
            Collection checkedRecipients = new ArrayList();
            Iterator it2 = currentRecipients.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                if (((StoryRecipientItem) next).checked) {
                    checkedRecipients.add(next);
                }
            }
            // Keep the selection of recipients that were already checked.
            boolean checked = false;
            if (!checkedRecipients.isEmpty()) {
                Iterator it3 = checkedRecipients.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        break;
                    } else if (Intrinsics.areEqual(((StoryRecipientItem) it3.next()).recipient.id, recipientItem.id)) {
                        checked = true;
                        break;
                    }
                }
            }
            // Worked example: current entries A (checked) and B (unchecked) with incoming A, B and
            // C give A checked, and B and C unchecked.
            arrayList.add(new StoryRecipientItem(checked, false, recipientItem));
        }
        // addAll appends to whatever recipientItems already holds; nothing here clears it first.
        recipientItems.addAll(arrayList);
        return Unit.INSTANCE;
    }
}
