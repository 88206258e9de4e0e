/*
 * Coroutine body that turns a translations model into the recipient tab options in the view
 * model's uiState. create stores the model in translations. invokeSuspend copies tabPages,
 * tabGroups and tabPeople into the page, group and direct option singletons, then writes the list
 * page, group, direct into a copy of the current state. The options are shared singletons, so
 * their new text is seen by every holder of them, not only by the new list.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class RecipientsStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object translations;
    public final CreateStoryViewModel viewModel;

    public RecipientsStateUpdater(CreateStoryViewModel createStoryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = createStoryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RecipientsStateUpdater recipientsStateUpdater = new RecipientsStateUpdater(this.viewModel, continuation);
        // invoke passes the translations model as the first argument; invokeSuspend reads it back
        // from here.
        recipientsStateUpdater.translations = obj;
        return recipientsStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecipientsStateUpdater updater = (RecipientsStateUpdater) create((CreateStoryTranslationsUiModel) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CreateStoryTranslationsUiModel createStoryTranslationsUiModel = (CreateStoryTranslationsUiModel) this.translations;
        MutableStateFlow uiState = this.viewModel.uiState;
        Object uVar;
        CreateStoryState createStoryState;
        ArrayList list;
        // Compare-and-set loop: if another writer changed uiState between getValue and
        // compareAndSet, the pass is repeated with the newer value and a new list, so that
        // concurrent update is not overwritten.
        do {
            uVar = uiState.getValue();
            createStoryState = (CreateStoryState) uVar;
            list = new ArrayList<>();
            RecipientOption recipientOption = PageRecipientOption.INSTANCE;
            String tabPages = createStoryTranslationsUiModel.tabPages;
            // A null label throws here before that option's text is changed.
            Intrinsics.checkNotNullParameter(tabPages, "<set-?>");
            recipientOption.text = tabPages;
            RecipientOption recipientOption2 = GroupRecipientOption.INSTANCE;
            String tabGroups = createStoryTranslationsUiModel.tabGroups;
            Intrinsics.checkNotNullParameter(tabGroups, "<set-?>");
            recipientOption2.text = tabGroups;
            RecipientOption recipientOption3 = DirectRecipientOption.INSTANCE;
            String tabPeople = createStoryTranslationsUiModel.tabPeople;
            Intrinsics.checkNotNullParameter(tabPeople, "<set-?>");
            recipientOption3.text = tabPeople;
            list.add(recipientOption);
            list.add(recipientOption2);
            list.add(recipientOption3);
        } while (!uiState.compareAndSet(uVar, CreateStoryState.copy(createStoryState, null, null, null, null, null, false, null, list, 127)));
        return Unit.INSTANCE;
    }
}
